/*
 * Holds the activity_web_one_button layout's confirm button and WebView as final fields, plus the
 * WebOneButtonActivity variable its bindings read. The static inflate and bind methods all reach
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_web_one_button, and the overloads
 * without a component use DataBindingUtil's default one. setActivity is abstract, so storing the
 * activity and any rebind are up to a subclass.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.home.WebOneButtonActivity;

public abstract class ActivityWebOneButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final WebView webview;

  /**
   * Written by a subclass's setActivity and null until then; getActivity returns it unchanged.
   */
  @Bindable
  public WebOneButtonActivity mActivity;

  /**
   * A subclass passes the two views from its mapped tree; _localFieldCount goes to ViewDataBinding
   * as the number of observed fields.
   */
  public ActivityWebOneButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.webview = webview;
  }

  public abstract void setActivity(@Nullable WebOneButtonActivity activity);

  @Nullable
  public WebOneButtonActivity getActivity() {
    return mActivity;
  }

  /**
   * attachToRoot true adds the inflated root to root; the default component may be null.
   */
  @NonNull
  public static ActivityWebOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_web_one_button and returns the binding typed by the type
    // argument.
    return ViewDataBinding.<ActivityWebOneButtonBinding>inflateInternal(inflater, R.layout.activity_web_one_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWebOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebOneButtonBinding>inflateInternal(inflater, R.layout.activity_web_one_button, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static ActivityWebOneButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebOneButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the base class builds the binding for activity_web_one_button.
    return (ActivityWebOneButtonBinding)bind(component, view, R.layout.activity_web_one_button);
  }
}
