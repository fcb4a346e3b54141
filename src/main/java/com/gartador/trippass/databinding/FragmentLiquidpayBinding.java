/*
 * Declares the binding type for the fragment_liquidpay layout: final references to seven views, a
 * LiquidPayFragment and a LiquidPayViewModel held as bindable variables, and static factories that
 * inflate or bind that layout. The setters are abstract, so a concrete subclass decides how
 * setting a variable schedules a rebind, while the getters only return the stored value. Each
 * factory without a component argument passes DataBindingUtil's default component to the overload
 * that takes one.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.qr.LiquidPayFragment;
import com.gartador.trippass.ui.qr.viewmodel.LiquidPayViewModel;

public abstract class FragmentLiquidpayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout linearQr;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvTabBarcode;

  @NonNull
  public final TextView tvTabQrcode;

  @NonNull
  public final TextView tvTimer;

  /**
   * Stays null until a fragment is assigned; getFragment returns it as is.
   */
  @Bindable
  public LiquidPayFragment mFragment;

  /**
   * Stays null until a view model is assigned; getViewModel returns it as is.
   */
  @Bindable
  public LiquidPayViewModel mViewModel;

  public FragmentLiquidpayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBarcode, ImageView ivQr, LinearLayout linearQr, TextView tvBarcode,
      TextView tvTabBarcode, TextView tvTabQrcode, TextView tvTimer) {
    // The local field count tells the superclass how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBarcode = ivBarcode;
    this.ivQr = ivQr;
    this.linearQr = linearQr;
    this.tvBarcode = tvBarcode;
    this.tvTabBarcode = tvTabBarcode;
    this.tvTabQrcode = tvTabQrcode;
    this.tvTimer = tvTimer;
  }

  public abstract void setFragment(@Nullable LiquidPayFragment fragment);

  @Nullable
  public LiquidPayFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable LiquidPayViewModel viewModel);

  @Nullable
  public LiquidPayViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentLiquidpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiquidpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiquidpayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiquidpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiquidpayBinding>inflateInternal(inflater, R.layout.fragment_liquidpay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLiquidpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the parentless overload above.
    return ViewDataBinding.<FragmentLiquidpayBinding>inflateInternal(inflater, R.layout.fragment_liquidpay, null, false, component);
  }

  @Deprecated
  public static FragmentLiquidpayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // fragment_liquidpay.
    return (FragmentLiquidpayBinding)bind(component, view, R.layout.fragment_liquidpay);
  }
}
