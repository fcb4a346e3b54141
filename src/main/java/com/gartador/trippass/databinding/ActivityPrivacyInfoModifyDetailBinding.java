/*
 * Declares the binding for the privacy detail-editing layout. It holds the email and phone inputs,
 * the back and nation icons and the two nation-code labels, plus bindable activity and view model
 * references. Factory methods inflate or bind the activity_privacy_info_modify_detail layout. The
 * two setters are abstract, so a subclass supplies them and any update logic.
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
import com.gartador.trippass.ui.mypage.PrivacyInfoModifyDetailActivity;
import com.gartador.trippass.ui.mypage.viewmodel.PrivacyInfoModifyDetailViewModel;

public abstract class ActivityPrivacyInfoModifyDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNation;

  @NonNull
  public final TextView tvNationCode;

  @NonNull
  public final TextView tvNationSubCode;

  @Bindable
  public PrivacyInfoModifyDetailActivity mActivity;

  @Bindable
  public PrivacyInfoModifyDetailViewModel mViewModel;

  /**
   * The views arrive already resolved from the layout, and _localFieldCount is the number of
   * observable slots passed on to ViewDataBinding.
   */
  public ActivityPrivacyInfoModifyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etEmail, EditText etPhone, ImageView ivBack, ImageView ivNation,
      TextView tvNationCode, TextView tvNationSubCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivNation = ivNation;
    this.tvNationCode = tvNationCode;
    this.tvNationSubCode = tvNationSubCode;
  }

  public abstract void setActivity(
      @Nullable PrivacyInfoModifyDetailActivity activity);

  @Nullable
  public PrivacyInfoModifyDetailActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(
      @Nullable PrivacyInfoModifyDetailViewModel viewModel);

  @Nullable
  public PrivacyInfoModifyDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Each overload without a component passes DataBindingUtil.getDefaultComponent(), so every
   * factory ends in inflateInternal or bind with this layout resource.
   */
  @NonNull
  public static ActivityPrivacyInfoModifyDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivacyInfoModifyDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyInfoModifyDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyInfoModifyDetailBinding>inflateInternal(inflater, R.layout.activity_privacy_info_modify_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyInfoModifyDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view tree without attaching it to any
    // view group.
    return ViewDataBinding.<ActivityPrivacyInfoModifyDetailBinding>inflateInternal(inflater, R.layout.activity_privacy_info_modify_detail, null, false, component);
  }

  public static ActivityPrivacyInfoModifyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyInfoModifyDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this class, so view is expected to be the root of this layout.
    return (ActivityPrivacyInfoModifyDetailBinding)bind(component, view, R.layout.activity_privacy_info_modify_detail);
  }
}
