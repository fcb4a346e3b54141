/*
 * Keeps the tax refund screen's views in step with a TaxRefundFragment and a TaxRefundViewModel
 * through Android data binding. Setting either variable, or a change in one of five observed
 * LiveData fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits, recomputes only the values whose bits are set, and then writes them into
 * the views. Bit 0x80 means a full refresh and is part of every mask, so invalidateAll redraws
 * everything. Clicks reach the fragment through fifteen small listener objects that are created
 * once and then pointed at whichever fragment is current.
 */
package com.gartador.trippass.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.tax.TaxRefundFragment;
import com.gartador.trippass.ui.tax.model.TaxRefundModel;
import com.gartador.trippass.ui.tax.viewmodel.TaxRefundViewModel;

import java.util.ArrayList;

public class FragmentTaxrefundBindingImpl extends FragmentTaxrefundBinding {

    /**
     * No layouts are included, so mapBindings creates no nested binding. sViewsWithIds lists views
     * that are found by id but carry no binding expression, and gives each one a fixed slot in the
     * bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 24 to 27 follow the slots 0 to 23 that the constructor reads by number, which is
        // why mapBindings is asked for 28 slots. If the layout's views change, these indexes, that
        // count and the constructor's casts must still agree.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_start_date, 24);
        sViewsWithIds.put(R.id.tv_end_date, 25);
        sViewsWithIds.put(R.id.recyclerview, 26);
        sViewsWithIds.put(R.id.tv_gps_status, 27);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Each view field is filled from the bindings slot whose number appears in its name; for
     * example, mboundView17 is bindings[17].
     */
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView10;
    /**
     * mboundView11 to mboundView14 act as four category tabs. The tab whose position matches the
     * view model's type order value ("0" for mboundView11 through "3" for mboundView14) is drawn
     * with the selected shape and color.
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
     * mboundView15 shows the refundable amount, and mboundView16 shows the refund completed
     * amount; each passes through the view model's makeStringComma.
     */
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final android.widget.TextView mboundView16;
    /**
     * This scroll view is visible only while the refund list has at least one item, the opposite
     * of linearEmpty.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView17;
    /**
     * mboundView18 shows the total count text, and mboundView19 shows the sort order label and
     * also reacts to clicks.
     */
    @NonNull
    public final android.widget.TextView mboundView18;
    @NonNull
    public final android.widget.TextView mboundView19;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    /**
     * mboundView20 has no bound text or style, only the sort order click handler it shares with
     * mboundView19.
     */
    @NonNull
    public final android.widget.ImageView mboundView20;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView22;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView23;
    @NonNull
    public final com.gartador.trippass.custom.CustomTextViewNotoRegular mboundView3;
    @NonNull
    public final com.gartador.trippass.custom.CustomTextViewNotoRegular mboundView5;
    /**
     * mboundView7, mboundView8 and mboundView9 forward clicks to the fragment's one week, one
     * month and three month handlers.
     */
    @NonNull
    public final com.gartador.trippass.custom.CustomButtonNotoRegular mboundView7;
    @NonNull
    public final com.gartador.trippass.custom.CustomButtonNotoRegular mboundView8;
    @NonNull
    public final com.gartador.trippass.custom.CustomButtonNotoRegular mboundView9;
    // listeners
    public OnClickListenerImpl mFragmentOnClickOneMonthAndroidViewViewOnClickListener;
    /**
     * Each listener field holds one instance that executeBindings creates on first use and
     * afterwards reuses, pointing it at the current fragment. No instance is created while the
     * fragment is null.
     */
    public OnClickListenerImpl1 mFragmentOnClickStartDateAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mFragmentOnClickRegistReceiptAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mFragmentOnClickQueryDateAndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mFragmentOnClickCategoryTaxFreeAndroidViewViewOnClickListener;
    public OnClickListenerImpl5 mFragmentOnClickGuideTaxRefundAndroidViewViewOnClickListener;
    public OnClickListenerImpl6 mFragmentOnClickEndDateAndroidViewViewOnClickListener;
    public OnClickListenerImpl7 mFragmentOnClickOneWeekAndroidViewViewOnClickListener;
    public OnClickListenerImpl8 mFragmentOnClickThreeMonthAndroidViewViewOnClickListener;
    public OnClickListenerImpl9 mFragmentOnClickSortOrderAndroidViewViewOnClickListener;
    public OnClickListenerImpl10 mFragmentOnClickCategoryAllAndroidViewViewOnClickListener;
    public OnClickListenerImpl11 mFragmentOnClickCategoryTaxRefundAndroidViewViewOnClickListener;
    public OnClickListenerImpl12 mFragmentOnClickQueryAndroidViewViewOnClickListener;
    public OnClickListenerImpl13 mFragmentOnClickTaxRefundExportAndroidViewViewOnClickListener;
    public OnClickListenerImpl14 mFragmentOnClickCategoryCompleteAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root's view tree and fills a 28-slot array, using sViewsWithIds for
     * views found by id. The three-argument constructor then casts those slots into fields.
     */
    public FragmentTaxrefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public FragmentTaxrefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed to the base binding is the number of observed fields, which matches local
        // field ids 0 to 4 handled in onFieldChange. The seven views after it are handed to the
        // base binding by slot number.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (com.gartador.trippass.custom.CustomTextViewNotoRegular) bindings[27]
            , (android.widget.TextView) bindings[24]
            );
        // The tags that were used to locate views during mapping are cleared once each view is in
        // its field. setRootTag then associates the root view with this binding.
        this.ivEndDate.setTag(null);
        this.ivStartDate.setTag(null);
        this.linearEmpty.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.core.widget.NestedScrollView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatButton) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatButton) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (com.gartador.trippass.custom.CustomTextViewNotoRegular) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.gartador.trippass.custom.CustomTextViewNotoRegular) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.gartador.trippass.custom.CustomButtonNotoRegular) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.gartador.trippass.custom.CustomButtonNotoRegular) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.gartador.trippass.custom.CustomButtonNotoRegular) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. Before any variable is set, that pass shows the empty
        // placeholder, a total of 0, the order_past label and four unselected tabs, because every
        // value read falls back to null, 0 or false.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x80 instead of OR-ing it in, because every mask in
     * executeBindings contains 0x80 and the next pass recomputes and reapplies every value anyway.
     * The lock keeps this write from interleaving with executeBindings taking the flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 128L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, after a setter, a LiveData change or
     * invalidateAll, and before executeBindings clears the flags.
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
     * Routes a variable by numeric id: 2 is the fragment and 3 is the view model. Any other id
     * leaves state untouched and returns false. A value of the wrong type fails the cast with
     * ClassCastException, while null is accepted and clears the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((com.gartador.trippass.ui.tax.TaxRefundFragment) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.tax.viewmodel.TaxRefundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment and raises bit 0x20. Only the listener masks (0xa0) test that bit, so
     * swapping the fragment rebinds click handlers without recomputing any view model value.
     * notifyPropertyChanged(2) uses the same id that setVariable maps to the fragment.
     */
    @Override
    public void setFragment(@Nullable com.gartador.trippass.ui.tax.TaxRefundFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Raises bit 0x40, which is contained in every view model mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0).
     * A new view model therefore makes the next pass re-fetch all five LiveData fields and
     * re-register them.
     */
    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.tax.viewmodel.TaxRefundViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Dispatches a change from an observed LiveData by the local field id it was given in
     * updateLiveDataRegistration: 0 is the completed amount, 1 the refund list, 2 the time order,
     * 3 the refundable amount and 4 the type order. An unknown id returns false, so no bit is set.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefundCompletedAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTaxRefundList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.gartador.trippass.ui.tax.model.TaxRefundModel>>) object, fieldId);
            case 2 :
                return onChangeViewModelTimeOrder((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRefundableAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTypeOrder((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is 0, the id used for a change of the whole LiveData value;
     * any other fieldId is ignored and returns false. A true result tells the base binding that
     * this change needs a rebind.
     */
    public final boolean onChangeViewModelRefundCompletedAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRefundCompletedAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, read by mask 0xc2, which drives the placeholder, the list visibility and the
     * total count text together.
     */
    public final boolean onChangeViewModelTaxRefundList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.gartador.trippass.ui.tax.model.TaxRefundModel>> ViewModelTaxRefundList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, read by mask 0xc4, which recomputes and rewrites only the sort order label.
     */
    public final boolean onChangeViewModelTimeOrder(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimeOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, read by mask 0xc8, so only mboundView15's amount text is rewritten.
     */
    public final boolean onChangeViewModelRefundableAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRefundableAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, read by mask 0xd0, which restyles all four category tabs at once.
     */
    public final boolean onChangeViewModelTypeOrder(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTypeOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first computes every value whose bit, or the full-refresh bit 0x80,
     * is set, reading LiveData values and resources. It then writes those values into views under
     * the same masks. Views whose bits are clear are not touched and keep what an earlier pass
     * set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared as one step under the lock. A change that arrives while
        // this pass runs sets a fresh bit in mDirtyFlags and is handled by a later pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals so that the whole pass works on one pair, even
        // if a setter runs meanwhile.
        TaxRefundFragment fragment = mFragment;
        TaxRefundViewModel viewModel = mViewModel;
        // These defaults stand whenever a variable or LiveData is null. Null listeners leave views
        // without click handling, a size of 0 counts as an empty list, and false flags mean that
        // no tab is selected.
        OnClickListenerImpl fragmentOnClickOneMonthAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentOnClickStartDateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 fragmentOnClickRegistReceiptAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 fragmentOnClickQueryDateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 fragmentOnClickCategoryTaxFreeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 fragmentOnClickGuideTaxRefundAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 fragmentOnClickEndDateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 fragmentOnClickOneWeekAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 fragmentOnClickThreeMonthAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 fragmentOnClickSortOrderAndroidViewViewOnClickListener = null;
        OnClickListenerImpl10 fragmentOnClickCategoryAllAndroidViewViewOnClickListener = null;
        OnClickListenerImpl11 fragmentOnClickCategoryTaxRefundAndroidViewViewOnClickListener = null;
        OnClickListenerImpl12 fragmentOnClickQueryAndroidViewViewOnClickListener = null;
        OnClickListenerImpl13 fragmentOnClickTaxRefundExportAndroidViewViewOnClickListener = null;
        OnClickListenerImpl14 fragmentOnClickCategoryCompleteAndroidViewViewOnClickListener = null;
        MutableLiveData<String> viewModelRefundCompletedAmount = null;
        String viewModelRefundCompletedAmountGetValue = null;
        String viewModelMakeStringCommaViewModelRefundCompletedAmount = null;
        MutableLiveData<ArrayList<TaxRefundModel>> viewModelTaxRefundList = null;
        ArrayList<TaxRefundModel> viewModelTaxRefundListGetValue = null;
        int viewModelTaxRefundListGetValueSize = 0;
        int viewModelTaxRefundListGetValueSize1 = 0;
        boolean viewModelTaxRefundListNotEmpty = false;
        boolean viewModelTaxRefundListEmpty = false;
        int linearEmptyVisibility = 0;
        int mboundView17Visibility = 0;
        String mboundView18TotalText = null;
        MutableLiveData<String> viewModelTimeOrder = null;
        String viewModelTimeOrderGetValue = null;
        boolean viewModelTimeOrderEquals0 = false;
        String mboundView19OrderText = null;
        MutableLiveData<String> viewModelRefundableAmount = null;
        String viewModelRefundableAmountGetValue = null;
        String viewModelMakeStringCommaViewModelRefundableAmount = null;
        MutableLiveData<String> viewModelTypeOrder = null;
        String viewModelTypeOrderGetValue = null;
        boolean viewModelTypeOrderEquals0 = false;
        boolean viewModelTypeOrderEquals1 = false;
        boolean viewModelTypeOrderEquals2 = false;
        boolean viewModelTypeOrderEquals3 = false;
        Drawable mboundView11Background = null;
        Drawable mboundView12Background = null;
        Drawable mboundView13Background = null;
        Drawable mboundView14Background = null;
        int mboundView11TextColor = 0;
        int mboundView12TextColor = 0;
        int mboundView13TextColor = 0;
        int mboundView14TextColor = 0;

        // click listeners are reused and only rebound to the current fragment
        if ((dirtyFlags & 0xa0L) != 0) {
            // With a null fragment every listener local stays null, and the apply block below
            // hands null to setOnClickListener on each view.
            if (fragment != null) {
                fragmentOnClickOneMonthAndroidViewViewOnClickListener = (((mFragmentOnClickOneMonthAndroidViewViewOnClickListener == null) ? (mFragmentOnClickOneMonthAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickOneMonthAndroidViewViewOnClickListener).setValue(fragment));
                fragmentOnClickStartDateAndroidViewViewOnClickListener = (((mFragmentOnClickStartDateAndroidViewViewOnClickListener == null) ? (mFragmentOnClickStartDateAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnClickStartDateAndroidViewViewOnClickListener).setValue(fragment));
                fragmentOnClickRegistReceiptAndroidViewViewOnClickListener = (((mFragmentOnClickRegistReceiptAndroidViewViewOnClickListener == null) ? (mFragmentOnClickRegistReceiptAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnClickRegistReceiptAndroidViewViewOnClickListener).setValue(fragment));
                fragmentOnClickQueryDateAndroidViewViewOnClickListener = (((mFragmentOnClickQueryDateAndroidViewViewOnClickListener == null) ? (mFragmentOnClickQueryDateAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentOnClickQueryDateAndroidViewViewOnClickListener).setValue(fragment));
                fragmentOnClickCategoryTaxFreeAndroidViewViewOnClickListener = (((mFragmentOnClickCategoryTaxFreeAndroidViewViewOnClickListener == null) ? (mFragmentOnClickCategoryTaxFreeAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mFragmentOnClickCategoryTaxFreeAndroidViewViewOnClickListener).setValue(fragment));
                fragmentOnClickGuideTaxRefundAndroidViewViewOnClickListener = (((mFragmentOnClickGuideTaxRefundAndroidViewViewOnClickListener == null) ? (mFragmentOnClickGuideTaxRefundAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mFragmentOnClickGuideTaxRefundAndroidViewViewOnClickListener).setValue(fragment));
                fragmentOnClickEndDateAndroidViewViewOnClickListener = (((mFragmentOnClickEndDateAndroidViewViewOnClickListener == null) ? (mFragmentOnClickEndDateAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mFragmentOnClickEndDateAndroidViewViewOnClickListener).setValue(fragment));
                fragmentOnClickOneWeekAndroidViewViewOnClickListener = (((mFragmentOnClickOneWeekAndroidViewViewOnClickListener == null) ? (mFragmentOnClickOneWeekAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mFragmentOnClickOneWeekAndroidViewViewOnClickListener).setValue(fragment));
                fragmentOnClickThreeMonthAndroidViewViewOnClickListener = (((mFragmentOnClickThreeMonthAndroidViewViewOnClickListener == null) ? (mFragmentOnClickThreeMonthAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mFragmentOnClickThreeMonthAndroidViewViewOnClickListener).setValue(fragment));
                fragmentOnClickSortOrderAndroidViewViewOnClickListener = (((mFragmentOnClickSortOrderAndroidViewViewOnClickListener == null) ? (mFragmentOnClickSortOrderAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mFragmentOnClickSortOrderAndroidViewViewOnClickListener).setValue(fragment));
                fragmentOnClickCategoryAllAndroidViewViewOnClickListener = (((mFragmentOnClickCategoryAllAndroidViewViewOnClickListener == null) ? (mFragmentOnClickCategoryAllAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mFragmentOnClickCategoryAllAndroidViewViewOnClickListener).setValue(fragment));
                fragmentOnClickCategoryTaxRefundAndroidViewViewOnClickListener = (((mFragmentOnClickCategoryTaxRefundAndroidViewViewOnClickListener == null) ? (mFragmentOnClickCategoryTaxRefundAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mFragmentOnClickCategoryTaxRefundAndroidViewViewOnClickListener).setValue(fragment));
                fragmentOnClickQueryAndroidViewViewOnClickListener = (((mFragmentOnClickQueryAndroidViewViewOnClickListener == null) ? (mFragmentOnClickQueryAndroidViewViewOnClickListener = new OnClickListenerImpl12()) : mFragmentOnClickQueryAndroidViewViewOnClickListener).setValue(fragment));
                fragmentOnClickTaxRefundExportAndroidViewViewOnClickListener = (((mFragmentOnClickTaxRefundExportAndroidViewViewOnClickListener == null) ? (mFragmentOnClickTaxRefundExportAndroidViewViewOnClickListener = new OnClickListenerImpl13()) : mFragmentOnClickTaxRefundExportAndroidViewViewOnClickListener).setValue(fragment));
                fragmentOnClickCategoryCompleteAndroidViewViewOnClickListener = (((mFragmentOnClickCategoryCompleteAndroidViewViewOnClickListener == null) ? (mFragmentOnClickCategoryCompleteAndroidViewViewOnClickListener = new OnClickListenerImpl14()) : mFragmentOnClickCategoryCompleteAndroidViewViewOnClickListener).setValue(fragment));
            }
        }
        // 0xdf is every bit except the fragment's 0x20, so this block runs for any view model or
        // LiveData change and is skipped when only the fragment changed.
        if ((dirtyFlags & 0xdfL) != 0) {
            // Each sub-block fetches its LiveData from the view model and re-registers it under
            // the same local field id before reading it. This way a newly set view model's
            // LiveData becomes the object observed for that id.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    viewModelRefundCompletedAmount = viewModel.getRefundCompletedAmount();
                }
                updateLiveDataRegistration(0, viewModelRefundCompletedAmount);
                if (viewModelRefundCompletedAmount != null) {
                    viewModelRefundCompletedAmountGetValue = viewModelRefundCompletedAmount.getValue();
                }
                if (viewModel != null) {
                    // makeStringComma receives the raw value even when it is null, since only the
                    // view model is null-checked. Its result is what mboundView16 shows.
                    viewModelMakeStringCommaViewModelRefundCompletedAmount = viewModel.makeStringComma(viewModelRefundCompletedAmountGetValue);
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    viewModelTaxRefundList = viewModel.getTaxRefundList();
                }
                updateLiveDataRegistration(1, viewModelTaxRefundList);
                if (viewModelTaxRefundList != null) {
                    viewModelTaxRefundListGetValue = viewModelTaxRefundList.getValue();
                }
                // A null LiveData and a null list both leave the size at 0, so both render exactly
                // like an empty list.
                if (viewModelTaxRefundListGetValue != null) {
                    viewModelTaxRefundListGetValueSize = viewModelTaxRefundListGetValue.size();
                    viewModelTaxRefundListGetValueSize1 = viewModelTaxRefundListGetValue.size();
                }
                viewModelTaxRefundListNotEmpty = viewModelTaxRefundListGetValueSize != 0;
                viewModelTaxRefundListEmpty = viewModelTaxRefundListGetValueSize == 0;
                // The total text formats the total_n_gun string with the item count; for example,
                // a list of 3 items passes 3 as the format argument.
                mboundView18TotalText = mboundView18.getResources().getString(R.string.total_n_gun, viewModelTaxRefundListGetValueSize1);
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModelTaxRefundListNotEmpty) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModelTaxRefundListEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // the empty placeholder and the list are shown alternately
                linearEmptyVisibility = viewModelTaxRefundListEmpty ? View.VISIBLE : View.GONE;
                // For a list of 3 items, notEmpty is true, so linearEmpty becomes GONE and
                // mboundView17 VISIBLE. For a null or empty list the two visibilities swap.
                mboundView17Visibility = viewModelTaxRefundListNotEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    viewModelTimeOrder = viewModel.getTimeOrder();
                }
                updateLiveDataRegistration(2, viewModelTimeOrder);
                if (viewModelTimeOrder != null) {
                    viewModelTimeOrderGetValue = viewModelTimeOrder.getValue();
                }
                if (viewModelTimeOrderGetValue != null) {
                    // Only the exact string "0" counts here. A null value or anything else, such
                    // as "1", leaves the flag false.
                    viewModelTimeOrderEquals0 = viewModelTimeOrderGetValue.equals("0");
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModelTimeOrderEquals0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if (viewModelTimeOrderEquals0) {
                    // A value of "0" selects the order_latest label, and every other case,
                    // including a null view model or value, selects order_past.
                    mboundView19OrderText = mboundView19.getResources().getString(R.string.order_latest);
                }
                else {
                    mboundView19OrderText = mboundView19.getResources().getString(R.string.order_past);
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    viewModelRefundableAmount = viewModel.getRefundableAmount();
                }
                updateLiveDataRegistration(3, viewModelRefundableAmount);
                if (viewModelRefundableAmount != null) {
                    viewModelRefundableAmountGetValue = viewModelRefundableAmount.getValue();
                }
                if (viewModel != null) {
                    // The refundable amount is formatted the same way as the completed amount,
                    // with null reaching makeStringComma when the LiveData holds no value.
                    viewModelMakeStringCommaViewModelRefundableAmount = viewModel.makeStringComma(viewModelRefundableAmountGetValue);
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    viewModelTypeOrder = viewModel.getTypeOrder();
                }
                updateLiveDataRegistration(4, viewModelTypeOrder);
                if (viewModelTypeOrder != null) {
                    viewModelTypeOrderGetValue = viewModelTypeOrder.getValue();
                }
                // At most one of the four checks can be true, so at most one tab is selected. A
                // null value, or one outside "0" to "3", leaves all four false and every tab
                // unselected.
                if (viewModelTypeOrderGetValue != null) {
                    viewModelTypeOrderEquals0 = viewModelTypeOrderGetValue.equals("0");
                    viewModelTypeOrderEquals1 = viewModelTypeOrderGetValue.equals("1");
                    viewModelTypeOrderEquals2 = viewModelTypeOrderGetValue.equals("2");
                    viewModelTypeOrderEquals3 = viewModelTypeOrderGetValue.equals("3");
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelTypeOrderEquals0) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelTypeOrderEquals1) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelTypeOrderEquals2) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelTypeOrderEquals3) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // the selected category tab gets the highlighted color and background
                mboundView11TextColor = ViewDataBinding.getColorFromResource(mboundView11, viewModelTypeOrderEquals0 ? R.color.color_171c61 : R.color.color_c5c9d6);
                // For a type order of "2", only mboundView13 gets shape_category_selected and
                // color_171c61. mboundView11, mboundView12 and mboundView14 get
                // shape_category_unselected and color_c5c9d6.
                mboundView11Background = AppCompatResources.getDrawable(mboundView11.getContext(), viewModelTypeOrderEquals0 ? R.drawable.shape_category_selected : R.drawable.shape_category_unselected);
                mboundView12TextColor = ViewDataBinding.getColorFromResource(mboundView12, viewModelTypeOrderEquals1 ? R.color.color_171c61 : R.color.color_c5c9d6);
                mboundView12Background = AppCompatResources.getDrawable(mboundView12.getContext(), viewModelTypeOrderEquals1 ? R.drawable.shape_category_selected : R.drawable.shape_category_unselected);
                mboundView13Background = AppCompatResources.getDrawable(mboundView13.getContext(), viewModelTypeOrderEquals2 ? R.drawable.shape_category_selected : R.drawable.shape_category_unselected);
                mboundView13TextColor = ViewDataBinding.getColorFromResource(mboundView13, viewModelTypeOrderEquals2 ? R.color.color_171c61 : R.color.color_c5c9d6);
                mboundView14TextColor = ViewDataBinding.getColorFromResource(mboundView14, viewModelTypeOrderEquals3 ? R.color.color_171c61 : R.color.color_c5c9d6);
                mboundView14Background = AppCompatResources.getDrawable(mboundView14.getContext(), viewModelTypeOrderEquals3 ? R.drawable.shape_category_selected : R.drawable.shape_category_unselected);
            }
        }
        // Some handlers serve two views each: start date on ivStartDate and mboundView3, end date
        // on ivEndDate and mboundView5, and sort order on mboundView19 and mboundView20.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.ivEndDate.setOnClickListener(fragmentOnClickEndDateAndroidViewViewOnClickListener);
            this.ivStartDate.setOnClickListener(fragmentOnClickStartDateAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(fragmentOnClickGuideTaxRefundAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(fragmentOnClickQueryAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(fragmentOnClickCategoryAllAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(fragmentOnClickCategoryTaxFreeAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(fragmentOnClickCategoryTaxRefundAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(fragmentOnClickCategoryCompleteAndroidViewViewOnClickListener);
            this.mboundView19.setOnClickListener(fragmentOnClickSortOrderAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(fragmentOnClickQueryDateAndroidViewViewOnClickListener);
            this.mboundView20.setOnClickListener(fragmentOnClickSortOrderAndroidViewViewOnClickListener);
            this.mboundView22.setOnClickListener(fragmentOnClickRegistReceiptAndroidViewViewOnClickListener);
            this.mboundView23.setOnClickListener(fragmentOnClickTaxRefundExportAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(fragmentOnClickStartDateAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(fragmentOnClickEndDateAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(fragmentOnClickOneWeekAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(fragmentOnClickOneMonthAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(fragmentOnClickThreeMonthAndroidViewViewOnClickListener);
        }
        // Visibility and the total text are applied under the same list mask, so the count shown
        // always comes from the same list as the placeholder state.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.linearEmpty.setVisibility(linearEmptyVisibility);
            this.mboundView17.setVisibility(mboundView17Visibility);
            TextViewBindingAdapter.setText(this.mboundView18, mboundView18TotalText);
        }
        // Background and text color are written together for each tab, so the two always reflect
        // the same type order value.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mboundView11.setBackground(mboundView11Background);
            this.mboundView11.setTextColor(mboundView11TextColor);
            this.mboundView12.setBackground(mboundView12Background);
            this.mboundView12.setTextColor(mboundView12TextColor);
            this.mboundView13.setBackground(mboundView13Background);
            this.mboundView13.setTextColor(mboundView13TextColor);
            this.mboundView14.setBackground(mboundView14Background);
            this.mboundView14.setTextColor(mboundView14TextColor);
        }
        // Each amount text is written under its own bit, so a change to one amount leaves the
        // other view untouched.
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, viewModelMakeStringCommaViewModelRefundableAmount);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, viewModelMakeStringCommaViewModelRefundCompletedAmount);
        }
        // mboundView19's text is written here under 0xc4, while its click listener is set in the
        // listener block under 0xa0.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, mboundView19OrderText);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to. setValue overwrites it each time the binding
         * runs with a fragment set.
         */
        public com.gartador.trippass.ui.tax.TaxRefundFragment value;
        /**
         * Returns this instance, or null when given null, so the caller can attach the result
         * directly and a null fragment yields no listener.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.tax.TaxRefundFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click and the clicked view to onClickOneMonth (from mboundView8). value
         * must be non-null when clicked, which holds because executeBindings attaches the listener
         * only after a non-null setValue.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickOneMonth(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.tax.TaxRefundFragment value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.tax.TaxRefundFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards to onClickStartDate; both ivStartDate and mboundView3 use this same instance.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickStartDate(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.tax.TaxRefundFragment value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.tax.TaxRefundFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards to onClickRegistReceipt, triggered from the mboundView22 button.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRegistReceipt(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.tax.TaxRefundFragment value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.tax.TaxRefundFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards to onClickQueryDate, triggered from the mboundView2 row.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickQueryDate(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.tax.TaxRefundFragment value;
        public OnClickListenerImpl4 setValue(com.gartador.trippass.ui.tax.TaxRefundFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards to onClickCategoryTaxFree from mboundView12, the tab styled as selected when
         * type order is "1".
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCategoryTaxFree(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.tax.TaxRefundFragment value;
        public OnClickListenerImpl5 setValue(com.gartador.trippass.ui.tax.TaxRefundFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards to onClickGuideTaxRefund, triggered from the mboundView1 image.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickGuideTaxRefund(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.tax.TaxRefundFragment value;
        public OnClickListenerImpl6 setValue(com.gartador.trippass.ui.tax.TaxRefundFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards to onClickEndDate; both ivEndDate and mboundView5 use this same instance.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickEndDate(arg0); 
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.tax.TaxRefundFragment value;
        public OnClickListenerImpl7 setValue(com.gartador.trippass.ui.tax.TaxRefundFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards to onClickOneWeek, triggered from the mboundView7 button.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickOneWeek(arg0); 
        }
    }
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.tax.TaxRefundFragment value;
        public OnClickListenerImpl8 setValue(com.gartador.trippass.ui.tax.TaxRefundFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards to onClickThreeMonth, triggered from the mboundView9 button.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickThreeMonth(arg0); 
        }
    }
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.tax.TaxRefundFragment value;
        public OnClickListenerImpl9 setValue(com.gartador.trippass.ui.tax.TaxRefundFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards to onClickSortOrder from both mboundView19 and mboundView20. The label's text
         * only changes once the view model's time order LiveData changes.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSortOrder(arg0); 
        }
    }
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.tax.TaxRefundFragment value;
        public OnClickListenerImpl10 setValue(com.gartador.trippass.ui.tax.TaxRefundFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards to onClickCategoryAll from mboundView11, the tab styled as selected when type
         * order is "0".
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCategoryAll(arg0); 
        }
    }
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.tax.TaxRefundFragment value;
        public OnClickListenerImpl11 setValue(com.gartador.trippass.ui.tax.TaxRefundFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards to onClickCategoryTaxRefund from mboundView13, the tab styled as selected when
         * type order is "2".
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCategoryTaxRefund(arg0); 
        }
    }
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.tax.TaxRefundFragment value;
        public OnClickListenerImpl12 setValue(com.gartador.trippass.ui.tax.TaxRefundFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards to onClickQuery, triggered from the mboundView10 button.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickQuery(arg0); 
        }
    }
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.tax.TaxRefundFragment value;
        public OnClickListenerImpl13 setValue(com.gartador.trippass.ui.tax.TaxRefundFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards to onClickTaxRefundExport, triggered from the mboundView23 button.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTaxRefundExport(arg0); 
        }
    }
    public static class OnClickListenerImpl14 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.tax.TaxRefundFragment value;
        public OnClickListenerImpl14 setValue(com.gartador.trippass.ui.tax.TaxRefundFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards to onClickCategoryComplete from mboundView14, the tab styled as selected when
         * type order is "3".
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCategoryComplete(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
