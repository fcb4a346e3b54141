/*
 * Binds the passport login layout to a LoginPassportActivity and a LoginPassportViewModel: it
 * wires six clickable views to the activity's handlers, copies the view model's sameCurrentNumber
 * into the registration phone field, and enables the login button only when five check flags are
 * all true. Setters and LiveData change callbacks only set bits in mDirtyFlags under a lock and
 * ask for a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. The checks are read as a short-circuit chain (id, password, birthday,
 * phone, registration phone), so a later LiveData is read and observed only while every earlier
 * one is true.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class ActivityLoginPassportBindingImpl extends ActivityLoginPassportBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array: slots 8 to 12 are found by id, while
     * slots 0 to 7 are views found by their binding tags, including etRegistPhone at slot 3.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.et_id, 9);
        sViewsWithIds.put(R.id.et_password, 10);
        sViewsWithIds.put(R.id.et_birthday, 11);
        sViewsWithIds.put(R.id.et_phone, 12);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    /**
     * mboundView1 and mboundView2 both get the back handler in executeBindings.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    /**
     * The login button: executeBindings gives it the onClickLogin listener and enables it only
     * when every check passes.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView7;
    // variables
    public OnClickListenerImpl mActivityOnClickLoginAndroidViewViewOnClickListener;
    /**
     * Each listener holder is created on the first pass that has a non-null activity and reused
     * afterwards, with setValue pointing it at the current activity.
     */
    public OnClickListenerImpl1 mActivityOnClickBackAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickFindIdAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mActivityOnClickFindPasswordAndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mActivityOnClickSameAndroidViewViewOnClickListener;

    /**
     * mapBindings collects the layout's 13 views by tag and by id into one array, which the other
     * constructor unpacks.
     */
    public ActivityLoginPassportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 matches local field slots 0 to 5 used by updateLiveDataRegistration and onFieldChange.
     * The EditText casts follow the super constructor's order: birthday, id, password, phone,
     * registration phone, then the title TextView.
     */
    public ActivityLoginPassportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // These views were located through their binding tags, which are cleared once the view is
        // captured.
        this.etRegistPhone.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass wires listeners, text and button state even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is bit 8, the "everything" bit beyond the eight in the flag map. Every
                // top-level mask in executeBindings includes it, so it alone makes every branch
                // run. Assigning rather than OR-ing is enough for that reason.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter or a LiveData emission not yet bound,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by variable id: 1 is the activity and 3 the view model, the same ids the setters
        // pass to notifyPropertyChanged. Any other id is ignored and reported by returning false,
        // and a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.join.LoginPassportActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.join.viewmodel.LoginPassportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.join.LoginPassportActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 6 is tested only by the 0x140 mask, so a new activity rewires click listeners
            // but leaves the phone text and the button's enabled state alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.join.viewmodel.LoginPassportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 is in the 0x1bf, 0x184 and 0x1bb masks, so a new view model causes its
            // LiveData to be read and observed again, refreshes the phone text and recomputes the
            // button state. The listeners are left alone.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData emits. localFieldId is the slot it was registered under
        // in executeBindings: 0 registration phone, 1 birthday, 2 sameCurrentNumber, 3 phone, 4
        // id, 5 password. A true return marks the binding for a rebind, and unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckRegistPhone((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckBirthday((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSameCurrentNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCheckPhone((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCheckId((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCheckPassword((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets only the bit whose number equals its slot, and ignores any
     * fieldId other than 0, the value meaning the whole object changed.
     */
    public final boolean onChangeViewModelCheckRegistPhone(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckRegistPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCheckBirthday(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSameCurrentNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSameCurrentNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCheckPhone(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCheckId(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCheckPassword(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSameCurrentNumberGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSameCurrentNumber = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckId = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckPassword = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckBirthday = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckPhone = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckRegistPhone = null;
        java.lang.Boolean viewModelCheckIdGetValue = null;
        java.lang.Boolean viewModelCheckPasswordGetValue = null;
        java.lang.Boolean viewModelCheckBirthdayGetValue = null;
        java.lang.Boolean viewModelCheckPhoneGetValue = null;
        java.lang.Boolean viewModelCheckRegistPhoneGetValue = null;
        // These stay false unless their LiveData is read and holds true; safeUnbox turns a null
        // Boolean into false.
        boolean viewModelCheckIdAndroidBooleanFalse = false;
        boolean viewModelCheckPasswordAndroidBooleanFalse = false;
        boolean viewModelCheckBirthdayAndroidBooleanFalse = false;
        boolean viewModelCheckPhoneAndroidBooleanFalse = false;
        boolean viewModelCheckRegistPhoneAndroidBooleanFalse = false;
        boolean checkIdAndPassword = false;
        boolean checkIdToBirthday = false;
        boolean checkIdToPhone = false;
        boolean allChecksPassed = false;
        OnClickListenerImpl activityOnClickLoginAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnClickFindIdAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityOnClickFindPasswordAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 activityOnClickSameAndroidViewViewOnClickListener = null;
        // The variables are read once into locals so the whole pass works on one activity and one
        // view model.
        com.gartador.trippass.ui.join.LoginPassportActivity activity = mActivity;
        com.gartador.trippass.ui.join.viewmodel.LoginPassportViewModel viewModel = mViewModel;

        // 0x140 is bit 6 (activity) or bit 8 (everything).
        if ((dirtyFlags & 0x140L) != 0) {

            // With a null activity the listener locals stay null, and the later setOnClickListener
            // calls remove the click handlers.
            if (activity != null) {
                // read activity::onClickSame
                activityOnClickSameAndroidViewViewOnClickListener = (((mActivityOnClickSameAndroidViewViewOnClickListener == null) ? (mActivityOnClickSameAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mActivityOnClickSameAndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClickFindPassword
                activityOnClickFindPasswordAndroidViewViewOnClickListener = (((mActivityOnClickFindPasswordAndroidViewViewOnClickListener == null) ? (mActivityOnClickFindPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityOnClickFindPasswordAndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClickBack
                activityOnClickBackAndroidViewViewOnClickListener = (((mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClickFindId
                activityOnClickFindIdAndroidViewViewOnClickListener = (((mActivityOnClickFindIdAndroidViewViewOnClickListener == null) ? (mActivityOnClickFindIdAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClickFindIdAndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClickLogin
                activityOnClickLoginAndroidViewViewOnClickListener = (((mActivityOnClickLoginAndroidViewViewOnClickListener == null) ? (mActivityOnClickLoginAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickLoginAndroidViewViewOnClickListener).setValue(activity));
            }
        }
        // 0x1bf covers the six LiveData bits, the view model bit and the everything bit, leaving
        // out only bit 6.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x184 is bit 2 (sameCurrentNumber), bit 7 (view model) or bit 8.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sameCurrentNumber
                        viewModelSameCurrentNumber = viewModel.getSameCurrentNumber();
                    }
                    // Observing this LiveData in slot 2 routes its later emissions to
                    // onChangeViewModelSameCurrentNumber.
                    updateLiveDataRegistration(2, viewModelSameCurrentNumber);


                    if (viewModelSameCurrentNumber != null) {
                        // read viewModel.sameCurrentNumber.getValue()
                        viewModelSameCurrentNumberGetValue = viewModelSameCurrentNumber.getValue();
                    }
            }
            // 0x1bb is any of the five check bits, the view model or everything. Bit 2 is left out
            // because sameCurrentNumber has no effect on the button.
            if ((dirtyFlags & 0x1bbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkId
                        viewModelCheckId = viewModel.getCheckId();
                    }
                    updateLiveDataRegistration(4, viewModelCheckId);


                    if (viewModelCheckId != null) {
                        // read viewModel.checkId.getValue()
                        viewModelCheckIdGetValue = viewModelCheckId.getValue();
                    }
                    // read ViewModelCheckIdAndroidBooleanFalse
                    viewModelCheckIdAndroidBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckIdGetValue);
                // Bits 9 and above are never written back to mDirtyFlags; they live only in this
                // local copy to record which way each step of the chain went. Bit 10 (0x400) means
                // checkId is true and bit 9 (0x200) means false.
                if((dirtyFlags & 0x1bbL) != 0) {
                    if(viewModelCheckIdAndroidBooleanFalse) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // The password is read and observed only when checkId is true. Otherwise it stays
            // false and slot 5 isn't touched this pass.
            if ((dirtyFlags & 0x400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkPassword
                        viewModelCheckPassword = viewModel.getCheckPassword();
                    }
                    updateLiveDataRegistration(5, viewModelCheckPassword);


                    if (viewModelCheckPassword != null) {
                        // read viewModel.checkPassword.getValue()
                        viewModelCheckPasswordGetValue = viewModelCheckPassword.getValue();
                    }
                    // read ViewModelCheckPasswordAndroidBooleanFalse
                    viewModelCheckPasswordAndroidBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckPasswordGetValue);
            }
            // Example: checkId true and checkPassword true make checkIdAndPassword true and set
            // bit 16 (0x10000), so birthday is read next. With checkId false, bit 15 (0x8000) is
            // set, and nothing after the id is read.
            if ((dirtyFlags & 0x1bbL) != 0) {

                        // read checkId && checkPassword
                        checkIdAndPassword = viewModelCheckIdAndroidBooleanFalse && viewModelCheckPasswordAndroidBooleanFalse;
                if((dirtyFlags & 0x1bbL) != 0) {
                    if(checkIdAndPassword) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // Birthday is read only after id and password have both passed.
            if ((dirtyFlags & 0x10000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkBirthday
                        viewModelCheckBirthday = viewModel.getCheckBirthday();
                    }
                    updateLiveDataRegistration(1, viewModelCheckBirthday);


                    if (viewModelCheckBirthday != null) {
                        // read viewModel.checkBirthday.getValue()
                        viewModelCheckBirthdayGetValue = viewModelCheckBirthday.getValue();
                    }
                    // read ViewModelCheckBirthdayAndroidBooleanFalse
                    viewModelCheckBirthdayAndroidBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckBirthdayGetValue);
            }
            if ((dirtyFlags & 0x1bbL) != 0) {

                        // read checkIdAndPassword && checkBirthday
                        checkIdToBirthday = checkIdAndPassword && viewModelCheckBirthdayAndroidBooleanFalse;
                // Bit 12 (0x1000) records that the first three checks passed, and bit 11 (0x800)
                // that one of them failed.
                if((dirtyFlags & 0x1bbL) != 0) {
                    if(checkIdToBirthday) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // Phone is read only when id, password and birthday all passed.
            if ((dirtyFlags & 0x1000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkPhone
                        viewModelCheckPhone = viewModel.getCheckPhone();
                    }
                    updateLiveDataRegistration(3, viewModelCheckPhone);


                    if (viewModelCheckPhone != null) {
                        // read viewModel.checkPhone.getValue()
                        viewModelCheckPhoneGetValue = viewModelCheckPhone.getValue();
                    }
                    // read ViewModelCheckPhoneAndroidBooleanFalse
                    viewModelCheckPhoneAndroidBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckPhoneGetValue);
            }
            if ((dirtyFlags & 0x1bbL) != 0) {

                        // read checkIdToBirthday && checkPhone
                        checkIdToPhone = checkIdToBirthday && viewModelCheckPhoneAndroidBooleanFalse;
                // Bit 14 (0x4000) records that the first four checks passed, and bit 13 (0x2000)
                // that one of them failed.
                if((dirtyFlags & 0x1bbL) != 0) {
                    if(checkIdToPhone) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // The registration phone check is read only when the first four passed.
            if ((dirtyFlags & 0x4000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkRegistPhone
                        viewModelCheckRegistPhone = viewModel.getCheckRegistPhone();
                    }
                    updateLiveDataRegistration(0, viewModelCheckRegistPhone);


                    if (viewModelCheckRegistPhone != null) {
                        // read viewModel.checkRegistPhone.getValue()
                        viewModelCheckRegistPhoneGetValue = viewModelCheckRegistPhone.getValue();
                    }
                    // read ViewModelCheckRegistPhoneAndroidBooleanFalse
                    viewModelCheckRegistPhoneAndroidBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckRegistPhoneGetValue);
            }
            // Example: id, password, birthday and phone are true but checkRegistPhone holds null.
            // safeUnbox turns the null into false, so allChecksPassed is false and the button is
            // disabled.
            if ((dirtyFlags & 0x1bbL) != 0) {

                        // read checkIdToPhone && checkRegistPhone
                        allChecksPassed = checkIdToPhone && viewModelCheckRegistPhoneAndroidBooleanFalse;
            }
        }
        // The text is pushed only under 0x184, so changes to the check flags alone never rewrite
        // etRegistPhone.
        if ((dirtyFlags & 0x184L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRegistPhone, viewModelSameCurrentNumberGetValue);
        }
        // mboundView1 and mboundView2 share the back handler, mboundView4 gets onClickSame,
        // mboundView5 onClickFindId, mboundView6 onClickFindPassword, and the button onClickLogin.
        if ((dirtyFlags & 0x140L) != 0) {

                this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
                this.mboundView2.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
                this.mboundView4.setOnClickListener(activityOnClickSameAndroidViewViewOnClickListener);
                this.mboundView5.setOnClickListener(activityOnClickFindIdAndroidViewViewOnClickListener);
                this.mboundView6.setOnClickListener(activityOnClickFindPasswordAndroidViewViewOnClickListener);
                this.mboundView7.setOnClickListener(activityOnClickLoginAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1bbL) != 0) {

                // Recomputed whenever a check or the view model changes. It is true only when all
                // five checks were read as true in this pass.
                this.mboundView7.setEnabled(allChecksPassed);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public com.gartador.trippass.ui.join.LoginPassportActivity value;
        /**
         * Returns null for a null activity, so the caller gets no listener at all instead of one
         * holding null. Otherwise it returns this same holder for reuse.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.join.LoginPassportActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity set at the last binding pass.
            this.value.onClickLogin(arg0); 
        }
    }
    /**
     * Uses the same holder pattern as OnClickListenerImpl but forwards clicks to onClickBack, for
     * mboundView1 and mboundView2.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        public com.gartador.trippass.ui.join.LoginPassportActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.join.LoginPassportActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * Uses the same holder pattern and forwards clicks to onClickFindId, for mboundView5.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        public com.gartador.trippass.ui.join.LoginPassportActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.join.LoginPassportActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFindId(arg0); 
        }
    }
    /**
     * Uses the same holder pattern and forwards clicks to onClickFindPassword, for mboundView6.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        public com.gartador.trippass.ui.join.LoginPassportActivity value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.join.LoginPassportActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFindPassword(arg0); 
        }
    }
    /**
     * Uses the same holder pattern and forwards clicks to onClickSame, for mboundView4.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        public com.gartador.trippass.ui.join.LoginPassportActivity value;
        public OnClickListenerImpl4 setValue(com.gartador.trippass.ui.join.LoginPassportActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSame(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        bit 0 = viewModel.checkRegistPhone
        bit 1 = viewModel.checkBirthday
        bit 2 = viewModel.sameCurrentNumber
        bit 3 = viewModel.checkPhone
        bit 4 = viewModel.checkId
        bit 5 = viewModel.checkPassword
        bit 6 = activity
        bit 7 = viewModel
    flag mapping end*/
}
