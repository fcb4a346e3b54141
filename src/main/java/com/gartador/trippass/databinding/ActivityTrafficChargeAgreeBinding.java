/*
 * Binds the activity_traffic_charge_agree layout to a TrafficChargeAgreeActivity and exposes the
 * bottom bar and the web view as fields fixed at construction. The inflate and bind overloads
 * without a component fill in the default binding component. They then delegate to the overloads
 * that take one, which call ViewDataBinding with this layout's id. setActivity is left abstract;
 * the subclass stores the activity and schedules a rebind of the click listeners.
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
import com.gartador.trippass.ui.traffic.TrafficChargeAgreeActivity;

public abstract class ActivityTrafficChargeAgreeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearlayoutBottom;

  @NonNull
  public final WebView webview;

  /**
   * Assigned through the subclass's setActivity, which also raises a dirty bit and requests a
   * rebind; writing the field directly does neither.
   */
  @Bindable
  public TrafficChargeAgreeActivity mActivity;

  /**
   * The two views come from the subclass's bindings array, slots 4 and 5; the observed-field count
   * goes straight to ViewDataBinding.
   */
  public ActivityTrafficChargeAgreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearlayoutBottom, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearlayoutBottom = linearlayoutBottom;
    this.webview = webview;
  }

  public abstract void setActivity(@Nullable TrafficChargeAgreeActivity activity);

  @Nullable
  public TrafficChargeAgreeActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityTrafficChargeAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTrafficChargeAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrafficChargeAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrafficChargeAgreeBinding>inflateInternal(inflater, R.layout.activity_traffic_charge_agree, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTrafficChargeAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrafficChargeAgreeBinding>inflateInternal(inflater, R.layout.activity_traffic_charge_agree, null, false, component);
  }

  public static ActivityTrafficChargeAgreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrafficChargeAgreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_traffic_charge_agree.
    return (ActivityTrafficChargeAgreeBinding)bind(component, view, R.layout.activity_traffic_charge_agree);
  }
}
