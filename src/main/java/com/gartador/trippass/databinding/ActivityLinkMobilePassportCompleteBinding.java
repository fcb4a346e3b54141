/*
 * Declares the binding for the link-mobile-passport-complete layout: a public tvExplain view and a
 * bindable activity reference, with setActivity left to a subclass. The static inflate and bind
 * methods are the ways to obtain an instance. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * hand the layout id to ViewDataBinding.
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
import com.gartador.trippass.ui.join.LinkMobilePassportCompleteActivity;

public abstract class ActivityLinkMobilePassportCompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExplain;

  @Bindable
  public LinkMobilePassportCompleteActivity mActivity;

  public ActivityLinkMobilePassportCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvExplain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExplain = tvExplain;
  }

  public abstract void setActivity(@Nullable LinkMobilePassportCompleteActivity activity);

  @Nullable
  public LinkMobilePassportCompleteActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityLinkMobilePassportCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the root's layout parameters be used without
    // adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLinkMobilePassportCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkMobilePassportCompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id fixed here is what ties this binding type to its layout; passing a different
    // layout would make the cast meaningless.
    return ViewDataBinding.<ActivityLinkMobilePassportCompleteBinding>inflateInternal(inflater, R.layout.activity_link_mobile_passport_complete, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLinkMobilePassportCompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the resulting root
    // view itself.
    return ViewDataBinding.<ActivityLinkMobilePassportCompleteBinding>inflateInternal(inflater, R.layout.activity_link_mobile_passport_complete, null, false, component);
  }

  public static ActivityLinkMobilePassportCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinkMobilePassportCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout and casts it to this type.
    return (ActivityLinkMobilePassportCompleteBinding)bind(component, view, R.layout.activity_link_mobile_passport_complete);
  }
}
