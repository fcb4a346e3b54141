/*
 * Defines the typed handle for the receipt-for-tax-refund layout: one final field for each view
 * with an id, plus the activity and view model that the layout reads from. All of the static
 * inflate and bind methods end in the data-binding library, which returns the concrete subclass
 * for R.layout.activity_receipt_for_taxrefund. Callers then pass in the activity and view model
 * through the abstract setters. The subclass implements those setters so that assigning a value
 * also schedules a rebind.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.temp.ReceiptForTaxRefundActivity;
import com.gartador.trippass.ui.temp.ReceiptForTaxRefundViewModel;

public abstract class ActivityReceiptForTaxrefundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final LinearLayout linearlayoutBarcode;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundType;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTitle;

  /**
   * setActivity stores into this field and also marks it dirty. Writing the field directly skips
   * that rebind, so getActivity can return a value the views never used.
   */
  @Bindable
  public ReceiptForTaxRefundActivity mActivity;

  @Bindable
  public ReceiptForTaxRefundViewModel mViewModel;

  /**
   * The subclass finds the views in its binding array and passes them in here; _localFieldCount is
   * how many observable fields the subclass tracks.
   */
  public ActivityReceiptForTaxrefundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBarcode, LinearLayout linearlayoutBarcode, TextView tvMoney,
      TextView tvRefundPrice, TextView tvRefundType, TextView tvStoreName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBarcode = ivBarcode;
    this.linearlayoutBarcode = linearlayoutBarcode;
    this.tvMoney = tvMoney;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundType = tvRefundType;
    this.tvStoreName = tvStoreName;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the value, sets its dirty bit and requests a rebind. A null activity
   * leaves both click targets without a listener after the next bind.
   */
  public abstract void setActivity(@Nullable ReceiptForTaxRefundActivity activity);

  @Nullable
  public ReceiptForTaxRefundActivity getActivity() {
    return mActivity;
  }

  /**
   * The subclass stores the value and marks every LiveData-backed view for refresh on the next
   * bind.
   */
  public abstract void setViewModel(@Nullable ReceiptForTaxRefundViewModel viewModel);

  @Nullable
  public ReceiptForTaxRefundViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReceiptForTaxrefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiptForTaxrefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself,
    // e.g. through setContentView.
    return ViewDataBinding.<ActivityReceiptForTaxrefundBinding>inflateInternal(inflater, R.layout.activity_receipt_for_taxrefund, null, false, component);
  }

  @NonNull
  public static ActivityReceiptForTaxrefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiptForTaxrefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityReceiptForTaxrefundBinding>inflateInternal(inflater, R.layout.activity_receipt_for_taxrefund, root, attachToRoot, component);
  }

  public static ActivityReceiptForTaxrefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptForTaxrefundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, so that the library
    // resolves it to this binding type.
    return (ActivityReceiptForTaxrefundBinding)bind(component, view, R.layout.activity_receipt_for_taxrefund);
  }
}
