/*
 * Connects one screen layout to an activity and a view model. Setters and LiveData change
 * callbacks set bits in mDirtyFlags and ask for a rebind. executeBindings then takes a snapshot of
 * those bits, clears them, and recomputes only the values behind the set bits. It pushes text,
 * enabled state, visibility, background color and click listeners onto views held in fields that
 * are filled from the inflated root. The view model's type value ("phone" or "email") picks which
 * group of views is shown. The email and phone text decide whether each change button is enabled,
 * and the focus flag drives a small image's visibility and an underline color.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.mypage.PrivacyInfoModifyDetailActivity;

public class ActivityPrivacyInfoModifyDetailBindingImpl extends ActivityPrivacyInfoModifyDetailBinding  {

    /**
     * Null because the layout maps no included child layouts; passed with sViewsWithIds to
     * mapBindings in the constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives view ids that carry no binding expression the slots 18 to 20 of the bindings
        // array, which the second constructor casts and hands to the superclass as the nation
        // image and the two code text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_nation, 18);
        sViewsWithIds.put(R.id.tv_nation_code, 19);
        sViewsWithIds.put(R.id.tv_nation_sub_code, 20);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds the view found at slot N of the bindings array; the number ties
     * the field to its slot, and the field name says nothing about the view's role.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.view.View mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.LinearLayout mboundView12;
    @NonNull
    public final android.widget.ImageView mboundView14;
    @NonNull
    public final android.view.View mboundView15;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView16;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView17;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.view.View mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.LinearLayout mboundView9;
    // listeners
    public com.gartador.trippass.databinding.ActivityPrivacyInfoModifyDetailBindingImpl.OnClickListenerImpl1 mActivityOnClickBackAndroidViewViewOnClickListener;
    /**
     * Listener holders stay null until the first bind that has a non-null activity; after that the
     * same instances are reused and only retargeted through setValue.
     */
    public com.gartador.trippass.databinding.ActivityPrivacyInfoModifyDetailBindingImpl.OnClickListenerImpl mActivityOnClickClearPhoneAndroidViewViewOnClickListener;
    public com.gartador.trippass.databinding.ActivityPrivacyInfoModifyDetailBindingImpl.OnClickListenerImpl2 mActivityOnClickNationCodeAndroidViewViewOnClickListener;
    public com.gartador.trippass.databinding.ActivityPrivacyInfoModifyDetailBindingImpl.OnClickListenerImpl3 mActivityOnClickChangeEmailAndroidViewViewOnClickListener;
    public com.gartador.trippass.databinding.ActivityPrivacyInfoModifyDetailBindingImpl.OnClickListenerImpl4 mActivityOnClickChangePhoneAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root and fills an array of 21 slots (indexes 0 to 20), so the count
     * must cover the highest index in use, which is 20 from sViewsWithIds.
     */
    public ActivityPrivacyInfoModifyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to super is the number of observable slots, matching registrations 0 to 3 in
     * executeBindings and cases 0 to 3 in onFieldChange; each cast expects the layout to put that
     * view type at that index, or a ClassCastException is thrown.
     */
    public ActivityPrivacyInfoModifyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tags that mapBindings read to locate each view, so these views no longer
        // carry binding markers.
        this.etEmail.setTag(null);
        this.etPhone.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view can
        // return this instance.
        setRootTag(root);
        // The field initializer set every bit, but this call replaces that with 0x40 before the
        // first bind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, and every mask that executeBindings tests (0x50, 0x6f, 0x61,
                // 0x62, 0x64, 0x68) contains it, so one full invalidation recomputes and reapplies
                // every value; assigning rather than OR-ing loses nothing for that reason.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the layout has no included child bindings that could
            // also need a check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to setActivity and id 3 to setViewModel; any other id returns false to tell
        // the caller the variable is not on this layout, and a value of the wrong type fails at
        // the cast.
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.mypage.PrivacyInfoModifyDetailActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.mypage.viewmodel.PrivacyInfoModifyDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.mypage.PrivacyInfoModifyDetailActivity Activity) {
        // The field is written before flag 4 (0x10) is set, so the pass that requestRebind
        // schedules reads the new activity; 0x10 only falls inside mask 0x50, so only the click
        // listeners are rebuilt.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.mypage.viewmodel.PrivacyInfoModifyDetailViewModel ViewModel) {
        // Flag 5 (0x20) is in mask 0x6f and in all four sub-masks 0x61, 0x62, 0x64 and 0x68, so a
        // new view model makes the next pass move all four LiveData observers to its values and
        // reread them; click listeners are not touched.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 focus, 1 email, 2 phone,
        // 3 type); returning true tells the caller a rebind is needed, and an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFocusPhone((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsFocusPhone(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFocusPhone, int fieldId) {
        // For a LiveData, fieldId 0 means the value itself changed; it sets flag 0 so the next
        // pass reruns only the 0x61 focus branch, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // Flag 1 (0x2) limits the next pass to the 0x62 branch: the email text and the enabled
        // state of mboundView16.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // Flag 2 (0x4) selects the 0x64 branch: the phone text and the enabled state of
        // mboundView17.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelType, int fieldId) {
        // Flag 3 (0x8) selects the 0x68 branch, which redoes the visibility of every
        // type-dependent view.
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
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once means the whole pass works with one activity and one view model
        // even if a setter runs meanwhile.
        com.gartador.trippass.ui.mypage.PrivacyInfoModifyDetailActivity activity = mActivity;
        com.gartador.trippass.ui.mypage.viewmodel.PrivacyInfoModifyDetailViewModel viewModel = mViewModel;
        // These defaults are only applied to views when their matching mask is set, and the
        // compute step and the apply step use the same masks, so a skipped branch never pushes a
        // default onto a view.
        java.lang.String viewModelEmailGetValue = null;
        java.lang.String viewModelPhoneGetValue = null;
        android.view.View.OnClickListener activityOnClickClearPhoneAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickNationCodeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickChangeEmailAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickChangePhoneAndroidViewViewOnClickListener = null;
        boolean viewModelEmailLengthInt0 = false;
        boolean viewModelPhoneLengthInt0 = false;
        int viewModelIsFocusPhoneViewVISIBLEViewGONE = 0;
        int mboundView15ViewModelIsFocusPhoneColor = 0;
        int viewModelTypeEqualsPhoneViewVISIBLEViewGONE = 0;
        int viewModelTypeEqualsEmailViewVISIBLEViewGONE = 0;

        // 0x50 covers a new activity (0x10) or a full invalidation (0x40); with a null activity
        // all five listeners stay null, and the apply step below then clears clicks on those
        // views.
        if ((dirtyFlags & 0x50L) != 0) {

                // Each holder is created on first need and retargeted with setValue; because the
                // activity is non-null here, setValue returns the holder itself.
                if (activity != null) {
                    // read activity::onClickClearPhone
                    activityOnClickClearPhoneAndroidViewViewOnClickListener = (((mActivityOnClickClearPhoneAndroidViewViewOnClickListener == null) ? (mActivityOnClickClearPhoneAndroidViewViewOnClickListener = new com.gartador.trippass.databinding.ActivityPrivacyInfoModifyDetailBindingImpl.OnClickListenerImpl()) : mActivityOnClickClearPhoneAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickBack
                    activityOnClickBackAndroidViewViewOnClickListener = (((mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (mActivityOnClickBackAndroidViewViewOnClickListener = new com.gartador.trippass.databinding.ActivityPrivacyInfoModifyDetailBindingImpl.OnClickListenerImpl1()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickNationCode
                    activityOnClickNationCodeAndroidViewViewOnClickListener = (((mActivityOnClickNationCodeAndroidViewViewOnClickListener == null) ? (mActivityOnClickNationCodeAndroidViewViewOnClickListener = new com.gartador.trippass.databinding.ActivityPrivacyInfoModifyDetailBindingImpl.OnClickListenerImpl2()) : mActivityOnClickNationCodeAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickChangeEmail
                    activityOnClickChangeEmailAndroidViewViewOnClickListener = (((mActivityOnClickChangeEmailAndroidViewViewOnClickListener == null) ? (mActivityOnClickChangeEmailAndroidViewViewOnClickListener = new com.gartador.trippass.databinding.ActivityPrivacyInfoModifyDetailBindingImpl.OnClickListenerImpl3()) : mActivityOnClickChangeEmailAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickChangePhone
                    activityOnClickChangePhoneAndroidViewViewOnClickListener = (((mActivityOnClickChangePhoneAndroidViewViewOnClickListener == null) ? (mActivityOnClickChangePhoneAndroidViewViewOnClickListener = new com.gartador.trippass.databinding.ActivityPrivacyInfoModifyDetailBindingImpl.OnClickListenerImpl4()) : mActivityOnClickChangePhoneAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x6fL) != 0) {
            // 0x61 covers a focus change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Boolean> viewModelIsFocusPhone = null;
                if (viewModel != null) {
                    // read viewModel.isFocusPhone
                    viewModelIsFocusPhone = viewModel.isFocusPhone();
                }
                // Moves the observer in slot 0 onto the current LiveData, null meaning none, so
                // later focus changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelIsFocusPhone);

                // read viewModel.isFocusPhone.getValue()
                boolean viewModelIsFocusPhoneGetValue = safeUnbox(viewModelIsFocusPhone != null ? viewModelIsFocusPhone.getValue() : null);
                // safeUnbox turns a null view model, LiveData or value into false, so the image
                // with the clear-phone listener is GONE and the underline gets color_dde1e4; true
                // gives VISIBLE and color_171c61.
                if(viewModelIsFocusPhoneGetValue) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                // read viewModel.isFocusPhone.getValue() ? @color/color_171c61 : @color/color_dde1e4
                mboundView15ViewModelIsFocusPhoneColor = getColorFromResource(mboundView15, viewModelIsFocusPhoneGetValue ? R.color.color_171c61 : R.color.color_dde1e4);
                // read viewModel.isFocusPhone.getValue() ? View.VISIBLE : View.GONE
                viewModelIsFocusPhoneViewVISIBLEViewGONE = ((viewModelIsFocusPhoneGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // An email of null or "" gives length 0 and false, which disables mboundView16; "a@b"
            // has length 3 and gives true, which enables it.
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<String> viewModelEmail = null;
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(1, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
                // read viewModel.email.getValue().length() != 0
                viewModelEmailLengthInt0 = (viewModelEmailGetValue != null ? viewModelEmailGetValue.length() : 0) != 0;
                if(viewModelEmailLengthInt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Same rule for the phone text: null or "" disables mboundView17, any non-empty string
            // enables it.
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<String> viewModelPhone = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateLiveDataRegistration(2, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
                // read viewModel.phone.getValue().length() != 0
                viewModelPhoneLengthInt0 = (viewModelPhoneGetValue != null ? viewModelPhoneGetValue.length() : 0) != 0;
                if(viewModelPhoneLengthInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // The type is compared with "phone" and "email"; null or any other string leaves both
            // false, so both view groups end up GONE.
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<String> viewModelType = null;
                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                }
                updateLiveDataRegistration(3, viewModelType);

                java.lang.String viewModelTypeGetValue = null;
                if (viewModelType != null) {
                    // read viewModel.type.getValue()
                    viewModelTypeGetValue = viewModelType.getValue();
                }
                boolean viewModelTypeEqualsPhone = false;
                boolean viewModelTypeEqualsEmail = false;
                // The null check keeps equals from being called on a missing value; the result is
                // the same as a non-matching type.
                if (viewModelTypeGetValue != null) {
                    viewModelTypeEqualsPhone = viewModelTypeGetValue.equals("phone");
                    viewModelTypeEqualsEmail = viewModelTypeGetValue.equals("email");
                }
                if(viewModelTypeEqualsPhone) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                if(viewModelTypeEqualsEmail) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // read viewModel.type.getValue().equals("phone") ? View.VISIBLE : View.GONE
                viewModelTypeEqualsPhoneViewVISIBLEViewGONE = ((viewModelTypeEqualsPhone) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.type.getValue().equals("email") ? View.VISIBLE : View.GONE
                viewModelTypeEqualsEmailViewVISIBLEViewGONE = ((viewModelTypeEqualsEmail) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {
            // TextViewBindingAdapter.setText leaves the field as it is when the new text already
            // matches, so the user's edit is not reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGetValue);
            this.mboundView16.setEnabled(viewModelEmailLengthInt0);
        }
        // Type "email" shows etEmail, mboundView3, 5, 7 and 16; type "phone" shows mboundView4, 8,
        // 9, 10, 11, 12, 15 and 17; the two groups never overlap.
        if ((dirtyFlags & 0x68L) != 0) {
            this.etEmail.setVisibility(viewModelTypeEqualsEmailViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(viewModelTypeEqualsPhoneViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(viewModelTypeEqualsPhoneViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(viewModelTypeEqualsPhoneViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(viewModelTypeEqualsPhoneViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(viewModelTypeEqualsEmailViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(viewModelTypeEqualsPhoneViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelTypeEqualsEmailViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelTypeEqualsPhoneViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelTypeEqualsEmailViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelTypeEqualsEmailViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelTypeEqualsPhoneViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelTypeEqualsPhoneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Same pattern as the email block, for the phone text field and the enabled state of
            // mboundView17.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGetValue);
            this.mboundView17.setEnabled(viewModelPhoneLengthInt0);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Two views share the back listener; with a null activity all six views get a null
            // listener, which removes their click handling.
            this.ivBack.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(activityOnClickClearPhoneAndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(activityOnClickChangeEmailAndroidViewViewOnClickListener);
            this.mboundView17.setOnClickListener(activityOnClickChangePhoneAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(activityOnClickNationCodeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // mboundView15 also gets visibility from the type block above; this block only changes
            // its background, with a new ColorDrawable on each focus change.
            this.mboundView14.setVisibility(viewModelIsFocusPhoneViewVISIBLEViewGONE);
            this.mboundView15.setBackground(new android.graphics.drawable.ColorDrawable(mboundView15ViewModelIsFocusPhoneColor));
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set through setValue; onClick calls it without a null check, so the holder must only be
         * attached after setValue received a non-null activity.
         */
        public PrivacyInfoModifyDetailActivity value;
        /**
         * Returns null for a null activity, so the caller receives no listener at all and not a
         * holder that would fail on click.
         */
        public OnClickListenerImpl setValue(PrivacyInfoModifyDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's clear-phone handler.
            this.value.onClickClearPhone(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public PrivacyInfoModifyDetailActivity value;
        public OnClickListenerImpl1 setValue(PrivacyInfoModifyDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the activity's back handler; ivBack and mboundView1 share this one
            // holder.
            this.value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public PrivacyInfoModifyDetailActivity value;
        public OnClickListenerImpl2 setValue(PrivacyInfoModifyDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the activity's nation-code handler; it is attached to mboundView9.
            this.value.onClickNationCode(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public PrivacyInfoModifyDetailActivity value;
        public OnClickListenerImpl3 setValue(PrivacyInfoModifyDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the activity's change-email handler, through mboundView16, which is only
            // enabled while the email is non-empty.
            this.value.onClickChangeEmail(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public PrivacyInfoModifyDetailActivity value;
        public OnClickListenerImpl4 setValue(PrivacyInfoModifyDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the activity's change-phone handler, through mboundView17, which is only
            // enabled while the phone text is non-empty.
            this.value.onClickChangePhone(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFocusPhone
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.type
        flag 4 (0x10L): activity
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L), flag 8 (0x100L): viewModel.phone.getValue().length() != 0
        flag 9 (0x200L), flag 10 (0x400L): viewModel.type.getValue().equals("email")
        flag 11 (0x800L), flag 12 (0x1000L): viewModel.email.getValue().length() != 0
        flag 13 (0x2000L) .. flag 16 (0x10000L): viewModel.isFocusPhone.getValue()
        flag 17 (0x20000L), flag 18 (0x40000L): viewModel.type.getValue().equals("phone")
    flag mapping end*/
}
