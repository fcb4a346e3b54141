/*
 * Connects a Step2Fragment to its layout: it shows an agree-all icon, enables a confirm button and
 * sends clicks back to the fragment. The constructor captures seven views and calls invalidateAll,
 * which schedules the first binding pass. Calls to setFragment, and changes to the fragment's
 * check LiveData, set bits in mDirtyFlags: 0x1 means check changed, 0x2 means the fragment
 * changed, and 0x4 means everything is stale. executeBindings takes those bits, reads check to set
 * the button state and the icon, and installs listeners that forward clicks to the fragment's
 * handlers.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;

public class FragmentStep2BindingImpl extends FragmentStep2Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler is looked up by id, and it lands at index 6 of the mapped array. The
        // other six views are found through their tags.
        sViewsWithIds.put(R.id.recylcer_terms, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    // variables
    public OnClickListenerImpl mFragmentOnClickAgreeAllAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mFragmentOnClickBackAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mFragmentOnClickConfirmAndroidViewViewOnClickListener;

    // dirty flag
    public long mDirtyFlags = -1L;

    public FragmentStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots, which the second constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observed field, local id 0, for the fragment's check
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Once each view is captured, its binding tag is cleared.
        this.btnConfirm.setTag(null);
        this.ivAgreeAll.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass must fill every view, so this constructor starts with all bits dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both the 0x7 and 0x6 masks in executeBindings, so the next
                // pass rebuilds the check state and the listeners.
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
        // Only variable id 2 is accepted. Any other id returns false, so the caller knows this
        // binding did not take it.
        if (2 == variableId) {
            setFragment((com.gartador.trippass.ui.join.Step2Fragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.gartador.trippass.ui.join.Step2Fragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 falls inside both masks, so a new fragment refreshes the check-driven views
            // and also rebinds the listeners to the new instance.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the check LiveData, which executeBindings registers.
                return onChangeFragmentCheck((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFragmentCheck(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Fragmentcheck, int fieldId) {
        // Bit 0x1 falls inside mask 0x7 but not 0x6, so a check change only updates the button and
        // the icon. Returning true tells the framework that a rebind is needed.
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
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean fragmentCheckGetValue = null;
        android.graphics.drawable.Drawable ivAgreeAllDrawable = null;
        com.gartador.trippass.ui.join.Step2Fragment fragment = mFragment;
        androidx.lifecycle.LiveData<java.lang.Boolean> fragmentCheck = null;
        OnClickListenerImpl fragmentOnClickAgreeAllAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentOnClickBackAndroidViewViewOnClickListener = null;
        boolean fragmentCheckGetValueD = false;
        OnClickListenerImpl2 fragmentOnClickConfirmAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (fragment != null) {
                    // read fragment.check
                    fragmentCheck = fragment.getCheck();
                }
                // This registers check as local field 0, so its updates reach onFieldChange. When
                // the fragment is null, null is passed instead.
                updateLiveDataRegistration(0, fragmentCheck);


                // read fragment.check.getValue()
                fragmentCheckGetValue = (fragmentCheck != null) ? fragmentCheck.getValue() : null;
            // read androidx.databinding.ViewDataBinding.safeUnbox(fragment.check.getValue())
            fragmentCheckGetValueD = androidx.databinding.ViewDataBinding.safeUnbox(fragmentCheckGetValue);

                if((dirtyFlags & 0x7L) != 0) {
                    if(fragmentCheckGetValueD) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // read fragment.check.getValue() ? @drawable/new_circle_checked : @drawable/new_circle_unchecked
            ivAgreeAllDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAgreeAll.getContext(), fragmentCheckGetValueD ? R.drawable.new_circle_checked : R.drawable.new_circle_unchecked);
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // When the fragment is null, all three listeners stay null, and the views below
                // get null listeners. Each listener object is created once and reused on later
                // passes.
                if (fragment != null) {
                    // read (fragment::onClickAgreeAll)
                    fragmentOnClickAgreeAllAndroidViewViewOnClickListener = (((mFragmentOnClickAgreeAllAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAgreeAllAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAgreeAllAndroidViewViewOnClickListener).setValue(fragment));
                    // read (fragment::onClickBack)
                    fragmentOnClickBackAndroidViewViewOnClickListener = (((mFragmentOnClickBackAndroidViewViewOnClickListener == null) ? (mFragmentOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnClickBackAndroidViewViewOnClickListener).setValue(fragment));
                    // read (fragment::onClickConfirm)
                    fragmentOnClickConfirmAndroidViewViewOnClickListener = (((mFragmentOnClickConfirmAndroidViewViewOnClickListener == null) ? (mFragmentOnClickConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnClickConfirmAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, check true enables confirm and shows new_circle_checked. Check false or
            // null disables it and shows new_circle_unchecked.
            this.btnConfirm.setEnabled(fragmentCheckGetValueD);
            this.ivAgreeAll.setImageDrawable(ivAgreeAllDrawable);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnConfirm.setOnClickListener(fragmentOnClickConfirmAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(fragmentOnClickBackAndroidViewViewOnClickListener);
            // Both ivBack and the container mboundView1 run the back handler. The container
            // mboundView3 runs the agree-all handler.
            this.mboundView1.setOnClickListener(fragmentOnClickBackAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(fragmentOnClickAgreeAllAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.Step2Fragment value;
        /**
         * This stores the fragment that onClick calls. It returns null for a null fragment, so
         * executeBindings then installs no listener.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.join.Step2Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAgreeAll(arg0); 
        }
    }
    /**
     * Forwards a click to the stored fragment's onClickBack. setValue follows the same null rule
     * as the agree-all listener.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.Step2Fragment value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.join.Step2Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * Forwards a click to the stored fragment's onClickConfirm. setValue returns null when given a
     * null fragment.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.Step2Fragment value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.join.Step2Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickConfirm(arg0); 
        }
    }
}
