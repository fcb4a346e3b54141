/*
 * Connects three checkboxes in the developer-mode layout to click handlers on a
 * DeveloperModeActivity. setActivity stores the activity, sets dirty bit 0x1 and asks for a
 * rebind. executeBindings later takes and clears the dirty bits under the object lock, wraps the
 * activity in reusable listener objects and installs them on the checkboxes. invalidateAll sets
 * bit 0x2, which the 0x3 mask also accepts, so the first pass after construction always sets the
 * listeners, to null if no activity has been set yet.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityDeveloperModeBindingImpl extends ActivityDeveloperModeBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views, so
     * mapBindings finds all four views by their binding tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    public OnClickListenerImpl mActivityOnClickScreenCaptureAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnClickFaceLoginAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickCertAdultAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the activity changed and bit 0x2 means a full refresh is needed. The
     * constructor's invalidateAll replaces this all-ones start value with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDeveloperModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array, with slot 0 being the root LinearLayout and slots 1
        // to 3 the checkboxes, which the other constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityDeveloperModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            );
        // Clears the tags that mapBindings used to find each view.
        this.certAdult.setTag(null);
        this.checkFace.setTag(null);
        this.checkScreenCapture.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so listeners are set before the view is first used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 bit is replaced by 0x2. Both
                // bits pass the 0x3 check, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a change has been recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts. Any other id returns false so the
        // caller knows the variable does not belong here.
        if (1 == variableId) {
            setActivity((com.gartador.trippass.DeveloperModeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.gartador.trippass.DeveloperModeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear it, so a
            // concurrent pass cannot drop this change.
            mDirtyFlags |= 0x1L;
        }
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
        // The bits are taken and reset in one locked step. A setActivity call that arrives during
        // binding sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartador.trippass.DeveloperModeActivity Activity = mActivity;
        android.view.View.OnClickListener mActivityOnClickScreenCaptureAndroidViewViewOnClickListenerCheckScreenCaptur = null;
        android.view.View.OnClickListener mActivityOnClickFaceLoginAndroidViewViewOnClickListenerCheckFace = null;
        android.view.View.OnClickListener mActivityOnClickCertAdultAndroidViewViewOnClickListenerCertAdult = null;

        // The 0x3 mask accepts either an activity change (0x1) or a full refresh (0x2). For
        // example, right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the branch
        // runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // Activity != null
            if (Activity != null) {
                // read Activity::onClickScreenCapture(view)
                mActivityOnClickScreenCaptureAndroidViewViewOnClickListenerCheckScreenCaptur = (((mActivityOnClickScreenCaptureAndroidViewViewOnClickListener == null) ? (mActivityOnClickScreenCaptureAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickScreenCaptureAndroidViewViewOnClickListener).setValue(Activity));
                // read Activity::onClickFaceLogin(view)
                mActivityOnClickFaceLoginAndroidViewViewOnClickListenerCheckFace = (((mActivityOnClickFaceLoginAndroidViewViewOnClickListener == null) ? (mActivityOnClickFaceLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickFaceLoginAndroidViewViewOnClickListener).setValue(Activity));
                // read Activity::onClickCertAdult(view)
                mActivityOnClickCertAdultAndroidViewViewOnClickListenerCertAdult = (((mActivityOnClickCertAdultAndroidViewViewOnClickListener == null) ? (mActivityOnClickCertAdultAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClickCertAdultAndroidViewViewOnClickListener).setValue(Activity));
            }
        }
        // Runs under the same condition as the block above. When the activity is null the three
        // locals are still null, so the listeners on all three checkboxes are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                this.checkScreenCapture.setOnClickListener(mActivityOnClickScreenCaptureAndroidViewViewOnClickListenerCheckScreenCaptur);
                this.checkFace.setOnClickListener(mActivityOnClickFaceLoginAndroidViewViewOnClickListenerCheckFace);
                this.certAdult.setOnClickListener(mActivityOnClickCertAdultAndroidViewViewOnClickListenerCertAdult);
        }
    }
    /**
     * Each listener instance is created once and then reused. setValue points it at the current
     * activity and returns null for a null activity, so no listener is installed that would fail
     * when onClick reads a null value.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.DeveloperModeActivity value;
        public OnClickListenerImpl setValue(com.gartador.trippass.DeveloperModeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickScreenCapture(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.DeveloperModeActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.DeveloperModeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFaceLogin(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.DeveloperModeActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.DeveloperModeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCertAdult(arg0);
        }
    }
}
