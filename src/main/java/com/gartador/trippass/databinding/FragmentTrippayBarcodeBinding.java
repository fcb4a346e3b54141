/*
 * Exposes the barcode image and its text view from fragment_trippay_barcode, along with the
 * fragment as a layout variable. Only one inflate overload exists, so callers must pass the parent
 * and the attach flag, and the default binding component is always used. setFragment is abstract,
 * and getFragment returns the stored mFragment unchanged.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.qr.TripPayBarcodeFragment;

/**
 * Views of fragment_trippay_barcode: the barcode image, the code's text beneath it, and the fragment.
 */
public abstract class FragmentTrippayBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final TextView tvBarcode;

  /**
   * Null until setFragment runs; getFragment reads it directly.
   */
  @Bindable
  public TripPayBarcodeFragment mFragment;

  /**
   * _localFieldCount is handed to the base class, and the two views come from the subclass's
   * bindings array.
   */
  public FragmentTrippayBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBarcode,
      TextView tvBarcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBarcode = ivBarcode;
    this.tvBarcode = tvBarcode;
  }

  public abstract void setFragment(@Nullable TripPayBarcodeFragment fragment);

  @Nullable
  public TripPayBarcodeFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentTrippayBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false the root is not added to root, so the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<FragmentTrippayBarcodeBinding>inflateInternal(inflater, R.layout.fragment_trippay_barcode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
