/*
 * Gives typed access to the title text view and web view of the activity_danal_bank layout and
 * holds one bindable variable, the DanalBankActivity. Inflate overloads build the tree from that
 * layout and bind overloads wrap an existing one. The overloads without a component argument use
 * DataBindingUtil's default component.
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
import com.gartador.trippass.ui.wallet.DanalBankActivity;

public abstract class ActivityDanalBankBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewNotoMedium tvTitle;

  @NonNull
  public final WebView webview;

  /**
   * getActivity returns this field directly, so it stays null until an implementation of
   * setActivity assigns it.
   */
  @Bindable
  public DanalBankActivity mActivity;

  /**
   * Stores the two views found in the inflated tree after ViewDataBinding has recorded the
   * component, root and observed-field count.
   */
  public ActivityDanalBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewNotoMedium tvTitle, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  public abstract void setActivity(@Nullable DanalBankActivity activity);

  @Nullable
  public DanalBankActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityDanalBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDanalBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller places getRoot() in the window,
    // for example through setContentView.
    return (ActivityDanalBankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_danal_bank, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityDanalBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDanalBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityDanalBankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_danal_bank, root, attachToRoot, _bindingComponent);
  }

  /**
   * Works only on a view inflated from activity_danal_bank, since the result is cast to this
   * binding type.
   */
  public static ActivityDanalBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDanalBankBinding bind(@NonNull View view, @Nullable Object _bindingComponent
      ) {
    return (ActivityDanalBankBinding)bind(_bindingComponent, view, R.layout.activity_danal_bank);
  }
}
