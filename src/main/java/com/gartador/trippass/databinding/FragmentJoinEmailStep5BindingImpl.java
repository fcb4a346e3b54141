/*
 * Wires a layout's views to a JoinEmailStep5Fragment so that three views forward clicks to its
 * onClickBack, onClickAfter and onClickLinkPassport methods. The constructor takes six views from
 * mapBindings, keeps four as fields and passes two text views to the superclass, then marks
 * everything dirty. setFragment stores the fragment and sets a dirty bit. executeBindings later
 * takes and clears the bits under the object lock and rewires the listeners, reusing one listener
 * object per handler.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;

public class FragmentJoinEmailStep5BindingImpl extends FragmentJoinEmailStep5Binding  {

    /**
     * No included layouts, so mapBindings resolves only the tagged views and the ids registered
     * below.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: tv_sub_title goes to slot 4 and tv_explain to
     * slot 5, after the tagged views in slots 0 to 3.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_sub_title, 4);
        sViewsWithIds.put(R.id.tv_explain, 5);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView3;
    // listeners
    public OnClickListenerImpl mFragmentOnClickLinkPassportAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mFragmentOnClickBackAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mFragmentOnClickAfterAndroidViewViewOnClickListener;

    public FragmentJoinEmailStep5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the bindings array: slots 0 to 3 hold the tagged views and slots 4 to
        // 5 the id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentJoinEmailStep5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to handle; the text
        // views are passed as slot 5 and then slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks the bindings dirty, so the first rebind runs even if no fragment has been set yet.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 1 (0x2) rather than OR-ing it in; executeBindings masks with
     * 0x3, so this bit triggers the same rewiring as a fragment change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use, so a bit set by setFragment on another
     * thread is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 2 and casts the value to the fragment; any other id returns false
     * and changes nothing. A non-fragment object passed with id 2 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((com.gartador.trippass.ui.join.JoinEmailStep5Fragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: the next rebind then passes null listeners and removes the click handlers.
     * Example: right after construction the flags are 0x2, this call makes them 0x3, and the
     * rebind it requests wires all three listeners.
     */
    public void setFragment(@Nullable com.gartador.trippass.ui.join.JoinEmailStep5Fragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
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
        // Copies and zeroes the flags inside the lock, so a change made during this pass sets a
        // new bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartador.trippass.ui.join.JoinEmailStep5Fragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnClickLinkPassportAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnClickBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnClickAfterAndroidViewViewOnClickListener = null;

        // Either bit, fragment change or full invalidation, rebuilds the listeners; when the
        // fragment is null all three stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (fragment != null) {
                    // read fragment::onClickLinkPassport
                    fragmentOnClickLinkPassportAndroidViewViewOnClickListener = (((mFragmentOnClickLinkPassportAndroidViewViewOnClickListener == null) ? (mFragmentOnClickLinkPassportAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickLinkPassportAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickBack
                    fragmentOnClickBackAndroidViewViewOnClickListener = (((mFragmentOnClickBackAndroidViewViewOnClickListener == null) ? (mFragmentOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnClickBackAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickAfter
                    fragmentOnClickAfterAndroidViewViewOnClickListener = (((mFragmentOnClickAfterAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAfterAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnClickAfterAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The container forwards to onClickBack, the first button to onClickAfter and the
            // second to onClickLinkPassport; passing null clears any earlier listener.
            this.mboundView1.setOnClickListener(fragmentOnClickBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(fragmentOnClickAfterAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(fragmentOnClickLinkPassportAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.JoinEmailStep5Fragment value;
        /**
         * Returns null for a null fragment so the caller sets no listener, but the field is still
         * overwritten.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.join.JoinEmailStep5Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Assumes value is non-null, which holds here because executeBindings calls setValue
            // only with a non-null fragment.
            this.value.onClickLinkPassport(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.JoinEmailStep5Fragment value;
        /**
         * Same contract as OnClickListenerImpl.setValue, for the back handler.
         */
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.join.JoinEmailStep5Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.JoinEmailStep5Fragment value;
        /**
         * Same contract as OnClickListenerImpl.setValue, for the onClickAfter handler.
         */
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.join.JoinEmailStep5Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAfter(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
