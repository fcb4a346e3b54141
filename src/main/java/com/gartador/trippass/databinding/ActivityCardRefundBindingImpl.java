/*
 * Binds the card refund layout to a CardRefundActivity and a CardRefundViewModel. Setting either
 * variable, or a change in one of the view model's four LiveData values, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits and updates only the
 * views whose masks they hit. A new activity attaches click listeners that forward to the
 * activity's onClick methods, while a new view model re-registers the LiveData observers and
 * refreshes three amount texts and the visibility of the clear icon. The dirty bits are the state
 * shared between the setters, the change callbacks and executeBindings, and every access to them
 * after construction is synchronized on the binding.
 */
package com.gartador.trippass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

/**
 * The mboundView fields are views that have binding expressions but no named field in the parent,
 * and the listener fields cache one reusable click handler per activity method.
 */
public class ActivityCardRefundBindingImpl extends ActivityCardRefundBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the four id-only views to slots 13 to 16 of the bindings array, after slots 0 to 12
        // used by the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_refund_amount_explain, 13);
        sViewsWithIds.put(R.id.et_price, 14);
        sViewsWithIds.put(R.id.linearlayout_amount, 15);
        sViewsWithIds.put(R.id.check_agree, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.LinearLayout mboundView11;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    // listeners
    public OnClickListenerImpl mActivityOnClickPlus10000AndroidViewViewOnClickListener;
    /**
     * Each listener field is created on its first use in executeBindings and reused on every later
     * pass.
     */
    public OnClickListenerImpl1 mActivityOnClickBackAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickPlus1000AndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mActivityOnClickAgreeAndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mActivityOnClickClearAndroidViewViewOnClickListener;
    public OnClickListenerImpl5 mActivityOnClickAllAmountAndroidViewViewOnClickListener;
    public OnClickListenerImpl6 mActivityOnClickRefundAndroidViewViewOnClickListener;
    public OnClickListenerImpl7 mActivityOnClickPlus5000AndroidViewViewOnClickListener;
    /**
     * Bit flags: 0x1 visibleClear, 0x2 refundPrice, 0x4 availableRefundAmount, 0x8 refundFee, 0x10
     * activity, 0x20 viewModel, 0x40 full refresh. Starting at -1 sets every bit, so the first
     * pass updates everything.
     */
    public long mDirtyFlags = -1L;

    public ActivityCardRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 17-slot array that the other
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityCardRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, 0 to 3, that onFieldChange switches on;
        // slots 12, 16, 14, 2, 15 and 13 supply the parent's named views in its parameter order.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the binding tags on the views found by tag so they no longer carry that marker.
        this.btnRequestRefund.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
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
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is part of every mask tested in executeBindings
                // (0x50, 0x6f, 0x61, 0x62, 0x64, 0x68), so this one bit refreshes all listeners,
                // observers and texts.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a LiveData change not yet processed, means the
            // views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 3 are the binding ids of activity and viewModel, the same ids their setters
        // pass to notifyPropertyChanged; any other id returns false so the caller knows the
        // variable is not in this layout.
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.qr.CardRefundActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.qr.viewmodel.CardRefundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.qr.CardRefundActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x10 plus the full-refresh bit form mask 0x50, so a new activity only reattaches
            // click listeners and leaves the texts untouched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.qr.viewmodel.CardRefundViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in each view-model mask (0x61, 0x62, 0x64, 0x68) but not in 0x50, so a new
            // view model refreshes all four LiveData registrations and their views while leaving
            // the click listeners alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 visibleClear, 1
        // refundPrice, 2 availableRefundAmount, 3 refundFee. A true result makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleClear((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRefundPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAvailableRefundAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRefundFee((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelVisibleClear(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisibleClear, int fieldId) {
        // A field id of 0 stands for a change of the whole value; only then is bit 0x1 set and
        // true returned, any other id leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRefundPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRefundPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches only the refund price text through mask 0x62.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAvailableRefundAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvailableRefundAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reaches only the available amount text through mask 0x64.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRefundFee(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRefundFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reaches only the refund fee text through mask 0x68.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the flags and resets them under the lock, so a change arriving while this pass
        // runs sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVisibleClearViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener activityOnClickPlus10000AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickBackAndroidViewViewOnClickListener = null;
        com.gartador.trippass.ui.qr.viewmodel.CardRefundViewModel viewModel = mViewModel;
        android.view.View.OnClickListener activityOnClickPlus1000AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickAgreeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickClearAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickAllAmountAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickRefundAndroidViewViewOnClickListener = null;
        java.lang.String viewModelAvailableRefundAmountViewModelMakeStringCommaViewModelAvailableRefundAmount = null;
        com.gartador.trippass.ui.qr.CardRefundActivity activity = mActivity;
        android.view.View.OnClickListener activityOnClickPlus5000AndroidViewViewOnClickListener = null;
        java.lang.String viewModelAvailableRefundAmountValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRefundFee = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRefundPrice = null;
        java.lang.String viewModelRefundPriceViewModelMakeStringCommaViewModelRefundPrice = null;
        java.lang.String viewModelRefundFeeValue = null;
        java.lang.String viewModelRefundFeeViewModelMakeStringCommaViewModelRefundFee = null;
        java.lang.String viewModelRefundPriceValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisibleClear = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvailableRefundAmount = null;
        java.lang.Boolean viewModelVisibleClearValue = null;
        boolean viewModelVisibleClearValueViewModelGetBooleanOrDefaultFalse = false;

        // Entered when the activity changed or on a full refresh. With a null activity every
        // listener local stays null, so the listener block below removes all click handlers
        // instead of leaving ones bound to an old activity.
        if ((dirtyFlags & 0x50L) != 0) {
            if (activity != null) {
                // read activity::onClickPlus10000
                activityOnClickPlus10000AndroidViewViewOnClickListener = (((mActivityOnClickPlus10000AndroidViewViewOnClickListener == null) ? (mActivityOnClickPlus10000AndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickPlus10000AndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClickBack
                activityOnClickBackAndroidViewViewOnClickListener = (((mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClickPlus1000
                activityOnClickPlus1000AndroidViewViewOnClickListener = (((mActivityOnClickPlus1000AndroidViewViewOnClickListener == null) ? (mActivityOnClickPlus1000AndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClickPlus1000AndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClickAgree
                activityOnClickAgreeAndroidViewViewOnClickListener = (((mActivityOnClickAgreeAndroidViewViewOnClickListener == null) ? (mActivityOnClickAgreeAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityOnClickAgreeAndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClickClear
                activityOnClickClearAndroidViewViewOnClickListener = (((mActivityOnClickClearAndroidViewViewOnClickListener == null) ? (mActivityOnClickClearAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mActivityOnClickClearAndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClickAllAmount
                activityOnClickAllAmountAndroidViewViewOnClickListener = (((mActivityOnClickAllAmountAndroidViewViewOnClickListener == null) ? (mActivityOnClickAllAmountAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mActivityOnClickAllAmountAndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClickRefund
                activityOnClickRefundAndroidViewViewOnClickListener = (((mActivityOnClickRefundAndroidViewViewOnClickListener == null) ? (mActivityOnClickRefundAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mActivityOnClickRefundAndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClickPlus5000
                activityOnClickPlus5000AndroidViewViewOnClickListener = (((mActivityOnClickPlus5000AndroidViewViewOnClickListener == null) ? (mActivityOnClickPlus5000AndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mActivityOnClickPlus5000AndroidViewViewOnClickListener).setValue(activity));
            }
        }
        // 0x6f covers the four LiveData bits, the view-model bit and the full-refresh bit; each
        // inner block then tests its own narrower mask.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibleClear
                        viewModelVisibleClear = viewModel.getVisibleClear();
                    }
                    // Moves the slot 0 observer onto the current LiveData, or drops it when there
                    // is none, so later value changes come back through
                    // onChangeViewModelVisibleClear.
                    updateLiveDataRegistration(0, viewModelVisibleClear);


                    if (viewModelVisibleClear != null) {
                        // read viewModel.visibleClear.getValue()
                        viewModelVisibleClearValue = viewModelVisibleClear.getValue();
                    }

                    // read safeUnbox(viewModel.visibleClear.getValue())
                    viewModelVisibleClearValueViewModelGetBooleanOrDefaultFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleClearValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelVisibleClearValueViewModelGetBooleanOrDefaultFalse) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read ViewModel.visibleClear.getValue().booleanValue() ? View.VISIBLE : View.GONE
                    viewModelVisibleClearViewVISIBLEViewGONE = ((viewModelVisibleClearValueViewModelGetBooleanOrDefaultFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refundPrice
                        viewModelRefundPrice = viewModel.getRefundPrice();
                    }
                    // Slot 1 observer: a refundPrice update sets 0x2 and only this text is
                    // recomputed.
                    updateLiveDataRegistration(1, viewModelRefundPrice);


                    if (viewModelRefundPrice != null) {
                        // read viewModel.refundPrice.getValue()
                        viewModelRefundPriceValue = viewModelRefundPrice.getValue();
                    }


                    // read ViewModel.makeStringComma(ViewModel.refundPrice.getValue())
                    viewModelRefundPriceViewModelMakeStringCommaViewModelRefundPrice = ((viewModel != null) ? viewModel.makeStringComma(viewModelRefundPriceValue) : null);

                    // read (`￦` + ViewModel.makeStringComma(ViewModel.refundPrice.getValue()))
                    viewModelRefundPriceViewModelMakeStringCommaViewModelRefundPrice = ("￦" + viewModelRefundPriceViewModelMakeStringCommaViewModelRefundPrice);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.availableRefundAmount
                        viewModelAvailableRefundAmount = viewModel.getAvailableRefundAmount();
                    }
                    updateLiveDataRegistration(2, viewModelAvailableRefundAmount);


                    if (viewModelAvailableRefundAmount != null) {
                        // read viewModel.availableRefundAmount.getValue()
                        viewModelAvailableRefundAmountValue = viewModelAvailableRefundAmount.getValue();
                    }


                    // Unlike the fee and the refund price, this amount gets no ￦ prefix, and it
                    // stays null when the view model is null.
                    if (viewModel != null) {
                        // read viewModel.makeStringComma(viewModel.availableRefundAmount.getValue())
                        viewModelAvailableRefundAmountViewModelMakeStringCommaViewModelAvailableRefundAmount = viewModel.makeStringComma(viewModelAvailableRefundAmountValue);
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refundFee
                        viewModelRefundFee = viewModel.getRefundFee();
                    }
                    // Slot 3 observer for refundFee, reported back through
                    // onChangeViewModelRefundFee and bit 0x8.
                    updateLiveDataRegistration(3, viewModelRefundFee);


                    if (viewModelRefundFee != null) {
                        // read viewModel.refundFee.getValue()
                        viewModelRefundFeeValue = viewModelRefundFee.getValue();
                    }


                    // read ViewModel.makeStringComma(ViewModel.refundFee.getValue())
                    viewModelRefundFeeViewModelMakeStringCommaViewModelRefundFee = ((viewModel != null) ? viewModel.makeStringComma(viewModelRefundFeeValue) : null);

                    // read (`￦` + ViewModel.makeStringComma(ViewModel.refundFee.getValue()))
                    viewModelRefundFeeViewModelMakeStringCommaViewModelRefundFee = ("￦" + viewModelRefundFeeViewModelMakeStringCommaViewModelRefundFee);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {

            // Eight listener objects cover nine views: the back listener is set on both ivBack and
            // mboundView1.
            this.btnRequestRefund.setOnClickListener(activityOnClickRefundAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(activityOnClickAgreeAndroidViewViewOnClickListener);
            // mboundView4 is the clear icon whose visibility follows visibleClear.
            this.mboundView4.setOnClickListener(activityOnClickClearAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(activityOnClickPlus1000AndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(activityOnClickPlus5000AndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(activityOnClickPlus10000AndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(activityOnClickAllAmountAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Shows the ￦-prefixed refund price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelRefundPriceViewModelMakeStringCommaViewModelRefundPrice);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Shows the formatted available refund amount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAvailableRefundAmountViewModelMakeStringCommaViewModelAvailableRefundAmount);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Applies the VISIBLE or GONE chosen from visibleClear.
            this.mboundView4.setVisibility(viewModelVisibleClearViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Shows the ￦-prefixed refund fee.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelRefundFeeViewModelMakeStringCommaViewModelRefundFee);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity this handler forwards to, replaced on each listener pass in
         * executeBindings.
         */
        public com.gartador.trippass.ui.qr.CardRefundActivity value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.qr.CardRefundActivity value) {
            this.value = value;
            // Returning null for a null activity makes executeBindings set no listener rather than
            // one that would dereference null on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on mboundView7 to onClickPlus10000.
            this.value.onClickPlus10000(arg0);
        }
    }
    /**
     * Forwards clicks to onClickBack; set on both ivBack and mboundView1.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.CardRefundActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.qr.CardRefundActivity value) {
            this.value = value;
            // Same null-in, null-out rule as the other handlers.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView5 to onClickPlus1000.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.CardRefundActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.qr.CardRefundActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPlus1000(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView11 to onClickAgree.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.CardRefundActivity value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.qr.CardRefundActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAgree(arg0);
        }
    }
    /**
     * Forwards clicks on the clear icon mboundView4 to onClickClear.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.CardRefundActivity value;
        public OnClickListenerImpl4 setValue(com.gartador.trippass.ui.qr.CardRefundActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClear(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView8 to onClickAllAmount.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.CardRefundActivity value;
        public OnClickListenerImpl5 setValue(com.gartador.trippass.ui.qr.CardRefundActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAllAmount(arg0);
        }
    }
    /**
     * Forwards clicks on btnRequestRefund to onClickRefund.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.CardRefundActivity value;
        public OnClickListenerImpl6 setValue(com.gartador.trippass.ui.qr.CardRefundActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRefund(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView6 to onClickPlus5000.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.CardRefundActivity value;
        public OnClickListenerImpl7 setValue(com.gartador.trippass.ui.qr.CardRefundActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPlus5000(arg0);
        }
    }
}
