/*
 * Holds the five text views of row_card_reward for an adapter to fill, and offers factories that
 * either inflate the layout or wrap an already inflated row. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.row_card_reward. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), so behaviour is the same whichever entry
 * point is used.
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
 * Views of row_card_reward that its adapter fills; no variables.
 */
public abstract class RowCardRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvIssueDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0. Each view
   * argument must already be cast to its field's type.
   */
  public RowCardRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvExpireDate, TextView tvIssueDate, TextView tvMoney, TextView tvName,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExpireDate = tvExpireDate;
    this.tvIssueDate = tvIssueDate;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @NonNull
  public static RowCardRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCardRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCardRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCardRewardBinding>inflateInternal(inflater, R.layout.row_card_reward, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowCardRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root's layout params are not
    // resolved against any parent. Rows going into a list should use the overload that takes the
    // parent.
    return ViewDataBinding.<RowCardRewardBinding>inflateInternal(inflater, R.layout.row_card_reward, null, false, component);
  }

  public static RowCardRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCardRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCardRewardBinding)bind(component, view, R.layout.row_card_reward);
  }
}
