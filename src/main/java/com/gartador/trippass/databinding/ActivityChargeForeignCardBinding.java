/*
 * Exposes the views of the activity_charge_foreign_card layout as final fields: a check box, an
 * edit text, an image view, a seek bar and several text views. It also carries a
 * ChargeForeignCardActivity variable and a ChargeForeignCardViewModel variable. The static inflate
 * and bind methods all pass R.layout.activity_charge_foreign_card to ViewDataBinding, so every
 * instance belongs to that one layout. After getting an instance, callers hand over the activity
 * and view model through the abstract setters, and the getters return whatever the fields hold, or
 * null if nothing was set.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.wallet.ChargeForeignCardActivity;
import com.gartador.trippass.ui.wallet.viewmodel.ChargeForeignCardViewModel;

public abstract class ActivityChargeForeignCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkAgree;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivEventInfo;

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
  public final TextView tvEventFee;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public ChargeForeignCardActivity mActivity;

  @Bindable
  public ChargeForeignCardViewModel mViewModel;

  public ActivityChargeForeignCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkAgree, EditText etMoney, ImageView ivEventInfo,
      SeekBar seekbar, TextView tv10000, TextView tv100000, TextView tv30000, TextView tv300000,
      TextView tv50000, TextView tv500000, TextView tvAvailable, TextView tvEventFee,
      TextView tvTitle) {
    // The base class receives the binding component and root view first; the view fields are then
    // filled from the matching arguments and never reassigned, being final.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAgree = checkAgree;
    this.etMoney = etMoney;
    this.ivEventInfo = ivEventInfo;
    this.seekbar = seekbar;
    this.tv10000 = tv10000;
    this.tv100000 = tv100000;
    this.tv30000 = tv30000;
    this.tv300000 = tv300000;
    this.tv50000 = tv50000;
    this.tv500000 = tv500000;
    this.tvAvailable = tvAvailable;
    this.tvEventFee = tvEventFee;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract; its body comes from the subclass that the factories return.
   */
  public abstract void setActivity(@Nullable ChargeForeignCardActivity activity);

  @Nullable
  public ChargeForeignCardActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable ChargeForeignCardViewModel viewModel);

  @Nullable
  public ChargeForeignCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChargeForeignCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and delegates to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChargeForeignCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeForeignCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, and a null root gives none.
    return ViewDataBinding.<ActivityChargeForeignCardBinding>inflateInternal(inflater, R.layout.activity_charge_foreign_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChargeForeignCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with root null and attachToRoot false, so the returned root view
    // is detached.
    return ViewDataBinding.<ActivityChargeForeignCardBinding>inflateInternal(inflater, R.layout.activity_charge_foreign_card, null, false, component);
  }

  public static ActivityChargeForeignCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargeForeignCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the layout id passed is activity_charge_foreign_card.
    return (ActivityChargeForeignCardBinding)bind(component, view, R.layout.activity_charge_foreign_card);
  }
}
