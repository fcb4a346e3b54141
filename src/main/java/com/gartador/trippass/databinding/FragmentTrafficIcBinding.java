/*
 * Gives typed access to the fragment_traffic_ic layout: a LinearLayout, a RecyclerView and a
 * TextView that have ids, plus bindable slots for a TrafficIcFragment and a TrafficIcViewModel.
 * Callers get an instance through the static inflate or bind factories, which pass
 * R.layout.fragment_traffic_ic to ViewDataBinding and return an instance of a concrete subclass.
 * The setters are abstract, leaving the subclass to decide how a new value reaches the views.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.traffic.TrafficIcFragment;
import com.gartador.trippass.ui.traffic.viewmodel.TrafficIcViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentTrafficIcBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from views already located in the layout, so these references
   * never change afterwards.
   */
  @NonNull
  public final LinearLayout linearEmpty;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvTagExplain;

  /**
   * Read by getFragment; null until a concrete setFragment stores a value.
   */
  @Bindable
  public TrafficIcFragment mFragment;

  @Bindable
  public TrafficIcViewModel mViewModel;

  public FragmentTrafficIcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearEmpty, RecyclerView recyclerview, TextView tvTagExplain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearEmpty = linearEmpty;
    this.recyclerview = recyclerview;
    this.tvTagExplain = tvTagExplain;
  }

  /**
   * Abstract so the implementing class can record the change and schedule a rebind alongside
   * storing the fragment.
   */
  public abstract void setFragment(@Nullable TrafficIcFragment fragment);

  @Nullable
  public TrafficIcFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable TrafficIcViewModel viewModel);

  @Nullable
  public TrafficIcViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default binding component; attachToRoot decides whether the inflated tree is added
   * to root or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentTrafficIcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching here, so the caller places getRoot() into a container itself.
   */
  @NonNull
  public static FragmentTrafficIcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrafficIcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fragment_traffic_ic layout id.
    return ViewDataBinding.<FragmentTrafficIcBinding>inflateInternal(inflater, R.layout.fragment_traffic_ic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTrafficIcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrafficIcBinding>inflateInternal(inflater, R.layout.fragment_traffic_ic, null, false, component);
  }

  /**
   * Builds the binding around an existing fragment_traffic_ic view instead of inflating new views.
   */
  public static FragmentTrafficIcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrafficIcBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTrafficIcBinding)bind(component, view, R.layout.fragment_traffic_ic);
  }
}
