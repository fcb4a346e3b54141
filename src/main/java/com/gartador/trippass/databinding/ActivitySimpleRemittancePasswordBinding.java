/*
 * Declares the typed binding for the activity_simple_remittance_password layout. It holds the four
 * views that have ids as final fields, plus two bindable variables: a view model and the activity.
 * Their setters are left to a subclass, and the getters only read back what those setters store.
 * The static inflate and bind methods turn either the layout resource or an already inflated view
 * into an instance through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.mypage.SimpleRemittancePasswordActivity;
import com.gartador.trippass.ui.mypage.viewmodel.SimpleRemittancePasswordViewModel;

public abstract class ActivitySimpleRemittancePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAuth;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setViewModel and read by executeBindings; stays null until a view
   * model is set, in which case no balance text is shown.
   */
  @Bindable
  public SimpleRemittancePasswordViewModel mViewModel;

  /**
   * Source of the click handlers; while it is null the buttons and back views get no listener.
   */
  @Bindable
  public SimpleRemittancePasswordActivity mActivity;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observable
   * fields the subclass registers for change callbacks.
   */
  public ActivitySimpleRemittancePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAuth, AppCompatButton btnNext,
      TextView tvPassword, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuth = btnAuth;
    this.btnNext = btnNext;
    this.tvPassword = tvPassword;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value in mViewModel, marks it dirty and schedules a rebind, so
   * views update on the next executeBindings rather than immediately.
   */
  public abstract void setViewModel(@Nullable SimpleRemittancePasswordViewModel viewModel);

  @Nullable
  public SimpleRemittancePasswordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable SimpleRemittancePasswordActivity activity);

  @Nullable
  public SimpleRemittancePasswordActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySimpleRemittancePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySimpleRemittancePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySimpleRemittancePasswordBinding>inflateInternal(inflater, R.layout.activity_simple_remittance_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySimpleRemittancePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySimpleRemittancePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is detached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<ActivitySimpleRemittancePasswordBinding>inflateInternal(inflater, R.layout.activity_simple_remittance_password, null, false, component);
  }

  public static ActivitySimpleRemittancePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimpleRemittancePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the cast
    // relies on the layout id handed to the base bind.
    return (ActivitySimpleRemittancePasswordBinding)bind(component, view, R.layout.activity_simple_remittance_password);
  }
}
