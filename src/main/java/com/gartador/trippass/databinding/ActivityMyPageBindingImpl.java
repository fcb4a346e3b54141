/*
 * Connects the my-page layout to a MyPageActivity and a MyPageViewModel. It keeps references to
 * the layout's views, turns the activity's click handlers into view listeners, and copies the view
 * model's LiveData values into text, visibility and a photo. Setting either variable, or a change
 * in one of the eight observed LiveData fields, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the instance lock, then recomputes and
 * re-applies only the parts whose mask matches. Bit 0x400 stands for a full refresh and is part of
 * every mask, so invalidateAll redraws everything.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

/**
 * The three checkboxes live in the superclass as checkAdv, checkPassportExpire and
 * checkStayExpire; every other view this binding touches is a field here.
 */
public class ActivityMyPageBindingImpl extends ActivityMyPageBinding {

    /**
     * There are no included layouts, so mapBindings resolves only views that belong to this
     * layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, the bindings array is filled only from the views found by their tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 carries no data and only receives the back click, which goes to onClickBack.
     */
    @NonNull
    public final android.widget.ImageView mboundView1;
    /**
     * Shown when isLogin is false or null and hidden when it is true, always the opposite of
     * mboundView3.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView10;
    /**
     * The button whose click goes to onClickRegist; it sits under no visibility binding of its
     * own.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView11;
    /**
     * mboundView12, and the text views after it up to mboundView32, only carry a click listener;
     * executeBindings never sets their text.
     */
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final android.widget.TextView mboundView16;
    @NonNull
    public final android.widget.TextView mboundView17;
    @NonNull
    public final android.widget.TextView mboundView18;
    @NonNull
    public final android.widget.TextView mboundView19;
    /**
     * mboundView2 is the title view, whose click goes to onClickTitle.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView20;
    @NonNull
    public final android.widget.TextView mboundView21;
    @NonNull
    public final android.widget.TextView mboundView22;
    @NonNull
    public final android.widget.TextView mboundView23;
    @NonNull
    public final android.widget.TextView mboundView24;
    @NonNull
    public final android.widget.TextView mboundView25;
    @NonNull
    public final android.widget.TextView mboundView26;
    @NonNull
    public final android.widget.TextView mboundView27;
    @NonNull
    public final android.widget.TextView mboundView28;
    @NonNull
    public final android.widget.TextView mboundView29;
    /**
     * Shown when isLogin is true; a null or false value hides it through safeUnbox.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.TextView mboundView30;
    @NonNull
    public final android.widget.TextView mboundView31;
    @NonNull
    public final android.widget.TextView mboundView32;
    /**
     * mboundView36 does two jobs: it shows the version text and forwards its clicks to
     * onClickDevelopMode.
     */
    @NonNull
    public final android.widget.TextView mboundView36;
    /**
     * Receives the faceImageURL value through ImageBindingAdapter.imgCirclePhoto whenever flag 1
     * or a full refresh is pending.
     */
    @NonNull
    public final android.widget.ImageView mboundView4;
    /**
     * Text comes from the view model's name LiveData.
     */
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * Text comes from the view model's id LiveData.
     */
    @NonNull
    public final android.widget.TextView mboundView6;
    /**
     * Text comes from the view model's countryCode LiveData.
     */
    @NonNull
    public final android.widget.TextView mboundView7;
    /**
     * Visible only when isEPassport holds true; null counts as false.
     */
    @NonNull
    public final android.widget.TextView mboundView8;
    /**
     * Visible only when isFacePassport holds true; null counts as false.
     */
    @NonNull
    public final android.widget.TextView mboundView9;
    // listeners
    public OnClickListenerImpl mActivityOnClickAlarmAdvAndroidViewViewOnClickListener;
    /**
     * These listener fields start null, are created the first time executeBindings sees an
     * activity, and are then reused. Each one keeps the last activity it was given, even after
     * that activity is replaced by null.
     */
    public OnClickListenerImpl1 mActivityOnClickAppSettingsAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickAskAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mActivityOnClickAuthCodeAndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mActivityOnClickAutoChargeAndroidViewViewOnClickListener;
    public OnClickListenerImpl5 mActivityOnClickBackAndroidViewViewOnClickListener;
    public OnClickListenerImpl6 mActivityOnClickCardManageAndroidViewViewOnClickListener;
    public OnClickListenerImpl7 mActivityOnClickChangePasswordAndroidViewViewOnClickListener;
    public OnClickListenerImpl8 mActivityOnClickDevelopModeAndroidViewViewOnClickListener;
    public OnClickListenerImpl9 mActivityOnClickEDocsAndroidViewViewOnClickListener;
    public OnClickListenerImpl10 mActivityOnClickEventAndroidViewViewOnClickListener;
    public OnClickListenerImpl11 mActivityOnClickInterpretationAndroidViewViewOnClickListener;
    public OnClickListenerImpl12 mActivityOnClickLanguageAndroidViewViewOnClickListener;
    public OnClickListenerImpl13 mActivityOnClickManageAccountAndroidViewViewOnClickListener;
    public OnClickListenerImpl14 mActivityOnClickManagePassportAndroidViewViewOnClickListener;
    public OnClickListenerImpl15 mActivityOnClickMyWalletAndroidViewViewOnClickListener;
    public OnClickListenerImpl16 mActivityOnClickNfcAndroidViewViewOnClickListener;
    public OnClickListenerImpl17 mActivityOnClickNoticeAndroidViewViewOnClickListener;
    public OnClickListenerImpl18 mActivityOnClickPassportExpireAndroidViewViewOnClickListener;
    public OnClickListenerImpl19 mActivityOnClickPrivacyInfoModifyAndroidViewViewOnClickListener;
    public OnClickListenerImpl20 mActivityOnClickRegistAndroidViewViewOnClickListener;
    public OnClickListenerImpl21 mActivityOnClickStayExpireAndroidViewViewOnClickListener;
    public OnClickListenerImpl22 mActivityOnClickTaxRefundListAndroidViewViewOnClickListener;
    public OnClickListenerImpl23 mActivityOnClickTermsAndConditionsAndroidViewViewOnClickListener;
    public OnClickListenerImpl24 mActivityOnClickTitleAndroidViewViewOnClickListener;
    public OnClickListenerImpl25 mActivityOnClickTradeListAndroidViewViewOnClickListener;
    public OnClickListenerImpl26 mActivityOnClickTripPayAndroidViewViewOnClickListener;
    public OnClickListenerImpl27 mActivityOnClickUseInformationAndroidViewViewOnClickListener;

    /**
     * mapBindings scans root and returns an array of 37 slots (indices 0 to 36), one per bound
     * view; that array is passed to the constructor below.
     */
    public ActivityMyPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public ActivityMyPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData slots, matching localFieldId 0 to 7 in onFieldChange and in
        // the updateLiveDataRegistration calls. Slots 33 to 35 are the checkboxes, which the
        // superclass keeps.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[33]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[34]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[35]
            );
        // Each view was located by its tag in mapBindings; once the view is held in a field, the
        // tag is cleared.
        this.checkAdv.setTag(null);
        this.checkPassportExpire.setTag(null);
        this.checkStayExpire.setTag(null);
        // bindings[0] is the layout's root; executeBindings never updates mboundView0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Marks root with this binding so that a later bind call on the same view can find it.
        setRootTag(root);
        // Runs last because the rebind it asks for reads the fields set above. The field
        // initializer's all-ones value is replaced here by 0x400, which still matches every mask,
        // so the first pass applies every view.
        invalidateAll();
    }

    /**
     * Assigns 0x400 instead of OR-ing it in; any bits it overwrites are covered, because 0x400 is
     * part of every mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The flags are read when executeBindings runs, not here, so several invalidations before
        // then cost one pass.
        requestRebind();
    }

    /**
     * True from the moment a setter or a LiveData change sets a bit until executeBindings clears
     * all bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is locked for the same reason as every write, so it never sees a
            // half-updated value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry for callers that know only a variable id: 1 is the activity and 3 the view
     * model. Any other id changes nothing and returns false, and a value of the wrong type fails
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.mypage.MyPageActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.mypage.viewmodel.MyPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 8 (0x100). Together with 0x400 this forms mask 0x500, which is the only mask that
     * rebuilds the click listeners, so LiveData changes never touch them. Passing null leads to
     * every click listener being removed on the next pass.
     */
    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.mypage.MyPageActivity Activity) {
        this.mActivity = Activity;
        // Every access to mDirtyFlags goes through this instance's lock, so a bit set here cannot
        // be lost to the read-and-clear in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Uses id 1, the same id that setVariable maps to the activity.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Sets flag 9 (0x200), which is part of every view-model mask from 0x601 to 0x680. A new view
     * model therefore has all eight LiveData fields read again, and their observers are moved to
     * the new objects.
     */
    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.mypage.viewmodel.MyPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Uses id 3, the same id that setVariable maps to the view model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called with the slot id under which a LiveData was registered in executeBindings, so case N
     * must stay in step with updateLiveDataRegistration(N, ...). Slots outside 0 to 7 return
     * false, and no bit is set.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLogin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFaceImageURL((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCountryCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsEPassport((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsFacePassport((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Accepts only fieldId 0, a change of the LiveData's whole value. It sets flag 0 (0x1) so that
     * the next pass redoes both login-dependent visibilities, and it returns true to report that a
     * rebind is needed. Any other fieldId returns false and leaves the flags untouched.
     */
    public final boolean onChangeViewModelIsLogin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 (0x2): the next pass hands the new URL to imgCirclePhoto for mboundView4.
     */
    public final boolean onChangeViewModelFaceImageURL(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFaceImageURL, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 2 (0x4): the next pass resets mboundView5's text.
     */
    public final boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 (0x8): the next pass resets mboundView6's text.
     */
    public final boolean onChangeViewModelId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 4 (0x10): the next pass resets mboundView7's text.
     */
    public final boolean onChangeViewModelCountryCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 5 (0x20): the next pass recomputes mboundView8's visibility.
     */
    public final boolean onChangeViewModelIsEPassport(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEPassport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 6 (0x40): the next pass recomputes mboundView9's visibility.
     */
    public final boolean onChangeViewModelIsFacePassport(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFacePassport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 7 (0x80): the next pass resets mboundView36's text.
     */
    public final boolean onChangeViewModelVersion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two passes over the same snapshot of flags. The first reads values and builds
     * listeners for each matching mask, and the second applies them to the views under the same
     * masks. A view is written only when its mask matches, so a name change (flag 0x4) leaves
     * visibilities, photo and listeners untouched.
     */
    @Override
    public void executeBindings() {
        // Taking and clearing the flags in one locked step means a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once, so the whole pass works with one activity and one view
        // model even if a setter runs in the meantime.
        com.gartador.trippass.ui.mypage.MyPageActivity activity = mActivity;
        com.gartador.trippass.ui.mypage.viewmodel.MyPageViewModel viewModel = mViewModel;
        // Every value starts as null, so a missing view model or LiveData reaches the text views
        // as null and reaches the visibility choice as false through safeUnbox.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLogin = null;
        java.lang.Boolean viewModelIsLoginGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFaceImageURL = null;
        java.lang.String viewModelFaceImageURLGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelId = null;
        java.lang.String viewModelIdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryCode = null;
        java.lang.String viewModelCountryCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEPassport = null;
        java.lang.Boolean viewModelIsEPassportGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFacePassport = null;
        java.lang.Boolean viewModelIsFacePassportGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVersion = null;
        java.lang.String viewModelVersionGetValue = null;
        // The visibility ints are applied only under the same mask that computes them, so their
        // initial 0 never reaches a view.
        int viewModelIsLoginViewVISIBLEViewGONE = 0;
        int viewModelIsEPassportViewVISIBLEViewGONE = 0;
        int viewModelIsFacePassportViewVISIBLEViewGONE = 0;
        int viewModelIsLoginViewGONEViewVISIBLE = 0;
        // These stay null when activity is null, and that null is applied later, removing the
        // views' click listeners.
        OnClickListenerImpl activityOnClickAlarmAdvAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnClickAppSettingsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnClickAskAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityOnClickAuthCodeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 activityOnClickAutoChargeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 activityOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 activityOnClickCardManageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 activityOnClickChangePasswordAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 activityOnClickDevelopModeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 activityOnClickEDocsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl10 activityOnClickEventAndroidViewViewOnClickListener = null;
        OnClickListenerImpl11 activityOnClickInterpretationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl12 activityOnClickLanguageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl13 activityOnClickManageAccountAndroidViewViewOnClickListener = null;
        OnClickListenerImpl14 activityOnClickManagePassportAndroidViewViewOnClickListener = null;
        OnClickListenerImpl15 activityOnClickMyWalletAndroidViewViewOnClickListener = null;
        OnClickListenerImpl16 activityOnClickNfcAndroidViewViewOnClickListener = null;
        OnClickListenerImpl17 activityOnClickNoticeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl18 activityOnClickPassportExpireAndroidViewViewOnClickListener = null;
        OnClickListenerImpl19 activityOnClickPrivacyInfoModifyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl20 activityOnClickRegistAndroidViewViewOnClickListener = null;
        OnClickListenerImpl21 activityOnClickStayExpireAndroidViewViewOnClickListener = null;
        OnClickListenerImpl22 activityOnClickTaxRefundListAndroidViewViewOnClickListener = null;
        OnClickListenerImpl23 activityOnClickTermsAndConditionsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl24 activityOnClickTitleAndroidViewViewOnClickListener = null;
        OnClickListenerImpl25 activityOnClickTradeListAndroidViewViewOnClickListener = null;
        OnClickListenerImpl26 activityOnClickTripPayAndroidViewViewOnClickListener = null;
        OnClickListenerImpl27 activityOnClickUseInformationAndroidViewViewOnClickListener = null;

        // 0x500 = 0x400 (full refresh) | 0x100 (activity changed); nothing else rebuilds the
        // listeners.
        if ((dirtyFlags & 0x500L) != 0) {

                // A null activity skips the whole block and leaves every listener local null.
                if (activity != null) {
                    // read activity::onClickAlarmAdv
                    if (mActivityOnClickAlarmAdvAndroidViewViewOnClickListener == null) {
                        // Created once and kept in the field; later passes only call setValue, so
                        // replacing the activity allocates nothing.
                        mActivityOnClickAlarmAdvAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself, or null when it is given a null
                    // activity.
                    activityOnClickAlarmAdvAndroidViewViewOnClickListener = mActivityOnClickAlarmAdvAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickAppSettings
                    if (mActivityOnClickAppSettingsAndroidViewViewOnClickListener == null) {
                        mActivityOnClickAppSettingsAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    activityOnClickAppSettingsAndroidViewViewOnClickListener = mActivityOnClickAppSettingsAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickAsk
                    if (mActivityOnClickAskAndroidViewViewOnClickListener == null) {
                        mActivityOnClickAskAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    activityOnClickAskAndroidViewViewOnClickListener = mActivityOnClickAskAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickAuthCode
                    if (mActivityOnClickAuthCodeAndroidViewViewOnClickListener == null) {
                        mActivityOnClickAuthCodeAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    activityOnClickAuthCodeAndroidViewViewOnClickListener = mActivityOnClickAuthCodeAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickAutoCharge
                    if (mActivityOnClickAutoChargeAndroidViewViewOnClickListener == null) {
                        mActivityOnClickAutoChargeAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    activityOnClickAutoChargeAndroidViewViewOnClickListener = mActivityOnClickAutoChargeAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickBack
                    if (mActivityOnClickBackAndroidViewViewOnClickListener == null) {
                        // This listener ends up on mboundView1, the back view.
                        mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    activityOnClickBackAndroidViewViewOnClickListener = mActivityOnClickBackAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickCardManage
                    if (mActivityOnClickCardManageAndroidViewViewOnClickListener == null) {
                        mActivityOnClickCardManageAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                    }
                    activityOnClickCardManageAndroidViewViewOnClickListener = mActivityOnClickCardManageAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickChangePassword
                    if (mActivityOnClickChangePasswordAndroidViewViewOnClickListener == null) {
                        mActivityOnClickChangePasswordAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                    }
                    activityOnClickChangePasswordAndroidViewViewOnClickListener = mActivityOnClickChangePasswordAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickDevelopMode
                    if (mActivityOnClickDevelopModeAndroidViewViewOnClickListener == null) {
                        // This listener ends up on mboundView36, the same view that shows the
                        // version text.
                        mActivityOnClickDevelopModeAndroidViewViewOnClickListener = new OnClickListenerImpl8();
                    }
                    activityOnClickDevelopModeAndroidViewViewOnClickListener = mActivityOnClickDevelopModeAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickEDocs
                    if (mActivityOnClickEDocsAndroidViewViewOnClickListener == null) {
                        mActivityOnClickEDocsAndroidViewViewOnClickListener = new OnClickListenerImpl9();
                    }
                    activityOnClickEDocsAndroidViewViewOnClickListener = mActivityOnClickEDocsAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickEvent
                    if (mActivityOnClickEventAndroidViewViewOnClickListener == null) {
                        mActivityOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl10();
                    }
                    activityOnClickEventAndroidViewViewOnClickListener = mActivityOnClickEventAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickInterpretation
                    if (mActivityOnClickInterpretationAndroidViewViewOnClickListener == null) {
                        mActivityOnClickInterpretationAndroidViewViewOnClickListener = new OnClickListenerImpl11();
                    }
                    activityOnClickInterpretationAndroidViewViewOnClickListener = mActivityOnClickInterpretationAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickLanguage
                    if (mActivityOnClickLanguageAndroidViewViewOnClickListener == null) {
                        mActivityOnClickLanguageAndroidViewViewOnClickListener = new OnClickListenerImpl12();
                    }
                    activityOnClickLanguageAndroidViewViewOnClickListener = mActivityOnClickLanguageAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickManageAccount
                    if (mActivityOnClickManageAccountAndroidViewViewOnClickListener == null) {
                        mActivityOnClickManageAccountAndroidViewViewOnClickListener = new OnClickListenerImpl13();
                    }
                    activityOnClickManageAccountAndroidViewViewOnClickListener = mActivityOnClickManageAccountAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickManagePassport
                    if (mActivityOnClickManagePassportAndroidViewViewOnClickListener == null) {
                        mActivityOnClickManagePassportAndroidViewViewOnClickListener = new OnClickListenerImpl14();
                    }
                    activityOnClickManagePassportAndroidViewViewOnClickListener = mActivityOnClickManagePassportAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickMyWallet
                    if (mActivityOnClickMyWalletAndroidViewViewOnClickListener == null) {
                        mActivityOnClickMyWalletAndroidViewViewOnClickListener = new OnClickListenerImpl15();
                    }
                    activityOnClickMyWalletAndroidViewViewOnClickListener = mActivityOnClickMyWalletAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickNfc
                    if (mActivityOnClickNfcAndroidViewViewOnClickListener == null) {
                        mActivityOnClickNfcAndroidViewViewOnClickListener = new OnClickListenerImpl16();
                    }
                    activityOnClickNfcAndroidViewViewOnClickListener = mActivityOnClickNfcAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickNotice
                    if (mActivityOnClickNoticeAndroidViewViewOnClickListener == null) {
                        mActivityOnClickNoticeAndroidViewViewOnClickListener = new OnClickListenerImpl17();
                    }
                    activityOnClickNoticeAndroidViewViewOnClickListener = mActivityOnClickNoticeAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickPassportExpire
                    if (mActivityOnClickPassportExpireAndroidViewViewOnClickListener == null) {
                        // This listener and the onClickStayExpire one below go to checkboxes, not
                        // text views.
                        mActivityOnClickPassportExpireAndroidViewViewOnClickListener = new OnClickListenerImpl18();
                    }
                    activityOnClickPassportExpireAndroidViewViewOnClickListener = mActivityOnClickPassportExpireAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickPrivacyInfoModify
                    if (mActivityOnClickPrivacyInfoModifyAndroidViewViewOnClickListener == null) {
                        mActivityOnClickPrivacyInfoModifyAndroidViewViewOnClickListener = new OnClickListenerImpl19();
                    }
                    activityOnClickPrivacyInfoModifyAndroidViewViewOnClickListener = mActivityOnClickPrivacyInfoModifyAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickRegist
                    if (mActivityOnClickRegistAndroidViewViewOnClickListener == null) {
                        mActivityOnClickRegistAndroidViewViewOnClickListener = new OnClickListenerImpl20();
                    }
                    activityOnClickRegistAndroidViewViewOnClickListener = mActivityOnClickRegistAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickStayExpire
                    if (mActivityOnClickStayExpireAndroidViewViewOnClickListener == null) {
                        mActivityOnClickStayExpireAndroidViewViewOnClickListener = new OnClickListenerImpl21();
                    }
                    activityOnClickStayExpireAndroidViewViewOnClickListener = mActivityOnClickStayExpireAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickTaxRefundList
                    if (mActivityOnClickTaxRefundListAndroidViewViewOnClickListener == null) {
                        mActivityOnClickTaxRefundListAndroidViewViewOnClickListener = new OnClickListenerImpl22();
                    }
                    activityOnClickTaxRefundListAndroidViewViewOnClickListener = mActivityOnClickTaxRefundListAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickTermsAndConditions
                    if (mActivityOnClickTermsAndConditionsAndroidViewViewOnClickListener == null) {
                        mActivityOnClickTermsAndConditionsAndroidViewViewOnClickListener = new OnClickListenerImpl23();
                    }
                    activityOnClickTermsAndConditionsAndroidViewViewOnClickListener = mActivityOnClickTermsAndConditionsAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickTitle
                    if (mActivityOnClickTitleAndroidViewViewOnClickListener == null) {
                        mActivityOnClickTitleAndroidViewViewOnClickListener = new OnClickListenerImpl24();
                    }
                    activityOnClickTitleAndroidViewViewOnClickListener = mActivityOnClickTitleAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickTradeList
                    if (mActivityOnClickTradeListAndroidViewViewOnClickListener == null) {
                        mActivityOnClickTradeListAndroidViewViewOnClickListener = new OnClickListenerImpl25();
                    }
                    activityOnClickTradeListAndroidViewViewOnClickListener = mActivityOnClickTradeListAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickTripPay
                    if (mActivityOnClickTripPayAndroidViewViewOnClickListener == null) {
                        mActivityOnClickTripPayAndroidViewViewOnClickListener = new OnClickListenerImpl26();
                    }
                    activityOnClickTripPayAndroidViewViewOnClickListener = mActivityOnClickTripPayAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickUseInformation
                    if (mActivityOnClickUseInformationAndroidViewViewOnClickListener == null) {
                        mActivityOnClickUseInformationAndroidViewViewOnClickListener = new OnClickListenerImpl27();
                    }
                    activityOnClickUseInformationAndroidViewViewOnClickListener = mActivityOnClickUseInformationAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        // 0x6ff = 0x400 | 0x200 | 0xff: the block is entered on a full refresh, a new view model,
        // or any of the eight LiveData bits, and each inner block then narrows to one field.
        if ((dirtyFlags & 0x6ffL) != 0) {

            // 0x601 = full refresh, new view model, or isLogin changed. Example: if only isLogin
            // changes, dirtyFlags is 0x1; 0x1 & 0x601 is non-zero, so this block runs, while 0x1
            // ANDed with any of 0x602 to 0x680 gives 0 and those blocks are skipped.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLogin
                        viewModelIsLogin = viewModel.isLogin();
                    }
                    // Slot 0 must match case 0 in onFieldChange. Passing null when there is no
                    // view model drops the old observer, so a replaced view model stops triggering
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelIsLogin);

                    // Example: with isLogin holding null, safeUnbox gives false, so mboundView3
                    // gets GONE and mboundView10 gets VISIBLE; with true the two swap.
                    if (viewModelIsLogin != null) {
                        // read viewModel.isLogin.getValue()
                        viewModelIsLoginGetValue = viewModelIsLogin.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLogin.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsLoginViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoginGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLogin.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsLoginViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoginGetValue)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x602 = full refresh, new view model, or faceImageURL changed.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.faceImageURL
                        viewModelFaceImageURL = viewModel.getFaceImageURL();
                    }
                    // Slot 1 matches case 1 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelFaceImageURL);

                    // The value stays null when there is no view model or no LiveData, and
                    // imgCirclePhoto receives that null.
                    if (viewModelFaceImageURL != null) {
                        // read viewModel.faceImageURL.getValue()
                        viewModelFaceImageURLGetValue = viewModelFaceImageURL.getValue();
                    }
            }
            // 0x604 = full refresh, new view model, or name changed.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // Slot 2 matches case 2 in onFieldChange.
                    updateLiveDataRegistration(2, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            // 0x608 = full refresh, new view model, or id changed.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.id
                        viewModelId = viewModel.getId();
                    }
                    // Slot 3 matches case 3 in onFieldChange.
                    updateLiveDataRegistration(3, viewModelId);

                    if (viewModelId != null) {
                        // read viewModel.id.getValue()
                        viewModelIdGetValue = viewModelId.getValue();
                    }
            }
            // 0x610 = full refresh, new view model, or countryCode changed.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryCode
                        viewModelCountryCode = viewModel.getCountryCode();
                    }
                    // Slot 4 matches case 4 in onFieldChange.
                    updateLiveDataRegistration(4, viewModelCountryCode);

                    if (viewModelCountryCode != null) {
                        // read viewModel.countryCode.getValue()
                        viewModelCountryCodeGetValue = viewModelCountryCode.getValue();
                    }
            }
            // 0x620 = full refresh, new view model, or isEPassport changed.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEPassport
                        viewModelIsEPassport = viewModel.isEPassport();
                    }
                    // Slot 5 matches case 5 in onFieldChange.
                    updateLiveDataRegistration(5, viewModelIsEPassport);

                    // A null LiveData or value leaves the Boolean null, and safeUnbox turns it
                    // into false, so mboundView8 becomes GONE.
                    if (viewModelIsEPassport != null) {
                        // read viewModel.isEPassport.getValue()
                        viewModelIsEPassportGetValue = viewModelIsEPassport.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEPassport.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsEPassportViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEPassportGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x640 = full refresh, new view model, or isFacePassport changed.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFacePassport
                        viewModelIsFacePassport = viewModel.isFacePassport();
                    }
                    // Slot 6 matches case 6 in onFieldChange.
                    updateLiveDataRegistration(6, viewModelIsFacePassport);

                    // As with isEPassport, null ends as false and hides mboundView9.
                    if (viewModelIsFacePassport != null) {
                        // read viewModel.isFacePassport.getValue()
                        viewModelIsFacePassportGetValue = viewModelIsFacePassport.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFacePassport.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsFacePassportViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFacePassportGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x680 = full refresh, new view model, or version changed.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.version
                        viewModelVersion = viewModel.getVersion();
                    }
                    // Slot 7 matches case 7 in onFieldChange.
                    updateLiveDataRegistration(7, viewModelVersion);

                    if (viewModelVersion != null) {
                        // read viewModel.version.getValue()
                        viewModelVersionGetValue = viewModelVersion.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x500L) != 0) {
            // api target 1

            this.checkAdv.setOnClickListener(activityOnClickAlarmAdvAndroidViewViewOnClickListener);
            // Each setter receives null when activity is null, so such a pass strips the listeners
            // that an earlier pass attached.
            this.checkPassportExpire.setOnClickListener(activityOnClickPassportExpireAndroidViewViewOnClickListener);
            this.checkStayExpire.setOnClickListener(activityOnClickStayExpireAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(activityOnClickRegistAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(activityOnClickManagePassportAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(activityOnClickMyWalletAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(activityOnClickTripPayAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(activityOnClickTradeListAndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(activityOnClickTaxRefundListAndroidViewViewOnClickListener);
            this.mboundView17.setOnClickListener(activityOnClickAutoChargeAndroidViewViewOnClickListener);
            this.mboundView18.setOnClickListener(activityOnClickCardManageAndroidViewViewOnClickListener);
            this.mboundView19.setOnClickListener(activityOnClickManageAccountAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityOnClickTitleAndroidViewViewOnClickListener);
            this.mboundView20.setOnClickListener(activityOnClickChangePasswordAndroidViewViewOnClickListener);
            this.mboundView21.setOnClickListener(activityOnClickPrivacyInfoModifyAndroidViewViewOnClickListener);
            this.mboundView22.setOnClickListener(activityOnClickAuthCodeAndroidViewViewOnClickListener);
            this.mboundView23.setOnClickListener(activityOnClickNfcAndroidViewViewOnClickListener);
            this.mboundView24.setOnClickListener(activityOnClickEDocsAndroidViewViewOnClickListener);
            this.mboundView25.setOnClickListener(activityOnClickLanguageAndroidViewViewOnClickListener);
            this.mboundView26.setOnClickListener(activityOnClickAppSettingsAndroidViewViewOnClickListener);
            this.mboundView27.setOnClickListener(activityOnClickInterpretationAndroidViewViewOnClickListener);
            this.mboundView28.setOnClickListener(activityOnClickUseInformationAndroidViewViewOnClickListener);
            this.mboundView29.setOnClickListener(activityOnClickNoticeAndroidViewViewOnClickListener);
            this.mboundView30.setOnClickListener(activityOnClickEventAndroidViewViewOnClickListener);
            this.mboundView31.setOnClickListener(activityOnClickAskAndroidViewViewOnClickListener);
            this.mboundView32.setOnClickListener(activityOnClickTermsAndConditionsAndroidViewViewOnClickListener);
            // mboundView36's text is set separately further down, under mask 0x680.
            this.mboundView36.setOnClickListener(activityOnClickDevelopModeAndroidViewViewOnClickListener);
        }
        // mboundView10 is set under the same mask 0x601 from the same Boolean, so the two always
        // flip together, one VISIBLE and the other GONE.
        if ((dirtyFlags & 0x601L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
        }
        // Runs on a full refresh, a new view model or a URL change, never on changes to the other
        // seven fields.
        if ((dirtyFlags & 0x602L) != 0) {
            // api target 1

            com.gartador.trippass.adapter.ImageBindingAdapter.imgCirclePhoto(this.mboundView4, viewModelFaceImageURLGetValue);
        }
        // The name goes to mboundView5 as read, null included.
        if ((dirtyFlags & 0x604L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelNameGetValue);
        }
        // The id goes to mboundView6 as read, null included.
        if ((dirtyFlags & 0x608L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelIdGetValue);
        }
        // The country code goes to mboundView7 as read, null included.
        if ((dirtyFlags & 0x610L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCountryCodeGetValue);
        }
        // Uses the value computed under the matching 0x620 block above.
        if ((dirtyFlags & 0x620L) != 0) {
            // api target 1

            this.mboundView8.setVisibility(viewModelIsEPassportViewVISIBLEViewGONE);
        }
        // Uses the value computed under the matching 0x640 block above.
        if ((dirtyFlags & 0x640L) != 0) {
            // api target 1

            this.mboundView9.setVisibility(viewModelIsFacePassportViewVISIBLEViewGONE);
        }
        // The counterpart of mboundView3 above; see the 0x601 block.
        if ((dirtyFlags & 0x601L) != 0) {
            // api target 1

            this.mboundView10.setVisibility(viewModelIsLoginViewGONEViewVISIBLE);
        }
        // The version goes to mboundView36 as read, null included.
        if ((dirtyFlags & 0x680L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, viewModelVersionGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks on checkAdv are forwarded to, via onClickAlarmAdv. onClick
         * calls value directly; value is non-null whenever executeBindings has attached this
         * instance, because setValue returns null for a null activity.
         */
        public com.gartador.trippass.ui.mypage.MyPageActivity value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.mypage.MyPageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAlarmAdv(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView26 to onClickAppSettings.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.MyPageActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.mypage.MyPageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAppSettings(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView31 to onClickAsk.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.MyPageActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.mypage.MyPageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAsk(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView22 to onClickAuthCode.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.MyPageActivity value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.mypage.MyPageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAuthCode(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView17 to onClickAutoCharge.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.MyPageActivity value;
        public OnClickListenerImpl4 setValue(com.gartador.trippass.ui.mypage.MyPageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAutoCharge(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView1 to onClickBack.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.MyPageActivity value;
        public OnClickListenerImpl5 setValue(com.gartador.trippass.ui.mypage.MyPageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView18 to onClickCardManage.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.MyPageActivity value;
        public OnClickListenerImpl6 setValue(com.gartador.trippass.ui.mypage.MyPageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCardManage(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView20 to onClickChangePassword.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.MyPageActivity value;
        public OnClickListenerImpl7 setValue(com.gartador.trippass.ui.mypage.MyPageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickChangePassword(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView36, the version text, to onClickDevelopMode.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.MyPageActivity value;
        public OnClickListenerImpl8 setValue(com.gartador.trippass.ui.mypage.MyPageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDevelopMode(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView24 to onClickEDocs.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.MyPageActivity value;
        public OnClickListenerImpl9 setValue(com.gartador.trippass.ui.mypage.MyPageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickEDocs(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView30 to onClickEvent.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.MyPageActivity value;
        public OnClickListenerImpl10 setValue(com.gartador.trippass.ui.mypage.MyPageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickEvent(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView27 to onClickInterpretation.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.MyPageActivity value;
        public OnClickListenerImpl11 setValue(com.gartador.trippass.ui.mypage.MyPageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickInterpretation(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView25 to onClickLanguage.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.MyPageActivity value;
        public OnClickListenerImpl12 setValue(com.gartador.trippass.ui.mypage.MyPageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLanguage(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView19 to onClickManageAccount.
     */
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.MyPageActivity value;
        public OnClickListenerImpl13 setValue(com.gartador.trippass.ui.mypage.MyPageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickManageAccount(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView12 to onClickManagePassport.
     */
    public static class OnClickListenerImpl14 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.MyPageActivity value;
        public OnClickListenerImpl14 setValue(com.gartador.trippass.ui.mypage.MyPageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickManagePassport(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView13 to onClickMyWallet.
     */
    public static class OnClickListenerImpl15 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.MyPageActivity value;
        public OnClickListenerImpl15 setValue(com.gartador.trippass.ui.mypage.MyPageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMyWallet(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView23 to onClickNfc.
     */
    public static class OnClickListenerImpl16 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.MyPageActivity value;
        public OnClickListenerImpl16 setValue(com.gartador.trippass.ui.mypage.MyPageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNfc(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView29 to onClickNotice.
     */
    public static class OnClickListenerImpl17 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.MyPageActivity value;
        public OnClickListenerImpl17 setValue(com.gartador.trippass.ui.mypage.MyPageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNotice(arg0); 
        }
    }
    /**
     * Forwards clicks on the checkPassportExpire checkbox to onClickPassportExpire.
     */
    public static class OnClickListenerImpl18 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.MyPageActivity value;
        public OnClickListenerImpl18 setValue(com.gartador.trippass.ui.mypage.MyPageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPassportExpire(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView21 to onClickPrivacyInfoModify.
     */
    public static class OnClickListenerImpl19 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.MyPageActivity value;
        public OnClickListenerImpl19 setValue(com.gartador.trippass.ui.mypage.MyPageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPrivacyInfoModify(arg0); 
        }
    }
    /**
     * Forwards clicks on the mboundView11 button to onClickRegist.
     */
    public static class OnClickListenerImpl20 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.MyPageActivity value;
        public OnClickListenerImpl20 setValue(com.gartador.trippass.ui.mypage.MyPageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRegist(arg0); 
        }
    }
    /**
     * Forwards clicks on the checkStayExpire checkbox to onClickStayExpire.
     */
    public static class OnClickListenerImpl21 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.MyPageActivity value;
        public OnClickListenerImpl21 setValue(com.gartador.trippass.ui.mypage.MyPageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickStayExpire(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView16 to onClickTaxRefundList.
     */
    public static class OnClickListenerImpl22 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.MyPageActivity value;
        public OnClickListenerImpl22 setValue(com.gartador.trippass.ui.mypage.MyPageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTaxRefundList(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView32 to onClickTermsAndConditions.
     */
    public static class OnClickListenerImpl23 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.MyPageActivity value;
        public OnClickListenerImpl23 setValue(com.gartador.trippass.ui.mypage.MyPageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTermsAndConditions(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView2 to onClickTitle.
     */
    public static class OnClickListenerImpl24 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.MyPageActivity value;
        public OnClickListenerImpl24 setValue(com.gartador.trippass.ui.mypage.MyPageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTitle(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView15 to onClickTradeList.
     */
    public static class OnClickListenerImpl25 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.MyPageActivity value;
        public OnClickListenerImpl25 setValue(com.gartador.trippass.ui.mypage.MyPageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTradeList(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView14 to onClickTripPay.
     */
    public static class OnClickListenerImpl26 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.MyPageActivity value;
        public OnClickListenerImpl26 setValue(com.gartador.trippass.ui.mypage.MyPageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTripPay(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView28 to onClickUseInformation, the last of the 28 handlers; each
     * class differs from the others only in the activity method it calls.
     */
    public static class OnClickListenerImpl27 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.MyPageActivity value;
        public OnClickListenerImpl27 setValue(com.gartador.trippass.ui.mypage.MyPageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickUseInformation(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLogin
        flag 1 (0x2L): viewModel.faceImageURL
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.id
        flag 4 (0x10L): viewModel.countryCode
        flag 5 (0x20L): viewModel.isEPassport
        flag 6 (0x40L): viewModel.isFacePassport
        flag 7 (0x80L): viewModel.version
        flag 8 (0x100L): activity
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
    //end
}
