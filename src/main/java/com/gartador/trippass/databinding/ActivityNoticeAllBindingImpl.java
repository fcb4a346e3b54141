/*
 * Binds the notice-list layout. It finds the root LinearLayout, an ImageView, the title TextView
 * and the RecyclerView, and keeps the ImageView's click listener aimed at the current
 * NoticeAllActivity. setActivity and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, and rebuilds the listener when
 * the activity bit (0x1) or the full-refresh bit (0x4) is set. The viewModel bit (0x2) is never
 * set, and the mask 0x5 leaves it out.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class ActivityNoticeAllBindingImpl extends ActivityNoticeAllBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array that mapBindings fills: tv_title goes to slot 2 and
     * recycler_notice to slot 3. Slot 0 (the root) and slot 1 (the ImageView) are found by their
     * binding tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.recycler_notice, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    // listeners
    public OnClickListenerImpl mActivityOnClickBackAndroidViewViewOnClickListener;

    public ActivityNoticeAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityNoticeAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view. invalidateAll then marks everything dirty, so the
        // first executeBindings sets the listener even if no activity has been given yet.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value with just
                // 0x4. That bit alone makes the 0x5 test in executeBindings pass.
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
        // Id 1 goes to setActivity and id 3 goes to setViewModel. Any other id returns false. A
        // value of the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.home.NoticeAllActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.home.viewmodel.NoticeAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.home.NoticeAllActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.home.viewmodel.NoticeAllViewModel ViewModel) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, so this setter
        // by itself never changes a view.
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
            // Reads and clears the flags in one locked step. A setter that runs during this pass
            // therefore leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartador.trippass.ui.home.NoticeAllActivity activity = mActivity;
        OnClickListenerImpl activityOnClickBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {

                if (activity != null) {
                    // read activity::onClickBack
                    if (mActivityOnClickBackAndroidViewViewOnClickListener == null) {
                        mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The listener object is built once and then reused, and only its target
                    // changes. With a null activity the local stays null, and
                    // setOnClickListener(null) removes the old handler. For example, construction
                    // leaves the flags at 0x4, setActivity makes them 0x5, and 0x5 & 0x5 is
                    // nonzero, so the listener is attached.
                    activityOnClickBackAndroidViewViewOnClickListener = mActivityOnClickBackAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.home.NoticeAllActivity value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.home.NoticeAllActivity value) {
            this.value = value;
            // Returns null for a null activity, so the view gets no listener rather than one with
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
