/*
 * Keeps the refund screen's texts and click handlers in step with a bound activity and view model.
 * Setters and LiveData callbacks record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, recomputes only the values whose masks match, and writes
 * them to the views. Bits 0x1, 0x2, 0x4 and 0x8 follow the four LiveData values, 0x10 the
 * activity, 0x20 the view model and 0x40 a full invalidation. Amounts are formatted by the view
 * model's makeStringComma or convertComma before display, and three click handlers forward to the
 * activity through reusable listener objects.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.gartador.trippass.R;

public class ActivityTrafficRefundBindingImpl extends ActivityTrafficRefundBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tv_title and check_agree carry no binding expressions, so they are reached through their
        // ids at fixed slots 9 and 10; slots 0 to 8 are views found by their binding tags.
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.check_agree, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    // cached click listeners
    public OnClickListenerImpl mActivityOnClickBackAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnClickAgreeAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickRefundAndroidViewViewOnClickListener;
    // pending change bits, all set until the first binding pass
    public long mDirtyFlags = -1L;

    public ActivityTrafficRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 sizes the bindings array for slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityTrafficRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots observed through onFieldChange; bindings[8] is the
        // button later used as btnRequestRefund, passed to the base class with the two id-only
        // views.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // mapBindings found the bound views by their tags; each tag is cleared here and below once
        // its view has been captured.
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
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Records this binding on the root view so later lookups on the same root return it.
        setRootTag(root);
        // Schedules the first pass even before any variable is set, so the four texts and the
        // listeners are all written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask executeBindings tests, so one full pass refreshes
                // everything; replacing the earlier bits loses nothing because 0x40 covers them.
                mDirtyFlags = 0x40L;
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
        // Ids 1 and 3 match those passed to notifyPropertyChanged by setActivity and setViewModel;
        // any other id leaves state unchanged and returns false.
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.traffic.TrafficRefundActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.traffic.viewmodel.TrafficRefundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.traffic.TrafficRefundActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x10 is tested only by the 0x50 mask, so a new activity rebuilds the listeners but
            // leaves the texts alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.traffic.viewmodel.TrafficRefundViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every text mask (0x61, 0x62, 0x64, 0x68) but not in 0x50, so a new view
            // model re-reads all four LiveData values and re-registers their observers without
            // touching the listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is miderenRefundFee, 1
        // cardBalance, 2 refundPrice and 3 refundFee.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMiderenRefundFee((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCardBalance((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelRefundPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRefundFee((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which makes the base class request a rebind;
     * any other id is ignored and returns false.
     */
    public final boolean onChangeViewModelMiderenRefundFee(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMiderenRefundFee, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as above, for bit 0x2, which refreshes only the card balance text.
     */
    public final boolean onChangeViewModelCardBalance(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCardBalance, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule, for bit 0x4, which drives the refund price text.
     */
    public final boolean onChangeViewModelRefundPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRefundPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule, for bit 0x8, which drives the refund fee text.
     */
    public final boolean onChangeViewModelRefundFee(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRefundFee, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock lets a change that arrives during this
            // pass set new bits and get its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMiderenRefundFeeGetValue = null;
        java.lang.String viewModelRefundPriceGetValue = null;
        java.lang.String viewModelRefundFeeGetValue = null;
        java.lang.Integer viewModelCardBalanceGetValue = null;
        java.lang.String viewModelConvertComma = null;
        java.lang.String viewModelMakeStringCommaMiderenRefundFeeValue = null;
        java.lang.String viewModelMakeStringCommaRefundPriceValue = null;
        java.lang.String viewModelMakeStringCommaRefundFeeValue = null;
        java.lang.String miderenRefundFeeText = null;
        java.lang.String refundPriceText = null;
        java.lang.String refundFeeText = null;
        LiveData<java.lang.String> viewModelMiderenRefundFee = null;
        LiveData<java.lang.String> viewModelRefundPrice = null;
        LiveData<java.lang.String> viewModelRefundFee = null;
        LiveData<java.lang.Integer> viewModelCardBalance = null;
        com.gartador.trippass.ui.traffic.viewmodel.TrafficRefundViewModel viewModel = mViewModel;
        android.view.View.OnClickListener activityOnClickBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickAgreeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickRefundAndroidViewViewOnClickListener = null;
        com.gartador.trippass.ui.traffic.TrafficRefundActivity Activity = mActivity;

        // 0x50 is the activity bit or a full invalidation; with a null activity the three listener
        // locals stay null and the views below lose their click handlers.
        if ((dirtyFlags & 0x50L) != 0) {
            // The cached listener objects are created once and only retargeted to the current
            // activity on later passes.
            if (Activity != null) {
                // read activity::onClickBack
                activityOnClickBackAndroidViewViewOnClickListener = (((mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(Activity));
                // read activity::onClickAgree
                activityOnClickAgreeAndroidViewViewOnClickListener = (((mActivityOnClickAgreeAndroidViewViewOnClickListener == null) ? (mActivityOnClickAgreeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickAgreeAndroidViewViewOnClickListener).setValue(Activity));
                // read activity::onClickRefund
                activityOnClickRefundAndroidViewViewOnClickListener = (((mActivityOnClickRefundAndroidViewViewOnClickListener == null) ? (mActivityOnClickRefundAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClickRefundAndroidViewViewOnClickListener).setValue(Activity));
            }
        }

        // 0x6f covers any text input. Example: a cardBalance update sets only 0x2; 0x2 & 0x6f is
        // nonzero, 0x2 & 0x61 is zero and 0x2 & 0x62 is 0x2, so only the balance is re-read and
        // only mboundView3 is rewritten.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    viewModelMiderenRefundFee = viewModel.getMiderenRefundFee();
                }
                // Registering slot 0 even with a null value replaces the observer left from an
                // earlier view model, so the old LiveData no longer sets bit 0x1.
                updateLiveDataRegistration(0, viewModelMiderenRefundFee);
                if (viewModelMiderenRefundFee != null) {
                    viewModelMiderenRefundFeeGetValue = viewModelMiderenRefundFee.getValue();
                }
                if (viewModel != null) {
                    // makeStringComma receives the raw value, which is still null when the
                    // LiveData has none.
                    viewModelMakeStringCommaMiderenRefundFeeValue = viewModel.makeStringComma(viewModelMiderenRefundFeeGetValue);
                }
                // amounts are shown with a leading won sign
                miderenRefundFeeText = "\uffe6 " + viewModelMakeStringCommaMiderenRefundFeeValue;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    viewModelCardBalance = viewModel.getCardBalance();
                }
                updateLiveDataRegistration(1, viewModelCardBalance);
                if (viewModelCardBalance != null) {
                    viewModelCardBalanceGetValue = viewModelCardBalance.getValue();
                }
                // safeUnbox turns a null balance into 0, so convertComma always gets an int.
                int viewModelCardBalanceUnboxed = safeUnbox(viewModelCardBalanceGetValue);
                if (viewModel != null) {
                    // Unlike the other three amounts, the balance gets no currency prefix and goes
                    // straight to mboundView3.
                    viewModelConvertComma = viewModel.convertComma(viewModelCardBalanceUnboxed);
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    viewModelRefundPrice = viewModel.getRefundPrice();
                }
                updateLiveDataRegistration(2, viewModelRefundPrice);
                if (viewModelRefundPrice != null) {
                    viewModelRefundPriceGetValue = viewModelRefundPrice.getValue();
                }
                if (viewModel != null) {
                    viewModelMakeStringCommaRefundPriceValue = viewModel.makeStringComma(viewModelRefundPriceGetValue);
                }
                refundPriceText = "\uffe6 " + viewModelMakeStringCommaRefundPriceValue;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    viewModelRefundFee = viewModel.getRefundFee();
                }
                updateLiveDataRegistration(3, viewModelRefundFee);
                if (viewModelRefundFee != null) {
                    viewModelRefundFeeGetValue = viewModelRefundFee.getValue();
                }
                if (viewModel != null) {
                    viewModelMakeStringCommaRefundFeeValue = viewModel.makeStringComma(viewModelRefundFeeGetValue);
                }
                refundFeeText = "\uffe6 " + viewModelMakeStringCommaRefundFeeValue;
            }
        }
        // batch finished


        if ((dirtyFlags & 0x50L) != 0) {
            // The back handler goes on both mboundView1 and mboundView2, so either view triggers
            // onClickBack; mboundView7 takes the agree handler.
            this.btnRequestRefund.setOnClickListener(activityOnClickRefundAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(activityOnClickAgreeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelConvertComma);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Each text is written only under the same mask that computed it above; under any
            // other bits its local would still be null and would blank the view.
            TextViewBindingAdapter.setText(this.mboundView4, refundFeeText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, miderenRefundFeeText);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, refundPriceText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.traffic.TrafficRefundActivity value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.traffic.TrafficRefundActivity value) {
            this.value = value;
            // A null activity yields a null listener instead of one whose onClick would call
            // through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is read at click time, so the click reaches whichever activity the latest pass
            // stored.
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * Same pattern as the back listener, targeting onClickAgree; it is installed on mboundView7.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.traffic.TrafficRefundActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.traffic.TrafficRefundActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAgree(arg0); 
        }
    }
    /**
     * Targets onClickRefund and is installed only on btnRequestRefund.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.traffic.TrafficRefundActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.traffic.TrafficRefundActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRefund(arg0); 
        }
    }
}
