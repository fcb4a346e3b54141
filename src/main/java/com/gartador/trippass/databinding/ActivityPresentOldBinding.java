/*
 * Gives typed access to the id and price inputs and the title view of the activity_present_old
 * layout, and carries bindable PresentOldActivity and PresentOldViewModel variables whose setters
 * a concrete subclass supplies. Unlike the present layout's binding, it has no message input or
 * message container. Instances come from inflate, which creates the layout, or from bind, which
 * wraps an already inflated root. The shorter overloads fill in DataBindingUtil's default
 * component.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.custom.CustomTextViewNotoMedium;
import com.gartador.trippass.ui.wallet.PresentOldActivity;
import com.gartador.trippass.ui.wallet.viewmodel.PresentOldViewModel;

public abstract class ActivityPresentOldBinding extends ViewDataBinding {
  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final CustomTextViewNotoMedium tvTitle;

  /**
   * The getters below return these fields as they stand, so they are null until setActivity and
   * setViewModel have run.
   */
  @Bindable
  public PresentOldActivity mActivity;

  @Bindable
  public PresentOldViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  public ActivityPresentOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etId, EditText etPrice, CustomTextViewNotoMedium tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etId = etId;
    this.etPrice = etPrice;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable PresentOldActivity activity);

  @Nullable
  public PresentOldActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable PresentOldViewModel viewModel);

  @Nullable
  public PresentOldViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPresentOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPresentOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPresentOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree, so the caller must place its
    // root itself.
    return ViewDataBinding.<ActivityPresentOldBinding>inflateInternal(inflater, R.layout.activity_present_old, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPresentOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityPresentOldBinding>inflateInternal(inflater, R.layout.activity_present_old, root, attachToRoot, component);
  }

  public static ActivityPresentOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPresentOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPresentOldBinding)bind(component, view, R.layout.activity_present_old);
  }
}
