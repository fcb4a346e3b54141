/*
 * Builds the row_push binding from an inflated view tree and tracks whether a rebind is pending.
 * The first constructor asks mapBindings for a five-slot array, with the root in slot 0 and the
 * ids listed in sViewsWithIds in slots 1 to 4. The second constructor casts each slot to the field
 * it fills. Binding state is one dirty-flag word: construction sets it, hasPendingBindings reads
 * it, and executeBindings clears it without touching any view.
 */
package com.gartador.trippass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class RowPushBindingImpl extends RowPushBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
        // has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.tv_body, 4);
    }

    public RowPushBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root plus the four ids above; adding an id entry without raising it
        // would leave the new slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RowPushBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 1 becomes ivIcon, slot 0 (the root)
        // linearlayoutBg, slot 4 tvBody, slot 3 tvDate and slot 2 tvTitle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the root's tag, then setRootTag records this binding on the root view so it can
        // be looked up from the view later.
        this.linearlayoutBg.setTag(null);
        setRootTag(root);
        // Comes last so the dirty flag is raised only after every field and the root tag are in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the binding's own lock, the same lock hasPendingBindings and
        // executeBindings use.
        synchronized(this) {
                // Only bit 0 is used; any nonzero value makes hasPendingBindings answer true.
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
        // No observable fields are registered (the local field count is 0), so a change never asks
        // for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Dropping the flag to 0 is the whole effect: hasPendingBindings turns false, and no
            // view is updated on this path.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
