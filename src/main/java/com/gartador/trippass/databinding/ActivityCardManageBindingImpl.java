package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class ActivityCardManageBindingImpl extends ActivityCardManageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView17;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView9;
    // listeners
    public OnClickListenerImpl mActivityOnClickBackAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnClickBcCvcAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickBcHiddenAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mActivityOnClickChangeBCAndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mActivityOnClickChangeUnionPayAndroidViewViewOnClickListener;
    public OnClickListenerImpl5 mActivityOnClickUnionPayCvcAndroidViewViewOnClickListener;
    public OnClickListenerImpl6 mActivityOnClickUnionPayHiddenAndroidViewViewOnClickListener;

    public ActivityCardManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityCardManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBcHidden.setTag(null);
        this.tvUpiHidden.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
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
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.mypage.CardManageActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.mypage.viewmodel.CardManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.mypage.CardManageActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.mypage.viewmodel.CardManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRegistBcCard((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBcCardNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBcExpireDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBcRegDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowBcPassword((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelBcPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsRegistUpiCard((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelUpiCardNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelUpiExpireDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelUpiRegDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsShowUpiPassword((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelUpiPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsRegistBcCard(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRegistBcCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBcCardNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBcCardNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBcExpireDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBcExpireDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBcRegDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBcRegDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsShowBcPassword(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowBcPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBcPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBcPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsRegistUpiCard(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRegistUpiCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUpiCardNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUpiCardNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUpiExpireDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUpiExpireDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUpiRegDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUpiRegDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsShowUpiPassword(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowUpiPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUpiPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUpiPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartador.trippass.ui.mypage.CardManageActivity activity = mActivity;
        com.gartador.trippass.ui.mypage.viewmodel.CardManageViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRegistBcCard = null;
        java.lang.Boolean viewModelIsRegistBcCardGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBcCardNo = null;
        java.lang.String viewModelBcCardNoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBcExpireDate = null;
        java.lang.String viewModelBcExpireDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBcRegDate = null;
        java.lang.String viewModelBcRegDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowBcPassword = null;
        java.lang.Boolean viewModelIsShowBcPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBcPassword = null;
        java.lang.String viewModelBcPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRegistUpiCard = null;
        java.lang.Boolean viewModelIsRegistUpiCardGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUpiCardNo = null;
        java.lang.String viewModelUpiCardNoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUpiExpireDate = null;
        java.lang.String viewModelUpiExpireDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUpiRegDate = null;
        java.lang.String viewModelUpiRegDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowUpiPassword = null;
        java.lang.Boolean viewModelIsShowUpiPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUpiPassword = null;
        java.lang.String viewModelUpiPasswordGetValue = null;
        int viewModelIsRegistBcCardViewVISIBLEViewGONE = 0;
        java.lang.String viewModelBcPasswordText = null;
        int viewModelIsShowBcPasswordViewGONEViewVISIBLE = 0;
        int viewModelIsRegistUpiCardViewVISIBLEViewGONE = 0;
        java.lang.String viewModelUpiPasswordText = null;
        int viewModelIsShowUpiPasswordViewGONEViewVISIBLE = 0;
        OnClickListenerImpl activityOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnClickBcCvcAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnClickBcHiddenAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityOnClickChangeBCAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 activityOnClickChangeUnionPayAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 activityOnClickUnionPayCvcAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 activityOnClickUnionPayHiddenAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5000L) != 0) {

                if (activity != null) {
                    // read activity::onClickBack
                    if (mActivityOnClickBackAndroidViewViewOnClickListener == null) {
                        mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    activityOnClickBackAndroidViewViewOnClickListener = mActivityOnClickBackAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickBcCvc
                    if (mActivityOnClickBcCvcAndroidViewViewOnClickListener == null) {
                        mActivityOnClickBcCvcAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    activityOnClickBcCvcAndroidViewViewOnClickListener = mActivityOnClickBcCvcAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickBcHidden
                    if (mActivityOnClickBcHiddenAndroidViewViewOnClickListener == null) {
                        mActivityOnClickBcHiddenAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    activityOnClickBcHiddenAndroidViewViewOnClickListener = mActivityOnClickBcHiddenAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickChangeBC
                    if (mActivityOnClickChangeBCAndroidViewViewOnClickListener == null) {
                        mActivityOnClickChangeBCAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    activityOnClickChangeBCAndroidViewViewOnClickListener = mActivityOnClickChangeBCAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickChangeUnionPay
                    if (mActivityOnClickChangeUnionPayAndroidViewViewOnClickListener == null) {
                        mActivityOnClickChangeUnionPayAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    activityOnClickChangeUnionPayAndroidViewViewOnClickListener = mActivityOnClickChangeUnionPayAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickUnionPayCvc
                    if (mActivityOnClickUnionPayCvcAndroidViewViewOnClickListener == null) {
                        mActivityOnClickUnionPayCvcAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    activityOnClickUnionPayCvcAndroidViewViewOnClickListener = mActivityOnClickUnionPayCvcAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickUnionPayHidden
                    if (mActivityOnClickUnionPayHiddenAndroidViewViewOnClickListener == null) {
                        mActivityOnClickUnionPayHiddenAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                    }
                    activityOnClickUnionPayHiddenAndroidViewViewOnClickListener = mActivityOnClickUnionPayHiddenAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        if ((dirtyFlags & 0x6fffL) != 0) {

            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRegistBcCard
                        viewModelIsRegistBcCard = viewModel.isRegistBcCard();
                    }
                    updateLiveDataRegistration(0, viewModelIsRegistBcCard);

                    if (viewModelIsRegistBcCard != null) {
                        // read viewModel.isRegistBcCard.getValue()
                        viewModelIsRegistBcCardGetValue = viewModelIsRegistBcCard.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRegistBcCard.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsRegistBcCardViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRegistBcCardGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bcCardNo
                        viewModelBcCardNo = viewModel.getBcCardNo();
                    }
                    updateLiveDataRegistration(1, viewModelBcCardNo);

                    if (viewModelBcCardNo != null) {
                        // read viewModel.bcCardNo.getValue()
                        viewModelBcCardNoGetValue = viewModelBcCardNo.getValue();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bcExpireDate
                        viewModelBcExpireDate = viewModel.getBcExpireDate();
                    }
                    updateLiveDataRegistration(2, viewModelBcExpireDate);

                    if (viewModelBcExpireDate != null) {
                        // read viewModel.bcExpireDate.getValue()
                        viewModelBcExpireDateGetValue = viewModelBcExpireDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bcRegDate
                        viewModelBcRegDate = viewModel.getBcRegDate();
                    }
                    updateLiveDataRegistration(3, viewModelBcRegDate);

                    if (viewModelBcRegDate != null) {
                        // read viewModel.bcRegDate.getValue()
                        viewModelBcRegDateGetValue = viewModelBcRegDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x6030L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowBcPassword
                        viewModelIsShowBcPassword = viewModel.isShowBcPassword();
                    }
                    updateLiveDataRegistration(4, viewModelIsShowBcPassword);

                    if (viewModelIsShowBcPassword != null) {
                        // read viewModel.isShowBcPassword.getValue()
                        viewModelIsShowBcPasswordGetValue = viewModelIsShowBcPassword.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowBcPassword.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsShowBcPasswordViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowBcPasswordGetValue)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x6030L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bcPassword
                        viewModelBcPassword = viewModel.getBcPassword();
                    }
                    updateLiveDataRegistration(5, viewModelBcPassword);

                    if (viewModelBcPassword != null) {
                        // read viewModel.bcPassword.getValue()
                        viewModelBcPasswordGetValue = viewModelBcPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRegistUpiCard
                        viewModelIsRegistUpiCard = viewModel.isRegistUpiCard();
                    }
                    updateLiveDataRegistration(6, viewModelIsRegistUpiCard);

                    if (viewModelIsRegistUpiCard != null) {
                        // read viewModel.isRegistUpiCard.getValue()
                        viewModelIsRegistUpiCardGetValue = viewModelIsRegistUpiCard.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRegistUpiCard.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsRegistUpiCardViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRegistUpiCardGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upiCardNo
                        viewModelUpiCardNo = viewModel.getUpiCardNo();
                    }
                    updateLiveDataRegistration(7, viewModelUpiCardNo);

                    if (viewModelUpiCardNo != null) {
                        // read viewModel.upiCardNo.getValue()
                        viewModelUpiCardNoGetValue = viewModelUpiCardNo.getValue();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upiExpireDate
                        viewModelUpiExpireDate = viewModel.getUpiExpireDate();
                    }
                    updateLiveDataRegistration(8, viewModelUpiExpireDate);

                    if (viewModelUpiExpireDate != null) {
                        // read viewModel.upiExpireDate.getValue()
                        viewModelUpiExpireDateGetValue = viewModelUpiExpireDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upiRegDate
                        viewModelUpiRegDate = viewModel.getUpiRegDate();
                    }
                    updateLiveDataRegistration(9, viewModelUpiRegDate);

                    if (viewModelUpiRegDate != null) {
                        // read viewModel.upiRegDate.getValue()
                        viewModelUpiRegDateGetValue = viewModelUpiRegDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x6c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowUpiPassword
                        viewModelIsShowUpiPassword = viewModel.isShowUpiPassword();
                    }
                    updateLiveDataRegistration(10, viewModelIsShowUpiPassword);

                    if (viewModelIsShowUpiPassword != null) {
                        // read viewModel.isShowUpiPassword.getValue()
                        viewModelIsShowUpiPasswordGetValue = viewModelIsShowUpiPassword.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowUpiPassword.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsShowUpiPasswordViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowUpiPasswordGetValue)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x6c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upiPassword
                        viewModelUpiPassword = viewModel.getUpiPassword();
                    }
                    updateLiveDataRegistration(11, viewModelUpiPassword);

                    if (viewModelUpiPassword != null) {
                        // read viewModel.upiPassword.getValue()
                        viewModelUpiPasswordGetValue = viewModelUpiPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x6030L) != 0) {
                    // read viewModel.isShowBcPassword ? viewModel.bcPassword : viewModel.maskingPassword(viewModel.bcPassword)
                    viewModelBcPasswordText = ((viewModel != null && viewModelBcPasswordGetValue != null && !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowBcPasswordGetValue)) ? (viewModel.maskingPassword(viewModelBcPasswordGetValue)) : (viewModelBcPasswordGetValue));
            }
            if ((dirtyFlags & 0x6c00L) != 0) {
                    // read viewModel.isShowUpiPassword ? viewModel.upiPassword : viewModel.maskingPassword(viewModel.upiPassword)
                    viewModelUpiPasswordText = ((viewModel != null && viewModelUpiPasswordGetValue != null && !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowUpiPasswordGetValue)) ? (viewModel.maskingPassword(viewModelUpiPasswordGetValue)) : (viewModelUpiPasswordGetValue));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5000L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(activityOnClickUnionPayCvcAndroidViewViewOnClickListener);
            this.mboundView17.setOnClickListener(activityOnClickChangeUnionPayAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(activityOnClickBcCvcAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(activityOnClickChangeBCAndroidViewViewOnClickListener);
            this.tvBcHidden.setOnClickListener(activityOnClickBcHiddenAndroidViewViewOnClickListener);
            this.tvUpiHidden.setOnClickListener(activityOnClickUnionPayHiddenAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(viewModelIsRegistBcCardViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBcCardNoGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBcExpireDateGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelBcRegDateGetValue);
        }
        if ((dirtyFlags & 0x6030L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelBcPasswordText);
        }
        if ((dirtyFlags & 0x6030L) != 0) {
            // api target 1

            this.tvBcHidden.setVisibility(viewModelIsShowBcPasswordViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // api target 1

            this.mboundView10.setVisibility(viewModelIsRegistUpiCardViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelUpiCardNoGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelUpiExpireDateGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelUpiRegDateGetValue);
        }
        if ((dirtyFlags & 0x6c00L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelUpiPasswordText);
        }
        if ((dirtyFlags & 0x6c00L) != 0) {
            // api target 1

            this.tvUpiHidden.setVisibility(viewModelIsShowUpiPasswordViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.CardManageActivity value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.mypage.CardManageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.CardManageActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.mypage.CardManageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBcCvc(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.CardManageActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.mypage.CardManageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBcHidden(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.CardManageActivity value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.mypage.CardManageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickChangeBC(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.CardManageActivity value;
        public OnClickListenerImpl4 setValue(com.gartador.trippass.ui.mypage.CardManageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickChangeUnionPay(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.CardManageActivity value;
        public OnClickListenerImpl5 setValue(com.gartador.trippass.ui.mypage.CardManageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickUnionPayCvc(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.CardManageActivity value;
        public OnClickListenerImpl6 setValue(com.gartador.trippass.ui.mypage.CardManageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickUnionPayHidden(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRegistBcCard
        flag 1 (0x2L): viewModel.bcCardNo
        flag 2 (0x4L): viewModel.bcExpireDate
        flag 3 (0x8L): viewModel.bcRegDate
        flag 4 (0x10L): viewModel.isShowBcPassword
        flag 5 (0x20L): viewModel.bcPassword
        flag 6 (0x40L): viewModel.isRegistUpiCard
        flag 7 (0x80L): viewModel.upiCardNo
        flag 8 (0x100L): viewModel.upiExpireDate
        flag 9 (0x200L): viewModel.upiRegDate
        flag 10 (0x400L): viewModel.isShowUpiPassword
        flag 11 (0x800L): viewModel.upiPassword
        flag 12 (0x1000L): activity
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
    //end
}
