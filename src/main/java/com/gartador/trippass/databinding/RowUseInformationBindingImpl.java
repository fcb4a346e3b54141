/*
 * Wires the row_use_information layout: a FrameLayout root plus eleven views looked up by id. The
 * one-argument constructor runs mapBindings over the view tree to fill a twelve-slot array. The
 * three-argument constructor then hands the slots to the superclass in field order, clears the
 * root tag, attaches this binding to the root and requests a first pass. There are no variables or
 * observed fields, so a pass only clears mDirtyFlags, which the instance lock guards across
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.gartador.trippass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class RowUseInformationBindingImpl extends RowUseInformationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 through 11 in the order listed here, so renumbering an id means changing the
        // matching bindings index in the constructor too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_make, 1);
        sViewsWithIds.put(R.id.btn_next, 2);
        sViewsWithIds.put(R.id.frame_capture, 3);
        sViewsWithIds.put(R.id.iv_use_information, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_body, 6);
        sViewsWithIds.put(R.id.btn_long_next, 7);
        sViewsWithIds.put(R.id.btn_short_next, 8);
        sViewsWithIds.put(R.id.linear_web, 9);
        sViewsWithIds.put(R.id.webview, 10);
        sViewsWithIds.put(R.id.btn_start, 11);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public RowUseInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 12 is the root slot plus ids up to 11, and it must exceed the largest mapped
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public RowUseInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: the first argument, btnLongNext, reads slot 7 because btn_long_next is
        // put at 7, and the last, webview, reads slot 10. An id absent from the inflated layout
        // leaves its slot null, so the matching field would be null.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (com.gartador.trippass.custom.CustomTextViewNotoRegular) bindings[6]
            , (com.gartador.trippass.custom.CustomTextViewRobotoBold) bindings[5]
            , (android.webkit.WebView) bindings[10]
            );
        // Slot 0 is the root, and the cast assumes the layout's outermost view is a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly one bit, replacing the all-ones start value, so hasPendingBindings
                // stays true until executeBindings zeroes the flags.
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
        // The superclass was given 0 observed fields, so there is nothing to react to and false is
        // returned.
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
