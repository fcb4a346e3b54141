/*
 * Wires the three clickable views of the refund agreement layout to click handlers on an
 * AgreeTrafficIcRefundActivity. The constructor maps the layout's views into a six-slot array,
 * keeps slots 0 to 3 as mboundView fields, and marks everything dirty. setActivity stores the
 * activity, raises bit 0x1 and requests a rebind. executeBindings takes and clears the dirty bits
 * under the lock; if bit 0x1 or 0x2 is set, it gives each view one reused listener that forwards
 * clicks to onClickClose, onClickCancel or onClickAgree. A null activity yields null listeners,
 * which removes the click handlers.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class ActivityAgreeTrafficIcRefundBindingImpl extends ActivityAgreeTrafficIcRefundBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that carry an id but no binding expression get slots 4 and 5, after the
        // expression-bound views in 0 to 3; the size 6 passed to mapBindings must cover every
        // slot.
        sViewsWithIds.put(R.id.linearlayout_bottom, 4);
        sViewsWithIds.put(R.id.webview, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView3;
    // listeners
    public OnClickListenerImpl mActivityOnClickCloseAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnClickAgreeAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickCancelAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a changed activity and bit 0x2 a full invalidation. Starting at -1 sets every
     * bit, so the binding counts as pending until the first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public ActivityAgreeTrafficIcRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills one slot per bound view; sViewsWithIds
        // tells it where views found by id go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityAgreeTrafficIcRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag does not stay on the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings touches all three views; if no activity is set
        // by then, that pass assigns null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Dropping a pending 0x1 bit changes nothing, because
                // both bits trigger the same work in executeBindings.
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
        // Variable id 1 goes to setActivity and the method returns true; any other id changes
        // nothing and returns false.
        boolean variableSet = true;
        // 1 is the id of the "activity" variable
        if (1 == variableId) {
            // A value that is not an AgreeTrafficIcRefundActivity throws ClassCastException here.
            setActivity((com.gartador.trippass.ui.traffic.AgreeTrafficIcRefundActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.traffic.AgreeTrafficIcRefundActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1, the activity, changed, before the
        // rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (local field count 0), so no field change
        // ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing inside one lock means a concurrent setActivity either lands in
            // this snapshot or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartador.trippass.ui.traffic.AgreeTrafficIcRefundActivity Activity = mActivity;
        OnClickListenerImpl activityOnClickCloseListener = null;
        OnClickListenerImpl1 activityOnClickAgreeListener = null;
        OnClickListenerImpl2 activityOnClickCancelListener = null;

        // Example: after the constructor (0x2) and setActivity(a) (adds 0x1), the flags are 0x3.
        // This branch then binds all three listeners to a, and the flags are already back to 0.
        if ((dirtyFlags & 0x3L) != 0 && Activity != null) {

                    // The same listener object is reused across passes; setValue only repoints it
                    // at the current activity.
                    if (mActivityOnClickCloseAndroidViewViewOnClickListener == null) {
                        mActivityOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }

                    activityOnClickCloseListener = mActivityOnClickCloseAndroidViewViewOnClickListener.setValue(Activity);

                    if (mActivityOnClickAgreeAndroidViewViewOnClickListener == null) {
                        mActivityOnClickAgreeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }

                    activityOnClickAgreeListener = mActivityOnClickAgreeAndroidViewViewOnClickListener.setValue(Activity);

                    if (mActivityOnClickCancelAndroidViewViewOnClickListener == null) {
                        mActivityOnClickCancelAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }

                    activityOnClickCancelListener = mActivityOnClickCancelAndroidViewViewOnClickListener.setValue(Activity);
        }
        // This also runs when the activity is null; the listeners are still null then, so each
        // view loses its click listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // The ImageView closes; the first button (mboundView2) cancels and the second
            // (mboundView3) agrees.
            this.mboundView1.setOnClickListener(activityOnClickCloseListener);
            this.mboundView2.setOnClickListener(activityOnClickCancelListener);
            this.mboundView3.setOnClickListener(activityOnClickAgreeListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.traffic.AgreeTrafficIcRefundActivity value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.traffic.AgreeTrafficIcRefundActivity value) {
            this.value = value;
            // Returning null for a null activity keeps the view from getting a listener that would
            // call a method on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue hands out the
            // listener only for a non-null activity.
            this.value.onClickClose(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.traffic.AgreeTrafficIcRefundActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.traffic.AgreeTrafficIcRefundActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAgree(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.traffic.AgreeTrafficIcRefundActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.traffic.AgreeTrafficIcRefundActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCancel(arg0); 
        }
    }

}
