/*
 * Holds the four text fields, the title and two bindable variables for a layout, plus static
 * factories that inflate or bind that layout. The views are fixed in the constructor, while
 * subclasses must supply setActivity and setViewModel, and the getters return the fields directly.
 * The factories without a component argument pass DataBindingUtil's default component to the
 * variants that take one.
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

import com.gartador.trippass.R;

public abstract class ActivityFindPasswordBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.EditText etBirthdate;
    @NonNull
    public final android.widget.EditText etGivenname;
    @NonNull
    public final android.widget.EditText etId;
    @NonNull
    public final android.widget.EditText etSurname;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Bindable
    public com.gartador.trippass.ui.join.FindPasswordActivity mActivity;
    @Bindable
    public com.gartador.trippass.ui.join.viewmodel.FindPasswordViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; the five views arrive
     * already found in the layout and cannot change afterward.
     */
    public ActivityFindPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etBirthdate
        , android.widget.EditText etGivenname
        , android.widget.EditText etId
        , android.widget.EditText etSurname
        , android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etBirthdate = etBirthdate;
        this.etGivenname = etGivenname;
        this.etId = etId;
        this.etSurname = etSurname;
        this.tvTitle = tvTitle;
    }
    /**
     * Subclasses decide how a new activity is stored and when views are refreshed; getActivity
     * only returns mActivity.
     */
    public abstract void setActivity(@Nullable com.gartador.trippass.ui.join.FindPasswordActivity Activity);
    @Nullable
    public com.gartador.trippass.ui.join.FindPasswordActivity getActivity() {
        return mActivity;
    }
    public abstract void setViewModel(@Nullable com.gartador.trippass.ui.join.viewmodel.FindPasswordViewModel ViewModel);
    @Nullable
    public com.gartador.trippass.ui.join.viewmodel.FindPasswordViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.activity_find_password with the default component; attachToRoot
        // decides whether the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied to the new root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFindPasswordBinding bind(@NonNull View view) {
        // The view passed in must have been inflated from this layout, since the binding is looked
        // up by its layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding for it, typed as this class.
        return ViewDataBinding.<ActivityFindPasswordBinding>inflateInternal(inflater, R.layout.activity_find_password, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFindPasswordBinding>inflateInternal(inflater, R.layout.activity_find_password, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityFindPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind matches the view against R.layout.activity_find_password and returns that
        // binding, cast to this type.
        return (ActivityFindPasswordBinding)bind(component, view, R.layout.activity_find_password);
    }
}
