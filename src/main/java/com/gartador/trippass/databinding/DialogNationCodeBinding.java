/*
 * Holds typed references to the nation code dialog's views: an EditText, a close ImageView and a
 * RecyclerView, all fixed when the layout is bound. The static bind and inflate overloads pass
 * R.layout.dialog_nation_code to ViewDataBinding.bind or ViewDataBinding.inflateInternal. The
 * overloads without a component fill it in with DataBindingUtil.getDefaultComponent(). They cast
 * the returned binding to this abstract type.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartador.trippass.R;

public abstract class DialogNationCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNationCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Views arrive in the order etNationCode, ivClose, recycler. The subclass passes them from its
   * slot array in exactly this order, so reordering these parameters means changing that call too.
   */
  public DialogNationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNationCode, ImageView ivClose, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNationCode = etNationCode;
    this.ivClose = ivClose;
    this.recycler = recycler;
  }

  public static DialogNationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNationCodeBinding)bind(component, view, R.layout.dialog_nation_code);
  }

  @Deprecated
  @NonNull
  public static DialogNationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogNationCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_nation_code, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the root element's layout params are not
   * resolved against any container.
   */
  @NonNull
  public static DialogNationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogNationCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_nation_code, null, false, component);
  }
}
