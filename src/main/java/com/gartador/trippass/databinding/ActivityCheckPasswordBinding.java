/*
 * Gives typed access to the views of the activity_check_password layout as final fields. These are
 * six image views, ivPassword1 to ivPassword6, and ten key text views, tvKey0 to tvKey9. There are
 * also two linear layouts and the text views tvInvalidPassword and tvPassword. A
 * CheckPasswordActivity and a CheckPasswordViewModel are held as bindable variables. Instances
 * come from the static inflate or bind methods, all keyed to R.layout.activity_check_password. The
 * activity and view model are then handed over through the abstract setters, and the getters read
 * them back.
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
import com.gartador.trippass.ui.password.CheckPasswordActivity;
import com.gartador.trippass.ui.password.viewmodel.CheckPasswordViewModel;

public abstract class ActivityCheckPasswordBinding extends ViewDataBinding {
  /**
   * ivPassword1 to ivPassword6 form a run of six separate fields rather than an array, so code
   * that walks them must name each one.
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
  public final LinearLayout linearlayoutFace;

  @NonNull
  public final TextView tvInvalidPassword;

  /**
   * tvKey0 to tvKey9 are ten individual fields; a handler wanting the digit of a key has to map
   * each field itself.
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

  /**
   * Null until assigned, so getActivity can return null before the activity is set.
   */
  @Bindable
  public CheckPasswordActivity mActivity;

  @Bindable
  public CheckPasswordViewModel mViewModel;

  public ActivityCheckPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPassword1, ImageView ivPassword2, ImageView ivPassword3,
      ImageView ivPassword4, ImageView ivPassword5, ImageView ivPassword6,
      LinearLayout linearKeyBack, LinearLayout linearlayoutFace, TextView tvInvalidPassword,
      TextView tvKey0, TextView tvKey1, TextView tvKey2, TextView tvKey3, TextView tvKey4,
      TextView tvKey5, TextView tvKey6, TextView tvKey7, TextView tvKey8, TextView tvKey9,
      TextView tvPassword) {
    // After the base class takes the component, root and observable field count, the twenty view
    // arguments are stored in the same order as the fields. Swapping two of the same type, such as
    // tvKey1 and tvKey2, would compile yet point a field at the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPassword1 = ivPassword1;
    this.ivPassword2 = ivPassword2;
    this.ivPassword3 = ivPassword3;
    this.ivPassword4 = ivPassword4;
    this.ivPassword5 = ivPassword5;
    this.ivPassword6 = ivPassword6;
    this.linearKeyBack = linearKeyBack;
    this.linearlayoutFace = linearlayoutFace;
    this.tvInvalidPassword = tvInvalidPassword;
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

  public abstract void setActivity(@Nullable CheckPasswordActivity activity);

  @Nullable
  public CheckPasswordActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract; the body comes from the subclass instance returned by the factories.
   */
  public abstract void setViewModel(@Nullable CheckPasswordViewModel viewModel);

  @Nullable
  public CheckPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCheckPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, null unless set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates R.layout.activity_check_password and returns the
    // matching binding; root is attached only when attachToRoot is true.
    return ViewDataBinding.<ActivityCheckPasswordBinding>inflateInternal(inflater, R.layout.activity_check_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCheckPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityCheckPasswordBinding>inflateInternal(inflater, R.layout.activity_check_password, null, false, component);
  }

  public static ActivityCheckPasswordBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_check_password, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id matching activity_check_password.
    return (ActivityCheckPasswordBinding)bind(component, view, R.layout.activity_check_password);
  }
}
