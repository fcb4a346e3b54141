/*
 * Holds the views of the activity_join layout, namely its ViewPager2 and the JoinActivity variable
 * that the layout binds against, and gives static factories that inflate that layout or attach to
 * a view already inflated from it. The overloads that take no component pass DataBindingUtil's
 * default component to the deprecated overloads, and all of them use the same layout resource.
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
import androidx.viewpager2.widget.ViewPager2;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.join.JoinActivity;

/**
 * Views of activity_join: the pager that moves between the join steps, and the activity.
 */
public abstract class ActivityJoinBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the layout holds.
   */
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The activity bound to the layout, read back by getActivity; setActivity is abstract, so the
   * concrete binding decides how it is stored.
   */
  @Bindable
  public JoinActivity mActivity;

  public ActivityJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpager = viewpager;
  }

  public abstract void setActivity(@Nullable JoinActivity activity);

  @Nullable
  public JoinActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so with attachToRoot false the new view
    // is not added to root.
    return ViewDataBinding.<ActivityJoinBinding>inflateInternal(inflater, R.layout.activity_join, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinBinding>inflateInternal(inflater, R.layout.activity_join, null, false, component);
  }

  public static ActivityJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_join, since the lookup is made against that
    // layout id.
    return (ActivityJoinBinding)bind(component, view, R.layout.activity_join);
  }
}
