/*
 * Gives typed access to three views of the row_terms_my layout: the row's menu container, an arrow
 * container and a title text view. Rows are obtained by inflating the layout or by binding to an
 * existing view. The short overloads fill in DataBindingUtil's default component and forward to
 * the overloads that take a component, which call the base class with R.layout.row_terms_my. A
 * subclass finds the views; here the root container itself is one of the fields instead of being
 * kept separately.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public abstract class RowTermsMyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearTermsArrow;

  @NonNull
  public final LinearLayout linearlayoutMenu;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both LinearLayout parameters share a type, so the arrow container must come before the menu
   * container or the two fields are swapped without any error.
   */
  public RowTermsMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearTermsArrow, LinearLayout linearlayoutMenu, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearTermsArrow = linearTermsArrow;
    this.linearlayoutMenu = linearlayoutMenu;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowTermsMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters; the caller must attach
    // the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowTermsMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RowTermsMyBinding bind(@NonNull View view) {
    // Binds to a tree already inflated from row_terms_my.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTermsMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTermsMyBinding>inflateInternal(inflater, R.layout.row_terms_my, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowTermsMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTermsMyBinding>inflateInternal(inflater, R.layout.row_terms_my, null, false, component);
  }

  @Deprecated
  public static RowTermsMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base method returns a binding built for the row_terms_my layout id.
    return (RowTermsMyBinding)bind(component, view, R.layout.row_terms_my);
  }
}
