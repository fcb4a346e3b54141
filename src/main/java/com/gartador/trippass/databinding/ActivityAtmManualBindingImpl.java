/*
 * Binds the ATM manual screen's layout to an AtmManualActivity by turning that activity into click
 * listeners on the confirm button and the close image. It captures five views from the inflated
 * tree. setActivity and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and reattaches the
 * listeners. Two reusable listener objects forward clicks to the current activity's onClickClose
 * and onClickConfirm.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;

public class ActivityAtmManualBindingImpl extends ActivityAtmManualBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are located by id: tv_title goes to slot 3 and webview to slot 4 of the
        // five-slot bindings array that the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.webview, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    public OnClickListenerImpl mActivityOnClickCloseAndroidViewViewOnClickListener;
    @Nullable
    public OnClickListenerImpl1 mActivityOnClickConfirmAndroidViewViewOnClickListener;

    public ActivityAtmManualBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-entry array from the root. Slots 0 to 2 are the root layout,
        // the close image and the confirm button that the constructor below takes; slots 3 and 4
        // are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityAtmManualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        // Each view's tag is cleared once it is captured, and setRootTag then puts this binding on
        // the root.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the listeners even before any
        // activity is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 from setActivity is replaced by
                // 0x2. That still passes the 0x3 mask in executeBindings, so the activity change
                // is not lost.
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
        // Variable id 1 is the activity; any other id leaves the binding untouched and returns
        // false. A value that is not an AtmManualActivity makes the cast throw ClassCastException.
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.home.AtmManualActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.gartador.trippass.ui.home.AtmManualActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Flag 0 records the activity change; notifyPropertyChanged(1) informs property
            // callbacks and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setActivity arriving during binding
        // sets fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartador.trippass.ui.home.AtmManualActivity activity = mActivity;
        OnClickListenerImpl1 activityOnClickConfirmAndroidViewViewOnClickListener = null;
        OnClickListenerImpl activityOnClickCloseAndroidViewViewOnClickListener = null;

        // Either flag (0x1 for the activity, 0x2 for a full invalidate) rebuilds the listeners.
        // Each listener object is created once and is only repointed at the current activity on
        // later passes.
        if ((dirtyFlags & 0x3L) != 0) {





                // With a null activity both listeners stay null, so the block below removes click
                // handling. For example, setActivity(null) leaves flags at 0x1, skips this block
                // and passes null to both setOnClickListener calls.
                if (activity != null) {
                    // read activity::onClickClose
                    activityOnClickCloseAndroidViewViewOnClickListener = (((mActivityOnClickCloseAndroidViewViewOnClickListener == null) ? (mActivityOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickCloseAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickConfirm
                    activityOnClickConfirmAndroidViewViewOnClickListener = (((mActivityOnClickConfirmAndroidViewViewOnClickListener == null) ? (mActivityOnClickConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickConfirmAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnConfirm.setOnClickListener(activityOnClickConfirmAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(activityOnClickCloseAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.home.AtmManualActivity value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.home.AtmManualActivity value) {
            this.value = value;
            // Returns null for a null target, so the caller attaches this listener only while it
            // has an activity to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClose(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.home.AtmManualActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.home.AtmManualActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickConfirm(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
