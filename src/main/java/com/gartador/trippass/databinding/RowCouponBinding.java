/*
 * Holds the single image view of one row layout and offers static ways to get its binding. One way
 * binds an existing view, and the other inflates R.layout.row_coupon. Each non-deprecated method
 * passes DataBindingUtil.getDefaultComponent() to the deprecated overload, which does the work and
 * casts the result.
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

public abstract class RowCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumb;

  /**
   * ivThumb comes already cast from the subclass, and _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  public RowCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
  }

  public static RowCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from row_coupon; the cast assumes the binding built for that layout
    // id is a RowCouponBinding.
    return (RowCouponBinding)bind(component, view, R.layout.row_coupon);
  }

  @NonNull
  public static RowCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a non-null root sizes the row for root without adding it.
    return (RowCouponBinding)inflateInternal(inflater, R.layout.row_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static RowCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the row with no parent at all, so its top view gets no layout parameters from one.
    return (RowCouponBinding)inflateInternal(inflater, R.layout.row_coupon, null, false, component);
  }
}
