/*
 * Binds the step-4 views to data. It watches five Boolean LiveData values of the view model and
 * turns them into view visibility, background colors and the enabled state of mboundView7, and it
 * also wires three fragment click handlers. Setters and LiveData callbacks do no view work
 * themselves; they only OR bits into mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the object's lock and recomputes only the groups they touch. Bits
 * 0x1 to 0x10 stand for LiveData slots 0 to 4, 0x20 for the fragment, 0x40 for the view model and
 * 0x80 for a full refresh. As a result, swapping the view model re-reads all five values, while
 * one LiveData change updates a single view.
 */
package com.gartador.trippass.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class FragmentJoinEmailStep4BindingImpl extends FragmentJoinEmailStep4Binding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the two EditText ids into binding slots 8 and 9, which the array constructor reads
        // back as etId and etRecommenderCode.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_id, 8);
        sViewsWithIds.put(R.id.et_recommender_code, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.view.View mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.view.View mboundView6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView7;
    // variables
    public OnClickListenerImpl mFragmentOnClickNextAndroidViewViewOnClickListener;
    /**
     * The three cached listeners, one per click handler, are created the first time
     * executeBindings needs them. After that they are reused, with only their target fragment
     * swapped through setValue.
     */
    public OnClickListenerImpl1 mFragmentOnClickBackAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mFragmentOnClickClearAndroidViewViewOnClickListener;

    /**
     * mapBindings gathers the layout's ten bound views into an array indexed 0 to 9, and the
     * second constructor takes the views from that array.
     */
    public FragmentJoinEmailStep4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentJoinEmailStep4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 matches the five observed LiveData slots, cases 0 to 4 in onFieldChange.
        // Array indices 8, 9 and 2 become etId, etRecommenderCode and ivBack.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // that view finds this same object.
        setRootTag(root);
        // Marks everything dirty so the first pass of executeBindings fills every view from the
        // current variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. Every mask tested in executeBindings includes
                // 0x80, so every group runs on the next pass.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings rather than calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is still waiting, because only executeBindings resets the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 2 and 3 are the same ids that setFragment and setViewModel pass to
     * notifyPropertyChanged. An unknown id returns false and changes nothing, while an object of
     * the wrong class for a known id fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((com.gartador.trippass.ui.join.JoinEmailStep4Fragment) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.join.viewmodel.JoinEmailStep4ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.gartador.trippass.ui.join.JoinEmailStep4Fragment Fragment) {
        this.mFragment = Fragment;
        // 0x20 falls inside mask 0xa0 but outside 0xdf. The next pass therefore redoes only the
        // click listeners and skips every view-model block.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.gartador.trippass.ui.join.viewmodel.JoinEmailStep4ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // 0x40 is part of every view-model mask from 0xc1 to 0xd0, so a new view model makes the
        // next pass re-read and re-register all five LiveData values.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when the LiveData observed in slot localFieldId emits. Each slot number matches the
        // one given to updateLiveDataRegistration in executeBindings, so each case sets the dirty
        // bit of its own group.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasFocusId((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCantUseId((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsBlankId((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsComplete((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelHasFocusRecomenderCode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // A slot outside 0 to 4 is ignored and reported as unchanged.
        return false;
    }
    public final boolean onChangeViewModelHasFocusId(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasFocusId, int fieldId) {
        // A fieldId of 0 means the LiveData's value itself changed. Only then is bit 0x1 set and
        // true returned, which tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsCantUseId(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCantUseId, int fieldId) {
        // Applies the same rule for slot 1, setting bit 0x2, which drives the visibility of
        // mboundView5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsBlankId(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBlankId, int fieldId) {
        // Sets bit 0x4, which drives the visibility of mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsComplete(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsComplete, int fieldId) {
        // Sets bit 0x8, which drives the enabled state of mboundView7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHasFocusRecomenderCode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasFocusRecomenderCode, int fieldId) {
        // Sets bit 0x10, which drives the background color of mboundView6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock means a change that arrives while views
        // are updating sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A skipped group leaves its locals at null, false or 0. Each view update at the end is
        // gated by the same mask as the block that filled its value, so those defaults never reach
        // a view.
        java.lang.Boolean isBlankIdValueGet = null;
        java.lang.Boolean isCantUseIdValueGet = null;
        boolean isBlankIdBooleanXFF = false;
        boolean isCantUseIdValueGet_1 = false;
        java.lang.Boolean hasFocusIdValueGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCantUseId = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBlankId = null;
        // Reads the variables once, so every block in this pass works with the same fragment and
        // view model instances.
        com.gartador.trippass.ui.join.JoinEmailStep4Fragment fragment = mFragment;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsComplete = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasFocusRecomenderCodeValueGet = false;
        com.gartador.trippass.ui.join.viewmodel.JoinEmailStep4ViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasFocusId = null;
        java.lang.Boolean hasFocusRecomenderCodeValueGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasFocusRecomenderCode = null;
        java.lang.Boolean isCompleteValueGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxHasFocusRecomenderCodeValueGetColorColor171c61AndroidxDatabindingViewDataBindingSafeUnboxHasFocusRecomenderCodeValueGetColorColorEff0f5Color171c61ColorEff0f5 = 0;
        boolean isCompleteValueGet_ = false;
        int mboundView3AndroidxDatabindingViewDataBindingSafeUnboxIsBlankIdValueGetViewVISIBLEViewGONE = 0;
        int hasFocusIdValueGetColorColor171c61HasFocusIdValueGetColorColorEff0f5Color171c61ColorEff0f5 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasFocusIdValueGet = false;
        OnClickListenerImpl2 fragmentOnClickClearAndroidViewViewOnClickListener = null;
        OnClickListenerImpl fragmentOnClickNextAndroidViewViewOnClickListener = null;
        int mboundView5AndroidxDatabindingViewDataBindingSafeUnboxIsCantUseIdValueGetViewVISIBLEViewGONE = 0;
        OnClickListenerImpl1 fragmentOnClickBackAndroidViewViewOnClickListener = null;

        // 0xa0 is the fragment bit 0x20 plus the full-refresh bit 0x80.
        if ((dirtyFlags & 0xa0L) != 0) {

                // With a null fragment the three listener locals stay null. The final block then
                // clears the click listeners on ivBack, mboundView1, mboundView3 and mboundView7.
                if (fragment != null) {
                    // read fragment::onClickNext
                    fragmentOnClickNextAndroidViewViewOnClickListener = (((mFragmentOnClickNextAndroidViewViewOnClickListener == null) ? (mFragmentOnClickNextAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickNextAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickBack
                    fragmentOnClickBackAndroidViewViewOnClickListener = (((mFragmentOnClickBackAndroidViewViewOnClickListener == null) ? (mFragmentOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnClickBackAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickClear
                    fragmentOnClickClearAndroidViewViewOnClickListener = (((mFragmentOnClickClearAndroidViewViewOnClickListener == null) ? (mFragmentOnClickClearAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnClickClearAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // 0xdf covers the view-model bit, the full-refresh bit and the five LiveData bits, leaving
        // out only the fragment bit 0x20.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Example: if only hasFocusId emits, the flags are 0x1 and this is the only block that
            // runs. The pass then ends by recoloring mboundView4 and touches no other view.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasFocusId
                        viewModelHasFocusId = viewModel.getHasFocusId();
                    }
                    // Moves observer slot 0 to the LiveData just read, or drops the observer when
                    // that LiveData is null, so onFieldChange follows the view model that is now
                    // bound.
                    updateLiveDataRegistration(0, viewModelHasFocusId);


                    // A null view model or null value leaves this Boolean null. safeUnbox turns
                    // null into false, so mboundView4 gets the unfocused color.
                    if (viewModelHasFocusId != null) {
                        // read viewModel.hasFocusId.getValue()
                        hasFocusIdValueGet = viewModelHasFocusId.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasFocusId.getValue())
                androidxDatabindingViewDataBindingSafeUnboxHasFocusIdValueGet = androidx.databinding.ViewDataBinding.safeUnbox(hasFocusIdValueGet);


                if ((dirtyFlags & 0xc1L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxHasFocusIdValueGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, safeUnbox(viewModel.hasFocusId.getValue()) ? R.color.color_171c61 : R.color.color_eff0f5)
                    hasFocusIdValueGetColorColor171c61HasFocusIdValueGetColorColorEff0f5Color171c61ColorEff0f5 = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, androidxDatabindingViewDataBindingSafeUnboxHasFocusIdValueGet ? R.color.color_171c61 : R.color.color_eff0f5);
            }
            // Repeats the same steps for slot 1: true shows mboundView5, while false or null hides
            // it with View.GONE.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCantUseId
                        viewModelIsCantUseId = viewModel.isCantUseId();
                    }
                    // Slot 1 here must match case 1 in onFieldChange, which sets bit 0x2.
                    updateLiveDataRegistration(1, viewModelIsCantUseId);


                    if (viewModelIsCantUseId != null) {
                        // read viewModel.isCantUseId.getValue()
                        isCantUseIdValueGet = viewModelIsCantUseId.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCantUseId.getValue())
                isCantUseIdValueGet_1 = androidx.databinding.ViewDataBinding.safeUnbox(isCantUseIdValueGet);


                if ((dirtyFlags & 0xc2L) != 0) {
                    if(isCantUseIdValueGet_1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(viewModel.isCantUseId.getValue()) ? View.VISIBLE : View.GONE
                    mboundView5AndroidxDatabindingViewDataBindingSafeUnboxIsCantUseIdValueGetViewVISIBLEViewGONE = ((isCantUseIdValueGet_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 2 is inverted: mboundView3 is visible only while isBlankId is not true. A null
            // value unboxes to false, so the view is shown.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBlankId
                        viewModelIsBlankId = viewModel.isBlankId();
                    }
                    // Slot 2 pairs with case 2 in onFieldChange and bit 0x4.
                    updateLiveDataRegistration(2, viewModelIsBlankId);


                    if (viewModelIsBlankId != null) {
                        // read viewModel.isBlankId.getValue()
                        isBlankIdValueGet = viewModelIsBlankId.getValue();
                    }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBlankId.getValue())
                isBlankIdBooleanXFF = !androidx.databinding.ViewDataBinding.safeUnbox(isBlankIdValueGet);


                if ((dirtyFlags & 0xc4L) != 0) {
                    if(isBlankIdBooleanXFF) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read !safeUnbox(viewModel.isBlankId.getValue()) ? View.VISIBLE : View.GONE
                    mboundView3AndroidxDatabindingViewDataBindingSafeUnboxIsBlankIdValueGetViewVISIBLEViewGONE = ((isBlankIdBooleanXFF) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 3 computes no view property here. Its unboxed value goes straight to
            // setEnabled, and a null value leaves mboundView7 disabled.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isComplete
                        viewModelIsComplete = viewModel.isComplete();
                    }
                    // Slot 3 pairs with case 3 in onFieldChange and bit 0x8.
                    updateLiveDataRegistration(3, viewModelIsComplete);


                    if (viewModelIsComplete != null) {
                        // read viewModel.isComplete.getValue()
                        isCompleteValueGet = viewModelIsComplete.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isComplete.getValue())
                isCompleteValueGet_ = androidx.databinding.ViewDataBinding.safeUnbox(isCompleteValueGet);


                if ((dirtyFlags & 0xc8L) != 0) {
                    if(isCompleteValueGet_) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // Slot 4 follows the same steps as slot 0 but picks mboundView6's color from
            // hasFocusRecomenderCode.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasFocusRecomenderCode
                        viewModelHasFocusRecomenderCode = viewModel.getHasFocusRecomenderCode();
                    }
                    // Slot 4 pairs with case 4 in onFieldChange and bit 0x10.
                    updateLiveDataRegistration(4, viewModelHasFocusRecomenderCode);


                    if (viewModelHasFocusRecomenderCode != null) {
                        // read viewModel.hasFocusRecomenderCode.getValue()
                        hasFocusRecomenderCodeValueGet = viewModelHasFocusRecomenderCode.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasFocusRecomenderCode.getValue())
                androidxDatabindingViewDataBindingSafeUnboxHasFocusRecomenderCodeValueGet = androidx.databinding.ViewDataBinding.safeUnbox(hasFocusRecomenderCodeValueGet);


                if ((dirtyFlags & 0xd0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxHasFocusRecomenderCodeValueGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.getColorFromResource(mboundView6, safeUnbox(viewModel.hasFocusRecomenderCode.getValue()) ? R.color.color_171c61 : R.color.color_eff0f5)
                    androidxDatabindingViewDataBindingSafeUnboxHasFocusRecomenderCodeValueGetColorColor171c61AndroidxDatabindingViewDataBindingSafeUnboxHasFocusRecomenderCodeValueGetColorColorEff0f5Color171c61ColorEff0f5 = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView6, androidxDatabindingViewDataBindingSafeUnboxHasFocusRecomenderCodeValueGet ? R.color.color_171c61 : R.color.color_eff0f5);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {

            // ivBack and mboundView1 share the back listener, so a tap on either calls
            // onClickBack.
            this.ivBack.setOnClickListener(fragmentOnClickBackAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(fragmentOnClickBackAndroidViewViewOnClickListener);
            // mboundView3 calls onClickClear and is shown or hidden by the isBlankId group.
            this.mboundView3.setOnClickListener(fragmentOnClickClearAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(fragmentOnClickNextAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // View updates run only for groups whose bits were set in this pass, so unchanged
            // views are left alone.
            this.mboundView3.setVisibility(mboundView3AndroidxDatabindingViewDataBindingSafeUnboxIsBlankIdValueGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // getColorFromResource has already resolved the resource to a color int, which is
            // wrapped here as the background.
            this.mboundView4.setBackground(new ColorDrawable(hasFocusIdValueGetColorColor171c61HasFocusIdValueGetColorColorEff0f5Color171c61ColorEff0f5));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView5.setVisibility(mboundView5AndroidxDatabindingViewDataBindingSafeUnboxIsCantUseIdValueGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView6.setBackground(new ColorDrawable(androidxDatabindingViewDataBindingSafeUnboxHasFocusRecomenderCodeValueGetColorColor171c61AndroidxDatabindingViewDataBindingSafeUnboxHasFocusRecomenderCodeValueGetColorColorEff0f5Color171c61ColorEff0f5));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The button is enabled only when isComplete holds true; false or null disables it.
            this.mboundView7.setEnabled(isCompleteValueGet_);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.JoinEmailStep4Fragment value;
        /**
         * Returns null for a null fragment, so executeBindings installs no listener rather than
         * one whose target is null.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.join.JoinEmailStep4Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the fragment last passed to setValue.
            this.value.onClickNext(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.JoinEmailStep4Fragment value;
        /**
         * Applies the same null rule as OnClickListenerImpl.setValue, here for the back handler.
         */
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.join.JoinEmailStep4Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.JoinEmailStep4Fragment value;
        /**
         * Applies the same null rule, here for the clear handler on mboundView3.
         */
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.join.JoinEmailStep4Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClear(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
