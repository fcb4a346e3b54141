/*
 * Declares the typed binding for the fragment_join_email_step3 layout. It exposes the auth-number
 * and email fields, a back image and a countdown text. It also carries two bindable variables: a
 * JoinEmailStep3Fragment and a JoinEmailStep3ViewModel. The static inflate and bind methods pass
 * that layout id and a component to ViewDataBinding, using DataBindingUtil's default component
 * when none is given. The setters are abstract, and the getters return the stored fields.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.join.JoinEmailStep3Fragment;
import com.gartador.trippass.ui.join.viewmodel.JoinEmailStep3ViewModel;

public abstract class FragmentJoinEmailStep3Binding extends ViewDataBinding {
  @NonNull
  public final EditText etAuthNumber;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCountdown;

  /**
   * The fragment and the view model are separate variables, each with its own abstract setter, so
   * a caller has to set both for expressions that use either one.
   */
  @Bindable
  public JoinEmailStep3Fragment mFragment;

  @Bindable
  public JoinEmailStep3ViewModel mViewModel;

  /**
   * The four views arrive already cast and are kept in final fields, so they cannot be swapped
   * after construction.
   */
  public FragmentJoinEmailStep3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAuthNumber, EditText etEmail, ImageView ivBack, TextView tvCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAuthNumber = etAuthNumber;
    this.etEmail = etEmail;
    this.ivBack = ivBack;
    this.tvCountdown = tvCountdown;
  }

  public abstract void setFragment(@Nullable JoinEmailStep3Fragment fragment);

  @Nullable
  public JoinEmailStep3Fragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable JoinEmailStep3ViewModel viewModel);

  /**
   * Returns the field as stored, so it is null until a view model has been set.
   */
  @Nullable
  public JoinEmailStep3ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default component and calls the four-argument overload. attachToRoot decides
   * whether the inflated tree joins root.
   */
  @NonNull
  public static FragmentJoinEmailStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJoinEmailStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinEmailStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinEmailStep3Binding>inflateInternal(inflater, R.layout.fragment_join_email_step3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJoinEmailStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinEmailStep3Binding>inflateInternal(inflater, R.layout.fragment_join_email_step3, null, false, component);
  }

  /**
   * For a view already inflated from fragment_join_email_step3. The overload below casts the
   * result to this type.
   */
  public static FragmentJoinEmailStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJoinEmailStep3Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJoinEmailStep3Binding)bind(component, view, R.layout.fragment_join_email_step3);
  }
}
