/*
 * Keeps the agree screen's views in step with a TrafficAgreeActivity. The activity's check
 * LiveData decides whether the confirm button is enabled and which circle drawable the agree-all
 * image shows, and three click listeners forward taps to the activity. setActivity and LiveData
 * changes only raise bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and refreshes just the views the bits cover. The check LiveData
 * is observed through local field slot 0 and re-registered on each pass, so a new activity or a
 * new LiveData replaces the old observation.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class ActivityTrafficAgreeBindingImpl extends ActivityTrafficAgreeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; the value is their slot in the bindings
     * array, so the terms list lands at index 5, after the slots 0 to 4 that carry expressions.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recylcer_terms, 5);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    /**
     * Receives the listener that forwards to onClickFinish.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Receives the listener that forwards to onClickAgreeAll.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    // listeners
    public OnClickListenerImpl mActivityOnClickFinishAndroidViewViewOnClickListener;
    /**
     * Listener instances are created on the first bind with a non-null activity and then reused;
     * later passes only change their target.
     */
    public OnClickListenerImpl1 mActivityOnClickConfirmAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickAgreeAllAndroidViewViewOnClickListener;

    public ActivityTrafficAgreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six binding slots: 0 to 4 are the views with expressions and 5 is the id-only terms
        // list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityTrafficAgreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; slot 0 observes the activity's check LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // The bound views' tags are cleared once they are stored in fields, and the root instead
        // carries this binding through setRootTag.
        this.btnConfirm.setTag(null);
        this.ivAgreeAll.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass is a full rebind: 0x4 replaces the all-ones initial value of mDirtyFlags
        // and is included in every mask that executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x4 already satisfies every mask and so
                // covers any bits that were pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a LiveData change since the last pass, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 belongs to this layout; any other id returns false. The cast throws if the
        // object is not a TrafficAgreeActivity.
        boolean variableSet = true;
        // 1 is the id of the "activity" variable
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.traffic.TrafficAgreeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.gartador.trippass.ui.traffic.TrafficAgreeActivity Activity) {
        // Bit 0x2 falls under both masks, so a new activity refreshes the button, the image and
        // the listeners. Example: setActivity(null) leaves check null, which unboxes to false; the
        // button is disabled, the image is unchecked, and all three listeners become null.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged(1) tells observers of this binding that the activity property
        // changed; requestRebind schedules executeBindings instead of running it at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the check LiveData, is the only observed field; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityCheck((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeActivityCheck(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityCheck, int fieldId) {
        // Only fieldId 0 counts as a value change. Bit 0x1 is inside the 0x7 mask but not the 0x6
        // mask, so it refreshes the button state and image but leaves the listeners untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change arriving while this
        // pass runs sets fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartador.trippass.ui.traffic.TrafficAgreeActivity activity = mActivity;
        boolean activityCheckGetValue = false;
        android.graphics.drawable.Drawable activityCheckBooleanTrueIvAgreeAllAndroidDrawableNewCircleCheckedIvAgreeAllAndroidDrawableNewCircleUnchecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> activityCheck = null;
        java.lang.Boolean activityCheckGetValue1 = null;
        OnClickListenerImpl activityOnClickFinishAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnClickConfirmAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnClickAgreeAllAndroidViewViewOnClickListener = null;

        long dirtyFlagsAndConstant1L = dirtyFlags & 0x7L;
        // Any of 0x1, 0x2 or 0x4 re-reads the check value from the current activity.
        if (dirtyFlagsAndConstant1L != 0) {

                // read Activity check
                activityCheck = null;
            if (activity != null) {
                // read Activity.check
                activityCheck = activity.getCheck();
            }
            // Registers an observer on the LiveData currently in slot 0, replacing an earlier one;
            // with a null activity or a null LiveData, the slot ends up with nothing observed.
            updateLiveDataRegistration(0, activityCheck);


            if (activityCheck != null) {
                // read Activity.check.getValue()
                activityCheckGetValue1 = activityCheck.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(Activity.check.getValue())
            activityCheckGetValue = androidx.databinding.ViewDataBinding.safeUnbox(activityCheckGetValue1);
            if((dirtyFlagsAndConstant1L) != 0) {
                // Bits 0x10 and 0x8 on the local copy record whether the value was true or false.
                // Example: check holding true gives new_circle_checked and an enabled button;
                // false or null gives new_circle_unchecked and a disabled one. Both drawables are
                // resolved through AppCompatResources with the image's own context.
                if(activityCheckGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Activity.check.getValue()) ? @drawable/new_circle_checked : @drawable/new_circle_unchecked
                activityCheckBooleanTrueIvAgreeAllAndroidDrawableNewCircleCheckedIvAgreeAllAndroidDrawableNewCircleUnchecked = activityCheckGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAgreeAll.getContext(), R.drawable.new_circle_checked) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAgreeAll.getContext(), R.drawable.new_circle_unchecked);
        }
        // Listeners are rebuilt only for 0x2 or 0x4; a check-only change keeps the ones already
        // set.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each cached listener is retargeted with setValue; with a null activity the
                // locals stay null and the views below get null listeners.
                if (activity != null) {
                    // read (Activity)::onClickFinish
                    activityOnClickFinishAndroidViewViewOnClickListener = (((mActivityOnClickFinishAndroidViewViewOnClickListener == null) ? (mActivityOnClickFinishAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickFinishAndroidViewViewOnClickListener).setValue(activity));
                }
                if (activity != null) {
                    // read (Activity)::onClickConfirm
                    activityOnClickConfirmAndroidViewViewOnClickListener = (((mActivityOnClickConfirmAndroidViewViewOnClickListener == null) ? (mActivityOnClickConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickConfirmAndroidViewViewOnClickListener).setValue(activity));
                }
                if (activity != null) {
                    // read (Activity)::onClickAgreeAll
                    activityOnClickAgreeAllAndroidViewViewOnClickListener = (((mActivityOnClickAgreeAllAndroidViewViewOnClickListener == null) ? (mActivityOnClickAgreeAllAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClickAgreeAllAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The confirm button goes to onClickConfirm, mboundView1 to onClickFinish, and
            // mboundView2 to onClickAgreeAll.
            this.btnConfirm.setOnClickListener(activityOnClickConfirmAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(activityOnClickFinishAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityOnClickAgreeAllAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any of the three low bits, so the enabled state and the image both follow
            // the value read above.
            this.btnConfirm.setEnabled(activityCheckGetValue);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAgreeAll, activityCheckBooleanTrueIvAgreeAllAndroidDrawableNewCircleCheckedIvAgreeAllAndroidDrawableNewCircleUnchecked);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target activity; setValue hands back this only when the target is non-null, otherwise
         * null.
         */
        public com.gartador.trippass.ui.traffic.TrafficAgreeActivity value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.traffic.TrafficAgreeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's finish handler.
            this.value.onClickFinish(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Target for confirm clicks, handled the same way as in OnClickListenerImpl.
         */
        public com.gartador.trippass.ui.traffic.TrafficAgreeActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.traffic.TrafficAgreeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickConfirm(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Target for agree-all clicks, handled the same way as in OnClickListenerImpl.
         */
        public com.gartador.trippass.ui.traffic.TrafficAgreeActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.traffic.TrafficAgreeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAgreeAll(arg0); 
        }
    }
    // dirty flag
    // 0x1L: Activity.check, 0x2L: Activity, 0x4L: full rebind, 0x8L/0x10L: Activity.check false/true
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
