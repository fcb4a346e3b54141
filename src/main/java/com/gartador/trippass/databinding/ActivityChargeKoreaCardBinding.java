/*
 * Binds the activity_charge_korea_card layout. Its views, a check box, an edit text, a seek bar
 * and several text views, become final fields. A ChargeKoreaCardActivity and a
 * ChargeKoreaCardViewModel are held as bindable variables. An instance comes from inflate, which
 * builds the view tree, or from bind, which wraps an existing one; both use
 * R.layout.activity_charge_korea_card. The activity and view model are then supplied through the
 * abstract setters and read back through the plain getters.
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
import com.gartador.trippass.ui.wallet.ChargeKoreaCardActivity;
import com.gartador.trippass.ui.wallet.viewmodel.ChargeKoreaCardViewModel;

public abstract class ActivityChargeKoreaCardBinding extends ViewDataBinding {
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
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until set, so callers of getActivity must handle a missing activity.
   */
  @Bindable
  public ChargeKoreaCardActivity mActivity;

  /**
   * Read back unchanged by getViewModel; nothing in this class assigns it.
   */
  @Bindable
  public ChargeKoreaCardViewModel mViewModel;

  public ActivityChargeKoreaCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkAgree, EditText etMoney, SeekBar seekbar,
      TextView tv10000, TextView tv100000, TextView tv30000, TextView tv300000, TextView tv50000,
      TextView tv500000, TextView tvAvailable, TextView tvTitle) {
    // _localFieldCount is the count of observable fields the base class watches for changes; the
    // view references follow in field order.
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
    this.tvAvailable = tvAvailable;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable ChargeKoreaCardActivity activity);

  @Nullable
  public ChargeKoreaCardActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract; the subclass returned by inflate or bind provides the implementation.
   */
  public abstract void setViewModel(@Nullable ChargeKoreaCardViewModel viewModel);

  @Nullable
  public ChargeKoreaCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChargeKoreaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, null unless set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChargeKoreaCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeKoreaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_charge_korea_card through ViewDataBinding, attaching the result
    // to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityChargeKoreaCardBinding>inflateInternal(inflater, R.layout.activity_charge_korea_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChargeKoreaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<ActivityChargeKoreaCardBinding>inflateInternal(inflater, R.layout.activity_charge_korea_card, null, false, component);
  }

  public static ActivityChargeKoreaCardBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_charge_korea_card rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargeKoreaCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChargeKoreaCardBinding)bind(component, view, R.layout.activity_charge_korea_card);
  }
}
