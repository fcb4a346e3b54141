/*
 * Concrete binding for dialog_real_card_link. The two-argument constructor asks
 * ViewDataBinding.mapBindings to walk the root and fill an 11-slot array, using sViewsWithIds to
 * put each view with an id at its slot. The three-argument constructor then casts those slots into
 * the parent's fields. The layout has no binding expressions, so the dirty flag is the only state:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero.
 */
package com.gartador.trippass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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
public class DialogRealCardLinkBindingImpl extends DialogRealCardLinkBinding
{
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Slot numbers must match the casts in the three-argument constructor; for example,
     * R.id.btn_confirm maps to 10, and bindings[10] becomes btnConfirm.
     */
    static
    {
        sViewsWithIds.put(R.id.linearlayout_close, 1);
        sViewsWithIds.put(R.id.et_card_no_1, 2);
        sViewsWithIds.put(R.id.et_card_no_2, 3);
        sViewsWithIds.put(R.id.et_card_no_3, 4);
        sViewsWithIds.put(R.id.et_card_no_4, 5);
        sViewsWithIds.put(R.id.iv_qr, 6);
        sViewsWithIds.put(R.id.view_card_no, 7);
        sViewsWithIds.put(R.id.et_expire, 8);
        sViewsWithIds.put(R.id.view_expire_date, 9);
        sViewsWithIds.put(R.id.btn_confirm, 10);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Constructor.
     */
    public DialogRealCardLinkBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root)
    {
        // 11 slots are one for the root at index 0 plus the ten ids registered in the static
        // block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DialogRealCardLinkBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings)
    {
        // Passes 0 as localFieldCount because this binding observes no fields.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[10], (EditText) bindings[2], (EditText) bindings[3], (EditText) bindings[4], (EditText) bindings[5], (EditText) bindings[8], (ImageView) bindings[6], (LinearLayout) bindings[1], (View) bindings[7], (View) bindings[9]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true from
        // construction until executeBindings runs.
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
        // Returns true for any variable id and stores nothing, since executeBindings has no values
        // to apply.
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        // No observable fields are registered, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Only resets the flag; there are no view properties to update.
            this.mDirtyFlags = 0;
        }
    }

}
