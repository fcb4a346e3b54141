/*
 * Connects a charge-by-transfer screen layout to a ChargeAccountTransferActivity, which supplies
 * the click handlers, and to a ChargeAccountTransferViewModel, which supplies nine LiveData
 * sources: balances, charge limit, input, fee and pay amounts, the agreement flag, and the seek
 * bar range and position. The setters and the per-LiveData change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * only the sources whose bits are set, and writes text, visibility, background, enabled state,
 * seek bar range and listeners into the cached views. Every access to mDirtyFlags happens inside
 * synchronized(this), so setters and change callbacks can arrive while a rebind pass is running.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.wallet.ChargeAccountTransferActivity;
import com.gartador.trippass.ui.wallet.viewmodel.ChargeAccountTransferViewModel;

/**
 * Layout of mDirtyFlags: 0x1 through 0x100 mark the LiveData at local field ids 0 to 8, in the
 * order used by onFieldChange. 0x200 marks the activity, 0x400 the view model and 0x800 a full
 * refresh. Bits from 0x1000 up are only ever set in executeBindings' local copy. Every view-model
 * mask tested in executeBindings contains 0x400 and 0x800, so replacing the view model or
 * invalidating refreshes every view-model-driven view.
 */
public class ActivityChargeAccountTransferBindingImpl extends ActivityChargeAccountTransferBinding  {

    /**
     * A null value tells mapBindings that this layout has no included layouts to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the three views that carry no binding expression to slots 21, 22 and 23 of the
        // bindings array, so mapBindings can find them by view id; the second constructor then
        // reads those slots for the title, the amount field and the agree checkbox.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 21);
        sViewsWithIds.put(R.id.et_money, 22);
        sViewsWithIds.put(R.id.check_agree, 23);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 and mboundView2 both receive the back listener in executeBindings, so a click on
     * either view ends up in onClickBack.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView15;
    @NonNull
    public final android.widget.TextView mboundView16;
    @NonNull
    public final android.widget.TextView mboundView17;
    @NonNull
    public final android.widget.TextView mboundView18;
    @NonNull
    public final android.widget.LinearLayout mboundView19;
    @NonNull
    public final android.widget.ImageView mboundView2;
    /**
     * mboundView20 is enabled only when the agreement flag is true and the input amount is
     * non-zero, and its clicks go to onClickCharge.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView20;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * mboundView7 switches its background between the empty and fill shapes depending on whether
     * the input amount is zero. mboundView8, the clear control, is visible only when the input
     * amount is non-zero.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final android.widget.ImageView mboundView8;
    // listeners
    @Nullable
    public OnClickListenerImpl mActivityOnClickChargeAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on first need and then kept. Later rebinds only point it at
     * the current activity through setValue, so a view keeps the same listener object when the
     * activity is swapped.
     */
    @Nullable
    public OnClickListenerImpl6 mActivityOnClick300000AndroidViewViewOnClickListener;
    @Nullable
    public OnClickListenerImpl9 mActivityOnClick30000AndroidViewViewOnClickListener;
    @Nullable
    public OnClickListenerImpl5 mActivityOnClick50000AndroidViewViewOnClickListener;
    @Nullable
    public OnClickListenerImpl7 mActivityOnClick100000AndroidViewViewOnClickListener;
    @Nullable
    public OnClickListenerImpl3 mActivityOnClickClearAndroidViewViewOnClickListener;
    @Nullable
    public OnClickListenerImpl4 mActivityOnClick10000AndroidViewViewOnClickListener;
    @Nullable
    public OnClickListenerImpl2 mActivityOnClickBackAndroidViewViewOnClickListener;
    @Nullable
    public OnClickListenerImpl8 mActivityOnClickAgreeAndroidViewViewOnClickListener;
    @Nullable
    public OnClickListenerImpl1 mActivityOnClick500000AndroidViewViewOnClickListener;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 24 slots cover indices 0 through 23: the bound views from the layout plus the three
     * id-only views at 21 to 23 listed in sViewsWithIds.
     */
    public ActivityChargeAccountTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivityChargeAccountTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up is the number of observable local fields, matching the LiveData ids 0 to
        // 8 used by updateLiveDataRegistration and onFieldChange. The views after it become fields
        // of the superclass, such as seekbar and the six preset amount texts.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[23]
            , (android.widget.EditText) bindings[22]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the layout tag that mapBindings used to place the view, leaving
        // the tag free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatButton) bindings[20];
        this.mboundView20.setTag(null);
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
        // Stores this binding as the root view's tag, so the binding can later be recovered from
        // the root view.
        setRootTag(root);
        // Must run after every view field is assigned, because it schedules the first
        // executeBindings pass and that pass writes to those fields. It also replaces the all-ones
        // initial value of mDirtyFlags with 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: 0x800 is part of every mask in
                // executeBindings, so any bits it overwrites would have been refreshed anyway.
                mDirtyFlags = 0x800L;
        }
        // Called outside the lock, so the rebind scheduling never runs while the flags are held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x800 from construction. A fresh
            // binding therefore reports pending work until its first executeBindings pass, even
            // with no activity or view model set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 goes to setActivity and id 3 to setViewModel. Any other id returns false
        // and changes nothing. A value of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((ChargeAccountTransferActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((ChargeAccountTransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable ChargeAccountTransferActivity Activity) {
        // The activity is stored before the bit is raised, so the rebind it requests reads the new
        // value. Bit 0x200 appears only in mask 0xa00, so an activity change reattaches the click
        // listeners and leaves every text untouched.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ChargeAccountTransferViewModel ViewModel) {
        // Raising 0x400 matches every view-model mask, so all nine LiveData sources are re-read
        // and re-registered against the new view model. With a null view model each registration
        // becomes null, and each value falls back to 0 or false through safeUnbox.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateLiveDataRegistration for that source, and
        // id n owns dirty bit 1 << n. For example, id 4 (trippayChargeLimit) owns 0x10. Ids
        // outside 0 to 8 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSeekBarMax((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelInputAmount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAgree((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelRemainningTrippayBalance((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTrippayChargeLimit((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelSeekBarProcess((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelFeeAmount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelPayAmount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelTrippayBalance((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSeekBarMax(androidx.lifecycle.MutableLiveData<Integer> ViewModelSeekBarMax, int fieldId) {
        // A fieldId of 0 signals that the LiveData value itself changed. Only then is bit 0x1 set
        // and true returned; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelInputAmount(androidx.lifecycle.MutableLiveData<Integer> ViewModelInputAmount, int fieldId) {
        // Bit 0x2 is part of masks 0xc02 and 0xc06. An input change therefore refreshes the amount
        // row, the clear control and the background, and also the charge button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsAgree(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsAgree, int fieldId) {
        // Bit 0x4 appears only in mask 0xc06, so an agreement change recomputes the charge
        // button's enabled state and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRemainningTrippayBalance(androidx.lifecycle.MutableLiveData<Integer> ViewModelRemainningTrippayBalance, int fieldId) {
        // Bit 0x8 is tested only by mask 0xc08, which refreshes the remaining-balance text in
        // mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTrippayChargeLimit(androidx.lifecycle.MutableLiveData<Integer> ViewModelTrippayChargeLimit, int fieldId) {
        // Bit 0x10 is tested only by mask 0xc10, which rebuilds the limit text in mboundView5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSeekBarProcess(androidx.lifecycle.MutableLiveData<Integer> ViewModelSeekBarProcess, int fieldId) {
        // Bit 0x20 only re-applies the seek bar progress. The maximum has its own bit, 0x1, so
        // either can change without the other being re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFeeAmount(androidx.lifecycle.MutableLiveData<Integer> ViewModelFeeAmount, int fieldId) {
        // Bit 0x40 drives mask 0xc40, which rebuilds the fee text in mboundView17.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPayAmount(androidx.lifecycle.MutableLiveData<Integer> ViewModelPayAmount, int fieldId) {
        // Bit 0x80 drives mask 0xc80, which rebuilds the pay amount text in mboundView18.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTrippayBalance(androidx.lifecycle.MutableLiveData<Integer> ViewModelTrippayBalance, int fieldId) {
        // Bit 0x100 is the only LiveData bit above 0xff, which is why the trippayBalance mask is
        // 0xd00 rather than following the 0xcNN pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing mDirtyFlags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at 0, false or null. Each view write below is guarded by the same
        // mask as the section that computes its value, so a skipped section's defaults do not
        // reach the views.
        int viewModelSeekBarMaxGetValue = 0;
        com.gartador.trippass.ui.wallet.ChargeAccountTransferActivity activity = mActivity;
        com.gartador.trippass.ui.wallet.viewmodel.ChargeAccountTransferViewModel viewModel = mViewModel;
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
        androidx.lifecycle.LiveData<Integer> viewModelInputAmount = null;
        int viewModelInputAmountGetValue = 0;
        androidx.lifecycle.LiveData<Boolean> viewModelIsAgree = null;
        androidx.lifecycle.LiveData<Integer> viewModelRemainningTrippayBalance = null;
        java.lang.String viewModelInputAmountViewModelConvertCommaViewModelInputAmountGetValue = null;
        boolean viewModelInputAmountInt0 = false;
        java.lang.String javaLangStringViewModelConvertCommaViewModelInputAmountGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAgreeGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelInputAmountInt0 = false;
        java.lang.String viewModelConvertCommaViewModelPayAmountGetValueStringViewModelPayAmountViewModelConvertCommaViewModelPayAmountGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelRemainningTrippayBalanceGetValue = 0;
        java.lang.String viewModelRemainningTrippayBalanceConvertViewModelConvertCommaViewModelRemainningTrippayBalanceGetValue = null;
        int viewModelInputAmountViewDataBindingSafeUnboxViewModelInputAmountGetValueViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable mboundView7AndroidDrawableShapeChargeInputAmountEmptyMboundView7AndroidDrawableShapeChargeInputAmountFill = null;
        int viewModelTrippayChargeLimitGetValue = 0;
        int viewModelSeekBarProcessGetValue = 0;
        java.lang.String viewModelFeeAmountViewModelConvertCommaViewModelFeeAmountGetValueStringViewModelFeeAmount = null;
        int viewModelFeeAmountGetValue = 0;
        androidx.lifecycle.LiveData<Integer> viewModelFeeAmount = null;
        androidx.lifecycle.LiveData<Integer> viewModelPayAmount = null;
        int viewModelPayAmountGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTrippayBalanceGetValue = 0;
        boolean viewModelIsAgreeViewModelInputAmountInt0BooleanFalse = false;
        androidx.lifecycle.LiveData<Integer> viewModelTrippayChargeLimit = null;
        java.lang.String viewModelTrippayBalanceViewModelConvertCommaViewModelTrippayBalanceGetValue = null;
        androidx.lifecycle.LiveData<Integer> viewModelTrippayBalance = null;
        androidx.lifecycle.LiveData<Integer> viewModelSeekBarMax = null;
        java.lang.String viewModelConvertCommaViewModelTrippayChargeLimitGetValue = null;
        androidx.lifecycle.LiveData<Integer> viewModelSeekBarProcess = null;

        // Mask 0xa00 is the activity bit or a full refresh. When the activity is null, every
        // listener local stays null and the 0xa00 block near the end removes the views' listeners.
        if ((dirtyFlags & 0xa00L) != 0) {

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
        // 0xdff covers all nine LiveData bits plus 0x400 and 0x800 but not 0x200, so an
        // activity-only change skips every view-model read.
        if ((dirtyFlags & 0xdffL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.seekBarMax
                        viewModelSeekBarMax = viewModel.getSeekBarMax();
                    }
                    // Points observer slot 0 at the current LiveData, or removes the observer when
                    // it is null. This is how a replaced view model stops driving this binding.
                    updateLiveDataRegistration(0, viewModelSeekBarMax);


                    // safeUnbox turns a null value into 0, so a LiveData with no value yields
                    // setMax(0).
                    if (viewModelSeekBarMax != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.seekBarMax.getValue())
                        viewModelSeekBarMaxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSeekBarMax.getValue());
                    }
            }
            // Besides formatting the input, this section computes the zero test that drives both
            // visibility and the background. For example, an input of 0 hides mboundView15 and
            // mboundView8 and selects the empty shape, while 10000 shows both and selects the fill
            // shape.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputAmount
                        viewModelInputAmount = viewModel.getInputAmount();
                    }
                    updateLiveDataRegistration(1, viewModelInputAmount);


                    if (viewModelInputAmount != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inputAmount.getValue())
                        viewModelInputAmountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputAmount.getValue());
                    }
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inputAmount.getValue())) != (0)
                viewModelInputAmountInt0 = ((viewModelInputAmountGetValue) != (0)) ? true : false;
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inputAmount.getValue())) == (0)
                androidxDatabindingViewDataBindingSafeUnboxViewModelInputAmountInt0 = ((viewModelInputAmountGetValue) == (0)) ? true : false;
                if((dirtyFlags & 0xc02L) != 0) {
                    if(viewModelInputAmountInt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xc02L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelInputAmountInt0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // convertComma is called only when a view model exists. Its result is then
                    // placed after the escaped prefix and shown in mboundView16.
                    if (viewModel != null) {
                        // read viewModel.convertComma(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inputAmount.getValue()))
                        viewModelInputAmountViewModelConvertCommaViewModelInputAmountGetValue = viewModel.convertComma(viewModelInputAmountGetValue);
                    }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inputAmount.getValue())) != (0) ? View.VISIBLE : View.GONE
                viewModelInputAmountViewDataBindingSafeUnboxViewModelInputAmountGetValueViewVISIBLEViewGONE = ((viewModelInputAmountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read "\uffe6 " + (viewModel.convertComma(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inputAmount.getValue())))
                javaLangStringViewModelConvertCommaViewModelInputAmountGetValue = ("\uffe6 ")
                    + (viewModelInputAmountViewModelConvertCommaViewModelInputAmountGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inputAmount.getValue()) == 0 ? R.drawable.shape_charge_input_amount_empty : R.drawable.shape_charge_input_amount_fill
                mboundView7AndroidDrawableShapeChargeInputAmountEmptyMboundView7AndroidDrawableShapeChargeInputAmountFill = ((androidxDatabindingViewDataBindingSafeUnboxViewModelInputAmountInt0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.shape_charge_input_amount_empty)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.shape_charge_input_amount_fill)));
            }
            // Mask 0xc06 also contains the input bit 0x2, so an input-only change re-reads the
            // agreement flag as well. The enabled test further down then has both operands
            // current.
            if ((dirtyFlags & 0xc06L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAgree
                        viewModelIsAgree = viewModel.isAgree();
                    }
                    updateLiveDataRegistration(2, viewModelIsAgree);


                    if (viewModelIsAgree != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAgree.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsAgreeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAgree.getValue());
                    }
                if((dirtyFlags & 0xc06L) != 0) {
                    // Setting 0x20000 when agreement is true is what makes the section after this
                    // one re-read the input amount in passes where the 0xc02 section did not run.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAgreeGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // The remaining balance goes through convertComma with no prefix and is shown in
            // mboundView4.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remainningTrippayBalance
                        viewModelRemainningTrippayBalance = viewModel.getRemainningTrippayBalance();
                    }
                    updateLiveDataRegistration(3, viewModelRemainningTrippayBalance);


                    if (viewModelRemainningTrippayBalance != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.remainningTrippayBalance.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelRemainningTrippayBalanceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRemainningTrippayBalance.getValue());
                    }


                    if (viewModel != null) {
                        // read viewModel.convertComma(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.remainningTrippayBalance.getValue()))
                        viewModelRemainningTrippayBalanceConvertViewModelConvertCommaViewModelRemainningTrippayBalanceGetValue = viewModel.convertComma(androidxDatabindingViewDataBindingSafeUnboxViewModelRemainningTrippayBalanceGetValue);
                    }
            }
            // The limit text is the convertComma result with " / " in front of it. If convertComma
            // returned X, mboundView5 would show " / X".
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trippayChargeLimit
                        viewModelTrippayChargeLimit = viewModel.getTrippayChargeLimit();
                    }
                    updateLiveDataRegistration(4, viewModelTrippayChargeLimit);


                    if (viewModelTrippayChargeLimit != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.trippayChargeLimit.getValue())
                        viewModelTrippayChargeLimitGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTrippayChargeLimit.getValue());
                    }


                    if (viewModel != null) {
                        // read viewModel.convertComma(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.trippayChargeLimit.getValue()))
                        viewModelConvertCommaViewModelTrippayChargeLimitGetValue = viewModel.convertComma(viewModelTrippayChargeLimitGetValue);
                    }


                // read " / " + (viewModel.convertComma(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.trippayChargeLimit.getValue())))
                viewModelConvertCommaViewModelTrippayChargeLimitGetValue = (" / ") + (viewModelConvertCommaViewModelTrippayChargeLimitGetValue);
            }
            // Progress is read separately from the maximum; the two are applied in a fixed order
            // at the end of this method.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.seekBarProcess
                        viewModelSeekBarProcess = viewModel.getSeekBarProcess();
                    }
                    updateLiveDataRegistration(5, viewModelSeekBarProcess);


                    if (viewModelSeekBarProcess != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.seekBarProcess.getValue())
                        viewModelSeekBarProcessGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSeekBarProcess.getValue());
                    }
            }
            // The fee text puts "- " and the escaped symbol before the convertComma result; it
            // ends up in mboundView17.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.feeAmount
                        viewModelFeeAmount = viewModel.getFeeAmount();
                    }
                    updateLiveDataRegistration(6, viewModelFeeAmount);


                    if (viewModelFeeAmount != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.feeAmount.getValue())
                        viewModelFeeAmountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFeeAmount.getValue());
                    }


                    if (viewModel != null) {
                        // read viewModel.convertComma(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.feeAmount.getValue()))
                        viewModelFeeAmountViewModelConvertCommaViewModelFeeAmountGetValueStringViewModelFeeAmount = viewModel.convertComma(viewModelFeeAmountGetValue);
                    }


                // read "- \uffe6 " + (viewModel.convertComma(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.feeAmount.getValue())))
                viewModelFeeAmountViewModelConvertCommaViewModelFeeAmountGetValueStringViewModelFeeAmount = ("- \uffe6 ") + (viewModelFeeAmountViewModelConvertCommaViewModelFeeAmountGetValueStringViewModelFeeAmount);
            }
            // The pay amount gets the same escaped prefix as the input amount and is shown in
            // mboundView18.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payAmount
                        viewModelPayAmount = viewModel.getPayAmount();
                    }
                    updateLiveDataRegistration(7, viewModelPayAmount);


                    if (viewModelPayAmount != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.payAmount.getValue())
                        viewModelPayAmountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPayAmount.getValue());
                    }


                    if (viewModel != null) {
                        // read viewModel.convertComma(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.payAmount.getValue()))
                        viewModelConvertCommaViewModelPayAmountGetValueStringViewModelPayAmountViewModelConvertCommaViewModelPayAmountGetValue = viewModel.convertComma(viewModelPayAmountGetValue);
                    }


                // read "\uffe6 " + (viewModel.convertComma(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.payAmount.getValue())))
                viewModelConvertCommaViewModelPayAmountGetValueStringViewModelPayAmountViewModelConvertCommaViewModelPayAmountGetValue = ("\uffe6 ") + (viewModelConvertCommaViewModelPayAmountGetValueStringViewModelPayAmountViewModelConvertCommaViewModelPayAmountGetValue);
            }
            // The TripPay balance goes through convertComma with no prefix and is shown in
            // mboundView3.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trippayBalance
                        viewModelTrippayBalance = viewModel.getTrippayBalance();
                    }
                    updateLiveDataRegistration(8, viewModelTrippayBalance);


                    if (viewModelTrippayBalance != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.trippayBalance.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTrippayBalanceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTrippayBalance.getValue());
                    }


                    if (viewModel != null) {
                        // read viewModel.convertComma(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.trippayBalance.getValue()))
                        viewModelTrippayBalanceViewModelConvertCommaViewModelTrippayBalanceGetValue = viewModel.convertComma(androidxDatabindingViewDataBindingSafeUnboxViewModelTrippayBalanceGetValue);
                    }
            }
        }
        // input amount is only needed for the charge button when the user has agreed
        if ((dirtyFlags & 0x20000L) != 0) {

                // Example: only the agreement flag changes to true while the input is 5000. Bit
                // 0x4 skips the 0xc02 section, the 0xc06 section reads true and sets 0x20000, and
                // this block reads 5000, so the button is enabled below.
                if (viewModel != null) {
                    // read viewModel.inputAmount
                    viewModelInputAmount = viewModel.getInputAmount();
                }
                updateLiveDataRegistration(1, viewModelInputAmount);


                if (viewModelInputAmount != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inputAmount.getValue())
                    viewModelInputAmountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputAmount.getValue());
                }
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inputAmount.getValue())) != (0)
                viewModelInputAmountInt0 = ((viewModelInputAmountGetValue) != (0)) ? true : false;
                if((dirtyFlags & 0xc02L) != 0) {
                    if(viewModelInputAmountInt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
        }

        // The enabled result is the input test only when agreement is true. Agreement false gives
        // false for any input, and agreement true with an input of 0 also gives false.
        if ((dirtyFlags & 0xc06L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAgree.getValue()) ? (safeUnbox(viewModel.inputAmount.getValue())) != (0) : false
                viewModelIsAgreeViewModelInputAmountInt0BooleanFalse = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsAgreeGetValue) ? (viewModelInputAmountInt0) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0xc02L) != 0) {

            // The same VISIBLE or GONE value drives mboundView15 and mboundView8, so the amount
            // row and the clear control always appear and disappear together.
            this.mboundView15.setVisibility(viewModelInputAmountViewDataBindingSafeUnboxViewModelInputAmountGetValueViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, javaLangStringViewModelConvertCommaViewModelInputAmountGetValue);
            this.mboundView7.setBackground(mboundView7AndroidDrawableShapeChargeInputAmountEmptyMboundView7AndroidDrawableShapeChargeInputAmountFill);
            this.mboundView8.setVisibility(viewModelInputAmountViewDataBindingSafeUnboxViewModelInputAmountGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // TextViewBindingAdapter.setText leaves a view untouched when the new text equals its
            // current text, so repeated passes with unchanged amounts do not re-set the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelConvertCommaViewModelPayAmountGetValueStringViewModelPayAmountViewModelConvertCommaViewModelPayAmountGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelFeeAmountViewModelConvertCommaViewModelFeeAmountGetValueStringViewModelFeeAmount);
        }
        if ((dirtyFlags & 0xc06L) != 0) {

            // Written under 0xc06, the same mask that guards the computation of its value, so an
            // input-only or agreement-only change is enough to update the button.
            this.mboundView20.setEnabled(viewModelIsAgreeViewModelInputAmountInt0BooleanFalse);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTrippayBalanceViewModelConvertCommaViewModelTrippayBalanceGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRemainningTrippayBalanceConvertViewModelConvertCommaViewModelRemainningTrippayBalanceGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelConvertCommaViewModelTrippayChargeLimitGetValue);
        }
        // Reattaches all eleven click listeners together. The back listener goes on two views, and
        // each preset amount text gets its own activity handler.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView19.setOnClickListener(activityOnClickAgreeAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView20.setOnClickListener(activityOnClickChargeAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(activityOnClickClearAndroidViewViewOnClickListener);
            this.tv10000.setOnClickListener(activityOnClick10000AndroidViewViewOnClickListener);
            this.tv100000.setOnClickListener(activityOnClick100000AndroidViewViewOnClickListener);
            this.tv30000.setOnClickListener(activityOnClick30000AndroidViewViewOnClickListener);
            this.tv300000.setOnClickListener(activityOnClick300000AndroidViewViewOnClickListener);
            this.tv50000.setOnClickListener(activityOnClick50000AndroidViewViewOnClickListener);
            this.tv500000.setOnClickListener(activityOnClick500000AndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Applied before the progress below because a SeekBar clamps progress to its current
            // maximum. Setting the maximum first keeps a new progress above the old maximum from
            // being cut down.
            this.seekbar.setMax(viewModelSeekBarMaxGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // The progress comes from seekBarProcess, and safeUnbox gives 0 when that LiveData is
            // null or has no value.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbar, viewModelSeekBarProcessGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the activity that receives clicks. setValue returns null for a null activity, so
         * its result can go straight to setOnClickListener and clear the listener.
         */
        public ChargeAccountTransferActivity value;
        public OnClickListenerImpl setValue(ChargeAccountTransferActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on mboundView20 to onClickCharge. value is non-null here because
            // executeBindings calls setValue only with a non-null activity before attaching.
            this.value.onClickCharge(arg0); 
        }
    }
    /**
     * Attached to tv300000; a click forwards to onClick300000 on the activity last passed to
     * setValue.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        public ChargeAccountTransferActivity value;
        public OnClickListenerImpl6 setValue(ChargeAccountTransferActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick300000(arg0); 
        }
    }
    /**
     * Attached to tv30000; a click forwards to onClick30000.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        public ChargeAccountTransferActivity value;
        public OnClickListenerImpl9 setValue(ChargeAccountTransferActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick30000(arg0); 
        }
    }
    /**
     * Attached to tv50000; a click forwards to onClick50000.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public ChargeAccountTransferActivity value;
        public OnClickListenerImpl5 setValue(ChargeAccountTransferActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick50000(arg0); 
        }
    }
    /**
     * Attached to tv100000; a click forwards to onClick100000.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        public ChargeAccountTransferActivity value;
        public OnClickListenerImpl7 setValue(ChargeAccountTransferActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick100000(arg0); 
        }
    }
    /**
     * Attached to mboundView8, the clear control that is visible only for a non-zero input; a
     * click forwards to onClickClear.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public ChargeAccountTransferActivity value;
        public OnClickListenerImpl3 setValue(ChargeAccountTransferActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClear(arg0); 
        }
    }
    /**
     * Attached to tv10000; a click forwards to onClick10000.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public ChargeAccountTransferActivity value;
        public OnClickListenerImpl4 setValue(ChargeAccountTransferActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick10000(arg0); 
        }
    }
    /**
     * The only listener attached to two views, mboundView1 and mboundView2; both forward to
     * onClickBack.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public ChargeAccountTransferActivity value;
        public OnClickListenerImpl2 setValue(ChargeAccountTransferActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * Attached to mboundView19; a click forwards to onClickAgree, which is where the agreement
     * LiveData watched by the enabled test is expected to change.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        public ChargeAccountTransferActivity value;
        public OnClickListenerImpl8 setValue(ChargeAccountTransferActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAgree(arg0); 
        }
    }
    /**
     * Attached to tv500000; a click forwards to onClick500000.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public ChargeAccountTransferActivity value;
        public OnClickListenerImpl1 setValue(ChargeAccountTransferActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick500000(arg0); 
        }
    }
}
