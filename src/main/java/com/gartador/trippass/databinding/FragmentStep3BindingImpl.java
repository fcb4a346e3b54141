/*
 * Binds the step-three join layout to a Step3Fragment and a Step3ViewModel: it shows seven
 * LiveData string values in text views and sends clicks to the fragment. Setters and LiveData
 * change callbacks only OR bits into mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Bits 0 to 6 stand for the seven LiveData fields, bit 7 for the fragment, bit 8 for the view
 * model and bit 9 for a full refresh, so every mask below includes bit 9 and each view-model mask
 * also includes bit 8.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

/**
 * ivBack, tvName, mFragment and mViewModel are inherited from FragmentStep3Binding, whose
 * constructor receives the four views passed at the top of the second constructor.
 */
public class FragmentStep3BindingImpl extends FragmentStep3Binding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to slots 11 and 12, after the
     * expression-bound slots 0 to 10; that is why the bindings array is sized 13.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_photo, 11);
        sViewsWithIds.put(R.id.iv_flag, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Receives the same back listener as ivBack, so tapping either this container or the icon
     * calls the fragment's onClickBack.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * The only view wired to the fragment's onClickNext.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView10;
    /**
     * Text views 4 to 9 show, in order, country code, passport number, birthday, sex, issue date
     * and expiry date; the three dates pass through convertDateVerDot first, and the rest are
     * shown as stored.
     */
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    // listeners
    public OnClickListenerImpl mFragmentOnClickNextAndroidViewViewOnClickListener;
    /**
     * Cached adapters reused across passes, so a new fragment only retargets them instead of
     * allocating new listeners.
     */
    public OnClickListenerImpl1 mFragmentOnClickBackAndroidViewViewOnClickListener;

    /**
     * Inflation entry point: mapBindings walks root and fills a 13-slot array with views found by
     * their binding tags or by the ids in sViewsWithIds.
     */
    public FragmentStep3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each index here must match the slot mapBindings assigned; casting a slot to the wrong widget
     * type throws ClassCastException.
     */
    public FragmentStep3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven is the number of LiveData registration slots, 0 to 6, used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared once the view is held in a field, since the tag served
        // only to find it during mapBindings.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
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
        this.tvName.setTag(null);
        // Tags root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 9 alone and schedules the
        // first executeBindings, which fills every view because bit 9 is in every mask.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because bit 9 already selects every block in executeBindings and
     * any other pending bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the bit-9 full refresh left by the constructor
     * until the first executeBindings clears it.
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
     * Untyped setter for generic callers: id 2 goes to setFragment, id 3 to setViewModel, and any
     * other id is ignored with false. An object of the wrong class for a matched id throws
     * ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((com.gartador.trippass.ui.join.Step3Fragment) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.join.viewmodel.Step3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment before flagging bit 7, so the pass requested below reads the new value;
     * notifyPropertyChanged(2) uses the same id that setVariable maps to this setter.
     */
    @Override
    public void setFragment(@Nullable com.gartador.trippass.ui.join.Step3Fragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 8 selects every view-model block but not the listener block, whose mask 0x280 covers
     * only bits 7 and 9; for example 0x100 & 0x301 is nonzero while 0x100 & 0x280 is 0.
     */
    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.join.viewmodel.Step3ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings, from 0 for
     * birthday through 6 for issue date; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBirthday((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelExpireDAte((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCountryCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSex((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPassportNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIssueDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the whole-value change a LiveData reports. It sets bit 0 so the
     * next pass refreshes just the birthday text, and returning true asks the base class to
     * rebind.
     */
    public final boolean onChangeViewModelBirthday(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as onChangeViewModelBirthday but for bit 1, which refreshes only the expiry date text.
     */
    public final boolean onChangeViewModelExpireDAte(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExpireDAte, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2, refreshing only the country code text.
     */
    public final boolean onChangeViewModelCountryCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3, refreshing only the sex text.
     */
    public final boolean onChangeViewModelSex(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4, refreshing only the passport number text.
     */
    public final boolean onChangeViewModelPassportNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassportNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5, refreshing only tvName.
     */
    public final boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6, refreshing only the issue date text.
     */
    public final boolean onChangeViewModelIssueDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIssueDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so changes that arrive mid-pass set fresh
     * bits for another pass instead of being lost. Each block then checks its own bit together
     * with bits 8 and 9; all reads happen first and all view writes last.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals so a setter on another thread cannot swap them partway
        // through the pass.
        com.gartador.trippass.ui.join.Step3Fragment fragment = mFragment;
        com.gartador.trippass.ui.join.viewmodel.Step3ViewModel viewModel = mViewModel;
        java.lang.String viewModelBirthdayGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelExpireDAte = null;
        java.lang.String viewModelExpireDAteGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountryCode = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSex = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPassportNo = null;
        java.lang.String viewModelCountryCodeGetValue = null;
        java.lang.String txtViewModelIssueDate = null;
        java.lang.String viewModelPassportNoGetValue = null;
        java.lang.String txtViewModelBirthday = null;
        java.lang.String viewModelNameGetValue = null;
        java.lang.String txtViewModelExpireDate = null;
        java.lang.String viewModelSexGetValue = null;
        java.lang.String viewModelIssueDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBirthday = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelIssueDate = null;
        OnClickListenerImpl1 fragmentOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl fragmentOnClickNextAndroidViewViewOnClickListener = null;

        // 0x301 is bit 0 plus bits 8 and 9, so this block runs on a birthday change, a new view
        // model or a full refresh.
        if ((dirtyFlags & 0x301L) != 0) {


                if (viewModel != null) {
                    // read viewModel.birthday
                    viewModelBirthday = viewModel.getBirthday();
                }
                // Re-registers slot 0 to observe the current LiveData. With a null view model it
                // receives null, which drops the earlier observer so an old view model's changes
                // stop arriving.
                updateLiveDataRegistration(0, viewModelBirthday);


                if (viewModelBirthday != null) {
                    // read viewModel.birthday.getValue()
                    viewModelBirthdayGetValue = viewModelBirthday.getValue();
                }


                // convertDateVerDot is called with null when the LiveData or its value is null;
                // the converted text, not the stored value, goes to the view.
                if (viewModel != null) {
                    // read viewModel.convertDateVerDot(viewModelBirthdayGetValue)
                    txtViewModelBirthday = viewModel.convertDateVerDot(viewModelBirthdayGetValue);
                }
        }
        // The expiry-date block is gated by bit 1 plus bits 8 and 9 and mirrors the birthday block
        // on slot 1.
        if ((dirtyFlags & 0x302L) != 0) {


                if (viewModel != null) {
                    // read viewModel.expireDAte
                    viewModelExpireDAte = viewModel.getExpireDAte();
                }
                updateLiveDataRegistration(1, viewModelExpireDAte);


                if (viewModelExpireDAte != null) {
                    // read viewModel.expireDAte.getValue()
                    viewModelExpireDAteGetValue = viewModelExpireDAte.getValue();
                }


                if (viewModel != null) {
                    // read viewModel.convertDateVerDot(viewModelExpireDAteGetValue)
                    txtViewModelExpireDate = viewModel.convertDateVerDot(viewModelExpireDAteGetValue);
                }
        }
        // The country code, sex, passport number and name blocks (bits 2 to 5, slots 2 to 5) copy
        // the value without conversion.
        if ((dirtyFlags & 0x304L) != 0) {


                if (viewModel != null) {
                    // read viewModel.countryCode
                    viewModelCountryCode = viewModel.getCountryCode();
                }
                updateLiveDataRegistration(2, viewModelCountryCode);


                if (viewModelCountryCode != null) {
                    // read viewModel.countryCode.getValue()
                    viewModelCountryCodeGetValue = viewModelCountryCode.getValue();
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {


                if (viewModel != null) {
                    // read viewModel.sex
                    viewModelSex = viewModel.getSex();
                }
                updateLiveDataRegistration(3, viewModelSex);


                if (viewModelSex != null) {
                    // read viewModel.sex.getValue()
                    viewModelSexGetValue = viewModelSex.getValue();
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {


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
        if ((dirtyFlags & 0x320L) != 0) {


                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(5, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
        }
        // The issue-date block uses bit 6 and slot 6 and is converted like the other two dates.
        if ((dirtyFlags & 0x340L) != 0) {


                if (viewModel != null) {
                    // read viewModel.issueDate
                    viewModelIssueDate = viewModel.getIssueDate();
                }
                updateLiveDataRegistration(6, viewModelIssueDate);


                if (viewModelIssueDate != null) {
                    // read viewModel.issueDate.getValue()
                    viewModelIssueDateGetValue = viewModelIssueDate.getValue();
                }


                if (viewModel != null) {
                    // read viewModel.convertDateVerDot(viewModelIssueDateGetValue)
                    txtViewModelIssueDate = viewModel.convertDateVerDot(viewModelIssueDateGetValue);
                }
        }
        // Runs only for a new fragment or a full refresh; a view-model change leaves the listeners
        // untouched.
        if ((dirtyFlags & 0x280L) != 0) {



                // With a null fragment both locals stay null, so the setOnClickListener calls
                // below clear the clicks. Otherwise each cached adapter is created once and
                // retargeted, and setValue returns the adapter itself because the fragment is
                // non-null here.
                if (fragment != null) {
                    // read (fragment)::onClickNext
                    fragmentOnClickNextAndroidViewViewOnClickListener = (((mFragmentOnClickNextAndroidViewViewOnClickListener == null) ? (mFragmentOnClickNextAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickNextAndroidViewViewOnClickListener).setValue(fragment));
                    // read (fragment)::onClickBack
                    fragmentOnClickBackAndroidViewViewOnClickListener = (((mFragmentOnClickBackAndroidViewViewOnClickListener == null) ? (mFragmentOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnClickBackAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // Back goes to both ivBack and mboundView1; next goes only to the button.
        if ((dirtyFlags & 0x280L) != 0) {

            this.ivBack.setOnClickListener(fragmentOnClickBackAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(fragmentOnClickBackAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(fragmentOnClickNextAndroidViewViewOnClickListener);
        }
        // Each view is written only when its own mask matches, so unchanged views are not touched;
        // for example, flags 0x20 from a name change match 0x320 for tvName but not 0x304 here.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCountryCodeGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPassportNoGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, txtViewModelBirthday);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSexGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, txtViewModelIssueDate);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, txtViewModelExpireDate);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that onClick forwards to; the listener keeps this reference until it is
         * retargeted.
         */
        public com.gartador.trippass.ui.join.Step3Fragment value;
        /**
         * Returns null for a null fragment, so the result can go straight to setOnClickListener
         * and clear the click.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.join.Step3Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Dereferences value without a check; executeBindings attaches only adapters whose
         * setValue got a non-null fragment.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNext(arg0); 
        }
    }
    /**
     * Twin of OnClickListenerImpl that forwards to onClickBack instead of onClickNext.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.Step3Fragment value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.join.Step3Fragment value) {
            this.value = value;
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
        flag 0 (0x1L): viewModel.birthday
        flag 1 (0x2L): viewModel.expireDAte
        flag 2 (0x4L): viewModel.countryCode
        flag 3 (0x8L): viewModel.sex
        flag 4 (0x10L): viewModel.passportNo
        flag 5 (0x20L): viewModel.name
        flag 6 (0x40L): viewModel.issueDate
        flag 7 (0x80L): fragment
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
