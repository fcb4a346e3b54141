/*
 * Declares the binding for the spinner_order_dropdown_view layout, whose one exposed view is the
 * tvTitle text view. Static factories either inflate that layout or bind an existing view. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads. Those overloads reach ViewDataBinding.inflateInternal or bind with
 * this layout's id.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.custom.CustomTextViewNotoRegular;

public abstract class SpinnerOrderDropdownViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewNotoRegular tvTitle;

  /**
   * Keeps the text view handed over by the subclass, and the remaining arguments go to
   * ViewDataBinding unchanged.
   */
  public SpinnerOrderDropdownViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextViewNotoRegular tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SpinnerOrderDropdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerOrderDropdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root, while false uses root only for layout
    // params, and a null root leaves those params unset.
    return ViewDataBinding.<SpinnerOrderDropdownViewBinding>inflateInternal(inflater, com.gartador.trippass.R.layout.spinner_order_dropdown_view, root, attachToRoot, component);
  }

  @NonNull
  public static SpinnerOrderDropdownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerOrderDropdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached and has no layout params
    // from a container.
    return ViewDataBinding.<SpinnerOrderDropdownViewBinding>inflateInternal(inflater, com.gartador.trippass.R.layout.spinner_order_dropdown_view, null, false, component);
  }

  public static SpinnerOrderDropdownViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerOrderDropdownViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that is already inflated, identifying it by this layout's id, and casts
    // the library's result to this type.
    return (SpinnerOrderDropdownViewBinding)bind(component, view, com.gartador.trippass.R.layout.spinner_order_dropdown_view);
  }
}
