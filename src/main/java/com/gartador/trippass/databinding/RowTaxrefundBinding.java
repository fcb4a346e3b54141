/*
 * Gives typed access to the four text views of the row_taxrefund layout: date, used money, state
 * and refund. Callers inflate a row through the inflate overloads or attach to an existing view
 * through bind. The short overloads add DataBindingUtil's default component and pass control to
 * the overloads that take a component, which call the base class with R.layout.row_taxrefund. A
 * subclass resolves the views and passes them to the constructor in alphabetical field order, not
 * in the order they appear in the layout.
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

public abstract class RowTaxrefundBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUsedMoney;

  /**
   * Parameters arrive as tvDate, tvRefund, tvState, tvUsedMoney; whoever calls this must pass
   * views in that order or the fields get the wrong text views.
   */
  public RowTaxrefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvRefund, TextView tvState, TextView tvUsedMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvRefund = tvRefund;
    this.tvState = tvState;
    this.tvUsedMoney = tvUsedMoney;
  }

  @NonNull
  public static RowTaxrefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Leaves attaching to the caller when attachToRoot is false; the parent then only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowTaxrefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent, which the caller must add to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RowTaxrefundBinding bind(@NonNull View view) {
    // Binds to a tree that is already inflated from row_taxrefund.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTaxrefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTaxrefundBinding>inflateInternal(inflater, R.layout.row_taxrefund, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowTaxrefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTaxrefundBinding>inflateInternal(inflater, R.layout.row_taxrefund, null, false, component);
  }

  @Deprecated
  public static RowTaxrefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the base method returns a binding for the row_taxrefund layout id.
    return (RowTaxrefundBinding)bind(component, view, R.layout.row_taxrefund);
  }
}
