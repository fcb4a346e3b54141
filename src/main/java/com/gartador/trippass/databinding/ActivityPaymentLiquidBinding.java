/*
 * Declares the view fields and the bindable activity and view model for the
 * activity_payment_liquid layout, and leaves both setters to a subclass. The static inflate and
 * bind methods all lead to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. When the caller gives no component, they fill in DataBindingUtil's default component,
 * and they return the binding cast to this type.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.ui.qr.PaymentLiquidActivity;
import com.gartador.trippass.ui.qr.viewmodel.PaymentLiquidViewModel;

public abstract class ActivityPaymentLiquidBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnPayment;

    @NonNull
    public final EditText etPrice;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivCurrency;

    @NonNull
    public final LinearLayout linearlayoutInput;

    @NonNull
    public final LinearLayout linearlayoutPaymentPriceAvailable;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final TextView tvExchange;

    @NonNull
    public final TextView tvMerchantCurrencyCode;

    @NonNull
    public final TextView tvPaymentPriceKrw;

    @NonNull
    public final TextView tvStore;

    /**
     * Set through the abstract setActivity; getActivity returns whatever was last stored, or null
     * before any call.
     */
    @Bindable
    public PaymentLiquidActivity mActivity;

    @Bindable
    public PaymentLiquidViewModel mViewModel;

    /**
     * Keeps the views taken from the inflated layout; _localFieldCount is forwarded to
     * ViewDataBinding as the number of observable fields it tracks.
     */
    public ActivityPaymentLiquidBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnPayment, EditText etPrice, ImageView ivBack, ImageView ivClear,
        ImageView ivCurrency, LinearLayout linearlayoutInput,
        LinearLayout linearlayoutPaymentPriceAvailable, TextView tvCurrency, TextView tvExchange,
        TextView tvMerchantCurrencyCode, TextView tvPaymentPriceKrw, TextView tvStore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPayment = btnPayment;
        this.etPrice = etPrice;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivCurrency = ivCurrency;
        this.linearlayoutInput = linearlayoutInput;
        this.linearlayoutPaymentPriceAvailable = linearlayoutPaymentPriceAvailable;
        this.tvCurrency = tvCurrency;
        this.tvExchange = tvExchange;
        this.tvMerchantCurrencyCode = tvMerchantCurrencyCode;
        this.tvPaymentPriceKrw = tvPaymentPriceKrw;
        this.tvStore = tvStore;
    }

    /**
     * The subclass stores the value in mActivity and decides whether a rebind follows.
     */
    public abstract void setActivity(@Nullable PaymentLiquidActivity activity);

    @Nullable
    public PaymentLiquidActivity getActivity() {
        return mActivity;
    }

    public abstract void setViewModel(@Nullable PaymentLiquidViewModel viewModel);

    @Nullable
    public PaymentLiquidViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; with attachToRoot true, the inflated layout is added to root.
     */
    @NonNull
    public static ActivityPaymentLiquidBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the layout is inflated with a null root and attachToRoot false.
     */
    @NonNull
    public static ActivityPaymentLiquidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPaymentLiquidBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityPaymentLiquidBinding>inflateInternal(inflater, com.gartador.trippass.R.layout.activity_payment_liquid, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPaymentLiquidBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id lets the library pick the binding class to build for the inflated view.
        return ViewDataBinding.<ActivityPaymentLiquidBinding>inflateInternal(inflater, com.gartador.trippass.R.layout.activity_payment_liquid, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated view using the default component instead of inflating a new one.
     */
    public static ActivityPaymentLiquidBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPaymentLiquidBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the library builds the matching binding for the existing
        // view, then casts the result to this type.
        return (ActivityPaymentLiquidBinding)bind(component, view, com.gartador.trippass.R.layout.activity_payment_liquid);
    }
}
