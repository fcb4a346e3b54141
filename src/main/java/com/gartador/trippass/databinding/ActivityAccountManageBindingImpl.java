/*
 * Binds the account-management screen's views to an activity and a view model. Setters and
 * LiveData change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, recomputes the affected values from six LiveData slots
 * (deposit sum, balance, time order, account list, type order, withdrawal sum), and writes them to
 * the views. Click listeners are small stubs that forward each click to a method on the current
 * activity and are re-pointed whenever the activity changes.
 */
package com.gartador.trippass.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.mypage.AccountManageActivity;
import com.gartador.trippass.ui.mypage.model.AccountListModel;
import com.gartador.trippass.ui.mypage.viewmodel.AccountManageViewModel;

import java.util.ArrayList;

public class ActivityAccountManageBindingImpl extends ActivityAccountManageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions; mapBindings places them at indexes 19 to 21 of
     * the bindings array, and the constructor hands them to the base constructor as text views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 19);
        sViewsWithIds.put(R.id.tv_start_date, 20);
        sViewsWithIds.put(R.id.tv_end_date, 21);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * The numeric suffix of each view field is its index in the bindings array produced by
     * mapBindings.
     */
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final LinearLayout mboundView12;
    @NonNull
    public final TextView mboundView13;
    @NonNull
    public final TextView mboundView16;
    @NonNull
    public final AppCompatButton mboundView17;
    @NonNull
    public final AppCompatButton mboundView18;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;
    // listeners
    public OnClickListenerImpl2 mActivityOnClickCategoryAllAndroidViewViewOnClickListener;
    /**
     * Each field caches one stub, which is created on the first bind with a non-null activity and
     * reused afterwards through setValue.
     */
    public OnClickListenerImpl mActivityOnClickCategoryDepositAndroidViewViewOnClickListener;
    public OnClickListenerImpl5 mActivityOnClickCategoryWithdrawalAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mActivityOnClickAtmAndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mActivityOnClickSendAndroidViewViewOnClickListener;
    public OnClickListenerImpl6 mActivityOnClickTimeOrderAndroidViewViewOnClickListener;
    public OnClickListenerImpl7 mActivityOnClickQueryDateAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnClickBackAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree and fills an array of 22 views, which the second
     * constructor then casts into fields.
     */
    public ActivityAccountManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityAccountManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves the observable slots that updateLiveDataRegistration and onFieldChange
        // use as 0 to 5; indexes 15 and 14 become linearEmpty and recyclerview, whose visibility
        // is swapped later.
        super(bindingComponent, root, 6
            , (LinearLayout) bindings[15]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            );
        // Clearing the tag on each mapped view removes the marker mapBindings used to find it.
        this.linearEmpty.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (AppCompatButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (AppCompatButton) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerview.setTag(null);
        // setRootTag stores this binding on the root view; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the mask: 0x100 alone satisfies every check in executeBindings,
        // because each mask tested there (0x140, 0x181 to 0x1a0, 0x100) contains 0x100.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bits added by setters or LiveData callbacks
        // since the last executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 3 are the ids this layout uses for its activity and view model variables; any
        // other id is reported back as false and nothing changes.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((AccountManageActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((AccountManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is tested only by the listener masks (0x140), so a new activity re-points the click
     * listeners without re-reading any LiveData.
     */
    @Override
    public void setActivity(@Nullable AccountManageActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Uses the same id 1 that setVariable maps to the activity, so observers of this binding
        // see the variable change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is part of every LiveData mask (0x181 to 0x1a0), so a new view model re-reads and
     * re-registers all six LiveData values, while the listener block (0x140) is not rerun.
     */
    @Override
    public void setViewModel(@Nullable AccountManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData emits; localFieldId is the slot number given to
     * updateLiveDataRegistration, so slot 2 routes to the time-order handler, and unknown slots
     * return false without touching the mask.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDepositSum((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelAccountBalance((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTimeOrder((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelAccountList((MutableLiveData<ArrayList<AccountListModel>>) object, fieldId);
            case 4 :
                return onChangeViewModelTypeOrder((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelWithdrawalSum((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole LiveData value changed; only then is bit 0x1 set and true
     * returned, so the resulting rebind reruns just the deposit-sum block (mask 0x181).
     */
    public final boolean onChangeViewModelDepositSum(MutableLiveData<Integer> ViewModelDepositSum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, which reruns only the balance text (mask 0x182).
     */
    public final boolean onChangeViewModelAccountBalance(MutableLiveData<Integer> ViewModelAccountBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only the time-order label (mask 0x184).
     */
    public final boolean onChangeViewModelTimeOrder(MutableLiveData<String> ViewModelTimeOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the total-count text and the empty/list visibility swap (mask 0x188).
     */
    public final boolean onChangeViewModelAccountList(MutableLiveData<ArrayList<AccountListModel>> ViewModelAccountList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 restyles the three category tabs (mask 0x190).
     */
    public final boolean onChangeViewModelTypeOrder(MutableLiveData<String> ViewModelTypeOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns only the withdrawal-sum text (mask 0x1a0).
     */
    public final boolean onChangeViewModelWithdrawalSum(MutableLiveData<Integer> ViewModelWithdrawalSum, int fieldId) {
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
        // The mask is copied and zeroed under the lock, so a bit set while the views are being
        // updated survives and causes another pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading both variables once into locals makes every block in this pass use the same
        // activity and view model even if a setter runs meanwhile.
        AccountManageActivity activity = mActivity;
        AccountManageViewModel viewModel = mViewModel;
        OnClickListenerImpl activityOnClickCategoryDeposit = null;
        OnClickListenerImpl1 activityOnClickBack = null;
        OnClickListenerImpl2 activityOnClickCategoryAll = null;
        OnClickListenerImpl3 activityOnClickAtm = null;
        OnClickListenerImpl4 activityOnClickSend = null;
        OnClickListenerImpl5 activityOnClickCategoryWithdrawal = null;
        OnClickListenerImpl6 activityOnClickTimeOrder = null;
        OnClickListenerImpl7 activityOnClickQueryDate = null;
        String depositSumText = null;
        String accountBalanceText = null;
        String timeOrderText = null;
        String totalCountText = null;
        // Each local is filled only by the block whose mask matches, and the matching setter
        // further down tests the same mask, so a value is applied only in a pass that computed it.
        int emptyVisibility = 0;
        int listVisibility = 0;
        Drawable allBackground = null;
        int allTextColor = 0;
        Drawable depositBackground = null;
        int depositTextColor = 0;
        Drawable withdrawalBackground = null;
        int withdrawalTextColor = 0;
        String withdrawalSumText = null;

        // With a null activity the listener locals stay null, and the later setOnClickListener
        // calls then remove the listeners from the views.
        if ((dirtyFlags & 0x140L) != 0 && activity != null) {
            if (mActivityOnClickCategoryDepositAndroidViewViewOnClickListener == null) {
                mActivityOnClickCategoryDepositAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            activityOnClickCategoryDeposit = mActivityOnClickCategoryDepositAndroidViewViewOnClickListener.setValue(activity);
            if (mActivityOnClickBackAndroidViewViewOnClickListener == null) {
                mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            activityOnClickBack = mActivityOnClickBackAndroidViewViewOnClickListener.setValue(activity);
            if (mActivityOnClickCategoryAllAndroidViewViewOnClickListener == null) {
                mActivityOnClickCategoryAllAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            activityOnClickCategoryAll = mActivityOnClickCategoryAllAndroidViewViewOnClickListener.setValue(activity);
            if (mActivityOnClickAtmAndroidViewViewOnClickListener == null) {
                mActivityOnClickAtmAndroidViewViewOnClickListener = new OnClickListenerImpl3();
            }
            activityOnClickAtm = mActivityOnClickAtmAndroidViewViewOnClickListener.setValue(activity);
            if (mActivityOnClickSendAndroidViewViewOnClickListener == null) {
                mActivityOnClickSendAndroidViewViewOnClickListener = new OnClickListenerImpl4();
            }
            activityOnClickSend = mActivityOnClickSendAndroidViewViewOnClickListener.setValue(activity);
            if (mActivityOnClickCategoryWithdrawalAndroidViewViewOnClickListener == null) {
                mActivityOnClickCategoryWithdrawalAndroidViewViewOnClickListener = new OnClickListenerImpl5();
            }
            activityOnClickCategoryWithdrawal = mActivityOnClickCategoryWithdrawalAndroidViewViewOnClickListener.setValue(activity);
            if (mActivityOnClickTimeOrderAndroidViewViewOnClickListener == null) {
                mActivityOnClickTimeOrderAndroidViewViewOnClickListener = new OnClickListenerImpl6();
            }
            activityOnClickTimeOrder = mActivityOnClickTimeOrderAndroidViewViewOnClickListener.setValue(activity);
            if (mActivityOnClickQueryDateAndroidViewViewOnClickListener == null) {
                mActivityOnClickQueryDateAndroidViewViewOnClickListener = new OnClickListenerImpl7();
            }
            activityOnClickQueryDate = mActivityOnClickQueryDateAndroidViewViewOnClickListener.setValue(activity);
        }
        // Example: an emission on slot 0 sets 0x1, so only this block and the deposit setter at
        // the end run. Re-registering slot 0 each time moves the observer to whatever LiveData the
        // current view model returns, or drops it when there is no view model.
        if ((dirtyFlags & 0x181L) != 0) {
                LiveData<Integer> viewModelDepositSum = null;
                if (viewModel != null) {
                    viewModelDepositSum = viewModel.getDepositSum();
                }
                updateLiveDataRegistration(0, viewModelDepositSum);

                // safeUnbox turns a missing value into 0, so convertComma always receives an int
                // even before the sum is set.
                int safeUnboxViewModelDepositSum = ViewDataBinding.safeUnbox(viewModelDepositSum != null ? viewModelDepositSum.getValue() : null);
                // won sign followed by the formatted amount
                depositSumText = "\uffe6" + (viewModel != null ? viewModel.convertComma(safeUnboxViewModelDepositSum) : null);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                LiveData<Integer> viewModelAccountBalance = null;
                if (viewModel != null) {
                    viewModelAccountBalance = viewModel.getAccountBalance();
                }
                updateLiveDataRegistration(1, viewModelAccountBalance);

                // Unlike the two sums, the balance gets no prefix, and it stays null when there is
                // no view model.
                int safeUnboxViewModelAccountBalance = ViewDataBinding.safeUnbox(viewModelAccountBalance != null ? viewModelAccountBalance.getValue() : null);
                if (viewModel != null) {
                    accountBalanceText = viewModel.convertComma(safeUnboxViewModelAccountBalance);
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {
                LiveData<String> viewModelTimeOrder = null;
                if (viewModel != null) {
                    viewModelTimeOrder = viewModel.getTimeOrder();
                }
                updateLiveDataRegistration(2, viewModelTimeOrder);

                String timeOrderValue = null;
                if (viewModelTimeOrder != null) {
                    timeOrderValue = viewModelTimeOrder.getValue();
                }

                // Only the exact string "1" selects the order_latest label; null or any other
                // value shows order_past.
                boolean isLatest = timeOrderValue != null && timeOrderValue.equals("1");
                if (isLatest) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }

                timeOrderText = mboundView13.getResources().getString(isLatest ? R.string.order_latest : R.string.order_past);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                LiveData<ArrayList<AccountListModel>> viewModelAccountList = null;
                if (viewModel != null) {
                    viewModelAccountList = viewModel.getAccountList();
                }
                updateLiveDataRegistration(3, viewModelAccountList);

                ArrayList<AccountListModel> accountListValue = null;
                if (viewModelAccountList != null) {
                    accountListValue = viewModelAccountList.getValue();
                }

                // A null LiveData or a null list counts as 0 items. Example: a list of 3 formats
                // total_n_gun with 3 and shows recyclerview; a count of 0 shows linearEmpty and
                // hides the list.
                int accountListSize = accountListValue != null ? accountListValue.size() : 0;
                totalCountText = mboundView11.getResources().getString(R.string.total_n_gun, accountListSize);

                boolean isEmpty = accountListSize == 0;
                if (isEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                if (!isEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }

                // the empty placeholder and the list are shown alternately
                emptyVisibility = isEmpty ? View.VISIBLE : View.GONE;
                listVisibility = isEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x190L) != 0) {
                LiveData<String> viewModelTypeOrder = null;
                if (viewModel != null) {
                    viewModelTypeOrder = viewModel.getTypeOrder();
                }
                updateLiveDataRegistration(4, viewModelTypeOrder);

                String typeOrderValue = null;
                if (viewModelTypeOrder != null) {
                    typeOrderValue = viewModelTypeOrder.getValue();
                }

                // The three strings compared here differ, so at most one tab is selected; null or
                // any other value leaves all three unselected.
                boolean isDeposit = typeOrderValue != null && typeOrderValue.equals("\ucda9\uc804");
                boolean isAll = typeOrderValue != null && typeOrderValue.equals("\uc804\uccb4");
                boolean isWithdrawal = typeOrderValue != null && typeOrderValue.equals("\uc0ac\uc6a9");
                if (isDeposit) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                if (isAll) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                }
                if (isWithdrawal) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                }

                // A selected tab gets shape_category_selected with color_171c61, and an unselected
                // one gets shape_category_unselected with color_c5c9d6. mboundView5 is the deposit
                // tab, mboundView4 the all tab and mboundView6 the withdrawal tab, matching the
                // listeners attached to them below.
                depositBackground = AppCompatResources.getDrawable(mboundView5.getContext(), isDeposit ? R.drawable.shape_category_selected : R.drawable.shape_category_unselected);
                depositTextColor = getColorFromResource(mboundView5, isDeposit ? R.color.color_171c61 : R.color.color_c5c9d6);

                allBackground = AppCompatResources.getDrawable(mboundView4.getContext(), isAll ? R.drawable.shape_category_selected : R.drawable.shape_category_unselected);
                allTextColor = getColorFromResource(mboundView4, isAll ? R.color.color_171c61 : R.color.color_c5c9d6);

                withdrawalBackground = AppCompatResources.getDrawable(mboundView6.getContext(), isWithdrawal ? R.drawable.shape_category_selected : R.drawable.shape_category_unselected);
                withdrawalTextColor = getColorFromResource(mboundView6, isWithdrawal ? R.color.color_171c61 : R.color.color_c5c9d6);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<Integer> viewModelWithdrawalSum = null;
                if (viewModel != null) {
                    viewModelWithdrawalSum = viewModel.getWithdrawalSum();
                }
                updateLiveDataRegistration(5, viewModelWithdrawalSum);

                int safeUnboxViewModelWithdrawalSum = ViewDataBinding.safeUnbox(viewModelWithdrawalSum != null ? viewModelWithdrawalSum.getValue() : null);
                // Built the same way as the deposit sum, but shown in mboundView10.
                withdrawalSumText = "\uffe6" + (viewModel != null ? viewModel.convertComma(safeUnboxViewModelWithdrawalSum) : null);
        }

        // mboundView1 and mboundView2 share the same back stub, so a click on either the
        // LinearLayout or the ImageView calls onClickBack.
        if ((dirtyFlags & 0x140L) != 0) {
            this.mboundView1.setOnClickListener(activityOnClickBack);
            this.mboundView12.setOnClickListener(activityOnClickTimeOrder);
            this.mboundView17.setOnClickListener(activityOnClickSend);
            this.mboundView18.setOnClickListener(activityOnClickAtm);
            this.mboundView2.setOnClickListener(activityOnClickBack);
            this.mboundView3.setOnClickListener(activityOnClickQueryDate);
            this.mboundView4.setOnClickListener(activityOnClickCategoryAll);
            this.mboundView5.setOnClickListener(activityOnClickCategoryDeposit);
            this.mboundView6.setOnClickListener(activityOnClickCategoryWithdrawal);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, withdrawalSumText);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, timeOrderText);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, accountBalanceText);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // linearEmpty and recyclerview always receive opposite visibilities, both taken from
            // the same isEmpty test.
            this.linearEmpty.setVisibility(emptyVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, totalCountText);
            this.recyclerview.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.mboundView4.setBackground(allBackground);
            this.mboundView5.setBackground(depositBackground);
            this.mboundView6.setBackground(withdrawalBackground);
            this.mboundView4.setTextColor(allTextColor);
            this.mboundView5.setTextColor(depositTextColor);
            this.mboundView6.setTextColor(withdrawalTextColor);
        }
        // Only a full invalidation sets 0x100, so these fixed labels with their " : " suffix are
        // written on the first bind and after invalidateAll, never on single-field changes.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, mboundView7.getResources().getString(R.string.deposit_sum) +" : ");
            TextViewBindingAdapter.setText(this.mboundView9, mboundView9.getResources().getString(R.string.withdrawal_sum) +" : ");
        }
        // mboundView8 receives the deposit sum, while mboundView10, set above, receives the
        // withdrawal sum.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, depositSumText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        /**
         * The activity each click is forwarded to; executeBindings calls setValue only with a
         * non-null activity, so a stub attached to a view always has one.
         */
        public AccountManageActivity value;
        @Override
        public void onClick(View arg0) { value.onClickCategoryAll(arg0); }
        /**
         * Returns null instead of this for a null activity, so the view would get no listener
         * rather than one without a target.
         */
        public OnClickListenerImpl2 setValue(AccountManageActivity value) { this.value = value; return value == null ? null : this; }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        public AccountManageActivity value;
        /**
         * Forwards to onClickCategoryDeposit; each stub differs from the others only in the
         * activity method it calls.
         */
        @Override
        public void onClick(View arg0) { value.onClickCategoryDeposit(arg0); }
        public OnClickListenerImpl setValue(AccountManageActivity value) { this.value = value; return value == null ? null : this; }
    }
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        public AccountManageActivity value;
        @Override
        public void onClick(View arg0) { value.onClickCategoryWithdrawal(arg0); }
        public OnClickListenerImpl5 setValue(AccountManageActivity value) { this.value = value; return value == null ? null : this; }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        public AccountManageActivity value;
        @Override
        public void onClick(View arg0) { value.onClickAtm(arg0); }
        /**
         * Used by mboundView18, one of the two AppCompatButtons; mboundView17 gets the onClickSend
         * stub.
         */
        public OnClickListenerImpl3 setValue(AccountManageActivity value) { this.value = value; return value == null ? null : this; }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        public AccountManageActivity value;
        @Override
        public void onClick(View arg0) { value.onClickSend(arg0); }
        public OnClickListenerImpl4 setValue(AccountManageActivity value) { this.value = value; return value == null ? null : this; }
    }
    public static class OnClickListenerImpl6 implements View.OnClickListener{
        public AccountManageActivity value;
        @Override
        public void onClick(View arg0) { value.onClickTimeOrder(arg0); }
        public OnClickListenerImpl6 setValue(AccountManageActivity value) { this.value = value; return value == null ? null : this; }
    }
    public static class OnClickListenerImpl7 implements View.OnClickListener{
        public AccountManageActivity value;
        @Override
        public void onClick(View arg0) { value.onClickQueryDate(arg0); }
        /**
         * Attached to mboundView3, so tapping that LinearLayout calls onClickQueryDate on the
         * activity.
         */
        public OnClickListenerImpl7 setValue(AccountManageActivity value) { this.value = value; return value == null ? null : this; }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        public AccountManageActivity value;
        @Override
        public void onClick(View arg0) { value.onClickBack(arg0); }
        /**
         * A single instance of this stub serves both mboundView1 and mboundView2.
         */
        public OnClickListenerImpl1 setValue(AccountManageActivity value) { this.value = value; return value == null ? null : this; }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.depositSum
        0x2L: viewModel.accountBalance
        0x4L: viewModel.timeOrder
        0x8L: viewModel.accountList
        0x10L: viewModel.typeOrder
        0x20L: viewModel.withdrawalSum
        0x40L: activity
        0x80L: viewModel
        0x100L: everything
    */
}
