/*
 * Declares the binding type for the row_use_information layout: eleven views reached through final
 * fields, plus static factories that inflate the layout or attach a binding to an existing view.
 * Each field is assigned once, in the constructor, from arguments the subclass supplies. The
 * factories without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts. Those counterparts hand the row_use_information layout id to
 * ViewDataBinding.inflateInternal or bind.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.custom.CustomTextViewNotoRegular;
import com.gartador.trippass.custom.CustomTextViewRobotoBold;

public abstract class RowUseInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLongNext;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnShortNext;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final FrameLayout frameCapture;

  @NonNull
  public final ImageView ivUseInformation;

  @NonNull
  public final LinearLayout linearMake;

  @NonNull
  public final LinearLayout linearWeb;

  @NonNull
  public final CustomTextViewNotoRegular tvBody;

  @NonNull
  public final CustomTextViewRobotoBold tvTitle;

  @NonNull
  public final WebView webview;

  /**
   * Arguments follow field-name order, not layout order. Parameter types alone cannot tell the
   * four buttons or the two LinearLayouts apart, so a caller passing views in another order
   * compiles but wires the wrong views. _localFieldCount goes to ViewDataBinding as the number of
   * observable fields to track.
   */
  public RowUseInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLongNext, AppCompatButton btnNext, AppCompatButton btnShortNext,
      AppCompatButton btnStart, FrameLayout frameCapture, ImageView ivUseInformation,
      LinearLayout linearMake, LinearLayout linearWeb, CustomTextViewNotoRegular tvBody,
      CustomTextViewRobotoBold tvTitle, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLongNext = btnLongNext;
    this.btnNext = btnNext;
    this.btnShortNext = btnShortNext;
    this.btnStart = btnStart;
    this.frameCapture = frameCapture;
    this.ivUseInformation = ivUseInformation;
    this.linearMake = linearMake;
    this.linearWeb = linearWeb;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @NonNull
  public static RowUseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, as the other non-deprecated factories do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowUseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, and with attachToRoot false root only supplies layout params, leaving
    // the view detached.
    return ViewDataBinding.<RowUseInformationBinding>inflateInternal(inflater, com.gartador.trippass.R.layout.row_use_information, root, attachToRoot, component);
  }

  @NonNull
  public static RowUseInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowUseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns a detached view, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<RowUseInformationBinding>inflateInternal(inflater, com.gartador.trippass.R.layout.row_use_information, null, false, component);
  }

  public static RowUseInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowUseInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Used when the view already exists, and the cast narrows the library's ViewDataBinding result
    // to this type.
    return (RowUseInformationBinding)bind(component, view, com.gartador.trippass.R.layout.row_use_information);
  }
}
