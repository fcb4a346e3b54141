/*
 * Keeps the activity_deposit_account views in step with a DepositAccountViewModel and a
 * DepositAccountActivity. The view model's date, charge price and name LiveData are observed as
 * local fields 0 to 2, and a change sets the matching dirty bit. setActivity, setViewModel and
 * invalidateAll set bits 3, 4 and 5, and each of these paths then leads to a rebind.
 * executeBindings takes and clears the flags, recomputes only the values whose masks overlap them,
 * and writes the explanation text, the formatted amount, the name and the click listeners. The
 * back controls call onClickBack on the activity, and the button calls
 * onClickRequestPaymentAccount.
 */
package com.gartador.trippass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.wallet.DepositAccountActivity;
import com.gartador.trippass.ui.wallet.viewmodel.DepositAccountViewModel;

public class ActivityDepositAccountBindingImpl extends ActivityDepositAccountBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title is mapped by id alone, to slot 7; slots 0 to 6 are views found by their
        // binding tags.
        sViewsWithIds.put(R.id.tv_title, 7);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final AppCompatButton mboundView6;
    public OnClickListenerImpl mActivityOnClickRequestPaymentAccountAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnClickBackAndroidViewViewOnClickListener;

    public ActivityDepositAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: the tagged views in 0 to 6 plus the title in 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityDepositAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields are declared, one for each LiveData registered in executeBindings
        // under ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        // The superclass views that carry expressions have their tags cleared too; tvTitle is left
        // alone because it was found by id.
        this.tvMoney.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 alone overlaps every mask used in executeBindings (0x37, 0x31, 0x32, 0x34
                // and 0x28), so the first pass computes all texts and listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 3 match the ids that setActivity and setViewModel pass to
        // notifyPropertyChanged; any other id returns false.
        if (1 == variableId) {
            setActivity((DepositAccountActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((DepositAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable DepositAccountActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DepositAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is part of the date, price and name masks, so a new view model recomputes all
            // three texts: 0x10 & 0x31, 0x10 & 0x32 and 0x10 & 0x34 are each non-zero.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration for that LiveData, so 0 is
        // date, 1 is charge price and 2 is name.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDate((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelChargePrice((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelDate(MutableLiveData<String> ViewModelDate, int fieldId) {
        // fieldId 0 signals that the observed value itself changed; setting only bit 0 then limits
        // the next pass to the 0x31 block, which is the explanation text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelChargePrice(MutableLiveData<Integer> ViewModelChargePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelName(MutableLiveData<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means changes arriving during this pass
            // raise new bits and are bound on the next rebind rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> viewModelDate = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelChargePrice = 0;
        LiveData<String> viewModelName = null;
        LiveData<Integer> viewModelChargePrice = null;
        OnClickListenerImpl androidMapMapGetKeyForandroidMapViewViewOnClickListener = null;
        OnClickListenerImpl1 androidMapMapGetKeyForandroidMapViewViewOnClickListener1 = null;
        String viewModelGetConvertCommaChargePrice1 = null;
        String viewModelName1 = null;
        String androidxDatabindingViewDataBindingSafeUnboxViewModelDateMboundView5AndroidRResourcesGetStringR_stringDeposit_account_explain = null;
        String viewModelDate1 = null;
        DepositAccountActivity activity = mActivity;
        DepositAccountViewModel viewModel = mViewModel;

        // 0x37 is the union of the three view-model masks, so the view model is not read at all
        // when only the activity changed (0x08).
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    // Switches observation to the current date LiveData, or drops it when the view
                    // model or its date is null, so updates to a replaced object no longer set bit
                    // 0.
                    updateLiveDataRegistration(0, viewModelDate);

                    // A null view model or null LiveData leaves the date null, and that null is
                    // still passed as the format argument of deposit_account_explain.
                    if (viewModelDate != null) {
                        // read viewModel.date.getValue()
                        viewModelDate1 = viewModelDate.getValue();
                    }

                    // read @string/deposit_account_explain
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDateMboundView5AndroidRResourcesGetStringR_stringDeposit_account_explain = mboundView5.getResources().getString(R.string.deposit_account_explain, viewModelDate1);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chargePrice
                        viewModelChargePrice = viewModel.getChargePrice();
                    }
                    // When the LiveData is missing or holds null, safeUnbox yields 0, so
                    // convertComma is called with 0 instead of unboxing a null Integer.
                    updateLiveDataRegistration(1, viewModelChargePrice);

                    // read ViewModel.chargePrice.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelChargePrice = ViewDataBinding.safeUnbox(viewModelChargePrice != null ? viewModelChargePrice.getValue() : null);

                if ((dirtyFlags & 0x32L) != 0) {
                    // Without a view model the amount text stays null and is passed to tvMoney as
                    // null below.
                    if (viewModel != null) {
                        // read ViewModel.convertComma(ViewModel.chargePrice.getValue())
                        viewModelGetConvertCommaChargePrice1 = viewModel.convertComma(androidxDatabindingViewDataBindingSafeUnboxViewModelChargePrice);
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // Same registration rule as for the date, under local field 2 and bit 2.
                    updateLiveDataRegistration(2, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelName1 = viewModelName.getValue();
                    }
            }
        }
        // 0x28 is the activity bit plus the refresh bit; with a null activity both listeners stay
        // null and all three clickable views lose their handlers.
        if ((dirtyFlags & 0x28L) != 0) {

                if (activity != null) {
                    // read activity::onClickRequestPaymentAccount
                    androidMapMapGetKeyForandroidMapViewViewOnClickListener = (((mActivityOnClickRequestPaymentAccountAndroidViewViewOnClickListener == null) ? (mActivityOnClickRequestPaymentAccountAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickRequestPaymentAccountAndroidViewViewOnClickListener).setValue(activity));
                }
                if (activity != null) {
                    // read activity::onClickBack
                    androidMapMapGetKeyForandroidMapViewViewOnClickListener1 = (((mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Both back controls share one listener, while the button gets the request-payment
            // listener.
            this.mboundView1.setOnClickListener(androidMapMapGetKeyForandroidMapViewViewOnClickListener1);
            this.mboundView2.setOnClickListener(androidMapMapGetKeyForandroidMapViewViewOnClickListener1);
            this.mboundView6.setOnClickListener(androidMapMapGetKeyForandroidMapViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelDateMboundView5AndroidRResourcesGetStringR_stringDeposit_account_explain);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvMoney, viewModelGetConvertCommaChargePrice1);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, viewModelName1);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        public DepositAccountActivity value;
        public OnClickListenerImpl setValue(DepositAccountActivity value) {
            this.value = value;
            // A null activity yields a null listener, so no handler is installed that would call
            // through a null reference.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickRequestPaymentAccount(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        public DepositAccountActivity value;
        public OnClickListenerImpl1 setValue(DepositAccountActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickBack(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.date
        flag 1 (0x2L): viewModel.chargePrice
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): activity
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
