/*
 * Declares the typed view holder for the fragment_unionpay layout. Its final fields hold the
 * layout's image, text and container views that have ids, and two bindable slots hold the
 * UnionPayFragment and UnionPayViewModel that drive them. Every static inflate and bind overload
 * ends in the data binding library's inflateInternal or bind with R.layout.fragment_unionpay, and
 * uses the default component when none is passed. The variable setters are abstract, so a concrete
 * subclass decides how assigning them refreshes the views.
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
import com.gartador.trippass.ui.qr.UnionPayFragment;
import com.gartador.trippass.ui.qr.viewmodel.UnionPayViewModel;

public abstract class FragmentUnionpayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivQrChina;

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

  @NonNull
  public final TextView tvTimerChina;

  /**
   * Written by the subclass's setFragment, and getFragment only reads it back. Assigning this
   * public field directly skips the dirty flag and the rebind that the setter performs.
   */
  @Bindable
  public UnionPayFragment mFragment;

  @Bindable
  public UnionPayViewModel mViewModel;

  /**
   * Stores the views the caller already located, unchanged. _localFieldCount goes to the base
   * class as the number of observable fields this binding watches.
   */
  public FragmentUnionpayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBarcode, ImageView ivQr, ImageView ivQrChina, LinearLayout linearQr,
      TextView tvBarcode, TextView tvTabBarcode, TextView tvTabQrcode, TextView tvTimer,
      TextView tvTimerChina) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBarcode = ivBarcode;
    this.ivQr = ivQr;
    this.ivQrChina = ivQrChina;
    this.linearQr = linearQr;
    this.tvBarcode = tvBarcode;
    this.tvTabBarcode = tvTabBarcode;
    this.tvTabQrcode = tvTabQrcode;
    this.tvTimer = tvTimer;
    this.tvTimerChina = tvTimerChina;
  }

  public abstract void setFragment(@Nullable UnionPayFragment fragment);

  @Nullable
  public UnionPayFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable UnionPayViewModel viewModel);

  @Nullable
  public UnionPayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUnionpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUnionpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnionpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the view is inflated detached: root is null and attachToRoot is false.
    return ViewDataBinding.<FragmentUnionpayBinding>inflateInternal(inflater, R.layout.fragment_unionpay, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUnionpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only overload here that can attach to a parent; the other inflate overloads reach either
    // this one or its detached twin.
    return ViewDataBinding.<FragmentUnionpayBinding>inflateInternal(inflater, R.layout.fragment_unionpay, root, attachToRoot, component);
  }

  public static FragmentUnionpayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnionpayBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this wraps a view that already exists, and the cast assumes that view was
    // inflated from fragment_unionpay.
    return (FragmentUnionpayBinding)bind(component, view, R.layout.fragment_unionpay);
  }
}
