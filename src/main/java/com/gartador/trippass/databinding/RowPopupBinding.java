/*
 * Declares the typed handle for row_popup, which holds its single ImageView, and gives the static
 * entry points that build one. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.row_popup, and the bind overloads wrap a view that is already inflated. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

/**
 * Views of row_popup that its adapter fills; no variables.
 */
public abstract class RowPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPopup;

  public RowPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPopup) {
    // The local field count is passed on unchanged; the concrete subclass supplies 0 because
    // nothing in the layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPopup = ivPopup;
  }

  @NonNull
  public static RowPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new row gets no layout params from a container and is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPopupBinding>inflateInternal(inflater, R.layout.row_popup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowPopupBinding>inflateInternal(inflater, R.layout.row_popup, null, false, component);
  }

  public static RowPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_popup; the lookup by layout id is what ties
    // the view to this binding type.
    return (RowPopupBinding)bind(component, view, R.layout.row_popup);
  }
}
