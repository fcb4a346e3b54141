/*
 * Maps the main screen's view tree to fields, wires four MainActivity click handlers, and shows or
 * hides three views from two LiveData values on MainViewModel. Setters and LiveData callbacks only
 * OR bits into mDirtyFlags under the object lock and request a rebind. executeBindings later
 * snapshots and clears those bits, recomputes only the affected values and pushes them to the
 * views. Bit 0x1 marks isRealServer changed, 0x2 pushCnt, 0x4 the activity, 0x8 the view model,
 * and 0x10 a full refresh.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Maps view ids to their index in the bindings array that mapBindings fills. The constructor
     * reads toolbar, viewpager, frame_tabs and tabs from indexes 7 to 10.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
        sViewsWithIds.put(R.id.frame_tabs, 9);
        sViewsWithIds.put(R.id.tabs, 10);
    }
    /**
     * These views have bound expressions but no field in the parent class. mboundView3 and
     * mboundView4 share the push click listener and are shown alternately by pushCnt.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.gartador.trippass.custom.CustomTextViewRobotoRegular mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView mboundView4;
    /**
     * Listeners are kept across rebinds and only re-pointed at the current activity through
     * setValue, so a rebind reuses the same four objects.
     */
    public OnClickListenerImpl mActivityOnClickMpmQrScanAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnClickMyAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickTestAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mActivityOnClickPushAndroidViewViewOnClickListener;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an 11-slot array, one more than the highest
        // index read in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots: 0 for isRealServer and 1 for pushCnt,
        // the ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Tags used while mapping are cleared from every bound view; setRootTag then stores this
        // binding on the root view.
        this.ivMypage.setTag(null);
        this.ivQrScan.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.gartador.trippass.custom.CustomTextViewRobotoRegular) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.airbnb.lottie.LottieAnimationView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets listeners and visibility even if no
        // variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, replacing pending bits with 0x10. Every mask tested
                // in executeBindings (0x14, 0x19, 0x1a, 0x1b) contains 0x10, so all groups rerun.
                mDirtyFlags = 0x10L;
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

    /**
     * Dispatches by variable id: 1 is activity and 3 is viewModel, the same ids sent to
     * notifyPropertyChanged. Any other id returns false, which tells the caller the variable is
     * not part of this layout. A value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.main.MainActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.main.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4 so the next pass rebuilds the click listeners. Null is accepted; the next pass
     * then sets every handler to null.
     */
    public void setActivity(@Nullable com.gartador.trippass.ui.main.MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is part of both 0x19 and 0x1a, so both LiveData reads and their registrations are
     * redone against the new view model.
     */
    public void setViewModel(@Nullable com.gartador.trippass.ui.main.viewmodel.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRealServer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPushCnt((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsRealServer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRealServer, int fieldId) {
        // Only fieldId 0 is acted on; it sets bit 0x1 so just the isRealServer group reruns.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelPushCnt(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPushCnt, int fieldId) {
        // Same pattern as the callback above, but for slot 1; it sets bit 0x2 so only the pushCnt
        // group reruns.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsRealServerGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPushCnt = null;
        java.lang.Integer viewModelPushCntGetValue = null;
        boolean viewModelIsRealServerGetValueBoolean = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPushCntGetValue = 0;
        int viewModelIsRealServerGetValueViewGONEViewVISIBLE = 0;
        com.gartador.trippass.ui.main.MainActivity activity = mActivity;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRealServer = null;
        int viewModelPushCntViewGONEViewVISIBLE = 0;
        int viewModelPushCntViewVISIBLEViewGONE = 0;
        com.gartador.trippass.ui.main.viewmodel.MainViewModel viewModel = mViewModel;
        OnClickListenerImpl activityOnClickMpmQrScanAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnClickMyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnClickTestAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityOnClickPushAndroidViewViewOnClickListener = null;

        // 0x14 means the activity changed or everything was invalidated. With a null activity, the
        // four listener locals stay null.
        if ((dirtyFlags & 0x14L) != 0) {
                if (activity != null) {
                    // read activity::onClickMpmQrScan
                    activityOnClickMpmQrScanAndroidViewViewOnClickListener = (mActivityOnClickMpmQrScanAndroidViewViewOnClickListener == null) ? (mActivityOnClickMpmQrScanAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickMpmQrScanAndroidViewViewOnClickListener;
                    // setValue returns the listener itself for a non-null activity, and that is
                    // assigned back to the local.
                    activityOnClickMpmQrScanAndroidViewViewOnClickListener = activityOnClickMpmQrScanAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickMy
                    activityOnClickMyAndroidViewViewOnClickListener = (mActivityOnClickMyAndroidViewViewOnClickListener == null) ? (mActivityOnClickMyAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickMyAndroidViewViewOnClickListener;
                    activityOnClickMyAndroidViewViewOnClickListener = activityOnClickMyAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickTest
                    activityOnClickTestAndroidViewViewOnClickListener = (mActivityOnClickTestAndroidViewViewOnClickListener == null) ? (mActivityOnClickTestAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClickTestAndroidViewViewOnClickListener;
                    activityOnClickTestAndroidViewViewOnClickListener = activityOnClickTestAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickPush
                    activityOnClickPushAndroidViewViewOnClickListener = (mActivityOnClickPushAndroidViewViewOnClickListener == null) ? (mActivityOnClickPushAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityOnClickPushAndroidViewViewOnClickListener;
                    activityOnClickPushAndroidViewViewOnClickListener = activityOnClickPushAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        // 0x1b is the union of the two inner masks. Each inner mask combines its own LiveData bit
        // with the view-model bit and the full-refresh bit.
        if ((dirtyFlags & 0x1bL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isRealServer
                            viewModelIsRealServer = viewModel.isRealServer();
                        }
                        // Runs even without a view model, passing null, so slot 0 stops following
                        // a LiveData from an earlier view model.
                        updateLiveDataRegistration(0, viewModelIsRealServer);

                        if(viewModelIsRealServer!= null) {
                            // read viewModel.isRealServer.getValue()
                            viewModelIsRealServerGetValue = viewModelIsRealServer.getValue();
                        }

                        // read safeUnbox(viewModel.isRealServer.getValue())
                        viewModelIsRealServerGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRealServerGetValue);
                        if((dirtyFlags & 0x19L) != 0) {
                            if(viewModelIsRealServerGetValueBoolean) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                        // the label is hidden on the real server
                        viewModelIsRealServerGetValueViewGONEViewVISIBLE = viewModelIsRealServerGetValueBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.pushCnt
                            viewModelPushCnt = viewModel.getPushCnt();
                        }
                        // Like slot 0 above, this is refreshed with null when there is no view
                        // model, so an old pushCnt stops driving these views.
                        updateLiveDataRegistration(1, viewModelPushCnt);

                        if (viewModelPushCnt != null) {
                            // read viewModel.pushCnt.getValue()
                            viewModelPushCntGetValue = viewModelPushCnt.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pushCnt.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPushCntGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPushCntGetValue);
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelPushCntGetValue != 0) {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x200L;
                            }
                        }
                        // one push icon shows when there are pending pushes, the other when there are none
                        viewModelPushCntViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxViewModelPushCntGetValue != 0 ? android.view.View.GONE : android.view.View.VISIBLE;
                        viewModelPushCntViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelPushCntGetValue != 0 ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // Both mboundView3 and mboundView4 get the push listener, so whichever of the two is
        // visible opens the same handler.
        if ((dirtyFlags & 0x14L) != 0) {
            this.ivMypage.setOnClickListener(activityOnClickMyAndroidViewViewOnClickListener);
            this.ivQrScan.setOnClickListener(activityOnClickMpmQrScanAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityOnClickTestAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(activityOnClickPushAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(activityOnClickPushAndroidViewViewOnClickListener);
        }
        // Views are touched only for the groups whose bits were dirty. For example, a pushCnt
        // change alone (0x2) skips the listeners and mboundView1.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView1.setVisibility(viewModelIsRealServerGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView3.setVisibility(viewModelPushCntViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelPushCntViewVISIBLEViewGONE);
        }
    }

    /**
     * Each listener forwards a click to one MainActivity method through value. onClick
     * dereferences value, so setValue must have received a non-null activity before the listener
     * is attached.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public com.gartador.trippass.ui.main.MainActivity value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.main.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickMpmQrScan(view);
        }
    }
    /**
     * Attached to ivMypage; forwards clicks to onClickMy.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        public com.gartador.trippass.ui.main.MainActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.main.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickMy(view);
        }
    }
    /**
     * Attached to mboundView2; forwards clicks to onClickTest.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        public com.gartador.trippass.ui.main.MainActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.main.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickTest(view);
        }
    }
    /**
     * Attached to both mboundView3 and mboundView4; forwards clicks to onClickPush.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        public com.gartador.trippass.ui.main.MainActivity value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.main.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickPush(view);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
