/*
 * Declares the binding surface for the activity_receipt layout: two final text views, bindable
 * activity and view model references with getters, and abstract setters left to a subclass. The
 * inflate and bind overloads without a component supply DataBindingUtil's default component. They
 * forward to deprecated overloads that call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_receipt.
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
import com.gartador.trippass.ui.temp.ReceiptActivity;
import com.gartador.trippass.ui.temp.ReceiptViewModel;

public abstract class ActivityReceiptBinding extends ViewDataBinding {

  /**
   * Set through the subclass's setActivity. getActivity returns it unchanged, and it is null
   * before any set.
   */
  @Bindable
  public ReceiptActivity mActivity;

  @Bindable
  public ReceiptViewModel mViewModel;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both views come from the subclass, already found in the inflated layout.
   */
  public ActivityReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRemark, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public ReceiptActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable ReceiptActivity Activity);

  @Nullable
  public ReceiptViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ReceiptViewModel ViewModel);

  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root, or root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiptBinding>inflateInternal(inflater, R.layout.activity_receipt, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiptBinding>inflateInternal(inflater, R.layout.activity_receipt, null, false, component);
  }

  @Deprecated
  public static ActivityReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup paired this layout id with this binding class.
    return (ActivityReceiptBinding)bind(component, view, R.layout.activity_receipt);
  }
}
