/*
 * Declares the binding for the activity_join_email layout: a ViewPager2 field and a bindable
 * JoinEmailActivity, with setActivity left to a subclass. Each inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout's resource id and casts the result. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityJoinEmailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewpager;

    @Bindable
    public com.gartador.trippass.ui.join.JoinEmailActivity mActivity;

    public ActivityJoinEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager2.widget.ViewPager2 viewpager
    ) {
        // _localFieldCount is passed through to ViewDataBinding as the number of observed fields a
        // subclass uses; the view pager is stored after the base is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewpager = viewpager;
    }
    public abstract void setActivity(@Nullable com.gartador.trippass.ui.join.JoinEmailActivity Activity);
    @Nullable
    public com.gartador.trippass.ui.join.JoinEmailActivity getActivity() {
        // Returns mActivity, which stays null until a subclass setter stores a value.
        return mActivity;
    }
    @NonNull
    public static ActivityJoinEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityJoinEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityJoinEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return (ActivityJoinEmailBinding)ViewDataBinding.inflateInternal(inflater, com.gartador.trippass.R.layout.activity_join_email, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityJoinEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return (ActivityJoinEmailBinding)ViewDataBinding.inflateInternal(inflater, com.gartador.trippass.R.layout.activity_join_email, root, attachToRoot, bindingComponent);
    }
    public static ActivityJoinEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityJoinEmailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from activity_join_email, whose id is
        // passed to bind.
        return (ActivityJoinEmailBinding)bind(bindingComponent, view, com.gartador.trippass.R.layout.activity_join_email);
    }
}
