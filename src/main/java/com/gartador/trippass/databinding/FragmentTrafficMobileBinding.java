/*
 * Gives typed access to the fragment_traffic_mobile layout: a LinearLayout and a RecyclerView that
 * have ids, plus bindable slots for a TrafficMobileFragment and a TrafficMobileViewModel. The
 * static inflate and bind factories all hand R.layout.fragment_traffic_mobile to ViewDataBinding
 * and return an instance of a concrete subclass. The setters are abstract, so that subclass
 * decides whether and when a changed variable updates the views.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.traffic.TrafficMobileFragment;
import com.gartador.trippass.ui.traffic.viewmodel.TrafficMobileViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentTrafficMobileBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped layout; final, so they keep pointing at the same
   * views for the binding's lifetime.
   */
  @NonNull
  public final LinearLayout linearEmpty;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Backing field for getFragment; stays null until a concrete setFragment stores a value.
   */
  @Bindable
  public TrafficMobileFragment mFragment;

  @Bindable
  public TrafficMobileViewModel mViewModel;

  public FragmentTrafficMobileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearEmpty, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearEmpty = linearEmpty;
    this.recyclerview = recyclerview;
  }

  /**
   * Left abstract so the implementing class can mark itself dirty and request a rebind along with
   * storing the value.
   */
  public abstract void setFragment(@Nullable TrafficMobileFragment fragment);

  @Nullable
  public TrafficMobileFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable TrafficMobileViewModel viewModel);

  @Nullable
  public TrafficMobileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot false, root only provides layout parameters and
   * the tree is not added to it.
   */
  @NonNull
  public static FragmentTrafficMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflated without a parent, so the caller must attach getRoot() to a container itself.
   */
  @NonNull
  public static FragmentTrafficMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrafficMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads all reach inflateInternal with the fragment_traffic_mobile layout id.
    return ViewDataBinding.<FragmentTrafficMobileBinding>inflateInternal(inflater, R.layout.fragment_traffic_mobile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTrafficMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrafficMobileBinding>inflateInternal(inflater, R.layout.fragment_traffic_mobile, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_traffic_mobile rather than building a new tree.
   */
  public static FragmentTrafficMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrafficMobileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTrafficMobileBinding)bind(component, view, R.layout.fragment_traffic_mobile);
  }
}
