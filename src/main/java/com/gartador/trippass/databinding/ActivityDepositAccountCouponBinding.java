/*
 * Declares the typed holder for the deposit-account coupon layout. It keeps final references to
 * ten of that layout's views and two bindable variables, an activity and a view model, whose
 * setters are abstract and left to a subclass. Every inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind with the layout resource
 * activity_deposit_account_coupon. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.custom.CustomTextViewNotoMedium;
import com.gartador.trippass.custom.CustomTextViewNotoRegular;
import com.gartador.trippass.custom.CustomTextViewRobotoBold;
import com.gartador.trippass.ui.wallet.DepositAccountCouponActivity;
import com.gartador.trippass.ui.wallet.viewmodel.DepositAccountCouponViewModel;

/**
 * Abstract because setActivity and setViewModel have no body here; a concrete subclass supplies
 * them and the binding logic.
 */
public abstract class ActivityDepositAccountCouponBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCardMoney;

  @NonNull
  public final AppCompatCheckBox checkAgree;

  @NonNull
  public final LinearLayout linearlayoutDepositAccount;

  @NonNull
  public final CustomTextViewNotoRegular tvCard;

  @NonNull
  public final CustomTextViewNotoMedium tvDepositAccount;

  @NonNull
  public final CustomTextViewNotoMedium tvDepositAccountLable;

  @NonNull
  public final CustomTextViewRobotoBold tvMoney;

  @NonNull
  public final CustomTextViewNotoMedium tvName;

  @NonNull
  public final CustomTextViewNotoMedium tvTitle;

  @NonNull
  public final View viewDepositAccount;

  /**
   * Public and unset here, so getActivity returns only what a subclass setter has stored in it.
   */
  @Bindable
  public DepositAccountCouponActivity mActivity;

  @Bindable
  public DepositAccountCouponViewModel mViewModel;

  /**
   * The view arguments come from the subclass, which picks each one out of the array of mapped
   * views. _localFieldCount tells the base class how many observed fields it must track slots for.
   */
  public ActivityDepositAccountCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardCardMoney, AppCompatCheckBox checkAgree,
      LinearLayout linearlayoutDepositAccount, CustomTextViewNotoRegular tvCard,
      CustomTextViewNotoMedium tvDepositAccount, CustomTextViewNotoMedium tvDepositAccountLable,
      CustomTextViewRobotoBold tvMoney, CustomTextViewNotoMedium tvName,
      CustomTextViewNotoMedium tvTitle, View viewDepositAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCardMoney = cardCardMoney;
    this.checkAgree = checkAgree;
    this.linearlayoutDepositAccount = linearlayoutDepositAccount;
    this.tvCard = tvCard;
    this.tvDepositAccount = tvDepositAccount;
    this.tvDepositAccountLable = tvDepositAccountLable;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.viewDepositAccount = viewDepositAccount;
  }

  public abstract void setActivity(@Nullable DepositAccountCouponActivity Activity);

  @Nullable
  public DepositAccountCouponActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable DepositAccountCouponViewModel ViewModel);

  @Nullable
  public DepositAccountCouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDepositAccountCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDepositAccountCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepositAccountCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching, matching the one-argument overload above.
    return ViewDataBinding.<ActivityDepositAccountCouponBinding>inflateInternal(inflater, R.layout.activity_deposit_account_coupon, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDepositAccountCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositAccountCouponBinding>inflateInternal(inflater, R.layout.activity_deposit_account_coupon, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ActivityDepositAccountCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepositAccountCouponBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_deposit_account_coupon, the layout id
    // passed alongside it.
    return (ActivityDepositAccountCouponBinding)bind(component, view, R.layout.activity_deposit_account_coupon);
  }
}
