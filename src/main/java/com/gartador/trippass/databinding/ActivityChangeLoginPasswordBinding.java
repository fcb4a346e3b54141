/*
 * Holds typed references to the views of layout activity_change_login_password, six image views,
 * one linear layout and eleven text views, plus bindable activity and view model slots. The static
 * inflate and bind methods build an instance from the layout resource or from an already inflated
 * view, with the shorter overloads filling in the default binding component and delegating to the
 * fuller ones. Both variable setters are abstract, so the concrete subclass decides how a new
 * value leads to rebinding.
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
import com.gartador.trippass.ui.password.ChangeLoginPasswordActivity;
import com.gartador.trippass.ui.password.viewmodel.ChangeLoginPasswordViewModel;

public abstract class ActivityChangeLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPassword1;

  @NonNull
  public final ImageView ivPassword2;

  @NonNull
  public final ImageView ivPassword3;

  @NonNull
  public final ImageView ivPassword4;

  @NonNull
  public final ImageView ivPassword5;

  @NonNull
  public final ImageView ivPassword6;

  @NonNull
  public final LinearLayout linearKeyBack;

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
   * Holds the activity last given to the subclass setter and is returned as is by getActivity.
   */
  @Bindable
  public ChangeLoginPasswordActivity mActivity;

  @Bindable
  public ChangeLoginPasswordViewModel mViewModel;

  public ActivityChangeLoginPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPassword1, ImageView ivPassword2, ImageView ivPassword3,
      ImageView ivPassword4, ImageView ivPassword5, ImageView ivPassword6,
      LinearLayout linearKeyBack, TextView tvKey0, TextView tvKey1, TextView tvKey2,
      TextView tvKey3, TextView tvKey4, TextView tvKey5, TextView tvKey6, TextView tvKey7,
      TextView tvKey8, TextView tvKey9, TextView tvPassword) {
    // Passes the component, root view and count of observed fields to ViewDataBinding, then keeps
    // each view exactly as passed; the fields are final, so these references never change after
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPassword1 = ivPassword1;
    this.ivPassword2 = ivPassword2;
    this.ivPassword3 = ivPassword3;
    this.ivPassword4 = ivPassword4;
    this.ivPassword5 = ivPassword5;
    this.ivPassword6 = ivPassword6;
    this.linearKeyBack = linearKeyBack;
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

  /**
   * Abstract: the subclass implementing this decides whether a change marks the layout dirty and
   * schedules a rebind.
   */
  public abstract void setActivity(@Nullable ChangeLoginPasswordActivity activity);

  @Nullable
  public ChangeLoginPasswordActivity getActivity() {
    // Returns null until an activity has been set.
    return mActivity;
  }

  /**
   * Also abstract; as with the activity, the subclass controls what setting a view model triggers.
   */
  public abstract void setViewModel(@Nullable ChangeLoginPasswordViewModel viewModel);

  @Nullable
  public ChangeLoginPasswordViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityChangeLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil and passes no parent, so the
    // returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_change_login_password and builds its binding with the component passed in
    // rather than the default.
    return ViewDataBinding.<ActivityChangeLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_change_login_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChangeLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attaching.
    return ViewDataBinding.<ActivityChangeLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_change_login_password, null, false, component);
  }

  public static ActivityChangeLoginPasswordBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeLoginPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout's resource id to this binding type.
    return (ActivityChangeLoginPasswordBinding)bind(component, view, R.layout.activity_change_login_password);
  }
}
