/*
 * Declares the views and the activity variable for the card QR preview layout. It also offers
 * static factories that inflate or bind activity_qr_preview_card through ViewDataBinding. These
 * use the default DataBindingComponent unless one is passed.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.camera.QrPreviewCardActivity;

public abstract class ActivityQrPreviewCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivFlesh;

  @NonNull
  public final PreviewView preview;

  @Bindable
  public QrPreviewCardActivity mActivity;

  public ActivityQrPreviewCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, ImageView ivFlesh, PreviewView preview) {
    // _localFieldCount is the number of observable fields the binding tracks; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivFlesh = ivFlesh;
    this.preview = preview;
  }

  @NonNull
  public static ActivityQrPreviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; when attachToParent is true the inflated root is added
    // to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrPreviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (ActivityQrPreviewCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_qr_preview_card, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ActivityQrPreviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrPreviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the root view is returned unattached.
    return (ActivityQrPreviewCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_qr_preview_card, null, false, bindingComponent);
  }

  public static ActivityQrPreviewCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrPreviewCardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from activity_qr_preview_card.
    return (ActivityQrPreviewCardBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_qr_preview_card);
  }

  @Nullable
  public QrPreviewCardActivity getActivity() {
    // Reads mActivity directly, so it shows whatever setActivity in the implementation stored
    // there.
    return mActivity;
  }

  /**
   * The implementation stores the activity in mActivity, marks it dirty and requests a rebind.
   */
  public abstract void setActivity(@Nullable QrPreviewCardActivity Activity);
}
