/*
 * Declares the four typed text views of one list row and the static methods that give a binding
 * for R.layout.row_charge_list. bind wraps a view that is already inflated, while inflate builds
 * the hierarchy from the layout. In both paths the overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its @Deprecated twin, which does the work
 * and casts the ViewDataBinding result to this type.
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
import com.gartador.trippass.custom.CustomTextViewNotoMedium;
import com.gartador.trippass.custom.CustomTextViewNotoRegular;

public abstract class RowChargeListBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewNotoMedium tvCost;

  @NonNull
  public final CustomTextViewNotoRegular tvDate;

  @NonNull
  public final CustomTextViewNotoRegular tvType;

  @NonNull
  public final CustomTextViewNotoRegular tvValance;

  /**
   * The views arrive already cast by the subclass, in this parameter order; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  public RowChargeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewNotoMedium tvCost, CustomTextViewNotoRegular tvDate,
      CustomTextViewNotoRegular tvType, CustomTextViewNotoRegular tvValance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCost = tvCost;
    this.tvDate = tvDate;
    this.tvType = tvType;
    this.tvValance = tvValance;
  }

  public static RowChargeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowChargeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the default mapper builds for the view; the cast assumes
    // that binding is this type.
    return (RowChargeListBinding)bind(component, view, R.layout.row_charge_list);
  }

  @NonNull
  public static RowChargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters for the row's top view.
    return (RowChargeListBinding)inflateInternal(inflater, R.layout.row_charge_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowChargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false builds the row detached, so its top view gets no layout parameters
    // from a parent.
    return (RowChargeListBinding)inflateInternal(inflater, R.layout.row_charge_list, null, false, component);
  }
}
