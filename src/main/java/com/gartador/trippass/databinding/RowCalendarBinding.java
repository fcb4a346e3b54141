/*
 * Binds row_calendar's frame, an oval image and the day TextView, which its adapter fills with no
 * layout variables. The inflate and bind overloads hand the row_calendar layout id to
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed.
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
 * Views of row_calendar that its adapter fills; no variables.
 */
public abstract class RowCalendarBinding extends ViewDataBinding {
  /**
   * The row's outer FrameLayout, exposed alongside the oval and the day text.
   */
  @NonNull
  public final FrameLayout frameItem;

  /**
   * The oval image held in the frame, which the adapter changes per day.
   */
  @NonNull
  public final ImageView ivOval;

  @NonNull
  public final TextView tvDay;

  /**
   * The subclass finds the three views and passes them in field order: frame, oval, day.
   */
  public RowCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameItem, ImageView ivOval, TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameItem = frameItem;
    this.ivOval = ivOval;
    this.tvDay = tvDay;
  }

  @NonNull
  public static RowCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the no-parent overload, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; with attachToRoot false the row is returned detached from
    // root.
    return ViewDataBinding.<RowCalendarBinding>inflateInternal(inflater, R.layout.row_calendar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the row has no container layout params.
    return ViewDataBinding.<RowCalendarBinding>inflateInternal(inflater, R.layout.row_calendar, null, false, component);
  }

  public static RowCalendarBinding bind(@NonNull View view) {
    // Uses the default component for a row_calendar view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is row_calendar.
    return (RowCalendarBinding)bind(component, view, R.layout.row_calendar);
  }
}
