/*
 * Fills the payment screen: it maps the inflated views, keeps a bit mask of what has changed, and
 * on each pass writes formatted amounts from the view model's two LiveData values into
 * tvPaymentPrice and tvMoney while wiring the activity's click handlers. Setters and LiveData
 * change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears the mask under the same lock and updates only the views whose bits are set. Bits are
 * 0x1 payment price LiveData, 0x2 money LiveData, 0x4 activity, 0x8 view model and 0x10 full
 * refresh, and the two nested listener classes forward clicks to the current activity.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.qr.PaymentActivity;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are looked up by id and stored at fixed indexes 6 to 9
        // of the bindings array; indexes 0 to 5 hold the views whose tags are cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_card_money, 6);
        sViewsWithIds.put(R.id.tv_card, 7);
        sViewsWithIds.put(R.id.tv_store, 8);
        sViewsWithIds.put(R.id.et_price, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    // listeners
    public OnClickListenerImpl mActivityOnClickPaymentAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnClickBackAndroidViewViewOnClickListener;
    // dirty flags
    public long mDirtyFlags = -1L;

    public ActivityPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering the indexes 0 to 9 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed LiveData slots: slot 0 for paymentPrice and slot 1 for money,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.gartador.trippass.custom.CustomEditTextNotoRegular) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.gartador.trippass.custom.CustomTextViewNotoRegular) bindings[7]
            , (com.gartador.trippass.custom.CustomTextViewRobotoBold) bindings[3]
            , (com.gartador.trippass.custom.CustomTextViewNotoRegular) bindings[4]
            , (com.gartador.trippass.custom.CustomTextViewNotoRegular) bindings[8]
            );
        // Clears the lookup tags on bound views once they are mapped; setRootTag then ties the
        // root view back to this binding.
        this.btnPayment.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMoney.setTag(null);
        this.tvPaymentPrice.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x10 alone lies inside every mask checked in
                // executeBindings, so older bits add nothing.
                mDirtyFlags = 0x10L;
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
        // Variable id 1 stores the activity and id 3 the view model; any other id is refused by
        // returning false.
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.qr.PaymentActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.qr.viewmodel.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.qr.PaymentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property observers, then schedules a pass; the new activity reaches the views
        // only when executeBindings runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.qr.viewmodel.PaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when the LiveData in slot 0 or slot 1 emits; returning true makes the library
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaymentPrice((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMoney((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPaymentPrice(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPaymentPrice, int fieldId) {
        // Only field id 0 marks the price dirty; any other id leaves mDirtyFlags unchanged and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMoney(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the mask under the lock means changes arriving during this pass set
        // fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringFormatViewModelMoney = null;
        java.lang.Integer viewModelPaymentPriceGetValue = null;
        int viewModelPaymentPriceGetValueUnboxed = 0;
        com.gartador.trippass.ui.qr.PaymentActivity activity = mActivity;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPaymentPrice = null;
        com.gartador.trippass.ui.qr.viewmodel.PaymentViewModel viewModel = mViewModel;
        java.lang.Integer viewModelMoneyGetValue = null;
        int viewModelMoneyGetValueUnboxed = 0;
        java.lang.String stringFormatViewModelPaymentPrice = null;
        java.lang.String viewModelConvertCommaViewModelMoney = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMoney = null;
        OnClickListenerImpl activityOnClickPaymentAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnClickBackAndroidViewViewOnClickListener = null;

        // 0x14 is activity (0x4) or full refresh (0x10). Each listener object is created once and
        // reused, with setValue pointing it at the current activity; with a null activity both
        // locals stay null and the click listeners are removed below.
        if ((dirtyFlags & 0x14L) != 0) {
            if (activity != null) {
                // read activity::onClickPayment
                activityOnClickPaymentAndroidViewViewOnClickListener = (((mActivityOnClickPaymentAndroidViewViewOnClickListener == null) ? (mActivityOnClickPaymentAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickPaymentAndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClickBack
                activityOnClickBackAndroidViewViewOnClickListener = (((mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(activity));
            }
        }
        // 0x1b covers price, money, view model or full refresh, and the inner checks narrow it to
        // 0x19 for price and 0x1a for money. Example: setViewModel sets 0x8, which is inside both
        // 0x19 and 0x1a but not 0x14, so both amounts are recomputed while the click listeners are
        // left alone.
        if ((dirtyFlags & 0x1bL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.paymentPrice
                        viewModelPaymentPrice = viewModel.getPaymentPrice();
                    }
                    // Re-registers slot 0 with the current LiveData, or null when there is no view
                    // model, so swapping view models stops updates from the old price source.
                    updateLiveDataRegistration(0, viewModelPaymentPrice);

                    if (viewModelPaymentPrice != null) {
                        // read viewModel.paymentPrice.getValue()
                        viewModelPaymentPriceGetValue = viewModelPaymentPrice.getValue();
                    }
                    // safeUnbox turns a null value into 0, so an empty LiveData is formatted as 0
                    // instead of throwing on unboxing.
                    viewModelPaymentPriceGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPaymentPriceGetValue);
                    if (viewModel != null) {
                        // read viewModel.convertComma(viewModelPaymentPriceGetValue)
                        stringFormatViewModelPaymentPrice = viewModel.convertComma(viewModelPaymentPriceGetValueUnboxed);
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.money
                        viewModelMoney = viewModel.getMoney();
                    }
                    // Same handling as slot 0 but for money; it runs only when the money mask
                    // matched, so a price-only change does not re-read money.
                    updateLiveDataRegistration(1, viewModelMoney);

                    if (viewModelMoney != null) {
                        // read viewModel.money.getValue()
                        viewModelMoneyGetValue = viewModelMoney.getValue();
                    }
                    viewModelMoneyGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoneyGetValue);
                    if (viewModel != null) {
                        // read viewModel.convertComma(viewModelMoneyGetValue)
                        viewModelConvertCommaViewModelMoney = viewModel.convertComma(viewModelMoneyGetValueUnboxed);
                    }
                    // prefix the amount with the won sign
                    stringFormatViewModelMoney = "\uffe6" + viewModelConvertCommaViewModelMoney;
                }
        }
        // Both the back icon and mboundView1 get the back listener, so a tap on either calls
        // onClickBack.
        if ((dirtyFlags & 0x14L) != 0) {
            this.btnPayment.setOnClickListener(activityOnClickPaymentAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs only when money-related bits changed; TextViewBindingAdapter.setText also skips
            // the write when the text is unchanged.
            TextViewBindingAdapter.setText(this.tvMoney, stringFormatViewModelMoney);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvPaymentPrice, stringFormatViewModelPaymentPrice);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that onClick calls, replaced on each pass where the activity bits are
         * dirty.
         */
        public PaymentActivity value;
        public OnClickListenerImpl setValue(PaymentActivity value) {
            this.value = value;
            // Returning null for a null activity lets the result go straight to setOnClickListener
            // to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPayment(arg0); }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks go to onClickBack.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public PaymentActivity value;
        public OnClickListenerImpl1 setValue(PaymentActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); }
    }
}
