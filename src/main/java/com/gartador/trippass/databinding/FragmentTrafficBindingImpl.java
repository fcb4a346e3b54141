/*
 * Connects the fragment_traffic view tree to a TrafficFragment by routing clicks on three views
 * that have no id to the fragment's onClickGuideTrafficCard, onClickIc and onClickMobile handlers.
 * The constructor maps the layout into an eight-slot array, pulls out the views, then marks the
 * binding dirty. setFragment sets a bit in mDirtyFlags and requests a rebind, and executeBindings
 * later clears the bits and attaches listeners. Three small listener classes each hold the
 * fragment and are cached in fields so rebinds reuse them, and dirty-flag reads and writes happen
 * under the instance lock.
 */
package com.gartador.trippass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.traffic.TrafficFragment;
import com.gartador.trippass.ui.traffic.viewmodel.TrafficViewModel;

public class FragmentTrafficBindingImpl extends FragmentTrafficBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 7 of the bindings array are views located by id; slots 0 to 3 hold the root
        // and the three click targets, which is why mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearlayout_root, 4);
        sViewsWithIds.put(R.id.tv_ic, 5);
        sViewsWithIds.put(R.id.linearlayout_sub, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final LinearLayout mboundView3;
    // listeners
    public OnClickListenerImpl mFragmentOnClickIcAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mFragmentOnClickMobileAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mFragmentOnClickGuideTrafficCardAndroidViewViewOnClickListener;

    public FragmentTrafficBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout once into the view array, then hands it to the second constructor, which
        // only unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentTrafficBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: root container (4), sub
        // container (6), text view (5), then pager (7).
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[5]
            , (ViewPager2) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Leaves only bit 0x4 set, so the first executeBindings pass runs the listener block
        // before any fragment exists; with a null fragment all three views get a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: this replaces whatever bits were set with the single
                // 0x4 bit, which together with the fragment bit 0x1 forms the 0x5 mask that
                // executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including bits that executeBindings does not act
            // on, such as 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false without touching state; a value of the wrong class fails in
        // the cast with ClassCastException.
        boolean variableSet = true;
        // 2: fragment, 3: viewModel
        if (2 == variableId) {
            setFragment((TrafficFragment) variable);
        }
        else if (3 == variableId) {
            setViewModel((TrafficViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable TrafficFragment Fragment) {
        // Sets bit 0x1, notifies observers of property 2, then schedules a rebind; for example
        // dirty 0x1 & 0x5 = 0x1, so the next pass rebuilds the listeners, and a null fragment
        // clears them.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TrafficViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads mViewModel, so the views do not change on this call.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count passed up is 0), so there is
        // never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy and clear under the lock so that a setter running during this pass sets fresh bits
        // that start another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all three listeners get the same fragment even if setFragment runs during
        // the pass.
        TrafficFragment fragment = mFragment;
        View.OnClickListener fragmentOnClickIcAndroidViewViewOnClickListener = null;
        View.OnClickListener fragmentOnClickGuideTrafficCardAndroidViewViewOnClickListener = null;
        View.OnClickListener fragmentOnClickMobileAndroidViewViewOnClickListener = null;

        // Mask 0x5 covers the fragment bit 0x1 and the initial 0x4 bit; a pass with only 0x2 set
        // leaves the listeners untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                if (fragment != null) {
                    // read fragment::onClickIc
                    OnClickListenerImpl icListenerImpl = mFragmentOnClickIcAndroidViewViewOnClickListener;
                    // Each listener object is created the first time it is needed and kept in its
                    // field; later passes only replace the fragment it holds.
                    if (icListenerImpl == null) {
                        icListenerImpl = new OnClickListenerImpl();
                        mFragmentOnClickIcAndroidViewViewOnClickListener = icListenerImpl;
                    }
                    fragmentOnClickIcAndroidViewViewOnClickListener = icListenerImpl.setValue(fragment);
                    // read fragment::onClickMobile
                    OnClickListenerImpl1 mobileListenerImpl = mFragmentOnClickMobileAndroidViewViewOnClickListener;
                    if (mobileListenerImpl == null) {
                        mobileListenerImpl = new OnClickListenerImpl1();
                        mFragmentOnClickMobileAndroidViewViewOnClickListener = mobileListenerImpl;
                    }
                    fragmentOnClickMobileAndroidViewViewOnClickListener = mobileListenerImpl.setValue(fragment);
                    // read fragment::onClickGuideTrafficCard
                    OnClickListenerImpl2 guideTrafficCardListenerImpl = mFragmentOnClickGuideTrafficCardAndroidViewViewOnClickListener;
                    if (guideTrafficCardListenerImpl == null) {
                        guideTrafficCardListenerImpl = new OnClickListenerImpl2();
                        mFragmentOnClickGuideTrafficCardAndroidViewViewOnClickListener = guideTrafficCardListenerImpl;
                    }
                    fragmentOnClickGuideTrafficCardAndroidViewViewOnClickListener = guideTrafficCardListenerImpl.setValue(fragment);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The ImageView routes to onClickGuideTrafficCard, the first LinearLayout to onClickIc
            // and the second to onClickMobile; when fragment was null all three get null, which
            // removes any earlier listener.
            this.mboundView1.setOnClickListener(fragmentOnClickGuideTrafficCardAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(fragmentOnClickIcAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(fragmentOnClickMobileAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public TrafficFragment value;
        public OnClickListenerImpl setValue(TrafficFragment value) {
            // Returns null for a null fragment so no listener that would fail on click gets
            // installed; executeBindings only passes a non-null fragment.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is installed, because setValue hands it out
            // only for a non-null fragment.
            this.value.onClickIc(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        public TrafficFragment value;
        public OnClickListenerImpl1 setValue(TrafficFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Same contract as the other two listeners, forwarding the clicked view to
            // onClickMobile.
            this.value.onClickMobile(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        public TrafficFragment value;
        public OnClickListenerImpl2 setValue(TrafficFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to onClickGuideTrafficCard on the stored fragment.
            this.value.onClickGuideTrafficCard(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
