/*
 * Declares the typed view fields and the activity and view-model variables for the
 * activity_payment_taxrefund layout, while leaving the two variable setters abstract. The static
 * inflate and bind overloads fill in the default component when none is given, then call
 * ViewDataBinding.inflateInternal or bind with that layout ID. Callers therefore receive an
 * instance whose fields already point at the inflated or existing views.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.custom.CustomEditTextNotoRegular;
import com.gartador.trippass.custom.CustomTextViewNotoRegular;
import com.gartador.trippass.custom.CustomTextViewRobotoBold;
import com.gartador.trippass.ui.qr.PaymentTaxRefundActivity;
import com.gartador.trippass.ui.qr.viewmodel.PaymentTaxRefundViewModel;

public abstract class ActivityPaymentTaxrefundBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRequestPayment;

  @NonNull
  public final CardView cardCardMoney;

  @NonNull
  public final CustomEditTextNotoRegular etPrice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CustomTextViewNotoRegular tvCard;

  @NonNull
  public final CustomTextViewRobotoBold tvMoney;

  @NonNull
  public final CustomTextViewNotoRegular tvPaymentPrice;

  @NonNull
  public final CustomTextViewNotoRegular tvStore;

  @NonNull
  public final CustomTextViewNotoRegular tvTaxfreeDiscount;

  @Bindable
  public PaymentTaxRefundActivity mActivity;

  @Bindable
  public PaymentTaxRefundViewModel mViewModel;

  /**
   * Each view argument is stored as passed. _localFieldCount goes to the superclass, which sizes
   * its tracking of observed fields from it.
   */
  public ActivityPaymentTaxrefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRequestPayment, CardView cardCardMoney, CustomEditTextNotoRegular etPrice,
      ImageView ivBack, CustomTextViewNotoRegular tvCard, CustomTextViewRobotoBold tvMoney,
      CustomTextViewNotoRegular tvPaymentPrice, CustomTextViewNotoRegular tvStore,
      CustomTextViewNotoRegular tvTaxfreeDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequestPayment = btnRequestPayment;
    this.cardCardMoney = cardCardMoney;
    this.etPrice = etPrice;
    this.ivBack = ivBack;
    this.tvCard = tvCard;
    this.tvMoney = tvMoney;
    this.tvPaymentPrice = tvPaymentPrice;
    this.tvStore = tvStore;
    this.tvTaxfreeDiscount = tvTaxfreeDiscount;
  }

  /**
   * getActivity returns mActivity directly, so it reflects only what an implementation of this
   * setter stored there.
   */
  public abstract void setActivity(@Nullable PaymentTaxRefundActivity activity);

  @Nullable
  public PaymentTaxRefundActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable PaymentTaxRefundViewModel viewModel);

  @Nullable
  public PaymentTaxRefundViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPaymentTaxrefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so this overload behaves like the
    // four-argument one with no custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentTaxrefundBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent and no attach flag, so the inflated root is not added to any
    // ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentTaxrefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentTaxrefundBinding>inflateInternal(inflater, R.layout.activity_payment_taxrefund, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentTaxrefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<ActivityPaymentTaxrefundBinding>inflateInternal(inflater, R.layout.activity_payment_taxrefund, root, attachToRoot, component);
  }

  public static ActivityPaymentTaxrefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentTaxrefundBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds an existing view hierarchy that was inflated from activity_payment_taxrefund,
    // rather than inflating a new one.
    return (ActivityPaymentTaxrefundBinding)bind(component, view, R.layout.activity_payment_taxrefund);
  }
}
