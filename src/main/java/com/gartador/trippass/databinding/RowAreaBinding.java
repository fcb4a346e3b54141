/*
 * Binds the row_area layout: a check image, a flag image, the area name in a
 * CustomTextViewNotoRegular, and the container linearBg. The binding declares no variables, so the
 * adapter fills these views directly. The inflate overloads and bind all pass the row_area layout
 * id to the ViewDataBinding helpers. When no component is given, DataBindingUtil's default is
 * used.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.custom.CustomTextViewNotoRegular;

/**
 * Views of row_area that its adapter fills; linearBg is the root. No variables.
 */
public abstract class RowAreaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivFlag;

  /**
   * Also the root view, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout linearBg;

  @NonNull
  public final CustomTextViewNotoRegular tvArea;

  /**
   * The subclass finds all four views and passes them in; all four fields are final once set.
   */
  public RowAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, ImageView ivFlag, LinearLayout linearBg,
      CustomTextViewNotoRegular tvArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivFlag = ivFlag;
    this.linearBg = linearBg;
    this.tvArea = tvArea;
  }

  @NonNull
  public static RowAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes through the four-argument overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which suits rows that a list attaches later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; for list rows it is normally false, because
    // the list adds the row itself.
    return ViewDataBinding.<RowAreaBinding>inflateInternal(inflater, R.layout.row_area, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no layout params come from a container.
    return ViewDataBinding.<RowAreaBinding>inflateInternal(inflater, R.layout.row_area, null, false, component);
  }

  public static RowAreaBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated row_area view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view was inflated from row_area.
    return (RowAreaBinding)bind(component, view, R.layout.row_area);
  }
}
