/*
 * Exposes the views of the fragment_step1 layout, a back icon and two text views, along with a
 * bindable Step1Fragment variable that layout expressions use. The static inflate and bind methods
 * create or attach the binding through the data binding library, which supplies the concrete
 * subclass that implements setFragment.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.join.Step1Fragment;

/**
 * Abstract so the library can provide the layout-specific implementation. The view fields are
 * final and assigned once in the constructor.
 */
public abstract class FragmentStep1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the fragment last passed to setFragment. It is null until that call, and the
   * implementation attaches no click handlers while it is null.
   */
  @Bindable
  public Step1Fragment mFragment;

  public FragmentStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvBody, TextView tvTitle) {
    // Initialises the base binding, then stores each view argument unchanged into its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  public abstract void setFragment(@Nullable Step1Fragment Fragment);

  @Nullable
  public Step1Fragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component, then delegates to the four-argument overload that inflates
    // R.layout.fragment_step1.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for a freshly inflated fragment_step1. When attachToRoot is true, the
    // hierarchy is also added to root.
    return ViewDataBinding.<FragmentStep1Binding>inflateInternal(inflater, R.layout.fragment_step1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStep1Binding>inflateInternal(inflater, R.layout.fragment_step1, null, false, component);
  }

  public static FragmentStep1Binding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_step1, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views from fragment_step1, because that layout id selects the
    // binding class.
    return (FragmentStep1Binding)bind(component, view, R.layout.fragment_step1);
  }
}
