/*
 * Holds typed references to the views of the activity_payment_code layout and two bindable
 * variables, a PaymentCodeActivity and a PaymentCodeViewModel. The view set is eight image views
 * ivCode1 to ivCode8, ten text views tvKey0 to tvKey9, the linearKeyBack container, and the
 * tvError and tvPassword text views. The static inflate and bind methods pass the layout id to the
 * data binding library, which builds a concrete subclass; that subclass supplies the views through
 * the constructor and implements the abstract setters that store the variables. The getters return
 * whatever those setters last stored.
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
import com.gartador.trippass.ui.password.PaymentCodeActivity;
import com.gartador.trippass.ui.password.viewmodel.PaymentCodeViewModel;

public abstract class ActivityPaymentCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCode1;

  @NonNull
  public final ImageView ivCode2;

  @NonNull
  public final ImageView ivCode3;

  @NonNull
  public final ImageView ivCode4;

  @NonNull
  public final ImageView ivCode5;

  @NonNull
  public final ImageView ivCode6;

  @NonNull
  public final ImageView ivCode7;

  @NonNull
  public final ImageView ivCode8;

  @NonNull
  public final LinearLayout linearKeyBack;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvKey0;

  @NonNull
  public final TextView tvKey1;

  @NonNull
  public final TextView tvKey2;

  @NonNull
  public final TextView tvKey3;

  @NonNull
  public final TextView tvKey4;

  @NonNull
  public final TextView tvKey5;

  @NonNull
  public final TextView tvKey6;

  @NonNull
  public final TextView tvKey7;

  @NonNull
  public final TextView tvKey8;

  @NonNull
  public final TextView tvKey9;

  @NonNull
  public final TextView tvPassword;

  /**
   * Returned by getActivity; assigning this public field directly bypasses setActivity.
   */
  @Bindable
  public PaymentCodeActivity mActivity;

  @Bindable
  public PaymentCodeViewModel mViewModel;

  /**
   * _localFieldCount goes to the library as the number of observable slots; each view argument is
   * stored into the final field of the same name, so a view reference never changes after
   * construction.
   */
  public ActivityPaymentCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCode1, ImageView ivCode2, ImageView ivCode3,
      ImageView ivCode4, ImageView ivCode5, ImageView ivCode6, ImageView ivCode7,
      ImageView ivCode8, LinearLayout linearKeyBack, TextView tvError, TextView tvKey0,
      TextView tvKey1, TextView tvKey2, TextView tvKey3, TextView tvKey4, TextView tvKey5,
      TextView tvKey6, TextView tvKey7, TextView tvKey8, TextView tvKey9, TextView tvPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCode1 = ivCode1;
    this.ivCode2 = ivCode2;
    this.ivCode3 = ivCode3;
    this.ivCode4 = ivCode4;
    this.ivCode5 = ivCode5;
    this.ivCode6 = ivCode6;
    this.ivCode7 = ivCode7;
    this.ivCode8 = ivCode8;
    this.linearKeyBack = linearKeyBack;
    this.tvError = tvError;
    this.tvKey0 = tvKey0;
    this.tvKey1 = tvKey1;
    this.tvKey2 = tvKey2;
    this.tvKey3 = tvKey3;
    this.tvKey4 = tvKey4;
    this.tvKey5 = tvKey5;
    this.tvKey6 = tvKey6;
    this.tvKey7 = tvKey7;
    this.tvKey8 = tvKey8;
    this.tvKey9 = tvKey9;
    this.tvPassword = tvPassword;
  }

  public abstract void setActivity(@Nullable PaymentCodeActivity activity);

  @Nullable
  public PaymentCodeActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable PaymentCodeViewModel viewModel);

  @Nullable
  public PaymentCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPaymentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component; the deprecated overloads below take the component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with R.layout.activity_payment_code,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityPaymentCodeBinding>inflateInternal(inflater, R.layout.activity_payment_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view comes back detached.
    return ViewDataBinding.<ActivityPaymentCodeBinding>inflateInternal(inflater, R.layout.activity_payment_code, null, false, component);
  }

  public static ActivityPaymentCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_payment_code; the cast assumes the view came
    // from that layout.
    return (ActivityPaymentCodeBinding)bind(component, view, R.layout.activity_payment_code);
  }
}
