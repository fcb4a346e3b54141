/*
 * Declares the typed binding for the activity_charge layout. It exposes the seek bar and title
 * views, and holds the activity and view model as bindable variables. Its static inflate and bind
 * factories all pass R.layout.activity_charge to ViewDataBinding, which inflates the layout or
 * locates an existing hierarchy and builds the binding for it. Subclasses implement the two
 * setters and write values into the views.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.wallet.ChargeActivity;
import com.gartador.trippass.ui.wallet.viewmodel.ChargeViewModel;

public abstract class ActivityChargeBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Click handlers in the layout forward to this activity, so the activity must be set before
   * those views can respond to taps.
   */
  @Bindable
  public ChargeActivity mActivity;

  @Bindable
  public ChargeViewModel mViewModel;

  /**
   * The caller supplies views already located in the inflated hierarchy, and _localFieldCount is
   * the number of observable slots the base class tracks.
   */
  public ActivityChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekbar = seekbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable ChargeActivity activity);

  @Nullable
  public ChargeActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable ChargeViewModel viewModel);

  @Nullable
  public ChargeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and creates the binding that matches it.
    return ViewDataBinding.<ActivityChargeBinding>inflateInternal(inflater, R.layout.activity_charge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChargeBinding>inflateInternal(inflater, R.layout.activity_charge, null, false, component);
  }

  public static ActivityChargeBinding bind(@NonNull View view) {
    // bind attaches to a view that is already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_charge.
    return (ActivityChargeBinding)bind(component, view, R.layout.activity_charge);
  }
}
