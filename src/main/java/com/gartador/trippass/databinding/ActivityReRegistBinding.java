/*
 * Declares the view handles and variable slots for the activity_re_regist layout: twelve final
 * view references, an activity reference and a view model reference with getters, and abstract
 * setters that a subclass implements. The static inflate and bind overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those call ViewDataBinding.inflateInternal or bind with R.layout.activity_re_regist and return
 * the result as this type.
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
import com.gartador.trippass.ui.mypage.ReRegistActivity;
import com.gartador.trippass.ui.mypage.viewmodel.ReRegistViewModel;

public abstract class ActivityReRegistBinding extends ViewDataBinding {

  /**
   * Read by getActivity and written by the subclass's setActivity. It is null until a setter runs.
   */
  @Bindable
  public ReRegistActivity mActivity;

  @Bindable
  public ReRegistViewModel mViewModel;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvPassportNumber;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvRegistPassprotDate;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass supplies views already located in the inflated layout. _localFieldCount tells the
   * base class how many observable fields it tracks.
   */
  public ActivityReRegistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etId, EditText etPhoneNumber, ImageView ivFlag, ImageView ivPhoto,
      TextView tvBirthday, TextView tvName, TextView tvNation, TextView tvPassportNumber,
      TextView tvPassword, TextView tvRegistPassprotDate, TextView tvSex, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etId = etId;
    this.etPhoneNumber = etPhoneNumber;
    this.ivFlag = ivFlag;
    this.ivPhoto = ivPhoto;
    this.tvBirthday = tvBirthday;
    this.tvName = tvName;
    this.tvNation = tvNation;
    this.tvPassportNumber = tvPassportNumber;
    this.tvPassword = tvPassword;
    this.tvRegistPassprotDate = tvRegistPassprotDate;
    this.tvSex = tvSex;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public ReRegistActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable ReRegistActivity Activity);

  @Nullable
  public ReRegistViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ReRegistViewModel ViewModel);

  @NonNull
  public static ActivityReRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies layout parameters but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReRegistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReRegistBinding bind(@NonNull View view) {
    // The view must be the root of an activity_re_regist layout, because the layout id passed
    // further down is what the lookup checks against.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, and the layout id selects which layout is
    // inflated.
    return ViewDataBinding.<ActivityReRegistBinding>inflateInternal(inflater, R.layout.activity_re_regist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReRegistBinding>inflateInternal(inflater, R.layout.activity_re_regist, null, false, component);
  }

  @Deprecated
  public static ActivityReRegistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout lookup produced a binding of this class.
    return (ActivityReRegistBinding)bind(component, view, R.layout.activity_re_regist);
  }
}
