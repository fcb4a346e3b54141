/*
 * Declares the binding type for the activity_atm_manual layout: a confirm button, a title text and
 * a web view, plus a bindable AtmManualActivity variable. Subclasses implement setActivity, and
 * the static inflate and bind methods create or attach a binding for that layout.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.home.AtmManualActivity;

public abstract class ActivityAtmManualBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webview;

  /**
   * Current activity variable. It is read back through getActivity and written only by a
   * subclass's setActivity.
   */
  @Bindable
  public AtmManualActivity mActivity;

  public ActivityAtmManualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, TextView tvTitle, WebView webview) {
    // _localFieldCount is passed through so the base class can size its observable-field slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  public abstract void setActivity(@Nullable AtmManualActivity activity);

  @Nullable
  public AtmManualActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAtmManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads delegate to the deprecated ones using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAtmManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAtmManualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAtmManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_atm_manual and returns the binding cast to this type.
    return ViewDataBinding.<ActivityAtmManualBinding>inflateInternal(inflater, R.layout.activity_atm_manual, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAtmManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAtmManualBinding>inflateInternal(inflater, R.layout.activity_atm_manual, null, false, component);
  }

  @Deprecated
  public static ActivityAtmManualBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from this layout and casts the result to this type.
    return (ActivityAtmManualBinding)bind(component, view, R.layout.activity_atm_manual);
  }
}
