/*
 * Declares four typed text views of one payment row and static methods that bind or inflate
 * R.layout.row_payment_list. Each short overload fills in DataBindingUtil.getDefaultComponent().
 * It then calls its @Deprecated twin, which runs ViewDataBinding.bind or inflateInternal and casts
 * the result to this type. tvUsedMoney is the only Medium-weight view; the rest use the Regular
 * class.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.custom.CustomTextViewNotoMedium;
import com.gartador.trippass.custom.CustomTextViewNotoRegular;

public abstract class RowPaymentListBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewNotoRegular tvDate;

  @NonNull
  public final CustomTextViewNotoRegular tvRemainingMoney;

  @NonNull
  public final CustomTextViewNotoRegular tvType;

  @NonNull
  public final CustomTextViewNotoMedium tvUsedMoney;

  /**
   * The subclass supplies the views in this exact parameter order; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public RowPaymentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewNotoRegular tvDate, CustomTextViewNotoRegular tvRemainingMoney,
      CustomTextViewNotoRegular tvType, CustomTextViewNotoMedium tvUsedMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvRemainingMoney = tvRemainingMoney;
    this.tvType = tvType;
    this.tvUsedMoney = tvUsedMoney;
  }

  public static RowPaymentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPaymentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type for the view.
    return (RowPaymentListBinding)bind(component, view, R.layout.row_payment_list);
  }

  @NonNull
  public static RowPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return (RowPaymentListBinding)inflateInternal(inflater, R.layout.row_payment_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false builds the row detached, so its top view gets no parent layout
    // parameters.
    return (RowPaymentListBinding)inflateInternal(inflater, R.layout.row_payment_list, null, false, component);
  }
}
