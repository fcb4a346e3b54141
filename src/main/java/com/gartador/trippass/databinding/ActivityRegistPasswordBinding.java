/*
 * Wraps the activity_regist_password layout in a typed binding: its views become final fields, and
 * it holds two bindable variables, an activity and a view model. Callers get an instance from the
 * static inflate or bind factories. These go through the data binding library, using the default
 * binding component unless one is passed in. A concrete subclass supplies the two setters that
 * store the variables.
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
import com.gartador.trippass.custom.CustomTextViewNotoMedium;
import com.gartador.trippass.ui.password.RegistPasswordActivity;
import com.gartador.trippass.ui.password.viewmodel.RegistPasswordViewModel;

public abstract class ActivityRegistPasswordBinding extends ViewDataBinding {
  /**
   * The six ImageViews ivPassword1 to ivPassword6 are kept as separate fields in numbered order,
   * not as an array, so code that walks them must name each one.
   */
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
  public final TextView tvBody;

  /**
   * The ten key TextViews follow the digit in their names, tvKey0 to tvKey9.
   */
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

  @NonNull
  public final CustomTextViewNotoMedium tvTitle;

  /**
   * These bindable fields are written by the subclass setters; the getters below only read them
   * back, so they return null until a setter has run.
   */
  @Bindable
  public RegistPasswordActivity mActivity;

  @Bindable
  public RegistPasswordViewModel mViewModel;

  /**
   * The views arrive already resolved from the layout, so the constructor only stores them; the
   * base class handles the root view and the observable field count.
   */
  public ActivityRegistPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPassword1, ImageView ivPassword2, ImageView ivPassword3,
      ImageView ivPassword4, ImageView ivPassword5, ImageView ivPassword6,
      LinearLayout linearKeyBack, TextView tvBody, TextView tvKey0, TextView tvKey1, TextView tvKey2,
      TextView tvKey3, TextView tvKey4, TextView tvKey5, TextView tvKey6, TextView tvKey7,
      TextView tvKey8, TextView tvKey9, TextView tvPassword, CustomTextViewNotoMedium tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPassword1 = ivPassword1;
    this.ivPassword2 = ivPassword2;
    this.ivPassword3 = ivPassword3;
    this.ivPassword4 = ivPassword4;
    this.ivPassword5 = ivPassword5;
    this.ivPassword6 = ivPassword6;
    this.linearKeyBack = linearKeyBack;
    this.tvBody = tvBody;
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
    this.tvTitle = tvTitle;
  }

  /**
   * This is abstract because storing the variable and scheduling a rebind are left to the concrete
   * binding.
   */
  public abstract void setActivity(@Nullable RegistPasswordActivity activity);

  @Nullable
  public RegistPasswordActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable RegistPasswordViewModel viewModel);

  @Nullable
  public RegistPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegistPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that passes the default component, so callers that set none use the global one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegistPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the root, attach flag and component are the only inputs that
    // change per call.
    return ViewDataBinding.<ActivityRegistPasswordBinding>inflateInternal(inflater, R.layout.activity_regist_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRegistPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached hierarchy that the caller must
    // attach, for example with setContentView.
    return ViewDataBinding.<ActivityRegistPasswordBinding>inflateInternal(inflater, R.layout.activity_regist_password, null, false, component);
  }

  public static ActivityRegistPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_regist_password; the base bind
    // maps the view by that layout id.
    return (ActivityRegistPasswordBinding)bind(component, view, R.layout.activity_regist_password);
  }
}
