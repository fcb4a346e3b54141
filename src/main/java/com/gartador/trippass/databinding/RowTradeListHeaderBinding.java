/*
 * Declares the typed handle for row_trade_list_header, exposing its single date TextView. The
 * concrete subclass finds that view and passes it to the constructor, which stores it in a final
 * field. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.row_trade_list_header, and bind wraps a view that is already inflated. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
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
 * Views of row_trade_list_header that its adapter fills; no variables.
 */
public abstract class RowTradeListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  /**
   * The view arrives from slot 1 of the subclass's binding array.
   */
  public RowTradeListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
  }

  @NonNull
  public static RowTradeListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the parent with attachToRoot false lets the header take its layout params from the
    // parent without being added to it yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowTradeListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTradeListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTradeListHeaderBinding>inflateInternal(inflater, R.layout.row_trade_list_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowTradeListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowTradeListHeaderBinding>inflateInternal(inflater, R.layout.row_trade_list_header, null, false, component);
  }

  public static RowTradeListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTradeListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTradeListHeaderBinding)bind(component, view, R.layout.row_trade_list_header);
  }
}
