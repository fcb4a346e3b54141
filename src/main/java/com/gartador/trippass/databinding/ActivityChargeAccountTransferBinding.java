/*
 * Abstract binding type for the activity_charge_account_transfer layout: it holds ten views from
 * that layout plus two bindable variables, a ChargeAccountTransferActivity and a
 * ChargeAccountTransferViewModel. A concrete subclass must supply setActivity and setViewModel.
 * Every inflate overload ends in inflateInternal with this layout id, and every bind overload ends
 * in ViewDataBinding.bind with the same id; the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.wallet.ChargeAccountTransferActivity;
import com.gartador.trippass.ui.wallet.viewmodel.ChargeAccountTransferViewModel;

public abstract class ActivityChargeAccountTransferBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkAgree;
    @NonNull
    public final EditText etMoney;
    @NonNull
    public final SeekBar seekbar;
    @NonNull
    public final TextView tv10000;
    @NonNull
    public final TextView tv100000;
    @NonNull
    public final TextView tv30000;
    @NonNull
    public final TextView tv300000;
    @NonNull
    public final TextView tv50000;
    @NonNull
    public final TextView tv500000;
    @NonNull
    public final TextView tvTitle;
    /**
     * Read by getActivity; subclasses assign it in setActivity.
     */
    @Bindable
    public ChargeAccountTransferActivity mActivity;
    @Bindable
    public ChargeAccountTransferViewModel mViewModel;

    /**
     * The view arguments are stored as they are passed; _localFieldCount tells ViewDataBinding how
     * many observable fields the subclass tracks.
     */
    public ActivityChargeAccountTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatCheckBox checkAgree, EditText etMoney, SeekBar seekbar, TextView tv10000, TextView tv100000, TextView tv30000, TextView tv300000, TextView tv50000, TextView tv500000, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkAgree = checkAgree;
        this.etMoney = etMoney;
        this.seekbar = seekbar;
        this.tv10000 = tv10000;
        this.tv100000 = tv100000;
        this.tv30000 = tv30000;
        this.tv300000 = tv300000;
        this.tv50000 = tv50000;
        this.tv500000 = tv500000;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass decides whether storing the activity also schedules a rebind.
     */
    public abstract void setActivity(@Nullable ChargeAccountTransferActivity Activity);

    @Nullable
    public ChargeAccountTransferActivity getActivity() {
        return mActivity;
    }

    /**
     * Inflates with no parent, so layout parameters that depend on a parent are not applied to the
     * root view.
     */
    @NonNull
    public static ActivityChargeAccountTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This element inflates a layout that has data binding enabled.
     * The root feature allows you to add a bindable view to any existing view hierarchy.
     */
    @NonNull
    public static ActivityChargeAccountTransferBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root as a child; with false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This element inflates a layout that has data binding enabled.
     * The root feature allows you to add a bindable view to any existing view hierarchy.
     */
    @NonNull
    @Deprecated
    public static ActivityChargeAccountTransferBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout file is inflated; the returned binding is cast to this
        // type.
        return ViewDataBinding.<ActivityChargeAccountTransferBinding>inflateInternal(
                inflater, R.layout.activity_charge_account_transfer, root, attachToRoot, component);
    }

    /**
     * This element inflates a layout that has data binding enabled.
     * No root is assigned to this element in the layout file.
     */
    @NonNull
    @Deprecated
    public static ActivityChargeAccountTransferBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        // Passing a null root and false here matches the single-argument inflate, differing only
        // in the component supplied.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ActivityChargeAccountTransferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChargeAccountTransferBinding bind(@NonNull View view,
                                                            @Nullable Object component) {
        // Looks up the binding for this layout id on an already inflated view and casts it to this
        // type.
        return (ActivityChargeAccountTransferBinding)bind(component, view, R.layout.activity_charge_account_transfer);
    }

    @Nullable
    public ChargeAccountTransferViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * As with setActivity, the subclass defines whether a new view model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable ChargeAccountTransferViewModel ViewModel);
}
