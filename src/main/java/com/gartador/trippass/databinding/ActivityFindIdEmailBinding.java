/*
 * Declares the binding for the activity_find_id_email layout. It holds the email field, the back
 * image and the top row as final view references, and it holds the activity and view model as
 * bindable variables whose setters a concrete subclass supplies. Every static inflate and bind
 * overload resolves that layout through ViewDataBinding and casts the result to this type. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.join.FindIdEmailActivity;
import com.gartador.trippass.ui.join.viewmodel.FindIdEmailViewModel;

public abstract class ActivityFindIdEmailBinding extends ViewDataBinding {
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout linearlayoutTop;
    @Bindable
    public FindIdEmailActivity mActivity;
    @Bindable
    public FindIdEmailViewModel mViewModel;

    /**
     * _localFieldCount goes straight to the base class and sets how many observed fields a
     * subclass can register.
     */
    public ActivityFindIdEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etEmail
        , ImageView ivBack
        , LinearLayout linearlayoutTop
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEmail = etEmail;
        this.ivBack = ivBack;
        this.linearlayoutTop = linearlayoutTop;
    }
    /**
     * The getter below only returns mActivity as it was last stored and triggers no rebind.
     */
    public abstract void setActivity(@Nullable FindIdEmailActivity Activity);
    @Nullable
    public FindIdEmailActivity getActivity() {
        return mActivity;
    }
    public abstract void setViewModel(@Nullable FindIdEmailViewModel ViewModel);
    @Nullable
    public FindIdEmailViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityFindIdEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFindIdEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ActivityFindIdEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_id_email, root, attachToRoot, component));
    }
    @NonNull
    public static ActivityFindIdEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFindIdEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ActivityFindIdEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_id_email, null, false, component));
    }
    /**
     * For a view already inflated from this layout; it reuses the default component.
     */
    public static ActivityFindIdEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFindIdEmailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFindIdEmailBinding)ViewDataBinding.bind(component, view, R.layout.activity_find_id_email);
    }
}
