/*
 * Holds typed references to the trade list layout's views, plus its bindable activity and trade
 * list view model. The views are a LinearLayout named linearEmpty, a RecyclerView, start and end
 * date labels, and a title. The static inflate and bind methods create or attach a binding for
 * activity_trade_list. Each overload without a component forwards DataBindingUtil's default
 * component to its deprecated counterpart. The setters are abstract, so a concrete subclass
 * decides whether setting a variable schedules a rebind.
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
import com.gartador.trippass.ui.mypage.TradeListActivity;
import com.gartador.trippass.ui.mypage.viewmodel.TradeListViewModel;

public abstract class ActivityTradeListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearEmpty;

  /**
   * The RecyclerView has no adapter or layout manager set here; the owner of the binding must
   * supply both before it shows any item.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getActivity; it is null until a subclass setter stores a value.
   */
  @Bindable
  public TradeListActivity mActivity;

  /**
   * Read by getViewModel; it is null until a subclass setter stores a value.
   */
  @Bindable
  public TradeListViewModel mViewModel;

  public ActivityTradeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearEmpty, RecyclerView recyclerview, TextView tvEndDate,
      TextView tvStartDate, TextView tvTitle) {
    // Each view is assigned by parameter position, so a subclass must pass them in this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearEmpty = linearEmpty;
    this.recyclerview = recyclerview;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable TradeListActivity activity);

  @Nullable
  public TradeListActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable TradeListViewModel viewModel);

  @Nullable
  public TradeListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTradeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the caller must place the returned root itself.
    return (ActivityTradeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_trade_list, null,
        false, component);
  }

  @NonNull
  public static ActivityTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose the parent and whether the inflated root is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast to this type holds because the layout id passed is activity_trade_list.
    return (ActivityTradeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_trade_list, root,
        attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static ActivityTradeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from activity_trade_list.
    return (ActivityTradeListBinding) ViewDataBinding.bind(component, view, R.layout.activity_trade_list);
  }
}
