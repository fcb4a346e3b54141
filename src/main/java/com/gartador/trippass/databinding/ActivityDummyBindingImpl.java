/*
 * Binds the activity_dummy layout by installing one back-click listener, taken from a
 * DummyActivity, on both a LinearLayout and an ImageView. setActivity sets dirty bit 0x1 and asks
 * for a rebind, and invalidateAll sets 0x4. executeBindings acts when either bit is set (mask
 * 0x5). setViewModel only stores the reference and sets no bit, so the view model changes nothing
 * in these views.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gartador.trippass.R;

public class ActivityDummyBindingImpl extends ActivityDummyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_title has an id but no binding tag, so it is registered here at slot 3 and
        // mapBindings puts it at bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    public OnClickListenerImpl mActivityOnClickBackAndroidViewViewOnClickListener;
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDummyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed: slots 0 to 2 hold the tagged views and slot 3 holds tv_title,
        // taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityDummyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.gartador.trippass.custom.CustomTextViewNotoMedium) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It assigns rather than ORs, but since 0x4 is inside
                // the 0x5 mask, a pending activity change is still honoured.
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
        // Ids 1 and 3 are accepted. Any other id returns false.
        if (1 == variableId) {
            setActivity((com.gartador.trippass.base.DummyActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.base.DummyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.gartador.trippass.base.DummyActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gartador.trippass.base.DummyViewModel ViewModel) {
        // Unlike setActivity, this sets no dirty bit and sends no notification, so no rebind
        // follows from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and reset under the lock, so a change made during this pass sets new
        // bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartador.trippass.base.DummyActivity Activity = mActivity;
        android.view.View.OnClickListener mActivityOnClickBackAndroidViewViewOnClickListenerMboundView1AndroidViewViewOnClickListener = null;

        // Example: after setActivity the flags are 0x1, and 0x1 & 0x5 = 1, so the branch runs. A
        // flag of 0x2 alone would give 0 and skip it.
        if ((dirtyFlags & 0x5L) != 0) {
            // Activity != null
            if (Activity != null) {
                // read Activity::onClickBack(view)
                mActivityOnClickBackAndroidViewViewOnClickListenerMboundView1AndroidViewViewOnClickListener = (((mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(Activity));
            }
        }
        // The same listener instance, or null when the activity is null, goes to both views, so a
        // click on either one calls onClickBack.
        if ((dirtyFlags & 0x5L) != 0) {
                this.mboundView1.setOnClickListener(mActivityOnClickBackAndroidViewViewOnClickListenerMboundView1AndroidViewViewOnClickListener);
                this.mboundView2.setOnClickListener(mActivityOnClickBackAndroidViewViewOnClickListenerMboundView1AndroidViewViewOnClickListener);
        }
    }
    /**
     * Created once and reused across passes. setValue returns null for a null activity, so the
     * caller installs no listener in that case.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.base.DummyActivity value;
        public OnClickListenerImpl setValue(com.gartador.trippass.base.DummyActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0);
        }
    }
}
