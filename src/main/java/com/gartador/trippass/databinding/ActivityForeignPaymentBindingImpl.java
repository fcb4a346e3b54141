/*
 * Binds the foreign-payment agreement screen's views to an AgreeForeignPaymentActivity. The
 * activity's check LiveData decides whether the confirm button is enabled and which circle image
 * the agree-all icon shows, and three reusable click listeners forward taps to the activity's
 * confirm, agree-all and back handlers. Calls to setActivity or invalidateAll, and changes to the
 * LiveData, set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and rewrites only the view groups whose bits were set. The constructor
 * maps seven views and ends with invalidateAll, so the first pass writes everything.
 */
package com.gartador.trippass.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.wallet.AgreeForeignPaymentActivity;

public class ActivityForeignPaymentBindingImpl extends ActivityForeignPaymentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // recylcer_terms has no binding tag, so it is found by id and placed in slot 6 of the
        // bindings array; the constructor hands that slot to the superclass, and no expression
        // below reads it.
        sViewsWithIds.put(R.id.recylcer_terms, 6);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView3;
    // listeners
    public OnClickListenerImpl mActivityOnClickConfirmAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnClickAgreeAllAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickBackAndroidViewViewOnClickListener;

    public ActivityForeignPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 7-slot array: slots 0 to 5 come from tagged views
        // and slot 6 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityForeignPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the activity's check LiveData,
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[6]
            );
        // Clearing each tag after mapping leaves the view's tag free for other use; the binding
        // keeps its own field references.
        this.btnConfirm.setTag(null);
        this.ivAgreeAll.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Without this first invalidation no bits would be set, and the listeners and the initial
        // image would never be written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 alone passes both the 0x7 and 0x6 tests
                // in executeBindings, so any earlier bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due; this layout has no included bindings to ask
            // as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id returns false and changes nothing,
        // and a non-activity value under id 1 fails the cast.
        if (1 == variableId) {
            setActivity((AgreeForeignPaymentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable AgreeForeignPaymentActivity Activity) {
        // Bit 0x2 falls inside both the 0x7 and 0x6 masks, so a new activity recomputes the
        // check-driven views and all three listeners.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the check LiveData registered by updateLiveDataRegistration(0,
                // ...); any other id reports no change.
                return onChangeActivityCheck((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeActivityCheck(MutableLiveData<Boolean> ActivityCheck, int fieldId) {
        // Only bit 0x1 is set, so the rebind refreshes the button and image but skips the 0x6
        // listener block; returning true lets the base class schedule that rebind.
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
        synchronized(this) {
            // Copying and clearing under the same lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean activityCheckGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxActivityCheckGetValue = false;
        Drawable ivAgreeAllAndroidViewViewContextAndroidDrawableNewCircleCheckedIvAgreeAllAndroidViewViewContextAndroidDrawableNewCircleUnchecked = null;
        AgreeForeignPaymentActivity activity = mActivity;
        OnClickListenerImpl activityOnClickConfirmAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnClickAgreeAllAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnClickBackAndroidViewViewOnClickListener = null;

        // 0x7 is check (0x1), activity (0x2) and invalidate-all (0x4); any of them forces the
        // check value to be reread.
        if ((dirtyFlags & 0x7L) != 0) {

                LiveData<Boolean> activityCheck = null;
                if (activity != null) {
                    // read activity.check
                    activityCheck = activity.getCheck();
                }
                // Re-registering slot 0 on each pass stops observation of a LiveData that a
                // replaced activity returned; a null activity registers null.
                updateLiveDataRegistration(0, activityCheck);

                if (activityCheck != null) {
                    activityCheckGetValue = activityCheck.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(activity.check.getValue())
                androidxDatabindingViewDataBindingSafeUnboxActivityCheckGetValue = ViewDataBinding.safeUnbox(activityCheckGetValue);
            // safeUnbox above turns a null activity, LiveData or value into false, so by default
            // the button is disabled and the unchecked circle is chosen.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxActivityCheckGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // checked or unchecked circle depending on activity.check
                ivAgreeAllAndroidViewViewContextAndroidDrawableNewCircleCheckedIvAgreeAllAndroidViewViewContextAndroidDrawableNewCircleUnchecked = androidxDatabindingViewDataBindingSafeUnboxActivityCheckGetValue ? AppCompatResources.getDrawable(ivAgreeAll.getContext(), R.drawable.new_circle_checked) : AppCompatResources.getDrawable(ivAgreeAll.getContext(), R.drawable.new_circle_unchecked);
        }
        // 0x6 leaves out the check bit. Example: tapping agree-all flips check, so dirtyFlags is
        // 0x1 and only the 0x7 blocks run.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null activity the three locals stay null, so the listeners are cleared
                // below. Each listener object is created once and then re-pointed by setValue.
                if (activity != null) {
                    // read (activity)::onClickConfirm
                    activityOnClickConfirmAndroidViewViewOnClickListener = ((mActivityOnClickConfirmAndroidViewViewOnClickListener == null) ? (mActivityOnClickConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickConfirmAndroidViewViewOnClickListener).setValue(activity);
                    // read (activity)::onClickAgreeAll
                    activityOnClickAgreeAllAndroidViewViewOnClickListener = ((mActivityOnClickAgreeAllAndroidViewViewOnClickListener == null) ? (mActivityOnClickAgreeAllAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickAgreeAllAndroidViewViewOnClickListener).setValue(activity);
                    // read (activity)::onClickBack
                    activityOnClickBackAndroidViewViewOnClickListener = ((mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(activity);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The confirm button is enabled only while check holds true.
            this.btnConfirm.setEnabled(androidxDatabindingViewDataBindingSafeUnboxActivityCheckGetValue);
            this.ivAgreeAll.setImageDrawable(ivAgreeAllAndroidViewViewContextAndroidDrawableNewCircleCheckedIvAgreeAllAndroidViewViewContextAndroidDrawableNewCircleUnchecked);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Back is wired to both ivBack and mboundView1, while the mboundView3 row triggers
            // agree-all.
            this.btnConfirm.setOnClickListener(activityOnClickConfirmAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(activityOnClickAgreeAllAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public AgreeForeignPaymentActivity value;
        /**
         * Returns null for a null activity so the caller attaches no listener; the stored value is
         * replaced either way.
         */
        public OnClickListenerImpl setValue(AgreeForeignPaymentActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is not null here, because setValue is called only with a non-null activity and
            // hands back this listener only then.
            this.value.onClickConfirm(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onClickAgreeAll.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        public AgreeForeignPaymentActivity value;
        public OnClickListenerImpl1 setValue(AgreeForeignPaymentActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickAgreeAll(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickBack; one instance serves both back views.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        public AgreeForeignPaymentActivity value;
        public OnClickListenerImpl2 setValue(AgreeForeignPaymentActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    // dirty flag: 0x1 activity.check, 0x2 activity, 0x4 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
