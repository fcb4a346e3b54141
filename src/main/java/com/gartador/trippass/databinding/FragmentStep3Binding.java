/*
 * Base binding for the fragment_step3 layout. It holds four views, the back, flag and photo images
 * and a name text, plus two bindable variables: a Step3Fragment and a Step3ViewModel. Every
 * inflate overload ends in inflateInternal with R.layout.fragment_step3, and both bind overloads
 * end in ViewDataBinding.bind. When no component is given, DataBindingUtil's default component is
 * used. Subclasses implement the two abstract setters.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.join.Step3Fragment;
import com.gartador.trippass.ui.join.viewmodel.Step3ViewModel;

public abstract class FragmentStep3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvName;

  @Bindable
  public Step3Fragment mFragment;

  @Bindable
  public Step3ViewModel mViewModel;

  /**
   * The four views come in already resolved. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  public FragmentStep3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivFlag, ImageView ivPhoto, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFlag = ivFlag;
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
  }

  public abstract void setFragment(@Nullable Step3Fragment fragment);

  @Nullable
  public Step3Fragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable Step3ViewModel viewModel);

  @Nullable
  public Step3ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // This uses the default component and goes through the overload below it, which passes a null
    // root and attachToRoot false, so the new view is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static FragmentStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_step3 under root when one is given and attaches it only if
    // attachToRoot is true.
    return ViewDataBinding.<FragmentStep3Binding>inflateInternal(inflater, R.layout.fragment_step3, root, attachToRoot, component);
  }

  public static FragmentStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStep3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_step3, because the returned binding is built
    // for that layout.
    return (FragmentStep3Binding)ViewDataBinding.bind(component, view, R.layout.fragment_step3);
  }
}
