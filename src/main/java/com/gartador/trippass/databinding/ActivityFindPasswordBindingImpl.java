/*
 * Binds the find-password layout to a FindPasswordActivity and a FindPasswordViewModel. Setters
 * and LiveData change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock, then recomputes only the parts whose bits are set.
 * Activity click handlers reach the views through four reusable listener objects, and the view
 * model's isMale value picks checked or unchecked drawables for two image views. The find button
 * is enabled only when checkId, checkGivenName, checkSurName and checkBirthdate are all true, and
 * each later flag is read only after the earlier ones came out true.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

/**
 * Bit map of mDirtyFlags as used below: 0x1 to 0x10 mark the five observed LiveData fields
 * (isMale, checkId, checkGivenName, checkSurName, checkBirthdate), 0x20 the activity, 0x40 the
 * view model and 0x80 a full invalidate. Bits from 0x100 up are added only to the local copy
 * inside executeBindings, to record which side of each conditional was taken.
 */
public class ActivityFindPasswordBindingImpl extends ActivityFindPasswordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the five id-carrying views to slots 8 to 12 of the array that mapBindings fills;
        // slots 0 to 7 hold the bound views without ids, so the array size passed below is 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.et_id, 9);
        sViewsWithIds.put(R.id.et_surname, 10);
        sViewsWithIds.put(R.id.et_givenname, 11);
        sViewsWithIds.put(R.id.et_birthdate, 12);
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
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.ImageView mboundView6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView7;
    // listeners
    public OnClickListenerImpl mActivityOnClickFinishAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnClickFindAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickMaleAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mActivityOnClickFemaleAndroidViewViewOnClickListener;

    /**
     * Collects the layout's views into a 13-slot array and hands it to the array-based
     * constructor.
     */
    public ActivityFindPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityFindPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of locally observed fields, matching registration indices 0 to 4 in
        // executeBindings. The five views from slots 8 to 12 are passed positionally, so
        // reordering these arguments would put views into the wrong superclass fields.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Each untagged view is taken from its fixed slot and cast to its widget type, and its tag
        // is then cleared.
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
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and invalidateAll replaces that with 0x80 alone.
        // Every mask in executeBindings includes 0x80, so the first pass computes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 by itself already selects every block of
                // executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending; executeBindings resets the field to 0 when it
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only variable id 1 (activity) and id 3 (view model), the same ids the two
        // setters pass to notifyPropertyChanged; any other id changes nothing and returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            // A non-null value of the wrong type fails here with a ClassCastException.
            setActivity((com.gartador.trippass.ui.join.FindPasswordActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.join.viewmodel.FindPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.join.FindPasswordActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x20 falls only in mask 0xa0, so a new activity re-creates the click wiring
            // without re-reading any LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.join.viewmodel.FindPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 belongs to masks 0xc1 and 0xde, so a new view model re-reads every LiveData
            // and re-registers on its fields, while the listener block is skipped.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings, from 0
        // for isMale to 4 for checkBirthdate; an unknown index returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMale((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckId((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCheckGivenName((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCheckSurName((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCheckBirthdate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsMale(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMale, int fieldId) {
        // fieldId 0 stands for a change of the whole LiveData value; only then is bit 0x1 set and
        // true returned, which lets the data binding library schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler and the three after it follow the same rule, setting 0x2, 0x4, 0x8 and 0x10 in
     * turn.
     */
    public final boolean onChangeViewModelCheckId(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCheckGivenName(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckGivenName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCheckSurName(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckSurName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCheckBirthdate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckBirthdate, int fieldId) {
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
        synchronized(this) {
            // Takes and clears the pending bits under the lock, so a change that arrives during
            // this pass sets fresh bits for the next one. The rest of the method works on this
            // local copy and adds branch bits to it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass uses the same pair.
        com.gartador.trippass.ui.join.FindPasswordActivity activity = mActivity;
        com.gartador.trippass.ui.join.viewmodel.FindPasswordViewModel viewModel = mViewModel;
        boolean viewModelIsMaleGetValue = false;
        boolean viewModelCheckBirthdateGetValue = false;
        android.graphics.drawable.Drawable viewModelIsMaleViewMboundView4AndroidDrawableFindCheckedViewMboundView4AndroidDrawableFindUnchecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheckId = null;
        boolean viewModelCheckGivenNameGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMale = null;
        boolean viewModelCheckIdGetValue = false;
        boolean viewModelCheckGivenNameGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheckGivenName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheckSurName = null;
        android.view.View.OnClickListener activityOnClickFindAndroidViewViewOnClickListener = null;
        boolean viewModelCheckSurNameGetValue1 = false;
        android.view.View.OnClickListener activityOnClickMaleAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable viewModelIsMaleViewMboundView6AndroidDrawableFindCheckedViewMboundView6AndroidDrawableFindUnchecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheckBirthdate = null;
        boolean viewModelCheckSurNameGetValue = false;
        boolean viewModelCheckBirthdateGetValue1 = false;
        android.view.View.OnClickListener activityOnClickFemaleAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickFinishAndroidViewViewOnClickListener = null;

        // 0xa0 is activity (0x20) or full invalidate (0x80). With a null activity the listener
        // locals stay null, and the views below lose their click listeners.
        if ((dirtyFlags & 0xa0L) != 0) {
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
        // 0xdf is the union of 0xc1, the isMale inputs, and 0xde, the check chain inputs.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc1 covers an isMale change (0x1), a new view model (0x40) and full invalidation
            // (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isMale
                        viewModelIsMale = viewModel.isMale();
                    }
                    // Observes the current isMale LiveData under index 0, which onFieldChange maps
                    // back to bit 0x1.
                    updateLiveDataRegistration(0, viewModelIsMale);


                    // safeUnbox turns a null Boolean into false, so an unset isMale gives
                    // mboundView4 the unchecked drawable and mboundView6 the checked one.
                    if (viewModelIsMale != null) {
                        // read viewModel.isMale.getValue()
                        viewModelIsMaleGetValue = ViewDataBinding.safeUnbox(viewModelIsMale.getValue());
                    }
                // Records the branch taken: 0x20000 when isMale is true, 0x10000 when false.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelIsMaleGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.isMale.getValue() ? @drawable/find_checked : @drawable/find_unchecked
                    viewModelIsMaleViewMboundView4AndroidDrawableFindCheckedViewMboundView4AndroidDrawableFindUnchecked = ((viewModelIsMaleGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.find_checked)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.find_unchecked)));

                // Inverse test for mboundView6: 0x8000 when isMale is false, 0x4000 when true.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(!viewModelIsMaleGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read !viewModel.isMale.getValue() ? @drawable/find_checked : @drawable/find_unchecked
                    viewModelIsMaleViewMboundView6AndroidDrawableFindCheckedViewMboundView6AndroidDrawableFindUnchecked = ((!viewModelIsMaleGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.find_checked)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.find_unchecked)));
                }
            // 0xde covers each check field (0x2 to 0x10), a new view model and full invalidation.
            // Any of them re-evaluates the whole chain, because a later flag can only matter once
            // the earlier ones are true.
            if((dirtyFlags & 0xdeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.checkId
                        viewModelCheckId = viewModel.getCheckId();
                    }
                    // Observes checkId under index 1, mapped back to bit 0x2.
                    updateLiveDataRegistration(1, viewModelCheckId);


                    if (viewModelCheckId != null) {
                        // read viewModel.checkId.getValue()
                        viewModelCheckIdGetValue = ViewDataBinding.safeUnbox(viewModelCheckId.getValue());
                    }
                if((dirtyFlags & 0xdeL) != 0) {
                    // 0x2000 means checkId is true and opens the read of checkGivenName below;
                    // 0x1000 means false.
                    if(viewModelCheckIdGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
        }
        // checkGivenName is only read when checkId is true
        if ((dirtyFlags & 0x2000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.checkGivenName
                    viewModelCheckGivenName = viewModel.getCheckGivenName();
                }
                // Registration at index 2 runs only on this branch, so when checkId is false the
                // given-name LiveData is neither read nor re-registered in this pass.
                updateLiveDataRegistration(2, viewModelCheckGivenName);


                if (viewModelCheckGivenName != null) {
                    // read viewModel.checkGivenName.getValue()
                    viewModelCheckGivenNameGetValue = ViewDataBinding.safeUnbox(viewModelCheckGivenName.getValue());
                }
        }

        // Example: checkId true and checkGivenName false give false here and set 0x400, so
        // checkSurName and checkBirthdate are skipped and the button ends disabled.
        if ((dirtyFlags & 0xdeL) != 0) {

                // read viewModel.checkId.getValue() ? viewModel.checkGivenName.getValue() : false
                viewModelCheckGivenNameGetValue1 = ((viewModelCheckIdGetValue) ? (viewModelCheckGivenNameGetValue) : (false));
            if((dirtyFlags & 0xdeL) != 0) {
                if(viewModelCheckGivenNameGetValue1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // 0x800 is set only when checkId and checkGivenName are both true.
        if ((dirtyFlags & 0x800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.checkSurName
                    viewModelCheckSurName = viewModel.getCheckSurName();
                }
                // Observes checkSurName under index 3, mapped back to bit 0x8.
                updateLiveDataRegistration(3, viewModelCheckSurName);


                if (viewModelCheckSurName != null) {
                    // read viewModel.checkSurName.getValue()
                    viewModelCheckSurNameGetValue = ViewDataBinding.safeUnbox(viewModelCheckSurName.getValue());
                }
        }

        // Third link of the chain: true only if the first three flags are true, recorded as 0x200,
        // otherwise 0x100.
        if ((dirtyFlags & 0xdeL) != 0) {

                // read (viewModel.checkId.getValue() ? viewModel.checkGivenName.getValue() : false) ? viewModel.checkSurName.getValue() : false
                viewModelCheckSurNameGetValue1 = ((viewModelCheckGivenNameGetValue1) ? (viewModelCheckSurNameGetValue) : (false));
            if((dirtyFlags & 0xdeL) != 0) {
                if(viewModelCheckSurNameGetValue1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Reached only when 0x200 was set above, which means the first three flags are true.
        if ((dirtyFlags & 0x200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.checkBirthdate
                    viewModelCheckBirthdate = viewModel.getCheckBirthdate();
                }
                // Observes checkBirthdate under index 4, mapped back to bit 0x10.
                updateLiveDataRegistration(4, viewModelCheckBirthdate);


                if (viewModelCheckBirthdate != null) {
                    // read viewModel.checkBirthdate.getValue()
                    viewModelCheckBirthdateGetValue = ViewDataBinding.safeUnbox(viewModelCheckBirthdate.getValue());
                }
        }

        // Final result, true only when all four flags are true; for example true, true, true,
        // false yields false. It drives the find button's enabled state.
        if ((dirtyFlags & 0xdeL) != 0) {

                // read ((viewModel.checkId.getValue() ? viewModel.checkGivenName.getValue() : false) ? viewModel.checkSurName.getValue() : false) ? viewModel.checkBirthdate.getValue() : false
                viewModelCheckBirthdateGetValue1 = ((viewModelCheckSurNameGetValue1) ? (viewModelCheckBirthdateGetValue) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {

            // mboundView1 and mboundView2 both lead to onClickFinish; a null listener, from a null
            // activity, removes click handling.
            this.mboundView1.setOnClickListener(activityOnClickFinishAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityOnClickFinishAndroidViewViewOnClickListener);
            // mboundView3 gets onClickMale, mboundView5 onClickFemale and mboundView7 onClickFind.
            this.mboundView3.setOnClickListener(activityOnClickMaleAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(activityOnClickFemaleAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(activityOnClickFindAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                // mboundView4 shows the checked drawable for isMale true, and mboundView6 shows it
                // for false.
                this.mboundView4.setImageDrawable(viewModelIsMaleViewMboundView4AndroidDrawableFindCheckedViewMboundView4AndroidDrawableFindUnchecked);
                this.mboundView6.setImageDrawable(viewModelIsMaleViewMboundView6AndroidDrawableFindCheckedViewMboundView6AndroidDrawableFindUnchecked);
        }
        if ((dirtyFlags & 0xdeL) != 0) {

                // With a null view model every check stays false, so the button is disabled.
                this.mboundView7.setEnabled(viewModelCheckBirthdateGetValue1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Activity the click is forwarded to; the same listener object is reused across rebinds
         * and only this reference changes.
         */
        public com.gartador.trippass.ui.join.FindPasswordActivity value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.join.FindPasswordActivity value) {
            this.value = value;
            // Returns null for a null activity, so the view gets no listener rather than one whose
            // onClick would hit a null reference.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's onClickFinish.
            this.value.onClickFinish(arg0);
        }
    }
    /**
     * This class and the two after it repeat the same pattern, forwarding to onClickFind,
     * onClickMale and onClickFemale.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.FindPasswordActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.join.FindPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFind(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.FindPasswordActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.join.FindPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMale(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.FindPasswordActivity value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.join.FindPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFemale(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
