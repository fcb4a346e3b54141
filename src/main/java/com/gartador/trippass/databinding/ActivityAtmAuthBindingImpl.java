/*
 * Binds the ATM authentication screen's views to an activity and a view model and refreshes them
 * from a bitmask of dirty flags. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings then reads and clears the bits and updates only the parts
 * those bits cover. Bits 0x2 and 0x8 cover the click listeners that forward to the activity. Bits
 * 0x1, 0x4 and 0x8 cover the auth-number text read from the view model's drawCertiNo LiveData. The
 * flag field is the shared state, and every access to it is synchronized on the binding.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;

public class ActivityAtmAuthBindingImpl extends ActivityAtmAuthBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no binding expressions; they fill slots 6 and 7 of the
        // bindings array. sIncludes is null because the layout has no included layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_timer, 6);
        sViewsWithIds.put(R.id.seekbar, 7);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView5;
    // listeners
    public OnClickListenerImpl mActivityOnClickManualAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnClickCompleteAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickBackAndroidViewViewOnClickListener;

    public ActivityAtmAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, indices 0 to 7, which the next constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityAtmAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is passed as the SeekBar, and slots 3 and 6 as TextViews. The 1 matches the
        // single observed field, local field id 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAuthNumber.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills in all listeners and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside both masks used in executeBindings, 0xa and 0xd, so both
                // sections run. Plain assignment also replaces the all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this stays true from a setter call until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the activity and id 3 is the view model. Any other id returns false so the
        // caller knows the variable was not taken. A value of the wrong type throws
        // ClassCastException in the cast.
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.mypage.AtmAuthActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.mypage.viewmodel.AtmAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.gartador.trippass.ui.mypage.AtmAuthActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0xa, so a new activity rebuilds the click listeners but
            // leaves the text alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.gartador.trippass.ui.mypage.viewmodel.AtmAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies only in mask 0xd. For example 0x4 & 0xa is 0 and 0x4 & 0xd is 4, so a
            // new view model rereads drawCertiNo but keeps the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed: the drawCertiNo LiveData registered in executeBindings.
        // Every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDrawCertiNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelDrawCertiNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDrawCertiNo, int fieldId) {
        // Only fieldId 0 is handled. It sets bit 0x1, which lies only in mask 0xd, so just the
        // auth-number text refreshes.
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
            // The flags are copied and cleared under the lock. A change that arrives while binding
            // runs sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelDrawCertiNoGetValue = null;
        com.gartador.trippass.ui.mypage.AtmAuthActivity activity = mActivity;
        com.gartador.trippass.ui.mypage.viewmodel.AtmAuthViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDrawCertiNo = null;
        OnClickListenerImpl activityOnClickManualAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnClickCompleteAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnClickBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xaL) != 0) {
                // listeners are only created while an activity is bound
                if (activity != null) {
                    // Each listener object is created once and then reused with the current
                    // activity. When the activity is null these locals stay null.
                    activityOnClickManualAndroidViewViewOnClickListener = (((mActivityOnClickManualAndroidViewViewOnClickListener == null) ? (mActivityOnClickManualAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickManualAndroidViewViewOnClickListener).setValue(activity));
                    activityOnClickCompleteAndroidViewViewOnClickListener = (((mActivityOnClickCompleteAndroidViewViewOnClickListener == null) ? (mActivityOnClickCompleteAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickCompleteAndroidViewViewOnClickListener).setValue(activity));
                    activityOnClickBackAndroidViewViewOnClickListener = (((mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.drawCertiNo
                    viewModelDrawCertiNo = viewModel.getDrawCertiNo();
                }
                // Puts the current LiveData, possibly null, in observation slot 0. Later value
                // changes then reach onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelDrawCertiNo);


                // If the view model or its LiveData is null, the text stays null and tvAuthNumber
                // is given null text.
                if (viewModelDrawCertiNo != null) {
                    // read viewModel.drawCertiNo.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDrawCertiNoGetValue = viewModelDrawCertiNo.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // A null listener here clears click handling. The back listener is shared by two
            // views, the layout at slot 1 and the image at slot 2.
            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(activityOnClickManualAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(activityOnClickCompleteAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthNumber, androidxDatabindingViewDataBindingSafeUnboxViewModelDrawCertiNoGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.AtmAuthActivity value;
        /**
         * Returns itself only for a non-null activity. A null activity yields null, so no listener
         * is attached.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.mypage.AtmAuthActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickManual(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.AtmAuthActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.mypage.AtmAuthActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickComplete(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.AtmAuthActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.mypage.AtmAuthActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickBack(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.drawCertiNo
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
