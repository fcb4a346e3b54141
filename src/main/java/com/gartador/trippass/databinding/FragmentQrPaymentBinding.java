/*
 * Exposes the views of the fragment_qr_payment layout as typed, final fields, plus two bindable
 * variables, the fragment and its view model, that the layout's expressions read. Callers get an
 * instance from a static inflate method, which inflates the layout, or from bind, which wraps a
 * view already inflated from it. Both paths go through the data binding library, which builds the
 * concrete subclass for this layout. That subclass supplies the abstract setters; the getters here
 * only read the stored fields.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.gartador.trippass.R;
import com.gartador.trippass.ui.qr.QrPaymentFragment;
import com.gartador.trippass.ui.qr.viewmodel.QrPaymentViewModel;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Abstract so the library can supply the implementation for this layout. Each view field is final
 * and marked non-null, so it is assigned once in the constructor and never replaced afterwards.
 */
public abstract class FragmentQrPaymentBinding extends ViewDataBinding {
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivIcCardLockMany;

  @NonNull
  public final ImageView ivIcCardLockOne;

  @NonNull
  public final ImageView ivNation;

  @NonNull
  public final LottieAnimationView ivNoCard;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final LinearLayout linearlayoutCard;

  @NonNull
  public final LinearLayout linearlayoutIcCardCnt1;

  @NonNull
  public final LinearLayout linearlayoutIcCardCntOver2;

  @NonNull
  public final TextView tvIcCardCnt;

  @NonNull
  public final TextView tvIcCardNoLink;

  @NonNull
  public final TextView tvIcCardNoOrName;

  @NonNull
  public final TextView tvIcCardType;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvSelectNationExchange;

  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final ViewPager2 viewpagerEmpty;

  /**
   * Holds whatever was last passed to setFragment and stays null until then. Layout expressions
   * read the fragment through this field.
   */
  @Bindable
  public QrPaymentFragment mFragment;

  /**
   * Holds the view model most recently set. Like mFragment it is null until the setter runs, so
   * layout expressions must handle the null case.
   */
  @Bindable
  public QrPaymentViewModel mViewModel;

  public FragmentQrPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsIndicator dotsIndicator, HorizontalScrollView horizontalScrollView, ImageView ivCard,
      ImageView ivExchange, ImageView ivIcCardLockMany, ImageView ivIcCardLockOne,
      ImageView ivNation, LottieAnimationView ivNoCard, ImageView ivPayment,
      LinearLayout linearlayoutCard, LinearLayout linearlayoutIcCardCnt1,
      LinearLayout linearlayoutIcCardCntOver2, TextView tvIcCardCnt, TextView tvIcCardNoLink,
      TextView tvIcCardNoOrName, TextView tvIcCardType, TextView tvNation, TextView tvPayment,
      TextView tvSelectNationExchange, ViewPager2 viewpager, ViewPager2 viewpagerEmpty) {
    // The binding component, root view and count of observed local fields go to ViewDataBinding
    // first. Each view argument is then stored unchanged, so whoever calls this constructor
    // decides which inflated view backs each name.
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.horizontalScrollView = horizontalScrollView;
    this.ivCard = ivCard;
    this.ivExchange = ivExchange;
    this.ivIcCardLockMany = ivIcCardLockMany;
    this.ivIcCardLockOne = ivIcCardLockOne;
    this.ivNation = ivNation;
    this.ivNoCard = ivNoCard;
    this.ivPayment = ivPayment;
    this.linearlayoutCard = linearlayoutCard;
    this.linearlayoutIcCardCnt1 = linearlayoutIcCardCnt1;
    this.linearlayoutIcCardCntOver2 = linearlayoutIcCardCntOver2;
    this.tvIcCardCnt = tvIcCardCnt;
    this.tvIcCardNoLink = tvIcCardNoLink;
    this.tvIcCardNoOrName = tvIcCardNoOrName;
    this.tvIcCardType = tvIcCardType;
    this.tvNation = tvNation;
    this.tvPayment = tvPayment;
    this.tvSelectNationExchange = tvSelectNationExchange;
    this.viewpager = viewpager;
    this.viewpagerEmpty = viewpagerEmpty;
  }

  /**
   * Abstract here: storing the value into mFragment and scheduling a rebind are left to the
   * concrete subclass.
   */
  public abstract void setFragment(@Nullable QrPaymentFragment Fragment);

  @Nullable
  public QrPaymentFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable QrPaymentViewModel ViewModel);

  @Nullable
  public QrPaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQrPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fetches the default component, which an app may install through
    // DataBindingUtil.setDefaultComponent, and hands it to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQrPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container and is not
    // attached to any.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_qr_payment and returns its binding. When
    // attachToRoot is true, the new hierarchy is added to root as well.
    return ViewDataBinding.<FragmentQrPaymentBinding>inflateInternal(inflater, R.layout.fragment_qr_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQrPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with root null and attachToRoot false.
    return ViewDataBinding.<FragmentQrPaymentBinding>inflateInternal(inflater, R.layout.fragment_qr_payment, null, false, component);
  }

  public static FragmentQrPaymentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_qr_payment, because the layout id
    // passed here selects which binding class is built.
    return (FragmentQrPaymentBinding)bind(component, view, R.layout.fragment_qr_payment);
  }
}
