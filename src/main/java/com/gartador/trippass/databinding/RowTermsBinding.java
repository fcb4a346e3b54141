/*
 * Gives typed access to the three views of the row_terms layout: a check image, an arrow image and
 * a title text view. Callers get a binding by inflating the layout or by wrapping a view tree that
 * already exists. The short inflate and bind overloads supply DataBindingUtil's default component
 * and delegate to the overloads that take a component, which pass R.layout.row_terms to the base
 * class. The views are found by a subclass and handed to the constructor, where they are kept in
 * final fields.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public abstract class RowTermsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivTermsArrow;

  @NonNull
  public final TextView tvTitle;

  /**
   * The two ImageView parameters come first, check then arrow, so swapping them at the call site
   * would compile yet bind the wrong images.
   */
  public RowTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, ImageView ivTermsArrow, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivTermsArrow = ivTermsArrow;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Nothing is attached when attachToRoot is false; the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RowTermsBinding bind(@NonNull View view) {
    // Wraps views already inflated from row_terms rather than inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTermsBinding>inflateInternal(inflater, R.layout.row_terms, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTermsBinding>inflateInternal(inflater, R.layout.row_terms, null, false, component);
  }

  @Deprecated
  public static RowTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base method returning a binding for the row_terms layout id.
    return (RowTermsBinding)bind(component, view, R.layout.row_terms);
  }
}
