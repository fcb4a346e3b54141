/*
 * Maps one RelativeLayout root and one image view into fields and tracks whether a rebind is
 * pending. mapBindings fills a two-slot array using the id table. The constructor casts slot 1 to
 * the superclass image field and keeps slot 0 locally. A single dirty bit, guarded by the instance
 * lock, is all that rebinding changes.
 */
package com.gartador.trippass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class RowCouponBindingImpl extends RowCouponBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_thumb, 1);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;
    
    public RowCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is slot 0 plus the one id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RowCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used to find this view, then stores this binding on the root before the
        // first rebind is requested.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; 0x1 is the only bit this class sets.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind, so hasPendingBindings returns false afterwards
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
