/*
 * Binds the store barcode layout to its activity. It locates the views by slot index, connects the
 * activity's guide and back handlers as click listeners, and tracks pending work in a dirty-flag
 * bit mask. setActivity sets bit 0x1, notifies property 1 and requests a rebind. executeBindings
 * then takes and clears the flags under the object's lock and, when bit 0x1 or 0x4 is set,
 * rebuilds both listeners. setViewModel only stores the field and never triggers a rebind, and
 * onFieldChange observes nothing.
 */
package com.gartador.trippass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.wallet.StoreBarcodeActivity;
import com.gartador.trippass.ui.wallet.viewmodel.StoreChargeViewModel;

public class ActivityStoreBarcodeBindingImpl extends ActivityStoreBarcodeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 9 of the bindings array. Slots 0 to 2 are not listed here;
        // those views are found through the tags that the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barcode_iv, 3);
        sViewsWithIds.put(R.id.barcode_txt, 4);
        sViewsWithIds.put(R.id.time_txt, 5);
        sViewsWithIds.put(R.id.fee_txt1, 6);
        sViewsWithIds.put(R.id.payment_txt1, 7);
        sViewsWithIds.put(R.id.fee_txt2, 8);
        sViewsWithIds.put(R.id.payment_txt2, 9);
    }
    // views
    @NonNull
    public final ScrollView mboundView0;
    @NonNull
    public final LinearLayout mboundView2;
    /**
     * The listener objects are created once and reused on every rebind; setValue only swaps the
     * activity they forward to.
     */
    public OnClickListenerImpl mActivityOnClickGuideAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnClickBackAndroidViewViewOnClickListener;

    public ActivityStoreBarcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 slots, which is the highest index, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityStoreBarcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order; for example,
        // feeTxt2 comes from slot 8 and paymentTxt1 from slot 7.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // The tags that identified these views during mapping are cleared, so the views keep no
        // leftover tag.
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.xBt.setTag(null);
        setRootTag(root);
        // Setting the full-invalidation bit here makes the first pass run the listener branch,
        // even before any activity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces every pending bit with 0x4. That bit lies
                // inside the 0x5 mask checked by executeBindings.
                mDirtyFlags = 0x4L;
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
        // Variable id 1 is the activity and id 3 is the view model. Any other id returns false, so
        // the caller can tell that the variable is not part of this layout. A value of the wrong
        // type throws ClassCastException.
        if (1 == variableId) {
            setActivity((StoreBarcodeActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((StoreChargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable StoreBarcodeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The lock is needed because executeBindings reads and clears the flags under the same
            // monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of running it at once, so several changes in a row
        // lead to a single pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable StoreChargeViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, and executeBindings never reads this
        // field, so changing it does not alter the views.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a bit set at the same moment by a setter
            // is either handled in this pass or left for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreBarcodeActivity activity = mActivity;
        View.OnClickListener activityOnClickGuideAndroidViewViewOnClickListener = null;
        View.OnClickListener activityOnClickBackAndroidViewViewOnClickListener = null;

        // 0x5 is 0x1, set by setActivity, combined with 0x4, set by invalidateAll. If the activity
        // is null, both listeners stay null, and the next block clears any listeners set earlier.
        if ((dirtyFlags & 0x5L) != 0) {
                if (activity != null) {
                    // read activity::onClickGuide
                    activityOnClickGuideAndroidViewViewOnClickListener = (((mActivityOnClickGuideAndroidViewViewOnClickListener == null) ? (mActivityOnClickGuideAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickGuideAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickBack
                    activityOnClickBackAndroidViewViewOnClickListener = (((mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setOnClickListener(activityOnClickGuideAndroidViewViewOnClickListener);
            this.xBt.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public StoreBarcodeActivity value;
        public OnClickListenerImpl setValue(StoreBarcodeActivity value) {
            this.value = value;
            // Returning null for a null activity lets executeBindings attach no listener at all,
            // instead of one that would call a missing target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // for a null activity.
            this.value.onClickGuide(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        public StoreBarcodeActivity value;
        public OnClickListenerImpl1 setValue(StoreBarcodeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to the activity's back handler; the same null reasoning as
            // the guide listener applies.
            this.value.onClickBack(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
