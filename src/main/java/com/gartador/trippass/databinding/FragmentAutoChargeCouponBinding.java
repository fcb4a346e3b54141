/*
 * Declares the binding type for the fragment_auto_charge_coupon layout. It holds the three amount
 * buttons and the two bindable references, a fragment and a view model. Its static inflate and
 * bind methods inflate or wrap that layout through ViewDataBinding, using the default binding
 * component when none is passed. A concrete subclass supplies the setters and the binding logic.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.mypage.viewmodel.AutoChargeCouponFragment;
import com.gartador.trippass.ui.mypage.viewmodel.AutoChargeCouponViewModel;

public abstract class FragmentAutoChargeCouponBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btn100000;

  @NonNull
  public final AppCompatButton btn1000000;

  @NonNull
  public final AppCompatButton btn500000;

  @Bindable
  public AutoChargeCouponFragment mFragment;

  @Bindable
  public AutoChargeCouponViewModel mViewModel;

  /**
   * The local field count is passed straight to ViewDataBinding. The button arguments are stored
   * in the order given, so a subclass must pass them as 100000, 1000000, 500000.
   */
  public FragmentAutoChargeCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btn100000, AppCompatButton btn1000000, AppCompatButton btn500000) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn100000 = btn100000;
    this.btn1000000 = btn1000000;
    this.btn500000 = btn500000;
  }

  public abstract void setFragment(@Nullable AutoChargeCouponFragment fragment);

  @Nullable
  public AutoChargeCouponFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable AutoChargeCouponViewModel viewModel);

  @Nullable
  public AutoChargeCouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAutoChargeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAutoChargeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root. It attaches the result only when attachToRoot
    // is true, and it returns the binding created for that layout.
    return ViewDataBinding.<FragmentAutoChargeCouponBinding>inflateInternal(inflater, R.layout.fragment_auto_charge_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutoChargeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAutoChargeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentAutoChargeCouponBinding>inflateInternal(inflater, R.layout.fragment_auto_charge_coupon, null, false, component);
  }

  public static FragmentAutoChargeCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutoChargeCouponBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view. The cast succeeds only if the view came from
    // fragment_auto_charge_coupon.
    return (FragmentAutoChargeCouponBinding)bind(component, view, R.layout.fragment_auto_charge_coupon);
  }
}
