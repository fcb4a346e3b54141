/*
 * Declares the typed holder for the charge agreement layout. It exposes a title frame, left and
 * right close containers, a title text view of a custom text view class, a web view and the
 * bindable activity. The component-free inflate overloads forward to the deprecated ones, which
 * pass R.layout.activity_agree_charge to inflateInternal, and bind wraps an existing view from
 * that layout. The abstract setActivity leaves storing and rebinding to a subclass, and
 * getActivity returns whatever value the field holds.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.custom.CustomTextViewNotoMedium;
import com.gartador.trippass.ui.wallet.AgreeChargeActivity;

public abstract class ActivityAgreeChargeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameTitle;

  @NonNull
  public final LinearLayout linearlayoutLeftClose;

  @NonNull
  public final LinearLayout linearlayoutRightClose;

  @NonNull
  public final CustomTextViewNotoMedium tvTitle;

  @NonNull
  public final WebView webview;

  @Bindable
  public AgreeChargeActivity mActivity;

  /**
   * The subclass passes the views by position, so reordering these parameters would assign the
   * wrong view to a field. Both close containers are LinearLayout, so swapping them would compile
   * without error.
   */
  public ActivityAgreeChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameTitle, LinearLayout linearlayoutLeftClose, LinearLayout linearlayoutRightClose,
      CustomTextViewNotoMedium tvTitle, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameTitle = frameTitle;
    this.linearlayoutLeftClose = linearlayoutLeftClose;
    this.linearlayoutRightClose = linearlayoutRightClose;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  public abstract void setActivity(@Nullable AgreeChargeActivity activity);

  @Nullable
  public AgreeChargeActivity getActivity() {
    // Null until an activity has been stored.
    return mActivity;
  }

  @NonNull
  public static ActivityAgreeChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the boolean decides whether the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAgreeChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgreeChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreeChargeBinding>inflateInternal(inflater, R.layout.activity_agree_charge, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAgreeChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreeChargeBinding>inflateInternal(inflater, R.layout.activity_agree_charge, root, attachToRoot, component);
  }

  public static ActivityAgreeChargeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_agree_charge, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreeChargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAgreeChargeBinding)bind(component, view, R.layout.activity_agree_charge);
  }
}
