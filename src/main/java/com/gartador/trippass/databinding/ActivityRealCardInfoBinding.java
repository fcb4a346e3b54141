/*
 * Declares the binding surface for the activity_real_card_info layout: one final title view of a
 * custom text type, a bindable activity reference with a getter, and an abstract setter for a
 * subclass. The short inflate and bind overloads add DataBindingUtil's default component and call
 * the deprecated overloads. Those pass R.layout.activity_real_card_info to
 * ViewDataBinding.inflateInternal or bind.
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
import com.gartador.trippass.ui.mypage.RealCardInfoActivity;

public abstract class ActivityRealCardInfoBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setActivity and returned unchanged by getActivity.
   */
  @Bindable
  public RealCardInfoActivity mActivity;

  @NonNull
  public final CustomTextViewNotoMedium tvTitle;

  /**
   * tvTitle arrives already located in the inflated layout. It is the only view this class
   * exposes.
   */
  public ActivityRealCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewNotoMedium tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @Nullable
  public RealCardInfoActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable RealCardInfoActivity Activity);

  @NonNull
  public static ActivityRealCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRealCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRealCardInfoBinding bind(@NonNull View view) {
    // Expects the root view of an activity_real_card_info layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRealCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRealCardInfoBinding>inflateInternal(inflater, R.layout.activity_real_card_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRealCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRealCardInfoBinding>inflateInternal(inflater, R.layout.activity_real_card_info, null, false, component);
  }

  @Deprecated
  public static ActivityRealCardInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup matched this layout id to this binding class.
    return (ActivityRealCardInfoBinding)bind(component, view, R.layout.activity_real_card_info);
  }
}
