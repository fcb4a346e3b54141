/*
 * Keeps a layout with four text fields in step with the LiveData values of a Step4ViewModel, and
 * sends its clicks to a Step4Fragment. The setters and the LiveData change handlers only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under a
 * lock, reads only the values whose bits are set, and pushes the results into the views. Each
 * focus value decides a background color and, with the field's text, whether a clear button shows.
 * Four check values, each read only if the one before it was true, decide whether the register
 * button is enabled. The click wrappers are cached in fields and repointed at the current fragment
 * on each rebind.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;

/**
 * Owns the layout's views by binding slot: slots 0 to 15 hold views with bound expressions, and 16
 * to 19 hold the four EditTexts that are found by id. The superclass receives the EditTexts plus
 * the views in slots 2 and 6.
 */
public class FragmentStep4BindingImpl extends FragmentStep4Binding {

    /**
     * Null because the layout includes no other binding layouts; it is passed to mapBindings as
     * is.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views located by id rather than by layout tag; it is
     * filled once in the static block below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slots continue after the last tagged view, mboundView15, so the slot array handed
        // to mapBindings needs 20 entries (0 to 19).
        sViewsWithIds.put(R.id.et_id, 16);
        sViewsWithIds.put(R.id.et_phone_number, 17);
        sViewsWithIds.put(R.id.et_email, 18);
        sViewsWithIds.put(R.id.et_recommender, 19);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Containers: clicks on mboundView1 go to the back handler, while mboundView5 and mboundView12
     * are shown or hidden by isCantUseId and isCantUseEmail.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Email clear button: visible only while email has focus and holds text, and its click calls
     * onClickClearEmail.
     */
    @NonNull
    public final android.widget.ImageView mboundView10;
    /**
     * Its background is a solid color picked from focusEmail.
     */
    @NonNull
    public final android.view.View mboundView11;
    @NonNull
    public final android.widget.LinearLayout mboundView12;
    /**
     * Recommender clear button, with the same focus-and-text rule as the email one.
     */
    @NonNull
    public final android.widget.ImageView mboundView13;
    @NonNull
    public final android.view.View mboundView14;
    /**
     * Register button: its enabled state comes from the four check values and its click calls
     * onClickRegist.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView15;
    /**
     * Id clear button; mboundView4 below takes its background color from focusId.
     */
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.view.View mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    /**
     * Password clear button: unlike the others, it depends on the password text alone and ignores
     * focus.
     */
    @NonNull
    public final android.widget.ImageView mboundView7;
    @NonNull
    public final android.widget.ImageView mboundView8;
    @NonNull
    public final android.view.View mboundView9;
    // listeners
    public OnClickListenerImpl mFragmentOnClickPasswordAndroidViewViewOnClickListener;
    /**
     * Each wrapper is created on the first bind that has a non-null fragment and is kept here, so
     * later binds only repoint it at the current fragment instead of allocating a new one.
     */
    public OnClickListenerImpl1 mFragmentOnClickClearEmailAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mFragmentOnClickClearIdAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mFragmentOnClickClearPasswordAndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mFragmentOnClickClearRecommenderAndroidViewViewOnClickListener;
    public OnClickListenerImpl5 mFragmentOnClickRegistAndroidViewViewOnClickListener;
    public OnClickListenerImpl6 mFragmentOnClickClearPhoneAndroidViewViewOnClickListener;
    public OnClickListenerImpl7 mFragmentOnClickBackAndroidViewViewOnClickListener;

    /**
     * Used with an inflated root: mapBindings walks the view tree and fills a 20-slot array, which
     * the second constructor unpacks.
     */
    public FragmentStep4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array. Each cast must match the view class at that layout position,
     * otherwise a ClassCastException is thrown here.
     */
    public FragmentStep4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 15 matches the LiveData registration slots 0 to 14 that
        // updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 15
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the layout tag that located the view, so the tag is free once the view is mapped;
        // every mapped view below is handled the same way.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvPassword.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Sets the full-invalidate flag so the first executeBindings computes every value. By this
        // point the all-ones field initializer has already run, and this call overwrites it with
        // 0x20000.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. Flag 17 alone is enough because every top-level mask in
     * executeBindings contains 0x20000 (for example 0x30003 and 0x28000), so every block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Schedules a later executeBindings pass instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 2 goes to setFragment and id 3 to setViewModel, matching the ids each setter
     * passes to notifyPropertyChanged. Any other id returns false, telling the caller the layout
     * has no such variable. A value of the wrong type throws ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((com.gartador.trippass.ui.join.Step4Fragment) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.join.viewmodel.Step4ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.gartador.trippass.ui.join.Step4Fragment Fragment) {
        // The reference is written outside the lock and only the flag update is synchronized;
        // executeBindings reads the field when it next runs.
        this.mFragment = Fragment;
        synchronized(this) {
            // Flag 15 appears only in mask 0x28000, so a new fragment rewires the click listeners
            // without re-reading any view-model value.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.join.viewmodel.Step4ViewModel ViewModel) {
        // Flag 16 is part of every view-model mask, such as 0x30003 and 0x34610. Replacing the
        // view model therefore re-reads and re-registers each LiveData it reaches. A null view
        // model passes null to each registration and leaves booleans false and text counted as
        // empty.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot the matching
     * updateLiveDataRegistration call used; for example, slot 8 is the id LiveData. Returning true
     * asks for a rebind, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFocusEmail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCantUseId((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCheckId((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelFocusPhone((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelFocusId((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelFocusRecommender((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCheckPhone((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelCheckEmail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelRecommender((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelIsCantUseEmail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelCheckPassword((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets flag 0 only for fieldId 0, the one change id these handlers accept. Every handler below
     * follows the same pattern with its own bit; for example, onChangeViewModelId sets 0x100 for
     * slot 8.
     */
    public final boolean onChangeViewModelFocusEmail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFocusEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 is tested only through mask 0x30003. An email change therefore redoes the email clear
     * button, but the email background color (mask 0x30001) is left as it is.
     */
    public final boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 2 feeds only mask 0x30024, the phone clear button; the phone background color uses
     * 0x30020 and is not redone.
     */
    public final boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 feeds only mask 0x30008, the visibility of mboundView5.
     */
    public final boolean onChangeViewModelIsCantUseId(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCantUseId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 4 is one of the four check bits in mask 0x34610. Any of them restarts the whole
     * register-button chain.
     */
    public final boolean onChangeViewModelCheckId(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFocusPhone(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFocusPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFocusId(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFocusId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFocusRecommender(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFocusRecommender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 8 feeds mask 0x30140, the id clear button, but not the id background color under
     * 0x30040.
     */
    public final boolean onChangeViewModelId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCheckPhone(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCheckEmail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 11 feeds only mask 0x30800, the password clear button.
     */
    public final boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRecommender(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRecommender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 13 feeds only mask 0x32000, the visibility of mboundView12.
     */
    public final boolean onChangeViewModelIsCantUseEmail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCantUseEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCheckPassword(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits and triggers another pass; it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies stay fixed for the whole pass, so a setter called mid-pass takes effect on
        // the next pass.
        com.gartador.trippass.ui.join.Step4Fragment fragment = mFragment;
        com.gartador.trippass.ui.join.viewmodel.Step4ViewModel viewModel = mViewModel;
        // A default is either overwritten under the same mask that later uses it, or it stands for
        // a branch whose result does not depend on it.
        OnClickListenerImpl fragmentOnClickPassword = null;
        OnClickListenerImpl1 fragmentOnClickClearEmail = null;
        OnClickListenerImpl2 fragmentOnClickClearId = null;
        OnClickListenerImpl3 fragmentOnClickClearPassword = null;
        OnClickListenerImpl4 fragmentOnClickClearRecommender = null;
        OnClickListenerImpl5 fragmentOnClickRegist = null;
        OnClickListenerImpl6 fragmentOnClickClearPhone = null;
        OnClickListenerImpl7 fragmentOnClickBack = null;
        boolean viewModelFocusEmailGetValue = false;
        int mboundView11Color = 0;
        int viewModelIsCantUseIdViewVISIBLEViewGONE = 0;
        boolean viewModelCheckIdGetValue = false;
        boolean viewModelFocusPhoneGetValue = false;
        int mboundView9Color = 0;
        boolean viewModelFocusIdGetValue = false;
        int mboundView4Color = 0;
        boolean viewModelFocusRecommenderGetValue = false;
        int mboundView14Color = 0;
        int viewModelPasswordViewVISIBLEViewGONE = 0;
        int viewModelIsCantUseEmailViewVISIBLEViewGONE = 0;
        boolean viewModelEmailNotEmpty = false;
        boolean viewModelPhoneNotEmpty = false;
        boolean viewModelIdNotEmpty = false;
        boolean viewModelRecommenderNotEmpty = false;
        boolean viewModelCheckPasswordGetValue = false;
        boolean recommenderClearShown = false;
        int recommenderClearVisibility = 0;
        boolean phoneClearShown = false;
        int phoneClearVisibility = 0;
        boolean emailClearShown = false;
        int emailClearVisibility = 0;
        boolean idClearShown = false;
        int idClearVisibility = 0;
        boolean checkIdAndPassword = false;
        boolean viewModelCheckPhoneGetValue = false;
        boolean checkIdPasswordAndPhone = false;
        boolean viewModelCheckEmailGetValue = false;
        boolean registEnabled = false;

        // Rewires clicks only when the fragment changed or on a full invalidate. With a null
        // fragment every listener stays null, and the setOnClickListener calls further down clear
        // the views' listeners.
        if ((dirtyFlags & 0x28000L) != 0) {
                if (fragment != null) {
                    // read fragment::onClickPassword
                    fragmentOnClickPassword = (((mFragmentOnClickPasswordAndroidViewViewOnClickListener == null) ? (mFragmentOnClickPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickPasswordAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickClearEmail
                    fragmentOnClickClearEmail = (((mFragmentOnClickClearEmailAndroidViewViewOnClickListener == null) ? (mFragmentOnClickClearEmailAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnClickClearEmailAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickClearId
                    fragmentOnClickClearId = (((mFragmentOnClickClearIdAndroidViewViewOnClickListener == null) ? (mFragmentOnClickClearIdAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnClickClearIdAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickClearPassword
                    fragmentOnClickClearPassword = (((mFragmentOnClickClearPasswordAndroidViewViewOnClickListener == null) ? (mFragmentOnClickClearPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentOnClickClearPasswordAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickClearRecommender
                    fragmentOnClickClearRecommender = (((mFragmentOnClickClearRecommenderAndroidViewViewOnClickListener == null) ? (mFragmentOnClickClearRecommenderAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mFragmentOnClickClearRecommenderAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickRegist
                    fragmentOnClickRegist = (((mFragmentOnClickRegistAndroidViewViewOnClickListener == null) ? (mFragmentOnClickRegistAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mFragmentOnClickRegistAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickClearPhone
                    fragmentOnClickClearPhone = (((mFragmentOnClickClearPhoneAndroidViewViewOnClickListener == null) ? (mFragmentOnClickClearPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mFragmentOnClickClearPhoneAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickBack
                    fragmentOnClickBack = (((mFragmentOnClickBackAndroidViewViewOnClickListener == null) ? (mFragmentOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mFragmentOnClickBackAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // Outer gate covering every LiveData flag plus the view model and full invalidate
        // (0x37fff). A change to the fragment alone skips all of it.
        if ((dirtyFlags & 0x37fffL) != 0) {

            // Runs when focusEmail, email, the view model or full invalidate is dirty; focusEmail
            // is needed by both the color and the email clear button.
            if ((dirtyFlags & 0x30003L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFocusEmail = null;

                if (viewModel != null) {
                    // read viewModel.focusEmail
                    viewModelFocusEmail = viewModel.getFocusEmail();
                }
                // Registering at slot 0 makes a later focusEmail change arrive in onFieldChange as
                // slot 0. Passing null here drops any earlier registration for that slot.
                updateLiveDataRegistration(0, viewModelFocusEmail);

                // safeUnbox turns a null Boolean into false, and so does a missing LiveData,
                // because the value read is then null.
                viewModelFocusEmailGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFocusEmail != null ? viewModelFocusEmail.getValue() : null);
                if ((dirtyFlags & 0x30001L) != 0) {
                    if (viewModelFocusEmailGetValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // Records which side of focus ? notEmpty : false applies. Only the true side sets
                // 0x200000000, the bit that later decides whether the email text is read at all.
                if ((dirtyFlags & 0x30003L) != 0) {
                    if (viewModelFocusEmailGetValue) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // The color follows focus only (mask 0x30001), not the email text.
                if ((dirtyFlags & 0x30001L) != 0) {

                    // read viewModel.focusEmail.getValue() ? @color/color_171c61 : @color/color_eff0f5
                    mboundView11Color = viewModelFocusEmailGetValue ? getColorFromResource(mboundView11, R.color.color_171c61) : getColorFromResource(mboundView11, R.color.color_eff0f5);
                }
            }
            // A true isCantUseId shows mboundView5; false uses GONE, so the view takes no space in
            // the layout.
            if ((dirtyFlags & 0x30008L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCantUseId = null;

                if (viewModel != null) {
                    // read viewModel.isCantUseId
                    viewModelIsCantUseId = viewModel.isCantUseId();
                }
                updateLiveDataRegistration(3, viewModelIsCantUseId);

                boolean viewModelIsCantUseIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCantUseId != null ? viewModelIsCantUseId.getValue() : null);
                if ((dirtyFlags & 0x30008L) != 0) {
                    if (viewModelIsCantUseIdGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // read viewModel.isCantUseId.getValue() ? View.VISIBLE : View.GONE
                viewModelIsCantUseIdViewVISIBLEViewGONE = viewModelIsCantUseIdGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Starts the register-button chain: checkId is re-read whenever any check flag or the
            // view model changes. Only a true value sets 0x8000000000000, which lets checkPassword
            // be read next.
            if ((dirtyFlags & 0x34610L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckId = null;

                if (viewModel != null) {
                    // read viewModel.checkId
                    viewModelCheckId = viewModel.getCheckId();
                }
                updateLiveDataRegistration(4, viewModelCheckId);

                viewModelCheckIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckId != null ? viewModelCheckId.getValue() : null);
                if ((dirtyFlags & 0x34610L) != 0) {
                    if (viewModelCheckIdGetValue) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
            }
            // Same shape as the email block, for the phone field: the mask covers phone and
            // focusPhone.
            if ((dirtyFlags & 0x30024L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFocusPhone = null;

                if (viewModel != null) {
                    // read viewModel.focusPhone
                    viewModelFocusPhone = viewModel.getFocusPhone();
                }
                updateLiveDataRegistration(5, viewModelFocusPhone);

                viewModelFocusPhoneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFocusPhone != null ? viewModelFocusPhone.getValue() : null);
                if ((dirtyFlags & 0x30024L) != 0) {
                    if (viewModelFocusPhoneGetValue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // Only the branch bit is set here; the phone text is read later, and only if
                // 0x8000000 was set just above.
                if ((dirtyFlags & 0x30020L) != 0) {
                    if (viewModelFocusPhoneGetValue) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                if ((dirtyFlags & 0x30020L) != 0) {

                    // read viewModel.focusPhone.getValue() ? @color/color_171c61 : @color/color_eff0f5
                    mboundView9Color = viewModelFocusPhoneGetValue ? getColorFromResource(mboundView9, R.color.color_171c61) : getColorFromResource(mboundView9, R.color.color_eff0f5);
                }
            }
            // Same shape for the id field: the mask covers focusId and id.
            if ((dirtyFlags & 0x30140L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFocusId = null;

                if (viewModel != null) {
                    // read viewModel.focusId
                    viewModelFocusId = viewModel.getFocusId();
                }
                updateLiveDataRegistration(6, viewModelFocusId);

                viewModelFocusIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFocusId != null ? viewModelFocusId.getValue() : null);
                if ((dirtyFlags & 0x30040L) != 0) {
                    if (viewModelFocusIdGetValue) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // True focus sets 0x8000000000, which gates reading the id text. Example: with
                // focus false, bit 0x4000000000 is set instead, the id LiveData is skipped,
                // idClearShown is false and mboundView3 becomes GONE.
                if ((dirtyFlags & 0x30140L) != 0) {
                    if (viewModelFocusIdGetValue) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0x30040L) != 0) {

                    // read viewModel.focusId.getValue() ? @color/color_171c61 : @color/color_eff0f5
                    mboundView4Color = viewModelFocusIdGetValue ? getColorFromResource(mboundView4, R.color.color_171c61) : getColorFromResource(mboundView4, R.color.color_eff0f5);
                }
            }
            // Same shape for the recommender field: the mask covers focusRecommender and
            // recommender.
            if ((dirtyFlags & 0x31080L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFocusRecommender = null;

                if (viewModel != null) {
                    // read viewModel.focusRecommender
                    viewModelFocusRecommender = viewModel.getFocusRecommender();
                }
                updateLiveDataRegistration(7, viewModelFocusRecommender);

                viewModelFocusRecommenderGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFocusRecommender != null ? viewModelFocusRecommender.getValue() : null);
                // A true focus sets 0x200000, the bit that later allows the recommender text to be
                // read.
                if ((dirtyFlags & 0x31080L) != 0) {
                    if (viewModelFocusRecommenderGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x30080L) != 0) {
                    if (viewModelFocusRecommenderGetValue) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x30080L) != 0) {

                    // read viewModel.focusRecommender.getValue() ? @color/color_171c61 : @color/color_eff0f5
                    mboundView14Color = viewModelFocusRecommenderGetValue ? getColorFromResource(mboundView14, R.color.color_171c61) : getColorFromResource(mboundView14, R.color.color_eff0f5);
                }
            }
            // The password clear button depends only on the text. A null LiveData or null value
            // counts as length 0 and gives GONE; a value of length 2 gives VISIBLE.
            if ((dirtyFlags & 0x30800L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelPassword = null;
                java.lang.String viewModelPasswordGetValue = null;

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateLiveDataRegistration(11, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }

                // read viewModel.password.getValue().length() != 0
                boolean viewModelPasswordNotEmpty = ((viewModelPasswordGetValue != null) ? viewModelPasswordGetValue.length() : 0) != 0;
                if ((dirtyFlags & 0x30800L) != 0) {
                    if (viewModelPasswordNotEmpty) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }

                // read viewModel.password.getValue().length() != 0 ? View.VISIBLE : View.GONE
                viewModelPasswordViewVISIBLEViewGONE = viewModelPasswordNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // A true isCantUseEmail shows mboundView12; false hides it with GONE.
            if ((dirtyFlags & 0x32000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCantUseEmail = null;

                if (viewModel != null) {
                    // read viewModel.isCantUseEmail
                    viewModelIsCantUseEmail = viewModel.isCantUseEmail();
                }
                updateLiveDataRegistration(13, viewModelIsCantUseEmail);

                boolean viewModelIsCantUseEmailGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCantUseEmail != null ? viewModelIsCantUseEmail.getValue() : null);
                if ((dirtyFlags & 0x32000L) != 0) {
                    if (viewModelIsCantUseEmailGetValue) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }

                // read viewModel.isCantUseEmail.getValue() ? View.VISIBLE : View.GONE
                viewModelIsCantUseEmailViewVISIBLEViewGONE = viewModelIsCantUseEmailGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // email is only read while its field has focus
        if ((dirtyFlags & 0x200000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelEmail = null;
                java.lang.String viewModelEmailGetValue = null;

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                // This registration only happens on passes where the email field has focus.
                updateLiveDataRegistration(1, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }

                // A null LiveData or null value counts as length 0, so notEmpty is false.
                viewModelEmailNotEmpty = ((viewModelEmailGetValue != null) ? viewModelEmailGetValue.length() : 0) != 0;
        }
        // Set above only when focusPhone is true, so the phone text is read on the same focus-only
        // basis as the email text.
        if ((dirtyFlags & 0x8000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelPhone = null;
                java.lang.String viewModelPhoneGetValue = null;

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateLiveDataRegistration(2, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }

                viewModelPhoneNotEmpty = ((viewModelPhoneGetValue != null) ? viewModelPhoneGetValue.length() : 0) != 0;
        }
        // Set above only when focusId is true; the id text is read and registered at slot 8.
        if ((dirtyFlags & 0x8000000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelId = null;
                java.lang.String viewModelIdGetValue = null;

                if (viewModel != null) {
                    // read viewModel.id
                    viewModelId = viewModel.getId();
                }
                updateLiveDataRegistration(8, viewModelId);

                if (viewModelId != null) {
                    // read viewModel.id.getValue()
                    viewModelIdGetValue = viewModelId.getValue();
                }

                viewModelIdNotEmpty = ((viewModelIdGetValue != null) ? viewModelIdGetValue.length() : 0) != 0;
        }
        // Set above only when focusRecommender is true; the recommender text is read and
        // registered at slot 12.
        if ((dirtyFlags & 0x200000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelRecommender = null;
                java.lang.String viewModelRecommenderGetValue = null;

                if (viewModel != null) {
                    // read viewModel.recommender
                    viewModelRecommender = viewModel.getRecommender();
                }
                updateLiveDataRegistration(12, viewModelRecommender);

                if (viewModelRecommender != null) {
                    // read viewModel.recommender.getValue()
                    viewModelRecommenderGetValue = viewModelRecommender.getValue();
                }

                viewModelRecommenderNotEmpty = ((viewModelRecommenderGetValue != null) ? viewModelRecommenderGetValue.length() : 0) != 0;
        }
        // Reached only when checkId was true; otherwise checkPassword keeps its default of false.
        if ((dirtyFlags & 0x8000000000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckPassword = null;

                if (viewModel != null) {
                    // read viewModel.checkPassword
                    viewModelCheckPassword = viewModel.getCheckPassword();
                }
                updateLiveDataRegistration(14, viewModelCheckPassword);

                viewModelCheckPasswordGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckPassword != null ? viewModelCheckPassword.getValue() : null);
        }

        // Recommender clear button. Example: focus true with text of length 3 gives VISIBLE, while
        // focus false gives GONE whatever the text.
        if ((dirtyFlags & 0x31080L) != 0) {

                // When focus is false, the unread recommender value is never consulted because the
                // result is fixed at false.
                recommenderClearShown = viewModelFocusRecommenderGetValue ? viewModelRecommenderNotEmpty : false;
            if ((dirtyFlags & 0x31080L) != 0) {
                if (recommenderClearShown) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }

                recommenderClearVisibility = recommenderClearShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x30024L) != 0) {

                // Same rule for phone: the button is shown only when the field has focus and its
                // text is not empty.
                phoneClearShown = viewModelFocusPhoneGetValue ? viewModelPhoneNotEmpty : false;
            if ((dirtyFlags & 0x30024L) != 0) {
                if (phoneClearShown) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }

                phoneClearVisibility = phoneClearShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x30003L) != 0) {

                // Same rule for email, using the text read only under 0x200000000.
                emailClearShown = viewModelFocusEmailGetValue ? viewModelEmailNotEmpty : false;
            if ((dirtyFlags & 0x30003L) != 0) {
                if (emailClearShown) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                emailClearVisibility = emailClearShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x30140L) != 0) {

                // Same rule for id. This mask includes the id text flag, so typing updates the
                // button while the field has focus.
                idClearShown = viewModelFocusIdGetValue ? viewModelIdNotEmpty : false;
            if ((dirtyFlags & 0x30140L) != 0) {
                if (idClearShown) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }

                idClearVisibility = idClearShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x34610L) != 0) {

                // First link of the chain: checkId and checkPassword. checkPassword only holds a
                // read value when checkId was true.
                checkIdAndPassword = viewModelCheckIdGetValue ? viewModelCheckPasswordGetValue : false;
            if ((dirtyFlags & 0x34610L) != 0) {
                // Only a true result sets 0x20000000000000, which allows checkPhone to be read.
                if (checkIdAndPassword) {
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                }
            }
        }
        // Third check, read only once both id and password pass; it is registered at slot 9.
        if ((dirtyFlags & 0x20000000000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckPhone = null;

                if (viewModel != null) {
                    // read viewModel.checkPhone
                    viewModelCheckPhone = viewModel.getCheckPhone();
                }
                updateLiveDataRegistration(9, viewModelCheckPhone);

                viewModelCheckPhoneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckPhone != null ? viewModelCheckPhone.getValue() : null);
        }
        if ((dirtyFlags & 0x34610L) != 0) {

                // A true result sets 0x80000000, so checkEmail is read only when the first three
                // checks all passed.
                checkIdPasswordAndPhone = checkIdAndPassword ? viewModelCheckPhoneGetValue : false;
            if ((dirtyFlags & 0x34610L) != 0) {
                if (checkIdPasswordAndPhone) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        // Example: with checkId and checkPassword true and checkPhone false, bit 0x40000000 is
        // set, checkEmail is skipped and registEnabled stays false.
        if ((dirtyFlags & 0x80000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckEmail = null;

                if (viewModel != null) {
                    // read viewModel.checkEmail
                    viewModelCheckEmail = viewModel.getCheckEmail();
                }
                updateLiveDataRegistration(10, viewModelCheckEmail);

                viewModelCheckEmailGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckEmail != null ? viewModelCheckEmail.getValue() : null);
        }
        if ((dirtyFlags & 0x34610L) != 0) {

                // regist is enabled only when id, password, phone and email all pass their checks
                registEnabled = checkIdPasswordAndPhone ? viewModelCheckEmailGetValue : false;
        }
        // batch finished
        if ((dirtyFlags & 0x28000L) != 0) {

            // ivBack and mboundView1 share the back handler. A null listener, which comes from a
            // null fragment, removes the previous one.
            this.ivBack.setOnClickListener(fragmentOnClickBack);
            this.mboundView1.setOnClickListener(fragmentOnClickBack);
            this.mboundView10.setOnClickListener(fragmentOnClickClearEmail);
            this.mboundView13.setOnClickListener(fragmentOnClickClearRecommender);
            this.mboundView15.setOnClickListener(fragmentOnClickRegist);
            this.mboundView3.setOnClickListener(fragmentOnClickClearId);
            this.mboundView7.setOnClickListener(fragmentOnClickClearPassword);
            this.mboundView8.setOnClickListener(fragmentOnClickClearPhone);
            // tvPassword sends its clicks to onClickPassword; it has no bound visibility or state.
            this.tvPassword.setOnClickListener(fragmentOnClickPassword);
        }
        if ((dirtyFlags & 0x30003L) != 0) {

            // The email clear button is updated whenever the focus-email block ran, including when
            // the email text alone changed.
            this.mboundView10.setVisibility(emailClearVisibility);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            // A new ColorDrawable is built on each pass where focusEmail, the view model or full
            // invalidate was dirty.
            this.mboundView11.setBackground(new android.graphics.drawable.ColorDrawable(mboundView11Color));
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            this.mboundView12.setVisibility(viewModelIsCantUseEmailViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31080L) != 0) {

            this.mboundView13.setVisibility(recommenderClearVisibility);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            this.mboundView14.setBackground(new android.graphics.drawable.ColorDrawable(mboundView14Color));
        }
        if ((dirtyFlags & 0x34610L) != 0) {

            // Stays disabled unless all four checks returned true in this pass.
            this.mboundView15.setEnabled(registEnabled);
        }
        if ((dirtyFlags & 0x30140L) != 0) {

            // The id clear button follows focusId and the id text together.
            this.mboundView3.setVisibility(idClearVisibility);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            this.mboundView4.setBackground(new android.graphics.drawable.ColorDrawable(mboundView4Color));
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            this.mboundView5.setVisibility(viewModelIsCantUseIdViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            // The password clear button follows only the password text.
            this.mboundView7.setVisibility(viewModelPasswordViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30024L) != 0) {

            this.mboundView8.setVisibility(phoneClearVisibility);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            // The phone background follows focusPhone only, under mask 0x30020.
            this.mboundView9.setBackground(new android.graphics.drawable.ColorDrawable(mboundView9Color));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to, replaced by each setValue.
         */
        public com.gartador.trippass.ui.join.Step4Fragment value;
        /**
         * Repoints this shared wrapper at the given fragment and returns it, or returns null for a
         * null fragment so the caller attaches no listener.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.join.Step4Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the fragment stored by the last
            // setValue; tvPassword is the only view given this wrapper.
            this.value.onClickPassword(arg0); 
        }
    }
    /**
     * Same pattern, attached to mboundView10 and forwarding to onClickClearEmail.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.Step4Fragment value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.join.Step4Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClearEmail(arg0); 
        }
    }
    /**
     * Same pattern, attached to mboundView3 and forwarding to onClickClearId.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.Step4Fragment value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.join.Step4Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClearId(arg0); 
        }
    }
    /**
     * Same pattern, attached to mboundView7 and forwarding to onClickClearPassword.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.Step4Fragment value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.join.Step4Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClearPassword(arg0); 
        }
    }
    /**
     * Same pattern, attached to mboundView13 and forwarding to onClickClearRecommender.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.Step4Fragment value;
        public OnClickListenerImpl4 setValue(com.gartador.trippass.ui.join.Step4Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClearRecommender(arg0); 
        }
    }
    /**
     * Same pattern, attached to the register button mboundView15 and forwarding to onClickRegist.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.Step4Fragment value;
        public OnClickListenerImpl5 setValue(com.gartador.trippass.ui.join.Step4Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRegist(arg0); 
        }
    }
    /**
     * Same pattern, attached to mboundView8 and forwarding to onClickClearPhone.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.Step4Fragment value;
        public OnClickListenerImpl6 setValue(com.gartador.trippass.ui.join.Step4Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClearPhone(arg0); 
        }
    }
    /**
     * Same pattern, shared by ivBack and mboundView1 and forwarding to onClickBack.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.Step4Fragment value;
        public OnClickListenerImpl7 setValue(com.gartador.trippass.ui.join.Step4Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.focusEmail
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.isCantUseId
        flag 4 (0x10L): viewModel.checkId
        flag 5 (0x20L): viewModel.focusPhone
        flag 6 (0x40L): viewModel.focusId
        flag 7 (0x80L): viewModel.focusRecommender
        flag 8 (0x100L): viewModel.id
        flag 9 (0x200L): viewModel.checkPhone
        flag 10 (0x400L): viewModel.checkEmail
        flag 11 (0x800L): viewModel.password
        flag 12 (0x1000L): viewModel.recommender
        flag 13 (0x2000L): viewModel.isCantUseEmail
        flag 14 (0x4000L): viewModel.checkPassword
        flag 15 (0x8000L): fragment
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
    flag mapping end*/
}
