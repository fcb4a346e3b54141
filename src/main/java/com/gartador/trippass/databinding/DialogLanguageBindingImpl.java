/*
 * Concrete binding for dialog_language, with no variables and no observed fields. Its job is to
 * find nineteen views once and keep mDirtyFlags consistent. The first constructor walks the view
 * tree with mapBindings, and the second casts each array slot and passes it to the parent in field
 * order. invalidateAll then schedules a rebind in which executeBindings only clears the flag.
 */
package com.gartador.trippass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class DialogLanguageBindingImpl extends DialogLanguageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 holds the title and slot 2 the close image. The ids after that come in pairs,
        // each row layout directly before its image, for example linear_korean at 3 and iv_korean
        // at 4. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.linear_korean, 3);
        sViewsWithIds.put(R.id.iv_korean, 4);
        sViewsWithIds.put(R.id.linear_english, 5);
        sViewsWithIds.put(R.id.iv_english, 6);
        sViewsWithIds.put(R.id.linear_chinese_simple, 7);
        sViewsWithIds.put(R.id.iv_chinese_simple, 8);
        sViewsWithIds.put(R.id.linear_chinese_traditional, 9);
        sViewsWithIds.put(R.id.iv_chinese_traditional, 10);
        sViewsWithIds.put(R.id.linear_japanese, 11);
        sViewsWithIds.put(R.id.iv_japanese, 12);
        sViewsWithIds.put(R.id.linear_vietnam, 13);
        sViewsWithIds.put(R.id.iv_vietnam, 14);
        sViewsWithIds.put(R.id.linear_thailand, 15);
        sViewsWithIds.put(R.id.iv_thailand, 16);
        sViewsWithIds.put(R.id.linear_mongo, 17);
        sViewsWithIds.put(R.id.iv_mongo, 18);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 19 covers the root plus the eighteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public DialogLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's alphabetical parameters, not the slot numbers.
        // ivChineseSimple receives bindings[8] and linearKorean receives bindings[3], so changing
        // either list means updating the other.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root LinearLayout. The parent has no field for it, so it is held here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, since this binding has nothing else to track. Any nonzero
                // value means a rebind is pending.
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
        // Accepts every id and returns true without keeping the value, because there is no
        // variable field to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count is 0, so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no views to update, so finishing a pass only means zeroing the flags,
            // which makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
