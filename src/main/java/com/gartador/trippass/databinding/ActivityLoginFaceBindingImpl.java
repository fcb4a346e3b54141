/*
 * Wires the face-login layout's clickable views to a LoginFaceActivity. setActivity sets dirty bit
 * 0x1 and requests a rebind. executeBindings then takes and clears the flags under the lock and,
 * when bit 0x1 or the full-refresh bit 0x4 is set, installs two listeners that forward taps to the
 * activity's back and face handlers. No LiveData is observed, and the view model is stored but
 * never read by any binding.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class ActivityLoginFaceBindingImpl extends ActivityLoginFaceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // No included layouts; tv_title is found by view id and placed in slot 4, while slots 0 to
        // 3 come from tagged views.
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView3;
    // listeners
    public OnClickListenerImpl mActivityOnClickFaceAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnClickBackAndroidViewViewOnClickListener;

    public ActivityLoginFaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 5-element array, indices 0 to 4, read by position in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityLoginFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.gartador.trippass.custom.CustomTextViewNotoMedium) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the single bit 0x4 and schedules the first
        // pass, so the listeners are set once the activity is known.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 goes to setActivity and 3 to setViewModel; any other id returns false.
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.join.LoginFaceActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.join.viewmodel.LoginFaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls in mask 0x5, so the next pass re-points both listeners at the new activity, or
     * clears them if it is null.
     */
    public void setActivity(@Nullable com.gartador.trippass.ui.join.LoginFaceActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Stores the reference only: no flag is set and no rebind is requested, since executeBindings
     * never reads mViewModel.
     */
    public void setViewModel(@Nullable com.gartador.trippass.ui.join.viewmodel.LoginFaceViewModel ViewModel) {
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
            // Copying and clearing under the lock means a setActivity call during binding sets
            // fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartador.trippass.ui.join.LoginFaceActivity activity = mActivity;
        android.view.View.OnClickListener activityOnClickFaceAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickBackAndroidViewViewOnClickListener = null;

        // 0x5 is the activity bit plus the full-refresh bit; each listener object is created once
        // and reused, with only its target replaced.
        if ((dirtyFlags & 0x5L) != 0) {

                if (activity != null) {
                    // read activity::onClickFace
                    activityOnClickFaceAndroidViewViewOnClickListener = (((mActivityOnClickFaceAndroidViewViewOnClickListener == null) ? (mActivityOnClickFaceAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickFaceAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickBack
                    activityOnClickBackAndroidViewViewOnClickListener = (((mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Back is wired to both mboundView1 and mboundView2, and face to the button
            // mboundView3; a null activity leaves all three with no listener.
            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(activityOnClickFaceAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.LoginFaceActivity value;
        /**
         * setValue returns null for a null activity, so a stub is installed only with a non-null
         * target and onClick needs no null check.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.join.LoginFaceActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onClickFace(arg0);}
    }
        public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.LoginFaceActivity value;
        /**
         * Same pattern, forwarding taps to onClickBack.
         */
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.join.LoginFaceActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onClickBack(arg0);}
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
