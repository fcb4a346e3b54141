/*
 * Wires the UnionPay payment screen's views to its activity and view model, using bit flags that
 * record which inputs changed since the last pass. The setters and the LiveData callback set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object lock and recomputes only the groups they touch: activity changes refresh the click
 * listeners, while view model or balance changes refresh the balance text. Clicks go through three
 * small listener classes, each forwarding to one activity method.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;

public class ActivityPaymentUnionpayBindingImpl extends ActivityPaymentUnionpayBinding  {

    /**
     * There are no included layouts. sViewsWithIds maps four view ids to fixed slots 6 to 9 of the
     * array the constructor receives, while mapBindings finds slots 0 to 5 without this table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_store, 6);
        sViewsWithIds.put(R.id.linearlayout_input, 7);
        sViewsWithIds.put(R.id.tv_payment_currency, 8);
        sViewsWithIds.put(R.id.et_price, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * These listener objects are cached and reused on later passes, so a new activity only swaps
     * the target inside each one instead of allocating new listeners.
     */
    public OnClickListenerImpl mActivityOnClickClearAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnClickPaymentAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickBackAndroidViewViewOnClickListener;

    public ActivityPaymentUnionpayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: one slot for each view index from 0 to 9 that the
        // other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityPaymentUnionpayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, id 0, reserved for the view model's
        // balance LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // These views were found through their tags during mapBindings; the tags are reset to null
        // once the references are held.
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
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x8, which both
        // masks in executeBindings include, so the first pass sets every listener and the balance
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged in the setters: 1 for the activity
        // and 3 for the view model. Any other id returns false and leaves the binding unchanged,
        // and a value of the wrong type fails at the cast.
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.qr.PaymentUnionPayActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.qr.viewmodel.PaymentUnionPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.gartador.trippass.ui.qr.PaymentUnionPayActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Flag 0x2 falls only in mask 0xa, so a new activity refreshes the click listeners but
            // not the balance text; for example, 0x2 & 0xd is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.gartador.trippass.ui.qr.viewmodel.PaymentUnionPayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 falls only in mask 0xd; 0x4 & 0xa is 0, so a new view model re-registers
            // the balance LiveData and redraws the text but leaves the listeners alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBalance((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelBalance(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBalance, int fieldId) {
        // Only fieldId 0, the whole-value change that LiveData reports, sets flag 0x1, and
        // returning true tells the base class to schedule a rebind. 0x1 is only in mask 0xd, so a
        // balance update touches just the text.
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
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBalance = 0;
        com.gartador.trippass.ui.qr.PaymentUnionPayActivity activity = mActivity;
        android.view.View.OnClickListener activityOnClickClearAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickPaymentAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickBackAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBalance = null;
        java.lang.Integer viewModelBalanceGetValue = null;
        com.gartador.trippass.ui.qr.viewmodel.PaymentUnionPayViewModel viewModel = mViewModel;
        java.lang.String viewModelConvertCommaViewModelBalanceGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelBalance = null;

        // Mask 0xa is flag 0x2 (activity) or 0x8 (all). With a null activity the three listener
        // locals stay null, so the views below lose their click handlers.
        if ((dirtyFlags & 0xaL) != 0) {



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

                // Runs even when the view model is null; passing null drops any earlier LiveData
                // observer, so an old view model's balance stops triggering rebinds. LiveData only
                // delivers updates once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelBalance);


                if (viewModelBalance != null) {
                    // read viewModel.balance.getValue()
                    viewModelBalanceGetValue = viewModelBalance.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.balance.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelBalance = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBalanceGetValue);


                // Without a view model the string stays null, and the TextView is set from null.
                if (viewModel != null) {
                    // read viewModel.convertComma(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.balance.getValue()))
                    viewModelConvertCommaViewModelBalanceGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelBalance = viewModel.convertComma(androidxDatabindingViewDataBindingSafeUnboxViewModelBalance);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnPayment.setOnClickListener(activityOnClickPaymentAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.ivClear.setOnClickListener(activityOnClickClearAndroidViewViewOnClickListener);
            // mboundView1 shares the back listener with ivBack, so tapping either one calls
            // onClickBack.
            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelConvertCommaViewModelBalanceGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelBalance);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.PaymentUnionPayActivity value;
        /**
         * Returning null for a null activity lets executeBindings pass null to setOnClickListener,
         * which removes the handler instead of leaving one that would call through null.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.qr.PaymentUnionPayActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because executeBindings calls setValue only when the activity
            // is non-null.
            this.value.onClickClear(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding the click to onClickPayment on btnPayment.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.PaymentUnionPayActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.qr.PaymentUnionPayActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPayment(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onClickBack; one instance serves both ivBack and mboundView1.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.PaymentUnionPayActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.qr.PaymentUnionPayActivity value) {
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
