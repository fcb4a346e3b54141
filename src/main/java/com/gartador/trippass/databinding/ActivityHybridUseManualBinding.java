package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.custom.CustomTextViewNotoMedium;
import com.gartador.trippass.ui.hybrid.HybridUseManualActivity;

/**
 * Binding for activity_hybrid_use_manual. It exposes the title and web view and holds the activity
 * that handles the back click.
 */
public abstract class ActivityHybridUseManualBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewNotoMedium tvTitle;

  @NonNull
  public final WebView webview;

  @Bindable
  public HybridUseManualActivity mActivity;

  public ActivityHybridUseManualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewNotoMedium tvTitle, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  /**
   * The implementation stores the activity and schedules a rebind. A null activity removes the
   * back-click listeners on the next pass.
   */
  public abstract void setActivity(@Nullable HybridUseManualActivity activity);

  @Nullable
  public HybridUseManualActivity getActivity() {
    return mActivity;
  }

  /**
   * The view must be the root of activity_hybrid_use_manual, because the binding is looked up by
   * that layout id.
   */
  public static ActivityHybridUseManualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The view.
   * @param component The bindingComponent.
   * @return The binding.
   */
  @Deprecated
  public static ActivityHybridUseManualBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the layout id is fixed to activity_hybrid_use_manual.
    return (ActivityHybridUseManualBinding)bind(component, view, R.layout.activity_hybrid_use_manual);
  }

  @NonNull
  public static ActivityHybridUseManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHybridUseManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The root to inflate into.
   * @param attachToRoot True to attach to the root, false not to.
   * @param component The bindingComponent.
   * @return The binding.
   */
  @Deprecated
  @NonNull
  public static ActivityHybridUseManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHybridUseManualBinding)inflateInternal(inflater, R.layout.activity_hybrid_use_manual, root, attachToRoot, component);
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component The bindingComponent.
   * @return The binding.
   */
  @Deprecated
  @NonNull
  public static ActivityHybridUseManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied until the view is added to a
    // parent.
    return (ActivityHybridUseManualBinding)inflateInternal(inflater, R.layout.activity_hybrid_use_manual, null, false, component);
  }
}
