/*
 * Binds a charge screen's layout to an activity that handles clicks and to a view model whose
 * LiveData values drive text, visibility, enabled state and a seek bar. Setting either variable,
 * or a change in any of the eleven observed LiveData values, ORs a bit into mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the object lock, reads
 * only the values the bits call for, and pushes the results to the views. Clicks go through eleven
 * small listener classes; each holds the activity and forwards to one of its methods. The
 * constructor must map every view before invalidateAll schedules the first full bind.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

/**
 * Pending work is kept as a bit set in mDirtyFlags, and every read or write of it after
 * construction happens inside a synchronized(this) block. The superclass constructor arguments and
 * the view fields below together claim each of the 32 binding slots, 0 to 31, exactly once.
 * Listener objects are cached in fields so that repeated binds reuse them.
 */
public class ActivityChargeForeignCardBindingImpl extends ActivityChargeForeignCardBinding  {

    /**
     * No other layouts are included, so mapBindings receives null for included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id but carry no
     * binding expression.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 27 to 31 sit after the expression-bound slots 0 to 26. The constructor casts
        // bindings[27] to bindings[31] to the title, available, money input, fee and agree
        // checkbox views and passes them to the superclass.
        sViewsWithIds.put(R.id.tv_title, 27);
        sViewsWithIds.put(R.id.tv_available, 28);
        sViewsWithIds.put(R.id.et_money, 29);
        sViewsWithIds.put(R.id.tv_event_fee, 30);
        sViewsWithIds.put(R.id.check_agree, 31);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 and mboundView2 both get the same back listener, so a click on either one
     * reaches the activity's onClickBack.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * mboundView15 is visible only when isFree is true and inputAmount is non-zero. mboundView20
     * is visible only when isFree is false and inputAmount is non-zero. At most one of the two can
     * show, and with a zero amount both are GONE.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView15;
    /**
     * mboundView16 and mboundView21 both receive the same inputAmountString in every pass where
     * the input bits are dirty.
     */
    @NonNull
    public final android.widget.TextView mboundView16;
    /**
     * mboundView18 and mboundView23 share the formatted fee amount, and mboundView19 and
     * mboundView24 share the formatted pay amount.
     */
    @NonNull
    public final android.widget.TextView mboundView18;
    @NonNull
    public final android.widget.TextView mboundView19;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView20;
    @NonNull
    public final android.widget.TextView mboundView21;
    @NonNull
    public final android.widget.TextView mboundView22;
    @NonNull
    public final android.widget.TextView mboundView23;
    @NonNull
    public final android.widget.TextView mboundView24;
    /**
     * mboundView25 takes the agree click. mboundView26 is the charge button; it is enabled only
     * when isAgree is true and inputAmount is non-zero.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView25;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView26;
    /**
     * mboundView3, mboundView4 and mboundView5 show, in that order, the balance, the remaining
     * balance and the charge limit. The limit text starts with a slash separator.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * mboundView7's background follows whether inputAmount is zero. mboundView8 receives the clear
     * listener and is visible only while the amount is non-zero.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final android.widget.ImageView mboundView8;
    // listeners
    public OnClickListenerImpl8 mActivityOnClick100000AndroidViewViewOnClickListener;
    /**
     * Each cached listener is created on the first bind that has a non-null activity and is reused
     * afterwards. Later binds only repoint it at the current activity.
     */
    public OnClickListenerImpl5 mActivityOnClick10000AndroidViewViewOnClickListener;
    public OnClickListenerImpl7 mActivityOnClick300000AndroidViewViewOnClickListener;
    public OnClickListenerImpl10 mActivityOnClick30000AndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClick500000AndroidViewViewOnClickListener;
    public OnClickListenerImpl6 mActivityOnClick50000AndroidViewViewOnClickListener;
    public OnClickListenerImpl9 mActivityOnClickAgreeAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mActivityOnClickBackAndroidViewViewOnClickListener;
    public OnClickListenerImpl mActivityOnClickChargeAndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mActivityOnClickClearAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnClickEventInfoAndroidViewViewOnClickListener;
    // dirty flag bits:
    // 0x1L seekBarMax, 0x2L inputAmount, 0x4L isAgree, 0x8L remainningTrippayBalance,
    // 0x10L trippayChargeLimit, 0x20L isFree, 0x40L seekBarProcess, 0x80L feeAmount,
    // 0x100L payAmount, 0x200L trippayBalance, 0x400L feePercent,
    // 0x800L activity, 0x1000L viewModel, 0x2000L invalidate all
    public long mDirtyFlags = -1L;

    /**
     * Used on inflation. mapBindings walks the root's view tree and fills a 32-slot array using
     * the layout's binding slots and the ids in sViewsWithIds, then hands that array to the
     * constructor below.
     */
    public ActivityChargeForeignCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public ActivityChargeForeignCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of local observable slots. It matches the localFieldId values 0 to
        // 10 that executeBindings registers through updateLiveDataRegistration and that
        // onFieldChange handles.
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[31]
            , (android.widget.EditText) bindings[29]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            );
        // mapBindings finds bound views through their layout tags. Once a view has been found, its
        // tag is reset to null.
        this.ivEventInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (androidx.appcompat.widget.AppCompatButton) bindings[26];
        this.mboundView26.setTag(null);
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
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // mDirtyFlags starts at -1, but invalidateAll replaces it with the invalidate-all bit
        // 0x2000 alone and schedules the first bind. That bit is part of every mask that guards a
        // view update, so the first pass computes and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of ORing loses nothing: bit 0x2000 already triggers every view update,
        // so it covers any bits that were pending.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The view work happens later, in executeBindings, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the initial -1 if invalidateAll has not yet
        // run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable ids 1 and 3 are the ids that setActivity and setViewModel pass to
     * notifyPropertyChanged. Any other id is ignored and reported as false. A non-null object of
     * the wrong type makes the cast throw ClassCastException; null passes through to the setter.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.wallet.ChargeForeignCardActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.wallet.viewmodel.ChargeForeignCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity, marks bit 0x800 and requests a rebind. In executeBindings this bit
     * appears only in the listener masks (0x2800), so a new activity re-attaches the click
     * listeners without recomputing any text.
     */
    public void setActivity(@Nullable com.gartador.trippass.ui.wallet.ChargeForeignCardActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x0800L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 is part of every 0x3xxx mask, so swapping the view model re-reads and
     * re-registers all eleven LiveData values. A null view model is accepted: each LiveData local
     * stays null, its slot is registered with null, and safeUnbox turns the missing numbers and
     * flags into 0 and false.
     */
    public void setViewModel(@Nullable com.gartador.trippass.ui.wallet.viewmodel.ChargeForeignCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passes to updateLiveDataRegistration: 0 for
     * seekBarMax through 10 for feePercent. Unknown slots return false. Each handler sets the
     * matching dirty bit, and a true result tells the base class that a rebind is needed.
     */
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
                return onChangeViewModelIsFree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelSeekBarProcess((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelFeeAmount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelPayAmount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelTrippayBalance((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelFeePercent((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change to the whole value. It ORs in bit 0x1, which the 0x3001
     * mask later turns into a new seek bar max.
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
     * Bit 0x2 feeds several outputs: the input text, the clear icon's visibility and the
     * background (mask 0x3002), both panel visibilities (0x3022), and the charge button's enabled
     * state (0x3006).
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
     * Bit 0x4 only re-evaluates the charge button's enabled state. That state also needs
     * inputAmount, which executeBindings re-reads through its 0x8820000 branch when isAgree is
     * true.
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
     * Bit 0x8 updates only mboundView4, through mask 0x3008.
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
     * Bit 0x10 updates only the limit text in mboundView5.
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
     * Bit 0x20 reaches both panel visibilities through mask 0x3022, which also makes the pass
     * re-read inputAmount.
     */
    public final boolean onChangeViewModelIsFree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 changes only the seek bar's progress, not its max.
     */
    public final boolean onChangeViewModelSeekBarProcess(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSeekBarProcess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes both fee text views at once.
     */
    public final boolean onChangeViewModelFeeAmount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFeeAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes both pay amount text views at once.
     */
    public final boolean onChangeViewModelPayAmount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPayAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 updates only the balance text in mboundView3.
     */
    public final boolean onChangeViewModelTrippayBalance(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTrippayBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * feePercent is the only Float value. Its bit 0x400 updates mboundView22 alone.
     */
    public final boolean onChangeViewModelFeePercent(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelFeePercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of mDirtyFlags and clears it under the lock, so changes that arrive during
     * the pass set fresh bits for the next one. The method then fills locals in stages: listeners
     * when bit 0x800 or 0x2000 is set, LiveData reads for their own bits, then derived booleans.
     * Last, it writes to the views, and each write is guarded by the mask of the inputs it depends
     * on.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once, so every step of this pass uses the same activity and view
        // model even if a setter replaces them meanwhile.
        com.gartador.trippass.ui.wallet.ChargeForeignCardActivity activity = mActivity;
        com.gartador.trippass.ui.wallet.viewmodel.ChargeForeignCardViewModel viewModel = mViewModel;
        OnClickListenerImpl activityOnClickChargeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnClickEventInfoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnClick500000AndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 activityOnClickClearAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 activityOnClick10000AndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 activityOnClick50000AndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 activityOnClick300000AndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 activityOnClick100000AndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 activityOnClickAgreeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl10 activityOnClick30000AndroidViewViewOnClickListener = null;
        // These defaults are what the views receive when the view model or one of its values is
        // missing: safeUnbox maps a null Integer to 0 and a null Boolean to false.
        int viewModelSeekBarMaxGetValue = 0;
        int viewModelSeekBarProcessGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelInputAmount = null;
        java.lang.Integer viewModelInputAmountGetValue = null;
        boolean viewModelInputAmountNotZero = false;
        boolean viewModelIsAgreeGetValue = false;
        boolean viewModelIsFreeGetValue = false;
        boolean viewModelIsFreeInverse = false;
        java.lang.String inputAmountString = null;
        java.lang.String remainningTrippayBalanceString = null;
        java.lang.String trippayChargeLimitString = null;
        java.lang.String feeAmountString = null;
        java.lang.String payAmountString = null;
        java.lang.String trippayBalanceString = null;
        java.lang.String feePercentString = null;
        android.graphics.drawable.Drawable mboundView7Background = null;
        int mboundView8Visibility = 0;
        int mboundView15Visibility = 0;
        int mboundView20Visibility = 0;
        boolean mboundView26Enabled = false;

        // Mask 0x2800 is the activity bit plus invalidate-all. With a null activity every listener
        // local stays null, and the later setOnClickListener calls then remove the views' click
        // handlers.
        if ((dirtyFlags & 0x2800L) != 0) {

                if (activity != null) {
                    // activity::onClickCharge
                    if (this.mActivityOnClickChargeAndroidViewViewOnClickListener == null) {
                        this.mActivityOnClickChargeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same cached object after pointing it at the new
                    // activity. It returns null only for a null activity, which this branch
                    // excludes.
                    activityOnClickChargeAndroidViewViewOnClickListener = this.mActivityOnClickChargeAndroidViewViewOnClickListener.setValue(activity);
                    // activity::onClickEventInfo
                    if (this.mActivityOnClickEventInfoAndroidViewViewOnClickListener == null) {
                        this.mActivityOnClickEventInfoAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    activityOnClickEventInfoAndroidViewViewOnClickListener = this.mActivityOnClickEventInfoAndroidViewViewOnClickListener.setValue(activity);
                    // activity::onClick500000
                    if (this.mActivityOnClick500000AndroidViewViewOnClickListener == null) {
                        this.mActivityOnClick500000AndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    activityOnClick500000AndroidViewViewOnClickListener = this.mActivityOnClick500000AndroidViewViewOnClickListener.setValue(activity);
                    // activity::onClickBack
                    if (this.mActivityOnClickBackAndroidViewViewOnClickListener == null) {
                        this.mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    activityOnClickBackAndroidViewViewOnClickListener = this.mActivityOnClickBackAndroidViewViewOnClickListener.setValue(activity);
                    // activity::onClickClear
                    if (this.mActivityOnClickClearAndroidViewViewOnClickListener == null) {
                        this.mActivityOnClickClearAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    activityOnClickClearAndroidViewViewOnClickListener = this.mActivityOnClickClearAndroidViewViewOnClickListener.setValue(activity);
                    // activity::onClick10000
                    if (this.mActivityOnClick10000AndroidViewViewOnClickListener == null) {
                        this.mActivityOnClick10000AndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    activityOnClick10000AndroidViewViewOnClickListener = this.mActivityOnClick10000AndroidViewViewOnClickListener.setValue(activity);
                    // activity::onClick50000
                    if (this.mActivityOnClick50000AndroidViewViewOnClickListener == null) {
                        this.mActivityOnClick50000AndroidViewViewOnClickListener = new OnClickListenerImpl6();
                    }
                    activityOnClick50000AndroidViewViewOnClickListener = this.mActivityOnClick50000AndroidViewViewOnClickListener.setValue(activity);
                    // activity::onClick300000
                    if (this.mActivityOnClick300000AndroidViewViewOnClickListener == null) {
                        this.mActivityOnClick300000AndroidViewViewOnClickListener = new OnClickListenerImpl7();
                    }
                    activityOnClick300000AndroidViewViewOnClickListener = this.mActivityOnClick300000AndroidViewViewOnClickListener.setValue(activity);
                    // activity::onClick100000
                    if (this.mActivityOnClick100000AndroidViewViewOnClickListener == null) {
                        this.mActivityOnClick100000AndroidViewViewOnClickListener = new OnClickListenerImpl8();
                    }
                    activityOnClick100000AndroidViewViewOnClickListener = this.mActivityOnClick100000AndroidViewViewOnClickListener.setValue(activity);
                    // activity::onClickAgree
                    if (this.mActivityOnClickAgreeAndroidViewViewOnClickListener == null) {
                        this.mActivityOnClickAgreeAndroidViewViewOnClickListener = new OnClickListenerImpl9();
                    }
                    activityOnClickAgreeAndroidViewViewOnClickListener = this.mActivityOnClickAgreeAndroidViewViewOnClickListener.setValue(activity);
                    // activity::onClick30000
                    if (this.mActivityOnClick30000AndroidViewViewOnClickListener == null) {
                        this.mActivityOnClick30000AndroidViewViewOnClickListener = new OnClickListenerImpl10();
                    }
                    activityOnClick30000AndroidViewViewOnClickListener = this.mActivityOnClick30000AndroidViewViewOnClickListener.setValue(activity);
                }
        }
        // Mask 0x37ff covers every LiveData bit plus the view model and invalidate-all bits, but
        // not the activity bit 0x800. An activity-only change therefore skips all LiveData reads.
        if ((dirtyFlags & 0x37ffL) != 0) {

            // Example: a seekBarMax change sets 0x1. Since 0x1 & 0x3001 is non-zero, this read
            // runs, and the 0x3001 guard near the end applies the value with setMax.
            if ((dirtyFlags & 0x3001L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelSeekBarMax = null;
                    if (viewModel != null) {
                        // read viewModel.seekBarMax
                        viewModelSeekBarMax = viewModel.getSeekBarMax();
                    }
                    // Registering slot 0 with the current LiveData routes its future changes back
                    // through onFieldChange with localFieldId 0. Passing null, when there is no
                    // view model, drops the observation.
                    updateLiveDataRegistration(0, viewModelSeekBarMax);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.seekBarMax.getValue())
                    viewModelSeekBarMaxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSeekBarMax != null ? viewModelSeekBarMax.getValue() : null);
            }
            // Example: an input of 12000 makes viewModelInputAmountNotZero true, shows the clear
            // icon, picks the filled background, and builds the text from convertComma(12000).
            if ((dirtyFlags & 0x3002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.inputAmount
                        viewModelInputAmount = viewModel.getInputAmount();
                    }
                    updateLiveDataRegistration(1, viewModelInputAmount);

                    if (viewModelInputAmount != null) {
                        // read viewModel.inputAmount.getValue()
                        viewModelInputAmountGetValue = viewModelInputAmount.getValue();
                    }
                    // A null value unboxes to 0, so a missing amount behaves like an empty input.
                    int viewModelInputAmountValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputAmountGetValue);
                    viewModelInputAmountNotZero = viewModelInputAmountValue != 0;
                    boolean viewModelInputAmountIsZero = viewModelInputAmountValue == 0;
                    // Bits above 0x2000 are set only on the local copy during this pass, to record
                    // which branch each condition took. They never reach mDirtyFlags.
                    if (viewModelInputAmountNotZero) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                    if (viewModelInputAmountIsZero) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }

                    java.lang.String viewModelConvertCommaInputAmount = null;
                    if (viewModel != null) {
                        // read viewModel.convertComma(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inputAmount.getValue()))
                        viewModelConvertCommaInputAmount = viewModel.convertComma(viewModelInputAmountValue);
                    }
                    // For a zero amount the clear icon is GONE, so it takes no layout space, not
                    // merely hidden.
                    mboundView8Visibility = viewModelInputAmountNotZero ? android.view.View.VISIBLE : android.view.View.GONE;
                    // The drawable is resolved through AppCompatResources with mboundView7's own
                    // context. It picks the empty shape for 0 and the filled shape for any other
                    // amount.
                    mboundView7Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(),
                            viewModelInputAmountIsZero ? R.drawable.shape_charge_input_amount_empty : R.drawable.shape_charge_input_amount_fill);
                    // The amount text is a fixed prefix character, a space, and then
                    // convertComma's result for the amount.
                    inputAmountString = "\uffe6 " + viewModelConvertCommaInputAmount;
            }
            // Mask 0x3006 includes the input bit 0x2, so isAgree is re-read whenever the amount
            // changes; the enabled state computed later needs both values.
            if ((dirtyFlags & 0x3006L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAgree = null;
                    if (viewModel != null) {
                        // read viewModel.isAgree
                        viewModelIsAgree = viewModel.isAgree();
                    }
                    updateLiveDataRegistration(2, viewModelIsAgree);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAgree.getValue())
                    viewModelIsAgreeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAgree != null ? viewModelIsAgree.getValue() : null);
                    // Bit 0x8000000, set when isAgree is true, is one of the three bits that
                    // trigger the later inputAmount re-read.
                    if (viewModelIsAgreeGetValue) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
            }
            // The remaining balance is shown as convertComma's result alone, without the prefix
            // used for amounts.
            if ((dirtyFlags & 0x3008L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelRemainningTrippayBalance = null;
                    if (viewModel != null) {
                        // read viewModel.remainningTrippayBalance
                        viewModelRemainningTrippayBalance = viewModel.getRemainningTrippayBalance();
                    }
                    updateLiveDataRegistration(3, viewModelRemainningTrippayBalance);

                    int viewModelRemainningTrippayBalanceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRemainningTrippayBalance != null ? viewModelRemainningTrippayBalance.getValue() : null);
                    if (viewModel != null) {
                        // read viewModel.convertComma(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.remainningTrippayBalance.getValue()))
                        remainningTrippayBalanceString = viewModel.convertComma(viewModelRemainningTrippayBalanceGetValue);
                    }
            }
            // The limit text is a slash separator followed by convertComma's result. For a limit
            // of 2000000 it is " / " plus convertComma(2000000).
            if ((dirtyFlags & 0x3010L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelTrippayChargeLimit = null;
                    if (viewModel != null) {
                        // read viewModel.trippayChargeLimit
                        viewModelTrippayChargeLimit = viewModel.getTrippayChargeLimit();
                    }
                    updateLiveDataRegistration(4, viewModelTrippayChargeLimit);

                    int viewModelTrippayChargeLimitGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTrippayChargeLimit != null ? viewModelTrippayChargeLimit.getValue() : null);
                    java.lang.String viewModelConvertCommaTrippayChargeLimit = null;
                    if (viewModel != null) {
                        // read viewModel.convertComma(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.trippayChargeLimit.getValue()))
                        viewModelConvertCommaTrippayChargeLimit = viewModel.convertComma(viewModelTrippayChargeLimitGetValue);
                    }
                    // read " / " + viewModel.convertComma(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.trippayChargeLimit.getValue()))
                    trippayChargeLimitString = " / " + viewModelConvertCommaTrippayChargeLimit;
            }
            // Mask 0x3022 includes the input bit because the panel visibilities computed later
            // combine isFree with the amount.
            if ((dirtyFlags & 0x3022L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFree = null;
                    if (viewModel != null) {
                        // read viewModel.isFree
                        viewModelIsFree = viewModel.isFree();
                    }
                    updateLiveDataRegistration(5, viewModelIsFree);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFree.getValue())
                    viewModelIsFreeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFree != null ? viewModelIsFree.getValue() : null);
                    // Exactly one of 0x20000 (isFree true) or 0x800000 (isFree false) is set here,
                    // so the inputAmount re-read below runs whenever this block runs.
                    if (viewModelIsFreeGetValue) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFree.getValue()))
                    viewModelIsFreeInverse = !viewModelIsFreeGetValue;
                    if (viewModelIsFreeInverse) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
            }
            // Progress is read separately from the max. At the end the max is applied first, so
            // the progress is set against the updated range.
            if ((dirtyFlags & 0x3040L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelSeekBarProcess = null;
                    if (viewModel != null) {
                        // read viewModel.seekBarProcess
                        viewModelSeekBarProcess = viewModel.getSeekBarProcess();
                    }
                    updateLiveDataRegistration(6, viewModelSeekBarProcess);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.seekBarProcess.getValue())
                    viewModelSeekBarProcessGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSeekBarProcess != null ? viewModelSeekBarProcess.getValue() : null);
            }
            // The fee uses the same prefix-and-convertComma format as the input amount and feeds
            // two text views.
            if ((dirtyFlags & 0x3080L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelFeeAmount = null;
                    if (viewModel != null) {
                        // read viewModel.feeAmount
                        viewModelFeeAmount = viewModel.getFeeAmount();
                    }
                    updateLiveDataRegistration(7, viewModelFeeAmount);

                    int viewModelFeeAmountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFeeAmount != null ? viewModelFeeAmount.getValue() : null);
                    java.lang.String viewModelConvertCommaFeeAmount = null;
                    if (viewModel != null) {
                        // read viewModel.convertComma(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.feeAmount.getValue()))
                        viewModelConvertCommaFeeAmount = viewModel.convertComma(viewModelFeeAmountGetValue);
                    }
                    feeAmountString = "\uffe6 " + viewModelConvertCommaFeeAmount;
            }
            // The pay amount uses the same format as the fee and also feeds two text views.
            if ((dirtyFlags & 0x3100L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelPayAmount = null;
                    if (viewModel != null) {
                        // read viewModel.payAmount
                        viewModelPayAmount = viewModel.getPayAmount();
                    }
                    updateLiveDataRegistration(8, viewModelPayAmount);

                    int viewModelPayAmountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPayAmount != null ? viewModelPayAmount.getValue() : null);
                    java.lang.String viewModelConvertCommaPayAmount = null;
                    if (viewModel != null) {
                        // read viewModel.convertComma(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.payAmount.getValue()))
                        viewModelConvertCommaPayAmount = viewModel.convertComma(viewModelPayAmountGetValue);
                    }
                    payAmountString = "\uffe6 " + viewModelConvertCommaPayAmount;
            }
            // Like the remaining balance, the balance is shown without a prefix.
            if ((dirtyFlags & 0x3200L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelTrippayBalance = null;
                    if (viewModel != null) {
                        // read viewModel.trippayBalance
                        viewModelTrippayBalance = viewModel.getTrippayBalance();
                    }
                    updateLiveDataRegistration(9, viewModelTrippayBalance);

                    int viewModelTrippayBalanceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTrippayBalance != null ? viewModelTrippayBalance.getValue() : null);
                    if (viewModel != null) {
                        // read viewModel.convertComma(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.trippayBalance.getValue()))
                        trippayBalanceString = viewModel.convertComma(viewModelTrippayBalanceGetValue);
                    }
            }
            // feePercent goes through String.valueOf, not convertComma. A value of 3.5 becomes "
            // 3.5", and a null value becomes " null".
            if ((dirtyFlags & 0x3400L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Float> viewModelFeePercent = null;
                    java.lang.Float viewModelFeePercentGetValue = null;
                    if (viewModel != null) {
                        // read viewModel.feePercent
                        viewModelFeePercent = viewModel.getFeePercent();
                    }
                    updateLiveDataRegistration(10, viewModelFeePercent);

                    if (viewModelFeePercent != null) {
                        // read viewModel.feePercent.getValue()
                        viewModelFeePercentGetValue = viewModelFeePercent.getValue();
                    }
                    // read " " + String.valueOf(viewModel.feePercent.getValue())
                    feePercentString = " " + java.lang.String.valueOf(viewModelFeePercentGetValue);
            }
        }
        // inputAmount is also needed when isFree, !isFree or isAgree evaluated to true
        if ((dirtyFlags & 0x8820000L) != 0) {

                // Reached when isFree, !isFree or isAgree came out true in this pass. If only
                // isFree or isAgree changed, the 0x3002 branch was skipped and
                // viewModelInputAmountNotZero still holds its false default. Re-reading the amount
                // here keeps the panels and the button from acting as if it were zero. Example:
                // isAgree becomes true while the amount is 5000; 0x4 is set, 0x8000000 follows,
                // and this read yields true, so the button is enabled.
                if (viewModel != null) {
                    // read viewModel.inputAmount
                    viewModelInputAmount = viewModel.getInputAmount();
                }
                // Re-registering keeps slot 1 observing the current inputAmount even in passes
                // where the 0x3002 branch did not run.
                updateLiveDataRegistration(1, viewModelInputAmount);

                if (viewModelInputAmount != null) {
                    // read viewModel.inputAmount.getValue()
                    viewModelInputAmountGetValue = viewModelInputAmount.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inputAmount.getValue()) != 0
                viewModelInputAmountNotZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputAmountGetValue) != 0;
                // Branch bits are recorded only when the input bits are dirty, matching what the
                // 0x3002 branch does.
                if ((dirtyFlags & 0x3002L) != 0) {
                    if (viewModelInputAmountNotZero) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
        }
        // Example: isFree true with an amount of 10000 gives freeWithInput true and
        // notFreeWithInput false, so mboundView15 becomes VISIBLE and mboundView20 GONE. With an
        // amount of 0, both are GONE.
        if ((dirtyFlags & 0x3022L) != 0) {

                // read isFree ? inputAmount != 0 : false
                boolean freeWithInput = viewModelIsFreeGetValue ? viewModelInputAmountNotZero : false;
                // read !isFree ? inputAmount != 0 : false
                boolean notFreeWithInput = viewModelIsFreeInverse ? viewModelInputAmountNotZero : false;
                if (freeWithInput) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
                if (notFreeWithInput) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
                mboundView15Visibility = freeWithInput ? android.view.View.VISIBLE : android.view.View.GONE;
                mboundView20Visibility = notFreeWithInput ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // A null isAgree unboxes to false and disables the button whatever the amount is.
        if ((dirtyFlags & 0x3006L) != 0) {

                // read isAgree ? inputAmount != 0 : false
                mboundView26Enabled = viewModelIsAgreeGetValue ? viewModelInputAmountNotZero : false;
        }
        // batch finished
        if ((dirtyFlags & 0x2800L) != 0) {
            // api target 1

            this.ivEventInfo.setOnClickListener(activityOnClickEventInfoAndroidViewViewOnClickListener);
            // mboundView1 and mboundView2 share one back listener object. mboundView25 forwards to
            // onClickAgree, and mboundView26 forwards to onClickCharge.
            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView25.setOnClickListener(activityOnClickAgreeAndroidViewViewOnClickListener);
            this.mboundView26.setOnClickListener(activityOnClickChargeAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(activityOnClickClearAndroidViewViewOnClickListener);
            // Each amount shortcut view gets the listener that calls the activity method with the
            // same number in its name, so tv10000 reaches onClick10000.
            this.tv10000.setOnClickListener(activityOnClick10000AndroidViewViewOnClickListener);
            this.tv100000.setOnClickListener(activityOnClick100000AndroidViewViewOnClickListener);
            this.tv30000.setOnClickListener(activityOnClick30000AndroidViewViewOnClickListener);
            this.tv300000.setOnClickListener(activityOnClick300000AndroidViewViewOnClickListener);
            this.tv50000.setOnClickListener(activityOnClick50000AndroidViewViewOnClickListener);
            this.tv500000.setOnClickListener(activityOnClick500000AndroidViewViewOnClickListener);
        }
        // Both panel visibilities are applied under the same guard, so the panels switch in the
        // same pass.
        if ((dirtyFlags & 0x3022L) != 0) {
            // api target 1

            this.mboundView15.setVisibility(mboundView15Visibility);
            this.mboundView20.setVisibility(mboundView20Visibility);
        }
        // The input text, the background and the clear icon's visibility all come from the single
        // inputAmount read made earlier in this pass.
        if ((dirtyFlags & 0x3002L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, inputAmountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, inputAmountString);
            this.mboundView7.setBackground(mboundView7Background);
            this.mboundView8.setVisibility(mboundView8Visibility);
        }
        // The fee string was built once and goes to both views, so the two never disagree.
        if ((dirtyFlags & 0x3080L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, feeAmountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, feeAmountString);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, payAmountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, payAmountString);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, feePercentString);
        }
        // The enabled state is written whenever isAgree or inputAmount changed, since it depends
        // on both.
        if ((dirtyFlags & 0x3006L) != 0) {
            // api target 1

            this.mboundView26.setEnabled(mboundView26Enabled);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, trippayBalanceString);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, remainningTrippayBalanceString);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, trippayChargeLimitString);
        }
        // setMax runs before setProgress in every pass where both masks hit, including the first
        // full bind.
        if ((dirtyFlags & 0x3001L) != 0) {
            // api target 1

            this.seekbar.setMax(viewModelSeekBarMaxGetValue);
        }
        // The progress value goes through the data binding SeekBar adapter rather than a direct
        // call on the view.
        if ((dirtyFlags & 0x3040L) != 0) {
            // api target 1

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbar, viewModelSeekBarProcessGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity this listener forwards to. It is replaced on every bind that has a non-null
         * activity.
         */
        public com.gartador.trippass.ui.wallet.ChargeForeignCardActivity value;
        /**
         * Returning null for a null activity lets the caller pass the result straight to
         * setOnClickListener to remove the handler. For any other activity, the same instance
         * comes back.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.wallet.ChargeForeignCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the clicked view to the activity's charge handler, which is attached to
            // mboundView26.
            value.onClickCharge(arg0); 
        }
    }
    /**
     * Each numbered listener class has this same shape and differs only in the activity method it
     * calls. This one calls onClickEventInfo and is attached to ivEventInfo.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.ChargeForeignCardActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.wallet.ChargeForeignCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            value.onClickEventInfo(arg0); 
        }
    }
    /**
     * Calls onClick500000 and is attached to tv500000.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.ChargeForeignCardActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.wallet.ChargeForeignCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            value.onClick500000(arg0); 
        }
    }
    /**
     * Calls onClickBack. One instance serves both mboundView1 and mboundView2.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.ChargeForeignCardActivity value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.wallet.ChargeForeignCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            value.onClickBack(arg0); 
        }
    }
    /**
     * Calls onClickClear and is attached to mboundView8, which is visible only while the amount is
     * non-zero.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.ChargeForeignCardActivity value;
        public OnClickListenerImpl4 setValue(com.gartador.trippass.ui.wallet.ChargeForeignCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            value.onClickClear(arg0); 
        }
    }
    /**
     * Calls onClick10000 and is attached to tv10000.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.ChargeForeignCardActivity value;
        public OnClickListenerImpl5 setValue(com.gartador.trippass.ui.wallet.ChargeForeignCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            value.onClick10000(arg0); 
        }
    }
    /**
     * Calls onClick50000 and is attached to tv50000.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.ChargeForeignCardActivity value;
        public OnClickListenerImpl6 setValue(com.gartador.trippass.ui.wallet.ChargeForeignCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            value.onClick50000(arg0); 
        }
    }
    /**
     * Calls onClick300000 and is attached to tv300000.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.ChargeForeignCardActivity value;
        public OnClickListenerImpl7 setValue(com.gartador.trippass.ui.wallet.ChargeForeignCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            value.onClick300000(arg0); 
        }
    }
    /**
     * Calls onClick100000 and is attached to tv100000.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.ChargeForeignCardActivity value;
        public OnClickListenerImpl8 setValue(com.gartador.trippass.ui.wallet.ChargeForeignCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            value.onClick100000(arg0); 
        }
    }
    /**
     * Calls onClickAgree and is attached to mboundView25.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.ChargeForeignCardActivity value;
        public OnClickListenerImpl9 setValue(com.gartador.trippass.ui.wallet.ChargeForeignCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            value.onClickAgree(arg0); 
        }
    }
    /**
     * Calls onClick30000 and is attached to tv30000.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.ChargeForeignCardActivity value;
        public OnClickListenerImpl10 setValue(com.gartador.trippass.ui.wallet.ChargeForeignCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Like the other forwarders, this passes the clicked view straight to the stored
            // activity.
            value.onClick30000(arg0); 
        }
    }
}
