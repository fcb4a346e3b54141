/*
 * Declares the typed view handles for the URL web screen: title frame and text, a floating frame
 * and text, and the WebView. It also holds the activity variable and the static entry points that
 * inflate activity_web_url or attach to a view already inflated from it. The concrete subclass
 * fills these fields and attaches the back and float click handlers.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.home.WebUrlActivity;

/**
 * Views of activity_web_url: the title bar, the web view and the floating charge button, plus
 * the activity whose back and float handlers the layout calls.
 */
public abstract class ActivityWebUrlBinding extends ViewDataBinding {
  /**
   * Frame wrapping the title. It is exposed for direct code access and no listener is bound to it.
   */
  @NonNull
  public final FrameLayout frameTitle;

  /**
   * The floating frame; the subclass gives it onClickFloat as its click handler.
   */
  @NonNull
  public final FrameLayout framelayoutFloat;

  @NonNull
  public final TextView tvFloat;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webview;

  /**
   * Change this only through setActivity. In the subclass, setActivity also marks the binding
   * dirty, while a direct write schedules no rebind.
   */
  @Bindable
  public WebUrlActivity mActivity;

  /**
   * All five views arrive already resolved from the inflated hierarchy. The subclass passes 0 for
   * _localFieldCount because it observes no fields.
   */
  public ActivityWebUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameTitle, FrameLayout framelayoutFloat, TextView tvFloat, TextView tvTitle,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameTitle = frameTitle;
    this.framelayoutFloat = framelayoutFloat;
    this.tvFloat = tvFloat;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  public abstract void setActivity(@Nullable WebUrlActivity activity);

  @Nullable
  public WebUrlActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityWebUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, matching the deprecated overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_web_url into root, attaches it only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<ActivityWebUrlBinding>inflateInternal(inflater, R.layout.activity_web_url, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWebUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ActivityWebUrlBinding>inflateInternal(inflater, R.layout.activity_web_url, null, false, component);
  }

  public static ActivityWebUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebUrlBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tagged on the view or creates one. The cast assumes the view
    // came from activity_web_url.
    return (ActivityWebUrlBinding)bind(component, view, R.layout.activity_web_url);
  }
}
