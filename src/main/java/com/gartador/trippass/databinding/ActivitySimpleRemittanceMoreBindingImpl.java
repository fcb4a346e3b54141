/*
 * Binds the layout's views to four click handlers of an activity and to seven LiveData values of a
 * view model. Setting the activity or the view model, or a change in any observed LiveData, ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes only the views whose masks match. Each LiveData owns a local slot
 * from 0 to 6, and onFieldChange routes a change in slot n to the handler that sets bit n. Clicks
 * go through four small listener classes, each forwarding to one activity method, created once and
 * reused on later binds.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;

@SuppressWarnings("unchecked")
public class ActivitySimpleRemittanceMoreBindingImpl extends ActivitySimpleRemittanceMoreBinding  {

    /**
     * There are no included layouts, so mapBindings gets no include table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have an id but no binding expression; mapBindings puts them at indices
        // 12 and 13 of the bindings array, after the views at 0 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.check_agree, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Receives the back listener, as does mboundView2.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * This container gets the agree listener; checkAgree itself gets no listener in this binding.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView10;
    /**
     * Send button: its listener calls onClickSend, and it is enabled only when the view model's
     * agree value unboxes to true.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView11;
    @NonNull
    public final android.widget.ImageView mboundView2;
    // listeners
    public OnClickListenerImpl mActivityOnClickSaveAndroidViewViewOnClickListener;
    /**
     * Each of these listener instances is created on the first bind with a non-null activity and
     * then reused through setValue.
     */
    public OnClickListenerImpl1 mActivityOnClickBackAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickAgreeAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mActivityOnClickSendAndroidViewViewOnClickListener;

    /**
     * Looks up all 14 views from the root in one pass; the array indices match the ones read by
     * the next constructor.
     */
    public ActivitySimpleRemittanceMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivitySimpleRemittanceMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots this binding observes; indices 13 and 12 go to
        // checkAgree and tvTitle, and indices 9 down to 3 go to checkSave and the six text views.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the tags removes the markers mapBindings read; checkAgree and tvTitle, found by
        // id, are not cleared.
        this.checkSave.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAccoutHolder.setTag(null);
        this.tvAccoutNumber.setTag(null);
        this.tvBank.setTag(null);
        this.tvFee.setTag(null);
        this.tvMoney.setTag(null);
        this.tvSum.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags, set by the field initializer before
        // this body runs, with a single bit and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 9 alone is enough, since every mask tested in executeBindings contains
                // 0x200, so all views and listeners are refreshed.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a LiveData change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable ids 1 and 3 are accepted; any other id returns false and changes nothing. A
     * value of the wrong type for an accepted id throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.mypage.SimpleRemittanceMoreActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.mypage.viewmodel.SimpleRemittanceMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.gartador.trippass.ui.mypage.SimpleRemittanceMoreActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 7 matches only the 0x280 masks, so a new activity rebuilds the listeners but
            // does not re-read any LiveData.
            mDirtyFlags |= 0x80L;
        }
        // Tells property observers of this binding that id 1, the same id setVariable maps to the
        // activity, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.gartador.trippass.ui.mypage.viewmodel.SimpleRemittanceMoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is in every 0x3xx mask, so a new view model re-reads and re-registers all
            // seven LiveData and refreshes every text view and the send button's enabled state,
            // but not the listeners.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBankName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFee((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAccountHolder((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAgree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAccountNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountNo, int fieldId) {
        // Only fieldId 0 marks the account number dirty; returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The remaining handlers follow the same pattern: bank name sets bit 1 (0x2), money bit 2
     * (0x4), fee bit 3 (0x8), total bit 4 (0x10), account holder bit 5 (0x20) and agree bit 6
     * (0x40).
     */
    public final boolean onChangeViewModelBankName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMoney(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFee(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTotal(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAccountHolder(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 feeds only the send button's enabled state.
     */
    public final boolean onChangeViewModelAgree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccountHolderGetValue = null;
        // The variables are read once into locals so the whole pass works with one activity and
        // one view model even if a setter runs meanwhile.
        com.gartador.trippass.ui.mypage.SimpleRemittanceMoreActivity activity = mActivity;
        java.lang.String viewModelGetTotalToString = null;
        java.lang.String viewModelAccountNoGetValue = null;
        java.lang.String viewModelBankNameGetValue = null;
        java.lang.String viewModelGetMoneyToString = null;
        java.lang.String viewModelFeeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFee = null;
        java.lang.String viewModelGetFeeToString = null;
        java.lang.String viewModelMoneyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAccountHolder = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTotal = null;
        java.lang.String viewModelTotalGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBankName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAccountNo = null;
        boolean viewModelAgreeGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMoney = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAgree = null;
        com.gartador.trippass.ui.mypage.viewmodel.SimpleRemittanceMoreViewModel viewModel = mViewModel;
        OnClickListenerImpl activityOnClickSaveAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnClickAgreeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityOnClickSendAndroidViewViewOnClickListener = null;

        // 0x280 is the activity bit or the invalidate-all bit. With a null activity the listener
        // locals stay null, so the views below get null listeners.
        if ((dirtyFlags & 0x280L) != 0) {
            if (activity != null) {
                // read activity::onClickSave
                activityOnClickSaveAndroidViewViewOnClickListener = (mActivityOnClickSaveAndroidViewViewOnClickListener == null ? (mActivityOnClickSaveAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickSaveAndroidViewViewOnClickListener).setValue(activity);
                // read activity::onClickBack
                activityOnClickBackAndroidViewViewOnClickListener = (mActivityOnClickBackAndroidViewViewOnClickListener == null ? (mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(activity);
                // read activity::onClickAgree
                activityOnClickAgreeAndroidViewViewOnClickListener = (mActivityOnClickAgreeAndroidViewViewOnClickListener == null ? (mActivityOnClickAgreeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClickAgreeAndroidViewViewOnClickListener).setValue(activity);
                // read activity::onClickSend
                activityOnClickSendAndroidViewViewOnClickListener = (mActivityOnClickSendAndroidViewViewOnClickListener == null ? (mActivityOnClickSendAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityOnClickSendAndroidViewViewOnClickListener).setValue(activity);
            }
        }

        // 0x37f covers bits 0 to 6, the view model bit and invalidate-all; an activity-only change
        // (0x80) skips all LiveData work.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Each block runs when its own LiveData bit, the view model bit or invalidate-all is
            // set; for example 0x301 is accountNo, viewModel or all.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.accountNo
                        viewModelAccountNo = viewModel.getAccountNo();
                    }
                    // Registration runs even with a null LiveData, which drops the observer on
                    // whatever LiveData slot 0 held before, such as one from an earlier view
                    // model.
                    updateLiveDataRegistration(0, viewModelAccountNo);
                    // read viewModel.accountNo.getValue()
                    if (viewModelAccountNo != null) {
                        // A null LiveData or a null value leaves the account number text null.
                        viewModelAccountNoGetValue = viewModelAccountNo.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bankName
                        viewModelBankName = viewModel.getBankName();
                    }
                    updateLiveDataRegistration(1, viewModelBankName);
                    // read viewModel.bankName.getValue()
                    if (viewModelBankName != null) {
                        viewModelBankNameGetValue = viewModelBankName.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.money
                        viewModelMoney = viewModel.getMoney();
                    }
                    updateLiveDataRegistration(2, viewModelMoney);
                    // read viewModel.money.getValue()
                    if (viewModelMoney != null) {
                        viewModelMoneyGetValue = viewModelMoney.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fee
                        viewModelFee = viewModel.getFee();
                    }
                    updateLiveDataRegistration(3, viewModelFee);
                    // read viewModel.fee.getValue()
                    if (viewModelFee != null) {
                        viewModelFeeGetValue = viewModelFee.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.total
                        viewModelTotal = viewModel.getTotal();
                    }
                    updateLiveDataRegistration(4, viewModelTotal);
                    // read viewModel.total.getValue()
                    if (viewModelTotal != null) {
                        viewModelTotalGetValue = viewModelTotal.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.accountHolder
                        viewModelAccountHolder = viewModel.getAccountHolder();
                    }
                    updateLiveDataRegistration(5, viewModelAccountHolder);
                    // read viewModel.accountHolder.getValue()
                    if (viewModelAccountHolder != null) {
                        viewModelAccountHolderGetValue = viewModelAccountHolder.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.agree
                        viewModelAgree = viewModel.getAgree();
                    }
                    updateLiveDataRegistration(6, viewModelAgree);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agree.getValue())
                    viewModelAgreeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgree != null ? viewModelAgree.getValue() : null);
            }
            // The same mask as the money read above guarantees viewModelMoneyGetValue was read in
            // this pass before it is formatted.
            if ((dirtyFlags & 0x304L) != 0) {
                // read viewModel.makeStringComma(viewModel.money.getValue())
                if (viewModel != null) {
                    viewModelGetMoneyToString = viewModel.makeStringComma(viewModelMoneyGetValue);
                }
                // prefix with the fullwidth won sign
                viewModelGetMoneyToString = "\uffe6" + viewModelGetMoneyToString;
            }
            // Fee is formatted the same way as money, under the same mask as its read.
            if ((dirtyFlags & 0x308L) != 0) {
                // read viewModel.makeStringComma(viewModel.fee.getValue())
                if (viewModel != null) {
                    viewModelGetFeeToString = viewModel.makeStringComma(viewModelFeeGetValue);
                }
                // prefix with the fullwidth won sign
                viewModelGetFeeToString = "\uffe6" + viewModelGetFeeToString;
            }
            // Total goes through makeStringComma like money and fee but gets no currency prefix.
            if ((dirtyFlags & 0x310L) != 0) {
                // read viewModel.makeStringComma(viewModel.total.getValue())
                if (viewModel != null) {
                    viewModelGetTotalToString = viewModel.makeStringComma(viewModelTotalGetValue);
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x280L) != 0) {
            // All listeners are set together, so a null activity clears every one of them at once.
            this.checkSave.setOnClickListener(activityOnClickSaveAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(activityOnClickAgreeAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(activityOnClickSendAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The enabled state is set only when agree, the view model or invalidate-all is dirty.
            this.mboundView11.setEnabled(viewModelAgreeGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccoutHolder, viewModelAccountHolderGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccoutNumber, viewModelAccountNoGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBank, viewModelBankNameGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFee, viewModelGetFeeToString);
        }
        // Example: a new money value sets only 0x4, so the pass runs the 0x37f block, reads money,
        // formats it, and updates tvMoney alone; the listener and other text blocks are skipped.
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, viewModelGetMoneyToString);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSum, viewModelGetTotalToString);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.SimpleRemittanceMoreActivity value;
        /**
         * Returns null for a null activity so the result can be used directly as no listener;
         * otherwise stores the target and returns this.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.mypage.SimpleRemittanceMoreActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null; the binding only attaches an instance after setValue
            // was given a non-null activity.
            this.value.onClickSave(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.SimpleRemittanceMoreActivity value;
        /**
         * Same contract as OnClickListenerImpl; this one forwards to onClickBack and is shared by
         * the two back views.
         */
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.mypage.SimpleRemittanceMoreActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.SimpleRemittanceMoreActivity value;
        /**
         * Same contract; forwards clicks on the agree container to onClickAgree.
         */
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.mypage.SimpleRemittanceMoreActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAgree(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.SimpleRemittanceMoreActivity value;
        /**
         * Same contract; forwards send button clicks to onClickSend.
         */
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.mypage.SimpleRemittanceMoreActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSend(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.accountNo
        flag 1 (0x2L): viewModel.bankName
        flag 2 (0x4L): viewModel.money
        flag 3 (0x8L): viewModel.fee
        flag 4 (0x10L): viewModel.total
        flag 5 (0x20L): viewModel.accountHolder
        flag 6 (0x40L): viewModel.agree
        flag 7 (0x80L): activity
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
