/*
 * Binds the views of a payment screen with tax-free and tax-refund options to a
 * PaymentTaxRefundActivity and a PaymentTaxRefundViewModel. A change to either variable, or to any
 * of the seven observed LiveData values, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock, then recomputes only
 * the texts, visibilities, enabled state and click listeners whose inputs are marked. Bits 0x1 to
 * 0x40 stand for LiveData slots 0 to 6, 0x80 for the activity, 0x100 for the view model and 0x200
 * for a full refresh.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;

/**
 * Adds the views that the base binding does not expose and the listener objects kept between
 * rebinds. Base-class fields such as btnRequestPayment, ivBack and tvMoney are filled through the
 * super constructor.
 */
public class ActivityPaymentTaxrefundBindingImpl extends ActivityPaymentTaxrefundBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that mapBindings finds by id; the
     * other slots are filled from views tagged in the layout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 13 becomes the CardView argument of the super constructor; slots 14, 15 and 16 feed
        // the tv_card, tv_store and et_price arguments in the same way.
        sViewsWithIds.put(R.id.card_card_money, 13);
        sViewsWithIds.put(R.id.tv_card, 14);
        sViewsWithIds.put(R.id.tv_store, 15);
        sViewsWithIds.put(R.id.et_price, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * mboundView10 is shown only when the tax refund status is 1 and is wired to onClickTaxFree;
     * mboundView11 is shown only for status 2 and is wired to onClickTaxRefund.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView10;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView11;
    /**
     * Container that is shown for any nonzero status and hidden for status 0.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    /**
     * Its text switches between two discount-price string resources depending on whether the
     * status is 1.
     */
    @NonNull
    public final com.gartador.trippass.custom.CustomTextViewNotoLight mboundView5;
    /**
     * Receives the stacking_taxfree string, formatted with the view model's makeStringComma
     * result.
     */
    @NonNull
    public final com.gartador.trippass.custom.CustomTextViewNotoLight mboundView7;
    /**
     * Text and visibility both depend on the status: it is hidden only when the status is 0.
     */
    @NonNull
    public final com.gartador.trippass.custom.CustomTextViewNotoRegular mboundView9;
    // listeners
    public OnClickListenerImpl mActivityOnClickTaxFreePaymentAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first bind that has a non-null activity. Later binds
     * only repoint it at the current activity through setValue, so the same instance stays
     * attached to its views.
     */
    public OnClickListenerImpl1 mActivityOnClickBackAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickTaxFreeAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mActivityOnClickTaxRefundAndroidViewViewOnClickListener;
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree into a 17-slot array (indices 0 to 16), which the second
     * constructor then distributes to fields.
     */
    public ActivityPaymentTaxrefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the number of LiveData observer slots, matching localFieldId 0 to 6
     * in onFieldChange. The order of steps matters: view fields must be assigned before their tags
     * are cleared, and invalidateAll comes last so the first bind sees every view in place.
     */
    public ActivityPaymentTaxrefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.gartador.trippass.custom.CustomEditTextNotoRegular) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (com.gartador.trippass.custom.CustomTextViewNotoRegular) bindings[14]
            , (com.gartador.trippass.custom.CustomTextViewRobotoBold) bindings[3]
            , (com.gartador.trippass.custom.CustomTextViewNotoRegular) bindings[8]
            , (com.gartador.trippass.custom.CustomTextViewNotoRegular) bindings[15]
            , (com.gartador.trippass.custom.CustomTextViewNotoRegular) bindings[6]
            );
        // Clearing the tags that mapBindings used for lookup leaves the views' tags free for other
        // use.
        this.btnRequestPayment.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.gartador.trippass.custom.CustomTextViewNotoLight) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.gartador.trippass.custom.CustomTextViewNotoLight) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.gartador.trippass.custom.CustomTextViewNotoRegular) bindings[9];
        this.mboundView9.setTag(null);
        this.tvMoney.setTag(null);
        this.tvPaymentPrice.setTag(null);
        this.tvTaxfreeDiscount.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is part of every mask tested in executeBindings,
                // so this single bit forces every block to run. It also replaces the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits from variables or LiveData changes whose bind has
            // not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable ids 1 and 3 are accepted; ids follow the same numbering passed to
        // notifyPropertyChanged in the setters.
        boolean variableSet = true;
        // 1: activity, 3: viewModel
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.qr.PaymentTaxRefundActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.qr.viewmodel.PaymentTaxRefundViewModel) variable);
        }
        else {
            // Any other id leaves the binding untouched and returns false, so the caller can tell
            // that the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.gartador.trippass.ui.qr.PaymentTaxRefundActivity Activity) {
        // Stores the activity in the base-class field that executeBindings reads.
        this.mActivity = Activity;
        synchronized(this) {
            // 0x80 selects the listener block (mask 0x280) and no view-model block, so replacing
            // the activity never re-reads LiveData.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that property 1 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.gartador.trippass.ui.qr.viewmodel.PaymentTaxRefundViewModel ViewModel) {
        // A null view model is accepted; executeBindings then unregisters every LiveData slot and
        // falls back to null and 0 values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every view-model mask (0x301, 0x302, 0x314, 0x308, 0x320, 0x340), so a
            // new view model makes each LiveData getter run again and each observer register
            // again.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // Returning true tells the base class to request a rebind; an unknown slot returns false
        // and nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaymentPrice((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelInputPrice((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTaxRefundExplain((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTaxRefundStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelDiscount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelHaveMoney((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelStackingTaxFree((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPaymentPrice(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPaymentPrice, int fieldId) {
        // LiveData observers report fieldId 0 for a value change; only then is bit 0x1 set. That
        // bit reruns the paymentPrice block and the tvPaymentPrice text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelInputPrice(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelInputPrice, int fieldId) {
        // Bit 0x2 drives both the enabled state of btnRequestPayment and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTaxRefundExplain(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTaxRefundExplain, int fieldId) {
        // Bit 0x4 shares the 0x314 block with the discount bit, because both values go into the
        // same tvTaxfreeDiscount text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTaxRefundStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTaxRefundStatus, int fieldId) {
        // Bit 0x8 reruns the status block, which sets the visibility of four views and the text of
        // two.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDiscount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDiscount, int fieldId) {
        // Bit 0x10 also goes through the combined 0x314 block, so a discount change re-reads the
        // explanation value too.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHaveMoney(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHaveMoney, int fieldId) {
        // Bit 0x20 refreshes only the tvMoney text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStackingTaxFree(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStackingTaxFree, int fieldId) {
        // Bit 0x40 refreshes only the mboundView7 text.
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
        // The flags are copied and cleared inside one lock, so a change that arrives while this
        // method runs sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals so that every block in this pass uses the same
        // activity and view model, even if a setter runs concurrently.
        com.gartador.trippass.ui.qr.PaymentTaxRefundActivity activity = mActivity;
        com.gartador.trippass.ui.qr.viewmodel.PaymentTaxRefundViewModel viewModel = mViewModel;
        android.view.View.OnClickListener activityOnClickTaxFreePaymentAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickTaxFreeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickTaxRefundAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPaymentPrice = null;
        java.lang.Integer viewModelPaymentPriceGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPaymentPriceGetValue = 0;
        java.lang.String viewModelConvertCommaPaymentPrice = null;
        java.lang.String monetaryUnitViewModelConvertCommaPaymentPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelInputPrice = null;
        java.lang.Integer viewModelInputPriceGetValue = null;
        boolean viewModelInputPriceInt0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTaxRefundExplain = null;
        java.lang.String viewModelTaxRefundExplainGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDiscount = null;
        java.lang.Integer viewModelDiscountGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDiscountGetValue = 0;
        java.lang.String viewModelConvertCommaDiscount = null;
        java.lang.String monetaryUnitViewModelConvertCommaDiscountViewModelTaxRefundExplain = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTaxRefundStatus = null;
        java.lang.Integer viewModelTaxRefundStatusGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTaxRefundStatusGetValue = 0;
        boolean viewModelTaxRefundStatusInt0 = false;
        boolean viewModelTaxRefundStatusInt1 = false;
        boolean viewModelTaxRefundStatusInt2 = false;
        boolean viewModelTaxRefundStatusNotInt0 = false;
        int viewModelTaxRefundStatusInt0ViewGONEViewVISIBLE = 0;
        int viewModelTaxRefundStatusInt1ViewVISIBLEViewGONE = 0;
        int viewModelTaxRefundStatusInt2ViewVISIBLEViewGONE = 0;
        int viewModelTaxRefundStatusNotInt0ViewVISIBLEViewGONE = 0;
        java.lang.String mboundView5AndroidStringTaxfreeDiscountPriceTaxrefundDiscountPrice = null;
        java.lang.String mboundView9AndroidStringClickTaxfreeClickTaxrefund = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHaveMoney = null;
        java.lang.Integer viewModelHaveMoneyGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHaveMoneyGetValue = 0;
        java.lang.String viewModelConvertCommaHaveMoney = null;
        java.lang.String monetaryUnitViewModelConvertCommaHaveMoney = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStackingTaxFree = null;
        java.lang.String viewModelStackingTaxFreeGetValue = null;
        java.lang.String viewModelMakeStringCommaViewModelStackingTaxFreeGetValue = null;
        java.lang.String mboundView7AndroidStringStackingTaxfree = null;

        // Runs when the activity changed or on a full refresh. With a null activity the four
        // locals stay null, so the setters below remove the click handlers from their views.
        if ((dirtyFlags & 0x280L) != 0) {
                if (activity != null) {
                    // read activity::onClickTaxFreePayment
                    if (mActivityOnClickTaxFreePaymentAndroidViewViewOnClickListener == null) {
                        mActivityOnClickTaxFreePaymentAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself for a non-null activity; that return
                    // value is what gets attached to the views.
                    activityOnClickTaxFreePaymentAndroidViewViewOnClickListener = mActivityOnClickTaxFreePaymentAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickBack
                    if (mActivityOnClickBackAndroidViewViewOnClickListener == null) {
                        mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    activityOnClickBackAndroidViewViewOnClickListener = mActivityOnClickBackAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickTaxFree
                    if (mActivityOnClickTaxFreeAndroidViewViewOnClickListener == null) {
                        mActivityOnClickTaxFreeAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    activityOnClickTaxFreeAndroidViewViewOnClickListener = mActivityOnClickTaxFreeAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickTaxRefund
                    if (mActivityOnClickTaxRefundAndroidViewViewOnClickListener == null) {
                        mActivityOnClickTaxRefundAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    activityOnClickTaxRefundAndroidViewViewOnClickListener = mActivityOnClickTaxRefundAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        // 0x37f is the union of all view-model masks, without the activity bit 0x80, so a change
        // that concerns only the activity skips every LiveData read.
        if ((dirtyFlags & 0x37fL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.paymentPrice
                        viewModelPaymentPrice = viewModel.getPaymentPrice();
                    }
                    // Registers an observer on the LiveData in slot 0, replacing any earlier
                    // registration; passing null, as happens with no view model, only removes the
                    // old observer.
                    updateLiveDataRegistration(0, viewModelPaymentPrice);


                    if (viewModelPaymentPrice != null) {
                        // read viewModel.paymentPrice.getValue()
                        viewModelPaymentPriceGetValue = viewModelPaymentPrice.getValue();
                    }

                    // read safeUnbox(viewModel.paymentPrice.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPaymentPriceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPaymentPriceGetValue);
                    if (viewModel != null) {
                        // read viewModel.convertComma(safeUnbox(viewModel.paymentPrice.getValue()))
                        viewModelConvertCommaPaymentPrice = viewModel.convertComma(androidxDatabindingViewDataBindingSafeUnboxViewModelPaymentPriceGetValue);
                    }
                    // The displayed amount is a fixed one-character prefix followed by the
                    // convertComma result.
                    monetaryUnitViewModelConvertCommaPaymentPrice = "\uffe6" + viewModelConvertCommaPaymentPrice;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.inputPrice
                        viewModelInputPrice = viewModel.getInputPrice();
                    }
                    // Slot 1 links inputPrice changes back to bit 0x2 through
                    // onChangeViewModelInputPrice.
                    updateLiveDataRegistration(1, viewModelInputPrice);


                    if (viewModelInputPrice != null) {
                        // read viewModel.inputPrice.getValue()
                        viewModelInputPriceGetValue = viewModelInputPrice.getValue();
                    }

                    // read (safeUnbox(viewModel.inputPrice.getValue())) > (0)
                    viewModelInputPriceInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputPriceGetValue)) > (0);
                    if(viewModelInputPriceInt0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
            }
            // Explanation and discount are read together because tvTaxfreeDiscount shows both; a
            // change to either one rebuilds the whole text.
            if ((dirtyFlags & 0x314L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.taxRefundExplain
                        viewModelTaxRefundExplain = viewModel.getTaxRefundExplain();
                        // read viewModel.discount
                        viewModelDiscount = viewModel.getDiscount();
                    }
                    // Each value keeps its own slot (2 and 4), so each change maps back to its own
                    // dirty bit even though both bits run this block.
                    updateLiveDataRegistration(2, viewModelTaxRefundExplain);
                    updateLiveDataRegistration(4, viewModelDiscount);


                    if (viewModelTaxRefundExplain != null) {
                        // read viewModel.taxRefundExplain.getValue()
                        viewModelTaxRefundExplainGetValue = viewModelTaxRefundExplain.getValue();
                    }
                    if (viewModelDiscount != null) {
                        // read viewModel.discount.getValue()
                        viewModelDiscountGetValue = viewModelDiscount.getValue();
                    }

                    // read safeUnbox(viewModel.discount.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDiscountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDiscountGetValue);
                    if (viewModel != null) {
                        // read viewModel.convertComma(safeUnbox(viewModel.discount.getValue()))
                        viewModelConvertCommaDiscount = viewModel.convertComma(androidxDatabindingViewDataBindingSafeUnboxViewModelDiscountGetValue);
                    }
                    // Example: a discount of 3000 that convertComma formats, followed by the
                    // explanation value, gives the prefix, then the formatted discount, then the
                    // explanation, all in one string.
                    monetaryUnitViewModelConvertCommaDiscountViewModelTaxRefundExplain = "\uffe6" + viewModelConvertCommaDiscount + viewModelTaxRefundExplainGetValue;
            }
            // Every status-dependent value is computed here from a single unboxed integer, so each
            // view sees the same status in a given pass.
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.taxRefundStatus
                        viewModelTaxRefundStatus = viewModel.getTaxRefundStatus();
                    }
                    updateLiveDataRegistration(3, viewModelTaxRefundStatus);


                    if (viewModelTaxRefundStatus != null) {
                        // read viewModel.taxRefundStatus.getValue()
                        viewModelTaxRefundStatusGetValue = viewModelTaxRefundStatus.getValue();
                    }

                    // read safeUnbox(viewModel.taxRefundStatus.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTaxRefundStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTaxRefundStatusGetValue);
                    // read (safeUnbox(viewModel.taxRefundStatus.getValue())) == (0)
                    viewModelTaxRefundStatusInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelTaxRefundStatusGetValue) == (0);
                    // read (safeUnbox(viewModel.taxRefundStatus.getValue())) == (1)
                    viewModelTaxRefundStatusInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelTaxRefundStatusGetValue) == (1);
                    // read (safeUnbox(viewModel.taxRefundStatus.getValue())) == (2)
                    viewModelTaxRefundStatusInt2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelTaxRefundStatusGetValue) == (2);
                    // read (safeUnbox(viewModel.taxRefundStatus.getValue())) != (0)
                    viewModelTaxRefundStatusNotInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelTaxRefundStatusGetValue) != (0);
                    if(viewModelTaxRefundStatusInt0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                    if((dirtyFlags & 0x308L) != 0) {
                        if(viewModelTaxRefundStatusInt1) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if((dirtyFlags & 0x308L) != 0) {
                        if(viewModelTaxRefundStatusInt2) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0x308L) != 0) {
                        if(viewModelTaxRefundStatusNotInt0) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }

                    // read (safeUnbox(viewModel.taxRefundStatus.getValue())) == (0) ? View.GONE : View.VISIBLE
                    viewModelTaxRefundStatusInt0ViewGONEViewVISIBLE = viewModelTaxRefundStatusInt0 ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read (safeUnbox(viewModel.taxRefundStatus.getValue())) == (1) ? View.VISIBLE : View.GONE
                    viewModelTaxRefundStatusInt1ViewVISIBLEViewGONE = viewModelTaxRefundStatusInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read (safeUnbox(viewModel.taxRefundStatus.getValue())) == (1) ? @string/taxfree_discount_price : @string/taxrefund_discount_price
                    mboundView5AndroidStringTaxfreeDiscountPriceTaxrefundDiscountPrice = viewModelTaxRefundStatusInt1 ? mboundView5.getResources().getString(R.string.taxfree_discount_price) : mboundView5.getResources().getString(R.string.taxrefund_discount_price);
                    // read (safeUnbox(viewModel.taxRefundStatus.getValue())) == (1) ? @string/click_taxfree : @string/click_taxrefund
                    mboundView9AndroidStringClickTaxfreeClickTaxrefund = viewModelTaxRefundStatusInt1 ? mboundView9.getResources().getString(R.string.click_taxfree) : mboundView9.getResources().getString(R.string.click_taxrefund);
                    // read (safeUnbox(viewModel.taxRefundStatus.getValue())) == (2) ? View.VISIBLE : View.GONE
                    viewModelTaxRefundStatusInt2ViewVISIBLEViewGONE = viewModelTaxRefundStatusInt2 ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read (safeUnbox(viewModel.taxRefundStatus.getValue())) != (0) ? View.VISIBLE : View.GONE
                    viewModelTaxRefundStatusNotInt0ViewVISIBLEViewGONE = viewModelTaxRefundStatusNotInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // haveMoney is handled the same way as paymentPrice: register slot 5, unbox null to 0,
            // format with convertComma, add the prefix.
            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.haveMoney
                        viewModelHaveMoney = viewModel.getHaveMoney();
                    }
                    // Slot 5 links haveMoney changes back to bit 0x20 through
                    // onChangeViewModelHaveMoney.
                    updateLiveDataRegistration(5, viewModelHaveMoney);


                    if (viewModelHaveMoney != null) {
                        // read viewModel.haveMoney.getValue()
                        viewModelHaveMoneyGetValue = viewModelHaveMoney.getValue();
                    }

                    // read safeUnbox(viewModel.haveMoney.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHaveMoneyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHaveMoneyGetValue);
                    if (viewModel != null) {
                        // read viewModel.convertComma(safeUnbox(viewModel.haveMoney.getValue()))
                        viewModelConvertCommaHaveMoney = viewModel.convertComma(androidxDatabindingViewDataBindingSafeUnboxViewModelHaveMoneyGetValue);
                    }
                    // The result goes only to tvMoney.
                    monetaryUnitViewModelConvertCommaHaveMoney = "\uffe6" + viewModelConvertCommaHaveMoney;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stackingTaxFree
                        viewModelStackingTaxFree = viewModel.getStackingTaxFree();
                    }
                    // Slot 6 links stackingTaxFree changes back to bit 0x40 through
                    // onChangeViewModelStackingTaxFree.
                    updateLiveDataRegistration(6, viewModelStackingTaxFree);


                    if (viewModelStackingTaxFree != null) {
                        // read viewModel.stackingTaxFree.getValue()
                        viewModelStackingTaxFreeGetValue = viewModelStackingTaxFree.getValue();
                    }
                    if (viewModel != null) {
                        // read viewModel.makeStringComma(viewModel.stackingTaxFree.getValue())
                        viewModelMakeStringCommaViewModelStackingTaxFreeGetValue = viewModel.makeStringComma(viewModelStackingTaxFreeGetValue);
                    }
                    // read @string/stacking_taxfree
                    mboundView7AndroidStringStackingTaxfree = mboundView7.getResources().getString(R.string.stacking_taxfree, viewModelMakeStringCommaViewModelStackingTaxFreeGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x302L) != 0) {
            // Each setter below is gated by the same mask as the block that computed its value. If
            // the masks drift apart, a view receives the local's default null, 0 or false.
            this.btnRequestPayment.setEnabled(viewModelInputPriceInt0);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // The same back listener goes on both ivBack and mboundView1, so tapping either one
            // calls onClickBack.
            this.btnRequestPayment.setOnClickListener(activityOnClickTaxFreePaymentAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(activityOnClickTaxFreeAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(activityOnClickTaxRefundAndroidViewViewOnClickListener);
        }
        // These six updates share mask 0x308, so visibility and texts always change together for
        // one status value.
        if ((dirtyFlags & 0x308L) != 0) {
            this.mboundView10.setVisibility(viewModelTaxRefundStatusInt1ViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(viewModelTaxRefundStatusInt2ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelTaxRefundStatusNotInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringTaxfreeDiscountPriceTaxrefundDiscountPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mboundView9AndroidStringClickTaxfreeClickTaxrefund);
            // Unlike mboundView4, this view uses the inverted ternary (GONE for status 0), but the
            // outcome is the same: hidden only when the status is 0.
            this.mboundView9.setVisibility(viewModelTaxRefundStatusInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // Runs only on bit 0x40, a new view model or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mboundView7AndroidStringStackingTaxfree);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // Runs only on bit 0x20, a new view model or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, monetaryUnitViewModelConvertCommaHaveMoney);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Runs only on bit 0x1, a new view model or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentPrice, monetaryUnitViewModelConvertCommaPaymentPrice);
        }
        if ((dirtyFlags & 0x314L) != 0) {
            // Runs on bit 0x4 or 0x10, so an explanation change alone also rewrites the discount
            // figure.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaxfreeDiscount, monetaryUnitViewModelConvertCommaDiscountViewModelTaxRefundExplain);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to; it is replaced on each listener rebind.
         */
        public com.gartador.trippass.ui.qr.PaymentTaxRefundActivity value;
        /**
         * Returning null for a null activity lets executeBindings attach no listener at all
         * instead of one that would call a missing activity.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.qr.PaymentTaxRefundActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the activity's handler.
            value.onClickTaxFreePayment(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.PaymentTaxRefundActivity value;
        /**
         * Same contract as OnClickListenerImpl.setValue: null in, null out, so the back views lose
         * their listener.
         */
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.qr.PaymentTaxRefundActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Called from both ivBack and mboundView1.
            value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.PaymentTaxRefundActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.qr.PaymentTaxRefundActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reachable only while mboundView10 is visible, which happens only for status 1.
            value.onClickTaxFree(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.PaymentTaxRefundActivity value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.qr.PaymentTaxRefundActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reachable only while mboundView11 is visible, which happens only for status 2.
            value.onClickTaxRefund(arg0); 
        }
    }
}
