/*
 * Holds typed references to the views of the fragment_home layout, including the nested binding of
 * an included bottom-info layout. It also declares two bindable variables, a HomeFragment and a
 * HomeViewModel. Instances come from the static inflate and bind overloads, which hand the
 * fragment_home layout id to the data binding library and use DataBindingUtil's default component
 * when none is given. The view fields are final and assigned once in the constructor, so they
 * refer to the same views for the binding's whole life. How setting either variable updates the
 * views is left to a subclass.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.gartador.trippass.R;
import com.gartador.trippass.custom.CircleIndicator;
import com.gartador.trippass.custom.CustomTextViewNotoRegular;
import com.gartador.trippass.ui.home.HomeFragment;
import com.gartador.trippass.ui.home.viewmodel.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnRegist;

  /**
   * This is a full binding object for the included layout, not a plain view, so the included
   * layout's own views are reached through it.
   */
  @NonNull
  public final BottomInfoBinding includeBottomInfo;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final CircleIndicator indicatorBenefit;

  @NonNull
  public final ImageView ivNoMemberCardBanner;

  @NonNull
  public final LinearLayout linearlayoutBenefit;

  @NonNull
  public final LinearLayout linearlayoutEmptyTradeList;

  @NonNull
  public final LinearLayout linearlayoutRecentlyTradeList;

  @NonNull
  public final LinearLayout linearlayoutRecentlyTradeListNoLogin;

  @NonNull
  public final LinearLayout linearlayoutTrippay;

  @NonNull
  public final RecyclerView recyclerviewRecentlyTradeList;

  @NonNull
  public final RelativeLayout relativeBanner;

  @NonNull
  public final NestedScrollView scrollviewRoot;

  @NonNull
  public final ToggleButton toggleButtonBalance;

  @NonNull
  public final ToggleButton toggleButtonBalanceNew;

  @NonNull
  public final TextView tvNoticeText1;

  /**
   * Typed as the app's CustomTextViewNotoRegular, so code using this field can call that class's
   * members without a cast.
   */
  @NonNull
  public final CustomTextViewNotoRegular tvPosition;

  @NonNull
  public final TextView tvStoreMap;

  /**
   * Both pagers are ViewPager2 instances, which page through a RecyclerView.Adapter.
   */
  @NonNull
  public final ViewPager2 viewpagerBanner;

  @NonNull
  public final ViewPager2 viewpagerBenefit;

  /**
   * Both bindable variables start null and are returned unchanged by their getters until a
   * subclass setter stores a value.
   */
  @Bindable
  public HomeFragment mFragment;

  @Bindable
  public HomeViewModel mViewModel;

  /**
   * The view arguments are stored in the fields of the same name in the order declared, so a
   * subclass must pass them in exactly this order.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnRegist, BottomInfoBinding includeBottomInfo, CircleIndicator indicator,
      CircleIndicator indicatorBenefit, ImageView ivNoMemberCardBanner,
      LinearLayout linearlayoutBenefit, LinearLayout linearlayoutEmptyTradeList,
      LinearLayout linearlayoutRecentlyTradeList, LinearLayout linearlayoutRecentlyTradeListNoLogin,
      LinearLayout linearlayoutTrippay, RecyclerView recyclerviewRecentlyTradeList,
      RelativeLayout relativeBanner, NestedScrollView scrollviewRoot,
      ToggleButton toggleButtonBalance, ToggleButton toggleButtonBalanceNew, TextView tvNoticeText1,
      CustomTextViewNotoRegular tvPosition, TextView tvStoreMap, ViewPager2 viewpagerBanner,
      ViewPager2 viewpagerBenefit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegist = btnRegist;
    this.includeBottomInfo = includeBottomInfo;
    this.indicator = indicator;
    this.indicatorBenefit = indicatorBenefit;
    this.ivNoMemberCardBanner = ivNoMemberCardBanner;
    this.linearlayoutBenefit = linearlayoutBenefit;
    this.linearlayoutEmptyTradeList = linearlayoutEmptyTradeList;
    this.linearlayoutRecentlyTradeList = linearlayoutRecentlyTradeList;
    this.linearlayoutRecentlyTradeListNoLogin = linearlayoutRecentlyTradeListNoLogin;
    this.linearlayoutTrippay = linearlayoutTrippay;
    this.recyclerviewRecentlyTradeList = recyclerviewRecentlyTradeList;
    this.relativeBanner = relativeBanner;
    this.scrollviewRoot = scrollviewRoot;
    this.toggleButtonBalance = toggleButtonBalance;
    this.toggleButtonBalanceNew = toggleButtonBalanceNew;
    this.tvNoticeText1 = tvNoticeText1;
    this.tvPosition = tvPosition;
    this.tvStoreMap = tvStoreMap;
    this.viewpagerBanner = viewpagerBanner;
    this.viewpagerBenefit = viewpagerBenefit;
  }

  /**
   * Uses the default component. The layout id passed on is always fragment_home.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component here so the deprecated four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is returned unattached for the caller to add to a container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }

  public abstract void setFragment(@Nullable HomeFragment Fragment);

  @Nullable
  public HomeFragment getFragment() {
    return mFragment;
  }

  /**
   * Abstract, like setFragment. A subclass supplies the code that stores the view model and
   * decides whether a rebind follows.
   */
  public abstract void setViewModel(@Nullable HomeViewModel ViewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }
}
