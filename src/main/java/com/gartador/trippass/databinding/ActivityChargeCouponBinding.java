/*
 * Holds typed references to the views of the activity_charge_coupon layout, along with two
 * bindable variables: a ChargeCouponActivity and a ChargeCouponViewModel. Callers get an instance
 * from one of the static inflate or bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_charge_coupon. Callers then pass
 * in the activity and view model through the setters. Because the class is abstract, the object a
 * factory returns is a subclass that supplies the setter bodies, while the getters here only read
 * back the public fields.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.custom.CustomEditTextNotoRobotoBold;
import com.gartador.trippass.custom.CustomTextViewNotoMedium;
import com.gartador.trippass.custom.CustomTextViewNotoRegular;
import com.gartador.trippass.custom.CustomTextViewRobotoBold;
import com.gartador.trippass.ui.wallet.ChargeCouponActivity;
import com.gartador.trippass.ui.wallet.viewmodel.ChargeCouponViewModel;

public abstract class ActivityChargeCouponBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCardMoney;

  @NonNull
  public final CustomEditTextNotoRobotoBold etMoney;

  @NonNull
  public final CustomTextViewRobotoBold tv10000;

  @NonNull
  public final CustomTextViewRobotoBold tv100000;

  @NonNull
  public final CustomTextViewRobotoBold tv50000;

  @NonNull
  public final CustomTextViewRobotoBold tv500000;

  @NonNull
  public final CustomTextViewNotoRegular tvCard;

  @NonNull
  public final CustomTextViewRobotoBold tvMoney;

  @NonNull
  public final CustomTextViewNotoMedium tvTitle;

  /**
   * Stays null until something assigns it, so getActivity returns null before setActivity has been
   * called.
   */
  @Bindable
  public ChargeCouponActivity mActivity;

  @Bindable
  public ChargeCouponViewModel mViewModel;

  public ActivityChargeCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardCardMoney, CustomEditTextNotoRobotoBold etMoney,
      CustomTextViewRobotoBold tv10000, CustomTextViewRobotoBold tv100000,
      CustomTextViewRobotoBold tv50000, CustomTextViewRobotoBold tv500000,
      CustomTextViewNotoRegular tvCard, CustomTextViewRobotoBold tvMoney,
      CustomTextViewNotoMedium tvTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks; the
    // view arguments come in the same order as the final fields and each is stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCardMoney = cardCardMoney;
    this.etMoney = etMoney;
    this.tv10000 = tv10000;
    this.tv100000 = tv100000;
    this.tv50000 = tv50000;
    this.tv500000 = tv500000;
    this.tvCard = tvCard;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract here; the body comes from the subclass instance that inflate or bind returns.
   */
  public abstract void setActivity(@Nullable ChargeCouponActivity activity);

  @Nullable
  public ChargeCouponActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable ChargeCouponViewModel viewModel);

  @Nullable
  public ChargeCouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChargeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent, on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChargeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated with a null root and attachToRoot false, and
    // the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChargeCouponBinding>inflateInternal(inflater, R.layout.activity_charge_coupon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChargeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChargeCouponBinding>inflateInternal(inflater, R.layout.activity_charge_coupon, null, false, component);
  }

  public static ActivityChargeCouponBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_charge_coupon instead of inflating a new one;
    // the cast in the overload below assumes that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargeCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChargeCouponBinding)bind(component, view, R.layout.activity_charge_coupon);
  }
}
