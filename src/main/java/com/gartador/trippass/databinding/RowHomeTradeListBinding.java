/*
 * Gives the adapter for home trade-list rows typed access to the icon, four text views and the
 * underline view of row_home_trade_list. Instances are created by inflating that layout or by
 * binding an existing root. The overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Those in turn call ViewDataBinding.inflateInternal or
 * bind with R.layout.row_home_trade_list.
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
 * Views of row_home_trade_list that its adapter fills; no variables.
 */
public abstract class RowHomeTradeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStore;

  /**
   * Typed as a plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View viewUnderline;

  /**
   * Views must already be cast to the field types, and the subclass passes a local field count of
   * 0.
   */
  public RowHomeTradeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvAmount, TextView tvBalance, TextView tvDate, TextView tvStore,
      View viewUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvDate = tvDate;
    this.tvStore = tvStore;
    this.viewUnderline = viewUnderline;
  }

  @NonNull
  public static RowHomeTradeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowHomeTradeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeTradeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowHomeTradeListBinding>inflateInternal(inflater, R.layout.row_home_trade_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowHomeTradeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout params are not resolved
    // against any parent.
    return ViewDataBinding.<RowHomeTradeListBinding>inflateInternal(inflater, R.layout.row_home_trade_list, null, false, component);
  }

  public static RowHomeTradeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeTradeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding, so the view must be the root of an inflated row_home_trade_list
    // for the cast to hold.
    return (RowHomeTradeListBinding)bind(component, view, R.layout.row_home_trade_list);
  }
}
