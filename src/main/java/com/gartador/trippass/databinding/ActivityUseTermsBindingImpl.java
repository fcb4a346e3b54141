/*
 * Connects the use-terms layout to a UseTermsActivity. The constructor takes the views out of the
 * mapped hierarchy and schedules a first bind, and setActivity records the activity and schedules
 * another. executeBindings turns the current activity into seven click listeners for the back
 * icon, five text rows and the confirm button. mDirtyFlags is the only shared state: it is guarded
 * by synchronized(this), set by invalidateAll and setActivity, and read-and-cleared at the start
 * of executeBindings. Each listener object is created once per binding and then re-pointed at
 * whichever activity is current.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class ActivityUseTermsBindingImpl extends ActivityUseTermsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps id-only views to their slot in the bindings array. mapBindings places tv_title at index
     * 8 and recylcer_terms at 9, after the eight tagged views at indexes 0 to 7.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.recylcer_terms, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    /**
     * Confirm button at index 7, the only bound view that is not a plain TextView or ImageView. It
     * receives onClickConfirm.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView7;
    // listeners
    public OnClickListenerImpl mActivityOnClickBackAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnClickConfirmAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickEFinnancePassAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mActivityOnClickLocationAndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mActivityOnClickPolicyAndroidViewViewOnClickListener;
    public OnClickListenerImpl5 mActivityOnClickTripPassAndroidViewViewOnClickListener;
    public OnClickListenerImpl6 mActivityOnClickZeroPayAndroidViewViewOnClickListener;

    public ActivityUseTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 10-slot array. Tagged views go in
        // by their tag index and id-only views by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityUseTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 goes to the base class as recylcerTerms and slot 8 as tvTitle. The 0 means no
        // observable fields are watched, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the view is held in a field its layout binding tag is no longer needed, so it is
        // cleared. Every tagged view below gets the same step.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding as the root's tag, so a later bind(view) on the same root finds it
        // instead of building a new one.
        setRootTag(root);
        // Must come after every field is assigned, because the rebind it schedules reads them. It
        // also replaces the all-ones initial value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 1 rather than OR-ing it, so any pending activity bit is dropped.
                // That loses nothing, because executeBindings tests both bits together with 0x3.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later instead of running it here, so several changes in a
        // row lead to one bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags, and
            // again after each setActivity or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the activity variable, the same id notifyPropertyChanged sends below. A value of
        // another type fails at the cast with ClassCastException.
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.mypage.UseTermsActivity) variable);
        }
        else {
            // Any other id is ignored and reported as not set, so a caller setting variables meant
            // for a different layout gets false instead of an exception.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.mypage.UseTermsActivity Activity) {
        // Null is accepted; the next bind then removes every click listener.
        this.mActivity = Activity;
        synchronized(this) {
            // The flag is OR-ed under the same lock executeBindings uses. A set that races with a
            // bind is then either picked up by that bind or left for the next one, never lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that the activity changed.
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
            // Reading and zeroing the flags in one locked step means any change arriving during
            // the rest of this method sets a fresh flag and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all seven listeners point at the same activity even if
        // setActivity runs during the bind.
        com.gartador.trippass.ui.mypage.UseTermsActivity activity = mActivity;
        OnClickListenerImpl activityOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnClickConfirmAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnClickEFinnancePassAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityOnClickLocationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 activityOnClickPolicyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 activityOnClickTripPassAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 activityOnClickZeroPayAndroidViewViewOnClickListener = null;

        // Both bits lead to the same work, since there is only one variable to update. Example:
        // right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the listeners are
        // built.
        if ((dirtyFlags & 0x3L) != 0) {

                // For a null activity this block is skipped and every local listener stays null,
                // so the setOnClickListener calls below clear the handlers.
                if (activity != null) {
                    // read activity::onClickBack
                    if (mActivityOnClickBackAndroidViewViewOnClickListener == null) {
                        // The listener is created once; all seven listeners follow the same
                        // create-once, then setValue pattern.
                        mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue re-points the cached listener at the current activity and returns
                    // it, or returns null for a null activity.
                    activityOnClickBackAndroidViewViewOnClickListener = mActivityOnClickBackAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickConfirm
                    if (mActivityOnClickConfirmAndroidViewViewOnClickListener == null) {
                        mActivityOnClickConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    activityOnClickConfirmAndroidViewViewOnClickListener = mActivityOnClickConfirmAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickEFinnancePass
                    if (mActivityOnClickEFinnancePassAndroidViewViewOnClickListener == null) {
                        mActivityOnClickEFinnancePassAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    activityOnClickEFinnancePassAndroidViewViewOnClickListener = mActivityOnClickEFinnancePassAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickLocation
                    if (mActivityOnClickLocationAndroidViewViewOnClickListener == null) {
                        mActivityOnClickLocationAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    activityOnClickLocationAndroidViewViewOnClickListener = mActivityOnClickLocationAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickPolicy
                    if (mActivityOnClickPolicyAndroidViewViewOnClickListener == null) {
                        mActivityOnClickPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    activityOnClickPolicyAndroidViewViewOnClickListener = mActivityOnClickPolicyAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickTripPass
                    if (mActivityOnClickTripPassAndroidViewViewOnClickListener == null) {
                        mActivityOnClickTripPassAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    activityOnClickTripPassAndroidViewViewOnClickListener = mActivityOnClickTripPassAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickZeroPay
                    if (mActivityOnClickZeroPayAndroidViewViewOnClickListener == null) {
                        mActivityOnClickZeroPayAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                    }
                    activityOnClickZeroPayAndroidViewViewOnClickListener = mActivityOnClickZeroPayAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            // Listeners are assigned by view index: 1 back, 2 trip pass, 3 policy, 4 location, 5
            // e-finance pass, 6 zero pay, 7 confirm. Changing the layout's tag order changes which
            // handler each view gets.
            this.mboundView2.setOnClickListener(activityOnClickTripPassAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(activityOnClickPolicyAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(activityOnClickLocationAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(activityOnClickEFinnancePassAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(activityOnClickZeroPayAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(activityOnClickConfirmAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to. It is public and mutable so executeBindings
         * can swap it without allocating a new listener.
         */
        public com.gartador.trippass.ui.mypage.UseTermsActivity value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.mypage.UseTermsActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller pass the result straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // There is no null check because a view receives this listener only from a setValue
            // call with a non-null value.
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl, forwarding clicks on the confirm button at index 7 to
     * onClickConfirm.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.UseTermsActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.mypage.UseTermsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickConfirm(arg0); 
        }
    }
    /**
     * Same shape, forwarding clicks on the text row at index 5 to onClickEFinnancePass.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.UseTermsActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.mypage.UseTermsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickEFinnancePass(arg0); 
        }
    }
    /**
     * Same shape, forwarding clicks on the text row at index 4 to onClickLocation.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.UseTermsActivity value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.mypage.UseTermsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLocation(arg0); 
        }
    }
    /**
     * Same shape, forwarding clicks on the text row at index 3 to onClickPolicy.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.UseTermsActivity value;
        public OnClickListenerImpl4 setValue(com.gartador.trippass.ui.mypage.UseTermsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPolicy(arg0); 
        }
    }
    /**
     * Same shape, forwarding clicks on the text row at index 2 to onClickTripPass.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.UseTermsActivity value;
        public OnClickListenerImpl5 setValue(com.gartador.trippass.ui.mypage.UseTermsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTripPass(arg0); 
        }
    }
    /**
     * Same shape, forwarding clicks on the text row at index 6 to onClickZeroPay.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.UseTermsActivity value;
        public OnClickListenerImpl6 setValue(com.gartador.trippass.ui.mypage.UseTermsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickZeroPay(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
