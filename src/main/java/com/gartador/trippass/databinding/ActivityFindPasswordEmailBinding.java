/*
 * Declares typed view fields and two bindable variables for a layout holding id, email and
 * auth-number inputs, a back image, a top bar and a countdown text. It also provides factories
 * that inflate or bind that layout. The inflate overloads that take no component fill in
 * DataBindingUtil's default component, and all of them end in ViewDataBinding.inflateInternal with
 * R.layout.activity_find_password_email. The bind overloads use the same layout id. setActivity
 * and setViewModel are abstract, while the getters return mActivity and mViewModel directly.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFindPasswordEmailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etAuthNumber;

    @NonNull
    public final android.widget.EditText etEmail;

    @NonNull
    public final android.widget.EditText etId;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.LinearLayout linearlayoutTop;

    @NonNull
    public final android.widget.TextView tvCountdown;

    @Bindable
    public com.gartador.trippass.ui.join.FindPasswordEmailActivity mActivity;

    @Bindable
    public com.gartador.trippass.ui.join.viewmodel.FindPasswordEmailViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the six views are stored in parameter
     * order.
     */
    public ActivityFindPasswordEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etAuthNumber
        , android.widget.EditText etEmail
        , android.widget.EditText etId
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout linearlayoutTop
        , android.widget.TextView tvCountdown
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAuthNumber = etAuthNumber;
        this.etEmail = etEmail;
        this.etId = etId;
        this.ivBack = ivBack;
        this.linearlayoutTop = linearlayoutTop;
        this.tvCountdown = tvCountdown;
    }

    public abstract void setActivity(@Nullable com.gartador.trippass.ui.join.FindPasswordEmailActivity Activity);

    @Nullable
    public com.gartador.trippass.ui.join.FindPasswordEmailActivity getActivity() {
        return mActivity;
    }

    public abstract void setViewModel(@Nullable com.gartador.trippass.ui.join.viewmodel.FindPasswordEmailViewModel ViewModel);

    @Nullable
    public com.gartador.trippass.ui.join.viewmodel.FindPasswordEmailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFindPasswordEmailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFindPasswordEmailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFindPasswordEmailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, then casts the result to this binding
        // type.
        return (ActivityFindPasswordEmailBinding)ViewDataBinding.inflateInternal(inflater, com.gartador.trippass.R.layout.activity_find_password_email, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityFindPasswordEmailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityFindPasswordEmailBinding)ViewDataBinding.inflateInternal(inflater, com.gartador.trippass.R.layout.activity_find_password_email, root, attachToRoot, component);
    }

    public static ActivityFindPasswordEmailBinding bind(@NonNull android.view.View view) {
        // Delegates with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFindPasswordEmailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view using the activity_find_password_email layout id.
        return (ActivityFindPasswordEmailBinding) bind(component, view, com.gartador.trippass.R.layout.activity_find_password_email);
    }
}
