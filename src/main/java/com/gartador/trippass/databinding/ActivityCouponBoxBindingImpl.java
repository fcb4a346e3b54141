/*
 * Binds a coupon-box screen's views to a CouponBoxActivity, used only as the target of click
 * handlers, and to a CouponBoxViewModel whose seven LiveData values drive texts, text colors,
 * visibility and enabled states. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads just
 * the sources whose bits are set, and writes just the views that depend on them. Each LiveData is
 * registered under a fixed local id from 0 to 6, and onFieldChange maps that id back to its dirty
 * bit. Clicks go through eight small listener classes, each forwarding to one activity method.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;

/**
 * Holds direct references to every bound view so that rebinding never searches the view tree. Its
 * state is the activity, the view model, the listener cache and mDirtyFlags, and it is meant to be
 * bound on one thread, with only the flag updates guarded by the instance lock.
 */
public class ActivityCouponBoxBindingImpl extends ActivityCouponBoxBinding  {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding expression to fixed slots 27 to 32 of
     * the bindings array. This is why the public constructor asks mapBindings for 33 slots; the
     * constructor then reads slots 27 to 32 for the parent's fields.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 27);
        sViewsWithIds.put(R.id.linearlayout_exist, 28);
        sViewsWithIds.put(R.id.linearlayout_empty, 29);
        sViewsWithIds.put(R.id.linearlayout_sg, 30);
        sViewsWithIds.put(R.id.linearlayout_normal_member, 31);
        sViewsWithIds.put(R.id.framelayout_title, 32);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Each mboundViewN holds the view found at index N of the bindings array. Index 0 is the root
     * FrameLayout, and indices 4 and 18 are absent here because those views go to the parent class
     * instead.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.view.View mboundView11;
    @NonNull
    public final android.widget.LinearLayout mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.view.View mboundView14;
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final android.widget.LinearLayout mboundView16;
    @NonNull
    public final android.widget.TextView mboundView17;
    @NonNull
    public final android.widget.TextView mboundView19;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final com.gartador.trippass.custom.CustomButtonNotoRegular mboundView20;
    @NonNull
    public final com.gartador.trippass.custom.CustomButtonNotoRegular mboundView21;
    @NonNull
    public final com.gartador.trippass.custom.CustomButtonNotoRegular mboundView22;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView23;
    @NonNull
    public final android.widget.LinearLayout mboundView24;
    @NonNull
    public final android.widget.ImageView mboundView25;
    @NonNull
    public final android.widget.ImageView mboundView26;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.LinearLayout mboundView9;
    // listeners
    public OnClickListenerImpl mActivityOnClickBackAndroidViewViewOnClickListener;
    /**
     * One cached listener per activity handler, created on the first bind that has a non-null
     * activity and reused on later binds by re-pointing its value field. The numeric suffixes of
     * the classes do not follow the order of these fields, so match them by the method each
     * onClick calls.
     */
    public OnClickListenerImpl1 mActivityOnClickChangeTripPayAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickBuyCouponAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mActivityOnClickVoucherAndroidViewViewOnClickListener;
    public OnClickListenerImpl6 mActivityOnClickFilterAndroidViewViewOnClickListener;
    public OnClickListenerImpl5 mActivityOnClickGuideAndroidViewViewOnClickListener;
    public OnClickListenerImpl7 mActivityOnClickPresentAndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mActivityOnClickRewardAndroidViewViewOnClickListener;
    /**
     * Bit map of pending work: 0x1 selectedCardCount, 0x2 timeOrderStr, 0x4 voucherMoney, 0x8
     * rewardMoney, 0x10 cardList, 0x20 isSelectedReward, 0x40 myCardMoney, 0x80 activity, 0x100
     * view model, 0x200 full rebind. It starts as -1 with all bits set, but the constructor's
     * invalidateAll replaces that with 0x200 before any bind runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Collects the layout's tagged views and id-mapped views into a 33-slot array, then hands it
     * to the array constructor, which does the actual field setup.
     */
    public ActivityCouponBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public ActivityCouponBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed up is the number of observable local fields, matching LiveData registration
        // ids 0 to 6. The parent receives the views at indices 32, 29, 28, 31, 30, 18, 27 and 4 in
        // the order of its constructor parameters.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the binding layout left on each view, so that tag is free for other use
        // once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.gartador.trippass.custom.CustomButtonNotoRegular) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.gartador.trippass.custom.CustomButtonNotoRegular) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.gartador.trippass.custom.CustomButtonNotoRegular) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatButton) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // The recycler and money text view are stored by the parent, but their binding tags still
        // need clearing here like the others.
        this.recyclerCard.setTag(null);
        this.tvMoney.setTag(null);
        // The root tag must be set before the first bind so the binding can be found again from
        // its root view. invalidateAll then schedules the initial full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x200. This is sufficient because every mask
     * tested in executeBindings includes 0x200, so the next bind recomputes and rewrites every
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set, including branch-independent source bits from
     * setters and LiveData callbacks.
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
     * Variable id 1 selects the activity and id 3 the view model. A value of the wrong type throws
     * ClassCastException from the cast, and any other id returns false without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.mypage.CouponBoxActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.mypage.viewmodel.CouponBoxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x100, which is part of every view-model mask, so the next bind re-reads all seven
     * LiveData values and re-registers observers on the new model's objects. Setting it to null
     * clears those values on the next bind.
     */
    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.mypage.viewmodel.CouponBoxViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Marks bit 0x80, which only the listener mask 0x280 covers. An activity change alone
     * therefore rebinds click listeners but leaves the view-model-driven views untouched.
     */
    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.mypage.CouponBoxActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration in executeBindings, so the cases
     * must stay in step with those calls. An unknown id returns false, meaning no rebind is
     * needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedCardCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTimeOrderStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVoucherMoney((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelRewardMoney((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelCardList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.gartador.trippass.ui.wallet.model.CardModel>>) object, fieldId);
            case 5 :
                return onChangeViewModelIsSelectedReward((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelMyCardMoney((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the source dirty and returns true; any other fieldId leaves the flags
     * unchanged. The same rule holds for each onChange method below, each with its own bit.
     */
    public final boolean onChangeViewModelSelectedCardCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedCardCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTimeOrderStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimeOrderStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVoucherMoney(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVoucherMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRewardMoney(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRewardMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds both the count text in mboundView15 and the recycler's visibility, because
     * both derive from the list size.
     */
    public final boolean onChangeViewModelCardList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.gartador.trippass.ui.wallet.model.CardModel>> ViewModelCardList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds seven views at once: two text colors, four visibilities and the empty-state
     * text.
     */
    public final boolean onChangeViewModelIsSelectedReward(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelectedReward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMyCardMoney(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMyCardMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it computes every value whose source bit is set, then it writes
     * the views grouped by the same masks. For example, a voucherMoney change sets only 0x4, so
     * only the voucher text block is computed and only mboundView8 gets new text.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving during this bind
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once so that the whole pass uses one consistent activity and view
        // model, even if a setter runs meanwhile.
        com.gartador.trippass.ui.mypage.CouponBoxActivity activity = mActivity;
        com.gartador.trippass.ui.mypage.viewmodel.CouponBoxViewModel viewModel = mViewModel;
        android.view.View.OnClickListener activityOnClickBackAndroidViewViewOnClickListenerVALUE = null;
        android.view.View.OnClickListener activityOnClickChangeTripPayAndroidViewViewOnClickListenerVALUE = null;
        android.view.View.OnClickListener activityOnClickBuyCouponAndroidViewViewOnClickListenerVALUE = null;
        android.view.View.OnClickListener activityOnClickVoucherAndroidViewViewOnClickListenerVALUE = null;
        android.view.View.OnClickListener activityOnClickRewardAndroidViewViewOnClickListenerVALUE = null;
        android.view.View.OnClickListener activityOnClickGuideAndroidViewViewOnClickListenerVALUE = null;
        android.view.View.OnClickListener activityOnClickFilterAndroidViewViewOnClickListenerVALUE = null;
        android.view.View.OnClickListener activityOnClickPresentAndroidViewViewOnClickListenerVALUE = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedCardCount = null;
        java.lang.Integer viewModelSelectedCardCountGetValue = null;
        boolean viewModelSelectedCardCountGetValueInt0 = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimeOrderStr = null;
        java.lang.String viewModelTimeOrderStrGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelVoucherMoney = null;
        java.lang.Integer viewModelVoucherMoneyGetValue = null;
        int viewModelVoucherMoneyGetValueInt = 0;
        java.lang.String viewModelVoucherMoneyGetValueConvertCommaVoucherMoneyGetValue = null;
        java.lang.String mboundView8AndroidStringTBoxVoucherViewModelVoucherMoneyGetValueConvertCommaVoucherMoneyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRewardMoney = null;
        java.lang.Integer viewModelRewardMoneyGetValue = null;
        int viewModelRewardMoneyGetValueInt = 0;
        java.lang.String viewModelRewardMoneyGetValueConvertCommaRewardMoneyGetValue = null;
        java.lang.String mboundView6AndroidStringTBoxRewardViewModelRewardMoneyGetValueConvertCommaRewardMoneyGetValue = null;
        androidx.lifecycle.LiveData<java.util.ArrayList<com.gartador.trippass.ui.wallet.model.CardModel>> viewModelCardList = null;
        java.util.ArrayList<com.gartador.trippass.ui.wallet.model.CardModel> viewModelCardListGetValue = null;
        int viewModelCardListGetValueSize = 0;
        boolean viewModelCardListGetValueSizeInt0 = false;
        java.lang.String mboundView15AndroidStringTBoxTotalNGun = null;
        int recyclerCardVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSelectedReward = null;
        java.lang.Boolean viewModelIsSelectedRewardGetValue = null;
        boolean viewModelIsSelectedRewardGetValueUnboxed = false;
        boolean viewModelIsSelectedRewardGetValueInv = false;
        int mboundView10TextColor = 0;
        int mboundView13TextColor = 0;
        java.lang.String mboundView19Text = null;
        int selectedRewardVisibility = 0;
        int notSelectedRewardVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMyCardMoney = null;
        java.lang.Integer viewModelMyCardMoneyGetValue = null;
        int viewModelMyCardMoneyGetValueInt = 0;
        java.lang.String viewModelMyCardMoneyGetValueConvertCommaMyCardMoneyGetValue = null;

        // 0x280 is the activity bit plus the full-rebind bit. Listener values stay null unless
        // this block runs with a non-null activity.
        if ((dirtyFlags & 0x280L) != 0) {



                // With a null activity every listener value stays null, so the apply block below
                // removes the click listeners from all bound views.
                if (activity != null) {
                    // read activity::onClickBack
                    if (mActivityOnClickBackAndroidViewViewOnClickListener == null) {
                        mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same cached instance when given an activity, so a new
                    // activity redirects existing listeners without allocating new ones.
                    activityOnClickBackAndroidViewViewOnClickListenerVALUE = mActivityOnClickBackAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickChangeTripPay
                    if (mActivityOnClickChangeTripPayAndroidViewViewOnClickListener == null) {
                        mActivityOnClickChangeTripPayAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    activityOnClickChangeTripPayAndroidViewViewOnClickListenerVALUE = mActivityOnClickChangeTripPayAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickBuyCoupon
                    if (mActivityOnClickBuyCouponAndroidViewViewOnClickListener == null) {
                        mActivityOnClickBuyCouponAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    activityOnClickBuyCouponAndroidViewViewOnClickListenerVALUE = mActivityOnClickBuyCouponAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickVoucher
                    if (mActivityOnClickVoucherAndroidViewViewOnClickListener == null) {
                        mActivityOnClickVoucherAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    activityOnClickVoucherAndroidViewViewOnClickListenerVALUE = mActivityOnClickVoucherAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickReward
                    if (mActivityOnClickRewardAndroidViewViewOnClickListener == null) {
                        mActivityOnClickRewardAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    activityOnClickRewardAndroidViewViewOnClickListenerVALUE = mActivityOnClickRewardAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickGuide
                    if (mActivityOnClickGuideAndroidViewViewOnClickListener == null) {
                        mActivityOnClickGuideAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    activityOnClickGuideAndroidViewViewOnClickListenerVALUE = mActivityOnClickGuideAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickFilter
                    if (mActivityOnClickFilterAndroidViewViewOnClickListener == null) {
                        mActivityOnClickFilterAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                    }
                    activityOnClickFilterAndroidViewViewOnClickListenerVALUE = mActivityOnClickFilterAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickPresent
                    if (mActivityOnClickPresentAndroidViewViewOnClickListener == null) {
                        mActivityOnClickPresentAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                    }
                    activityOnClickPresentAndroidViewViewOnClickListenerVALUE = mActivityOnClickPresentAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        // 0x37f covers bits 0x1 to 0x40 plus the view-model and full-rebind bits, but not the
        // activity bit 0x80. An activity-only change therefore skips all LiveData reads.
        if ((dirtyFlags & 0x37fL) != 0) {


                // Runs for a selectedCardCount change, a new view model or a full rebind. A null
                // view model leaves the LiveData null, and safeUnbox then turns the null value
                // into 0, which disables the buttons.
                if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.selectedCardCount
                        viewModelSelectedCardCount = viewModel.getSelectedCardCount();
                    }
                    // Observes the current LiveData under id 0, so a later value change reaches
                    // onFieldChange case 0. Replacing the LiveData moves the registration to the
                    // new object.
                    updateLiveDataRegistration(0, viewModelSelectedCardCount);


                    if (viewModelSelectedCardCount != null) {
                        // read ViewModel.selectedCardCount.getValue()
                        viewModelSelectedCardCountGetValue = viewModelSelectedCardCount.getValue();
                    }


                        // read ViewModel.selectedCardCount.getValue() != 0
                        viewModelSelectedCardCountGetValueInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedCardCountGetValue)) != (0);
                    // Records which branch was taken in the local flag copy only; mDirtyFlags is
                    // not touched.
                    if((dirtyFlags & 0x301L) != 0) {
                        if(viewModelSelectedCardCountGetValueInt0) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                }
                // The raw string value is shown as is, with no formatting, in mboundView17.
                if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.timeOrderStr
                        viewModelTimeOrderStr = viewModel.getTimeOrderStr();
                    }
                    updateLiveDataRegistration(1, viewModelTimeOrderStr);


                    if (viewModelTimeOrderStr != null) {
                        // read ViewModel.timeOrderStr.getValue()
                        viewModelTimeOrderStrGetValue = viewModelTimeOrderStr.getValue();
                    }
                }
                // The text is the t_box_voucher resource, then a fixed separator and symbol, then
                // the view model's comma-formatted amount. safeUnbox makes a null amount 0 before
                // formatting.
                if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.voucherMoney
                        viewModelVoucherMoney = viewModel.getVoucherMoney();
                    }
                    updateLiveDataRegistration(2, viewModelVoucherMoney);


                    if (viewModelVoucherMoney != null) {
                        // read ViewModel.voucherMoney.getValue()
                        viewModelVoucherMoneyGetValue = viewModelVoucherMoney.getValue();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.voucherMoney.getValue())
                        viewModelVoucherMoneyGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVoucherMoneyGetValue);
                    // The formatting is delegated to the view model, so its convertComma rules
                    // decide the digit grouping shown here and in the reward and card-money texts.
                    if (viewModel != null) {
                        // read ViewModel.convertComma(androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.voucherMoney.getValue()))
                        viewModelVoucherMoneyGetValueConvertCommaVoucherMoneyGetValue = viewModel.convertComma(viewModelVoucherMoneyGetValueInt);
                    }


                        // read @string/t_box_voucher + " : \uffe6" + ViewModel.convertComma(...)
                        mboundView8AndroidStringTBoxVoucherViewModelVoucherMoneyGetValueConvertCommaVoucherMoneyGetValue = mboundView8.getResources().getString(R.string.t_box_voucher) + " : \uffe6" + viewModelVoucherMoneyGetValueConvertCommaVoucherMoneyGetValue;
                }
                if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.rewardMoney
                        viewModelRewardMoney = viewModel.getRewardMoney();
                    }
                    updateLiveDataRegistration(3, viewModelRewardMoney);


                    if (viewModelRewardMoney != null) {
                        // read ViewModel.rewardMoney.getValue()
                        viewModelRewardMoneyGetValue = viewModelRewardMoney.getValue();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.rewardMoney.getValue())
                        viewModelRewardMoneyGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRewardMoneyGetValue);
                    if (viewModel != null) {
                        // read ViewModel.convertComma(androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.rewardMoney.getValue()))
                        viewModelRewardMoneyGetValueConvertCommaRewardMoneyGetValue = viewModel.convertComma(viewModelRewardMoneyGetValueInt);
                    }


                        // read @string/t_box_reward + " : \uffe6" + ViewModel.convertComma(...)
                        mboundView6AndroidStringTBoxRewardViewModelRewardMoneyGetValueConvertCommaRewardMoneyGetValue = mboundView6.getResources().getString(R.string.t_box_reward) + " : \uffe6" + viewModelRewardMoneyGetValueConvertCommaRewardMoneyGetValue;
                }
                // Example: a list of 3 cards gives a size of 3, a t_box_total_n_gun text formatted
                // with 3, and visibility 0 (VISIBLE). An empty list gives 8 (GONE).
                if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.cardList
                        viewModelCardList = viewModel.getCardList();
                    }
                    updateLiveDataRegistration(4, viewModelCardList);


                    if (viewModelCardList != null) {
                        // read ViewModel.cardList.getValue()
                        viewModelCardListGetValue = viewModelCardList.getValue();
                    }
                    // A null list, or a null LiveData or view model, leaves the size at 0, so the
                    // recycler is hidden rather than failing.
                    if (viewModelCardListGetValue != null) {
                        // read ViewModel.cardList.getValue().size()
                        viewModelCardListGetValueSize = viewModelCardListGetValue.size();
                    }


                        // read ViewModel.cardList.getValue().size() != 0
                        viewModelCardListGetValueSizeInt0 = (viewModelCardListGetValueSize) != (0);
                        // read @string/t_box_total_n_gun
                        mboundView15AndroidStringTBoxTotalNGun = mboundView15.getResources().getString(R.string.t_box_total_n_gun, viewModelCardListGetValueSize);
                    if((dirtyFlags & 0x310L) != 0) {
                        if(viewModelCardListGetValueSizeInt0) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read ViewModel.cardList.getValue().size() != 0 ? View.VISIBLE : View.GONE
                        recyclerCardVisibility = ((viewModelCardListGetValueSizeInt0) ? (0) : (8));
                }
                // Computes one flag and its inverse and derives all reward/voucher tab styling
                // from them. When true, the reward side uses white text with views 11 and 5
                // visible. The voucher side then has dimmed color on mboundView13 with views 14
                // and 7 hidden, and the other way round when false.
                if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isSelectedReward
                        viewModelIsSelectedReward = viewModel.isSelectedReward();
                    }
                    updateLiveDataRegistration(5, viewModelIsSelectedReward);


                    if (viewModelIsSelectedReward != null) {
                        // read ViewModel.isSelectedReward.getValue()
                        viewModelIsSelectedRewardGetValue = viewModelIsSelectedReward.getValue();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isSelectedReward.getValue())
                        viewModelIsSelectedRewardGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectedRewardGetValue);
                    // Records the branch outcome in the local flag copy only, as with the other
                    // branch bits.
                    if((dirtyFlags & 0x320L) != 0) {
                        if(viewModelIsSelectedRewardGetValueUnboxed) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x100000L;
                        }
                    }


                        // read ViewModel.isSelectedReward.getValue() ? @color/white : @color/color_3fffffff
                        mboundView10TextColor = ((viewModelIsSelectedRewardGetValueUnboxed) ? (getColorFromResource(mboundView10, R.color.white)) : (getColorFromResource(mboundView10, R.color.color_3fffffff)));
                        // read ViewModel.isSelectedReward.getValue() ? @string/t_box_empty_reward : @string/t_box_empty_voucher
                        mboundView19Text = ((viewModelIsSelectedRewardGetValueUnboxed) ? (mboundView19.getResources().getString(R.string.t_box_empty_reward)) : (mboundView19.getResources().getString(R.string.t_box_empty_voucher)));
                        // read ViewModel.isSelectedReward.getValue() ? View.VISIBLE : View.GONE
                        selectedRewardVisibility = ((viewModelIsSelectedRewardGetValueUnboxed) ? (0) : (8));
                        // read !ViewModel.isSelectedReward.getValue()
                        viewModelIsSelectedRewardGetValueInv = !viewModelIsSelectedRewardGetValueUnboxed;
                    // Mirrors the branch recording above for the inverted value, which drives the
                    // voucher-side colour and visibility.
                    if((dirtyFlags & 0x320L) != 0) {
                        if(viewModelIsSelectedRewardGetValueInv) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // read !ViewModel.isSelectedReward.getValue() ? View.VISIBLE : View.GONE
                        notSelectedRewardVisibility = ((viewModelIsSelectedRewardGetValueInv) ? (0) : (8));
                        // read !ViewModel.isSelectedReward.getValue() ? @color/white : @color/color_3fffffff
                        mboundView13TextColor = ((viewModelIsSelectedRewardGetValueInv) ? (getColorFromResource(mboundView13, R.color.white)) : (getColorFromResource(mboundView13, R.color.color_3fffffff)));
                }
                // Unlike the voucher and reward texts, this amount gets no prefix; tvMoney shows
                // the formatted number alone.
                if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.myCardMoney
                        viewModelMyCardMoney = viewModel.getMyCardMoney();
                    }
                    updateLiveDataRegistration(6, viewModelMyCardMoney);


                    if (viewModelMyCardMoney != null) {
                        // read ViewModel.myCardMoney.getValue()
                        viewModelMyCardMoneyGetValue = viewModelMyCardMoney.getValue();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.myCardMoney.getValue())
                        viewModelMyCardMoneyGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMyCardMoneyGetValue);
                    if (viewModel != null) {
                        // read ViewModel.convertComma(androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.myCardMoney.getValue()))
                        viewModelMyCardMoneyGetValueConvertCommaMyCardMoneyGetValue = viewModel.convertComma(viewModelMyCardMoneyGetValueInt);
                    }
                }
            }
        // batch finished
        if ((dirtyFlags & 0x280L) != 0) {

            // Several views share one handler: back is bound to views 1, 2, 24 and 25, guide to 3
            // and 26, and present to 21 and 23. All of them are set to null together when there is
            // no activity.
            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListenerVALUE);
            this.mboundView12.setOnClickListener(activityOnClickVoucherAndroidViewViewOnClickListenerVALUE);
            this.mboundView16.setOnClickListener(activityOnClickFilterAndroidViewViewOnClickListenerVALUE);
            this.mboundView2.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListenerVALUE);
            this.mboundView20.setOnClickListener(activityOnClickBuyCouponAndroidViewViewOnClickListenerVALUE);
            this.mboundView21.setOnClickListener(activityOnClickPresentAndroidViewViewOnClickListenerVALUE);
            this.mboundView22.setOnClickListener(activityOnClickChangeTripPayAndroidViewViewOnClickListenerVALUE);
            this.mboundView23.setOnClickListener(activityOnClickPresentAndroidViewViewOnClickListenerVALUE);
            this.mboundView24.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListenerVALUE);
            this.mboundView25.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListenerVALUE);
            this.mboundView26.setOnClickListener(activityOnClickGuideAndroidViewViewOnClickListenerVALUE);
            this.mboundView3.setOnClickListener(activityOnClickGuideAndroidViewViewOnClickListenerVALUE);
            this.mboundView9.setOnClickListener(activityOnClickRewardAndroidViewViewOnClickListenerVALUE);
        }
        // Writes the reward/voucher tab state. Views 5 and 11 follow the selected flag, and views
        // 7 and 14 follow its inverse, so exactly one group is visible.
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView10.setTextColor(mboundView10TextColor);
            this.mboundView11.setVisibility(selectedRewardVisibility);
            this.mboundView13.setTextColor(mboundView13TextColor);
            this.mboundView14.setVisibility(notSelectedRewardVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, mboundView19Text);
            this.mboundView5.setVisibility(selectedRewardVisibility);
            this.mboundView7.setVisibility(notSelectedRewardVisibility);
        }
        // The count text and recycler visibility are written together so they always reflect the
        // same list size.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, mboundView15AndroidStringTBoxTotalNGun);
            this.recyclerCard.setVisibility(recyclerCardVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelTimeOrderStrGetValue);
        }
        // Buttons 20, 22 and 23 are enabled only when the selected count is non-zero. For example,
        // a count of 2 enables them, while 0 or null disables them.
        if ((dirtyFlags & 0x301L) != 0) {

            this.mboundView20.setEnabled(viewModelSelectedCardCountGetValueInt0);
            this.mboundView22.setEnabled(viewModelSelectedCardCountGetValueInt0);
            this.mboundView23.setEnabled(viewModelSelectedCardCountGetValueInt0);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringTBoxRewardViewModelRewardMoneyGetValueConvertCommaRewardMoneyGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundView8AndroidStringTBoxVoucherViewModelVoucherMoneyGetValueConvertCommaVoucherMoneyGetValue);
        }
        // Runs for myCardMoney, view-model or full-rebind changes. A null view model leaves the
        // text null.
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, viewModelMyCardMoneyGetValueConvertCommaMyCardMoneyGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to, replaced on each bind by setValue.
         */
        public com.gartador.trippass.ui.mypage.CouponBoxActivity value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.mypage.CouponBoxActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller pass the result straight to
            // setOnClickListener, clearing the listener instead of installing one that would call
            // through a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever a view holds this listener, because views receive the
            // instance only when setValue returned it. A later null activity also clears the
            // views' listeners in the same bind.
            this.value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.CouponBoxActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.mypage.CouponBoxActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the activity's onClickChangeTripPay and is bound only to mboundView22.
            this.value.onClickChangeTripPay(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.CouponBoxActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.mypage.CouponBoxActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickBuyCoupon and is bound only to mboundView20.
            this.value.onClickBuyCoupon(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.CouponBoxActivity value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.mypage.CouponBoxActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickVoucher and is bound to mboundView12.
            this.value.onClickVoucher(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.CouponBoxActivity value;
        public OnClickListenerImpl4 setValue(com.gartador.trippass.ui.mypage.CouponBoxActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickReward and is bound to mboundView9.
            this.value.onClickReward(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.CouponBoxActivity value;
        public OnClickListenerImpl5 setValue(com.gartador.trippass.ui.mypage.CouponBoxActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickGuide and is shared by mboundView3 and mboundView26.
            this.value.onClickGuide(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.CouponBoxActivity value;
        public OnClickListenerImpl6 setValue(com.gartador.trippass.ui.mypage.CouponBoxActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickFilter and is bound to mboundView16.
            this.value.onClickFilter(arg0); 
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.CouponBoxActivity value;
        public OnClickListenerImpl7 setValue(com.gartador.trippass.ui.mypage.CouponBoxActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickPresent and is shared by mboundView21 and mboundView23.
            this.value.onClickPresent(arg0); 
        }
    }
}
