/*
 * Declares the abstract binding for the fragment_zeropay layout. It holds eight public view
 * references, set once in the constructor, and a bindable ZeroPayFragment that subclasses assign
 * through setFragment. The inflate and bind overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * inflate or bind R.layout.fragment_zeropay.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.custom.CustomTextViewNotoMedium;
import com.gartador.trippass.custom.CustomTextViewNotoRegular;
import com.gartador.trippass.custom.CustomTextViewRobotoBold;
import com.gartador.trippass.custom.CustomTextViewRobotoRegular;
import com.gartador.trippass.ui.qr.ZeroPayFragment;

public abstract class FragmentZeropayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivBarcodeSmall;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout linearQr;

  @NonNull
  public final CustomTextViewRobotoRegular tvBarcode;

  @NonNull
  public final CustomTextViewNotoMedium tvBarcodeSmall;

  @NonNull
  public final CustomTextViewNotoRegular tvCodeOrder;

  @NonNull
  public final CustomTextViewRobotoBold tvTimer;

  /**
   * Read by getFragment and written by the subclass's setFragment, which in
   * FragmentZeropayBindingImpl also schedules the rebind that attaches the click listeners.
   */
  @Bindable
  public ZeroPayFragment mFragment;

  public FragmentZeropayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBarcode, ImageView ivBarcodeSmall, ImageView ivQr, LinearLayout linearQr,
      CustomTextViewRobotoRegular tvBarcode, CustomTextViewNotoMedium tvBarcodeSmall,
      CustomTextViewNotoRegular tvCodeOrder, CustomTextViewRobotoBold tvTimer) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // FragmentZeropayBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBarcode = ivBarcode;
    this.ivBarcodeSmall = ivBarcodeSmall;
    this.ivQr = ivQr;
    this.linearQr = linearQr;
    this.tvBarcode = tvBarcode;
    this.tvBarcodeSmall = tvBarcodeSmall;
    this.tvCodeOrder = tvCodeOrder;
    this.tvTimer = tvTimer;
  }

  /**
   * Each implementation decides whether assigning a fragment marks the binding dirty;
   * FragmentZeropayBindingImpl does so and requests a rebind.
   */
  public abstract void setFragment(@Nullable ZeroPayFragment fragment);

  @Nullable
  public ZeroPayFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentZeropayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true the inflated tree is added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentZeropayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZeropayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view gets no parent layout
    // parameters and stays detached.
    return ViewDataBinding.<FragmentZeropayBinding>inflateInternal(inflater, R.layout.fragment_zeropay, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentZeropayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZeropayBinding>inflateInternal(inflater, R.layout.fragment_zeropay, root, attachToRoot, component);
  }

  public static FragmentZeropayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZeropayBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the layout-specific bind for R.layout.fragment_zeropay to this type.
    return (FragmentZeropayBinding)bind(component, view, R.layout.fragment_zeropay);
  }
}
