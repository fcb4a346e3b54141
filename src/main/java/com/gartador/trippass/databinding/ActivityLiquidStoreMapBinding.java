/*
 * Declares the binding for the liquid-store-map layout, exposing the title frame, a title text
 * view and a WebView, plus a bindable activity reference whose setter a subclass supplies.
 * Instances come from the static inflate and bind methods. The component-less overloads substitute
 * DataBindingUtil's default component before delegating to the deprecated overloads. Those
 * overloads pass the fixed layout id to ViewDataBinding.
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
import com.gartador.trippass.ui.wallet.LiquidStoreMapActivity;

public abstract class ActivityLiquidStoreMapBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameTitle;

  @NonNull
  public final CustomTextViewNotoMedium tvTitle;

  @NonNull
  public final WebView webview;

  @Bindable
  public LiquidStoreMapActivity mActivity;

  public ActivityLiquidStoreMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameTitle, CustomTextViewNotoMedium tvTitle,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    // The three views arrive already looked up by the subclass, so this base class never searches
    // the view tree itself.
    this.frameTitle = frameTitle;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  public abstract void setActivity(@Nullable LiquidStoreMapActivity activity);

  @Nullable
  public LiquidStoreMapActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityLiquidStoreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiquidStoreMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiquidStoreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path yields a view tree of this one layout.
    return ViewDataBinding.<ActivityLiquidStoreMapBinding>inflateInternal(inflater, R.layout.activity_liquid_store_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLiquidStoreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller is responsible for placing the root view.
    return ViewDataBinding.<ActivityLiquidStoreMapBinding>inflateInternal(inflater, R.layout.activity_liquid_store_map, null, false, component);
  }

  public static ActivityLiquidStoreMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiquidStoreMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing view of this layout and casts it to this type.
    return (ActivityLiquidStoreMapBinding)bind(component, view, R.layout.activity_liquid_store_map);
  }
}
