/*
 * Declares the binding for the activity_link_mobile_passport layout: a tvExplain TextView and a
 * bindable LinkMobilePassportActivity whose setter a subclass supplies. Every inflate and bind
 * factory passes this layout's resource id to ViewDataBinding.inflateInternal or bind and casts
 * the result to this type. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), so callers normally need only an inflater or a view.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLinkMobilePassportBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvExplain;

    @Bindable
    public com.gartador.trippass.ui.join.LinkMobilePassportActivity mActivity;

    public ActivityLinkMobilePassportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvExplain
    ) {
        // The base class receives the observed-field count first; the explanation text view is
        // stored only after that.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvExplain = tvExplain;
    }
    public abstract void setActivity(@Nullable com.gartador.trippass.ui.join.LinkMobilePassportActivity Activity);
    @Nullable
    public com.gartador.trippass.ui.join.LinkMobilePassportActivity getActivity() {
        // Returns mActivity, null until a subclass setter stores one.
        return mActivity;
    }
    @NonNull
    public static ActivityLinkMobilePassportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root and attachToRoot are passed through
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLinkMobilePassportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLinkMobilePassportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the returned root is not yet in any view hierarchy.
        return (ActivityLinkMobilePassportBinding)ViewDataBinding.inflateInternal(inflater, com.gartador.trippass.R.layout.activity_link_mobile_passport, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityLinkMobilePassportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLinkMobilePassportBinding)ViewDataBinding.inflateInternal(inflater, com.gartador.trippass.R.layout.activity_link_mobile_passport, root, attachToRoot, bindingComponent);
    }
    public static ActivityLinkMobilePassportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLinkMobilePassportBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view came from activity_link_mobile_passport, whose id is
        // passed to bind.
        return (ActivityLinkMobilePassportBinding)bind(bindingComponent, view, com.gartador.trippass.R.layout.activity_link_mobile_passport);
    }
}
