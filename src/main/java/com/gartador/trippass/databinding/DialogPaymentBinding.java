/*
 * Holds typed references to the payment dialog's views: cancel and payment buttons, a close icon,
 * and text views for currency, currency amount, tvRemainningBalance, store and tvWon. All are set
 * once at bind time. The static bind and inflate overloads pass R.layout.dialog_payment to
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). The result is cast to this abstract type.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public abstract class DialogPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnPayment;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvCurrencyAmount;

  @NonNull
  public final TextView tvRemainningBalance;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvWon;

  /**
   * Eight views arrive in the order: both buttons, then ivClose, then the TextViews. Five
   * parameters share the TextView type, so a caller that swaps two of them still compiles but
   * attaches each field to the wrong view.
   */
  public DialogPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnPayment, ImageView ivClose,
      TextView tvCurrency, TextView tvCurrencyAmount, TextView tvRemainningBalance,
      TextView tvStore, TextView tvWon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnPayment = btnPayment;
    this.ivClose = ivClose;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyAmount = tvCurrencyAmount;
    this.tvRemainningBalance = tvRemainningBalance;
    this.tvStore = tvStore;
    this.tvWon = tvWon;
  }

  public static DialogPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPaymentBinding)bind(component, view, R.layout.dialog_payment);
  }

  @Deprecated
  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_payment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to place the returned
   * root.
   */
  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_payment, null, false, component);
  }
}
