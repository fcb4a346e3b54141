/*
 * Holds typed view fields and a bindable activity reference for a layout with a confirm button, an
 * agree-all image, a back image and a terms RecyclerView. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_foreign_payment, and the one- and
 * three-argument forms supply DataBindingUtil's default component. bind works the same way on a
 * view that already exists. Only an activity variable is declared, with no view model; setActivity
 * is abstract and getActivity returns mActivity.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityForeignPaymentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnConfirm;

    @NonNull
    public final android.widget.ImageView ivAgreeAll;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recylcerTerms;

    @Bindable
    public com.gartador.trippass.ui.wallet.AgreeForeignPaymentActivity mActivity;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged, and the four views are stored as
     * given.
     */
    public ActivityForeignPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnConfirm
        , android.widget.ImageView ivAgreeAll
        , android.widget.ImageView ivBack
        , androidx.recyclerview.widget.RecyclerView recylcerTerms
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.ivAgreeAll = ivAgreeAll;
        this.ivBack = ivBack;
        this.recylcerTerms = recylcerTerms;
    }

    public abstract void setActivity(@Nullable com.gartador.trippass.ui.wallet.AgreeForeignPaymentActivity Activity);

    @Nullable
    public com.gartador.trippass.ui.wallet.AgreeForeignPaymentActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityForeignPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForeignPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForeignPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, then casts the result to this binding
        // type.
        return (ActivityForeignPaymentBinding)ViewDataBinding.inflateInternal(inflater, com.gartador.trippass.R.layout.activity_foreign_payment, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityForeignPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityForeignPaymentBinding)ViewDataBinding.inflateInternal(inflater, com.gartador.trippass.R.layout.activity_foreign_payment, root, attachToRoot, component);
    }

    public static ActivityForeignPaymentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForeignPaymentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view using the activity_foreign_payment layout id.
        return (ActivityForeignPaymentBinding) bind(component, view, com.gartador.trippass.R.layout.activity_foreign_payment);
    }
}
