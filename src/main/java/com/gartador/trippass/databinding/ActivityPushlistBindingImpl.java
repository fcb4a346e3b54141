/*
 * Drives the push list screen from its activity and view model. Setting either variable raises its
 * own dirty bit and requests a rebind. The view model's pushCnt LiveData is registered as local
 * field 0, so each change reaches onFieldChange and raises the count bit. executeBindings takes
 * the bits, rebuilds the back and delete-all listeners when the activity bit is set, and on the
 * count or view model bit shows either the empty-state row or the list with its delete button.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;

public class ActivityPushlistBindingImpl extends ActivityPushlistBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is found by id, in slot 6; slots 0 to 5 are the tagged views.
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    // variables
    public OnClickListenerImpl mActivityOnClickBackAndroidViewViewOnClickListener;
    /**
     * Listener objects kept across rebinds, one per activity handler, so a new activity only
     * re-points them.
     */
    public OnClickListenerImpl1 mActivityOnClickDeleteAllAndroidViewViewOnClickListener;

    public ActivityPushlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityPushlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that updateLiveDataRegistration(0, ...) fills
        // with pushCnt.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // linearEmpty and recycler carry binding tags because their visibility is bound, so their
        // tags are cleared just like the unnamed views.
        this.linearEmpty.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-bindings bit; it lies in both mask 0xa and mask 0xd, so the first
                // executeBindings sets listeners and visibilities in one pass.
                mDirtyFlags = 0x8L;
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
        // Ids 1 and 3 are the variable ids named below; other ids return false, and a value of the
        // wrong class throws ClassCastException.
        boolean variableSet = true;
        // 1: activity, 3: viewModel
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.temp.PushListActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.temp.PushListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.temp.PushListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0xa, so a new activity rebuilds the listeners without
            // re-reading the count.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.temp.PushListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in mask 0xd, so a new view model re-registers pushCnt and recomputes
            // the visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPushCnt((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPushCnt(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPushCnt, int fieldId) {
        // fieldId 0 is a change of the whole value; returning true makes the base class schedule a
        // rebind with bit 0x1 raised, which mask 0xd catches.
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
            // Taking and resetting the bits under the lock lets changes that land during binding
            // raise fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartador.trippass.ui.temp.PushListActivity activity = mActivity;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPushCnt = null;
        com.gartador.trippass.ui.temp.PushListViewModel viewModel = mViewModel;
        java.lang.Integer viewModelPushCntGetValue = null;
        OnClickListenerImpl activityOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnClickDeleteAllAndroidViewViewOnClickListener = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPushCntGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPushCntGetValueViewVISIBLEViewGONE = 0;
        boolean emptyGetter = false;
        int emptyGetterViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xaL) != 0) {
            // read activity::onClickBack
            if (activity != null) {


                // Both listeners are built only for a non-null activity; with a null activity the
                // locals stay null, and the views' click listeners are cleared further down.
                if (mActivityOnClickBackAndroidViewViewOnClickListener == null) {
                    mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    activityOnClickBackAndroidViewViewOnClickListener = mActivityOnClickBackAndroidViewViewOnClickListener.setValue( activity );
                } else {
                    activityOnClickBackAndroidViewViewOnClickListener = mActivityOnClickBackAndroidViewViewOnClickListener.setValue( activity );
                }
            // read activity::onClickDeleteAll


                if (mActivityOnClickDeleteAllAndroidViewViewOnClickListener == null) {
                    mActivityOnClickDeleteAllAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    activityOnClickDeleteAllAndroidViewViewOnClickListener = mActivityOnClickDeleteAllAndroidViewViewOnClickListener.setValue( activity );
                } else {
                    activityOnClickDeleteAllAndroidViewViewOnClickListener = mActivityOnClickDeleteAllAndroidViewViewOnClickListener.setValue( activity );
                }
        }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.pushCnt
            viewModelPushCnt = null;
            if (viewModel != null) {
                // read viewModel::pushCnt
                viewModelPushCnt = viewModel.getPushCnt();
            }
            // Registering on every pass moves the observer to the current view model's LiveData,
            // or detaches it when viewModel or pushCnt is null.
            updateLiveDataRegistration(0, viewModelPushCnt);


            // The value can be null before anything is posted; safeUnbox below turns a null
            // Integer into 0.
            if (viewModelPushCnt != null) {
                // read viewModel.pushCnt.getValue()
                viewModelPushCntGetValue = viewModelPushCnt.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pushCnt.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelPushCntGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPushCntGetValue);
            // a zero count means the list is empty
            emptyGetter = androidxDatabindingViewDataBindingSafeUnboxViewModelPushCntGetValue == 0;
            // Records the branch in the local copy only: bits 0x20 and 0x40 for an empty list,
            // 0x10 and 0x80 otherwise.
            if((dirtyFlags & 0xdL) != 0) {
                if(emptyGetter) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x80L;
                }
            }
            // read safeUnbox(viewModel.pushCnt.getValue()) != 0 ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxViewModelPushCntGetValueViewVISIBLEViewGONE = ((!emptyGetter) ? (View.VISIBLE) : (View.GONE));
            // read safeUnbox(viewModel.pushCnt.getValue()) == 0 ? View.VISIBLE : View.GONE
            emptyGetterViewVISIBLEViewGONE = ((emptyGetter) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: pushCnt holding 3 gives emptyGetter false, so linearEmpty goes GONE while the
        // recycler and delete button go VISIBLE; a null view model, LiveData or value unboxes to 0
        // and gives the reverse.
        if ((dirtyFlags & 0xdL) != 0) {

            this.linearEmpty.setVisibility(emptyGetterViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelPushCntGetValueViewVISIBLEViewGONE);
            this.recycler.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelPushCntGetValueViewVISIBLEViewGONE);
        }
        // Back goes to both header views, and delete-all goes to the image whose visibility
        // follows the count, so delete-all is hidden while the list is empty.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(activityOnClickDeleteAllAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pushCnt
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that onClick forwards onClickBack to, replaced on each rebind.
         */
        public com.gartador.trippass.ui.temp.PushListActivity value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.temp.PushListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwarding to onClickDeleteAll; each class targets
     * one handler, so two are needed.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.temp.PushListActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.temp.PushListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDeleteAll(arg0); 
        }
    }
}
