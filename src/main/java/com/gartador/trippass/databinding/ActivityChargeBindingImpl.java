/*
 * Keeps the charge screen's views in step with a ChargeViewModel and routes taps to a
 * ChargeActivity. Setters and LiveData callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes a snapshot of those bits, reads only the view-model values
 * whose bits are set, and writes the results into the text views, the seek bar and the click
 * listeners. Bits 0x1 to 0x10 cover the five LiveData slots, 0x20 the activity, 0x40 the view
 * model and 0x80 a full refresh, and every read or write of the flags is guarded by the binding's
 * own monitor.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class ActivityChargeBindingImpl extends ActivityChargeBinding {

    /**
     * The layout has no included layouts, so the include table passed to mapBindings is null.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title is found by id, at slot 13. mapBindings fills slots 0 to 12 from the
        // layout's binding tags, giving the 14 slots requested in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Views are named by binding slot. Slots 1 and 2 both receive the back listener, slots 3 to 5
     * show the formatted amounts, and slots 7 to 12 receive the payment-method listeners.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView10;
    @NonNull
    public final android.widget.LinearLayout mboundView11;
    @NonNull
    public final android.widget.LinearLayout mboundView12;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final android.widget.LinearLayout mboundView8;
    @NonNull
    public final android.widget.LinearLayout mboundView9;
    // listeners
    public OnClickListenerImpl mActivityOnClickDanalBankAndroidViewViewOnClickListener;
    /**
     * Listener instances are created lazily in executeBindings and reused on every rebind, so a
     * new activity only repoints their value field and allocates nothing new.
     */
    public OnClickListenerImpl1 mActivityOnClickForeignCardAndroidViewViewOnClickListener;
    public OnClickListenerImpl5 mActivityOnClickBankTransferAndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mActivityOnClickQrPaymentAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mActivityOnClickBackAndroidViewViewOnClickListener;
    public OnClickListenerImpl6 mActivityOnClickKoreaCardAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickStorePaymentAndroidViewViewOnClickListener;
    // one bit per live data / variable, 0x80 requests a full rebind
    public long mDirtyFlags = -1L;

    /**
     * Locates the 14 views in the inflated hierarchy and hands the resulting array to the main
     * constructor.
     */
    public ActivityChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class tracks five observable slots, matching the LiveData registrations 0 to 4
        // made in executeBindings. Slot 6 holds the seek bar and slot 13 the title.
        super(bindingComponent, root, 5
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served mapBindings to find this view, so it is cleared once the view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.seekbar.setTag(null);
        // Tags the root so that a later lookup on the same view returns this binding.
        setRootTag(root);
        // Forces the first executeBindings to fill every view, because nothing has been written to
        // them yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 instead of OR-ing it is enough, because every mask tested in
                // executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter call or LiveData change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 1 and 3 are accepted. A value of the wrong type fails its cast with
        // ClassCastException, and any other id returns false without touching state.
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.wallet.ChargeActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.wallet.viewmodel.ChargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.wallet.ChargeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x20 re-runs only the listener steps of executeBindings, so a new activity
            // leaves the text and seek bar untouched.
            mDirtyFlags |= 0x20L;
        }
        // Notifies property-change observers of the binding itself, which is separate from the
        // rebind request below.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.wallet.viewmodel.ChargeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every view-model mask, so a new view model re-reads and re-registers
            // all five LiveData fields. It leaves the listeners alone, because 0x40 is not in mask
            // 0xa0.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so ids 0 to 4 map to bits
        // 0x1 to 0x10 in the same order. A true result lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSeekBarProcess((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSeekBarMax((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTrippayBalance((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelRemainningTrippayBalance((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTrippayChargeLimit((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSeekBarProcess(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSeekBarProcess, int fieldId) {
        // LiveData changes arrive with field id 0. Any other id returns false and marks nothing
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSeekBarMax(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSeekBarMax, int fieldId) {
        // Bit 0x2 is tested only by mask 0xc2, which updates the seek bar maximum.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTrippayBalance(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTrippayBalance, int fieldId) {
        // Bit 0x4 refreshes only the balance text in mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRemainningTrippayBalance(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRemainningTrippayBalance, int fieldId) {
        // Bit 0x8 refreshes only the remaining-balance text in mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTrippayChargeLimit(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTrippayChargeLimit, int fieldId) {
        // Bit 0x10 refreshes only the limit text in mboundView5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being written then sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConvertCommaInt0 = null;
        int viewModelSeekBarProcessGetValue = 0;
        // Both fields are read once into locals, so the whole pass uses one activity and one view
        // model even if a setter runs meanwhile.
        com.gartador.trippass.ui.wallet.ChargeActivity activity = mActivity;
        com.gartador.trippass.ui.wallet.viewmodel.ChargeViewModel viewModel = mViewModel;
        int seekbarProgressViewModelSeekBarMaxGetValue = 0;
        int viewModelRemainningTrippayBalanceGetValue = 0;
        java.lang.String viewModelConvertCommaInt1 = null;
        java.lang.String concatStringValueSlash21 = null;
        java.lang.String viewModelConvertCommaInt2 = null;
        OnClickListenerImpl activityOnClickDanalBankAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnClickForeignCardAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTrippayBalance = null;
        java.lang.Integer viewModelSeekBarMaxGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSeekBarProcess = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSeekBarMax = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTrippayChargeLimit = null;
        int viewModelTrippayChargeLimitGetValue = 0;
        OnClickListenerImpl5 activityOnClickBankTransferAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 activityOnClickQrPaymentAndroidViewViewOnClickListener = null;
        int viewModelTrippayBalanceGetValue = 0;
        OnClickListenerImpl3 activityOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 activityOnClickKoreaCardAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnClickStorePaymentAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRemainningTrippayBalance = null;

        // 0xdf is every bit except the activity bit 0x20, so a change that touches only the
        // activity skips all view-model reads.
        if ((dirtyFlags & 0xdfL) != 0) {


                // Mask 0xc1 matches a full refresh, a new view model or a seekBarProcess change.
                // For example, if only trippayBalance changed, the snapshot is 0x4: this step and
                // the progress update are skipped, while the 0xc4 steps run.
                if ((dirtyFlags & 0xc1L) != 0) {
                        // read viewModel.seekBarProcess
                        viewModelSeekBarProcess = null;
                    if (viewModel != null) {
                        // read viewModel.seekBarProcess
                        viewModelSeekBarProcess = viewModel.getSeekBarProcess();
                    }
                    // Points slot 0 at the current LiveData. Passing null when there is no view
                    // model drops the old observation, so a replaced view model stops triggering
                    // this binding.
                    updateLiveDataRegistration(0, viewModelSeekBarProcess);


                    // If the LiveData is missing or its value is null, progress stays 0, because
                    // safeUnbox turns null into 0.
                    if (viewModelSeekBarProcess != null) {
                        // read viewModel.seekBarProcess.getValue()
                        viewModelSeekBarProcessGetValue = ViewDataBinding.safeUnbox(viewModelSeekBarProcess.getValue());
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        // read viewModel.seekBarMax
                        viewModelSeekBarMax = null;
                    if (viewModel != null) {
                        // read viewModel.seekBarMax
                        viewModelSeekBarMax = viewModel.getSeekBarMax();
                    }
                    updateLiveDataRegistration(1, viewModelSeekBarMax);


                    if (viewModelSeekBarMax != null) {
                        // read viewModel.seekBarMax.getValue()
                        viewModelSeekBarMaxGetValue = viewModelSeekBarMax.getValue();
                    }

                        // read viewModel.seekBarMax.getValue()
                        seekbarProgressViewModelSeekBarMaxGetValue = ViewDataBinding.safeUnbox(viewModelSeekBarMaxGetValue);
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        // read viewModel.trippayBalance
                        viewModelTrippayBalance = null;
                    if (viewModel != null) {
                        // read viewModel.trippayBalance
                        viewModelTrippayBalance = viewModel.getTrippayBalance();
                    }
                    updateLiveDataRegistration(2, viewModelTrippayBalance);


                    if (viewModelTrippayBalance != null) {
                        // read viewModel.trippayBalance.getValue()
                        viewModelTrippayBalanceGetValue = ViewDataBinding.safeUnbox(viewModelTrippayBalance.getValue());
                    }


                    // read viewModel.convertComma(viewModel.trippayBalance.getValue())
                    viewModelConvertCommaInt0 = null;
                    // convertComma receives 0 when the balance LiveData or its value is null. With
                    // no view model at all, the text stays null.
                    if (viewModel != null) {
                        // read viewModel.convertComma(viewModel.trippayBalance.getValue())
                        viewModelConvertCommaInt0 = viewModel.convertComma(viewModelTrippayBalanceGetValue);
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        // read viewModel.remainningTrippayBalance
                        viewModelRemainningTrippayBalance = null;
                    if (viewModel != null) {
                        // read viewModel.remainningTrippayBalance
                        viewModelRemainningTrippayBalance = viewModel.getRemainningTrippayBalance();
                    }
                    updateLiveDataRegistration(3, viewModelRemainningTrippayBalance);


                    if (viewModelRemainningTrippayBalance != null) {
                        // read viewModel.remainningTrippayBalance.getValue()
                        viewModelRemainningTrippayBalanceGetValue = ViewDataBinding.safeUnbox(viewModelRemainningTrippayBalance.getValue());
                    }


                    // read viewModel.convertComma(viewModel.remainningTrippayBalance.getValue())
                    viewModelConvertCommaInt1 = null;
                    // The same rule applies here: a missing remaining balance is formatted as 0
                    // whenever a view model exists.
                    if (viewModel != null) {
                        // read viewModel.convertComma(viewModel.remainningTrippayBalance.getValue())
                        viewModelConvertCommaInt1 = viewModel.convertComma(viewModelRemainningTrippayBalanceGetValue);
                    }
                }
                // The limit is formatted the same way as the balances and then prefixed with the
                // literal " / " before it reaches mboundView5.
                if ((dirtyFlags & 0xd0L) != 0) {
                        // read viewModel.trippayChargeLimit
                        viewModelTrippayChargeLimit = null;
                    if (viewModel != null) {
                        // read viewModel.trippayChargeLimit
                        viewModelTrippayChargeLimit = viewModel.getTrippayChargeLimit();
                    }
                    updateLiveDataRegistration(4, viewModelTrippayChargeLimit);


                    if (viewModelTrippayChargeLimit != null) {
                        // read viewModel.trippayChargeLimit.getValue()
                        viewModelTrippayChargeLimitGetValue = ViewDataBinding.safeUnbox(viewModelTrippayChargeLimit.getValue());
                    }


                    // read viewModel.convertComma(viewModel.trippayChargeLimit.getValue())
                    viewModelConvertCommaInt2 = null;
                    if (viewModel != null) {
                        // read viewModel.convertComma(viewModel.trippayChargeLimit.getValue())
                        viewModelConvertCommaInt2 = viewModel.convertComma(viewModelTrippayChargeLimitGetValue);
                    }


                    // read (" / ") + (viewModel.convertComma(viewModel.trippayChargeLimit.getValue()))
                    concatStringValueSlash21 = " / " + viewModelConvertCommaInt2;
                }


                // setMax runs here, before the setProgress call further down, so a new progress
                // value is clamped against the updated maximum rather than the old one.
                if ((dirtyFlags & 0xc2L) != 0) {

                        this.seekbar.setMax(seekbarProgressViewModelSeekBarMaxGetValue);
                }
        }
        // Mask 0xa0 matches a full refresh or a new activity. Each cached listener is created on
        // first use and repointed through setValue. With a null activity every listener local is
        // null, which removes the click listeners below.
        if ((dirtyFlags & 0xa0L) != 0) {


                // reuse one listener per handler, pointed at the current activity
                activityOnClickDanalBankAndroidViewViewOnClickListener = ((activity == null) ? null : ((mActivityOnClickDanalBankAndroidViewViewOnClickListener == null) ? (mActivityOnClickDanalBankAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickDanalBankAndroidViewViewOnClickListener).setValue(activity));
                activityOnClickForeignCardAndroidViewViewOnClickListener = ((activity == null) ? null : ((mActivityOnClickForeignCardAndroidViewViewOnClickListener == null) ? (mActivityOnClickForeignCardAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickForeignCardAndroidViewViewOnClickListener).setValue(activity));
                activityOnClickBankTransferAndroidViewViewOnClickListener = ((activity == null) ? null : ((mActivityOnClickBankTransferAndroidViewViewOnClickListener == null) ? (mActivityOnClickBankTransferAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mActivityOnClickBankTransferAndroidViewViewOnClickListener).setValue(activity));
                activityOnClickQrPaymentAndroidViewViewOnClickListener = ((activity == null) ? null : ((mActivityOnClickQrPaymentAndroidViewViewOnClickListener == null) ? (mActivityOnClickQrPaymentAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mActivityOnClickQrPaymentAndroidViewViewOnClickListener).setValue(activity));
                activityOnClickBackAndroidViewViewOnClickListener = ((activity == null) ? null : ((mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(activity));
                activityOnClickKoreaCardAndroidViewViewOnClickListener = ((activity == null) ? null : ((mActivityOnClickKoreaCardAndroidViewViewOnClickListener == null) ? (mActivityOnClickKoreaCardAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mActivityOnClickKoreaCardAndroidViewViewOnClickListener).setValue(activity));
                activityOnClickStorePaymentAndroidViewViewOnClickListener = ((activity == null) ? null : ((mActivityOnClickStorePaymentAndroidViewViewOnClickListener == null) ? (mActivityOnClickStorePaymentAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClickStorePaymentAndroidViewViewOnClickListener).setValue(activity));
        }
        // Each text view is written only when its own LiveData or the view model changed, or on a
        // full refresh.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelConvertCommaInt0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelConvertCommaInt1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, concatStringValueSlash21);
        }
        // Mask 0xc1 mirrors the read step above, so progress is rewritten only when it may have
        // changed.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbar, viewModelSeekBarProcessGetValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The back listener goes on two views, so tapping either mboundView1 or mboundView2
            // calls onClickBack.
            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(activityOnClickBankTransferAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(activityOnClickDanalBankAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(activityOnClickQrPaymentAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(activityOnClickForeignCardAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(activityOnClickStorePaymentAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(activityOnClickKoreaCardAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Each listener holds the activity it forwards to. setValue returns null for a null
         * activity, so its result can stand directly for "no listener".
         */
        public com.gartador.trippass.ui.wallet.ChargeActivity value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.wallet.ChargeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This relies on value being non-null. executeBindings installs the listener only
            // after setValue has received a non-null activity.
            this.value.onClickDanalBank(arg0);
        }
    }
    /**
     * Forwards taps on mboundView7 to onClickForeignCard, using the same pattern as
     * OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.ChargeActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.wallet.ChargeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickForeignCard(arg0);
        }
    }
    /**
     * Forwards taps on mboundView8 to onClickStorePayment.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.ChargeActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.wallet.ChargeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickStorePayment(arg0);
        }
    }
    /**
     * Forwards taps on both mboundView1 and mboundView2 to onClickBack.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.ChargeActivity value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.wallet.ChargeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0);
        }
    }
    /**
     * Forwards taps on mboundView12 to onClickQrPayment.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.ChargeActivity value;
        public OnClickListenerImpl4 setValue(com.gartador.trippass.ui.wallet.ChargeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickQrPayment(arg0);
        }
    }
    /**
     * Forwards taps on mboundView10 to onClickBankTransfer.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.ChargeActivity value;
        public OnClickListenerImpl5 setValue(com.gartador.trippass.ui.wallet.ChargeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBankTransfer(arg0);
        }
    }
    /**
     * Forwards taps on mboundView9 to onClickKoreaCard.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.ChargeActivity value;
        public OnClickListenerImpl6 setValue(com.gartador.trippass.ui.wallet.ChargeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickKoreaCard(arg0);
        }
    }
}
