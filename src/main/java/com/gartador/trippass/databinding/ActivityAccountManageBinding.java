/*
 * Declares the typed view holder for the account management screen layout. It keeps final
 * references to the empty-state container, the list and three text views, along with the activity
 * and view model that the layout binds to. Every static inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.activity_account_manage. A caller therefore gets
 * a ready instance either by inflating fresh views or by wrapping an already inflated root. The
 * two setters are abstract, so a subclass decides how a new activity or view model is stored and
 * rebound, while the getters only read back the fields.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.mypage.AccountManageActivity;
import com.gartador.trippass.ui.mypage.viewmodel.AccountManageViewModel;

public abstract class ActivityAccountManageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearEmpty;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public AccountManageActivity mActivity;

  @Bindable
  public AccountManageViewModel mViewModel;

  /**
   * Views arrive already located by the subclass, and the binding component, root and
   * observable-field count go up to the base class unchanged.
   */
  public ActivityAccountManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearEmpty, RecyclerView recyclerview, TextView tvEndDate, TextView tvStartDate,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearEmpty = linearEmpty;
    this.recyclerview = recyclerview;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable AccountManageActivity activity);

  public abstract void setViewModel(@Nullable AccountManageViewModel viewModel);

  @Nullable
  public AccountManageActivity getActivity() {
    // Returns whatever the subclass's setActivity stored, or null if no activity has been supplied
    // yet.
    return mActivity;
  }

  @Nullable
  public AccountManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component kept by DataBindingUtil, which stays null unless the app
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, because the component overload passes a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountManageBinding>inflateInternal(inflater, R.layout.activity_account_manage, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountManageBinding>inflateInternal(inflater, R.layout.activity_account_manage, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from activity_account_manage, using the default
   * component, instead of inflating new views.
   */
  public static ActivityAccountManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountManageBinding)bind(component, view, R.layout.activity_account_manage);
  }
}
