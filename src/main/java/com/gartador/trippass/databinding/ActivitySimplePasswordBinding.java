/*
 * Declares the typed view references and the two bindable variables (activity and view model) for
 * the activity_simple_password layout, plus static factories that inflate or bind that layout into
 * a concrete binding. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * on to the component-taking overloads, which call the ViewDataBinding base with this layout's id.
 * Subclasses implement both setters; the getters here only read the fields those setters assign.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.ui.password.SimplePasswordActivity;
import com.gartador.trippass.ui.password.viewmodel.SimplePasswordViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivitySimplePasswordBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once in the constructor, so a binding keeps the same views
     * for its whole life; the Impl subclass resolves them from slots in its bindings array.
     */
    @NonNull
    public final ImageView ivPassword1;
    @NonNull
    public final ImageView ivPassword2;
    @NonNull
    public final ImageView ivPassword3;
    @NonNull
    public final ImageView ivPassword4;
    @NonNull
    public final ImageView ivPassword5;
    @NonNull
    public final ImageView ivPassword6;
    @NonNull
    public final LinearLayout linearKeyBack;
    @NonNull
    public final TextView tvKey0;
    @NonNull
    public final TextView tvKey1;
    @NonNull
    public final TextView tvKey2;
    @NonNull
    public final TextView tvKey3;
    @NonNull
    public final TextView tvKey4;
    @NonNull
    public final TextView tvKey5;
    @NonNull
    public final TextView tvKey6;
    @NonNull
    public final TextView tvKey7;
    @NonNull
    public final TextView tvKey8;
    @NonNull
    public final TextView tvKey9;
    @NonNull
    public final TextView tvPassword;
    /**
     * Holds whatever the subclass setter last stored, null until then; the getter below returns it
     * without any checks.
     */
    @Bindable
    public SimplePasswordActivity mActivity;
    /**
     * Like mActivity, read back directly by the getter; its setter in the subclass decides whether
     * assigning it affects the views.
     */
    @Bindable
    public SimplePasswordViewModel mViewModel;

    /**
     * The base constructor records the binding component, root view and local field count before
     * the views are stored, and each view is assumed to be already found in the inflated layout.
     */
    public ActivitySimplePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivPassword1, ImageView ivPassword2, ImageView ivPassword3, ImageView ivPassword4,
            ImageView ivPassword5, ImageView ivPassword6, LinearLayout linearKeyBack, TextView tvKey0, TextView tvKey1,
            TextView tvKey2, TextView tvKey3, TextView tvKey4, TextView tvKey5, TextView tvKey6, TextView tvKey7,
            TextView tvKey8, TextView tvKey9, TextView tvPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPassword1 = ivPassword1;
        this.ivPassword2 = ivPassword2;
        this.ivPassword3 = ivPassword3;
        this.ivPassword4 = ivPassword4;
        this.ivPassword5 = ivPassword5;
        this.ivPassword6 = ivPassword6;
        this.linearKeyBack = linearKeyBack;
        this.tvKey0 = tvKey0;
        this.tvKey1 = tvKey1;
        this.tvKey2 = tvKey2;
        this.tvKey3 = tvKey3;
        this.tvKey4 = tvKey4;
        this.tvKey5 = tvKey5;
        this.tvKey6 = tvKey6;
        this.tvKey7 = tvKey7;
        this.tvKey8 = tvKey8;
        this.tvKey9 = tvKey9;
        this.tvPassword = tvPassword;
    }

    /**
     * The subclass decides whether setting the activity marks state dirty and schedules a rebind.
     */
    public abstract void setActivity(@Nullable SimplePasswordActivity activity);

    @Nullable
    public SimplePasswordActivity getActivity() {
        return mActivity;
    }

    public abstract void setViewModel(@Nullable SimplePasswordViewModel viewModel);

    @Nullable
    public SimplePasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySimplePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Defaults the component so any component set globally through DataBindingUtil applies
        // here too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySimplePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySimplePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the layout is inflated with no parent and stays
        // unattached.
        return ViewDataBinding.<ActivitySimplePasswordBinding>inflateInternal(inflater,
                com.gartador.trippass.R.layout.activity_simple_password, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySimplePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySimplePasswordBinding>inflateInternal(inflater,
                com.gartador.trippass.R.layout.activity_simple_password, root, attachToRoot, component);
    }

    public static ActivitySimplePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySimplePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding for the given layout id, narrowed here by a
        // cast.
        return (ActivitySimplePasswordBinding) bind(component, view, com.gartador.trippass.R.layout.activity_simple_password);
    }
}
