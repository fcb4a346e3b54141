/*
 * Gives typed access to seven views of the dialog_krw_and_exchange layout: three image views and
 * four text views. Every inflate and bind overload passes this layout's resource id to
 * ViewDataBinding, which creates the concrete subclass and fills the final fields through its
 * constructor. Overloads without a component argument supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated forms that take a component, so both paths end in the same library
 * call.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public abstract class DialogKrwAndExchangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivExchangeIcon;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvExchangeAmount;

  @NonNull
  public final TextView tvExchangeName;

  @NonNull
  public final TextView tvTrippayBalance;

  /**
   * Parameters follow the field names in alphabetical order, not the order of the ids in the
   * layout. The subclass matches each parameter to its view by array index.
   */
  public DialogKrwAndExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivExchangeIcon, ImageView ivFlag,
      TextView tvExchange, TextView tvExchangeAmount, TextView tvExchangeName,
      TextView tvTrippayBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivExchangeIcon = ivExchangeIcon;
    this.ivFlag = ivFlag;
    this.tvExchange = tvExchange;
    this.tvExchangeAmount = tvExchangeAmount;
    this.tvExchangeName = tvExchangeName;
    this.tvTrippayBalance = tvTrippayBalance;
  }

  @NonNull
  public static DialogKrwAndExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogKrwAndExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogKrwAndExchangeBinding>inflateInternal(inflater, R.layout.dialog_krw_and_exchange, null, false, component);
  }

  @NonNull
  public static DialogKrwAndExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass a parent with attachToRoot false to let the parent supply LayoutParams for the root
    // without adding the view to it. With attachToRoot true the root is also added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogKrwAndExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogKrwAndExchangeBinding>inflateInternal(inflater, R.layout.dialog_krw_and_exchange, root, attachToRoot, component);
  }

  public static DialogKrwAndExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKrwAndExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this on a view already inflated from this layout. The cast assumes the library resolves
    // this layout id to this binding type.
    return (DialogKrwAndExchangeBinding)bind(component, view, R.layout.dialog_krw_and_exchange);
  }
}
