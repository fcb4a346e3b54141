/*
 * Declares the binding for the activity_atm_auth layout. It holds the seek bar and two text views
 * found in that layout, plus the bindable activity and view model, and leaves setActivity and
 * setViewModel to a concrete subclass. Every static inflate and bind method resolves to that one
 * layout, using the default binding component unless a component is passed in.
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
import com.gartador.trippass.ui.mypage.AtmAuthActivity;
import com.gartador.trippass.ui.mypage.viewmodel.AtmAuthViewModel;

public abstract class ActivityAtmAuthBinding extends ViewDataBinding {

  /**
   * Set once by the constructor from views the subclass has located.
   */
  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvAuthNumber;

  @NonNull
  public final TextView tvTimer;

  /**
   * Read back by getActivity; a subclass writes it through setActivity.
   */
  @Bindable
  public AtmAuthActivity mActivity;

  @Bindable
  public AtmAuthViewModel mViewModel;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass will track.
   */
  public ActivityAtmAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekbar, TextView tvAuthNumber, TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekbar = seekbar;
    this.tvAuthNumber = tvAuthNumber;
    this.tvTimer = tvTimer;
  }

  public abstract void setActivity(@Nullable AtmAuthActivity activity);

  @Nullable
  public AtmAuthActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable AtmAuthViewModel viewModel);

  @Nullable
  public AtmAuthViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, the inflated view is not added to root.
   */
  @NonNull
  public static ActivityAtmAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAtmAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAtmAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAtmAuthBinding>inflateInternal(inflater, R.layout.activity_atm_auth, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAtmAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAtmAuthBinding>inflateInternal(inflater, R.layout.activity_atm_auth, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated; the cast assumes the view was inflated from
   * activity_atm_auth.
   */
  public static ActivityAtmAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAtmAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAtmAuthBinding)ViewDataBinding.bind(component, view, R.layout.activity_atm_auth);
  }
}
