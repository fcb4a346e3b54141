/*
 * Declares the binding for the QR registration layout: eleven views exposed as final fields, plus
 * the activity and view model as bindable variables whose setters a concrete subclass provides.
 * The static inflate and bind methods build instances from R.layout.activity_regist_qr, and the
 * overloads without a component pass DataBindingUtil's default one. Callers reach the screen's
 * buttons, inputs and spinners through the fields, and the subclass decides how setting a variable
 * affects the views.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.custom.CustomTextViewNotoMedium;
import com.gartador.trippass.ui.wallet.RegistQRActivity;
import com.gartador.trippass.ui.wallet.viewmodel.RegistQRViewModel;

public abstract class ActivityRegistQrBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnRegistQr;
    @NonNull
    public final AppCompatButton btnRequestQrCardAuth;
    @NonNull
    public final AppCompatCheckBox checkLordpay;
    @NonNull
    public final EditText etPrice;
    @NonNull
    public final EditText etQrNumber;
    @NonNull
    public final ImageView ivCamera;
    @NonNull
    public final ImageView ivGallery;
    @NonNull
    public final AppCompatSpinner spinnerDay;
    @NonNull
    public final AppCompatSpinner spinnerMonth;
    @NonNull
    public final AppCompatSpinner spinnerYear;
    @NonNull
    public final CustomTextViewNotoMedium tvTitle;
    /**
     * mActivity and mViewModel are written only through the subclass setters; the getters return
     * them unchanged, so each is null until it has been set.
     */
    @Bindable
    public RegistQRActivity mActivity;
    @Bindable
    public RegistQRViewModel mViewModel;

    /**
     * The subclass passes the located views in exactly this parameter order, and _localFieldCount
     * goes to ViewDataBinding unchanged.
     */
    public ActivityRegistQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnRegistQr, AppCompatButton btnRequestQrCardAuth,
        AppCompatCheckBox checkLordpay, EditText etPrice, EditText etQrNumber, ImageView ivCamera,
        ImageView ivGallery, AppCompatSpinner spinnerDay, AppCompatSpinner spinnerMonth,
        AppCompatSpinner spinnerYear, CustomTextViewNotoMedium tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegistQr = btnRegistQr;
        this.btnRequestQrCardAuth = btnRequestQrCardAuth;
        this.checkLordpay = checkLordpay;
        this.etPrice = etPrice;
        this.etQrNumber = etQrNumber;
        this.ivCamera = ivCamera;
        this.ivGallery = ivGallery;
        this.spinnerDay = spinnerDay;
        this.spinnerMonth = spinnerMonth;
        this.spinnerYear = spinnerYear;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract so that the concrete class decides what each assignment marks dirty and whether it
     * schedules a rebind.
     */
    public abstract void setActivity(@Nullable RegistQRActivity activity);

    public abstract void setViewModel(@Nullable RegistQRViewModel viewModel);

    @Nullable
    public RegistQRActivity getActivity() {
        return mActivity;
    }

    @Nullable
    public RegistQRViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRegistQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegistQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The deprecated overload lets a caller supply its own binding component in place of the
        // default one.
        return ViewDataBinding.<ActivityRegistQrBinding>inflateInternal(inflater, R.layout.activity_regist_qr, null, false, component);
    }

    @NonNull
    public static ActivityRegistQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With a root and attachToRoot true, the inflated layout is added to root, following
        // LayoutInflater's usual rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegistQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegistQrBinding>inflateInternal(inflater, R.layout.activity_regist_qr, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from activity_regist_qr, using the default component.
     */
    public static ActivityRegistQrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegistQrBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRegistQrBinding)bind(component, view, R.layout.activity_regist_qr);
    }
}
