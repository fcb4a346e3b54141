/*
 * Implements the agree-screen binding. It maps six layout views into fields, stores the bound
 * activity, and attaches three click listeners that forward to the activity's onClickClose,
 * onClickCancel and onClickAgree. A 64-bit dirty mask, guarded by synchronized blocks, records
 * what changed. setActivity and invalidateAll set bits and request a rebind, and executeBindings
 * later snapshots and clears the mask, then reassigns the listeners. Listener objects are created
 * once, reused, and refreshed with the current activity on each rebind.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;

public class ActivityTrafficIcChargeAgreeBindingImpl extends ActivityTrafficIcChargeAgreeBinding  {

    /**
     * No included layouts, so null is handed to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 4 and 5. Slots 0 to 3 are filled from tagged views, which
        // is why mapBindings is asked for 6 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearlayout_bottom, 4);
        sViewsWithIds.put(R.id.webview, 5);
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
    // listeners
    public OnClickListenerImpl mActivityOnClickCloseAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnClickAgreeAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickCancelAndroidViewViewOnClickListener;

    public ActivityTrafficIcChargeAgreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 6-slot array that the next
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityTrafficIcChargeAgreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let mapBindings find this view; the same is done for each of the
        // four views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. Listeners are therefore assigned
        // even before setActivity, and with a null activity they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag. It is assigned rather than OR'd, and
                // executeBindings treats it like an activity change because it tests mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one set only by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the activity. Any other id returns false so the caller knows nothing
        // was set, and an object of another type throws ClassCastException at the cast.
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.traffic.TrafficIcChargeAgreeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.traffic.TrafficIcChargeAgreeActivity Activity) {
        mActivity = Activity;
        synchronized(this) {
            // OR keeps an invalidate-all bit that may still be pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that id 1 changed, then schedules executeBindings rather than
        // running it now.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A setActivity that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartador.trippass.ui.traffic.TrafficIcChargeAgreeActivity activity = mActivity;
        OnClickListenerImpl activityOnClickCloseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnClickAgreeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnClickCancelAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers the activity bit and the invalidate-all bit. For example, right after
        // construction the mask is 0x2, and 0x2 & 0x3 is 2, so the listeners are computed.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null activity the three locals stay null, so the assignments below clear
                // every listener.
                if (activity != null) {
                    // read activity::onClickClose
                    activityOnClickCloseAndroidViewViewOnClickListener = (((mActivityOnClickCloseAndroidViewViewOnClickListener == null) ? (mActivityOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickCloseAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickAgree
                    activityOnClickAgreeAndroidViewViewOnClickListener = (((mActivityOnClickAgreeAndroidViewViewOnClickListener == null) ? (mActivityOnClickAgreeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickAgreeAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickCancel
                    activityOnClickCancelAndroidViewViewOnClickListener = (((mActivityOnClickCancelAndroidViewViewOnClickListener == null) ? (mActivityOnClickCancelAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClickCancelAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // Same mask as above. Close goes to the image view, while cancel and agree go to the two
        // buttons.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(activityOnClickCloseAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityOnClickCancelAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(activityOnClickAgreeAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.traffic.TrafficIcChargeAgreeActivity value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.traffic.TrafficIcChargeAgreeActivity value) {
            this.value = value;
            // A null activity yields null, so the view gets no listener instead of one holding a
            // null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because setValue is only called with a non-null activity and
            // only its non-null result is attached.
            this.value.onClickClose(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.traffic.TrafficIcChargeAgreeActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.traffic.TrafficIcChargeAgreeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAgree(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.traffic.TrafficIcChargeAgreeActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.traffic.TrafficIcChargeAgreeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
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
