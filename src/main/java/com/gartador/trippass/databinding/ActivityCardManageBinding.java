/*
 * Declares the card-management screen's binding: three text views from the activity_card_manage
 * layout, the bindable activity and view model, and static factories. Subclasses implement the
 * setters that fill those fields, and the getters return what was stored. The inflate and bind
 * overloads without a component use DataBindingUtil's default component and pass this layout's
 * resource id to ViewDataBinding.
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
import com.gartador.trippass.ui.mypage.CardManageActivity;
import com.gartador.trippass.ui.mypage.viewmodel.CardManageViewModel;

public abstract class ActivityCardManageBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBcHidden;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUpiHidden;
  @Bindable
  public CardManageActivity mActivity;
  @Bindable
  public CardManageViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * three views are fixed once here.
   */
  public ActivityCardManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBcHidden, TextView tvTitle, TextView tvUpiHidden) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBcHidden = tvBcHidden;
    this.tvTitle = tvTitle;
    this.tvUpiHidden = tvUpiHidden;
  }

  public abstract void setActivity(@Nullable CardManageActivity activity);

  public abstract void setViewModel(@Nullable CardManageViewModel viewModel);

  @Nullable
  public CardManageActivity getActivity() {
    return mActivity;
  }

  @Nullable
  public CardManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardManageBinding>inflateInternal(inflater, R.layout.activity_card_manage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so the caller must place the root view itself.
    return ViewDataBinding.<ActivityCardManageBinding>inflateInternal(inflater, R.layout.activity_card_manage, null, false, component);
  }

  public static ActivityCardManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the layout id passed in selects the activity_card_manage binding.
    return (ActivityCardManageBinding)bind(component, view, R.layout.activity_card_manage);
  }
}
