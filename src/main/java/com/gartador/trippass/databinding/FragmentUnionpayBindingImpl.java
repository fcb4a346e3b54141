/*
 * Keeps the fragment_unionpay views in step with a UnionPayViewModel and routes their clicks to a
 * UnionPayFragment. Setters and LiveData change callbacks only OR bits into mDirtyFlags and then
 * request a rebind: 0x1 is isSelectOnlyQr, 0x2 isSelectedQrCode, 0x4 the fragment, 0x8 the view
 * model and 0x10 everything. executeBindings later takes and clears those bits under the lock and
 * re-applies only the groups they touch. isSelectOnlyQr switches two containers between visible
 * and gone, isSelectedQrCode swaps tab colors, boldness and which code views show, and the
 * fragment feeds six reusable click listeners. The constructor ends with invalidateAll, so the
 * first pass applies every group.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;

public class FragmentUnionpayBindingImpl extends FragmentUnionpayBinding {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only these two views are located by id. mapBindings puts them at slots 15 and 16 of the
        // 17-entry array, and the constructor reads those slots as tvTimerChina and tvTimer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_timer_china, 15);
        sViewsWithIds.put(R.id.tv_timer, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * mboundView10 and mboundView7 get only a background color from isSelectedQrCode, while
     * mboundView1 and mboundView4 get only a visibility from isSelectOnlyQr.
     */
    @NonNull
    public final android.view.View mboundView10;
    @NonNull
    public final android.widget.ImageView mboundView11;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.view.View mboundView7;
    @NonNull
    public final android.widget.LinearLayout mboundView8;
    /**
     * Each listener instance is created the first time it is needed and then reused. Later passes
     * only point it at the current fragment through setValue.
     */
    public OnClickListenerImpl mFragmentOnClickBarcodeAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mFragmentOnClickMenuAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mFragmentOnClickQrChinaAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mFragmentOnClickQrAndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mFragmentOnClickTabQrcodeAndroidViewViewOnClickListener;
    public OnClickListenerImpl5 mFragmentOnClickTabBarcodeAndroidViewViewOnClickListener;

    /**
     * Collects the layout's views into a 17-slot array and hands it to the array constructor
     * below.
     */
    public FragmentUnionpayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentUnionpayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of watched LiveData slots: 0 for isSelectOnlyQr and 1 for
        // isSelectedQrCode. Each array index picks the view for one field, and a wrong index would
        // hand a field the wrong view or throw ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag that marked each collected view, now that the view is held in a field.
        this.ivBarcode.setTag(null);
        this.ivQr.setTag(null);
        this.ivQrChina.setTag(null);
        this.linearQr.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvBarcode.setTag(null);
        this.tvTabBarcode.setTag(null);
        this.tvTabQrcode.setTag(null);
        // Links the root view back to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x10 and schedules the first pass, which
        // then runs every group in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask that executeBindings tests (0x14, 0x19, 0x1a and
                // 0x1b). A full invalidation therefore reapplies listeners, visibility, colors and
                // bold state.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including bits OR-ed in by setters or
            // LiveData callbacks since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 3 are the ones setFragment and setViewModel send to notifyPropertyChanged. Any
        // other id is left alone and reported with false, so the caller can tell it was not
        // handled.
        if (2 == variableId) {
            // A value of the wrong type throws ClassCastException here instead of being ignored.
            setFragment((com.gartador.trippass.ui.qr.UnionPayFragment) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.qr.viewmodel.UnionPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.gartador.trippass.ui.qr.UnionPayFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x4 appears only in mask 0x14, so a new fragment reruns just the click-listener
            // group.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.gartador.trippass.ui.qr.viewmodel.UnionPayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls in masks 0x19 and 0x1a but not in 0x14. A new view model therefore rereads
            // and re-registers both LiveData values, while the click listeners stay as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration. Returning true
        // marks the binding dirty so a rebind follows, and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelectOnlyQr((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelectedQrCode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsSelectOnlyQr(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelectOnlyQr, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets bit 0x1; executeBindings tests that
        // bit in mask 0x19 to redo the two container visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsSelectedQrCode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelectedQrCode, int fieldId) {
        // Follows the same rule for slot 1. Bit 0x2 falls only in mask 0x1a, so a change here
        // reruns tab colors, bold state and code visibility without touching listeners or
        // container visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelectOnlyQr = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelectedQrCode = null;
        // A null view model, LiveData or value unboxes to false through safeUnbox. With nothing
        // bound, mboundView1 is gone, mboundView4 is visible, ivBarcode and tvBarcode are visible
        // and ivQr is gone.
        java.lang.Boolean viewModelIsSelectOnlyQrGetValue = null;
        java.lang.Boolean viewModelIsSelectedQrCodeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectOnlyQrGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedQrCodeGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedQrCodeGetValueNot = false;
        int viewModelIsSelectOnlyQrViewVISIBLEViewGONE = 0;
        int viewModelIsSelectOnlyQrViewGONEViewVISIBLE = 0;
        int viewModelIsSelectedQrCodeViewGONEViewVISIBLE = 0;
        int viewModelIsSelectedQrCodeViewVISIBLEViewGONE = 0;
        int viewModelIsSelectedQrCodeTvTabBarcodeColor_696e76TvTabBarcodeColor_26282c = 0;
        int viewModelIsSelectedQrCodeTvTabQrcodeColor_26282cTvTabQrcodeColor_696e76 = 0;
        int mboundView7ViewModelIsSelectedQrCodeColor_26282cColor_edf0f8 = 0;
        int mboundView10ViewModelIsSelectedQrCodeColor_edf0f8Color_26282c = 0;

        com.gartador.trippass.ui.qr.UnionPayFragment fragment = mFragment;
        com.gartador.trippass.ui.qr.viewmodel.UnionPayViewModel viewModel = mViewModel;
        android.view.View.OnClickListener fragmentOnClickBarcodeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnClickMenuAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnClickQrChinaAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnClickQrAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnClickTabQrcodeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnClickTabBarcodeAndroidViewViewOnClickListener = null;

        // Mask 0x14 means the fragment changed (0x4) or everything was invalidated (0x10). When
        // fragment is null every listener stays null, so the views below lose their click
        // listeners.
        if ((dirtyFlags & 0x14L) != 0) {

                if (fragment != null) {
                    // read Fragment::onClickBarcode
                    fragmentOnClickBarcodeAndroidViewViewOnClickListener = (((mFragmentOnClickBarcodeAndroidViewViewOnClickListener == null) ? (mFragmentOnClickBarcodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickBarcodeAndroidViewViewOnClickListener).setValue(fragment));
                    // read Fragment::onClickMenu
                    fragmentOnClickMenuAndroidViewViewOnClickListener = (((mFragmentOnClickMenuAndroidViewViewOnClickListener == null) ? (mFragmentOnClickMenuAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnClickMenuAndroidViewViewOnClickListener).setValue(fragment));
                    // read Fragment::onClickQrChina
                    fragmentOnClickQrChinaAndroidViewViewOnClickListener = (((mFragmentOnClickQrChinaAndroidViewViewOnClickListener == null) ? (mFragmentOnClickQrChinaAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnClickQrChinaAndroidViewViewOnClickListener).setValue(fragment));
                    // read Fragment::onClickQr
                    fragmentOnClickQrAndroidViewViewOnClickListener = (((mFragmentOnClickQrAndroidViewViewOnClickListener == null) ? (mFragmentOnClickQrAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentOnClickQrAndroidViewViewOnClickListener).setValue(fragment));
                    // read Fragment::onClickTabQrcode
                    fragmentOnClickTabQrcodeAndroidViewViewOnClickListener = (((mFragmentOnClickTabQrcodeAndroidViewViewOnClickListener == null) ? (mFragmentOnClickTabQrcodeAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mFragmentOnClickTabQrcodeAndroidViewViewOnClickListener).setValue(fragment));
                    // read Fragment::onClickTabBarcode
                    fragmentOnClickTabBarcodeAndroidViewViewOnClickListener = (((mFragmentOnClickTabBarcodeAndroidViewViewOnClickListener == null) ? (mFragmentOnClickTabBarcodeAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mFragmentOnClickTabBarcodeAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // 0x1b covers both LiveData bits, the view model and full invalidation; a change to the
        // fragment alone (0x4) skips this whole block.
        if ((dirtyFlags & 0x1bL) != 0) {

            // Worked example: setViewModel sets 0x8, and 0x8 & 0x19 = 0x8, so this branch runs. An
            // isSelectedQrCode change sets 0x2, and 0x2 & 0x19 = 0, so this branch is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isSelectOnlyQr
                        viewModelIsSelectOnlyQr = viewModel.isSelectOnlyQr();
                    }
                    // Re-registers slot 0 on each pass through this branch, so the binding follows
                    // whichever LiveData the current view model returns, or none when it is null.
                    updateLiveDataRegistration(0, viewModelIsSelectOnlyQr);

                    if (viewModelIsSelectOnlyQr != null) {
                        // read ViewModel.isSelectOnlyQr.getValue()
                        viewModelIsSelectOnlyQrGetValue = viewModelIsSelectOnlyQr.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isSelectOnlyQr.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectOnlyQrGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectOnlyQrGetValue);
                // Bits from 0x20000 upward record which branch of the condition was taken, in the
                // local snapshot only; mDirtyFlags is not changed.
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectOnlyQrGetValue) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isSelectOnlyQr.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsSelectOnlyQrViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectOnlyQrGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isSelectOnlyQr.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsSelectOnlyQrViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectOnlyQrGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x1a means isSelectedQrCode changed (0x2), the view model was replaced (0x8) or
            // everything was invalidated (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isSelectedQrCode
                        viewModelIsSelectedQrCode = viewModel.isSelectedQrCode();
                    }
                    // Keeps slot 1 registered to the current isSelectedQrCode LiveData, in the
                    // same way as slot 0.
                    updateLiveDataRegistration(1, viewModelIsSelectedQrCode);

                    if (viewModelIsSelectedQrCode != null) {
                        // read ViewModel.isSelectedQrCode.getValue()
                        viewModelIsSelectedQrCodeGetValue = viewModelIsSelectedQrCode.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isSelectedQrCode.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedQrCodeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectedQrCodeGetValue);
                // Follows the same pattern, with bits 0x20 to 0x10000 split between the true and
                // false branches in the local snapshot.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedQrCodeGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isSelectedQrCode.getValue()) ? @android:color/color_696e76 : @android:color/color_26282c
                    viewModelIsSelectedQrCodeTvTabBarcodeColor_696e76TvTabBarcodeColor_26282c = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedQrCodeGetValue) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvTabBarcode, R.color.color_696e76)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvTabBarcode, R.color.color_26282c)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isSelectedQrCode.getValue()) ? @android:color/color_26282c : @android:color/color_696e76
                    viewModelIsSelectedQrCodeTvTabQrcodeColor_26282cTvTabQrcodeColor_696e76 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedQrCodeGetValue) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvTabQrcode, R.color.color_26282c)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvTabQrcode, R.color.color_696e76)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isSelectedQrCode.getValue()) ? @android:color/color_26282c : @android:color/color_edf0f8
                    mboundView7ViewModelIsSelectedQrCodeColor_26282cColor_edf0f8 = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView7, ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedQrCodeGetValue) ? (R.color.color_26282c) : (R.color.color_edf0f8)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isSelectedQrCode.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsSelectedQrCodeViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedQrCodeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isSelectedQrCode.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsSelectedQrCodeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedQrCodeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isSelectedQrCode.getValue()) ? @android:color/color_edf0f8 : @android:color/color_26282c
                    mboundView10ViewModelIsSelectedQrCodeColor_edf0f8Color_26282c = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView10, ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedQrCodeGetValue) ? (R.color.color_edf0f8) : (R.color.color_26282c)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isSelectedQrCode.getValue()))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedQrCodeGetValueNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedQrCodeGetValue));
            }
        }
        // Uses the same mask as the computation, so visibility is only applied when its values
        // were computed. True shows mboundView1 and hides mboundView4, and false does the reverse,
        // so exactly one of the two is visible.
        if ((dirtyFlags & 0x19L) != 0) {

                this.mboundView1.setVisibility(viewModelIsSelectOnlyQrViewVISIBLEViewGONE);
                this.mboundView4.setVisibility(viewModelIsSelectOnlyQrViewGONEViewVISIBLE);
        }
        // The menu listener goes to both mboundView11 and mboundView3. A null listener removes one
        // left behind by an earlier fragment.
        if ((dirtyFlags & 0x14L) != 0) {

            this.ivBarcode.setOnClickListener(fragmentOnClickBarcodeAndroidViewViewOnClickListener);
            this.ivQr.setOnClickListener(fragmentOnClickQrAndroidViewViewOnClickListener);
            this.ivQrChina.setOnClickListener(fragmentOnClickQrChinaAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(fragmentOnClickMenuAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(fragmentOnClickMenuAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(fragmentOnClickTabQrcodeAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(fragmentOnClickTabBarcodeAndroidViewViewOnClickListener);
        }
        // With true, ivQr shows while ivBarcode and tvBarcode hide; false gives the reverse. Tab
        // text colors, the two backgrounds and bold take opposite values for the two tabs, so only
        // one tab is highlighted at a time. Each pass builds a new ColorDrawable for each
        // background.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.ivBarcode.setVisibility(viewModelIsSelectedQrCodeViewGONEViewVISIBLE);
            this.ivQr.setVisibility(viewModelIsSelectedQrCodeViewVISIBLEViewGONE);
            this.mboundView10.setBackground(new android.graphics.drawable.ColorDrawable(mboundView10ViewModelIsSelectedQrCodeColor_edf0f8Color_26282c));
            this.mboundView7.setBackground(new android.graphics.drawable.ColorDrawable(mboundView7ViewModelIsSelectedQrCodeColor_26282cColor_edf0f8));
            this.tvBarcode.setVisibility(viewModelIsSelectedQrCodeViewGONEViewVISIBLE);
            this.tvTabBarcode.setTextColor(viewModelIsSelectedQrCodeTvTabBarcodeColor_696e76TvTabBarcodeColor_26282c);
            // The negated value goes to tvTabBarcode, so it is bold exactly when tvTabQrcode is
            // not.
            com.gartador.trippass.adapter.TextBindingAdapter.setBold(this.tvTabBarcode, (androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedQrCodeGetValueNot));
            this.tvTabQrcode.setTextColor(viewModelIsSelectedQrCodeTvTabQrcodeColor_26282cTvTabQrcodeColor_696e76);
            com.gartador.trippass.adapter.TextBindingAdapter.setBold(this.tvTabQrcode, (androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedQrCodeGetValue));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the fragment this listener forwards to. onClick reads it at click time, so
         * repointing it through setValue takes effect without setting the listener on the view
         * again.
         */
        public com.gartador.trippass.ui.qr.UnionPayFragment value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBarcode(arg0); 
        }

        public OnClickListenerImpl setValue(com.gartador.trippass.ui.qr.UnionPayFragment value) {
            this.value = value;
            // Returning null when value is null lets executeBindings pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.UnionPayFragment value;
        @Override
        public void onClick(android.view.View arg0) {
            // One instance forwards to onClickMenu for both menu views.
            this.value.onClickMenu(arg0); 
        }

        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.qr.UnionPayFragment value) {
            this.value = value;
            // Has the same null rule as the other listeners; a null fragment yields a null
            // listener.
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.UnionPayFragment value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on ivQrChina to the fragment's onClickQrChina.
            this.value.onClickQrChina(arg0); 
        }

        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.qr.UnionPayFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.UnionPayFragment value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on ivQr, which is visible only while isSelectedQrCode is true.
            this.value.onClickQr(arg0); 
        }

        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.qr.UnionPayFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.UnionPayFragment value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on the mboundView5 tab container to onClickTabQrcode.
            this.value.onClickTabQrcode(arg0); 
        }

        public OnClickListenerImpl4 setValue(com.gartador.trippass.ui.qr.UnionPayFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.UnionPayFragment value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on the mboundView8 tab container to onClickTabBarcode.
            this.value.onClickTabBarcode(arg0); 
        }

        public OnClickListenerImpl5 setValue(com.gartador.trippass.ui.qr.UnionPayFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
