/*
 * Gives typed access to the views of the row_push layout: an icon, the container behind the row,
 * and title, date and body text views. Callers either inflate a new row through the inflate
 * overloads or wrap an existing view tree through bind. The short overloads supply
 * DataBindingUtil's default component and forward to the overloads that take a component, which
 * pass R.layout.row_push to the base class. A subclass finds the views and hands them to the
 * constructor, which stores them in final fields.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public abstract class RowPushBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout linearlayoutBg;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the views the subclass has already located; each is kept in a final field, so a
   * cached reference stays valid for the life of the binding.
   */
  public RowPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout linearlayoutBg, TextView tvBody, TextView tvDate,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.linearlayoutBg = linearlayoutBg;
    this.tvBody = tvBody;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent is used only for layout parameters, and the caller adds
    // the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no parent layout parameters until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RowPushBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPushBinding>inflateInternal(inflater, R.layout.row_push, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowPushBinding>inflateInternal(inflater, R.layout.row_push, null, false, component);
  }

  @Deprecated
  public static RowPushBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base method returning a binding built for the row_push layout id.
    return (RowPushBinding)bind(component, view, R.layout.row_push);
  }
}
