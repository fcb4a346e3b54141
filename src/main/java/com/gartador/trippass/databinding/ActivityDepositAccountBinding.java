/*
 * Gives typed access to the money, name and title text views of the activity_deposit_account
 * layout and holds two bindable variables, a DepositAccountViewModel and a DepositAccountActivity.
 * Inflate overloads create the tree from that layout and bind overloads wrap an existing tree.
 * Every overload lacking a component argument passes DataBindingUtil's default one. The setters
 * are abstract, and the getters return the stored fields.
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
import com.gartador.trippass.ui.wallet.DepositAccountActivity;
import com.gartador.trippass.ui.wallet.viewmodel.DepositAccountViewModel;

public abstract class ActivityDepositAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * getViewModel returns this field directly, so it is null until an implementation of
   * setViewModel stores one.
   */
  @Bindable
  public DepositAccountViewModel mViewModel;

  @Bindable
  public DepositAccountActivity mActivity;

  /**
   * Stores the three text views after ViewDataBinding has taken the component, root and number of
   * observed fields.
   */
  public ActivityDepositAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMoney, TextView tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable DepositAccountViewModel viewModel);

  @Nullable
  public DepositAccountViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable DepositAccountActivity activity);

  @Nullable
  public DepositAccountActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityDepositAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDepositAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With no parent and no attaching, the caller must add getRoot() to a hierarchy itself.
    return (ActivityDepositAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_deposit_account, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityDepositAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDepositAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Uses the same layout, but when a parent is supplied its layout params apply, and
    // attachToRoot decides whether the view is also added to that parent.
    return (ActivityDepositAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_deposit_account, root, attachToRoot, _bindingComponent);
  }

  public static ActivityDepositAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepositAccountBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must have been inflated from activity_deposit_account for this cast to hold.
    return (ActivityDepositAccountBinding)bind(_bindingComponent, view, R.layout.activity_deposit_account);
  }
}
