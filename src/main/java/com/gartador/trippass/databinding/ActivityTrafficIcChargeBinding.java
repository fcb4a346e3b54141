/*
 * Holds typed references to the agree checkbox, amount container and two text views of the
 * activity_traffic_ic_charge layout, on top of ViewDataBinding. It also carries two bindable
 * variables, the screen's activity and its view model, which the layout reads. Each static
 * factory, whether inflating fresh views or wrapping an existing one, ends in the base class with
 * activity_traffic_ic_charge. The view references are final, while the variables change through
 * the abstract setters.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.traffic.TrafficIcChargeActivity;
import com.gartador.trippass.ui.traffic.viewmodel.TrafficIcChargeViewModel;

public abstract class ActivityTrafficIcChargeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkAgree;

  @NonNull
  public final LinearLayout linearlayoutAmount;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until assigned; read back without checks by getActivity.
   */
  @Bindable
  public TrafficIcChargeActivity mActivity;

  /**
   * Null until assigned; read back without checks by getViewModel.
   */
  @Bindable
  public TrafficIcChargeViewModel mViewModel;

  /**
   * Receives views already located by a subclass; _localFieldCount tells the base class how many
   * observable fields to watch.
   */
  public ActivityTrafficIcChargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkAgree, LinearLayout linearlayoutAmount,
      TextView tvSum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAgree = checkAgree;
    this.linearlayoutAmount = linearlayoutAmount;
    this.tvSum = tvSum;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable TrafficIcChargeActivity activity);

  @Nullable
  public TrafficIcChargeActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable TrafficIcChargeViewModel viewModel);

  @Nullable
  public TrafficIcChargeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTrafficIcChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null; the overload below accepts
    // that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrafficIcChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view joins root; with false, root only shapes its layout
    // parameters.
    return ViewDataBinding.<ActivityTrafficIcChargeBinding>inflateInternal(inflater, R.layout.activity_traffic_ic_charge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrafficIcChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrafficIcChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach flag: the caller owns placing the returned root view.
    return ViewDataBinding.<ActivityTrafficIcChargeBinding>inflateInternal(inflater, R.layout.activity_traffic_ic_charge, null, false, component);
  }

  public static ActivityTrafficIcChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrafficIcChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_traffic_ic_charge; the result of the base bind is cast
    // to this type.
    return (ActivityTrafficIcChargeBinding)bind(component, view, R.layout.activity_traffic_ic_charge);
  }
}
