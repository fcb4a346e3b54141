/*
 * Declares the typed handle for row_traffic, exposing two icons and the amount, balance, date and
 * type text views. The concrete subclass gathers these views from the inflated tree and passes
 * them in, and the constructor stores each in a final field for the life of the binding. Rows come
 * from the inflate overloads, which all call ViewDataBinding.inflateInternal with
 * R.layout.row_traffic, or from bind on an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Views of row_traffic that its adapter fills; no variables.
 */
public abstract class RowTrafficBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvType;

  /**
   * The parameters are in alphabetical name order, independent of the slots in the subclass's id
   * map.
   */
  public RowTrafficBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivIconAmount, TextView tvAmount, TextView tvBalance,
      TextView tvDate, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivIconAmount = ivIconAmount;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvDate = tvDate;
    this.tvType = tvType;
  }

  @NonNull
  public static RowTrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTrafficBinding>inflateInternal(inflater, R.layout.row_traffic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowTrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached row with no layout params taken from
    // a container.
    return ViewDataBinding.<RowTrafficBinding>inflateInternal(inflater, R.layout.row_traffic, null, false, component);
  }

  public static RowTrafficBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTrafficBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTrafficBinding)bind(component, view, R.layout.row_traffic);
  }
}
