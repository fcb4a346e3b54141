/*
 * Concrete binding for dialog_krw_and_exchange. It declares no variables and observes no fields,
 * so binding only means finding the seven views once. mapBindings fills an array indexed through
 * sViewsWithIds, and the constructor casts each slot to its view type for the parent.
 * invalidateAll and executeBindings only set and clear mDirtyFlags.
 */
package com.gartador.trippass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class DialogKrwAndExchangeBindingImpl extends DialogKrwAndExchangeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here, not the field order, decide which array entry each parent field
        // receives. tv_exchange maps to 3, so bindings[3] becomes tvExchange. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_trippay_balance, 2);
        sViewsWithIds.put(R.id.tv_exchange, 3);
        sViewsWithIds.put(R.id.iv_flag, 4);
        sViewsWithIds.put(R.id.tv_exchange_name, 5);
        sViewsWithIds.put(R.id.iv_exchange_icon, 6);
        sViewsWithIds.put(R.id.tv_exchange_amount, 7);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogKrwAndExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 8 covers the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogKrwAndExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so one binding pass is scheduled after
        // construction.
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
        // Returns true for any id without storing the value, because no field here receives it.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
