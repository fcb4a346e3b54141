/*
 * Connects a QR camera preview screen's layout to its activity by routing three clicks to that
 * activity. The constructor locates seven views through mapBindings, hands five of them to the
 * superclass, keeps the two LinearLayouts, and calls invalidateAll to schedule a first pass.
 * setActivity and invalidateAll record changes as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock. If bit 0x1 or 0x4 is
 * set, it attaches reused listeners that call onClickClose, onClickFlash and onClickDirectInput on
 * the current activity. setViewModel stores its argument without marking anything dirty.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;

public class ActivityQrPreviewOnlineBindingImpl extends ActivityQrPreviewOnlineBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound expression get fixed slots in the bindings array:
        // tv_title at 4, preview at 5 and tv_body at 6. The constructor casts those same slots to
        // TextView and PreviewView.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.preview, 5);
        sViewsWithIds.put(R.id.tv_body, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    // click listeners, reused across rebinds
    public OnClickListenerImpl mActivityOnClickCloseAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnClickDirectInputAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickFlashAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any bind runs. Bit 0x1 marks a changed activity.
     */
    public long mDirtyFlags = -1L;

    public ActivityQrPreviewOnlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots, indexes 0 to 6, which matches the highest slot used in the
        // constructor and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityQrPreviewOnlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.camera.view.PreviewView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // These views are already captured from bindings, so their tags are cleared.
        this.btnClose.setTag(null);
        this.ivFlesh.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so that later lookups of the root return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so a full invalidation replaces any pending
                // bits. 0x4 alone is enough to pass the 0x5 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x4 or 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException if the object has the wrong type for its id. An
        // unknown id returns false without touching any state.
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.camera.QrPreviewOnlineActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.camera.QrPreviewOnlineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.camera.QrPreviewOnlineActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // OR keeps a pending 0x4, so an activity set right after construction still gets a
            // full pass.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable maps to setActivity.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.camera.QrPreviewOnlineViewModel ViewModel) {
        // Nothing marks the view model dirty or requests a rebind, so changing it alone leaves
        // every view as it was.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means flags that a setter adds during this pass stay
        // in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartador.trippass.ui.camera.QrPreviewOnlineActivity activity = mActivity;
        OnClickListenerImpl activityOnClickCloseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnClickDirectInputAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnClickFlashAndroidViewViewOnClickListener = null;

        // 0x5 covers the activity bit 0x1 and the invalidation bit 0x4. After construction the
        // flags are 0x4, and 0x4 & 0x5 = 4, so the listeners are wired.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null activity all three locals stay null, and the calls below then clear the
            // views' click listeners.
            if (activity != null) {
                // Each listener object is created once and retargeted on later rebinds rather than
                // allocated again.
                if (mActivityOnClickCloseAndroidViewViewOnClickListener == null) {
                    mActivityOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                activityOnClickCloseAndroidViewViewOnClickListener = mActivityOnClickCloseAndroidViewViewOnClickListener.setValue(activity);
                if (mActivityOnClickDirectInputAndroidViewViewOnClickListener == null) {
                    mActivityOnClickDirectInputAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                activityOnClickDirectInputAndroidViewViewOnClickListener = mActivityOnClickDirectInputAndroidViewViewOnClickListener.setValue(activity);
                if (mActivityOnClickFlashAndroidViewViewOnClickListener == null) {
                    mActivityOnClickFlashAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                activityOnClickFlashAndroidViewViewOnClickListener = mActivityOnClickFlashAndroidViewViewOnClickListener.setValue(activity);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The close button, the flash icon and the whole mboundView3 layout each get their own
            // listener. Using the same mask as above means wiring and clearing happen together.
            this.btnClose.setOnClickListener(activityOnClickCloseAndroidViewViewOnClickListener);
            this.ivFlesh.setOnClickListener(activityOnClickFlashAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(activityOnClickDirectInputAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.camera.QrPreviewOnlineActivity value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.camera.QrPreviewOnlineActivity value) {
            this.value = value;
            // Returning null for a null activity lets callers pass the result straight to
            // setOnClickListener to detach the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This listener is attached to a view only after setValue has received a non-null
            // activity, so value is set when a click arrives.
            this.value.onClickClose(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.camera.QrPreviewOnlineActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.camera.QrPreviewOnlineActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDirectInput(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.camera.QrPreviewOnlineActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.camera.QrPreviewOnlineActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFlash(arg0); 
        }
    }

    /* flag mapping
        flag 0 (0x1L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
