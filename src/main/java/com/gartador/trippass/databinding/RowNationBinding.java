/*
 * Declares the background LinearLayout and text view of one row layout, together with static
 * methods that bind or inflate R.layout.row_nation. The short overloads supply
 * DataBindingUtil.getDefaultComponent(). The @Deprecated overloads take an explicit component and
 * cast what ViewDataBinding returns to this type.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.custom.CustomTextViewNotoLight;

public abstract class RowNationBinding extends ViewDataBinding {
  /**
   * The subclass fills this field from slot 0, the slot with no id entry.
   */
  @NonNull
  public final LinearLayout linearBg;

  @NonNull
  public final CustomTextViewNotoLight tvNation;

  /**
   * Only assigns the fields; ordering linearBg before tvNation must match the subclass's call.
   */
  public RowNationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearBg, CustomTextViewNotoLight tvNation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearBg = linearBg;
    this.tvNation = tvNation;
  }

  public static RowNationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the view, and the cast assumes it is this type.
    return (RowNationBinding)bind(component, view, R.layout.row_nation);
  }

  @NonNull
  public static RowNationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters for the row's top view.
    return (RowNationBinding)inflateInternal(inflater, R.layout.row_nation, root, attachToRoot, component);
  }

  @NonNull
  public static RowNationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row stays detached and its top view gets no parent layout
    // parameters.
    return (RowNationBinding)inflateInternal(inflater, R.layout.row_nation, null, false, component);
  }
}
