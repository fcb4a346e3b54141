/*
 * Binds the traffic screen's views to two variables: a fragment that handles clicks, and a view
 * model whose four LiveData values fill the card type, balance and card number texts and switch
 * between an empty panel and the list. Setters and LiveData callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits and recomputes only the
 * values whose bits are set. Each LiveData is watched through a numbered slot (0 money, 1 traffic
 * list, 2 card number, 3 card type), and onFieldChange maps each slot back to its bit.
 */
package com.gartador.trippass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Reads and writes linearEmpty, recyclerview, mFragment and mViewModel, which are used here but
 * not declared here, so they come from the superclass.
 */
public class FragmentTrafficMobileBindingImpl extends FragmentTrafficMobileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Both are null, so mapBindings finds every view through its binding tag, with no included
        // layouts and no lookups by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 money, 0x2 traffic list, 0x4 card number, 0x8 card type, 0x10 fragment, 0x20 view
     * model, 0x40 full refresh. It starts at -1 (all bits set), so hasPendingBindings reports true
     * even before the constructor's invalidateAll narrows it to 0x40. Every read and write happens
     * under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    /**
     * Each listener object is created on the first rebind that has a fragment and is then reused;
     * later rebinds only swap the fragment it calls.
     */
    public OnClickListenerImpl mFragmentOnClickChangeCardTypeAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mFragmentOnClickChargeAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mFragmentOnClickRefundAndroidViewViewOnClickListener;

    public FragmentTrafficMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the inflated tree into a 9-slot array whose indexes the other constructor reads: 6
        // is the list and 8 the empty panel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentTrafficMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots that onFieldChange handles.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Each bound view's tag is cleared once the array is built, because the marker is needed
        // only for the mapBindings lookup.
        this.linearEmpty.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerview.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Schedules the first full bind; no view shows data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x40 instead of OR-ing it in, which replaces any pending bits. That
                // is enough because 0x40 is part of every mask in executeBindings, so all values
                // get recomputed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 2 is the fragment and id 3 the view model. A value of the wrong type makes the
     * cast throw ClassCastException, and any other id returns false so the caller knows the
     * variable was not taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((com.gartador.trippass.ui.traffic.TrafficMobileFragment) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.traffic.viewmodel.TrafficMobileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.gartador.trippass.ui.traffic.TrafficMobileFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Only the fragment bit is set, so executeBindings (mask 0x50) rebuilds just the three
            // click listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.gartador.trippass.ui.traffic.viewmodel.TrafficMobileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every LiveData mask, so a new view model rereads and
            // re-registers all four LiveData but rebuilds no listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration. An unknown slot
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoney((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTrafficList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.gartador.trippass.ui.traffic.model.TrafficListModel>>) object, fieldId);
            case 2 :
                return onChangeViewModelCardNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCardTypeString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMoney(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMoney, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks money dirty. A true result
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTrafficList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.gartador.trippass.ui.traffic.model.TrafficListModel>> ViewModelTrafficList, int fieldId) {
        // Same pattern as money, marking bit 0x2 for the traffic list.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCardNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardNumber, int fieldId) {
        // Same pattern, marking bit 0x4 for the card number.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCardTypeString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardTypeString, int fieldId) {
        // Same pattern, marking bit 0x8 for the card type text.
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
        // The pending bits are copied and cleared under the lock. A change that arrives while the
        // rest of this method runs sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMoneyConvertCommaMoney = null;
        com.gartador.trippass.ui.traffic.TrafficMobileFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnClickChangeCardTypeAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMoney = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardTypeString = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.gartador.trippass.ui.traffic.model.TrafficListModel>> viewModelTrafficList = null;
        java.util.ArrayList<com.gartador.trippass.ui.traffic.model.TrafficListModel> viewModelTrafficListValue = null;
        boolean viewModelTrafficListValueIsEmpty = false;
        android.view.View.OnClickListener fragmentOnClickRefundAndroidViewViewOnClickListener = null;
        int viewModelTrafficListItemCountInt0Visible = 0;
        int viewModelTrafficListItemCountInt0View8Visible = 0;
        com.gartador.trippass.ui.traffic.viewmodel.TrafficMobileViewModel viewModel = mViewModel;
        java.lang.String viewModelCardNumberGetValueGetBlankCardNo = null;
        java.lang.String viewModelCardTypeStringValue = null;
        android.view.View.OnClickListener fragmentOnClickChargeAndroidViewViewOnClickListener = null;
        int viewModelMoneyUnbox = 0;

        // Runs on a fragment change or a full refresh. With a null fragment, all three locals stay
        // null and the views below get null listeners, which removes any earlier ones.
        if ((dirtyFlags & 0x50L) != 0) {



                if (fragment != null) {
                    // read Fragment::onClickChangeCardType
                    fragmentOnClickChangeCardTypeAndroidViewViewOnClickListener = (((mFragmentOnClickChangeCardTypeAndroidViewViewOnClickListener == null) ? (mFragmentOnClickChangeCardTypeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickChangeCardTypeAndroidViewViewOnClickListener).setValue(fragment));
                    // read Fragment::onClickRefund
                    fragmentOnClickRefundAndroidViewViewOnClickListener = (((mFragmentOnClickRefundAndroidViewViewOnClickListener == null) ? (mFragmentOnClickRefundAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnClickRefundAndroidViewViewOnClickListener).setValue(fragment));
                    // read Fragment::onClickCharge
                    fragmentOnClickChargeAndroidViewViewOnClickListener = (((mFragmentOnClickChargeAndroidViewViewOnClickListener == null) ? (mFragmentOnClickChargeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnClickChargeAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // 0x6f covers every LiveData bit plus the view model and full-refresh bits; each inner
        // block then tests its own narrower mask.
        if ((dirtyFlags & 0x6fL) != 0) {


                // 0x61 means money, the view model or a full refresh.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.money
                            viewModelMoney = viewModel.getMoney();
                        }
                        // Registering slot 0 with null drops any money LiveData observed before.
                        // With a non-null LiveData, its later changes come back through
                        // onFieldChange slot 0.
                        updateLiveDataRegistration(0, viewModelMoney);


                        // read ViewModel.money.getValue(), null unboxes to 0
                        viewModelMoneyUnbox = ViewDataBinding.safeUnbox(viewModelMoney != null ? viewModelMoney.getValue() : null);


                        // Example: with no money value yet, the unboxed amount is 0 and
                        // convertComma(0) is shown. A null view model skips this call and leaves
                        // the balance text null.
                        if (viewModel != null) {
                            // read ViewModel.convertComma(ViewModel.money.getValue())
                            viewModelMoneyConvertCommaMoney = viewModel.convertComma(viewModelMoneyUnbox);
                        }
                }

                // 0x64 means the card number; getBlankCardNo is still called when the LiveData or
                // its value is null, and then receives null.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.cardNumber
                            viewModelCardNumber = viewModel.getCardNumber();
                        }
                        updateLiveDataRegistration(2, viewModelCardNumber);


                        java.lang.String viewModelCardNumberGetValue = null;
                        if (viewModelCardNumber != null) {
                            // read ViewModel.cardNumber.getValue()
                            viewModelCardNumberGetValue = viewModelCardNumber.getValue();
                        }


                        if (viewModel != null) {
                            // read ViewModel.getBlankCardNo(ViewModel.cardNumber.getValue())
                            viewModelCardNumberGetValueGetBlankCardNo = viewModel.getBlankCardNo(viewModelCardNumberGetValue);
                        }
                }

                // 0x68 means the card type; its raw string goes to the card-type text unchanged,
                // or null when absent.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.cardTypeString
                            viewModelCardTypeString = viewModel.getCardTypeString();
                        }
                        updateLiveDataRegistration(3, viewModelCardTypeString);


                        if (viewModelCardTypeString != null) {
                            // read ViewModel.cardTypeString.getValue()
                            viewModelCardTypeStringValue = viewModelCardTypeString.getValue();
                        }
                }
                // 0x62 means the traffic list. A null LiveData or a null list leaves isEmpty
                // false, so the list counts as non-empty: the empty panel is hidden and the list
                // is shown.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.trafficList
                            viewModelTrafficList = viewModel.getTrafficList();
                        }
                        updateLiveDataRegistration(1, viewModelTrafficList);


                        if (viewModelTrafficList != null) {
                            // read ViewModel.trafficList.getValue()
                            viewModelTrafficListValue = viewModelTrafficList.getValue();
                        }


                        if (viewModelTrafficListValue != null) {
                            // read ViewModel.trafficList.getValue().isEmpty()
                            viewModelTrafficListValueIsEmpty = viewModelTrafficListValue.isEmpty();
                        }
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelTrafficListValueIsEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read ViewModel.trafficList.getValue().isEmpty() ? 0 : 8
                        viewModelTrafficListItemCountInt0Visible = ((viewModelTrafficListValueIsEmpty) ? (0) : (8));
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelTrafficListValueIsEmpty) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read ViewModel.trafficList.getValue().isEmpty() ? 8 : 0
                        viewModelTrafficListItemCountInt0View8Visible = ((viewModelTrafficListValueIsEmpty) ? (8) : (0));
                }
        }

        // 0 is View.VISIBLE and 8 is View.GONE. An empty list shows linearEmpty and hides
        // mboundView7 and the recyclerview; a non-empty or null list does the reverse.
        if ((dirtyFlags & 0x62L) != 0) {

                this.linearEmpty.setVisibility(viewModelTrafficListItemCountInt0Visible);
            this.mboundView7.setVisibility(viewModelTrafficListItemCountInt0View8Visible);
            this.recyclerview.setVisibility(viewModelTrafficListItemCountInt0View8Visible);
        }
        // mboundView1 works as the change-card-type button while also showing the card type text.
        if ((dirtyFlags & 0x50L) != 0) {

                this.mboundView1.setOnClickListener(fragmentOnClickChangeCardTypeAndroidViewViewOnClickListener);
                this.mboundView4.setOnClickListener(fragmentOnClickRefundAndroidViewViewOnClickListener);
                this.mboundView5.setOnClickListener(fragmentOnClickChargeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCardTypeStringValue);
        }
        // Each text is written only when its own bit, the view model bit or the full refresh is
        // set, so one LiveData changing leaves the other texts untouched.
        if ((dirtyFlags & 0x61L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMoneyConvertCommaMoney);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCardNumberGetValueGetBlankCardNo);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment the click is forwarded to; it is replaced whenever executeBindings reuses
         * this listener.
         */
        public com.gartador.trippass.ui.traffic.TrafficMobileFragment value;
        /**
         * Returns null for a null fragment, which would attach no listener; executeBindings calls
         * it only with a non-null fragment.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.traffic.TrafficMobileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the fragment's change-card-type handler.
            this.value.onClickChangeCardType(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.traffic.TrafficMobileFragment value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.traffic.TrafficMobileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the fragment's charge handler.
            this.value.onClickCharge(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.traffic.TrafficMobileFragment value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.traffic.TrafficMobileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the fragment's refund handler.
            this.value.onClickRefund(arg0);
        }
    }
}
