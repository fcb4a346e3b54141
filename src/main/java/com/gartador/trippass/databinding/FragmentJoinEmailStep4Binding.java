/*
 * Provides the typed binding for the fragment_join_email_step4 layout. It holds the layout's two
 * EditText fields and its back ImageView, along with the bound view model and fragment. Callers
 * get an instance from inflate, which builds the view tree, or from bind, which wraps a view
 * already inflated. Every static overload ends in ViewDataBinding with this one layout id, and
 * overloads without a component pass the default one. Subclasses implement the two setters, and
 * the getters return whatever those setters stored.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.join.JoinEmailStep4Fragment;
import com.gartador.trippass.ui.join.viewmodel.JoinEmailStep4ViewModel;

public abstract class FragmentJoinEmailStep4Binding extends ViewDataBinding {
  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etRecommenderCode;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds the value that getViewModel returns; the concrete setViewModel stores it here and marks
   * the binding dirty.
   */
  @Bindable
  public JoinEmailStep4ViewModel mViewModel;

  @Bindable
  public JoinEmailStep4Fragment mFragment;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observed-value slots the
   * binding keeps.
   */
  public FragmentJoinEmailStep4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etId, EditText etRecommenderCode, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etId = etId;
    this.etRecommenderCode = etRecommenderCode;
    this.ivBack = ivBack;
  }

  public abstract void setViewModel(@Nullable JoinEmailStep4ViewModel viewModel);

  @Nullable
  public JoinEmailStep4ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable JoinEmailStep4Fragment fragment);

  @Nullable
  public JoinEmailStep4Fragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentJoinEmailStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJoinEmailStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinEmailStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the view tree and its binding in one step. When attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentJoinEmailStep4Binding>inflateInternal(inflater, R.layout.fragment_join_email_step4, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJoinEmailStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view is inflated without a container's layout parameters and is not
    // attached to anything.
    return ViewDataBinding.<FragmentJoinEmailStep4Binding>inflateInternal(inflater, R.layout.fragment_join_email_step4, null, false, component);
  }

  public static FragmentJoinEmailStep4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJoinEmailStep4Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated, so view must be the root of
    // fragment_join_email_step4 for the cast to hold.
    return (FragmentJoinEmailStep4Binding)bind(component, view, R.layout.fragment_join_email_step4);
  }
}
