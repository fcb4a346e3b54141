/*
 * Declares the views and the activity and view-model variables for the online QR preview layout.
 * It also offers static factories that inflate activity_qr_preview_online or bind an existing view
 * through ViewDataBinding, using the default DataBindingComponent unless one is passed. The two
 * getters read mActivity and mViewModel directly, and implementations supply the setters.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.camera.QrPreviewOnlineActivity;
import com.gartador.trippass.ui.camera.QrPreviewOnlineViewModel;

public abstract class ActivityQrPreviewOnlineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivFlesh;

  @NonNull
  public final PreviewView preview;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public QrPreviewOnlineActivity mActivity;

  @Bindable
  public QrPreviewOnlineViewModel mViewModel;

  public ActivityQrPreviewOnlineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, ImageView ivFlesh, PreviewView preview,
      TextView tvBody, TextView tvTitle) {
    // The view arguments arrive already cast from the bindings array, so the constructor only
    // stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivFlesh = ivFlesh;
    this.preview = preview;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityQrPreviewOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; when attachToParent is true the inflated root is added to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrPreviewOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (ActivityQrPreviewOnlineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_qr_preview_online, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ActivityQrPreviewOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrPreviewOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the root view is returned unattached.
    return (ActivityQrPreviewOnlineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_qr_preview_online, null, false, bindingComponent);
  }

  public static ActivityQrPreviewOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrPreviewOnlineBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast requires the view to come from activity_qr_preview_online.
    return (ActivityQrPreviewOnlineBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_qr_preview_online);
  }

  @Nullable
  public QrPreviewOnlineActivity getActivity() {
    return mActivity;
  }

  @Nullable
  public QrPreviewOnlineViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable QrPreviewOnlineActivity Activity);

  /**
   * Abstract like setActivity, so each variable can be set on its own.
   */
  public abstract void setViewModel(@Nullable QrPreviewOnlineViewModel ViewModel);
}
