/*
 * Defines the typed view holder for the activity_login_face layout. It exposes tvTitle and holds
 * the LoginFaceActivity and LoginFaceViewModel that the layout reads. The inflate overloads that
 * take no component pass DataBindingUtil's default component on to the ones that do, and those
 * inflate R.layout.activity_login_face through ViewDataBinding. bind casts the result of
 * ViewDataBinding.bind to this type. The setters are abstract, so the subclass decides whether a
 * new value triggers a rebind.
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
import com.gartador.trippass.custom.CustomTextViewNotoMedium;
import com.gartador.trippass.ui.join.LoginFaceActivity;
import com.gartador.trippass.ui.join.viewmodel.LoginFaceViewModel;

public abstract class ActivityLoginFaceBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewNotoMedium tvTitle;

  @Bindable
  public LoginFaceActivity mActivity;

  @Bindable
  public LoginFaceViewModel mViewModel;

  /**
   * Receives tvTitle already found by the subclass; _localFieldCount is the number of observed
   * fields it tracks, passed on to ViewDataBinding.
   */
  public ActivityLoginFaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextViewNotoMedium tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable LoginFaceActivity activity);

  @Nullable
  public LoginFaceActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable LoginFaceViewModel viewModel);

  @Nullable
  public LoginFaceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginFaceBinding>inflateInternal(inflater, R.layout.activity_login_face, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the layout gets no parent layout params and is
    // attached to nothing.
    return ViewDataBinding.<ActivityLoginFaceBinding>inflateInternal(inflater, R.layout.activity_login_face, null, false, component);
  }

  public static ActivityLoginFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for a view inflated from
    // activity_login_face.
    return (ActivityLoginFaceBinding)bind(component, view, R.layout.activity_login_face);
  }
}
