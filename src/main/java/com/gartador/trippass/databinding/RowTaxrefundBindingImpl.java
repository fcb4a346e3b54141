/*
 * Builds the row_taxrefund binding from an inflated tree and records whether a rebind is pending.
 * mapBindings fills five slots, the root LinearLayout in slot 0 and the four text views in slots 1
 * to 4 as numbered in sViewsWithIds. The second constructor reorders those slots into the parent's
 * parameter list and keeps the root in mboundView0. A single dirty-flag word is set at
 * construction, read by hasPendingBindings and cleared by executeBindings, which binds no values.
 */
package com.gartador.trippass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class RowTaxrefundBindingImpl extends RowTaxrefundBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow layout order: date 1, used money 2, state 3, refund 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_date, 1);
        sViewsWithIds.put(R.id.tv_used_money, 2);
        sViewsWithIds.put(R.id.tv_state, 3);
        sViewsWithIds.put(R.id.tv_refund, 4);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public RowTaxrefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the root slot plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RowTaxrefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to tvDate, slot 4 to tvRefund, slot 3 to tvState and slot 2 to tvUsedMoney,
        // matching the parent's alphabetical parameters.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Slot 0 is the root; the cast requires the layout's root to be a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the binding is complete before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; it is written under the binding's lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any nonzero flag value.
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
        // With no observable fields registered, no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flag ends the pending state; no view is modified here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
