/*
 * Binds the fragment_join_email_step2 layout to a JoinEmailStep2Fragment. It wires back, agree-all
 * and next clicks to the fragment, and ties the confirm button's enabled state and the agree-all
 * image to the fragment's Boolean check LiveData. Three dirty bits drive the work: 0x1 for a new
 * check value, 0x2 for a new fragment and 0x4 for invalidate-all. setFragment, invalidateAll and
 * LiveData updates arriving through onFieldChange set these bits and request a rebind.
 * executeBindings reads and clears them, refreshes the listeners only when the fragment or
 * everything is stale, and refreshes the check-driven state on any bit.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class FragmentJoinEmailStep2BindingImpl extends FragmentJoinEmailStep2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The RecyclerView has no binding expression, so it is found by its id and placed in slot
        // 5 rather than being tagged for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recylcer_terms, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    // listeners
    public OnClickListenerImpl mFragmentOnClickAgreeAllAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mFragmentOnClickNextAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mFragmentOnClickBackAndroidViewViewOnClickListener;

    public FragmentJoinEmailStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 array slots: the root and two linear layouts at 0 to 2, the image at 3, the button at
        // 4 and the RecyclerView at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentJoinEmailStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, tracks the fragment's check LiveData; onFieldChange handles
        // that slot.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Tags are cleared only on views found by binding tags; the RecyclerView, found by id, is
        // left alone.
        this.btnConfirm.setTag(null);
        this.ivAgreeAll.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything stale; the masks 0x6 and 0x7 in executeBindings both
                // include it, so every part rebinds.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((com.gartador.trippass.ui.join.JoinEmailStep2Fragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.gartador.trippass.ui.join.JoinEmailStep2Fragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 makes executeBindings rebuild listeners and also re-read check from the new
            // fragment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered in executeBindings; changes from any other slot are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentCheck((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFragmentCheck(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FragmentCheck, int fieldId) {
        // LiveData updates arrive with field id 0. Setting bit 0x1 then makes the next pass
        // refresh only the button state and the image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean fragmentCheckGetValue = null;
        com.gartador.trippass.ui.join.JoinEmailStep2Fragment Fragment = mFragment;
        boolean fragmentCheckGetValueViewDataBindingSafeUnboxFragmentCheckGetValue = false;
        android.graphics.drawable.Drawable ivAgreeAllAndroidDrawableNewCircleUncheckedIvAgreeAllAndroidDrawableNewCircleChecked = null;
        android.view.View.OnClickListener fragmentOnClickAgreeAllAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnClickNextAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> fragmentCheck = null;
        android.view.View.OnClickListener fragmentOnClickBackAndroidViewViewOnClickListener = null;

        // 0x7 is true for any of the three bits, and check is always re-read. This means a new
        // fragment also moves the observer onto that fragment's LiveData.
        if ((dirtyFlags & 0x7L) != 0) {



                // The listeners do not depend on the check value, so they are rebuilt only for a
                // new fragment or a full invalidate (0x6), not for a check-only change.
                if (((dirtyFlags & 0x6L) != 0) && (Fragment != null)) {
                    // read fragment::onClickAgreeAll
                    fragmentOnClickAgreeAllAndroidViewViewOnClickListener = (((mFragmentOnClickAgreeAllAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAgreeAllAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAgreeAllAndroidViewViewOnClickListener).setValue(Fragment));
                    // read fragment::onClickNext
                    fragmentOnClickNextAndroidViewViewOnClickListener = (((mFragmentOnClickNextAndroidViewViewOnClickListener == null) ? (mFragmentOnClickNextAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnClickNextAndroidViewViewOnClickListener).setValue(Fragment));
                    // read fragment::onClickBack
                    fragmentOnClickBackAndroidViewViewOnClickListener = (((mFragmentOnClickBackAndroidViewViewOnClickListener == null) ? (mFragmentOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnClickBackAndroidViewViewOnClickListener).setValue(Fragment));
                }
                if (Fragment != null) {
                    // read fragment.check
                    fragmentCheck = Fragment.getCheck();
                }
                // Registers this binding as observer of the LiveData in slot 0 and drops any
                // earlier one. Passing null, when there is no fragment or no check, leaves nothing
                // observed.
                updateLiveDataRegistration(0, fragmentCheck);


                if (fragmentCheck != null) {
                    // read fragment.check.getValue()
                    fragmentCheckGetValue = fragmentCheck.getValue();
                }


                // read safeUnbox(fragment.check.getValue())
                fragmentCheckGetValueViewDataBindingSafeUnboxFragmentCheckGetValue = androidx.databinding.ViewDataBinding.safeUnbox(fragmentCheckGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(fragmentCheckGetValueViewDataBindingSafeUnboxFragmentCheckGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read fragment.check.getValue() ? @drawable/new_circle_checked : @drawable/new_circle_unchecked
                ivAgreeAllAndroidDrawableNewCircleUncheckedIvAgreeAllAndroidDrawableNewCircleChecked = fragmentCheckGetValueViewDataBindingSafeUnboxFragmentCheckGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAgreeAll.getContext(), R.drawable.new_circle_checked) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAgreeAll.getContext(), R.drawable.new_circle_unchecked);
        }
        // Trace for a LiveData post of true: dirtyFlags is 0x1, so this 0x6 test fails and the
        // attached listeners stay as they are. The 0x7 test below passes, enabling the button and
        // showing the checked circle.
        if ((dirtyFlags & 0x6L) != 0) {

            // Next goes on the confirm button, back on the first inner linear layout and agree-all
            // on the second.
            this.btnConfirm.setOnClickListener(fragmentOnClickNextAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(fragmentOnClickBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(fragmentOnClickAgreeAllAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnConfirm.setEnabled(fragmentCheckGetValueViewDataBindingSafeUnboxFragmentCheckGetValue);
            this.ivAgreeAll.setImageDrawable(ivAgreeAllAndroidDrawableNewCircleUncheckedIvAgreeAllAndroidDrawableNewCircleChecked);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards a click to fragment.onClickAgreeAll. setValue returns null for a null fragment, so
     * no listener is attached in that case.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.JoinEmailStep2Fragment value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.join.JoinEmailStep2Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickAgreeAll(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickNext from the confirm button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.JoinEmailStep2Fragment value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.join.JoinEmailStep2Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickNext(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickBack.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.JoinEmailStep2Fragment value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.join.JoinEmailStep2Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickBack(arg0); 
        }
    }
}
