/*
 * Holds typed references to the views of the activity_traffic_ic_refund layout and two bindable
 * variables, an activity and a view model, on ViewDataBinding. The views are a refund request
 * button, an agree checkbox, a container named for a limit-over case, and three text views
 * including the after-balance and max balance fields. The static inflate and bind methods all
 * reach the base class with the same layout resource. The caller then assigns both variables
 * through the abstract setters so layout expressions can read them.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.traffic.TrafficIcRefundActivity;
import com.gartador.trippass.ui.traffic.viewmodel.TrafficIcRefundViewModel;

public abstract class ActivityTrafficIcRefundBinding extends ViewDataBinding {
  /**
   * Final and non-null once constructed; callers can reach the button directly without searching
   * the view tree.
   */
  @NonNull
  public final AppCompatButton btnRequestRefund;

  @NonNull
  public final AppCompatCheckBox checkAgree;

  @NonNull
  public final LinearLayout linearlayoutLimitOver;

  @NonNull
  public final TextView tvAfterBalance;

  @NonNull
  public final TextView tvMaxTrippayBalance;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until assigned; getActivity hands it back as is.
   */
  @Bindable
  public TrafficIcRefundActivity mActivity;

  /**
   * Null until assigned; getViewModel hands it back as is.
   */
  @Bindable
  public TrafficIcRefundViewModel mViewModel;

  /**
   * Takes the six views in a fixed parameter order that a subclass must match; _localFieldCount is
   * passed to the base class as its count of observed fields.
   */
  public ActivityTrafficIcRefundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnRequestRefund, AppCompatCheckBox checkAgree,
      LinearLayout linearlayoutLimitOver, TextView tvAfterBalance, TextView tvMaxTrippayBalance,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequestRefund = btnRequestRefund;
    this.checkAgree = checkAgree;
    this.linearlayoutLimitOver = linearlayoutLimitOver;
    this.tvAfterBalance = tvAfterBalance;
    this.tvMaxTrippayBalance = tvMaxTrippayBalance;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable TrafficIcRefundActivity activity);

  @Nullable
  public TrafficIcRefundActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable TrafficIcRefundViewModel viewModel);

  @Nullable
  public TrafficIcRefundViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTrafficIcRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrafficIcRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityTrafficIcRefundBinding>inflateInternal(inflater, R.layout.activity_traffic_ic_refund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrafficIcRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrafficIcRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the root view itself.
    return ViewDataBinding.<ActivityTrafficIcRefundBinding>inflateInternal(inflater, R.layout.activity_traffic_ic_refund, null, false, component);
  }

  public static ActivityTrafficIcRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrafficIcRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast assumes the view was inflated from
    // activity_traffic_ic_refund.
    return (ActivityTrafficIcRefundBinding)bind(component, view, R.layout.activity_traffic_ic_refund);
  }
}
