/*
 * Declares the typed holder for the developer mode layout. It exposes three check boxes and one
 * bindable activity variable whose setter is left abstract for a subclass. Every inflate and bind
 * factory passes the layout resource activity_developer_mode to ViewDataBinding. The overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.DeveloperModeActivity;
import com.gartador.trippass.R;

public abstract class ActivityDeveloperModeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox certAdult;

  @NonNull
  public final AppCompatCheckBox checkFace;

  @NonNull
  public final AppCompatCheckBox checkScreenCapture;

  /**
   * Unset here, so getActivity returns only what a subclass setter has stored.
   */
  @Bindable
  public DeveloperModeActivity mActivity;

  /**
   * The three check boxes come from the subclass, which picks them out of the mapped view array.
   */
  public ActivityDeveloperModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox certAdult, AppCompatCheckBox checkFace,
      AppCompatCheckBox checkScreenCapture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certAdult = certAdult;
    this.checkFace = checkFace;
    this.checkScreenCapture = checkScreenCapture;
  }

  public abstract void setActivity(@Nullable DeveloperModeActivity Activity);

  @Nullable
  public DeveloperModeActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityDeveloperModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeveloperModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeveloperModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching, as the one-argument overload expects.
    return ViewDataBinding.<ActivityDeveloperModeBinding>inflateInternal(inflater, R.layout.activity_developer_mode, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDeveloperModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeveloperModeBinding>inflateInternal(inflater, R.layout.activity_developer_mode, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static ActivityDeveloperModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeveloperModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_developer_mode.
    return (ActivityDeveloperModeBinding)bind(component, view, R.layout.activity_developer_mode);
  }
}
