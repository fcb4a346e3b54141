/*
 * Binds a four-view layout (a scroll view, a linear layout, a frame layout and a text view) to a
 * JoinEmailStep1Fragment so that taps on three of those views call the fragment's back, join and
 * login handlers. The constructor takes views from the array built by mapBindings and then calls
 * invalidateAll. invalidateAll and setFragment set bits in mDirtyFlags and request a rebind.
 * executeBindings reads and clears those bits under the object lock, then points one cached
 * listener per handler at the current fragment and attaches it. The listener objects live in
 * fields and are reused whenever the fragment changes.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentJoinEmailStep1BindingImpl extends FragmentJoinEmailStep1Binding  {

    /**
     * Both tables are null because the layout has no included layouts and no views captured only
     * by id, so every captured view is one of the four indexed by mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.FrameLayout mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    public OnClickListenerImpl mFragmentOnClickJoinAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mFragmentOnClickBackAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mFragmentOnClickLoginAndroidViewViewOnClickListener;

    public FragmentJoinEmailStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the array that mapBindings fills. Slots 0 to 3 are cast in the next
        // constructor, so the count and the casts must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentJoinEmailStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable value is tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces the first pass to run even before a fragment is set. With no fragment yet, the
        // three views get null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything stale and bit 0x1 marks a new fragment. executeBindings
                // tests both at once with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes close together
        // can share one pass.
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
        // Id 2 is the fragment variable, the same id passed to notifyPropertyChanged in
        // setFragment. Any other id returns false so the caller knows this layout has no such
        // variable.
        if (2 == variableId) {
            setFragment((com.gartador.trippass.ui.join.JoinEmailStep1Fragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.gartador.trippass.ui.join.JoinEmailStep1Fragment Fragment) {
        this.mFragment = Fragment;
        // The bit is set under the same lock executeBindings uses to read and clear the flags, so
        // a fragment set during a pass is picked up by the next one.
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
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives mid-pass
        // sets a fresh bit and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartador.trippass.ui.join.JoinEmailStep1Fragment Fragment = mFragment;
        android.view.View.OnClickListener fragmentOnClickJoinAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnClickBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnClickLoginAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each listener is created once, cached in its field and pointed at the current
                // fragment by setValue. With a null fragment the three locals stay null, so the
                // views below get null listeners and stop reacting to taps.
                if (Fragment != null) {
                    // read fragment::onClickJoin
                    fragmentOnClickJoinAndroidViewViewOnClickListener = (((mFragmentOnClickJoinAndroidViewViewOnClickListener == null) ? (mFragmentOnClickJoinAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickJoinAndroidViewViewOnClickListener).setValue(Fragment));
                    // read fragment::onClickBack
                    fragmentOnClickBackAndroidViewViewOnClickListener = (((mFragmentOnClickBackAndroidViewViewOnClickListener == null) ? (mFragmentOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnClickBackAndroidViewViewOnClickListener).setValue(Fragment));
                    // read fragment::onClickLogin
                    fragmentOnClickLoginAndroidViewViewOnClickListener = (((mFragmentOnClickLoginAndroidViewViewOnClickListener == null) ? (mFragmentOnClickLoginAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnClickLoginAndroidViewViewOnClickListener).setValue(Fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Back goes on the linear layout, join on the frame layout and login on the text view.
            this.mboundView1.setOnClickListener(fragmentOnClickBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(fragmentOnClickJoinAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(fragmentOnClickLoginAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards a click to fragment.onClickJoin. The value field is read at click time, so calling
     * setValue with a new fragment redirects a listener that is already attached.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.JoinEmailStep1Fragment value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.join.JoinEmailStep1Fragment value) {
            this.value = value;
            // Returning null for a null fragment makes executeBindings attach no listener rather
            // than one that would call through a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickJoin(arg0); 
        }
    }
    /**
     * Same pattern as above, forwarding to onClickBack.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.JoinEmailStep1Fragment value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.join.JoinEmailStep1Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickBack(arg0); 
        }
    }
    /**
     * Same pattern as above, forwarding to onClickLogin.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.JoinEmailStep1Fragment value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.join.JoinEmailStep1Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickLogin(arg0); 
        }
    }
}
