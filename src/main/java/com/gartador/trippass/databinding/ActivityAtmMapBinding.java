/*
 * Declares the ATM map screen's binding type: it exposes the layout's title view and WebView plus
 * an AtmMapActivity variable. The static inflate and bind methods hand R.layout.activity_atm_map
 * to ViewDataBinding, which builds the concrete binding for that layout. The subclass must
 * implement setActivity, which is the only way mActivity changes and a rebind is triggered.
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
import com.gartador.trippass.ui.home.AtmMapActivity;

public abstract class ActivityAtmMapBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewNotoMedium tvTitle;

  @NonNull
  public final WebView webview;

  @Bindable
  public AtmMapActivity mActivity;

  public ActivityAtmMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewNotoMedium tvTitle, WebView webview) {
    // The views are stored as final fields, so they are fixed for the lifetime of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  public abstract void setActivity(@Nullable AtmMapActivity activity);

  @Nullable
  public AtmMapActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAtmMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAtmMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAtmMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAtmMapBinding>inflateInternal(inflater, R.layout.activity_atm_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAtmMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityAtmMapBinding>inflateInternal(inflater, R.layout.activity_atm_map, null, false, component);
  }

  public static ActivityAtmMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAtmMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree that is already inflated from activity_atm_map rather than inflating a
    // new one.
    return (ActivityAtmMapBinding)bind(component, view, R.layout.activity_atm_map);
  }
}
