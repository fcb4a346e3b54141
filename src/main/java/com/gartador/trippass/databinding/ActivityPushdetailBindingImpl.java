/*
 * Connects the push detail layout to its activity. The first constructor maps the inflated tree
 * into a six-slot array, and the second casts those slots into the parent's three text views and
 * three local views, then forces a full bind. Setting the activity raises a dirty bit and requests
 * a rebind. executeBindings later takes and clears the bits under the lock, then installs one
 * back-click listener on both the header row and its image. The view model is only stored; binding
 * never reads it.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;

public class ActivityPushdetailBindingImpl extends ActivityPushdetailBinding  {

    /**
     * No included layouts, so mapBindings receives null for this argument.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag, each mapped to its slot in the bindings
        // array; slots 3 to 5 become the three text views handed to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_body, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    // variables
    public OnClickListenerImpl mActivityOnClickBackAndroidViewViewOnClickListener;

    public ActivityPushdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indices 0 to 2 are the tagged root, row and image, and 3 to 5 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityPushdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding watches no LiveData or observable fields,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.gartador.trippass.custom.CustomTextViewNotoRegular) bindings[5]
            , (com.gartador.trippass.custom.CustomTextViewNotoRegular) bindings[4]
            , (com.gartador.trippass.custom.CustomTextViewNotoRegular) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after the view is captured removes the binding tag that mapBindings
        // used to find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Ties this binding to the root view so a later bind on the same root can find it;
        // invalidateAll then schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the all-ones start value; 0x4 is the
                // all-bindings bit and matches mask 0x5, so the first pass sets the listeners even
                // before an activity is set.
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
        // Ids 1 and 3 are the variable ids named below; any other id returns false to tell the
        // caller nothing was taken, and a value of the wrong class throws ClassCastException.
        boolean variableSet = true;
        // 1: activity, 3: viewModel
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.temp.PushDetailActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.temp.PushDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.temp.PushDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 lies in mask 0x5, so the next executeBindings rebuilds the back listener for
            // the new activity.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.temp.PushDetailViewModel ViewModel) {
        // No dirty bit is raised here, and executeBindings never reads mViewModel.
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
            // Taking and resetting the bits under the lock means a setter that runs during binding
            // raises fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartador.trippass.ui.temp.PushDetailActivity activity = mActivity;
        OnClickListenerImpl activityOnClickBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // read activity::onClickBack
            if (activity != null) {


                // The listener object is made once and then re-pointed at the current activity;
                // when activity is null this block is skipped and the local stays null, so the
                // calls below clear both views' listeners.
                if (mActivityOnClickBackAndroidViewViewOnClickListener == null) {
                    mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    activityOnClickBackAndroidViewViewOnClickListener = mActivityOnClickBackAndroidViewViewOnClickListener.setValue( activity );
                } else {
                    activityOnClickBackAndroidViewViewOnClickListener = mActivityOnClickBackAndroidViewViewOnClickListener.setValue( activity );
                }
        }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Row and image share one listener, so a tap on either calls onClickBack with the
            // tapped view.
            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that onClick forwards to, replaced on each rebind through setValue.
         */
        public com.gartador.trippass.ui.temp.PushDetailActivity value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.temp.PushDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
}
