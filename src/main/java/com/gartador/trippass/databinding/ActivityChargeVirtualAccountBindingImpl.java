/*
 * Binds the wallet charge screen's layout to a ChargeVirtualAccountActivity, which receives every
 * click, and a ChargeVirtualAccountViewModel, whose seven LiveData values drive the balance texts,
 * the seek bar, the input box styling, the clear icon and the charge button state. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * The constructor must end with invalidateAll so that the first pass binds every view, and each
 * pass that reads a LiveData registers it again, so observation follows whichever instance the
 * view model returns.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;

/**
 * Bit layout of mDirtyFlags used throughout: 0x1 through 0x40 are the seven view model LiveData
 * values in local field order 0 to 6 (seekBarMax, inputAmount, isAgree, remainningTrippayBalance,
 * trippayChargeLimit, seekBarProcess, trippayBalance), 0x80 is the activity, 0x100 the view model
 * and 0x200 a full invalidation. Bits 0x400 to 0x8000 live only in the local copy inside
 * executeBindings and record which branch of a condition was taken.
 */
public class ActivityChargeVirtualAccountBindingImpl extends ActivityChargeVirtualAccountBinding {

    /**
     * The layout has no included layouts, so there is nothing to map here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, placed after the seventeen expression views
     * in slots 0 to 16, which is why mapBindings is asked for twenty slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 17, 18 and 19 must match the indexes the second constructor reads for the title,
        // money input and agree checkbox.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.et_money, 18);
        sViewsWithIds.put(R.id.check_agree, 19);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Back area; shares the back listener with mboundView2.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Row whose click goes to the activity's onClickAgree.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView15;
    /**
     * Charge button: clicks go to onClickCharge, and it is enabled only when isAgree is true and
     * the input amount is non-zero.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView16;
    @NonNull
    public final android.widget.ImageView mboundView2;
    /**
     * Shows trippayBalance after it passes through the view model's convertComma.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * Shows remainningTrippayBalance after convertComma.
     */
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * Shows " / " followed by the converted trippayChargeLimit.
     */
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * Input box whose background switches between the empty and the filled shape depending on
     * whether the input amount is zero.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    /**
     * Clear icon: visible only while the input amount is non-zero, and its click goes to
     * onClickClear.
     */
    @NonNull
    public final android.widget.ImageView mboundView8;
    // variables
    public OnClickListenerImpl mActivityOnClickChargeAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created on the first bind that has a non-null activity and is reused
     * afterwards; a later bind only replaces the activity it points at.
     */
    public OnClickListenerImpl1 mActivityOnClick500000AndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickBackAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mActivityOnClickClearAndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mActivityOnClick10000AndroidViewViewOnClickListener;
    public OnClickListenerImpl5 mActivityOnClick50000AndroidViewViewOnClickListener;
    public OnClickListenerImpl6 mActivityOnClick300000AndroidViewViewOnClickListener;
    public OnClickListenerImpl7 mActivityOnClick100000AndroidViewViewOnClickListener;
    public OnClickListenerImpl8 mActivityOnClickAgreeAndroidViewViewOnClickListener;
    public OnClickListenerImpl9 mActivityOnClick30000AndroidViewViewOnClickListener;
    // Invalidate flag for InterfaceVariables
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a twenty-slot array with the tagged views and the
     * id'd views listed in sViewsWithIds.
     */
    public ActivityChargeVirtualAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed up is the number of observable local fields, matching slots 0 to 6 in
     * onFieldChange. Each cast assumes the inflated layout puts that view type at that slot.
     */
    public ActivityChargeVirtualAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[19]
            , (android.widget.EditText) bindings[18]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After a view has been taken from the bindings array, its tag is cleared so the view
        // keeps no tag left over from the layout.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.seekbar.setTag(null);
        this.tv10000.setTag(null);
        this.tv100000.setTag(null);
        this.tv30000.setTag(null);
        this.tv300000.setTag(null);
        this.tv50000.setTag(null);
        this.tv500000.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Replaces the initial -1 with 0x200 and schedules the first pass, so no view shows bound
        // data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask tested in executeBindings; for example 0x200 & 0x301
                // is non-zero, so a full invalidation re-reads every value and resets every
                // listener.
                mDirtyFlags = 0x200L;
        }
        // Only schedules executeBindings; it does not run it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is due. executeBindings zeroes the field, so this
            // returns false until the next setter or LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is taken as the activity and id 3 as the view model. Any other id returns
     * false, telling the caller this layout has no such variable. A value of the wrong type fails
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.wallet.ChargeVirtualAccountActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.wallet.viewmodel.ChargeVirtualAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.wallet.ChargeVirtualAccountActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x80 is tested only by the 0x280 masks, so changing the activity rebinds the click
            // listeners and leaves every text, the seek bar and the button state untouched.
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding hear about the new activity before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.wallet.viewmodel.ChargeVirtualAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every view model mask (0x301 to 0x340, 0x306 and 0x37f) but not of
            // 0x280. A new view model therefore re-reads and re-registers all seven LiveData
            // values while the listeners are kept.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings.
        // Returning true asks the base class to rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSeekBarMax((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelInputAmount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAgree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelRemainningTrippayBalance((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTrippayChargeLimit((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelSeekBarProcess((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelTrippayBalance((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole value changed, which is how a LiveData change arrives.
     * Setting 0x1 makes the next pass rerun only the seek bar max block, and any other fieldId is
     * ignored.
     */
    public final boolean onChangeViewModelSeekBarMax(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSeekBarMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 is in both the 0x302 and 0x306 masks, so a new amount updates the background, the clear
     * icon visibility and the charge button's enabled state together.
     */
    public final boolean onChangeViewModelInputAmount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelInputAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 appears only in the 0x306 mask, so a change to the agree flag rebinds just the charge
     * button's enabled state.
     */
    public final boolean onChangeViewModelIsAgree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 reruns the remaining-balance text only.
     */
    public final boolean onChangeViewModelRemainningTrippayBalance(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRemainningTrippayBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 reruns the " / " limit text only.
     */
    public final boolean onChangeViewModelTrippayChargeLimit(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTrippayChargeLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 reruns the seek bar progress only.
     */
    public final boolean onChangeViewModelSeekBarProcess(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSeekBarProcess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 reruns the balance text only.
     */
    public final boolean onChangeViewModelTrippayBalance(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTrippayBalance, int fieldId) {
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
        synchronized(this) {
            // The snapshot and the reset happen under the same lock. A change that arrives while
            // this pass runs sets fresh bits and gets another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConvertCommaRemainningTrippayBalance = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelInputAmount = null;
        java.lang.Boolean viewModelIsAgreeGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAgree = null;
        boolean safeUnboxViewModelIsAgreeGet = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRemainningTrippayBalance = null;
        java.lang.Integer viewModelRemainningTrippayBalanceGet = null;
        java.lang.Integer viewModelInputAmountGet = null;
        int safeUnboxViewModelInputAmountGet = 0;
        boolean viewModelInputAmountGetZero = false;
        boolean viewModelInputAmountGetNotZero = false;
        int viewModelInputAmountGetNotZeroViewVISIBLEViewGONE = 0;
        boolean viewModelIsAgreeViewModelInputAmountGetNotZeroBooleanFalse = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSeekBarProcess = null;
        java.lang.Integer viewModelSeekBarProcessGet = null;
        int safeUnboxViewModelSeekBarProcessGet = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTrippayChargeLimit = null;
        java.lang.Integer viewModelTrippayChargeLimitGet = null;
        java.lang.String viewModelConvertCommaTrippayChargeLimit = null;
        java.lang.String javaLangStringViewModelConvertCommaTrippayChargeLimit = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTrippayBalance = null;
        java.lang.Integer viewModelTrippayBalanceGet = null;
        java.lang.String viewModelConvertCommaTrippayBalance = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSeekBarMax = null;
        java.lang.Integer viewModelSeekBarMaxGet = null;
        int safeUnboxViewModelSeekBarMaxGet = 0;
        android.graphics.drawable.Drawable mboundView7AndroidDrawableViewModelInputAmountGetZeroShapeChargeInputAmountEmptyShapeChargeInputAmountFill = null;
        OnClickListenerImpl activityOnClickChargeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnClick500000AndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityOnClickClearAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 activityOnClick10000AndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 activityOnClick50000AndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 activityOnClick300000AndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 activityOnClick100000AndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 activityOnClickAgreeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 activityOnClick30000AndroidViewViewOnClickListener = null;
        // Both variables are copied once, so the whole pass works on one consistent pair even if a
        // setter runs in the middle.
        com.gartador.trippass.ui.wallet.ChargeVirtualAccountActivity activity = mActivity;
        com.gartador.trippass.ui.wallet.viewmodel.ChargeVirtualAccountViewModel viewModel = mViewModel;

        // When the activity is null, every listener local stays null, and the write-out block
        // further down then removes the click listeners from all the views.
        if ((dirtyFlags & 0x280L) != 0) {

                // setValue returns the listener itself here because activity is non-null.
                if (activity != null) {
                    // read activity::onClickCharge
                    activityOnClickChargeAndroidViewViewOnClickListener = (((mActivityOnClickChargeAndroidViewViewOnClickListener == null) ? (mActivityOnClickChargeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickChargeAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClick500000
                    activityOnClick500000AndroidViewViewOnClickListener = (((mActivityOnClick500000AndroidViewViewOnClickListener == null) ? (mActivityOnClick500000AndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClick500000AndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickBack
                    activityOnClickBackAndroidViewViewOnClickListener = (((mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickClear
                    activityOnClickClearAndroidViewViewOnClickListener = (((mActivityOnClickClearAndroidViewViewOnClickListener == null) ? (mActivityOnClickClearAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityOnClickClearAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClick10000
                    activityOnClick10000AndroidViewViewOnClickListener = (((mActivityOnClick10000AndroidViewViewOnClickListener == null) ? (mActivityOnClick10000AndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mActivityOnClick10000AndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClick50000
                    activityOnClick50000AndroidViewViewOnClickListener = (((mActivityOnClick50000AndroidViewViewOnClickListener == null) ? (mActivityOnClick50000AndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mActivityOnClick50000AndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClick300000
                    activityOnClick300000AndroidViewViewOnClickListener = (((mActivityOnClick300000AndroidViewViewOnClickListener == null) ? (mActivityOnClick300000AndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mActivityOnClick300000AndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClick100000
                    activityOnClick100000AndroidViewViewOnClickListener = (((mActivityOnClick100000AndroidViewViewOnClickListener == null) ? (mActivityOnClick100000AndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mActivityOnClick100000AndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickAgree
                    activityOnClickAgreeAndroidViewViewOnClickListener = (((mActivityOnClickAgreeAndroidViewViewOnClickListener == null) ? (mActivityOnClickAgreeAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mActivityOnClickAgreeAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClick30000
                    activityOnClick30000AndroidViewViewOnClickListener = (((mActivityOnClick30000AndroidViewViewOnClickListener == null) ? (mActivityOnClick30000AndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mActivityOnClick30000AndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // 0x37f covers every bit except the activity bit, so a pass caused only by setActivity
        // skips all view model reads.
        if ((dirtyFlags & 0x37fL) != 0) {


            // If the view model, its LiveData or the value is null, safeUnbox yields 0, so the
            // seek bar max becomes 0.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.seekBarMax
                        viewModelSeekBarMax = viewModel.getSeekBarMax();
                    }
                    // Registering null in slot 0 stops observing any LiveData held there before,
                    // so the binding no longer follows a replaced view model.
                    updateLiveDataRegistration(0, viewModelSeekBarMax);


                    if (viewModelSeekBarMax != null) {
                        // read ViewModel.seekBarMax.getValue()
                        viewModelSeekBarMaxGet = viewModelSeekBarMax.getValue();
                    }


                    // read safeUnbox(ViewModel.seekBarMax.getValue())
                    safeUnboxViewModelSeekBarMaxGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSeekBarMaxGet);
            }
            if ((dirtyFlags & 0x302L) != 0) {


                    // Example: with inputAmount holding 30000, NotZero is true and Zero is false,
                    // giving the filled shape and a visible clear icon; a null value unboxes to 0
                    // and gives the empty shape and a hidden icon.
                    if (viewModel != null) {
                        // read ViewModel.inputAmount
                        viewModelInputAmount = viewModel.getInputAmount();
                    }
                    updateLiveDataRegistration(1, viewModelInputAmount);


                    if (viewModelInputAmount != null) {
                        // read ViewModel.inputAmount.getValue()
                        viewModelInputAmountGet = viewModelInputAmount.getValue();
                    }


                    // read safeUnbox(ViewModel.inputAmount.getValue())
                    safeUnboxViewModelInputAmountGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputAmountGet);


                    // read (safeUnbox(ViewModel.inputAmount.getValue())) != (0)
                    viewModelInputAmountGetNotZero = ((safeUnboxViewModelInputAmountGet) != (0));
                    // read (safeUnbox(ViewModel.inputAmount.getValue())) == (0)
                    viewModelInputAmountGetZero = ((safeUnboxViewModelInputAmountGet) == (0));
                // 0x800 marks a non-zero amount and 0x400 a zero one, recorded in the local copy
                // only.
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelInputAmountGetNotZero) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // 0x2000 marks an amount equal to zero and 0x1000 a non-zero one.
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelInputAmountGetZero) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read (safeUnbox(ViewModel.inputAmount.getValue())) != (0) ? View.VISIBLE : View.GONE
                    viewModelInputAmountGetNotZeroViewVISIBLEViewGONE = ((viewModelInputAmountGetNotZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (safeUnbox(ViewModel.inputAmount.getValue())) == (0) ? @drawable/shape_charge_input_amount_empty : @drawable/shape_charge_input_amount_fill
                    mboundView7AndroidDrawableViewModelInputAmountGetZeroShapeChargeInputAmountEmptyShapeChargeInputAmountFill = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), ((viewModelInputAmountGetZero) ? (R.drawable.shape_charge_input_amount_empty) : (R.drawable.shape_charge_input_amount_fill)));
            }
            // The mask also includes the inputAmount bit, because the button state depends on both
            // the agree flag and the amount.
            if ((dirtyFlags & 0x306L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.isAgree
                        viewModelIsAgree = viewModel.isAgree();
                    }
                    updateLiveDataRegistration(2, viewModelIsAgree);


                    if (viewModelIsAgree != null) {
                        // read ViewModel.isAgree.getValue()
                        viewModelIsAgreeGet = viewModelIsAgree.getValue();
                    }


                    // read safeUnbox(ViewModel.isAgree.getValue())
                    safeUnboxViewModelIsAgreeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAgreeGet);
                if((dirtyFlags & 0x306L) != 0) {
                    // 0x8000 marks agree as true and triggers the extra input amount read below;
                    // 0x4000 marks it false.
                    if(safeUnboxViewModelIsAgreeGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // convertComma is only called when the view model exists; a null balance value reaches
            // it as 0.
            if ((dirtyFlags & 0x308L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.remainningTrippayBalance
                        viewModelRemainningTrippayBalance = viewModel.getRemainningTrippayBalance();
                    }
                    updateLiveDataRegistration(3, viewModelRemainningTrippayBalance);


                    if (viewModelRemainningTrippayBalance != null) {
                        // read ViewModel.remainningTrippayBalance.getValue()
                        viewModelRemainningTrippayBalanceGet = viewModelRemainningTrippayBalance.getValue();
                    }


                    if (viewModel != null) {
                        // read ViewModel.convertComma(safeUnbox(ViewModel.remainningTrippayBalance.getValue()))
                        viewModelConvertCommaRemainningTrippayBalance = viewModel.convertComma(androidx.databinding.ViewDataBinding.safeUnbox(viewModelRemainningTrippayBalanceGet));
                    }
            }
            // The limit text is the converted limit with " / " in front of it.
            if ((dirtyFlags & 0x310L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.trippayChargeLimit
                        viewModelTrippayChargeLimit = viewModel.getTrippayChargeLimit();
                    }
                    updateLiveDataRegistration(4, viewModelTrippayChargeLimit);


                    if (viewModelTrippayChargeLimit != null) {
                        // read ViewModel.trippayChargeLimit.getValue()
                        viewModelTrippayChargeLimitGet = viewModelTrippayChargeLimit.getValue();
                    }


                    if (viewModel != null) {
                        // read ViewModel.convertComma(safeUnbox(ViewModel.trippayChargeLimit.getValue()))
                        viewModelConvertCommaTrippayChargeLimit = viewModel.convertComma(androidx.databinding.ViewDataBinding.safeUnbox(viewModelTrippayChargeLimitGet));
                    }


                    // read (" / ") + (ViewModel.convertComma(safeUnbox(ViewModel.trippayChargeLimit.getValue())))
                    javaLangStringViewModelConvertCommaTrippayChargeLimit = (" / ") + (viewModelConvertCommaTrippayChargeLimit);
            }
            // A missing progress value unboxes to 0.
            if ((dirtyFlags & 0x320L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.seekBarProcess
                        viewModelSeekBarProcess = viewModel.getSeekBarProcess();
                    }
                    updateLiveDataRegistration(5, viewModelSeekBarProcess);


                    if (viewModelSeekBarProcess != null) {
                        // read ViewModel.seekBarProcess.getValue()
                        viewModelSeekBarProcessGet = viewModelSeekBarProcess.getValue();
                    }


                    // read safeUnbox(ViewModel.seekBarProcess.getValue())
                    safeUnboxViewModelSeekBarProcessGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSeekBarProcessGet);
            }
            // Same read, register and convert path as the remaining balance, for the balance text.
            if ((dirtyFlags & 0x340L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.trippayBalance
                        viewModelTrippayBalance = viewModel.getTrippayBalance();
                    }
                    updateLiveDataRegistration(6, viewModelTrippayBalance);


                    if (viewModelTrippayBalance != null) {
                        // read ViewModel.trippayBalance.getValue()
                        viewModelTrippayBalanceGet = viewModelTrippayBalance.getValue();
                    }


                    if (viewModel != null) {
                        // read ViewModel.convertComma(safeUnbox(ViewModel.trippayBalance.getValue()))
                        viewModelConvertCommaTrippayBalance = viewModel.convertComma(androidx.databinding.ViewDataBinding.safeUnbox(viewModelTrippayBalanceGet));
                    }
            }
        }
        // the input amount is only needed for the enabled state once isAgree is true
        if ((dirtyFlags & 0x8000L) != 0) {

                // This matters when only the agree flag changed (bit 0x4). The 0x302 block did not
                // run then, so NotZero would still be false. Example: agree goes from false to
                // true with 30000 entered; the pass sets 0x8000, this block reads 30000, and the
                // button becomes enabled.
                if (viewModel != null) {
                    // read ViewModel.inputAmount
                    viewModelInputAmount = viewModel.getInputAmount();
                }
                // Registering the same LiveData again in slot 1 keeps observing it without
                // duplicating the observer.
                updateLiveDataRegistration(1, viewModelInputAmount);


                if (viewModelInputAmount != null) {
                    // read ViewModel.inputAmount.getValue()
                    viewModelInputAmountGet = viewModelInputAmount.getValue();
                }


                // read (safeUnbox(ViewModel.inputAmount.getValue())) != (0)
                viewModelInputAmountGetNotZero = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputAmountGet)) != (0));
            // The test uses the inputAmount mask, so when only the agree flag changed no branch
            // bits are added here.
            if((dirtyFlags & 0x302L) != 0) {
                if(viewModelInputAmountGetNotZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        if ((dirtyFlags & 0x306L) != 0) {

                // read safeUnbox(ViewModel.isAgree.getValue()) ? (safeUnbox(ViewModel.inputAmount.getValue())) != (0) : false
                viewModelIsAgreeViewModelInputAmountGetNotZeroBooleanFalse = ((safeUnboxViewModelIsAgreeGet) ? (viewModelInputAmountGetNotZero) : (false));
        }
        // Both back views get the same listener, and null listeners, from a null activity, clear
        // any earlier click handling.
        if ((dirtyFlags & 0x280L) != 0) {

            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(activityOnClickAgreeAndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(activityOnClickChargeAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(activityOnClickClearAndroidViewViewOnClickListener);
            this.tv10000.setOnClickListener(activityOnClick10000AndroidViewViewOnClickListener);
            this.tv100000.setOnClickListener(activityOnClick100000AndroidViewViewOnClickListener);
            this.tv30000.setOnClickListener(activityOnClick30000AndroidViewViewOnClickListener);
            this.tv300000.setOnClickListener(activityOnClick300000AndroidViewViewOnClickListener);
            this.tv50000.setOnClickListener(activityOnClick50000AndroidViewViewOnClickListener);
            this.tv500000.setOnClickListener(activityOnClick500000AndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x306L) != 0) {

            // Set on every pass where the agree flag or the amount changed, using the value
            // computed above.
            this.mboundView16.setEnabled(viewModelIsAgreeViewModelInputAmountGetNotZeroBooleanFalse);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The text adapter is used instead of a direct setText call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelConvertCommaTrippayBalance);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelConvertCommaRemainningTrippayBalance);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringViewModelConvertCommaTrippayChargeLimit);
        }
        // Background and clear icon visibility both derive from the amount, so they are updated
        // together.
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView7.setBackground(mboundView7AndroidDrawableViewModelInputAmountGetZeroShapeChargeInputAmountEmptyShapeChargeInputAmountFill);
            this.mboundView8.setVisibility(viewModelInputAmountGetNotZeroViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The max is applied before the progress, so the new progress is checked against the
            // new max and not the old one.
            this.seekbar.setMax(safeUnboxViewModelSeekBarMaxGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The progress is written through the seek bar binding adapter.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbar, safeUnboxViewModelSeekBarProcessGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Activity that receives the click; it stays set until the next bind passes another
         * activity.
         */
        public com.gartador.trippass.ui.wallet.ChargeVirtualAccountActivity value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.wallet.ChargeVirtualAccountActivity value) {
            this.value = value;
            // A null activity yields a null listener, so the view gets no click handler rather
            // than one that would call a method on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's onClickCharge.
            this.value.onClickCharge(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, bound to the 500000 amount text.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.ChargeVirtualAccountActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.wallet.ChargeVirtualAccountActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClick500000 on the stored activity.
            this.value.onClick500000(arg0); 
        }
    }
    /**
     * Shared by both back views.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.ChargeVirtualAccountActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.wallet.ChargeVirtualAccountActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickBack.
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * Bound to the clear icon, which is visible only while an amount is entered.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.ChargeVirtualAccountActivity value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.wallet.ChargeVirtualAccountActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickClear.
            this.value.onClickClear(arg0); 
        }
    }
    /**
     * Bound to the 10000 amount text.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.ChargeVirtualAccountActivity value;
        public OnClickListenerImpl4 setValue(com.gartador.trippass.ui.wallet.ChargeVirtualAccountActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClick10000.
            this.value.onClick10000(arg0); 
        }
    }
    /**
     * Bound to the 50000 amount text.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.ChargeVirtualAccountActivity value;
        public OnClickListenerImpl5 setValue(com.gartador.trippass.ui.wallet.ChargeVirtualAccountActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClick50000.
            this.value.onClick50000(arg0); 
        }
    }
    /**
     * Bound to the 300000 amount text.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.ChargeVirtualAccountActivity value;
        public OnClickListenerImpl6 setValue(com.gartador.trippass.ui.wallet.ChargeVirtualAccountActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClick300000.
            this.value.onClick300000(arg0); 
        }
    }
    /**
     * Bound to the 100000 amount text.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.ChargeVirtualAccountActivity value;
        public OnClickListenerImpl7 setValue(com.gartador.trippass.ui.wallet.ChargeVirtualAccountActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClick100000.
            this.value.onClick100000(arg0); 
        }
    }
    /**
     * Bound to the agree row.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.ChargeVirtualAccountActivity value;
        public OnClickListenerImpl8 setValue(com.gartador.trippass.ui.wallet.ChargeVirtualAccountActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickAgree.
            this.value.onClickAgree(arg0); 
        }
    }
    /**
     * Bound to the 30000 amount text.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.ChargeVirtualAccountActivity value;
        public OnClickListenerImpl9 setValue(com.gartador.trippass.ui.wallet.ChargeVirtualAccountActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClick30000 on the stored activity.
            this.value.onClick30000(arg0); 
        }
    }
}
