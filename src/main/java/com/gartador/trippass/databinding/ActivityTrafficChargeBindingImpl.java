/*
 * Binds the traffic charge screen's views to a TrafficChargeActivity, which receives clicks, and
 * to a TrafficChargeViewModel, whose six LiveData values supply the balances, limits, entered sum
 * and agreement state. Setters and LiveData callbacks only OR bits into the shared mDirtyFlags
 * mask and request a rebind. executeBindings later takes and clears that mask under the object
 * lock and recomputes just the views whose bits are set. Bits 0x1 to 0x20 stand for LiveData slots
 * 0 to 5, 0x40 for the activity, 0x80 for the view model and 0x100 for a full refresh. Derived
 * values read several inputs, so their masks combine those inputs' bits.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

/**
 * The superclass supplies the checkAgree and tvSum views and the mActivity and mViewModel
 * variables used here. The constructor fills its views from binding slots 15, 18, 7 and 17.
 */
public class ActivityTrafficChargeBindingImpl extends ActivityTrafficChargeBinding  {

    /**
     * There are no included layouts, so mapBindings resolves every view from this layout alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expression, tv_title and linearlayout_amount, get slots
     * 17 and 18 in the bindings array, after the expression-bearing views in slots 0 to 16.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The static block runs once per class load, so every instance shares this map; it is only
        // read afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.linearlayout_amount, 18);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.LinearLayout mboundView14;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView16;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    // listeners
    public OnClickListenerImpl mActivityOnClickChargeAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnClickBackAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickClearAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mActivityOnClick10000PlusAndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mActivityOnClick1000PlusAndroidViewViewOnClickListener;
    public OnClickListenerImpl5 mActivityOnClick30000PlusAndroidViewViewOnClickListener;
    public OnClickListenerImpl6 mActivityOnClickAgreeAndroidViewViewOnClickListener;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view into an array of 19 slots and hands it to the array
     * constructor. There is one slot per bound view plus the two id-only views from sViewsWithIds.
     */
    public ActivityTrafficChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed up is the count of LiveData observation slots, matching cases 0 to 5 in
     * onFieldChange. Each bindings index must match its view's type, or the cast throws a
     * ClassCastException.
     */
    public ActivityTrafficChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            );
        // Each bound view's tag is cleared after lookup, so the marker tags that mapBindings used
        // to find the views do not stay on them.
        this.checkAgree.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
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
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvSum.setTag(null);
        // setRootTag stores this binding on the root view, so it can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views get
        // listeners and default values even before any variable is set.
        invalidateAll();
    }

    /**
     * Replaces the constructor's all-ones mask with just bit 0x100. Every input mask tested in
     * executeBindings (0x140, 0x1bf, 0x181, 0x18a, 0x1b4 and the rest) contains 0x100, so this one
     * bit makes every branch run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. The read takes the same lock the setters
     * and change callbacks use when they write the mask.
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

    /**
     * Routes a variable by id: 1 sets the activity and 3 sets the view model. Any other id is
     * ignored and returns false, telling the caller this binding has no such variable. A value of
     * the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.traffic.TrafficChargeActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.traffic.viewmodel.TrafficChargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which only the listener mask 0x140 tests. Swapping the activity therefore
     * rewires the click listeners without recomputing any text or colour.
     */
    public void setActivity(@Nullable com.gartador.trippass.ui.traffic.TrafficChargeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is part of every view-model mask, so a new view model re-reads all six LiveData
     * values and re-registers observers on them. A null view model drops those observers and
     * leaves the views with the defaults set up in executeBindings.
     */
    public void setViewModel(@Nullable com.gartador.trippass.ui.traffic.viewmodel.TrafficChargeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when the LiveData observed in slot localFieldId changes. Each case casts to the type
     * registered for that slot in executeBindings, so the slot numbers here and in the
     * updateLiveDataRegistration calls must stay identical. Returning true requests a rebind; an
     * unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTrafficBalance((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelOnceLimit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSum((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDayLimit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCardBalance((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelAgree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets this slot's bit 0x1 and asks for a rebind; any
     * other field id is ignored. The five handlers below follow the same shape and differ only in
     * the bit they set.
     */
    public final boolean onChangeViewModelTrafficBalance(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTrafficBalance, int fieldId) {
        if (fieldId == com.gartador.trippass.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2. The once limit is formatted together with the day limit, so this bit also
     * refreshes the shared limit text.
     */
    public final boolean onChangeViewModelOnceLimit(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOnceLimit, int fieldId) {
        if (fieldId == com.gartador.trippass.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4. The sum feeds the amount field, the remaining balance and the charge
     * button, so it appears in the most masks.
     */
    public final boolean onChangeViewModelSum(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSum, int fieldId) {
        if (fieldId == com.gartador.trippass.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: the day limit, shown in the same string as the once limit.
     */
    public final boolean onChangeViewModelDayLimit(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDayLimit, int fieldId) {
        if (fieldId == com.gartador.trippass.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: the card balance, used for its own text and for the remaining balance.
     */
    public final boolean onChangeViewModelCardBalance(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCardBalance, int fieldId) {
        if (fieldId == com.gartador.trippass.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: the agreement flag, which drives the checkbox and gates the charge button.
     */
    public final boolean onChangeViewModelAgree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgree, int fieldId) {
        if (fieldId == com.gartador.trippass.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first reads the inputs whose bits are set and adds internal bits
     * (0x200 and above) recording which side of each condition was taken. It then builds strings
     * from those bits and writes only the views whose masks match.
     */
    @Override
    public void executeBindings() {
        // Copying and zeroing mDirtyFlags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals once, so the whole pass works with one activity and
        // one view model. Every derived local starts at null, 0 or false, and that default is what
        // a view shows when its input is missing.
        com.gartador.trippass.ui.traffic.TrafficChargeActivity activity = mActivity;
        com.gartador.trippass.ui.traffic.viewmodel.TrafficChargeViewModel viewModel = mViewModel;
        OnClickListenerImpl activityOnClickChargeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnClickClearAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityOnClick10000PlusAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 activityOnClick1000PlusAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 activityOnClick30000PlusAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 activityOnClickAgreeAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTrafficBalance = null;
        java.lang.String viewModelTrafficBalanceConvertComma = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOnceLimit = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDayLimit = null;
        java.lang.String limitString = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSum = null;
        int viewModelSumSafeUnbox = 0;
        boolean viewModelSumIsZero = false;
        boolean viewModelSumIsNotZero = false;
        android.graphics.drawable.Drawable sumBackground = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCardBalance = null;
        int viewModelCardBalanceSafeUnbox = 0;
        int remainAmount = 0;
        boolean remainIsPositive = false;
        int remainColor = 0;
        java.lang.String viewModelCardBalanceConvertComma = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAgree = null;
        java.lang.Boolean viewModelAgreeGetValue = null;
        boolean viewModelAgreeSafeUnbox = false;
        java.lang.String sumConvertComma = null;
        java.lang.String minusAmount = null;
        java.lang.String plusAmount = null;
        java.lang.String remainString = null;
        boolean chargeEnabled = false;
        java.lang.String sumString = null;

        // Listeners are rebuilt only on an activity change or a full refresh. With a null activity
        // the locals stay null, and the later setOnClickListener calls remove the listeners.
        if ((dirtyFlags & 0x140L) != 0) {
            // Each listener object is created once, kept in its field and reused; setValue only
            // points it at the current activity.
            if (activity != null) {
                // read activity::onClickCharge
                activityOnClickChargeAndroidViewViewOnClickListener = (((mActivityOnClickChargeAndroidViewViewOnClickListener == null) ? (mActivityOnClickChargeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickChargeAndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClickBack
                activityOnClickBackAndroidViewViewOnClickListener = (((mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClickClear
                activityOnClickClearAndroidViewViewOnClickListener = (((mActivityOnClickClearAndroidViewViewOnClickListener == null) ? (mActivityOnClickClearAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClickClearAndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClick10000Plus
                activityOnClick10000PlusAndroidViewViewOnClickListener = (((mActivityOnClick10000PlusAndroidViewViewOnClickListener == null) ? (mActivityOnClick10000PlusAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityOnClick10000PlusAndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClick1000Plus
                activityOnClick1000PlusAndroidViewViewOnClickListener = (((mActivityOnClick1000PlusAndroidViewViewOnClickListener == null) ? (mActivityOnClick1000PlusAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mActivityOnClick1000PlusAndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClick30000Plus
                activityOnClick30000PlusAndroidViewViewOnClickListener = (((mActivityOnClick30000PlusAndroidViewViewOnClickListener == null) ? (mActivityOnClick30000PlusAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mActivityOnClick30000PlusAndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClickAgree
                activityOnClickAgreeAndroidViewViewOnClickListener = (((mActivityOnClickAgreeAndroidViewViewOnClickListener == null) ? (mActivityOnClickAgreeAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mActivityOnClickAgreeAndroidViewViewOnClickListener).setValue(activity));
            }
        }
        // 0x1bf is every input bit except the activity's 0x40, so this whole block is skipped when
        // only the activity changed.
        if ((dirtyFlags & 0x1bfL) != 0) {

            // Traffic balance: a missing LiveData or null value unboxes to 0 before formatting.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.trafficBalance
                    viewModelTrafficBalance = viewModel.getTrafficBalance();
                }
                // Observes this LiveData in slot 0 in place of any earlier one; a null LiveData,
                // when there is no view model, leaves the slot unobserved.
                updateLiveDataRegistration(0, viewModelTrafficBalance);

                // read viewModel.convertComma(safeUnbox(viewModel.trafficBalance.getValue()))
                int viewModelTrafficBalanceSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTrafficBalance != null ? viewModelTrafficBalance.getValue() : null);
                // Without a view model the text stays null, which clears mboundView4.
                if (viewModel != null) {
                    viewModelTrafficBalanceConvertComma = viewModel.convertComma(viewModelTrafficBalanceSafeUnbox);
                }
            }
            // Either limit bit (0x2 or 0x8) re-reads and re-registers both limits, because both go
            // into one traffic_ic_limit string for mboundView5.
            if ((dirtyFlags & 0x18aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.onceLimit
                    viewModelOnceLimit = viewModel.getOnceLimit();
                    // read viewModel.dayLimit
                    viewModelDayLimit = viewModel.getDayLimit();
                }
                updateLiveDataRegistration(1, viewModelOnceLimit);
                updateLiveDataRegistration(3, viewModelDayLimit);

                java.lang.String viewModelOnceLimitGetValue = viewModelOnceLimit != null ? viewModelOnceLimit.getValue() : null;
                java.lang.String viewModelDayLimitGetValue = viewModelDayLimit != null ? viewModelDayLimit.getValue() : null;
                // read @string/traffic_ic_limit with the once and day limits
                limitString = mboundView5.getResources().getString(R.string.traffic_ic_limit, viewModelOnceLimitGetValue, viewModelDayLimitGetValue);
            }
            // The sum is read when the sum, card balance or agree bit is set, since the remainder
            // and the charge button need it. This keeps viewModelSumSafeUnbox valid for those
            // later steps.
            if ((dirtyFlags & 0x1b4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sum
                    viewModelSum = viewModel.getSum();
                }
                updateLiveDataRegistration(2, viewModelSum);

                // read safeUnbox(viewModel.sum.getValue())
                viewModelSumSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSum != null ? viewModelSum.getValue() : null);

                // Zero test for the amount field, mask 0x184, which holds sum bits only. A sum of
                // 0 picks the empty background and blank text; any other value picks the fill
                // background and formatted text.
                if ((dirtyFlags & 0x184L) != 0) {
                    // read viewModel.sum.getValue() == 0
                    viewModelSumIsZero = viewModelSumSafeUnbox == 0;
                    // For a non-zero sum, bit 0x20000 later triggers the convertComma call, so no
                    // formatting is done when the text will be blank.
                    if (viewModelSumIsZero) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }

                    // read viewModel.sum.getValue() == 0 ? @drawable/shape_charge_input_amount_empty : @drawable/shape_charge_input_amount_fill
                    if (viewModelSumIsZero) {
                        sumBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.shape_charge_input_amount_empty);
                    }
                    else {
                        sumBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.shape_charge_input_amount_fill);
                    }
                }
                // A separate non-zero test feeds the charge button under mask 0x1a4. A non-zero
                // sum sets bit 0x4000, which makes a later block fetch the agree value even when
                // only the sum changed and the agree block did not run.
                if ((dirtyFlags & 0x1a4L) != 0) {
                    // read viewModel.sum.getValue() != 0
                    viewModelSumIsNotZero = viewModelSumSafeUnbox != 0;
                    if (viewModelSumIsNotZero) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // The remaining balance is the card balance minus the sum; for example, balance 50000
            // and sum 20000 give 30000. This block also runs when only the sum changed, because
            // 0x194 includes bit 0x4.
            if ((dirtyFlags & 0x194L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cardBalance
                    viewModelCardBalance = viewModel.getCardBalance();
                }
                updateLiveDataRegistration(4, viewModelCardBalance);

                // read safeUnbox(viewModel.cardBalance.getValue())
                viewModelCardBalanceSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCardBalance != null ? viewModelCardBalance.getValue() : null);
                // read safeUnbox(viewModel.cardBalance.getValue()) - sum
                remainAmount = viewModelCardBalanceSafeUnbox - viewModelSumSafeUnbox;
                remainIsPositive = remainAmount > 0;
                // Only a strictly positive remainder counts as positive; 0 falls to the other
                // branch. Bit 0x400 or 0x200 then chooses whether plusAmount or minusAmount is
                // built. The colour resolved from mboundView13 follows the same test: color_266dff
                // for positive, color_f14a76 otherwise.
                if (remainIsPositive) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }

                // read (safeUnbox(viewModel.cardBalance.getValue()) - sum) > 0 ? @color/color_266dff : @color/color_f14a76
                remainColor = getColorFromResource(mboundView13, remainIsPositive ? R.color.color_266dff : R.color.color_f14a76);
                // The card balance string depends only on bits in 0x190. A sum change recomputes
                // the remainder but does not rebuild this text.
                if ((dirtyFlags & 0x190L) != 0) {
                    // read "\uFFE6 " + viewModel.convertComma(safeUnbox(viewModel.cardBalance.getValue()))
                    viewModelCardBalanceConvertComma = ("\uFFE6 ") + (viewModel != null ? viewModel.convertComma(viewModelCardBalanceSafeUnbox) : null);
                }
            }
            // The agreement value is unboxed with a missing LiveData or null value treated as
            // false. The result both checks the box and gates the charge button.
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.agree
                    viewModelAgree = viewModel.getAgree();
                }
                updateLiveDataRegistration(5, viewModelAgree);

                if (viewModelAgree != null) {
                    // read viewModel.agree.getValue()
                    viewModelAgreeGetValue = viewModelAgree.getValue();
                }
                // read safeUnbox(viewModel.agree.getValue())
                viewModelAgreeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgreeGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20000L) != 0) {
                // read viewModel.convertComma(sum)
                if (viewModel != null) {
                    // Reached only for a non-zero sum through bit 0x20000, so convertComma never
                    // formats the zero case.
                    sumConvertComma = viewModel.convertComma(viewModelSumSafeUnbox);
                }
        }
        // For a zero or negative remainder, the absolute value is formatted after a minus-sign
        // prefix. For example, balance 10000 and sum 30000 give -20000, shown as 20000 after the
        // prefix.
        if ((dirtyFlags & 0x200L) != 0) {
                // read "-\uFFE6 " + viewModel.convertComma(Math.abs(remain))
                minusAmount = ("-\uFFE6 ") + (viewModel != null ? viewModel.convertComma(Math.abs(remainAmount)) : null);
        }
        // A positive remainder is formatted as it is after the plain prefix; for example, 30000 is
        // formatted as 30000.
        if ((dirtyFlags & 0x400L) != 0) {
                // read "\uFFE6 " + viewModel.convertComma(remain)
                plusAmount = ("\uFFE6 ") + (viewModel != null ? viewModel.convertComma(remainAmount) : null);
        }
        // Reads and registers the agree value when the sum is non-zero, so chargeEnabled sees the
        // current flag even when the 0x1a0 block was skipped because the agree bit was not set.
        if ((dirtyFlags & 0x4000L) != 0) {
                if (viewModel != null) {
                    viewModelAgree = viewModel.getAgree();
                }
                updateLiveDataRegistration(5, viewModelAgree);

                if (viewModelAgree != null) {
                    viewModelAgreeGetValue = viewModelAgree.getValue();
                }
                // read safeUnbox(viewModel.agree.getValue())
                viewModelAgreeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgreeGetValue);
        }
        // Exactly one of plusAmount and minusAmount was built in this pass, the one matching
        // remainIsPositive, so this picks the string that exists.
        if ((dirtyFlags & 0x194L) != 0) {
                remainString = remainIsPositive ? plusAmount : minusAmount;
        }
        // A sum of 0 disables the button whatever the agreement state. A sum of 1000 enables it
        // only when agree holds true; a null agree unboxes to false.
        if ((dirtyFlags & 0x1a4L) != 0) {
                // the charge button needs a non-zero sum and the agreement
                chargeEnabled = viewModelSumIsNotZero ? viewModelAgreeSafeUnbox : false;
        }
        // A zero sum shows an empty string rather than a formatted 0.
        if ((dirtyFlags & 0x184L) != 0) {
                // read viewModel.sum.getValue() == 0 ? "" : viewModel.convertComma(sum)
                sumString = viewModelSumIsZero ? "" : sumConvertComma;
        }

        // Several views share listeners. mboundView1 and mboundView2 both go back, mboundView3 and
        // mboundView9 both add 10000, and checkAgree and mboundView14 both call onClickAgree.
        if ((dirtyFlags & 0x140L) != 0) {
            this.checkAgree.setOnClickListener(activityOnClickAgreeAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(activityOnClick30000PlusAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(activityOnClickClearAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(activityOnClickAgreeAndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(activityOnClickChargeAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(activityOnClick10000PlusAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(activityOnClick1000PlusAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(activityOnClick10000PlusAndroidViewViewOnClickListener);
        }
        // The checked state flows one way, from the LiveData to the box; clicks reach the activity
        // through the onClickAgree listener set above.
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkAgree, viewModelAgreeSafeUnbox);
        }
        // Shows the prefixed, comma-formatted card balance built under the same 0x190 mask.
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelCardBalanceConvertComma);
        }
        // Text and colour are written together and come from the same remainIsPositive decision,
        // so the sign and the colour always agree.
        if ((dirtyFlags & 0x194L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, remainString);
            this.mboundView13.setTextColor(remainColor);
        }
        // Enabled only when the sum is non-zero and the agreement flag is true, as computed in
        // chargeEnabled.
        if ((dirtyFlags & 0x1a4L) != 0) {
            this.mboundView16.setEnabled(chargeEnabled);
        }
        // Updated only when the traffic balance, the view model or a full refresh is dirty.
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTrafficBalanceConvertComma);
        }
        // Both limits refresh together, because they share one formatted string.
        if ((dirtyFlags & 0x18aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, limitString);
        }
        // The amount field's background and tvSum's text change together from the same zero test
        // on the sum.
        if ((dirtyFlags & 0x184L) != 0) {
            this.mboundView6.setBackground(sumBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSum, sumString);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to; executeBindings sets it through setValue on
         * every rebind that touches listeners.
         */
        public com.gartador.trippass.ui.traffic.TrafficChargeActivity value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.traffic.TrafficChargeActivity value) {
            this.value = value;
            // Returns null for a null activity, so the caller installs no listener instead of one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickCharge. value is non-null for any installed
            // listener, because setValue returns null otherwise.
            this.value.onClickCharge(arg0);
        }
    }
    /**
     * Same forwarding pattern as OnClickListenerImpl; it calls onClickBack and is shared by
     * mboundView1 and mboundView2.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.traffic.TrafficChargeActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.traffic.TrafficChargeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0);
        }
    }
    /**
     * Same forwarding pattern; it calls onClickClear for mboundView11.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.traffic.TrafficChargeActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.traffic.TrafficChargeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClear(arg0);
        }
    }
    /**
     * Same forwarding pattern; it calls onClick10000Plus for both mboundView3 and mboundView9.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.traffic.TrafficChargeActivity value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.traffic.TrafficChargeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick10000Plus(arg0);
        }
    }
    /**
     * Same forwarding pattern; it calls onClick1000Plus for mboundView8.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.traffic.TrafficChargeActivity value;
        public OnClickListenerImpl4 setValue(com.gartador.trippass.ui.traffic.TrafficChargeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick1000Plus(arg0);
        }
    }
    /**
     * Same forwarding pattern; it calls onClick30000Plus for mboundView10.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.traffic.TrafficChargeActivity value;
        public OnClickListenerImpl5 setValue(com.gartador.trippass.ui.traffic.TrafficChargeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick30000Plus(arg0);
        }
    }
    /**
     * Same forwarding pattern; it calls onClickAgree for both checkAgree and mboundView14.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.traffic.TrafficChargeActivity value;
        public OnClickListenerImpl6 setValue(com.gartador.trippass.ui.traffic.TrafficChargeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAgree(arg0);
        }
    }
}
