/*
 * Binds row_benefit's single thumbnail image, which the adapter sets directly because the binding
 * declares no variables. Every inflate overload ends in inflateInternal with the row_benefit
 * layout id. bind wraps a view that was already inflated. When no component is given, the default
 * from DataBindingUtil is used.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

/**
 * Views of row_benefit that its adapter fills; no variables.
 */
public abstract class RowBenefitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumb;

  /**
   * ivThumb comes from the subclass's bindings array and stays fixed for the binding's lifetime.
   */
  public RowBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
  }

  @NonNull
  public static RowBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the no-parent path, leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root at once; list adapters pass false.
    return ViewDataBinding.<RowBenefitBinding>inflateInternal(inflater, R.layout.row_benefit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the returned root has no container layout params.
    return ViewDataBinding.<RowBenefitBinding>inflateInternal(inflater, R.layout.row_benefit, null, false, component);
  }

  public static RowBenefitBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated row_benefit view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views inflated from row_benefit.
    return (RowBenefitBinding)bind(component, view, R.layout.row_benefit);
  }
}
