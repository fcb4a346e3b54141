/*
 * Holds the typed views and bindable variables of the auto-charge layout, plus static entry points
 * that inflate or attach a binding for it. The constructor takes two buttons, a title view and a
 * ViewPager2 already located by a subclass, and leaves the activity and view model setters
 * abstract. Overloads without a component supply DataBindingUtil's default component and route to
 * the deprecated overloads, which pass the activity_auto_charge layout to ViewDataBinding.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.gartador.trippass.ui.mypage.AutoChargeActivity;
import com.gartador.trippass.ui.mypage.viewmodel.AutoChargeViewModel;

public abstract class ActivityAutoChargeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.gartador.trippass.custom.CustomButtonNotoRegular btnAccount;
    @NonNull
    public final com.gartador.trippass.custom.CustomButtonNotoRegular btnCoupon;
    @NonNull
    public final com.gartador.trippass.custom.CustomTextViewNotoMedium tvTitle;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewpager;
    /**
     * Read back by getActivity; written only through the subclass's setActivity.
     */
    @Bindable
    public AutoChargeActivity mActivity;
    @Bindable
    public AutoChargeViewModel mViewModel;
    public ActivityAutoChargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.gartador.trippass.custom.CustomButtonNotoRegular btnAccount
        , com.gartador.trippass.custom.CustomButtonNotoRegular btnCoupon
        , com.gartador.trippass.custom.CustomTextViewNotoMedium tvTitle
        , androidx.viewpager2.widget.ViewPager2 viewpager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccount = btnAccount;
        this.btnCoupon = btnCoupon;
        this.tvTitle = tvTitle;
        this.viewpager = viewpager;
    }
    public abstract void setActivity(@Nullable AutoChargeActivity Activity);
    @Nullable
    public AutoChargeActivity getActivity() {
        return mActivity;
    }
    public abstract void setViewModel(@Nullable AutoChargeViewModel ViewModel);
    @Nullable
    public AutoChargeViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityAutoChargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is filled in here before delegating.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAutoChargeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to a view already inflated from activity_auto_charge rather than inflating a new one.
     */
    public static ActivityAutoChargeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAutoChargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityAutoChargeBinding>inflateInternal(inflater, com.gartador.trippass.R.layout.activity_auto_charge, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityAutoChargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the returned root is detached.
        return androidx.databinding.ViewDataBinding.<ActivityAutoChargeBinding>inflateInternal(inflater, com.gartador.trippass.R.layout.activity_auto_charge, null, false, component);
    }
    @Deprecated
    public static ActivityAutoChargeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from activity_auto_charge.
        return (ActivityAutoChargeBinding)bind(component, view, com.gartador.trippass.R.layout.activity_auto_charge);
    }
}
