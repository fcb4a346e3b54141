/*
 * Binds a scrolling charge screen to two variables: an activity that receives every click, and a
 * view model whose six LiveData values fill the views. Those values are two limit strings, an
 * entered sum, two balances and an agreement flag. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, recomputes
 * only the values whose inputs changed, and writes them into the views. The derived values are the
 * balance left after the sum with its sign-dependent text and color, the amount box background,
 * and whether the charge button is enabled.
 */
package com.gartador.trippass.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.traffic.TrafficIcChargeActivity;
import com.gartador.trippass.ui.traffic.viewmodel.TrafficIcChargeViewModel;

public class ActivityTrafficIcChargeBindingImpl extends ActivityTrafficIcChargeBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing extra to
     * inflate.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views found by id rather than by
        // binding tag: tv_title goes to slot 16 and linearlayout_amount to slot 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.linearlayout_amount, 17);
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
    public final android.widget.LinearLayout mboundView13;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView15;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    // listeners
    public OnClickListenerImpl3 mActivityOnClick10000PlusAndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mActivityOnClick1000PlusAndroidViewViewOnClickListener;
    public OnClickListenerImpl5 mActivityOnClick30000PlusAndroidViewViewOnClickListener;
    public OnClickListenerImpl6 mActivityOnClickAgreeAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnClickBackAndroidViewViewOnClickListener;
    public OnClickListenerImpl mActivityOnClickChargeAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickClearAndroidViewViewOnClickListener;

    /**
     * The 18 is the size of the bindings array, one slot per bound view, numbered 0 to 17.
     */
    public ActivityTrafficIcChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityTrafficIcChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching LiveData slots 0 to 5 in
        // onFieldChange. The four views from slots 14, 17, 6 and 16 are stored by the base class;
        // checkAgree and tvSum name two of them.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the binding tag that mapBindings used to find each view, so the tags are not
        // mistaken for app data later.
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
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvSum.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the rebind-all bit. Every mask tested in executeBindings includes it,
                // so the next pass recomputes and rewrites every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.traffic.TrafficIcChargeActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.traffic.viewmodel.TrafficIcChargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.traffic.TrafficIcChargeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.traffic.viewmodel.TrafficIcChargeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnceLimit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSum((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDayLimit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTrafficCardBalance((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelCardBalance((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelAgree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelOnceLimit(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOnceLimit, int fieldId) {
        // LiveData changes arrive with field id 0, which stands for the whole value. Any other id
        // is ignored and no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSum(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDayLimit(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDayLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTrafficCardBalance(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTrafficCardBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCardBalance(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCardBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAgree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread when a rebind is due. It first computes all values for the dirty bits,
     * then writes views in a separate phase so each view is set at most once per pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change arriving while the pass runs then
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String balanceDiffPositiveText = null;
        String balanceDiffNegativeText = null;
        String balanceDiffText = null;
        String cardBalanceText = null;
        String limitText = null;
        boolean balanceDiffPositive = false;
        boolean sumIsZero = false;
        boolean sumIsNotZero = false;
        int viewModelSumValueSafeUnbox = 0;
        int balanceDiff = 0;
        TrafficIcChargeActivity activity = mActivity;
        String viewModelConvertCommaSum = null;
        String sumText = null;
        int balanceDiffColor = 0;
        Drawable amountBackground = null;
        TrafficIcChargeViewModel viewModel = mViewModel;
        boolean viewModelAgreeValueSafeUnbox = false;
        boolean chargeEnabled = false;
        String viewModelConvertCommaCardBalance = null;
        String viewModelConvertCommaTrafficCardBalance = null;
        LiveData<String> viewModelOnceLimit = null;
        String viewModelOnceLimitValue = null;
        LiveData<String> viewModelDayLimit = null;
        String viewModelDayLimitValue = null;
        LiveData<Integer> viewModelSum = null;
        Integer viewModelSumValue = null;
        LiveData<Integer> viewModelTrafficCardBalance = null;
        Integer viewModelTrafficCardBalanceValue = null;
        int viewModelTrafficCardBalanceValueSafeUnbox = 0;
        LiveData<Integer> viewModelCardBalance = null;
        Integer viewModelCardBalanceValue = null;
        int viewModelCardBalanceValueSafeUnbox = 0;
        LiveData<Boolean> viewModelAgree = null;
        Boolean viewModelAgreeValue = null;
        OnClickListenerImpl activityOnClickChargeListener = null;
        OnClickListenerImpl1 activityOnClickBackListener = null;
        OnClickListenerImpl2 activityOnClickClearListener = null;
        OnClickListenerImpl3 activityOnClick10000PlusListener = null;
        OnClickListenerImpl4 activityOnClick1000PlusListener = null;
        OnClickListenerImpl5 activityOnClick30000PlusListener = null;
        OnClickListenerImpl6 activityOnClickAgreeListener = null;

        // 0x140 means rebind-all or the activity changed. With a null activity all listener locals
        // stay null, so the click handlers are removed from the views.
        if ((dirtyFlags & 0x140L) != 0) {

            if (activity != null) {
                // listeners are reused and only rebound to the current activity
                activityOnClickChargeListener = (((mActivityOnClickChargeAndroidViewViewOnClickListener == null)
                        ? (mActivityOnClickChargeAndroidViewViewOnClickListener = new OnClickListenerImpl())
                        : mActivityOnClickChargeAndroidViewViewOnClickListener).setValue(activity));
                activityOnClickBackListener = (((mActivityOnClickBackAndroidViewViewOnClickListener == null)
                        ? (mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1())
                        : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(activity));
                activityOnClickClearListener = (((mActivityOnClickClearAndroidViewViewOnClickListener == null)
                        ? (mActivityOnClickClearAndroidViewViewOnClickListener = new OnClickListenerImpl2())
                        : mActivityOnClickClearAndroidViewViewOnClickListener).setValue(activity));
                activityOnClick10000PlusListener = (((mActivityOnClick10000PlusAndroidViewViewOnClickListener == null)
                        ? (mActivityOnClick10000PlusAndroidViewViewOnClickListener = new OnClickListenerImpl3())
                        : mActivityOnClick10000PlusAndroidViewViewOnClickListener).setValue(activity));
                activityOnClick1000PlusListener = (((mActivityOnClick1000PlusAndroidViewViewOnClickListener == null)
                        ? (mActivityOnClick1000PlusAndroidViewViewOnClickListener = new OnClickListenerImpl4())
                        : mActivityOnClick1000PlusAndroidViewViewOnClickListener).setValue(activity));
                activityOnClick30000PlusListener = (((mActivityOnClick30000PlusAndroidViewViewOnClickListener == null)
                        ? (mActivityOnClick30000PlusAndroidViewViewOnClickListener = new OnClickListenerImpl5())
                        : mActivityOnClick30000PlusAndroidViewViewOnClickListener).setValue(activity));
                activityOnClickAgreeListener = (((mActivityOnClickAgreeAndroidViewViewOnClickListener == null)
                        ? (mActivityOnClickAgreeAndroidViewViewOnClickListener = new OnClickListenerImpl6())
                        : mActivityOnClickAgreeAndroidViewViewOnClickListener).setValue(activity));
            }
        }
        // 0x1bf covers rebind-all, the view model and all six LiveData bits, which is every input
        // except the activity.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x185 is rebind-all, view model, onceLimit or dayLimit. Both limits are re-read
            // together because they feed one formatted string.
            if ((dirtyFlags & 0x185L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onceLimit
                    viewModelOnceLimit = viewModel.getOnceLimit();
                    // read viewModel.dayLimit
                    viewModelDayLimit = viewModel.getDayLimit();
                }
                // Points slot 0 at the current LiveData. A null argument drops the observation, so
                // a missing view model stops updates rather than keeping an old source.
                updateLiveDataRegistration(0, viewModelOnceLimit);
                updateLiveDataRegistration(2, viewModelDayLimit);


                if (viewModelOnceLimit != null) {
                    // read viewModel.onceLimit.value
                    viewModelOnceLimitValue = viewModelOnceLimit.getValue();
                }
                if (viewModelDayLimit != null) {
                    // read viewModel.dayLimit.value
                    viewModelDayLimitValue = viewModelDayLimit.getValue();
                }


                // read mboundView4.getResources().getString(R.string.traffic_ic_limit, viewModel.onceLimit.value, viewModel.dayLimit.value)
                limitText = mboundView4.getResources().getString(R.string.traffic_ic_limit, viewModelOnceLimitValue, viewModelDayLimitValue);
            }
            // 0x1b2 also includes the cardBalance and agree bits. The sum is therefore re-read
            // whenever the balance difference or the button state must be recomputed, since both
            // depend on it.
            if ((dirtyFlags & 0x1b2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sum
                    viewModelSum = viewModel.getSum();
                }
                updateLiveDataRegistration(1, viewModelSum);


                if (viewModelSum != null) {
                    // read viewModel.sum.value
                    viewModelSumValue = viewModelSum.getValue();
                }


                // safeUnbox turns a null sum into 0, so a missing value follows the zero-sum
                // branches below.
                viewModelSumValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelSumValue);
                // The bits set here record which side of sum == 0 applies. For example, sum 0 sets
                // 0x10000 and 0x40000, and sum 11000 sets 0x8000 and 0x20000. Only 0x20000 is
                // tested later, to decide whether the formatted sum must be computed.
                if((dirtyFlags & 0x182L) != 0) {
                    sumIsZero = (viewModelSumValueSafeUnbox == 0);
                    if(sumIsZero) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }


                    // read sum == 0 ? shape_charge_input_amount_empty : shape_charge_input_amount_fill
                    amountBackground = AppCompatResources.getDrawable(mboundView5.getContext(), sumIsZero ? R.drawable.shape_charge_input_amount_empty : R.drawable.shape_charge_input_amount_fill);
                }
                if((dirtyFlags & 0x1a2L) != 0) {

                        // 0x4000 (non-zero sum) later causes the agree value to be read, and
                        // 0x2000 leaves the button disabled without reading it.
                        sumIsNotZero = (viewModelSumValueSafeUnbox != 0);
                    if(sumIsNotZero) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // 0x188 is rebind-all, view model or trafficCardBalance. This value is shown alone,
            // without the currency prefix used for the card balance.
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.trafficCardBalance
                    viewModelTrafficCardBalance = viewModel.getTrafficCardBalance();
                }
                updateLiveDataRegistration(3, viewModelTrafficCardBalance);


                if (viewModelTrafficCardBalance != null) {
                    // read viewModel.trafficCardBalance.value
                    viewModelTrafficCardBalanceValue = viewModelTrafficCardBalance.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.trafficCardBalance.value)
                    viewModelTrafficCardBalanceValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelTrafficCardBalanceValue);


                    // read viewModel.convertComma(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.trafficCardBalance.value))
                    if (viewModel != null) {
                        // A null view model leaves the text null, so mboundView3 is cleared.
                        viewModelConvertCommaTrafficCardBalance = viewModel.convertComma(viewModelTrafficCardBalanceValueSafeUnbox);
                    }
            }
            // 0x192 is rebind-all, view model, cardBalance or sum. It gates the difference text
            // and color, which depend on both amounts.
            if ((dirtyFlags & 0x192L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cardBalance
                    viewModelCardBalance = viewModel.getCardBalance();
                }
                updateLiveDataRegistration(4, viewModelCardBalance);


                if (viewModelCardBalance != null) {
                    // read viewModel.cardBalance.value
                    viewModelCardBalanceValue = viewModelCardBalance.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cardBalance.value)
                    viewModelCardBalanceValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelCardBalanceValue);


                // balance left after charging the entered sum
                balanceDiff = viewModelCardBalanceValueSafeUnbox - viewModelSumValueSafeUnbox;
                // The test is strictly greater than zero. A difference of 0 therefore takes the
                // negative branch, so card 10000 and sum 10000 show "-￦ " plus convertComma(0).
                balanceDiffPositive = (balanceDiff > 0);
                if(balanceDiffPositive) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }


                // The color resource is resolved against mboundView12's context, the view that
                // shows the difference.
                balanceDiffColor = balanceDiffPositive ? ViewDataBinding.getColorFromResource(mboundView12, R.color.color_266dff) : ViewDataBinding.getColorFromResource(mboundView12, R.color.color_f14a76);
                // 0x190 leaves out the sum bit, so the card balance text is rebuilt only when the
                // balance or view model changes, not on each sum edit.
                if ((dirtyFlags & 0x190L) != 0) {

                        // read viewModel.convertComma(cardBalance)
                        if (viewModel != null) {
                            viewModelConvertCommaCardBalance = viewModel.convertComma(viewModelCardBalanceValueSafeUnbox);
                        }


                        // read ("￦ ") + (viewModel.convertComma(cardBalance))
                        cardBalanceText = ("￦ ") + viewModelConvertCommaCardBalance;
                }
            }
            // 0x1a0 is rebind-all, view model or agree, which is the set of changes that reach the
            // checkbox.
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.agree
                    viewModelAgree = viewModel.getAgree();
                }
                updateLiveDataRegistration(5, viewModelAgree);


                if (viewModelAgree != null) {
                    // read viewModel.agree.value
                    viewModelAgreeValue = viewModelAgree.getValue();
                }


                // A null agree value unboxes to false.
                viewModelAgreeValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelAgreeValue);
            }
        }
        // Reached only for a non-zero sum. For a zero sum the formatted sum stays null, because
        // the empty string is shown instead.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read viewModel.convertComma(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sum.value))
                if (viewModel != null) {
                    viewModelConvertCommaSum = viewModel.convertComma(viewModelSumValueSafeUnbox);
                }
        }
        // 0x200 was set for a difference of zero or less. For example, card 3000 and sum 10000
        // give -7000, so this formats 7000 and adds the "-￦ " prefix.
        if ((dirtyFlags & 0x200L) != 0) {

                // read ("-￦ ") + (viewModel.convertComma(Math.abs(cardBalance - sum)))
                String viewModelConvertCommaBalanceDiffAbs = null;
                if (viewModel != null) {
                    viewModelConvertCommaBalanceDiffAbs = viewModel.convertComma(java.lang.Math.abs(balanceDiff));
                }


                balanceDiffNegativeText = ("-￦ ") + viewModelConvertCommaBalanceDiffAbs;
        }
        // 0x400 was set for a positive difference. For example, card 15000 and sum 10000 give
        // 5000, formatted with the "￦ " prefix.
        if ((dirtyFlags & 0x400L) != 0) {

                // read ("￦ ") + (viewModel.convertComma(cardBalance - sum))
                String viewModelConvertCommaBalanceDiff = null;
                if (viewModel != null) {
                    viewModelConvertCommaBalanceDiff = viewModel.convertComma(balanceDiff);
                }


                balanceDiffPositiveText = ("￦ ") + viewModelConvertCommaBalanceDiff;
        }
        // Reads agree again when the sum is non-zero, because the enabled state needs the current
        // value even when the agree bit itself is clean.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.agree
                    viewModelAgree = viewModel.getAgree();
                }
                updateLiveDataRegistration(5, viewModelAgree);


                if (viewModelAgree != null) {
                    // read viewModel.agree.value
                    viewModelAgreeValue = viewModelAgree.getValue();
                }


                viewModelAgreeValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelAgreeValue);
        }

        if ((dirtyFlags & 0x192L) != 0) {

                // Only one of the two texts was built this pass, and balanceDiffPositive selects
                // it.
                balanceDiffText = balanceDiffPositive ? balanceDiffPositiveText : balanceDiffNegativeText;
        }
        // For example, sum 0 gives false whatever agree holds, while sum 5000 with agree true
        // gives true.
        if ((dirtyFlags & 0x1a2L) != 0) {

                // charging needs a non-zero sum and the agreement checked
                chargeEnabled = sumIsNotZero ? viewModelAgreeValueSafeUnbox : false;
        }
        if ((dirtyFlags & 0x182L) != 0) {

                // A zero sum shows an empty amount field, not a formatted 0.
                sumText = sumIsZero ? "" : viewModelConvertCommaSum;
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The adapter only calls setChecked when the state differs, so a rebind with an
            // unchanged value does not toggle the box again.
            CompoundButtonBindingAdapter.setChecked(this.checkAgree, viewModelAgreeValueSafeUnbox);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // The agree listener serves both the checkbox and the mboundView13 row, and the back
            // listener serves both mboundView1 and mboundView2, so either view of each pair
            // triggers the same activity method.
            this.checkAgree.setOnClickListener(activityOnClickAgreeListener);
            this.mboundView1.setOnClickListener(activityOnClickBackListener);
            this.mboundView10.setOnClickListener(activityOnClickClearListener);
            this.mboundView13.setOnClickListener(activityOnClickAgreeListener);
            this.mboundView15.setOnClickListener(activityOnClickChargeListener);
            this.mboundView2.setOnClickListener(activityOnClickBackListener);
            this.mboundView7.setOnClickListener(activityOnClick1000PlusListener);
            this.mboundView8.setOnClickListener(activityOnClick10000PlusListener);
            this.mboundView9.setOnClickListener(activityOnClick30000PlusListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Shows the current card balance with the "￦ " prefix.
            TextViewBindingAdapter.setText(this.mboundView11, cardBalanceText);
        }
        if ((dirtyFlags & 0x192L) != 0) {

            // Text and color are written together under the same mask, so the sign of the text and
            // its color always match.
            TextViewBindingAdapter.setText(this.mboundView12, balanceDiffText);
            this.mboundView12.setTextColor(balanceDiffColor);
        }
        if ((dirtyFlags & 0x1a2L) != 0) {

            // This is the only control that depends on both the sum and the agreement.
            this.mboundView15.setEnabled(chargeEnabled);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // mboundView3 gets the bare formatted traffic card balance.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelConvertCommaTrafficCardBalance);
        }
        if ((dirtyFlags & 0x185L) != 0) {

            // The limit text is a string resource with two placeholders, filled with the once and
            // day limit values.
            TextViewBindingAdapter.setText(this.mboundView4, limitText);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The background and the amount text share mask 0x182, so an empty field always pairs
            // with the empty-amount shape.
            this.mboundView5.setBackground(amountBackground);
            TextViewBindingAdapter.setText(this.tvSum, sumText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to. It is replaced on each rebind after an
         * activity change.
         */
        public com.gartador.trippass.ui.traffic.TrafficIcChargeActivity value;
        /**
         * Returns null when given a null activity, so executeBindings attaches no listener rather
         * than one that would call into nothing.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.traffic.TrafficIcChargeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the activity's charge handler; the charge button mboundView15
            // is the only view given this listener.
            value.onClickCharge(arg0);
        }
    }
    /**
     * Forwards clicks from mboundView1 and mboundView2 to onClickBack.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.traffic.TrafficIcChargeActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.traffic.TrafficIcChargeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickBack(arg0);
        }
    }
    /**
     * Forwards clicks from mboundView10 to onClickClear.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.traffic.TrafficIcChargeActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.traffic.TrafficIcChargeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickClear(arg0);
        }
    }
    /**
     * Forwards clicks from mboundView8 to onClick10000Plus.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.traffic.TrafficIcChargeActivity value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.traffic.TrafficIcChargeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick10000Plus(arg0);
        }
    }
    /**
     * Forwards clicks from mboundView7 to onClick1000Plus.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.traffic.TrafficIcChargeActivity value;
        public OnClickListenerImpl4 setValue(com.gartador.trippass.ui.traffic.TrafficIcChargeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick1000Plus(arg0);
        }
    }
    /**
     * Forwards clicks from mboundView9 to onClick30000Plus.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.traffic.TrafficIcChargeActivity value;
        public OnClickListenerImpl5 setValue(com.gartador.trippass.ui.traffic.TrafficIcChargeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick30000Plus(arg0);
        }
    }
    /**
     * Forwards clicks from both checkAgree and mboundView13 to onClickAgree. The checkbox's shown
     * state still comes from the view model's agree value on the next rebind.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.traffic.TrafficIcChargeActivity value;
        public OnClickListenerImpl6 setValue(com.gartador.trippass.ui.traffic.TrafficIcChargeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickAgree(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.onceLimit
        flag 1 (0x2L): viewModel.sum
        flag 2 (0x4L): viewModel.dayLimit
        flag 3 (0x8L): viewModel.trafficCardBalance
        flag 4 (0x10L): viewModel.cardBalance
        flag 5 (0x20L): viewModel.agree
        flag 6 (0x40L): activity
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): cardBalance - sum > 0 ? ... : ("-￦ ") + viewModel.convertComma(Math.abs(cardBalance - sum))
        flag 10 (0x400L): cardBalance - sum > 0 ? ("￦ ") + viewModel.convertComma(cardBalance - sum) : ...
        flag 11 (0x800L): cardBalance - sum > 0 ? ... : R.color.color_f14a76
        flag 12 (0x1000L): cardBalance - sum > 0 ? R.color.color_266dff : ...
        flag 13 (0x2000L): sum != 0 ? ... : false
        flag 14 (0x4000L): sum != 0 ? viewModel.agree.value : ...
        flag 15 (0x8000L): sum == 0 ? ... : R.drawable.shape_charge_input_amount_fill
        flag 16 (0x10000L): sum == 0 ? R.drawable.shape_charge_input_amount_empty : ...
        flag 17 (0x20000L): sum == 0 ? ... : viewModel.convertComma(sum)
        flag 18 (0x40000L): sum == 0 ? "" : ...
    flag mapping end*/
}
