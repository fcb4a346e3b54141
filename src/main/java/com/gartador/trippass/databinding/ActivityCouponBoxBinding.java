/*
 * Gives typed access to the views of the activity_coupon_box layout and holds its two bindable
 * variables, a CouponBoxViewModel and a CouponBoxActivity. The inflate methods build a new view
 * tree from that layout, and the bind methods wrap a tree that already exists. Each overload
 * without a component argument forwards to the matching one, passing DataBindingUtil's default
 * component. Concrete subclasses supply the two setters, while the getters just return the stored
 * fields.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.mypage.CouponBoxActivity;
import com.gartador.trippass.ui.mypage.viewmodel.CouponBoxViewModel;

public abstract class ActivityCouponBoxBinding extends ViewDataBinding {
  /**
   * View fields are final and filled once by the constructor, so each keeps referring to the same
   * view in the inflated tree for the binding's whole life.
   */
  @NonNull
  public final FrameLayout framelayoutTitle;

  @NonNull
  public final LinearLayout linearlayoutEmpty;

  @NonNull
  public final LinearLayout linearlayoutExist;

  @NonNull
  public final LinearLayout linearlayoutNormalMember;

  @NonNull
  public final LinearLayout linearlayoutSg;

  @NonNull
  public final RecyclerView recyclerCard;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvMoney;

  /**
   * getViewModel returns this field as is, so it reads null until an implementation of
   * setViewModel stores a value.
   */
  @Bindable
  public CouponBoxViewModel mViewModel;

  @Bindable
  public CouponBoxActivity mActivity;

  /**
   * Hands the component, root view and count of observed fields to ViewDataBinding, then keeps the
   * views already found in the tree; callers must supply them in this fixed order.
   */
  public ActivityCouponBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout framelayoutTitle, LinearLayout linearlayoutEmpty,
      LinearLayout linearlayoutExist, LinearLayout linearlayoutNormalMember,
      LinearLayout linearlayoutSg, RecyclerView recyclerCard, NestedScrollView scrollview,
      TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framelayoutTitle = framelayoutTitle;
    this.linearlayoutEmpty = linearlayoutEmpty;
    this.linearlayoutExist = linearlayoutExist;
    this.linearlayoutNormalMember = linearlayoutNormalMember;
    this.linearlayoutSg = linearlayoutSg;
    this.recyclerCard = recyclerCard;
    this.scrollview = scrollview;
    this.tvMoney = tvMoney;
  }

  public abstract void setViewModel(@Nullable CouponBoxViewModel viewModel);

  @Nullable
  public CouponBoxViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable CouponBoxActivity activity);

  @Nullable
  public CouponBoxActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCouponBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false leaves the root detached and ignores any parent layout
    // params, so the caller must add getRoot() to a hierarchy itself.
    return (ActivityCouponBoxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon_box, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityCouponBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityCouponBoxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon_box, root, attachToRoot, _bindingComponent);
  }

  public static ActivityCouponBoxBinding bind(@NonNull View view) {
    // Wraps a view previously inflated from activity_coupon_box; the cast holds only if the view
    // came from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponBoxBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityCouponBoxBinding)bind(_bindingComponent, view, R.layout.activity_coupon_box);
  }
}
