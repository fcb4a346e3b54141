/*
 * Implements the bottom info binding. The constructor maps the tree into five slots: ids take
 * slots 2 to 4, which are handed to the superclass, and the two linear layouts take slots 0 and 1.
 * Then invalidateAll sets bit 0x2. setFragment or setVariable with id 2 sets bit 0x1 and requests
 * a rebind. executeBindings takes and clears the bits, and when either is set it gives mboundView1
 * a reused listener that forwards clicks to the fragment's onClickShowBuisiness. If the fragment
 * is null, the view gets a null listener.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class BottomInfoBindingImpl extends BottomInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must agree with the casts in the constructor; slots 0 and 1 hold the
        // untagged layouts.
        sViewsWithIds.put(R.id.iv_buisiness_arrow, 2);
        sViewsWithIds.put(R.id.view_buisiness_space, 3);
        sViewsWithIds.put(R.id.carview_trippay, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    // listeners
    public OnClickListenerImpl mFragmentOnClickShowBuisinessAndroidViewViewOnClickListener;

    public BottomInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BottomInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never has anything to observe.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Sets the view's tag to null once the view is stored in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the mapping's null flag. It is inside the 0x3 mask, so the first pass
                // runs the listener block even without a fragment.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means work is pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the fragment variable. Other ids return false so callers can try another
        // binding.
        if (2 == variableId) {
            setFragment((com.gartador.trippass.ui.home.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.gartador.trippass.ui.home.HomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // OR preserves bits already pending: after invalidateAll (0x2), setting the fragment
            // gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a concurrent setFragment's bit for the next pass
            // rather than dropping it.
            mDirtyFlags = 0;
        }
        com.gartador.trippass.ui.home.HomeFragment fragment = mFragment;
        OnClickListenerImpl fragmentOnClickShowBuisinessAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (fragment != null) {
                // read fragment::onClickShowBuisiness
                if (mFragmentOnClickShowBuisinessAndroidViewViewOnClickListener == null) {
                    // Made once and reused; later passes only repoint it with setValue.
                    mFragmentOnClickShowBuisinessAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // Null comes back when the fragment is null, which detaches the click handler
                // below.
                fragmentOnClickShowBuisinessAndroidViewViewOnClickListener = mFragmentOnClickShowBuisinessAndroidViewViewOnClickListener.setValue(fragment);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only mboundView1 receives the listener. A null value clears any handler from a
            // previous fragment.
            this.mboundView1.setOnClickListener(fragmentOnClickShowBuisinessAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that onClick calls, set by executeBindings before the listener is attached.
         */
        public com.gartador.trippass.ui.home.HomeFragment value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.home.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickShowBuisiness(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
