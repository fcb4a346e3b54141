/*
 * Binds the activity_traffic_agree layout to a TrafficAgreeActivity and exposes the confirm
 * button, the agree-all image and the terms list as fields set once by the constructor. Each
 * inflate or bind overload without a component fills in the default binding component. It then
 * delegates to the overload that takes one, which calls ViewDataBinding with this layout's id.
 * setActivity is left abstract; the subclass stores the activity, raises a dirty bit and requests
 * a rebind.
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
import com.gartador.trippass.ui.traffic.TrafficAgreeActivity;

public abstract class ActivityTrafficAgreeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ImageView ivAgreeAll;

  @NonNull
  public final RecyclerView recylcerTerms;

  /**
   * Written by the subclass's setActivity, which also marks it dirty and requests a rebind;
   * assigning the field directly does neither, so the views would not follow the new value.
   */
  @Bindable
  public TrafficAgreeActivity mActivity;

  /**
   * _localFieldCount is how many observable values the subclass tracks; the three views are taken
   * from the subclass's bindings array.
   */
  public ActivityTrafficAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, ImageView ivAgreeAll, RecyclerView recylcerTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivAgreeAll = ivAgreeAll;
    this.recylcerTerms = recylcerTerms;
  }

  public abstract void setActivity(@Nullable TrafficAgreeActivity activity);

  @Nullable
  public TrafficAgreeActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityTrafficAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTrafficAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrafficAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrafficAgreeBinding>inflateInternal(inflater, R.layout.activity_traffic_agree, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTrafficAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrafficAgreeBinding>inflateInternal(inflater, R.layout.activity_traffic_agree, null, false, component);
  }

  public static ActivityTrafficAgreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrafficAgreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_traffic_agree.
    return (ActivityTrafficAgreeBinding)bind(component, view, R.layout.activity_traffic_agree);
  }
}
