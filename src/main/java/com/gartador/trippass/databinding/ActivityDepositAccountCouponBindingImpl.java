/*
 * Implements the deposit-account coupon binding by mapping the inflated layout into a view array.
 * It then pushes view-model values and activity click handlers into those views whenever something
 * is marked dirty. Setting the activity or view model, or a change in one of four observed
 * LiveData values (charge price, check, date, name), ORs a bit into mDirtyFlags. executeBindings
 * later takes and clears those bits under the lock and refreshes only the views whose masks
 * intersect them. The activity supplies three click listeners. The view model supplies the money
 * text, the enabled state of view 7, the explanation text and the name text.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;

public class ActivityDepositAccountCouponBindingImpl extends ActivityDepositAccountCouponBinding {

    /**
     * No included layouts are used, so this is null.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 through 7 hold the views that carry binding expressions. These id lookups add
        // slots 8 to 14, which is why mapBindings is asked for 15 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.card_card_money, 9);
        sViewsWithIds.put(R.id.tv_card, 10);
        sViewsWithIds.put(R.id.linearlayout_deposit_account, 11);
        sViewsWithIds.put(R.id.tv_deposit_account_lable, 12);
        sViewsWithIds.put(R.id.view_deposit_account, 13);
        sViewsWithIds.put(R.id.check_agree, 14);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    /**
     * These views have no field in the base class but are written by executeBindings. Views 1 and
     * 2 get the back listener, view 6 the agree listener, and view 7 the request listener and its
     * enabled state.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView7;
    // listeners
    public OnClickListenerImpl mActivityOnClickBackAndroidViewViewOnClickListener;
    /**
     * Each listener is created on the first rebind that has a non-null activity, then reused;
     * setValue only repoints it to the current activity.
     */
    public OnClickListenerImpl1 mActivityOnClickAgreeAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickRequestPaymentAccountAndroidViewViewOnClickListener;

    public ActivityDepositAccountCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 15-slot array that the other constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityDepositAccountCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots observed, ids 0 to 3 in onFieldChange. Slots 3, 4 and
        // 5 are the money, name and deposit text views that receive bound text. Slots 8 to 14 are
        // the id-only views.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (com.gartador.trippass.custom.CustomTextViewNotoRegular) bindings[10]
            , (com.gartador.trippass.custom.CustomTextViewNotoMedium) bindings[5]
            , (com.gartador.trippass.custom.CustomTextViewNotoMedium) bindings[12]
            , (com.gartador.trippass.custom.CustomTextViewRobotoBold) bindings[3]
            , (com.gartador.trippass.custom.CustomTextViewNotoMedium) bindings[4]
            , (com.gartador.trippass.custom.CustomTextViewNotoMedium) bindings[8]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing each tag drops the marker the layout used to locate bound views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        this.tvDepositAccount.setTag(null);
        this.tvMoney.setTag(null);
        this.tvName.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // The first pass must fill every view, so all dirty branches are forced here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is not one of the six mapped flags. It is a catch-all that every test mask
                // in executeBindings contains (0x50, 0x6f, 0x61, 0x62, 0x64, 0x68), so plain
                // assignment is enough to trigger every branch.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, mapped or catch-all, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 is the activity and id 3 the view model, the same ids the setters pass to
     * notifyPropertyChanged. Any other id leaves everything unchanged and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.wallet.DepositAccountCouponActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.wallet.viewmodel.DepositAccountCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.gartador.trippass.ui.wallet.DepositAccountCouponActivity Activity) {
        // Bit 0x10 appears only in mask 0x50, so a new activity rewires the four click listeners
        // and recomputes no text.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.gartador.trippass.ui.wallet.viewmodel.DepositAccountCouponViewModel ViewModel) {
        // Bit 0x20 is in masks 0x61, 0x62, 0x64 and 0x68 but not in 0x50. A new view model
        // therefore re-reads and re-registers all four LiveData values but leaves the listeners
        // alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // charge price, 1 check, 2 date, 3 name. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChargePrice((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCheck((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelChargePrice(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelChargePrice, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0x1. Returning true lets the base
        // class schedule a rebind; other ids leave the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCheck(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheck, int fieldId) {
        // Same pattern as above, marking bit 0x2 for the check value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDate, int fieldId) {
        // Same pattern, marking bit 0x4 for the date value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        // Same pattern, marking bit 0x8 for the name value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. A change that arrives during
            // this pass therefore sets fresh bits for the next rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChargePricePrefix = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelChargePriceGetValue = 0;
        com.gartador.trippass.ui.wallet.DepositAccountCouponActivity activity = mActivity;
        java.lang.String viewModelChargePriceConvertCommaViewModelChargePriceGetValueInt = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelChargePrice = null;
        com.gartador.trippass.ui.wallet.viewmodel.DepositAccountCouponViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckGetValueBoolean = false;
        java.lang.String viewModelDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDate = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheck = null;
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        java.lang.String tvDepositAccountAndroidStringDepositAccountExplainViewModelDateGetValue = null;
        OnClickListenerImpl activityOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnClickAgreeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnClickRequestPaymentAccountAndroidViewViewOnClickListener = null;

        // 0x50 is the activity bit 0x10 plus the catch-all 0x40. With a null activity the three
        // locals stay null.
        if ((dirtyFlags & 0x50L) != 0) {
                // setValue returns null only for a null argument, which cannot occur inside this
                // check, so each local receives its cached listener.
                if (activity != null) {
                    // read activity::onClickBack
                    activityOnClickBackAndroidViewViewOnClickListener = (((mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickAgree
                    activityOnClickAgreeAndroidViewViewOnClickListener = (((mActivityOnClickAgreeAndroidViewViewOnClickListener == null) ? (mActivityOnClickAgreeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickAgreeAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickRequestPaymentAccount
                    activityOnClickRequestPaymentAccountAndroidViewViewOnClickListener = (((mActivityOnClickRequestPaymentAccountAndroidViewViewOnClickListener == null) ? (mActivityOnClickRequestPaymentAccountAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClickRequestPaymentAccountAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // This runs even when the activity is null, so the old listeners are replaced with null.
        // Views 1 and 2 share the back handler.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(activityOnClickAgreeAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(activityOnClickRequestPaymentAccountAndroidViewViewOnClickListener);
        }
        // 0x6f covers the four LiveData bits, the view-model bit 0x20 and the catch-all. Each
        // inner mask pairs one LiveData bit with 0x60, so a new view model or a full refresh
        // recomputes every value.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Example: if only the charge price changes, dirtyFlags is 0x1. Only this branch and
            // the tvMoney update below run, because 0x1 & 0x61 is nonzero and 0x1 & 0x62 is zero.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chargePrice
                        viewModelChargePrice = viewModel.getChargePrice();
                    }
                    // Registration also runs when the LiveData is null, so slot 0 follows whatever
                    // the current view model provides.
                    updateLiveDataRegistration(0, viewModelChargePrice);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.chargePrice.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelChargePriceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChargePrice != null ? viewModelChargePrice.getValue() : null);
                    // safeUnbox has already turned a null price into 0. The converted text is
                    // prefixed with a fixed character to form the money label.
                    if (viewModel != null) {
                        // read viewModel.convertComma(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.chargePrice.getValue()))
                        viewModelChargePriceConvertCommaViewModelChargePriceGetValueInt = viewModel.convertComma(androidxDatabindingViewDataBindingSafeUnboxViewModelChargePriceGetValue);
                    }


                    // read ("\uffe6") + (viewModel.convertComma(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.chargePrice.getValue())))
                    viewModelChargePricePrefix = ("\uffe6") + (viewModelChargePriceConvertCommaViewModelChargePriceGetValueInt);
            }
            // safeUnbox gives false when the check LiveData or its value is null, so the value
            // applied to view 7 is then false.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.check
                        viewModelCheck = viewModel.getCheck();
                    }
                    updateLiveDataRegistration(1, viewModelCheck);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.check.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCheckGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheck != null ? viewModelCheck.getValue() : null);
            }
            // The date fills the deposit_account_explain string resource, read through
            // tvDepositAccount's resources. A null date is passed as the format argument
            // unchanged.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateLiveDataRegistration(2, viewModelDate);


                    // read viewModel.date.getValue()
                    viewModelDateGetValue = viewModelDate != null ? viewModelDate.getValue() : null;

                    // format @string/deposit_account_explain with viewModel.date.getValue()
                    tvDepositAccountAndroidStringDepositAccountExplainViewModelDateGetValue = tvDepositAccount.getResources().getString(R.string.deposit_account_explain, viewModelDateGetValue);
            }
            // The name goes to its text view as is, with no unboxing or formatting.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(3, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
        }
        // View 7 is enabled only while the check value is true.
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView7.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCheckGetValueBoolean);
        }
        // Each text is applied only under the same mask that computed it, so a view never receives
        // a local left at its null default.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepositAccount, tvDepositAccountAndroidStringDepositAccountExplainViewModelDateGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, viewModelChargePricePrefix);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.DepositAccountCouponActivity value;
        /**
         * Returns null for a null activity, so no listener is installed for it.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.wallet.DepositAccountCouponActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's back handler.
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl, bound to view 6 and forwarding to onClickAgree.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.DepositAccountCouponActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.wallet.DepositAccountCouponActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAgree(arg0); 
        }
    }
    /**
     * Same shape again, bound to view 7 and forwarding to onClickRequestPaymentAccount.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.DepositAccountCouponActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.wallet.DepositAccountCouponActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRequestPaymentAccount(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.chargePrice
        flag 1 (0x2L): viewModel.check
        flag 2 (0x4L): viewModel.date
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): activity
        flag 5 (0x20L): viewModel
    flag mapping end*/
}
