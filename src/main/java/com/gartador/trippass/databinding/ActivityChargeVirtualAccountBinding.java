/*
 * Wraps the activity_charge_virtual_account layout: a check box, an edit text, a seek bar and
 * several text views are reachable as final fields. A ChargeVirtualAccountActivity and a
 * ChargeVirtualAccountViewModel are held as bindable variables. All four inflate overloads and
 * both bind overloads resolve to ViewDataBinding with R.layout.activity_charge_virtual_account.
 * Callers obtain an instance that way, then set the activity and view model through the abstract
 * setters. The getters simply return the public fields.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.wallet.ChargeVirtualAccountActivity;
import com.gartador.trippass.ui.wallet.viewmodel.ChargeVirtualAccountViewModel;

public abstract class ActivityChargeVirtualAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkAgree;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tv10000;

  @NonNull
  public final TextView tv100000;

  @NonNull
  public final TextView tv30000;

  @NonNull
  public final TextView tv300000;

  @NonNull
  public final TextView tv50000;

  @NonNull
  public final TextView tv500000;

  @NonNull
  public final TextView tvTitle;

  /**
   * getActivity returns this field as is, so it is null until a value has been set.
   */
  @Bindable
  public ChargeVirtualAccountActivity mActivity;

  @Bindable
  public ChargeVirtualAccountViewModel mViewModel;

  public ActivityChargeVirtualAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkAgree, EditText etMoney, SeekBar seekbar,
      TextView tv10000, TextView tv100000, TextView tv30000, TextView tv300000, TextView tv50000,
      TextView tv500000, TextView tvTitle) {
    // The base constructor needs the binding component, root view and observable field count
    // before the view fields are assigned in declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAgree = checkAgree;
    this.etMoney = etMoney;
    this.seekbar = seekbar;
    this.tv10000 = tv10000;
    this.tv100000 = tv100000;
    this.tv30000 = tv30000;
    this.tv300000 = tv300000;
    this.tv50000 = tv50000;
    this.tv500000 = tv500000;
    this.tvTitle = tvTitle;
  }

  /**
   * Declared abstract; the instance from inflate or bind provides the body.
   */
  public abstract void setActivity(@Nullable ChargeVirtualAccountActivity activity);

  @Nullable
  public ChargeVirtualAccountActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable ChargeVirtualAccountViewModel viewModel);

  @Nullable
  public ChargeVirtualAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChargeVirtualAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChargeVirtualAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and must be attached by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeVirtualAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false a non-null root only contributes layout parameters; when true the
    // inflated tree is added to it.
    return ViewDataBinding.<ActivityChargeVirtualAccountBinding>inflateInternal(inflater, R.layout.activity_charge_virtual_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChargeVirtualAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityChargeVirtualAccountBinding>inflateInternal(inflater, R.layout.activity_charge_virtual_account, null, false, component);
  }

  public static ActivityChargeVirtualAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargeVirtualAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id being activity_charge_virtual_account, so the view passed
    // in must come from that layout.
    return (ActivityChargeVirtualAccountBinding)bind(component, view, R.layout.activity_charge_virtual_account);
  }
}
