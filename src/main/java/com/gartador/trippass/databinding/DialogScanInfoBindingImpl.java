/*
 * Concrete binding for dialog_scan_info. The two-argument constructor calls
 * ViewDataBinding.mapBindings to fill a 3-slot array, with the root at slot 0 and the ids from
 * sViewsWithIds at slots 1 and 2. The three-argument constructor casts those slots into btnScan
 * and linearlayoutClose. The dirty flag is the only state that changes after construction.
 */
package com.gartador.trippass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

/**
 * A view data binding implementation.
 */
public class DialogScanInfoBindingImpl extends DialogScanInfoBinding
{
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * linearlayout_close is slot 1 and btn_scan is slot 2; the three-argument constructor reads
     * the same indices.
     */
    static
    {
        sViewsWithIds.put(R.id.linearlayout_close, 1);
        sViewsWithIds.put(R.id.btn_scan, 2);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Constructor.
     */
    public DialogScanInfoBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root)
    {
        // 3 slots are the root plus two registered ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogScanInfoBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings)
    {
        // bindings[2] becomes btnScan and bindings[1] becomes linearlayoutClose, following the
        // parent's parameter order.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[2], (LinearLayout) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings returns true
        // until executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)
    {
        // Returns true for every id without storing the variable, as nothing is bound.
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        return false;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Resets the flag; no view properties are written.
            this.mDirtyFlags = 0;
        }
    }

}
