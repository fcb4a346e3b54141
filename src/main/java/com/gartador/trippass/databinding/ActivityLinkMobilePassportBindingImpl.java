/*
 * Connects the link-mobile-passport layout to a LinkMobilePassportActivity so that two views
 * forward taps to its onClickFinish and onClickLink handlers. The constructor captures the
 * layout's views and marks everything dirty. setActivity stores the activity and raises a dirty
 * bit, and executeBindings later turns those bits into listener assignments. mDirtyFlags is read
 * and written only inside synchronized(this), so setters and the rebind pass agree on what is
 * pending.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;

public class ActivityLinkMobilePassportBindingImpl extends ActivityLinkMobilePassportBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_explain is found by id and goes to slot 3, after the three bound views in slots 0 to
        // 2, which is why mapBindings is asked for 4 slots; the two numbers must change together.
        sViewsWithIds.put(R.id.tv_explain, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView2;
    // listeners
    public OnClickListenerImpl mActivityOnClickFinishAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnClickLinkAndroidViewViewOnClickListener;

    public ActivityLinkMobilePassportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityLinkMobilePassportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs only after every view field is assigned, so the first rebind can touch mboundView1
        // and mboundView2; it narrows the all-ones starting flags to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 requests a full rebind that covers any
                // narrower pending bit.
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
        // Only id 1, the activity, is accepted; other ids return false, and a non-null object of
        // the wrong type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.join.LinkMobilePassportActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.join.LinkMobilePassportActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks the activity as changed; a fresh binding given an activity holds 0x2 |
            // 0x1 = 0x3, and either bit alone triggers the listener work.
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
        synchronized(this) {
            // Copying and clearing under the lock means a setActivity arriving mid-pass sets a new
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartador.trippass.ui.join.LinkMobilePassportActivity activity = mActivity;
        OnClickListenerImpl1 activityOnClickLinkAndroidViewViewOnClickListener = null;
        OnClickListenerImpl activityOnClickFinishAndroidViewViewOnClickListener = null;

        // With a null activity both locals stay null, so the views below receive null listeners
        // and taps reach no handler.
        if ((dirtyFlags & 0x3L) != 0) {
            // Listener objects are created once and then only re-pointed at the current activity,
            // so later rebinds allocate nothing.
            if (activity != null) {
                // read activity::onClickFinish
                activityOnClickFinishAndroidViewViewOnClickListener = (((mActivityOnClickFinishAndroidViewViewOnClickListener == null) ? (mActivityOnClickFinishAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickFinishAndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClickLink
                activityOnClickLinkAndroidViewViewOnClickListener = (((mActivityOnClickLinkAndroidViewViewOnClickListener == null) ? (mActivityOnClickLinkAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickLinkAndroidViewViewOnClickListener).setValue(activity));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(activityOnClickFinishAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityOnClickLinkAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.LinkMobilePassportActivity value;
        /**
         * Returns null for a null activity, so no listener is installed that would throw on tap;
         * otherwise it returns itself for the assignment chain.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.join.LinkMobilePassportActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFinish(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.LinkMobilePassportActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.join.LinkMobilePassportActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLink(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
