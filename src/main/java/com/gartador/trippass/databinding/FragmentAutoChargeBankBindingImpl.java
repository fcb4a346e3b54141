/*
 * Connects five buttons in the inflated layout to click methods of an AutoChargeBankFragment. The
 * constructor maps six views, clears their binding tags and calls invalidateAll, which marks the
 * binding dirty and schedules a binding pass. setFragment stores the fragment, sets dirty bit 0x1
 * and requests a rebind. executeBindings then takes and clears the dirty bits and, when bit 0x1 or
 * 0x4 is set, points five cached listener objects at the fragment and attaches them to the
 * buttons. Every read and write of mDirtyFlags locks on the binding itself.
 */
package com.gartador.trippass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.ui.mypage.viewmodel.AutoChargeBankFragment;
import com.gartador.trippass.ui.mypage.viewmodel.AutoChargeBankViewModel;

public class FragmentAutoChargeBankBindingImpl extends FragmentAutoChargeBankBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings collects only the tagged views of this layout, with no
        // included layouts and no extra views looked up by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView5;
    // variables
    public OnClickListenerImpl mFragmentOnClick500000AndroidViewViewOnClickListener;
    /**
     * These listener caches, with the one above, start null and are filled the first time
     * executeBindings needs them. Later passes reuse the same objects and only change the fragment
     * they call.
     */
    public OnClickListenerImpl1 mFragmentOnClick1000000AndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mFragmentOnClickReleaseAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mFragmentOnClick100000AndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mFragmentOnClickSettingAndroidViewViewOnClickListener;

    public FragmentAutoChargeBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array mapBindings returns, so indices 0 to 5 below are
        // the only valid slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentAutoChargeBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three amount buttons come from slots 1, 3 and 2 in the superclass's parameter order.
        // Changing these indices would attach a handler to the wrong button.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so a later
        // mapping of the same tree does not pick these views up again.
        this.btn100000.setTag(null);
        this.btn1000000.setTag(null);
        this.btn500000.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so that a later lookup of the root returns this
        // instance.
        setRootTag(root);
        // The first pass must run even with no fragment set, so that every button starts with a
        // known listener state, which is null until a fragment arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the initial all-ones value. Because 0x4 lies inside the
                // 0x5 mask tested in executeBindings, the next pass rebinds all listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 routes to setFragment and id 3 to setViewModel. An object of the wrong type for
        // either id throws ClassCastException at the cast.
        if (2 == variableId) {
            setFragment((AutoChargeBankFragment) variable);
        }
        else if (3 == variableId) {
            setViewModel((AutoChargeBankViewModel) variable);
        }
        else {
            // Unknown ids return false, which tells the caller this binding holds no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable AutoChargeBankFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // OR keeps any bit already pending, such as 0x4 from construction, so one pass covers
            // both changes.
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 matches the id that setVariable routes to setFragment, so observers of
        // that property are told the fragment changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable AutoChargeBankViewModel ViewModel) {
        // Only the field is set. No dirty bit is raised and no rebind is requested, and
        // executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, since the constructor passes 0 as the local field
        // count, so there is never anything to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a setter that runs during this pass sets
        // fresh bits for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AutoChargeBankFragment fragment = mFragment;
        OnClickListenerImpl fragmentOnClick500000AndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentOnClick1000000AndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 fragmentOnClick100000AndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 fragmentOnClickReleaseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 fragmentOnClickSettingAndroidViewViewOnClickListener = null;

        // For example, after construction dirtyFlags is 0x4, and 0x4 & 0x5 = 0x4 is nonzero. After
        // setFragment alone it is 0x1, which also passes. A pass with neither bit set skips the
        // listener work.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null fragment all five locals stay null, so the block below removes every
                // button's click listener.
                if (fragment != null) {
                    // read fragment::onClick500000
                    fragmentOnClick500000AndroidViewViewOnClickListener = (((mFragmentOnClick500000AndroidViewViewOnClickListener == null) ? (mFragmentOnClick500000AndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClick500000AndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClick1000000
                    fragmentOnClick1000000AndroidViewViewOnClickListener = (((mFragmentOnClick1000000AndroidViewViewOnClickListener == null) ? (mFragmentOnClick1000000AndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnClick1000000AndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickRelease
                    fragmentOnClickReleaseAndroidViewViewOnClickListener = (((mFragmentOnClickReleaseAndroidViewViewOnClickListener == null) ? (mFragmentOnClickReleaseAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnClickReleaseAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClick100000
                    fragmentOnClick100000AndroidViewViewOnClickListener = (((mFragmentOnClick100000AndroidViewViewOnClickListener == null) ? (mFragmentOnClick100000AndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentOnClick100000AndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickSetting
                    fragmentOnClickSettingAndroidViewViewOnClickListener = (((mFragmentOnClickSettingAndroidViewViewOnClickListener == null) ? (mFragmentOnClickSettingAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mFragmentOnClickSettingAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Each button gets one listener: the 100000, 1000000 and 500000 buttons call the
            // matching amount methods, view 4 calls onClickRelease and view 5 calls
            // onClickSetting.
            this.btn100000.setOnClickListener(fragmentOnClick100000AndroidViewViewOnClickListener);
            this.btn1000000.setOnClickListener(fragmentOnClick1000000AndroidViewViewOnClickListener);
            this.btn500000.setOnClickListener(fragmentOnClick500000AndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(fragmentOnClickReleaseAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(fragmentOnClickSettingAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public AutoChargeBankFragment value;
        /**
         * Returning null for a null fragment lets a caller set a null listener directly.
         * executeBindings only calls this with a non-null fragment.
         */
        public OnClickListenerImpl setValue(AutoChargeBankFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is read at click time, so a listener repointed by setValue calls the latest
            // fragment without being reattached.
            this.value.onClick500000(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public AutoChargeBankFragment value;
        public OnClickListenerImpl1 setValue(AutoChargeBankFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick1000000(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public AutoChargeBankFragment value;
        public OnClickListenerImpl2 setValue(AutoChargeBankFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRelease(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public AutoChargeBankFragment value;
        public OnClickListenerImpl3 setValue(AutoChargeBankFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick100000(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public AutoChargeBankFragment value;
        public OnClickListenerImpl4 setValue(AutoChargeBankFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSetting(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
