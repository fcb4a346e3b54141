/*
 * Binds the trade list screen's views to a TradeListActivity and a TradeListViewModel. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and refreshes just the affected views. The activity supplies
 * ten click listeners, each a small OnClickListenerImpl class forwarding to one activity method.
 * The view model supplies four LiveData values (trade list, total count, category selection, time
 * order) that drive list or empty-view visibility, the count text, the highlighted category chip
 * and the order label.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;

/**
 * Holds the views in final fields captured once in the constructor. Every later read or write of
 * mDirtyFlags happens inside synchronized(this), so a setter or LiveData callback on one thread
 * cannot lose a bit while executeBindings takes its snapshot on another.
 */
public class ActivityTradeListBindingImpl extends ActivityTradeListBinding  {

    /**
     * No included layouts, so mapBindings receives null for its include table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views located by id to their slot in the bindings array that mapBindings
     * fills.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 16 to 18 come from this table, and the constructor passes them as TextViews to the
        // superclass. Slots 0 to 15 are the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.tv_start_date, 17);
        sViewsWithIds.put(R.id.tv_end_date, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Receives the back listener, as does the image mboundView2, so either one triggers
     * onClickBack.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Category chip styled by typeOrderIsRefund and wired to onClickCategoryRefund.
     */
    @NonNull
    public final android.widget.TextView mboundView10;
    /**
     * Shows the total-count string from R.string.total_n_gun. It is rewritten only under mask 0x62
     * (count change, new view model or full invalidate).
     */
    @NonNull
    public final android.widget.TextView mboundView11;
    /**
     * Tap target for onClickTimeOrder; the order text itself is written to mboundView13.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView12;
    /**
     * Shows order_latest when timeOrder's value equals "1" and order_past in every other case,
     * including a null LiveData or value.
     */
    @NonNull
    public final android.widget.TextView mboundView13;
    /**
     * Second tap target for onClickBack, sharing one listener instance with mboundView1.
     */
    @NonNull
    public final android.widget.ImageView mboundView2;
    /**
     * Tap target for onClickQueryDate.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    /**
     * mboundView4 through mboundView10 are the seven category chips. Each has its own click
     * listener and takes the selected or unselected color and background from the typeOrder value.
     * This one is styled by typeOrderIsAll.
     */
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * Chip styled by typeOrderIsPayment and wired to onClickCategoryPayment.
     */
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * Chip styled by typeOrderIsPaymentCancel and wired to onClickCategoryPaymentCancel.
     */
    @NonNull
    public final android.widget.TextView mboundView6;
    /**
     * Chip styled by typeOrderIsCharge and wired to onClickCategoryCharge.
     */
    @NonNull
    public final android.widget.TextView mboundView7;
    /**
     * Chip styled by typeOrderIsChargeCancel and wired to onClickCategoryChargeCancel.
     */
    @NonNull
    public final android.widget.TextView mboundView8;
    /**
     * Chip styled by typeOrderIsPresent and wired to onClickCategoryPresent.
     */
    @NonNull
    public final android.widget.TextView mboundView9;
    // listeners
    public ActivityTradeListBindingImpl.OnClickListenerImpl1 mActivityOnClickBackAndroidViewViewOnClickListener;
    /**
     * Each listener field starts null and is created on the first bind with a non-null activity,
     * then reused. Later binds only swap the activity it forwards to through setValue.
     */
    public ActivityTradeListBindingImpl.OnClickListenerImpl2 mActivityOnClickCategoryAllAndroidViewViewOnClickListener;
    public ActivityTradeListBindingImpl.OnClickListenerImpl4 mActivityOnClickCategoryChargeAndroidViewViewOnClickListener;
    public ActivityTradeListBindingImpl.OnClickListenerImpl6 mActivityOnClickCategoryChargeCancelAndroidViewViewOnClickListener;
    public ActivityTradeListBindingImpl.OnClickListenerImpl9 mActivityOnClickCategoryPaymentAndroidViewViewOnClickListener;
    public ActivityTradeListBindingImpl.OnClickListenerImpl mActivityOnClickCategoryPaymentCancelAndroidViewViewOnClickListener;
    public ActivityTradeListBindingImpl.OnClickListenerImpl5 mActivityOnClickCategoryPresentAndroidViewViewOnClickListener;
    public ActivityTradeListBindingImpl.OnClickListenerImpl3 mActivityOnClickCategoryRefundAndroidViewViewOnClickListener;
    public ActivityTradeListBindingImpl.OnClickListenerImpl8 mActivityOnClickQueryDateAndroidViewViewOnClickListener;
    public ActivityTradeListBindingImpl.OnClickListenerImpl7 mActivityOnClickTimeOrderAndroidViewViewOnClickListener;
    // dirty flags
    public long mDirtyFlags = -1L;

    /**
     * 19 is the size of the bindings array, slots 0 to 18, which the other constructor indexes
     * directly.
     */
    public ActivityTradeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to a fixed view type, so a layout whose slot order or view types differ from
     * these casts fails here with ClassCastException.
     */
    public ActivityTradeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, matching local field ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags mapBindings used to locate each view, once the view is held in a field.
        this.linearEmpty.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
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
        this.recyclerview.setTag(null);
        // Attaches this binding to the root view so the data binding library can look it up from
        // that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even before
        // any variable is set.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, which is part of every mask executeBindings tests (0x50, 0x6f, 0x61,
     * 0x62, 0x64, 0x68), so one pass recomputes everything. The other bits are 0x1 tradeList, 0x2
     * realTradeListSize, 0x4 typeOrder, 0x8 timeOrder, 0x10 activity and 0x20 viewModel.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set: from the constructor, a setter or a LiveData change until
     * executeBindings zeroes the field.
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
     * Returns false for any other id, telling the caller this layout has no such variable. A value
     * of the wrong type for id 1 or 3 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: activity, 3: viewModel
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.mypage.TradeListActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.mypage.viewmodel.TradeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 only falls inside mask 0x50, so a new activity rewires the click listeners without
     * recomputing text, colors or visibility.
     */
    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.mypage.TradeListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies property observers of id 1, the same id setVariable maps to the activity.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in masks 0x61, 0x62, 0x64 and 0x68 but not 0x50. A new view model therefore
     * re-reads all four LiveData and moves the observers onto them, while the listeners stay as
     * they are.
     */
    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.mypage.viewmodel.TradeListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
     * tradeList, 1 realTradeListSize, 2 typeOrder, 3 timeOrder. Returning true makes the base
     * class schedule a rebind; any other slot returns false and nothing is redrawn.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTradeList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.gartador.trippass.ui.mypage.model.TradeListModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelRealTradeListSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTypeOrder((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTimeOrder((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id a LiveData value change arrives with, counts. It sets 0x1, which the
     * 0x61 branch turns into list and empty-view visibility.
     */
    public final boolean onChangeViewModelTradeList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.gartador.trippass.ui.mypage.model.TradeListModel>> ViewModelTradeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 for fieldId 0, which the 0x62 branch turns into a new count text.
     */
    public final boolean onChangeViewModelRealTradeListSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRealTradeListSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4 for fieldId 0, which the 0x64 branch turns into new styles for all seven chips.
     */
    public final boolean onChangeViewModelTypeOrder(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTypeOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8 for fieldId 0, which the 0x68 branch turns into a new order label.
     */
    public final boolean onChangeViewModelTimeOrder(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimeOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, then works only from the local copy. A change
     * that arrives during the pass sets a fresh bit and triggers another pass rather than being
     * lost. Values are computed first and written to views afterwards, each stage guarded by the
     * same masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so a whole pass uses one activity and one view model even if
        // a setter runs meanwhile.
        com.gartador.trippass.ui.mypage.TradeListActivity activity = mActivity;
        com.gartador.trippass.ui.mypage.viewmodel.TradeListViewModel viewModel = mViewModel;
        ActivityTradeListBindingImpl.OnClickListenerImpl activityOnClickCategoryPaymentCancelAndroidViewViewOnClickListener = null;
        ActivityTradeListBindingImpl.OnClickListenerImpl1 activityOnClickBackAndroidViewViewOnClickListener = null;
        ActivityTradeListBindingImpl.OnClickListenerImpl2 activityOnClickCategoryAllAndroidViewViewOnClickListener = null;
        ActivityTradeListBindingImpl.OnClickListenerImpl3 activityOnClickCategoryRefundAndroidViewViewOnClickListener = null;
        ActivityTradeListBindingImpl.OnClickListenerImpl4 activityOnClickCategoryChargeAndroidViewViewOnClickListener = null;
        ActivityTradeListBindingImpl.OnClickListenerImpl5 activityOnClickCategoryPresentAndroidViewViewOnClickListener = null;
        ActivityTradeListBindingImpl.OnClickListenerImpl6 activityOnClickCategoryChargeCancelAndroidViewViewOnClickListener = null;
        ActivityTradeListBindingImpl.OnClickListenerImpl7 activityOnClickTimeOrderAndroidViewViewOnClickListener = null;
        ActivityTradeListBindingImpl.OnClickListenerImpl8 activityOnClickQueryDateAndroidViewViewOnClickListener = null;
        ActivityTradeListBindingImpl.OnClickListenerImpl9 activityOnClickCategoryPaymentAndroidViewViewOnClickListener = null;
        // Each default is overwritten in its own branch before use. A branch that does not run
        // leaves its views untouched, because the write stage tests the same mask.
        int viewModelTradeListViewGONEViewVISIBLE = 0;
        int viewModelTradeListViewVISIBLEViewVGONE = 0;
        androidx.lifecycle.LiveData<java.util.ArrayList<com.gartador.trippass.ui.mypage.model.TradeListModel>> viewModelTradeList = null;
        java.util.ArrayList<com.gartador.trippass.ui.mypage.model.TradeListModel> viewModelTradeListValue = null;
        int viewModelTradeListValueSize = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRealTradeListSize = null;
        java.lang.Integer viewModelRealTradeListSizeGetValue = null;
        java.lang.String stringFormat = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTypeOrder = null;
        java.lang.String viewModelTypeOrderValue = null;
        boolean typeOrderIsCharge = false;
        boolean typeOrderIsChargeCancel = false;
        boolean typeOrderIsPayment = false;
        boolean typeOrderIsPaymentCancel = false;
        boolean typeOrderIsPresent = false;
        boolean typeOrderIsAll = false;
        boolean typeOrderIsRefund = false;
        int mboundView4TextColor = 0;
        int mboundView5TextColor = 0;
        int mboundView6TextColor = 0;
        int mboundView7TextColor = 0;
        int mboundView8TextColor = 0;
        int mboundView9TextColor = 0;
        int mboundView10TextColor = 0;
        android.graphics.drawable.Drawable mboundView4Background = null;
        android.graphics.drawable.Drawable mboundView5Background = null;
        android.graphics.drawable.Drawable mboundView6Background = null;
        android.graphics.drawable.Drawable mboundView7Background = null;
        android.graphics.drawable.Drawable mboundView8Background = null;
        android.graphics.drawable.Drawable mboundView9Background = null;
        android.graphics.drawable.Drawable mboundView10Background = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimeOrder = null;
        java.lang.String viewModelTimeOrderValue = null;
        boolean timeOrderIsLatest = false;
        java.lang.String stringOrderGetResourcesGetStringRStringLatest = null;

        // Mask 0x50 means a new activity or a full invalidate. With a null activity every listener
        // local stays null, so the write stage clears the click handlers of all eleven tap
        // targets.
        if ((dirtyFlags & 0x50L) != 0) {

                // Each listener object is built once and kept in its field; setValue points it at
                // the current activity and returns it.
                if (activity != null) {
                    // read activity::onClickCategoryPaymentCancel
                    activityOnClickCategoryPaymentCancelAndroidViewViewOnClickListener = (((mActivityOnClickCategoryPaymentCancelAndroidViewViewOnClickListener == null) ? (mActivityOnClickCategoryPaymentCancelAndroidViewViewOnClickListener = new ActivityTradeListBindingImpl.OnClickListenerImpl()) : mActivityOnClickCategoryPaymentCancelAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickBack
                    activityOnClickBackAndroidViewViewOnClickListener = (((mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (mActivityOnClickBackAndroidViewViewOnClickListener = new ActivityTradeListBindingImpl.OnClickListenerImpl1()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickCategoryAll
                    activityOnClickCategoryAllAndroidViewViewOnClickListener = (((mActivityOnClickCategoryAllAndroidViewViewOnClickListener == null) ? (mActivityOnClickCategoryAllAndroidViewViewOnClickListener = new ActivityTradeListBindingImpl.OnClickListenerImpl2()) : mActivityOnClickCategoryAllAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickCategoryRefund
                    activityOnClickCategoryRefundAndroidViewViewOnClickListener = (((mActivityOnClickCategoryRefundAndroidViewViewOnClickListener == null) ? (mActivityOnClickCategoryRefundAndroidViewViewOnClickListener = new ActivityTradeListBindingImpl.OnClickListenerImpl3()) : mActivityOnClickCategoryRefundAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickCategoryCharge
                    activityOnClickCategoryChargeAndroidViewViewOnClickListener = (((mActivityOnClickCategoryChargeAndroidViewViewOnClickListener == null) ? (mActivityOnClickCategoryChargeAndroidViewViewOnClickListener = new ActivityTradeListBindingImpl.OnClickListenerImpl4()) : mActivityOnClickCategoryChargeAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickCategoryPresent
                    activityOnClickCategoryPresentAndroidViewViewOnClickListener = (((mActivityOnClickCategoryPresentAndroidViewViewOnClickListener == null) ? (mActivityOnClickCategoryPresentAndroidViewViewOnClickListener = new ActivityTradeListBindingImpl.OnClickListenerImpl5()) : mActivityOnClickCategoryPresentAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickCategoryChargeCancel
                    activityOnClickCategoryChargeCancelAndroidViewViewOnClickListener = (((mActivityOnClickCategoryChargeCancelAndroidViewViewOnClickListener == null) ? (mActivityOnClickCategoryChargeCancelAndroidViewViewOnClickListener = new ActivityTradeListBindingImpl.OnClickListenerImpl6()) : mActivityOnClickCategoryChargeCancelAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickTimeOrder
                    activityOnClickTimeOrderAndroidViewViewOnClickListener = (((mActivityOnClickTimeOrderAndroidViewViewOnClickListener == null) ? (mActivityOnClickTimeOrderAndroidViewViewOnClickListener = new ActivityTradeListBindingImpl.OnClickListenerImpl7()) : mActivityOnClickTimeOrderAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickQueryDate
                    activityOnClickQueryDateAndroidViewViewOnClickListener = (((mActivityOnClickQueryDateAndroidViewViewOnClickListener == null) ? (mActivityOnClickQueryDateAndroidViewViewOnClickListener = new ActivityTradeListBindingImpl.OnClickListenerImpl8()) : mActivityOnClickQueryDateAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickCategoryPayment
                    activityOnClickCategoryPaymentAndroidViewViewOnClickListener = (((mActivityOnClickCategoryPaymentAndroidViewViewOnClickListener == null) ? (mActivityOnClickCategoryPaymentAndroidViewViewOnClickListener = new ActivityTradeListBindingImpl.OnClickListenerImpl9()) : mActivityOnClickCategoryPaymentAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // 0x6f combines every bit tied to the view model (0x1, 0x2, 0x4, 0x8, 0x20, 0x40); each
        // inner branch then re-reads only the LiveData its own mask covers.
        if ((dirtyFlags & 0x6fL) != 0) {

                // 0x61 means the list changed, the view model was replaced, or everything was
                // invalidated.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tradeList
                            viewModelTradeList = viewModel.getTradeList();
                        }
                    // Registers slot 0 even when viewModelTradeList is null, which drops the
                    // observer on any earlier LiveData so a replaced view model's list stops
                    // triggering rebinds.
                    updateLiveDataRegistration(0, viewModelTradeList);

                        if (viewModelTradeList != null) {
                            // read viewModel.tradeList.getValue()
                            viewModelTradeListValue = viewModelTradeList.getValue();
                        }
                        // A null view model, LiveData or list value leaves the size at 0 and
                        // counts as empty. Example: 3 trades make the recycler VISIBLE and the
                        // empty view GONE; 0 trades or null give the reverse.
                        if (viewModelTradeListValue != null) {
                            // read viewModel.tradeList.getValue().size()
                            viewModelTradeListValueSize = viewModelTradeListValue.size();
                        }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelTradeListValueSize == 0) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelTradeListValueSize != 0) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    // read viewModel.tradeList.getValue().size()!=0 ? VISIBLE : GONE
                    viewModelTradeListViewVISIBLEViewVGONE = ((viewModelTradeListValueSize != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.tradeList.getValue().size()==0 ? VISIBLE : GONE
                    viewModelTradeListViewGONEViewVISIBLE = ((viewModelTradeListValueSize == 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // 0x62 means the count changed, the view model was replaced, or everything was
                // invalidated.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.realTradeListSize
                            viewModelRealTradeListSize = viewModel.getRealTradeListSize();
                        }
                    // Registers slot 1, or unregisters it when the LiveData is null, as with slot
                    // 0.
                    updateLiveDataRegistration(1, viewModelRealTradeListSize);

                        // A null LiveData or value leaves the format argument null, and getString
                        // still runs with it. Example: a value of 12 yields
                        // getString(R.string.total_n_gun, 12).
                        if (viewModelRealTradeListSize != null) {
                            // read realTradeListSize.getValue()
                            viewModelRealTradeListSizeGetValue = viewModelRealTradeListSize.getValue();
                        }

                        // read context.getResources().getString(R.string.total_n_gun, realTradeListSize.getValue())
                        stringFormat = mboundView11.getResources().getString(R.string.total_n_gun, viewModelRealTradeListSizeGetValue);
                }

                // 0x64 means the category changed, the view model was replaced, or everything was
                // invalidated.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.typeOrder
                            viewModelTypeOrder = viewModel.getTypeOrder();
                        }
                    // Registers slot 2, or unregisters it when the LiveData is null.
                    updateLiveDataRegistration(2, viewModelTypeOrder);

                        if (viewModelTypeOrder != null) {
                            // read typeOrder.getValue()
                            viewModelTypeOrderValue = viewModelTypeOrder.getValue();
                        }

                        // Compares against seven distinct fixed literals, one per chip as the
                        // comments label them, so at most one flag turns true. A null or unmatched
                        // value leaves all seven false, and every chip then shows the unselected
                        // style.
                        if (viewModelTypeOrderValue != null) {
                            // charge
                            typeOrderIsCharge = viewModelTypeOrderValue.equals("\ucda9\uc804");
                            // charge cancel
                            typeOrderIsChargeCancel = viewModelTypeOrderValue.equals("\ucda9\uc804\ucde8\uc18c");
                            // payment
                            typeOrderIsPayment = viewModelTypeOrderValue.equals("\uacb0\uc81c");
                            // payment cancel
                            typeOrderIsPaymentCancel = viewModelTypeOrderValue.equals("\uacb0\uc81c\ucde8\uc18c");
                            // present
                            typeOrderIsPresent = viewModelTypeOrderValue.equals("\uc120\ubb3c");
                            // all
                            typeOrderIsAll = viewModelTypeOrderValue.equals("\uc804\uccb4");
                            // refund
                            typeOrderIsRefund = viewModelTypeOrderValue.equals("\ud658\ubd88");
                        }
                    if((dirtyFlags & 0x64L) != 0) {
                        if(typeOrderIsCharge) {
                                dirtyFlags |= 0x1000000L | 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L | 0x2000000L;
                        }
                    }
                    if((dirtyFlags & 0x64L) != 0) {
                        if(typeOrderIsChargeCancel) {
                                dirtyFlags |= 0x100000000L | 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L | 0x2000000000L;
                        }
                    }
                    if((dirtyFlags & 0x64L) != 0) {
                        if(typeOrderIsPayment) {
                                dirtyFlags |= 0x100L | 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x80L | 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x64L) != 0) {
                        if(typeOrderIsPaymentCancel) {
                                dirtyFlags |= 0x10000L | 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L | 0x8000000L;
                        }
                    }
                    if((dirtyFlags & 0x64L) != 0) {
                        if(typeOrderIsPresent) {
                                dirtyFlags |= 0x400L | 0x10000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200L | 0x8000000000L;
                        }
                    }
                    if((dirtyFlags & 0x64L) != 0) {
                        if(typeOrderIsAll) {
                                dirtyFlags |= 0x100000L | 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L | 0x800000000L;
                        }
                    }
                    if((dirtyFlags & 0x64L) != 0) {
                        if(typeOrderIsRefund) {
                                dirtyFlags |= 0x40000000L | 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L | 0x200000000L;
                        }
                    }

                        // selected category: @color/color_171c61 and @drawable/shape_category_selected, otherwise @color/color_c5c9d6 and @drawable/shape_category_unselected
                        mboundView7TextColor = typeOrderIsCharge ? getColorFromResource(mboundView7, R.color.color_171c61) : getColorFromResource(mboundView7, R.color.color_c5c9d6);
                        // Each chip takes its drawable from its own view's context and its color
                        // from its own view's resources.
                        mboundView7Background = typeOrderIsCharge ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.shape_category_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.shape_category_unselected);
                        mboundView8TextColor = typeOrderIsChargeCancel ? getColorFromResource(mboundView8, R.color.color_171c61) : getColorFromResource(mboundView8, R.color.color_c5c9d6);
                        mboundView8Background = typeOrderIsChargeCancel ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.shape_category_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.shape_category_unselected);
                        // Example: a typeOrder equal to the payment literal sets only
                        // typeOrderIsPayment, so mboundView5 gets shape_category_selected and
                        // color_171c61 while the other six chips get shape_category_unselected and
                        // color_c5c9d6.
                        mboundView5Background = typeOrderIsPayment ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.shape_category_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.shape_category_unselected);
                        mboundView5TextColor = typeOrderIsPayment ? getColorFromResource(mboundView5, R.color.color_171c61) : getColorFromResource(mboundView5, R.color.color_c5c9d6);
                        mboundView6TextColor = typeOrderIsPaymentCancel ? getColorFromResource(mboundView6, R.color.color_171c61) : getColorFromResource(mboundView6, R.color.color_c5c9d6);
                        mboundView6Background = typeOrderIsPaymentCancel ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.shape_category_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.shape_category_unselected);
                        mboundView9TextColor = typeOrderIsPresent ? getColorFromResource(mboundView9, R.color.color_171c61) : getColorFromResource(mboundView9, R.color.color_c5c9d6);
                        mboundView9Background = typeOrderIsPresent ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.shape_category_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.shape_category_unselected);
                        mboundView4Background = typeOrderIsAll ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.shape_category_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.shape_category_unselected);
                        mboundView4TextColor = typeOrderIsAll ? getColorFromResource(mboundView4, R.color.color_171c61) : getColorFromResource(mboundView4, R.color.color_c5c9d6);
                        mboundView10TextColor = typeOrderIsRefund ? getColorFromResource(mboundView10, R.color.color_171c61) : getColorFromResource(mboundView10, R.color.color_c5c9d6);
                        mboundView10Background = typeOrderIsRefund ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.shape_category_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.shape_category_unselected);
                }

                // 0x68 means the time order changed, the view model was replaced, or everything
                // was invalidated.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.timeOrder
                            viewModelTimeOrder = viewModel.getTimeOrder();
                        }
                    // Registers slot 3, or unregisters it when the LiveData is null.
                    updateLiveDataRegistration(3, viewModelTimeOrder);

                        if (viewModelTimeOrder != null) {
                            // read timeOrder.getValue()
                            viewModelTimeOrderValue = viewModelTimeOrder.getValue();
                        }

                        // Only the exact string "1" picks order_latest. Any other string, a null
                        // value or a null LiveData leaves the flag false and picks order_past.
                        if (viewModelTimeOrderValue != null) {
                            // read (timeOrder.getValue()).equals("1")
                            timeOrderIsLatest = viewModelTimeOrderValue.equals("1");
                        }
                    if((dirtyFlags & 0x68L) != 0) {
                        if(timeOrderIsLatest) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }

                        // read (timeOrder.getValue()).equals("1") ? context.getResources().getString(R.string.order_latest) : context.getResources().getString(R.string.order_past)
                        stringOrderGetResourcesGetStringRStringLatest = timeOrderIsLatest ? mboundView13.getResources().getString(R.string.order_latest) : mboundView13.getResources().getString(R.string.order_past);
                }
        }
        // Write stage: each view is written only under the mask that computed its value, so a
        // change to one LiveData leaves unrelated views as they are. The two visibilities here are
        // always opposite, so exactly one of linearEmpty and recyclerview shows.
        if ((dirtyFlags & 0x61L) != 0) {

            this.linearEmpty.setVisibility(viewModelTradeListViewGONEViewVISIBLE);
            this.recyclerview.setVisibility(viewModelTradeListViewVISIBLEViewVGONE);
        }
        // The same back listener instance goes to mboundView1 and mboundView2. A null activity
        // passes null to all eleven setOnClickListener calls.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(activityOnClickCategoryRefundAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(activityOnClickTimeOrderAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(activityOnClickQueryDateAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(activityOnClickCategoryAllAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(activityOnClickCategoryPaymentAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(activityOnClickCategoryPaymentCancelAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(activityOnClickCategoryChargeAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(activityOnClickCategoryChargeCancelAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(activityOnClickCategoryPresentAndroidViewViewOnClickListener);
        }
        // All seven chips are restyled together because one typeOrder value decides every chip's
        // state.
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView10.setBackground(mboundView10Background);
            this.mboundView10.setTextColor(mboundView10TextColor);
            this.mboundView4.setBackground(mboundView4Background);
            this.mboundView4.setTextColor(mboundView4TextColor);
            this.mboundView5.setBackground(mboundView5Background);
            this.mboundView5.setTextColor(mboundView5TextColor);
            this.mboundView6.setBackground(mboundView6Background);
            this.mboundView6.setTextColor(mboundView6TextColor);
            this.mboundView7.setBackground(mboundView7Background);
            this.mboundView7.setTextColor(mboundView7TextColor);
            this.mboundView8.setBackground(mboundView8Background);
            this.mboundView8.setTextColor(mboundView8TextColor);
            this.mboundView9.setBackground(mboundView9Background);
            this.mboundView9.setTextColor(mboundView9TextColor);
        }
        // TextViewBindingAdapter.setText compares the new text with the current one and skips the
        // write when they match.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, stringFormat);
        }
        // Same adapter as the count text, applied to the order label in mboundView13.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, stringOrderGetResourcesGetStringRStringLatest);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Activity the click forwards to, in this class to onClickCategoryPaymentCancel for chip
         * mboundView6. It is replaced by setValue on every bind under mask 0x50.
         */
        public com.gartador.trippass.ui.mypage.TradeListActivity value;
        /**
         * Returns null for a null activity, so the result can go straight into setOnClickListener
         * and clear the handler. The listener object itself stays in its field either way.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.mypage.TradeListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view unchanged, so the activity method can tell which view was
         * tapped.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCategoryPaymentCancel(arg0); 
        }
    }

    /**
     * Forwards clicks from mboundView1 and mboundView2 to onClickBack, with the same setValue rule
     * of returning null for a null activity.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.TradeListActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.mypage.TradeListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }

    /**
     * Forwards clicks from chip mboundView4 to onClickCategoryAll.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.TradeListActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.mypage.TradeListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCategoryAll(arg0); 
        }
    }

    /**
     * Forwards clicks from chip mboundView10 to onClickCategoryRefund.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.TradeListActivity value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.mypage.TradeListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCategoryRefund(arg0); 
        }
    }

    /**
     * Forwards clicks from chip mboundView7 to onClickCategoryCharge.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.TradeListActivity value;
        public OnClickListenerImpl4 setValue(com.gartador.trippass.ui.mypage.TradeListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCategoryCharge(arg0); 
        }
    }

    /**
     * Forwards clicks from chip mboundView9 to onClickCategoryPresent.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.TradeListActivity value;
        public OnClickListenerImpl5 setValue(com.gartador.trippass.ui.mypage.TradeListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCategoryPresent(arg0); 
        }
    }

    /**
     * Forwards clicks from chip mboundView8 to onClickCategoryChargeCancel.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.TradeListActivity value;
        public OnClickListenerImpl6 setValue(com.gartador.trippass.ui.mypage.TradeListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCategoryChargeCancel(arg0); 
        }
    }

    /**
     * Forwards clicks from mboundView12 to onClickTimeOrder; the label it changes is shown in
     * mboundView13 once timeOrder updates.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.TradeListActivity value;
        public OnClickListenerImpl7 setValue(com.gartador.trippass.ui.mypage.TradeListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTimeOrder(arg0); 
        }
    }

    /**
     * Forwards clicks from mboundView3 to onClickQueryDate.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.TradeListActivity value;
        public OnClickListenerImpl8 setValue(com.gartador.trippass.ui.mypage.TradeListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickQueryDate(arg0); 
        }
    }

    /**
     * Forwards clicks from chip mboundView5 to onClickCategoryPayment.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.TradeListActivity value;
        public OnClickListenerImpl9 setValue(com.gartador.trippass.ui.mypage.TradeListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCategoryPayment(arg0); 
        }
    }
}
