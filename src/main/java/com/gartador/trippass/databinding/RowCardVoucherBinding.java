/*
 * Exposes the twelve views of row_card_voucher to the adapter that fills each voucher row: icons,
 * text views and three grouping LinearLayouts. Instances are built either by inflating the layout
 * or by binding an existing root view. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.row_card_voucher. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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
 * Views of row_card_voucher that its adapter fills; no variables.
 */
public abstract class RowCardVoucherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExpireDate;

  @NonNull
  public final ImageView ivIntroduce;

  @NonNull
  public final ImageView ivIssueDate;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout linearlayoutBody;

  @NonNull
  public final LinearLayout linearlayoutIntroduce;

  @NonNull
  public final LinearLayout linearlayoutLogo;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvIssueDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvType;

  /**
   * Views arrive already cast, in the fields' alphabetical order. A caller building the argument
   * list from slot numbers must reorder them, because that order does not follow where the views
   * sit in the layout.
   */
  public RowCardVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExpireDate, ImageView ivIntroduce, ImageView ivIssueDate, ImageView ivSelect,
      LinearLayout linearlayoutBody, LinearLayout linearlayoutIntroduce,
      LinearLayout linearlayoutLogo, TextView tvExpireDate, TextView tvIntroduce,
      TextView tvIssueDate, TextView tvMoney, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpireDate = ivExpireDate;
    this.ivIntroduce = ivIntroduce;
    this.ivIssueDate = ivIssueDate;
    this.ivSelect = ivSelect;
    this.linearlayoutBody = linearlayoutBody;
    this.linearlayoutIntroduce = linearlayoutIntroduce;
    this.linearlayoutLogo = linearlayoutLogo;
    this.tvExpireDate = tvExpireDate;
    this.tvIntroduce = tvIntroduce;
    this.tvIssueDate = tvIssueDate;
    this.tvMoney = tvMoney;
    this.tvType = tvType;
  }

  @NonNull
  public static RowCardVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. Passing the list parent with attachToRoot false lets
    // the root's layout params resolve while leaving the adding of the row to the list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCardVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCardVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCardVoucherBinding>inflateInternal(inflater, R.layout.row_card_voucher, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowCardVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null here, so layout params declared on the root are not applied against a
    // parent.
    return ViewDataBinding.<RowCardVoucherBinding>inflateInternal(inflater, R.layout.row_card_voucher, null, false, component);
  }

  public static RowCardVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCardVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated row_card_voucher, since bind
    // returns the general ViewDataBinding type.
    return (RowCardVoucherBinding)bind(component, view, R.layout.row_card_voucher);
  }
}
