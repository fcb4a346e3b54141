/*
 * Turns the views of one row layout into typed fields and keeps a one-bit record of whether a
 * rebind is pending. The static id table tells mapBindings which array slot each view with an id
 * fills. The second constructor casts those slots into the superclass fields. mDirtyFlags is set
 * by invalidateAll, tested by hasPendingBindings and cleared by executeBindings. No variable or
 * observable field is bound here, so a rebind writes nothing to the views.
 */
package com.gartador.trippass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class RowAreaBindingImpl extends RowAreaBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_flag, 1);
        sViewsWithIds.put(R.id.tv_area, 2);
        sViewsWithIds.put(R.id.iv_check, 3);
    }
    /**
     * Starts with every bit set, so a binding counts as pending even before invalidateAll narrows
     * it to 0x1.
     */
    public long mDirtyFlags = -1L;
    
    public RowAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array: slot 0 plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RowAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.gartador.trippass.custom.CustomTextViewNotoRegular) bindings[2]
            );
        // Clears the tag mapBindings matched on; setRootTag then stores this binding on the root,
        // and invalidateAll runs last so the first rebind is scheduled only after every field is
        // assigned.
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
            mDirtyFlags = 0;
        }
    }
}
