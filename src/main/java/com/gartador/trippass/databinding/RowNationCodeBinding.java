/*
 * Gives the adapter for nation-code rows the ImageView and TextView of row_nation_code. Instances
 * are created by inflating that layout or by binding an inflated root. The overloads without a
 * component add DataBindingUtil.getDefaultComponent() and forward to ones that call
 * ViewDataBinding.inflateInternal or bind with R.layout.row_nation_code.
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

/**
 * Views of row_nation_code that its adapter fills; no variables.
 */
public abstract class RowNationCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNation;

  @NonNull
  public final TextView tvNation;

  /**
   * Only these two views have ids in the layout, and the subclass passes a local field count of 0.
   */
  public RowNationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNation, TextView tvNation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNation = ivNation;
    this.tvNation = tvNation;
  }

  @NonNull
  public static RowNationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowNationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNationCodeBinding>inflateInternal(inflater, R.layout.row_nation_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowNationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root's layout params unresolved. Use the
    // overload that takes the parent for list rows.
    return ViewDataBinding.<RowNationCodeBinding>inflateInternal(inflater, R.layout.row_nation_code, null, false, component);
  }

  public static RowNationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated row_nation_code.
    return (RowNationCodeBinding)bind(component, view, R.layout.row_nation_code);
  }
}
