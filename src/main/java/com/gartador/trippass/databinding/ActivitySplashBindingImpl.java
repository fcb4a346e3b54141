/*
 * Binds the splash layout. Its only expression is the click listener on linearlayoutPassword,
 * which calls SplashActivity.onClickPassword. setActivity sets bit 0x1 and invalidateAll sets bit
 * 0x2, and each requests a rebind. executeBindings takes and clears the bits under the lock, and
 * resets the row's listener when either bit is set. tvPassword is only located and handed to the
 * parent.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only tv_password gets a slot from this map (slot 2). The root (slot 0) and the password row
     * (slot 1) carry binding tags because the row holds a click expression.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_password, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl mActivityOnClickPasswordAndroidViewViewOnClickListener;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tag on the row once the parent field holds it. The root's tag is
        // cleared the same way just below.
        this.linearlayoutPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x2. That bit is in the 0x3 mask, so a
                // full refresh reattaches the listener.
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
        // Only id 1 is handled. Other ids return false, and a value of the wrong type fails the
        // cast.
        if (1 == variableId) {
            setActivity((com.gartador.trippass.SplashActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.gartador.trippass.SplashActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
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
            // Reading and clearing under the same lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartador.trippass.SplashActivity activity = mActivity;
        OnClickListenerImpl activityOnClickPasswordAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (activity != null) {
                    // read activity::onClickPassword
                    if (mActivityOnClickPasswordAndroidViewViewOnClickListener == null) {
                        mActivityOnClickPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // One listener object is reused and only its target changes. For example,
                    // flags 0x2 after construction become 0x3 after setActivity, the mask test
                    // passes, and the row gets the listener. A null activity instead passes null
                    // and clears the handler.
                    activityOnClickPasswordAndroidViewViewOnClickListener = mActivityOnClickPasswordAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.linearlayoutPassword.setOnClickListener(activityOnClickPasswordAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.SplashActivity value;
        public OnClickListenerImpl setValue(com.gartador.trippass.SplashActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPassword(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
