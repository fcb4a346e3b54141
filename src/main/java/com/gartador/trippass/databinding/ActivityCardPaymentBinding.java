/*
 * Exposes typed references to the views of the card-payment screen layout, plus two bindable
 * variables, an activity and a view model, that the layout's expressions can read. Static inflate
 * and bind methods create an instance for R.layout.activity_card_payment, either by inflating the
 * layout or by attaching to a view that is already inflated. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads that take one. Setters are
 * abstract, so a concrete subclass decides how new values reach the views, while the getters just
 * return the stored fields.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.custom.CustomButtonNotoRegular;
import com.gartador.trippass.custom.CustomEditTextNotoRegular;
import com.gartador.trippass.custom.CustomTextViewNotoBold;
import com.gartador.trippass.custom.CustomTextViewNotoMedium;
import com.gartador.trippass.custom.CustomTextViewNotoRegular;
import com.gartador.trippass.custom.CustomTextViewRobotoBold;
import com.gartador.trippass.ui.wallet.CardPaymentActivity;
import com.gartador.trippass.ui.wallet.viewmodel.CardPaymentViewModel;

public abstract class ActivityCardPaymentBinding extends ViewDataBinding {
  @NonNull
  public final CustomButtonNotoRegular btnPayment;

  @NonNull
  public final CardView cardCardMoney;

  @NonNull
  public final AppCompatCheckBox checkAgree;

  @NonNull
  public final CustomEditTextNotoRegular etCardNumber;

  @NonNull
  public final AppCompatSpinner spinnerMonth;

  @NonNull
  public final AppCompatSpinner spinnerYear;

  @NonNull
  public final CustomTextViewNotoRegular tvCard;

  @NonNull
  public final CustomTextViewNotoBold tvFee;

  @NonNull
  public final CustomTextViewRobotoBold tvMoney;

  @NonNull
  public final CustomTextViewNotoBold tvPaymentMoney;

  @NonNull
  public final CustomTextViewNotoMedium tvTitle;

  @NonNull
  public final CustomTextViewNotoRegular tvWon;

  /**
   * Public and bindable, so getActivity returns whatever setActivity last stored, or null if it
   * was never set.
   */
  @Bindable
  public CardPaymentActivity mActivity;

  @Bindable
  public CardPaymentViewModel mViewModel;

  /**
   * The superclass uses _localFieldCount to size its tracking of observed fields, while every view
   * argument is stored as given in a final field that the layout's ids determine.
   */
  public ActivityCardPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButtonNotoRegular btnPayment, CardView cardCardMoney, AppCompatCheckBox checkAgree,
      CustomEditTextNotoRegular etCardNumber, AppCompatSpinner spinnerMonth,
      AppCompatSpinner spinnerYear, CustomTextViewNotoRegular tvCard, CustomTextViewNotoBold tvFee,
      CustomTextViewRobotoBold tvMoney, CustomTextViewNotoBold tvPaymentMoney,
      CustomTextViewNotoMedium tvTitle, CustomTextViewNotoRegular tvWon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayment = btnPayment;
    this.cardCardMoney = cardCardMoney;
    this.checkAgree = checkAgree;
    this.etCardNumber = etCardNumber;
    this.spinnerMonth = spinnerMonth;
    this.spinnerYear = spinnerYear;
    this.tvCard = tvCard;
    this.tvFee = tvFee;
    this.tvMoney = tvMoney;
    this.tvPaymentMoney = tvPaymentMoney;
    this.tvTitle = tvTitle;
    this.tvWon = tvWon;
  }

  /**
   * Abstract here, so assigning the field and refreshing the bound expressions is left to the
   * implementing subclass.
   */
  public abstract void setActivity(@Nullable CardPaymentActivity activity);

  @Nullable
  public CardPaymentActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable CardPaymentViewModel viewModel);

  @Nullable
  public CardPaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true and root is non-null, the inflated
    // hierarchy is added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the overload that passes a null root and false, so the result has no parent and no
    // parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCardPaymentBinding bind(@NonNull View view) {
    // Wraps a view hierarchy that was already inflated from activity_card_payment instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardPaymentBinding>inflateInternal(inflater, R.layout.activity_card_payment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardPaymentBinding>inflateInternal(inflater, R.layout.activity_card_payment, null, false, component);
  }

  @Deprecated
  public static ActivityCardPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the cast relies on the
    // view having come from activity_card_payment.
    return (ActivityCardPaymentBinding)bind(component, view, R.layout.activity_card_payment);
  }
}
