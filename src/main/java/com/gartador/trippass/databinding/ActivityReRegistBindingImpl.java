/*
 * Binds a re-registration screen to a ReRegistActivity and a ReRegistViewModel. The activity
 * supplies the click handlers. The view model's thirteen LiveData fields supply the shown text,
 * visibility, colour and enabled state. Every change source sets a bit in the shared mDirtyFlags
 * word: bits 0x1–0x1000 for LiveData slots 0–12, 0x2000 for the activity, 0x4000 for the view
 * model and 0x8000 for a full refresh. Setters and onFieldChange only set bits and request a
 * rebind. executeBindings later takes and clears the word, recomputes only the values whose masks
 * match, re-registers observers on the LiveData it reads and writes the results to the views.
 */
package com.gartador.trippass.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.mypage.ReRegistActivity;
import com.gartador.trippass.ui.mypage.viewmodel.ReRegistViewModel;

public class ActivityReRegistBindingImpl extends ActivityReRegistBinding  {

    /**
     * No other layouts are included into this one, so mapBindings receives no include table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four view ids that carry no binding expressions are mapped to slots 16–19 of the
        // bindings array, so mapBindings stores them at the indices the second constructor reads
        // for the title, photo, flag and phone-number views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.iv_photo, 17);
        sViewsWithIds.put(R.id.iv_flag, 18);
        sViewsWithIds.put(R.id.et_phone_number, 19);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView12;
    @NonNull
    public final android.widget.ImageView mboundView13;
    @NonNull
    public final android.view.View mboundView14;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView15;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView9;
    // listeners
    public com.gartador.trippass.databinding.ActivityReRegistBindingImpl.OnClickListenerImpl mActivityOnClickClearPhoneAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on first use in executeBindings and then reused; later passes
     * only replace its target activity through setValue.
     */
    public com.gartador.trippass.databinding.ActivityReRegistBindingImpl.OnClickListenerImpl1 mActivityOnClickBackAndroidViewViewOnClickListener;
    public com.gartador.trippass.databinding.ActivityReRegistBindingImpl.OnClickListenerImpl4 mActivityOnClickClearPasswordAndroidViewViewOnClickListener;
    public com.gartador.trippass.databinding.ActivityReRegistBindingImpl.OnClickListenerImpl2 mActivityOnClickReRegistAndroidViewViewOnClickListener;
    public com.gartador.trippass.databinding.ActivityReRegistBindingImpl.OnClickListenerImpl3 mActivityOnClickPasswordAndroidViewViewOnClickListener;

    public ActivityReRegistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view hierarchy once and fills a 20-element array, slots 0–15
        // by view tag and 16–19 through sViewsWithIds; the second constructor then takes each view
        // from that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityReRegistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable field slots, matching local field ids 0–12 in
        // onFieldChange. The array indices used here must agree with the layout tags and with
        // sViewsWithIds, or the casts pick up the wrong views.
        super(bindingComponent, root, 13
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            );
        // The tags that let mapBindings locate the bound views are cleared once each view has been
        // taken from the array.
        this.etId.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvName.setTag(null);
        this.tvNation.setTag(null);
        this.tvPassportNumber.setTag(null);
        this.tvPassword.setTag(null);
        this.tvRegistPassprotDate.setTag(null);
        this.tvSex.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8000 instead of OR-ing replaces the all-ones start value. Every mask
                // tested in executeBindings contains 0x8000, so the next pass recomputes and
                // writes every binding.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a LiveData change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable id 1 is the activity, 3 the view model
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 1 and 3 are not handled here, so false is returned and nothing is stored
        // or rebound.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.mypage.ReRegistActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.mypage.viewmodel.ReRegistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.gartador.trippass.ui.mypage.ReRegistActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2000 appears only in the 0xa000 mask, so a new activity rebuilds and
            // reattaches the click listeners without re-reading any view-model values.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.gartador.trippass.ui.mypage.viewmodel.ReRegistViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4000 is part of every view-model mask, so a new view model makes the next pass
            // read and re-register all of its LiveData.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number under which executeBindings registered a LiveData
        // through updateLiveDataRegistration, so each slot must keep its cast type: slots 2, 9 and
        // 11 hold Boolean LiveData, the others String. An unknown slot returns false and requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelId((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelBirthday((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCheckPhone((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCountryCode((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelPassportNo((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelPhone((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelIssueDate((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelPassword((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelExpireDAte((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelFocusPhone((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelSex((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeViewModelCheckPassword((MutableLiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelId(MutableLiveData<String> ViewModelId, int fieldId) {
        // Only fieldId 0 counts as a change here. It sets this slot's bit 0x1, and returning true
        // tells the caller a rebind is needed. Each onChange method below follows the same rule
        // with its own bit, doubling from 0x2 for slot 1 up to 0x1000 for slot 12.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBirthday(MutableLiveData<String> ViewModelBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCheckPhone(MutableLiveData<Boolean> ViewModelCheckPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCountryCode(MutableLiveData<String> ViewModelCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPassportNo(MutableLiveData<String> ViewModelPassportNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhone(MutableLiveData<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIssueDate(MutableLiveData<String> ViewModelIssueDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPassword(MutableLiveData<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelExpireDAte(MutableLiveData<String> ViewModelExpireDAte, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFocusPhone(MutableLiveData<Boolean> ViewModelFocusPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSex(MutableLiveData<String> ViewModelSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCheckPassword(MutableLiveData<Boolean> ViewModelCheckPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelName(MutableLiveData<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads view-model values for every group whose mask meets the
     * dirty bits, adding branch bits above 0x8000 that record which side of a condition was taken.
     * Then it writes only to the views whose masks match. Reading everything first lets later
     * conditions reuse earlier results, such as the phone focus state.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The word is copied and cleared under the lock, so a change that arrives while this pass
        // runs sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReRegistActivity activity = mActivity;
        ReRegistViewModel viewModel = mViewModel;
        android.view.View.OnClickListener activityOnClickClearPhoneListener = null;
        android.view.View.OnClickListener activityOnClickBackListener = null;
        android.view.View.OnClickListener activityOnClickReRegistListener = null;
        android.view.View.OnClickListener activityOnClickPasswordListener = null;
        android.view.View.OnClickListener activityOnClickClearPasswordListener = null;
        LiveData<String> viewModelId = null;
        java.lang.String viewModelIdGetValue = null;
        LiveData<String> viewModelBirthday = null;
        java.lang.String viewModelBirthdayGetValue = null;
        java.lang.String viewModelConvertDateVerDotBirthday = null;
        LiveData<Boolean> viewModelCheckPhone = null;
        boolean safeUnboxViewModelCheckPhone = false;
        LiveData<String> viewModelCountryCode = null;
        java.lang.String viewModelCountryCodeGetValue = null;
        LiveData<String> viewModelPassportNo = null;
        java.lang.String viewModelPassportNoGetValue = null;
        LiveData<String> viewModelIssueDate = null;
        java.lang.String viewModelIssueDateGetValue = null;
        java.lang.String viewModelConvertDateVerDotIssueDate = null;
        LiveData<String> viewModelPassword = null;
        java.lang.String viewModelPasswordGetValue = null;
        int viewModelPasswordLength = 0;
        boolean viewModelPasswordNotEmpty = false;
        int clearPasswordButtonVisibility = 0;
        LiveData<String> viewModelExpireDAte = null;
        java.lang.String viewModelExpireDAteGetValue = null;
        java.lang.String viewModelConvertDateVerDotExpireDAte = null;
        LiveData<Boolean> viewModelFocusPhone = null;
        boolean safeUnboxViewModelFocusPhone = false;
        int phoneLineColor = 0;
        LiveData<String> viewModelSex = null;
        java.lang.String viewModelSexGetValue = null;
        LiveData<String> viewModelName = null;
        java.lang.String viewModelNameGetValue = null;
        LiveData<String> viewModelPhone = null;
        java.lang.String viewModelPhoneGetValue = null;
        int viewModelPhoneLength = 0;
        boolean viewModelPhoneNotEmpty = false;
        LiveData<Boolean> viewModelCheckPassword = null;
        boolean safeUnboxViewModelCheckPassword = false;
        boolean focusPhoneAndPhoneNotEmpty = false;
        int clearPhoneButtonVisibility = 0;
        boolean checkPhoneAndCheckPassword = false;

        // Mask 0xc001 combines the id slot bit 0x1 with the view-model and full-refresh bits
        // 0xc000. For example, a change to the name slot alone (0x1000) skips this block and the
        // etId write.
        if ((dirtyFlags & 0xc001L) != 0) {


                if (viewModel != null) {
                    // read viewModel.id
                    viewModelId = viewModel.getId();
                }
                // Registering under slot 0 makes a later change of this LiveData reach
                // onFieldChange as localFieldId 0; without this step edits to the id would never
                // trigger a rebind.
                updateLiveDataRegistration(0, viewModelId);


                if (viewModelId != null) {
                    // read viewModel.id.getValue()
                    viewModelIdGetValue = viewModelId.getValue();
                }
        }
        if ((dirtyFlags & 0xc002L) != 0) {


                if (viewModel != null) {
                    // read viewModel.birthday
                    viewModelBirthday = viewModel.getBirthday();
                }
                updateLiveDataRegistration(1, viewModelBirthday);


                if (viewModelBirthday != null) {
                    // read viewModel.birthday.getValue()
                    viewModelBirthdayGetValue = viewModelBirthday.getValue();
                }


                if (viewModel != null) {
                    // read viewModel.convertDateVerDot(viewModel.birthday.getValue())
                    viewModelConvertDateVerDotBirthday = viewModel.convertDateVerDot(viewModelBirthdayGetValue);
                }
        }
        // 0xc804 also contains the checkPassword bit 0x800 besides checkPhone 0x4, because the
        // button's enabled state written at the end depends on both values.
        if ((dirtyFlags & 0xc804L) != 0) {


                if (viewModel != null) {
                    // read viewModel.checkPhone
                    viewModelCheckPhone = viewModel.getCheckPhone();
                }
                // After registration the value is unboxed with ViewDataBinding.safeUnbox, which
                // turns a missing LiveData or a null value into false.
                updateLiveDataRegistration(2, viewModelCheckPhone);


                // read safeUnbox(viewModel.checkPhone.getValue())
                safeUnboxViewModelCheckPhone = ViewDataBinding.safeUnbox(viewModelCheckPhone != null ? viewModelCheckPhone.getValue() : null);
            // Branch bit 0x80000 records that checkPhone was true; it is the only condition that
            // lets the checkPassword block further down run.
            if((dirtyFlags & 0xc804L) != 0) {
                if(safeUnboxViewModelCheckPhone) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0xc008L) != 0) {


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
        if ((dirtyFlags & 0xc010L) != 0) {


                if (viewModel != null) {
                    // read viewModel.passportNo
                    viewModelPassportNo = viewModel.getPassportNo();
                }
                updateLiveDataRegistration(4, viewModelPassportNo);


                if (viewModelPassportNo != null) {
                    // read viewModel.passportNo.getValue()
                    viewModelPassportNoGetValue = viewModelPassportNo.getValue();
                }
        }
        if ((dirtyFlags & 0xc040L) != 0) {


                if (viewModel != null) {
                    // read viewModel.issueDate
                    viewModelIssueDate = viewModel.getIssueDate();
                }
                // Slot 6 is the issue date. Slot 5 is skipped in this sequence because the phone
                // LiveData is registered only in the focus-dependent block further down.
                updateLiveDataRegistration(6, viewModelIssueDate);


                if (viewModelIssueDate != null) {
                    // read viewModel.issueDate.getValue()
                    viewModelIssueDateGetValue = viewModelIssueDate.getValue();
                }


                if (viewModel != null) {
                    // read viewModel.convertDateVerDot(viewModel.issueDate.getValue())
                    viewModelConvertDateVerDotIssueDate = viewModel.convertDateVerDot(viewModelIssueDateGetValue);
                }
        }
        if ((dirtyFlags & 0xc080L) != 0) {


                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateLiveDataRegistration(7, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }


                // A null password leaves the length at 0, so null and empty behave alike: null or
                // "" gives GONE, while "ab" gives length 2 and VISIBLE for the clear-password
                // button.
                if (viewModelPasswordGetValue != null) {
                    // read viewModel.password.getValue().length()
                    viewModelPasswordLength = viewModelPasswordGetValue.length();
                }


                // read viewModel.password.getValue().length() != 0
                viewModelPasswordNotEmpty = (viewModelPasswordLength) != (0);
            if((dirtyFlags & 0xc080L) != 0) {
                if(viewModelPasswordNotEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read viewModel.password.getValue().length() != 0 ? View.VISIBLE : View.GONE
                clearPasswordButtonVisibility = ((viewModelPasswordNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc100L) != 0) {


                if (viewModel != null) {
                    // read viewModel.expireDAte
                    viewModelExpireDAte = viewModel.getExpireDAte();
                }
                updateLiveDataRegistration(8, viewModelExpireDAte);


                if (viewModelExpireDAte != null) {
                    // read viewModel.expireDAte.getValue()
                    viewModelExpireDAteGetValue = viewModelExpireDAte.getValue();
                }


                if (viewModel != null) {
                    // read viewModel.convertDateVerDot(viewModel.expireDAte.getValue())
                    viewModelConvertDateVerDotExpireDAte = viewModel.convertDateVerDot(viewModelExpireDAteGetValue);
                }
        }
        // 0xc220 reacts to both phone (0x20) and focusPhone (0x200) because the clear-phone button
        // uses both. The line colour below depends only on focus and uses the narrower 0xc200.
        if ((dirtyFlags & 0xc220L) != 0) {


                if (viewModel != null) {
                    // read viewModel.focusPhone
                    viewModelFocusPhone = viewModel.getFocusPhone();
                }
                updateLiveDataRegistration(9, viewModelFocusPhone);


                // read safeUnbox(viewModel.focusPhone.getValue())
                safeUnboxViewModelFocusPhone = ViewDataBinding.safeUnbox(viewModelFocusPhone != null ? viewModelFocusPhone.getValue() : null);
            if((dirtyFlags & 0xc220L) != 0) {
                if(safeUnboxViewModelFocusPhone) {
                        // 0x20000 records that the phone field has focus, which is the only
                        // condition for reading the phone LiveData further down.
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xc200L) != 0) {
                if(safeUnboxViewModelFocusPhone) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xc200L) != 0) {
                // read viewModel.focusPhone ? @color/color_171c61 : @color/color_eff0f5
                if(safeUnboxViewModelFocusPhone) {
                    // getColorFromResource resolves the colour against mboundView14's context; the
                    // first resource is used while the phone field is focused and the second
                    // otherwise.
                    phoneLineColor = getColorFromResource(mboundView14, R.color.color_171c61);
                }
                else {
                    phoneLineColor = getColorFromResource(mboundView14, R.color.color_eff0f5);
                }
            }
        }
        if ((dirtyFlags & 0xc400L) != 0) {


                if (viewModel != null) {
                    // read viewModel.sex
                    viewModelSex = viewModel.getSex();
                }
                updateLiveDataRegistration(10, viewModelSex);


                if (viewModelSex != null) {
                    // read viewModel.sex.getValue()
                    viewModelSexGetValue = viewModelSex.getValue();
                }
        }
        // 0xd000 is the name slot bit 0x1000 together with 0xc000; name uses slot 12, the highest
        // of the thirteen.
        if ((dirtyFlags & 0xd000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(12, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
        }
        // the phone is only read while the phone field has focus
        if ((dirtyFlags & 0x20000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                // Because this registration runs only on the focused branch, slot 5 is not
                // re-registered in any pass where focusPhone is false.
                updateLiveDataRegistration(5, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }


                // A null phone value leaves the length at 0, so viewModelPhoneNotEmpty stays
                // false.
                if (viewModelPhoneGetValue != null) {
                    // read viewModel.phone.getValue().length()
                    viewModelPhoneLength = viewModelPhoneGetValue.length();
                }


                // read viewModel.phone.getValue().length() != 0
                viewModelPhoneNotEmpty = (viewModelPhoneLength) != (0);
        }
        // the password check is only read once the phone check passed
        if ((dirtyFlags & 0x80000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.checkPassword
                    viewModelCheckPassword = viewModel.getCheckPassword();
                }
                // Slot 11 is registered only in passes where checkPhone was true.
                updateLiveDataRegistration(11, viewModelCheckPassword);


                // read safeUnbox(viewModel.checkPassword.getValue())
                safeUnboxViewModelCheckPassword = ViewDataBinding.safeUnbox(viewModelCheckPassword != null ? viewModelCheckPassword.getValue() : null);
        }
        // Example: focused with phone "0101234" gives length 7 and VISIBLE. Focused with "" gives
        // GONE. Unfocused gives GONE without reading the phone, since viewModelPhoneNotEmpty keeps
        // its false default.
        if ((dirtyFlags & 0xc220L) != 0) {


                // read viewModel.focusPhone ? viewModel.phone.getValue().length() != 0 : false
                focusPhoneAndPhoneNotEmpty = ((safeUnboxViewModelFocusPhone) ? (viewModelPhoneNotEmpty) : (false));
            if((dirtyFlags & 0xc220L) != 0) {
                if(focusPhoneAndPhoneNotEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read (viewModel.focusPhone && viewModel.phone.getValue().length() != 0) ? View.VISIBLE : View.GONE
                clearPhoneButtonVisibility = ((focusPhoneAndPhoneNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // checkPhone true and checkPassword true enable the button. checkPhone false gives false
        // without consulting checkPassword. A null value for either counts as false through
        // safeUnbox.
        if ((dirtyFlags & 0xc804L) != 0) {


                // read viewModel.checkPhone ? viewModel.checkPassword : false
                checkPhoneAndCheckPassword = ((safeUnboxViewModelCheckPhone) ? (safeUnboxViewModelCheckPassword) : (false));
        }

        // The listeners depend only on the activity, hence the mask of the activity bit 0x2000
        // plus the full-refresh bit 0x8000.
        if ((dirtyFlags & 0xa000L) != 0) {



                // With a null activity this block is skipped and all five listeners stay null, so
                // the writes further down clear the views' click listeners.
                if (activity != null) {
                    // read (v) -> activity.onClickClearPhone(v)
                        activityOnClickClearPhoneListener = (((mActivityOnClickClearPhoneAndroidViewViewOnClickListener == null) ? (mActivityOnClickClearPhoneAndroidViewViewOnClickListener = new com.gartador.trippass.databinding.ActivityReRegistBindingImpl.OnClickListenerImpl()) : mActivityOnClickClearPhoneAndroidViewViewOnClickListener).setValue(activity));


                    // read (v) -> activity.onClickBack(v)
                        activityOnClickBackListener = (((mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (mActivityOnClickBackAndroidViewViewOnClickListener = new com.gartador.trippass.databinding.ActivityReRegistBindingImpl.OnClickListenerImpl1()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(activity));


                    // read (v) -> activity.onClickReRegist(v)
                        activityOnClickReRegistListener = (((mActivityOnClickReRegistAndroidViewViewOnClickListener == null) ? (mActivityOnClickReRegistAndroidViewViewOnClickListener = new com.gartador.trippass.databinding.ActivityReRegistBindingImpl.OnClickListenerImpl2()) : mActivityOnClickReRegistAndroidViewViewOnClickListener).setValue(activity));


                    // read (v) -> activity.onClickPassword(v)
                        activityOnClickPasswordListener = (((mActivityOnClickPasswordAndroidViewViewOnClickListener == null) ? (mActivityOnClickPasswordAndroidViewViewOnClickListener = new com.gartador.trippass.databinding.ActivityReRegistBindingImpl.OnClickListenerImpl3()) : mActivityOnClickPasswordAndroidViewViewOnClickListener).setValue(activity));


                    // read (v) -> activity.onClickClearPassword(v)
                        activityOnClickClearPasswordListener = (((mActivityOnClickClearPasswordAndroidViewViewOnClickListener == null) ? (mActivityOnClickClearPasswordAndroidViewViewOnClickListener = new com.gartador.trippass.databinding.ActivityReRegistBindingImpl.OnClickListenerImpl4()) : mActivityOnClickClearPasswordAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            TextViewBindingAdapter.setText(this.etId, viewModelIdGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // The clear-password image is shown only while the password is non-empty, as computed
            // in the 0xc080 block.
            this.mboundView12.setVisibility(clearPasswordButtonVisibility);
        }
        if ((dirtyFlags & 0xc220L) != 0) {

            // The clear-phone image follows focusPhoneAndPhoneNotEmpty, so it hides as soon as the
            // field loses focus.
            this.mboundView13.setVisibility(clearPhoneButtonVisibility);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // A new ColorDrawable is set whenever focus or the view model changes, carrying the
            // colour resolved in the 0xc200 block.
            this.mboundView14.setBackground(new ColorDrawable(phoneLineColor));
        }
        if ((dirtyFlags & 0xc804L) != 0) {

            // The re-register button is enabled only when both checks hold, as computed in
            // checkPhoneAndCheckPassword.
            this.mboundView15.setEnabled(checkPhoneAndCheckPassword);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelConvertDateVerDotExpireDAte);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            TextViewBindingAdapter.setText(this.tvBirthday, viewModelConvertDateVerDotBirthday);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            TextViewBindingAdapter.setText(this.tvNation, viewModelCountryCodeGetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            TextViewBindingAdapter.setText(this.tvPassportNumber, viewModelPassportNoGetValue);
        }
        if ((dirtyFlags & 0xa000L) != 0) {

            // mboundView1 and mboundView2 both receive the back listener, so either view triggers
            // onClickBack.
            this.mboundView1.setOnClickListener(activityOnClickBackListener);
            this.mboundView12.setOnClickListener(activityOnClickClearPasswordListener);
            this.mboundView13.setOnClickListener(activityOnClickClearPhoneListener);
            this.mboundView15.setOnClickListener(activityOnClickReRegistListener);
            this.mboundView2.setOnClickListener(activityOnClickBackListener);
            // Tapping the password text view calls onClickPassword on the activity.
            this.tvPassword.setOnClickListener(activityOnClickPasswordListener);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            TextViewBindingAdapter.setText(this.tvRegistPassprotDate, viewModelConvertDateVerDotIssueDate);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            TextViewBindingAdapter.setText(this.tvSex, viewModelSexGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.ReRegistActivity value;
        /**
         * Returns null for a null activity, so a caller would install no listener instead of one
         * that calls into null; the four classes below follow the same pattern.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.mypage.ReRegistActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set before this listener is handed out, because executeBindings calls
            // setValue only with a non-null activity and uses the returned object.
            this.value.onClickClearPhone(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.ReRegistActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.mypage.ReRegistActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on either back view to the activity.
            this.value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.ReRegistActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.mypage.ReRegistActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the re-register button click to the activity.
            this.value.onClickReRegist(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.ReRegistActivity value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.mypage.ReRegistActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the password text click to the activity.
            this.value.onClickPassword(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.ReRegistActivity value;
        public OnClickListenerImpl4 setValue(com.gartador.trippass.ui.mypage.ReRegistActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clear-password image click to the activity.
            this.value.onClickClearPassword(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
