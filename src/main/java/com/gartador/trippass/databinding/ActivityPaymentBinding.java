/*
 * Binds the activity_payment layout to typed view references and two bindable variables, a
 * PaymentActivity and a PaymentViewModel. The static inflate and bind methods pass the layout id
 * to the data binding library, which returns a concrete subclass. That subclass supplies the views
 * through the constructor and implements the abstract setters that store the variables and
 * schedule a refresh. The getters return whatever those setters last stored.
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
import com.gartador.trippass.ui.qr.PaymentActivity;
import com.gartador.trippass.ui.qr.viewmodel.PaymentViewModel;

public abstract class ActivityPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPayment;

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

  /**
   * Read by the binding expressions and returned by getActivity; assigning this public field
   * directly bypasses setActivity and so schedules no refresh.
   */
  @Bindable
  public PaymentActivity mActivity;

  @Bindable
  public PaymentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; each view argument is
   * stored into the final field of the same name, so a view reference never changes after
   * construction.
   */
  public ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPayment, CardView cardCardMoney, CustomEditTextNotoRegular etPrice,
      ImageView ivBack, CustomTextViewNotoRegular tvCard, CustomTextViewRobotoBold tvMoney,
      CustomTextViewNotoRegular tvPaymentPrice, CustomTextViewNotoRegular tvStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayment = btnPayment;
    this.cardCardMoney = cardCardMoney;
    this.etPrice = etPrice;
    this.ivBack = ivBack;
    this.tvCard = tvCard;
    this.tvMoney = tvMoney;
    this.tvPaymentPrice = tvPaymentPrice;
    this.tvStore = tvStore;
  }

  public abstract void setActivity(@Nullable PaymentActivity activity);

  @Nullable
  public PaymentActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable PaymentViewModel viewModel);

  @Nullable
  public PaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the library's default binding component; the deprecated overloads below take
    // the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with R.layout.activity_payment, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view comes back detached and its
    // XML layout params are not resolved against a parent.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  public static ActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view was inflated from
    // activity_payment.
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
