/*
 * Connects the liquid-store-map layout to a LiquidStoreMapActivity so that two views, a
 * LinearLayout and an ImageView, both forward taps to onClickBack. The constructor captures six
 * views and requests a full rebind. setActivity stores the activity and raises dirty bit 0x1.
 * executeBindings snapshots and clears mDirtyFlags under synchronized(this), then points one
 * shared listener at the activity and installs it on both views.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;

public class ActivityLiquidStoreMapBindingImpl extends ActivityLiquidStoreMapBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The three id-based views take slots 3 to 5 after the bound views in slots 0 to 2, giving
        // the 6 slots requested from mapBindings.
        sViewsWithIds.put(R.id.frame_title, 3);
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
    // listeners
    public OnClickListenerImpl mActivityOnClickBackAndroidViewViewOnClickListener;

    public ActivityLiquidStoreMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityLiquidStoreMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered; the title frame, title text and WebView are
        // handed to the base class as public fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.gartador.trippass.custom.CustomTextViewNotoMedium) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called last so the first rebind sees every view field assigned; it replaces the all-ones
        // initial flags with 0x2.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is recognised; a non-null object that is not a LiquidStoreMapActivity makes
        // the cast throw ClassCastException.
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.wallet.LiquidStoreMapActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.wallet.LiquidStoreMapActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // ORing keeps a pending 0x2, so a fresh binding given an activity holds 0x3 until the
            // next pass clears it.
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
            // The copy-and-clear under the lock lets a setActivity during this pass raise a bit
            // that schedules one more pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartador.trippass.ui.wallet.LiquidStoreMapActivity activity = mActivity;
        OnClickListenerImpl activityOnClickBackAndroidViewViewOnClickListener = null;

        // Either bit in 0x3 rebuilds the listener; with a null activity the local stays null and
        // both views lose their handler.
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                // read activity::onClickBack
                activityOnClickBackAndroidViewViewOnClickListener = (((mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(activity));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            // Both views get the same listener instance, so tapping either one calls onClickBack
            // on the same activity.
            this.mboundView2.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.LiquidStoreMapActivity value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.wallet.LiquidStoreMapActivity value) {
            this.value = value;
            // Returning null for a null activity keeps a listener that would throw on tap off the
            // views.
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
