/*
 * Binds a receipt screen's views to seventeen MutableLiveData fields of a
 * ReceiptForPaymentViewModel and to three click handlers on a ReceiptForPaymentActivity. The
 * setters and the LiveData change callbacks only OR bits into the shared mDirtyFlags word under a
 * lock and then request a rebind. executeBindings later takes and clears that word, reads only the
 * values whose bits are set, and pushes text, visibility and listeners into the views the
 * constructor captured. Bits 0x1 to 0x10000 stand for LiveData registration ids 0 to 16, 0x20000
 * for the activity, 0x40000 for the view model and 0x80000 for a full refresh. Wider bits are set
 * only on a local copy inside executeBindings, to record which branch each condition took.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

/**
 * Holds one final reference per bound view, plus cached listener objects. All binding logic is
 * keyed off the bit layout of mDirtyFlags, so adding a LiveData field means claiming a new low bit
 * and widening every mask that must react to it.
 */
public class ActivityReceiptForPaymentBindingImpl extends ActivityReceiptForPaymentBinding {

    /**
     * No included layouts, so mapBindings gets null here and only fills slots for views in this
     * layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.tv_title to slot 28, the last of the 29 slots that mapBindings fills; the
     * constructor hands that slot to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 28);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Receives the onClickShare listener, or null when no activity is set.
     */
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    /**
     * Visible only while payType is non-empty or null; see the payType block in executeBindings.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView11;
    /**
     * Shows cardNumber; mboundView16 shows the same value.
     */
    @NonNull
    public final android.widget.TextView mboundView13;
    /**
     * Visible only when payType is exactly the empty string, the inverse of mboundView11.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView14;
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final android.widget.TextView mboundView16;
    /**
     * Hidden (GONE) only when cardName equals ""; a null cardName leaves it visible.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView17;
    /**
     * Shows cardName wrapped in parentheses, e.g. "ABC" becomes "(ABC)", and null becomes
     * "(null)".
     */
    @NonNull
    public final android.widget.TextView mboundView18;
    @NonNull
    public final android.widget.TextView mboundView19;
    /**
     * Receives the onClickFinish listener, or null when no activity is set.
     */
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView20;
    /**
     * Shares its visibility with mboundView5: VISIBLE for receiptType 0 or 1, GONE for any other
     * value.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView21;
    /**
     * Shows storeName, the same text as mboundView3.
     */
    @NonNull
    public final android.widget.TextView mboundView22;
    @NonNull
    public final android.widget.TextView mboundView23;
    /**
     * Shows storePhoneNo; its update is guarded by mask 0xd0000, whose low digit differs because
     * bit 0x10000 sits in the fifth hex digit.
     */
    @NonNull
    public final android.widget.TextView mboundView24;
    @NonNull
    public final android.widget.TextView mboundView25;
    /**
     * A plain View toggled between VISIBLE and INVISIBLE by paymentCancel, so it keeps its layout
     * space when hidden.
     */
    @NonNull
    public final android.view.View mboundView26;
    /**
     * Gets the onClickPaymentCancel listener and is VISIBLE only when paymentCancel is true,
     * otherwise GONE.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView27;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    // listeners
    public ActivityReceiptForPaymentBindingImpl.OnClickListenerImpl mActivityOnClickFinishAndroidViewViewOnClickListener;
    /**
     * This listener field and the two around it start null, are created on the first pass with a
     * non-null activity, and are then reused; later passes only retarget them through setValue.
     */
    public ActivityReceiptForPaymentBindingImpl.OnClickListenerImpl1 mActivityOnClickPaymentCancelAndroidViewViewOnClickListener;
    public ActivityReceiptForPaymentBindingImpl.OnClickListenerImpl2 mActivityOnClickShareAndroidViewViewOnClickListener;

    /**
     * Lets mapBindings walk the root and fill a 29-slot array, then delegates to the array
     * constructor; slots that are not found stay null and the casts that follow would then fail.
     */
    public ActivityReceiptForPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 17 passed to super is the number of observable local fields; it must match registration
     * ids 0 to 16 and the cases in onFieldChange.
     */
    public ActivityReceiptForPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            );
        // Each view is cast from its fixed slot and its tag cleared once captured; slots 12 and 28
        // go to the superclass instead of to an mboundView field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.view.View) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (androidx.appcompat.widget.AppCompatButton) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // tvRemark is declared in the superclass, which received one of slots 12 and 28, so only
        // its tag is cleared here.
        tvRemark.setTag(null);
        // Associates this binding with the root view so library lookups from the view can find it.
        setRootTag(root);
        // Arms the first pass: the all-ones initial value of mDirtyFlags is overwritten with
        // 0x80000, which every guard mask includes, so the first executeBindings sets every view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 0x80000 alone already satisfies every mask, so earlier
     * individual bits add nothing; the binding then rebuilds all views and LiveData registrations.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a pass is still owed; the check runs under the same lock the setters
     * use, so a flag set on another thread is seen.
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
     * Variable id 1 routes to setActivity and id 3 to setViewModel; a value of the wrong type
     * fails the cast with ClassCastException, and any other id returns false without touching
     * state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.temp.ReceiptForPaymentActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.temp.ReceiptForPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The inherited mActivity field is written before the bit is set, so a pass that sees 0x20000
     * also sees the new activity; only the listener code tests this bit, so a new activity never
     * re-reads view model data.
     */
    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.temp.ReceiptForPaymentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 0x40000 is part of every view-model mask, so swapping or clearing the view model
     * re-reads all 17 LiveData fields and re-registers observers on the new instances.
     */
    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.temp.ReceiptForPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that executeBindings passed to updateLiveDataRegistration, so each
     * case must cast to that slot's LiveData type; ids outside 0 to 16 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStoreBusinessNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStoreAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPaymentCancel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelApprovalNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelApprovalDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMemberTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCardNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelVat((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTaxRefund((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelCardType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelStoreName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelDcPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelPayType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelSuplyMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelReceiptType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelStorePhoneNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows this shape: only fieldId 0 counts, and it sets bit 1 <<
     * localFieldId, here 0x1 for id 0. Returning true reports that the change needs a rebind, and
     * false leaves the binding alone.
     */
    public final boolean onChangeViewModelCardName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStoreBusinessNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStoreBusinessNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStoreAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStoreAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds a Boolean LiveData; the bit 0x8 drives both paymentCancel visibilities in the
     * next pass.
     */
    public final boolean onChangeViewModelPaymentCancel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPaymentCancel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelApprovalNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelApprovalNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelApprovalDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelApprovalDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMemberTotal(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMemberTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCardNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVat(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTaxRefund(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTaxRefund, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCardType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStoreName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStoreName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDcPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDcPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPayType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPayType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSuplyMoney(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSuplyMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 holds an Integer LiveData; 1 << 15 gives the bit 0x8000, which feeds the
     * receipt-type visibility of mboundView21 and mboundView5.
     */
    public final boolean onChangeViewModelReceiptType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelReceiptType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The last slot, 16, sets 0x10000; executeBindings tests it through 0xd0000, and the outer
     * 0xdffff check covers it too.
     */
    public final boolean onChangeViewModelStorePhoneNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStorePhoneNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass: it copies and clears the flags, computes only the values whose bits are set,
     * and then writes only the views whose bits are set. Each LiveData is read through its getter,
     * so an unset view model yields null values rather than an exception.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The copy and clear happen together under the lock, so a change arriving mid-pass sets a
        // fresh bit in mDirtyFlags and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what views receive when the view model or a LiveData is null: 0 means
        // VISIBLE for the int visibilities, and strings stay null.
        int viewModelCardNameValueEmptyTextVieCardNameValue = 0;
        com.gartador.trippass.ui.temp.ReceiptForPaymentActivity activity = mActivity;
        java.lang.String viewModelStoreTelValue = null;
        java.lang.String viewModelStoreBusinessNoValue = null;
        java.lang.String viewModelCardNumberValue = null;
        java.lang.String viewModelStoreAddressValue = null;
        int viewModelPaymentCancelVIEWVISIBLEVIEWGONE = 0;
        int viewModelPayTypeValueEmptyTextVieW = 0;
        int viewModelPayTypeValueNotEmptyVIEWVISIBLEVIEWGONE = 0;
        java.lang.String viewModelApprovalNoValue = null;
        java.lang.String viewModelApprovalDateValue = null;
        int viewModelPaymentCancelVIEWVISIBLEVIEWINVISIBLE = 0;
        java.lang.String viewModelMemberTotalConcatViewModelMemberTotal = null;
        java.lang.String viewModelVatConcatViewModelVat = null;
        java.lang.String viewModelTaxRefundConcatViewModelTaxRefund = null;
        java.lang.String viewModelCardTypeValue = null;
        java.lang.String viewModelStoreNameValue = null;
        java.lang.String viewModelDcPriceConcatViewModelDcPrice = null;
        java.lang.String viewModelPayTypeValue = null;
        java.lang.String viewModelSuplyMoneyConcatViewModelSuplyMoney = null;
        boolean viewModelReceiptTypeValueInt0 = false;
        int viewModelReceiptTypeGetValue = 0;
        java.lang.String viewModelCardNameValue = null;
        ActivityReceiptForPaymentBindingImpl.OnClickListenerImpl activityOnClickFinishAndroidViewViewOnClickListener = null;
        ActivityReceiptForPaymentBindingImpl.OnClickListenerImpl1 activityOnClickPaymentCancelAndroidViewViewOnClickListener = null;
        ActivityReceiptForPaymentBindingImpl.OnClickListenerImpl2 activityOnClickShareAndroidViewViewOnClickListener = null;

        com.gartador.trippass.ui.temp.ReceiptForPaymentViewModel viewModel = mViewModel;
        boolean stringViewModelCardNameValueEmptyTextVie = false;
        String viewModelCardNameValueConcatViewModelCardNameValue = null;

        // Mask 0xa0000 is the activity bit plus the full-refresh bit; view model changes skip the
        // listener work.
        if ((dirtyFlags & 0xa0000L) != 0) {

                // With a null activity the three locals stay null, and the later
                // setOnClickListener calls clear any earlier listeners.
                if (activity != null) {
                    // read activity::onClickFinish
                    activityOnClickFinishAndroidViewViewOnClickListener = (((mActivityOnClickFinishAndroidViewViewOnClickListener == null) ? (mActivityOnClickFinishAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickFinishAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickPaymentCancel
                    activityOnClickPaymentCancelAndroidViewViewOnClickListener = (((mActivityOnClickPaymentCancelAndroidViewViewOnClickListener == null) ? (mActivityOnClickPaymentCancelAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickPaymentCancelAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickShare
                    activityOnClickShareAndroidViewViewOnClickListener = (((mActivityOnClickShareAndroidViewViewOnClickListener == null) ? (mActivityOnClickShareAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClickShareAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // Mask 0xdffff covers bits 0 to 16, the view model bit and the refresh bit but not
        // 0x20000, so an activity-only change skips every view model read below.
        if ((dirtyFlags & 0xdffffL) != 0) {


            // Runs when cardName changed, the view model was replaced, or a full refresh is
            // pending; each following field block uses the same pattern with its own low bit.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    // read viewModel.cardName
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardName = null;
                    if (viewModel != null) {
                        viewModelCardName = viewModel.getCardName();
                    }
                    // Registers the current LiveData under id 0, the same id onFieldChange
                    // switches on; passing null when there is no view model replaces the earlier
                    // registration.
                    updateLiveDataRegistration(0, viewModelCardName);


                    if (viewModelCardName != null) {
                        // read viewModel.cardName.getValue()
                        viewModelCardNameValue = viewModelCardName.getValue();
                    }


                    // A null cardName keeps the flag false, so the view stays VISIBLE and the
                    // parentheses wrap the text "null".
                    if (viewModelCardNameValue != null) {
                        // read viewModel.cardName.getValue().equals("")
                        stringViewModelCardNameValueEmptyTextVie = viewModelCardNameValue.equals("");
                    }
                // Records the branch taken in the local copy only, as 0x800000 for empty and
                // 0x400000 otherwise; none of these branch bits are written back to mDirtyFlags.
                if((dirtyFlags & 0xc0001L) != 0) {
                    if(stringViewModelCardNameValueEmptyTextVie) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read ("(") + (viewModel.cardName.getValue())
                    viewModelCardNameValueConcatViewModelCardNameValue = ("(") + (viewModelCardNameValue);
                    // read `(` + viewModel.cardName.getValue() + `)`
                    viewModelCardNameValueConcatViewModelCardNameValue = (viewModelCardNameValueConcatViewModelCardNameValue) + (")");


                    // read viewModel.cardName.getValue().equals("") ? View.GONE : View.VISIBLE
                    viewModelCardNameValueEmptyTextVieCardNameValue = stringViewModelCardNameValueEmptyTextVie ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            // Plain pass-through: the value, possibly null, goes unchanged to mboundView23.
            if ((dirtyFlags & 0xc0002L) != 0) {

                    // read viewModel.storeBusinessNo
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStoreBusinessNo = null;
                    if (viewModel != null) {
                        viewModelStoreBusinessNo = viewModel.getStoreBusinessNo();
                    }
                    updateLiveDataRegistration(1, viewModelStoreBusinessNo);


                    if (viewModelStoreBusinessNo != null) {
                        // read viewModel.storeBusinessNo.getValue()
                        viewModelStoreBusinessNoValue = viewModelStoreBusinessNo.getValue();
                    }
            }

            if ((dirtyFlags & 0xc0004L) != 0) {

                    // read viewModel.storeAddress
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStoreAddress = null;
                    if (viewModel != null) {
                        viewModelStoreAddress = viewModel.getStoreAddress();
                    }
                    updateLiveDataRegistration(2, viewModelStoreAddress);


                    if (viewModelStoreAddress != null) {
                        // read viewModel.storeAddress.getValue()
                        viewModelStoreAddressValue = viewModelStoreAddress.getValue();
                    }
            }

            // safeUnbox turns a null Boolean into false, so a missing value gives INVISIBLE for
            // mboundView26 and GONE for mboundView27.
            if ((dirtyFlags & 0xc0008L) != 0) {

                    // read viewModel.paymentCancel
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPaymentCancel = null;
                    if (viewModel != null) {
                        viewModelPaymentCancel = viewModel.getPaymentCancel();
                    }
                    updateLiveDataRegistration(3, viewModelPaymentCancel);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.paymentCancel.getValue())
                    boolean viewModelPaymentCancelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPaymentCancel != null ? viewModelPaymentCancel.getValue() : null);
                // True records 0x200000 and 0x2_0000_0000, and false records 0x100000 and
                // 0x1_0000_0000; these only mark the branch for this pass.
                if((dirtyFlags & 0xc0008L) != 0) {
                    if(viewModelPaymentCancelGetValue) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2_0000_0000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1_0000_0000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.paymentCancel.getValue()) ? View.VISIBLE : View.GONE
                    viewModelPaymentCancelVIEWVISIBLEVIEWGONE = viewModelPaymentCancelGetValue ? android.view.View.VISIBLE : android.view.View.GONE;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.paymentCancel.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelPaymentCancelVIEWVISIBLEVIEWINVISIBLE = viewModelPaymentCancelGetValue ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }

            // approvalNo and approvalDate below are copied as is into mboundView19 and
            // mboundView20.
            if ((dirtyFlags & 0xc0010L) != 0) {

                    // read viewModel.approvalNo
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelApprovalNo = null;
                    if (viewModel != null) {
                        viewModelApprovalNo = viewModel.getApprovalNo();
                    }
                    updateLiveDataRegistration(4, viewModelApprovalNo);


                    if (viewModelApprovalNo != null) {
                        // read viewModel.approvalNo.getValue()
                        viewModelApprovalNoValue = viewModelApprovalNo.getValue();
                    }
            }

            if ((dirtyFlags & 0xc0020L) != 0) {

                    // read viewModel.approvalDate
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelApprovalDate = null;
                    if (viewModel != null) {
                        viewModelApprovalDate = viewModel.getApprovalDate();
                    }
                    updateLiveDataRegistration(5, viewModelApprovalDate);


                    if (viewModelApprovalDate != null) {
                        // read viewModel.approvalDate.getValue()
                        viewModelApprovalDateValue = viewModelApprovalDate.getValue();
                    }
            }

            if ((dirtyFlags & 0xc0040L) != 0) {

                    // read viewModel.memberTotal
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMemberTotal = null;
                    if (viewModel != null) {
                        viewModelMemberTotal = viewModel.getMemberTotal();
                    }
                    updateLiveDataRegistration(6, viewModelMemberTotal);


                    // read viewModel.memberTotal.getValue()
                    String viewModelMemberTotalGetValue = viewModelMemberTotal != null ? viewModelMemberTotal.getValue() : null;

                    // read viewModel.makeStringComma(viewModel.memberTotal.getValue())
                    String viewModelMakeStringCommaViewModelMemberTotalGetValue = null;
                    if (viewModel != null) {
                        viewModelMakeStringCommaViewModelMemberTotalGetValue = viewModel.makeStringComma(viewModelMemberTotalGetValue);
                    }


                    // read ("-￦") + (viewModel.makeStringComma(viewModel.memberTotal.getValue()))
                    viewModelMemberTotalConcatViewModelMemberTotal = ("-\uffe6") + (viewModelMakeStringCommaViewModelMemberTotalGetValue);
            }

            // The card number is read once here and later written to both mboundView13 and
            // mboundView16.
            if ((dirtyFlags & 0xc0080L) != 0) {

                    // read viewModel.cardNumber
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNumber = null;
                    if (viewModel != null) {
                        viewModelCardNumber = viewModel.getCardNumber();
                    }
                    updateLiveDataRegistration(7, viewModelCardNumber);


                    if (viewModelCardNumber != null) {
                        // read viewModel.cardNumber.getValue()
                        viewModelCardNumberValue = viewModelCardNumber.getValue();
                    }
            }

            if ((dirtyFlags & 0xc0100L) != 0) {

                    // read viewModel.vat
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVat = null;
                    if (viewModel != null) {
                        viewModelVat = viewModel.getVat();
                    }
                    updateLiveDataRegistration(8, viewModelVat);


                    // read viewModel.vat.getValue()
                    String viewModelVatGetValue = viewModelVat != null ? viewModelVat.getValue() : null;

                    // read viewModel.makeStringComma(viewModel.vat.getValue())
                    String viewModelMakeStringCommaViewModelVatGetValue = null;
                    if (viewModel != null) {
                        viewModelMakeStringCommaViewModelVatGetValue = viewModel.makeStringComma(viewModelVatGetValue);
                    }


                    // read ("-￦") + (viewModel.makeStringComma(viewModel.vat.getValue()))
                    viewModelVatConcatViewModelVat = ("-\uffe6") + (viewModelMakeStringCommaViewModelVatGetValue);
            }

            if ((dirtyFlags & 0xc0200L) != 0) {

                    // read viewModel.taxRefund
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTaxRefund = null;
                    if (viewModel != null) {
                        viewModelTaxRefund = viewModel.getTaxRefund();
                    }
                    updateLiveDataRegistration(9, viewModelTaxRefund);


                    // read viewModel.taxRefund.getValue()
                    String viewModelTaxRefundGetValue = viewModelTaxRefund != null ? viewModelTaxRefund.getValue() : null;

                    // read viewModel.makeStringComma(viewModel.taxRefund.getValue())
                    String viewModelMakeStringCommaViewModelTaxRefundGetValue = null;
                    if (viewModel != null) {
                        viewModelMakeStringCommaViewModelTaxRefundGetValue = viewModel.makeStringComma(viewModelTaxRefundGetValue);
                    }


                    // read ("￦") + (viewModel.makeStringComma(viewModel.taxRefund.getValue()))
                    viewModelTaxRefundConcatViewModelTaxRefund = ("\uffe6") + (viewModelMakeStringCommaViewModelTaxRefundGetValue);
            }

            // cardType goes unchanged into mboundView15.
            if ((dirtyFlags & 0xc0400L) != 0) {

                    // read viewModel.cardType
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardType = null;
                    if (viewModel != null) {
                        viewModelCardType = viewModel.getCardType();
                    }
                    updateLiveDataRegistration(10, viewModelCardType);


                    if (viewModelCardType != null) {
                        // read viewModel.cardType.getValue()
                        viewModelCardTypeValue = viewModelCardType.getValue();
                    }
            }

            // storeName feeds both mboundView22 and mboundView3 from one read.
            if ((dirtyFlags & 0xc0800L) != 0) {

                    // read viewModel.storeName
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStoreName = null;
                    if (viewModel != null) {
                        viewModelStoreName = viewModel.getStoreName();
                    }
                    updateLiveDataRegistration(11, viewModelStoreName);


                    if (viewModelStoreName != null) {
                        // read viewModel.storeName.getValue()
                        viewModelStoreNameValue = viewModelStoreName.getValue();
                    }
            }

            if ((dirtyFlags & 0xc1000L) != 0) {

                    // read viewModel.dcPrice
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDcPrice = null;
                    if (viewModel != null) {
                        viewModelDcPrice = viewModel.getDcPrice();
                    }
                    updateLiveDataRegistration(12, viewModelDcPrice);


                    // read viewModel.dcPrice.getValue()
                    String viewModelDcPriceGetValue = viewModelDcPrice != null ? viewModelDcPrice.getValue() : null;

                    // read viewModel.makeStringComma(viewModel.dcPrice.getValue())
                    String viewModelMakeStringCommaViewModelDcPriceGetValue = null;
                    if (viewModel != null) {
                        viewModelMakeStringCommaViewModelDcPriceGetValue = viewModel.makeStringComma(viewModelDcPriceGetValue);
                    }


                    // read ("￦") + (viewModel.makeStringComma(viewModel.dcPrice.getValue()))
                    viewModelDcPriceConcatViewModelDcPrice = ("\uffe6") + (viewModelMakeStringCommaViewModelDcPriceGetValue);
            }

            // payType drives three views: its text goes into tvRemark, and its emptiness toggles
            // mboundView11 and mboundView14 in opposite directions.
            if ((dirtyFlags & 0xc2000L) != 0) {

                    // read viewModel.payType
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPayType = null;
                    if (viewModel != null) {
                        viewModelPayType = viewModel.getPayType();
                    }
                    updateLiveDataRegistration(13, viewModelPayType);


                    if (viewModelPayType != null) {
                        // read viewModel.payType.getValue()
                        viewModelPayTypeValue = viewModelPayType.getValue();
                    }


                    // read viewModel.payType.getValue().equals("")
                    boolean viewModelPayTypeValueEmptyTextVie = false;
                    // Only an exact empty string counts as empty; null keeps the flag false, so
                    // null shows mboundView11 and hides mboundView14, the same as any non-empty
                    // text.
                    if (viewModelPayTypeValue != null) {
                        viewModelPayTypeValueEmptyTextVie = viewModelPayTypeValue.equals("");
                    }
                // Branch bits 0x20000000 and 0x10000000 record the empty test, and 0x80000000 and
                // 0x40000000 below record its negation.
                if((dirtyFlags & 0xc2000L) != 0) {
                    if(viewModelPayTypeValueEmptyTextVie) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read viewModel.payType.getValue().equals("") ? View.VISIBLE : View.GONE
                    viewModelPayTypeValueEmptyTextVieW = viewModelPayTypeValueEmptyTextVie ? android.view.View.VISIBLE : android.view.View.GONE;


                    // read !viewModel.payType.getValue().equals("")
                    boolean viewModelPayTypeValueNotEmptyTextV = !viewModelPayTypeValueEmptyTextVie;
                if((dirtyFlags & 0xc2000L) != 0) {
                    if(viewModelPayTypeValueNotEmptyTextV) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read !viewModel.payType.getValue().equals("") ? View.VISIBLE : View.GONE
                    viewModelPayTypeValueNotEmptyVIEWVISIBLEVIEWGONE = viewModelPayTypeValueNotEmptyTextV ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0xc4000L) != 0) {

                    // read viewModel.suplyMoney
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSuplyMoney = null;
                    if (viewModel != null) {
                        viewModelSuplyMoney = viewModel.getSuplyMoney();
                    }
                    updateLiveDataRegistration(14, viewModelSuplyMoney);


                    // read viewModel.suplyMoney.getValue()
                    String viewModelSuplyMoneyGetValue = viewModelSuplyMoney != null ? viewModelSuplyMoney.getValue() : null;

                    // read viewModel.makeStringComma(viewModel.suplyMoney.getValue())
                    String viewModelMakeStringCommaViewModelSuplyMoneyGetValue = null;
                    if (viewModel != null) {
                        viewModelMakeStringCommaViewModelSuplyMoneyGetValue = viewModel.makeStringComma(viewModelSuplyMoneyGetValue);
                    }


                    // read ("-￦") + (viewModel.makeStringComma(viewModel.suplyMoney.getValue()))
                    viewModelSuplyMoneyConcatViewModelSuplyMoney = ("-\uffe6") + (viewModelMakeStringCommaViewModelSuplyMoneyGetValue);
            }

            // safeUnbox turns a null Integer into 0, so a missing receiptType counts as type 0 and
            // keeps both dependent views visible.
            if ((dirtyFlags & 0xc8000L) != 0) {

                    // read viewModel.receiptType
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelReceiptType = null;
                    if (viewModel != null) {
                        viewModelReceiptType = viewModel.getReceiptType();
                    }
                    updateLiveDataRegistration(15, viewModelReceiptType);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.receiptType.getValue())
                    viewModelReceiptTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReceiptType != null ? viewModelReceiptType.getValue() : null);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.receiptType.getValue()) == 0
                    viewModelReceiptTypeValueInt0 = viewModelReceiptTypeGetValue == 0;
                // 0x4000000 is set for any value other than 0, and the code below tests it to
                // decide whether the == 1 check is needed at all.
                if((dirtyFlags & 0xc8000L) != 0) {
                    if(viewModelReceiptTypeValueInt0) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }

            // Mask 0xd0000 is bit 16 (0x10000) plus the view model and refresh bits; the value
            // goes unchanged into mboundView24.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    // read viewModel.storePhoneNo
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStorePhoneNo = null;
                    if (viewModel != null) {
                        viewModelStorePhoneNo = viewModel.getStorePhoneNo();
                    }
                    updateLiveDataRegistration(16, viewModelStorePhoneNo);


                    if (viewModelStorePhoneNo != null) {
                        // read viewModel.storePhoneNo.getValue()
                        viewModelStoreTelValue = viewModelStorePhoneNo.getValue();
                    }
            }
        }

        // Computed only when receiptType was not 0. For example, 1 gives true and 2 gives false,
        // while 0 skips this step because the condition below is already true.
        boolean viewModelReceiptTypeValueInt1 = false;
        if ((dirtyFlags & 0x4000000L) != 0) {

                // read viewModel.receiptType.getValue() == 1
                viewModelReceiptTypeValueInt1 = viewModelReceiptTypeGetValue == 1;
        }

        int viewModelReceiptTypeValueInt0Int1 = 0;
        // Combines the two checks: receiptType 0 or 1 yields true and anything else false. Tracing
        // 2: Int0 is false, Int1 is false, so the result is GONE.
        if ((dirtyFlags & 0xc8000L) != 0) {

                // read viewModel.receiptType.getValue() == 0 ? true : viewModel.receiptType.getValue() == 1

                boolean viewModelReceiptTypeValueInt01 = (viewModelReceiptTypeValueInt0) ? true : viewModelReceiptTypeValueInt1;
            // Branch bits 0x2000000 and 0x1000000 mark the combined outcome for this pass only.
            if((dirtyFlags & 0xc8000L) != 0) {
                if(viewModelReceiptTypeValueInt01) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // shown only for receipt types 0 and 1
                viewModelReceiptTypeValueInt0Int1 = viewModelReceiptTypeValueInt01 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished

        if ((dirtyFlags & 0xa0000L) != 0) {

                // read (activity::onClickShare)
                mboundView1.setOnClickListener(activityOnClickShareAndroidViewViewOnClickListener);
                        // read (activity::onClickFinish)
                        mboundView2.setOnClickListener(activityOnClickFinishAndroidViewViewOnClickListener);
                        // read (activity::onClickPaymentCancel)
                        mboundView27.setOnClickListener(activityOnClickPaymentCancelAndroidViewViewOnClickListener);
        }
        // The view updates below reuse the same masks as the computation blocks, so a view is
        // written only when its value was recomputed in this pass.
        if ((dirtyFlags & 0xc1000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelDcPriceConcatViewModelDcPrice);
        }
        // tvRemark shows the raw payType value, and the two LinearLayouts get the opposite
        // visibilities computed earlier.
        if ((dirtyFlags & 0xc2000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvRemark, viewModelPayTypeValue);

            // read !viewModel.payType.getValue().equals("") ? View.VISIBLE : View.GONE
            this.mboundView11.setVisibility(viewModelPayTypeValueNotEmptyVIEWVISIBLEVIEWGONE);
                        // read viewModel.payType.getValue().equals("") ? View.VISIBLE : View.GONE
                        this.mboundView14.setVisibility(viewModelPayTypeValueEmptyTextVieW);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelCardNumberValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelCardNumberValue);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelCardTypeValue);
        }
        // The cardName row visibility and its parenthesised text are written together, so both
        // always reflect the same value.
        if ((dirtyFlags & 0xc0001L) != 0) {

                // read viewModel.cardName.getValue().equals("") ? View.GONE : View.VISIBLE
                this.mboundView17.setVisibility(viewModelCardNameValueEmptyTextVieCardNameValue);
                        // read `(` + viewModel.cardName.getValue() + `)`
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelCardNameValueConcatViewModelCardNameValue);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelApprovalNoValue);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelApprovalDateValue);
        }
        // mboundView21 and mboundView5 share one computed visibility and always change together.
        if ((dirtyFlags & 0xc8000L) != 0) {

            this.mboundView21.setVisibility(viewModelReceiptTypeValueInt0Int1);
                    this.mboundView5.setVisibility(viewModelReceiptTypeValueInt0Int1);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelStoreNameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStoreNameValue);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelStoreBusinessNoValue);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelStoreTelValue);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewModelStoreAddressValue);
        }
        // The two views use different hidden states: INVISIBLE keeps mboundView26's space, and
        // GONE removes mboundView27 from the layout.
        if ((dirtyFlags & 0xc0008L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelPaymentCancel.getValue()) ? View.VISIBLE : View.INVISIBLE
                this.mboundView26.setVisibility(viewModelPaymentCancelVIEWVISIBLEVIEWINVISIBLE);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelPaymentCancel.getValue()) ? View.VISIBLE : View.GONE
                        this.mboundView27.setVisibility(viewModelPaymentCancelVIEWVISIBLEVIEWGONE);
        }
        // One formatted string is written to both mboundView4 and mboundView6.
        if ((dirtyFlags & 0xc0040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMemberTotalConcatViewModelMemberTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMemberTotalConcatViewModelMemberTotal);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSuplyMoneyConcatViewModelSuplyMoney);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelVatConcatViewModelVat);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTaxRefundConcatViewModelTaxRefund);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity these click events forward to; it is replaced on each pass where the
         * activity or the refresh bit is set.
         */
        public com.gartador.trippass.ui.temp.ReceiptForPaymentActivity value;
        /**
         * Returns null for a null activity, so the caller ends up installing no listener instead
         * of one with no target; otherwise it returns this same instance for reuse.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.temp.ReceiptForPaymentActivity value) {
            this.value = value;
            return value == null ? null : this;        }
        /**
         * Passes the clicked view on to the activity's onClickFinish.
         */
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onClickFinish(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards clicks to onClickPaymentCancel; it is
     * attached to mboundView27.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.temp.ReceiptForPaymentActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.temp.ReceiptForPaymentActivity value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onClickPaymentCancel(arg0); 
        }
    }
    /**
     * Same pattern again, forwarding to onClickShare; it is attached to mboundView1.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.temp.ReceiptForPaymentActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.temp.ReceiptForPaymentActivity value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onClickShare(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffff_ffffffffL;
}
