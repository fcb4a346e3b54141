/*
 * Exposes the views of the fragment_step2 layout, a confirm button, two icons and a RecyclerView,
 * as typed final fields, along with a bindable Step2Fragment variable. The static inflate methods
 * build the layout and its binding through the data binding library, and bind wraps an existing
 * view. The concrete subclass that the library supplies implements setFragment.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.join.Step2Fragment;

/**
 * Abstract so the library can supply the implementation for this layout. Every view field is final
 * and set once in the constructor.
 */
public abstract class FragmentStep2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ImageView ivAgreeAll;

  @NonNull
  public final ImageView ivBack;

  /**
   * The RecyclerView's adapter and layout manager are not set here, so whoever uses the binding
   * must supply them before any rows appear.
   */
  @NonNull
  public final RecyclerView recylcerTerms;

  /**
   * The fragment last passed to setFragment, or null until that call.
   */
  @Bindable
  public Step2Fragment mFragment;

  public FragmentStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, ImageView ivAgreeAll, ImageView ivBack,
      RecyclerView recylcerTerms) {
    // Initialises the base binding, then stores each view argument unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivAgreeAll = ivAgreeAll;
    this.ivBack = ivBack;
    this.recylcerTerms = recylcerTerms;
  }

  public abstract void setFragment(@Nullable Step2Fragment Fragment);

  @Nullable
  public Step2Fragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates to the overload that inflates
    // R.layout.fragment_step2.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_step2 and returns its binding. When attachToRoot is true, the hierarchy is
    // also added to root.
    return ViewDataBinding.<FragmentStep2Binding>inflateInternal(inflater, R.layout.fragment_step2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStep2Binding>inflateInternal(inflater, R.layout.fragment_step2, null, false, component);
  }

  public static FragmentStep2Binding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_step2, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from fragment_step2, because that layout id selects the
    // binding class that gets built.
    return (FragmentStep2Binding)bind(component, view, R.layout.fragment_step2);
  }
}
