/*
 * Connects the passport management screen's views to a PassportManageViewModel and a
 * PassportManageActivity. The constructor pulls 19 view slots out of the root view, stores them in
 * fields and ends by calling invalidateAll, so the first rebind fills every view. Setters and
 * LiveData change callbacks each OR one bit into mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the object lock, and re-reads and re-pushes only the
 * values whose bits are set. Twelve String LiveData fields of the view model are observed under
 * local ids 0 to 11. The activity's four click handlers reach the views through reusable listener
 * objects.
 */
package com.gartador.trippass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.gartador.trippass.R;

/**
 * Holds the views and listener objects for one inflated layout. All mutable binding state lives in
 * mDirtyFlags, and every read or write of it is guarded by synchronized(this).
 */
public class ActivityPassportManageBindingImpl extends ActivityPassportManageBinding  {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps two view ids to slots 17 and 18. These views take part in no binding expression, so
        // they are found by id rather than by tag. They are still handed to the superclass
        // constructor as the title text and the foreigner row.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.linear_foreigner, 18);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final AppCompatButton mboundView15;
    @NonNull
    public final AppCompatButton mboundView16;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;
    // listeners
    public OnClickListenerImpl mActivityOnClickArmyAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnClickBackAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickDiscardAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mActivityOnClickReRegistAndroidViewViewOnClickListener;

    public ActivityPassportManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 is the total number of slots, indices 0 to 18. Slots 0 to 16 come from tagged
        // views and slots 17 and 18 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityPassportManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable local fields. It must match the ids 0 to 11 used by
        // onFieldChange and updateLiveDataRegistration, or change events would be dropped or
        // misrouted.
        super(bindingComponent, root, 12
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (com.gartador.trippass.custom.CustomTextViewNotoRegular) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (com.gartador.trippass.custom.CustomTextViewNotoRegular) bindings[13]
            );
        // Clears the tag used to locate each bound view while the slots were mapped, so the tag is
        // free again once its field is set. This is repeated for every bound view below.
        this.checkArmy.setTag(null);
        this.ivFlag.setTag(null);
        this.ivPhoto.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvPeriodOfStay.setTag(null);
        this.tvVisaType.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Called last so that every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initializer of mDirtyFlags is replaced
                // by bit 14 alone. Every test mask in executeBindings (0x5000 and each 0x6xxx)
                // contains 0x4000, so every block runs on the next pass.
                mDirtyFlags = 0x4000L;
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
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.mypage.PassportManageActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.mypage.viewmodel.PassportManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.mypage.PassportManageActivity Activity) {
        // Bit 12 (0x1000) is part only of the 0x5000 mask, so a new activity rebuilds just the
        // four click listeners and leaves the text views untouched.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding that property 1 changed, then schedules
        // executeBindings for the new activity.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.mypage.viewmodel.PassportManageViewModel ViewModel) {
        // Bit 13 (0x2000) is part of every 0x6xxx mask, so swapping the view model re-reads all
        // twelve LiveData fields and moves every observer to the new instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passes to updateLiveDataRegistration. For
        // example, a change from the countryCode LiveData arrives as id 3. An unknown id returns
        // false, and no rebind is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountryFlag((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBirthDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFullName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCountryCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFaceImageURL((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSex((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPassportNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelExpireDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelPeriodOfStay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIssueDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelVisaType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelUsArmed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCountryFlag(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryFlag, int fieldId) {
        // Only fieldId 0, meaning the whole LiveData value changed, marks the bind as dirty. The
        // bit is 1 shifted left by the local id, here id 0 giving 0x1, and returning true lets the
        // caller schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBirthDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBirthDate, int fieldId) {
        // Local id 1 sets bit 0x2. That bit refreshes only the birth date text, through the 0x6002
        // blocks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFullName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFullName, int fieldId) {
        // Local id 2 sets bit 0x4, which drives the full name text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCountryCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryCode, int fieldId) {
        // Local id 3 sets bit 0x8, which drives the country code text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFaceImageURL(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFaceImageURL, int fieldId) {
        // Local id 4 sets bit 0x10, which drives only the photo image through the 0x6010 blocks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSex(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPassportNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassportNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelExpireDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExpireDate, int fieldId) {
        // Local id 7 sets bit 0x80, which drives the expiry date text shown in slot 11.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPeriodOfStay(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPeriodOfStay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIssueDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIssueDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVisaType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVisaType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUsArmed(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUsArmed, int fieldId) {
        // Local id 11 sets bit 0x800. That bit re-evaluates the "1" comparison and then the
        // checked state of the checkbox.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flags and zeroes them inside one lock. A change that arrives while views are
        // being updated therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false. With a null view model, each text view is set to
        // null and the checkbox is unchecked.
        java.lang.String viewModelFaceImageURLGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFullName = null;
        java.lang.String viewModelPeriodOfStayGetValue = null;
        java.lang.String viewModelExpireDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassportNo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSex = null;
        java.lang.String viewModelSexGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsArmed = null;
        java.lang.String viewModelCountryFlagGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVisaType = null;
        java.lang.String viewModelFullNameGetValue = null;
        java.lang.String viewModelIssueDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryCode = null;
        java.lang.String viewModelUsArmedGetValue = null;
        com.gartador.trippass.ui.mypage.viewmodel.PassportManageViewModel viewModel = mViewModel;
        java.lang.String viewModelBirthDateGetValue = null;
        com.gartador.trippass.ui.mypage.PassportManageActivity activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryFlag = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPeriodOfStay = null;
        java.lang.String viewModelVisaTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExpireDate = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUsArmedGetValueEqualsVIEWMODELUsArmedGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelUsArmedGetValueEquals1 = false;
        java.lang.String viewModelCountryCodeGetValue = null;
        java.lang.String viewModelPassportNoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIssueDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFaceImageURL = null;
        OnClickListenerImpl activityOnClickArmyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnClickDiscardAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityOnClickReRegistAndroidViewViewOnClickListener = null;

        // 0x5000 is activity (bit 12) or invalidate-all (bit 14). Only then are the listener
        // objects rebuilt.
        if ((dirtyFlags & 0x5000L) != 0) {

                // With a null activity the listener locals stay null, so the views further down
                // get null listeners and clicks go nowhere.
                if (activity != null) {
                    // read activity::onClickArmy
                    if (mActivityOnClickArmyAndroidViewViewOnClickListener == null) {
                        mActivityOnClickArmyAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The same listener instance is kept across rebinds and only repointed at the
                    // current activity. setValue returns that instance, or null when given null.
                    activityOnClickArmyAndroidViewViewOnClickListener = mActivityOnClickArmyAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickBack
                    if (mActivityOnClickBackAndroidViewViewOnClickListener == null) {
                        mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    activityOnClickBackAndroidViewViewOnClickListener = mActivityOnClickBackAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickDiscard
                    if (mActivityOnClickDiscardAndroidViewViewOnClickListener == null) {
                        mActivityOnClickDiscardAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    activityOnClickDiscardAndroidViewViewOnClickListener = mActivityOnClickDiscardAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickReRegist
                    if (mActivityOnClickReRegistAndroidViewViewOnClickListener == null) {
                        mActivityOnClickReRegistAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    activityOnClickReRegistAndroidViewViewOnClickListener = mActivityOnClickReRegistAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        // 0x6fff covers bits 0 to 11, 13 and 14, meaning any view-model-side change. An
        // activity-only rebind (0x1000) skips all of this.
        if ((dirtyFlags & 0x6fffL) != 0) {


            // Each block's mask is its own field bit plus the view-model bit and the invalidate
            // bit. For example, 0x6001 is 0x1, 0x2000 and 0x4000.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryFlag
                        viewModelCountryFlag = viewModel.getCountryFlag();
                    }
                    // Runs even when the view model is null. The observer for id 0 is then
                    // detached from the previous LiveData rather than left listening to a stale
                    // one.
                    updateLiveDataRegistration(0, viewModelCountryFlag);


                    // getValue can still be null when the LiveData has never been set. The flag
                    // adapter then receives null.
                    if (viewModelCountryFlag != null) {
                        // read viewModel.countryFlag.getValue()
                        viewModelCountryFlagGetValue = viewModelCountryFlag.getValue();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthDate
                        viewModelBirthDate = viewModel.getBirthDate();
                    }
                    updateLiveDataRegistration(1, viewModelBirthDate);


                    if (viewModelBirthDate != null) {
                        // read viewModel.birthDate.getValue()
                        viewModelBirthDateGetValue = viewModelBirthDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullName
                        viewModelFullName = viewModel.getFullName();
                    }
                    updateLiveDataRegistration(2, viewModelFullName);


                    if (viewModelFullName != null) {
                        // read viewModel.fullName.getValue()
                        viewModelFullNameGetValue = viewModelFullName.getValue();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryCode
                        viewModelCountryCode = viewModel.getCountryCode();
                    }
                    updateLiveDataRegistration(3, viewModelCountryCode);


                    if (viewModelCountryCode != null) {
                        // read viewModel.countryCode.getValue()
                        viewModelCountryCodeGetValue = viewModelCountryCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.faceImageURL
                        viewModelFaceImageURL = viewModel.getFaceImageURL();
                    }
                    // The photo LiveData is registered under id 4, matching case 4 in
                    // onFieldChange.
                    updateLiveDataRegistration(4, viewModelFaceImageURL);


                    if (viewModelFaceImageURL != null) {
                        // read viewModel.faceImageURL.getValue()
                        viewModelFaceImageURLGetValue = viewModelFaceImageURL.getValue();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.Sex
                        viewModelSex = viewModel.getSex();
                    }
                    updateLiveDataRegistration(5, viewModelSex);


                    if (viewModelSex != null) {
                        // read viewModel.Sex.getValue()
                        viewModelSexGetValue = viewModelSex.getValue();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.PassportNo
                        viewModelPassportNo = viewModel.getPassportNo();
                    }
                    updateLiveDataRegistration(6, viewModelPassportNo);


                    if (viewModelPassportNo != null) {
                        // read viewModel.PassportNo.getValue()
                        viewModelPassportNoGetValue = viewModelPassportNo.getValue();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expireDate
                        viewModelExpireDate = viewModel.getExpireDate();
                    }
                    updateLiveDataRegistration(7, viewModelExpireDate);


                    if (viewModelExpireDate != null) {
                        // read viewModel.expireDate.getValue()
                        viewModelExpireDateGetValue = viewModelExpireDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.periodOfStay
                        viewModelPeriodOfStay = viewModel.getPeriodOfStay();
                    }
                    updateLiveDataRegistration(8, viewModelPeriodOfStay);


                    if (viewModelPeriodOfStay != null) {
                        // read viewModel.periodOfStay.getValue()
                        viewModelPeriodOfStayGetValue = viewModelPeriodOfStay.getValue();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.issueDate
                        viewModelIssueDate = viewModel.getIssueDate();
                    }
                    // Issue date uses id 9 and bit 0x200, and lands in slot 10 further down.
                    updateLiveDataRegistration(9, viewModelIssueDate);


                    if (viewModelIssueDate != null) {
                        // read viewModel.issueDate.getValue()
                        viewModelIssueDateGetValue = viewModelIssueDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visaType
                        viewModelVisaType = viewModel.getVisaType();
                    }
                    updateLiveDataRegistration(10, viewModelVisaType);


                    if (viewModelVisaType != null) {
                        // read viewModel.visaType.getValue()
                        viewModelVisaTypeGetValue = viewModelVisaType.getValue();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usArmed
                        viewModelUsArmed = viewModel.getUsArmed();
                    }
                    // usArmed is registered under id 11. Its change bit 0x800 is the only field
                    // bit that reaches the checkbox.
                    updateLiveDataRegistration(11, viewModelUsArmed);


                    if (viewModelUsArmed != null) {
                        // read viewModel.usArmed.getValue()
                        viewModelUsArmedGetValue = viewModelUsArmed.getValue();
                    }


                    // read viewModel.usArmed.getValue().equals("1")
                    if (viewModelUsArmedGetValue != null) {
                        // The comparison is exact and case-sensitive. Only the string "1" checks
                        // the box, while "0", "true", " 1" or an empty string leave it false. A
                        // null value skips the call and keeps the default false.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelUsArmedGetValueEqualsVIEWMODELUsArmedGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelUsArmedGetValueEquals1 = viewModelUsArmedGetValue.equals("1");
                    }


                    // Marks the local flag copy with bit 16 when the value is "1" and with bit 15
                    // otherwise, matching the flag map at the end of the class.
                    if((dirtyFlags & 0x6800L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelUsArmedGetValueEqualsVIEWMODELUsArmedGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelUsArmedGetValueEquals1) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                    }
            }
        }
        // Same 0x6800 mask as the read above, so the checkbox is updated exactly when its boolean
        // was just recomputed.
        if ((dirtyFlags & 0x6800L) != 0) {

                // The library adapter only calls setChecked when the state differs, so an
                // unchanged value does not fire change callbacks again.
                CompoundButtonBindingAdapter.setChecked(this.checkArmy, androidxDatabindingViewDataBindingSafeUnboxViewModelUsArmedGetValueEqualsVIEWMODELUsArmedGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelUsArmedGetValueEquals1);
        }
        // Listeners are set in the same rebind that rebuilt them, so the views never hold a
        // listener pointing at an earlier activity.
        if ((dirtyFlags & 0x5000L) != 0) {

                this.checkArmy.setOnClickListener(activityOnClickArmyAndroidViewViewOnClickListener);
                // Both slot 1 (the row) and slot 2 (the image) share the one back listener. The
                // two discard and re-register buttons get their own listeners.
                this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
                this.mboundView15.setOnClickListener(activityOnClickDiscardAndroidViewViewOnClickListener);
                this.mboundView16.setOnClickListener(activityOnClickReRegistAndroidViewViewOnClickListener);
                this.mboundView2.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

                // The flag image is resolved from the raw countryFlag string by the app's
                // ImageBindingAdapter.imgFlag. Null is passed through unchanged.
                com.gartador.trippass.adapter.ImageBindingAdapter.imgFlag(this.ivFlag, viewModelCountryFlagGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

                // The face image URL string goes to imgPhotoFlat for the photo view. It is only
                // re-applied when bit 0x10, 13 or 14 is set.
                com.gartador.trippass.adapter.ImageBindingAdapter.imgPhotoFlat(this.ivPhoto, viewModelFaceImageURLGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

                // The library setText compares with the current text and skips identical values.
                // Slot 10 shows the issue date.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelIssueDateGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

                // Slot 11 shows the expiry date, driven by bit 0x80.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelExpireDateGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

                // Slots 5 to 9 hold, in order, full name, country code, passport number, birth
                // date and sex.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelFullNameGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCountryCodeGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPassportNoGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelBirthDateGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelSexGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

                // The period of stay and the visa type go to the two named views that the
                // superclass holds, rather than to numbered slots.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriodOfStay, viewModelPeriodOfStayGetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVisaType, viewModelVisaTypeGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to. It is replaced on each rebind triggered by
         * bit 12 or 14.
         */
        public com.gartador.trippass.ui.mypage.PassportManageActivity value;
        /**
         * Returning null for a null activity lets executeBindings hand the view a null listener,
         * instead of one whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.mypage.PassportManageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's onClickArmy. It is wired only to the
            // checkbox, so the activity handles the click while the checked state itself comes
            // from usArmed.
            this.value.onClickArmy(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onClickBack. One instance serves both
     * back views.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.PassportManageActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.mypage.PassportManageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * Forwards clicks from slot 15 to the activity's onClickDiscard.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.PassportManageActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.mypage.PassportManageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDiscard(arg0); 
        }
    }
    /**
     * Forwards clicks from slot 16 to the activity's onClickReRegist.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.PassportManageActivity value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.mypage.PassportManageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickReRegist(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countryFlag
        flag 1 (0x2L): viewModel.birthDate
        flag 2 (0x4L): viewModel.fullName
        flag 3 (0x8L): viewModel.countryCode
        flag 4 (0x10L): viewModel.faceImageURL
        flag 5 (0x20L): viewModel.Sex
        flag 6 (0x40L): viewModel.PassportNo
        flag 7 (0x80L): viewModel.expireDate
        flag 8 (0x100L): viewModel.periodOfStay
        flag 9 (0x200L): viewModel.issueDate
        flag 10 (0x400L): viewModel.visaType
        flag 11 (0x800L): viewModel.usArmed
        flag 12 (0x1000L): activity
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): invalidate all
        flag 15 (0x8000L): viewModel.usArmed.getValue() is not "1"
        flag 16 (0x10000L): viewModel.usArmed.getValue() is "1"
    flag mapping end*/
}
