/*
 * Binds the app-settings screen's views to an AppSettingActivity and an AppSettingViewModel.
 * Setting either variable, or a change in one of four observed LiveData values (version status,
 * login state, version text, language), sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears those bits under the instance lock and refreshes only the
 * views that depend on them. Version status controls the visibility of three text views and login
 * state controls three rows. The activity supplies the click handlers, each wrapped in one
 * reusable listener object per handler.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;

public class ActivityAppSettingBindingImpl extends ActivityAppSettingBinding {

    /**
     * sIncludes is null because no included layouts are mapped. sViewsWithIds assigns index 15 of
     * the bindings array to the view with id tv_title, which is why mapBindings is asked for 16
     * slots (0 to 15).
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 15);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.TextView mboundView14;
    /**
     * Shares the back-click handler with mboundView1.
     */
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    @NonNull
    public final android.widget.LinearLayout mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    // listeners
    public OnClickListenerImpl mActivityOnClickAlarmAdvAndroidViewViewOnClickListener;
    /**
     * Like the field above, each of these caches one listener per activity click handler.
     * executeBindings creates it the first time it is needed and afterwards only re-points it at
     * the current activity, so later rebinds reuse the same objects.
     */
    public OnClickListenerImpl1 mActivityOnClickLanguageAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickStayExpireAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mActivityOnClickBackAndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mActivityOnClickPassportExpireAndroidViewViewOnClickListener;
    public OnClickListenerImpl5 mActivityOnClickAuthCodeAndroidViewViewOnClickListener;
    public OnClickListenerImpl6 mActivityOnClickUpdateAndroidViewViewOnClickListener;
    // dirty flags
    public long mDirtyFlags = -1L;

    /**
     * Walks root to fill a 16-slot bindings array, then hands that array to the main constructor.
     */
    public ActivityAppSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 3, 5 and 7 are the three check boxes and slot 15 is the title view, all passed to the
     * parent. The 4 is the number of LiveData fields this binding observes, which matches
     * registration indices 0 to 3 used in executeBindings and onFieldChange.
     */
    public ActivityAppSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (android.widget.TextView) bindings[15]
            );
        // Each view has its tag cleared once it is stored in a field, because the tag was only
        // needed by mapBindings to locate it.
        this.checkAdv.setTag(null);
        this.checkPassportExpire.setTag(null);
        this.checkStayExpire.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag ties this binding to root so it can be looked up from the view. invalidateAll
        // then replaces the initial -1 flags and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to the 0x40 bit alone. Every block mask in executeBindings (0x50, 0x61,
     * 0x62, 0x64, 0x68) contains 0x40, so the next pass recomputes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while some change has not yet been consumed by executeBindings, which resets
     * the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by numeric id: 1 goes to setActivity and 3 goes to setViewModel, each
     * after a cast, so a value of the wrong type throws ClassCastException. Any other id is
     * ignored and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.mypage.AppSettingActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.mypage.viewmodel.AppSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity and marks bit 0x10, so the next pass rebuilds the click listeners (mask
     * 0x50). It then notifies observers of property 1 and schedules a rebind.
     */
    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.mypage.AppSettingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Stores the view model and marks bit 0x20, which belongs to all four view-model masks (0x61,
     * 0x62, 0x64, 0x68). As a result every LiveData is re-read and re-registered against the new
     * object. Observers of property 3 are notified and a rebind is scheduled.
     */
    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.mypage.viewmodel.AppSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the index a LiveData was registered under in executeBindings: 0 version
     * status, 1 login state, 2 version, 3 language. Any other index returns false, so no rebind is
     * requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersionStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLogin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLanguage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change: it sets bit 0x1, which executeBindings reads through mask
     * 0x61, and returns true so a rebind follows. Any other fieldId returns false.
     */
    public final boolean onChangeViewModelVersionStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVersionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, read through mask 0x62.
     */
    public final boolean onChangeViewModelIsLogin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x4, read through mask 0x64.
     */
    public final boolean onChangeViewModelVersion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x8, read through mask 0x68.
     */
    public final boolean onChangeViewModelLanguage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLanguage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The dirty bits are copied and cleared under the lock, so a change that arrives while views
     * are being updated sets fresh bits and triggers another pass. The activity and view model are
     * read once into locals so the whole pass uses one consistent pair. Values are computed first
     * in mask-guarded blocks, and the matching blocks below then write them to the views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartador.trippass.ui.mypage.AppSettingActivity activity = mActivity;
        com.gartador.trippass.ui.mypage.viewmodel.AppSettingViewModel viewModel = mViewModel;
        int viewModelVERSIONNEW = 0;
        int viewModelVERSIONOK = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelVersionStatus = null;
        java.lang.Integer viewModelVersionStatusGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVersionStatusValue = 0;
        int viewModelVersionStatusNewViewVISIBLEViewGONE = 0;
        int viewModelVersionStatusOkViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLogin = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLogin = false;
        int viewModelIsLoginViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVersion = null;
        java.lang.String viewModelVersionGetValue = null;
        java.lang.String versionAppStringViewModelVersionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLanguage = null;
        java.lang.String viewModelLanguageGetValue = null;
        OnClickListenerImpl activityOnClickAlarmAdvAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnClickLanguageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnClickStayExpireAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 activityOnClickPassportExpireAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 activityOnClickAuthCodeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 activityOnClickUpdateAndroidViewViewOnClickListener = null;

        // Runs on invalidateAll (0x40), a new view model (0x20) or a versionStatus change (0x1).
        if ((dirtyFlags & 0x61L) != 0) {
            // read AppSettingViewModel.VERSION_NEW and AppSettingViewModel.VERSION_OK
            viewModelVERSIONNEW = com.gartador.trippass.ui.mypage.viewmodel.AppSettingViewModel.Companion.getVERSION_NEW();
            viewModelVERSIONOK = com.gartador.trippass.ui.mypage.viewmodel.AppSettingViewModel.Companion.getVERSION_OK();


                // With a null view model the LiveData stays null, so the registration below drops
                // any earlier observer at index 0 and the status unboxes to 0.
                if (viewModel != null) {
                    // read viewModel.versionStatus
                    viewModelVersionStatus = viewModel.getVersionStatus();
                }
                // Registering on every pass keeps the observer on the current view model's
                // LiveData, so swapping view models moves observation to the new object.
                updateLiveDataRegistration(0, viewModelVersionStatus);


                if (viewModelVersionStatus != null) {
                    // read viewModel.versionStatus.getValue()
                    viewModelVersionStatusGetValue = viewModelVersionStatus.getValue();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.versionStatus.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelVersionStatusValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVersionStatusGetValue);

            // safeUnbox has already turned a missing value into 0. Example: a status equal to
            // VERSION_NEW makes mboundView13 and mboundView14 VISIBLE and mboundView12 GONE. A
            // status equal to VERSION_OK shows mboundView12 and hides the other two. A status
            // matching neither hides all three.
            boolean versionStatusIsNew = androidxDatabindingViewDataBindingSafeUnboxViewModelVersionStatusValue == viewModelVERSIONNEW;
            boolean versionStatusIsOk = androidxDatabindingViewDataBindingSafeUnboxViewModelVersionStatusValue == viewModelVERSIONOK;
            // The branch bits 0x200 through 0x1000 record which side of each comparison was taken,
            // and they are set on the local copy only.
            dirtyFlags |= versionStatusIsNew ? 0x400L : 0x200L;
            dirtyFlags |= versionStatusIsOk ? 0x1000L : 0x800L;

            // read (versionStatus == VERSION_NEW) ? (View.VISIBLE) : (View.GONE)
            viewModelVersionStatusNewViewVISIBLEViewGONE = versionStatusIsNew ? android.view.View.VISIBLE : android.view.View.GONE;
            // read (versionStatus == VERSION_OK) ? (View.VISIBLE) : (View.GONE)
            viewModelVersionStatusOkViewVISIBLEViewGONE = versionStatusIsOk ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs on 0x40, 0x20 or a login-state change (0x2). A null view model, LiveData or value
        // unboxes to false.
        if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLogin
                    viewModelIsLogin = viewModel.isLogin();
                }
                updateLiveDataRegistration(1, viewModelIsLogin);


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLogin.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsLogin = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLogin != null ? viewModelIsLogin.getValue() : null);
            // Example: isLogin holding true sets branch bit 0x100 and makes mboundView4,
            // mboundView6 and mboundView10 VISIBLE. False or null sets 0x80 and makes all three
            // GONE.
            dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxViewModelIsLogin ? 0x100L : 0x80L;

            // read viewModel.isLogin.getValue() ? (View.VISIBLE) : (View.GONE)
            viewModelIsLoginViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsLogin ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs on 0x40, 0x20 or a version change (0x4). The prefix comes from the version_app
        // string resource through mboundView11's resources, so it follows the current
        // configuration.
        if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.version
                    viewModelVersion = viewModel.getVersion();
                }
                updateLiveDataRegistration(2, viewModelVersion);


                // Example: if version holds "1.2.0", the text becomes the version_app string, a
                // space, then "1.2.0".
                if (viewModelVersion != null) {
                    // read viewModel.version.getValue()
                    viewModelVersionGetValue = viewModelVersion.getValue();
                }


                // read @string/version_app + " "
                java.lang.String versionAppString = mboundView11.getResources().getString(R.string.version_app) + " ";
                // read (@string/version_app + " ") + (viewModel.version.getValue())
                versionAppStringViewModelVersionGetValue = (versionAppString) + (viewModelVersionGetValue);
        }
        // Runs on 0x40, 0x20 or a language change (0x8). The current value is shown as-is in
        // mboundView9.
        if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.getLanguage();
                }
                updateLiveDataRegistration(3, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageGetValue = viewModelLanguage.getValue();
                }
        }
        // Runs on 0x40 or a new activity (0x10). With a null activity every listener local stays
        // null, so the views below lose their click handlers. Otherwise each cached listener is
        // created once and re-pointed at the activity.
        if ((dirtyFlags & 0x50L) != 0) {

                if (activity != null) {
                    // read activity::onClickAlarmAdv
                    activityOnClickAlarmAdvAndroidViewViewOnClickListener = (((mActivityOnClickAlarmAdvAndroidViewViewOnClickListener == null) ? (mActivityOnClickAlarmAdvAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickAlarmAdvAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickLanguage
                    activityOnClickLanguageAndroidViewViewOnClickListener = (((mActivityOnClickLanguageAndroidViewViewOnClickListener == null) ? (mActivityOnClickLanguageAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickLanguageAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickStayExpire
                    activityOnClickStayExpireAndroidViewViewOnClickListener = (((mActivityOnClickStayExpireAndroidViewViewOnClickListener == null) ? (mActivityOnClickStayExpireAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClickStayExpireAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickBack
                    activityOnClickBackAndroidViewViewOnClickListener = (((mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickPassportExpire
                    activityOnClickPassportExpireAndroidViewViewOnClickListener = (((mActivityOnClickPassportExpireAndroidViewViewOnClickListener == null) ? (mActivityOnClickPassportExpireAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mActivityOnClickPassportExpireAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickAuthCode
                    activityOnClickAuthCodeAndroidViewViewOnClickListener = (((mActivityOnClickAuthCodeAndroidViewViewOnClickListener == null) ? (mActivityOnClickAuthCodeAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mActivityOnClickAuthCodeAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickUpdate
                    activityOnClickUpdateAndroidViewViewOnClickListener = (((mActivityOnClickUpdateAndroidViewViewOnClickListener == null) ? (mActivityOnClickUpdateAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mActivityOnClickUpdateAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // onClickBack is shared by mboundView1 and mboundView2. mboundView10 gets onClickAuthCode
        // and is shown only when logged in, and mboundView14 gets onClickUpdate and is shown only
        // when a new version exists.
        if ((dirtyFlags & 0x50L) != 0) {

            this.checkAdv.setOnClickListener(activityOnClickAlarmAdvAndroidViewViewOnClickListener);
            this.checkPassportExpire.setOnClickListener(activityOnClickPassportExpireAndroidViewViewOnClickListener);
            this.checkStayExpire.setOnClickListener(activityOnClickStayExpireAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(activityOnClickAuthCodeAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(activityOnClickUpdateAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(activityOnClickLanguageAndroidViewViewOnClickListener);
        }
        // The same visibility goes to all three rows, so they always appear and disappear
        // together.
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView10.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
        }
        // The version text changes only on passes that include bit 0x4, 0x20 or 0x40.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, versionAppStringViewModelVersionGetValue);
        }
        // mboundView13 and mboundView14 share the VERSION_NEW visibility, while mboundView12 alone
        // follows VERSION_OK.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView12.setVisibility(viewModelVersionStatusOkViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(viewModelVersionStatusNewViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(viewModelVersionStatusNewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelLanguageGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity whose handler is called. executeBindings sets it on every pass that
         * includes bit 0x10 or 0x40.
         */
        public com.gartador.trippass.ui.mypage.AppSettingActivity value;
        /**
         * Returns null instead of this when value is null, so a null activity leaves the view with
         * no listener at all rather than one whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.mypage.AppSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a click on checkAdv, together with the clicked view, to onClickAlarmAdv.
            this.value.onClickAlarmAdv(arg0); 
        }
    }
    /**
     * Same pattern, attached to mboundView8 and forwarding to onClickLanguage.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.AppSettingActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.mypage.AppSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLanguage(arg0); 
        }
    }
    /**
     * Same pattern, attached to checkStayExpire and forwarding to onClickStayExpire.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.AppSettingActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.mypage.AppSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickStayExpire(arg0); 
        }
    }
    /**
     * Same pattern, attached to both mboundView1 and mboundView2, so either view calls
     * onClickBack.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.AppSettingActivity value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.mypage.AppSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * Same pattern, attached to checkPassportExpire and forwarding to onClickPassportExpire.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.AppSettingActivity value;
        public OnClickListenerImpl4 setValue(com.gartador.trippass.ui.mypage.AppSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPassportExpire(arg0); 
        }
    }
    /**
     * Same pattern, attached to mboundView10, which is visible only while logged in.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.AppSettingActivity value;
        public OnClickListenerImpl5 setValue(com.gartador.trippass.ui.mypage.AppSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAuthCode(arg0); 
        }
    }
    /**
     * Same pattern, attached to mboundView14, which is visible only while the status equals
     * VERSION_NEW.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.AppSettingActivity value;
        public OnClickListenerImpl6 setValue(com.gartador.trippass.ui.mypage.AppSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickUpdate(arg0); 
        }
    }
}
