/*
 * Binding for row_traffic_ic that holds five view references, set once in the constructor by the
 * RowTrafficIcBindingImpl subclass from the inflated tree. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.row_traffic_ic, and the shorter ones supply
 * DataBindingUtil.getDefaultComponent(). bind instead attaches to a view that is already inflated
 * and casts the result.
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
 * Views of row_traffic_ic that its adapter fills; no variables.
 */
public abstract class RowTrafficIcBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvType;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0. The views arrive
   * in the order ivIcon, ivIconAmount, tvAmount, tvBalance, tvType, which is not the order of
   * their slots in the subclass's id table.
   */
  public RowTrafficIcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivIconAmount, TextView tvAmount, TextView tvBalance,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivIconAmount = ivIconAmount;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvType = tvType;
  }

  @NonNull
  public static RowTrafficIcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the row to
    // its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowTrafficIcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTrafficIcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, so the generic type must match
    // the layout's binding class.
    return ViewDataBinding.<RowTrafficIcBinding>inflateInternal(inflater, R.layout.row_traffic_ic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowTrafficIcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<RowTrafficIcBinding>inflateInternal(inflater, R.layout.row_traffic_ic, null, false, component);
  }

  public static RowTrafficIcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTrafficIcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a row_traffic_ic layout.
    return (RowTrafficIcBinding)bind(component, view, R.layout.row_traffic_ic);
  }
}
