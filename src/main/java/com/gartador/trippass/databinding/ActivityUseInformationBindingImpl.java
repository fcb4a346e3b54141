/*
 * Connects the image at slot 1 and the button at slot 2 of the use-information screen to the bound
 * activity's onClickFinish and onClickNext. Two dirty bits drive it: setActivity sets 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears them under the lock, then, if either is
 * set, retargets both listeners and installs them. The layout observes no LiveData, so
 * onFieldChange always returns false and only these two calls mark work for a pass.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;

public class ActivityUseInformationBindingImpl extends ActivityUseInformationBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with ids but no binding expressions get fixed slots 3 to 11 in the bindings array;
        // slots 0 to 2 are the root and the two views that carry click expressions.
        sViewsWithIds.put(R.id.linearlayout_first, 3);
        sViewsWithIds.put(R.id.tv_subtitle, 4);
        sViewsWithIds.put(R.id.linearlayout_other, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
        sViewsWithIds.put(R.id.iv_position_1, 7);
        sViewsWithIds.put(R.id.iv_position_2, 8);
        sViewsWithIds.put(R.id.iv_position_3, 9);
        sViewsWithIds.put(R.id.iv_position_4, 10);
        sViewsWithIds.put(R.id.iv_position_5, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView2;
    // cached click listeners
    public OnClickListenerImpl mActivityOnClickFinishAndroidViewViewOnClickListener;
    /**
     * Created on first need and reused; later passes only swap the activity they call.
     */
    public OnClickListenerImpl1 mActivityOnClickNextAndroidViewViewOnClickListener;
    // pending change bits, all set until the first binding pass
    public long mDirtyFlags = -1L;

    public ActivityUseInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityUseInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found these views by their tags; each tag is cleared once the view has been
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on root so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first pass, so both views get a listener, or a null one, even if
        // setActivity is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any earlier pending bits, but 0x2 alone
                // already satisfies the 0x3 mask, so no listener update is skipped.
                mDirtyFlags = 0x2L;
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
        // Any id other than 1 returns false, telling the caller this layout has no such variable.
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.mypage.UseInformationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.mypage.UseInformationActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 1 is the same id setVariable maps to the activity.
        notifyPropertyChanged(1);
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
            // Taking and zeroing the flags under the lock means a change arriving during this pass
            // sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener activityOnClickFinishAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickNextAndroidViewViewOnClickListener = null;
        com.gartador.trippass.ui.mypage.UseInformationActivity Activity = mActivity;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null activity both listeners stay null and the calls below clear the click
            // handlers.
            if(Activity != null) {
                // read activity::onClickFinish
                activityOnClickFinishAndroidViewViewOnClickListener = (((mActivityOnClickFinishAndroidViewViewOnClickListener == null) ? (mActivityOnClickFinishAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickFinishAndroidViewViewOnClickListener).setValue(Activity));
                // read activity::onClickNext
                activityOnClickNextAndroidViewViewOnClickListener = (((mActivityOnClickNextAndroidViewViewOnClickListener == null) ? (mActivityOnClickNextAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickNextAndroidViewViewOnClickListener).setValue(Activity));
            }
        }
        // batch finished


        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setActivity(a) sets 0x1; 0x1 & 0x3 is 0x1, so both views get listeners
            // whose value is a.
            this.mboundView1.setOnClickListener(activityOnClickFinishAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityOnClickNextAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.UseInformationActivity value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.mypage.UseInformationActivity value) {
            this.value = value;
            // Returning null for a null activity installs no listener rather than one whose
            // onClick would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is read at click time, so the click reaches whichever activity the latest pass
            // stored.
            this.value.onClickFinish(arg0); 
        }
    }
    /**
     * Same pattern as the finish listener, targeting onClickNext; it is installed on mboundView2.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.UseInformationActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.mypage.UseInformationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNext(arg0); 
        }
    }
}
