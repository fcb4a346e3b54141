/*
 * Declares the typed binding for the payment-receipt layout. It keeps direct references to two
 * text views and holds the bindable view model and activity variables that the layout expressions
 * read. It also exposes static entry points that inflate that layout or attach to an already
 * inflated one. A concrete subclass must supply setViewModel and setActivity; the getters here
 * only read back the fields, which stay null until something assigns them. Every inflate overload
 * ends in inflateInternal with the activity_receipt_for_payment layout id, and both bind overloads
 * look up a view tree of that same layout.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.temp.ReceiptForPaymentActivity;
import com.gartador.trippass.ui.temp.ReceiptForPaymentViewModel;

public abstract class ActivityReceiptForPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public ReceiptForPaymentViewModel mViewModel;

  @Bindable
  public ReceiptForPaymentActivity mActivity;

  /**
   * Receives views already located in the inflated tree; _localFieldCount tells the base class how
   * many observable fields the subclass will track.
   */
  public ActivityReceiptForPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRemark, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ReceiptForPaymentViewModel viewModel);

  @Nullable
  public ReceiptForPaymentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable ReceiptForPaymentActivity activity);

  @Nullable
  public ReceiptForPaymentActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityReceiptForPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component from DataBindingUtil, which is null when
    // none has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReceiptForPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptForPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the returned binding always belongs to
    // activity_receipt_for_payment whatever parent is passed.
    return ViewDataBinding.<ActivityReceiptForPaymentBinding>inflateInternal(inflater, R.layout.activity_receipt_for_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptForPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ActivityReceiptForPaymentBinding>inflateInternal(inflater, R.layout.activity_receipt_for_payment, null, false, component);
  }

  public static ActivityReceiptForPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptForPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates the view-tree lookup for this layout id to the base class and casts the result to
    // this type.
    return (ActivityReceiptForPaymentBinding)bind(component, view, R.layout.activity_receipt_for_payment);
  }
}
