/*
 * Binds the auto-charge screen's layout to an AutoChargeActivity. The constructor maps the
 * inflated view tree into a seven-slot array, keeps the views it needs, and forces a first bind.
 * setActivity sets a dirty bit and requests a rebind. executeBindings reads and clears the dirty
 * bits under the object's lock and, when the activity bit or the full-refresh bit is set, attaches
 * three reusable click listeners that forward taps to the activity's onClickBack, onClickCoupon
 * and onClickAccount. The view model is only stored and never triggers a rebind here.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class ActivityAutoChargeBindingImpl extends ActivityAutoChargeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view IDs to slots in the bindings array: the title goes to slot 5 and the
        // view pager to slot 6, after the five tagged views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    // listeners
    public OnClickListenerImpl mActivityOnClickBackAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnClickCouponAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickAccountAndroidViewViewOnClickListener;

    public ActivityAutoChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the slot count: five tagged views plus the two ID-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityAutoChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, so onFieldChange has nothing to track. Each
        // cast must match the slot number in sViewsWithIds or the layout tags, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.gartador.trippass.custom.CustomButtonNotoRegular) bindings[3]
            , (com.gartador.trippass.custom.CustomButtonNotoRegular) bindings[4]
            , (com.gartador.trippass.custom.CustomTextViewNotoMedium) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.btnAccount.setTag(null);
        this.btnCoupon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the listeners are attached on the first pass even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means refresh everything. Assigning it instead of OR-ing drops a pending
                // 0x1, but no change is lost because executeBindings treats either bit the same
                // under the 0x5 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 3 are the activity and the view model. Any other id returns false, so the
        // caller can tell the variable does not belong to this layout.
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.mypage.AutoChargeActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.mypage.viewmodel.AutoChargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.gartador.trippass.ui.mypage.AutoChargeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks the activity as changed, and executeBindings tests it through the 0x5
            // mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.gartador.trippass.ui.mypage.viewmodel.AutoChargeViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags as one step under the lock. A setter running at the same
        // time then lands in a fresh pending set instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartador.trippass.ui.mypage.AutoChargeActivity activity = mActivity;
        android.view.View.OnClickListener androidViewViewOnClickListener1 = null;
        android.view.View.OnClickListener androidViewViewOnClickListener2 = null;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        // 0x5 combines the activity bit 0x1 and the full-refresh bit 0x4. For example, after
        // setActivity alone the flags are 0x1, and 0x1 & 0x5 = 1, so the listeners are rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null activity, all three locals stay null, so the click listeners of the
            // views below are removed.
            if (activity != null) {
                // read activity::onClickBack
                androidViewViewOnClickListener2 = (((mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClickCoupon
                androidViewViewOnClickListener1 = (((mActivityOnClickCouponAndroidViewViewOnClickListener == null) ? (mActivityOnClickCouponAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickCouponAndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClickAccount
                androidViewViewOnClickListener = (((mActivityOnClickAccountAndroidViewViewOnClickListener == null) ? (mActivityOnClickAccountAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClickAccountAndroidViewViewOnClickListener).setValue(activity));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnAccount.setOnClickListener(androidViewViewOnClickListener);
            this.btnCoupon.setOnClickListener(androidViewViewOnClickListener1);
            // The back listener goes on both mboundView1 and mboundView2, so tapping either one
            // calls onClickBack.
            this.mboundView1.setOnClickListener(androidViewViewOnClickListener2);
            this.mboundView2.setOnClickListener(androidViewViewOnClickListener2);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.AutoChargeActivity value;
        /**
         * Listener objects are cached in fields and reused on every rebind; setValue only swaps
         * the target. It returns null for a null activity, so no listener is attached.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.mypage.AutoChargeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the activity's handler.
            this.value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.AutoChargeActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.mypage.AutoChargeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCoupon(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.AutoChargeActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.mypage.AutoChargeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAccount(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
