/*
 * Exposes the bottom bar and web view of the activity_traffic_ic_charge_agree layout, plus one
 * bindable activity variable, on the androidx data binding base class. All static inflate and bind
 * methods resolve to the same layout resource. setActivity is abstract;
 * ActivityTrafficIcChargeAgreeBindingImpl supplies it and turns the stored activity into click
 * listeners.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.traffic.TrafficIcChargeAgreeActivity;

public abstract class ActivityTrafficIcChargeAgreeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearlayoutBottom;

  @NonNull
  public final WebView webview;

  /**
   * Null until setActivity runs; getActivity returns it unchanged.
   */
  @Bindable
  public TrafficIcChargeAgreeActivity mActivity;

  /**
   * Only the two views with ids reach this constructor; the layout's other views are held by the
   * implementation class.
   */
  public ActivityTrafficIcChargeAgreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearlayoutBottom, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearlayoutBottom = linearlayoutBottom;
    this.webview = webview;
  }

  public abstract void setActivity(@Nullable TrafficIcChargeAgreeActivity activity);

  @Nullable
  public TrafficIcChargeAgreeActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityTrafficIcChargeAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and the four-argument overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrafficIcChargeAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and builds the matching binding in one step.
    return ViewDataBinding.<ActivityTrafficIcChargeAgreeBinding>inflateInternal(inflater, R.layout.activity_traffic_ic_charge_agree, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrafficIcChargeAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrafficIcChargeAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<ActivityTrafficIcChargeAgreeBinding>inflateInternal(inflater, R.layout.activity_traffic_ic_charge_agree, null, false, component);
  }

  public static ActivityTrafficIcChargeAgreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrafficIcChargeAgreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result, so the view is expected to come from
    // activity_traffic_ic_charge_agree.
    return (ActivityTrafficIcChargeAgreeBinding)bind(component, view, R.layout.activity_traffic_ic_charge_agree);
  }
}
