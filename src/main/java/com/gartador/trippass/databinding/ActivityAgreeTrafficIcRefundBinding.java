/*
 * Exposes the views of the activity_agree_traffic_ic_refund layout as typed fields and holds one
 * nullable activity variable for the layout's expressions. Callers get an instance from an inflate
 * overload, or from bind on a view already inflated from that layout. Both paths go through
 * ViewDataBinding with this layout id. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). setActivity is abstract here; the concrete subclass
 * stores the activity in mActivity and schedules a rebind.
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
import com.gartador.trippass.ui.traffic.AgreeTrafficIcRefundActivity;

public abstract class ActivityAgreeTrafficIcRefundBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearlayoutBottom;

  @NonNull
  public final WebView webview;

  /**
   * getActivity reads this back, and it stays null until setActivity runs; the subclass assigns it
   * directly before marking the activity bit dirty.
   */
  @Bindable
  public AgreeTrafficIcRefundActivity mActivity;

  /**
   * The two view arguments are the layout's id-carrying views, picked out of the mapped view array
   * by the subclass constructor.
   */
  public ActivityAgreeTrafficIcRefundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearlayoutBottom, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearlayoutBottom = linearlayoutBottom;
    this.webview = webview;
  }

  public abstract void setActivity(@Nullable AgreeTrafficIcRefundActivity activity);

  @Nullable
  public AgreeTrafficIcRefundActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAgreeTrafficIcRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAgreeTrafficIcRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the component overload below passes a null parent and attachToRoot false,
    // so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreeTrafficIcRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id selects which binding class inflateInternal creates, so the generic type must
    // match that layout.
    return ViewDataBinding.<ActivityAgreeTrafficIcRefundBinding>inflateInternal(inflater, R.layout.activity_agree_traffic_ic_refund, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAgreeTrafficIcRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreeTrafficIcRefundBinding>inflateInternal(inflater, R.layout.activity_agree_traffic_ic_refund, root, attachToRoot, component);
  }

  public static ActivityAgreeTrafficIcRefundBinding bind(@NonNull View view) {
    // Uses the default binding component; the deprecated overload below does the layout lookup and
    // the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreeTrafficIcRefundBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAgreeTrafficIcRefundBinding)bind(component, view, R.layout.activity_agree_traffic_ic_refund);
  }
}
