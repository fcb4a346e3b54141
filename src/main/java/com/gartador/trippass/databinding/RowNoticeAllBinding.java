/*
 * Exposes the date and title text views of row_notice_all to the adapter that fills notice rows.
 * Instances are built by inflating the layout or by binding an inflated root. The plain overloads
 * add DataBindingUtil.getDefaultComponent() and forward to ones that call
 * ViewDataBinding.inflateInternal or bind with R.layout.row_notice_all.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

/**
 * Views of row_notice_all that its adapter fills; no variables.
 */
public abstract class RowNoticeAllBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views must already be cast to TextView and passed date first, then title.
   */
  public RowNoticeAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowNoticeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the list parent with attachToRoot false lets the root's layout params resolve while
    // leaving the row unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowNoticeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNoticeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNoticeAllBinding>inflateInternal(inflater, R.layout.row_notice_all, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowNoticeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowNoticeAllBinding>inflateInternal(inflater, R.layout.row_notice_all, null, false, component);
  }

  public static RowNoticeAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNoticeAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated row_notice_all.
    return (RowNoticeAllBinding)bind(component, view, R.layout.row_notice_all);
  }
}
