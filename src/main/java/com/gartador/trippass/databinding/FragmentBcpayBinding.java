/*
 * Exposes the fragment_bcpay layout as typed fields: two image views, the linear layout that holds
 * them and a timer text view, plus a bindable BcPayFragment. Callers get an instance through the
 * static inflate or bind overloads. Each of these ends at the data binding library's
 * inflateInternal or bind, always with the fragment_bcpay layout id. The overloads without a
 * component argument pass DataBindingUtil's default component. Setting the fragment is abstract,
 * so the subclass decides how a change reaches the views.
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
import com.gartador.trippass.ui.qr.BcPayFragment;

public abstract class FragmentBcpayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivUsePlace;

  @NonNull
  public final LinearLayout linearQr;

  @NonNull
  public final TextView tvTimer;

  /**
   * Read by getFragment. Go through setFragment rather than writing this public field directly:
   * the subclass's setter is what marks the binding dirty and asks for a rebind.
   */
  @Bindable
  public BcPayFragment mFragment;

  public FragmentBcpayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQr, ImageView ivUsePlace, LinearLayout linearQr, TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQr = ivQr;
    this.ivUsePlace = ivUsePlace;
    this.linearQr = linearQr;
    this.tvTimer = tvTimer;
  }

  public static FragmentBcpayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBcpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  @NonNull
  public static FragmentBcpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBcpayBinding>inflateInternal(inflater, R.layout.fragment_bcpay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBcpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  @NonNull
  public static FragmentBcpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back detached and the caller
    // must add it to a container.
    return ViewDataBinding.<FragmentBcpayBinding>inflateInternal(inflater, R.layout.fragment_bcpay, null, false, component);
  }

  @Deprecated
  public static FragmentBcpayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBcpayBinding)bind(component, view, R.layout.fragment_bcpay);
  }

  public abstract void setFragment(@Nullable BcPayFragment Fragment);

  @Nullable
  public BcPayFragment getFragment() {
    return mFragment;
  }
}
