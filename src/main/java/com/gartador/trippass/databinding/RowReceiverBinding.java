/*
 * Gives typed access to the single text view of the row_receiver layout, which is a
 * CustomTextViewNotoLight. A row is obtained either by inflating the layout through the inflate
 * overloads or by wrapping an existing view through bind. The short overloads fill in
 * DataBindingUtil's default component and delegate to the overloads that take a component, and
 * these pass R.layout.row_receiver to the base class. The subclass locates the text view and
 * passes it to the constructor.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.custom.CustomTextViewNotoLight;

public abstract class RowReceiverBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewNotoLight tvReceiver;

  /**
   * Stores the text view found by the subclass in a final field, so it is fixed for the life of
   * the binding.
   */
  public RowReceiverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewNotoLight tvReceiver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReceiver = tvReceiver;
  }

  @NonNull
  public static RowReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller is responsible for adding the returned root to the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RowReceiverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowReceiverBinding>inflateInternal(inflater, R.layout.row_receiver, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a detached root, as the one-argument overload above expects.
    return ViewDataBinding.<RowReceiverBinding>inflateInternal(inflater, R.layout.row_receiver, null, false, component);
  }

  @Deprecated
  public static RowReceiverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base method builds a binding for the row_receiver layout id.
    return (RowReceiverBinding)bind(component, view, R.layout.row_receiver);
  }
}
