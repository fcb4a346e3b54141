/*
 * Declares the typed handle for row_push_before, exposing the background LinearLayout, the icon,
 * and the title, body and date text views as final fields. The constructor only stores what the
 * concrete subclass pulls out of the view tree, so each field points at one view for the binding's
 * lifetime. The static inflate overloads create a fresh row through
 * ViewDataBinding.inflateInternal with R.layout.row_push_before, and bind wraps a view that
 * already exists. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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

/**
 * Views of row_push_before that its adapter fills; no variables.
 */
public abstract class RowPushBeforeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * Unlike the other fields, this is the layout's root view, handed in from array slot 0.
   */
  @NonNull
  public final LinearLayout linearlayoutBg;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  public RowPushBeforeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout linearlayoutBg, TextView tvBody, TextView tvDate,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.linearlayoutBg = linearlayoutBg;
    this.tvBody = tvBody;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowPushBeforeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false and root is non-null, the inflater still uses root to build
    // layout params for the row but leaves adding it to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowPushBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPushBeforeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPushBeforeBinding>inflateInternal(inflater, R.layout.row_push_before, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowPushBeforeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowPushBeforeBinding>inflateInternal(inflater, R.layout.row_push_before, null, false, component);
  }

  public static RowPushBeforeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPushBeforeBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPushBeforeBinding)bind(component, view, R.layout.row_push_before);
  }
}
