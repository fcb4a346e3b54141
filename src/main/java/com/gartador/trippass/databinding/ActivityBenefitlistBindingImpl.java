/*
 * Binds the benefit-list layout to a BenefitListActivity. The constructor maps the inflated tree
 * into a thirteen-slot array, keeps the root and header views, and forces a first bind.
 * setActivity sets a dirty bit and requests a rebind. executeBindings reads and clears the bits
 * under the object's lock and, when the activity or full-refresh bit is set, attaches three cached
 * click listeners. These forward taps on the benefit tab, the event tab and the back area to
 * onClickBenefit, onClickEvent and onClickBack on the activity. The view model is stored but
 * causes no rebind.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class ActivityBenefitlistBindingImpl extends ActivityBenefitlistBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps layout view IDs to slots 5 to 12, after the five tagged views that mapBindings
        // finds in slots 0 to 4.
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_event, 6);
        sViewsWithIds.put(R.id.view_event_unselect, 7);
        sViewsWithIds.put(R.id.view_event_select, 8);
        sViewsWithIds.put(R.id.tv_benefit, 9);
        sViewsWithIds.put(R.id.view_benefit_unselect, 10);
        sViewsWithIds.put(R.id.view_benefit_select, 11);
        sViewsWithIds.put(R.id.recycler, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    // listeners
    public OnClickListenerImpl mActivityOnClickBenefitAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnClickBackAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickEventAndroidViewViewOnClickListener;

    public ActivityBenefitlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: five tagged views plus the eight ID-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityBenefitlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the superclass constructor, not the slot numbers. The benefit
        // frame is slot 4 and the event frame is slot 3, so a swapped index would attach each tab
        // to the other's views.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.gartador.trippass.custom.CustomTextViewNotoMedium) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.framelayoutBenefit.setTag(null);
        this.framelayoutEvent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // A full refresh on construction attaches the click listeners on the first
        // executeBindings, even before setActivity is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means refresh everything. Assigning it can drop a pending 0x1, but the
                // 0x5 mask treats both bits alike, so nothing is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the activity and id 3 the view model. Unknown ids return false so the caller can
        // detect a variable this layout does not use.
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.home.BenefitListActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.home.viewmodel.BenefitListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.gartador.trippass.ui.home.BenefitListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 records the activity change for executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reports property 1 to observers of this binding, then the rebind
        // is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.gartador.trippass.ui.home.viewmodel.BenefitListViewModel ViewModel) {
        // Stores the view model only: no dirty bit, no rebind, and executeBindings does not read
        // it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing ever needs to trigger a rebind from
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setter racing with this method
        // adds its bit to the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartador.trippass.ui.home.BenefitListActivity activity = mActivity;
        android.view.View.OnClickListener androidViewViewOnClickListener1 = null;
        android.view.View.OnClickListener androidViewViewOnClickListener2 = null;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        // 0x5 masks the activity bit 0x1 and the full-refresh bit 0x4. After the constructor the
        // flags are 0x4, and 0x4 & 0x5 = 4, so the listeners are built on the first pass.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null activity leaves all three listeners null, so the four click targets below
            // have their listeners removed.
            if (activity != null) {
                // read activity::onClickBenefit
                androidViewViewOnClickListener2 = (((mActivityOnClickBenefitAndroidViewViewOnClickListener == null) ? (mActivityOnClickBenefitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickBenefitAndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClickBack
                androidViewViewOnClickListener = (((mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClickEvent
                androidViewViewOnClickListener1 = (((mActivityOnClickEventAndroidViewViewOnClickListener == null) ? (mActivityOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClickEventAndroidViewViewOnClickListener).setValue(activity));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Listener 2 is the benefit handler and listener 1 the event handler. The local names
            // don't follow the Impl class numbers, so check the comments above when editing.
            this.framelayoutBenefit.setOnClickListener(androidViewViewOnClickListener2);
            this.framelayoutEvent.setOnClickListener(androidViewViewOnClickListener1);
            this.mboundView1.setOnClickListener(androidViewViewOnClickListener);
            // One back listener serves both mboundView1 and mboundView2.
            this.mboundView2.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.home.BenefitListActivity value;
        /**
         * Each rebind reuses the cached listener and only replaces its target activity. A null
         * target returns null, so no listener is attached.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.home.BenefitListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the activity's benefit handler.
            this.value.onClickBenefit(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.home.BenefitListActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.home.BenefitListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's back handler.
            this.value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.home.BenefitListActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.home.BenefitListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's event handler.
            this.value.onClickEvent(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
