/*
 * Defines the binding type for the activity_privacy_info_modify layout. It holds the ivBack view
 * and the bindable activity and view-model references, and leaves their setters to a subclass. The
 * inflate and bind factories without a component argument fill in DataBindingUtil's default
 * component and end in inflateInternal or the base bind call with this layout id.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.mypage.PrivacyInfoModifyActivity;
import com.gartador.trippass.ui.mypage.viewmodel.PrivacyInfoModifyViewModel;

public abstract class ActivityPrivacyInfoModifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @Bindable
  public PrivacyInfoModifyActivity mActivity;

  @Bindable
  public PrivacyInfoModifyViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's observed-field slots. ivBack is the view the subclass
   * resolved from the inflated tree.
   */
  public ActivityPrivacyInfoModifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  /**
   * Abstract, so the layout-specific subclass decides how a new activity is applied; getActivity
   * reads mActivity directly.
   */
  public abstract void setActivity(@Nullable PrivacyInfoModifyActivity activity);

  @Nullable
  public PrivacyInfoModifyActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable PrivacyInfoModifyViewModel viewModel);

  @Nullable
  public PrivacyInfoModifyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPrivacyInfoModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivacyInfoModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyInfoModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned root is not attached to any view
    // group.
    return ViewDataBinding.<ActivityPrivacyInfoModifyBinding>inflateInternal(inflater, R.layout.activity_privacy_info_modify, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyInfoModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyInfoModifyBinding>inflateInternal(inflater, R.layout.activity_privacy_info_modify, root, attachToRoot, component);
  }

  public static ActivityPrivacyInfoModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyInfoModifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast depends on the layout id matching
    // this binding type.
    return (ActivityPrivacyInfoModifyBinding)bind(component, view, R.layout.activity_privacy_info_modify);
  }
}
