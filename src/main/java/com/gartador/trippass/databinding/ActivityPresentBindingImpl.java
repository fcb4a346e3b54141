/*
 * Binds a layout's views to two variables: a PresentActivity that receives every click, and a
 * PresentViewModel whose eight LiveData values decide which views are shown or enabled and what
 * the amount and message-length texts read. Setters and LiveData change callbacks only set bits in
 * the shared mDirtyFlags word and request a rebind. executeBindings later takes and clears that
 * word under the instance lock, re-reads only the values whose bits are set, and pushes the
 * results to the views. Some values are read only after an earlier value allows it (checkMoney
 * after checkId, noMemberAuth after completeAuth, checkName after both checkId and checkMoney),
 * which fixes the order of the blocks inside executeBindings. Clicks go through small reusable
 * listener objects, each forwarding to one activity method.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.wallet.PresentActivity;
import com.gartador.trippass.ui.wallet.viewmodel.PresentViewModel;

/**
 * One instance belongs to one inflated view tree: it keeps final references to the bound views
 * taken from the binding array, plus the listener holders it builds on demand.
 */
public class ActivityPresentBindingImpl extends ActivityPresentBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for the includes
     * argument.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression. Slots 19 to 23 follow slots 0 to 18 used by the bound views, giving the 24 slots
     * passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot given here must match the index the three-argument constructor casts and
        // passes to the superclass; for example, tv_title at slot 19 becomes the last view
        // argument.
        sViewsWithIds.put(R.id.tv_title, 19);
        sViewsWithIds.put(R.id.et_id, 20);
        sViewsWithIds.put(R.id.et_price, 21);
        sViewsWithIds.put(R.id.framelayout_message, 22);
        sViewsWithIds.put(R.id.et_message, 23);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    /**
     * Back target, together with mboundView2; both receive the same onClickBack listener.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Clear control: forwards to onClickClear and is visible only while viewModel.auth reads true.
     */
    @NonNull
    public final android.widget.ImageView mboundView10;
    /**
     * Amount shortcut wired to onClickPlus1000; mboundView12 to mboundView14 take the 5000, 10000
     * and 50000 handlers, in that order.
     */
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.TextView mboundView14;
    /**
     * Visible only when completeAuth is true and noMemberAuth is not true.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView15;
    @NonNull
    public final android.widget.ImageView mboundView16;
    /**
     * Shows the message length in the form "n / 50".
     */
    @NonNull
    public final android.widget.TextView mboundView17;
    /**
     * Present button: calls onClickPresent and is enabled only when checkId, checkMoney and
     * checkName all read true.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView18;
    @NonNull
    public final android.widget.ImageView mboundView2;
    /**
     * QR target; mboundView4 and mboundView6 carry the same onClickQr listener object.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    /**
     * Shows the money value after it passes through viewModel.convertComma.
     */
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.ImageView mboundView6;
    /**
     * Search control, set to GONE once completeAuth reads true.
     */
    @NonNull
    public final android.widget.ImageView mboundView7;
    /**
     * Auth button: calls onClickAuth, is enabled while auth is true, and is hidden once
     * completeAuth is true, so it can be enabled yet invisible.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView8;
    /**
     * Visible only while completeAuth is true, the reverse of mboundView7 and mboundView8.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView9;
    // listeners
    public OnClickListenerImpl mActivityOnClickBackAndroidViewViewOnClickListener;
    /**
     * Each listener holder is created on first use in executeBindings and then reused; later
     * passes only swap its target activity through setValue.
     */
    public OnClickListenerImpl1 mActivityOnClickAuthAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickClearAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mActivityOnClickSearchAndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mActivityOnClickPlus5000AndroidViewViewOnClickListener;
    public OnClickListenerImpl5 mActivityOnClickQrAndroidViewViewOnClickListener;
    public OnClickListenerImpl6 mActivityOnClickPlus10000AndroidViewViewOnClickListener;
    public OnClickListenerImpl7 mActivityOnClickPlus50000AndroidViewViewOnClickListener;
    public OnClickListenerImpl8 mActivityOnClickPresentAndroidViewViewOnClickListener;
    public OnClickListenerImpl9 mActivityOnClickClearMessageAndroidViewViewOnClickListener;
    public OnClickListenerImpl10 mActivityOnClickPlus1000AndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills a 24-slot array (slots 0 to 18 for bound views, 19 to 23
     * from sViewsWithIds), which the second constructor unpacks.
     */
    public ActivityPresentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivityPresentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed slots, matching localFieldId 0 to 7 in onFieldChange and
        // updateLiveDataRegistration. The five views passed on are the id-only views at slots 19
        // to 23.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[21]
            , (android.widget.FrameLayout) bindings[22]
            , (com.gartador.trippass.custom.CustomTextViewNotoMedium) bindings[19]
            );
        // Each bound view is cast from its slot and its tag reset to null. The cast throws
        // ClassCastException if the layout puts a different view type at that slot.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatButton) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding; invalidateAll then schedules the first full bind.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x400 and requests the first
        // pass.
        invalidateAll();
    }

    /**
     * Sets only bit 10 (0x400). Every mask that executeBindings tests against the stored flags
     * (0x500, 0x6ff, 0x601, 0x602, 0x608, 0x630, 0x620, 0x6c4) contains this bit, so the next pass
     * refreshes every view. Plain assignment instead of OR can drop pending bits only because
     * 0x400 already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. The lock matches the one the writers
     * use, so a bit set on another thread is seen here.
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
     * Variable id 1 goes to setActivity and id 3 to setViewModel; any other id returns false and
     * changes nothing. An object of the wrong type for either id throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((PresentActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((PresentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity, marks bit 8 (0x100), notifies property id 1 and requests a rebind. In
     * executeBindings, 0x100 reaches only the 0x500 block, so only the click listeners are
     * rebuilt; no view-model value is re-read.
     */
    @Override
    public void setActivity(@Nullable PresentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Marks bit 9 (0x200), which is in every view-model mask (0x6ff, 0x601, 0x602, 0x608, 0x630,
     * 0x620, 0x6c4). A new view model therefore re-reads and re-registers its LiveData. The bit is
     * not in 0x500, so the listeners are left as they are.
     */
    @Override
    public void setViewModel(@Nullable PresentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Dispatches a LiveData change by the slot number it was registered under in executeBindings.
     * Slot n maps to dirty bit 1 << n; for example, slot 3 (money) sets 0x8. An unknown slot
     * returns false, telling the caller nothing became dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuth((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMessageLength((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCheckMoney((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMoney((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelNoMemberAuth((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCompleteAuth((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelCheckId((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCheckName((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks auth dirty (bit 0x1) and returns true; any other fieldId is ignored.
     * The seven handlers below follow the same pattern, each with its own bit.
     */
    public final boolean onChangeViewModelAuth(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAuth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * messageLength uses bit 0x2, which triggers the 0x602 block that rebuilds the " / 50" text.
     */
    public final boolean onChangeViewModelMessageLength(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMessageLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * checkMoney uses bit 0x4. It falls under mask 0x6c4, but its value is fetched only when
     * checkId reads true in the same pass.
     */
    public final boolean onChangeViewModelCheckMoney(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * money uses bit 0x8, which triggers the 0x608 block that formats the text of mboundView5.
     */
    public final boolean onChangeViewModelMoney(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * noMemberAuth uses bit 0x10, part of mask 0x630, although its value is read only when
     * completeAuth is true.
     */
    public final boolean onChangeViewModelNoMemberAuth(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNoMemberAuth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * completeAuth uses bit 0x20, which is in both 0x620 (visibility of views 7, 8 and 9) and
     * 0x630 (visibility of view 15).
     */
    public final boolean onChangeViewModelCompleteAuth(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCompleteAuth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * checkId uses bit 0x40; its value gates whether checkMoney is read at all.
     */
    public final boolean onChangeViewModelCheckId(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * checkName uses bit 0x80; it is read only when checkId and checkMoney are both true.
     */
    public final boolean onChangeViewModelCheckName(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, then works only on the local copy. A change
     * that arrives mid-pass therefore sets fresh bits for the next pass instead of being wiped.
     * Bits above 10 are never stored in mDirtyFlags; they are set on the local copy to record
     * which side of a boolean was taken, and later blocks test some of them to decide whether to
     * read dependent values.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at false, 0 or null. With a null view model most of them stay that way, and
        // the unboxing calls below turn missing Booleans into false and missing Integers into 0.
        boolean viewModelCheckMoneyValue = false;
        boolean notViewModelNoMemberAuthValue = false;
        int viewModelCompleteAuthViewVISIBLEViewGONE = 0;
        int viewModelCompleteAuthViewGONEViewVISIBLE = 0;
        int completeAuthAndNotNoMemberAuthViewVISIBLEViewGONE = 0;
        boolean viewModelCheckIdValue = false;
        boolean viewModelAuthValue = false;
        int convertCommaViewModelMoneyValue = 0;
        boolean viewModelCompleteAuthValue = false;
        java.lang.String stringValueOfViewModelMessageLengthValueBlank50 = null;
        boolean viewModelCheckNameValue = false;
        java.lang.String viewModelConvertCommaViewModelMoneyValueInt = null;
        int viewModelAuthViewVISIBLEViewGONE = 0;
        // Both variables are read once into locals, so the whole pass uses one view model and one
        // activity even if a setter runs meanwhile.
        com.gartador.trippass.ui.wallet.PresentActivity activity = mActivity;
        com.gartador.trippass.ui.wallet.viewmodel.PresentViewModel viewModel = mViewModel;
        java.lang.Integer viewModelMessageLengthValue = null;
        java.lang.Integer viewModelMoneyValue = null;
        java.lang.Boolean viewModelAuthGetValue = null;
        java.lang.Boolean viewModelCompleteAuthGetValue = null;
        java.lang.Boolean viewModelCheckIdGetValue = null;
        java.lang.Boolean viewModelCheckMoneyGetValue = null;
        java.lang.Boolean viewModelNoMemberAuthGetValue = null;
        java.lang.Boolean viewModelCheckNameGetValue = null;
        android.view.View.OnClickListener activityOnClickBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickAuthAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickClearAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickSearchAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickPlus5000AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickQrAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickPlus10000AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickPlus50000AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickPresentAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAuth = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMessageLength = null;
        android.view.View.OnClickListener activityOnClickClearMessageAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckMoney = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMoney = null;
        android.view.View.OnClickListener activityOnClickPlus1000AndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNoMemberAuth = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCompleteAuth = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckId = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckName = null;

        // Runs for a new activity or a full rebind. With a null activity no holder is touched and
        // the listener locals stay null, so the write block below gives every click target a null
        // listener.
        if ((dirtyFlags & 0x500L) != 0) {



                // Here activity is non-null, so each setValue returns the holder itself, now
                // pointing at this activity.
                if (activity != null) {
                    // read activity::onClickBack
                    activityOnClickBackAndroidViewViewOnClickListener = (((mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickAuth
                    activityOnClickAuthAndroidViewViewOnClickListener = (((mActivityOnClickAuthAndroidViewViewOnClickListener == null) ? (mActivityOnClickAuthAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickAuthAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickClear
                    activityOnClickClearAndroidViewViewOnClickListener = (((mActivityOnClickClearAndroidViewViewOnClickListener == null) ? (mActivityOnClickClearAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClickClearAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickSearch
                    activityOnClickSearchAndroidViewViewOnClickListener = (((mActivityOnClickSearchAndroidViewViewOnClickListener == null) ? (mActivityOnClickSearchAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityOnClickSearchAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickPlus5000
                    activityOnClickPlus5000AndroidViewViewOnClickListener = (((mActivityOnClickPlus5000AndroidViewViewOnClickListener == null) ? (mActivityOnClickPlus5000AndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mActivityOnClickPlus5000AndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickQr
                    activityOnClickQrAndroidViewViewOnClickListener = (((mActivityOnClickQrAndroidViewViewOnClickListener == null) ? (mActivityOnClickQrAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mActivityOnClickQrAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickPlus10000
                    activityOnClickPlus10000AndroidViewViewOnClickListener = (((mActivityOnClickPlus10000AndroidViewViewOnClickListener == null) ? (mActivityOnClickPlus10000AndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mActivityOnClickPlus10000AndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickPlus50000
                    activityOnClickPlus50000AndroidViewViewOnClickListener = (((mActivityOnClickPlus50000AndroidViewViewOnClickListener == null) ? (mActivityOnClickPlus50000AndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mActivityOnClickPlus50000AndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickPresent
                    activityOnClickPresentAndroidViewViewOnClickListener = (((mActivityOnClickPresentAndroidViewViewOnClickListener == null) ? (mActivityOnClickPresentAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mActivityOnClickPresentAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickClearMessage
                    activityOnClickClearMessageAndroidViewViewOnClickListener = (((mActivityOnClickClearMessageAndroidViewViewOnClickListener == null) ? (mActivityOnClickClearMessageAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mActivityOnClickClearMessageAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickPlus1000
                    activityOnClickPlus1000AndroidViewViewOnClickListener = (((mActivityOnClickPlus1000AndroidViewViewOnClickListener == null) ? (mActivityOnClickPlus1000AndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mActivityOnClickPlus1000AndroidViewViewOnClickListener).setValue(activity));


                }
        }
        // 0x6ff covers every trigger except the activity bit on its own, so an activity-only
        // change skips all LiveData reads.
        if ((dirtyFlags & 0x6ffL) != 0) {


                // auth is re-fetched and registered in slot 0, so its later changes return through
                // onFieldChange case 0. A null view model or null LiveData leaves the Boolean
                // null, which safeUnbox turns into false.
                if ((dirtyFlags & 0x601L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.auth
                            viewModelAuth = viewModel.getAuth();
                        }
                        updateLiveDataRegistration(0, viewModelAuth);


                        if (viewModelAuth != null) {
                            // read viewModel.auth.getValue()
                            viewModelAuthGetValue = viewModelAuth.getValue();
                        }


                        // read ViewModel.auth.getValue()
                        viewModelAuthValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAuthGetValue);
                    if((dirtyFlags & 0x601L) != 0) {
                        if(viewModelAuthValue) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read ViewModel.auth.getValue() ? View.VISIBLE : View.GONE
                        viewModelAuthViewVISIBLEViewGONE = ((viewModelAuthValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Example: a length of 12 gives "12 / 50". A null value, or a null view model,
                // gives "null / 50", because String.valueOf receives a null Integer.
                if ((dirtyFlags & 0x602L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.messageLength
                            viewModelMessageLength = viewModel.getMessageLength();
                        }
                        updateLiveDataRegistration(1, viewModelMessageLength);


                        if (viewModelMessageLength != null) {
                            // read viewModel.messageLength.getValue()
                            viewModelMessageLengthValue = viewModelMessageLength.getValue();
                        }


                        // read String.valueOf(ViewModel.messageLength.getValue()) + " / 50"
                        stringValueOfViewModelMessageLengthValueBlank50 = (java.lang.String.valueOf(viewModelMessageLengthValue)) + (" / 50");
                }
                // A null money value unboxes to 0 before formatting, so convertComma always gets
                // an int. With a null view model no formatting happens and mboundView5 receives
                // null text.
                if ((dirtyFlags & 0x608L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.money
                            viewModelMoney = viewModel.getMoney();
                        }
                        updateLiveDataRegistration(3, viewModelMoney);


                        if (viewModelMoney != null) {
                            // read viewModel.money.getValue()
                            viewModelMoneyValue = viewModelMoney.getValue();
                        }


                        // read ViewModel.money.getValue()
                        convertCommaViewModelMoneyValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoneyValue);


                        if (viewModel != null) {
                            // read viewModel.convertComma(ViewModel.money.getValue())
                            viewModelConvertCommaViewModelMoneyValueInt = viewModel.convertComma(convertCommaViewModelMoneyValue);
                        }
                }
                // Runs for a change to completeAuth (0x20) or noMemberAuth (0x10), because view 15
                // depends on both; only completeAuth is read here.
                if ((dirtyFlags & 0x630L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.completeAuth
                            viewModelCompleteAuth = viewModel.getCompleteAuth();
                        }
                        updateLiveDataRegistration(5, viewModelCompleteAuth);


                        if (viewModelCompleteAuth != null) {
                            // read viewModel.completeAuth.getValue()
                            viewModelCompleteAuthGetValue = viewModelCompleteAuth.getValue();
                        }


                        // read ViewModel.completeAuth.getValue()
                        viewModelCompleteAuthValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCompleteAuthGetValue);
                    if((dirtyFlags & 0x620L) != 0) {
                        if(viewModelCompleteAuthValue) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    // Records which branch completeAuth took; the true bit 0x1000000 is what later
                    // allows noMemberAuth to be read.
                    if((dirtyFlags & 0x630L) != 0) {
                        if(viewModelCompleteAuthValue) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    // Views 7, 8 and 9 need only completeAuth, so these two opposite visibilities
                    // are computed under the narrower 0x620 mask. Example: true gives view 9
                    // VISIBLE and views 7 and 8 GONE.
                    if((dirtyFlags & 0x620L) != 0) {


                        // read ViewModel.completeAuth.getValue() ? View.VISIBLE : View.GONE
                        viewModelCompleteAuthViewVISIBLEViewGONE = ((viewModelCompleteAuthValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                        // read ViewModel.completeAuth.getValue() ? View.GONE : View.VISIBLE
                        viewModelCompleteAuthViewGONEViewVISIBLE = ((viewModelCompleteAuthValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                }
                // Runs for a change to checkId, checkMoney or checkName (0x40, 0x4, 0x80), because
                // the present button depends on all three; only checkId is read at this point.
                if ((dirtyFlags & 0x6c4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.checkId
                            viewModelCheckId = viewModel.getCheckId();
                        }
                        updateLiveDataRegistration(6, viewModelCheckId);


                        if (viewModelCheckId != null) {
                            // read viewModel.checkId.getValue()
                            viewModelCheckIdGetValue = viewModelCheckId.getValue();
                        }


                        // read ViewModel.checkId.getValue()
                        viewModelCheckIdValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckIdGetValue);
                    // 0x400000 marks checkId as true and unlocks the checkMoney read below. With
                    // checkId false, checkMoney is neither fetched nor registered in this pass.
                    if((dirtyFlags & 0x6c4L) != 0) {
                        if(viewModelCheckIdValue) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                }
        }
        // Depends on the bit set in the 0x6c4 block above, so this block has to stay after it.
        if ((dirtyFlags & 0x400000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.checkMoney
                    viewModelCheckMoney = viewModel.getCheckMoney();
                }
                updateLiveDataRegistration(2, viewModelCheckMoney);


                if (viewModelCheckMoney != null) {
                    // read viewModel.checkMoney.getValue()
                    viewModelCheckMoneyGetValue = viewModelCheckMoney.getValue();
                }


                // read ViewModel.checkMoney.getValue()
                viewModelCheckMoneyValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckMoneyGetValue);
        }
        // Same short-circuit for noMemberAuth, unlocked by completeAuth being true. The value is
        // negated after unboxing, so a null noMemberAuth becomes false and then true.
        if ((dirtyFlags & 0x1000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.noMemberAuth
                    viewModelNoMemberAuth = viewModel.getNoMemberAuth();
                }
                updateLiveDataRegistration(4, viewModelNoMemberAuth);


                if (viewModelNoMemberAuth != null) {
                    // read viewModel.noMemberAuth.getValue()
                    viewModelNoMemberAuthGetValue = viewModelNoMemberAuth.getValue();
                }


                // read !ViewModel.noMemberAuth.getValue()
                notViewModelNoMemberAuthValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoMemberAuthGetValue);
        }
        // Forces the result to false when checkId is false, so the variable now holds checkId &&
        // checkMoney. Its true bit 0x1000 then unlocks the checkName read.
        if ((dirtyFlags & 0x6c4L) != 0) {

                // read (ViewModel.checkId.getValue()) && ViewModel.checkMoney.getValue()

                if(!viewModelCheckIdValue) {
                        viewModelCheckMoneyValue = (false);
                }

                if ((dirtyFlags & 0x6c4L) != 0) {
                    if(viewModelCheckMoneyValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        // Example for view 15: completeAuth true with noMemberAuth false gives VISIBLE;
        // completeAuth false gives GONE whatever noMemberAuth holds; completeAuth true with
        // noMemberAuth null also gives VISIBLE, because null unboxes to false.
        if ((dirtyFlags & 0x630L) != 0) {

                // read (ViewModel.completeAuth.getValue()) && !ViewModel.noMemberAuth.getValue()

                if(!viewModelCompleteAuthValue) {
                        notViewModelNoMemberAuthValue = (false);
                }

                if ((dirtyFlags & 0x630L) != 0) {
                    if(notViewModelNoMemberAuthValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read ((ViewModel.completeAuth.getValue()) && !ViewModel.noMemberAuth.getValue()) ? View.VISIBLE : View.GONE
                completeAuthAndNotNoMemberAuthViewVISIBLEViewGONE = ((notViewModelNoMemberAuthValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reached only when checkId and checkMoney were both true in this pass.
        if ((dirtyFlags & 0x1000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.checkName
                    viewModelCheckName = viewModel.getCheckName();
                }
                updateLiveDataRegistration(7, viewModelCheckName);


                if (viewModelCheckName != null) {
                    // read viewModel.checkName.getValue()
                    viewModelCheckNameGetValue = viewModelCheckName.getValue();
                }


                // read ViewModel.checkName.getValue()
                viewModelCheckNameValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckNameGetValue);
        }
        // Folds in the last term, so the variable ends as checkId && checkMoney && checkName.
        // Example: checkId true and checkMoney false give false, and checkName is never read.
        if ((dirtyFlags & 0x6c4L) != 0) {

                // read ((ViewModel.checkId.getValue()) && ViewModel.checkMoney.getValue()) && ViewModel.checkName.getValue()

                if(!viewModelCheckMoneyValue) {
                        viewModelCheckNameValue = (false);
                }
        }
        // Listeners are pushed only on the activity or full-rebind bits. One holder can serve
        // several views, as the onClickQr holder does for views 3, 4 and 6.
        if ((dirtyFlags & 0x500L) != 0) {

                this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
                this.mboundView10.setOnClickListener(activityOnClickClearAndroidViewViewOnClickListener);
                this.mboundView11.setOnClickListener(activityOnClickPlus1000AndroidViewViewOnClickListener);
                this.mboundView12.setOnClickListener(activityOnClickPlus5000AndroidViewViewOnClickListener);
                this.mboundView13.setOnClickListener(activityOnClickPlus10000AndroidViewViewOnClickListener);
                this.mboundView14.setOnClickListener(activityOnClickPlus50000AndroidViewViewOnClickListener);
                this.mboundView16.setOnClickListener(activityOnClickClearMessageAndroidViewViewOnClickListener);
                this.mboundView18.setOnClickListener(activityOnClickPresentAndroidViewViewOnClickListener);
                this.mboundView2.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
                this.mboundView3.setOnClickListener(activityOnClickQrAndroidViewViewOnClickListener);
                this.mboundView4.setOnClickListener(activityOnClickQrAndroidViewViewOnClickListener);
                this.mboundView6.setOnClickListener(activityOnClickQrAndroidViewViewOnClickListener);
                this.mboundView7.setOnClickListener(activityOnClickSearchAndroidViewViewOnClickListener);
                this.mboundView8.setOnClickListener(activityOnClickAuthAndroidViewViewOnClickListener);
        }
        // Both follow auth; mboundView8's visibility is set separately from completeAuth under
        // 0x620.
        if ((dirtyFlags & 0x601L) != 0) {

                this.mboundView10.setVisibility(viewModelAuthViewVISIBLEViewGONE);
                this.mboundView8.setEnabled(viewModelAuthValue);
        }
        if ((dirtyFlags & 0x630L) != 0) {

                this.mboundView15.setVisibility(completeAuthAndNotNoMemberAuthViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x602L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, stringValueOfViewModelMessageLengthValueBlank50);
        }
        // Any false or null term among checkId, checkMoney and checkName disables the present
        // button.
        if ((dirtyFlags & 0x6c4L) != 0) {

                this.mboundView18.setEnabled(viewModelCheckNameValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelConvertCommaViewModelMoneyValueInt);
        }
        // A completeAuth change swaps which group is shown: views 7 and 8 while it is false, view
        // 9 while it is true.
        if ((dirtyFlags & 0x620L) != 0) {

                this.mboundView7.setVisibility(viewModelCompleteAuthViewGONEViewVISIBLE);
                this.mboundView8.setVisibility(viewModelCompleteAuthViewGONEViewVISIBLE);
                this.mboundView9.setVisibility(viewModelCompleteAuthViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target activity for the click, replaced each time executeBindings rebuilds the
         * listeners.
         */
        public PresentActivity value;
        /**
         * Returns null for a null activity, so a view assigned the result loses its listener
         * instead of receiving one with no target.
         */
        public OnClickListenerImpl setValue(PresentActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to onClickBack on the current target; used by mboundView1 and
         * mboundView2.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding to onClickAuth; used by mboundView8.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public PresentActivity value;
        public OnClickListenerImpl1 setValue(PresentActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAuth(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding to onClickClear; used by mboundView10.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public PresentActivity value;
        public OnClickListenerImpl2 setValue(PresentActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClear(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding to onClickSearch; used by mboundView7.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public PresentActivity value;
        public OnClickListenerImpl3 setValue(PresentActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSearch(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding to onClickPlus5000; used by mboundView12.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public PresentActivity value;
        public OnClickListenerImpl4 setValue(PresentActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPlus5000(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding to onClickQr; one instance serves mboundView3, mboundView4
     * and mboundView6.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public PresentActivity value;
        public OnClickListenerImpl5 setValue(PresentActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickQr(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding to onClickPlus10000; used by mboundView13.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        public PresentActivity value;
        public OnClickListenerImpl6 setValue(PresentActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPlus10000(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding to onClickPlus50000; used by mboundView14.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        public PresentActivity value;
        public OnClickListenerImpl7 setValue(PresentActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPlus50000(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding to onClickPresent; used by mboundView18, whose enabled state
     * comes from the three-way check.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        public PresentActivity value;
        public OnClickListenerImpl8 setValue(PresentActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPresent(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding to onClickClearMessage; used by mboundView16.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        public PresentActivity value;
        public OnClickListenerImpl9 setValue(PresentActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClearMessage(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding to onClickPlus1000; used by mboundView11.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        public PresentActivity value;
        public OnClickListenerImpl10 setValue(PresentActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPlus1000(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.auth
        flag 1 (0x2L): viewModel.messageLength
        flag 2 (0x4L): viewModel.checkMoney
        flag 3 (0x8L): viewModel.money
        flag 4 (0x10L): viewModel.noMemberAuth
        flag 5 (0x20L): viewModel.completeAuth
        flag 6 (0x40L): viewModel.checkId
        flag 7 (0x80L): viewModel.checkName
        flag 8 (0x100L): activity
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.checkId && viewModel.checkMoney == false
        flag 12 (0x1000L): viewModel.checkId && viewModel.checkMoney == true
        flag 13 (0x2000L): viewModel.auth == false
        flag 14 (0x4000L): viewModel.auth == true
        flag 15 (0x8000L): viewModel.completeAuth == false (visibility)
        flag 16 (0x10000L): viewModel.completeAuth == true (visibility)
        flag 17 (0x20000L): viewModel.completeAuth && !viewModel.noMemberAuth == false
        flag 18 (0x40000L): viewModel.completeAuth && !viewModel.noMemberAuth == true
        flag 19 (0x80000L): viewModel.completeAuth == false (visibility)
        flag 20 (0x100000L): viewModel.completeAuth == true (visibility)
        flag 21 (0x200000L): viewModel.checkId == false
        flag 22 (0x400000L): viewModel.checkId == true
        flag 23 (0x800000L): viewModel.completeAuth == false
        flag 24 (0x1000000L): viewModel.completeAuth == true
    flag mapping end*/
}
