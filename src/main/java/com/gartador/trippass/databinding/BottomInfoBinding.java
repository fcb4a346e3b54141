/*
 * Binds the bottom_info layout for Android data binding. It exposes the card view, the arrow image
 * and the spacer view as final fields, and it holds the bindable fragment variable that the
 * layout's click expression reads. The simpler inflate overloads add the default DataBindingUtil
 * component and call the deprecated overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal. The bind overloads cast the result of ViewDataBinding.bind for
 * the same layout id. setFragment is abstract, so the concrete subclass stores the fragment and
 * triggers the rebind.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.home.HomeFragment;

@SuppressWarnings("unchecked")
public abstract class BottomInfoBinding extends ViewDataBinding {

  @NonNull
  public final CardView carviewTrippay;

  @NonNull
  public final ImageView ivBuisinessArrow;

  @NonNull
  public final View viewBuisinessSpace;

  /**
   * Holds the fragment the layout calls into. It is written by the subclass's setFragment, read by
   * getFragment, and null until set.
   */
  @Bindable
  public HomeFragment mFragment;

  /**
   * Takes views already found in the inflated tree by the subclass, and passes the local field
   * count on to ViewDataBinding.
   */
  public BottomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView carviewTrippay, ImageView ivBuisinessArrow, View viewBuisinessSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carviewTrippay = carviewTrippay;
    this.ivBuisinessArrow = ivBuisinessArrow;
    this.viewBuisinessSpace = viewBuisinessSpace;
  }

  public abstract void setFragment(@Nullable HomeFragment fragment);

  @Nullable
  public HomeFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static BottomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, because the deprecated overload uses a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomInfoBinding>inflateInternal(inflater, R.layout.bottom_info, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BottomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomInfoBinding>inflateInternal(inflater, R.layout.bottom_info, root, attachToRoot, component);
  }

  public static BottomInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the bottom_info layout id and casts it for the caller.
    return (BottomInfoBinding)bind(component, view, R.layout.bottom_info);
  }
}
