/*
 * Connects one inflated layout to an activity and a view model. Six boolean LiveData values from
 * the view model decide whether two buttons are enabled, and six click-listener stubs pass view
 * clicks to methods on the activity. Setters and LiveData callbacks only OR bits into mDirtyFlags
 * and ask for a rebind; executeBindings later takes and clears those bits and updates only the
 * views whose inputs changed. The auth button is enabled only when the card-number, day, month and
 * year values are all true. They are read in that order, and reading stops at the first false one.
 * The register button needs both the money and agree values to be true.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;

/**
 * Holds the views, the cached listener stubs and the dirty bits for one layout instance. The
 * activity and view model are kept in mActivity and mViewModel, which are not declared in this
 * class.
 */
public class ActivityRegistQrBindingImpl extends ActivityRegistQrBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts there are no child bindings, so hasPendingBindings only has to
        // check this binding's own flags.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slots 9 to 15 are found by id, and
        // slots 0 to 8 are filled from the views tagged for binding in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.et_qr_number, 10);
        sViewsWithIds.put(R.id.spinner_year, 11);
        sViewsWithIds.put(R.id.spinner_month, 12);
        sViewsWithIds.put(R.id.spinner_day, 13);
        sViewsWithIds.put(R.id.et_price, 14);
        sViewsWithIds.put(R.id.check_lordpay, 15);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    /**
     * mboundView1 and mboundView2 both get the onClickBack stub, mboundView3 gets onClickGallery
     * and mboundView7 gets onClickAgree in executeBindings. mboundView0 is the root scroll view
     * and gets no listener.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    // listeners
    public OnClickListenerImpl mActivityOnClickGalleryAndroidViewViewOnClickListener;
    /**
     * Each stub is created the first time it is needed and then reused; later passes only swap the
     * activity it forwards to.
     */
    public OnClickListenerImpl1 mActivityOnClickBackAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickQrAuthAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mActivityOnClickAgreeAndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mActivityOnClickQrRegistAndroidViewViewOnClickListener;
    public OnClickListenerImpl5 mActivityOnClickQrAndroidViewViewOnClickListener;

    /**
     * The 16 is the slot count, indices 0 to 15, which matches the highest index 15 in
     * sViewsWithIds.
     */
    public ActivityRegistQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityRegistQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData fields this binding observes, with local ids 0 to 5 as
        // used by updateLiveDataRegistration and onFieldChange. The slots are cast to the base
        // class's typed view fields in its parameter order.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[13]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (com.gartador.trippass.custom.CustomTextViewNotoMedium) bindings[9]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // so the views no longer carry them.
        this.btnRegistQr.setTag(null);
        this.btnRequestQrCardAuth.setTag(null);
        this.ivCamera.setTag(null);
        this.ivGallery.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll comes last because the
        // rebind it requests reads the view fields assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs and replaces the initial all-ones value. Flag 0x100
                // alone is enough, because every mask tested in executeBindings includes it, so
                // every branch runs and every view is refreshed.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. The read is under the lock
            // that setters and field callbacks use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: activity, 3: viewModel
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.wallet.RegistQRActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.wallet.viewmodel.RegistQRViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.wallet.RegistQRActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Flag 0x40 is tested only by the listener mask 0x140, so changing the activity
            // rewires clicks without re-reading any LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.wallet.viewmodel.RegistQRViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x80 is in both masks, 0x18f and 0x1b0, so a new view model re-reads and
            // re-registers both button chains. With a null view model every LiveData stays null,
            // safeUnbox gives false, and both buttons end up disabled.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 card number, 1 year, 2
        // day, 3 month, 4 money, 5 agree. Any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputCardNo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelInputYear((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelInputDay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelInputMonth((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelInputMoney((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAgree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole LiveData value changed. The bit is set under the same lock that
     * executeBindings uses to take the flags, and returning true makes the base class schedule a
     * rebind.
     */
    public final boolean onChangeViewModelInputCardNo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInputCardNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in mask 0x18f, so a year change re-walks the chain from card number, because year
     * is only read once card number, day and month are all true.
     */
    public final boolean onChangeViewModelInputYear(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInputYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelInputDay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInputDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelInputMonth(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInputMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in mask 0x1b0 only, so a money change re-evaluates just the register button.
     */
    public final boolean onChangeViewModelInputMoney(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInputMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 also sits only in mask 0x1b0. Agree is read only when money was true on that pass.
     */
    public final boolean onChangeViewModelAgree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgree, int fieldId) {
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
        // Taking and zeroing the flags in one lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value local starts as false, so a value skipped by the short-circuit, or a null
        // LiveData, counts as false.
        boolean viewModelInputDayGetValue = false;
        com.gartador.trippass.ui.wallet.RegistQRActivity activity = mActivity;
        com.gartador.trippass.ui.wallet.viewmodel.RegistQRViewModel viewModel = mViewModel;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelInputCardNoGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgree = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelInputMoneyGet = false;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelInputDayGet = false;
        boolean viewModelAgreeGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInputDay = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInputMoney = null;
        OnClickListenerImpl2 activityOnClickQrAuthAndroidViewViewOnClickListener = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAgreeGet = false;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelInputYearGet = false;
        OnClickListenerImpl1 activityOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityOnClickAgreeAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInputCardNo = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelInputDayGetViewModelInputMonthGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelInputMoneyGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInputYear = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInputMonth = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelInputCardNoGetViewModelInputDayGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelInputYearGetViewModelInputMonthGet = false;
        OnClickListenerImpl4 activityOnClickQrRegistAndroidViewViewOnClickListener = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelInputMonthGet = false;
        OnClickListenerImpl activityOnClickGalleryAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 activityOnClickQrAndroidViewViewOnClickListener = null;

        // Mask 0x140 is an activity change or a full invalidate. With a null activity every
        // listener local stays null, and the views below have their listeners cleared.
        if ((dirtyFlags & 0x140L) != 0) {



                // setValue returns the cached stub itself for a non-null activity, so each local
                // ends up holding the reused stub.
                if (activity != null) {
                    // read activity::onClickGallery
                    activityOnClickGalleryAndroidViewViewOnClickListener = (((mActivityOnClickGalleryAndroidViewViewOnClickListener == null) ? (mActivityOnClickGalleryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickGalleryAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickBack
                    activityOnClickBackAndroidViewViewOnClickListener = (((mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickQrAuth
                    activityOnClickQrAuthAndroidViewViewOnClickListener = (((mActivityOnClickQrAuthAndroidViewViewOnClickListener == null) ? (mActivityOnClickQrAuthAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClickQrAuthAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickAgree
                    activityOnClickAgreeAndroidViewViewOnClickListener = (((mActivityOnClickAgreeAndroidViewViewOnClickListener == null) ? (mActivityOnClickAgreeAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityOnClickAgreeAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickQrRegist
                    activityOnClickQrRegistAndroidViewViewOnClickListener = (((mActivityOnClickQrRegistAndroidViewViewOnClickListener == null) ? (mActivityOnClickQrRegistAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mActivityOnClickQrRegistAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickQr
                    activityOnClickQrAndroidViewViewOnClickListener = (((mActivityOnClickQrAndroidViewViewOnClickListener == null) ? (mActivityOnClickQrAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mActivityOnClickQrAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // Mask 0x1bf is every input bit except the activity bit, so it gates all LiveData work.
        if ((dirtyFlags & 0x1bfL) != 0) {


                // Mask 0x18f is card number, year, day, month, view model and full invalidate,
                // which are the auth button's inputs.
                if ((dirtyFlags & 0x18fL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.inputCardNo
                            viewModelInputCardNo = viewModel.getInputCardNo();
                        }
                        // Registering id 0 lets onFieldChange hear later changes. Passing null
                        // removes the observer when there is no view model.
                        updateLiveDataRegistration(0, viewModelInputCardNo);


                        if (viewModelInputCardNo != null) {
                            // read viewModel.inputCardNo.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelInputCardNoGet = viewModelInputCardNo.getValue();
                        }


                        // safeUnbox turns a null Boolean into false. This value is only the
                        // card-number flag; it sets local bit 0x1000 if true or 0x800 if false,
                        // and that bit decides whether day is read at all.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelInputCardNoGetViewModelInputDayGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelInputYearGetViewModelInputMonthGet = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelInputCardNoGet) ? true : false;
                    if((dirtyFlags & 0x18fL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelInputCardNoGetViewModelInputDayGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelInputYearGetViewModelInputMonthGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }

                // Mask 0x1b0 is money, agree, view model and full invalidate, which are the
                // register button's inputs.
                if ((dirtyFlags & 0x1b0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.inputMoney
                            viewModelInputMoney = viewModel.getInputMoney();
                        }
                        updateLiveDataRegistration(4, viewModelInputMoney);


                        if (viewModelInputMoney != null) {
                            // read viewModel.inputMoney.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelInputMoneyGet = viewModelInputMoney.getValue();
                        }


                        // Money true sets 0x4000, so agree is read next. Money false sets 0x2000,
                        // agree is skipped and the register button ends disabled.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelInputMoneyGet = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelInputMoneyGet) ? true : false;
                    if((dirtyFlags & 0x1b0L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelInputMoneyGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
        }
        // Day is read and registered only when card number was true on this pass; otherwise its
        // value stays false.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputDay
                    viewModelInputDay = viewModel.getInputDay();
                }
                updateLiveDataRegistration(2, viewModelInputDay);


                if (viewModelInputDay != null) {
                    // read viewModel.inputDay.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelInputDayGet = viewModelInputDay.getValue();
                }


                androidxDatabindingViewDataBindingSafeUnboxViewModelInputDayGet = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelInputDayGet) ? true : false;
        }


        // Agree is read only when money was true, following the same short-circuit as the auth
        // chain.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.agree
                    viewModelAgree = viewModel.getAgree();
                }
                updateLiveDataRegistration(5, viewModelAgree);


                if (viewModelAgree != null) {
                    // read viewModel.agree.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAgreeGet = viewModelAgree.getValue();
                }


                androidxDatabindingViewDataBindingSafeUnboxViewModelAgreeGet = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelAgreeGet) ? true : false;
        }
        if ((dirtyFlags & 0x18fL) != 0) {

                // This is card number AND day. If it is true, 0x400 is set and month is read. For
                // example, card number true and day false give false, set 0x200, and neither month
                // nor year is read.
                androidxDatabindingViewDataBindingSafeUnboxViewModelInputDayGetViewModelInputMonthGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelInputMoneyGet = ((androidxDatabindingViewDataBindingSafeUnboxViewModelInputCardNoGetViewModelInputDayGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelInputYearGetViewModelInputMonthGet)) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelInputDayGet) : false;
            if((dirtyFlags & 0x18fL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelInputDayGetViewModelInputMonthGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelInputMoneyGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Register-button state is money AND agree. With money false, the agree value is never
        // consulted.
        if ((dirtyFlags & 0x1b0L) != 0) {

                viewModelAgreeGetValue = ((androidxDatabindingViewDataBindingSafeUnboxViewModelInputMoneyGet)) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelAgreeGet) : false;
        }
        // Month is fetched and observed only when card number and day were both true on this pass.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputMonth
                    viewModelInputMonth = viewModel.getInputMonth();
                }
                updateLiveDataRegistration(3, viewModelInputMonth);


                if (viewModelInputMonth != null) {
                    // read viewModel.inputMonth.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelInputMonthGet = viewModelInputMonth.getValue();
                }


                androidxDatabindingViewDataBindingSafeUnboxViewModelInputMonthGet = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelInputMonthGet) ? true : false;
        }
        if ((dirtyFlags & 0x18fL) != 0) {

                // This is card number AND day AND month. If it is true, 0x10000 is set so year is
                // read.
                androidxDatabindingViewDataBindingSafeUnboxViewModelInputCardNoGetViewModelInputDayGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelInputYearGetViewModelInputMonthGet = ((androidxDatabindingViewDataBindingSafeUnboxViewModelInputDayGetViewModelInputMonthGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelInputMoneyGet)) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelInputMonthGet) : false;
            if((dirtyFlags & 0x18fL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelInputCardNoGetViewModelInputDayGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelInputYearGetViewModelInputMonthGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // Year is read only after the first three values are all true.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputYear
                    viewModelInputYear = viewModel.getInputYear();
                }
                updateLiveDataRegistration(1, viewModelInputYear);


                if (viewModelInputYear != null) {
                    // read viewModel.inputYear.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelInputYearGet = viewModelInputYear.getValue();
                }


                androidxDatabindingViewDataBindingSafeUnboxViewModelInputYearGet = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelInputYearGet) ? true : false;
        }
        if ((dirtyFlags & 0x18fL) != 0) {

                // Final auth-button state is all four values ANDed. For example, card number, day
                // and month true with year false gives false, and the button is disabled.
                viewModelInputDayGetValue = ((androidxDatabindingViewDataBindingSafeUnboxViewModelInputCardNoGetViewModelInputDayGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelInputYearGetViewModelInputMonthGet)) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelInputYearGet) : false;
        }
        if ((dirtyFlags & 0x1b0L) != 0) {

            // The register button is enabled exactly when both money and agree are true, as
            // computed above.
            this.btnRegistQr.setEnabled(viewModelAgreeGetValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // ivGallery and mboundView3 share the gallery stub; mboundView1 and mboundView2 share
            // the back stub.
            this.btnRegistQr.setOnClickListener(activityOnClickQrRegistAndroidViewViewOnClickListener);
            this.btnRequestQrCardAuth.setOnClickListener(activityOnClickQrAuthAndroidViewViewOnClickListener);
            this.ivCamera.setOnClickListener(activityOnClickQrAndroidViewViewOnClickListener);
            this.ivGallery.setOnClickListener(activityOnClickGalleryAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(activityOnClickGalleryAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(activityOnClickAgreeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x18fL) != 0) {

            // Uses the four-way result from above, so any single false input disables the auth
            // button.
            this.btnRequestQrCardAuth.setEnabled(viewModelInputDayGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.RegistQRActivity value;
        /**
         * Returns null for a null activity, so a caller that attaches the result sets no stub
         * without a target. Otherwise it returns itself, which lets executeBindings create, update
         * and assign in one expression.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.wallet.RegistQRActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Attached to both ivGallery and mboundView3, so either view opens the same handler.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickGallery(arg0); 
        }
    }
    /**
     * Forwards to onClickBack; executeBindings puts this stub on both mboundView1 and mboundView2.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.RegistQRActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.wallet.RegistQRActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * Forwards to onClickQrAuth and is used only on btnRequestQrCardAuth, whose enabled state
     * follows the four-value chain.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.RegistQRActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.wallet.RegistQRActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickQrAuth(arg0); 
        }
    }
    /**
     * Forwards to onClickAgree and is attached only to mboundView7.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.RegistQRActivity value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.wallet.RegistQRActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAgree(arg0); 
        }
    }
    /**
     * Forwards to onClickQrRegist and sits on btnRegistQr, which is enabled only while money and
     * agree are both true.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.RegistQRActivity value;
        public OnClickListenerImpl4 setValue(com.gartador.trippass.ui.wallet.RegistQRActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickQrRegist(arg0); 
        }
    }
    /**
     * Forwards to onClickQr and is attached only to ivCamera.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.RegistQRActivity value;
        public OnClickListenerImpl5 setValue(com.gartador.trippass.ui.wallet.RegistQRActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is whatever activity the last setValue call stored; executeBindings attaches
            // the stub only after storing a non-null activity.
            this.value.onClickQr(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputCardNo
        flag 1 (0x2L): viewModel.inputYear
        flag 2 (0x4L): viewModel.inputDay
        flag 3 (0x8L): viewModel.inputMonth
        flag 4 (0x10L): viewModel.inputMoney
        flag 5 (0x20L): viewModel.agree
        flag 6 (0x40L): activity
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): !(viewModel.inputCardNo && viewModel.inputDay)
        flag 10 (0x400L): viewModel.inputCardNo && viewModel.inputDay
        flag 11 (0x800L): !viewModel.inputCardNo
        flag 12 (0x1000L): viewModel.inputCardNo
        flag 13 (0x2000L): !viewModel.inputMoney
        flag 14 (0x4000L): viewModel.inputMoney
        flag 15 (0x8000L): !(viewModel.inputCardNo && viewModel.inputDay && viewModel.inputMonth)
        flag 16 (0x10000L): viewModel.inputCardNo && viewModel.inputDay && viewModel.inputMonth
    flag mapping end*/
}
