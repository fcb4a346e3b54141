/*
 * Exposes four views of the activity_app_setting layout and holds two nullable bindable variables
 * for its expressions: the screen's AppSettingActivity and its AppSettingViewModel. The views are
 * three AppCompatCheckBox fields and a title TextView. Instances come from the inflate overloads
 * or from bind on an already inflated view, all of which resolve the layout id through
 * ViewDataBinding. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). setActivity and setViewModel are abstract here, while the
 * getters only read back mActivity and mViewModel.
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
import com.gartador.trippass.ui.mypage.AppSettingActivity;
import com.gartador.trippass.ui.mypage.viewmodel.AppSettingViewModel;

public abstract class ActivityAppSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkAdv;

  @NonNull
  public final AppCompatCheckBox checkPassportExpire;

  @NonNull
  public final AppCompatCheckBox checkStayExpire;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until assigned; getActivity returns it as is.
   */
  @Bindable
  public AppSettingActivity mActivity;

  /**
   * Null until assigned; getViewModel returns it as is, so callers must handle null before a view
   * model is supplied.
   */
  @Bindable
  public AppSettingViewModel mViewModel;

  /**
   * The four view arguments are assigned to the final fields in the same order they are passed in.
   */
  public ActivityAppSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkAdv, AppCompatCheckBox checkPassportExpire,
      AppCompatCheckBox checkStayExpire, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAdv = checkAdv;
    this.checkPassportExpire = checkPassportExpire;
    this.checkStayExpire = checkStayExpire;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable AppSettingActivity activity);

  public abstract void setViewModel(@Nullable AppSettingViewModel viewModel);

  @Nullable
  public AppSettingActivity getActivity() {
    return mActivity;
  }

  @Nullable
  public AppSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the component overload passes a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal creates the binding registered for activity_app_setting; the generic type
    // must match that layout.
    return ViewDataBinding.<ActivityAppSettingBinding>inflateInternal(inflater, R.layout.activity_app_setting, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppSettingBinding>inflateInternal(inflater, R.layout.activity_app_setting, root, attachToRoot, component);
  }

  public static ActivityAppSettingBinding bind(@NonNull View view) {
    // Delegates with the default binding component; the deprecated overload looks the view up
    // against activity_app_setting and casts the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppSettingBinding)bind(component, view, R.layout.activity_app_setting);
  }
}
