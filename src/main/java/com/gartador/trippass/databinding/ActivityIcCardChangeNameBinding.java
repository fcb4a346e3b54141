/*
 * Declares the binding type for the IC card change name layout: six views fixed at construction,
 * plus two bindable variables, an activity and a view model. The static bind and inflate helpers
 * use the default binding component, resolve or inflate R.layout.activity_ic_card_change_name
 * through the base class and cast the result to this type. Both setters are abstract, so a
 * concrete subclass decides how a new value is stored and rebound.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.qr.IcCardChangeNameActivity;
import com.gartador.trippass.ui.qr.viewmodel.IcCardChangeNameViewModel;

public abstract class ActivityIcCardChangeNameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRequestRefund;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @Bindable
  public IcCardChangeNameActivity mActivity;

  @Bindable
  public IcCardChangeNameViewModel mViewModel;

  /**
   * The views arrive already resolved and go into final fields, so each reference stays fixed for
   * the life of the binding; _localFieldCount goes to the base class.
   */
  public ActivityIcCardChangeNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnRequestRefund, EditText etName, ImageView ivBack,
      ImageView ivCard, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequestRefund = btnRequestRefund;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivCard = ivCard;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  public abstract void setActivity(@Nullable IcCardChangeNameActivity activity);

  @Nullable
  public IcCardChangeNameActivity getActivity() {
    // Returns the field as it stands, which is null until a value has been assigned.
    return mActivity;
  }

  public abstract void setViewModel(@Nullable IcCardChangeNameViewModel viewModel);

  @Nullable
  public IcCardChangeNameViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityIcCardChangeNameBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component, which binds an already
    // inflated view hierarchy of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The view.
   * @param component The bindingComponent.
   * @return The binding.
   */
  @Deprecated
  public static ActivityIcCardChangeNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityIcCardChangeNameBinding)bind(component, view, R.layout.activity_ic_card_change_name);
  }

  @NonNull
  public static ActivityIcCardChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIcCardChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The root to inflate into.
   * @param attachToRoot True to attach to the root, false not to.
   * @param component The bindingComponent.
   * @return The binding.
   */
  @Deprecated
  @NonNull
  public static ActivityIcCardChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on inflateInternal building a binding for this exact layout resource.
    return (ActivityIcCardChangeNameBinding)inflateInternal(inflater, R.layout.activity_ic_card_change_name, root, attachToRoot, component);
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component The bindingComponent.
   * @return The binding.
   */
  @Deprecated
  @NonNull
  public static ActivityIcCardChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the four-argument form with a null root and attachToRoot set to false.
    return (ActivityIcCardChangeNameBinding)inflateInternal(inflater, R.layout.activity_ic_card_change_name, null, false, component);
  }
}
