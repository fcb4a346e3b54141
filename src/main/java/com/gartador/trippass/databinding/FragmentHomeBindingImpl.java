/*
 * Binds the home screen's views to a HomeFragment and a HomeViewModel. The constructor resolves
 * the layout's views into fields. The setters and LiveData callbacks record what changed as bits
 * in mDirtyFlags, and executeBindings reads those bits to decide which view updates to redo. View
 * model LiveData (balance visibility, banner position and maximum, trippay balance, name) is
 * observed under numbered registrations, and onFieldChange turns each change back into its dirty
 * bit. Clicks go through fifteen small listener classes, each forwarding to one HomeFragment
 * method. The included bottom_info binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

/**
 * The bindings array uses one slot per view: 34 holds the included bottom_info binding, 35 to 50
 * hold views found by id, and the rest are read into the superclass fields or the mboundViewN
 * fields. In those field names, N is the slot number.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Declares one included layout: under the view in slot 1, the bottom_info layout is bound into
     * slot 34. The 51 is the total slot count and matches the size passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 35 to 50, where mapBindings stores the matching views. The
     * second constructor then hands those slots to the superclass fields.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        sIncludes.setIncludes(1, 
            new String[] {"bottom_info"},
            new int[] {34},
            new int[] {R.layout.bottom_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relative_banner, 35);
        sViewsWithIds.put(R.id.viewpager_banner, 36);
        sViewsWithIds.put(R.id.indicator, 37);
        sViewsWithIds.put(R.id.btn_regist, 38);
        sViewsWithIds.put(R.id.toggle_button_balance_new, 39);
        sViewsWithIds.put(R.id.tv_store_map, 40);
        sViewsWithIds.put(R.id.linearlayout_trippay, 41);
        sViewsWithIds.put(R.id.toggle_button_balance, 42);
        sViewsWithIds.put(R.id.linearlayout_benefit, 43);
        sViewsWithIds.put(R.id.viewpager_benefit, 44);
        sViewsWithIds.put(R.id.indicator_benefit, 45);
        sViewsWithIds.put(R.id.linearlayout_recently_trade_list, 46);
        sViewsWithIds.put(R.id.recyclerview_recently_trade_list, 47);
        sViewsWithIds.put(R.id.linearlayout_empty_trade_list, 48);
        sViewsWithIds.put(R.id.linearlayout_recently_trade_list_no_login, 49);
        sViewsWithIds.put(R.id.tv_notice_text_1, 50);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * mboundView10 holds bindings[10]. It and mboundView23 both receive the same trippay balance
     * text.
     */
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.LinearLayout mboundView11;
    @NonNull
    public final android.widget.LinearLayout mboundView12;
    @NonNull
    public final android.widget.LinearLayout mboundView13;
    @NonNull
    public final android.widget.LinearLayout mboundView14;
    @NonNull
    public final android.widget.LinearLayout mboundView15;
    @NonNull
    public final android.widget.LinearLayout mboundView16;
    /**
     * mboundView18 shows the view model's name and also calls onClickTripPay when tapped.
     */
    @NonNull
    public final android.widget.TextView mboundView18;
    @NonNull
    public final android.widget.TextView mboundView19;
    @NonNull
    public final android.widget.ImageView mboundView20;
    @NonNull
    public final android.widget.FrameLayout mboundView21;
    @NonNull
    public final android.widget.LinearLayout mboundView22;
    @NonNull
    public final android.widget.TextView mboundView23;
    @NonNull
    public final android.widget.TextView mboundView24;
    @NonNull
    public final android.widget.LinearLayout mboundView25;
    @NonNull
    public final android.widget.LinearLayout mboundView26;
    @NonNull
    public final android.widget.LinearLayout mboundView27;
    @NonNull
    public final android.widget.LinearLayout mboundView28;
    @NonNull
    public final android.widget.TextView mboundView29;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView30;
    @NonNull
    public final android.widget.LinearLayout mboundView31;
    @NonNull
    public final android.widget.TextView mboundView32;
    @NonNull
    public final android.widget.TextView mboundView33;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.ImageView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.ImageView mboundView8;
    @NonNull
    public final android.widget.LinearLayout mboundView9;
    // listeners
    public OnClickListenerImpl14 mFragmentOnClickBuyCardAndroidViewViewOnClickListener;
    /**
     * Cached listener instances, one per HomeFragment click handler, for this field and its
     * neighbours. executeBindings creates each on first use and afterwards only updates its
     * fragment, so views keep the same listener object across rebinds.
     */
    public OnClickListenerImpl10 mFragmentOnClickChargeAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mFragmentOnClickConditionsAndroidViewViewOnClickListener;
    public OnClickListenerImpl11 mFragmentOnClickLinkMobilePassportAndroidViewViewOnClickListener;
    public OnClickListenerImpl7 mFragmentOnClickMapAndroidViewViewOnClickListener;
    public OnClickListenerImpl12 mFragmentOnClickMyWalletAndroidViewViewOnClickListener;
    public OnClickListenerImpl mFragmentOnClickNoticeTopAndroidViewViewOnClickListener;
    public OnClickListenerImpl5 mFragmentOnClickPolicyAndroidViewViewOnClickListener;
    public OnClickListenerImpl13 mFragmentOnClickPresentAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mFragmentOnClickRecentlyTradeListAndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mFragmentOnClickRegistAndroidViewViewOnClickListener;
    public OnClickListenerImpl9 mFragmentOnClickRegistEmailAndroidViewViewOnClickListener;
    public OnClickListenerImpl6 mFragmentOnClickShowAllBenefitAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mFragmentOnClickTripPayAndroidViewViewOnClickListener;
    public OnClickListenerImpl8 mFragmentOnClickUseManualAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view hierarchy and fills a 51-slot array using sIncludes and
     * sViewsWithIds. The array constructor below then reads the slots.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 6 to the superclass as the number of local observable ids: 0 for the included binding
     * and 1 to 5 for the view model LiveData. It then casts each slot into its typed field.
     */
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[38]
            , (com.gartador.trippass.databinding.BottomInfoBinding) bindings[34]
            , (com.gartador.trippass.custom.CircleIndicator) bindings[37]
            , (com.gartador.trippass.custom.CircleIndicator) bindings[45]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.RelativeLayout) bindings[35]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ToggleButton) bindings[42]
            , (android.widget.ToggleButton) bindings[39]
            , (android.widget.TextView) bindings[50]
            , (com.gartador.trippass.custom.CustomTextViewNotoRegular) bindings[2]
            , (android.widget.TextView) bindings[40]
            , (androidx.viewpager2.widget.ViewPager2) bindings[36]
            , (androidx.viewpager2.widget.ViewPager2) bindings[44]
            );
        // Registers the included bottom_info binding as contained in this one, so the child's
        // rebind requests go through this binding.
        setContainedBinding(this.includeBottomInfo);
        // Each captured view has its tag cleared once it is stored in a field.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.FrameLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.ivNoMemberCardBanner.setTag(null);
        this.scrollviewRoot.setTag(null);
        this.tvPosition.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        // invalidateAll then marks everything dirty, so the first executeBindings fills every
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x100 alone is enough because every mask tested in
                // executeBindings (0x140, 0x182, 0x18c, 0x190, 0x1a0) includes it, so every block
                // runs on the next pass.
                mDirtyFlags = 0x100L;
        }
        // The included binding is invalidated too. requestRebind schedules executeBindings instead
        // of running it at once.
        includeBottomInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists when any dirty bit is set here or the included binding has its own
        // pending bindings. The lock is the same one the setters and executeBindings hold around
        // mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBottomInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 2 is the fragment and 3 the view model. Any other id returns
        // false, telling the caller this layout has no such variable. A wrong object type for a
        // matching id fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((com.gartador.trippass.ui.home.HomeFragment) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.home.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.gartador.trippass.ui.home.HomeFragment Fragment) {
        // Bit 0x40 is read only by the listener block (mask 0x140), so a new fragment re-wires
        // clicks without rereading any LiveData. notifyPropertyChanged(2) uses the same id that
        // setVariable accepts.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.home.viewmodel.HomeViewModel ViewModel) {
        // Bit 0x80 is in every view model mask (0x182, 0x18c, 0x190, 0x1a0) but not in 0x140.
        // Replacing the view model therefore rereads all its LiveData and leaves the click
        // listeners as they are.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included binding too, so its LiveData observation follows the
        // same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        includeBottomInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings (1 to 5),
        // or 0 for the included binding. Each handler sets the matching dirty bit. Returning true
        // makes the base class schedule a rebind; false, including for unknown ids, schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBottomInfo((com.gartador.trippass.databinding.BottomInfoBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowBalance((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBannerMaxPosition((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPosition((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTrippayBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole object, sets a bit. Every other fieldId returns false.
     */
    public final boolean onChangeIncludeBottomInfo(com.gartador.trippass.databinding.BottomInfoBinding IncludeBottomInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * isShowBalance sets 0x2, which falls only in mask 0x182, so only the visibility block reruns.
     */
    public final boolean onChangeViewModelIsShowBalance(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowBalance, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * bannerMaxPosition sets 0x4 and position, in the next handler, sets 0x8. Both fall only in
     * mask 0x18c, so either change rebuilds the combined position text.
     */
    public final boolean onChangeViewModelBannerMaxPosition(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBannerMaxPosition, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelPosition(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPosition, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x10 falls only in mask 0x190, which refreshes the two balance text views.
     */
    public final boolean onChangeViewModelTrippayBalance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTrippayBalance, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x20 falls only in mask 0x1a0, which refreshes the name shown in mboundView18.
     */
    public final boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits in one locked step. A change arriving while views are
        // being updated then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fragment and view model are read once into locals, so the whole pass works with the
        // same two objects.
        com.gartador.trippass.ui.home.HomeFragment fragment = mFragment;
        OnClickListenerImpl fragmentOnClickNoticeTopAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentOnClickTripPayAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 fragmentOnClickRecentlyTradeListAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 fragmentOnClickConditionsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 fragmentOnClickRegistAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 fragmentOnClickPolicyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 fragmentOnClickShowAllBenefitAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 fragmentOnClickMapAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 fragmentOnClickUseManualAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 fragmentOnClickRegistEmailAndroidViewViewOnClickListener = null;
        OnClickListenerImpl10 fragmentOnClickChargeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl11 fragmentOnClickLinkMobilePassportAndroidViewViewOnClickListener = null;
        OnClickListenerImpl12 fragmentOnClickMyWalletAndroidViewViewOnClickListener = null;
        OnClickListenerImpl13 fragmentOnClickPresentAndroidViewViewOnClickListener = null;
        OnClickListenerImpl14 fragmentOnClickBuyCardAndroidViewViewOnClickListener = null;
        // Each apply block below uses the same mask as the block that computes its locals. These
        // defaults therefore reach views only when a null fragment or view model was actually
        // read.
        int viewModelIsShowBalanceViewGONEViewVISIBLE = 0;
        int viewModelIsShowBalanceViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowBalance = null;
        com.gartador.trippass.ui.home.viewmodel.HomeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBannerMaxPosition = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPosition = null;
        java.lang.Boolean viewModelIsShowBalanceGetValue = null;
        java.lang.String viewModelPositionGetValue = null;
        java.lang.String viewModelBannerMaxPositionGetValue = null;
        java.lang.String viewModelPositionGetValueViewModelBannerMaxPositionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTrippayBalance = null;
        java.lang.String viewModelNameGetValue = null;
        java.lang.String viewModelTrippayBalanceGetValue = null;

        // Runs when the fragment changed or after invalidateAll. With a null fragment the listener
        // locals stay null, and the views' click listeners are cleared further down.
        if ((dirtyFlags & 0x140L) != 0) {

                // Each cached listener is created once. setValue then stores the current fragment
                // and, since it is non-null here, returns the listener itself.
                if (fragment != null) {
                    // read fragment::onClickNoticeTop
                    fragmentOnClickNoticeTopAndroidViewViewOnClickListener = (((mFragmentOnClickNoticeTopAndroidViewViewOnClickListener == null) ? (mFragmentOnClickNoticeTopAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickNoticeTopAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickTripPay
                    fragmentOnClickTripPayAndroidViewViewOnClickListener = (((mFragmentOnClickTripPayAndroidViewViewOnClickListener == null) ? (mFragmentOnClickTripPayAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnClickTripPayAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickRecentlyTradeList
                    fragmentOnClickRecentlyTradeListAndroidViewViewOnClickListener = (((mFragmentOnClickRecentlyTradeListAndroidViewViewOnClickListener == null) ? (mFragmentOnClickRecentlyTradeListAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnClickRecentlyTradeListAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickConditions
                    fragmentOnClickConditionsAndroidViewViewOnClickListener = (((mFragmentOnClickConditionsAndroidViewViewOnClickListener == null) ? (mFragmentOnClickConditionsAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentOnClickConditionsAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickRegist
                    fragmentOnClickRegistAndroidViewViewOnClickListener = (((mFragmentOnClickRegistAndroidViewViewOnClickListener == null) ? (mFragmentOnClickRegistAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mFragmentOnClickRegistAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickPolicy
                    fragmentOnClickPolicyAndroidViewViewOnClickListener = (((mFragmentOnClickPolicyAndroidViewViewOnClickListener == null) ? (mFragmentOnClickPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mFragmentOnClickPolicyAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickShowAllBenefit
                    fragmentOnClickShowAllBenefitAndroidViewViewOnClickListener = (((mFragmentOnClickShowAllBenefitAndroidViewViewOnClickListener == null) ? (mFragmentOnClickShowAllBenefitAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mFragmentOnClickShowAllBenefitAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickMap
                    fragmentOnClickMapAndroidViewViewOnClickListener = (((mFragmentOnClickMapAndroidViewViewOnClickListener == null) ? (mFragmentOnClickMapAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mFragmentOnClickMapAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickUseManual
                    fragmentOnClickUseManualAndroidViewViewOnClickListener = (((mFragmentOnClickUseManualAndroidViewViewOnClickListener == null) ? (mFragmentOnClickUseManualAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mFragmentOnClickUseManualAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickRegistEmail
                    fragmentOnClickRegistEmailAndroidViewViewOnClickListener = (((mFragmentOnClickRegistEmailAndroidViewViewOnClickListener == null) ? (mFragmentOnClickRegistEmailAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mFragmentOnClickRegistEmailAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickCharge
                    fragmentOnClickChargeAndroidViewViewOnClickListener = (((mFragmentOnClickChargeAndroidViewViewOnClickListener == null) ? (mFragmentOnClickChargeAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mFragmentOnClickChargeAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickLinkMobilePassport
                    fragmentOnClickLinkMobilePassportAndroidViewViewOnClickListener = (((mFragmentOnClickLinkMobilePassportAndroidViewViewOnClickListener == null) ? (mFragmentOnClickLinkMobilePassportAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mFragmentOnClickLinkMobilePassportAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickMyWallet
                    fragmentOnClickMyWalletAndroidViewViewOnClickListener = (((mFragmentOnClickMyWalletAndroidViewViewOnClickListener == null) ? (mFragmentOnClickMyWalletAndroidViewViewOnClickListener = new OnClickListenerImpl12()) : mFragmentOnClickMyWalletAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickPresent
                    fragmentOnClickPresentAndroidViewViewOnClickListener = (((mFragmentOnClickPresentAndroidViewViewOnClickListener == null) ? (mFragmentOnClickPresentAndroidViewViewOnClickListener = new OnClickListenerImpl13()) : mFragmentOnClickPresentAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickBuyCard
                    fragmentOnClickBuyCardAndroidViewViewOnClickListener = (((mFragmentOnClickBuyCardAndroidViewViewOnClickListener == null) ? (mFragmentOnClickBuyCardAndroidViewViewOnClickListener = new OnClickListenerImpl14()) : mFragmentOnClickBuyCardAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // 0x182 is invalidateAll 0x100 plus view model 0x80 plus isShowBalance 0x2.
        if ((dirtyFlags & 0x182L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isShowBalance
                    viewModelIsShowBalance = viewModel.isShowBalance();
                }
                // Moves observer id 1 to the current LiveData, or to none when it is null. A new
                // view model's LiveData thus replaces the old observation, and its changes arrive
                // through onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelIsShowBalance);


                if (viewModelIsShowBalance != null) {
                    // read viewModel.isShowBalance.getValue()
                    viewModelIsShowBalanceGetValue = viewModelIsShowBalance.getValue();
                }

                // safeUnbox turns a null Boolean into false. With no view model or no value yet,
                // mboundView11 and mboundView24 become VISIBLE and mboundView22 and mboundView9
                // become GONE.
                boolean viewModelIsShowBalanceBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowBalanceGetValue);
            // Records the branch taken in the local copy: 0x400 and 0x1000 for true, 0x200 and
            // 0x800 for false, the flags 9 to 12 of the flag mapping.
            if((dirtyFlags & 0x182L) != 0) {
                if(viewModelIsShowBalanceBooleanValue) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
                // The two values are always opposite. For true the first is GONE and the second
                // VISIBLE; for false it is the reverse.
                viewModelIsShowBalanceViewGONEViewVISIBLE = ((viewModelIsShowBalanceBooleanValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelIsShowBalanceViewVISIBLEViewGONE = ((viewModelIsShowBalanceBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x18c is 0x100 plus 0x80 plus position 0x8 plus bannerMaxPosition 0x4. Both LiveData are
        // reread together because they form one text.
        if ((dirtyFlags & 0x18cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.bannerMaxPosition
                    viewModelBannerMaxPosition = viewModel.getBannerMaxPosition();
                    // read viewModel.position
                    viewModelPosition = viewModel.getPosition();
                }
                // Observer ids 2 and 3 match onFieldChange cases 2 and 3.
                updateLiveDataRegistration(2, viewModelBannerMaxPosition);
                updateLiveDataRegistration(3, viewModelPosition);


                if (viewModelBannerMaxPosition != null) {
                    // read viewModel.bannerMaxPosition.getValue()
                    viewModelBannerMaxPositionGetValue = viewModelBannerMaxPosition.getValue();
                }


                // The position text is then joined by string concatenation. Position "3" and
                // maximum "5" give "3/5", and a null value appears as the word null, as in
                // "null/5".
                if (viewModelPosition != null) {
                    // read viewModel.position.getValue()
                    viewModelPositionGetValue = viewModelPosition.getValue();
                }


                // read viewModel.position.getValue() + "/" + viewModel.bannerMaxPosition.getValue()
                viewModelPositionGetValueViewModelBannerMaxPositionGetValue = ((viewModelPositionGetValue +
                        "/") + viewModelBannerMaxPositionGetValue);
        }
        // 0x190 is 0x100 plus 0x80 plus trippayBalance 0x10. Observer id 4 below matches
        // onFieldChange case 4.
        if ((dirtyFlags & 0x190L) != 0) {



                if (viewModel != null) {
                    // read viewModel.trippayBalance
                    viewModelTrippayBalance = viewModel.getTrippayBalance();
                }
                updateLiveDataRegistration(4, viewModelTrippayBalance);


                if (viewModelTrippayBalance != null) {
                    // read viewModel.trippayBalance.getValue()
                    viewModelTrippayBalanceGetValue = viewModelTrippayBalance.getValue();
                }
        }
        // 0x1a0 is 0x100 plus 0x80 plus name 0x20. Observer id 5 below matches onFieldChange case
        // 5.
        if ((dirtyFlags & 0x1a0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(5, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Several views share a listener. mboundView7, 8, 9, 11, 18, 19, 20 and 21 all call
            // onClickTripPay. ivNoMemberCardBanner and mboundView6 call onClickBuyCard. Present,
            // Charge, MyWallet and Map each serve two views.
            this.ivNoMemberCardBanner.setOnClickListener(fragmentOnClickBuyCardAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(fragmentOnClickTripPayAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(fragmentOnClickChargeAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(fragmentOnClickMapAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(fragmentOnClickUseManualAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(fragmentOnClickMyWalletAndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(fragmentOnClickPresentAndroidViewViewOnClickListener);
            this.mboundView18.setOnClickListener(fragmentOnClickTripPayAndroidViewViewOnClickListener);
            this.mboundView19.setOnClickListener(fragmentOnClickTripPayAndroidViewViewOnClickListener);
            this.mboundView20.setOnClickListener(fragmentOnClickTripPayAndroidViewViewOnClickListener);
            this.mboundView21.setOnClickListener(fragmentOnClickTripPayAndroidViewViewOnClickListener);
            this.mboundView25.setOnClickListener(fragmentOnClickPresentAndroidViewViewOnClickListener);
            this.mboundView26.setOnClickListener(fragmentOnClickChargeAndroidViewViewOnClickListener);
            this.mboundView27.setOnClickListener(fragmentOnClickMyWalletAndroidViewViewOnClickListener);
            this.mboundView28.setOnClickListener(fragmentOnClickMapAndroidViewViewOnClickListener);
            this.mboundView29.setOnClickListener(fragmentOnClickShowAllBenefitAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(fragmentOnClickRegistAndroidViewViewOnClickListener);
            this.mboundView30.setOnClickListener(fragmentOnClickRecentlyTradeListAndroidViewViewOnClickListener);
            this.mboundView31.setOnClickListener(fragmentOnClickNoticeTopAndroidViewViewOnClickListener);
            this.mboundView32.setOnClickListener(fragmentOnClickConditionsAndroidViewViewOnClickListener);
            this.mboundView33.setOnClickListener(fragmentOnClickPolicyAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(fragmentOnClickRegistEmailAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(fragmentOnClickLinkMobilePassportAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(fragmentOnClickBuyCardAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(fragmentOnClickTripPayAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(fragmentOnClickTripPayAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(fragmentOnClickTripPayAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // mboundView11 and mboundView24 take one value and mboundView22 and mboundView9 the
            // other, so only one pair is visible at a time. For example, isShowBalance true shows
            // mboundView22 and mboundView9.
            this.mboundView11.setVisibility(viewModelIsShowBalanceViewGONEViewVISIBLE);
            this.mboundView22.setVisibility(viewModelIsShowBalanceViewVISIBLEViewGONE);
            this.mboundView24.setVisibility(viewModelIsShowBalanceViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(viewModelIsShowBalanceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The same balance string goes to both mboundView10 and mboundView23.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelTrippayBalanceGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelTrippayBalanceGetValue);
        }
        if ((dirtyFlags & 0x18cL) != 0) {

            // tvPosition receives the text built in the 0x18c block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, viewModelPositionGetValueViewModelBannerMaxPositionGetValue);
        }
        // Runs the included binding's pending updates in the same pass, after this layout's own
        // views.
        executeBindingsOn(includeBottomInfo);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the fragment to call and forwards the clicked view to onClickNoticeTop, for
         * mboundView31. setValue returns null for a null fragment, so the result can go straight
         * to setOnClickListener to clear it.
         */
        public com.gartador.trippass.ui.home.HomeFragment value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.home.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is read at click time, so the call goes to whichever fragment the last
            // setValue stored.
            this.value.onClickNoticeTop(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.home.HomeFragment value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.home.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickTripPay; this one listener instance serves eight views.
            this.value.onClickTripPay(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.home.HomeFragment value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.home.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickRecentlyTradeList, for mboundView30.
            this.value.onClickRecentlyTradeList(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.home.HomeFragment value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.home.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickConditions, for mboundView32.
            this.value.onClickConditions(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.home.HomeFragment value;
        public OnClickListenerImpl4 setValue(com.gartador.trippass.ui.home.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickRegist, for mboundView3.
            this.value.onClickRegist(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.home.HomeFragment value;
        public OnClickListenerImpl5 setValue(com.gartador.trippass.ui.home.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickPolicy, for mboundView33.
            this.value.onClickPolicy(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.home.HomeFragment value;
        public OnClickListenerImpl6 setValue(com.gartador.trippass.ui.home.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickShowAllBenefit, for mboundView29.
            this.value.onClickShowAllBenefit(arg0); 
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.home.HomeFragment value;
        public OnClickListenerImpl7 setValue(com.gartador.trippass.ui.home.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickMap, shared by mboundView13 and mboundView28.
            this.value.onClickMap(arg0); 
        }
    }
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.home.HomeFragment value;
        public OnClickListenerImpl8 setValue(com.gartador.trippass.ui.home.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickUseManual, for mboundView14.
            this.value.onClickUseManual(arg0); 
        }
    }
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.home.HomeFragment value;
        public OnClickListenerImpl9 setValue(com.gartador.trippass.ui.home.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickRegistEmail, for mboundView4.
            this.value.onClickRegistEmail(arg0); 
        }
    }
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.home.HomeFragment value;
        public OnClickListenerImpl10 setValue(com.gartador.trippass.ui.home.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickCharge, shared by mboundView12 and mboundView26.
            this.value.onClickCharge(arg0); 
        }
    }
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.home.HomeFragment value;
        public OnClickListenerImpl11 setValue(com.gartador.trippass.ui.home.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickLinkMobilePassport, for mboundView5.
            this.value.onClickLinkMobilePassport(arg0); 
        }
    }
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.home.HomeFragment value;
        public OnClickListenerImpl12 setValue(com.gartador.trippass.ui.home.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickMyWallet, shared by mboundView15 and mboundView27.
            this.value.onClickMyWallet(arg0); 
        }
    }
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.home.HomeFragment value;
        public OnClickListenerImpl13 setValue(com.gartador.trippass.ui.home.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickPresent, shared by mboundView16 and mboundView25.
            this.value.onClickPresent(arg0); 
        }
    }
    public static class OnClickListenerImpl14 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.home.HomeFragment value;
        public OnClickListenerImpl14 setValue(com.gartador.trippass.ui.home.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickBuyCard, shared by ivNoMemberCardBanner and mboundView6.
            this.value.onClickBuyCard(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBottomInfo
        flag 1 (0x2L): viewModel.isShowBalance
        flag 2 (0x4L): viewModel.bannerMaxPosition
        flag 3 (0x8L): viewModel.position
        flag 4 (0x10L): viewModel.trippayBalance
        flag 5 (0x20L): viewModel.name
        flag 6 (0x40L): fragment
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
        flags 9-12 (0x200L-0x1000L): branches of viewModel.isShowBalance.getValue()
    flag mapping end*/
}
