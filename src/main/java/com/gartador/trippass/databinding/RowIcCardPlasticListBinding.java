/*
 * Holds the card image, lock frame and three text views of row_ic_card_plastic_list for the
 * adapter that lists plastic cards. Its factories either inflate the layout or wrap an already
 * inflated root. Each path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.row_ic_card_plastic_list. DataBindingUtil.getDefaultComponent() is filled in when no
 * component is given.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

/**
 * Views of row_ic_card_plastic_list that its adapter fills; no variables.
 */
public abstract class RowIcCardPlasticListBinding extends ViewDataBinding {
  /**
   * This is a FrameLayout rather than a single view, so changing its visibility covers every child
   * inside it.
   */
  @NonNull
  public final FrameLayout framelayoutLock;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final TextView tvCardArea;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCardType;

  /**
   * Arguments come in the fields' alphabetical order, already cast, and the subclass passes a
   * local field count of 0.
   */
  public RowIcCardPlasticListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout framelayoutLock, ImageView ivCard, TextView tvCardArea, TextView tvCardNo,
      TextView tvCardType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framelayoutLock = framelayoutLock;
    this.ivCard = ivCard;
    this.tvCardArea = tvCardArea;
    this.tvCardNo = tvCardNo;
    this.tvCardType = tvCardType;
  }

  @NonNull
  public static RowIcCardPlasticListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the list parent with attachToRoot false lets the root's layout params resolve while
    // leaving the row unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowIcCardPlasticListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowIcCardPlasticListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowIcCardPlasticListBinding>inflateInternal(inflater, R.layout.row_ic_card_plastic_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowIcCardPlasticListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowIcCardPlasticListBinding>inflateInternal(inflater, R.layout.row_ic_card_plastic_list, null, false, component);
  }

  public static RowIcCardPlasticListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowIcCardPlasticListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated row_ic_card_plastic_list.
    return (RowIcCardPlasticListBinding)bind(component, view, R.layout.row_ic_card_plastic_list);
  }
}
