/*
 * Wires the back controls of a card info screen to its activity. The constructor locates four
 * views through mapBindings, gives the title to the superclass, keeps the root layout, a second
 * layout and an image, and then calls invalidateAll. setActivity ORs in bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock. When bit 0x1 or 0x2 is set,
 * it points both mboundView1 and mboundView2 at one shared listener that calls onClickBack on the
 * activity.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;

public class ActivityRealCardInfoBindingImpl extends ActivityRealCardInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title has an id but no bound expression, so it gets slot 3, the slot the constructor
        // casts to the custom title view.
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    // click listener, reused across rebinds
    public OnClickListenerImpl mActivityOnClickBackAndroidViewViewOnClickListener;
    /**
     * Every bit is set at first, but the constructor's invalidateAll replaces this with 0x2 before
     * any bind.
     */
    public long mDirtyFlags = -1L;

    public ActivityRealCardInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityRealCardInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.gartador.trippass.custom.CustomTextViewNotoMedium) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once each view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation. With the 0x3 mask below, it forces listener
                // wiring even when the activity bit is clear.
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
        // Any id other than 1 returns false and changes nothing.
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.mypage.RealCardInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.mypage.RealCardInfoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // OR keeps a pending 0x2 from construction.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so flags set during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartador.trippass.ui.mypage.RealCardInfoActivity activity = mActivity;
        OnClickListenerImpl activityOnClickBackAndroidViewViewOnClickListener = null;

        // 0x3 tests both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so this
        // branch runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null activity leaves the local listener null, so the calls below remove both click
            // listeners.
            if (activity != null) {
                if (mActivityOnClickBackAndroidViewViewOnClickListener == null) {
                    mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                activityOnClickBackAndroidViewViewOnClickListener = mActivityOnClickBackAndroidViewViewOnClickListener.setValue(activity);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views share one listener object, so a tap on either goes to onClickBack.
            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.RealCardInfoActivity value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.mypage.RealCardInfoActivity value) {
            this.value = value;
            // Returns null for a null activity, so the caller can detach by passing the result on.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because it is attached only
            // after setValue got a non-null activity.
            this.value.onClickBack(arg0); 
        }
    }

    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
