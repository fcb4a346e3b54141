/*
 * Declares the typed handle for row_trade_list, holding the type icon and the type, date,
 * used-amount and remaining-amount text views. The concrete subclass locates these views once and
 * passes them to the constructor, after which the fields never change. Rows are created through
 * the inflate overloads, which all reach ViewDataBinding.inflateInternal with
 * R.layout.row_trade_list, or attached to an existing view through bind. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
 * Views of row_trade_list that its adapter fills; no variables.
 */
public abstract class RowTradeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRemainingMoney;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUsedMoney;

  /**
   * The parameters are in alphabetical name order, not the slot order of the subclass's id map, so
   * the subclass must reorder its array when calling this.
   */
  public RowTradeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivType, TextView tvDate, TextView tvRemainingMoney, TextView tvType,
      TextView tvUsedMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.tvDate = tvDate;
    this.tvRemainingMoney = tvRemainingMoney;
    this.tvType = tvType;
    this.tvUsedMoney = tvUsedMoney;
  }

  @NonNull
  public static RowTradeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowTradeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTradeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTradeListBinding>inflateInternal(inflater, R.layout.row_trade_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowTradeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowTradeListBinding>inflateInternal(inflater, R.layout.row_trade_list, null, false, component);
  }

  /**
   * Needs a view that was inflated from row_trade_list; it does not inflate anything itself.
   */
  public static RowTradeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTradeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTradeListBinding)bind(component, view, R.layout.row_trade_list);
  }
}
