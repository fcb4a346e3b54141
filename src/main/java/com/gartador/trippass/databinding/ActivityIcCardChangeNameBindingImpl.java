/*
 * Binds the IC card rename screen's layout to an IcCardChangeNameActivity and its view model. Six
 * view-model LiveData values fill the text views, the name field, the clear icon's visibility and
 * the divider color, and three activity methods become click listeners. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock, then writes only the views whose inputs changed. The
 * constructor must end with invalidateAll so that the first pass fills every view.
 */
package com.gartador.trippass.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class ActivityIcCardChangeNameBindingImpl extends ActivityIcCardChangeNameBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 11 and 12 hold views found by id that have no bound expression, filling the last
        // two of the 13 slots passed to mapBindings.
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.iv_card, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final ImageView mboundView8;
    // listeners
    public OnClickListenerImpl mActivityOnClickSaveAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnClickBackAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickClearAndroidViewViewOnClickListener;

    public ActivityIcCardChangeNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 13-slot array: indices 0–10 come from binding
        // tags, and 11–12 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityIcCardChangeNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, matching slots 0–5 in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            );
        // Tags served only to locate views during mapBindings, so each mapped view has its tag
        // reset to null.
        this.btnRequestRefund.setTag(null);
        this.etName.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.viewLine.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view.
        setRootTag(root);
        // Must run after every field is assigned, because the pass it schedules reads them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x100, and every mask in executeBindings includes 0x100,
                // so the next pass rebinds all views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set a variable by id: 1 goes to setActivity, 3 goes to setViewModel, and
     * any other id changes nothing and returns false. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.qr.IcCardChangeNameActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.qr.viewmodel.IcCardChangeNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the bit is set, and the bit before the rebind request, so the
     * scheduled pass sees both. requestRebind schedules a pass rather than binding at once, so
     * several setter calls collapse into one pass.
     */
    public void setActivity(@Nullable com.gartador.trippass.ui.qr.IcCardChangeNameActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.gartador.trippass.ui.qr.viewmodel.IcCardChangeNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is inside each of the six LiveData masks (0x181 through 0x1a0), so a new view
            // model makes every LiveData be fetched again and re-registered.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCardName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCardType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCardArea((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCardNameLength((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelCardExpireDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCardNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardNo, int fieldId) {
        // Only fieldId 0 counts as a change; any other id leaves the flags alone. The five methods
        // below follow the same pattern, each owning one bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCardName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCardType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCardArea(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCardNameLength(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCardNameLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCardExpireDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardExpireDate, int fieldId) {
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
        // Copying and zeroing the flags in one locked step means a change that arrives during the
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCardNoGetValue = null;
        com.gartador.trippass.ui.qr.IcCardChangeNameActivity activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardName = null;
        int viewLineBackgroundColor = 0;
        com.gartador.trippass.ui.qr.viewmodel.IcCardChangeNameViewModel viewModel = mViewModel;
        int viewVISIBLEViewGONE = 0;
        java.lang.String viewModelCardExpireDateGetValue = null;
        OnClickListenerImpl activityOnClickSaveAndroidViewViewOnClickListener = null;
        java.lang.Integer viewModelCardNameLengthGetValue = null;
        java.lang.String viewModelConvertCardNoViewModelCardNoGetValue = null;
        OnClickListenerImpl2 activityOnClickClearAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardArea = null;
        java.lang.String viewModelCardAreaGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardExpireDate = null;
        boolean viewModelCardNameLengthIntNot0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardType = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCardNameLengthGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCardNameLengthGetValueInt0 = false;
        OnClickListenerImpl1 activityOnClickBackAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNo = null;
        java.lang.String viewModelCardNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCardNameLength = null;
        java.lang.String viewModelCardTypeGetValue = null;

        // 0x140 is activity or invalidate-all. With a null activity the listener locals stay null,
        // so the apply step below detaches the clicks.
        if ((dirtyFlags & 0x140L) != 0) {
            if (activity != null) {
                // activity::onClickSave
                if (mActivityOnClickSaveAndroidViewViewOnClickListener == null) {
                    mActivityOnClickSaveAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // Each listener is created once and reused. setValue points it at the current
                // activity and returns null for a null activity.
                activityOnClickSaveAndroidViewViewOnClickListener = mActivityOnClickSaveAndroidViewViewOnClickListener.setValue(activity);
                // activity::onClickBack
                if (mActivityOnClickBackAndroidViewViewOnClickListener == null) {
                    mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                activityOnClickBackAndroidViewViewOnClickListener = mActivityOnClickBackAndroidViewViewOnClickListener.setValue(activity);
                // activity::onClickClear
                if (mActivityOnClickClearAndroidViewViewOnClickListener == null) {
                    mActivityOnClickClearAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                activityOnClickClearAndroidViewViewOnClickListener = mActivityOnClickClearAndroidViewViewOnClickListener.setValue(activity);
            }
        }

        // 0x1bf is every bit except activity (0x40), so a pass caused only by setActivity skips
        // all view-model reads.
        if ((dirtyFlags & 0x1bfL) != 0) {

            // Example: the card name LiveData changes, so onFieldChange sets 0x2. 0x2 misses this
            // mask but hits 0x182, so only the card-name read and the etName write run.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    viewModelCardNo = viewModel.getCardNo();
                }
                // Registers observation of this LiveData in slot 0, replacing any earlier one.
                // With a null view model it receives null and observation stops. It runs before
                // the value is read, so later updates still arrive.
                updateLiveDataRegistration(0, viewModelCardNo);
                if (viewModelCardNo != null) {
                    viewModelCardNoGetValue = viewModelCardNo.getValue();
                }
                if (viewModel != null) {
                    // convertCardNo receives null when the LiveData or its value is null, and its
                    // result becomes mboundView3's text.
                    viewModelConvertCardNoViewModelCardNoGetValue = viewModel.convertCardNo(viewModelCardNoGetValue);
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    viewModelCardName = viewModel.getCardName();
                }
                updateLiveDataRegistration(1, viewModelCardName);
                if (viewModelCardName != null) {
                    viewModelCardNameGetValue = viewModelCardName.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    viewModelCardType = viewModel.getCardType();
                }
                updateLiveDataRegistration(2, viewModelCardType);
                if (viewModelCardType != null) {
                    viewModelCardTypeGetValue = viewModelCardType.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    viewModelCardArea = viewModel.getCardArea();
                }
                updateLiveDataRegistration(3, viewModelCardArea);
                if (viewModelCardArea != null) {
                    viewModelCardAreaGetValue = viewModelCardArea.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    viewModelCardNameLength = viewModel.getCardNameLength();
                }
                updateLiveDataRegistration(4, viewModelCardNameLength);
                if (viewModelCardNameLength != null) {
                    viewModelCardNameLengthGetValue = viewModelCardNameLength.getValue();
                }
                // safeUnbox maps null to 0, so a missing length behaves like an empty name.
                // Example: length 3 gives a visible icon and the color_171c61 line; null or 0
                // gives GONE and color_eff0f5.
                androidxDatabindingViewDataBindingSafeUnboxViewModelCardNameLengthGetValue = ViewDataBinding.safeUnbox(viewModelCardNameLengthGetValue);
                viewModelCardNameLengthIntNot0 = androidxDatabindingViewDataBindingSafeUnboxViewModelCardNameLengthGetValue != 0;
                androidxDatabindingViewDataBindingSafeUnboxViewModelCardNameLengthGetValueInt0 = androidxDatabindingViewDataBindingSafeUnboxViewModelCardNameLengthGetValue == 0;
                if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModelCardNameLengthIntNot0) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelCardNameLengthGetValueInt0) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // the clear button is only shown while a name is entered
                viewVISIBLEViewGONE = viewModelCardNameLengthIntNot0 ? View.VISIBLE : View.GONE;
                // The color resource is resolved through viewLine's context.
                viewLineBackgroundColor = ViewDataBinding.getColorFromResource(viewLine,
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCardNameLengthGetValueInt0 ? R.color.color_eff0f5 : R.color.color_171c61);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    viewModelCardExpireDate = viewModel.getCardExpireDate();
                }
                updateLiveDataRegistration(5, viewModelCardExpireDate);
                if (viewModelCardExpireDate != null) {
                    viewModelCardExpireDateGetValue = viewModelCardExpireDate.getValue();
                }
            }
        }
        // Views are written only after every value is computed, each under the same mask used to
        // compute it.
        if ((dirtyFlags & 0x140L) != 0) {

            this.btnRequestRefund.setOnClickListener(activityOnClickSaveAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            // mboundView1 and ivBack share the back listener, so a tap on either calls
            // onClickBack.
            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(activityOnClickClearAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so a value
            // echoed back from etName does not reset its cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelCardNameGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // With a null view model this sets null text and clears the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelConvertCardNoViewModelCardNoGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCardExpireDateGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCardTypeGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCardAreaGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView8.setVisibility(viewVISIBLEViewGONE);
            // A new ColorDrawable is built on each pass that has a 0x190 bit set.
            this.viewLine.setBackground(new ColorDrawable(viewLineBackgroundColor));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.IcCardChangeNameActivity value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.qr.IcCardChangeNameActivity value) {
            this.value = value;
            // Returning null for a null activity keeps a listener from being attached when there
            // is nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSave(arg0);
        }
    }
    /**
     * Same shape as OnClickListenerImpl, forwarding to onClickBack.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.IcCardChangeNameActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.qr.IcCardChangeNameActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0);
        }
    }
    /**
     * Same shape as OnClickListenerImpl, forwarding to onClickClear.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.qr.IcCardChangeNameActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.qr.IcCardChangeNameActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClear(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
            flag 0 (0x1L): viewModel.cardNo
            flag 1 (0x2L): viewModel.cardName
            flag 2 (0x4L): viewModel.cardType
            flag 3 (0x8L): viewModel.cardArea
            flag 4 (0x10L): viewModel.cardNameLength
            flag 5 (0x20L): viewModel.cardExpireDate
            flag 6 (0x40L): activity
            flag 7 (0x80L): viewModel
            flag 8 (0x100L): invalidate all
        flag mapping end*/
}
