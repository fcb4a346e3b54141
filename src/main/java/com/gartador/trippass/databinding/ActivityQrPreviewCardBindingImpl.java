/*
 * Routes clicks on the close image, the flash image and an inner LinearLayout to a
 * QrPreviewCardActivity's onClickClose, onClickFlesh and onClickDirectInput. The constructor maps
 * views into a five-slot array and marks everything dirty. setActivity sets bit 0x1 and requests a
 * rebind, and executeBindings takes the dirty bits under the lock and reattaches all three
 * listeners. Listener instances are created once per binding and re-pointed at the current
 * activity on each pass.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;

public class ActivityQrPreviewCardBindingImpl extends ActivityQrPreviewCardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the preview is found by id, into slot 4; the constructor reads slots 0 to 3 as the
        // root layout, the flash image, the close image and the inner layout.
        sViewsWithIds.put(R.id.preview, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    // listeners
    public OnClickListenerImpl mActivityOnClickFleshAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnClickCloseAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickDirectInputAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityQrPreviewCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the views indexed 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityQrPreviewCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.camera.view.PreviewView) bindings[4]
            );
        this.btnClose.setTag(null);
        this.ivFlesh.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues the first pass; with no activity yet it attaches null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout uses bit 0x1 for the activity and 0x2 for invalidate-all; assigning
                // replaces pending bits because 0x2 already forces every binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the activity, is accepted; any other id returns false.
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.camera.QrPreviewCardActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.gartador.trippass.ui.camera.QrPreviewCardActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets the activity bit before notifying and rebinding, so the next executeBindings
            // sees the new activity.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setActivity call during the pass leaves its bit set
            // for a following pass.
            mDirtyFlags = 0;
        }
        com.gartador.trippass.ui.camera.QrPreviewCardActivity activity = mActivity;
        android.view.View.OnClickListener activityOnClickFleshAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mboundView3AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickCloseAndroidViewViewOnClickListener = null;

        // 0x3 covers the activity bit and the invalidate-all bit; right after construction
        // dirtyFlags is 0x2, 0x2 & 0x3 = 0x2, so the branch runs even with a null activity and all
        // three listeners end up null.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null activity the three locals stay null, and every click handler is
                // removed below.
                if (activity != null) {
                    // read activity::onClickFlesh
                    activityOnClickFleshAndroidViewViewOnClickListener = (((mActivityOnClickFleshAndroidViewViewOnClickListener == null) ? (mActivityOnClickFleshAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickFleshAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickClose
                    activityOnClickCloseAndroidViewViewOnClickListener = (((mActivityOnClickCloseAndroidViewViewOnClickListener == null) ? (mActivityOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickCloseAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickDirectInput
                    mboundView3AndroidViewViewOnClickListener = (((mActivityOnClickDirectInputAndroidViewViewOnClickListener == null) ? (mActivityOnClickDirectInputAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClickDirectInputAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnClose.setOnClickListener(activityOnClickCloseAndroidViewViewOnClickListener);
            this.ivFlesh.setOnClickListener(activityOnClickFleshAndroidViewViewOnClickListener);
            // The inner layout gets the direct-input handler; it is the only one of the two
            // mboundView layouts that receives a listener.
            this.mboundView3.setOnClickListener(mboundView3AndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.camera.QrPreviewCardActivity value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.camera.QrPreviewCardActivity value) {
            this.value = value;
            // Returning null for a null activity keeps a listener that would call a null activity
            // from being attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null, which holds whenever executeBindings attached this
            // instance.
            this.value.onClickFlesh(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.camera.QrPreviewCardActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.camera.QrPreviewCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClose(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.camera.QrPreviewCardActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.camera.QrPreviewCardActivity value) {
            this.value = value;
            // Same null rule as the other two listeners, so the inner layout is cleared along with
            // the images.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDirectInput(arg0);
        }
    }
}
