/*
 * Declares the typed handle for the QR preview layout. It holds five views captured at
 * construction (the close and ivFlesh images, the camera PreviewView and two text views) and
 * bindable activity and view model fields whose setters a subclass provides. The static inflate
 * and bind overloads all use the activity_qr_preview layout and fall back to the default binding
 * component when none is passed.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityQrPreviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnClose;
    @NonNull
    public final android.widget.ImageView ivFlesh;
    @NonNull
    public final androidx.camera.view.PreviewView preview;
    @NonNull
    public final android.widget.TextView tvBody;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Bindable
    public com.gartador.trippass.ui.camera.QrPreviewActivity mActivity;
    /**
     * Read back through the getters; the setters are abstract, so the concrete binding decides how
     * a write schedules a rebind.
     */
    @Bindable
    public com.gartador.trippass.ui.camera.QrPreviewViewModel mViewModel;

    public ActivityQrPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnClose
        , android.widget.ImageView ivFlesh
        , androidx.camera.view.PreviewView preview
        , android.widget.TextView tvBody
        , android.widget.TextView tvTitle
        ) {
        // The views arrive already cast from the mapped bindings array; the fields are final, so
        // they stay fixed for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.ivFlesh = ivFlesh;
        this.preview = preview;
        this.tvBody = tvBody;
        this.tvTitle = tvTitle;
    }

    public abstract void setActivity(@Nullable com.gartador.trippass.ui.camera.QrPreviewActivity Activity);
    @Nullable
    public com.gartador.trippass.ui.camera.QrPreviewActivity getActivity() {
        return mActivity;
    }

    public abstract void setViewModel(@Nullable com.gartador.trippass.ui.camera.QrPreviewViewModel ViewModel);
    @Nullable
    public com.gartador.trippass.ui.camera.QrPreviewViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityQrPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot true the inflated tree is added
        // to root at once.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityQrPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityQrPreviewBinding)androidx.databinding.ViewDataBinding.<ActivityQrPreviewBinding>inflateInternal(inflater, com.gartador.trippass.R.layout.activity_qr_preview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityQrPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityQrPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, leaving placement of the root view to the caller.
        return (ActivityQrPreviewBinding)androidx.databinding.ViewDataBinding.<ActivityQrPreviewBinding>inflateInternal(inflater, com.gartador.trippass.R.layout.activity_qr_preview, null, false, bindingComponent);
    }
    public static ActivityQrPreviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityQrPreviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view already inflated from activity_qr_preview; the layout id selects which
        // binding class is built around it.
        return (ActivityQrPreviewBinding)bind(bindingComponent, view, com.gartador.trippass.R.layout.activity_qr_preview);
    }
}
