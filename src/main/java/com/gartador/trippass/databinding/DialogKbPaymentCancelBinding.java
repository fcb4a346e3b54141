/*
 * Gives typed access to three views of the dialog_kb_payment_cancel layout: a button, an image and
 * a title text. Every inflate and bind overload passes this layout's resource id to
 * ViewDataBinding, and the library creates the concrete subclass, whose constructor fills the
 * final view fields. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and then forward to the deprecated forms that take a
 * component.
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

public abstract class DialogKbPaymentCancelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views the subclass found. _localFieldCount is the number of observable fields the
   * subclass watches.
   */
  public DialogKbPaymentCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, ImageView ivQr, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivQr = ivQr;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogKbPaymentCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and with attachToRoot false. The root's layout attributes therefore
    // get no parent LayoutParams, and the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogKbPaymentCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogKbPaymentCancelBinding>inflateInternal(inflater, R.layout.dialog_kb_payment_cancel, null, false, component);
  }

  @NonNull
  public static DialogKbPaymentCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogKbPaymentCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogKbPaymentCancelBinding>inflateInternal(inflater, R.layout.dialog_kb_payment_cancel, root, attachToRoot, component);
  }

  public static DialogKbPaymentCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKbPaymentCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout as inflated. The cast relies on the library
    // resolving this layout id to this binding type.
    return (DialogKbPaymentCancelBinding)bind(component, view, R.layout.dialog_kb_payment_cancel);
  }
}
