/*
 * Binds the one thumbnail image of row_benefit_list, which has no layout variables, so its adapter
 * sets the image directly. The inflate overloads and bind pass the row_benefit_list layout id to
 * ViewDataBinding's helpers. The no-component forms substitute DataBindingUtil's default.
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
 * Views of row_benefit_list that its adapter fills; no variables.
 */
public abstract class RowBenefitListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumb;

  /**
   * The subclass supplies ivThumb from its mapped views; it is final after this.
   */
  public RowBenefitListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
  }

  @NonNull
  public static RowBenefitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowBenefitListBinding inflate(@NonNull LayoutInflater inflater) {
    // Follows the path that inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBenefitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Shared end point of the inflate overloads; with attachToRoot false the caller adds getRoot()
    // itself.
    return ViewDataBinding.<RowBenefitListBinding>inflateInternal(inflater, R.layout.row_benefit_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowBenefitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false gives a detached root with no container layout params.
    return ViewDataBinding.<RowBenefitListBinding>inflateInternal(inflater, R.layout.row_benefit_list, null, false, component);
  }

  public static RowBenefitListBinding bind(@NonNull View view) {
    // Wraps an existing row_benefit_list view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBenefitListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from row_benefit_list.
    return (RowBenefitListBinding)bind(component, view, R.layout.row_benefit_list);
  }
}
