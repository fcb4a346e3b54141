/*
 * Declares the view references and the activity variable for the use-information layout, and
 * offers static inflate and bind entry points tied to R.layout.activity_use_information. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to their
 * component-taking forms, so inflating ends in ViewDataBinding.inflateInternal and binding in the
 * base bind. The subclass supplies setActivity, which stores mActivity and schedules a rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.mypage.UseInformationActivity;

public abstract class ActivityUseInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPosition1;

  @NonNull
  public final ImageView ivPosition2;

  @NonNull
  public final ImageView ivPosition3;

  @NonNull
  public final ImageView ivPosition4;

  @NonNull
  public final ImageView ivPosition5;

  @NonNull
  public final LinearLayout linearlayoutFirst;

  @NonNull
  public final LinearLayout linearlayoutOther;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final ViewPager2 viewpager;

  @Bindable
  public UseInformationActivity mActivity;

  /**
   * _localFieldCount is the number of observable slots the binding tracks; the use-information
   * subclass passes 0 because it observes nothing.
   */
  public ActivityUseInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPosition1, ImageView ivPosition2, ImageView ivPosition3, ImageView ivPosition4,
      ImageView ivPosition5, LinearLayout linearlayoutFirst, LinearLayout linearlayoutOther,
      TextView tvSubtitle, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPosition1 = ivPosition1;
    this.ivPosition2 = ivPosition2;
    this.ivPosition3 = ivPosition3;
    this.ivPosition4 = ivPosition4;
    this.ivPosition5 = ivPosition5;
    this.linearlayoutFirst = linearlayoutFirst;
    this.linearlayoutOther = linearlayoutOther;
    this.tvSubtitle = tvSubtitle;
    this.viewpager = viewpager;
  }

  public abstract void setActivity(@Nullable UseInformationActivity activity);

  @Nullable
  public UseInformationActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityUseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUseInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must place it itself.
    return ViewDataBinding.<ActivityUseInformationBinding>inflateInternal(inflater, R.layout.activity_use_information, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUseInformationBinding>inflateInternal(inflater, R.layout.activity_use_information, root, attachToRoot, component);
  }

  public static ActivityUseInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUseInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an activity_use_information layout.
    return (ActivityUseInformationBinding)bind(component, view, R.layout.activity_use_information);
  }
}
