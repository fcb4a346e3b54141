/*
 * Declares the typed view holder for the fragment_passport layout. It exposes that layout's id'd
 * views as final fields and holds two bindable variables, a PassportFragment and a
 * PassportViewModel, whose setters are left abstract for a concrete subclass. The static inflate
 * and bind factories pass R.layout.fragment_passport to ViewDataBinding, so a caller gets an
 * instance either by inflating new views or by wrapping an existing root. The overloads that take
 * no component pass DataBindingUtil.getDefaultComponent().
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.passport.PassportFragment;
import com.gartador.trippass.ui.passport.viewmodel.PassportViewModel;

public abstract class FragmentPassportBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameQr;

  @NonNull
  public final ImageView ivAdult;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivPassport;

  @NonNull
  public final ImageView ivPassport2;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final TextView tvPvc;

  @NonNull
  public final TextView tvSimpleNumber;

  @NonNull
  public final TextView tvTimer;

  @Bindable
  public PassportFragment mFragment;

  @Bindable
  public PassportViewModel mViewModel;

  /**
   * Each view reference is stored exactly as received, and _localFieldCount is passed unchanged to
   * ViewDataBinding. The subclass decides which inflated view goes into which parameter.
   */
  public FragmentPassportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameQr, ImageView ivAdult, ImageView ivCountry, ImageView ivPassport,
      ImageView ivPassport2, ImageView ivPhoto, ImageView ivQr, LinearLayout lay, TextView tvPvc,
      TextView tvSimpleNumber, TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameQr = frameQr;
    this.ivAdult = ivAdult;
    this.ivCountry = ivCountry;
    this.ivPassport = ivPassport;
    this.ivPassport2 = ivPassport2;
    this.ivPhoto = ivPhoto;
    this.ivQr = ivQr;
    this.lay = lay;
    this.tvPvc = tvPvc;
    this.tvSimpleNumber = tvSimpleNumber;
    this.tvTimer = tvTimer;
  }

  /**
   * The concrete implementation stores the fragment in mFragment, marks it dirty and requests a
   * rebind. A null argument is allowed.
   */
  public abstract void setFragment(@Nullable PassportFragment Fragment);

  @Nullable
  public PassportFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable PassportViewModel ViewModel);

  @Nullable
  public PassportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPassportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_passport, attaches it to root only when
    // attachToRoot is true, and returns the binding cast to this type.
    return ViewDataBinding.<FragmentPassportBinding>inflateInternal(inflater, R.layout.fragment_passport, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null and attachToRoot is false, the views come back detached from any
    // parent.
    return ViewDataBinding.<FragmentPassportBinding>inflateInternal(inflater, R.layout.fragment_passport, null, false, component);
  }

  public static FragmentPassportBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPassportBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, which assumes the view came from the fragment_passport
    // layout.
    return (FragmentPassportBinding)bind(component, view, R.layout.fragment_passport);
  }
}
