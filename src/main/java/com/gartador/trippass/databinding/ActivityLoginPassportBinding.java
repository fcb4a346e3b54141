/*
 * Holds typed references to the passport login screen's text fields and title, plus the activity
 * and view model that the layout binds to, and offers static ways to create the binding. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads inflate or bind R.layout.activity_login_passport through
 * ViewDataBinding. The variable setters are abstract, so a subclass decides how a new activity or
 * view model leads to a rebind, while the getters only return the stored fields.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.join.LoginPassportActivity;
import com.gartador.trippass.ui.join.viewmodel.LoginPassportViewModel;

public abstract class ActivityLoginPassportBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBirthday;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRegistPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored by setActivity in the concrete subclass and read on the next binding pass to wire click
   * listeners. Assigning the field directly requests no rebind.
   */
  @Bindable
  public LoginPassportActivity mActivity;

  /**
   * Stored by setViewModel and read on the next binding pass. Like mActivity, it only takes effect
   * on the views through the setter.
   */
  @Bindable
  public LoginPassportViewModel mViewModel;

  /**
   * Receives views already located by the subclass. _localFieldCount sizes the slots for observed
   * LiveData, and the subclass passes 6.
   */
  public ActivityLoginPassportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBirthday, EditText etId, EditText etPassword, EditText etPhone,
      EditText etRegistPhone, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBirthday = etBirthday;
    this.etId = etId;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etRegistPhone = etRegistPhone;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable LoginPassportActivity activity);

  @Nullable
  public LoginPassportActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable LoginPassportViewModel viewModel);

  @Nullable
  public LoginPassportViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot keep their LayoutInflater meaning: root supplies layout parameters, and
   * the new view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityLoginPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginPassportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one.
   */
  public static ActivityLoginPassportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout with the given component and returns the binding typed to
   * this class.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPassportBinding>inflateInternal(inflater, R.layout.activity_login_passport, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPassportBinding>inflateInternal(inflater, R.layout.activity_login_passport, null, false, component);
  }

  @Deprecated
  public static ActivityLoginPassportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginPassportBinding)bind(component, view, R.layout.activity_login_passport);
  }
}
