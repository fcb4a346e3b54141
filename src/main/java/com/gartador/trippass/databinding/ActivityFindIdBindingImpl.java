/*
 * Binds the find-ID screen's views to a FindIdActivity and a FindIdViewModel. The constructor maps
 * the layout's views into fields. The setters and the LiveData callbacks record what changed as
 * bits in mDirtyFlags and request a rebind, and executeBindings later applies only the parts those
 * bits select. Taps on the back views, the two gender rows and the submit button are routed to the
 * activity. Two images show the gender from viewModel.isMale, and the button is enabled only while
 * the given-name, surname and birthdate checks are all true. Every write to mDirtyFlags happens
 * while synchronized on this instance.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;

/**
 * The superclass receives the four views that have ids, and it holds the mActivity and mViewModel
 * fields that this class assigns and reads.
 */
public class ActivityFindIdBindingImpl extends ActivityFindIdBinding {

    /**
     * The layout has no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: these four take slots 8 to 11, and
        // the views without ids fill slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.et_surname, 9);
        sViewsWithIds.put(R.id.et_givenname, 10);
        sViewsWithIds.put(R.id.et_birthdate, 11);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    /**
     * Gets the same onClickFinish listener as mboundView2, so a tap on either view calls
     * activity.onClickFinish.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    /**
     * Taps call activity.onClickMale, and mboundView4 shows the matching state.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    /**
     * Shows find_checked when viewModel.isMale unboxes to true and find_unchecked otherwise.
     */
    @NonNull
    public final android.widget.ImageView mboundView4;
    /**
     * Taps call activity.onClickFemale, and mboundView6 shows the matching state.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    /**
     * Mirror of mboundView4: it shows find_checked when isMale is false or null, because null
     * unboxes to false.
     */
    @NonNull
    public final android.widget.ImageView mboundView6;
    /**
     * The submit button: taps call activity.onClickFind, and it is enabled only when
     * checkGivenName, checkSurName and checkBirthdate all unbox to true.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView7;
    // listeners
    public OnClickListenerImpl mActivityOnClickFinishAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first bind that has a non-null activity and is then
     * reused, with setValue pointing it at the current activity.
     */
    public OnClickListenerImpl1 mActivityOnClickFindAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickMaleAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mActivityOnClickFemaleAndroidViewViewOnClickListener;

    /**
     * Maps 12 views (slots 0 to 11) out of the inflated root, then hands the array to the main
     * constructor.
     */
    public ActivityFindIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityFindIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData fields, matching local ids 0 to 3 in
        // onFieldChange. The views with ids reach the superclass in slot order 11, 10, 9, 8.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        // Attaches this binding to the root view, so later lookups on that view return this
        // instance.
        setRootTag(root);
        // Schedules the first full bind. Only 0x40 is set, but every top-level mask in
        // executeBindings includes it, so all views are filled on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x40 alone already selects every update block.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the all-ones starting value seen before the
        // constructor calls invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the binding variable id: 1 sets the activity and 3 sets the view model. Any
     * other id returns false, so the caller learns this layout has no such variable. A value of
     * the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.join.FindIdActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.join.viewmodel.FindIdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x10, which matches only mask 0x50, so the next pass rebuilds the five click
     * assignments. A null activity leaves the listener locals null, which clears those clicks.
     */
    public void setActivity(@Nullable com.gartador.trippass.ui.join.FindIdActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets 0x20, which falls in masks 0x6f, 0x61 and 0x6e. The gender images, the three checks and
     * the button state are therefore recomputed, and the LiveData observers are registered against
     * the new model. The listeners (mask 0x50) are left alone.
     */
    public void setViewModel(@Nullable com.gartador.trippass.ui.join.viewmodel.FindIdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMale((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckGivenName((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCheckSurName((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCheckBirthdate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed. Setting 0x1 makes only the 0x61 block
     * (the two gender images) run on the next pass, and returning true tells the base class to
     * rebind.
     */
    public final boolean onChangeViewModelIsMale(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only the 0x6e chain tests, so a given-name change re-reads the checks and
     * the button's enabled state.
     */
    public final boolean onChangeViewModelCheckGivenName(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckGivenName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 also falls in 0x6e, so the chain starts again from checkGivenName instead of reading the
     * surname alone.
     */
    public final boolean onChangeViewModelCheckSurName(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckSurName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 is handled through the same 0x6e chain.
     */
    public final boolean onChangeViewModelCheckBirthdate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckBirthdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the shared flags in one locked step. A change that arrives while the
        // views are being updated therefore sets fresh bits for the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local keeps its null or false default when its block is skipped. The setters at
        // the end run under the same masks that fill these locals.
        java.lang.Boolean viewModelCheckBirthdateGetValue = null;
        com.gartador.trippass.ui.join.FindIdActivity activity = mActivity;
        com.gartador.trippass.ui.join.viewmodel.FindIdViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsMaleGetValue = null;
        android.graphics.drawable.Drawable viewModelIsMaleMboundView4AndroidDrawableFindCheckedMboundView6AndroidDrawableFindUnchecked = null;
        boolean viewModelCheckGivenNameGetValueJavaLangBooleanFalse = false;
        android.view.View.OnClickListener activityOnClickFinishAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickMaleAndroidViewViewOnClickListener = null;
        boolean viewModelCheckBirthdateGetValueJavaLangBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMale = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheckSurName = null;
        OnClickListenerImpl1 activityOnClickFindAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable viewModelIsMaleJavaLangBooleanFalseMboundView4AndroidDrawableFindUncheckedMboundView6AndroidDrawableFindChecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheckBirthdate = null;
        java.lang.Boolean viewModelCheckSurNameGetValue = null;
        boolean viewModelCheckSurNameGetValueJavaLangBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheckGivenName = null;
        java.lang.Boolean viewModelCheckGivenNameGetValue = null;
        boolean viewModelCheckGivenNameAndCheckSurName = false;
        boolean viewModelCheckGivenNameAndCheckSurNameAndCheckBirthdate = false;
        boolean viewModelIsMaleGetValueJavaLangBooleanFalse = false;
        boolean viewModelIsMaleJavaLangBooleanFalse = false;
        OnClickListenerImpl3 activityOnClickFemaleAndroidViewViewOnClickListener = null;

        // Runs when the activity changed (0x10) or on a full invalidate (0x40).
        if ((dirtyFlags & 0x50L) != 0) {



                // With a null activity the four listener locals stay null, and the views below get
                // null listeners.
                if (activity != null) {
                    // read activity::onClickFinish
                    activityOnClickFinishAndroidViewViewOnClickListener = (((mActivityOnClickFinishAndroidViewViewOnClickListener == null) ? (mActivityOnClickFinishAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickFinishAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickFind
                    activityOnClickFindAndroidViewViewOnClickListener = (((mActivityOnClickFindAndroidViewViewOnClickListener == null) ? (mActivityOnClickFindAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickFindAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickMale
                    activityOnClickMaleAndroidViewViewOnClickListener = (((mActivityOnClickMaleAndroidViewViewOnClickListener == null) ? (mActivityOnClickMaleAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClickMaleAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickFemale
                    activityOnClickFemaleAndroidViewViewOnClickListener = (((mActivityOnClickFemaleAndroidViewViewOnClickListener == null) ? (mActivityOnClickFemaleAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityOnClickFemaleAndroidViewViewOnClickListener).setValue(activity));
                }

        }
        if ((dirtyFlags & 0x6fL) != 0) {


                // isMale is re-read when it changed, when the view model changed or on a full
                // invalidate.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isMale
                            viewModelIsMale = viewModel.isMale();
                        }
                        // Registers the observer for local field 0 against the current LiveData.
                        // Passing null, when there is no view model, drops the earlier
                        // observation.
                        updateLiveDataRegistration(0, viewModelIsMale);


                        // A null LiveData and a null value both end as false after safeUnbox. With
                        // no view model, mboundView4 therefore shows find_unchecked and
                        // mboundView6 shows find_checked.
                        if (viewModelIsMale != null) {
                            // read viewModel.isMale.getValue()
                            viewModelIsMaleGetValue = viewModelIsMale.getValue();
                        }


                        // read safeUnbox(viewModel.isMale.getValue())
                        viewModelIsMaleGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMaleGetValue);
                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelIsMaleGetValueJavaLangBooleanFalse) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read !safeUnbox(viewModel.isMale.getValue())
                        viewModelIsMaleJavaLangBooleanFalse = !viewModelIsMaleGetValueJavaLangBooleanFalse;
                        // read safeUnbox(viewModel.isMale.getValue()) ? @drawable/find_checked : @drawable/find_unchecked
                        viewModelIsMaleMboundView4AndroidDrawableFindCheckedMboundView6AndroidDrawableFindUnchecked = viewModelIsMaleGetValueJavaLangBooleanFalse ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.find_checked) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.find_unchecked);
                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelIsMaleJavaLangBooleanFalse) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read safeUnbox(viewModel.isMale.getValue()) ? @drawable/find_unchecked : @drawable/find_checked
                        viewModelIsMaleJavaLangBooleanFalseMboundView4AndroidDrawableFindUncheckedMboundView6AndroidDrawableFindChecked = viewModelIsMaleJavaLangBooleanFalse ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.find_checked) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.find_unchecked);
                }
                // The check chain runs for a change to any of the three checks, a new view model
                // or a full invalidate, and always starts again from checkGivenName.
                if ((dirtyFlags & 0x6eL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.checkGivenName
                            viewModelCheckGivenName = viewModel.getCheckGivenName();
                        }
                        // Registers the observer for local field 1, the given-name check.
                        updateLiveDataRegistration(1, viewModelCheckGivenName);


                        if (viewModelCheckGivenName != null) {
                            // read viewModel.checkGivenName.getValue()
                            viewModelCheckGivenNameGetValue = viewModelCheckGivenName.getValue();
                        }


                        // read safeUnbox(viewModel.checkGivenName.getValue())
                        viewModelCheckGivenNameGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckGivenNameGetValue);
                    // 0x400 marks the given-name check as true. The surname block below runs only
                    // with that bit, so when the given name is false the surname is never read and
                    // its local stays false.
                    if((dirtyFlags & 0x6eL) != 0) {
                        if(viewModelCheckGivenNameGetValueJavaLangBooleanFalse) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                }
        }
        // Reads the surname only when the given-name check passed, which short-circuits the && in
        // the button condition.
        if ((dirtyFlags & 0x400L) != 0) {



                if (viewModel != null) {
                    // read viewModel.checkSurName
                    viewModelCheckSurName = viewModel.getCheckSurName();
                }
                // Field 2 is registered only on this path, so while checkGivenName is false this
                // pass does not touch the surname observer.
                updateLiveDataRegistration(2, viewModelCheckSurName);


                if (viewModelCheckSurName != null) {
                    // read viewModel.checkSurName.getValue()
                    viewModelCheckSurNameGetValue = viewModelCheckSurName.getValue();
                }


                // read safeUnbox(viewModel.checkSurName.getValue())
                viewModelCheckSurNameGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckSurNameGetValue);
        }
        // Example: given name true and surname false gives false here and sets 0x80, so the
        // birthdate block is skipped and the button ends up disabled.
        if ((dirtyFlags & 0x6eL) != 0) {

                    // read safeUnbox(viewModel.checkGivenName.getValue()) && safeUnbox(viewModel.checkSurName.getValue())
                    viewModelCheckGivenNameAndCheckSurName = viewModelCheckGivenNameGetValueJavaLangBooleanFalse && viewModelCheckSurNameGetValueJavaLangBooleanFalse;
                if((dirtyFlags & 0x6eL) != 0) {
                    if(viewModelCheckGivenNameAndCheckSurName) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

        }
        // Reached only when both earlier checks are true (0x100).
        if ((dirtyFlags & 0x100L) != 0) {



                if (viewModel != null) {
                    // read viewModel.checkBirthdate
                    viewModelCheckBirthdate = viewModel.getCheckBirthdate();
                }
                // Field 3, like field 2, is registered only when this block runs.
                updateLiveDataRegistration(3, viewModelCheckBirthdate);


                if (viewModelCheckBirthdate != null) {
                    // read viewModel.checkBirthdate.getValue()
                    viewModelCheckBirthdateGetValue = viewModelCheckBirthdate.getValue();
                }


                // read safeUnbox(viewModel.checkBirthdate.getValue())
                viewModelCheckBirthdateGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckBirthdateGetValue);
        }

        // Combines the three checks: with given name and surname true and checkBirthdate null, the
        // result is false.
        if ((dirtyFlags & 0x6eL) != 0) {

                // read safeUnbox(viewModel.checkGivenName.getValue()) && safeUnbox(viewModel.checkSurName.getValue()) && safeUnbox(viewModel.checkBirthdate.getValue())
                viewModelCheckGivenNameAndCheckSurNameAndCheckBirthdate = viewModelCheckGivenNameAndCheckSurName && viewModelCheckBirthdateGetValueJavaLangBooleanFalse;
        }
        // Both back views share the finish listener, while each gender row and the button get
        // their own.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView1.setOnClickListener(activityOnClickFinishAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityOnClickFinishAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(activityOnClickMaleAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(activityOnClickFemaleAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(activityOnClickFindAndroidViewViewOnClickListener);
        }
        // Both images are set together, so exactly one of them shows find_checked for any isMale
        // value.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView4.setImageDrawable(viewModelIsMaleMboundView4AndroidDrawableFindCheckedMboundView6AndroidDrawableFindUnchecked);
            this.mboundView6.setImageDrawable(viewModelIsMaleJavaLangBooleanFalseMboundView4AndroidDrawableFindUncheckedMboundView6AndroidDrawableFindChecked);
        }
        // The enabled state is recomputed whenever any check or the view model changes. A change
        // to isMale alone leaves the button untouched.
        if ((dirtyFlags & 0x6eL) != 0) {

            this.mboundView7.setEnabled(viewModelCheckGivenNameAndCheckSurNameAndCheckBirthdate);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isMale
        flag 1 (0x2L): viewModel.checkGivenName
        flag 2 (0x4L): viewModel.checkSurName
        flag 3 (0x8L): viewModel.checkBirthdate
        flag 4 (0x10L): activity
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): safeUnbox(viewModel.checkGivenName.getValue()) && safeUnbox(viewModel.checkSurName.getValue()) is false
        flag 8 (0x100L): safeUnbox(viewModel.checkGivenName.getValue()) && safeUnbox(viewModel.checkSurName.getValue()) is true
        flag 9 (0x200L): safeUnbox(viewModel.checkGivenName.getValue()) is false
        flag 10 (0x400L): safeUnbox(viewModel.checkGivenName.getValue()) is true
        flag 11 (0x800L): !safeUnbox(viewModel.isMale.getValue()) is false
        flag 12 (0x1000L): !safeUnbox(viewModel.isMale.getValue()) is true
        flag 13 (0x2000L): safeUnbox(viewModel.isMale.getValue()) is false
        flag 14 (0x4000L): safeUnbox(viewModel.isMale.getValue()) is true
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity the click is forwarded to; setValue replaces it on each rebind that has an
         * activity.
         */
        public com.gartador.trippass.ui.join.FindIdActivity value;
        /**
         * Returns null for a null activity, so the caller installs no listener instead of one with
         * no target.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.join.FindIdActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view straight to the activity.
            this.value.onClickFinish(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onClickFind.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.FindIdActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.join.FindIdActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFind(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickMale.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.FindIdActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.join.FindIdActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMale(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickFemale.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.FindIdActivity value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.join.FindIdActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFemale(arg0); 
        }
    }
}
