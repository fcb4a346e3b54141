/*
 * Concrete binding for activity_adult_popup. It looks up every id-bearing view once, by walking
 * the root's view tree into a 28-slot array through sViewsWithIds, then casts each slot and passes
 * it to the parent constructor. The layout has no binding variables or observable fields, so
 * executeBindings has nothing to apply beyond clearing the dirty flags.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class ActivityAdultPopupBindingImpl extends ActivityAdultPopupBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the named views occupy slots 1 to 27.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_lay, 1);
        sViewsWithIds.put(R.id.blurView, 2);
        sViewsWithIds.put(R.id.top_lay, 3);
        sViewsWithIds.put(R.id.tt, 4);
        sViewsWithIds.put(R.id.toplay, 5);
        sViewsWithIds.put(R.id.title_txt1, 6);
        sViewsWithIds.put(R.id.title_txt2, 7);
        sViewsWithIds.put(R.id.iv_face, 8);
        sViewsWithIds.put(R.id.iv_flag, 9);
        sViewsWithIds.put(R.id.sur_txt, 10);
        sViewsWithIds.put(R.id.given_txt, 11);
        sViewsWithIds.put(R.id.birth_txt, 12);
        sViewsWithIds.put(R.id.centerlay, 13);
        sViewsWithIds.put(R.id.iv_adult, 14);
        sViewsWithIds.put(R.id.date_title, 15);
        sViewsWithIds.put(R.id.date_txt, 16);
        sViewsWithIds.put(R.id.time_txt, 17);
        sViewsWithIds.put(R.id.store_txt1, 18);
        sViewsWithIds.put(R.id.store_txt, 19);
        sViewsWithIds.put(R.id.bottomlay, 20);
        sViewsWithIds.put(R.id.bottominlay, 21);
        sViewsWithIds.put(R.id.passport_icon, 22);
        sViewsWithIds.put(R.id.country_txt1, 23);
        sViewsWithIds.put(R.id.country_txt2, 24);
        sViewsWithIds.put(R.id.powered, 25);
        sViewsWithIds.put(R.id.holo, 26);
        sViewsWithIds.put(R.id.x_bt, 27);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings fills a 28-element array: one slot for the root plus the 27 mapped views. That
     * count must stay in step with sViewsWithIds.
     */
    public ActivityAdultPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent constructor's parameter order, not slot order. For example, birthTxt
     * is the second argument but comes from slot 12. Reordering either side without the other
     * would pass views into the wrong fields.
     */
    public ActivityAdultPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.gartador.trippass.custom.CustomTextViewNotoLight) bindings[12]
            , (com.slapin.blurview.BlurView) bindings[2]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (com.gartador.trippass.custom.CustomTextViewNotoBold) bindings[23]
            , (com.gartador.trippass.custom.CustomTextViewNotoLight) bindings[24]
            , (com.gartador.trippass.custom.CustomTextViewNotoLight) bindings[15]
            , (com.gartador.trippass.custom.CustomTextViewNotoLight) bindings[16]
            , (com.gartador.trippass.custom.CustomTextViewNotoBold) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[26]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (com.gartador.trippass.custom.CustomTextViewNotoBold) bindings[19]
            , (com.gartador.trippass.custom.CustomTextViewNotoRegular) bindings[18]
            , (com.gartador.trippass.custom.CustomTextViewNotoBold) bindings[10]
            , (com.gartador.trippass.custom.CustomTextViewNotoRegular) bindings[17]
            , (com.gartador.trippass.custom.CustomTextViewNotoBold) bindings[6]
            , (com.gartador.trippass.custom.CustomTextViewNotoLight) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[27]
            );
        // Slot 0 is the root RelativeLayout. Its tag is cleared, and setRootTag then tags the root
        // with this binding so a later bind call can find it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules one rebind. Without this, hasPendingBindings would
        // report the initial all-ones flags until something else cleared them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough because the layout has no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, always returning true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work done, because no views depend on bound values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
