/*
 * Abstract binding for the row_bank layout, holding three view references: ivIcon, the root
 * LinearLayout and the text view tvBank. Inflate and bind overloads without a component fall back
 * to DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * inflate or bind R.layout.row_bank.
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

public abstract class RowBankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout linearlayoutRoot;

  @NonNull
  public final TextView tvBank;

  public RowBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout linearlayoutRoot, TextView tvBank) {
    // linearlayoutRoot is the layout's root view, since RowBankBindingImpl passes slot 0 for it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.linearlayoutRoot = linearlayoutRoot;
    this.tvBank = tvBank;
  }

  @NonNull
  public static RowBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with a null parent, so no parent layout parameters apply.
    return ViewDataBinding.<RowBankBinding>inflateInternal(inflater, R.layout.row_bank, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RowBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBankBinding>inflateInternal(inflater, R.layout.row_bank, root, attachToRoot, component);
  }

  public static RowBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBankBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the layout-specific binding for R.layout.row_bank to this type.
    return (RowBankBinding)bind(component, view, R.layout.row_bank);
  }
}
