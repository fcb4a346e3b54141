/*
 * Connects the interpretation screen's layout to an InterpretationActivity and an
 * InterpretationViewModel. It shows the country flag, the country name followed by an embassy
 * label, and a "Tel. " line, taken from three view-model LiveData values. It also sends clicks on
 * five views to four activity handlers. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and redraws
 * only the views whose masks they match. Flag updates go through synchronized(this), so changes
 * that arrive while a pass runs land in the next pass.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class ActivityInterpretationBindingImpl extends ActivityInterpretationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the view with id linearlayout_bottom to slot 10 of the array that mapBindings
        // fills; it is the only view listed here by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearlayout_bottom, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.LinearLayout mboundView9;
    // listeners
    public OnClickListenerImpl mActivityOnClickCallOverseasAndroidViewViewOnClickListener;
    /**
     * These listener holders, like the overseas one above, start null and are created on first use
     * in executeBindings. After that they are reused through setValue whenever the activity
     * changes.
     */
    public OnClickListenerImpl1 mActivityOnClickCallEmergencyAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickBackAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mActivityOnClickCallKorAndroidViewViewOnClickListener;

    public ActivityInterpretationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an 11-slot array (indexes 0 to 10) covering the root, the numbered
        // views and the id-mapped bottom layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityInterpretationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching LiveData slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange; slots 6 and 10 go to the base class as
        // ivCountry and the bottom layout.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Each located view has its tag reset to null once it is stored in its field, ivCountry
        // included.
        this.ivCountry.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass can bind all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which is part of every mask tested in executeBindings (0x31,
                // 0x32, 0x34, 0x28, 0x20). One full invalidation therefore redraws everything,
                // including the fixed language text that no variable marks dirty.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter or LiveData change
            // whose pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 1 (activity) and 3 (view model) are accepted; any other id leaves the binding
        // untouched and returns false.
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.mypage.InterpretationActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.mypage.viewmodel.InterpretationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.mypage.InterpretationActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Flag 3 (0x8) appears only in mask 0x28, so a new activity rebuilds the click
            // listeners but rereads no LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.mypage.viewmodel.InterpretationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) appears in masks 0x31, 0x32 and 0x34, so a new view model rereads all
            // three LiveData values. For example, 0x10 & 0x31 = 0x10, which is non-zero.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the flag, 1 the tel
        // and 2 the country name; any other slot returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelCountryFlag((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelTel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewModelCountryName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCountryFlag(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryFlag, int fieldId) {
        // Only fieldId 0 sets flag 0 and returns true; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTel, int fieldId) {
        // A tel change sets flag 1 (0x2), which only mask 0x32 tests, so only the telephone text
        // is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCountryName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryName, int fieldId) {
        // Flag 2 (0x4) appears only in mask 0x34, so a country name change redraws only the
        // embassy text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so bits set by another thread
        // during the pass are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetCountryFlag = null;
        java.lang.String viewModelGetTel = null;
        java.lang.String viewModelGetCountryName = null;
        java.lang.String stringValueOfViewModelGetTel = null;
        java.lang.String stringValueOfViewModelGetCountryName = null;
        com.gartador.trippass.ui.mypage.InterpretationActivity activity = mActivity;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountryName = null;
        com.gartador.trippass.ui.mypage.viewmodel.InterpretationViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTel = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountryFlag = null;
        OnClickListenerImpl activityOnClickCallOverseasAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnClickCallEmergencyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityOnClickCallKorAndroidViewViewOnClickListener = null;

        // Mask 0x31 covers flags 0, 4 and 5: the flag LiveData changed, the view model was
        // replaced, or everything was invalidated.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countryFlag
                    viewModelCountryFlag = viewModel.getCountryFlag();
                }
                // Called even when viewModel or its getter gives null, so slot 0 is handed a null
                // LiveData in place of the old one.
                updateLiveDataRegistration(0, viewModelCountryFlag);


                if (viewModelCountryFlag != null) {
                    // read viewModel.countryFlag.getValue()
                    viewModelGetCountryFlag = viewModelCountryFlag.getValue();
                }


        }
        // Mask 0x32 covers flags 1, 4 and 5.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tel
                    viewModelTel = viewModel.getTel();
                }
                updateLiveDataRegistration(1, viewModelTel);


                // With no view model or no value, viewModelGetTel stays null and string
                // concatenation writes it as null, giving "Tel. null"; a value of 12345 gives
                // "Tel. 12345".
                if (viewModelTel != null) {
                    // read viewModel.tel.getValue()
                    viewModelGetTel = viewModelTel.getValue();
                }


                // read ("Tel. ") + (viewModel.tel.getValue())
                stringValueOfViewModelGetTel = ("Tel. ") + (viewModelGetTel);
        }
        // Mask 0x34 covers flags 2, 4 and 5. The name gets a trailing space so the embassy label
        // follows it; for example, name X becomes "X ".
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countryName
                    viewModelCountryName = viewModel.getCountryName();
                }
                updateLiveDataRegistration(2, viewModelCountryName);


                if (viewModelCountryName != null) {
                    // read viewModel.countryName.getValue()
                    viewModelGetCountryName = viewModelCountryName.getValue();
                }


                // read (viewModel.countryName.getValue()) + (" ")
                stringValueOfViewModelGetCountryName = (viewModelGetCountryName) + (" ");
        }
        // Uses the same mask as the read block, so the adapter gets the flag string only when it
        // was just reread; a null value is passed on unchanged.
        if ((dirtyFlags & 0x31L) != 0) {

            com.gartador.trippass.adapter.ImageBindingAdapter.imgFlag(this.ivCountry, viewModelGetCountryFlag);
        }
        // Mask 0x28 covers flags 3 and 5. When activity is null, the four locals stay null and
        // each view's click listener is set to null.
        if ((dirtyFlags & 0x28L) != 0) {

            // Each holder is created once, then pointed at the current activity; setValue returns
            // the holder itself because activity is non-null here.
            if (activity != null) {
                // read (activity)::onClickCallOverseas
                activityOnClickCallOverseasAndroidViewViewOnClickListener = (((mActivityOnClickCallOverseasAndroidViewViewOnClickListener == null) ? (mActivityOnClickCallOverseasAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickCallOverseasAndroidViewViewOnClickListener).setValue(activity));
                // read (activity)::onClickCallEmergency
                activityOnClickCallEmergencyAndroidViewViewOnClickListener = (((mActivityOnClickCallEmergencyAndroidViewViewOnClickListener == null) ? (mActivityOnClickCallEmergencyAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickCallEmergencyAndroidViewViewOnClickListener).setValue(activity));
                // read (activity)::onClickBack
                activityOnClickBackAndroidViewViewOnClickListener = (((mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(activity));
                // read (activity)::onClickCallKor
                activityOnClickCallKorAndroidViewViewOnClickListener = (((mActivityOnClickCallKorAndroidViewViewOnClickListener == null) ? (mActivityOnClickCallKorAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityOnClickCallKorAndroidViewViewOnClickListener).setValue(activity));
            }

            // The back handler is attached to two views, mboundView1 and mboundView2.
            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(activityOnClickCallKorAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(activityOnClickCallOverseasAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(activityOnClickCallEmergencyAndroidViewViewOnClickListener);
        }
        // Only flag 5 reaches this block, so the two language strings are joined with a space once
        // per full invalidation, never on a variable change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, (((this.mboundView5.getResources().getString(R.string.interpretation_language1)) + (" ")) + (this.mboundView5.getResources().getString(R.string.interpretation_language2))));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Text is the country name with its trailing space plus the embassy string resource.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, (((stringValueOfViewModelGetCountryName) + (this.mboundView7.getResources().getString(R.string.embassy)))));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Receives the "Tel. " text built in the 0x32 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringValueOfViewModelGetTel);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.InterpretationActivity value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.mypage.InterpretationActivity value) {
            this.value = value;
            // Returning null for a null activity lets the result be used directly as "no
            // listener".
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickCallOverseas; executeBindings attaches this
            // listener only after setValue was given a non-null activity.
            this.value.onClickCallOverseas(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.InterpretationActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.mypage.InterpretationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickCallEmergency on the stored activity.
            this.value.onClickCallEmergency(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.InterpretationActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.mypage.InterpretationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickBack; both mboundView1 and mboundView2 share
            // this listener.
            this.value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.InterpretationActivity value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.mypage.InterpretationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickCallKor on the stored activity.
            this.value.onClickCallKor(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL; 
    /* flag mapping
        flag 0 (0x1L): viewModel.countryFlag
        flag 1 (0x2L): viewModel.tel
        flag 2 (0x4L): viewModel.countryName
        flag 3 (0x8L): activity
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
