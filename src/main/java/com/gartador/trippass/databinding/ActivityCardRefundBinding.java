/*
 * Exposes the card refund screen's layout as typed view references plus two bindable variables, a
 * CardRefundActivity and a CardRefundViewModel. Every static inflate and bind method ends up in
 * ViewDataBinding's inflation or binding of the activity_card_refund layout resource, with either
 * an explicit component or DataBindingUtil's default one. The concrete subclass supplies the
 * variable setters and the rebinding they trigger.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.qr.CardRefundActivity;
import com.gartador.trippass.ui.qr.viewmodel.CardRefundViewModel;

/**
 * Holds only the views that carry an id in the layout; the subclass passes them in from its
 * binding array and keeps the expression-bound views itself.
 */
public abstract class ActivityCardRefundBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRequestRefund;

  @NonNull
  public final AppCompatCheckBox checkAgree;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearlayoutAmount;

  @NonNull
  public final TextView tvRefundAmountExplain;

  /**
   * Written by the subclass's setActivity and read back by getActivity; it stays null until a
   * setter runs.
   */
  @Bindable
  public CardRefundActivity mActivity;

  @Bindable
  public CardRefundViewModel mViewModel;

  public ActivityCardRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRequestRefund, AppCompatCheckBox checkAgree, EditText etPrice,
      ImageView ivBack, LinearLayout linearlayoutAmount, TextView tvRefundAmountExplain) {
    // The local field count tells the base class how many observable fields it must track for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequestRefund = btnRequestRefund;
    this.checkAgree = checkAgree;
    this.etPrice = etPrice;
    this.ivBack = ivBack;
    this.linearlayoutAmount = linearlayoutAmount;
    this.tvRefundAmountExplain = tvRefundAmountExplain;
  }

  /**
   * Implementations store the value, mark it changed and schedule a rebind, so passing null
   * removes the click handlers on the next pass.
   */
  public abstract void setActivity(@Nullable CardRefundActivity activity);

  @Nullable
  public CardRefundActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable CardRefundViewModel viewModel);

  @Nullable
  public CardRefundViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCardRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCardRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardRefundBinding>inflateInternal(inflater, R.layout.activity_card_refund, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCardRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityCardRefundBinding>inflateInternal(inflater, R.layout.activity_card_refund, null, false, component);
  }

  @Deprecated
  public static ActivityCardRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_card_refund; the cast relies on that layout
    // having produced this binding type.
    return (ActivityCardRefundBinding)bind(component, view, R.layout.activity_card_refund);
  }
}
