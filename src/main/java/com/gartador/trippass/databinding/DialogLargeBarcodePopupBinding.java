/*
 * Gives typed access to six views of the dialog_large_barcode_popup layout: two image views, a
 * LinearLayout and three text views. The inflate and bind overloads pass this layout's resource id
 * to ViewDataBinding, which creates the concrete subclass and fills the final fields through its
 * constructor. Overloads without a component argument use DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated forms.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public abstract class DialogLargeBarcodePopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLargeBarcode;

  @NonNull
  public final LinearLayout linearlayoutRoot;

  @NonNull
  public final TextView tvCodeOrder;

  @NonNull
  public final TextView tvLargeBarcode;

  @NonNull
  public final TextView tvLargeBarcodeTimer;

  /**
   * Parameters follow alphabetical field order. tvCodeOrder, tvLargeBarcode and
   * tvLargeBarcodeTimer are neighbouring TextViews, so a swap in the subclass would compile but
   * bind the wrong views.
   */
  public DialogLargeBarcodePopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivLargeBarcode,
      LinearLayout linearlayoutRoot, TextView tvCodeOrder, TextView tvLargeBarcode,
      TextView tvLargeBarcodeTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivLargeBarcode = ivLargeBarcode;
    this.linearlayoutRoot = linearlayoutRoot;
    this.tvCodeOrder = tvCodeOrder;
    this.tvLargeBarcode = tvLargeBarcode;
    this.tvLargeBarcodeTimer = tvLargeBarcodeTimer;
  }

  @NonNull
  public static DialogLargeBarcodePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLargeBarcodePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes are not turned into LayoutParams. The caller
    // attaches the returned root itself, which it can get from getRoot().
    return ViewDataBinding.<DialogLargeBarcodePopupBinding>inflateInternal(inflater, R.layout.dialog_large_barcode_popup, null, false, component);
  }

  @NonNull
  public static DialogLargeBarcodePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLargeBarcodePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLargeBarcodePopupBinding>inflateInternal(inflater, R.layout.dialog_large_barcode_popup, root, attachToRoot, component);
  }

  public static DialogLargeBarcodePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLargeBarcodePopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout. The cast assumes the library resolves this layout
    // id to this binding type.
    return (DialogLargeBarcodePopupBinding)bind(component, view, R.layout.dialog_large_barcode_popup);
  }
}
