/*
 * Holds the id-bearing views of fragment_auto_charge_bank, which are three amount buttons,
 * together with two layout variables: the fragment and its view model. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with the fragment_auto_charge_bank layout id, and bind wraps
 * a view tree that was inflated earlier. The two setters are abstract and are left to a concrete
 * subclass. The getters only return the mFragment and mViewModel fields, which stay null until
 * something assigns them.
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
import com.gartador.trippass.ui.mypage.viewmodel.AutoChargeBankFragment;
import com.gartador.trippass.ui.mypage.viewmodel.AutoChargeBankViewModel;

/**
 * Views of fragment_auto_charge_bank: the three amount buttons, plus the fragment whose handlers
 * the layout calls and its view model.
 */
public abstract class FragmentAutoChargeBankBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btn100000;

  @NonNull
  public final AppCompatButton btn1000000;

  @NonNull
  public final AppCompatButton btn500000;

  /**
   * Returned as is by getFragment; this class never writes it, so it holds whatever a concrete
   * setFragment stores.
   */
  @Bindable
  public AutoChargeBankFragment mFragment;

  /**
   * Same pattern as mFragment, read back by getViewModel.
   */
  @Bindable
  public AutoChargeBankViewModel mViewModel;

  /**
   * The concrete subclass finds the three buttons in the inflated tree and hands them in here, so
   * the final fields are fixed before any binding runs.
   */
  public FragmentAutoChargeBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btn100000, AppCompatButton btn1000000, AppCompatButton btn500000) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn100000 = btn100000;
    this.btn1000000 = btn1000000;
    this.btn500000 = btn500000;
  }

  public abstract void setFragment(@Nullable AutoChargeBankFragment fragment);

  @Nullable
  public AutoChargeBankFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable AutoChargeBankViewModel viewModel);

  @Nullable
  public AutoChargeBankViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAutoChargeBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
    // when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAutoChargeBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutoChargeBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this line; when attachToRoot is true the new root is added to
    // root as well.
    return ViewDataBinding.<FragmentAutoChargeBankBinding>inflateInternal(inflater, R.layout.fragment_auto_charge_bank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAutoChargeBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root gets no layout params from a container.
    return ViewDataBinding.<FragmentAutoChargeBankBinding>inflateInternal(inflater, R.layout.fragment_auto_charge_bank, null, false, component);
  }

  public static FragmentAutoChargeBankBinding bind(@NonNull View view) {
    // Falls back to the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutoChargeBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_auto_charge_bank.
    return (FragmentAutoChargeBankBinding)bind(component, view, R.layout.fragment_auto_charge_bank);
  }
}
