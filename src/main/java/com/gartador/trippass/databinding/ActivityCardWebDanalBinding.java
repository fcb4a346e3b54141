/*
 * Exposes typed handles to the title text view and web view of layout activity_card_web_danal,
 * plus two bindable variables: an activity and a view model. The static inflate and bind methods
 * create or attach an instance for that layout, and each shorter overload fills in the default
 * binding component before delegating to a fuller one. The variable setters are abstract, so the
 * concrete subclass decides which of them marks the layout dirty and schedules a rebind.
 */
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
import com.gartador.trippass.ui.wallet.CardWebDanalActivity;
import com.gartador.trippass.ui.wallet.viewmodel.CardWebDanalViewModel;

public abstract class ActivityCardWebDanalBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewNotoMedium tvTitle;

  @NonNull
  public final WebView webview;

  /**
   * Read by the subclass when it rebinds; set it through setActivity, since only the setter
   * records the change and requests a rebind.
   */
  @Bindable
  public CardWebDanalActivity mActivity;

  @Bindable
  public CardWebDanalViewModel mViewModel;

  public ActivityCardWebDanalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewNotoMedium tvTitle, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  /**
   * Implemented by the subclass, which stores the activity, sets its dirty bit and requests a
   * rebind.
   */
  public abstract void setActivity(@Nullable CardWebDanalActivity activity);

  @Nullable
  public CardWebDanalActivity getActivity() {
    // Returns null until an activity has been set.
    return mActivity;
  }

  public abstract void setViewModel(@Nullable CardWebDanalViewModel viewModel);

  @Nullable
  public CardWebDanalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCardWebDanalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new root view is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityCardWebDanalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardWebDanalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardWebDanalBinding>inflateInternal(inflater, R.layout.activity_card_web_danal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCardWebDanalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardWebDanalBinding>inflateInternal(inflater, R.layout.activity_card_web_danal, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_card_web_danal instead of inflating a new
   * one.
   */
  public static ActivityCardWebDanalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardWebDanalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCardWebDanalBinding)bind(component, view, R.layout.activity_card_web_danal);
  }
}
