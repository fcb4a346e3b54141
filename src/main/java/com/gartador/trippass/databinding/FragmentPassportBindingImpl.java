/*
 * Keeps fragment_passport's views in step with a PassportViewModel's six string LiveData fields
 * and a PassportFragment's click handlers, using a bit mask of pending changes. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears the mask, re-reads only the dirty sources, re-registers
 * each LiveData under a local field id from 0 to 5, and then writes the results into the views.
 * Three reusable listener stubs forward clicks to the current fragment, and the constructor ends
 * with invalidateAll so the first pass fills every view.
 */
package com.gartador.trippass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;

public class FragmentPassportBindingImpl extends FragmentPassportBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to binding-array slots 10 to 13.
        // Slots 0 to 9 hold the views the bindings write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay, 10);
        sViewsWithIds.put(R.id.frame_qr, 11);
        sViewsWithIds.put(R.id.iv_qr, 12);
        sViewsWithIds.put(R.id.tv_timer, 13);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    /**
     * Image in slot 1. Its click listener calls the fragment's onClickGuidePassport.
     */
    @NonNull
    public final android.widget.ImageView mboundView1;
    /**
     * Text view in slot 6. It shows the value of viewModel.countryCode.
     */
    @NonNull
    public final android.widget.TextView mboundView6;
    // variables
    public FragmentPassportBindingImpl.OnClickListenerImpl mFragmentOnClickGuidePassportAndroidViewViewOnClickListener;
    /**
     * These listener caches are created on first use in executeBindings and reused on every later
     * pass.
     */
    public FragmentPassportBindingImpl.OnClickListenerImpl1 mFragmentOnClickGoNfcAndroidViewViewOnClickListener;
    public FragmentPassportBindingImpl.OnClickListenerImpl2 mFragmentOnClickAdultAndroidViewViewOnClickListener;
    // dirty flag bits: 0x1-0x20 live data fields, 0x40 fragment, 0x80 viewModel, 0x100 invalidate all
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root's view tree and fills a 14-element array, placing views found through
     * their layout tags by index and views found through sViewsWithIds by id.
     */
    public FragmentPassportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentPassportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots, matching the ids 0 to 5 handled in onFieldChange.
        // Array slots map to views as follows: 11 is frameQr, 9 ivAdult, 5 ivCountry, 2
        // ivPassport, 3 ivPassport2, 4 ivPhoto, 12 ivQr, 10 lay, 8 tvPvc, 7 tvSimpleNumber and 13
        // tvTimer.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        // Tags are cleared only on views that bindings write to. frameQr, ivQr, lay and tvTimer,
        // found by id alone, keep theirs.
        this.ivAdult.setTag(null);
        this.ivCountry.setTag(null);
        this.ivPassport.setTag(null);
        this.ivPassport2.setTag(null);
        this.ivPhoto.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvPvc.setTag(null);
        this.tvSimpleNumber.setTag(null);
        // Links this binding to root so that a later lookup on the same view finds it.
        setRootTag(root);
        // Sets bit 0x100, which is part of every mask tested in executeBindings, so the first pass
        // reads and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops any pending bits. That loses nothing,
                // because 0x100 alone selects every block.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means some change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 2 and 3 match the ones notifyPropertyChanged uses in the two setters. Any other id
        // returns false and changes nothing.
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((com.gartador.trippass.ui.passport.PassportFragment) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.passport.viewmodel.PassportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.gartador.trippass.ui.passport.PassportFragment Fragment) {
        // Bit 0x40 appears only in mask 0x140, so a new fragment refreshes only the three click
        // listeners.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.gartador.trippass.ui.passport.viewmodel.PassportViewModel ViewModel) {
        // Bit 0x80 is in every view-model mask (0x181 to 0x1a0). Replacing the view model
        // therefore re-reads all six LiveData fields and moves each registration to the new
        // objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each case casts the
        // object back to the MutableLiveData registered there. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountryFlag((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPvc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEPassport((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCountryCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFaceImageURL((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCertification((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCountryFlag(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryFlag, int fieldId) {
        // Only fieldId 0 counts as a change here. Bit 0x1 is inside mask 0x181, so only the
        // country flag image is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPvc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPvc, int fieldId) {
        // Bit 0x2 selects mask 0x182, which reformats and sets the tvPvc text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEPassport(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEPassport, int fieldId) {
        // Bit 0x4 selects mask 0x184, which recomputes the visibility of both passport images.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCountryCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryCode, int fieldId) {
        // Bit 0x8 selects mask 0x188, which updates the country code text in mboundView6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFaceImageURL(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFaceImageURL, int fieldId) {
        // Bit 0x10 selects mask 0x190, which reloads the photo in ivPhoto.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCertification(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCertification, int fieldId) {
        // Bit 0x20 selects mask 0x1a0, which updates the tvSimpleNumber text.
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
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountryFlag = null;
        java.lang.String countryFlag = null;
        java.lang.String viewModelPvcGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPvc = null;
        int viewModelEPassportEquals1ViewVisibleViewGone = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEPassport = null;
        int viewModelEPassportEquals0ViewVisibleViewGone = 0;
        java.lang.String viewModelEPassportGetValue = null;
        boolean viewModelEPassportEquals0 = false;
        boolean viewModelEPassportEquals1 = false;
        java.lang.String stringPvc0 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountryCode = null;
        java.lang.String viewModelCountryCodeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFaceImageURL = null;
        // Both fields are read once into locals, so every block in this pass sees the same
        // fragment and view model even if a setter runs meanwhile.
        com.gartador.trippass.ui.passport.PassportFragment fragment = mFragment;
        java.lang.String viewModelFaceImageURLGetValue = null;
        com.gartador.trippass.ui.passport.viewmodel.PassportViewModel viewModel = mViewModel;
        java.lang.String viewModelCertificationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCertification = null;
        FragmentPassportBindingImpl.OnClickListenerImpl fragmentOnClickGuidePassportAndroidViewViewOnClickListener = null;
        FragmentPassportBindingImpl.OnClickListenerImpl1 fragmentOnClickGoNfcAndroidViewViewOnClickListener = null;
        FragmentPassportBindingImpl.OnClickListenerImpl2 fragmentOnClickAdultAndroidViewViewOnClickListener = null;

        // Mask 0x140 is the fragment bit plus the invalidate bit. Each stub is created once and
        // pointed at the current fragment. If the fragment is null, the locals stay null, and the
        // views later get null listeners.
        if ((dirtyFlags & 0x140L) != 0) {



                if (fragment != null) {
                    // read fragment::onClickGuidePassport
                    fragmentOnClickGuidePassportAndroidViewViewOnClickListener = (((mFragmentOnClickGuidePassportAndroidViewViewOnClickListener == null) ? (mFragmentOnClickGuidePassportAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickGuidePassportAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickGoNfc
                    fragmentOnClickGoNfcAndroidViewViewOnClickListener = (((mFragmentOnClickGoNfcAndroidViewViewOnClickListener == null) ? (mFragmentOnClickGoNfcAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnClickGoNfcAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickAdult
                    fragmentOnClickAdultAndroidViewViewOnClickListener = (((mFragmentOnClickAdultAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAdultAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnClickAdultAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // Worked mask: 0x181 = 0x100 | 0x80 | 0x1, meaning invalidate-all, a new view model, or a
        // countryFlag change.
        if ((dirtyFlags & 0x181L) != 0) {



                if (viewModel != null) {
                    // read viewModel.countryFlag
                    viewModelCountryFlag = viewModel.getCountryFlag();
                }
                // This is called even when the LiveData is null, so slot 0 follows the current
                // view model, and a null view model leaves nothing registered there.
                updateLiveDataRegistration(0, viewModelCountryFlag);


                if (viewModelCountryFlag != null) {
                    // read viewModel.countryFlag.getValue()
                    countryFlag = viewModelCountryFlag.getValue();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pvc
                    viewModelPvc = viewModel.getPvc();
                }
                // The value is formatted through R.string.pvc even when it is null, so tvPvc is
                // always rewritten whenever this block runs.
                updateLiveDataRegistration(1, viewModelPvc);


                if (viewModelPvc != null) {
                    // read viewModel.pvc.getValue()
                    viewModelPvcGetValue = viewModelPvc.getValue();
                }


                // read @string/pvc(viewModel.pvc.getValue())
                stringPvc0 = tvPvc.getResources().getString(R.string.pvc, viewModelPvcGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ePassport
                    viewModelEPassport = viewModel.getEPassport();
                }
                updateLiveDataRegistration(2, viewModelEPassport);


                if (viewModelEPassport != null) {
                    // read viewModel.ePassport.getValue()
                    viewModelEPassportGetValue = viewModelEPassport.getValue();
                }


                // A null value leaves both booleans false. For example, "1" shows ivPassport and
                // hides ivPassport2, "0" does the reverse, and null or any other string hides
                // both.
                if (viewModelEPassportGetValue != null) {
                    // read viewModel.ePassport.getValue().equals("1")
                    viewModelEPassportEquals1 = viewModelEPassportGetValue.equals("1");
                    // read viewModel.ePassport.getValue().equals("0")
                    viewModelEPassportEquals0 = viewModelEPassportGetValue.equals("0");
                }
            // These extra bits are ORed only into the local copy. mDirtyFlags and the later checks
            // are unaffected.
            if((dirtyFlags & 0x184L) != 0) {
                if(viewModelEPassportEquals1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x184L) != 0) {
                if(viewModelEPassportEquals0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read viewModel.ePassport.getValue().equals("1") ? View.VISIBLE : View.GONE
                viewModelEPassportEquals1ViewVisibleViewGone = ((viewModelEPassportEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.ePassport.getValue().equals("0") ? View.VISIBLE : View.GONE
                viewModelEPassportEquals0ViewVisibleViewGone = ((viewModelEPassportEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x188L) != 0) {



                if (viewModel != null) {
                    // read viewModel.countryCode
                    viewModelCountryCode = viewModel.getCountryCode();
                }
                // Slot 3 follows the view model's countryCode LiveData in the same way as slot 0.
                updateLiveDataRegistration(3, viewModelCountryCode);


                if (viewModelCountryCode != null) {
                    // read viewModel.countryCode.getValue()
                    viewModelCountryCodeGetValue = viewModelCountryCode.getValue();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {



                if (viewModel != null) {
                    // read viewModel.faceImageURL
                    viewModelFaceImageURL = viewModel.getFaceImageURL();
                }
                // Slot 4 follows faceImageURL. A null LiveData or null value passes null to
                // imgPhotoFlat below.
                updateLiveDataRegistration(4, viewModelFaceImageURL);


                if (viewModelFaceImageURL != null) {
                    // read viewModel.faceImageURL.getValue()
                    viewModelFaceImageURLGetValue = viewModelFaceImageURL.getValue();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.certification
                    viewModelCertification = viewModel.getCertification();
                }
                // Slot 5 follows certification. Its value goes straight into tvSimpleNumber.
                updateLiveDataRegistration(5, viewModelCertification);


                if (viewModelCertification != null) {
                    // read viewModel.certification.getValue()
                    viewModelCertificationGetValue = viewModelCertification.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x140L) != 0) {

            // Second phase: values computed above are applied only to views whose mask is dirty.
            // ivPassport2 receives both a click listener here and a visibility value below.
            this.ivAdult.setOnClickListener(fragmentOnClickAdultAndroidViewViewOnClickListener);
            this.ivPassport2.setOnClickListener(fragmentOnClickGoNfcAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(fragmentOnClickGuidePassportAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // imgFlag receives the flag string, which may be null.
            com.gartador.trippass.adapter.ImageBindingAdapter.imgFlag(this.ivCountry, countryFlag);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Both calls always run together, because both values come from the same ePassport
            // read.
            this.ivPassport.setVisibility(viewModelEPassportEquals1ViewVisibleViewGone);
            this.ivPassport2.setVisibility(viewModelEPassportEquals0ViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.gartador.trippass.adapter.ImageBindingAdapter.imgPhotoFlat(this.ivPhoto, viewModelFaceImageURLGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Null when the view model or its countryCode is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCountryCodeGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // stringPvc0 was formatted in the 0x182 block, which runs under the same mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPvc, stringPvc0);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSimpleNumber, viewModelCertificationGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.passport.PassportFragment value;
        /**
         * Returns null for a null fragment, so the caller installs no listener. The stub still
         * keeps the null.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.passport.PassportFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The stub only reaches a view after setValue got a non-null fragment, because a null
            // fragment yields a null listener.
            this.value.onClickGuidePassport(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.passport.PassportFragment value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.passport.PassportFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the fragment's onClickGoNfc. It is installed on ivPassport2.
            this.value.onClickGoNfc(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.passport.PassportFragment value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.passport.PassportFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the fragment's onClickAdult. It is installed on ivAdult.
            this.value.onClickAdult(arg0); 
        }
    }
}
