/*
 * Connects the card payment screen's views to a CardPaymentActivity and a CardPaymentViewModel.
 * The setters and the LiveData change callbacks each OR a bit into mDirtyFlags under the object
 * lock, and the setters then request a rebind. executeBindings later takes and clears those bits
 * and refreshes only the views whose inputs changed. Nine view-model LiveData fields are watched
 * through local slots 0 to 8, each with its own bit, while bits 9, 10 and 11 stand for the
 * activity, the view model and a full invalidation. The payment button is enabled only when the
 * card number, month, year and agreement checks are all true, and they are read in that order so
 * each later check is read only after the earlier ones pass. Click listeners are small reusable
 * holders that forward clicks to the activity.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class ActivityCardPaymentBindingImpl extends ActivityCardPaymentBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create for this screen.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to positions 11 to 18 in the bindings array, so mapBindings puts each of
        // these id-bearing views where the constructor's casts expect it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.card_card_money, 12);
        sViewsWithIds.put(R.id.tv_card, 13);
        sViewsWithIds.put(R.id.tv_won, 14);
        sViewsWithIds.put(R.id.et_card_number, 15);
        sViewsWithIds.put(R.id.spinner_month, 16);
        sViewsWithIds.put(R.id.spinner_year, 17);
        sViewsWithIds.put(R.id.check_agree, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Views held under index-based names: 1, 2, 6 and 9 get click listeners and 7 and 8 get limit
     * text in executeBindings, while 0, the first view in the array, is only stored and has its
     * tag cleared.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView6;
    @NonNull
    public final com.gartador.trippass.custom.CustomTextViewNotoRegular mboundView7;
    @NonNull
    public final com.gartador.trippass.custom.CustomTextViewNotoRegular mboundView8;
    @NonNull
    public final android.widget.LinearLayout mboundView9;
    // listeners
    public OnClickListenerImpl mActivityOnClickBackAndroidViewViewOnClickListener;
    /**
     * Listener holders are cached across passes and retargeted with setValue, so setting a new
     * activity reuses the same objects instead of allocating new listeners.
     */
    public OnClickListenerImpl1 mActivityOnClickCameraAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickAgreeAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mActivityOnClickPaymentAndroidViewViewOnClickListener;

    /**
     * Collects the 19 views of the layout (positions 0 to 18) from the root and hands the array to
     * the other constructor.
     */
    public ActivityCardPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityCardPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of watched local fields, matching slots 0 to 8 used by onFieldChange and
        // updateLiveDataRegistration; the casts must agree with the position each view has in the
        // array, or construction fails with ClassCastException.
        super(bindingComponent, root, 9
            , (com.gartador.trippass.custom.CustomButtonNotoRegular) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
            , (com.gartador.trippass.custom.CustomEditTextNotoRegular) bindings[15]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[16]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[17]
            , (com.gartador.trippass.custom.CustomTextViewNotoRegular) bindings[13]
            , (com.gartador.trippass.custom.CustomTextViewNotoBold) bindings[4]
            , (com.gartador.trippass.custom.CustomTextViewRobotoBold) bindings[3]
            , (com.gartador.trippass.custom.CustomTextViewNotoBold) bindings[5]
            , (com.gartador.trippass.custom.CustomTextViewNotoMedium) bindings[11]
            , (com.gartador.trippass.custom.CustomTextViewNotoRegular) bindings[14]
            );
        // Each view taken from the array by position has its tag reset to null once it has been
        // located.
        this.btnPayment.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.gartador.trippass.custom.CustomTextViewNotoRegular) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.gartador.trippass.custom.CustomTextViewNotoRegular) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvFee.setTag(null);
        this.tvMoney.setTag(null);
        this.tvPaymentMoney.setTag(null);
        // Stores this binding as the root view's tag.
        setRootTag(root);
        // Queues the first pass; because the constructor ends here, every field above is already
        // assigned before any binding runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces the all-ones starting value and any
                // pending bits with bit 11 alone, which is enough because every top-level mask in
                // executeBindings (0xa00, 0xdff, 0xc02, 0xc10, 0xc20, 0xc4d, 0xc80, 0xd00)
                // contains 0x800.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only mDirtyFlags is checked; the derived bits 12 to 17 exist only in the local copy
            // inside executeBindings and are never written to this field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 1 and 3 select the activity and the view model; any other id leaves the
        // binding unchanged and returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            // A value of the wrong type fails this cast with ClassCastException.
            setActivity((com.gartador.trippass.ui.wallet.CardPaymentActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.wallet.viewmodel.CardPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.wallet.CardPaymentActivity Activity) {
        // The field is assigned before the bit is raised, so the pass that follows sees the new
        // activity; bit 0x200 falls in mask 0xa00, which rebuilds all four click listeners.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of the bindable activity property, then schedules the view update.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.wallet.viewmodel.CardPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 appears in every view-model mask, so replacing the view model re-reads and
            // re-registers all nine LiveData fields on the next pass.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1 << n: for example, slot 6 (checkCardNum) sets 0x40 and slot 8 (fee)
        // sets 0x100. An unknown slot returns false, so no bit is set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckYear((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOnceLimit((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCheckMonth((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCheckAgree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelRealPrice((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelOneMonthLimit((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelCheckCardNum((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelChargePrice((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelFee((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCheckYear(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckYear, int fieldId) {
        // Only fieldId 0 raises the bit and returns true; any other id changes nothing and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOnceLimit(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOnceLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCheckMonth(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is part of mask 0xc4d, so a change to the agreement flag recomputes the button's
     * enabled state.
     */
    public final boolean onChangeViewModelCheckAgree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRealPrice(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRealPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOneMonthLimit(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOneMonthLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is part of mask 0xc4d, so a change to the card number check reruns the whole enable
     * chain from its first step.
     */
    public final boolean onChangeViewModelCheckCardNum(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckCardNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelChargePrice(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelChargePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFee(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies one pass of pending changes: it computes the values for each group whose mask
     * matches, derives extra bits for the chained checks, and then writes only to the views whose
     * masks matched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step; a change that lands while the pass
        // runs sets fresh bits in mDirtyFlags for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The activity and view model are read once into locals, so the whole pass works with one
        // pair even if a setter runs at the same time.
        com.gartador.trippass.ui.wallet.CardPaymentActivity activity = mActivity;
        com.gartador.trippass.ui.wallet.viewmodel.CardPaymentViewModel viewModel = mViewModel;
        OnClickListenerImpl activityOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnClickCameraAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnClickAgreeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityOnClickPaymentAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOnceLimit = null;
        java.lang.Integer viewModelOnceLimitGetValue = null;
        java.lang.String mboundView7ChargeLimitOnce = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRealPrice = null;
        java.lang.Integer viewModelRealPriceGetValue = null;
        java.lang.String viewModelConvertCommaRealPrice = null;
        java.lang.String tvPaymentMoneyText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOneMonthLimit = null;
        java.lang.Integer viewModelOneMonthLimitGetValue = null;
        java.lang.String mboundView8ChargeLimitOneMonth = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckCardNum = null;
        java.lang.Boolean viewModelCheckCardNumGetValue = null;
        boolean viewModelCheckCardNumGetValue_1 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelChargePrice = null;
        java.lang.Integer viewModelChargePriceGetValue = null;
        java.lang.String viewModelConvertCommaChargePrice = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFee = null;
        java.lang.Integer viewModelFeeGetValue = null;
        java.lang.String viewModelConvertCommaFee = null;
        java.lang.String tvFeeText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckMonth = null;
        java.lang.Boolean viewModelCheckMonthGetValue = null;
        boolean viewModelCheckMonthGetValue_1 = false;
        boolean viewModelCheckCardNumGetValueViewModelCheckMonthGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckYear = null;
        java.lang.Boolean viewModelCheckYearGetValue = null;
        boolean viewModelCheckYearGetValue_1 = false;
        boolean viewModelCheckCardNumGetValueViewModelCheckMonthGetValueViewModelCheckYearGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckAgree = null;
        java.lang.Boolean viewModelCheckAgreeGetValue = null;
        boolean viewModelCheckAgreeGetValue_1 = false;
        boolean viewModelCheckCardNumGetValueViewModelCheckMonthGetValueViewModelCheckYearGetValueViewModelCheckAgreeGetValue = false;

        // 0xa00 is the activity bit 0x200 plus the full-invalidation bit 0x800. With a null
        // activity the listener locals stay null, and the later setOnClickListener calls clear the
        // click handlers.
        if ((dirtyFlags & 0xa00L) != 0) {
            if (activity != null) {
                // read activity::onClickBack
                activityOnClickBackAndroidViewViewOnClickListener = (((mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClickCamera
                activityOnClickCameraAndroidViewViewOnClickListener = (((mActivityOnClickCameraAndroidViewViewOnClickListener == null) ? (mActivityOnClickCameraAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickCameraAndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClickAgree
                activityOnClickAgreeAndroidViewViewOnClickListener = (((mActivityOnClickAgreeAndroidViewViewOnClickListener == null) ? (mActivityOnClickAgreeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClickAgreeAndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClickPayment
                activityOnClickPaymentAndroidViewViewOnClickListener = (((mActivityOnClickPaymentAndroidViewViewOnClickListener == null) ? (mActivityOnClickPaymentAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityOnClickPaymentAndroidViewViewOnClickListener).setValue(activity));
            }
        }

        // 0xdff is the OR of every view-model mask, so this block is skipped when only the
        // activity changed (bit 0x200 alone).
        if ((dirtyFlags & 0xdffL) != 0) {

            if ((dirtyFlags & 0xc02L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onceLimit
                    viewModelOnceLimit = viewModel.getOnceLimit();
                }
                // Registration runs even when the LiveData is null, so slot 1 always follows
                // whatever the current view model supplies.
                updateLiveDataRegistration(1, viewModelOnceLimit);

                // If the LiveData or its value is null, a null Integer is passed into the
                // charge_limit_once format.
                if (viewModelOnceLimit != null) {
                    // read viewModel.onceLimit.getValue()
                    viewModelOnceLimitGetValue = viewModelOnceLimit.getValue();
                }

                // read @string/charge_limit_once(viewModel.onceLimit.getValue())
                mboundView7ChargeLimitOnce = mboundView7.getResources().getString(R.string.charge_limit_once, viewModelOnceLimitGetValue);
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                if (viewModel != null) {
                    // read viewModel.realPrice
                    viewModelRealPrice = viewModel.getRealPrice();
                }
                updateLiveDataRegistration(4, viewModelRealPrice);

                if (viewModelRealPrice != null) {
                    // read viewModel.realPrice.getValue()
                    viewModelRealPriceGetValue = viewModelRealPrice.getValue();
                }

                // safeUnbox turns a null Integer into 0, so an unset price becomes
                // convertComma(0); with a null view model the converted string stays null.
                if (viewModel != null) {
                    // read viewModel.convertComma(viewModel.realPrice.getValue())
                    viewModelConvertCommaRealPrice = viewModel.convertComma(androidx.databinding.ViewDataBinding.safeUnbox(viewModelRealPriceGetValue));
                }

                // The text is one fixed prefix character followed by the converted price; Java
                // string concatenation renders a null price string as the word null.
                tvPaymentMoneyText = "\uffe6" + viewModelConvertCommaRealPrice;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                if (viewModel != null) {
                    // read viewModel.oneMonthLimit
                    viewModelOneMonthLimit = viewModel.getOneMonthLimit();
                }
                updateLiveDataRegistration(5, viewModelOneMonthLimit);

                if (viewModelOneMonthLimit != null) {
                    // read viewModel.oneMonthLimit.getValue()
                    viewModelOneMonthLimitGetValue = viewModelOneMonthLimit.getValue();
                }

                // read @string/charge_limit_one_month(viewModel.oneMonthLimit.getValue())
                mboundView8ChargeLimitOneMonth = mboundView8.getResources().getString(R.string.charge_limit_one_month, viewModelOneMonthLimitGetValue);
            }
            // 0xc4d combines checkYear 0x1, checkMonth 0x4, checkAgree 0x8, checkCardNum 0x40, the
            // view model 0x400 and invalidation 0x800, so a change to any of the four checks
            // restarts the enable chain here.
            if ((dirtyFlags & 0xc4dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.checkCardNum
                    viewModelCheckCardNum = viewModel.getCheckCardNum();
                }
                updateLiveDataRegistration(6, viewModelCheckCardNum);

                if (viewModelCheckCardNum != null) {
                    // read viewModel.checkCardNum.getValue()
                    viewModelCheckCardNumGetValue = viewModelCheckCardNum.getValue();
                }

                // A null Boolean becomes false, so an unset card number check counts as failing.
                viewModelCheckCardNumGetValue_1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckCardNumGetValue);
                if ((dirtyFlags & 0xc4dL) != 0) {
                    // Only the local copy gains a derived bit: 0x2000 when the card number check
                    // passes, otherwise 0x1000. Only 0x2000 leads to checkMonth being read below.
                    if (viewModelCheckCardNumGetValue_1) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Unlike the fee and payment totals, tvMoney later gets the converted charge price
            // with no prefix character.
            if ((dirtyFlags & 0xc80L) != 0) {
                if (viewModel != null) {
                    // read viewModel.chargePrice
                    viewModelChargePrice = viewModel.getChargePrice();
                }
                updateLiveDataRegistration(7, viewModelChargePrice);

                if (viewModelChargePrice != null) {
                    // read viewModel.chargePrice.getValue()
                    viewModelChargePriceGetValue = viewModelChargePrice.getValue();
                }

                if (viewModel != null) {
                    // read viewModel.convertComma(viewModel.chargePrice.getValue())
                    viewModelConvertCommaChargePrice = viewModel.convertComma(androidx.databinding.ViewDataBinding.safeUnbox(viewModelChargePriceGetValue));
                }
            }
            // 0xd00 is the fee bit 0x100 plus the view model and invalidation bits.
            if ((dirtyFlags & 0xd00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fee
                    viewModelFee = viewModel.getFee();
                }
                updateLiveDataRegistration(8, viewModelFee);

                if (viewModelFee != null) {
                    // read viewModel.fee.getValue()
                    viewModelFeeGetValue = viewModelFee.getValue();
                }

                if (viewModel != null) {
                    // read viewModel.convertComma(viewModel.fee.getValue())
                    viewModelConvertCommaFee = viewModel.convertComma(androidx.databinding.ViewDataBinding.safeUnbox(viewModelFeeGetValue));
                }

                // Built the same way as the payment total: the fixed prefix character, then the
                // converted fee.
                tvFeeText = "\uffe6" + viewModelConvertCommaFee;
            }
        }

        // checkMonth is only read once the card number check passed
        if ((dirtyFlags & 0x2000L) != 0) {
            // Reached only through bit 0x2000. When the card number check fails, checkMonth is
            // neither read nor re-registered in this pass, and its local value stays false.
            if (viewModel != null) {
                // read viewModel.checkMonth
                viewModelCheckMonth = viewModel.getCheckMonth();
            }
            // Slot 2 feeds bit 0x4, which lies inside 0xc4d, so a later month change restarts the
            // chain.
            updateLiveDataRegistration(2, viewModelCheckMonth);

            if (viewModelCheckMonth != null) {
                // read viewModel.checkMonth.getValue()
                viewModelCheckMonthGetValue = viewModelCheckMonth.getValue();
            }

            viewModelCheckMonthGetValue_1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckMonthGetValue);
        }
        // Worked case: card number true and month false yields false and bit 0x10000, so the year
        // and agreement checks are skipped and the button ends up disabled.
        if ((dirtyFlags & 0xc4dL) != 0) {
            // read viewModel.checkCardNum.getValue() ? viewModel.checkMonth.getValue() : false
            viewModelCheckCardNumGetValueViewModelCheckMonthGetValue = ((viewModelCheckCardNumGetValue_1) ? (viewModelCheckMonthGetValue_1) : (false));
            if ((dirtyFlags & 0xc4dL) != 0) {
                if (viewModelCheckCardNumGetValueViewModelCheckMonthGetValue) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }

        // checkYear is only read once the card number and month checks passed
        if ((dirtyFlags & 0x20000L) != 0) {
            // Reached only through bit 0x20000, meaning the card number and month checks are both
            // true.
            if (viewModel != null) {
                // read viewModel.checkYear
                viewModelCheckYear = viewModel.getCheckYear();
            }
            updateLiveDataRegistration(0, viewModelCheckYear);

            if (viewModelCheckYear != null) {
                // read viewModel.checkYear.getValue()
                viewModelCheckYearGetValue = viewModelCheckYear.getValue();
            }

            viewModelCheckYearGetValue_1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckYearGetValue);
        }
        // Adds the year to the chain: true sets 0x8000 and opens the agreement read, false sets
        // 0x4000.
        if ((dirtyFlags & 0xc4dL) != 0) {
            // read (viewModel.checkCardNum.getValue() && viewModel.checkMonth.getValue()) ? viewModel.checkYear.getValue() : false
            viewModelCheckCardNumGetValueViewModelCheckMonthGetValueViewModelCheckYearGetValue = ((viewModelCheckCardNumGetValueViewModelCheckMonthGetValue) ? (viewModelCheckYearGetValue_1) : (false));
            if ((dirtyFlags & 0xc4dL) != 0) {
                if (viewModelCheckCardNumGetValueViewModelCheckMonthGetValueViewModelCheckYearGetValue) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }

        // checkAgree is only read once the card number, month and year checks passed
        if ((dirtyFlags & 0x8000L) != 0) {
            // Reached only through bit 0x8000, meaning the card number, month and year checks all
            // passed.
            if (viewModel != null) {
                // read viewModel.checkAgree
                viewModelCheckAgree = viewModel.getCheckAgree();
            }
            updateLiveDataRegistration(3, viewModelCheckAgree);

            if (viewModelCheckAgree != null) {
                // read viewModel.checkAgree.getValue()
                viewModelCheckAgreeGetValue = viewModelCheckAgree.getValue();
            }

            viewModelCheckAgreeGetValue_1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckAgreeGetValue);
        }
        // Final result: true only when all four checks are true. For example, true, true, true,
        // false gives false, and any earlier false short-circuits to false without reading the
        // later checks.
        if ((dirtyFlags & 0xc4dL) != 0) {
            // read (viewModel.checkCardNum.getValue() && viewModel.checkMonth.getValue() && viewModel.checkYear.getValue()) ? viewModel.checkAgree.getValue() : false
            viewModelCheckCardNumGetValueViewModelCheckMonthGetValueViewModelCheckYearGetValueViewModelCheckAgreeGetValue = ((viewModelCheckCardNumGetValueViewModelCheckMonthGetValueViewModelCheckYearGetValue) ? (viewModelCheckAgreeGetValue_1) : (false));
        }

        if ((dirtyFlags & 0xc4dL) != 0) {
            // The button's enabled state is rewritten on any change covered by mask 0xc4d,
            // including a change to only one of the four checks.
            this.btnPayment.setEnabled(viewModelCheckCardNumGetValueViewModelCheckMonthGetValueViewModelCheckYearGetValueViewModelCheckAgreeGetValue);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // View 1 and image 2 share the back listener. When the activity is null, each of these
            // views has its listener set to null.
            this.btnPayment.setOnClickListener(activityOnClickPaymentAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(activityOnClickCameraAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(activityOnClickAgreeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // Sets the one-time limit text built from the charge_limit_once resource.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mboundView7ChargeLimitOnce);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // Sets the monthly limit text built from the charge_limit_one_month resource.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundView8ChargeLimitOneMonth);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFee, tvFeeText);
        }
        // Sets the converted charge price with no prefix character.
        if ((dirtyFlags & 0xc80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, viewModelConvertCommaChargePrice);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentMoney, tvPaymentMoneyText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.CardPaymentActivity value;
        /**
         * Points the holder at the activity. It returns this holder only for a non-null activity,
         * so a null activity yields a null listener and the view gets no click handler, while the
         * cached holder is kept for reuse.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.wallet.CardPaymentActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's back handler. The holder is attached
            // only after setValue returned it, which means value was non-null at that time.
            this.value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.CardPaymentActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.wallet.CardPaymentActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's camera handler.
            this.value.onClickCamera(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.CardPaymentActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.wallet.CardPaymentActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's agreement handler.
            this.value.onClickAgree(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.CardPaymentActivity value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.wallet.CardPaymentActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's payment handler.
            this.value.onClickPayment(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkYear
        flag 1 (0x2L): viewModel.onceLimit
        flag 2 (0x4L): viewModel.checkMonth
        flag 3 (0x8L): viewModel.checkAgree
        flag 4 (0x10L): viewModel.realPrice
        flag 5 (0x20L): viewModel.oneMonthLimit
        flag 6 (0x40L): viewModel.checkCardNum
        flag 7 (0x80L): viewModel.chargePrice
        flag 8 (0x100L): viewModel.fee
        flag 9 (0x200L): activity
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): card number check failed
        flag 13 (0x2000L): card number check passed
        flag 14 (0x4000L): card number, month and year checks not all passed
        flag 15 (0x8000L): card number, month and year checks all passed
        flag 16 (0x10000L): card number and month checks not both passed
        flag 17 (0x20000L): card number and month checks both passed
    flag mapping end*/
}
