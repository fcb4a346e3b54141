/*
 * Binds the activity_web_world_e_sim layout for Android data binding. It keeps the title frame,
 * the title text view and the web view as final fields, and it holds the bindable activity
 * variable that the layout's expressions read. The simpler inflate overloads add the default
 * DataBindingUtil component and call the deprecated overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal. The bind overloads resolve an already inflated view through
 * ViewDataBinding.bind with the same layout id. setActivity is abstract, so a concrete subclass
 * stores the activity and schedules the rebind.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.custom.CustomTextViewNotoMedium;
import com.gartador.trippass.ui.home.WebWorldESimActivity;

@SuppressWarnings("unchecked")
public abstract class ActivityWebWorldESimBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameTitle;

  @NonNull
  public final CustomTextViewNotoMedium tvTitle;

  @NonNull
  public final WebView webview;

  /**
   * Holds the activity that the layout expressions call into. Only the subclass's setActivity
   * writes it, getActivity reads it back, and it stays null until an activity is set.
   */
  @Bindable
  public WebWorldESimActivity mActivity;

  /**
   * Receives views that the subclass has already located in the inflated tree, and passes the
   * local field count on to ViewDataBinding unchanged.
   */
  public ActivityWebWorldESimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameTitle, CustomTextViewNotoMedium tvTitle, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameTitle = frameTitle;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  public abstract void setActivity(@Nullable WebWorldESimActivity activity);

  @Nullable
  public WebWorldESimActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityWebWorldESimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebWorldESimBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the deprecated overload passes a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebWorldESimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebWorldESimBinding>inflateInternal(inflater, R.layout.activity_web_world_e_sim, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWebWorldESimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebWorldESimBinding>inflateInternal(inflater, R.layout.activity_web_world_e_sim, root, attachToRoot, component);
  }

  public static ActivityWebWorldESimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebWorldESimBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through the layout id, and casts the result to this type for the
    // caller.
    return (ActivityWebWorldESimBinding)bind(component, view, R.layout.activity_web_world_e_sim);
  }
}
