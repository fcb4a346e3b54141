/*
 * Provides the typed binding for fragment_join_email_step5. It exposes the layout's two TextViews
 * and one bindable fragment variable, with no view model. Instances come from inflate, which
 * builds the view tree for that layout, or from bind, which wraps an already inflated root.
 * Overloads without a component pass the default one on. Subclasses implement setFragment, and
 * getFragment reads back the value it stored.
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
import com.gartador.trippass.ui.join.JoinEmailStep5Fragment;

public abstract class FragmentJoinEmailStep5Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Stored by the concrete setFragment. getFragment returns it and gives null until a fragment has
   * been set.
   */
  @Bindable
  public JoinEmailStep5Fragment mFragment;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, and the two TextViews are kept as final
   * fields for direct access.
   */
  public FragmentJoinEmailStep5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvExplain, TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExplain = tvExplain;
    this.tvSubTitle = tvSubTitle;
  }

  public abstract void setFragment(@Nullable JoinEmailStep5Fragment fragment);

  @Nullable
  public JoinEmailStep5Fragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentJoinEmailStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJoinEmailStep5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinEmailStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the step-5 layout id. When attachToRoot is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentJoinEmailStep5Binding>inflateInternal(inflater, R.layout.fragment_join_email_step5, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJoinEmailStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is left detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentJoinEmailStep5Binding>inflateInternal(inflater, R.layout.fragment_join_email_step5, null, false, component);
  }

  public static FragmentJoinEmailStep5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJoinEmailStep5Binding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of fragment_join_email_step5 for this cast to hold.
    return (FragmentJoinEmailStep5Binding)bind(component, view, R.layout.fragment_join_email_step5);
  }
}
