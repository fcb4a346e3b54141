/*
 * Maps a row's background layout and text view into the superclass fields and tracks one rebind
 * bit. mapBindings fills two slots. Slot 0 needs no id entry and becomes linearBg, so no separate
 * mboundView0 field is kept. The dirty flag follows the same set, test and clear cycle under the
 * instance lock.
 */
package com.gartador.trippass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class RowNationBindingImpl extends RowNationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_nation, 1);
    }
    public long mDirtyFlags = -1L;
    
    public RowNationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RowNationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 comes first here because linearBg is the first view parameter of the superclass.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.gartador.trippass.custom.CustomTextViewNotoLight) bindings[1]
            );
        // The slot 0 view is a superclass field, so its tag is cleared through linearBg.
        this.linearBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock pairs with the locked writes in invalidateAll and
            // executeBindings.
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
        synchronized(this) {
            // Rebinding sets no view content; it only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
}
