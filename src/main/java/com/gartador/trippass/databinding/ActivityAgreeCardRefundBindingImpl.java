/*
 * Binds the card refund agreement layout to an AgreeCardRefundActivity by wiring click listeners:
 * one image view and one button call the activity's onClickCancel, and another button calls
 * onClickAgree. setActivity stores the activity, sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the dirty bits and, if either bit in 0x3 is set, attaches
 * cached listener objects that point at the current activity. With no activity, all three views
 * get a null listener. mDirtyFlags is shared by the setters and the binding pass, and every method
 * here touches it inside a synchronized block.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class ActivityAgreeCardRefundBindingImpl extends ActivityAgreeCardRefundBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The web view's id maps to slot 4 of the bindings array, so mapBindings places it after
        // the four tagged views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webview, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView3;
    // cached click listeners
    @Nullable
    public OnClickListenerImpl mActivityOnClickAgreeAndroidViewViewOnClickListener;
    @Nullable
    public OnClickListenerImpl1 mActivityOnClickCancelAndroidViewViewOnClickListener;

    public ActivityAgreeCardRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 5 slots, matching the highest index 4 used in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityAgreeCardRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; the same is done for each of the
        // next views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every view field is assigned, because it queues the executeBindings
        // pass that reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x2 alone is enough: executeBindings tests
                // the 0x3 mask and rebinds all listeners whichever bit is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each setActivity until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "activity" variable
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.qr.AgreeCardRefundActivity) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.gartador.trippass.ui.qr.AgreeCardRefundActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets the activity bit before requesting a rebind so that the queued pass sees work
            // to do.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count is 0, so no field can
        // report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock: a setActivity that runs while bindings apply sets
            // its bit again and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.gartador.trippass.ui.qr.AgreeCardRefundActivity activity = mActivity;
        OnClickListenerImpl androidViewViewOnClickListener = null;
        OnClickListenerImpl1 androidViewViewOnClickListener1 = null;

        // Listeners are created once, cached and then repointed with setValue, so replacing the
        // activity reuses the same two objects.
        if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    // read androidViewViewOnClickListener
                    androidViewViewOnClickListener = mActivityOnClickAgreeAndroidViewViewOnClickListener;
                    if (androidViewViewOnClickListener == null) {
                        androidViewViewOnClickListener = new OnClickListenerImpl();
                        mActivityOnClickAgreeAndroidViewViewOnClickListener = androidViewViewOnClickListener;
                    }
                    androidViewViewOnClickListener = androidViewViewOnClickListener.setValue(activity);
                    // read androidViewViewOnClickListener1
                    androidViewViewOnClickListener1 = mActivityOnClickCancelAndroidViewViewOnClickListener;
                    if (androidViewViewOnClickListener1 == null) {
                        androidViewViewOnClickListener1 = new OnClickListenerImpl1();
                        mActivityOnClickCancelAndroidViewViewOnClickListener = androidViewViewOnClickListener1;
                    }
                    androidViewViewOnClickListener1 = androidViewViewOnClickListener1.setValue(activity);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null activity both listener variables stay null, which removes any earlier
            // listener from all three views.
            this.mboundView1.setOnClickListener(androidViewViewOnClickListener1);
            this.mboundView2.setOnClickListener(androidViewViewOnClickListener1);
            this.mboundView3.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.AgreeCardRefundActivity value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.qr.AgreeCardRefundActivity value) {
            this.value = value;
            // Returning null for a null activity lets a caller install no listener rather than one
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's agree handler.
            this.value.onClickAgree(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.AgreeCardRefundActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.qr.AgreeCardRefundActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's cancel handler, for both the image view
            // and the button that share this listener.
            this.value.onClickCancel(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
