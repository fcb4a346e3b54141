/*
 * Builds the row_receiver binding from an inflated tree and keeps a one-word record of whether a
 * rebind is pending. mapBindings fills a two-slot array: the root LinearLayout in slot 0 and the
 * tv_receiver view in slot 1. The root is kept in mboundView0, since the abstract class has no
 * field for it. The dirty flag is raised at construction, reported by hasPendingBindings and
 * cleared by executeBindings, which changes no view.
 */
package com.gartador.trippass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.custom.CustomTextViewNotoLight;

public class RowReceiverBindingImpl extends RowReceiverBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the only id entry; slot 0 always holds the root.
        sViewsWithIds.put(R.id.tv_receiver, 1);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public RowReceiverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are the root plus the one id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RowReceiverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomTextViewNotoLight) bindings[1]
            );
        // The root is held here as a LinearLayout; the cast fails if the layout's root is another
        // kind of view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the root tag is set, so the binding is complete before it is marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 under the lock that hasPendingBindings and executeBindings also take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, whatever bits are set.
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
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag so no rebind is reported as pending; the view tree is left
            // unchanged.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
