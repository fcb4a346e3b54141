/*
 * Declares the typed binding for the activity_sns_login layout. It exposes two status TextViews
 * with ids as final fields and one bindable variable, the sign-in activity, whose setter a
 * subclass provides. Static inflate and bind methods create or wrap the layout through
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default component.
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
import com.gartador.trippass.SnsLoginActivity;

public abstract class ActivitySnsLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAppleStatus;

  @NonNull
  public final TextView tvGoogleStatus;

  /**
   * Set through the subclass's setActivity and returned by getActivity; null until assigned.
   */
  @Bindable
  public SnsLoginActivity mActivity;

  /**
   * The two status views arrive already located, and _localFieldCount tells the base class how
   * many observable fields the subclass tracks.
   */
  public ActivitySnsLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAppleStatus, TextView tvGoogleStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAppleStatus = tvAppleStatus;
    this.tvGoogleStatus = tvGoogleStatus;
  }

  public abstract void setActivity(@Nullable SnsLoginActivity activity);

  @Nullable
  public SnsLoginActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySnsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySnsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySnsLoginBinding>inflateInternal(inflater, R.layout.activity_sns_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySnsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySnsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the result is detached and has no container layout parameters.
    return ViewDataBinding.<ActivitySnsLoginBinding>inflateInternal(inflater, R.layout.activity_sns_login, null, false, component);
  }

  public static ActivitySnsLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySnsLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from activity_sns_login; the cast relies on the layout id
    // given to the base bind.
    return (ActivitySnsLoginBinding)bind(component, view, R.layout.activity_sns_login);
  }
}
