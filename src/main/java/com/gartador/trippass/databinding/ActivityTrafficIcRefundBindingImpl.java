/*
 * Binds the IC refund screen layout to a refund activity and its view model. The constructor takes
 * twelve views out of the inflated tree. Setters and LiveData callbacks only record what changed
 * as bits in mDirtyFlags and request a rebind. executeBindings later reads those bits and pushes
 * click listeners and formatted balance text onto the views. The two balance LiveData objects are
 * watched through local field slots 0 and 1. The three listener classes hold the activity and
 * forward each click to one of its handlers.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

/**
 * btnRequestRefund, tvAfterBalance, mActivity and mViewModel are not declared here, so they come
 * from the superclass; this class fills and updates them.
 */
public class ActivityTrafficIcRefundBindingImpl extends ActivityTrafficIcRefundBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions. They take slots 8 to 11 of the bindings array,
        // after slots 0 to 7, which the constructor reads as tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.linearlayout_limit_over, 9);
        sViewsWithIds.put(R.id.tv_max_trippay_balance, 10);
        sViewsWithIds.put(R.id.check_agree, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 and mboundView2 both get the back listener, mboundView3 and mboundView4 show the
     * card and trippay texts, and mboundView6 gets the agree listener.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    // cached click listeners
    public OnClickListenerImpl mActivityOnClickBackAndroidViewViewOnClickListener;
    /**
     * Each listener is created on the first pass that has a non-null activity and is reused
     * afterwards; only its target activity is replaced.
     */
    public OnClickListenerImpl1 mActivityOnClickAgreeAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickRefundAndroidViewViewOnClickListener;

    /**
     * The array size 12 matches slots 0 to 11: the tagged views in 0 to 7 plus the four id-mapped
     * views in 8 to 11.
     */
    public ActivityTrafficIcRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityTrafficIcRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields, matching the two LiveData slots used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Each tagged view has its tag cleared once it has been taken from the array.
        this.btnRequestRefund.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAfterBalance.setTag(null);
        setRootTag(root);
        // This marks everything dirty, so the first executeBindings fills every listener and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed. Bit 0x10 is part of every mask tested in
                // executeBindings (0x14, 0x1b, 0x19, 0x1a), so this bit alone runs all four update
                // groups.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids other than 1 and 3 return false, which tells the caller the variable is not part of this
     * layout. A value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.traffic.TrafficIcRefundActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.traffic.viewmodel.TrafficIcRefundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.gartador.trippass.ui.traffic.TrafficIcRefundActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 reaches only mask 0x14, so a new activity rebuilds the listeners and leaves
            // the texts alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.gartador.trippass.ui.traffic.viewmodel.TrafficIcRefundViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is contained in masks 0x1b, 0x19 and 0x1a. A new view model therefore
            // rereads both LiveData objects and rewrites all three texts, but leaves the listeners
            // alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the trippay LiveData and slot 1 the card balance LiveData, as registered in
        // executeBindings. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTrippayBanalce((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCardBalance((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other property id is ignored.
     */
    public final boolean onChangeViewModelTrippayBanalce(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTrippayBanalce, int fieldId) {
        // 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCardBalance(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCardBalance, int fieldId) {
        // 0 means every property changed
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
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh bits and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelTrippayBanalce = null;
        com.gartador.trippass.ui.traffic.TrafficIcRefundActivity activity = mActivity;
        int viewModelTrippayBanalceInt = 0;
        int viewModelCardBalanceInt = 0;
        java.lang.Integer viewModelCardBalance = null;
        int viewModelTrippayBanalceCardBalanceInt = 0;
        com.gartador.trippass.ui.traffic.viewmodel.TrafficIcRefundViewModel viewModel = mViewModel;
        android.view.View.OnClickListener activityOnClickRefundAndroidViewViewOnClickListener = null;
        java.lang.String viewModelTrippayBanalceConvertCommaViewModelTrippayBanalceInt = null;
        android.view.View.OnClickListener activityOnClickAgreeAndroidViewViewOnClickListener = null;
        java.lang.String viewModelTrippayBanalceCardBalanceConvertCommaViewModelTrippayBanalceCardBalanceInt = null;
        java.lang.String viewModelCardBalanceConvertCommaViewModelCardBalanceInt = null;
        android.view.View.OnClickListener activityOnClickBackAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTrippayBanalce1 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCardBalance1 = null;

        // Listeners are rebuilt only when the activity changed or everything is invalid. With a
        // null activity, all three locals stay null, and the views lose their listeners further
        // down.
        if ((dirtyFlags & 0x14L) != 0) {

                if (activity != null) {
                    // read activity::onClickBack
                    activityOnClickBackAndroidViewViewOnClickListener = (((mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickAgree
                    activityOnClickAgreeAndroidViewViewOnClickListener = (((mActivityOnClickAgreeAndroidViewViewOnClickListener == null) ? (mActivityOnClickAgreeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickAgreeAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickRefund
                    activityOnClickRefundAndroidViewViewOnClickListener = (((mActivityOnClickRefundAndroidViewViewOnClickListener == null) ? (mActivityOnClickRefundAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClickRefundAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // Both balances are reread when either LiveData, the view model or everything changed,
        // because the total needs both. safeUnbox turns a null value into 0. Example: only
        // cardBalance changed, so dirty = 0x2. Masks 0x14 and 0x19 miss, while 0x1b and 0x1a hit.
        // As a result, mboundView3 and tvAfterBalance are updated and mboundView4 keeps its text.
        if ((dirtyFlags & 0x1bL) != 0) {


                if (viewModel != null) {
                    // read viewModel.trippayBanalce
                    viewModelTrippayBanalce1 = viewModel.getTrippayBanalce();
                    // read viewModel.cardBalance
                    viewModelCardBalance1 = viewModel.getCardBalance();
                }
                // Registering the current LiveData objects, or null without a view model, makes
                // later value changes reach onFieldChange. LiveData from a replaced view model is
                // no longer watched.
                updateLiveDataRegistration(0, viewModelTrippayBanalce1);
                updateLiveDataRegistration(1, viewModelCardBalance1);


                // read viewModel.trippayBanalce.getValue()
                viewModelTrippayBanalce = viewModelTrippayBanalce1 != null ? viewModelTrippayBanalce1.getValue() : null;
                // read viewModel.cardBalance.getValue()
                viewModelCardBalance = viewModelCardBalance1 != null ? viewModelCardBalance1.getValue() : null;

                // read safeUnbox(viewModel.trippayBanalce.getValue())
                viewModelTrippayBanalceInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTrippayBanalce);
                // read safeUnbox(viewModel.cardBalance.getValue())
                viewModelCardBalanceInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCardBalance);
                // read (safeUnbox(viewModel.trippayBanalce.getValue()) + safeUnbox(viewModel.cardBalance.getValue()))
                viewModelTrippayBanalceCardBalanceInt = (viewModelTrippayBanalceInt) + (viewModelCardBalanceInt);


            // The trippay text is rebuilt only for trippay, view model or full changes, and the
            // literal prefix is added after the view model call.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.convertComma(safeUnbox(viewModel.trippayBanalce.getValue()))
                        viewModelTrippayBanalceConvertCommaViewModelTrippayBanalceInt = viewModel.convertComma(viewModelTrippayBanalceInt);
                    }

                    // read ("￦ ") + (viewModel.convertComma(safeUnbox(viewModel.trippayBanalce.getValue())))
                    viewModelTrippayBanalceConvertCommaViewModelTrippayBanalceInt = ("￦ ") + (viewModelTrippayBanalceConvertCommaViewModelTrippayBanalceInt);
            }
            // The card text has no prefix and stays null when there is no view model.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.convertComma(safeUnbox(viewModel.cardBalance.getValue()))
                        viewModelCardBalanceConvertCommaViewModelCardBalanceInt = viewModel.convertComma(viewModelCardBalanceInt);
                    }
            }
                // The total is formatted from the sum of the two unboxed values. For example,
                // trippay 3000 and card 2000 give convertComma(5000), which then gets the prefix.
                if (viewModel != null) {
                    // read viewModel.convertComma((safeUnbox(viewModel.trippayBanalce.getValue()) + safeUnbox(viewModel.cardBalance.getValue())))
                    viewModelTrippayBanalceCardBalanceConvertCommaViewModelTrippayBanalceCardBalanceInt = viewModel.convertComma(viewModelTrippayBanalceCardBalanceInt);
                }

                // read ("￦ ") + (viewModel.convertComma((safeUnbox(viewModel.trippayBanalce.getValue()) + safeUnbox(viewModel.cardBalance.getValue()))))
                viewModelTrippayBanalceCardBalanceConvertCommaViewModelTrippayBanalceCardBalanceInt = ("￦ ") + (viewModelTrippayBanalceCardBalanceConvertCommaViewModelTrippayBanalceCardBalanceInt);
        }
        // The listener locals are null whenever the activity is null, which clears the listeners.
        // The two back views share one listener object.
        if ((dirtyFlags & 0x14L) != 0) {

            this.btnRequestRefund.setOnClickListener(activityOnClickRefundAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(activityOnClickAgreeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCardBalanceConvertCommaViewModelCardBalanceInt);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTrippayBanalceConvertCommaViewModelTrippayBanalceInt);
        }
        // tvAfterBalance uses mask 0x1b because its text depends on both balances.
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAfterBalance, viewModelTrippayBanalceCardBalanceConvertCommaViewModelTrippayBanalceCardBalanceInt);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.traffic.TrafficIcRefundActivity value;
        /**
         * Returning null for a null activity lets executeBindings pass the result straight to
         * setOnClickListener, so the listener is cleared.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.traffic.TrafficIcRefundActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null here, because executeBindings attaches only a non-null result of
            // setValue.
            value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.traffic.TrafficIcRefundActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.traffic.TrafficIcRefundActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickAgree(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.traffic.TrafficIcRefundActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.traffic.TrafficIcRefundActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickRefund(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.trippayBanalce
        flag 1 (0x2L): viewModel.cardBalance
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
