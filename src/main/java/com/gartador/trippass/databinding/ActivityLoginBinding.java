/*
 * Defines the typed view holder for the activity_login layout. It exposes three views as fields
 * and holds the LoginActivity and LoginViewModel that the layout's expressions read. Static
 * inflate and bind methods create instances. The overloads that take no component pass
 * DataBindingUtil's default component to the overloads that do, and those hand the layout id to
 * ViewDataBinding. The two setters are abstract, so the subclass decides how a new value is
 * flagged for rebinding; the getters return the stored fields.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.join.LoginActivity;
import com.gartador.trippass.ui.join.viewmodel.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etId;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPassword;

  @Bindable
  public LoginActivity mActivity;

  @Bindable
  public LoginViewModel mViewModel;

  /**
   * Receives views the subclass has already found under the inflated root; _localFieldCount is the
   * number of observed fields the subclass tracks, passed on to ViewDataBinding.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etId, ImageView ivBack, TextView tvPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etId = etId;
    this.ivBack = ivBack;
    this.tvPassword = tvPassword;
  }

  public abstract void setActivity(@Nullable LoginActivity activity);

  /**
   * Returns whatever setActivity last stored, or null before any call.
   */
  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_login and returns the binding attached to its
    // root, cast to this type.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the layout gets no parent layout params and is
    // attached to nothing.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for a view inflated from
    // activity_login; the result is cast to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
