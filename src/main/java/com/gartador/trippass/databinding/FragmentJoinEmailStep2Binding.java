/*
 * Declares the typed binding for the fragment_join_email_step2 layout: a confirm button, an
 * agree-all image, a terms RecyclerView and a JoinEmailStep2Fragment variable. The inflate and
 * bind entry points all pass that layout id and a component to ViewDataBinding. The overloads
 * without a component use DataBindingUtil's default component. FragmentJoinEmailStep2BindingImpl
 * supplies setFragment and the binding logic.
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
import com.gartador.trippass.ui.join.JoinEmailStep2Fragment;

public abstract class FragmentJoinEmailStep2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ImageView ivAgreeAll;

  @NonNull
  public final RecyclerView recylcerTerms;

  /**
   * Holds the fragment that the concrete binding stores in setFragment. getFragment returns this
   * field unchanged, including null.
   */
  @Bindable
  public JoinEmailStep2Fragment mFragment;

  /**
   * The three views come from the array that the concrete class builds, so they must already be
   * cast to the right types.
   */
  public FragmentJoinEmailStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, ImageView ivAgreeAll, RecyclerView recylcerTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivAgreeAll = ivAgreeAll;
    this.recylcerTerms = recylcerTerms;
  }

  public abstract void setFragment(@Nullable JoinEmailStep2Fragment fragment);

  @Nullable
  public JoinEmailStep2Fragment getFragment() {
    return mFragment;
  }

  /**
   * Fills in the default component and calls the four-argument overload. attachToRoot decides
   * whether the inflated tree is added to root.
   */
  @NonNull
  public static FragmentJoinEmailStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJoinEmailStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinEmailStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinEmailStep2Binding>inflateInternal(inflater, R.layout.fragment_join_email_step2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJoinEmailStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinEmailStep2Binding>inflateInternal(inflater, R.layout.fragment_join_email_step2, null, false, component);
  }

  /**
   * For a view already inflated from fragment_join_email_step2. The result is cast to this type
   * inside the overload below.
   */
  public static FragmentJoinEmailStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJoinEmailStep2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJoinEmailStep2Binding)bind(component, view, R.layout.fragment_join_email_step2);
  }
}
