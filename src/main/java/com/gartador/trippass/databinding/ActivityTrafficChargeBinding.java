/*
 * Holds typed references to the views of the activity_traffic_charge layout, plus two bindable
 * variables: an activity and a view model. Callers get an instance from one of the static inflate
 * or bind methods, and each of them ends in ViewDataBinding with the same layout resource. The
 * caller then sets the activity and view model so the layout's expressions can read them. The four
 * view fields are fixed at construction, while the two variables change only through the abstract
 * setters.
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
import com.gartador.trippass.ui.traffic.TrafficChargeActivity;
import com.gartador.trippass.ui.traffic.viewmodel.TrafficChargeViewModel;

public abstract class ActivityTrafficChargeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkAgree;

  @NonNull
  public final LinearLayout linearlayoutAmount;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until it is assigned; getActivity returns whatever is stored without any check.
   */
  @Bindable
  public TrafficChargeActivity mActivity;

  @Bindable
  public TrafficChargeViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable fields it tracks for this
   * layout.
   */
  public ActivityTrafficChargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkAgree, LinearLayout linearlayoutAmount,
      TextView tvSum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAgree = checkAgree;
    this.linearlayoutAmount = linearlayoutAmount;
    this.tvSum = tvSum;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable TrafficChargeActivity activity);

  @Nullable
  public TrafficChargeActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable TrafficChargeViewModel viewModel);

  @Nullable
  public TrafficChargeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTrafficChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrafficChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to root. Either way the binding, not the view, is returned.
    return ViewDataBinding.<ActivityTrafficChargeBinding>inflateInternal(inflater, R.layout.activity_traffic_charge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrafficChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrafficChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root view unattached, so the caller must
    // place it, for example with setContentView.
    return ViewDataBinding.<ActivityTrafficChargeBinding>inflateInternal(inflater, R.layout.activity_traffic_charge, null, false, component);
  }

  public static ActivityTrafficChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrafficChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from activity_traffic_charge; the cast assumes the
    // view came from that layout.
    return (ActivityTrafficChargeBinding)bind(component, view, R.layout.activity_traffic_charge);
  }
}
