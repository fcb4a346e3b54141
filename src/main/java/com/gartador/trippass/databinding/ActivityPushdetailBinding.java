/*
 * Base binding for the push detail layout. It holds three text views, a bindable activity field
 * and a bindable view model field, and leaves the setters abstract for a concrete subclass to
 * supply. Its static inflate and bind methods create or attach that subclass through
 * ViewDataBinding, using R.layout.activity_pushdetail.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.custom.CustomTextViewNotoRegular;
import com.gartador.trippass.ui.temp.PushDetailActivity;
import com.gartador.trippass.ui.temp.PushDetailViewModel;

public abstract class ActivityPushdetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewNotoRegular tvBody;

  @NonNull
  public final CustomTextViewNotoRegular tvDate;

  @NonNull
  public final CustomTextViewNotoRegular tvTitle;

  /**
   * Read through getActivity and written only by the abstract setter, so the subclass decides how
   * a change triggers a rebind.
   */
  @Bindable
  public PushDetailActivity mActivity;

  @Bindable
  public PushDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, passed straight to
   * ViewDataBinding.
   */
  public ActivityPushdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewNotoRegular tvBody, CustomTextViewNotoRegular tvDate,
      CustomTextViewNotoRegular tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBody = tvBody;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable PushDetailActivity activity);

  @Nullable
  public PushDetailActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable PushDetailViewModel viewModel);

  @Nullable
  public PushDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPushdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPushdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPushdetailBinding>inflateInternal(inflater, R.layout.activity_pushdetail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPushdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params are not taken from any container.
    return ViewDataBinding.<ActivityPushdetailBinding>inflateInternal(inflater, R.layout.activity_pushdetail, null, false, component);
  }

  public static ActivityPushdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushdetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id check inside bind means a view not inflated from this layout fails here and is
    // not cast silently.
    return (ActivityPushdetailBinding)bind(component, view, R.layout.activity_pushdetail);
  }
}
