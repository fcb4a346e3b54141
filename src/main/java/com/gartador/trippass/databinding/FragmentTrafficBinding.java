/*
 * Gives typed access to the fragment_traffic layout: final references to the four views that have
 * ids, the two bindable variables for a TrafficFragment and a TrafficViewModel, and static
 * factories that inflate or bind that layout. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_traffic and returns an instance of a concrete
 * subclass. The setters are abstract, so that subclass decides how a new value reaches the views.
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
import androidx.viewpager2.widget.ViewPager2;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.traffic.TrafficFragment;
import com.gartador.trippass.ui.traffic.viewmodel.TrafficViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentTrafficBinding extends ViewDataBinding {
  /**
   * Views are passed in by the subclass constructor once the layout has been mapped, and being
   * final they stay the same objects for the binding's whole lifetime.
   */
  @NonNull
  public final LinearLayout linearlayoutRoot;

  @NonNull
  public final LinearLayout linearlayoutSub;

  @NonNull
  public final TextView tvIc;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Backing field read by getFragment; the concrete setFragment stores into it, and it is null
   * until a fragment is set.
   */
  @Bindable
  public TrafficFragment mFragment;

  @Bindable
  public TrafficViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * view arguments arrive already located in the inflated tree.
   */
  public FragmentTrafficBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearlayoutRoot, LinearLayout linearlayoutSub, TextView tvIc,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearlayoutRoot = linearlayoutRoot;
    this.linearlayoutSub = linearlayoutSub;
    this.tvIc = tvIc;
    this.viewpager = viewpager;
  }

  /**
   * Abstract so the implementing class can mark a dirty bit and schedule a rebind as well as
   * storing the value.
   */
  public abstract void setFragment(@Nullable TrafficFragment fragment);

  @Nullable
  public TrafficFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable TrafficViewModel viewModel);

  @Nullable
  public TrafficViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, following LayoutInflater's rules.
   */
  @NonNull
  public static FragmentTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component goes straight to inflateInternal with the fragment_traffic layout id; the shorter
   * overloads reach here with the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrafficBinding>inflateInternal(inflater, R.layout.fragment_traffic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrafficBinding>inflateInternal(inflater, R.layout.fragment_traffic, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_traffic instead of creating new views; the layout
   * id passed on tells the base class which binding type to build.
   */
  public static FragmentTrafficBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrafficBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTrafficBinding)bind(component, view, R.layout.fragment_traffic);
  }
}
