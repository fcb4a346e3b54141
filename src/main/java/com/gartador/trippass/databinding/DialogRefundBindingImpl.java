/*
 * Concrete binding for dialog_refund. The two-argument constructor has ViewDataBinding.mapBindings
 * fill a 4-slot array from the view tree, placing the ids listed in sViewsWithIds at slots 1 to 3
 * and the root at slot 0. The three-argument constructor casts those slots into the parent's
 * button and image fields. With no expressions to evaluate, only the dirty flag changes: it is set
 * by invalidateAll and cleared by executeBindings.
 */
package com.gartador.trippass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
public class DialogRefundBindingImpl extends DialogRefundBinding
{
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Slots here must match the casts in the three-argument constructor; for example, iv_close is
     * slot 1, which becomes ivClose.
     */
    static
    {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Constructor.
     */
    public DialogRefundBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root)
    {
        // 4 slots are the root at index 0 plus the three registered ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogRefundBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings)
    {
        // The argument order follows the parent constructor, not slot order: bindings[2] is
        // btnCancel and bindings[3] is btnConfirm.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[2], (AppCompatButton) bindings[3], (ImageView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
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
        // Every variable id returns true while nothing is stored, as there are no bound values.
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
            // Clearing the flag is the whole binding step; no view is updated.
            this.mDirtyFlags = 0;
        }
    }

}
