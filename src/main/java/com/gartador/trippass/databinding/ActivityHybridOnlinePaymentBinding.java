/*
 * Abstract binding for the activity_hybrid_online_payment layout, holding its title text view, its
 * WebView and a bindable HybridOnlinePaymentActivity. The static inflate and bind overloads fill
 * in the default DataBindingComponent when none is given and pass the layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass implements setActivity and
 * wires the back handler.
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
import com.gartador.trippass.ui.hybrid.HybridOnlinePaymentActivity;

public abstract class ActivityHybridOnlinePaymentBinding extends ViewDataBinding {
  /**
   * A custom text view type; the subclass locates it by id.
   */
  @NonNull
  public final CustomTextViewNotoMedium tvTitle;

  @NonNull
  public final WebView webview;

  /**
   * Stays null until setActivity stores an activity; getActivity returns it unchanged.
   */
  @Bindable
  public HybridOnlinePaymentActivity mActivity;

  public ActivityHybridOnlinePaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextViewNotoMedium tvTitle, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @NonNull
  public static ActivityHybridOnlinePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHybridOnlinePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public HybridOnlinePaymentActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable HybridOnlinePaymentActivity activity);

  public static ActivityHybridOnlinePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHybridOnlinePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding for the new views.
    return ViewDataBinding.<ActivityHybridOnlinePaymentBinding>inflateInternal(inflater, R.layout.activity_hybrid_online_payment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHybridOnlinePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give detached views with no parent layout params.
    return ViewDataBinding.<ActivityHybridOnlinePaymentBinding>inflateInternal(inflater, R.layout.activity_hybrid_online_payment, null, false, component);
  }

  @Deprecated
  public static ActivityHybridOnlinePaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from activity_hybrid_online_payment.
    return (ActivityHybridOnlinePaymentBinding)bind(component, view, R.layout.activity_hybrid_online_payment);
  }
}
