/*
 * Declares the typed holder for the card refund agreement layout, exposing its web view and the
 * activity the layout binds its handlers to. The inflate overloads without a component argument
 * forward to the deprecated ones with the default component, and those call inflateInternal on
 * R.layout.activity_agree_card_refund. bind wraps a view already inflated from that layout.
 * setActivity is abstract, so storing the activity and triggering a rebind is left to a subclass,
 * while getActivity only returns the field.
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
import com.gartador.trippass.ui.qr.AgreeCardRefundActivity;

public abstract class ActivityAgreeCardRefundBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  /**
   * Stays null until an activity is supplied, and getActivity returns null in that case.
   */
  @Bindable
  public AgreeCardRefundActivity mActivity;

  public ActivityAgreeCardRefundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  public abstract void setActivity(@Nullable AgreeCardRefundActivity activity);

  @Nullable
  public AgreeCardRefundActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAgreeCardRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean decides whether the new tree is added to root or only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAgreeCardRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a standalone tree, since the component overload passes a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgreeCardRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreeCardRefundBinding>inflateInternal(inflater, R.layout.activity_agree_card_refund, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAgreeCardRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreeCardRefundBinding>inflateInternal(inflater, R.layout.activity_agree_card_refund, root, attachToRoot, component);
  }

  public static ActivityAgreeCardRefundBinding bind(@NonNull View view) {
    // Pass a view that was inflated from activity_agree_card_refund; the default component is
    // used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreeCardRefundBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAgreeCardRefundBinding)bind(component, view, R.layout.activity_agree_card_refund);
  }
}
