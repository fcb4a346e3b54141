/*
 * Holds typed references to the views of the mobile tax refund export dialog: the confirm button,
 * close icon, amount text, body text and title text. Each is stored once in a final field when the
 * layout is inflated or bound. Every static bind and inflate overload ends in ViewDataBinding.bind
 * or ViewDataBinding.inflateInternal with R.layout.dialog_mobile_taxrefund_export. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The result is cast to this
 * abstract type, so callers see only these fields, while DialogMobileTaxrefundExportBindingImpl
 * supplies the views.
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
import com.gartador.trippass.custom.CustomTextViewNotoRegular;

public abstract class DialogMobileTaxrefundExportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CustomTextViewNotoRegular tvAmount;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views in the parameter order btnConfirm, ivClose, tvAmount, tvBody, tvTitle.
   * _localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking from it.
   */
  public DialogMobileTaxrefundExportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnConfirm, ImageView ivClose,
      CustomTextViewNotoRegular tvAmount, TextView tvBody, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.tvAmount = tvAmount;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds a view tree already inflated from this layout. The cast in the two-argument overload
   * assumes the view really belongs to that layout.
   */
  public static DialogMobileTaxrefundExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMobileTaxrefundExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMobileTaxrefundExportBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogMobileTaxrefundExportBinding)bind(component, view, R.layout.dialog_mobile_taxrefund_export);
  }

  @Deprecated
  @NonNull
  public static DialogMobileTaxrefundExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogMobileTaxrefundExportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_mobile_taxrefund_export, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMobileTaxrefundExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMobileTaxrefundExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogMobileTaxrefundExportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_mobile_taxrefund_export, null, false, component);
  }
}
