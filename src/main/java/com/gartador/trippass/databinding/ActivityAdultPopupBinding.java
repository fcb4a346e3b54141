/*
 * Data-binding class for the activity_adult_popup layout. It holds one final reference for each
 * view with an id and offers static inflate and bind factories. The non-deprecated factories pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads create the
 * concrete binding through ViewDataBinding.inflateInternal or bind, using
 * R.layout.activity_adult_popup. The fields are set once in the constructor, which the Impl
 * subclass calls with views it has already looked up in the inflated layout.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gartador.trippass.R;
import com.gartador.trippass.custom.CustomTextViewNotoBold;
import com.gartador.trippass.custom.CustomTextViewNotoLight;
import com.gartador.trippass.custom.CustomTextViewNotoRegular;
import com.slapin.blurview.BlurView;

/**
 * Abstract so that the data-binding runtime can supply the concrete subclass that maps views and
 * handles rebinding.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityAdultPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backLay;

  @NonNull
  public final CustomTextViewNotoLight birthTxt;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final RelativeLayout bottominlay;

  @NonNull
  public final RelativeLayout bottomlay;

  @NonNull
  public final LinearLayout centerlay;

  @NonNull
  public final CustomTextViewNotoBold countryTxt1;

  @NonNull
  public final CustomTextViewNotoLight countryTxt2;

  @NonNull
  public final CustomTextViewNotoLight dateTitle;

  @NonNull
  public final CustomTextViewNotoLight dateTxt;

  @NonNull
  public final CustomTextViewNotoBold givenTxt;

  @NonNull
  public final LottieAnimationView holo;

  @NonNull
  public final ImageView ivAdult;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView passportIcon;

  @NonNull
  public final ImageView powered;

  @NonNull
  public final CustomTextViewNotoBold storeTxt;

  @NonNull
  public final CustomTextViewNotoRegular storeTxt1;

  @NonNull
  public final CustomTextViewNotoBold surTxt;

  @NonNull
  public final CustomTextViewNotoRegular timeTxt;

  @NonNull
  public final CustomTextViewNotoBold titleTxt1;

  @NonNull
  public final CustomTextViewNotoLight titleTxt2;

  /**
   * topLay and toplay differ only in case and refer to different views, top_lay and toplay.
   * Renaming either one needs care.
   */
  @NonNull
  public final RelativeLayout topLay;

  @NonNull
  public final LinearLayout toplay;

  @NonNull
  public final ImageView tt;

  @NonNull
  public final ImageView xBt;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The Impl subclass
   * passes 0, so nothing is observed.
   */
  public ActivityAdultPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backLay, CustomTextViewNotoLight birthTxt, BlurView blurView,
      RelativeLayout bottominlay, RelativeLayout bottomlay, LinearLayout centerlay,
      CustomTextViewNotoBold countryTxt1, CustomTextViewNotoLight countryTxt2,
      CustomTextViewNotoLight dateTitle, CustomTextViewNotoLight dateTxt,
      CustomTextViewNotoBold givenTxt, LottieAnimationView holo, ImageView ivAdult, ImageView ivFace,
      ImageView ivFlag, ImageView passportIcon, ImageView powered, CustomTextViewNotoBold storeTxt,
      CustomTextViewNotoRegular storeTxt1, CustomTextViewNotoBold surTxt,
      CustomTextViewNotoRegular timeTxt, CustomTextViewNotoBold titleTxt1,
      CustomTextViewNotoLight titleTxt2, RelativeLayout topLay, LinearLayout toplay, ImageView tt,
      ImageView xBt) {
    // The base class must be set up before the view references, because it holds the root and
    // binding state.
    super(_bindingComponent, _root, _localFieldCount);
    this.backLay = backLay;
    this.birthTxt = birthTxt;
    this.blurView = blurView;
    this.bottominlay = bottominlay;
    this.bottomlay = bottomlay;
    this.centerlay = centerlay;
    this.countryTxt1 = countryTxt1;
    this.countryTxt2 = countryTxt2;
    this.dateTitle = dateTitle;
    this.dateTxt = dateTxt;
    this.givenTxt = givenTxt;
    this.holo = holo;
    this.ivAdult = ivAdult;
    this.ivFace = ivFace;
    this.ivFlag = ivFlag;
    this.passportIcon = passportIcon;
    this.powered = powered;
    this.storeTxt = storeTxt;
    this.storeTxt1 = storeTxt1;
    this.surTxt = surTxt;
    this.timeTxt = timeTxt;
    this.titleTxt1 = titleTxt1;
    this.titleTxt2 = titleTxt2;
    this.topLay = topLay;
    this.toplay = toplay;
    this.tt = tt;
    this.xBt = xBt;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. In either case, root supplies
   * the layout parameters.
   */
  @NonNull
  public static ActivityAdultPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdultPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ActivityAdultPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding class inflateInternal builds.
    return ViewDataBinding.<ActivityAdultPopupBinding>inflateInternal(inflater, R.layout.activity_adult_popup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ActivityAdultPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityAdultPopupBinding>inflateInternal(inflater, R.layout.activity_adult_popup, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout, rather than inflating a new one.
   */
  public static ActivityAdultPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdultPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout matches activity_adult_popup. bind looks up the binding
    // by the layout id given here.
    return (ActivityAdultPopupBinding)bind(component, view, R.layout.activity_adult_popup);
  }
}
