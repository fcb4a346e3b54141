/*
 * Declares the typed binding for the traffic refund layout. It exposes the refund button, the
 * agreement check box and the title view, plus a bindable activity and view model that are read
 * through plain getters. The setters are abstract, so the implementing class can mark what changed
 * and rebind. All inflate and bind overloads end at R.layout.activity_traffic_refund, using the
 * default component when none is given.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.traffic.TrafficRefundActivity;
import com.gartador.trippass.ui.traffic.viewmodel.TrafficRefundViewModel;

public abstract class ActivityTrafficRefundBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRequestRefund;

  @NonNull
  public final AppCompatCheckBox checkAgree;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public TrafficRefundActivity mActivity;

  @Bindable
  public TrafficRefundViewModel mViewModel;

  /**
   * The subclass passes the three view references in parameter order, and _localFieldCount goes on
   * to ViewDataBinding.
   */
  public ActivityTrafficRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRequestRefund, AppCompatCheckBox checkAgree, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequestRefund = btnRequestRefund;
    this.checkAgree = checkAgree;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable TrafficRefundActivity activity);

  @Nullable
  public TrafficRefundActivity getActivity() {
    // Returns the stored field directly; reading it never rebinds.
    return mActivity;
  }

  public abstract void setViewModel(@Nullable TrafficRefundViewModel viewModel);

  @Nullable
  public TrafficRefundViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTrafficRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTrafficRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrafficRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<ActivityTrafficRefundBinding>inflateInternal(inflater, R.layout.activity_traffic_refund, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTrafficRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrafficRefundBinding>inflateInternal(inflater, R.layout.activity_traffic_refund, root, attachToRoot, component);
  }

  public static ActivityTrafficRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrafficRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type for the refund layout.
    return (ActivityTrafficRefundBinding)bind(component, view, R.layout.activity_traffic_refund);
  }
}
