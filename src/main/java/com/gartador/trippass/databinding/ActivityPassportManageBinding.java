/*
 * Declares the typed handle for activity_passport_manage. It holds the views with ids as final
 * fields: the checkbox, the flag and photo images, the foreigner section, the period-of-stay and
 * visa-type texts, and the title. It also exposes two bindable variables, a PassportManageActivity
 * and a PassportManageViewModel. The setters are abstract, so a subclass decides which dirty bits
 * each one sets and when views refresh. The inflate and bind factories all resolve through
 * R.layout.activity_passport_manage, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.custom.CustomTextViewNotoRegular;
import com.gartador.trippass.ui.mypage.PassportManageActivity;
import com.gartador.trippass.ui.mypage.viewmodel.PassportManageViewModel;

/**
 * Views of activity_passport_manage that carry an id, plus the activity whose handlers the
 * layout calls and the view model whose passport data it shows.
 */
public abstract class ActivityPassportManageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkArmy;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout linearForeigner;

  @NonNull
  public final CustomTextViewNotoRegular tvPeriodOfStay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomTextViewNotoRegular tvVisaType;

  /**
   * Written through the subclass's setActivity and returned by getActivity. It stays null until
   * set.
   */
  @Bindable
  public PassportManageActivity mActivity;

  @Bindable
  public PassportManageViewModel mViewModel;

  /**
   * The view arguments arrive already located in the inflated tree, and are stored once here.
   * _localFieldCount tells the superclass how many observable fields the subclass will track.
   */
  public ActivityPassportManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkArmy, ImageView ivFlag, ImageView ivPhoto,
      LinearLayout linearForeigner, CustomTextViewNotoRegular tvPeriodOfStay, TextView tvTitle,
      CustomTextViewNotoRegular tvVisaType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkArmy = checkArmy;
    this.ivFlag = ivFlag;
    this.ivPhoto = ivPhoto;
    this.linearForeigner = linearForeigner;
    this.tvPeriodOfStay = tvPeriodOfStay;
    this.tvTitle = tvTitle;
    this.tvVisaType = tvVisaType;
  }

  public abstract void setActivity(@Nullable PassportManageActivity activity);

  @Nullable
  public PassportManageActivity getActivity() {
    return mActivity;
  }

  /**
   * Each setter stores its value into the matching field, and the getter returns that field
   * unchanged.
   */
  public abstract void setViewModel(@Nullable PassportManageViewModel viewModel);

  @Nullable
  public PassportManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPassportManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPassportManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassportManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot set to false uses root only as the parent for inflation.
    // Passing true also adds the layout to it.
    return ViewDataBinding.<ActivityPassportManageBinding>inflateInternal(inflater, R.layout.activity_passport_manage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPassportManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityPassportManageBinding>inflateInternal(inflater, R.layout.activity_passport_manage, null, false, component);
  }

  public static ActivityPassportManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPassportManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (ActivityPassportManageBinding)bind(component, view, R.layout.activity_passport_manage);
  }
}
