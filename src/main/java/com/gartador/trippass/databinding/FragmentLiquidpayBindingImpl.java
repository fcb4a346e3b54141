/*
 * Connects the views of the liquidpay fragment layout to a LiquidPayFragment, which receives
 * clicks, and a LiquidPayViewModel, whose isSelectedQrCode LiveData chooses between a QR state and
 * a barcode state. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later copies and clears those bits under the object lock and reapplies
 * only the groups whose bits are set. Bit 0x1 marks a LiveData change, 0x2 the fragment, 0x4 the
 * view model and 0x8 a full invalidate. A true flag shows the QR image and hides the barcode image
 * and text. False, which includes a missing view model or a null value, does the reverse and also
 * swaps the tab colors, backgrounds and bold state.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

/**
 * Concrete binding whose constructor resolves the inflated view tree into fields and then calls
 * invalidateAll, so the first executeBindings pass applies every expression.
 */
public class FragmentLiquidpayBindingImpl extends FragmentLiquidpayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places views that carry no binding expression in the bindings array: linear_qr goes to slot
     * 11 and tv_timer to slot 12, after slots 0 to 10, which the constructor reads for views that
     * do have expressions.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linear_qr, 11);
        sViewsWithIds.put(R.id.tv_timer, 12);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    /**
     * The mboundView fields hold bound views that FragmentLiquidpayBinding does not expose, so
     * they are reachable only through this class; slot 0 is the root ScrollView.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.view.View mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.view.View mboundView6;
    @NonNull
    public final android.widget.ImageView mboundView7;
    // listeners
    public OnClickListenerImpl mFragmentOnClickBarcodeAndroidViewViewOnClickListener;
    /**
     * Each listener field starts null, is created the first time executeBindings runs with a
     * non-null fragment, and is then reused with only its fragment replaced.
     */
    public OnClickListenerImpl1 mFragmentOnClickMenuAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mFragmentOnClickQrAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mFragmentOnClickTabQrcodeAndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mFragmentOnClickTabBarcodeAndroidViewViewOnClickListener;

    public FragmentLiquidpayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array, indices 0 to 12, from the root view; the
        // three-argument constructor then reads each slot by its fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentLiquidpayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which executeBindings uses for the
        // isSelectedQrCode LiveData; the remaining arguments are the views that the base class
        // keeps in its own fields.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        // Once every view with an expression is in its field, its tag is reset to null.
        this.ivBarcode.setTag(null);
        this.ivQr.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvBarcode.setTag(null);
        this.tvTabBarcode.setTag(null);
        this.tvTabQrcode.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then replaces the
        // all-ones initial mDirtyFlags with 0x8, which matches both the 0xd and 0xa masks, so the
        // first pass sets both the listeners and the view state.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR'ed, because 0x8 alone already selects
                // every group in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes made in a row are applied in a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 goes to setFragment and id 3 to setViewModel; any other id returns false
        // so the caller knows this layout has no such variable, and a value of the wrong type
        // fails at the cast.
        if (2 == variableId) {
            setFragment((com.gartador.trippass.ui.qr.LiquidPayFragment) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.qr.viewmodel.LiquidPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.gartador.trippass.ui.qr.LiquidPayFragment Fragment) {
        // The fragment is stored before bit 0x2 is raised, so a rebind triggered by the flag reads
        // the new value; notifyPropertyChanged(2) informs property observers of this binding, and
        // because 0x2 is in the 0xa mask the click listeners are reattached.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.qr.viewmodel.LiquidPayViewModel ViewModel) {
        // Bit 0x4 is in the 0xd mask but not in 0xa, so a new view model makes the next pass
        // reread isSelectedQrCode while leaving the click listeners untouched.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isSelectedQrCode LiveData registered in executeBindings; no other
        // local field exists, so any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelectedQrCode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsSelectedQrCode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelectedQrCode, int fieldId) {
        // Only fieldId 0 marks the LiveData as changed: it raises 0x1 and returns true, which lets
        // the base class schedule a rebind; any other fieldId marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // keeps its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsSelectedQrCodeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedQrCodeGetValue = false;
        int androidViewViewGONEViewModelIsSelectedQrCodeGetValueInt8Int0 = 0;
        // The fragment and view model are read once into locals, so the whole pass works with one
        // consistent pair even if a setter runs in the meantime.
        com.gartador.trippass.ui.qr.LiquidPayFragment fragment = mFragment;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedQrCodeGetValue1 = false;
        int viewModelIsSelectedQrCodeGetValueViewColorDrawableColor26282cViewModelIsSelectedQrCodeGetValueViewColorDrawableColorEdf0f8IntViewModelIsSelectedQrCodeGetValueViewColorDrawableColor26282cViewModelIsSelectedQrCodeGetValueViewColorDrawableColorEdf0f8Int = 0;
        int androidViewViewGONEViewModelIsSelectedQrCodeGetValueViewVISIBLEInt8Int0 = 0;
        int viewModelIsSelectedQrCodeGetValueViewColorDrawableColor26282cViewModelIsSelectedQrCodeGetValueViewColorDrawableColorEdf0f8IntViewModelIsSelectedQrCodeGetValueViewColorDrawableColor26282cViewModelIsSelectedQrCodeGetValueViewColorDrawableColorEdf0f8Int1 = 0;
        boolean viewModelIsSelectedQrCodeGetValue1 = false;
        int viewModelIsSelectedQrCodeGetValueTvTabBarcodeGetContextGetResourcesGetColorViewModelIsSelectedQrCodeGetValueColor696e76Color26282c = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSelectedQrCode = null;
        com.gartador.trippass.ui.qr.viewmodel.LiquidPayViewModel viewModel = mViewModel;
        int viewModelIsSelectedQrCodeGetValueTvTabQrcodeGetContextGetResourcesGetColorViewModelIsSelectedQrCodeGetValueColor26282cColor696e76 = 0;

        if ((dirtyFlags & 0xdL) != 0) {



                // With a null view model the LiveData stays null, and registering null in slot 0
                // drops any observer left on the previous view model's LiveData.
                if (viewModel != null) {
                    // read viewModel.isSelectedQrCode
                    viewModelIsSelectedQrCode = viewModel.isSelectedQrCode();
                }
                // Registers this binding on the LiveData in slot 0, replacing whatever was
                // registered there before; later value changes then arrive through onFieldChange
                // with localFieldId 0.
                updateLiveDataRegistration(0, viewModelIsSelectedQrCode);

                // A null LiveData and a null value both leave the Boolean null, and safeUnbox
                // turns that into false, so the screen falls into the false branch of every
                // expression below.
                if (viewModelIsSelectedQrCode != null) {
                    // read viewModel.isSelectedQrCode.getValue()
                    viewModelIsSelectedQrCodeGetValue = viewModelIsSelectedQrCode.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelectedQrCode.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedQrCodeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectedQrCodeGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedQrCodeGetValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelectedQrCode.getValue()) ? View.GONE : View.VISIBLE
                androidViewViewGONEViewModelIsSelectedQrCodeGetValueInt8Int0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedQrCodeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelectedQrCode.getValue()) ? getColorFromResource(mboundView3, R.color.color_26282c) : getColorFromResource(mboundView3, R.color.color_edf0f8)
                viewModelIsSelectedQrCodeGetValueViewColorDrawableColor26282cViewModelIsSelectedQrCodeGetValueViewColorDrawableColorEdf0f8IntViewModelIsSelectedQrCodeGetValueViewColorDrawableColor26282cViewModelIsSelectedQrCodeGetValueViewColorDrawableColorEdf0f8Int = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedQrCodeGetValue) ? (getColorFromResource(this.mboundView3, R.color.color_26282c)) : (getColorFromResource(this.mboundView3, R.color.color_edf0f8)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelectedQrCode.getValue()) ? getColorFromResource(mboundView6, R.color.color_edf0f8) : getColorFromResource(mboundView6, R.color.color_26282c)
                viewModelIsSelectedQrCodeGetValueViewColorDrawableColor26282cViewModelIsSelectedQrCodeGetValueViewColorDrawableColorEdf0f8IntViewModelIsSelectedQrCodeGetValueViewColorDrawableColor26282cViewModelIsSelectedQrCodeGetValueViewColorDrawableColorEdf0f8Int1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedQrCodeGetValue) ? (getColorFromResource(this.mboundView6, R.color.color_edf0f8)) : (getColorFromResource(this.mboundView6, R.color.color_26282c)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelectedQrCode.getValue()) ? View.VISIBLE : View.GONE
                androidViewViewGONEViewModelIsSelectedQrCodeGetValueViewVISIBLEInt8Int0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedQrCodeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelectedQrCode.getValue())
                viewModelIsSelectedQrCodeGetValue1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedQrCodeGetValue;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelectedQrCode.getValue()) ? getColorFromResource(tvTabBarcode, R.color.color_696e76) : getColorFromResource(tvTabBarcode, R.color.color_26282c)
                viewModelIsSelectedQrCodeGetValueTvTabBarcodeGetContextGetResourcesGetColorViewModelIsSelectedQrCodeGetValueColor696e76Color26282c = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedQrCodeGetValue) ? (getColorFromResource(this.tvTabBarcode, R.color.color_696e76)) : (getColorFromResource(this.tvTabBarcode, R.color.color_26282c)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelectedQrCode.getValue()) ? getColorFromResource(tvTabQrcode, R.color.color_26282c) : getColorFromResource(tvTabQrcode, R.color.color_696e76)
                viewModelIsSelectedQrCodeGetValueTvTabQrcodeGetContextGetResourcesGetColorViewModelIsSelectedQrCodeGetValueColor26282cColor696e76 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedQrCodeGetValue) ? (getColorFromResource(this.tvTabQrcode, R.color.color_26282c)) : (getColorFromResource(this.tvTabQrcode, R.color.color_696e76)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelectedQrCode.getValue()))
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedQrCodeGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectedQrCodeGetValue1);
        }
        // 0xa combines a fragment change (0x2) with a full invalidate (0x8); for example,
        // setViewModel alone gives 0x4 & 0xa = 0, so the listeners are skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            // Each view gets its cached listener carrying the current fragment, or null when there
            // is no fragment, which clears its click handling: ivBarcode calls onClickBarcode,
            // ivQr onClickQr, mboundView1 onClickTabQrcode, mboundView4 onClickTabBarcode and
            // mboundView7 onClickMenu.
            this.ivBarcode.setOnClickListener(((fragment != null) ? (((mFragmentOnClickBarcodeAndroidViewViewOnClickListener == null) ? (mFragmentOnClickBarcodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickBarcodeAndroidViewViewOnClickListener).setValue(fragment)) : null));
            this.ivQr.setOnClickListener(((fragment != null) ? (((mFragmentOnClickQrAndroidViewViewOnClickListener == null) ? (mFragmentOnClickQrAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnClickQrAndroidViewViewOnClickListener).setValue(fragment)) : null));
            this.mboundView1.setOnClickListener(((fragment != null) ? (((mFragmentOnClickTabQrcodeAndroidViewViewOnClickListener == null) ? (mFragmentOnClickTabQrcodeAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentOnClickTabQrcodeAndroidViewViewOnClickListener).setValue(fragment)) : null));
            this.mboundView4.setOnClickListener(((fragment != null) ? (((mFragmentOnClickTabBarcodeAndroidViewViewOnClickListener == null) ? (mFragmentOnClickTabBarcodeAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mFragmentOnClickTabBarcodeAndroidViewViewOnClickListener).setValue(fragment)) : null));
            this.mboundView7.setOnClickListener(((fragment != null) ? (((mFragmentOnClickMenuAndroidViewViewOnClickListener == null) ? (mFragmentOnClickMenuAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnClickMenuAndroidViewViewOnClickListener).setValue(fragment)) : null));
        }
        // 0xd combines a LiveData change (0x1), a new view model (0x4) and a full invalidate
        // (0x8); worked case: true gives ivQr VISIBLE with ivBarcode and tvBarcode GONE, while
        // false gives the reverse.
        if ((dirtyFlags & 0xdL) != 0) {

            this.ivBarcode.setVisibility(androidViewViewGONEViewModelIsSelectedQrCodeGetValueInt8Int0);
            this.ivQr.setVisibility(androidViewViewGONEViewModelIsSelectedQrCodeGetValueViewVISIBLEInt8Int0);
            // mboundView3 gets color_26282c when the flag is true and color_edf0f8 when it is
            // false, mboundView6 gets the opposite pair, and each pass builds new ColorDrawable
            // objects.
            this.mboundView3.setBackground(new android.graphics.drawable.ColorDrawable(viewModelIsSelectedQrCodeGetValueViewColorDrawableColor26282cViewModelIsSelectedQrCodeGetValueViewColorDrawableColorEdf0f8IntViewModelIsSelectedQrCodeGetValueViewColorDrawableColor26282cViewModelIsSelectedQrCodeGetValueViewColorDrawableColorEdf0f8Int));
            this.mboundView6.setBackground(new android.graphics.drawable.ColorDrawable(viewModelIsSelectedQrCodeGetValueViewColorDrawableColor26282cViewModelIsSelectedQrCodeGetValueViewColorDrawableColorEdf0f8IntViewModelIsSelectedQrCodeGetValueViewColorDrawableColor26282cViewModelIsSelectedQrCodeGetValueViewColorDrawableColorEdf0f8Int1));
            this.tvBarcode.setVisibility(androidViewViewGONEViewModelIsSelectedQrCodeGetValueInt8Int0);
            // The tab text colors swap the same way: tvTabQrcode uses color_26282c when true and
            // color_696e76 when false, tvTabBarcode the reverse; setBold receives the negated flag
            // for the barcode tab and the flag itself for the QR tab.
            this.tvTabBarcode.setTextColor(viewModelIsSelectedQrCodeGetValueTvTabBarcodeGetContextGetResourcesGetColorViewModelIsSelectedQrCodeGetValueColor696e76Color26282c);
            com.gartador.trippass.adapter.TextBindingAdapter.setBold(this.tvTabBarcode, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedQrCodeGetValue1);
            this.tvTabQrcode.setTextColor(viewModelIsSelectedQrCodeGetValueTvTabQrcodeGetContextGetResourcesGetColorViewModelIsSelectedQrCodeGetValueColor26282cColor696e76);
            com.gartador.trippass.adapter.TextBindingAdapter.setBold(this.tvTabQrcode, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedQrCodeGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the fragment that onClick forwards to; setValue replaces it on each rebind.
         */
        public com.gartador.trippass.ui.qr.LiquidPayFragment value;
        /**
         * Returns null for a null fragment, so the result can go straight to setOnClickListener
         * and clear the listener.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.qr.LiquidPayFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches this listener only after setValue with a non-null fragment,
            // so value is set whenever onClick runs.
            value.onClickBarcode(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks on mboundView7 to onClickMenu.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.LiquidPayFragment value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.qr.LiquidPayFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickMenu(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on ivQr to onClickQr.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.LiquidPayFragment value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.qr.LiquidPayFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickQr(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on mboundView1 to onClickTabQrcode.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.LiquidPayFragment value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.qr.LiquidPayFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickTabQrcode(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on mboundView4 to onClickTabBarcode.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.LiquidPayFragment value;
        public OnClickListenerImpl4 setValue(com.gartador.trippass.ui.qr.LiquidPayFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickTabBarcode(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
