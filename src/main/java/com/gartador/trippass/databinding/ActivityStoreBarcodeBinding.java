/*
 * Holds typed references to the views of the store barcode layout, plus its two bindable
 * variables: the screen's activity and its charge view model. The static inflate and bind methods
 * create or attach a binding for that layout. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated counterpart, which hands the layout id to
 * ViewDataBinding and casts the result to this type. The setters are abstract, so a concrete
 * subclass decides whether setting a variable schedules a rebind. The getters only return the
 * stored fields.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.wallet.StoreBarcodeActivity;
import com.gartador.trippass.ui.wallet.viewmodel.StoreChargeViewModel;

public abstract class ActivityStoreBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barcodeIv;

  @NonNull
  public final TextView barcodeTxt;

  @NonNull
  public final TextView feeTxt1;

  @NonNull
  public final TextView feeTxt2;

  @NonNull
  public final TextView paymentTxt1;

  @NonNull
  public final TextView paymentTxt2;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final ImageView xBt;

  /**
   * Stored by the subclass setter and read back by getActivity; it is null until setActivity is
   * called.
   */
  @Bindable
  public StoreBarcodeActivity mActivity;

  /**
   * Stored by the subclass setter and read back by getViewModel; it is null until setViewModel is
   * called.
   */
  @Bindable
  public StoreChargeViewModel mViewModel;

  public ActivityStoreBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barcodeIv, TextView barcodeTxt, TextView feeTxt1, TextView feeTxt2,
      TextView paymentTxt1, TextView paymentTxt2, TextView timeTxt, ImageView xBt) {
    // ViewDataBinding receives the component, the root view and the number of observed local
    // fields; the views are then assigned once and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeIv = barcodeIv;
    this.barcodeTxt = barcodeTxt;
    this.feeTxt1 = feeTxt1;
    this.feeTxt2 = feeTxt2;
    this.paymentTxt1 = paymentTxt1;
    this.paymentTxt2 = paymentTxt2;
    this.timeTxt = timeTxt;
    this.xBt = xBt;
  }

  public abstract void setActivity(@Nullable StoreBarcodeActivity activity);

  @Nullable
  public StoreBarcodeActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable StoreChargeViewModel viewModel);

  @Nullable
  public StoreChargeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStoreBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so callers need no component object of their own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root is not added to any view
    // group, and the caller must place it, for example with setContentView.
    return (ActivityStoreBarcodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_store_barcode,
        null, false, component);
  }

  @NonNull
  public static ActivityStoreBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument form, but the caller chooses the parent and whether the inflated
    // root is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityStoreBarcodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_store_barcode,
        root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static ActivityStoreBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreBarcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_store_barcode, because
    // ViewDataBinding picks the binding class by that layout id.
    return (ActivityStoreBarcodeBinding) ViewDataBinding.bind(component, view, R.layout.activity_store_barcode);
  }
}
