/*
 * Binds spinner_order_dropdown_view, a LinearLayout root holding the tvTitle text view found by
 * id. mapBindings fills a two-slot array, with slot 0 the root and slot 1 tv_title. The second
 * constructor passes slot 1 up, clears the root tag, links the binding to the root and requests a
 * first pass. There are no variables and no observed fields, so a pass only resets mDirtyFlags,
 * which is accessed under the instance lock.
 */
package com.gartador.trippass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class SpinnerOrderDropdownViewBindingImpl extends SpinnerOrderDropdownViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_title goes to slot 1, the index the constructor reads for tvTitle.
        sViewsWithIds.put(R.id.tv_title, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public SpinnerOrderDropdownViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root and 1 for tv_title, so the size must exceed the highest mapped
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SpinnerOrderDropdownViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.gartador.trippass.custom.CustomTextViewNotoRegular) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit, and this narrows the value to one
        // bit and asks for a rebind.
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
            // Returns true for any id without storing the argument.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags change, and tvTitle keeps whatever the layout gave it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
