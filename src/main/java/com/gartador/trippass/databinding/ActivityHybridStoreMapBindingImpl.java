/*
 * Binds the hybrid store map layout to a HybridStoreMapActivity by wiring click handlers on three
 * views. The constructor takes the views from a six-slot array, keeps four of them as fields and
 * forces a first rebind. setActivity, and setVariable through it, stores the activity and sets
 * dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings then clears the bits under the
 * lock and attaches or removes the listeners, which forward clicks to the activity's
 * onClickGuideMap and onClickBack.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class ActivityHybridStoreMapBindingImpl extends ActivityHybridStoreMapBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with ids are listed here, at slots 4 and 5; mapBindings fills slots 0 to 3
        // with the other bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.webview, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    // listeners
    public OnClickListenerImpl mActivityOnClickGuideMapAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnClickBackAndroidViewViewOnClickListener;

    public ActivityHybridStoreMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the array size: the highest slot read below is 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityHybridStoreMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.gartador.trippass.custom.CustomTextViewNotoMedium) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so listeners are applied even if no activity is
        // ever set; in that case they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped, which does no harm
            // because executeBindings tests both bits with the same 0x3 mask.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the one setActivity reports through notifyPropertyChanged. Any other id changes
        // nothing and returns false, and an object that is not a HybridStoreMapActivity fails the
        // cast.
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.hybrid.HybridStoreMapActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.hybrid.HybridStoreMapActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given zero local fields, so no observable field can request a
        // rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting under one lock means a setActivity that runs during this pass
            // sets a fresh bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        com.gartador.trippass.ui.hybrid.HybridStoreMapActivity activity = mActivity;
        OnClickListenerImpl activityOnClickGuideMap = null;
        OnClickListenerImpl1 activityOnClickBack = null;

        // Example: after setActivity, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the cached
        // listeners are created if absent and pointed at the new activity.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {
            activityOnClickGuideMap = ((mActivityOnClickGuideMapAndroidViewViewOnClickListener == null) ? (mActivityOnClickGuideMapAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickGuideMapAndroidViewViewOnClickListener).setValue(activity);
            activityOnClickBack = ((mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(activity);
        }
        // This runs with a null activity too; both locals then stay null and the three views lose
        // their click listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(activityOnClickBack);
            this.mboundView2.setOnClickListener(activityOnClickBack);
            this.mboundView3.setOnClickListener(activityOnClickGuideMap);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.hybrid.HybridStoreMapActivity value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.hybrid.HybridStoreMapActivity value) {
            this.value = value;
            // Returning null for a null activity lets executeBindings pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickGuideMap(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.hybrid.HybridStoreMapActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.hybrid.HybridStoreMapActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
