/*
 * Concrete binding for fragment_trippay_barcode. It maps the view tree into a three-slot array,
 * with the root at 0, the image at 1 and the text at 2. It marks the root with this binding and
 * then calls invalidateAll to request a first rebind. Pending work is tracked in the single
 * mDirtyFlags word, which is guarded by the instance lock. The layout binds no expressions, so
 * executeBindings only clears the flags, and after the first pass hasPendingBindings reports
 * false.
 */
package com.gartador.trippass.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class FragmentTrippayBarcodeBindingImpl extends FragmentTrippayBarcodeBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Shared by all instances and filled once in the static block; it maps each view id to its
     * array slot.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These slot numbers must match the indices the second constructor reads: 1 for the
        // ImageView and 2 for the TextView.
        sViewsWithIds.put(R.id.iv_barcode, 1);
        sViewsWithIds.put(R.id.tv_barcode, 2);
    }

    public FragmentTrippayBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 is the root slot plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentTrippayBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // Runs last, so the first rebind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x2, the layout bit; the fragment bit
                // 0x1 is never raised. Any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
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
        // BR.fragment is the only id this binding accepts; any other id stores nothing and returns
        // false.
        if (com.gartador.trippass.BR.fragment == variableId) {
            // An object of the wrong type throws ClassCastException here.
            setFragment((com.gartador.trippass.ui.qr.TripPayBarcodeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.gartador.trippass.ui.qr.TripPayBarcodeFragment Fragment) {
        // The layout binds no expression to the fragment, so nothing is marked dirty.
        this.mFragment = Fragment;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a rebind only zeroes the flags under the lock that
            // invalidateAll also takes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
