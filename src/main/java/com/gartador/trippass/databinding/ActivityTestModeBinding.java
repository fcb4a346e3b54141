/*
 * Holds typed references to the test mode layout's views, a CameraX PreviewView and an info
 * TextView, plus one bindable activity and no view model. The static inflate and bind methods
 * create or attach a binding for activity_test_mode. Each overload without a component forwards
 * DataBindingUtil's default component to its deprecated counterpart.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.TestModeActivity;

public abstract class ActivityTestModeBinding extends ViewDataBinding {
  /**
   * The CameraX view that shows a camera stream once the activity connects a preview use case to
   * it.
   */
  @NonNull
  public final PreviewView preview;

  @NonNull
  public final TextView tvInfo;

  /**
   * Read by getActivity; it is null until setActivity stores a value.
   */
  @Bindable
  public TestModeActivity mActivity;

  public ActivityTestModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewView preview, TextView tvInfo) {
    // Both views are assigned once, in the order of the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.preview = preview;
    this.tvInfo = tvInfo;
  }

  public abstract void setActivity(@Nullable TestModeActivity activity);

  @Nullable
  public TestModeActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityTestModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the caller must place the returned root itself.
    return (ActivityTestModeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_test_mode, null,
        false, component);
  }

  @NonNull
  public static ActivityTestModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Lets the caller supply the parent and the attach choice.
    return (ActivityTestModeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_test_mode, root,
        attachToRoot, component);
  }

  public static ActivityTestModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from activity_test_mode.
    return (ActivityTestModeBinding) ViewDataBinding.bind(component, view, R.layout.activity_test_mode);
  }
}
