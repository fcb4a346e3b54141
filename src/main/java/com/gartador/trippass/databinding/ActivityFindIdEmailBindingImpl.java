/*
 * Binds an email entry screen, keeping two observed boolean LiveData values from the view model
 * and three click handlers from the activity in step with the views. Each setter or LiveData
 * change sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the lock and updates only the views whose inputs changed. Bit 0x1 is the focus
 * LiveData, 0x2 the blank LiveData, 0x4 the activity, 0x8 the view model and 0x10 a full refresh,
 * so each view group tests a mask made of its own inputs plus 0x10.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.BR;
import com.gartador.trippass.R;

public class ActivityFindIdEmailBindingImpl extends ActivityFindIdEmailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions; the numbers are their slots in the bindings
        // array, so the email field lands at index 7 and the top layout at index 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearlayout_top, 6);
        sViewsWithIds.put(R.id.et_email, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.view.View mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView5;
    // variables
    public OnClickListenerImpl mActivityOnClickBackAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnClickClearAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickConfirmAndroidViewViewOnClickListener;

    public ActivityFindIdEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout into an 8-slot array, indices 0 to 7, which the other
        // constructor reads by fixed position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityFindIdEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching LiveData slots 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Each view taken from the array has its tag cleared, and setRootTag then records this
        // binding on the root.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply every view, since the all-ones starting value of
        // mDirtyFlags is replaced by the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 alone is in every mask
                // executeBindings tests (0x1b, 0x19, 0x1a, 0x14), so every group is redone.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has views
            // to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The result is false for a variable id this layout does not declare, so the caller can
        // tell the value was ignored.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.gartador.trippass.ui.join.FindIdEmailActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.gartador.trippass.ui.join.viewmodel.FindIdEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable com.gartador.trippass.ui.join.FindIdEmailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 feeds only the click listener step (mask 0x14), so a new activity does not
            // re-read the LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.gartador.trippass.ui.join.viewmodel.FindIdEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both LiveData masks (0x19 and 0x1a), so a new view model re-reads and
            // re-registers both LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the focus LiveData,
        // 1 for the blank LiveData. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasFocusEmail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBlankEmail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelHasFocusEmail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasFocusEmail, int fieldId) {
        // Only a whole-value change counts; a true result tells the base class to schedule a
        // rebind, which then redoes the 0x19 group.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsBlankEmail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBlankEmail, int fieldId) {
        // As with the focus field, only a whole-value change marks bit 0x2, which triggers the
        // 0x1a group (clear icon and confirm button).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change arriving during the
            // updates below sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasFocusEmail = false;
        com.gartador.trippass.ui.join.FindIdEmailActivity Activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasFocusEmailGetValue = null;
        int viewModelIsBlankEmailGetValue = 0;
        java.lang.Boolean viewModelHasFocusEmailGetValueJavaLangObjectNull = null;
        com.gartador.trippass.ui.join.viewmodel.FindIdEmailViewModel ViewModel = mViewModel;
        boolean viewModelIsBlankEmailGetValueJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBlankEmail = null;
        boolean viewModelIsBlankEmailGetValue_1 = false;
        java.lang.Boolean viewModelIsBlankEmailGetValue1 = null;
        OnClickListenerImpl androidViewViewOnClickListener = null;
        OnClickListenerImpl1 androidViewViewOnClickListener1 = null;
        OnClickListenerImpl2 androidViewViewOnClickListener2 = null;
        int viewModelHasFocusEmailViewModelHasFocusEmailGetColorColor_171c61ViewModelHasFocusEmailGetColorColor_eff0f5 = 0;

        // 0x1b covers both LiveData bits, the view model bit and full refresh; an activity change
        // alone skips all LiveData reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.hasFocusEmail
                    viewModelHasFocusEmailGetValue = ViewModel != null ? ViewModel.getHasFocusEmail() : null;
                    // Registers the current focus LiveData in slot 0, replacing any earlier one; a
                    // null view model registers null.
                    updateLiveDataRegistration(0, viewModelHasFocusEmailGetValue);


                    // read viewModel.hasFocusEmail.getValue()
                    viewModelHasFocusEmailGetValueJavaLangObjectNull = viewModelHasFocusEmailGetValue != null ? viewModelHasFocusEmailGetValue.getValue() : null;
                    // read safeUnbox(viewModel.hasFocusEmail.getValue())
                    viewModelHasFocusEmail = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasFocusEmailGetValueJavaLangObjectNull);
                // A null view model, LiveData or value unboxes to false, so losing focus and
                // having no data both pick the second color resource for mboundView4.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelHasFocusEmail) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(viewModel.hasFocusEmail.getValue()) ? @color/color_171c61 : @color/color_eff0f5
                    viewModelHasFocusEmailViewModelHasFocusEmailGetColorColor_171c61ViewModelHasFocusEmailGetColorColor_eff0f5 = ((viewModelHasFocusEmail) ? (getColorFromResource(mboundView4, R.color.color_171c61)) : (getColorFromResource(mboundView4, R.color.color_eff0f5)));
            }

            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel.isBlankEmail
                    viewModelIsBlankEmail = ViewModel != null ? ViewModel.isBlankEmail() : null;
                    // Slot 1 holds the blank LiveData; registering again here follows a view model
                    // that was swapped.
                    updateLiveDataRegistration(1, viewModelIsBlankEmail);


                    // read viewModel.isBlankEmail.getValue()
                    viewModelIsBlankEmailGetValue1 = viewModelIsBlankEmail != null ? viewModelIsBlankEmail.getValue() : null;
                    // read !safeUnbox(viewModel.isBlankEmail.getValue())
                    viewModelIsBlankEmailGetValue_1 = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBlankEmailGetValue1);
                // The value is negated: a blank email gives false, which hides the clear icon and
                // disables the button. A null value unboxes to false and negates to true, so both
                // then show as if text were present.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsBlankEmailGetValue_1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read safeUnbox(!safeUnbox(viewModel.isBlankEmail.getValue()))
                    viewModelIsBlankEmailGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBlankEmailGetValue_1);
                    // read !safeUnbox(viewModel.isBlankEmail.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsBlankEmailGetValue = ((viewModelIsBlankEmailGetValue_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // With no activity, the three listeners stay null, so the setOnClickListener calls
                // below remove the handlers instead of keeping ones aimed at an old activity.
                if (Activity != null) {
                    // read (Activity)::onClickBack
                    androidViewViewOnClickListener = (((mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(Activity));
                    // read (Activity)::onClickClear
                    androidViewViewOnClickListener1 = (((mActivityOnClickClearAndroidViewViewOnClickListener == null) ? (mActivityOnClickClearAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickClearAndroidViewViewOnClickListener).setValue(Activity));
                    // read (Activity)::onClickConfirm
                    androidViewViewOnClickListener2 = (((mActivityOnClickConfirmAndroidViewViewOnClickListener == null) ? (mActivityOnClickConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClickConfirmAndroidViewViewOnClickListener).setValue(Activity));
                }

                // The back icon and the top row share one listener, and both call onClickBack.
                this.ivBack.setOnClickListener(androidViewViewOnClickListener);
                this.mboundView1.setOnClickListener(androidViewViewOnClickListener);
                // The clear icon calls onClickClear and the confirm button calls onClickConfirm.
                this.mboundView3.setOnClickListener(androidViewViewOnClickListener1);
                this.mboundView5.setOnClickListener(androidViewViewOnClickListener2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both views follow the same negated blank value. For example, blank true gives GONE
            // and enabled false.
            this.mboundView3.setVisibility(viewModelIsBlankEmailGetValue);
            this.mboundView5.setEnabled(viewModelIsBlankEmailGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The chosen color int becomes a drawable and is set as the background of mboundView4.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelHasFocusEmailViewModelHasFocusEmailGetColorColor_171c61ViewModelHasFocusEmailGetColorColor_eff0f5));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.FindIdEmailActivity value;
        /**
         * Returns null for a null activity, which lets executeBindings clear the listener. One
         * instance is kept and reused across rebinds, with only its target replaced.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.join.FindIdEmailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the activity; value is non-null whenever this listener is
            // attached, since setValue returns null otherwise.
            this.value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.FindIdEmailActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.join.FindIdEmailActivity value) {
            this.value = value;
            // The same null rule applies here, so the clear icon loses its handler when the
            // activity is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on the clear icon to the activity's onClickClear.
            this.value.onClickClear(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.FindIdEmailActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.join.FindIdEmailActivity value) {
            this.value = value;
            // The same null rule applies here, so the confirm button loses its handler when the
            // activity is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on the confirm button to the activity's onClickConfirm.
            this.value.onClickConfirm(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
