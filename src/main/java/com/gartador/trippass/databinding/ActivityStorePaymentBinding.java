/*
 * Holds typed references to the store payment layout's views, plus its bindable activity and
 * payment view model. The views are an agreement check box, an amount field, a seek bar, six
 * TextViews named tv followed by a number, an availability label and a title. The static inflate
 * and bind methods create or attach a binding for activity_store_payment. Each overload without a
 * component forwards DataBindingUtil's default component to its deprecated counterpart. The
 * setters are abstract, and the getters return the stored fields.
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
import com.gartador.trippass.ui.wallet.StorePaymentActivity;
import com.gartador.trippass.ui.wallet.viewmodel.StorePaymentViewModel;

public abstract class ActivityStorePaymentBinding extends ViewDataBinding {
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
   * Read by getActivity; a subclass setter is the only writer shown.
   */
  @Bindable
  public StorePaymentActivity mActivity;

  /**
   * Read by getViewModel; it is null until a subclass setter stores a value.
   */
  @Bindable
  public StorePaymentViewModel mViewModel;

  public ActivityStorePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkAgree, EditText etMoney, SeekBar seekbar, TextView tv10000,
      TextView tv100000, TextView tv30000, TextView tv300000, TextView tv50000, TextView tv500000,
      TextView tvAvailable, TextView tvTitle) {
    // A subclass must pass the views in exactly this parameter order, because each one is assigned
    // by position to its final field.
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

  public abstract void setActivity(@Nullable StorePaymentActivity activity);

  @Nullable
  public StorePaymentActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable StorePaymentViewModel viewModel);

  @Nullable
  public StorePaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStorePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStorePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached root that the caller must place
    // itself.
    return (ActivityStorePaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_store_payment,
        null, false, component);
  }

  @NonNull
  public static ActivityStorePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose the parent and whether the inflated root is attached to it, while
    // still using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStorePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The returned object is cast to this type, which holds because the layout id given is
    // activity_store_payment.
    return (ActivityStorePaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_store_payment,
        root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated instead of creating a new one.
   */
  public static ActivityStorePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStorePaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_store_payment.
    return (ActivityStorePaymentBinding) ViewDataBinding.bind(component, view, R.layout.activity_store_payment);
  }
}
