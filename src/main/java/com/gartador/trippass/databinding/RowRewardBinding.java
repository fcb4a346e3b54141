/*
 * Declares three typed text views of one reward row and static methods that bind or inflate
 * R.layout.row_reward. tvMoney is the only Medium-weight view; tvDate and tvType use the Regular
 * class. Each overload without a component passes DataBindingUtil.getDefaultComponent() to a
 * @Deprecated overload. That overload calls ViewDataBinding.bind or inflateInternal and casts the
 * result to this abstract type, which a concrete subclass must implement.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.custom.CustomTextViewNotoMedium;
import com.gartador.trippass.custom.CustomTextViewNotoRegular;

public abstract class RowRewardBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewNotoRegular tvDate;

  @NonNull
  public final CustomTextViewNotoMedium tvMoney;

  @NonNull
  public final CustomTextViewNotoRegular tvType;

  /**
   * Stores the views a subclass constructor hands in, in the order tvDate, tvMoney, tvType;
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  public RowRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewNotoRegular tvDate, CustomTextViewNotoMedium tvMoney,
      CustomTextViewNotoRegular tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvType = tvType;
  }

  public static RowRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding to build for the view, and the cast assumes it
    // is this type.
    return (RowRewardBinding)bind(component, view, R.layout.row_reward);
  }

  @NonNull
  public static RowRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root; with false, root only shapes its
    // layout parameters.
    return (RowRewardBinding)inflateInternal(inflater, R.layout.row_reward, root, attachToRoot, component);
  }

  @NonNull
  public static RowRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, ending in the detached overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false build the row detached, so its top view gets no parent layout
    // parameters.
    return (RowRewardBinding)inflateInternal(inflater, R.layout.row_reward, null, false, component);
  }
}
