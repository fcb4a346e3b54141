/*
 * Implements the remittance screen binding by recording what changed as bits in mDirtyFlags and
 * applying it to the views in executeBindings. Setting the activity or view model, a LiveData
 * callback routed through onFieldChange, or invalidateAll sets bits and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and re-reads only the values those
 * bits cover. It re-registers the four LiveData slots, and only after that pushes enabled states,
 * text, visibility and click listeners onto the views. The five listener classes each keep the
 * current activity and forward one click handler to it.
 */
package com.gartador.trippass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gartador.trippass.BR;
import com.gartador.trippass.R;
import com.gartador.trippass.ui.mypage.SimpleRemittanceActivity;
import com.gartador.trippass.ui.mypage.viewmodel.SimpleRemittanceViewModel;

public class ActivitySimpleRemittanceBindingImpl extends ActivitySimpleRemittanceBinding {

    /**
     * Both fields are static, so the slot layout below is shared by every instance.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_title and tv_bank are found by id and land in slots 12 and 13 of the bindings array;
        // the other slots, 0 through 11, hold the views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.tv_bank, 13);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * mboundView1 and mboundView2 both send clicks to onClickBack.
     */
    @NonNull
    public final LinearLayout mboundView1;
    /**
     * mboundView10 gets the auth button text and onClickAuth; it is enabled only while
     * checkAuthComplete is false.
     */
    @NonNull
    public final AppCompatButton mboundView10;
    /**
     * mboundView11 sends clicks to onClickSend and is enabled only when checkAuthComplete is true.
     */
    @NonNull
    public final AppCompatButton mboundView11;
    @NonNull
    public final ImageView mboundView2;
    /**
     * Shows the balance text produced by the view model's makeStringComma.
     */
    @NonNull
    public final TextView mboundView3;
    /**
     * Sends clicks to onClickBank.
     */
    @NonNull
    public final LinearLayout mboundView4;
    /**
     * Visible only while savedInfo is false; mboundView6 is its opposite.
     */
    @NonNull
    public final ImageView mboundView5;
    @NonNull
    public final TextView mboundView6;
    // listeners
    public OnClickListenerImpl mActivityOnClickBackAndroidViewViewOnClickListener;
    /**
     * Listener instances are created on first use and kept, so later rebinds only swap the
     * activity they point at.
     */
    public OnClickListenerImpl1 mActivityOnClickAuthAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickBankAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mActivityOnClickModifyAndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mActivityOnClickSendAndroidViewViewOnClickListener;

    public ActivitySimpleRemittanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 14 views into an array indexed by slot number, matching the indices read in the
        // next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivitySimpleRemittanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves the LiveData slots 0 to 3 used by updateLiveDataRegistration and
        // onFieldChange; account, money and auth come from slots 7, 8 and 9.
        super(bindingComponent, root, 4
            , (EditText) bindings[7]
            , (EditText) bindings[9]
            , (EditText) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            );
        // Clearing these tags leaves each view's tag free for application code once its binding
        // slot has been resolved.
        this.etAccountNumber.setTag(null);
        this.etAuthNumber.setTag(null);
        this.etMoney.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (AppCompatButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AppCompatButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Attaches this binding to the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Runs after every view field is assigned, because the pending bind reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's all-ones start value with the single bit 0x40, and every
                // mask tested in executeBindings includes 0x40, so a full invalidation refreshes
                // every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a bit set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 and 3 are the property ids this binding passes to notifyPropertyChanged for activity
        // and viewModel; any other id returns false, telling the caller the variable is not part
        // of this layout.
        if (1 == variableId) {
            setActivity((SimpleRemittanceActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((SimpleRemittanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable SimpleRemittanceActivity Activity) {
        // Bit 0x10 appears only in mask 0x50, so a new activity rebinds the click listeners and
        // nothing else.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SimpleRemittanceViewModel ViewModel) {
        // Bit 0x20 is in masks 0x61, 0x62, 0x64, 0x68 and 0x69, so a new view model re-reads and
        // re-registers all four LiveData values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so slot 2 always maps to
        // savedInfo; an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckAuthComplete((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAccountBalance((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSavedInfo((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCheckAuthRequest((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCheckAuthComplete(MutableLiveData<Boolean> ViewModelCheckAuthComplete, int fieldId) {
        // Only the whole-value change id marks the bit; returning true is what tells the base
        // class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAccountBalance(MutableLiveData<String> ViewModelAccountBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSavedInfo(MutableLiveData<Boolean> ViewModelSavedInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCheckAuthRequest(MutableLiveData<Boolean> ViewModelCheckAuthRequest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared inside the lock, so a change arriving while the views
        // are being updated sets fresh bits and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimpleRemittanceActivity activity = mActivity;
        SimpleRemittanceViewModel viewModel = mViewModel;
        OnClickListenerImpl activityOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnClickAuthAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnClickBankAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityOnClickModifyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 activityOnClickSendAndroidViewViewOnClickListener = null;
        LiveData<Boolean> viewModelCheckAuthComplete = null;
        Boolean viewModelCheckAuthCompleteGetValue = null;
        boolean safeUnboxViewModelCheckAuthComplete = false;
        boolean notSafeUnboxViewModelCheckAuthComplete = false;
        LiveData<String> viewModelAccountBalance = null;
        String viewModelAccountBalanceGetValue = null;
        String viewModelMakeStringCommaViewModelAccountBalance = null;
        LiveData<Boolean> viewModelSavedInfo = null;
        Boolean viewModelSavedInfoGetValue = null;
        boolean safeUnboxViewModelSavedInfo = false;
        int mboundView5Visibility = 0;
        int mboundView6Visibility = 0;
        LiveData<Boolean> viewModelCheckAuthRequest = null;
        Boolean viewModelCheckAuthRequestGetValue = null;
        boolean safeUnboxViewModelCheckAuthRequest = false;
        boolean notSafeUnboxViewModelCheckAuthRequest = false;
        String authButtonText = null;
        boolean etAuthNumberEnabled = false;

        // Mask 0x50 is activity or full invalidation.
        if ((dirtyFlags & 0x50L) != 0) {

                // With a null activity every listener local stays null, and the views below get
                // their click listeners cleared.
                if (activity != null) {
                    // read activity::onClickBack
                    activityOnClickBackAndroidViewViewOnClickListener = (((mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickAuth
                    activityOnClickAuthAndroidViewViewOnClickListener = (((mActivityOnClickAuthAndroidViewViewOnClickListener == null) ? (mActivityOnClickAuthAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickAuthAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickBank
                    activityOnClickBankAndroidViewViewOnClickListener = (((mActivityOnClickBankAndroidViewViewOnClickListener == null) ? (mActivityOnClickBankAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClickBankAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickModify
                    activityOnClickModifyAndroidViewViewOnClickListener = (((mActivityOnClickModifyAndroidViewViewOnClickListener == null) ? (mActivityOnClickModifyAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityOnClickModifyAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickSend
                    activityOnClickSendAndroidViewViewOnClickListener = (((mActivityOnClickSendAndroidViewViewOnClickListener == null) ? (mActivityOnClickSendAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mActivityOnClickSendAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // Mask 0x6f covers the view model, full invalidation and the four LiveData bits; the
        // nested masks narrow this to each value.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkAuthComplete
                        viewModelCheckAuthComplete = viewModel.getCheckAuthComplete();
                    }
                    // Registration runs even when the LiveData is null, so a replaced or missing
                    // view model does not keep feeding the old LiveData into slot 0.
                    updateLiveDataRegistration(0, viewModelCheckAuthComplete);


                    if (viewModelCheckAuthComplete != null) {
                        // read viewModel.checkAuthComplete.getValue()
                        viewModelCheckAuthCompleteGetValue = viewModelCheckAuthComplete.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkAuthComplete.getValue())
                    safeUnboxViewModelCheckAuthComplete = ViewDataBinding.safeUnbox(viewModelCheckAuthCompleteGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkAuthComplete.getValue())
                    notSafeUnboxViewModelCheckAuthComplete = !safeUnboxViewModelCheckAuthComplete;
            }
            // Mask 0x62 is view model, full invalidation or accountBalance.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountBalance
                        viewModelAccountBalance = viewModel.getAccountBalance();
                    }
                    updateLiveDataRegistration(1, viewModelAccountBalance);


                    if (viewModelAccountBalance != null) {
                        // read viewModel.accountBalance.getValue()
                        viewModelAccountBalanceGetValue = viewModelAccountBalance.getValue();
                    }


                    // makeStringComma is called with null whenever accountBalance or its value is
                    // null, but it is skipped entirely when there is no view model.
                    if (viewModel != null) {
                        // read viewModel.makeStringComma(viewModel.accountBalance.getValue())
                        viewModelMakeStringCommaViewModelAccountBalance = viewModel.makeStringComma(viewModelAccountBalanceGetValue);
                    }
            }
            // safeUnbox turns a null savedInfo into false, which shows mboundView5 and hides
            // mboundView6.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.savedInfo
                        viewModelSavedInfo = viewModel.getSavedInfo();
                    }
                    updateLiveDataRegistration(2, viewModelSavedInfo);


                    if (viewModelSavedInfo != null) {
                        // read viewModel.savedInfo.getValue()
                        viewModelSavedInfoGetValue = viewModelSavedInfo.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.savedInfo.getValue())
                    safeUnboxViewModelSavedInfo = ViewDataBinding.safeUnbox(viewModelSavedInfoGetValue);


                if((dirtyFlags & 0x64L) != 0) {
                    if(safeUnboxViewModelSavedInfo) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.savedInfo.getValue()) ? View.GONE : View.VISIBLE
                    mboundView5Visibility = (safeUnboxViewModelSavedInfo) ? View.GONE : View.VISIBLE;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.savedInfo.getValue()) ? View.VISIBLE : View.GONE
                    mboundView6Visibility = (safeUnboxViewModelSavedInfo) ? View.VISIBLE : View.GONE;
            }
            // Mask 0x69 includes checkAuthComplete because the auth number field's enabled state
            // depends on both values.
            if ((dirtyFlags & 0x69L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkAuthRequest
                        viewModelCheckAuthRequest = viewModel.getCheckAuthRequest();
                    }
                    updateLiveDataRegistration(3, viewModelCheckAuthRequest);


                    if (viewModelCheckAuthRequest != null) {
                        // read viewModel.checkAuthRequest.getValue()
                        viewModelCheckAuthRequestGetValue = viewModelCheckAuthRequest.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkAuthRequest.getValue())
                    safeUnboxViewModelCheckAuthRequest = ViewDataBinding.safeUnbox(viewModelCheckAuthRequestGetValue);


                // When checkAuthRequest is true, bit 0x1000 causes checkAuthComplete to be read
                // again after this batch, even if its own bit was not dirty.
                if((dirtyFlags & 0x69L) != 0) {
                    if(safeUnboxViewModelCheckAuthRequest) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Mask 0x68 excludes checkAuthComplete, so the button text and the account and
                // money fields change only with checkAuthRequest, the view model or a full
                // invalidation.
                if((dirtyFlags & 0x68L) != 0) {
                    if(safeUnboxViewModelCheckAuthRequest) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                if((dirtyFlags & 0x68L) != 0) {

                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkAuthRequest.getValue())
                        notSafeUnboxViewModelCheckAuthRequest = !safeUnboxViewModelCheckAuthRequest;


                    // Resources are taken from the button's own context; true selects
                    // complete_auth and false, including null, selects reques_auth.
                    if (safeUnboxViewModelCheckAuthRequest) {
                            // read @string/complete_auth
                            authButtonText = mboundView10.getResources().getString(R.string.complete_auth);
                    }
                    else {
                            // read @string/reques_auth
                            authButtonText = mboundView10.getResources().getString(R.string.reques_auth);
                    }
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1000L) != 0) {


                // Example: only checkAuthRequest changes to true, so the dirty bits are 0x8. Mask
                // 0x61 skips the first read, mask 0x69 adds 0x1000, and this block supplies the
                // current checkAuthComplete for the enabled check below.
                if (viewModel != null) {
                    // read viewModel.checkAuthComplete
                    viewModelCheckAuthComplete = viewModel.getCheckAuthComplete();
                }
                updateLiveDataRegistration(0, viewModelCheckAuthComplete);


                if (viewModelCheckAuthComplete != null) {
                    // read viewModel.checkAuthComplete.getValue()
                    viewModelCheckAuthCompleteGetValue = viewModelCheckAuthComplete.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkAuthComplete.getValue())
                safeUnboxViewModelCheckAuthComplete = ViewDataBinding.safeUnbox(viewModelCheckAuthCompleteGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkAuthComplete.getValue())
                notSafeUnboxViewModelCheckAuthComplete = !safeUnboxViewModelCheckAuthComplete;
        }

        // The auth number field is editable only while a request is active and not yet complete.
        // With request true and complete false the result is true; with request false the result
        // is false without consulting complete.
        if((dirtyFlags & 0x69L) != 0) {

                // checkAuthRequest ? !checkAuthComplete : false
                etAuthNumberEnabled = ((safeUnboxViewModelCheckAuthRequest) ? (notSafeUnboxViewModelCheckAuthComplete) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            this.etAccountNumber.setEnabled(notSafeUnboxViewModelCheckAuthRequest);
            this.etMoney.setEnabled(notSafeUnboxViewModelCheckAuthRequest);
            // Example: with checkAuthRequest true, the account and money fields are disabled and
            // the button shows complete_auth.
            TextViewBindingAdapter.setText(this.mboundView10, authButtonText);
        }
        if ((dirtyFlags & 0x69L) != 0) {
            // api target 1

            this.etAuthNumber.setEnabled(etAuthNumberEnabled);
        }
        // A single onClickBack listener instance is shared by mboundView1 and mboundView2.
        if ((dirtyFlags & 0x50L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(activityOnClickAuthAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(activityOnClickSendAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(activityOnClickBankAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(activityOnClickModifyAndroidViewViewOnClickListener);
        }
        // The two buttons are always opposite. With checkAuthComplete null or false, auth is
        // enabled and send is disabled; with it true, auth is disabled and send is enabled.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            this.mboundView10.setEnabled(notSafeUnboxViewModelCheckAuthComplete);
            this.mboundView11.setEnabled(safeUnboxViewModelCheckAuthComplete);
        }
        // Null text from the view model is passed straight to the adapter.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView3, viewModelMakeStringCommaViewModelAccountBalance);
        }
        // Example: savedInfo true gives mboundView5 GONE and mboundView6 VISIBLE; false or null
        // gives the reverse.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            this.mboundView5.setVisibility(mboundView5Visibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Replaced on every rebind, so clicks always reach the most recently set activity.
         */
        public SimpleRemittanceActivity value;
        public OnClickListenerImpl setValue(SimpleRemittanceActivity value) {
            this.value = value;
            // Returning null for a null activity lets executeBindings hand the view no listener at
            // all instead of one that points at nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Reached only through an instance returned by setValue, which is never returned while
            // value is null.
            this.value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        public SimpleRemittanceActivity value;
        public OnClickListenerImpl1 setValue(SimpleRemittanceActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to the activity's onClickAuth.
            this.value.onClickAuth(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        public SimpleRemittanceActivity value;
        public OnClickListenerImpl2 setValue(SimpleRemittanceActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to the activity's onClickBank.
            this.value.onClickBank(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        public SimpleRemittanceActivity value;
        public OnClickListenerImpl3 setValue(SimpleRemittanceActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to the activity's onClickModify.
            this.value.onClickModify(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        public SimpleRemittanceActivity value;
        public OnClickListenerImpl4 setValue(SimpleRemittanceActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to the activity's onClickSend.
            this.value.onClickSend(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkAuthComplete
        flag 1 (0x2L): viewModel.accountBalance
        flag 2 (0x4L): viewModel.savedInfo
        flag 3 (0x8L): viewModel.checkAuthRequest
        flag 4 (0x10L): activity
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): savedInfo is false
        flag 8 (0x100L): savedInfo is true
        flag 9 (0x200L): savedInfo is false
        flag 10 (0x400L): savedInfo is true
        flag 11 (0x800L): checkAuthRequest is false
        flag 12 (0x1000L): checkAuthRequest is true
        flag 13 (0x2000L): checkAuthRequest is false
        flag 14 (0x4000L): checkAuthRequest is true
    flag mapping end*/
}
