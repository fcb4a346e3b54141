/*
 * Holds the views of the activity_web_new layout, including two footer buttons and a WebView, plus
 * the WebNewActivity variable its bindings read. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_web_new, and the overloads
 * without a component use DataBindingUtil's default one. The concrete subclass implements
 * setActivity to store the activity and schedule a rebind.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.custom.CustomTextViewNotoMedium;
import com.gartador.trippass.ui.home.WebNewActivity;

public abstract class ActivityWebNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLeft;

  @NonNull
  public final AppCompatButton btnRight;

  @NonNull
  public final FrameLayout frameTitle;

  @NonNull
  public final LinearLayout linearlayoutFooter;

  @NonNull
  public final CustomTextViewNotoMedium tvTitle;

  @NonNull
  public final WebView webview;

  /**
   * Written by the subclass's setActivity and null until one is set; getActivity returns it
   * unchanged.
   */
  @Bindable
  public WebNewActivity mActivity;

  /**
   * The subclass supplies these views from its mapped bindings array; _localFieldCount is passed
   * to ViewDataBinding as the number of observed fields.
   */
  public ActivityWebNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLeft, AppCompatButton btnRight, FrameLayout frameTitle,
      LinearLayout linearlayoutFooter, CustomTextViewNotoMedium tvTitle, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.frameTitle = frameTitle;
    this.linearlayoutFooter = linearlayoutFooter;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  public abstract void setActivity(@Nullable WebNewActivity activity);

  @Nullable
  public WebNewActivity getActivity() {
    return mActivity;
  }

  /**
   * attachToRoot true adds the inflated root to root; the default component may be null.
   */
  @NonNull
  public static ActivityWebNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_web_new and returns the binding typed through the type argument.
    return ViewDataBinding.<ActivityWebNewBinding>inflateInternal(inflater, R.layout.activity_web_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWebNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityWebNewBinding>inflateInternal(inflater, R.layout.activity_web_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static ActivityWebNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebNewBinding)bind(component, view, R.layout.activity_web_new);
  }
}
