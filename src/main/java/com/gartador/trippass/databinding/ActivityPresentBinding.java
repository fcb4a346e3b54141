/*
 * Holds typed references to the id, message and price inputs, the message container and the title
 * view of the activity_present layout. It also carries bindable PresentActivity and
 * PresentViewModel variables whose setters a concrete subclass supplies. An instance comes from an
 * inflate overload, which builds the layout, or from bind, which wraps an existing root. The
 * overloads without a component pass DataBindingUtil's default one to the deprecated overloads
 * that take it explicitly.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.custom.CustomTextViewNotoMedium;
import com.gartador.trippass.ui.wallet.PresentActivity;
import com.gartador.trippass.ui.wallet.viewmodel.PresentViewModel;

public abstract class ActivityPresentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final FrameLayout framelayoutMessage;

  @NonNull
  public final CustomTextViewNotoMedium tvTitle;

  /**
   * Assigned by the subclass's setActivity; getActivity and getViewModel only read these fields,
   * so they return null before the setters are called.
   */
  @Bindable
  public PresentActivity mActivity;

  @Bindable
  public PresentViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in a final field, so the references stay fixed for the
   * life of the binding.
   */
  public ActivityPresentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etId, EditText etMessage, EditText etPrice, FrameLayout framelayoutMessage,
      CustomTextViewNotoMedium tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etId = etId;
    this.etMessage = etMessage;
    this.etPrice = etPrice;
    this.framelayoutMessage = framelayoutMessage;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable PresentActivity activity);

  @Nullable
  public PresentActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable PresentViewModel viewModel);

  @Nullable
  public PresentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree, so the caller must place the root view itself.
    return ViewDataBinding.<ActivityPresentBinding>inflateInternal(inflater, R.layout.activity_present, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or whether root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityPresentBinding>inflateInternal(inflater, R.layout.activity_present, root, attachToRoot, component);
  }

  public static ActivityPresentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPresentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPresentBinding)bind(component, view, R.layout.activity_present);
  }
}
