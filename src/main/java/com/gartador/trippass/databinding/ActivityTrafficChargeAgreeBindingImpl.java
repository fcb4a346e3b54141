/*
 * Connects the charge agreement screen's close image and two buttons to a
 * TrafficChargeAgreeActivity. It installs click listeners that forward to onClickClose,
 * onClickCancel and onClickAgree. No value is observed, so setActivity and invalidateAll are the
 * only sources of dirty bits. executeBindings takes and clears those bits under the lock; when
 * either is set, it retargets the cached listeners at the current activity, or clears them when
 * that activity is null. The bottom bar and the web view are only located and exposed, with
 * nothing bound to them.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class ActivityTrafficChargeAgreeBindingImpl extends ActivityTrafficChargeAgreeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The value is the slot in the bindings array: the bottom bar goes to 4 and the web view to 5,
     * after the root, the image and the two buttons at 0 to 3.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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

    public ActivityTrafficChargeAgreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all, 0 to 5, matching the four bound views plus the two id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityTrafficChargeAgreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange returns false for
        // every slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        // Each bound view's tag is cleared once it is stored; the root instead carries this
        // binding through setRootTag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass is a full rebind: 0x2 replaces the all-ones initial value and falls
        // inside the 0x3 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 1 belongs to this layout; any other id returns false, and a wrong object type
        // makes the cast throw.
        boolean variableSet = true;
        // 1 is the id of the "activity" variable
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.traffic.TrafficChargeAgreeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.gartador.trippass.ui.traffic.TrafficChargeAgreeActivity Activity) {
        // Bit 0x1 marks the activity as changed. Example: setActivity(null) makes the next pass
        // set all three listeners to null, so taps on those views no longer reach an activity.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, because this layout has no observed fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setActivity during this pass leaves new bits
        // and another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartador.trippass.ui.traffic.TrafficChargeAgreeActivity activity = mActivity;
        OnClickListenerImpl activityOnClickCloseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnClickAgreeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnClickCancelAndroidViewViewOnClickListener = null;

        long dirtyFlagsAndConstant1L = dirtyFlags & 0x3L;
        // With only 0x1 and 0x2 in use, any non-zero flag value enters here and rebuilds the
        // listeners.
        if (dirtyFlagsAndConstant1L != 0) {

                // Each cached listener is created on first use and then only retargeted; with a
                // null activity the local stays null.
                if (activity != null) {
                    // read (Activity)::onClickClose
                    activityOnClickCloseAndroidViewViewOnClickListener = (((mActivityOnClickCloseAndroidViewViewOnClickListener == null) ? (mActivityOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickCloseAndroidViewViewOnClickListener).setValue(activity));
                }
                if (activity != null) {
                    // read (Activity)::onClickAgree
                    activityOnClickAgreeAndroidViewViewOnClickListener = (((mActivityOnClickAgreeAndroidViewViewOnClickListener == null) ? (mActivityOnClickAgreeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickAgreeAndroidViewViewOnClickListener).setValue(activity));
                }
                if (activity != null) {
                    // read (Activity)::onClickCancel
                    activityOnClickCancelAndroidViewViewOnClickListener = (((mActivityOnClickCancelAndroidViewViewOnClickListener == null) ? (mActivityOnClickCancelAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClickCancelAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image goes to onClickClose, mboundView2 to onClickCancel, and mboundView3 to
            // onClickAgree.
            this.mboundView1.setOnClickListener(activityOnClickCloseAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityOnClickCancelAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(activityOnClickAgreeAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target activity; setValue returns this only when the target is non-null.
         */
        public com.gartador.trippass.ui.traffic.TrafficChargeAgreeActivity value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.traffic.TrafficChargeAgreeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's close handler.
            this.value.onClickClose(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.traffic.TrafficChargeAgreeActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.traffic.TrafficChargeAgreeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's agree handler.
            this.value.onClickAgree(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.traffic.TrafficChargeAgreeActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.traffic.TrafficChargeAgreeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's cancel handler.
            this.value.onClickCancel(arg0); 
        }
    }
    // dirty flag
    // 0x1L: Activity, 0x2L: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
