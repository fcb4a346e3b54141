/*
 * Declares the view fields and the inflate and bind entry points for the lordpay fragment layout,
 * together with a bindable LordPayFragment variable whose setter is left to a concrete subclass.
 * Every inflate overload ends in inflateInternal with R.layout.fragment_lordpay, and the bind
 * overloads obtain the binding for an existing view of that layout. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.custom.CustomTextViewNotoMedium;
import com.gartador.trippass.custom.CustomTextViewNotoRegular;
import com.gartador.trippass.custom.CustomTextViewRobotoBold;
import com.gartador.trippass.ui.qr.LordPayFragment;

public abstract class FragmentLordpayBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivQr;
    @NonNull
    public final ImageView ivQrSmall;
    @NonNull
    public final LinearLayout linearQr;
    @NonNull
    public final CustomTextViewNotoRegular tvCodeOrder;
    @NonNull
    public final CustomTextViewNotoMedium tvQrSmall;
    @NonNull
    public final CustomTextViewRobotoBold tvTimer;
    @Bindable
    public LordPayFragment mFragment;
    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observed fields; the views
     * arrive already resolved and are kept in final fields.
     */
    public FragmentLordpayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivQr, ImageView ivQrSmall, LinearLayout linearQr, CustomTextViewNotoRegular tvCodeOrder, CustomTextViewNotoMedium tvQrSmall, CustomTextViewRobotoBold tvTimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQr = ivQr;
        this.ivQrSmall = ivQrSmall;
        this.linearQr = linearQr;
        this.tvCodeOrder = tvCodeOrder;
        this.tvQrSmall = tvQrSmall;
        this.tvTimer = tvTimer;
    }
    public abstract void setFragment(@Nullable LordPayFragment Fragment);
    @Nullable
    public LordPayFragment getFragment() {
        return mFragment;
    }
    @NonNull
    public static FragmentLordpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the inflated view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLordpayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLordpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the returned root has no layout parameters from a
        // container.
        return ViewDataBinding.<FragmentLordpayBinding>inflateInternal(inflater, R.layout.fragment_lordpay, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentLordpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLordpayBinding>inflateInternal(inflater, R.layout.fragment_lordpay, root, attachToRoot, component);
    }
    public static FragmentLordpayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLordpayBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLordpayBinding)bind(component, view, R.layout.fragment_lordpay);
    }
}
