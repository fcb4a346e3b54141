/*
 * Declares the view references and the fragment variable for the trip-pay screen's binding, plus
 * static factories that inflate or bind the fragment_trippay layout. A subclass supplies
 * setFragment and the binding logic. The constructor only stores views the caller has already
 * found. Each inflate or bind overload ends in the library's inflateInternal or bind with the same
 * layout id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.gartador.trippass.R;
import com.gartador.trippass.custom.CustomTextViewNotoMedium;
import com.gartador.trippass.custom.CustomTextViewNotoRegular;
import com.gartador.trippass.custom.CustomTextViewRobotoBold;
import com.gartador.trippass.custom.CustomTextViewRobotoRegular;
import com.gartador.trippass.ui.qr.TripPayFragment;

public abstract class FragmentTrippayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivDot1;

  @NonNull
  public final ImageView ivDot2;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivQrSmall;

  @NonNull
  public final LinearLayout linearQr;

  @NonNull
  public final CustomTextViewRobotoRegular tvBarcode;

  @NonNull
  public final CustomTextViewNotoRegular tvCodeOrder;

  @NonNull
  public final CustomTextViewNotoMedium tvQrSmall;

  @NonNull
  public final CustomTextViewRobotoBold tvTimer;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Returned by getFragment; the implementation assigns it in setFragment before scheduling a
   * rebind.
   */
  @Bindable
  public TripPayFragment mFragment;

  public FragmentTrippayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBarcode, ImageView ivDot1, ImageView ivDot2, ImageView ivQr, ImageView ivQrSmall,
      LinearLayout linearQr, CustomTextViewRobotoRegular tvBarcode,
      CustomTextViewNotoRegular tvCodeOrder, CustomTextViewNotoMedium tvQrSmall,
      CustomTextViewRobotoBold tvTimer, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBarcode = ivBarcode;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivQr = ivQr;
    this.ivQrSmall = ivQrSmall;
    this.linearQr = linearQr;
    this.tvBarcode = tvBarcode;
    this.tvCodeOrder = tvCodeOrder;
    this.tvQrSmall = tvQrSmall;
    this.tvTimer = tvTimer;
    this.viewpager = viewpager;
  }

  public abstract void setFragment(@Nullable TripPayFragment Fragment);

  @Nullable
  public TripPayFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentTrippayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrippayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrippayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_trippay; the cast relies on that layout
    // mapping to this binding class.
    return (FragmentTrippayBinding)bind(component, view, R.layout.fragment_trippay);
  }

  public static FragmentTrippayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrippayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout params and the view is not added to
    // it.
    return ViewDataBinding.<FragmentTrippayBinding>inflateInternal(inflater, R.layout.fragment_trippay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTrippayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params.
    return ViewDataBinding.<FragmentTrippayBinding>inflateInternal(inflater, R.layout.fragment_trippay, null, false, component);
  }
}
