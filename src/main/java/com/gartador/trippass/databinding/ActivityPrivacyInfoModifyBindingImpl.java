/*
 * Connects the privacy-info screen to a PrivacyInfoModifyActivity and a
 * PrivacyInfoModifyViewModel. Three text views show the view model's id, email and phone LiveData,
 * and four views send clicks to the activity's back, change-email and change-phone handlers.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags. executeBindings later takes
 * a snapshot of those bits, clears them and refreshes only the views whose bits were set. The bit
 * layout is in the flag mapping at the end of the class, and the constructor marks everything
 * dirty so the first pass fills every view.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPrivacyInfoModifyBindingImpl extends ActivityPrivacyInfoModifyBinding  {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id map; every view held
     * here comes from the tagged bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    // listeners
    public com.gartador.trippass.databinding.ActivityPrivacyInfoModifyBindingImpl.OnClickListenerImpl mActivityOnClickChangeEmailAndroidViewViewOnClickListener;
    public com.gartador.trippass.databinding.ActivityPrivacyInfoModifyBindingImpl.OnClickListenerImpl1 mActivityOnClickBackAndroidViewViewOnClickListener;
    public com.gartador.trippass.databinding.ActivityPrivacyInfoModifyBindingImpl.OnClickListenerImpl2 mActivityOnClickChangePhoneAndroidViewViewOnClickListener;

    public ActivityPrivacyInfoModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 8 tagged views into an array, indices 0 to 7, which the next
        // constructor unpacks into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityPrivacyInfoModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local slots, the id, email and phone LiveData slots 0 to 2
        // used by updateLiveDataRegistration; index 2 of the array is the back ImageView that the
        // parent class keeps as ivBack.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            );
        // The tags were only needed to find the views, so each one is cleared once the view is
        // stored in a field.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the texts and listeners even
        // if no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of ORing them. 0x20 on its own is enough because
                // every mask tested in executeBindings (0x28, 0x31, 0x32, 0x34, 0x37) includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change since the last executeBindings is still not applied; the lock
            // pairs with the snapshot taken in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.mypage.PrivacyInfoModifyActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.mypage.viewmodel.PrivacyInfoModifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.mypage.PrivacyInfoModifyActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 makes the next pass rebuild only the three click listeners; the text views
            // are not refreshed because their masks lack this bit.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.mypage.viewmodel.PrivacyInfoModifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the id, email and phone masks. A new view model therefore rereads all
            // three LiveData objects and moves the observer registrations onto them, and the click
            // listeners are left as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is id, 1 is email, 2 is
        // phone. Any other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * The three handlers differ only in the bit they set: 0x1 here, 0x2 for email and 0x4 for
     * phone. Each reacts only when fieldId is 0; otherwise it returns false and leaves the flags
     * unchanged.
     */
    public final boolean onChangeViewModelId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under a single lock means a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works with one consistent
        // activity and view model even if a setter runs meanwhile.
        com.gartador.trippass.ui.mypage.PrivacyInfoModifyActivity activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelId = null;
        com.gartador.trippass.ui.mypage.viewmodel.PrivacyInfoModifyViewModel viewModel = mViewModel;
        java.lang.String viewModelIdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        android.view.View.OnClickListener activityOnClickChangeEmailAndroidViewViewOnClickListener = null;
        com.gartador.trippass.databinding.ActivityPrivacyInfoModifyBindingImpl.OnClickListenerImpl1 activityOnClickBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickChangePhoneAndroidViewViewOnClickListener = null;
        java.lang.String viewModelPhoneGetValue = null;

        // 0x28 is the activity bit 0x8 or the invalidate-all bit 0x20. With a null activity the
        // listener locals stay null, so the views below lose their click listeners.
        if ((dirtyFlags & 0x28L) != 0) {



                // setValue points each cached stub at this activity and returns that stub; a stub
                // is created only on the pass that first needs it.
                if (activity != null) {
                    // read activity::onClickChangeEmail
                    activityOnClickChangeEmailAndroidViewViewOnClickListener = (((mActivityOnClickChangeEmailAndroidViewViewOnClickListener == null) ? (mActivityOnClickChangeEmailAndroidViewViewOnClickListener = new com.gartador.trippass.databinding.ActivityPrivacyInfoModifyBindingImpl.OnClickListenerImpl()) : mActivityOnClickChangeEmailAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickBack
                    activityOnClickBackAndroidViewViewOnClickListener = (((mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (mActivityOnClickBackAndroidViewViewOnClickListener = new com.gartador.trippass.databinding.ActivityPrivacyInfoModifyBindingImpl.OnClickListenerImpl1()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickChangePhone
                    activityOnClickChangePhoneAndroidViewViewOnClickListener = (((mActivityOnClickChangePhoneAndroidViewViewOnClickListener == null) ? (mActivityOnClickChangePhoneAndroidViewViewOnClickListener = new com.gartador.trippass.databinding.ActivityPrivacyInfoModifyBindingImpl.OnClickListenerImpl2()) : mActivityOnClickChangePhoneAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // 0x37 covers every bit that affects text: the three LiveData bits, the view model bit and
        // invalidate-all. A change to the activity alone (0x8) skips this block.
        if ((dirtyFlags & 0x37L) != 0) {


                // Example: a new email value sets only 0x2. The 0x31 and 0x34 tests fail and 0x32
                // matches, so only the email is reread and only mboundView4 is updated.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.id
                            viewModelId = viewModel.getId();
                        }
                        // This runs even when viewModelId is null, so the observer on the previous
                        // id LiveData is dropped when the view model or its LiveData is gone.
                        updateLiveDataRegistration(0, viewModelId);


                        // A null LiveData or a null value leaves the string null, and that null is
                        // what setText receives below.
                        if (viewModelId != null) {
                            // read viewModel.id.getValue()
                            viewModelIdGetValue = viewModelId.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelPhone = viewModel.getPhone();
                        }
                        updateLiveDataRegistration(2, viewModelPhone);


                        if (viewModelPhone != null) {
                            // read viewModel.phone.getValue()
                            viewModelPhoneGetValue = viewModelPhone.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.email
                            viewModelEmail = viewModel.getEmail();
                        }
                        updateLiveDataRegistration(1, viewModelEmail);


                        if (viewModelEmail != null) {
                            // read viewModel.email.getValue()
                            viewModelEmailGetValue = viewModelEmail.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelIdGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The back handler goes on both ivBack and mboundView1, so a click on either view
            // reaches onClickBack.
            this.ivBack.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(activityOnClickChangeEmailAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(activityOnClickChangePhoneAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEmailGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.PrivacyInfoModifyActivity value;
        /**
         * Stores the activity and returns this stub, or returns null when the activity is null, so
         * a view then gets a null listener instead of a stub with no target.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.mypage.PrivacyInfoModifyActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity. A view only receives this stub after
            // setValue was given a non-null activity in executeBindings.
            this.value.onClickChangeEmail(arg0);
        }
    }
    /**
     * The same pattern, forwarding the click to onClickBack.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.PrivacyInfoModifyActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.mypage.PrivacyInfoModifyActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0);
        }
    }
    /**
     * The same pattern, forwarding the click to onClickChangePhone.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.PrivacyInfoModifyActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.mypage.PrivacyInfoModifyActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickChangePhone(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.id
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): activity
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
