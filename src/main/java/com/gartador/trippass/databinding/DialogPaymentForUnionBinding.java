/*
 * Holds typed references to the views of the union payment dialog: cancel and payment buttons, a
 * close icon, and currency, currency amount and store text views. Compared with
 * DialogPaymentBinding, it has no tvRemainningBalance or tvWon field. The static bind and inflate
 * overloads pass R.layout.dialog_payment_for_union to ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The returned binding is cast to this abstract type.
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

public abstract class DialogPaymentForUnionBinding extends ViewDataBinding {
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
  public final TextView tvStore;

  /**
   * The order is btnCancel, btnPayment, ivClose, tvCurrency, tvCurrencyAmount, tvStore. The last
   * three share the TextView type, so a misordered caller still compiles.
   */
  public DialogPaymentForUnionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnPayment, ImageView ivClose,
      TextView tvCurrency, TextView tvCurrencyAmount, TextView tvStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnPayment = btnPayment;
    this.ivClose = ivClose;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyAmount = tvCurrencyAmount;
    this.tvStore = tvStore;
  }

  public static DialogPaymentForUnionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPaymentForUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for a view tree inflated from R.layout.dialog_payment_for_union and casts
   * it. A view from another layout would not yield this type.
   */
  @Deprecated
  public static DialogPaymentForUnionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPaymentForUnionBinding)bind(component, view, R.layout.dialog_payment_for_union);
  }

  @Deprecated
  @NonNull
  public static DialogPaymentForUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPaymentForUnionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_payment_for_union, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaymentForUnionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPaymentForUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogPaymentForUnionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_payment_for_union, null, false, component);
  }
}
