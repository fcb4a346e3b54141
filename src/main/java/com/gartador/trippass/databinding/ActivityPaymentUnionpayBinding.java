/*
 * Declares typed view handles and two bindable variables, a PaymentUnionPayActivity and a
 * PaymentUnionPayViewModel, for the activity_payment_unionpay layout, and leaves the variable
 * setters to a concrete subclass. Callers get an instance from an inflate overload, which builds
 * the view tree from the layout, or from bind, which wraps a root that is already inflated. The
 * short overloads pass DataBindingUtil's default component to the longer ones. The caller then
 * supplies the activity and view model through the setters, so the subclass can wire the clicks
 * and the balance text.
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

import com.gartador.trippass.R;
import com.gartador.trippass.ui.qr.PaymentUnionPayActivity;
import com.gartador.trippass.ui.qr.viewmodel.PaymentUnionPayViewModel;

public abstract class ActivityPaymentUnionpayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPayment;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout linearlayoutInput;

  @NonNull
  public final TextView tvPaymentCurrency;

  @NonNull
  public final TextView tvStore;

  /**
   * The subclass's setActivity assigns this field and reads it when it builds click listeners;
   * until that call, getActivity returns null.
   */
  @Bindable
  public PaymentUnionPayActivity mActivity;

  /**
   * Assigned by setViewModel in the subclass; getViewModel returns it as it stands, so it is null
   * before the first call.
   */
  @Bindable
  public PaymentUnionPayViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track. The
   * view arguments arrive already resolved from the inflated tree and are stored once, so they are
   * final.
   */
  public ActivityPaymentUnionpayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPayment, EditText etPrice, ImageView ivBack, ImageView ivClear,
      LinearLayout linearlayoutInput, TextView tvPaymentCurrency, TextView tvStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayment = btnPayment;
    this.etPrice = etPrice;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.linearlayoutInput = linearlayoutInput;
    this.tvPaymentCurrency = tvPaymentCurrency;
    this.tvStore = tvStore;
  }

  public abstract void setActivity(@Nullable PaymentUnionPayActivity activity);

  @Nullable
  public PaymentUnionPayActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable PaymentUnionPayViewModel viewModel);

  @Nullable
  public PaymentUnionPayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPaymentUnionpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentUnionpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentUnionpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the new tree is never attached, so the caller must add
    // the root view itself.
    return ViewDataBinding.<ActivityPaymentUnionpayBinding>inflateInternal(inflater, R.layout.activity_payment_unionpay, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentUnionpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentUnionpayBinding>inflateInternal(inflater, R.layout.activity_payment_unionpay, root, attachToRoot, component);
  }

  public static ActivityPaymentUnionpayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentUnionpayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPaymentUnionpayBinding)bind(component, view, R.layout.activity_payment_unionpay);
  }
}
