/*
 * Gives typed access to the fragment_empty layout, which has no view fields here and only a
 * bindable EmptyFragment variable. The static bind and inflate overloads forward to the data
 * binding library with the fragment_empty layout id. They use DataBindingUtil's default component
 * unless one is passed in. The subclass decides what setFragment does with the reference.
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
import com.gartador.trippass.ui.qr.EmptyFragment;

public abstract class FragmentEmptyBinding extends ViewDataBinding {
  @Bindable
  public EmptyFragment mFragment;

  /**
   * Only passes its arguments to ViewDataBinding, since the layout exposes no named views to
   * store.
   */
  public FragmentEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmptyBinding>inflateInternal(inflater, R.layout.fragment_empty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the default component here and hands off to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, and the root's layout
    // attributes have no parent to be applied against.
    return ViewDataBinding.<FragmentEmptyBinding>inflateInternal(inflater, R.layout.fragment_empty, null, false, component);
  }

  @Deprecated
  public static FragmentEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEmptyBinding)bind(component, view, R.layout.fragment_empty);
  }

  public abstract void setFragment(@Nullable EmptyFragment Fragment);

  @Nullable
  public EmptyFragment getFragment() {
    return mFragment;
  }
}
