/*
 * Holds the explanation TextView of fragment_use_infomation5 and the fragment as a layout
 * variable. Every inflate overload ends in inflateInternal with the fragment_use_infomation5
 * layout id. bind wraps a tree that was inflated earlier. Both non-deprecated entry points
 * substitute DataBindingUtil's default component. setFragment is abstract, and getFragment simply
 * returns the stored mFragment.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.mypage.UseInfomation5Fragment;

/**
 * Views of fragment_use_infomation5: the explanation text, and the fragment.
 */
public abstract class FragmentUseInfomation5Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvExplan;

  /**
   * Null until a concrete setFragment stores a value; nothing in this class assigns it.
   */
  @Bindable
  public UseInfomation5Fragment mFragment;

  /**
   * tvExplan is found by the subclass and fixed here; _localFieldCount passes through to
   * ViewDataBinding.
   */
  public FragmentUseInfomation5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvExplan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExplan = tvExplan;
  }

  public abstract void setFragment(@Nullable UseInfomation5Fragment fragment);

  @Nullable
  public UseInfomation5Fragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentUseInfomation5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUseInfomation5Binding inflate(@NonNull LayoutInflater inflater) {
    // Takes the two-argument path, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUseInfomation5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Shared target of the inflate overloads; attachToRoot true also adds the new root to root.
    return ViewDataBinding.<FragmentUseInfomation5Binding>inflateInternal(inflater, R.layout.fragment_use_infomation5, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUseInfomation5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the returned root has no parent and no container layout params.
    return ViewDataBinding.<FragmentUseInfomation5Binding>inflateInternal(inflater, R.layout.fragment_use_infomation5, null, false, component);
  }

  public static FragmentUseInfomation5Binding bind(@NonNull View view) {
    // Uses the same default component as the inflate methods.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUseInfomation5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_use_infomation5.
    return (FragmentUseInfomation5Binding)bind(component, view, R.layout.fragment_use_infomation5);
  }
}
