/*
 * Binds the ATM screen's views to an AtmActivity and an AtmViewModel. Two LiveData values, the
 * account balance as a String and the input amount as an Integer, drive the balance text, the
 * amount field and the enabled state of the button wired to onClickNext. The activity supplies the
 * click handlers for ten views. Setters, LiveData callbacks and invalidateAll only OR bits into
 * mDirtyFlags and request a rebind, and executeBindings later snapshots those bits and reruns only
 * the sections they touch. The nine listener classes each forward a click to one activity method,
 * and each is created once and then reused across rebinds.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gartador.trippass.R;

public class ActivityAtmBindingImpl extends ActivityAtmBinding {

    /**
     * Null because this layout brings in no included layouts that need their own bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_title is looked up by view id, and it is placed in slot 13 of the bindings
        // array. The other views are found through their binding tags, which the constructor then
        // clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView12;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.ImageView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    /**
     * Cached listener instances. Each stays null until the first executeBindings pass that runs
     * with a non-null activity, and is then reused on every later pass.
     */
    public OnClickListenerImpl mActivityOnClickManualAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnClickBackAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClick100000AndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mActivityOnClickClearAndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mActivityOnClick10000AndroidViewViewOnClickListener;
    public OnClickListenerImpl5 mActivityOnClick50000AndroidViewViewOnClickListener;
    public OnClickListenerImpl6 mActivityOnClickAtmMapAndroidViewViewOnClickListener;
    public OnClickListenerImpl7 mActivityOnClickNextAndroidViewViewOnClickListener;
    public OnClickListenerImpl8 mActivityOnClick300000AndroidViewViewOnClickListener;
    /**
     * Pending-change bits are 0x1 for the balance LiveData, 0x2 for the input-money LiveData, 0x4
     * for the activity, 0x8 for the viewModel and 0x10 for a full refresh. The constructor's
     * invalidateAll replaces the -1 start value with 0x10.
     */
    public long mDirtyFlags = -1L;

    public ActivityAtmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array, indices 0 to 13, and the other constructor reads
        // every slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityAtmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, matching registration slots 0 and 1 used
        // in executeBindings. Slots 6, 4 and 13 become the base class's view fields.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        this.etPrice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvMoney.setTag(null);
        // setRootTag lets the root view be mapped back to this binding. invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x10 is part of every mask that
                // executeBindings tests, so no other bit adds anything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x10, counts as pending until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 1 = activity, 3 = viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1 or 3, so the caller can tell that the variable is
        // not part of this layout.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.mypage.AtmActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.mypage.viewmodel.AtmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.mypage.AtmActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 only reaches the listener section, through mask 0x14, so setting the
            // activity never recomputes the balance or amount text.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 1 (activity) changed. The rebind itself is
        // requested separately on the next line.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.mypage.viewmodel.AtmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new viewModel rereads both LiveData values
            // and re-registers their observers, but leaves the click listeners alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the balance and 1 is
        // the input money. Unknown slots return false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInputMoney((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAccountBalance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountBalance, int fieldId) {
        // fieldId 0 means the LiveData's whole value changed. Returning true after setting the bit
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelInputMoney(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelInputMoney, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means changes that arrive while
            // binding set fresh bits, which trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInputMoneyConvertCommaViewModelInputMoneyGetValue = null;
        java.lang.String viewModelMakeStringCommaViewModelAccountBalanceGetValue = null;
        java.lang.String viewModelAccountBalanceGetValue = null;
        int viewModelInputMoneyGetValueUnboxed = 0;
        com.gartador.trippass.ui.mypage.AtmActivity activity = mActivity;
        com.gartador.trippass.ui.mypage.viewmodel.AtmViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAccountBalance = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelInputMoney = null;
        OnClickListenerImpl activityOnClickManualAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnClick100000AndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityOnClickClearAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 activityOnClick10000AndroidViewViewOnClickListener = null;
        java.lang.Integer viewModelInputMoneyGetValue = null;
        OnClickListenerImpl5 activityOnClick50000AndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 activityOnClickAtmMapAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 activityOnClickNextAndroidViewViewOnClickListener = null;
        boolean viewModelInputMoneyGetValueInt0Int0Int1 = false;
        OnClickListenerImpl8 activityOnClick300000AndroidViewViewOnClickListener = null;

        // Example: when the balance LiveData posts a value, only 0x1 is set. 0x1 & 0x19 is nonzero
        // but 0x1 & 0x1a is zero, so only tvMoney is refreshed.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.accountBalance
                    viewModelAccountBalance = viewModel.getAccountBalance();
                }
                // Re-registering on each pass moves the observer onto the current viewModel's
                // LiveData. A null viewModel passes null, which drops the earlier registration in
                // slot 0.
                updateLiveDataRegistration(0, viewModelAccountBalance);


                if (viewModelAccountBalance != null) {
                    // read viewModel.accountBalance.getValue()
                    viewModelAccountBalanceGetValue = viewModelAccountBalance.getValue();
                }

                // makeStringComma is called even when the LiveData holds no value, so it receives
                // null in that case.
                if (viewModel != null) {
                    // read viewModel.makeStringComma(viewModel.accountBalance.getValue())
                    viewModelMakeStringCommaViewModelAccountBalanceGetValue = viewModel.makeStringComma(viewModelAccountBalanceGetValue);
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.inputMoney
                    viewModelInputMoney = viewModel.getInputMoney();
                }
                updateLiveDataRegistration(1, viewModelInputMoney);


                if (viewModelInputMoney != null) {
                    // read viewModel.inputMoney.getValue()
                    viewModelInputMoneyGetValue = viewModelInputMoney.getValue();
                }

                // safeUnbox turns a null Integer into 0. A missing amount is therefore treated the
                // same as an amount of zero.
                viewModelInputMoneyGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputMoneyGetValue);

                // read (viewModel.inputMoney.getValue()) != (0)
                viewModelInputMoneyGetValueInt0Int0Int1 = viewModelInputMoneyGetValueUnboxed != 0;

                // won sign followed by the comma-formatted amount
                viewModelInputMoneyConvertCommaViewModelInputMoneyGetValue = "\uffe6" + (viewModel != null ? viewModel.convertComma(viewModelInputMoneyGetValueUnboxed) : null);
        }
        // Listeners are built only for a non-null activity. With a null activity the locals stay
        // null, and the block below clears every click listener.
        if ((dirtyFlags & 0x14L) != 0 && activity != null) {
            // read activity::onClickManual
            activityOnClickManualAndroidViewViewOnClickListener = ((mActivityOnClickManualAndroidViewViewOnClickListener == null) ? (mActivityOnClickManualAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickManualAndroidViewViewOnClickListener).setValue(activity);
            // read activity::onClickBack
            activityOnClickBackAndroidViewViewOnClickListener = ((mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(activity);
            // read activity::onClick100000
            activityOnClick100000AndroidViewViewOnClickListener = ((mActivityOnClick100000AndroidViewViewOnClickListener == null) ? (mActivityOnClick100000AndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClick100000AndroidViewViewOnClickListener).setValue(activity);
            // read activity::onClickClear
            activityOnClickClearAndroidViewViewOnClickListener = ((mActivityOnClickClearAndroidViewViewOnClickListener == null) ? (mActivityOnClickClearAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityOnClickClearAndroidViewViewOnClickListener).setValue(activity);
            // read activity::onClick10000
            activityOnClick10000AndroidViewViewOnClickListener = ((mActivityOnClick10000AndroidViewViewOnClickListener == null) ? (mActivityOnClick10000AndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mActivityOnClick10000AndroidViewViewOnClickListener).setValue(activity);
            // read activity::onClick50000
            activityOnClick50000AndroidViewViewOnClickListener = ((mActivityOnClick50000AndroidViewViewOnClickListener == null) ? (mActivityOnClick50000AndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mActivityOnClick50000AndroidViewViewOnClickListener).setValue(activity);
            // read activity::onClickAtmMap
            activityOnClickAtmMapAndroidViewViewOnClickListener = ((mActivityOnClickAtmMapAndroidViewViewOnClickListener == null) ? (mActivityOnClickAtmMapAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mActivityOnClickAtmMapAndroidViewViewOnClickListener).setValue(activity);
            // read activity::onClickNext
            activityOnClickNextAndroidViewViewOnClickListener = ((mActivityOnClickNextAndroidViewViewOnClickListener == null) ? (mActivityOnClickNextAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mActivityOnClickNextAndroidViewViewOnClickListener).setValue(activity);
            // read activity::onClick300000
            activityOnClick300000AndroidViewViewOnClickListener = ((mActivityOnClick300000AndroidViewViewOnClickListener == null) ? (mActivityOnClick300000AndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mActivityOnClick300000AndroidViewViewOnClickListener).setValue(activity);
        }

        // Views are updated only after all values are computed, using the same masks as above so
        // each view is touched only when its inputs changed.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.tvMoney, viewModelMakeStringCommaViewModelAccountBalanceGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.etPrice, viewModelInputMoneyConvertCommaViewModelInputMoneyGetValue);
            // The same amount drives both the field text and whether the button wired to
            // onClickNext can be pressed.
            this.mboundView12.setEnabled(viewModelInputMoneyGetValueInt0Int0Int1);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // mboundView1 and mboundView2 share one listener, so both call onClickBack.
            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(activityOnClick100000AndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(activityOnClick300000AndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(activityOnClickNextAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(activityOnClickAtmMapAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(activityOnClickManualAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(activityOnClickClearAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(activityOnClick10000AndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(activityOnClick50000AndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the activity to call. It is only non-null while the listener is attached, because
         * setValue hands back null for a null activity.
         */
        public com.gartador.trippass.ui.mypage.AtmActivity value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.mypage.AtmActivity value) {
            this.value = value;
            // Returning null for a null activity makes executeBindings attach no listener rather
            // than one that would call a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the activity's onClickManual. In executeBindings this listener
            // is attached only to mboundView5.
            value.onClickManual(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl but forwards to onClickBack. It is the one listener
     * shared by two views.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.AtmActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.mypage.AtmActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickBack(arg0);
        }
    }
    /**
     * Forwards to onClick100000. It is attached to mboundView10.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.AtmActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.mypage.AtmActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick100000(arg0);
        }
    }
    /**
     * Forwards to onClickClear. It is attached to mboundView7.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.AtmActivity value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.mypage.AtmActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickClear(arg0);
        }
    }
    /**
     * Forwards to onClick10000. It is attached to mboundView8.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.AtmActivity value;
        public OnClickListenerImpl4 setValue(com.gartador.trippass.ui.mypage.AtmActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick10000(arg0);
        }
    }
    /**
     * Forwards to onClick50000. It is attached to mboundView9.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.AtmActivity value;
        public OnClickListenerImpl5 setValue(com.gartador.trippass.ui.mypage.AtmActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick50000(arg0);
        }
    }
    /**
     * Forwards to onClickAtmMap. It is attached to mboundView3.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.AtmActivity value;
        public OnClickListenerImpl6 setValue(com.gartador.trippass.ui.mypage.AtmActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickAtmMap(arg0);
        }
    }
    /**
     * Forwards to onClickNext. It is attached to mboundView12, whose enabled state follows the
     * input amount.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.AtmActivity value;
        public OnClickListenerImpl7 setValue(com.gartador.trippass.ui.mypage.AtmActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickNext(arg0);
        }
    }
    /**
     * Forwards to onClick300000. It is attached to mboundView11.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.AtmActivity value;
        public OnClickListenerImpl8 setValue(com.gartador.trippass.ui.mypage.AtmActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick300000(arg0);
        }
    }
}
