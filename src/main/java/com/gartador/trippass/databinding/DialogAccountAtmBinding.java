/*
 * Binds the dialog_account_atm layout for Android data binding. It exposes the confirm button, the
 * close image and four text views as final fields, and it declares no bindable variables, so there
 * is no setter. The simpler inflate overloads add the default DataBindingUtil component and call
 * the deprecated overloads, which pass the layout id to ViewDataBinding.inflateInternal. The bind
 * overloads cast the binding that ViewDataBinding.bind resolves for that same layout id. Callers
 * fill the views directly through the fields.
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

@SuppressWarnings("unchecked")
public abstract class DialogAccountAtmBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTradeDate;

  @NonNull
  public final TextView tvTradeNo;

  /**
   * The subclass supplies the six views already located in the tree. The local field count is
   * passed on to ViewDataBinding unchanged.
   */
  public DialogAccountAtmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, ImageView ivClose, TextView tvFee, TextView tvMoney,
      TextView tvTradeDate, TextView tvTradeNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.tvFee = tvFee;
    this.tvMoney = tvMoney;
    this.tvTradeDate = tvTradeDate;
    this.tvTradeNo = tvTradeNo;
  }

  @NonNull
  public static DialogAccountAtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAccountAtmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the delegated overload uses a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountAtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Wraps a new inflation of the dialog layout with no parent.
    return ViewDataBinding.<DialogAccountAtmBinding>inflateInternal(inflater, R.layout.dialog_account_atm, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogAccountAtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAccountAtmBinding>inflateInternal(inflater, R.layout.dialog_account_atm, root, attachToRoot, component);
  }

  public static DialogAccountAtmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAccountAtmBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found through the dialog_account_atm layout id.
    return (DialogAccountAtmBinding)bind(component, view, R.layout.dialog_account_atm);
  }
}
