/*
 * Binds the charge screen's views to a ChargeKoreaCardActivity, which receives clicks, and to a
 * ChargeKoreaCardViewModel, whose ten LiveData values fill the texts, the seek bar and the charge
 * button state. Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock, recomputes only the
 * values whose bits are set, and pushes them to the views. An activity change rebinds the ten
 * reusable click listener objects, while a view model change re-reads and re-registers every
 * LiveData. The views must be mapped from the root before invalidateAll marks everything dirty for
 * the first pass.
 */
package com.gartador.trippass.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.wallet.ChargeKoreaCardActivity;
import com.gartador.trippass.ui.wallet.viewmodel.ChargeKoreaCardViewModel;

/**
 * Keeps one field for each bound view not held by the superclass, one cached listener for each
 * click handler, and a bit set of pending work.
 */
public class ActivityChargeKoreaCardBindingImpl extends ActivityChargeKoreaCardBinding  {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views have ids but no expressions, so they are found by id and placed in
        // slots 22 to 25 of the 26-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 22);
        sViewsWithIds.put(R.id.tv_available, 23);
        sViewsWithIds.put(R.id.et_money, 24);
        sViewsWithIds.put(R.id.check_agree, 25);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Each mboundViewN holds the view from slot N of the bindings array. mboundView1 and
     * mboundView2 both get the back listener.
     */
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView15;
    @NonNull
    public final TextView mboundView16;
    @NonNull
    public final TextView mboundView17;
    @NonNull
    public final TextView mboundView18;
    @NonNull
    public final TextView mboundView19;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final LinearLayout mboundView20;
    /**
     * This is the charge button. It is enabled only when the agree flag is true and the input
     * amount is nonzero.
     */
    @NonNull
    public final AppCompatButton mboundView21;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    /**
     * mboundView7's background and mboundView8's visibility both follow whether the input amount
     * is zero.
     */
    @NonNull
    public final LinearLayout mboundView7;
    @NonNull
    public final ImageView mboundView8;
    // listeners
    public OnClickListenerImpl7 mActivityOnClick100000AndroidViewViewOnClickListener;
    /**
     * Each listener is created the first time an activity is bound and is reused after that.
     * setValue only swaps the target activity.
     */
    public OnClickListenerImpl4 mActivityOnClick10000AndroidViewViewOnClickListener;
    public OnClickListenerImpl6 mActivityOnClick300000AndroidViewViewOnClickListener;
    public OnClickListenerImpl9 mActivityOnClick30000AndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnClick500000AndroidViewViewOnClickListener;
    public OnClickListenerImpl5 mActivityOnClick50000AndroidViewViewOnClickListener;
    public OnClickListenerImpl8 mActivityOnClickAgreeAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickBackAndroidViewViewOnClickListener;
    public OnClickListenerImpl mActivityOnClickChargeAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mActivityOnClickClearAndroidViewViewOnClickListener;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 26-slot array, using sViewsWithIds for the
     * id-only views and the layout tags for the rest.
     */
    public ActivityChargeKoreaCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ActivityChargeKoreaCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 matches the ten observed LiveData slots, 0 to 9, that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 10
            , (AppCompatCheckBox) bindings[25]
            , (EditText) bindings[24]
            , (SeekBar) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            );
        // Clearing the lookup tag on each mapped view frees the view's tag after mapping.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (AppCompatButton) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.seekbar.setTag(null);
        this.tv10000.setTag(null);
        this.tv100000.setTag(null);
        this.tv30000.setTag(null);
        this.tv300000.setTag(null);
        this.tv50000.setTag(null);
        this.tv500000.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Must run last, after every field is assigned, because the first pass reads these fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, so any earlier partial bits are replaced by
                // the single full-refresh bit.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row are
        // merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a LiveData slot, a variable or a full refresh, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 1: activity, 3: viewModel
        if (1 == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setActivity((ChargeKoreaCardActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((ChargeKoreaCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable ChargeKoreaCardActivity Activity) {
        // The field is stored before the flag is set, so the pass started by requestRebind sees
        // the new activity.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ChargeKoreaCardViewModel ViewModel) {
        // Setting 0x800 makes every LiveData block re-read its getter from the new view model. The
        // activity-only listener block is not affected.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so slot N sets bit
        // 1 << N. For example, slot 5 gives 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSeekBarMax((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelInputAmount((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAgree((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelRemainningTrippayBalance((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTrippayChargeLimit((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelSeekBarProcess((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelFeeAmount((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelPayAmount((MutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelTrippayBalance((MutableLiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelFeePercent((MutableLiveData<Float>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSeekBarMax(MutableLiveData<Integer> ViewModelSeekBarMax, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the slot dirty. Any other id returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, feeds the amount visibility, background, text and the charge button state.
     */
    public final boolean onChangeViewModelInputAmount(MutableLiveData<Integer> ViewModelInputAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, affects only the charge button's enabled state.
     */
    public final boolean onChangeViewModelIsAgree(MutableLiveData<Boolean> ViewModelIsAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRemainningTrippayBalance(MutableLiveData<Integer> ViewModelRemainningTrippayBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTrippayChargeLimit(MutableLiveData<Integer> ViewModelTrippayChargeLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSeekBarProcess(MutableLiveData<Integer> ViewModelSeekBarProcess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFeeAmount(MutableLiveData<Integer> ViewModelFeeAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPayAmount(MutableLiveData<Integer> ViewModelPayAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTrippayBalance(MutableLiveData<Integer> ViewModelTrippayBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, feeds the fee percent text.
     */
    public final boolean onChangeViewModelFeePercent(MutableLiveData<Float> ViewModelFeePercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and cleared inside the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep this pass consistent if a setter replaces a field partway through.
        ChargeKoreaCardActivity activity = mActivity;
        ChargeKoreaCardViewModel viewModel = mViewModel;
        OnClickListenerImpl activityOnClickCharge = null;
        OnClickListenerImpl1 activityOnClick500000 = null;
        OnClickListenerImpl2 activityOnClickBack = null;
        OnClickListenerImpl3 activityOnClickClear = null;
        OnClickListenerImpl4 activityOnClick10000 = null;
        OnClickListenerImpl5 activityOnClick50000 = null;
        OnClickListenerImpl6 activityOnClick300000 = null;
        OnClickListenerImpl7 activityOnClick100000 = null;
        OnClickListenerImpl8 activityOnClickAgree = null;
        OnClickListenerImpl9 activityOnClick30000 = null;

        // 0x1400 is the activity bit or full refresh. With a null activity the block is skipped,
        // the locals stay null, and the views below get null listeners.
        if ((dirtyFlags & 0x1400L) != 0 && activity != null) {
            if (mActivityOnClickChargeAndroidViewViewOnClickListener == null) {
                mActivityOnClickChargeAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the listener itself for a non-null activity. The null case never
            // reaches here because of the guard.
            activityOnClickCharge = mActivityOnClickChargeAndroidViewViewOnClickListener.setValue(activity);
            if (mActivityOnClick500000AndroidViewViewOnClickListener == null) {
                mActivityOnClick500000AndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            activityOnClick500000 = mActivityOnClick500000AndroidViewViewOnClickListener.setValue(activity);
            if (mActivityOnClickBackAndroidViewViewOnClickListener == null) {
                mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            activityOnClickBack = mActivityOnClickBackAndroidViewViewOnClickListener.setValue(activity);
            if (mActivityOnClickClearAndroidViewViewOnClickListener == null) {
                mActivityOnClickClearAndroidViewViewOnClickListener = new OnClickListenerImpl3();
            }
            activityOnClickClear = mActivityOnClickClearAndroidViewViewOnClickListener.setValue(activity);
            if (mActivityOnClick10000AndroidViewViewOnClickListener == null) {
                mActivityOnClick10000AndroidViewViewOnClickListener = new OnClickListenerImpl4();
            }
            activityOnClick10000 = mActivityOnClick10000AndroidViewViewOnClickListener.setValue(activity);
            if (mActivityOnClick50000AndroidViewViewOnClickListener == null) {
                mActivityOnClick50000AndroidViewViewOnClickListener = new OnClickListenerImpl5();
            }
            activityOnClick50000 = mActivityOnClick50000AndroidViewViewOnClickListener.setValue(activity);
            if (mActivityOnClick300000AndroidViewViewOnClickListener == null) {
                mActivityOnClick300000AndroidViewViewOnClickListener = new OnClickListenerImpl6();
            }
            activityOnClick300000 = mActivityOnClick300000AndroidViewViewOnClickListener.setValue(activity);
            if (mActivityOnClick100000AndroidViewViewOnClickListener == null) {
                mActivityOnClick100000AndroidViewViewOnClickListener = new OnClickListenerImpl7();
            }
            activityOnClick100000 = mActivityOnClick100000AndroidViewViewOnClickListener.setValue(activity);
            if (mActivityOnClickAgreeAndroidViewViewOnClickListener == null) {
                mActivityOnClickAgreeAndroidViewViewOnClickListener = new OnClickListenerImpl8();
            }
            activityOnClickAgree = mActivityOnClickAgreeAndroidViewViewOnClickListener.setValue(activity);
            if (mActivityOnClick30000AndroidViewViewOnClickListener == null) {
                mActivityOnClick30000AndroidViewViewOnClickListener = new OnClickListenerImpl9();
            }
            activityOnClick30000 = mActivityOnClick30000AndroidViewViewOnClickListener.setValue(activity);
        }

        // These defaults are only pushed to views when their block's mask matches, so a skipped
        // block leaves the view untouched.
        int viewModelSeekBarMaxGetValue = 0;
        LiveData viewModelInputAmount = null;
        Integer viewModelInputAmountGetValue = null;
        boolean viewModelInputAmountNotZero = false;
        int viewModelInputAmountVisibility = 0;
        Drawable viewModelInputAmountBackground = null;
        String viewModelInputAmountText = null;
        boolean viewModelIsAgreeGetValue = false;
        String viewModelRemainningTrippayBalanceGetValueConvertComma = null;
        String viewModelTrippayChargeLimitText = null;
        int viewModelSeekBarProcessGetValue = 0;
        String viewModelFeeAmountText = null;
        String viewModelPayAmountText = null;
        String viewModelTrippayBalanceGetValueConvertComma = null;
        String viewModelFeePercentText = null;

        // 0x1bff covers the view model, full refresh and all ten slots, but not the activity bit
        // 0x400. A pass caused only by an activity change skips all LiveData reads.
        if ((dirtyFlags & 0x1bffL) != 0) {

            // For example, a seekBarMax change sets 0x1, and 0x1 & 0x1801 is nonzero, so only this
            // block and the setMax call below run for that slot.
            if ((dirtyFlags & 0x1801L) != 0) {
                LiveData viewModelSeekBarMax = null;
                if (viewModel != null) {
                    // read viewModel.seekBarMax
                    viewModelSeekBarMax = viewModel.getSeekBarMax();
                }
                // Points slot 0's observer at the current LiveData, or at none when the view model
                // is null, so later changes arrive through onFieldChange.
                updateLiveDataRegistration(0, viewModelSeekBarMax);
                // safeUnbox turns a null LiveData or a null value into 0.
                viewModelSeekBarMaxGetValue = ViewDataBinding.safeUnbox(viewModelSeekBarMax != null ? (Integer) viewModelSeekBarMax.getValue() : null);
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                if (viewModel != null) {
                    // read viewModel.inputAmount
                    viewModelInputAmount = viewModel.getInputAmount();
                }
                updateLiveDataRegistration(1, viewModelInputAmount);
                if (viewModelInputAmount != null) {
                    viewModelInputAmountGetValue = (Integer) viewModelInputAmount.getValue();
                }
                int viewModelInputAmountSafeUnbox = ViewDataBinding.safeUnbox(viewModelInputAmountGetValue);
                // A null amount and an amount of zero both count as empty.
                viewModelInputAmountNotZero = viewModelInputAmountSafeUnbox != 0;
                if (viewModelInputAmountNotZero) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                dirtyFlags |= !viewModelInputAmountNotZero ? 0x10000L : 0x8000L;

                String viewModelInputAmountGetValueConvertComma = null;
                if (viewModel != null) {
                    // read viewModel.convertComma(ViewDataBinding.safeUnbox(viewModel.inputAmount))
                    viewModelInputAmountGetValueConvertComma = viewModel.convertComma(viewModelInputAmountSafeUnbox);
                }
                // For example, an amount of 0 gives GONE and the empty shape, while 10000 gives
                // VISIBLE and the filled shape.
                viewModelInputAmountVisibility = viewModelInputAmountNotZero ? View.VISIBLE : View.GONE;
                viewModelInputAmountBackground = AppCompatResources.getDrawable(mboundView7.getContext(),
                        !viewModelInputAmountNotZero ? R.drawable.shape_charge_input_amount_empty : R.drawable.shape_charge_input_amount_fill);
                // The text is a fixed prefix character, a space, then the comma text. With a null
                // view model, string concatenation inserts the literal "null".
                viewModelInputAmountText = "\uffe6 " + viewModelInputAmountGetValueConvertComma;
            }
            if ((dirtyFlags & 0x1806L) != 0) {
                LiveData viewModelIsAgree = null;
                if (viewModel != null) {
                    // read viewModel.isAgree
                    viewModelIsAgree = viewModel.isAgree();
                }
                updateLiveDataRegistration(2, viewModelIsAgree);
                // A null LiveData or a null value becomes false.
                viewModelIsAgreeGetValue = ViewDataBinding.safeUnbox(viewModelIsAgree != null ? (Boolean) viewModelIsAgree.getValue() : null);
                if (viewModelIsAgreeGetValue) {
                        // This local bit tells the block after these reads to re-check the amount
                        // for the charge button.
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                LiveData viewModelRemainningTrippayBalance = null;
                if (viewModel != null) {
                    // read viewModel.remainningTrippayBalance
                    viewModelRemainningTrippayBalance = viewModel.getRemainningTrippayBalance();
                }
                updateLiveDataRegistration(3, viewModelRemainningTrippayBalance);
                // A missing value shows as the comma text of 0 rather than as blank.
                int viewModelRemainningTrippayBalanceSafeUnbox = ViewDataBinding.safeUnbox(viewModelRemainningTrippayBalance != null
                        ? (Integer) viewModelRemainningTrippayBalance.getValue() : null);
                if (viewModel != null) {
                    // read viewModel.convertComma(ViewDataBinding.safeUnbox(viewModel.remainningTrippayBalance))
                    viewModelRemainningTrippayBalanceGetValueConvertComma = viewModel.convertComma(viewModelRemainningTrippayBalanceSafeUnbox);
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                LiveData viewModelTrippayChargeLimit = null;
                if (viewModel != null) {
                    // read viewModel.trippayChargeLimit
                    viewModelTrippayChargeLimit = viewModel.getTrippayChargeLimit();
                }
                updateLiveDataRegistration(4, viewModelTrippayChargeLimit);
                int viewModelTrippayChargeLimitSafeUnbox = ViewDataBinding.safeUnbox(viewModelTrippayChargeLimit != null
                        ? (Integer) viewModelTrippayChargeLimit.getValue() : null);
                // With a null view model, the text becomes " / null" through string concatenation.
                viewModelTrippayChargeLimitText = " / " + (viewModel != null ? viewModel.convertComma(viewModelTrippayChargeLimitSafeUnbox) : null);
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                LiveData viewModelSeekBarProcess = null;
                if (viewModel != null) {
                    // read viewModel.seekBarProcess
                    viewModelSeekBarProcess = viewModel.getSeekBarProcess();
                }
                updateLiveDataRegistration(5, viewModelSeekBarProcess);
                // The progress defaults to 0 when the LiveData or its value is null.
                viewModelSeekBarProcessGetValue = ViewDataBinding.safeUnbox(viewModelSeekBarProcess != null
                        ? (Integer) viewModelSeekBarProcess.getValue() : null);
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                LiveData viewModelFeeAmount = null;
                if (viewModel != null) {
                    // read viewModel.feeAmount
                    viewModelFeeAmount = viewModel.getFeeAmount();
                }
                updateLiveDataRegistration(6, viewModelFeeAmount);
                int viewModelFeeAmountSafeUnbox = ViewDataBinding.safeUnbox(viewModelFeeAmount != null
                        ? (Integer) viewModelFeeAmount.getValue() : null);
                // The fee text uses the same prefix and comma formatting as the input amount.
                viewModelFeeAmountText = "\uffe6 " + (viewModel != null ? viewModel.convertComma(viewModelFeeAmountSafeUnbox) : null);
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                LiveData viewModelPayAmount = null;
                if (viewModel != null) {
                    // read viewModel.payAmount
                    viewModelPayAmount = viewModel.getPayAmount();
                }
                updateLiveDataRegistration(7, viewModelPayAmount);
                int viewModelPayAmountSafeUnbox = ViewDataBinding.safeUnbox(viewModelPayAmount != null
                        ? (Integer) viewModelPayAmount.getValue() : null);
                // The pay amount is formatted the same way as the fee amount.
                viewModelPayAmountText = "\uffe6 " + (viewModel != null ? viewModel.convertComma(viewModelPayAmountSafeUnbox) : null);
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                LiveData viewModelTrippayBalance = null;
                if (viewModel != null) {
                    // read viewModel.trippayBalance
                    viewModelTrippayBalance = viewModel.getTrippayBalance();
                }
                // Slot 8 is observed separately from slot 3, so each balance text updates on its
                // own bit.
                updateLiveDataRegistration(8, viewModelTrippayBalance);
                int viewModelTrippayBalanceSafeUnbox = ViewDataBinding.safeUnbox(viewModelTrippayBalance != null
                        ? (Integer) viewModelTrippayBalance.getValue() : null);
                if (viewModel != null) {
                    // read viewModel.convertComma(ViewDataBinding.safeUnbox(viewModel.trippayBalance))
                    viewModelTrippayBalanceGetValueConvertComma = viewModel.convertComma(viewModelTrippayBalanceSafeUnbox);
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                LiveData viewModelFeePercent = null;
                if (viewModel != null) {
                    // read viewModel.feePercent
                    viewModelFeePercent = viewModel.getFeePercent();
                }
                updateLiveDataRegistration(9, viewModelFeePercent);
                Float viewModelFeePercentGetValue = null;
                if (viewModelFeePercent != null) {
                    viewModelFeePercentGetValue = (Float) viewModelFeePercent.getValue();
                }
                // Float.toString is used directly, so a value of 2.5f shows as " 2.5", and a null
                // value shows as " null".
                viewModelFeePercentText = " " + (viewModelFeePercentGetValue != null ? viewModelFeePercentGetValue.toString() : null);
            }
        }

        // the charge button state needs viewModel.inputAmount once viewModel.isAgree is true
        if ((dirtyFlags & 0x40000L) != 0) {
                // Runs only when isAgree was read as true in this pass. It reads inputAmount
                // again, so the button test has an amount even when the 0x1802 block was skipped.
                if (viewModel != null) {
                    // read viewModel.inputAmount
                    viewModelInputAmount = viewModel.getInputAmount();
                }
                // Registering slot 1 here too keeps amount changes observed when the button is the
                // only thing that depends on the amount.
                updateLiveDataRegistration(1, viewModelInputAmount);
                // A null LiveData falls back to the value read in the earlier amount block, and
                // safeUnbox maps null to 0.
                viewModelInputAmountNotZero = ViewDataBinding.safeUnbox(viewModelInputAmount != null
                        ? (Integer) viewModelInputAmount.getValue() : viewModelInputAmountGetValue) != 0;
            if((dirtyFlags & 0x1802L) != 0) {
                if(viewModelInputAmountNotZero) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
            // read (ViewDataBinding.safeUnbox(viewModel.isAgree)) && (ViewDataBinding.safeUnbox(viewModel.inputAmount) != 0)
            boolean viewModelIsAgreeAndInputAmount = (dirtyFlags & 0x1806L) != 0 && viewModelIsAgreeGetValue && viewModelInputAmountNotZero;

        // With a null activity, every listener local is null, which removes the click handling
        // from these views.
        if ((dirtyFlags & 0x1400L) != 0) {
            this.mboundView1.setOnClickListener(activityOnClickBack);
            this.mboundView2.setOnClickListener(activityOnClickBack);
            this.mboundView20.setOnClickListener(activityOnClickAgree);
            this.mboundView21.setOnClickListener(activityOnClickCharge);
            this.mboundView8.setOnClickListener(activityOnClickClear);
            this.tv10000.setOnClickListener(activityOnClick10000);
            this.tv100000.setOnClickListener(activityOnClick100000);
            this.tv30000.setOnClickListener(activityOnClick30000);
            this.tv300000.setOnClickListener(activityOnClick300000);
            this.tv50000.setOnClickListener(activityOnClick50000);
            this.tv500000.setOnClickListener(activityOnClick500000);
        }
        // mboundView15 and mboundView8 share one visibility, so both hide together when the amount
        // is zero.
        if ((dirtyFlags & 0x1802L) != 0) {
            this.mboundView15.setVisibility(viewModelInputAmountVisibility);
            TextViewBindingAdapter.setText(this.mboundView16, viewModelInputAmountText);
            this.mboundView7.setBackground(viewModelInputAmountBackground);
            this.mboundView8.setVisibility(viewModelInputAmountVisibility);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, viewModelFeePercentText);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, viewModelFeeAmountText);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, viewModelPayAmountText);
        }
        if ((dirtyFlags & 0x1806L) != 0) {
            // For example, isAgree true with an amount of 0 disables the button, while isAgree
            // true with 30000 enables it.
            this.mboundView21.setEnabled(viewModelIsAgreeAndInputAmount);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // The balance texts get only the comma text, with no prefix added here.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTrippayBalanceGetValueConvertComma);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelRemainningTrippayBalanceGetValueConvertComma);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelTrippayChargeLimitText);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // setMax runs before setProgress, so the new progress is clamped against the new
            // maximum rather than the old one.
            this.seekbar.setMax(viewModelSeekBarMaxGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekbar, viewModelSeekBarProcessGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Activity that clicks are forwarded to. It is replaced on each pass that matches the
         * activity mask.
         */
        public ChargeKoreaCardActivity value;

        @Override
        public void onClick(View arg0) {
            // Forwards the click, with the clicked view, to the activity's charge handler.
            value.onClickCharge(arg0);
        }

        /**
         * Returns null for a null activity so the caller attaches no listener. Otherwise it
         * returns this same reused instance.
         */
        public OnClickListenerImpl setValue(ChargeKoreaCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        public ChargeKoreaCardActivity value;

        @Override
        public void onClick(View arg0) {
            value.onClick500000(arg0);
        }

        public OnClickListenerImpl1 setValue(ChargeKoreaCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        public ChargeKoreaCardActivity value;

        @Override
        public void onClick(View arg0) {
            // Both mboundView1 and mboundView2 reach this back handler through the one shared
            // instance.
            value.onClickBack(arg0);
        }

        public OnClickListenerImpl2 setValue(ChargeKoreaCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        public ChargeKoreaCardActivity value;

        @Override
        public void onClick(View arg0) {
            // Wired to mboundView8, which is shown only while the amount is nonzero.
            value.onClickClear(arg0);
        }

        public OnClickListenerImpl3 setValue(ChargeKoreaCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        public ChargeKoreaCardActivity value;

        @Override
        public void onClick(View arg0) {
            // Each amount view has its own listener class, so tv10000's clicks reach only
            // onClick10000.
            value.onClick10000(arg0);
        }

        public OnClickListenerImpl4 setValue(ChargeKoreaCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        public ChargeKoreaCardActivity value;

        @Override
        public void onClick(View arg0) {
            value.onClick50000(arg0);
        }

        public OnClickListenerImpl5 setValue(ChargeKoreaCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        public ChargeKoreaCardActivity value;

        @Override
        public void onClick(View arg0) {
            value.onClick300000(arg0);
        }

        public OnClickListenerImpl6 setValue(ChargeKoreaCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl7 implements View.OnClickListener {
        public ChargeKoreaCardActivity value;

        @Override
        public void onClick(View arg0) {
            value.onClick100000(arg0);
        }

        public OnClickListenerImpl7 setValue(ChargeKoreaCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl8 implements View.OnClickListener {
        public ChargeKoreaCardActivity value;

        @Override
        public void onClick(View arg0) {
            // Wired to mboundView20, the row whose clicks go to the activity's agree handler.
            value.onClickAgree(arg0);
        }

        public OnClickListenerImpl8 setValue(ChargeKoreaCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl9 implements View.OnClickListener {
        public ChargeKoreaCardActivity value;

        @Override
        public void onClick(View arg0) {
            // Forwards tv30000's clicks to onClick30000.
            value.onClick30000(arg0);
        }

        public OnClickListenerImpl9 setValue(ChargeKoreaCardActivity value) {
            this.value = value;
            // Same null-returning contract as the other listener setters.
            return value == null ? null : this;
        }
    }
}
