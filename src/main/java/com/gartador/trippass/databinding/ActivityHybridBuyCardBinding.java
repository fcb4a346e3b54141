/*
 * Abstract binding for the activity_hybrid_buy_card layout, holding its WebView and a bindable
 * HybridBuyCardActivity reference. The static inflate and bind overloads fill in the default
 * DataBindingComponent and pass the layout id to ViewDataBinding, which creates the concrete
 * subclass; setActivity is left to that subclass.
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
import com.gartador.trippass.ui.hybrid.HybridBuyCardActivity;

public abstract class ActivityHybridBuyCardBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  /**
   * Stays null until setActivity stores an activity; getActivity returns it as is.
   */
  @Bindable
  public HybridBuyCardActivity mActivity;

  public ActivityHybridBuyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webview) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  @NonNull
  public static ActivityHybridBuyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHybridBuyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public HybridBuyCardActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable HybridBuyCardActivity activity);

  public static ActivityHybridBuyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHybridBuyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_hybrid_buy_card under root, attaching it only
    // when attachToRoot is true, and returns the binding for the new views.
    return ViewDataBinding.<ActivityHybridBuyCardBinding>inflateInternal(inflater, R.layout.activity_hybrid_buy_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHybridBuyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields detached views with no parent layout params.
    return ViewDataBinding.<ActivityHybridBuyCardBinding>inflateInternal(inflater, R.layout.activity_hybrid_buy_card, null, false, component);
  }

  @Deprecated
  public static ActivityHybridBuyCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_hybrid_buy_card.
    return (ActivityHybridBuyCardBinding)bind(component, view, R.layout.activity_hybrid_buy_card);
  }
}
