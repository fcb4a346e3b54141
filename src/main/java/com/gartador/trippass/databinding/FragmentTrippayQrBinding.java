/*
 * Exposes the QR image view of fragment_trippay_qr, along with the fragment as a layout variable.
 * A single inflate overload uses the default binding component. setFragment is left abstract, and
 * getFragment returns mFragment exactly as it was stored.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.qr.TripPayQrFragment;

/**
 * Views of fragment_trippay_qr: the QR code image, and the fragment.
 */
public abstract class FragmentTrippayQrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQr;

  /**
   * Starts null and changes only through a concrete setFragment.
   */
  @Bindable
  public TripPayQrFragment mFragment;

  /**
   * The subclass locates ivQr in the inflated tree before calling this, so the final field is set
   * once.
   */
  public FragmentTrippayQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQr = ivQr;
  }

  public abstract void setFragment(@Nullable TripPayQrFragment fragment);

  @Nullable
  public TripPayQrFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentTrippayQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The caller decides through attachToRoot whether root receives the new view; with false,
    // getRoot() must be added by hand.
    return ViewDataBinding.<FragmentTrippayQrBinding>inflateInternal(inflater, R.layout.fragment_trippay_qr, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
