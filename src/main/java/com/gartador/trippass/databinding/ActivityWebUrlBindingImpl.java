/*
 * Connects the URL web layout to a WebUrlActivity: the back icon calls onClickBack and the
 * floating frame calls onClickFloat. The constructor resolves seven views and schedules a first
 * bind, setActivity records the activity and schedules another, and executeBindings assigns the
 * two cached listeners. mDirtyFlags, read and written only under synchronized(this), is the state
 * these steps share.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class ActivityWebUrlBindingImpl extends ActivityWebUrlBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views get slots 3 to 6 after the tagged root (0), back icon (1) and floating
        // frame (2). The super call below relies on exactly these indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_title, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.webview, 5);
        sViewsWithIds.put(R.id.tv_float, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Back icon at index 1, which receives onClickBack.
     */
    @NonNull
    public final android.widget.ImageView mboundView1;
    // listeners
    public OnClickListenerImpl mActivityOnClickBackAndroidViewViewOnClickListener;
    /**
     * Cached listeners, created on the first bind with a non-null activity and reused afterwards.
     */
    public OnClickListenerImpl1 mActivityOnClickFloatAndroidViewViewOnClickListener;

    public ActivityWebUrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once to fill a 7-slot bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityWebUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base fields are passed in declaration order from slots 3, 2, 6, 4 and 5. The 0 means
        // no observable fields are watched, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        // framelayoutFloat is tagged because it carries a listener, so its tag is cleared like the
        // root's and the back icon's.
        this.framelayoutFloat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last so the rebind it schedules sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the catch-all bit, which replaces the all-ones initial value and any
                // pending activity bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until the first bind clears the flags, and again after setActivity.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the activity, is handled. Other ids return false, and a value of the wrong
        // type fails at the cast.
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.home.WebUrlActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.home.WebUrlActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // OR-ed under the same lock executeBindings uses, so a change during a bind triggers a
            // later pass.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Clears the flags in the same locked step that reads them, so changes made during
            // this bind set fresh flags.
            mDirtyFlags = 0;
        }
        com.gartador.trippass.ui.home.WebUrlActivity activity = mActivity;
        OnClickListenerImpl activityOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnClickFloatAndroidViewViewOnClickListener = null;

        // Either bit forces the full update. For example, after setActivity on a bound view the
        // flags are 0x1, and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null activity both locals stay null and the calls below remove the click
                // listeners.
                if (activity != null) {
                    // read activity::onClickBack
                    if (mActivityOnClickBackAndroidViewViewOnClickListener == null) {
                        mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    activityOnClickBackAndroidViewViewOnClickListener = mActivityOnClickBackAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickFloat
                    if (mActivityOnClickFloatAndroidViewViewOnClickListener == null) {
                        mActivityOnClickFloatAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    activityOnClickFloatAndroidViewViewOnClickListener = mActivityOnClickFloatAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.framelayoutFloat.setOnClickListener(activityOnClickFloatAndroidViewViewOnClickListener);
            // The floating frame gets onClickFloat and the back icon gets onClickBack.
            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.home.WebUrlActivity value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.home.WebUrlActivity value) {
            this.value = value;
            // Returns null for a null activity, so the view is left without a listener rather than
            // holding one that would call into null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // There is no null check because this listener is only installed after setValue with a
            // non-null activity.
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl, forwarding clicks on the floating frame to onClickFloat.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.home.WebUrlActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.home.WebUrlActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFloat(arg0); 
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
