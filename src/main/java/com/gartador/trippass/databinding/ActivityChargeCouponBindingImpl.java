/*
 * Connects the charge-coupon screen's views to a ChargeCouponActivity, which handles clicks, and a
 * ChargeCouponViewModel, which supplies five integer LiveData values. Setters and LiveData
 * callbacks record what changed as bits in mDirtyFlags and then ask for a rebind. executeBindings
 * later takes and clears those bits, and pushes only the affected texts and click listeners into
 * the views. Ten small listener classes each hold the activity and forward one click to one of its
 * methods; their instances are cached in fields and reused across rebinds. The constructor calls
 * invalidateAll, so the first pass binds everything.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;

/**
 * The superclass holds the id-named views (etMoney, tvMoney, tv10000 and the like) plus mActivity
 * and mViewModel; this class adds the views without ids and the update logic. Dirty bits are 0x1
 * won50000, 0x2 won500000, 0x4 won100000, 0x8 sum, 0x10 won10000, 0x20 activity, 0x40 view model
 * and 0x80 full rebind.
 */
public class ActivityChargeCouponBindingImpl extends ActivityChargeCouponBinding  {

    /**
     * Null because this layout declares no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array, so mapBindings can place views
     * that have an id but no binding expression.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 22 is the last view handed to the superclass constructor; slots 23 and 24 below are
        // also read only there.
        sViewsWithIds.put(R.id.tv_title, 22);
        sViewsWithIds.put(R.id.card_card_money, 23);
        sViewsWithIds.put(R.id.tv_card, 24);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    /**
     * Views that carry a binding expression but no id; the number in each name is its slot in the
     * bindings array, so mboundView13 comes from bindings[13].
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final com.gartador.trippass.custom.CustomTextViewRobotoRegular mboundView10;
    @NonNull
    public final com.gartador.trippass.custom.CustomTextViewRobotoRegular mboundView12;
    @NonNull
    public final android.widget.ImageView mboundView13;
    @NonNull
    public final com.gartador.trippass.custom.CustomTextViewRobotoRegular mboundView14;
    @NonNull
    public final com.gartador.trippass.custom.CustomTextViewRobotoRegular mboundView16;
    @NonNull
    public final android.widget.ImageView mboundView17;
    @NonNull
    public final com.gartador.trippass.custom.CustomTextViewRobotoRegular mboundView18;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final com.gartador.trippass.custom.CustomTextViewRobotoRegular mboundView20;
    @NonNull
    public final com.gartador.trippass.custom.CustomButtonNotoRegular mboundView21;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final com.gartador.trippass.custom.CustomTextViewRobotoRegular mboundView6;
    @NonNull
    public final com.gartador.trippass.custom.CustomTextViewRobotoRegular mboundView8;
    @NonNull
    public final android.widget.ImageView mboundView9;
    // listeners
    public OnClickListenerImpl mActivityOnClickPlus10000AndroidViewViewOnClickListener;
    /**
     * Each cached listener is created on the first bind that has an activity, then pointed at the
     * current activity on later binds, so a view keeps getting the same instance back.
     */
    public OnClickListenerImpl1 mActivityOnClickPlus50000AndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickMinus50000AndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mActivityOnClickMinus100000AndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mActivityOnClickPlus100000AndroidViewViewOnClickListener;
    public OnClickListenerImpl5 mActivityOnClickBackAndroidViewViewOnClickListener;
    public OnClickListenerImpl6 mActivityOnClickBuyCouponAndroidViewViewOnClickListener;
    public OnClickListenerImpl7 mActivityOnClickPlus500000AndroidViewViewOnClickListener;
    public OnClickListenerImpl8 mActivityOnClickMinus500000AndroidViewViewOnClickListener;
    public OnClickListenerImpl9 mActivityOnClickMinus10000AndroidViewViewOnClickListener;
    // dirty flags
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills an array of 25 slots, indices 0 to 24,
     * from the layout tags and sViewsWithIds; the second constructor then reads views out of that
     * array.
     */
    public ActivityChargeCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivityChargeCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the five observable slots 0 to 4 that onFieldChange and
        // updateLiveDataRegistration use. The casts tie array slots to the superclass's named view
        // fields, so the slot numbers must agree with the layout or a cast fails.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[23]
            , (com.gartador.trippass.custom.CustomEditTextNotoRobotoBold) bindings[4]
            , (com.gartador.trippass.custom.CustomTextViewRobotoBold) bindings[7]
            , (com.gartador.trippass.custom.CustomTextViewRobotoBold) bindings[15]
            , (com.gartador.trippass.custom.CustomTextViewRobotoBold) bindings[11]
            , (com.gartador.trippass.custom.CustomTextViewRobotoBold) bindings[19]
            , (com.gartador.trippass.custom.CustomTextViewNotoRegular) bindings[24]
            , (com.gartador.trippass.custom.CustomTextViewRobotoBold) bindings[3]
            , (com.gartador.trippass.custom.CustomTextViewNotoMedium) bindings[22]
            );
        // Clears the tag each bound view carried for lookup, so the view's own tag is free again;
        // the root then gets this binding as its tag through setRootTag.
        this.etMoney.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.gartador.trippass.custom.CustomTextViewRobotoRegular) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (com.gartador.trippass.custom.CustomTextViewRobotoRegular) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.gartador.trippass.custom.CustomTextViewRobotoRegular) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (com.gartador.trippass.custom.CustomTextViewRobotoRegular) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.gartador.trippass.custom.CustomTextViewRobotoRegular) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.gartador.trippass.custom.CustomTextViewRobotoRegular) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.gartador.trippass.custom.CustomButtonNotoRegular) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.gartador.trippass.custom.CustomTextViewRobotoRegular) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.gartador.trippass.custom.CustomTextViewRobotoRegular) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tv10000.setTag(null);
        this.tv100000.setTag(null);
        this.tv50000.setTag(null);
        this.tv500000.setTag(null);
        this.tvMoney.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings; without it no text or
        // listener would be set until some variable changed.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 rather than OR-ing it in. Every mask in executeBindings (0xa0,
     * 0xdf, 0xc1, 0xc8 and so on) includes 0x80, so the next pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        // Every writer of mDirtyFlags and executeBindings take this same lock, so no bit set in
        // one place is lost by another's update.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a change being recorded and executeBindings
     * consuming it.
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
     * Dispatches by variable id: 1 sets the activity and 3 the view model. Any other id returns
     * false so the caller knows this layout has no such variable. A value of the wrong type for a
     * known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.wallet.ChargeCouponActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.wallet.viewmodel.ChargeCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks only bit 0x20, so the next pass rebuilds the click listeners and leaves the texts
     * alone. Property 1 is notified before the rebind is scheduled. Passing null leaves every
     * click view without a listener after that pass.
     */
    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.wallet.ChargeCouponActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in every text mask, so all five LiveData are fetched again from the new model
     * and re-registered in their slots. Re-registering a slot moves its observer off the old
     * model's LiveData.
     */
    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.wallet.viewmodel.ChargeCouponViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. The slots are 0 won50000, 1 won500000, 2
     * won100000, 3 sum and 4 won10000, the same numbers executeBindings registers them under.
     * Returning true makes the library schedule a rebind; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWon50000((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelWon500000((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelWon100000((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSum((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelWon10000((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change a LiveData reports, counts. It sets bit 0x1 so the
     * next pass rewrites tv50000; any other id is ignored and returns false.
     */
    public final boolean onChangeViewModelWon50000(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelWon50000, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 1; bit 0x2 leads to tv500000 being rewritten.
     */
    public final boolean onChangeViewModelWon500000(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelWon500000, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 2; bit 0x4 leads to tv100000 being rewritten.
     */
    public final boolean onChangeViewModelWon100000(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelWon100000, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives both etMoney and tvMoney, since both show the formatted sum.
     */
    public final boolean onChangeViewModelSum(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 4; bit 0x10 leads to tv10000 being rewritten.
     */
    public final boolean onChangeViewModelWon10000(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelWon10000, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock before reading anything, so a change that arrives
     * while views are being updated sets a fresh bit and gets its own pass. Each block below runs
     * only if its mask meets the copied bits. A sum change alone gives 0x8, which meets 0xdf and
     * 0xc8 but not 0xa0, 0xc1, 0xc2, 0xc4 or 0xd0, so only the two money texts are redone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelWon50000ToString = null;
        // The variable fields are read once into locals, so the whole pass works from one activity
        // and one view model.
        com.gartador.trippass.ui.wallet.ChargeCouponActivity activity = mActivity;
        java.lang.String ViewModelWon500000ToString = null;
        com.gartador.trippass.ui.wallet.viewmodel.ChargeCouponViewModel viewModel = mViewModel;
        java.lang.String ViewModelWon100000ToString = null;
        java.lang.String ViewModelWon10000ToString = null;
        java.lang.String moneyText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelWon50000 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelWon500000 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelWon100000 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelWon10000 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> sum = null;
        java.lang.Integer ViewModelWon50000Get = null;
        java.lang.Integer ViewModelWon500000Get = null;
        java.lang.Integer ViewModelWon100000Get = null;
        java.lang.Integer ViewModelWon10000Get = null;
        java.lang.Integer sumGetValue = null;
        int sumGetValueInt = 0;
        OnClickListenerImpl activityOnClickPlus10000AndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnClickPlus50000AndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnClickMinus50000AndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityOnClickMinus100000AndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 activityOnClickPlus100000AndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 activityOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 activityOnClickBuyCouponAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 activityOnClickPlus500000AndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 activityOnClickMinus500000AndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 activityOnClickMinus10000AndroidViewViewOnClickListener = null;

        // 0xa0 means an activity change or a full rebind; view model bits are left out because the
        // listeners depend only on the activity.
        if ((dirtyFlags & 0xa0L) != 0) {

                // With a null activity every listener local stays null, and the block at the end
                // then sets null listeners, removing the click handlers.
                if (activity != null) {
                        // read activity::onClickPlus10000
                        activityOnClickPlus10000AndroidViewViewOnClickListener = (((mActivityOnClickPlus10000AndroidViewViewOnClickListener == null) ? (mActivityOnClickPlus10000AndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickPlus10000AndroidViewViewOnClickListener).setValue(activity));
                        // read activity::onClickPlus50000
                        activityOnClickPlus50000AndroidViewViewOnClickListener = (((mActivityOnClickPlus50000AndroidViewViewOnClickListener == null) ? (mActivityOnClickPlus50000AndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickPlus50000AndroidViewViewOnClickListener).setValue(activity));
                        // read activity::onClickMinus50000
                        activityOnClickMinus50000AndroidViewViewOnClickListener = (((mActivityOnClickMinus50000AndroidViewViewOnClickListener == null) ? (mActivityOnClickMinus50000AndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClickMinus50000AndroidViewViewOnClickListener).setValue(activity));
                        // read activity::onClickMinus100000
                        activityOnClickMinus100000AndroidViewViewOnClickListener = (((mActivityOnClickMinus100000AndroidViewViewOnClickListener == null) ? (mActivityOnClickMinus100000AndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityOnClickMinus100000AndroidViewViewOnClickListener).setValue(activity));
                        // read activity::onClickPlus100000
                        activityOnClickPlus100000AndroidViewViewOnClickListener = (((mActivityOnClickPlus100000AndroidViewViewOnClickListener == null) ? (mActivityOnClickPlus100000AndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mActivityOnClickPlus100000AndroidViewViewOnClickListener).setValue(activity));
                        // read activity::onClickBack
                        activityOnClickBackAndroidViewViewOnClickListener = (((mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(activity));
                        // read activity::onClickBuyCoupon
                        activityOnClickBuyCouponAndroidViewViewOnClickListener = (((mActivityOnClickBuyCouponAndroidViewViewOnClickListener == null) ? (mActivityOnClickBuyCouponAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mActivityOnClickBuyCouponAndroidViewViewOnClickListener).setValue(activity));
                        // read activity::onClickPlus500000
                        activityOnClickPlus500000AndroidViewViewOnClickListener = (((mActivityOnClickPlus500000AndroidViewViewOnClickListener == null) ? (mActivityOnClickPlus500000AndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mActivityOnClickPlus500000AndroidViewViewOnClickListener).setValue(activity));
                        // read activity::onClickMinus500000
                        activityOnClickMinus500000AndroidViewViewOnClickListener = (((mActivityOnClickMinus500000AndroidViewViewOnClickListener == null) ? (mActivityOnClickMinus500000AndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mActivityOnClickMinus500000AndroidViewViewOnClickListener).setValue(activity));
                        // read activity::onClickMinus10000
                        activityOnClickMinus10000AndroidViewViewOnClickListener = (((mActivityOnClickMinus10000AndroidViewViewOnClickListener == null) ? (mActivityOnClickMinus10000AndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mActivityOnClickMinus10000AndroidViewViewOnClickListener).setValue(activity));
                }
        }

        // 0xdf is every bit except 0x20, so a pure activity change skips all the LiveData reads
        // below.
        if ((dirtyFlags & 0xdfL) != 0) {

            // For each value the steps are: fetch the LiveData, register this slot on it, then
            // turn its current value into a string. A null view model, LiveData or value leaves
            // the string null, and that null is what tv50000 receives.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.won50000
                        ViewModelWon50000 = viewModel.getWon50000();
                    }
                    // Registration runs even when ViewModelWon50000 is null, which drops any
                    // observer still attached to an earlier LiveData in slot 0.
                    updateLiveDataRegistration(0, ViewModelWon50000);

                    if (ViewModelWon50000 != null) {
                        // read viewModel.won50000.getValue()
                        ViewModelWon50000Get = ViewModelWon50000.getValue();
                    }

                    if (ViewModelWon50000Get != null) {
                        // read viewModel.won50000.getValue().toString()
                        ViewModelWon50000ToString = ViewModelWon50000Get.toString();
                    }
            }
            // Slot 1, same steps for won500000, feeding tv500000.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.won500000
                        ViewModelWon500000 = viewModel.getWon500000();
                    }
                    updateLiveDataRegistration(1, ViewModelWon500000);

                    if (ViewModelWon500000 != null) {
                        // read viewModel.won500000.getValue()
                        ViewModelWon500000Get = ViewModelWon500000.getValue();
                    }

                    if (ViewModelWon500000Get != null) {
                        // read viewModel.won500000.getValue().toString()
                        ViewModelWon500000ToString = ViewModelWon500000Get.toString();
                    }
            }
            // Slot 2, same steps for won100000, feeding tv100000.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.won100000
                        ViewModelWon100000 = viewModel.getWon100000();
                    }
                    updateLiveDataRegistration(2, ViewModelWon100000);

                    if (ViewModelWon100000 != null) {
                        // read viewModel.won100000.getValue()
                        ViewModelWon100000Get = ViewModelWon100000.getValue();
                    }

                    if (ViewModelWon100000Get != null) {
                        // read viewModel.won100000.getValue().toString()
                        ViewModelWon100000ToString = ViewModelWon100000Get.toString();
                    }
            }
            // Slot 3 differs from the others. The sum is unboxed, formatted by the view model's
            // convertComma, and then prefixed with a fixed one-character string. For a sum of
            // 150000, the text is that character followed by whatever convertComma returns for
            // 150000.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sum
                        sum = viewModel.getSum();
                    }
                    updateLiveDataRegistration(3, sum);

                    if (sum != null) {
                        // read viewModel.sum.getValue()
                        sumGetValue = sum.getValue();
                    }

                    // a missing value counts as 0
                    sumGetValueInt = safeUnbox(sumGetValue);
                    // read moneyText
                    moneyText = ("\uFFE6") + ((viewModel != null) ? (viewModel.convertComma(sumGetValueInt)) : (null));
            }
            // Slot 4, same steps for won10000, feeding tv10000.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.won10000
                        ViewModelWon10000 = viewModel.getWon10000();
                    }
                    updateLiveDataRegistration(4, ViewModelWon10000);

                    if (ViewModelWon10000 != null) {
                        // read viewModel.won10000.getValue()
                        ViewModelWon10000Get = ViewModelWon10000.getValue();
                    }

                    if (ViewModelWon10000Get != null) {
                        // read viewModel.won10000.getValue().toString()
                        ViewModelWon10000ToString = ViewModelWon10000Get.toString();
                    }
            }
        }

        // Both money views take the same string. Writing etMoney here replaces any text typed into
        // it whenever the sum changes or a full rebind runs.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMoney, moneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, moneyText);
        }
        // Each amount row wires three views: one image and one text to the plus handler, and one
        // text to the minus handler. For the 10000 row, mboundView5 and mboundView8 add and
        // mboundView6 subtracts. mboundView1 and mboundView2 both go back, and mboundView21 buys.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(activityOnClickMinus50000AndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(activityOnClickPlus50000AndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(activityOnClickPlus100000AndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(activityOnClickMinus100000AndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(activityOnClickPlus100000AndroidViewViewOnClickListener);
            this.mboundView17.setOnClickListener(activityOnClickPlus500000AndroidViewViewOnClickListener);
            this.mboundView18.setOnClickListener(activityOnClickMinus500000AndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView20.setOnClickListener(activityOnClickPlus500000AndroidViewViewOnClickListener);
            this.mboundView21.setOnClickListener(activityOnClickBuyCouponAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(activityOnClickPlus10000AndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(activityOnClickMinus10000AndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(activityOnClickPlus10000AndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(activityOnClickPlus50000AndroidViewViewOnClickListener);
        }
        // Each value text is written under the same mask that read it above, so a text is set only
        // in a pass where its string was computed and is not cleared by mistake.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv10000, ViewModelWon10000ToString);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv100000, ViewModelWon100000ToString);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv50000, ViewModelWon50000ToString);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv500000, ViewModelWon500000ToString);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity the click is forwarded to; it is replaced each time the listeners are
         * rebuilt.
         */
        public com.gartador.trippass.ui.wallet.ChargeCouponActivity value;
        /**
         * Stores the activity and returns this, or null when the activity is null, so the result
         * can be handed straight to setOnClickListener. executeBindings only calls it with a
         * non-null activity.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.wallet.ChargeCouponActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click and the clicked view to the activity's onClickPlus10000; this
         * listener is attached to mboundView5 and mboundView8.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPlus10000(arg0); 
        }
    }
    /**
     * Forwards clicks to onClickPlus50000, for mboundView9 and mboundView12.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.ChargeCouponActivity value;
        /**
         * Returns this only for a non-null activity, as in OnClickListenerImpl.
         */
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.wallet.ChargeCouponActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPlus50000(arg0); 
        }
    }
    /**
     * Forwards clicks to onClickMinus50000, for mboundView10.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.ChargeCouponActivity value;
        /**
         * Returns this only for a non-null activity, as in OnClickListenerImpl.
         */
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.wallet.ChargeCouponActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMinus50000(arg0); 
        }
    }
    /**
     * Forwards clicks to onClickMinus100000, for mboundView14.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.ChargeCouponActivity value;
        /**
         * Returns this only for a non-null activity, as in OnClickListenerImpl.
         */
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.wallet.ChargeCouponActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMinus100000(arg0); 
        }
    }
    /**
     * Forwards clicks to onClickPlus100000; one instance serves both mboundView13 and
     * mboundView16.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.ChargeCouponActivity value;
        /**
         * Returns this only for a non-null activity, as in OnClickListenerImpl.
         */
        public OnClickListenerImpl4 setValue(com.gartador.trippass.ui.wallet.ChargeCouponActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPlus100000(arg0); 
        }
    }
    /**
     * Forwards clicks to onClickBack; one instance serves both mboundView1 and mboundView2.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.ChargeCouponActivity value;
        /**
         * Returns this only for a non-null activity, as in OnClickListenerImpl.
         */
        public OnClickListenerImpl5 setValue(com.gartador.trippass.ui.wallet.ChargeCouponActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * Forwards clicks to onClickBuyCoupon, for the button mboundView21.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.ChargeCouponActivity value;
        /**
         * Returns this only for a non-null activity, as in OnClickListenerImpl.
         */
        public OnClickListenerImpl6 setValue(com.gartador.trippass.ui.wallet.ChargeCouponActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBuyCoupon(arg0); 
        }
    }
    /**
     * Forwards clicks to onClickPlus500000, for mboundView17 and mboundView20.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.ChargeCouponActivity value;
        /**
         * Returns this only for a non-null activity, as in OnClickListenerImpl.
         */
        public OnClickListenerImpl7 setValue(com.gartador.trippass.ui.wallet.ChargeCouponActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPlus500000(arg0); 
        }
    }
    /**
     * Forwards clicks to onClickMinus500000, for mboundView18.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.ChargeCouponActivity value;
        /**
         * Returns this only for a non-null activity, as in OnClickListenerImpl.
         */
        public OnClickListenerImpl8 setValue(com.gartador.trippass.ui.wallet.ChargeCouponActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMinus500000(arg0); 
        }
    }
    /**
     * Forwards clicks to onClickMinus10000, for mboundView6.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.ChargeCouponActivity value;
        /**
         * Returns this only for a non-null activity, as in OnClickListenerImpl.
         */
        public OnClickListenerImpl9 setValue(com.gartador.trippass.ui.wallet.ChargeCouponActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMinus10000(arg0); 
        }
    }
}
