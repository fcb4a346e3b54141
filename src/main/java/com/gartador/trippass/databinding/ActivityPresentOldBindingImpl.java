/*
 * Binds the views of one screen to a PresentOldActivity and a PresentOldViewModel. The two setters
 * and six LiveData change callbacks set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views whose inputs are marked. The view
 * model's LiveData values drive an amount text, the visibility of two views and the enabled state
 * of two buttons. The activity supplies click handlers through cached listener objects. Reads
 * follow && short-circuiting, so checkMoney and checkName are fetched only when the conditions
 * before them hold.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class ActivityPresentOldBindingImpl extends ActivityPresentOldBinding  {

    /**
     * No included layouts, so mapBindings has no child bindings to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that have an id but no binding expression their own slots (10, 11, 12) in
        // the bindings array, so the constructor can pass them to the base class by those indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.et_id, 11);
        sViewsWithIds.put(R.id.et_price, 12);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.ImageView mboundView6;
    @NonNull
    public final android.widget.ImageView mboundView7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView9;
    // cached click listeners
    public OnClickListenerImpl mActivityOnClickPresentAndroidViewViewOnClickListener;
    /**
     * Each cached listener field, including the one above, is created the first time
     * executeBindings needs it and reused on later passes; only the activity it points to is
     * replaced.
     */
    public OnClickListenerImpl1 mActivityOnClickBackAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickAuthAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mActivityOnClickSearchAndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mActivityOnClickQrAndroidViewViewOnClickListener;

    /**
     * Walks the inflated tree once into a 13-slot array: slots 0 to 9 for the views bound here and
     * 10 to 12 for the ids in sViewsWithIds.
     */
    public ActivityPresentOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityPresentOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed-field slots, one per LiveData (0 to 5 in onFieldChange);
        // slots 11, 12 and 10 go to the base class in that order.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (com.gartador.trippass.custom.CustomTextViewNotoMedium) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // setTag(null) clears the marker tag that mapBindings used to find the view, leaving the
        // tag free once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag attaches this binding to the root view; invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x100 rather than OR-ing it in, because every branch mask in executeBindings
     * contains 0x100 and so one bit makes the next pass recompute every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any set bit means work is waiting; there are no child bindings to ask as well.
     */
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
     * Returns false for any id other than 1 or 3, so a caller can tell that the variable does not
     * belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: activity, 3: viewModel
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.wallet.PresentOldActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.wallet.viewmodel.PresentOldViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 only matches the listener mask 0x140, so a new activity rewires click handlers and
     * leaves the view-model-driven views alone.
     */
    public void setActivity(@Nullable com.gartador.trippass.ui.wallet.PresentOldActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in every view-model mask, so a new model makes each LiveData be read again and
     * re-registered against it.
     */
    public void setViewModel(@Nullable com.gartador.trippass.ui.wallet.viewmodel.PresentOldViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration. A true result tells the
     * base class to schedule a rebind. Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckMoney((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMoney((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCompleteAuth((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCheckId((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCheckName((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAuth((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, counts: it sets bit 0x1, which reaches the
     * present-button logic through mask 0x199. Other ids leave the flags unchanged and return
     * false.
     */
    public final boolean onChangeViewModelCheckMoney(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass re-read money and reset the amount text through mask 0x182.
     */
    public final boolean onChangeViewModelMoney(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds mask 0x184, the visibility of views 7 and 8.
     */
    public final boolean onChangeViewModelCompleteAuth(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCompleteAuth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds mask 0x199, which starts the checkId, checkMoney, checkName chain.
     */
    public final boolean onChangeViewModelCheckId(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is also in mask 0x199. checkName is only re-read if checkId and checkMoney are both
     * true at that point.
     */
    public final boolean onChangeViewModelCheckName(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds mask 0x1a0, the enabled state of view 8.
     */
    public final boolean onChangeViewModelAuth(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAuth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock, so a change that arrives during the pass
     * sets fresh bits for the next pass instead of being erased.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, 0, false) are what the views receive when viewModel is null or a
        // branch is skipped.
        java.lang.String viewModelConvertCommaDelegate = null;
        int viewModelMoneyGetValue = 0;
        boolean viewModelCheckNameGetValue = false;
        boolean viewModelAuthGetValue = false;
        int viewModelCompleteAuthVROnAViewGONEOverrideIntegerViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMoney = null;
        com.gartador.trippass.ui.wallet.viewmodel.PresentOldViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheckName = null;
        boolean viewModelCompleteAuthGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheckId = null;
        com.gartador.trippass.ui.wallet.PresentOldActivity activity = mActivity;
        android.view.View.OnClickListener activityOnClickPresentAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickBackAndroidViewViewOnClickListener = null;
        boolean viewModelCheckIdViewModelCheckMoneyGetValue = false;
        boolean viewModelCheckMoneyViewModelCheckNameGetValue = false;
        boolean viewModelCheckIdGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheckMoney = null;
        android.view.View.OnClickListener activityOnClickAuthAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCompleteAuth = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAuth = null;
        boolean viewModelCheckMoneyGetValue = false;
        android.view.View.OnClickListener activityOnClickSearchAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickQrAndroidViewViewOnClickListener = null;

        // This runs on an activity change or a full invalidate. setValue returns null when
        // activity is null, so every view then gets a null listener.
        if ((dirtyFlags & 0x140L) != 0) {
            // read activity ? activity::onClickPresent : null
            activityOnClickPresentAndroidViewViewOnClickListener = ((activity != null) ? (((mActivityOnClickPresentAndroidViewViewOnClickListener == null) ? (mActivityOnClickPresentAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickPresentAndroidViewViewOnClickListener).setValue(activity)) : null);
            // read activity ? activity::onClickBack : null
            activityOnClickBackAndroidViewViewOnClickListener = ((activity != null) ? (((mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(activity)) : null);
            // read activity ? activity::onClickAuth : null
            activityOnClickAuthAndroidViewViewOnClickListener = ((activity != null) ? (((mActivityOnClickAuthAndroidViewViewOnClickListener == null) ? (mActivityOnClickAuthAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClickAuthAndroidViewViewOnClickListener).setValue(activity)) : null);
            // read activity ? activity::onClickSearch : null
            activityOnClickSearchAndroidViewViewOnClickListener = ((activity != null) ? (((mActivityOnClickSearchAndroidViewViewOnClickListener == null) ? (mActivityOnClickSearchAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityOnClickSearchAndroidViewViewOnClickListener).setValue(activity)) : null);
            // read activity ? activity::onClickQr : null
            activityOnClickQrAndroidViewViewOnClickListener = ((activity != null) ? (((mActivityOnClickQrAndroidViewViewOnClickListener == null) ? (mActivityOnClickQrAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mActivityOnClickQrAndroidViewViewOnClickListener).setValue(activity)) : null);
        }
        // 0x1bf is every bit except 0x40, so any view-model-side change enters this block.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Example: only money changed, so the flags are 0x2. That matches 0x182 but not 0x184,
            // 0x199 or 0x1a0, so only the amount text is refreshed.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.money
                        viewModelMoney = viewModel.getMoney();
                    }
                    // Registering slot 1 against the current money LiveData is what later routes
                    // its changes to onChangeViewModelMoney.
                    updateLiveDataRegistration(1, viewModelMoney);


                    // read viewModel.money.getValue()
                    viewModelMoneyGetValue = ViewDataBinding.safeUnbox((viewModelMoney != null) ? viewModelMoney.getValue() : null);


                    if (viewModel != null) {
                        // convertComma formats the unboxed amount. A null money value reaches it
                        // as 0 through safeUnbox.
                        viewModelConvertCommaDelegate = viewModel.convertComma(viewModelMoneyGetValue);
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.completeAuth
                        viewModelCompleteAuth = viewModel.getCompleteAuth();
                    }
                    // Slot 2 links completeAuth changes to onChangeViewModelCompleteAuth.
                    updateLiveDataRegistration(2, viewModelCompleteAuth);


                    // read viewModel.completeAuth.getValue()
                    viewModelCompleteAuthGetValue = ViewDataBinding.safeUnbox((viewModelCompleteAuth != null) ? viewModelCompleteAuth.getValue() : null);

                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelCompleteAuthGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.completeAuth.getValue() ? View.GONE : View.VISIBLE
                    viewModelCompleteAuthVROnAViewGONEOverrideIntegerViewVISIBLE = ((viewModelCompleteAuthGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // checkMoney and checkName bits are in this mask as well, because a change to any of
            // the three can change the present button's enabled state.
            if ((dirtyFlags & 0x199L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkId
                        viewModelCheckId = viewModel.getCheckId();
                    }
                    updateLiveDataRegistration(3, viewModelCheckId);


                    // read viewModel.checkId.getValue()
                    viewModelCheckIdGetValue = ViewDataBinding.safeUnbox((viewModelCheckId != null) ? viewModelCheckId.getValue() : null);

                // 0x1000 marks checkId as true, which is the only case in which checkMoney is
                // fetched below.
                if((dirtyFlags & 0x199L) != 0) {
                    if(viewModelCheckIdGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.auth
                        viewModelAuth = viewModel.getAuth();
                    }
                    // Slot 5 links auth changes to onChangeViewModelAuth.
                    updateLiveDataRegistration(5, viewModelAuth);


                    // read viewModel.auth.getValue()
                    viewModelAuthGetValue = ViewDataBinding.safeUnbox((viewModelAuth != null) ? viewModelAuth.getValue() : null);
            }
        }
        // checkMoney is fetched and registered only when checkId is true. Otherwise
        // viewModelCheckMoneyGetValue stays false, which gives the same AND result without reading
        // it.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.checkMoney
                    viewModelCheckMoney = viewModel.getCheckMoney();
                }
                updateLiveDataRegistration(0, viewModelCheckMoney);


                // read viewModel.checkMoney.getValue()
                viewModelCheckMoneyGetValue = ViewDataBinding.safeUnbox((viewModelCheckMoney != null) ? viewModelCheckMoney.getValue() : null);
        }
        // Example: checkId true, checkMoney false gives false and sets 0x200, so checkName is not
        // read.
        if ((dirtyFlags & 0x199L) != 0) {

                // read viewModel.checkId.getValue() && viewModel.checkMoney.getValue()
                viewModelCheckIdViewModelCheckMoneyGetValue = ((viewModelCheckIdGetValue) ? (viewModelCheckMoneyGetValue) : (false));

                if((dirtyFlags & 0x199L) != 0) {
                    // 0x400 marks checkId && checkMoney as true and gates the checkName read.
                    if(viewModelCheckIdViewModelCheckMoneyGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        // checkName is reached only through bit 0x400, that is, only when both earlier checks are
        // true.
        if ((dirtyFlags & 0x400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.checkName
                    viewModelCheckName = viewModel.getCheckName();
                }
                updateLiveDataRegistration(4, viewModelCheckName);


                // read viewModel.checkName.getValue()
                viewModelCheckNameGetValue = ViewDataBinding.safeUnbox((viewModelCheckName != null) ? viewModelCheckName.getValue() : null);
        }

        // Both views share one computed visibility, so they are hidden and shown together.
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView7.setVisibility(viewModelCompleteAuthVROnAViewGONEOverrideIntegerViewVISIBLE);
            this.mboundView8.setVisibility(viewModelCompleteAuthVROnAViewGONEOverrideIntegerViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // auth decides whether view 8 can be tapped. A null auth value unboxes to false and
            // disables it.
            this.mboundView8.setEnabled(viewModelAuthGetValue);
        }
        // Example: checkId true, checkMoney true, checkName false sets 0x1000 and 0x400, reads
        // checkName as false, and gives false here.
        if ((dirtyFlags & 0x199L) != 0) {

                // read viewModel.checkId.getValue() && viewModel.checkMoney.getValue() && viewModel.checkName.getValue()
                viewModelCheckMoneyViewModelCheckNameGetValue = ((viewModelCheckIdViewModelCheckMoneyGetValue) ? (viewModelCheckNameGetValue) : (false));
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Views 1 and 2 go back. Views 3, 4 and 6 open the QR handler. View 7 searches. Button
            // 8 authenticates and button 9 presents.
            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(activityOnClickQrAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(activityOnClickQrAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(activityOnClickQrAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(activityOnClickSearchAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(activityOnClickAuthAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(activityOnClickPresentAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The TextViewBindingAdapter handles a null string, which happens when no view model
            // is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelConvertCommaDelegate);
        }
        if ((dirtyFlags & 0x199L) != 0) {

            // Button 9 is enabled only when all three checks are true.
            this.mboundView9.setEnabled(viewModelCheckMoneyViewModelCheckNameGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that receives clicks; executeBindings replaces it on each listener pass.
         */
        public com.gartador.trippass.ui.wallet.PresentOldActivity value;
        /**
         * Returning null for a null activity lets executeBindings install no listener instead of
         * one that points at nothing.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.wallet.PresentOldActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged to the activity's present handler.
            this.value.onClickPresent(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.PresentOldActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.wallet.PresentOldActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onClickBack; it is bound to views 1 and 2.
            this.value.onClickBack(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.PresentOldActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.wallet.PresentOldActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onClickAuth; it is bound to button 8.
            this.value.onClickAuth(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.PresentOldActivity value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.wallet.PresentOldActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onClickSearch; it is bound to view 7.
            this.value.onClickSearch(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.PresentOldActivity value;
        public OnClickListenerImpl4 setValue(com.gartador.trippass.ui.wallet.PresentOldActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onClickQr; it is shared by views 3, 4 and 6.
            this.value.onClickQr(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
