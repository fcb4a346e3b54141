/*
 * Maps a LinearLayout root and four text views of one payment row into fields and tracks a single
 * rebind bit. The id table gives each text view a slot. The second constructor reorders the slots
 * to match the superclass parameters and keeps slot 0 in mboundView0. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 */
package com.gartador.trippass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class RowPaymentListBindingImpl extends RowPaymentListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_type, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.tv_used_money, 3);
        sViewsWithIds.put(R.id.tv_remaining_money, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;
    
    public RowPaymentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is slot 0 plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RowPaymentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is tvDate, tvRemainingMoney, tvType, tvUsedMoney, so the slots read
        // are 2, 4, 1 and 3. Slot 3 is cast to the Medium class because tv_used_money is declared
        // that way in the superclass.
        super(bindingComponent, root, 0
            , (com.gartador.trippass.custom.CustomTextViewNotoRegular) bindings[2]
            , (com.gartador.trippass.custom.CustomTextViewNotoRegular) bindings[4]
            , (com.gartador.trippass.custom.CustomTextViewNotoRegular) bindings[1]
            , (com.gartador.trippass.custom.CustomTextViewNotoMedium) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings matched, and the root then gets this binding before the first
        // rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the requested rebind only runs once every field is assigned.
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
            // Any nonzero flag, including the initial -1L, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, because no field exists to hold a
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
        // The only effect is clearing the flag, so view text must be set elsewhere.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
