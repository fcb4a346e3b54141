/*
 * Keeps the views of an email and auth-number screen in step with a fragment and a view model. Six
 * Boolean LiveData values from the view model drive the focus underline colors, which fields and
 * buttons are enabled or shown, and one button's label. The fragment supplies six click handlers.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags under a lock and ask for a
 * rebind. executeBindings later takes and clears those bits, recomputes only the values whose bits
 * are set, and writes them to the views. The constructor ends with invalidateAll, so the first
 * pass runs every update step, and a missing view model makes each Boolean read as false.
 */
package com.gartador.trippass.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.join.JoinEmailStep3Fragment;
import com.gartador.trippass.ui.join.viewmodel.JoinEmailStep3ViewModel;

/**
 * Holds the views that are looked up by index and the cached click listeners. The fragment and the
 * view model are read from the inherited fields mFragment and mViewModel, which the setters below
 * assign.
 */
public class FragmentJoinEmailStep3BindingImpl extends FragmentJoinEmailStep3Binding {

    /**
     * Both stay null: the layout declares no included layouts and no views found only by id, so
     * mapBindings works only from the tagged views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 shares the back listener with ivBack; the listener write step sets the same
     * object on both.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * mboundView10 forwards clicks to onClickReSend and is enabled only while isComplete is false.
     */
    @NonNull
    public final android.widget.TextView mboundView10;
    /**
     * mboundView11 gets a solid background of color_171c61 while hasFocusAuthNumber is true,
     * otherwise color_eff0f5.
     */
    @NonNull
    public final android.view.View mboundView11;
    /**
     * mboundView12 forwards clicks to onClickCheckAuth. Its label switches between the
     * auth_complete and auth_check strings, and it is enabled only when the auth number is not
     * blank and isComplete is false.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView12;
    /**
     * mboundView13 forwards clicks to onClickNext and is enabled only while isComplete is true,
     * the reverse of mboundView10.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView13;
    /**
     * mboundView4 forwards clicks to onClickClear and is visible only while the email is not blank
     * and isRequestAuth is false.
     */
    @NonNull
    public final android.widget.ImageView mboundView4;
    /**
     * mboundView5 is the email counterpart of mboundView11: the same two colors, chosen from
     * hasFocusEmail.
     */
    @NonNull
    public final android.view.View mboundView5;
    /**
     * mboundView6 forwards clicks to onClickRequestAuth. It is visible only while isRequestAuth is
     * false and enabled only while the email is not blank.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView6;
    /**
     * mboundView7 is visible only while isRequestAuth is true, the opposite of mboundView6, so the
     * screen shows one of the two at a time.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    // listeners
    public FragmentJoinEmailStep3BindingImpl.OnClickListenerImpl mFragmentOnClickReSendAndroidViewViewOnClickListener;
    /**
     * These listener objects, like the one above, are created on first need in executeBindings and
     * then reused. Each pass that has a fragment points them at that fragment again instead of
     * making new ones.
     */
    public FragmentJoinEmailStep3BindingImpl.OnClickListenerImpl1 mFragmentOnClickClearAndroidViewViewOnClickListener;
    public FragmentJoinEmailStep3BindingImpl.OnClickListenerImpl2 mFragmentOnClickRequestAuthAndroidViewViewOnClickListener;
    public FragmentJoinEmailStep3BindingImpl.OnClickListenerImpl3 mFragmentOnClickCheckAuthAndroidViewViewOnClickListener;
    public FragmentJoinEmailStep3BindingImpl.OnClickListenerImpl4 mFragmentOnClickNextAndroidViewViewOnClickListener;
    public FragmentJoinEmailStep3BindingImpl.OnClickListenerImpl5 mFragmentOnClickBackAndroidViewViewOnClickListener;

    /**
     * 14 is the number of tagged views that mapBindings collects into the array passed to the
     * other constructor. Indices 0 to 13 are each taken below.
     */
    public FragmentJoinEmailStep3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed up is the number of LiveData slots this binding observes, matching localFieldId
     * 0 to 5 in onFieldChange. The four views passed up are the ones reached here as etAuthNumber,
     * etEmail, ivBack and tvCountdown.
     */
    public FragmentJoinEmailStep3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags that mapBindings matched on, one view at a time, before the root
        // is tagged with this binding.
        this.etAuthNumber.setTag(null);
        this.etEmail.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCountdown.setTag(null);
        // Tags the root view so this binding can be found again from it.
        setRootTag(root);
        // Schedules the first full pass, so views get their values without waiting for a variable
        // or LiveData to change.
        invalidateAll();
    }

    /**
     * Replaces the pending flags with 0x100 alone rather than adding to them. The masks 0x140,
     * 0x181, 0x182, 0x18c, 0x188, 0x1b0, 0x1a0 and 0x190 each contain 0x100, so the next
     * executeBindings runs all of those steps.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which is shared with the setters, the change callbacks and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true for any change recorded since executeBindings last took the flags, because that
     * method zeroes the field as its first step.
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
     * Dispatches by numeric variable id: 2 is the fragment and 3 is the view model. Any other id
     * returns false and changes nothing. A value of the wrong type for id 2 or 3 fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((com.gartador.trippass.ui.join.JoinEmailStep3Fragment) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.join.viewmodel.JoinEmailStep3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler source, marks bit 0x40 and notifies property id 2. The next pass
     * retargets the six listeners, or removes them from the views if Fragment is null.
     */
    @Override
    public void setFragment(@Nullable com.gartador.trippass.ui.join.JoinEmailStep3Fragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Marks bit 0x80, which is part of every view-model mask. The next pass re-reads all six
     * LiveData objects from the new model and moves each observation slot to them.
     */
    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.join.viewmodel.JoinEmailStep3ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Routes a LiveData change by the slot number given to updateLiveDataRegistration. Slots 0 to
     * 5 are hasFocusEmail, hasFocusAuthNumber, isBlankAuthNumber, isComplete, isBlankEmail and
     * isRequestAuth. A true result means a bit was set and a rebind is wanted.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasFocusEmail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHasFocusAuthNumber((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsBlankAuthNumber((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsComplete((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsBlankEmail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsRequestAuth((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots record nothing and ask for no rebind.
        return false;
    }
    /**
     * Each of the six handlers below sets only its own bit, and only when fieldId is BR._all; any
     * other fieldId returns false. Bit 0x1 here starts the 0x181 step that recolors mboundView5.
     */
    public final boolean onChangeViewModelHasFocusEmail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasFocusEmail, int fieldId) {
        if (fieldId == com.gartador.trippass.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 starts the 0x182 step that recolors mboundView11.
     */
    public final boolean onChangeViewModelHasFocusAuthNumber(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasFocusAuthNumber, int fieldId) {
        if (fieldId == com.gartador.trippass.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 starts the 0x18c step that decides whether the check button is enabled.
     */
    public final boolean onChangeViewModelIsBlankAuthNumber(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBlankAuthNumber, int fieldId) {
        if (fieldId == com.gartador.trippass.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in both 0x188 and 0x18c, so an isComplete change updates the label, the countdown
     * and the check button's enabled state.
     */
    public final boolean onChangeViewModelIsComplete(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsComplete, int fieldId) {
        if (fieldId == com.gartador.trippass.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in 0x1b0 and 0x190, refreshing the clear button's visibility and the request
     * button's enabled state.
     */
    public final boolean onChangeViewModelIsBlankEmail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBlankEmail, int fieldId) {
        if (fieldId == com.gartador.trippass.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is in 0x1a0 and 0x1b0, so a request changes the email field, both request/auth
     * areas and the clear button.
     */
    public final boolean onChangeViewModelIsRequestAuth(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRequestAuth, int fieldId) {
        if (fieldId == com.gartador.trippass.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it derives view values from the fragment and view model, each
     * step gated by a mask over the flag snapshot. Then it writes those values, each write group
     * behind the same mask that computed them, so values left at their defaults by a skipped step
     * are not written.
     */
    @Override
    public void executeBindings() {
        // Takes the flags and zeroes the field in one locked step. A change arriving during the
        // pass sets a fresh bit and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so the whole pass uses one fragment and one view model even if
        // a setter runs meanwhile.
        JoinEmailStep3Fragment fragment = mFragment;
        JoinEmailStep3ViewModel viewModel = mViewModel;
        // The defaults matter. With no fragment the listener locals stay null, and with no view
        // model or no LiveData value each Boolean ends up false after safeUnbox.
        FragmentJoinEmailStep3BindingImpl.OnClickListenerImpl fragmentOnClickReSendAndroidViewViewOnClickListener = null;
        FragmentJoinEmailStep3BindingImpl.OnClickListenerImpl1 fragmentOnClickClearAndroidViewViewOnClickListener = null;
        FragmentJoinEmailStep3BindingImpl.OnClickListenerImpl2 fragmentOnClickRequestAuthAndroidViewViewOnClickListener = null;
        FragmentJoinEmailStep3BindingImpl.OnClickListenerImpl3 fragmentOnClickCheckAuthAndroidViewViewOnClickListener = null;
        FragmentJoinEmailStep3BindingImpl.OnClickListenerImpl4 fragmentOnClickNextAndroidViewViewOnClickListener = null;
        FragmentJoinEmailStep3BindingImpl.OnClickListenerImpl5 fragmentOnClickBackAndroidViewViewOnClickListener = null;
        MutableLiveData<Boolean> viewModelHasFocusEmail = null;
        Boolean viewModelHasFocusEmailGetValue = null;
        boolean viewModelHasFocusEmailGetValueInvoke = false;
        int viewModelHasFocusEmailColor = 0;
        MutableLiveData<Boolean> viewModelHasFocusAuthNumber = null;
        Boolean viewModelHasFocusAuthNumberGetValue = null;
        boolean viewModelHasFocusAuthNumberGetValueInvoke = false;
        int viewModelHasFocusAuthNumberColor = 0;
        MutableLiveData<Boolean> viewModelIsBlankAuthNumber = null;
        Boolean viewModelIsBlankAuthNumberGetValue = null;
        boolean viewModelIsBlankAuthNumberInvoke = false;
        MutableLiveData<Boolean> viewModelIsComplete = null;
        Boolean viewModelIsCompleteGetValue = null;
        boolean viewModelIsCompleteGetValueInvoke = false;
        boolean viewModelIsCompleteInvoke = false;
        boolean viewModelIsCompleteInvokeEnabled = false;
        String viewModelIsCompleteAuthText = null;
        int viewModelIsCompleteVisibility = 0;
        MutableLiveData<Boolean> viewModelIsBlankEmail = null;
        Boolean viewModelIsBlankEmailGetValue = null;
        boolean viewModelIsBlankEmailInvoke = false;
        boolean viewModelIsBlankEmailRequestAuthEnabled = false;
        MutableLiveData<Boolean> viewModelIsRequestAuth = null;
        Boolean viewModelIsRequestAuthGetValue = null;
        boolean viewModelIsRequestAuthGetValueInvoke = false;
        boolean viewModelIsRequestAuthInvoke = false;
        int viewModelIsRequestAuthRequestVisibility = 0;
        int viewModelIsRequestAuthAuthVisibility = 0;
        boolean viewModelIsRequestAuthInvokeForClear = false;
        boolean viewModelIsBlankAuthNumberInvokeIsCompleteInvoke = false;
        boolean viewModelIsBlankEmailInvokeIsRequestAuthInvoke = false;
        int viewModelIsBlankEmailClearVisibility = 0;

        // Mask 0x140 is the fragment bit plus the full-pass bit.
        if ((dirtyFlags & 0x140L) != 0) {
            // When fragment is null this branch is skipped, the locals stay null, and the write
            // step removes the click listeners, while the cached objects keep their old fragment
            // in value.
            if (fragment != null) {
                // read fragment::onClickReSend
                fragmentOnClickReSendAndroidViewViewOnClickListener = (((mFragmentOnClickReSendAndroidViewViewOnClickListener == null) ? (mFragmentOnClickReSendAndroidViewViewOnClickListener = new FragmentJoinEmailStep3BindingImpl.OnClickListenerImpl()) : mFragmentOnClickReSendAndroidViewViewOnClickListener).setValue(fragment));
                // read fragment::onClickClear
                fragmentOnClickClearAndroidViewViewOnClickListener = (((mFragmentOnClickClearAndroidViewViewOnClickListener == null) ? (mFragmentOnClickClearAndroidViewViewOnClickListener = new FragmentJoinEmailStep3BindingImpl.OnClickListenerImpl1()) : mFragmentOnClickClearAndroidViewViewOnClickListener).setValue(fragment));
                // read fragment::onClickRequestAuth
                fragmentOnClickRequestAuthAndroidViewViewOnClickListener = (((mFragmentOnClickRequestAuthAndroidViewViewOnClickListener == null) ? (mFragmentOnClickRequestAuthAndroidViewViewOnClickListener = new FragmentJoinEmailStep3BindingImpl.OnClickListenerImpl2()) : mFragmentOnClickRequestAuthAndroidViewViewOnClickListener).setValue(fragment));
                // read fragment::onClickCheckAuth
                fragmentOnClickCheckAuthAndroidViewViewOnClickListener = (((mFragmentOnClickCheckAuthAndroidViewViewOnClickListener == null) ? (mFragmentOnClickCheckAuthAndroidViewViewOnClickListener = new FragmentJoinEmailStep3BindingImpl.OnClickListenerImpl3()) : mFragmentOnClickCheckAuthAndroidViewViewOnClickListener).setValue(fragment));
                // read fragment::onClickNext
                fragmentOnClickNextAndroidViewViewOnClickListener = (((mFragmentOnClickNextAndroidViewViewOnClickListener == null) ? (mFragmentOnClickNextAndroidViewViewOnClickListener = new FragmentJoinEmailStep3BindingImpl.OnClickListenerImpl4()) : mFragmentOnClickNextAndroidViewViewOnClickListener).setValue(fragment));
                // read fragment::onClickBack
                fragmentOnClickBackAndroidViewViewOnClickListener = (((mFragmentOnClickBackAndroidViewViewOnClickListener == null) ? (mFragmentOnClickBackAndroidViewViewOnClickListener = new FragmentJoinEmailStep3BindingImpl.OnClickListenerImpl5()) : mFragmentOnClickBackAndroidViewViewOnClickListener).setValue(fragment));
            }
        }
        // Mask 0x181 is hasFocusEmail, the view model, or a full pass.
        if ((dirtyFlags & 0x181L) != 0) {
            if (viewModel != null) {
                // read viewModel.hasFocusEmail
                viewModelHasFocusEmail = viewModel.getHasFocusEmail();
            }
            // Passing a null LiveData to slot 0 drops the old observation, so the observed object
            // always follows the current view model.
            updateLiveDataRegistration(0, viewModelHasFocusEmail);

            // safeUnbox below turns a null value into false, so a LiveData with no value yet reads
            // as not focused and gets color_eff0f5.
            if (viewModelHasFocusEmail != null) {
                // read viewModel.hasFocusEmail.getValue()
                viewModelHasFocusEmailGetValue = viewModelHasFocusEmail.getValue();
            }

                // read Boolean.valueOf(viewModel.hasFocusEmail.getValue())
                viewModelHasFocusEmailGetValueInvoke = ViewDataBinding.safeUnbox(viewModelHasFocusEmailGetValue);
            // Branch bits such as 0x400 and 0x200 go only into the local dirtyFlags copy, which is
            // dropped when the method returns. Later in this pass only 0x400000 and 0x4000000 are
            // tested.
            if((dirtyFlags & 0x181L) != 0) {
                if(viewModelHasFocusEmailGetValueInvoke) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read Boolean.valueOf(viewModel.hasFocusEmail.getValue()) ? color_171c61 : color_eff0f5
                viewModelHasFocusEmailColor = viewModelHasFocusEmailGetValueInvoke ? ViewDataBinding.getColorFromResource(mboundView5, R.color.color_171c61) : ViewDataBinding.getColorFromResource(mboundView5, R.color.color_eff0f5);
        }
        // The same steps for hasFocusAuthNumber in slot 1 give mboundView11's color.
        if ((dirtyFlags & 0x182L) != 0) {
            if (viewModel != null) {
                // read viewModel.hasFocusAuthNumber
                viewModelHasFocusAuthNumber = viewModel.getHasFocusAuthNumber();
            }
            updateLiveDataRegistration(1, viewModelHasFocusAuthNumber);

            if (viewModelHasFocusAuthNumber != null) {
                // read viewModel.hasFocusAuthNumber.getValue()
                viewModelHasFocusAuthNumberGetValue = viewModelHasFocusAuthNumber.getValue();
            }

                // read Boolean.valueOf(viewModel.hasFocusAuthNumber.getValue())
                viewModelHasFocusAuthNumberGetValueInvoke = ViewDataBinding.safeUnbox(viewModelHasFocusAuthNumberGetValue);
            if((dirtyFlags & 0x182L) != 0) {
                if(viewModelHasFocusAuthNumberGetValueInvoke) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read Boolean.valueOf(viewModel.hasFocusAuthNumber.getValue()) ? color_171c61 : color_eff0f5
                viewModelHasFocusAuthNumberColor = viewModelHasFocusAuthNumberGetValueInvoke ? ViewDataBinding.getColorFromResource(mboundView11, R.color.color_171c61) : ViewDataBinding.getColorFromResource(mboundView11, R.color.color_eff0f5);
        }
        // Mask 0x18c also includes isComplete's bit 0x8, because the check button's enabled state
        // combines both values.
        if ((dirtyFlags & 0x18cL) != 0) {
            if (viewModel != null) {
                // read viewModel.isBlankAuthNumber
                viewModelIsBlankAuthNumber = viewModel.isBlankAuthNumber();
            }
            updateLiveDataRegistration(2, viewModelIsBlankAuthNumber);

            if (viewModelIsBlankAuthNumber != null) {
                // read viewModel.isBlankAuthNumber.getValue()
                viewModelIsBlankAuthNumberGetValue = viewModelIsBlankAuthNumber.getValue();
            }

                // read !Boolean.valueOf(viewModel.isBlankAuthNumber.getValue())
                viewModelIsBlankAuthNumberInvoke = !ViewDataBinding.safeUnbox(viewModelIsBlankAuthNumberGetValue);
            // Bit 0x400000 means the auth number is present. It makes the step further down read
            // isComplete, which is otherwise missing when only bit 0x4 is pending.
            if((dirtyFlags & 0x18cL) != 0) {
                if(viewModelIsBlankAuthNumberInvoke) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // Mask 0x188 is isComplete, the view model, or a full pass. One value feeds five writes:
        // the check label, the countdown visibility, and the enabled states of etAuthNumber,
        // mboundView10 and mboundView13.
        if ((dirtyFlags & 0x188L) != 0) {
            if (viewModel != null) {
                // read viewModel.isComplete
                viewModelIsComplete = viewModel.isComplete();
            }
            updateLiveDataRegistration(3, viewModelIsComplete);

            if (viewModelIsComplete != null) {
                // read viewModel.isComplete.getValue()
                viewModelIsCompleteGetValue = viewModelIsComplete.getValue();
            }

                // read Boolean.valueOf(viewModel.isComplete.getValue())
                viewModelIsCompleteGetValueInvoke = ViewDataBinding.safeUnbox(viewModelIsCompleteGetValue);
            // As before, these branch marks change only the local copy.
            if((dirtyFlags & 0x188L) != 0) {
                if(viewModelIsCompleteGetValueInvoke) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // read !Boolean.valueOf(viewModel.isComplete.getValue())
                viewModelIsCompleteInvoke = !viewModelIsCompleteGetValueInvoke;

                // read Boolean.valueOf(viewModel.isComplete.getValue()) ? join_email_step3_auth_complete : join_email_step3_auth_check
                viewModelIsCompleteAuthText = viewModelIsCompleteGetValueInvoke ? mboundView12.getResources().getString(R.string.join_email_step3_auth_complete) : mboundView12.getResources().getString(R.string.join_email_step3_auth_check);
            // The negated value yields two more branch marks, both local, before the visibility
            // and enabled values are taken from it.
            if((dirtyFlags & 0x188L) != 0) {
                if(viewModelIsCompleteInvoke) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x8000000L;
                }
            }
                // read !Boolean.valueOf(viewModel.isComplete.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsCompleteVisibility = viewModelIsCompleteInvoke ? android.view.View.VISIBLE : android.view.View.GONE;
                // Reuses the negation, so the auth field and resend view are enabled exactly while
                // the countdown is visible.
                viewModelIsCompleteInvokeEnabled = viewModelIsCompleteInvoke;
        }
        // Mask 0x1b0 adds isRequestAuth's bit 0x20 to the email bits because the clear button
        // depends on both.
        if ((dirtyFlags & 0x1b0L) != 0) {
            if (viewModel != null) {
                // read viewModel.isBlankEmail
                viewModelIsBlankEmail = viewModel.isBlankEmail();
            }
            updateLiveDataRegistration(4, viewModelIsBlankEmail);

            if (viewModelIsBlankEmail != null) {
                // read viewModel.isBlankEmail.getValue()
                viewModelIsBlankEmailGetValue = viewModelIsBlankEmail.getValue();
            }

                // read !Boolean.valueOf(viewModel.isBlankEmail.getValue())
                viewModelIsBlankEmailInvoke = !ViewDataBinding.safeUnbox(viewModelIsBlankEmailGetValue);
            // Bit 0x4000000 means the email is present and drives the isRequestAuth read further
            // down.
            if((dirtyFlags & 0x1b0L) != 0) {
                if(viewModelIsBlankEmailInvoke) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // The narrower mask 0x190 leaves out isRequestAuth, so the request button's enabled
            // state is recomputed only for the email bit, the view model or a full pass.
            if((dirtyFlags & 0x190L) != 0) {
                if(viewModelIsBlankEmailInvoke) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x190L) != 0) {
                viewModelIsBlankEmailRequestAuthEnabled = viewModelIsBlankEmailInvoke;
            }
        }
        // Mask 0x1a0 is isRequestAuth, the view model, or a full pass. While it is false, etEmail
        // is enabled and mboundView6 is visible; while it is true, mboundView7 is visible instead.
        if ((dirtyFlags & 0x1a0L) != 0) {
            if (viewModel != null) {
                // read viewModel.isRequestAuth
                viewModelIsRequestAuth = viewModel.isRequestAuth();
            }
            updateLiveDataRegistration(5, viewModelIsRequestAuth);

            if (viewModelIsRequestAuth != null) {
                // read viewModel.isRequestAuth.getValue()
                viewModelIsRequestAuthGetValue = viewModelIsRequestAuth.getValue();
            }

                // read Boolean.valueOf(viewModel.isRequestAuth.getValue())
                viewModelIsRequestAuthGetValueInvoke = ViewDataBinding.safeUnbox(viewModelIsRequestAuthGetValue);
            if((dirtyFlags & 0x1a0L) != 0) {
                if(viewModelIsRequestAuthGetValueInvoke) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                }
            }
                // read Boolean.valueOf(viewModel.isRequestAuth.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsRequestAuthAuthVisibility = viewModelIsRequestAuthGetValueInvoke ? android.view.View.VISIBLE : android.view.View.GONE;
                // read !Boolean.valueOf(viewModel.isRequestAuth.getValue())
                viewModelIsRequestAuthInvoke = !viewModelIsRequestAuthGetValueInvoke;
                // read Boolean.valueOf(viewModel.isRequestAuth.getValue()) ? View.GONE : View.VISIBLE
                viewModelIsRequestAuthRequestVisibility = viewModelIsRequestAuthGetValueInvoke ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // the check button is enabled only when an auth number is entered and auth is not complete yet
        if ((dirtyFlags & 0x400000L) != 0) {
            // Example: only bit 0x4 is pending and the auth number is not blank. The 0x188 step
            // was skipped, so viewModelIsCompleteInvoke still holds its default false. This block
            // reads isComplete so the combination below uses the real value; with isComplete false
            // the check button ends up enabled.
            if (viewModel != null) {
                // read viewModel.isComplete
                viewModelIsComplete = viewModel.isComplete();
            }
            // Slot 3 is the same slot the isComplete step registers, so both paths observe the one
            // object the view model returns.
            updateLiveDataRegistration(3, viewModelIsComplete);

            if (viewModelIsComplete != null) {
                // read viewModel.isComplete.getValue()
                viewModelIsCompleteGetValue = viewModelIsComplete.getValue();
            }

                // read Boolean.valueOf(viewModel.isComplete.getValue())
                viewModelIsCompleteGetValueInvoke = ViewDataBinding.safeUnbox(viewModelIsCompleteGetValue);
            // Repeats the branch marks only when the isComplete step's own mask is pending, which
            // matches what that step records.
            if((dirtyFlags & 0x188L) != 0) {
                if(viewModelIsCompleteGetValueInvoke) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // read !Boolean.valueOf(viewModel.isComplete.getValue())
                viewModelIsCompleteInvoke = !viewModelIsCompleteGetValueInvoke;
            if((dirtyFlags & 0x188L) != 0) {
                if(viewModelIsCompleteInvoke) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        // the clear button is shown only when an email is entered and auth was not requested yet
        if ((dirtyFlags & 0x4000000L) != 0) {
            // Does for the clear button what the block above does for the check button. The
            // isRequestAuth step is skipped when only the email bit is pending, so it reads
            // isRequestAuth here when the email is present.
            if (viewModel != null) {
                // read viewModel.isRequestAuth
                viewModelIsRequestAuth = viewModel.isRequestAuth();
            }
            // Uses slot 5, the same slot as the isRequestAuth step, so there is only one
            // observation of that object.
            updateLiveDataRegistration(5, viewModelIsRequestAuth);

            if (viewModelIsRequestAuth != null) {
                // read viewModel.isRequestAuth.getValue()
                viewModelIsRequestAuthGetValue = viewModelIsRequestAuth.getValue();
            }

                // read Boolean.valueOf(viewModel.isRequestAuth.getValue())
                boolean viewModelIsRequestAuthGetValueInvoke1 = ViewDataBinding.safeUnbox(viewModelIsRequestAuthGetValue);
            // Marks branches only when the isRequestAuth step's own mask is pending, again in the
            // local copy only.
            if((dirtyFlags & 0x1a0L) != 0) {
                if(viewModelIsRequestAuthGetValueInvoke1) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                }
            }
                // read !Boolean.valueOf(viewModel.isRequestAuth.getValue())
                viewModelIsRequestAuthInvokeForClear = !viewModelIsRequestAuthGetValueInvoke1;
        }
        // Example: non-blank auth number and isComplete false gives true, so the check button is
        // enabled. A blank number gives false without consulting isComplete, which is why the
        // default false above is harmless then.
        if ((dirtyFlags & 0x18cL) != 0) {

                // read !Boolean.valueOf(viewModel.isBlankAuthNumber.getValue()) ? !Boolean.valueOf(viewModel.isComplete.getValue()) : false
                viewModelIsBlankAuthNumberInvokeIsCompleteInvoke = viewModelIsBlankAuthNumberInvoke ? viewModelIsCompleteInvoke : false;
            // The result's branch bit is local only; nothing below tests it.
            if((dirtyFlags & 0x18cL) != 0) {
                if(viewModelIsBlankAuthNumberInvokeIsCompleteInvoke) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        // Example: email not blank and isRequestAuth false gives VISIBLE. Once a request is made,
        // or with a blank email, the result is GONE and the clear button hides.
        if ((dirtyFlags & 0x1b0L) != 0) {

                // read !Boolean.valueOf(viewModel.isBlankEmail.getValue()) ? !Boolean.valueOf(viewModel.isRequestAuth.getValue()) : false
                viewModelIsBlankEmailInvokeIsRequestAuthInvoke = viewModelIsBlankEmailInvoke ? viewModelIsRequestAuthInvokeForClear : false;
            // Local branch marks again; no later test reads them.
            if((dirtyFlags & 0x1b0L) != 0) {
                if(viewModelIsBlankEmailInvokeIsRequestAuthInvoke) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
                viewModelIsBlankEmailClearVisibility = viewModelIsBlankEmailInvokeIsRequestAuthInvoke ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Write phase. This group rewrites everything derived from isComplete in one go, so the
        // label, countdown and enabled states cannot disagree after a pass.
        if ((dirtyFlags & 0x188L) != 0) {
            this.etAuthNumber.setEnabled(viewModelIsCompleteInvokeEnabled);
            this.mboundView10.setEnabled(viewModelIsCompleteInvokeEnabled);
            TextViewBindingAdapter.setText(this.mboundView12, viewModelIsCompleteAuthText);
            this.mboundView13.setEnabled(viewModelIsCompleteGetValueInvoke);
            this.tvCountdown.setVisibility(viewModelIsCompleteVisibility);
        }
        // etEmail is locked while isRequestAuth is true, and the request area and auth area swap
        // visibility.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.etEmail.setEnabled(viewModelIsRequestAuthInvoke);
            this.mboundView6.setVisibility(viewModelIsRequestAuthRequestVisibility);
            this.mboundView7.setVisibility(viewModelIsRequestAuthAuthVisibility);
        }
        // Writes the six listeners, or nulls that remove them when there is no fragment. ivBack
        // and mboundView1 share the back listener.
        if ((dirtyFlags & 0x140L) != 0) {
            this.ivBack.setOnClickListener(fragmentOnClickBackAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(fragmentOnClickBackAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(fragmentOnClickReSendAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(fragmentOnClickCheckAuthAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(fragmentOnClickNextAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(fragmentOnClickClearAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(fragmentOnClickRequestAuthAndroidViewViewOnClickListener);
        }
        // A new ColorDrawable is created on each pass that matches mask 0x182.
        if ((dirtyFlags & 0x182L) != 0) {
            this.mboundView11.setBackground(new ColorDrawable(viewModelHasFocusAuthNumberColor));
        }
        // mboundView12 gets its label under mask 0x188 and its enabled state here under 0x18c, so
        // the two can update in different passes.
        if ((dirtyFlags & 0x18cL) != 0) {
            this.mboundView12.setEnabled(viewModelIsBlankAuthNumberInvokeIsCompleteInvoke);
        }
        // Hides or shows the clear button from the combined email and request value.
        if ((dirtyFlags & 0x1b0L) != 0) {
            this.mboundView4.setVisibility(viewModelIsBlankEmailClearVisibility);
        }
        // A new ColorDrawable is created on each pass matching 0x181, giving the email underline
        // its current color.
        if ((dirtyFlags & 0x181L) != 0) {
            this.mboundView5.setBackground(new ColorDrawable(viewModelHasFocusEmailColor));
        }
        // mboundView6's visibility comes from isRequestAuth and its enabled state from the email,
        // so it can be visible yet disabled while the email is blank.
        if ((dirtyFlags & 0x190L) != 0) {
            this.mboundView6.setEnabled(viewModelIsBlankEmailRequestAuthEnabled);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This fragment receives the clicks. It stays set after the binding drops the listener and
         * changes only when setValue is called again.
         */
        public com.gartador.trippass.ui.join.JoinEmailStep3Fragment value;
        /**
         * Returns this only for a non-null fragment, so the caller can assign the result directly
         * and get no listener when there is no fragment.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.join.JoinEmailStep3Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to onClickReSend. It dereferences value directly, so it relies
         * on setValue having stored a non-null fragment.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickReSend(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onClickClear; the binding sets it on mboundView4.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.JoinEmailStep3Fragment value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.join.JoinEmailStep3Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClear(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onClickRequestAuth; the binding sets it on mboundView6.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.JoinEmailStep3Fragment value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.join.JoinEmailStep3Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRequestAuth(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onClickCheckAuth; the binding sets it on mboundView12.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.JoinEmailStep3Fragment value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.join.JoinEmailStep3Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCheckAuth(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onClickNext; the binding sets it on mboundView13.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.JoinEmailStep3Fragment value;
        public OnClickListenerImpl4 setValue(com.gartador.trippass.ui.join.JoinEmailStep3Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNext(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onClickBack; the binding sets this one object on both ivBack and
     * mboundView1.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.JoinEmailStep3Fragment value;
        public OnClickListenerImpl5 setValue(com.gartador.trippass.ui.join.JoinEmailStep3Fragment value) {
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
        flag 0 (0x1L): viewModel.hasFocusEmail
        flag 1 (0x2L): viewModel.hasFocusAuthNumber
        flag 2 (0x4L): viewModel.isBlankAuthNumber
        flag 3 (0x8L): viewModel.isComplete
        flag 4 (0x10L): viewModel.isBlankEmail
        flag 5 (0x20L): viewModel.isRequestAuth
        flag 6 (0x40L): fragment
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
