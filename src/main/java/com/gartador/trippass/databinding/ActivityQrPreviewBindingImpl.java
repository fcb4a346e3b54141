/*
 * Attaches the QR preview screen's close and flash images to a QrPreviewActivity. The constructor
 * gathers views into a six-slot array and marks everything dirty. setActivity sets bit 0x1 and
 * requests a rebind, and executeBindings later uses the dirty bits to attach the click handlers.
 * The two nested listener classes are created once per binding and re-pointed at the current
 * activity. The dirty flags are the state shared between setters and executeBindings, guarded by
 * the instance lock.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;

public class ActivityQrPreviewBindingImpl extends ActivityQrPreviewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 3, 4 and 5; the constructor reads slots 0 to 2 as the root
        // layout, the flash image and the close image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.preview, 4);
        sViewsWithIds.put(R.id.tv_body, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl mActivityOnClickCloseAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnClickFlashAndroidViewViewOnClickListener;
    /**
     * All bits are set at first, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityQrPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityQrPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.camera.view.PreviewView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.btnClose.setTag(null);
        this.ivFlesh.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone already makes executeBindings
                // refresh everything under its 0x5 mask.
                mDirtyFlags = 0x4L;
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
        // Id 1 is the activity and id 3 the view model; any other id returns false.
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.camera.QrPreviewActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.camera.QrPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.gartador.trippass.ui.camera.QrPreviewActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks the activity as changed, and notifyPropertyChanged(1) reports property
            // 1 to observers before the rebind is queued.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.gartador.trippass.ui.camera.QrPreviewViewModel ViewModel) {
        // Only stores the reference; unlike setActivity it sets no dirty bit and requests no
        // rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can trigger a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during the pass sets its bit
            // on the cleared value and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartador.trippass.ui.camera.QrPreviewActivity activity = mActivity;
        android.view.View.OnClickListener activityOnClickCloseAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickFlashAndroidViewViewOnClickListener = null;

        // 0x5 is the activity bit 0x1 plus the invalidate-all bit 0x4; after setActivity on a
        // clean binding dirtyFlags is 0x1, 0x1 & 0x5 = 0x1, so the listeners are rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null activity both locals stay null, so the buttons lose their handlers
                // below.
                if (activity != null) {
                    // read activity::onClickClose
                    activityOnClickCloseAndroidViewViewOnClickListener = (((mActivityOnClickCloseAndroidViewViewOnClickListener == null) ? (mActivityOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickCloseAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickFlash
                    activityOnClickFlashAndroidViewViewOnClickListener = (((mActivityOnClickFlashAndroidViewViewOnClickListener == null) ? (mActivityOnClickFlashAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickFlashAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnClose.setOnClickListener(activityOnClickCloseAndroidViewViewOnClickListener);
            this.ivFlesh.setOnClickListener(activityOnClickFlashAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.camera.QrPreviewActivity value;
        /**
         * Returns null for a null activity, so setOnClickListener gets null instead of a listener
         * that would call into null.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.camera.QrPreviewActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever executeBindings attached this instance, because setValue
            // returns this only for a non-null activity.
            this.value.onClickClose(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.camera.QrPreviewActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.camera.QrPreviewActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFlash(arg0);
        }
    }
}
