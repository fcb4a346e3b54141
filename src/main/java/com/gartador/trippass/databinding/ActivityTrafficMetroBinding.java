/*
 * Declares the typed binding for the metro layout. It holds the title view, the web view and the
 * bindable activity. All of its static inflate and bind methods end at
 * R.layout.activity_traffic_metro, and overloads without a component use DataBindingUtil's default
 * component. A subclass supplies setActivity and the actual binding work.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.custom.CustomTextViewNotoMedium;
import com.gartador.trippass.ui.traffic.TrafficMetroActivity;

public abstract class ActivityTrafficMetroBinding extends ViewDataBinding {
  @Bindable
  public TrafficMetroActivity mActivity;

  @NonNull
  public final CustomTextViewNotoMedium tvTitle;

  @NonNull
  public final WebView webview;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  public ActivityTrafficMetroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewNotoMedium tvTitle, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  public abstract void setActivity(@Nullable TrafficMetroActivity activity);

  @Nullable
  public TrafficMetroActivity getActivity() {
    // This returns the activity as last set, without triggering any rebind.
    return mActivity;
  }

  @NonNull
  public static ActivityTrafficMetroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTrafficMetroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrafficMetroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityTrafficMetroBinding>inflateInternal(inflater, R.layout.activity_traffic_metro, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTrafficMetroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrafficMetroBinding>inflateInternal(inflater, R.layout.activity_traffic_metro, root, attachToRoot, component);
  }

  public static ActivityTrafficMetroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrafficMetroBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type for the metro layout.
    return (ActivityTrafficMetroBinding)bind(component, view, R.layout.activity_traffic_metro);
  }
}
