/*
 * Fills the four text fields of the charge row and its root LinearLayout from one mapBindings
 * pass, and tracks a single rebind bit. The id table assigns each text view a slot. The second
 * constructor reads those slots in the order the superclass parameters require. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock. Binding writes
 * no view content.
 */
package com.gartador.trippass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class RowChargeListBindingImpl extends RowChargeListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_type, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.tv_cost, 3);
        sViewsWithIds.put(R.id.tv_valance, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;
    
    public RowChargeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is slot 0 plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RowChargeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes tvCost, tvDate, tvType, tvValance, so the slots are read out of
        // order: tv_cost is 3, tv_date 2, tv_type 1 and tv_valance 4. Changing a number in
        // sViewsWithIds means changing the matching index here.
        super(bindingComponent, root, 0
            , (com.gartador.trippass.custom.CustomTextViewNotoMedium) bindings[3]
            , (com.gartador.trippass.custom.CustomTextViewNotoRegular) bindings[2]
            , (com.gartador.trippass.custom.CustomTextViewNotoRegular) bindings[1]
            , (com.gartador.trippass.custom.CustomTextViewNotoRegular) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings, leaving its tag free once binding
        // is set up.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the rebind it requests never sees an unassigned view.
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
        // Reads under the same lock that invalidateAll and executeBindings use, so the long flag
        // is never seen half-written.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, because no field exists to hold a
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the dirty bit; text in these views comes from whatever code sets it
        // directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
