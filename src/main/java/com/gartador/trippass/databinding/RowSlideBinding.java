/*
 * Declares the binding type for the row_slide layout, exposing its single ImageView and offering
 * static factories that either inflate the layout or bind a view that already exists. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts. Those counterparts route to ViewDataBinding.inflateInternal or bind
 * with the row_slide layout id.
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

public abstract class RowSlideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSlide;

  /**
   * Stores the view supplied by the subclass constructor, while the first three arguments go to
   * ViewDataBinding unchanged.
   */
  public RowSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSlide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSlide = ivSlide;
  }

  @NonNull
  public static RowSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view stays detached, while
    // true adds it to root.
    return ViewDataBinding.<RowSlideBinding>inflateInternal(inflater, com.gartador.trippass.R.layout.row_slide, root, attachToRoot, component);
  }

  @NonNull
  public static RowSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<RowSlideBinding>inflateInternal(inflater, com.gartador.trippass.R.layout.row_slide, null, false, component);
  }

  public static RowSlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSlideBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view under the row_slide layout id and narrows the library's
    // ViewDataBinding result to this type.
    return (RowSlideBinding)bind(component, view, com.gartador.trippass.R.layout.row_slide);
  }
}
