/*
 * Abstract binding for the row_account_manage layout, holding five view references: two icons and
 * three text views named for a date, a remaining amount and a used amount. No bindable variable is
 * declared. Inflate and bind overloads without a component supply DataBindingUtil's default
 * component, and the deprecated overloads inflate or bind R.layout.row_account_manage.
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

public abstract class RowAccountManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconSub;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRemainingMoney;

  @NonNull
  public final TextView tvUsedMoney;

  public RowAccountManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivIconSub, TextView tvDate, TextView tvRemainingMoney,
      TextView tvUsedMoney) {
    // Fields are final and set only here, so the held views cannot be swapped after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivIconSub = ivIconSub;
    this.tvDate = tvDate;
    this.tvRemainingMoney = tvRemainingMoney;
    this.tvUsedMoney = tvUsedMoney;
  }

  @NonNull
  public static RowAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<RowAccountManageBinding>inflateInternal(inflater, R.layout.row_account_manage, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RowAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAccountManageBinding>inflateInternal(inflater, R.layout.row_account_manage, root, attachToRoot, component);
  }

  public static RowAccountManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAccountManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the layout-specific binding for R.layout.row_account_manage to this type.
    return (RowAccountManageBinding)bind(component, view, R.layout.row_account_manage);
  }
}
