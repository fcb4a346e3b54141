/*
 * Exposes the fragment_join_email_step1 layout through a binding that holds no view fields, only a
 * bindable JoinEmailStep1Fragment. Every static factory reaches the data binding library with this
 * one layout id. The overloads without a component argument pass DataBindingUtil's default
 * component. Setting the fragment is abstract, so its effect on the views is defined in a
 * subclass.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.join.JoinEmailStep1Fragment;

public abstract class FragmentJoinEmailStep1Binding extends ViewDataBinding {
  /**
   * Starts null and is returned as is by getFragment.
   */
  @Bindable
  public JoinEmailStep1Fragment mFragment;

  public FragmentJoinEmailStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentJoinEmailStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJoinEmailStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, and that overload calls
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  @NonNull
  public static FragmentJoinEmailStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinEmailStep1Binding>inflateInternal(inflater, R.layout.fragment_join_email_step1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJoinEmailStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  @NonNull
  public static FragmentJoinEmailStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root comes back detached for the caller to
    // place.
    return ViewDataBinding.<FragmentJoinEmailStep1Binding>inflateInternal(inflater, R.layout.fragment_join_email_step1, null, false, component);
  }

  @Deprecated
  public static FragmentJoinEmailStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general ViewDataBinding result to this type.
    return (FragmentJoinEmailStep1Binding)bind(component, view, R.layout.fragment_join_email_step1);
  }

  public abstract void setFragment(@Nullable JoinEmailStep1Fragment Fragment);

  @Nullable
  public JoinEmailStep1Fragment getFragment() {
    return mFragment;
  }
}
