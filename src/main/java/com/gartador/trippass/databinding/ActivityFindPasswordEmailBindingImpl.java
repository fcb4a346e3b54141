/*
 * Binds a password-recovery screen layout to a FindPasswordEmailActivity, which supplies the click
 * handlers, and to a FindPasswordEmailViewModel, which supplies eight Boolean LiveData values.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, reads just the LiveData whose bit is set, derives
 * underline colours, visibilities, enabled states and button text, and writes each result to the
 * views under the same bit mask. Bit 0x100 is the activity, 0x200 the view model and 0x400 a full
 * invalidation, and all three are part of every mask that selects work. Construction maps 19 view
 * slots first and then calls invalidateAll so the first pass binds everything.
 */
package com.gartador.trippass.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.gartador.trippass.R;

/**
 * Each observed LiveData has its own low bit (0x1 to 0x80), matching the local field index passed
 * to updateLiveDataRegistration and received in onFieldChange.
 */
public class ActivityFindPasswordEmailBindingImpl extends ActivityFindPasswordEmailBinding  {

    /**
     * Null because this layout pulls in no included sub-layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are looked up by id and stored in fixed
        // slots 16 to 18 of the bindings array, after the tagged slots 0 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearlayout_top, 16);
        sViewsWithIds.put(R.id.et_id, 17);
        sViewsWithIds.put(R.id.et_email, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Clicking this container also calls onClickBack, the same as ivBack.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Resend control; it is enabled together with etAuthNumber, only while verification is not
     * complete.
     */
    @NonNull
    public final android.widget.TextView mboundView11;
    /**
     * Underline for the auth-number field; its colour follows hasFocusAuthNumber.
     */
    @NonNull
    public final android.view.View mboundView12;
    /**
     * Check-auth button; its text switches to the complete message once isComplete is true.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView13;
    /**
     * First-step button, visible only before an auth request and enabled only when both id and
     * email are non-blank.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView14;
    /**
     * Second-step button, visible only after an auth request and enabled only once verification is
     * complete.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView15;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    /**
     * Clear-id icon, hidden while the id is blank.
     */
    @NonNull
    public final android.widget.ImageView mboundView4;
    /**
     * Underline for the id field; its colour follows hasFocusId.
     */
    @NonNull
    public final android.view.View mboundView5;
    /**
     * Clear-email icon, hidden while the email is blank.
     */
    @NonNull
    public final android.widget.ImageView mboundView6;
    /**
     * Underline for the email field; its colour follows hasFocusEmail.
     */
    @NonNull
    public final android.view.View mboundView7;
    @NonNull
    public final android.widget.LinearLayout mboundView8;
    // listeners
    public OnClickListenerImpl1 mActivityOnClickBackAndroidViewViewOnClickListener;
    /**
     * Listener holders are created lazily on the first bind with an activity and then reused, with
     * only their target replaced on later binds.
     */
    public OnClickListenerImpl2 mActivityOnClickClearIdAndroidViewViewOnClickListener;
    public OnClickListenerImpl mActivityOnClickNextStep2AndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mActivityOnClickNextStep1AndroidViewViewOnClickListener;
    public OnClickListenerImpl5 mActivityOnClickCheckAuthAndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mActivityOnClickClearEmailAndroidViewViewOnClickListener;
    public OnClickListenerImpl6 mActivityOnClickReSendAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set so the binding reports pending work before invalidateAll narrows
     * it to the full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    public ActivityFindPasswordEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the 19 views through their layout tags and sViewsWithIds, then hands the resulting
        // array to the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityFindPasswordEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local field slots, one for each LiveData index 0 to 7
        // used in executeBindings.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag that mapBindings used to locate the view, so the view's tag is free again
        // once binding is set up.
        this.etAuthNumber.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCountdown.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Schedules the first pass, and every mask in executeBindings includes 0x400, so all views
        // are written on that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits instead of adding to them, because 0x400 alone already
                // selects every branch in executeBindings.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-invalidation bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the activity and id 3 is the view model. Any other id leaves the
        // binding untouched and returns false, so the caller can tell the variable is not used by
        // this layout.
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.join.FindPasswordEmailActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.join.viewmodel.FindPasswordEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.join.FindPasswordEmailActivity Activity) {
        // The field is written before the bit is set, so a pass triggered by this bit always sees
        // the new activity.
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x100 only selects the listener block (mask 0x500), so a new activity re-points
            // the click handlers and leaves the other view state alone.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.join.viewmodel.FindPasswordEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every LiveData mask, so a new view model makes every observed
            // LiveData be fetched again and re-registered from it.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration, so each case casts
        // to the LiveData registered in that slot and sets that slot's bit. An unknown slot
        // returns false and causes no rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelHasFocusEmail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelIsBlankId((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeViewModelHasFocusAuthNumber((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 3 :
            return onChangeViewModelIsBlankAuthNumber((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 4 :
            return onChangeViewModelHasFocusId((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 5 :
            return onChangeViewModelIsComplete((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 6 :
            return onChangeViewModelIsBlankEmail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 7 :
            return onChangeViewModelIsRequestAuth((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelHasFocusEmail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasFocusEmail, int fieldId) {
        // A LiveData change arrives with fieldId 0. Only then is the bit set and true returned,
        // which is what asks for a rebind; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsBlankId(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBlankId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHasFocusAuthNumber(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasFocusAuthNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsBlankAuthNumber(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBlankAuthNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHasFocusId(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasFocusId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsComplete(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsBlankEmail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBlankEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsRequestAuth(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRequestAuth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the pending bits, computes each derived value whose mask overlaps them,
     * then applies values to views under the same masks. Bits 0x800 and above are set only on the
     * local copy and record which side of each condition was taken.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a change that arrives while this
            // pass runs sets new bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartador.trippass.ui.join.FindPasswordEmailActivity activity = mActivity;
        com.gartador.trippass.ui.join.viewmodel.FindPasswordEmailViewModel viewModel = mViewModel;
        OnClickListenerImpl activityOnClickNextStep2;
        OnClickListenerImpl1 activityOnClickBack;
        OnClickListenerImpl2 activityOnClickClearId;
        OnClickListenerImpl3 activityOnClickNextStep1;
        OnClickListenerImpl5 activityOnClickCheckAuth;
        OnClickListenerImpl6 activityOnClickReSend;
        OnClickListenerImpl4 activityOnClickClearEmail;

        // When the activity is null, the else branch sets every listener to null, and the views
        // lose their click handlers if 0x500 is dirty.
        if ((dirtyFlags & 0x500L) != 0 && activity != null) {
            if (this.mActivityOnClickNextStep2AndroidViewViewOnClickListener == null) {
                this.mActivityOnClickNextStep2AndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the holder itself, so the view gets a listener that calls the
            // current activity.
            activityOnClickNextStep2 = this.mActivityOnClickNextStep2AndroidViewViewOnClickListener.setValue(activity);
            if (this.mActivityOnClickBackAndroidViewViewOnClickListener == null) {
                this.mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            activityOnClickBack = this.mActivityOnClickBackAndroidViewViewOnClickListener.setValue(activity);
            if (this.mActivityOnClickClearIdAndroidViewViewOnClickListener == null) {
                this.mActivityOnClickClearIdAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            activityOnClickClearId = this.mActivityOnClickClearIdAndroidViewViewOnClickListener.setValue(activity);
            if (this.mActivityOnClickNextStep1AndroidViewViewOnClickListener == null) {
                this.mActivityOnClickNextStep1AndroidViewViewOnClickListener = new OnClickListenerImpl3();
            }
            activityOnClickNextStep1 = this.mActivityOnClickNextStep1AndroidViewViewOnClickListener.setValue(activity);
            if (this.mActivityOnClickClearEmailAndroidViewViewOnClickListener == null) {
                this.mActivityOnClickClearEmailAndroidViewViewOnClickListener = new OnClickListenerImpl4();
            }
            activityOnClickClearEmail = this.mActivityOnClickClearEmailAndroidViewViewOnClickListener.setValue(activity);
            if (this.mActivityOnClickCheckAuthAndroidViewViewOnClickListener == null) {
                this.mActivityOnClickCheckAuthAndroidViewViewOnClickListener = new OnClickListenerImpl5();
            }
            activityOnClickCheckAuth = this.mActivityOnClickCheckAuthAndroidViewViewOnClickListener.setValue(activity);
            if (this.mActivityOnClickReSendAndroidViewViewOnClickListener == null) {
                this.mActivityOnClickReSendAndroidViewViewOnClickListener = new OnClickListenerImpl6();
            }
            activityOnClickReSend = this.mActivityOnClickReSendAndroidViewViewOnClickListener.setValue(activity);
        }
        else {
            activityOnClickReSend = null;
            activityOnClickNextStep2 = null;
            activityOnClickBack = null;
            activityOnClickClearId = null;
            activityOnClickNextStep1 = null;
            activityOnClickClearEmail = null;
            activityOnClickCheckAuth = null;
        }

        int idClearVisibility;
        Boolean isCompleteValue;
        boolean emailNotBlank;
        Boolean isBlankEmailValue;
        int idLineColor;
        boolean authNumberNotBlank;
        int emailLineColor;
        int emailClearVisibility;
        boolean idNotBlank;
        boolean authInputEnabled;
        String checkAuthText;
        int countdownVisibility;
        int authNumberLineColor;
        LiveData<Boolean> isComplete;
        boolean complete;
        LiveData<Boolean> isBlankEmail;
        boolean checkAuthEnabled;
        int requestVisibility;
        int authVisibility;

        // 0x6ff covers every LiveData bit plus the view-model and full-invalidation bits. If none
        // is set, all derived values fall back to defaults that the apply stage never writes,
        // because its masks are also clean.
        if ((dirtyFlags & 0x6ffL) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {
                LiveData<Boolean> hasFocusEmail = null;
                // With no view model the LiveData stays null, and passing null to
                // updateLiveDataRegistration drops any earlier observer in slot 0.
                if (viewModel != null) {
                    // read viewModel.hasFocusEmail
                    hasFocusEmail = viewModel.getHasFocusEmail();
                }
                updateLiveDataRegistration(0, hasFocusEmail);
                // safeUnbox turns a null LiveData or a null value into false, so a missing view
                // model shows the unfocused state.
                boolean emailFocused = ViewDataBinding.safeUnbox(hasFocusEmail != null ? hasFocusEmail.getValue() : null);
                if ((dirtyFlags & 0x601L) != 0) {
                    if(emailFocused) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // A focused field gets the color_171c61 resource for its underline and an
                // unfocused one gets color_eff0f5, both resolved through the view's resources.
                emailLineColor = ((emailFocused) ? (getColorFromResource(mboundView7, R.color.color_171c61)) : (getColorFromResource(mboundView7, R.color.color_eff0f5)));
            }
            else {
                emailLineColor = 0;
            }

            // 0x642 adds the isBlankEmail bit to the isBlankId bits, because idNotBlank is also
            // needed for the next-step-1 enabled state when only the email changes.
            if ((dirtyFlags & 0x642L) != 0) {
                LiveData<Boolean> isBlankId = null;
                if (viewModel != null) {
                    // read viewModel.isBlankId
                    isBlankId = viewModel.isBlankId();
                }
                updateLiveDataRegistration(1, isBlankId);
                // The value is inverted here, so a null or true isBlankId gives idNotBlank false.
                idNotBlank = !ViewDataBinding.safeUnbox(isBlankId != null ? isBlankId.getValue() : null);
                if ((dirtyFlags & 0x642L) != 0) {
                    if(idNotBlank) {
                            // This marker (0x1000) is read later to decide whether isBlankEmail
                            // must be fetched for the next-step-1 button.
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x602L) != 0) {
                    if(idNotBlank) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Example: id "abc" gives isBlankId false, so idNotBlank is true and the icon is
                // VISIBLE. An empty id gives GONE. The value is applied only when 0x602 is dirty.
                if ((dirtyFlags & 0x602L) != 0 && !idNotBlank) {
                    idClearVisibility = android.view.View.GONE;
                }
                else {
                    idClearVisibility = android.view.View.VISIBLE;
                }
            }
            else {
                // Defaults used only when neither the id nor the email bit is dirty, in which case
                // no view that depends on them is written.
                idClearVisibility = 0;
                idNotBlank = false;
            }

            if ((dirtyFlags & 0x604L) != 0) {
                LiveData<Boolean> hasFocusAuthNumber = null;
                if (viewModel != null) {
                    // read viewModel.hasFocusAuthNumber
                    hasFocusAuthNumber = viewModel.getHasFocusAuthNumber();
                }
                updateLiveDataRegistration(2, hasFocusAuthNumber);
                boolean authNumberFocused = ViewDataBinding.safeUnbox(hasFocusAuthNumber != null ? hasFocusAuthNumber.getValue() : null);
                if ((dirtyFlags & 0x604L) != 0) {
                    if(authNumberFocused) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // Same focused/unfocused colour choice as the email underline, applied to
                // mboundView12.
                authNumberLineColor = ((authNumberFocused) ? (getColorFromResource(mboundView12, R.color.color_171c61)) : (getColorFromResource(mboundView12, R.color.color_eff0f5)));
            }
            else {
                authNumberLineColor = 0;
            }

            if ((dirtyFlags & 0x628L) != 0) {
                LiveData<Boolean> isBlankAuthNumber = null;
                if (viewModel != null) {
                    // read viewModel.isBlankAuthNumber
                    isBlankAuthNumber = viewModel.isBlankAuthNumber();
                }
                updateLiveDataRegistration(3, isBlankAuthNumber);
                // The 0x40000000 marker set below when the auth number is non-blank makes the
                // later block fetch isComplete even if only the auth-number text changed.
                authNumberNotBlank = !ViewDataBinding.safeUnbox(isBlankAuthNumber != null ? isBlankAuthNumber.getValue() : null);
                if ((dirtyFlags & 0x628L) != 0) {
                    if(authNumberNotBlank) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            else {
                authNumberNotBlank = false;
            }

            if ((dirtyFlags & 0x610L) != 0) {
                LiveData<Boolean> hasFocusId = null;
                if (viewModel != null) {
                    // read viewModel.hasFocusId
                    hasFocusId = viewModel.getHasFocusId();
                }
                updateLiveDataRegistration(4, hasFocusId);
                boolean idFocused = ViewDataBinding.safeUnbox(hasFocusId != null ? hasFocusId.getValue() : null);
                if ((dirtyFlags & 0x610L) != 0) {
                    if(idFocused) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // Same focused/unfocused colour choice, applied to the id underline mboundView5.
                idLineColor = ((idFocused) ? (getColorFromResource(mboundView5, R.color.color_171c61)) : (getColorFromResource(mboundView5, R.color.color_eff0f5)));
            }
            else {
                idLineColor = 0;
            }

            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isComplete
                    isComplete = viewModel.isComplete();
                }
                else {
                    isComplete = null;
                }
                updateLiveDataRegistration(5, isComplete);
                if (isComplete != null) {
                    isCompleteValue = isComplete.getValue();
                }
                else {
                    isCompleteValue = null;
                }
                // Null LiveData or a null value counts as not complete.
                complete = ViewDataBinding.safeUnbox(isCompleteValue);
                if ((dirtyFlags & 0x620L) != 0) {
                    if(complete) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // While verification is incomplete the check button may be enabled. The later
                // block at the 0x628 mask also requires a non-blank auth number.
                checkAuthEnabled = !complete;
                // Example: complete false shows join_email_step3_auth_check, and complete true
                // shows join_email_step3_auth_complete.
                checkAuthText = ((complete) ? (mboundView13.getResources().getString(R.string.join_email_step3_auth_complete)) : (mboundView13.getResources().getString(R.string.join_email_step3_auth_check)));
                if ((dirtyFlags & 0x620L) != 0) {
                    if(checkAuthEnabled) {
                            dirtyFlags |= 0x400000L | 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L | 0x80000000L;
                    }
                }
                // The countdown stays visible only while verification is incomplete, and it is
                // hidden once isComplete turns true.
                countdownVisibility = ((checkAuthEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Copied before checkAuthEnabled is narrowed by the blank check, so the auth input
                // and resend control depend only on completion and not on whether anything has
                // been typed.
                authInputEnabled = checkAuthEnabled;
            }
            else {
                checkAuthText = null;
                countdownVisibility = 0;
                checkAuthEnabled = false;
                authInputEnabled = false;
                isComplete = null;
                isCompleteValue = null;
                complete = false;
            }

            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isBlankEmail
                    isBlankEmail = viewModel.isBlankEmail();
                }
                else {
                    isBlankEmail = null;
                }
                updateLiveDataRegistration(6, isBlankEmail);
                if (isBlankEmail != null) {
                    isBlankEmailValue = isBlankEmail.getValue();
                }
                else {
                    isBlankEmailValue = null;
                }
                // A null LiveData or a null value unboxes to false, so emailNotBlank becomes true
                // and the clear-email icon shows.
                emailNotBlank = !ViewDataBinding.safeUnbox(isBlankEmailValue);
                if ((dirtyFlags & 0x640L) != 0) {
                    if(emailNotBlank) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // Example: email "a@b" gives VISIBLE and an empty email gives GONE for the clear
                // icon mboundView6.
                emailClearVisibility = ((emailNotBlank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                isBlankEmail = null;
                isBlankEmailValue = null;
                emailClearVisibility = 0;
                emailNotBlank = false;
            }

            if ((dirtyFlags & 0x680L) != 0) {
                LiveData<Boolean> isRequestAuth = null;
                if (viewModel != null) {
                    // read viewModel.isRequestAuth
                    isRequestAuth = viewModel.isRequestAuth();
                }
                updateLiveDataRegistration(7, isRequestAuth);
                // This one flag switches between two layouts. Before a request, the request
                // section and next-step-1 button are visible; after it, the auth section and
                // next-step-2 button are visible.
                boolean requested = ViewDataBinding.safeUnbox(isRequestAuth != null ? isRequestAuth.getValue() : null);
                if ((dirtyFlags & 0x680L) != 0) {
                    if(requested) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                authVisibility = ((requested) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                boolean notRequested = !requested;
                if ((dirtyFlags & 0x680L) != 0) {
                    if(notRequested) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Always the opposite of authVisibility, so exactly one of the two sections is
                // visible after this block runs.
                requestVisibility = ((notRequested) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                authVisibility = 0;
                requestVisibility = 0;
            }
        }
        else {
            // Defaults for a pass with no LiveData, view-model or full bit, such as one triggered
            // only by a new activity. None of these values is written to a view in that case.
            authNumberNotBlank = false;
            authNumberLineColor = 0;
            authInputEnabled = false;
            checkAuthText = null;
            countdownVisibility = 0;
            idLineColor = 0;
            checkAuthEnabled = false;
            idNotBlank = false;
            isComplete = null;
            idClearVisibility = 0;
            authVisibility = 0;
            isCompleteValue = null;
            complete = false;
            emailNotBlank = false;
            isBlankEmail = null;
            isBlankEmailValue = null;
            emailLineColor = 0;
            requestVisibility = 0;
            emailClearVisibility = 0;
        }

        // isComplete is only needed for the check button once the auth number is filled in
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (viewModel != null) {
                isComplete = viewModel.isComplete();
            }
            updateLiveDataRegistration(5, isComplete);
            // Falls back to the value read earlier, or to false when the LiveData is null, so a
            // missing view model counts as not complete.
            complete = ViewDataBinding.safeUnbox(isComplete != null ? isComplete.getValue() : isCompleteValue);
            if ((dirtyFlags & 0x620L) != 0) {
                if(complete) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // Restores the completion-based state before the blank check below narrows it.
            checkAuthEnabled = !complete;
            if ((dirtyFlags & 0x620L) != 0) {
                if(checkAuthEnabled) {
                        dirtyFlags |= 0x400000L | 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x200000L | 0x80000000L;
                }
            }
        }
        // isBlankEmail is only needed for the next button once the id is filled in
        if ((dirtyFlags & 0x1000L) != 0) {
            if (viewModel != null) {
                isBlankEmail = viewModel.isBlankEmail();
            }
            updateLiveDataRegistration(6, isBlankEmail);
            // When the id was blank this block is skipped and emailNotBlank keeps its earlier
            // value. That value does not matter, because idNotBlank is false.
            emailNotBlank = !ViewDataBinding.safeUnbox(isBlankEmail != null ? isBlankEmail.getValue() : isBlankEmailValue);
            if ((dirtyFlags & 0x640L) != 0) {
                if(emailNotBlank) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }

        // Example: id "abc" with email "" gives true and false, so the button is disabled. Both
        // non-blank enables it.
        boolean nextStep1Enabled = (dirtyFlags & 0x642L) != 0 && idNotBlank && emailNotBlank;

        // Combines the two conditions. Example: auth number "123456" with isComplete false leaves
        // the button enabled. An empty auth number, or verification complete, disables it.
        if ((dirtyFlags & 0x628L) != 0) {
            if (!authNumberNotBlank) {
                checkAuthEnabled = false;
            }
            if ((dirtyFlags & 0x628L) != 0) {
                if(checkAuthEnabled) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
        }
        else {
            // The default applies only when 0x628 is clean, and then the check button's enabled
            // state is not written.
            checkAuthEnabled = false;
        }

        // Everything driven by isComplete is written together: the auth input and resend enabled
        // state, the check button text, the next-step-2 enabled state and the countdown
        // visibility.
        if ((dirtyFlags & 0x620L) != 0) {
            this.etAuthNumber.setEnabled(authInputEnabled);
            this.mboundView11.setEnabled(authInputEnabled);
            TextViewBindingAdapter.setText(this.mboundView13, checkAuthText);
            // The second-step button becomes clickable only after verification reports complete.
            this.mboundView15.setEnabled(complete);
            this.tvCountdown.setVisibility(countdownVisibility);
        }
        // Writes every click listener, or null for each one when the activity is null, so no view
        // keeps a handler pointing at an earlier activity.
        if ((dirtyFlags & 0x500L) != 0) {
            this.ivBack.setOnClickListener(activityOnClickBack);
            this.mboundView1.setOnClickListener(activityOnClickBack);
            this.mboundView11.setOnClickListener(activityOnClickReSend);
            this.mboundView13.setOnClickListener(activityOnClickCheckAuth);
            this.mboundView14.setOnClickListener(activityOnClickNextStep1);
            this.mboundView15.setOnClickListener(activityOnClickNextStep2);
            this.mboundView4.setOnClickListener(activityOnClickClearId);
            this.mboundView6.setOnClickListener(activityOnClickClearEmail);
        }
        // A fresh ColorDrawable is made on each pass to hold the resolved underline colour.
        if ((dirtyFlags & 0x604L) != 0) {
            this.mboundView12.setBackground(new ColorDrawable(authNumberLineColor));
        }
        // Shares the 0x628 mask with the blank check, so the button is written only when the
        // auth-number text or completion may have changed.
        if ((dirtyFlags & 0x628L) != 0) {
            this.mboundView13.setEnabled(checkAuthEnabled);
        }
        // The mask includes the isBlankEmail bit, so typing in either field updates this button.
        if ((dirtyFlags & 0x642L) != 0) {
            this.mboundView14.setEnabled(nextStep1Enabled);
        }
        // The request section and the auth section are swapped together, and both are driven by
        // isRequestAuth alone.
        if ((dirtyFlags & 0x680L) != 0) {
            this.mboundView14.setVisibility(requestVisibility);
            this.mboundView15.setVisibility(authVisibility);
            this.mboundView3.setVisibility(requestVisibility);
            this.mboundView8.setVisibility(authVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.mboundView4.setVisibility(idClearVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.mboundView5.setBackground(new ColorDrawable(idLineColor));
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.mboundView6.setVisibility(emailClearVisibility);
        }
        if((dirtyFlags & 0x601L) != 0) {
            this.mboundView7.setBackground(new ColorDrawable(emailLineColor));
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target activity; it is null after setValue(null), and only non-null holders are attached
         * to views.
         */
        public com.gartador.trippass.ui.join.FindPasswordEmailActivity value;
        /**
         * Returns null for a null activity so executeBindings can pass the result straight to
         * setOnClickListener and clear the handler.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.join.FindPasswordEmailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click to the activity's second-step handler with the clicked view.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNextStep2(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.FindPasswordEmailActivity value;
        /**
         * Same pattern as the other holders: stores the activity and returns itself only when the
         * activity is non-null.
         */
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.join.FindPasswordEmailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click to onClickBack. Both ivBack and mboundView1 use this holder.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.FindPasswordEmailActivity value;
        /**
         * Holder for the clear-id icon mboundView4.
         */
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.join.FindPasswordEmailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click to onClickClearId.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClearId(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.FindPasswordEmailActivity value;
        /**
         * Holder for the first-step button mboundView14.
         */
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.join.FindPasswordEmailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click to onClickNextStep1.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNextStep1(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.FindPasswordEmailActivity value;
        /**
         * Holder for the clear-email icon mboundView6.
         */
        public OnClickListenerImpl4 setValue(com.gartador.trippass.ui.join.FindPasswordEmailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click to onClickClearEmail.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClearEmail(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.FindPasswordEmailActivity value;
        /**
         * Holder for the check-auth button mboundView13.
         */
        public OnClickListenerImpl5 setValue(com.gartador.trippass.ui.join.FindPasswordEmailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click to onClickCheckAuth.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCheckAuth(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.FindPasswordEmailActivity value;
        /**
         * Holder for the resend control mboundView11.
         */
        public OnClickListenerImpl6 setValue(com.gartador.trippass.ui.join.FindPasswordEmailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click to onClickReSend.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickReSend(arg0); 
        }
    }
}
