/*
 * Binds the store payment screen's views to a StorePaymentActivity, which receives click events,
 * and a StorePaymentViewModel, whose nine LiveData values feed the amount, fee, balance, limit and
 * seek bar views. Setters and LiveData callbacks only set bits in mDirtyFlags under the object
 * lock and call requestRebind. executeBindings later takes a snapshot of those bits and clears
 * them, re-reads only the values whose masks match, and pushes them to the views. Each LiveData
 * value has its own registration slot from 0 to 8, and that slot number is the localFieldId that
 * onFieldChange switches on. An activity change rebinds the ten reusable click listener stubs.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;

/**
 * Fills the view fields declared in ActivityStorePaymentBinding and holds the views that have no
 * superclass field as mboundViewN fields.
 */
public class ActivityStorePaymentBindingImpl extends ActivityStorePaymentBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 21 to 24 of the bindings array, so mapBindings can find these
        // views by id even though no expression binds them; the superclass constructor receives
        // them as its title, available, money and agree views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 21);
        sViewsWithIds.put(R.id.tv_available, 22);
        sViewsWithIds.put(R.id.et_money, 23);
        sViewsWithIds.put(R.id.check_agree, 24);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    /**
     * Each mboundViewN field holds the view found at slot N of the bindings array, so changing the
     * layout's slot numbering means changing these casts in the constructor as well.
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
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView20;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final android.widget.ImageView mboundView8;
    // listeners
    public OnClickListenerImpl mActivityOnClickChargeAndroidViewViewOnClickListener;
    /**
     * Each listener field caches one stub per activity click handler; executeBindings creates it
     * on first use and then only points it at the current activity.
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

    /**
     * Bits 0x1 to 0x100 mark LiveData slots 0 to 8, 0x200 the activity, 0x400 the view model and
     * 0x800 a full rebind; the all-ones start value is replaced by invalidateAll in the
     * constructor. Bits 0x1000 and above are set only on the local copy inside executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Asks mapBindings for 25 slots, indices 0 to 24, which covers the highest slot used, 24 for
     * the agree check box.
     */
    public ActivityStorePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivityStorePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of LiveData registration slots, matching indices 0 to 8 in
        // updateLiveDataRegistration and onFieldChange; the casts hand the check box, edit text,
        // seek bar and amount texts to the superclass fields in the order its constructor takes
        // them.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[24]
            , (android.widget.EditText) bindings[23]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            );
        // After mapBindings has used the views' tags to find them, each bound view's tag is
        // cleared so it no longer carries the layout's binding marker.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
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
        // seekbar and the tv amount views are superclass fields already assigned from slots 6 and
        // 9 to 14; only their tags need clearing here.
        this.seekbar.setTag(null);
        this.tv10000.setTag(null);
        this.tv100000.setTag(null);
        this.tv30000.setTag(null);
        this.tv300000.setTag(null);
        this.tv50000.setTag(null);
        this.tv500000.setTag(null);
        // The root tag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x800 because every mask tested in executeBindings contains 0x800,
     * apart from the 0x20000 branch flag, so this one bit already forces every view to refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // The rebind is only scheduled, not run here; several invalidations before the next frame
        // collapse into a single executeBindings pass.
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, including bits added after a bind pass has already taken
     * its snapshot.
     */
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
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.wallet.StorePaymentActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.wallet.viewmodel.StorePaymentViewModel) variable);
        }
        else {
            // An unknown id is ignored and reported as false so the caller knows this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 is part of mask 0xa00, so a new activity rebinds every click listener, and a null
     * activity clears them.
     */
    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.wallet.StorePaymentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Announces the change under variable id 1, the same id setVariable accepts, for any
        // observer of this binding.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is in every view model mask (0xc01 to 0xc80 and 0xd00), so swapping the view model
     * re-reads every LiveData, moves all nine registrations to the new objects and refreshes every
     * data view.
     */
    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.wallet.viewmodel.StorePaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Announces the change under variable id 3, matching the id setVariable uses for the view
        // model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                return onChangeViewModelFeeAmount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelPayAmount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelTrippayBalance((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observed LiveData itself changed value; bit 0x1 then makes mask 0xc01
     * re-read the maximum and call setMax on the seek bar.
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
     * Bit 0x2 matches both mask 0xc02 and mask 0xc06, so an amount change refreshes the amount row
     * and also recomputes whether the charge button is enabled.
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
     * Bit 0x4 is tested only by mask 0xc06, which re-reads isAgree and recomputes the charge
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
     * Bit 0x8 triggers mask 0xc08, which reformats the remaining balance into mboundView4.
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
     * Bit 0x10 triggers mask 0xc10, which rebuilds the " / " limit text in mboundView5.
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
     * Bit 0x20 triggers mask 0xc20, which pushes the new progress to the seek bar without touching
     * its maximum.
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
     * Bit 0x40 triggers mask 0xc40, which rebuilds the fee text in mboundView17.
     */
    public final boolean onChangeViewModelFeeAmount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFeeAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 triggers mask 0xc80, which rebuilds the pay amount text in mboundView18.
     */
    public final boolean onChangeViewModelPayAmount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPayAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 triggers mask 0xd00, which reformats the balance into mboundView3.
     */
    public final boolean onChangeViewModelTrippayBalance(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTrippayBalance, int fieldId) {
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
        synchronized(this) {
            // The snapshot is taken and the field cleared in one locked step, so a change that
            // arrives while the views are being updated sets a fresh bit and leads to another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartador.trippass.ui.wallet.StorePaymentActivity activity = mActivity;
        com.gartador.trippass.ui.wallet.viewmodel.StorePaymentViewModel viewModel = mViewModel;
        // Locals start as null, false or 0; when a mask does not match they keep these defaults,
        // but the matching view writes below are skipped too, so the defaults never reach the
        // views.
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
        int viewModelSeekBarMaxValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelInputAmount = null;
        java.lang.Integer viewModelInputAmountValue = null;
        boolean viewModelInputAmountNotZero = false;
        int inputAmountVisibility = 0;
        android.graphics.drawable.Drawable inputAmountBackground = null;
        java.lang.String stringFormatInput = null;
        boolean viewModelIsAgreeValue = false;
        java.lang.String remainningTrippayBalance = null;
        java.lang.String trippayChargeLimit = null;
        int viewModelSeekBarProcessValue = 0;
        java.lang.String stringFormatFee = null;
        java.lang.String stringFormatPay = null;
        java.lang.String trippayBalance = null;

        // Runs on an activity change or a full rebind; if the activity is null the branch is
        // skipped, every listener local stays null and the view writes below remove the click
        // listeners.
        if ((dirtyFlags & 0xa00L) != 0 && activity != null) {
            // the listener stubs are reused and only rebound to the current activity
            if (mActivityOnClickChargeAndroidViewViewOnClickListener == null) {
                mActivityOnClickChargeAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the same stub now pointing at the new activity, so no new listener
            // object is made per rebind.
            activityOnClickChargeAndroidViewViewOnClickListener = mActivityOnClickChargeAndroidViewViewOnClickListener.setValue(activity);
            if (mActivityOnClick500000AndroidViewViewOnClickListener == null) {
                mActivityOnClick500000AndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            activityOnClick500000AndroidViewViewOnClickListener = mActivityOnClick500000AndroidViewViewOnClickListener.setValue(activity);
            if (mActivityOnClickBackAndroidViewViewOnClickListener == null) {
                mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            activityOnClickBackAndroidViewViewOnClickListener = mActivityOnClickBackAndroidViewViewOnClickListener.setValue(activity);
            if (mActivityOnClickClearAndroidViewViewOnClickListener == null) {
                mActivityOnClickClearAndroidViewViewOnClickListener = new OnClickListenerImpl3();
            }
            activityOnClickClearAndroidViewViewOnClickListener = mActivityOnClickClearAndroidViewViewOnClickListener.setValue(activity);
            if (mActivityOnClick10000AndroidViewViewOnClickListener == null) {
                mActivityOnClick10000AndroidViewViewOnClickListener = new OnClickListenerImpl4();
            }
            activityOnClick10000AndroidViewViewOnClickListener = mActivityOnClick10000AndroidViewViewOnClickListener.setValue(activity);
            if (mActivityOnClick50000AndroidViewViewOnClickListener == null) {
                mActivityOnClick50000AndroidViewViewOnClickListener = new OnClickListenerImpl5();
            }
            activityOnClick50000AndroidViewViewOnClickListener = mActivityOnClick50000AndroidViewViewOnClickListener.setValue(activity);
            if (mActivityOnClick300000AndroidViewViewOnClickListener == null) {
                mActivityOnClick300000AndroidViewViewOnClickListener = new OnClickListenerImpl6();
            }
            activityOnClick300000AndroidViewViewOnClickListener = mActivityOnClick300000AndroidViewViewOnClickListener.setValue(activity);
            if (mActivityOnClick100000AndroidViewViewOnClickListener == null) {
                mActivityOnClick100000AndroidViewViewOnClickListener = new OnClickListenerImpl7();
            }
            activityOnClick100000AndroidViewViewOnClickListener = mActivityOnClick100000AndroidViewViewOnClickListener.setValue(activity);
            if (mActivityOnClickAgreeAndroidViewViewOnClickListener == null) {
                mActivityOnClickAgreeAndroidViewViewOnClickListener = new OnClickListenerImpl8();
            }
            activityOnClickAgreeAndroidViewViewOnClickListener = mActivityOnClickAgreeAndroidViewViewOnClickListener.setValue(activity);
            if (mActivityOnClick30000AndroidViewViewOnClickListener == null) {
                mActivityOnClick30000AndroidViewViewOnClickListener = new OnClickListenerImpl9();
            }
            activityOnClick30000AndroidViewViewOnClickListener = mActivityOnClick30000AndroidViewViewOnClickListener.setValue(activity);
        }
        // 0xdff covers the nine LiveData bits, the view model bit and the full rebind bit but not
        // 0x200, so an activity change alone skips all data reads.
        if ((dirtyFlags & 0xdffL) != 0) {

                if ((dirtyFlags & 0xc01L) != 0) {

                        // read viewModel.seekBarMax
                        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSeekBarMax = null;
                        if (viewModel != null) {
                            viewModelSeekBarMax = viewModel.getSeekBarMax();
                        }
                        // Re-registers slot 0 for whichever LiveData the current view model
                        // returns; with a null view model a null is passed, which drops the old
                        // observation.
                        updateLiveDataRegistration(0, viewModelSeekBarMax);

                        // read viewModel.seekBarMax.getValue()
                        viewModelSeekBarMaxValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSeekBarMax != null ? viewModelSeekBarMax.getValue() : null);
                }
                if ((dirtyFlags & 0xc02L) != 0) {

                        // read viewModel.inputAmount
                        if (viewModel != null) {
                            viewModelInputAmount = viewModel.getInputAmount();
                        }
                        updateLiveDataRegistration(1, viewModelInputAmount);

                        // read viewModel.inputAmount.getValue()
                        if (viewModelInputAmount != null) {
                            viewModelInputAmountValue = viewModelInputAmount.getValue();
                        }
                        // A null amount unboxes to 0 and therefore counts as zero for visibility,
                        // background and the charge button.
                        int viewModelInputAmountValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputAmountValue);
                        viewModelInputAmountNotZero = viewModelInputAmountValueInt != 0;
                        boolean viewModelInputAmountZero = viewModelInputAmountValueInt == 0;
                        // These branch flags record which side of the conditional expressions is
                        // taken; 0x2000 and 0x1000 mark a non-zero or zero amount for the charge
                        // button test, and 0x8000 and 0x4000 the zero or non-zero choice for the
                        // background.
                        if(viewModelInputAmountNotZero) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                        if(viewModelInputAmountZero) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }

                        // read viewModel.convertComma(viewModel.inputAmount.getValue())
                        java.lang.String viewModelConvertCommaViewModelInputAmountValue = null;
                        if (viewModel != null) {
                            // convertComma gets the unboxed int, so a null amount is formatted the
                            // same as 0.
                            viewModelConvertCommaViewModelInputAmountValue = viewModel.convertComma(viewModelInputAmountValueInt);
                        }
                        // For example an amount of 30000 shows mboundView15 and the clear icon
                        // mboundView8, while 0 or null gives GONE for both.
                        inputAmountVisibility = viewModelInputAmountNotZero ? android.view.View.VISIBLE : android.view.View.GONE;
                        // The drawable is loaded through AppCompatResources with mboundView7's
                        // context, using the empty shape for 0 and the fill shape for any other
                        // value, negatives included.
                        inputAmountBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView7.getContext(),
                                viewModelInputAmountZero ? R.drawable.shape_charge_input_amount_empty : R.drawable.shape_charge_input_amount_fill);
                        // read "\uffe6 " + viewModel.convertComma(viewModel.inputAmount.getValue())
                        stringFormatInput = "\uffe6 " + viewModelConvertCommaViewModelInputAmountValue;
                }
                // Runs on an isAgree change and also on an amount change, because mask 0xc06
                // includes 0x2, so the enabled state always sees the current pair of values.
                if ((dirtyFlags & 0xc06L) != 0) {

                        // read viewModel.isAgree
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAgree = null;
                        if (viewModel != null) {
                            viewModelIsAgree = viewModel.isAgree();
                        }
                        updateLiveDataRegistration(2, viewModelIsAgree);

                        // read viewModel.isAgree.getValue()
                        viewModelIsAgreeValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAgree != null ? viewModelIsAgree.getValue() : null);
                        // 0x20000 marks isAgree as true, which is the only case where the charge
                        // button test goes on to read the amount; 0x10000 marks false.
                        if(viewModelIsAgreeValue) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                }
                if ((dirtyFlags & 0xc08L) != 0) {

                        // read viewModel.remainningTrippayBalance
                        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRemainningTrippayBalance = null;
                        if (viewModel != null) {
                            viewModelRemainningTrippayBalance = viewModel.getRemainningTrippayBalance();
                        }
                        updateLiveDataRegistration(3, viewModelRemainningTrippayBalance);

                        // A null balance unboxes to 0 before formatting; with a null view model
                        // the text stays null and the view is cleared.
                        int viewModelRemainningTrippayBalanceValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRemainningTrippayBalance != null ? viewModelRemainningTrippayBalance.getValue() : null);
                        // read viewModel.convertComma(viewModel.remainningTrippayBalance.getValue())
                        if (viewModel != null) {
                            remainningTrippayBalance = viewModel.convertComma(viewModelRemainningTrippayBalanceValue);
                        }
                }
                if ((dirtyFlags & 0xc10L) != 0) {

                        // read viewModel.trippayChargeLimit
                        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTrippayChargeLimit = null;
                        if (viewModel != null) {
                            viewModelTrippayChargeLimit = viewModel.getTrippayChargeLimit();
                        }
                        updateLiveDataRegistration(4, viewModelTrippayChargeLimit);

                        // As with the other values, a missing LiveData or a null value becomes 0
                        // before it is formatted.
                        int viewModelTrippayChargeLimitValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTrippayChargeLimit != null ? viewModelTrippayChargeLimit.getValue() : null);
                        // read " / " + viewModel.convertComma(viewModel.trippayChargeLimit.getValue())
                        trippayChargeLimit = " / " + (viewModel != null ? viewModel.convertComma(viewModelTrippayChargeLimitValue) : null);
                }
                if ((dirtyFlags & 0xc20L) != 0) {

                        // read viewModel.seekBarProcess
                        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSeekBarProcess = null;
                        if (viewModel != null) {
                            viewModelSeekBarProcess = viewModel.getSeekBarProcess();
                        }
                        updateLiveDataRegistration(5, viewModelSeekBarProcess);

                        // read viewModel.seekBarProcess.getValue()
                        viewModelSeekBarProcessValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSeekBarProcess != null ? viewModelSeekBarProcess.getValue() : null);
                }
                if ((dirtyFlags & 0xc40L) != 0) {

                        // read viewModel.feeAmount
                        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFeeAmount = null;
                        if (viewModel != null) {
                            viewModelFeeAmount = viewModel.getFeeAmount();
                        }
                        updateLiveDataRegistration(6, viewModelFeeAmount);

                        int viewModelFeeAmountValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFeeAmount != null ? viewModelFeeAmount.getValue() : null);
                        // read "- \uffe6 " + viewModel.convertComma(viewModel.feeAmount.getValue())
                        stringFormatFee = "- \uffe6 " + (viewModel != null ? viewModel.convertComma(viewModelFeeAmountValue) : null);
                }
                if ((dirtyFlags & 0xc80L) != 0) {

                        // read viewModel.payAmount
                        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPayAmount = null;
                        if (viewModel != null) {
                            viewModelPayAmount = viewModel.getPayAmount();
                        }
                        updateLiveDataRegistration(7, viewModelPayAmount);

                        int viewModelPayAmountValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPayAmount != null ? viewModelPayAmount.getValue() : null);
                        // read "\uffe6 " + viewModel.convertComma(viewModel.payAmount.getValue())
                        stringFormatPay = "\uffe6 " + (viewModel != null ? viewModel.convertComma(viewModelPayAmountValue) : null);
                }
                if ((dirtyFlags & 0xd00L) != 0) {

                        // read viewModel.trippayBalance
                        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTrippayBalance = null;
                        if (viewModel != null) {
                            viewModelTrippayBalance = viewModel.getTrippayBalance();
                        }
                        // Slot 8 is the last registration slot, matching the count of 9 passed to
                        // the superclass constructor.
                        updateLiveDataRegistration(8, viewModelTrippayBalance);

                        int viewModelTrippayBalanceValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTrippayBalance != null ? viewModelTrippayBalance.getValue() : null);
                        // read viewModel.convertComma(viewModel.trippayBalance.getValue())
                        if (viewModel != null) {
                            trippayBalance = viewModel.convertComma(viewModelTrippayBalanceValue);
                        }
                }
        }
        // This branch reads the amount only when isAgree is true, so with isAgree false the amount
        // is not needed and the button stays disabled.
        if ((dirtyFlags & 0x20000L) != 0) {

                // isAgree is true, so the input amount decides whether charging is enabled
                if (viewModel != null) {
                    // Re-reads the inputAmount LiveData in case mask 0xc02 did not match this
                    // pass, for example when only isAgree changed.
                    viewModelInputAmount = viewModel.getInputAmount();
                }
                updateLiveDataRegistration(1, viewModelInputAmount);

                // When the LiveData is null the value read earlier is reused, and safeUnbox turns
                // a null into 0, so a missing amount counts as zero.
                viewModelInputAmountNotZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputAmount != null ? viewModelInputAmount.getValue() : viewModelInputAmountValue) != 0;
                // The amount branch flags are only updated again when the amount block itself ran
                // this pass, keeping them consistent with the values computed there.
                if ((dirtyFlags & 0xc02L) != 0) {
                    if(viewModelInputAmountNotZero) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
        }
        // Both mboundView1 and mboundView2 get the back listener, so either view triggers
        // onClickBack; passing null listeners removes the handlers.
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
        // All four amount row views change together: mboundView15 and mboundView8 share one
        // visibility, mboundView16 takes the text and mboundView7 the background.
        if ((dirtyFlags & 0xc02L) != 0) {
            this.mboundView15.setVisibility(inputAmountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, stringFormatInput);
            this.mboundView7.setBackground(inputAmountBackground);
            this.mboundView8.setVisibility(inputAmountVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, stringFormatFee);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, stringFormatPay);
        }
        if ((dirtyFlags & 0xc06L) != 0) {
            // The button is enabled only when isAgree is true and the amount is not zero; for
            // example isAgree true with 0 gives disabled, and isAgree false with 50000 also gives
            // disabled.
            this.mboundView20.setEnabled(((viewModelIsAgreeValue)?viewModelInputAmountNotZero:false));
        }
        // Each text view below is written only when its own mask matched, so unrelated changes
        // leave these texts alone.
        if ((dirtyFlags & 0xd00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, trippayBalance);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, remainningTrippayBalance);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, trippayChargeLimit);
        }
        // setMax runs before setProgress in this method because a seek bar clamps progress to its
        // current maximum, and setting progress first could clamp it against the old maximum.
        if ((dirtyFlags & 0xc01L) != 0) {
            this.seekbar.setMax(viewModelSeekBarMaxValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // The binding adapter is used for progress rather than a direct call, unlike setMax
            // above.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbar, viewModelSeekBarProcessValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that receives the click; it is public and changed through setValue on every
         * activity rebind.
         */
        public com.gartador.trippass.ui.wallet.StorePaymentActivity value;
        /**
         * Stores the activity and returns this stub, or null when the activity is null so the
         * caller installs no listener at all.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.wallet.StorePaymentActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to onClickCharge; this stub is attached to
            // the charge button mboundView20.
            this.value.onClickCharge(arg0);
        }
    }
    /**
     * Forwards clicks from tv500000 to onClick500000 on the activity.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.StorePaymentActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.wallet.StorePaymentActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick500000(arg0);
        }
    }
    /**
     * Forwards clicks from both mboundView1 and mboundView2 to onClickBack.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.StorePaymentActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.wallet.StorePaymentActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0);
        }
    }
    /**
     * Forwards clicks from the clear icon mboundView8 to onClickClear; that icon is hidden
     * whenever the amount is zero.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.StorePaymentActivity value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.wallet.StorePaymentActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClear(arg0);
        }
    }
    /**
     * Forwards clicks from tv10000 to onClick10000 on the activity.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.StorePaymentActivity value;
        public OnClickListenerImpl4 setValue(com.gartador.trippass.ui.wallet.StorePaymentActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick10000(arg0);
        }
    }
    /**
     * Forwards clicks from tv50000 to onClick50000 on the activity.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.StorePaymentActivity value;
        public OnClickListenerImpl5 setValue(com.gartador.trippass.ui.wallet.StorePaymentActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick50000(arg0);
        }
    }
    /**
     * Forwards clicks from tv300000 to onClick300000 on the activity.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.StorePaymentActivity value;
        public OnClickListenerImpl6 setValue(com.gartador.trippass.ui.wallet.StorePaymentActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick300000(arg0);
        }
    }
    /**
     * Forwards clicks from tv100000 to onClick100000 on the activity.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.StorePaymentActivity value;
        public OnClickListenerImpl7 setValue(com.gartador.trippass.ui.wallet.StorePaymentActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick100000(arg0);
        }
    }
    /**
     * Forwards clicks from the mboundView19 row to onClickAgree; the enabled state of the charge
     * button follows whatever isAgree value that handler leads to.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.StorePaymentActivity value;
        public OnClickListenerImpl8 setValue(com.gartador.trippass.ui.wallet.StorePaymentActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAgree(arg0);
        }
    }
    /**
     * Forwards clicks from tv30000 to onClick30000 on the activity.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.StorePaymentActivity value;
        public OnClickListenerImpl9 setValue(com.gartador.trippass.ui.wallet.StorePaymentActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick30000(arg0);
        }
    }
}
