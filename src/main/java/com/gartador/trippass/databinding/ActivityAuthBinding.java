/*
 * Declares the binding type for the auth layout. It holds eleven checkboxes and a title TextView,
 * plus two bindable variables, an AuthActivity and an AuthViewModel. The constructor only stores
 * the views it receives into final fields. The static inflate and bind methods pass
 * R.layout.activity_auth to ViewDataBinding, which creates the concrete subclass. That subclass
 * implements both abstract setters, and those setters are how either variable changes and how a
 * rebind is requested.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.mypage.AuthActivity;
import com.gartador.trippass.ui.mypage.viewmodel.AuthViewModel;

public abstract class ActivityAuthBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkCardManage;

  @NonNull
  public final AppCompatCheckBox checkFinger;

  @NonNull
  public final AppCompatCheckBox checkIcCardRelease;

  @NonNull
  public final AppCompatCheckBox checkPassport;

  @NonNull
  public final AppCompatCheckBox checkPassportManage;

  @NonNull
  public final AppCompatCheckBox checkPointAccount;

  @NonNull
  public final AppCompatCheckBox checkQr;

  @NonNull
  public final AppCompatCheckBox checkSetting;

  @NonNull
  public final AppCompatCheckBox checkStart;

  @NonNull
  public final AppCompatCheckBox checkTraffic;

  @NonNull
  public final AppCompatCheckBox checkWallet;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public AuthActivity mActivity;

  @Bindable
  public AuthViewModel mViewModel;

  public ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkCardManage, AppCompatCheckBox checkFinger,
      AppCompatCheckBox checkIcCardRelease, AppCompatCheckBox checkPassport,
      AppCompatCheckBox checkPassportManage, AppCompatCheckBox checkPointAccount,
      AppCompatCheckBox checkQr, AppCompatCheckBox checkSetting, AppCompatCheckBox checkStart,
      AppCompatCheckBox checkTraffic, AppCompatCheckBox checkWallet, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields the concrete binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view reference is final, so it stays fixed for the binding's life.
    this.checkCardManage = checkCardManage;
    this.checkFinger = checkFinger;
    this.checkIcCardRelease = checkIcCardRelease;
    this.checkPassport = checkPassport;
    this.checkPassportManage = checkPassportManage;
    this.checkPointAccount = checkPointAccount;
    this.checkQr = checkQr;
    this.checkSetting = checkSetting;
    this.checkStart = checkStart;
    this.checkTraffic = checkTraffic;
    this.checkWallet = checkWallet;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable AuthActivity activity);

  @Nullable
  public AuthActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable AuthViewModel viewModel);

  @Nullable
  public AuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree joins root or only takes layout parameters from
    // it.
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, null, false, component);
  }

  public static ActivityAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_auth instead of inflating again.
    return (ActivityAuthBinding)bind(component, view, R.layout.activity_auth);
  }
}
