/*
 * Binds a receipt screen's views to the LiveData fields of a ReceiptViewModel and to four click
 * handlers on a ReceiptActivity. Setters and LiveData change callbacks only set bits in the shared
 * mDirtyFlags word, under a lock, and then request a rebind. executeBindings later snapshots and
 * clears that word, recomputes only the values whose bits are set, and pushes them into the views.
 * Bits 0 to 25 stand for the observed LiveData fields, bit 26 for the activity, bit 27 for the
 * view model and bit 28 for a full refresh. The visibility rules chain receiptType, requestRefund,
 * cardCancel and stopChk, so those four are read in a fixed order.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.temp.ReceiptActivity;
import com.gartador.trippass.ui.temp.ReceiptViewModel;

/**
 * Concrete binding for the receipt layout. Every observable input maps to one bit of a 64-bit
 * mask, so the layout can hold at most 29 persistent flags here: 26 LiveData fields, two variables
 * and one full-refresh bit. Bits above 28 appear only in the local copy used inside
 * executeBindings.
 */
public class ActivityReceiptBindingImpl extends ActivityReceiptBinding  {

    /**
     * Both tables are null, so mapBindings is told that the layout has no included layouts and no
     * views that are collected only by id.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.LinearLayout mboundView12;
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final android.widget.TextView mboundView16;
    @NonNull
    public final android.widget.TextView mboundView17;
    @NonNull
    public final android.widget.TextView mboundView18;
    @NonNull
    public final android.view.View mboundView19;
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
    @NonNull
    public final android.widget.TextView mboundView25;
    @NonNull
    public final android.widget.LinearLayout mboundView26;
    @NonNull
    public final android.widget.TextView mboundView27;
    @NonNull
    public final android.widget.LinearLayout mboundView28;
    @NonNull
    public final android.widget.TextView mboundView29;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView30;
    @NonNull
    public final android.widget.TextView mboundView31;
    @NonNull
    public final android.widget.LinearLayout mboundView32;
    @NonNull
    public final android.widget.TextView mboundView33;
    @NonNull
    public final android.widget.LinearLayout mboundView34;
    @NonNull
    public final android.widget.TextView mboundView35;
    @NonNull
    public final android.widget.TextView mboundView36;
    @NonNull
    public final android.widget.TextView mboundView37;
    @NonNull
    public final android.widget.TextView mboundView38;
    @NonNull
    public final android.view.View mboundView39;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.view.View mboundView40;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView41;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView42;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    /**
     * These listener objects are created lazily on the first rebind that has a non-null activity,
     * then kept and re-pointed at whichever activity is current. This avoids allocating a new
     * listener on every pass.
     */
    public OnClickListenerImpl mActivityOnClickFinishAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnClickPaymentCancelAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickRefundAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mActivityOnClickShareAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * runs invalidateAll. invalidateAll then narrows the value to the single full-refresh bit.
     * Every access outside the constructor happens under synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the 43 tagged views of the inflated layout, indices 0 to 42, into one array, then
     * hands that array to the main constructor.
     */
    public ActivityReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Caches each mapped view in a typed field, clears the view tags that were used for mapping,
     * attaches this binding to the root view, and schedules a first full bind. The casts throw
     * ClassCastException if the layout places a different view type at any index.
     */
    public ActivityReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 26 passed here is the number of local observable field slots. It matches LiveData
        // ids 0 to 25 used by updateLiveDataRegistration and by onFieldChange. Array entries 13
        // and 1 go to the base class instead of to mboundView fields.
        super(bindingComponent, root, 26
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        // Index 0 is the root LinearLayout. The remaining assignments follow the array indices in
        // the order their field names sort, not in numeric order.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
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
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.view.View) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.view.View) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (androidx.appcompat.widget.AppCompatButton) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (androidx.appcompat.widget.AppCompatButton) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // These two views belong to the base class, but their tags are cleared here as well, in
        // the same way as the locally held views.
        this.tvRemark.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, so the binding can later be recovered from that
        // view.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it schedules may read
        // any of these fields.
        invalidateAll();
    }

    /**
     * Forces a complete recompute on the next executeBindings. Bit 28 (0x10000000) is included in
     * every mask that executeBindings tests against the snapshot, so setting that one bit reaches
     * every view.
     */
    @Override
    public void invalidateAll() {
        // Plain assignment, not OR. Any bits pending at this point are replaced, which is harmless
        // because bit 28 alone already selects every section.
        synchronized(this) {
                mDirtyFlags = 0x10000000L;
        }
        // Called outside the lock so that scheduling the rebind never holds this object's monitor.
        requestRebind();
    }

    /**
     * Reports whether any change is still waiting to be bound. This is true from construction
     * until the first executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the activity-only bit 26 and the full-refresh bit
            // 28.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable set to the typed setter by id: 1 is the activity and 3 is the view
     * model. Any other id returns false and changes nothing. A value of the wrong type fails the
     * cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.temp.ReceiptActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.temp.ReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the activity that the click listeners forward to. Passing null makes the next
     * rebind clear the four click listeners.
     */
    public void setActivity(@Nullable com.gartador.trippass.ui.temp.ReceiptActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 26 (0x4000000) appears only in mask 0x14000000, so a new activity re-wires the
            // four click listeners and leaves every text and visibility untouched.
            mDirtyFlags |= 0x4000000L;
        }
        // Notifies observers of property id 1 before the rebind is requested, so they see the new
        // value already stored.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Replaces the view model. Bit 27 (0x8000000) is part of every data mask, so the next pass
     * re-reads every LiveData from the new object and re-registers observers for it.
     */
    public void setViewModel(@Nullable com.gartador.trippass.ui.temp.ReceiptViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // With a null view model every LiveData local stays null, each registration slot is
            // cleared, and text bound to a money value becomes its prefix followed by the text
            // null, because makeStringComma is not called.
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Entry point for a change in one of the observed LiveData slots. localFieldId is the slot
     * number given to updateLiveDataRegistration. A true result tells the caller that this binding
     * has become dirty and needs a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must stay in step with the ids used in executeBindings. For example, slot
        // 12 is registered with getStoreName there and is routed here to
        // onChangeViewModelStoreName.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardKind((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPaymentTypeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIpkumDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBankMan((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStoreBusinessNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBankMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCardApprDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelApprovalNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMemberTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPaymentType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelTaxRefund((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                // requestRefund and cardCancel are Boolean LiveData, receiptType is Integer, and
                // every other slot carries a String. The casts depend on each slot being
                // registered with the matching LiveData.
                return onChangeViewModelRequestRefund((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelStoreName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelSuplyMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelStorePhoneNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelCardNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelCardCancel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelStoreAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelBankAccountNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelBankName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelApprovalDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelVat((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelDcPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelReceiptType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 24 :
                return onChangeViewModelTransTypeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelStopChk((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Slots outside 0 to 25 are ignored and report no change.
        return false;
    }
    /**
     * Each slot handler reacts only to fieldId 0, which signals a whole-value change, and sets bit
     * 1 << slot. For cardKind, slot 0 gives 0x1. Any other fieldId leaves the mask unchanged and
     * returns false.
     */
    public final boolean onChangeViewModelCardKind(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardKind, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2. That bit drives both text views that show paymentTypeStr.
     */
    public final boolean onChangeViewModelPaymentTypeStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentTypeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIpkumDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIpkumDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBankMan(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankMan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStoreBusinessNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStoreBusinessNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBankMoney(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCardApprDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardApprDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelApprovalNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelApprovalNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100. In executeBindings this bit updates two views at once, since the
     * member total is written to both mboundView5 and mboundView7.
     */
    public final boolean onChangeViewModelMemberTotal(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMemberTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200. That one bit recomputes all six payment-section visibilities
     * together.
     */
    public final boolean onChangeViewModelPaymentType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTaxRefund(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTaxRefund, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 0x800. This bit is part of the refund masks 0x18800800 and 0x1a800800, so
     * it also forces receiptType to be re-read, because refundRequested depends on the receipt
     * type.
     */
    public final boolean onChangeViewModelRequestRefund(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRequestRefund, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStoreName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStoreName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSuplyMoney(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSuplyMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStorePhoneNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStorePhoneNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCardNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets bit 0x10000. This bit is part of masks 0x18810000 and 0x1a810000, so a change
     * in cardCancel also re-reads receiptType before recomputing the cancel-related visibilities.
     */
    public final boolean onChangeViewModelCardCancel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCardCancel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStoreAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStoreAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBankAccountNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankAccountNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBankName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelApprovalDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelApprovalDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVat(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDcPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDcPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 sets bit 0x800000. This bit appears in every receipt, refund and cancel mask, so a
     * change in the receipt type can alter up to seven views in one pass.
     */
    public final boolean onChangeViewModelReceiptType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelReceiptType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTransTypeName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTransTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 sets bit 0x2000000. This bit is in masks 0x1a800800 and 0x1a810000 only, so a
     * stopChk change recomputes the refund and payment-cancel buttons but not the other refund or
     * cancel visibilities.
     */
    public final boolean onChangeViewModelStopChk(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStopChk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads and derives every value whose input bits are set in the
     * snapshot. Then it writes those values into views, testing the same masks so that every view
     * gets a freshly computed value. Branch outcomes are ORed into the local snapshot only; later
     * steps test those extra bits to decide whether to read the next LiveData in a dependency
     * chain.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a change that arrives during
        // binding sets a fresh bit and is handled on the following pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one consistent activity and view model for the whole pass, even if a
        // setter runs on another thread midway.
        ReceiptActivity activity = mActivity;
        ReceiptViewModel viewModel = mViewModel;
        // Every derived local starts at null, false or 0. A section that is skipped leaves its
        // default, but the matching view write is skipped under the same mask, so these defaults
        // are never written to a view.
        OnClickListenerImpl activityOnClickFinishAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnClickPaymentCancelAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnClickRefundAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityOnClickShareAndroidViewViewOnClickListener = null;
        LiveData<String> viewModelCardKind = null;
        String viewModelCardKindGetValue = null;
        LiveData<String> viewModelPaymentTypeStr = null;
        String viewModelPaymentTypeStrGetValue = null;
        LiveData<String> viewModelIpkumDate = null;
        String viewModelIpkumDateGetValue = null;
        LiveData<String> viewModelBankMan = null;
        String viewModelBankManGetValue = null;
        LiveData<String> viewModelStoreBusinessNo = null;
        String viewModelStoreBusinessNoGetValue = null;
        LiveData<String> viewModelBankMoney = null;
        String viewModelBankMoneyGetValue = null;
        String converterMakeStringCommaViewModelBankMoneyGetValue = null;
        String stringViewModelBankMoneyGetValue = null;
        LiveData<String> viewModelCardApprDate = null;
        String viewModelCardApprDateGetValue = null;
        LiveData<String> viewModelApprovalNo = null;
        String viewModelApprovalNoGetValue = null;
        LiveData<String> viewModelMemberTotal = null;
        String viewModelMemberTotalGetValue = null;
        String converterMakeStringCommaViewModelMemberTotalGetValue = null;
        String stringViewModelMemberTotalMakeStringComma = null;
        LiveData<String> viewModelPaymentType = null;
        String viewModelPaymentTypeGetValue = null;
        boolean paymentTypeLordPos = false;
        boolean paymentTypeTraffic = false;
        boolean paymentTypeAccount = false;
        boolean paymentTypeBankPay = false;
        boolean paymentTypeConvenienceStore = false;
        boolean paymentTypeCard = false;
        int paymentTypeLordPosVisibility = 0;
        int paymentTypeTrafficVisibility = 0;
        int paymentTypeAccountVisibility = 0;
        int paymentTypeBankPayVisibility = 0;
        int paymentTypeConvenienceStoreVisibility = 0;
        int paymentTypeCardVisibility = 0;
        LiveData<String> viewModelTaxRefund = null;
        String viewModelTaxRefundGetValue = null;
        String converterMakeStringCommaViewModelTaxRefundGetValue = null;
        String stringViewModelTaxRefundMakeStringComma = null;
        LiveData<String> viewModelStoreName = null;
        String viewModelStoreNameGetValue = null;
        LiveData<String> viewModelSuplyMoney = null;
        String viewModelSuplyMoneyGetValue = null;
        String converterMakeStringCommaViewModelSuplyMoneyGetValue = null;
        String stringViewModelSuplyMoneyMakeStringComma = null;
        LiveData<String> viewModelStorePhoneNo = null;
        String viewModelStorePhoneNoGetValue = null;
        LiveData<String> viewModelCardNo = null;
        String viewModelCardNoGetValue = null;
        LiveData<String> viewModelStoreAddress = null;
        String viewModelStoreAddressGetValue = null;
        LiveData<String> viewModelBankAccountNo = null;
        String viewModelBankAccountNoGetValue = null;
        LiveData<String> viewModelBankName = null;
        String viewModelBankNameGetValue = null;
        LiveData<String> viewModelApprovalDate = null;
        String viewModelApprovalDateGetValue = null;
        LiveData<String> viewModelVat = null;
        String viewModelVatGetValue = null;
        String converterMakeStringCommaViewModelVatGetValue = null;
        String stringViewModelVatMakeStringComma = null;
        LiveData<String> viewModelDcPrice = null;
        String viewModelDcPriceGetValue = null;
        String converterMakeStringCommaViewModelDcPriceGetValue = null;
        String stringViewModelDcPriceMakeStringComma = null;
        LiveData<Integer> viewModelReceiptType = null;
        Integer viewModelReceiptTypeGetValue = null;
        int safeUnboxViewModelReceiptTypeGetValue = 0;
        boolean receiptTypeKey0 = false;
        boolean receiptTypeNotKey1 = false;
        boolean receiptTypeKey1 = false;
        boolean receiptTypeKey0OrKey1 = false;
        int receiptTypeKey0OrKey1Visibility = 0;
        LiveData<String> viewModelTransTypeName = null;
        String viewModelTransTypeNameGetValue = null;
        String transTypeNameReceipt = null;
        LiveData<Boolean> viewModelRequestRefund = null;
        Boolean viewModelRequestRefundGetValue = null;
        boolean safeUnboxViewModelRequestRefundGetValue = false;
        boolean refundRequested = false;
        int refundRequestedVisibilityInvisible = 0;
        int refundRequestedVisibilityGone = 0;
        LiveData<Boolean> viewModelCardCancel = null;
        Boolean viewModelCardCancelGetValue = null;
        boolean safeUnboxViewModelCardCancelGetValue = false;
        boolean cardCancelled = false;
        int cardCancelledVisibility = 0;
        LiveData<String> viewModelStopChk = null;
        String viewModelStopChkGetValue = null;
        boolean stopChkKey0 = false;
        boolean paymentCancelShown = false;
        int paymentCancelVisibility = 0;
        boolean refundShown = false;
        int refundVisibility = 0;

        // Mask 0x14000000 covers only the activity bit and the full-refresh bit. View-model
        // changes never rebuild the listeners.
        if ((dirtyFlags & 0x14000000L) != 0) {

                // With a null activity all four listener locals stay null, and the apply phase
                // then sets null click listeners on the share, finish, refund and payment-cancel
                // views.
                if (activity != null) {
                    // read activity::onClickFinish
                    activityOnClickFinishAndroidViewViewOnClickListener = (((mActivityOnClickFinishAndroidViewViewOnClickListener == null) ? (mActivityOnClickFinishAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickFinishAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickPaymentCancel
                    activityOnClickPaymentCancelAndroidViewViewOnClickListener = (((mActivityOnClickPaymentCancelAndroidViewViewOnClickListener == null) ? (mActivityOnClickPaymentCancelAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickPaymentCancelAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickRefund
                    activityOnClickRefundAndroidViewViewOnClickListener = (((mActivityOnClickRefundAndroidViewViewOnClickListener == null) ? (mActivityOnClickRefundAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClickRefundAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickShare
                    activityOnClickShareAndroidViewViewOnClickListener = (((mActivityOnClickShareAndroidViewViewOnClickListener == null) ? (mActivityOnClickShareAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityOnClickShareAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // Mask 0x1bffffff covers every LiveData bit plus the view-model and full-refresh bits, but
        // not the activity bit. An activity-only change skips all data reads.
        if ((dirtyFlags & 0x1bffffffL) != 0) {

            // Each plain field follows the same three steps: fetch the LiveData from the view
            // model, register it in its slot, then read its current value. Any null along the way
            // leaves the value null.
            if ((dirtyFlags & 0x18000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardKind
                        viewModelCardKind = viewModel.getCardKind();
                    }
                    // Registering in slot 0 makes future value changes of this LiveData arrive in
                    // onFieldChange with id 0. Passing null, as happens when the view model is
                    // null, clears whatever that slot observed before.
                    updateLiveDataRegistration(0, viewModelCardKind);

                    if (viewModelCardKind != null) {
                        // read viewModel.cardKind.getValue()
                        viewModelCardKindGetValue = viewModelCardKind.getValue();
                    }
            }
            if ((dirtyFlags & 0x18000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentTypeStr
                        viewModelPaymentTypeStr = viewModel.getPaymentTypeStr();
                    }
                    updateLiveDataRegistration(1, viewModelPaymentTypeStr);

                    if (viewModelPaymentTypeStr != null) {
                        // read viewModel.paymentTypeStr.getValue()
                        viewModelPaymentTypeStrGetValue = viewModelPaymentTypeStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x18000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ipkumDate
                        viewModelIpkumDate = viewModel.getIpkumDate();
                    }
                    updateLiveDataRegistration(2, viewModelIpkumDate);

                    if (viewModelIpkumDate != null) {
                        // read viewModel.ipkumDate.getValue()
                        viewModelIpkumDateGetValue = viewModelIpkumDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x18000008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankMan
                        viewModelBankMan = viewModel.getBankMan();
                    }
                    updateLiveDataRegistration(3, viewModelBankMan);

                    if (viewModelBankMan != null) {
                        // read viewModel.bankMan.getValue()
                        viewModelBankManGetValue = viewModelBankMan.getValue();
                    }
            }
            if ((dirtyFlags & 0x18000010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeBusinessNo
                        viewModelStoreBusinessNo = viewModel.getStoreBusinessNo();
                    }
                    updateLiveDataRegistration(4, viewModelStoreBusinessNo);

                    if (viewModelStoreBusinessNo != null) {
                        // read viewModel.storeBusinessNo.getValue()
                        viewModelStoreBusinessNoGetValue = viewModelStoreBusinessNo.getValue();
                    }
            }
            // Money fields go through the view model's makeStringComma and gain a currency prefix.
            // The result is written to mboundView16.
            if ((dirtyFlags & 0x18000020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankMoney
                        viewModelBankMoney = viewModel.getBankMoney();
                    }
                    updateLiveDataRegistration(5, viewModelBankMoney);

                    if (viewModelBankMoney != null) {
                        // read viewModel.bankMoney.getValue()
                        viewModelBankMoneyGetValue = viewModelBankMoney.getValue();
                    }

                    // The formatter is called only when a view model exists. Otherwise the
                    // concatenation below turns the null result into the prefix followed by the
                    // literal text null.
                    if (viewModel != null) {
                        // read viewModel.makeStringComma(viewModelBankMoneyGetValue)
                        converterMakeStringCommaViewModelBankMoneyGetValue = viewModel.makeStringComma(viewModelBankMoneyGetValue);
                    }

                    // read ("￦") + (viewModel.makeStringComma(viewModelBankMoneyGetValue))
                    stringViewModelBankMoneyGetValue = ("￦") + (converterMakeStringCommaViewModelBankMoneyGetValue);
            }
            if ((dirtyFlags & 0x18000040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardApprDate
                        viewModelCardApprDate = viewModel.getCardApprDate();
                    }
                    updateLiveDataRegistration(6, viewModelCardApprDate);

                    if (viewModelCardApprDate != null) {
                        // read viewModel.cardApprDate.getValue()
                        viewModelCardApprDateGetValue = viewModelCardApprDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x18000080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.approvalNo
                        viewModelApprovalNo = viewModel.getApprovalNo();
                    }
                    updateLiveDataRegistration(7, viewModelApprovalNo);

                    if (viewModelApprovalNo != null) {
                        // read viewModel.approvalNo.getValue()
                        viewModelApprovalNoGetValue = viewModelApprovalNo.getValue();
                    }
            }
            // The formatted member total is computed once here and written to two views in the
            // apply phase.
            if ((dirtyFlags & 0x18000100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memberTotal
                        viewModelMemberTotal = viewModel.getMemberTotal();
                    }
                    updateLiveDataRegistration(8, viewModelMemberTotal);

                    if (viewModelMemberTotal != null) {
                        // read viewModel.memberTotal.getValue()
                        viewModelMemberTotalGetValue = viewModelMemberTotal.getValue();
                    }

                    if (viewModel != null) {
                        // read viewModel.makeStringComma(viewModelMemberTotalGetValue)
                        converterMakeStringCommaViewModelMemberTotalGetValue = viewModel.makeStringComma(viewModelMemberTotalGetValue);
                    }

                    // read ("￦") + (viewModel.makeStringComma(viewModelMemberTotalGetValue))
                    stringViewModelMemberTotalMakeStringComma = ("￦") + (converterMakeStringCommaViewModelMemberTotalGetValue);
            }
            // Turns the single paymentType string into six exclusive flags. Each flag later
            // controls the visibility of one payment-detail section.
            if ((dirtyFlags & 0x18000200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentType
                        viewModelPaymentType = viewModel.getPaymentType();
                    }
                    updateLiveDataRegistration(9, viewModelPaymentType);

                    if (viewModelPaymentType != null) {
                        // read viewModel.paymentType.getValue()
                        viewModelPaymentTypeGetValue = viewModelPaymentType.getValue();
                    }

                    // A null paymentType leaves all six flags false. The same holds for any string
                    // that matches none of the six keys, and then every payment section is hidden.
                    if (viewModelPaymentTypeGetValue != null) {
                        // read ("lordPos").equals(viewModel.paymentType.getValue())
                        paymentTypeLordPos = ("lordPos").equals(viewModelPaymentTypeGetValue);
                        // read ("traffic").equals(viewModel.paymentType.getValue())
                        paymentTypeTraffic = ("traffic").equals(viewModelPaymentTypeGetValue);
                        // read ("account").equals(viewModel.paymentType.getValue())
                        paymentTypeAccount = ("account").equals(viewModelPaymentTypeGetValue);
                        // read ("bankPay").equals(viewModel.paymentType.getValue())
                        paymentTypeBankPay = ("bankPay").equals(viewModelPaymentTypeGetValue);
                        // read ("convenienceStore").equals(viewModel.paymentType.getValue())
                        paymentTypeConvenienceStore = ("convenienceStore").equals(viewModelPaymentTypeGetValue);
                        // read ("card").equals(viewModel.paymentType.getValue())
                        paymentTypeCard = ("card").equals(viewModelPaymentTypeGetValue);
                    }
                // These branch bits are ORed into the local snapshot only and never reach
                // mDirtyFlags. The visibility computation below does not depend on them.
                if((dirtyFlags & 0x18000200L) != 0) {
                    if(paymentTypeLordPos) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                if((dirtyFlags & 0x18000200L) != 0) {
                    if(paymentTypeTraffic) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if((dirtyFlags & 0x18000200L) != 0) {
                    if(paymentTypeAccount) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                if((dirtyFlags & 0x18000200L) != 0) {
                    if(paymentTypeBankPay) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x18000200L) != 0) {
                    if(paymentTypeConvenienceStore) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                if((dirtyFlags & 0x18000200L) != 0) {
                    if(paymentTypeCard) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }

                    // each payment section is shown only for its own payment type
                    paymentTypeLordPosVisibility = ((paymentTypeLordPos) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // For paymentType "card", only paymentTypeCardVisibility becomes VISIBLE,
                    // which later shows mboundView20. The other five sections become GONE, because
                    // equals can match at most one key.
                    paymentTypeTrafficVisibility = ((paymentTypeTraffic) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    paymentTypeAccountVisibility = ((paymentTypeAccount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    paymentTypeBankPayVisibility = ((paymentTypeBankPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    paymentTypeConvenienceStoreVisibility = ((paymentTypeConvenienceStore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    paymentTypeCardVisibility = ((paymentTypeCard) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The tax refund is shown as a negative amount: the formatted value follows a minus
            // sign and the currency sign, and goes to mboundView10.
            if ((dirtyFlags & 0x18000400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taxRefund
                        viewModelTaxRefund = viewModel.getTaxRefund();
                    }
                    updateLiveDataRegistration(10, viewModelTaxRefund);

                    if (viewModelTaxRefund != null) {
                        // read viewModel.taxRefund.getValue()
                        viewModelTaxRefundGetValue = viewModelTaxRefund.getValue();
                    }

                    if (viewModel != null) {
                        // read viewModel.makeStringComma(viewModelTaxRefundGetValue)
                        converterMakeStringCommaViewModelTaxRefundGetValue = viewModel.makeStringComma(viewModelTaxRefundGetValue);
                    }

                    // read ("-\uffe6") + (viewModel.makeStringComma(viewModelTaxRefundGetValue))
                    stringViewModelTaxRefundMakeStringComma = ("-\uffe6") + (converterMakeStringCommaViewModelTaxRefundGetValue);
            }
            if ((dirtyFlags & 0x18001000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeName
                        viewModelStoreName = viewModel.getStoreName();
                    }
                    updateLiveDataRegistration(12, viewModelStoreName);

                    if (viewModelStoreName != null) {
                        // read viewModel.storeName.getValue()
                        viewModelStoreNameGetValue = viewModelStoreName.getValue();
                    }
            }
            // The supply amount uses the same formatting as the other money fields and is written
            // to mboundView8.
            if ((dirtyFlags & 0x18002000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.suplyMoney
                        viewModelSuplyMoney = viewModel.getSuplyMoney();
                    }
                    updateLiveDataRegistration(13, viewModelSuplyMoney);

                    if (viewModelSuplyMoney != null) {
                        // read viewModel.suplyMoney.getValue()
                        viewModelSuplyMoneyGetValue = viewModelSuplyMoney.getValue();
                    }

                    if (viewModel != null) {
                        // read viewModel.makeStringComma(viewModelSuplyMoneyGetValue)
                        converterMakeStringCommaViewModelSuplyMoneyGetValue = viewModel.makeStringComma(viewModelSuplyMoneyGetValue);
                    }

                    // read ("￦") + (viewModel.makeStringComma(viewModelSuplyMoneyGetValue))
                    stringViewModelSuplyMoneyMakeStringComma = ("￦") + (converterMakeStringCommaViewModelSuplyMoneyGetValue);
            }
            if ((dirtyFlags & 0x18004000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storePhoneNo
                        viewModelStorePhoneNo = viewModel.getStorePhoneNo();
                    }
                    updateLiveDataRegistration(14, viewModelStorePhoneNo);

                    if (viewModelStorePhoneNo != null) {
                        // read viewModel.storePhoneNo.getValue()
                        viewModelStorePhoneNoGetValue = viewModelStorePhoneNo.getValue();
                    }
            }
            if ((dirtyFlags & 0x18008000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardNo
                        viewModelCardNo = viewModel.getCardNo();
                    }
                    updateLiveDataRegistration(15, viewModelCardNo);

                    if (viewModelCardNo != null) {
                        // read viewModel.cardNo.getValue()
                        viewModelCardNoGetValue = viewModelCardNo.getValue();
                    }
            }
            if ((dirtyFlags & 0x18020000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeAddress
                        viewModelStoreAddress = viewModel.getStoreAddress();
                    }
                    updateLiveDataRegistration(17, viewModelStoreAddress);

                    if (viewModelStoreAddress != null) {
                        // read viewModel.storeAddress.getValue()
                        viewModelStoreAddressGetValue = viewModelStoreAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x18040000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankAccountNo
                        viewModelBankAccountNo = viewModel.getBankAccountNo();
                    }
                    updateLiveDataRegistration(18, viewModelBankAccountNo);

                    if (viewModelBankAccountNo != null) {
                        // read viewModel.bankAccountNo.getValue()
                        viewModelBankAccountNoGetValue = viewModelBankAccountNo.getValue();
                    }
            }
            if ((dirtyFlags & 0x18080000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankName
                        viewModelBankName = viewModel.getBankName();
                    }
                    updateLiveDataRegistration(19, viewModelBankName);

                    if (viewModelBankName != null) {
                        // read viewModel.bankName.getValue()
                        viewModelBankNameGetValue = viewModelBankName.getValue();
                    }
            }
            if ((dirtyFlags & 0x18100000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.approvalDate
                        viewModelApprovalDate = viewModel.getApprovalDate();
                    }
                    updateLiveDataRegistration(20, viewModelApprovalDate);

                    if (viewModelApprovalDate != null) {
                        // read viewModel.approvalDate.getValue()
                        viewModelApprovalDateGetValue = viewModelApprovalDate.getValue();
                    }
            }
            // The VAT amount uses the same formatting as the other money fields and is written to
            // mboundView9.
            if ((dirtyFlags & 0x18200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vat
                        viewModelVat = viewModel.getVat();
                    }
                    updateLiveDataRegistration(21, viewModelVat);

                    if (viewModelVat != null) {
                        // read viewModel.vat.getValue()
                        viewModelVatGetValue = viewModelVat.getValue();
                    }

                    if (viewModel != null) {
                        // read viewModel.makeStringComma(viewModelVatGetValue)
                        converterMakeStringCommaViewModelVatGetValue = viewModel.makeStringComma(viewModelVatGetValue);
                    }

                    // read ("￦") + (viewModel.makeStringComma(viewModelVatGetValue))
                    stringViewModelVatMakeStringComma = ("￦") + (converterMakeStringCommaViewModelVatGetValue);
            }
            // The discount price is shown as a negative amount in the same way as the tax refund,
            // and is written to mboundView11.
            if ((dirtyFlags & 0x18400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dcPrice
                        viewModelDcPrice = viewModel.getDcPrice();
                    }
                    updateLiveDataRegistration(22, viewModelDcPrice);

                    if (viewModelDcPrice != null) {
                        // read viewModel.dcPrice.getValue()
                        viewModelDcPriceGetValue = viewModelDcPrice.getValue();
                    }

                    if (viewModel != null) {
                        // read viewModel.makeStringComma(viewModelDcPriceGetValue)
                        converterMakeStringCommaViewModelDcPriceGetValue = viewModel.makeStringComma(viewModelDcPriceGetValue);
                    }

                    // read ("-\uffe6") + (viewModel.makeStringComma(viewModelDcPriceGetValue))
                    stringViewModelDcPriceMakeStringComma = ("-\uffe6") + (converterMakeStringCommaViewModelDcPriceGetValue);
            }
            // Mask 0x1a810800 includes the receiptType bit plus the requestRefund, cardCancel and
            // stopChk bits. Every value derived from those three depends on receiptType, so it is
            // re-read whenever any of them changes.
            if ((dirtyFlags & 0x1a810800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiptType
                        viewModelReceiptType = viewModel.getReceiptType();
                    }
                    // Slot 23 is registered on every pass through this block, even when the pass
                    // was triggered only by a refund, cancel or stopChk change.
                    updateLiveDataRegistration(23, viewModelReceiptType);

                    if (viewModelReceiptType != null) {
                        // read viewModel.receiptType.getValue()
                        viewModelReceiptTypeGetValue = viewModelReceiptType.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.receiptType.getValue())
                    safeUnboxViewModelReceiptTypeGetValue = ViewDataBinding.safeUnbox(viewModelReceiptTypeGetValue);
                // safeUnbox turns a null Integer into 0. An unset receiptType therefore counts as
                // type 0, and the receipt-type sections are shown for it.
                if ((dirtyFlags & 0x18800000L) != 0) {

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.receiptType.getValue()) == 0
                        receiptTypeKey0 = (safeUnboxViewModelReceiptTypeGetValue) == (0);
                    // Bit 0x20000000000000 is set only when the type is not 0. Later it decides
                    // whether the type == 1 test needs to run at all.
                    if((dirtyFlags & 0x18800000L) != 0) {
                        if(receiptTypeKey0) {
                                dirtyFlags |= 0x40000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000000L;
                        }
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.receiptType.getValue()) != 1
                    receiptTypeNotKey1 = (safeUnboxViewModelReceiptTypeGetValue) != (1);
                // Bit 0x100000000 marks that the type is not 1 on the refund path. Only then is
                // requestRefund read and its slot registered. For type 1 the refund value is never
                // fetched.
                if((dirtyFlags & 0x1a800800L) != 0) {
                    if(receiptTypeNotKey1) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // Bit 0x40000000000 plays the same role on the card-cancel path: cardCancel is
                // read only when the receipt type is not 1.
                if((dirtyFlags & 0x1a810000L) != 0) {
                    if(receiptTypeNotKey1) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
            }
            // Builds the title from the transaction type name, a space, and the string resource
            // receipt. A null name yields the text null followed by the space and the resource
            // text.
            if ((dirtyFlags & 0x19000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transTypeName
                        viewModelTransTypeName = viewModel.getTransTypeName();
                    }
                    updateLiveDataRegistration(24, viewModelTransTypeName);

                    if (viewModelTransTypeName != null) {
                        // read viewModel.transTypeName.getValue()
                        viewModelTransTypeNameGetValue = viewModelTransTypeName.getValue();
                    }

                    // read ((viewModel.transTypeName.getValue()) + (" ")) + (tvTitle.getResources().getString(R.string.receipt))
                    transTypeNameReceipt = ((viewModelTransTypeNameGetValue) + (" ")) + (tvTitle.getResources().getString(R.string.receipt));
            }
        }
        // requestRefund is only read while receiptType != 1
        if ((dirtyFlags & 0x100000000L) != 0) {

                // Because this read is guarded, the requestRefund slot keeps whatever it last
                // observed while the receipt type is 1. safeUnbox then maps a null Boolean to
                // false.
                if (viewModel != null) {
                    // read viewModel.requestRefund
                    viewModelRequestRefund = viewModel.getRequestRefund();
                }
                updateLiveDataRegistration(11, viewModelRequestRefund);

                if (viewModelRequestRefund != null) {
                    // read viewModel.requestRefund.getValue()
                    viewModelRequestRefundGetValue = viewModelRequestRefund.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.requestRefund.getValue())
                safeUnboxViewModelRequestRefundGetValue = ViewDataBinding.safeUnbox(viewModelRequestRefundGetValue);
        }
        // Runs only when the type was found not to be 0, so the two tests together stand for "type
        // is 0 or 1" without evaluating the second test needlessly.
        if ((dirtyFlags & 0x20000000000000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.receiptType.getValue()) == 1
                receiptTypeKey1 = (safeUnboxViewModelReceiptTypeGetValue) == (1);
        }
        // cardCancel is only read while receiptType != 1
        if ((dirtyFlags & 0x40000000000L) != 0) {

                // A null cardCancel, or a null view model, unboxes to false, so the cancel-related
                // views stay hidden.
                if (viewModel != null) {
                    // read viewModel.cardCancel
                    viewModelCardCancel = viewModel.getCardCancel();
                }
                updateLiveDataRegistration(16, viewModelCardCancel);

                if (viewModelCardCancel != null) {
                    // read viewModel.cardCancel.getValue()
                    viewModelCardCancelGetValue = viewModelCardCancel.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cardCancel.getValue())
                safeUnboxViewModelCardCancelGetValue = ViewDataBinding.safeUnbox(viewModelCardCancelGetValue);
        }
        // refundRequested is true only when the type is not 1 and requestRefund is true. For type
        // 2 with requestRefund true it is true; for type 1 it is false regardless of
        // requestRefund.
        if ((dirtyFlags & 0x1a800800L) != 0) {

                refundRequested = ((receiptTypeNotKey1) ? (safeUnboxViewModelRequestRefundGetValue) : (false));
            // This mask leaves out the stopChk bit, so a stopChk change does not recompute or
            // rewrite the two refund-request visibilities.
            if((dirtyFlags & 0x18800800L) != 0) {
                if(refundRequested) {
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x100000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x80000000000000L;
                }
            }
            // Bit 0x400000000000000, set when a refund was requested, is one of the two bits that
            // trigger reading stopChk below.
            if((dirtyFlags & 0x1a800800L) != 0) {
                if(refundRequested) {
                        dirtyFlags |= 0x400000000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000000L;
                }
            }
            // The two results differ only when no refund was requested: mboundView19 becomes
            // INVISIBLE and so keeps its layout space, while mboundView39 becomes GONE.
            if((dirtyFlags & 0x18800800L) != 0) {
                    refundRequestedVisibilityInvisible = ((refundRequested) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    refundRequestedVisibilityGone = ((refundRequested) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // cardCancelled mirrors refundRequested: it is true only when the type is not 1 and
        // cardCancel is true. For type 1 it is forced false.
        if ((dirtyFlags & 0x1a810000L) != 0) {

                cardCancelled = ((receiptTypeNotKey1) ? (safeUnboxViewModelCardCancelGetValue) : (false));
            // Bit 0x10000000000000, set when the card was cancelled, is the other bit that
            // triggers reading stopChk below.
            if((dirtyFlags & 0x1a810000L) != 0) {
                if(cardCancelled) {
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
            if((dirtyFlags & 0x18810000L) != 0) {
                if(cardCancelled) {
                        dirtyFlags |= 0x1000000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000000L;
                }
                    // The result later controls mboundView40 alone. It is recomputed only under
                    // mask 0x18810000, which excludes stopChk.
                    cardCancelledVisibility = ((cardCancelled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Gives the combined "type is 0 or 1" test. Type 0 or null gives VISIBLE, type 1 gives
        // VISIBLE, and type 2 gives GONE. The result drives mboundView6 and mboundView34.
        if ((dirtyFlags & 0x18800000L) != 0) {

                receiptTypeKey0OrKey1 = ((receiptTypeKey0) ? (true) : (receiptTypeKey1));
            if((dirtyFlags & 0x18800000L) != 0) {
                if(receiptTypeKey0OrKey1) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
                receiptTypeKey0OrKey1Visibility = ((receiptTypeKey0OrKey1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // stopChk is only read while a refund was requested or the card was cancelled
        if ((dirtyFlags & 0x410000000000000L) != 0) {

                // Mask 0x410000000000000 is set only when a refund was requested or the card was
                // cancelled on this pass. Otherwise stopChk is not fetched, its slot is not
                // refreshed, and stopChkKey0 stays false.
                if (viewModel != null) {
                    // read viewModel.stopChk
                    viewModelStopChk = viewModel.getStopChk();
                }
                updateLiveDataRegistration(25, viewModelStopChk);

                if (viewModelStopChk != null) {
                    // read viewModel.stopChk.getValue()
                    viewModelStopChkGetValue = viewModelStopChk.getValue();
                }

                // A null stopChk leaves stopChkKey0 false. Only the exact string "0" counts as a
                // match.
                if (viewModelStopChkGetValue != null) {
                    // read ("0").equals(viewModel.stopChk.getValue())
                    stopChkKey0 = ("0").equals(viewModelStopChkGetValue);
                }
        }
        // The payment-cancel button is shown only when the card was cancelled and stopChk is "0".
        // Cancelled with stopChk "1" gives GONE; not cancelled gives GONE without consulting
        // stopChk.
        if ((dirtyFlags & 0x1a810000L) != 0) {

                paymentCancelShown = ((cardCancelled) ? (stopChkKey0) : (false));
            if((dirtyFlags & 0x1a810000L) != 0) {
                if(paymentCancelShown) {
                        dirtyFlags |= 0x4000000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000000L;
                }
            }
                paymentCancelVisibility = ((paymentCancelShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The refund button follows the same rule using refundRequested. For type 2, requestRefund
        // true and stopChk "0" it is VISIBLE; for type 1 it is always GONE.
        if ((dirtyFlags & 0x1a800800L) != 0) {

                refundShown = ((refundRequested) ? (stopChkKey0) : (false));
            if((dirtyFlags & 0x1a800800L) != 0) {
                if(refundShown) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
                refundVisibility = ((refundShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x18000400L) != 0) {
                // From here on, values are written to views. Each write tests the same mask that
                // guarded its computation, so only views whose inputs changed are touched.
                TextViewBindingAdapter.setText(this.mboundView10, stringViewModelTaxRefundMakeStringComma);
        }
        if ((dirtyFlags & 0x18400000L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView11, stringViewModelDcPriceMakeStringComma);
        }
        // All six section visibilities are applied together under the paymentType mask, so at most
        // one section is visible after any pass.
        if ((dirtyFlags & 0x18000200L) != 0) {
                this.mboundView12.setVisibility(paymentTypeAccountVisibility);
                this.mboundView20.setVisibility(paymentTypeCardVisibility);
                this.mboundView26.setVisibility(paymentTypeTrafficVisibility);
                this.mboundView28.setVisibility(paymentTypeConvenienceStoreVisibility);
                this.mboundView30.setVisibility(paymentTypeBankPayVisibility);
                this.mboundView32.setVisibility(paymentTypeLordPosVisibility);
        }
        if ((dirtyFlags & 0x18080000L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView14, viewModelBankNameGetValue);
        }
        if ((dirtyFlags & 0x18040000L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView15, viewModelBankAccountNoGetValue);
        }
        if ((dirtyFlags & 0x18000020L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView16, stringViewModelBankMoneyGetValue);
        }
        if ((dirtyFlags & 0x18000008L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView17, viewModelBankManGetValue);
        }
        if ((dirtyFlags & 0x18000004L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView18, viewModelIpkumDateGetValue);
        }
        // Both refund-request views are updated together from the pair of values computed under
        // the same mask.
        if ((dirtyFlags & 0x18800800L) != 0) {
                this.mboundView19.setVisibility(refundRequestedVisibilityInvisible);
                this.mboundView39.setVisibility(refundRequestedVisibilityGone);
        }
        // All four click targets are rewired together. The share and finish handlers sit on the
        // two image views, while refund and payment cancel sit on the two buttons.
        if ((dirtyFlags & 0x14000000L) != 0) {
                this.mboundView2.setOnClickListener(activityOnClickShareAndroidViewViewOnClickListener);
                this.mboundView3.setOnClickListener(activityOnClickFinishAndroidViewViewOnClickListener);
                this.mboundView41.setOnClickListener(activityOnClickRefundAndroidViewViewOnClickListener);
                this.mboundView42.setOnClickListener(activityOnClickPaymentCancelAndroidViewViewOnClickListener);
        }
        // The same paymentTypeStr text goes to mboundView21 and to the base-class view tvRemark.
        if ((dirtyFlags & 0x18000002L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView21, viewModelPaymentTypeStrGetValue);
                TextViewBindingAdapter.setText(this.tvRemark, viewModelPaymentTypeStrGetValue);
        }
        if ((dirtyFlags & 0x18000001L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView22, viewModelCardKindGetValue);
        }
        if ((dirtyFlags & 0x18008000L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView23, viewModelCardNoGetValue);
        }
        if ((dirtyFlags & 0x18000080L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView24, viewModelApprovalNoGetValue);
        }
        if ((dirtyFlags & 0x18000040L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView25, viewModelCardApprDateGetValue);
        }
        // The approval date is copied into four separate views, one for each of the four sections
        // that display it.
        if ((dirtyFlags & 0x18100000L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView27, viewModelApprovalDateGetValue);
                TextViewBindingAdapter.setText(this.mboundView29, viewModelApprovalDateGetValue);
                TextViewBindingAdapter.setText(this.mboundView31, viewModelApprovalDateGetValue);
                TextViewBindingAdapter.setText(this.mboundView33, viewModelApprovalDateGetValue);
        }
        // mboundView6 and mboundView34 always share one visibility, derived from the receipt type
        // alone.
        if ((dirtyFlags & 0x18800000L) != 0) {
                this.mboundView34.setVisibility(receiptTypeKey0OrKey1Visibility);
                this.mboundView6.setVisibility(receiptTypeKey0OrKey1Visibility);
        }
        if ((dirtyFlags & 0x18001000L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView35, viewModelStoreNameGetValue);
                TextViewBindingAdapter.setText(this.mboundView4, viewModelStoreNameGetValue);
        }
        if ((dirtyFlags & 0x18000010L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView36, viewModelStoreBusinessNoGetValue);
        }
        if ((dirtyFlags & 0x18004000L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView37, viewModelStorePhoneNoGetValue);
        }
        if ((dirtyFlags & 0x18020000L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView38, viewModelStoreAddressGetValue);
        }
        if ((dirtyFlags & 0x18810000L) != 0) {
                this.mboundView40.setVisibility(cardCancelledVisibility);
        }
        // The refund button's visibility is separate from its click listener. A visible button
        // whose activity is null has no click handler.
        if ((dirtyFlags & 0x1a800800L) != 0) {
                this.mboundView41.setVisibility(refundVisibility);
        }
        // The payment-cancel button is handled in the same way. Its visibility depends on the
        // receipt type, cardCancel and stopChk.
        if ((dirtyFlags & 0x1a810000L) != 0) {
                this.mboundView42.setVisibility(paymentCancelVisibility);
        }
        if ((dirtyFlags & 0x18000100L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView5, stringViewModelMemberTotalMakeStringComma);
                TextViewBindingAdapter.setText(this.mboundView7, stringViewModelMemberTotalMakeStringComma);
        }
        if ((dirtyFlags & 0x18002000L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView8, stringViewModelSuplyMoneyMakeStringComma);
        }
        if ((dirtyFlags & 0x18200000L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView9, stringViewModelVatMakeStringComma);
        }
        // The title is rewritten only when transTypeName, the view model or a full refresh marks
        // it dirty. A change in configuration alone does not re-read the resource string.
        if ((dirtyFlags & 0x19000000L) != 0) {
                TextViewBindingAdapter.setText(this.tvTitle, transTypeNameReceipt);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the activity that clicks are forwarded to. It is replaced on each rebind that has
         * a non-null activity.
         */
        public com.gartador.trippass.ui.temp.ReceiptActivity value;
        /**
         * Returning null for a null activity lets callers treat "no activity" as "no listener".
         * Inside executeBindings it is called only with a non-null activity.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.temp.ReceiptActivity value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onClickFinish on the held activity. This listener is attached
            // to mboundView3.
            this.value.onClickFinish(arg0);
        }
    }
    /**
     * Same forwarding pattern as above, sending clicks to onClickPaymentCancel. It is attached to
     * button mboundView42.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.temp.ReceiptActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.temp.ReceiptActivity value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPaymentCancel(arg0);
        }
    }
    /**
     * Same forwarding pattern, sending clicks to onClickRefund. It is attached to button
     * mboundView41.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.temp.ReceiptActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.temp.ReceiptActivity value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRefund(arg0);
        }
    }
    /**
     * Same forwarding pattern, sending clicks to onClickShare. It is attached to image view
     * mboundView2.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.temp.ReceiptActivity value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.temp.ReceiptActivity value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickShare(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.cardKind
        flag 1 (0x2L): viewModel.paymentTypeStr
        flag 2 (0x4L): viewModel.ipkumDate
        flag 3 (0x8L): viewModel.bankMan
        flag 4 (0x10L): viewModel.storeBusinessNo
        flag 5 (0x20L): viewModel.bankMoney
        flag 6 (0x40L): viewModel.cardApprDate
        flag 7 (0x80L): viewModel.approvalNo
        flag 8 (0x100L): viewModel.memberTotal
        flag 9 (0x200L): viewModel.paymentType
        flag 10 (0x400L): viewModel.taxRefund
        flag 11 (0x800L): viewModel.requestRefund
        flag 12 (0x1000L): viewModel.storeName
        flag 13 (0x2000L): viewModel.suplyMoney
        flag 14 (0x4000L): viewModel.storePhoneNo
        flag 15 (0x8000L): viewModel.cardNo
        flag 16 (0x10000L): viewModel.cardCancel
        flag 17 (0x20000L): viewModel.storeAddress
        flag 18 (0x40000L): viewModel.bankAccountNo
        flag 19 (0x80000L): viewModel.bankName
        flag 20 (0x100000L): viewModel.approvalDate
        flag 21 (0x200000L): viewModel.vat
        flag 22 (0x400000L): viewModel.dcPrice
        flag 23 (0x800000L): viewModel.receiptType
        flag 24 (0x1000000L): viewModel.transTypeName
        flag 25 (0x2000000L): viewModel.stopChk
        flag 26 (0x4000000L): activity
        flag 27 (0x8000000L): viewModel
        flag 28 (0x10000000L): null
    flag mapping end*/
}
