/*
 * Declares the typed handle for row_trade_list_footer, which exposes no views beyond the root that
 * ViewDataBinding already holds. The inflate overloads build the footer from
 * R.layout.row_trade_list_footer through ViewDataBinding.inflateInternal, and bind wraps an
 * existing footer view. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

/**
 * Views of row_trade_list_footer that its adapter fills; no variables.
 */
public abstract class RowTradeListFooterBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, because no child view is kept.
   */
  public RowTradeListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowTradeListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowTradeListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the footer is created detached and without layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTradeListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTradeListFooterBinding>inflateInternal(inflater, R.layout.row_trade_list_footer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowTradeListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowTradeListFooterBinding>inflateInternal(inflater, R.layout.row_trade_list_footer, null, false, component);
  }

  public static RowTradeListFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTradeListFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout resolves to this footer binding.
    return (RowTradeListFooterBinding)bind(component, view, R.layout.row_trade_list_footer);
  }
}
