/*
 * Connects the link-mobile-passport-complete layout to a LinkMobilePassportCompleteActivity: a
 * LinearLayout forwards taps to onClickFinish and a button to onClickConfirm. Construction
 * captures the views into slots and requests a full rebind. setActivity stores the activity and
 * raises dirty bit 0x1. executeBindings snapshots and clears mDirtyFlags under synchronized(this),
 * then installs listeners that point at the current activity. When no activity is set, both views
 * end up without a click handler.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;

public class ActivityLinkMobilePassportCompleteBindingImpl extends ActivityLinkMobilePassportCompleteBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 holds the id-based tv_explain after the three bound views in slots 0 to 2,
        // matching the 4 passed to mapBindings below.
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
    public OnClickListenerImpl1 mActivityOnClickConfirmAndroidViewViewOnClickListener;

    public ActivityLinkMobilePassportCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityLinkMobilePassportCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange has nothing to
        // handle; tvExplain is passed up to the base class.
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
        // The field initializer set every dirty bit before this body ran; invalidateAll replaces
        // that with the single full-rebind bit 0x2.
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
            // Any nonzero bit, including the starting all-ones value, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout declares; any other id is refused with false
        // rather than thrown on.
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.join.LinkMobilePassportCompleteActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.join.LinkMobilePassportCompleteActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // ORs in 0x1 so a pending full rebind (0x2) is kept; the activity is stored before the
            // flag so the next pass reads the new value.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are told at once, while the view listeners change only when the
        // scheduled pass runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is ever registered for this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and zeroing under the lock lets a concurrent setActivity raise a bit
            // that survives into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartador.trippass.ui.join.LinkMobilePassportCompleteActivity activity = mActivity;
        OnClickListenerImpl activityOnClickFinishAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnClickConfirmAndroidViewViewOnClickListener = null;

        // Mask 0x3 joins the activity bit and the full-rebind bit. For a fresh binding given an
        // activity, flags are 0x3 and both listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // The cached listener instances are reused and only re-pointed, so repeated passes
            // allocate nothing after the first.
            if (activity != null) {
                // read activity::onClickFinish
                activityOnClickFinishAndroidViewViewOnClickListener = (((mActivityOnClickFinishAndroidViewViewOnClickListener == null) ? (mActivityOnClickFinishAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickFinishAndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClickConfirm
                activityOnClickConfirmAndroidViewViewOnClickListener = (((mActivityOnClickConfirmAndroidViewViewOnClickListener == null) ? (mActivityOnClickConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickConfirmAndroidViewViewOnClickListener).setValue(activity));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(activityOnClickFinishAndroidViewViewOnClickListener);
            // Both assignments run even when activity is null, clearing any listener left from a
            // previous activity.
            this.mboundView2.setOnClickListener(activityOnClickConfirmAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.LinkMobilePassportCompleteActivity value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.join.LinkMobilePassportCompleteActivity value) {
            this.value = value;
            // A null activity yields null, so a view is never given a listener whose tap would
            // dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFinish(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.LinkMobilePassportCompleteActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.join.LinkMobilePassportCompleteActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings only calls setValue with a non-null
            // activity.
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
