/*
 * Connects the ATM map layout to an AtmMapActivity by wiring the close image's clicks to the
 * activity's onClickClose. The constructor captures four views and marks the binding dirty.
 * setActivity or invalidateAll record a change in mDirtyFlags and request a rebind.
 * executeBindings then consumes the flags and attaches a single reusable listener object, or null
 * when no activity is set.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;

public class ActivityAtmMapBindingImpl extends ActivityAtmMapBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title and webview are found by id and stored at slots 2 and 3 of the four-slot array
        // the constructor receives.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.webview, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    public OnClickListenerImpl mActivityOnClickCloseAndroidViewViewOnClickListener;

    public ActivityAtmMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four entries: slot 0 is the root layout, slot 1 the close image, and slots
        // 2 and 3 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityAtmMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.gartador.trippass.custom.CustomTextViewNotoMedium) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once the views are captured; setRootTag then links the root back to
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 with 0x2; the 0x3 mask in executeBindings accepts
                // either, so the listener is still refreshed.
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
        // Only id 1 (the activity) is accepted; other ids return false, and a value of the wrong
        // type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.home.AtmMapActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.gartador.trippass.ui.home.AtmMapActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets flag 0 before notifying and rebinding, so the next executeBindings sees the
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never schedule work.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a concurrent setActivity mark a new
            // pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartador.trippass.ui.home.AtmMapActivity activity = mActivity;
        OnClickListenerImpl activityOnClickCloseAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {




                // When the activity is null the listener stays null and the close image loses its
                // click handler. For example, flags 0x1 with a null activity leads to
                // setOnClickListener(null).
                if (activity != null) {
                    // read activity::onClickClose
                    activityOnClickCloseAndroidViewViewOnClickListener = (((mActivityOnClickCloseAndroidViewViewOnClickListener == null) ? (mActivityOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickCloseAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(activityOnClickCloseAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.home.AtmMapActivity value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.home.AtmMapActivity value) {
            this.value = value;
            // A null target yields null, so the view never holds a listener without an activity.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whatever activity was most recently set, because the same instance is reused
            // across rebinds.
            this.value.onClickClose(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
