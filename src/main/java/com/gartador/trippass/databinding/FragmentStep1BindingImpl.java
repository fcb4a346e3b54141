/*
 * Implements the fragment_step1 binding: it finds the layout's views, then wires the back icon and
 * two containers to click handlers on the bound Step1Fragment. A change is recorded as a bit in
 * mDirtyFlags under a lock, and a rebind is requested; executeBindings later reads and clears the
 * bits and reapplies the listeners. Three small listener classes are created once, cached, and
 * repointed at whichever fragment is current, so a fragment swap does not allocate new listeners.
 */
package com.gartador.trippass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class FragmentStep1BindingImpl extends FragmentStep1Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. The constructor
        // reads tv_title from slot 4 and tv_body from slot 5, while slots 0 to 3 come from the
        // layout's bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_body, 5);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    // variables
    public OnClickListenerImpl mFragmentOnClickBackAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mFragmentOnClickRegistAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mFragmentOnClickRestoreAndroidViewViewOnClickListener;

    public FragmentStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy into a six-slot array, indices 0 through 5, which
        // the next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared after mapBindings has used them to locate views, leaving each view's
        // tag free for other use.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Ties the root view to this binding, so that later bind calls on the root can find this
        // instance.
        setRootTag(root);
        // Forces a first full binding pass, so listeners get set even if setFragment is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x2 alone marks a full refresh, and it replaces
                // the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 from setFragment or 0x2 from invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable id this binding accepts. Any other id returns false, so a
        // caller can tell that the variable does not belong to this layout.
        if (2 == variableId) {
            setFragment((com.gartador.trippass.ui.join.Step1Fragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.gartador.trippass.ui.join.Step1Fragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 records that the fragment changed; OR keeps any pending 0x2 so a full
            // refresh is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Schedules a later executeBindings pass rather than updating the views immediately.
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
            // Flags are copied and cleared under the lock, so a setFragment arriving during this
            // pass sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartador.trippass.ui.join.Step1Fragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnClickBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnClickRegistAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnClickRestoreAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null fragment, all three listeners stay null and the setOnClickListener
                // calls below remove any earlier handlers. Example: after setFragment(f), the
                // flags are 0x1, and 0x1 & 0x3 is non-zero, so all three listeners are pointed at
                // f.
                if (fragment != null) {
                    // read fragment::onClickBack
                    fragmentOnClickBackAndroidViewViewOnClickListener = (((mFragmentOnClickBackAndroidViewViewOnClickListener == null) ? (mFragmentOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickBackAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickRegist
                    fragmentOnClickRegistAndroidViewViewOnClickListener = (((mFragmentOnClickRegistAndroidViewViewOnClickListener == null) ? (mFragmentOnClickRegistAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnClickRegistAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickRestore
                    fragmentOnClickRestoreAndroidViewViewOnClickListener = (((mFragmentOnClickRestoreAndroidViewViewOnClickListener == null) ? (mFragmentOnClickRestoreAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnClickRestoreAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Wiring: the back icon calls onClickBack, mboundView2 calls onClickRestore, and
            // mboundView3 calls onClickRegist.
            this.ivBack.setOnClickListener(fragmentOnClickBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(fragmentOnClickRestoreAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(fragmentOnClickRegistAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.Step1Fragment value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.join.Step1Fragment value) {
            this.value = value;
            // Returning null for a null fragment lets executeBindings pass the result straight to
            // setOnClickListener and clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the fragment given to the last setValue whose result was attached, so each
            // click reaches the fragment that is bound at that moment.
            this.value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.Step1Fragment value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.join.Step1Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRegist(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.Step1Fragment value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.join.Step1Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRestore(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
