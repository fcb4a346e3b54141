/*
 * Binds the dialog_account_present_receive layout for Android data binding. It keeps the close
 * image, the title text view and five custom medium-weight text views as final fields, and it
 * declares no bindable variable, so callers set text on the fields directly. The simpler inflate
 * overloads add the default DataBindingUtil component and call the deprecated overloads, which
 * pass the layout id and the optional root to ViewDataBinding.inflateInternal. bind resolves an
 * already inflated view through ViewDataBinding.bind with the same layout id and casts the result
 * to this type.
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
import com.gartador.trippass.custom.CustomTextViewNotoMedium;

@SuppressWarnings("unchecked")
public abstract class DialogAccountPresentReceiveBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CustomTextViewNotoMedium tvMemberPhone;

  @NonNull
  public final CustomTextViewNotoMedium tvPresentMoney;

  @NonNull
  public final CustomTextViewNotoMedium tvSender;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomTextViewNotoMedium tvTradeNumber;

  @NonNull
  public final CustomTextViewNotoMedium tvTradeTime;

  /**
   * Receives the seven views already located in the inflated tree and stores them in order. The
   * local field count goes unchanged to the ViewDataBinding constructor.
   */
  public DialogAccountPresentReceiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, CustomTextViewNotoMedium tvMemberPhone,
      CustomTextViewNotoMedium tvPresentMoney, CustomTextViewNotoMedium tvSender, TextView tvTitle,
      CustomTextViewNotoMedium tvTradeNumber, CustomTextViewNotoMedium tvTradeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvMemberPhone = tvMemberPhone;
    this.tvPresentMoney = tvPresentMoney;
    this.tvSender = tvSender;
    this.tvTitle = tvTitle;
    this.tvTradeNumber = tvTradeNumber;
    this.tvTradeTime = tvTradeTime;
  }

  @NonNull
  public static DialogAccountPresentReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingUtil component, so the result uses the same component as
    // every other default-inflated binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAccountPresentReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the deprecated overload passes a null root and attachToRoot false,
    // so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountPresentReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAccountPresentReceiveBinding>inflateInternal(inflater, R.layout.dialog_account_present_receive, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogAccountPresentReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_account_present_receive under the given root. It attaches
    // the result only when attachToRoot is true.
    return ViewDataBinding.<DialogAccountPresentReceiveBinding>inflateInternal(inflater, R.layout.dialog_account_present_receive, root, attachToRoot, component);
  }

  public static DialogAccountPresentReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAccountPresentReceiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding through the dialog_account_present_receive layout id and casts it to
    // this type for the caller.
    return (DialogAccountPresentReceiveBinding)bind(component, view, R.layout.dialog_account_present_receive);
  }
}
