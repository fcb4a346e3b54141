/*
 * Binds the QR payment screen's views to a QrPaymentViewModel and a QrPaymentFragment. It fills
 * view slots from the inflated layout, watches seven MutableLiveData values from the view model,
 * and turns the fragment's click handlers into cached OnClickListener objects. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings then takes
 * and clears those bits under the lock, recomputes only the values whose bits are set, and pushes
 * them into text, colour, drawable, visibility and listener calls on the views. invalidateAll sets
 * one bit that every mask in executeBindings contains, so the constructor's call to it makes the
 * first pass write everything.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.gartador.trippass.R;

/**
 * Holds the binding state for one inflated layout. Every change to mDirtyFlags happens inside
 * synchronized(this), so setters and LiveData callbacks from any thread can mark work that
 * executeBindings later reads and clears as a single step.
 */
public class FragmentQrPaymentBindingImpl extends FragmentQrPaymentBinding  {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers in the bindings array for views that have an id but no binding
     * expression; the superclass constructor receives these as typed fields.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 28 to 41 follow slots 0 to 27, which are taken by views with binding expressions,
        // so together they fill the 42-entry array passed to mapBindings.
        sViewsWithIds.put(R.id.horizontal_scroll_view, 28);
        sViewsWithIds.put(R.id.linearlayout_card, 29);
        sViewsWithIds.put(R.id.tv_ic_card_no_or_name, 30);
        sViewsWithIds.put(R.id.tv_ic_card_type, 31);
        sViewsWithIds.put(R.id.iv_ic_card_lock_one, 32);
        sViewsWithIds.put(R.id.tv_ic_card_cnt, 33);
        sViewsWithIds.put(R.id.iv_ic_card_lock_many, 34);
        sViewsWithIds.put(R.id.viewpager_empty, 35);
        sViewsWithIds.put(R.id.dots_indicator, 36);
        sViewsWithIds.put(R.id.viewpager, 37);
        sViewsWithIds.put(R.id.iv_payment, 38);
        sViewsWithIds.put(R.id.tv_payment, 39);
        sViewsWithIds.put(R.id.iv_nation, 40);
        sViewsWithIds.put(R.id.tv_nation, 41);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.LinearLayout mboundView14;
    /**
     * Coupon amount text; executeBindings sets both its text, from couponMoney, and its colour,
     * from autoChargeHold.
     */
    @NonNull
    public final android.widget.TextView mboundView15;
    /**
     * Image whose drawable switches between the checked and unchecked circle according to
     * autoChargeHold; it also receives the use-coupon click listener.
     */
    @NonNull
    public final android.widget.ImageView mboundView16;
    @NonNull
    public final android.widget.LinearLayout mboundView17;
    @NonNull
    public final android.widget.TextView mboundView18;
    @NonNull
    public final android.widget.LinearLayout mboundView19;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView21;
    @NonNull
    public final android.widget.ImageView mboundView22;
    @NonNull
    public final android.widget.ImageView mboundView23;
    @NonNull
    public final android.widget.ImageView mboundView24;
    @NonNull
    public final android.widget.ImageView mboundView25;
    /**
     * Shown or hidden only by showDownArrow: VISIBLE when that value is true, GONE when it is
     * false or null.
     */
    @NonNull
    public final android.widget.ImageView mboundView26;
    @NonNull
    public final android.widget.LinearLayout mboundView27;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.LinearLayout mboundView9;
    // listeners
    public OnClickListenerImpl mFragmentOnClickHomeAndroidViewViewOnClickListener;
    /**
     * Each listener field below is created the first time executeBindings runs with a non-null
     * fragment and is reused after that; a later pass only swaps the fragment it forwards to.
     */
    public OnClickListenerImpl1 mFragmentOnClickExchangeAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mFragmentOnClickUseCouponAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mFragmentOnClickTboxAndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mFragmentOnClickInfoAndroidViewViewOnClickListener;
    public OnClickListenerImpl5 mFragmentOnClickTripPayGuideAndroidViewViewOnClickListener;
    public OnClickListenerImpl6 mFragmentOnClickSelectCardAndroidViewViewOnClickListener;
    public OnClickListenerImpl7 mFragmentOnClickPaymentAndAreaAndroidViewViewOnClickListener;
    public OnClickListenerImpl8 mFragmentOnClickChargeAndroidViewViewOnClickListener;
    public OnClickListenerImpl9 mFragmentOnClickRefundAndroidViewViewOnClickListener;
    public OnClickListenerImpl10 mFragmentOnClickIcCardAndroidViewViewOnClickListener;
    public OnClickListenerImpl11 mFragmentOnClickPresentAndroidViewViewOnClickListener;
    // dirty flags
    public long mDirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings walks the root view tree and returns a 42-slot array,
     * filled from layout tags for slots 0 to 27 and from sViewsWithIds for slots 28 to 41, which
     * the next constructor unpacks.
     */
    public FragmentQrPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 7 to the superclass as the number of observed local fields, matching LiveData slots 0
     * to 6 used by updateLiveDataRegistration and onFieldChange. Slot indices must agree with the
     * array mapBindings built; a wrong index causes a ClassCastException or binds the wrong view.
     */
    public FragmentQrPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[36]
            , (android.widget.HorizontalScrollView) bindings[28]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[40]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[20]
            , (androidx.viewpager2.widget.ViewPager2) bindings[37]
            , (androidx.viewpager2.widget.ViewPager2) bindings[35]
            );
        // Clears the tags that mapBindings used to find bound views, so the views carry no binding
        // markers after setup.
        this.ivCard.setTag(null);
        this.ivExchange.setTag(null);
        this.ivNoCard.setTag(null);
        this.linearlayoutIcCardCnt1.setTag(null);
        this.linearlayoutIcCardCntOver2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvIcCardNoLink.setTag(null);
        this.tvSelectNationExchange.setTag(null);
        // Tags the root view with this binding, so the binding can later be found again from the
        // view.
        setRootTag(root);
        // Must run last, after every view field is assigned, because the rebind it schedules reads
        // all of those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is a bit that every mask tested in executeBindings includes (0x37f, 0x301,
                // 0x308, 0x280 and the rest), so one pass after this call recomputes and writes
                // everything. It replaces any earlier bits instead of adding to them, which makes
                // no difference because this bit already covers every branch.
                mDirtyFlags = 0x200L;
        }
        // Asks the base class to schedule a pass that ends in executeBindings; several requests
        // before that pass share the one pass, because all of them only set bits.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock as the writers, so a bit set on another thread
        // before this call is seen; any non-zero value means some branch of executeBindings still
        // has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter: id 2 sets the fragment and id 3 sets the
     * view model. Any other id returns false and changes no state. The cast throws
     * ClassCastException if a caller passes the wrong type for a known id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((com.gartador.trippass.ui.qr.QrPaymentFragment) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.qr.viewmodel.QrPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks only bit 0x80. Of the masks in executeBindings only 0x280 contains it, so changing the
     * fragment rebuilds and reattaches click listeners but leaves every LiveData-driven value
     * alone. Passing null leaves every listener local null, which detaches the click listeners on
     * the next pass.
     */
    public void setFragment(@Nullable com.gartador.trippass.ui.qr.QrPaymentFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Marks bit 0x100, which every LiveData mask (0x37f, 0x301 to 0x340) contains but 0x280 does
     * not. A new view model makes the next pass fetch all seven LiveData objects again and move
     * their observer registrations to the new instances, while click listeners stay as they are.
     */
    public void setViewModel(@Nullable com.gartador.trippass.ui.qr.viewmodel.QrPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData registered through updateLiveDataRegistration changes;
     * localFieldId is the slot number used at registration (0 for couponMoney up to 6 for
     * selectedCard) and picks the handler that sets the matching dirty bit. Returning true tells
     * the base class to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCouponMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelExchangeMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowDownArrow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAutoChargeHold((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelForeignMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSelectedCard((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, counts; any other field id returns false and
     * marks nothing. Each handler below follows the same pattern with its own bit: 0x1 coupon, 0x2
     * exchange, 0x4 money, 0x8 arrow, 0x10 auto charge, 0x20 foreign, 0x40 selected card.
     */
    public final boolean onChangeViewModelCouponMoney(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCouponMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the tvSelectNationExchange text.
     */
    public final boolean onChangeViewModelExchangeMoney(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExchangeMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the mboundView8 money text.
     */
    public final boolean onChangeViewModelMoney(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only mboundView26's visibility.
     */
    public final boolean onChangeViewModelShowDownArrow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowDownArrow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives both mboundView15's text colour and mboundView16's drawable, since both come
     * from the same value.
     */
    public final boolean onChangeViewModelAutoChargeHold(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAutoChargeHold, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only the mboundView18 text.
     */
    public final boolean onChangeViewModelForeignMoney(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelForeignMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the visibility of nine views through the four comparisons in
     * executeBindings.
     */
    public final boolean onChangeViewModelSelectedCard(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it reads LiveData and computes every needed value into locals,
     * then it writes to the views, each phase guarded by the same dirty-bit masks. Keeping the
     * reads apart from the writes lets every view update in one pass use values from a single
     * snapshot of the flags.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside one lock means a bit set by another thread during this
            // pass is not lost: it stays in mDirtyFlags and triggers the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCouponMoneyToString = null;
        com.gartador.trippass.ui.qr.QrPaymentFragment fragment = mFragment;
        com.gartador.trippass.ui.qr.viewmodel.QrPaymentViewModel viewModel = mViewModel;
        java.lang.Integer viewModelSelectedCardGetValueJavaLangObjectNullInt0 = null;
        OnClickListenerImpl fragmentOnClickHomeAndroidViewViewOnClickListener = null;
        java.lang.Boolean viewModelShowDownArrowGetValueJavaLangObjectNullBoolean = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAutoChargeHold = null;
        java.lang.String viewModelExchangeMoneyToString = null;
        boolean viewModelSelectedCardGetValueJavaLangObjectNullInt0IntegerONE = false;
        OnClickListenerImpl1 fragmentOnClickExchangeAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowDownArrow = null;
        OnClickListenerImpl2 fragmentOnClickUseCouponAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 fragmentOnClickTboxAndroidViewViewOnClickListener = null;
        boolean viewModelAutoChargeHoldJavaLangStringEqualsStringL0JavaLangObjectNull = false;
        android.graphics.drawable.Drawable viewModelAutoChargeHoldJavaLangStringEqualsStringL013JavaLangObjectNull = null;
        boolean viewModelSelectedCardGetValueJavaLangObjectNullInt0IntegerTWO = false;
        java.lang.String viewModelForeignMoneyToString = null;
        OnClickListenerImpl4 fragmentOnClickInfoAndroidViewViewOnClickListener = null;
        java.lang.String viewModelMoneyToString = null;
        java.lang.String viewModelCouponMoneyToStringViewmodelMakeStringCommaViewModelCouponMoneyToStringJavaLangStrin = null;
        OnClickListenerImpl5 fragmentOnClickTripPayGuideAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 fragmentOnClickSelectCardAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCouponMoney = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExchangeMoney = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMoney = null;
        int viewModelAutoChargeHoldJavaLangStringEqualsStringL0ViewTextViewGetColorJavaLangObjectNullViewModelAutoLang = 0;
        OnClickListenerImpl7 fragmentOnClickPaymentAndAreaAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 fragmentOnClickChargeAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelForeignMoney = null;
        java.lang.String viewModelMoneyToStringViewmodelMakeStringCommaViewModelMoneyToStringJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedCard = null;
        OnClickListenerImpl9 fragmentOnClickRefundAndroidViewViewOnClickListener = null;
        OnClickListenerImpl10 fragmentOnClickIcCardAndroidViewViewOnClickListener = null;
        java.lang.String viewModelAutoChargeHoldToString = null;
        boolean viewModelSelectedCardGetValueJavaLangObjectNullInt0IntegerTHREE = false;
        int viewModelShowDownArrowGetValueJavaLangObjectNullBooleanViewVISIBLEViewGONE = 0;
        OnClickListenerImpl11 fragmentOnClickPresentAndroidViewViewOnClickListener = null;
        boolean viewModelSelectedCardGetValueJavaLangObjectNullInt0IntegerFOUR = false;
        int viewModelSelectedCardGetValueJavaLangObjectNullInt0IntegerONETrueViewVISIBLEViewGONE = 0;
        int viewModelSelectedCardGetValueJavaLangObjectNullInt0IntegerTWOViewGONEViewVISIBLE = 0;
        int viewModelSelectedCardGetValueJavaLangObjectNullInt0IntegerFOURTrueViewVISIBLEViewGONE = 0;
        int viewModelSelectedCardGetValueJavaLangObjectNullInt0IntegerTHREEViewVISIBLEViewGONE = 0;

        // 0x37f is the union of the seven LiveData bits (0x7f), the view model bit 0x100 and the
        // all bit 0x200. When only the fragment bit 0x80 is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Runs when couponMoney changed (0x1), the view model changed (0x100) or everything is
            // invalid (0x200). The other LiveData blocks below use the same pattern with their own
            // bit.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.couponMoney
                        viewModelCouponMoney = viewModel.getCouponMoney();
                    }
                    // Registers an observer on this LiveData under slot 0, or moves it to a new
                    // instance, so later changes reach onFieldChange case 0. Passing null, which
                    // happens when the view model is null, removes the registration for that slot.
                    updateLiveDataRegistration(0, viewModelCouponMoney);


                    if (viewModelCouponMoney != null) {
                        // read ViewModel.couponMoney.getValue()
                        viewModelCouponMoneyToString = viewModelCouponMoney.getValue();
                    }


                    // read ViewModel.makeStringComma(ViewModel.couponMoney.getValue())
                    if (viewModel != null) {
                        // Formatting goes through the view model's makeStringComma; when the view
                        // model is null this step is skipped and the local stays null.
                        viewModelCouponMoneyToStringViewmodelMakeStringCommaViewModelCouponMoneyToStringJavaLangStrin = viewModel.makeStringComma(viewModelCouponMoneyToString);
                    }


                    // read (\uffe6) + (ViewModel.makeStringComma(ViewModel.couponMoney.getValue()))
                    viewModelCouponMoneyToStringViewmodelMakeStringCommaViewModelCouponMoneyToStringJavaLangStrin = ("\uffe6") + (viewModelCouponMoneyToStringViewmodelMakeStringCommaViewModelCouponMoneyToStringJavaLangStrin);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showDownArrow
                        viewModelShowDownArrow = viewModel.getShowDownArrow();
                    }
                    // Slot 3 ties showDownArrow changes to onFieldChange case 3 and bit 0x8.
                    updateLiveDataRegistration(3, viewModelShowDownArrow);


                    if (viewModelShowDownArrow != null) {
                        // read ViewModel.showDownArrow.getValue()
                        viewModelShowDownArrowGetValueJavaLangObjectNullBoolean = viewModelShowDownArrow.getValue();
                    }
                // Records which branch was taken by setting 0x200000 or 0x100000 in the local
                // dirtyFlags copy only; mDirtyFlags is not touched.
                if((dirtyFlags & 0x308L) != 0) {
                    // safeUnbox turns a null Boolean into false, so a missing view model, a null
                    // LiveData or a null value all lead to GONE.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDownArrowGetValueJavaLangObjectNullBoolean)) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read (ViewModel.showDownArrow.getValue()) ? (View.VISIBLE) : (View.GONE)
                    viewModelShowDownArrowGetValueJavaLangObjectNullBooleanViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDownArrowGetValueJavaLangObjectNullBoolean))? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.exchangeMoney
                        viewModelExchangeMoney = viewModel.getExchangeMoney();
                    }
                    // Unlike coupon and money, the exchange text is shown as the raw LiveData
                    // value with no formatting.
                    updateLiveDataRegistration(1, viewModelExchangeMoney);


                    if (viewModelExchangeMoney != null) {
                        // read ViewModel.exchangeMoney.getValue()
                        viewModelExchangeMoneyToString = viewModelExchangeMoney.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.money
                        viewModelMoney = viewModel.getMoney();
                    }
                    // Slot 2 ties money changes to onFieldChange case 2 and bit 0x4.
                    updateLiveDataRegistration(2, viewModelMoney);


                    if (viewModelMoney != null) {
                        // read ViewModel.money.getValue()
                        viewModelMoneyToString = viewModelMoney.getValue();
                    }


                    // read ViewModel.makeStringComma(ViewModel.money.getValue())
                    if (viewModel != null) {
                        // The money text gets the same comma formatting as the coupon text but no
                        // leading character.
                        viewModelMoneyToStringViewmodelMakeStringCommaViewModelMoneyToStringJavaLangString = viewModel.makeStringComma(viewModelMoneyToString);
                    }
            }
            // autoChargeHold is a String, and only the exact value "0" counts as on. For example,
            // "0" gives the checked drawable and the color_171c61 colour; "1", "" or null give the
            // unchecked drawable and color_b1db5f.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.autoChargeHold
                        viewModelAutoChargeHold = viewModel.getAutoChargeHold();
                    }
                    updateLiveDataRegistration(4, viewModelAutoChargeHold);


                    if (viewModelAutoChargeHold != null) {
                        // read ViewModel.autoChargeHold.getValue()
                        viewModelAutoChargeHoldToString = viewModelAutoChargeHold.getValue();
                    }


                    // read ViewModel.autoChargeHold.getValue().equals("0")
                    if (viewModelAutoChargeHoldToString != null) {
                        // The null check keeps a null value from throwing; the flag then keeps its
                        // default of false, the same result as any non-"0" text.
                        viewModelAutoChargeHoldJavaLangStringEqualsStringL0JavaLangObjectNull = viewModelAutoChargeHoldToString.equals("0");
                    }
                // Sets two branch bits per outcome (0x8000 and 0x800000, or 0x4000 and 0x400000),
                // one for the drawable choice and one for the colour choice, again only in the
                // local copy.
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelAutoChargeHoldJavaLangStringEqualsStringL0JavaLangObjectNull) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read (ViewModel.autoChargeHold.getValue().equals("0")) ? (R.drawable.new_circle_checked2) : (R.drawable.new_circle_unchecked2)
                    viewModelAutoChargeHoldJavaLangStringEqualsStringL013JavaLangObjectNull = AppCompatResources.getDrawable(mboundView16.getContext(), (viewModelAutoChargeHoldJavaLangStringEqualsStringL0JavaLangObjectNull) ? (R.drawable.new_circle_checked2) : (R.drawable.new_circle_unchecked2));
                    // read (ViewModel.autoChargeHold.getValue().equals("0")) ? (R.color.color_171c61) : (R.color.color_b1db5f)
                    viewModelAutoChargeHoldJavaLangStringEqualsStringL0ViewTextViewGetColorJavaLangObjectNullViewModelAutoLang = ((viewModelAutoChargeHoldJavaLangStringEqualsStringL0JavaLangObjectNull)? (getColorFromResource(mboundView15, R.color.color_171c61)) : (getColorFromResource(mboundView15, R.color.color_b1db5f)));
            }
            // Slot 5 ties foreignMoney changes to bit 0x20; its value is shown in mboundView18
            // without formatting.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.foreignMoney
                        viewModelForeignMoney = viewModel.getForeignMoney();
                    }
                    updateLiveDataRegistration(5, viewModelForeignMoney);


                    if (viewModelForeignMoney != null) {
                        // read ViewModel.foreignMoney.getValue()
                        viewModelForeignMoneyToString = viewModelForeignMoney.getValue();
                    }
            }
            // Derives four flags from one integer: equal to 1, equal to 2, not 0, and equal to 0.
            // For example, a value of 2 makes mboundView21 and mboundView22 VISIBLE and hides the
            // views tied to 1 or 0; a value of 0 shows only mboundView24 and mboundView25 out of
            // this group.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.selectedCard
                        viewModelSelectedCard = viewModel.getSelectedCard();
                    }
                    updateLiveDataRegistration(6, viewModelSelectedCard);


                    // safeUnbox in the lines below maps a null Integer to 0, so a missing view
                    // model or value behaves like 0: the "== 0" views show and the rest hide.
                    if (viewModelSelectedCard != null) {
                        // read ViewModel.selectedCard.getValue()
                        viewModelSelectedCardGetValueJavaLangObjectNullInt0 = viewModelSelectedCard.getValue();
                    }


                    // read ViewModel.selectedCard.getValue() == 1
                    viewModelSelectedCardGetValueJavaLangObjectNullInt0IntegerONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedCardGetValueJavaLangObjectNullInt0)) == (1));
                    // read ViewModel.selectedCard.getValue() == 2
                    viewModelSelectedCardGetValueJavaLangObjectNullInt0IntegerTWO = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedCardGetValueJavaLangObjectNullInt0)) == (2));
                    // read ViewModel.selectedCard.getValue() != 0
                    viewModelSelectedCardGetValueJavaLangObjectNullInt0IntegerFOUR = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedCardGetValueJavaLangObjectNullInt0)) != (0));
                    // read ViewModel.selectedCard.getValue() == 0
                    viewModelSelectedCardGetValueJavaLangObjectNullInt0IntegerTHREE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedCardGetValueJavaLangObjectNullInt0)) == (0));
                // These four blocks record each comparison's outcome as branch bits
                // (0x20000/0x10000, 0x2000/0x1000, 0x800/0x400, 0x80000/0x40000) in the local copy
                // only.
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelSelectedCardGetValueJavaLangObjectNullInt0IntegerONE) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelSelectedCardGetValueJavaLangObjectNullInt0IntegerTWO) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelSelectedCardGetValueJavaLangObjectNullInt0IntegerFOUR) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelSelectedCardGetValueJavaLangObjectNullInt0IntegerTHREE) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read ViewModel.selectedCard.getValue() == 1 ? View.VISIBLE : View.GONE
                    viewModelSelectedCardGetValueJavaLangObjectNullInt0IntegerONETrueViewVISIBLEViewGONE = ((viewModelSelectedCardGetValueJavaLangObjectNullInt0IntegerONE)? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.selectedCard.getValue() == 2 ? View.VISIBLE : View.GONE
                    viewModelSelectedCardGetValueJavaLangObjectNullInt0IntegerTWOViewGONEViewVISIBLE = ((viewModelSelectedCardGetValueJavaLangObjectNullInt0IntegerTWO)? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.selectedCard.getValue() != 0 ? View.VISIBLE : View.GONE
                    viewModelSelectedCardGetValueJavaLangObjectNullInt0IntegerFOURTrueViewVISIBLEViewGONE = ((viewModelSelectedCardGetValueJavaLangObjectNullInt0IntegerFOUR)? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.selectedCard.getValue() == 0 ? View.VISIBLE : View.GONE
                    viewModelSelectedCardGetValueJavaLangObjectNullInt0IntegerTHREEViewVISIBLEViewGONE = ((viewModelSelectedCardGetValueJavaLangObjectNullInt0IntegerTHREE)? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x280 covers a new fragment (0x80) or a full invalidate (0x200). With a null fragment
        // every listener local stays null, and the write phase then clears the views' click
        // listeners.
        if ((dirtyFlags & 0x280L) != 0) {

                // Each cached listener is created once if missing, then pointed at the current
                // fragment through setValue, which returns the listener itself for a non-null
                // fragment.
                if (fragment != null) {
                    // read Fragment::onClickHome
                    fragmentOnClickHomeAndroidViewViewOnClickListener = (((mFragmentOnClickHomeAndroidViewViewOnClickListener == null) ? (mFragmentOnClickHomeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickHomeAndroidViewViewOnClickListener).setValue(fragment));
                    // read Fragment::onClickExchange
                    fragmentOnClickExchangeAndroidViewViewOnClickListener = (((mFragmentOnClickExchangeAndroidViewViewOnClickListener == null) ? (mFragmentOnClickExchangeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnClickExchangeAndroidViewViewOnClickListener).setValue(fragment));
                    // read Fragment::onClickUseCoupon
                    fragmentOnClickUseCouponAndroidViewViewOnClickListener = (((mFragmentOnClickUseCouponAndroidViewViewOnClickListener == null) ? (mFragmentOnClickUseCouponAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnClickUseCouponAndroidViewViewOnClickListener).setValue(fragment));
                    // read Fragment::onClickTbox
                    fragmentOnClickTboxAndroidViewViewOnClickListener = (((mFragmentOnClickTboxAndroidViewViewOnClickListener == null) ? (mFragmentOnClickTboxAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentOnClickTboxAndroidViewViewOnClickListener).setValue(fragment));
                    // read Fragment::onClickInfo
                    fragmentOnClickInfoAndroidViewViewOnClickListener = (((mFragmentOnClickInfoAndroidViewViewOnClickListener == null) ? (mFragmentOnClickInfoAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mFragmentOnClickInfoAndroidViewViewOnClickListener).setValue(fragment));
                    // read Fragment::onClickTripPayGuide
                    fragmentOnClickTripPayGuideAndroidViewViewOnClickListener = (((mFragmentOnClickTripPayGuideAndroidViewViewOnClickListener == null) ? (mFragmentOnClickTripPayGuideAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mFragmentOnClickTripPayGuideAndroidViewViewOnClickListener).setValue(fragment));
                    // read Fragment::onClickSelectCard
                    fragmentOnClickSelectCardAndroidViewViewOnClickListener = (((mFragmentOnClickSelectCardAndroidViewViewOnClickListener == null) ? (mFragmentOnClickSelectCardAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mFragmentOnClickSelectCardAndroidViewViewOnClickListener).setValue(fragment));
                    // read Fragment::onClickPaymentAndArea
                    fragmentOnClickPaymentAndAreaAndroidViewViewOnClickListener = (((mFragmentOnClickPaymentAndAreaAndroidViewViewOnClickListener == null) ? (mFragmentOnClickPaymentAndAreaAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mFragmentOnClickPaymentAndAreaAndroidViewViewOnClickListener).setValue(fragment));
                    // read Fragment::onClickCharge
                    fragmentOnClickChargeAndroidViewViewOnClickListener = (((mFragmentOnClickChargeAndroidViewViewOnClickListener == null) ? (mFragmentOnClickChargeAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mFragmentOnClickChargeAndroidViewViewOnClickListener).setValue(fragment));
                    // read Fragment::onClickRefund
                    fragmentOnClickRefundAndroidViewViewOnClickListener = (((mFragmentOnClickRefundAndroidViewViewOnClickListener == null) ? (mFragmentOnClickRefundAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mFragmentOnClickRefundAndroidViewViewOnClickListener).setValue(fragment));
                    // read Fragment::onClickIcCard
                    fragmentOnClickIcCardAndroidViewViewOnClickListener = (((mFragmentOnClickIcCardAndroidViewViewOnClickListener == null) ? (mFragmentOnClickIcCardAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mFragmentOnClickIcCardAndroidViewViewOnClickListener).setValue(fragment));
                    // read Fragment::onClickPresent
                    fragmentOnClickPresentAndroidViewViewOnClickListener = (((mFragmentOnClickPresentAndroidViewViewOnClickListener == null) ? (mFragmentOnClickPresentAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mFragmentOnClickPresentAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // Same mask as the showDownArrow read block, so the visibility value written here was
        // always computed in this pass.
        if ((dirtyFlags & 0x308L) != 0) {

            this.mboundView26.setVisibility(viewModelShowDownArrowGetValueJavaLangObjectNullBooleanViewVISIBLEViewGONE);
        }
        // Several views share one listener instance: the IC card listener is attached to five
        // views and the select-card listener to four, so all of them call the same fragment
        // method.
        if ((dirtyFlags & 0x280L) != 0) {

            this.ivCard.setOnClickListener(fragmentOnClickIcCardAndroidViewViewOnClickListener);
            this.ivNoCard.setOnClickListener(fragmentOnClickIcCardAndroidViewViewOnClickListener);
            this.linearlayoutIcCardCnt1.setOnClickListener(fragmentOnClickIcCardAndroidViewViewOnClickListener);
            this.linearlayoutIcCardCntOver2.setOnClickListener(fragmentOnClickIcCardAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(fragmentOnClickHomeAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(fragmentOnClickPresentAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(fragmentOnClickRefundAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(fragmentOnClickChargeAndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(fragmentOnClickUseCouponAndroidViewViewOnClickListener);
            this.mboundView17.setOnClickListener(fragmentOnClickTboxAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(fragmentOnClickTripPayGuideAndroidViewViewOnClickListener);
            this.mboundView21.setOnClickListener(fragmentOnClickInfoAndroidViewViewOnClickListener);
            this.mboundView22.setOnClickListener(fragmentOnClickSelectCardAndroidViewViewOnClickListener);
            this.mboundView23.setOnClickListener(fragmentOnClickSelectCardAndroidViewViewOnClickListener);
            this.mboundView24.setOnClickListener(fragmentOnClickSelectCardAndroidViewViewOnClickListener);
            this.mboundView25.setOnClickListener(fragmentOnClickSelectCardAndroidViewViewOnClickListener);
            this.mboundView27.setOnClickListener(fragmentOnClickPaymentAndAreaAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(fragmentOnClickExchangeAndroidViewViewOnClickListener);
            this.tvIcCardNoLink.setOnClickListener(fragmentOnClickIcCardAndroidViewViewOnClickListener);
        }
        // Visibility by selectedCard: value 1 shows ivExchange, mboundView9, mboundView10,
        // mboundView19 and mboundView23; value 2 shows mboundView22; any non-zero value shows
        // mboundView21; value 0 shows mboundView24 and mboundView25. Each view not matching its
        // condition is set to GONE.
        if ((dirtyFlags & 0x340L) != 0) {

            this.ivExchange.setVisibility(viewModelSelectedCardGetValueJavaLangObjectNullInt0IntegerONETrueViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(viewModelSelectedCardGetValueJavaLangObjectNullInt0IntegerONETrueViewVISIBLEViewGONE);
            this.mboundView19.setVisibility(viewModelSelectedCardGetValueJavaLangObjectNullInt0IntegerONETrueViewVISIBLEViewGONE);
            this.mboundView21.setVisibility(viewModelSelectedCardGetValueJavaLangObjectNullInt0IntegerFOURTrueViewVISIBLEViewGONE);
            this.mboundView22.setVisibility(viewModelSelectedCardGetValueJavaLangObjectNullInt0IntegerTWOViewGONEViewVISIBLE);
            this.mboundView23.setVisibility(viewModelSelectedCardGetValueJavaLangObjectNullInt0IntegerONETrueViewVISIBLEViewGONE);
            this.mboundView24.setVisibility(viewModelSelectedCardGetValueJavaLangObjectNullInt0IntegerTHREEViewVISIBLEViewGONE);
            this.mboundView25.setVisibility(viewModelSelectedCardGetValueJavaLangObjectNullInt0IntegerTHREEViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelSelectedCardGetValueJavaLangObjectNullInt0IntegerONETrueViewVISIBLEViewGONE);
        }
        // Shared with the coupon read block by mask, so the prefixed, comma-formatted string is
        // ready before it is set here.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelCouponMoneyToStringViewmodelMakeStringCommaViewModelCouponMoneyToStringJavaLangStrin);
        }
        // Colour and drawable are applied together because both come from the single
        // autoChargeHold "0" comparison.
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView15.setTextColor(viewModelAutoChargeHoldJavaLangStringEqualsStringL0ViewTextViewGetColorJavaLangObjectNullViewModelAutoLang);
            this.mboundView16.setImageDrawable(viewModelAutoChargeHoldJavaLangStringEqualsStringL013JavaLangObjectNull);
        }
        // Shows the raw foreignMoney value, which may be null when the view model or value is
        // missing.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelForeignMoneyToString);
        }
        // Shows the comma-formatted money string, which stays null when the view model is null
        // because the formatting step is skipped.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMoneyToStringViewmodelMakeStringCommaViewModelMoneyToStringJavaLangString);
        }
        // Shows the raw exchangeMoney value in tvSelectNationExchange.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectNationExchange, viewModelExchangeMoneyToString);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment this listener forwards clicks to; executeBindings replaces it on each
         * listener pass instead of creating a new listener.
         */
        public com.gartador.trippass.ui.qr.QrPaymentFragment value;
        /**
         * Returns null for a null fragment so the caller's local becomes null, or returns this so
         * the caller can attach it in one expression.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.qr.QrPaymentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's onClickHome; value is non-null whenever
            // executeBindings attached this listener, because it only attaches after setValue with
            // a non-null fragment.
            this.value.onClickHome(arg0);
        }
    }
    /**
     * Same caching and forwarding pattern, sending clicks from mboundView9 to onClickExchange.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.QrPaymentFragment value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.qr.QrPaymentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only from mboundView9, which is visible only when selectedCard is 1.
            this.value.onClickExchange(arg0);
        }
    }
    /**
     * Same pattern, sending clicks from the auto-charge image mboundView16 to onClickUseCoupon.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.QrPaymentFragment value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.qr.QrPaymentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickUseCoupon(arg0);
        }
    }
    /**
     * Same pattern, sending clicks from mboundView17 to onClickTbox.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.QrPaymentFragment value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.qr.QrPaymentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTbox(arg0);
        }
    }
    /**
     * Same pattern, sending clicks from mboundView21, visible for any non-zero selectedCard, to
     * onClickInfo.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.QrPaymentFragment value;
        public OnClickListenerImpl4 setValue(com.gartador.trippass.ui.qr.QrPaymentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickInfo(arg0);
        }
    }
    /**
     * Same pattern, sending clicks from mboundView2 to onClickTripPayGuide.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.QrPaymentFragment value;
        public OnClickListenerImpl5 setValue(com.gartador.trippass.ui.qr.QrPaymentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTripPayGuide(arg0);
        }
    }
    /**
     * Same pattern, shared by mboundView22 to mboundView25, so whichever of those images the
     * selectedCard value leaves visible calls onClickSelectCard.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.QrPaymentFragment value;
        public OnClickListenerImpl6 setValue(com.gartador.trippass.ui.qr.QrPaymentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSelectCard(arg0);
        }
    }
    /**
     * Same pattern, sending clicks from mboundView27 to onClickPaymentAndArea.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.QrPaymentFragment value;
        public OnClickListenerImpl7 setValue(com.gartador.trippass.ui.qr.QrPaymentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPaymentAndArea(arg0);
        }
    }
    /**
     * Same pattern, sending clicks from mboundView14 to onClickCharge.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.QrPaymentFragment value;
        public OnClickListenerImpl8 setValue(com.gartador.trippass.ui.qr.QrPaymentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCharge(arg0);
        }
    }
    /**
     * Same pattern, sending clicks from mboundView13 to onClickRefund.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.QrPaymentFragment value;
        public OnClickListenerImpl9 setValue(com.gartador.trippass.ui.qr.QrPaymentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRefund(arg0);
        }
    }
    /**
     * Same pattern, attached to ivCard, ivNoCard, both card-count layouts and tvIcCardNoLink, so
     * all five call onClickIcCard.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.QrPaymentFragment value;
        public OnClickListenerImpl10 setValue(com.gartador.trippass.ui.qr.QrPaymentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickIcCard(arg0);
        }
    }
    /**
     * Same pattern, sending clicks from mboundView12 to onClickPresent.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.QrPaymentFragment value;
        public OnClickListenerImpl11 setValue(com.gartador.trippass.ui.qr.QrPaymentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPresent(arg0);
        }
    }
}
