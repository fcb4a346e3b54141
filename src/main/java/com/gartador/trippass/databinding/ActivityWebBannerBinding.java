/*
 * Holds the views of the activity_web_banner layout as final fields, plus the WebBannerActivity
 * variable its bindings read. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_web_banner, and the overloads
 * without a component fill in DataBindingUtil's default one. Storing the activity and scheduling a
 * rebind is left to the subclass through the abstract setActivity.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.custom.CustomTextViewNotoMedium;
import com.gartador.trippass.custom.CustomTextViewRobotoBold;
import com.gartador.trippass.ui.home.WebBannerActivity;

public abstract class ActivityWebBannerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameTitle;

  @NonNull
  public final FrameLayout framelayoutFloat;

  @NonNull
  public final CustomTextViewRobotoBold tvFloat;

  @NonNull
  public final CustomTextViewNotoMedium tvTitle;

  @NonNull
  public final WebView webview;

  /**
   * Written by the subclass's setActivity and null until one is set; getActivity hands it back
   * unchanged.
   */
  @Bindable
  public WebBannerActivity mActivity;

  /**
   * The subclass passes these views in after it has mapped the inflated tree; _localFieldCount is
   * the number of observed fields and goes straight to ViewDataBinding.
   */
  public ActivityWebBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameTitle, FrameLayout framelayoutFloat, CustomTextViewRobotoBold tvFloat,
      CustomTextViewNotoMedium tvTitle, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameTitle = frameTitle;
    this.framelayoutFloat = framelayoutFloat;
    this.tvFloat = tvFloat;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  public abstract void setActivity(@Nullable WebBannerActivity activity);

  @Nullable
  public WebBannerActivity getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot true the inflated root is added to root; DataBindingUtil's default component
   * may be null, which the deprecated overloads accept.
   */
  @NonNull
  public static ActivityWebBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBannerBinding>inflateInternal(inflater, R.layout.activity_web_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWebBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityWebBannerBinding>inflateInternal(inflater, R.layout.activity_web_banner, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout instead of inflating a new tree.
   */
  public static ActivityWebBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebBannerBinding)bind(component, view, R.layout.activity_web_banner);
  }
}
