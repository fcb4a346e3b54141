/*
 * Pushes the receipt view model's LiveData values into the layout's views and routes two clicks to
 * the activity. Each LiveData and each variable owns one bit in mDirtyFlags. Setters and LiveData
 * change callbacks (through onFieldChange) OR in their bit and ask for a rebind. executeBindings
 * later takes a snapshot of the bits, clears them and refreshes only the views whose bits were
 * set. Bit 0x200 is part of every check, so invalidateAll, which the constructor calls, makes the
 * first pass fill every view.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;

public class ActivityReceiptForTaxrefundBindingImpl extends ActivityReceiptForTaxrefundBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression take slots 11 to 13 of the bindings
        // array, after the tagged views in 0 to 10. These slots must match the casts in the
        // three-argument constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_refund_type, 12);
        sViewsWithIds.put(R.id.linearlayout_barcode, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * These views have no id and are found by their binding tag. mboundView1 and mboundView10 take
     * the finish and confirm clicks, mboundView4 the sale price, mboundView6 the real price,
     * mboundView7 the approval date and mboundView9 the unique number.
     */
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView10;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView9;
    // variables
    public OnClickListenerImpl mActivityOnClickFinishAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on the first bind that has a non-null activity and are
     * reused afterwards. Each rebind only points them at the current activity.
     */
    public OnClickListenerImpl1 mActivityOnClickConfirmAndroidViewViewOnClickListener;

    public ActivityReceiptForTaxrefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root once for 14 views: tagged views fill indices 0 to 10 and the
        // sViewsWithIds entries fill 11 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityReceiptForTaxrefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData fields, matching localFieldId 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        // The binding tags were only needed to locate the views during mapBindings. Setting them
        // to null leaves each view's tag free for other use.
        this.ivBarcode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvMoney.setTag(null);
        this.tvRefundPrice.setTag(null);
        this.tvStoreName.setTag(null);
        // Links the root view back to this binding so the library can find this instance from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits, including the all-ones starting value, with the single
     * full-refresh bit. Every mask in executeBindings includes 0x200, so this one bit redoes every
     * view and re-registers every observer.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any bit is set until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 1 or 3, telling the caller this layout has no such
     * variable. A value of the wrong type for id 1 or 3 fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: activity, 3: viewModel
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.temp.ReceiptForTaxRefundActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.temp.ReceiptForTaxRefundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 together with 0x200 forms the 0x280 mask. A new activity therefore rebuilds only
     * the two click listeners and leaves the text views alone.
     */
    public void setActivity(@Nullable com.gartador.trippass.ui.temp.ReceiptForTaxRefundActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x100 appears in every view-model mask (0x301 through 0x340). A new view model therefore
     * re-reads all seven LiveData fields, moves their observers and refreshes their views, while
     * the click listeners are untouched.
     */
    public void setViewModel(@Nullable com.gartador.trippass.ui.temp.ReceiptForTaxRefundViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * The library calls this when an observed LiveData changes. localFieldId is the slot that
     * executeBindings passed to updateLiveDataRegistration, e.g. 3 for refundPrice. An unknown
     * slot returns false, so no rebind is scheduled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelApprovalDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUniqueNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsBarcode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelRefundPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStoreName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRealPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSalePrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that LiveData reports, sets bit 0x1. Returning true
     * makes the base class schedule a rebind that rewrites mboundView7.
     */
    public final boolean onChangeViewModelApprovalDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelApprovalDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern: bit 0x2 leads to a new text in mboundView9.
     */
    public final boolean onChangeViewModelUniqueNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUniqueNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads to the visibility of ivBarcode and mboundView9 being recomputed.
     */
    public final boolean onChangeViewModelIsBarcode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBarcode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads to tvRefundPrice being reformatted.
     */
    public final boolean onChangeViewModelRefundPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRefundPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads to tvStoreName being rewritten.
     */
    public final boolean onChangeViewModelStoreName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStoreName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 leads to mboundView6 being reformatted.
     */
    public final boolean onChangeViewModelRealPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRealPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 leads to both mboundView4 and tvMoney being rewritten from one string.
     */
    public final boolean onChangeViewModelSalePrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSalePrice, int fieldId) {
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
        // Runs in two phases. First each dirty group reads and formats its values into locals.
        // Then the views are written, each under the same mask that computed its value.
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock. A change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelApprovalDateGetValue = null;
        int viewModelIsBarcodeViewVISIBLEViewGONE = 0;
        boolean viewModelIsBarcodeSafeUnbox = false;
        // Both variables are read into locals once, so the whole pass uses a single activity and
        // view model even if a setter runs during it.
        com.gartador.trippass.ui.temp.ReceiptForTaxRefundActivity activity = mActivity;
        java.lang.Boolean viewModelIsBarcodeGetValue = null;
        android.view.View.OnClickListener activityOnClickFinishListener = null;
        java.lang.String viewModelRefundPriceGetValue = null;
        com.gartador.trippass.ui.temp.ReceiptForTaxRefundViewModel viewModel = mViewModel;
        java.lang.String viewModelStoreNameGetValue = null;
        java.lang.String viewModelRealPriceGetValue = null;
        android.view.View.OnClickListener activityOnClickConfirmListener = null;
        java.lang.String viewModelUniqueNoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRefundPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelApprovalDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStoreName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRealPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBarcode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSalePrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUniqueNo = null;
        java.lang.String viewModelSalePriceGetValue = null;

        // 0x280 is the activity bit 0x80 OR the full-refresh bit 0x200.
        if ((dirtyFlags & 0x280L) != 0) {

                // With a null activity both listener locals stay null, so the later
                // setOnClickListener calls pass null and leave the two views without a click
                // handler.
                if (activity != null) {
                    // read activity::onClickFinish
                    if (mActivityOnClickFinishAndroidViewViewOnClickListener == null) {
                        mActivityOnClickFinishAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    activityOnClickFinishListener = mActivityOnClickFinishAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickConfirm
                    if (mActivityOnClickConfirmAndroidViewViewOnClickListener == null) {
                        mActivityOnClickConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    activityOnClickConfirmListener = mActivityOnClickConfirmAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        // 0x301 is approvalDate 0x1, viewModel 0x100 and full refresh 0x200. For example, a new
        // view model sets 0x100, and 0x100 & 0x301 is non-zero, so this block runs.
        if ((dirtyFlags & 0x301L) != 0) {


                if (viewModel != null) {
                    // read viewModel.approvalDate
                    viewModelApprovalDate = viewModel.getApprovalDate();
                }
                // This call runs even when the LiveData is null, so slot 0 always follows the
                // current view model rather than an earlier one.
                updateLiveDataRegistration(0, viewModelApprovalDate);


                if (viewModelApprovalDate != null) {
                    // read viewModel.approvalDate.getValue()
                    viewModelApprovalDateGetValue = viewModelApprovalDate.getValue();
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {


                if (viewModel != null) {
                    // read viewModel.uniqueNo
                    viewModelUniqueNo = viewModel.getUniqueNo();
                }
                updateLiveDataRegistration(1, viewModelUniqueNo);


                if (viewModelUniqueNo != null) {
                    // read viewModel.uniqueNo.getValue()
                    viewModelUniqueNoGetValue = viewModelUniqueNo.getValue();
                }
        }
        // A null view model, a null LiveData or a null value all unbox to false, so the barcode
        // image and the unique-number text default to GONE.
        if ((dirtyFlags & 0x304L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isBarcode
                    viewModelIsBarcode = viewModel.isBarcode();
                }
                updateLiveDataRegistration(2, viewModelIsBarcode);


                if (viewModelIsBarcode != null) {
                    // read viewModel.isBarcode.getValue()
                    viewModelIsBarcodeGetValue = viewModelIsBarcode.getValue();
                }


                // read safeUnbox(viewModel.isBarcode.getValue())
                viewModelIsBarcodeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBarcodeGetValue);
            if((dirtyFlags & 0x304L) != 0) {
                if(viewModelIsBarcodeSafeUnbox) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read safeUnbox(viewModel.isBarcode.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsBarcodeViewVISIBLEViewGONE = ((viewModelIsBarcodeSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Refund price is read, then formatted by the view model's makeStringComma, then given the
        // fixed prefix character. realPrice and salePrice below repeat the same three steps.
        if ((dirtyFlags & 0x308L) != 0) {


                if (viewModel != null) {
                    // read viewModel.refundPrice
                    viewModelRefundPrice = viewModel.getRefundPrice();
                }
                updateLiveDataRegistration(3, viewModelRefundPrice);


                if (viewModelRefundPrice != null) {
                    // read viewModel.refundPrice.getValue()
                    viewModelRefundPriceGetValue = viewModelRefundPrice.getValue();
                }


                if (viewModel != null) {
                    // read viewModel.makeStringComma(viewModel.refundPrice.getValue())
                    viewModelRefundPriceGetValue = viewModel.makeStringComma(viewModelRefundPriceGetValue);
                }


                // prefix the won sign to viewModel.makeStringComma(viewModel.refundPrice.getValue())
                viewModelRefundPriceGetValue = "\uffe6" + (viewModelRefundPriceGetValue);
        }
        // Store name goes to the view unformatted.
        if ((dirtyFlags & 0x310L) != 0) {


                if (viewModel != null) {
                    // read viewModel.storeName
                    viewModelStoreName = viewModel.getStoreName();
                }
                updateLiveDataRegistration(4, viewModelStoreName);


                if (viewModelStoreName != null) {
                    // read viewModel.storeName.getValue()
                    viewModelStoreNameGetValue = viewModelStoreName.getValue();
                }
        }
        // Real price uses the same read, format and prefix steps and is registered as local field
        // 5.
        if ((dirtyFlags & 0x320L) != 0) {


                if (viewModel != null) {
                    // read viewModel.realPrice
                    viewModelRealPrice = viewModel.getRealPrice();
                }
                updateLiveDataRegistration(5, viewModelRealPrice);


                if (viewModelRealPrice != null) {
                    // read viewModel.realPrice.getValue()
                    viewModelRealPriceGetValue = viewModelRealPrice.getValue();
                }


                if (viewModel != null) {
                    // read viewModel.makeStringComma(viewModel.realPrice.getValue())
                    viewModelRealPriceGetValue = viewModel.makeStringComma(viewModelRealPriceGetValue);
                }


                // prefix the won sign to viewModel.makeStringComma(viewModel.realPrice.getValue())
                viewModelRealPriceGetValue = "\uffe6" + (viewModelRealPriceGetValue);
        }
        // Sale price is registered as local field 6. Its single formatted string feeds two views
        // below.
        if ((dirtyFlags & 0x340L) != 0) {


                if (viewModel != null) {
                    // read viewModel.salePrice
                    viewModelSalePrice = viewModel.getSalePrice();
                }
                updateLiveDataRegistration(6, viewModelSalePrice);


                if (viewModelSalePrice != null) {
                    // read viewModel.salePrice.getValue()
                    viewModelSalePriceGetValue = viewModelSalePrice.getValue();
                }


                if (viewModel != null) {
                    // read viewModel.makeStringComma(viewModel.salePrice.getValue())
                    viewModelSalePriceGetValue = viewModel.makeStringComma(viewModelSalePriceGetValue);
                }


                // prefix the won sign to viewModel.makeStringComma(viewModel.salePrice.getValue())
                viewModelSalePriceGetValue = "\uffe6" + (viewModelSalePriceGetValue);
        }
        // Each write runs only when its group's bits were set, so a change in one LiveData leaves
        // the views of the others alone.
        if ((dirtyFlags & 0x304L) != 0) {

            // The unique-number text is shown and hidden together with the barcode image.
            this.ivBarcode.setVisibility(viewModelIsBarcodeViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelIsBarcodeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // Only the 0x280 mask reaches here, so a view-model change never replaces these
            // listeners.
            this.mboundView1.setOnClickListener(activityOnClickFinishListener);
            this.mboundView10.setOnClickListener(activityOnClickConfirmListener);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The same sale-price string goes to both views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSalePriceGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, viewModelSalePriceGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRealPriceGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelApprovalDateGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The text is set even while isBarcode hides this view, so it is already current when
            // the view becomes visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelUniqueNoGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundPrice, viewModelRefundPriceGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreName, viewModelStoreNameGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.temp.ReceiptForTaxRefundActivity value;
        /**
         * Returns null for a null activity, so the caller binds no listener rather than one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.temp.ReceiptForTaxRefundActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity stored at the last rebind.
            this.value.onClickFinish(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.temp.ReceiptForTaxRefundActivity value;
        /**
         * Same null rule as OnClickListenerImpl.setValue.
         */
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.temp.ReceiptForTaxRefundActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Identical to OnClickListenerImpl except that it calls onClickConfirm instead of
            // onClickFinish.
            this.value.onClickConfirm(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.approvalDate
        flag 1 (0x2L): viewModel.uniqueNo
        flag 2 (0x4L): viewModel.isBarcode
        flag 3 (0x8L): viewModel.refundPrice
        flag 4 (0x10L): viewModel.storeName
        flag 5 (0x20L): viewModel.realPrice
        flag 6 (0x40L): viewModel.salePrice
        flag 7 (0x80L): activity
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): isBarcode ? View.VISIBLE : View.GONE (false)
        flag 11 (0x800L): isBarcode ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
