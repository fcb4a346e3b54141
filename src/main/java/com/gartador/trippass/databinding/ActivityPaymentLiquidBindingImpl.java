/*
 * Connects a payment screen's views to an activity and a view model. The first constructor maps
 * the layout into a 15-slot array, and the second casts those slots into typed fields. Setting the
 * activity gives three click actions (clear, payment, back) that forward to the activity. Setting
 * the view model observes its balance LiveData and shows the amount through convertComma. Setters
 * and LiveData callbacks only set bits in mDirtyFlags under the object lock and request a rebind;
 * executeBindings then takes and clears those bits and refreshes only the parts they select.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;

public class ActivityPaymentLiquidBindingImpl extends ActivityPaymentLiquidBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views listed here get indices 6 to 14. Indices 0 to 5 hold the views the constructor
        // reads directly, which together fill the 15 slots requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_currency, 6);
        sViewsWithIds.put(R.id.tv_currency, 7);
        sViewsWithIds.put(R.id.tv_store, 8);
        sViewsWithIds.put(R.id.tv_exchange, 9);
        sViewsWithIds.put(R.id.linearlayout_input, 10);
        sViewsWithIds.put(R.id.tv_payment_price_krw, 11);
        sViewsWithIds.put(R.id.tv_merchant_currency_code, 12);
        sViewsWithIds.put(R.id.et_price, 13);
        sViewsWithIds.put(R.id.linearlayout_payment_price_available, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    public OnClickListenerImpl mActivityOnClickClearAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnClickPaymentAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickBackAndroidViewViewOnClickListener;

    public ActivityPaymentLiquidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 must exceed the highest index used in the casts below (14), or mapBindings
        // leaves no slot for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityPaymentLiquidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, the balance LiveData, is
        // tracked. Each array index must match the view the superclass expects in that position,
        // or the cast fails with ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        this.btnPayment.setTag(null);
        this.ivBack.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass must fill every view, so all bindings are marked dirty before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x8 lies inside both masks used in
                // executeBindings (0xa and 0xd), so both the listener block and the balance block
                // run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind has been requested but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable IDs 1 and 3 belong to this layout; any other ID returns false so the
        // caller knows nothing was set.
        boolean variableSet = true;
        // 1: activity, 3: viewModel
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.qr.PaymentLiquidActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.qr.viewmodel.PaymentLiquidViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.gartador.trippass.ui.qr.PaymentLiquidActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is inside mask 0xa, so only the click listeners are rebuilt for a new
            // activity.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.gartador.trippass.ui.qr.viewmodel.PaymentLiquidViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xd, so a new view model re-reads balance and moves the
            // LiveData registration to the new object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registered field; any other ID reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBalance((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelBalance(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBalance, int fieldId) {
        // Only fieldId 0 counts as a change and sets bit 0x1, which is inside mask 0xd, so the
        // balance text is recomputed.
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
            // Flags are copied and zeroed in one locked step. A setter that runs during this pass
            // sets fresh bits, which cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartador.trippass.ui.qr.PaymentLiquidActivity activity = mActivity;
        com.gartador.trippass.ui.qr.viewmodel.PaymentLiquidViewModel viewModel = mViewModel;
        java.lang.String viewModelBalanceInt0String = null;
        java.lang.Integer viewModelBalanceGetValue = null;
        int viewModelBalanceGetValueInt0 = 0;
        android.view.View.OnClickListener activityOnClickClearAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBalance = null;
        android.view.View.OnClickListener activityOnClickPaymentAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // Each listener object is created once and reused through setValue. With a null
                // activity the locals stay null and the views receive null listeners, so clicks do
                // nothing.
                if (activity != null) {
                    // read activity::onClickClear
                    activityOnClickClearAndroidViewViewOnClickListener = (((mActivityOnClickClearAndroidViewViewOnClickListener == null) ? (mActivityOnClickClearAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickClearAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickPayment
                    activityOnClickPaymentAndroidViewViewOnClickListener = (((mActivityOnClickPaymentAndroidViewViewOnClickListener == null) ? (mActivityOnClickPaymentAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickPaymentAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickBack
                    activityOnClickBackAndroidViewViewOnClickListener = (((mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.balance
                    viewModelBalance = viewModel.getBalance();
                }
                // This runs even when viewModelBalance is null; passing null drops any observer
                // left on an earlier view model's LiveData.
                updateLiveDataRegistration(0, viewModelBalance);


                if (viewModelBalance != null) {
                    // read viewModel.balance.getValue()
                    viewModelBalanceGetValue = viewModelBalance.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.balance.getValue())
                viewModelBalanceGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBalanceGetValue);
                // Without a view model the string stays null, and mboundView3 is given null text.
                if (viewModel != null) {
                    // read viewModel.convertComma(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.balance.getValue()))
                    viewModelBalanceInt0String = viewModel.convertComma(viewModelBalanceGetValueInt0);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnPayment.setOnClickListener(activityOnClickPaymentAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.ivClear.setOnClickListener(activityOnClickClearAndroidViewViewOnClickListener);
            // The container mboundView1 shares the back listener, so tapping it acts like the back
            // arrow.
            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBalanceInt0String);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.PaymentLiquidActivity value;
        /**
         * Returning null for a null activity makes executeBindings install no listener; otherwise
         * the same instance is returned so it can be assigned inline.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.qr.PaymentLiquidActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This dereferences value without a check. It is reached only through a listener that
            // setValue returned, and setValue returns a listener only for a non-null value.
            this.value.onClickClear(arg0); 
        }
    }
    /**
     * Forwards taps on btnPayment to the activity's onClickPayment.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.PaymentLiquidActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.qr.PaymentLiquidActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPayment(arg0); 
        }
    }
    /**
     * Forwards to onClickBack and is installed on both ivBack and mboundView1.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.PaymentLiquidActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.qr.PaymentLiquidActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.balance
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
