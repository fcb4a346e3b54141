/*
 * Holds a typed reference to the online payment menu dialog's single bound view, its body
 * LinearLayout. The static bind and inflate overloads route to ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.dialog_online_payment_menu. The overloads without
 * a component use DataBindingUtil.getDefaultComponent(). Each result is cast to this abstract
 * type.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public abstract class DialogOnlinePaymentMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearlayoutBody;

  /**
   * Only one view is kept. In DialogOnlinePaymentMenuBindingImpl it is the layout's root itself,
   * not a child found by id.
   */
  public DialogOnlinePaymentMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearlayoutBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearlayoutBody = linearlayoutBody;
  }

  public static DialogOnlinePaymentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOnlinePaymentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOnlinePaymentMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogOnlinePaymentMenuBinding)bind(component, view, R.layout.dialog_online_payment_menu);
  }

  @Deprecated
  @NonNull
  public static DialogOnlinePaymentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogOnlinePaymentMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_online_payment_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment. The caller adds the returned root wherever the
   * dialog needs it.
   */
  @NonNull
  public static DialogOnlinePaymentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOnlinePaymentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogOnlinePaymentMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_online_payment_menu, null, false, component);
  }
}
