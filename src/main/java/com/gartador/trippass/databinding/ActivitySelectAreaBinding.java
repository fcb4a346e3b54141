/*
 * Declares the binding for the area selection layout: three id-bearing views kept as final fields,
 * plus a bindable SelectAreaActivity that is assigned through an abstract setter. The static
 * inflate and bind methods pass the fixed activity_select_area resource to ViewDataBinding, and
 * the overloads without a component supply DataBindingUtil's default component.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartador.trippass.R;
import com.gartador.trippass.custom.CustomTextViewNotoMedium;
import com.gartador.trippass.ui.wallet.SelectAreaActivity;

public abstract class ActivitySelectAreaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final CustomTextViewNotoMedium tvTitle;

  /**
   * Bindable field that getActivity returns; it is null until a setter assigns it.
   */
  @Bindable
  public SelectAreaActivity mActivity;

  /**
   * _localFieldCount is passed to ViewDataBinding to size the slots for watched fields.
   */
  public ActivitySelectAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView recyclerview, CustomTextViewNotoMedium tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerview = recyclerview;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable SelectAreaActivity activity);

  @Nullable
  public SelectAreaActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates with no parent and never attaches the result.
    return ViewDataBinding.<ActivitySelectAreaBinding>inflateInternal(inflater, R.layout.activity_select_area, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectAreaBinding>inflateInternal(inflater, R.layout.activity_select_area, root, attachToRoot, component);
  }

  public static ActivitySelectAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy against the activity_select_area layout and casts the
    // result to this type.
    return (ActivitySelectAreaBinding)bind(component, view, R.layout.activity_select_area);
  }
}
