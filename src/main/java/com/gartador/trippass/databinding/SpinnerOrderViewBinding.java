/*
 * Declares the binding for the spinner_order_view layout, exposing a single text view, tvTitle.
 * Its static factories either inflate spinner_order_view or bind a view tree built some other way.
 * The plain overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones. Those deprecated overloads call ViewDataBinding.inflateInternal or bind with the layout
 * id.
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

public abstract class SpinnerOrderViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewNotoRegular tvTitle;

  /**
   * tvTitle comes from the subclass, which reads it out of its mapped view array before calling
   * here.
   */
  public SpinnerOrderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewNotoRegular tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SpinnerOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, and with attachToRoot false root only contributes layout params and the
    // view is not added to it.
    return ViewDataBinding.<SpinnerOrderViewBinding>inflateInternal(inflater, com.gartador.trippass.R.layout.spinner_order_view, root, attachToRoot, component);
  }

  @NonNull
  public static SpinnerOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back detached and without container layout
    // params.
    return ViewDataBinding.<SpinnerOrderViewBinding>inflateInternal(inflater, com.gartador.trippass.R.layout.spinner_order_view, null, false, component);
  }

  public static SpinnerOrderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerOrderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view under this layout's id, and the cast narrows the ViewDataBinding the
    // library returns.
    return (SpinnerOrderViewBinding)bind(component, view, com.gartador.trippass.R.layout.spinner_order_view);
  }
}
