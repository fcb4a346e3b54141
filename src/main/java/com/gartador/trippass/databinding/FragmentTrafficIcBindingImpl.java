/*
 * Binds the views of one layout to a TrafficIcFragment and a TrafficIcViewModel, keeping
 * visibility, text, text colours, icons and click listeners in step with the view model's LiveData
 * values. Setting either variable, or a change in any observed LiveData, ORs a bit into
 * mDirtyFlags and asks for a rebind; executeBindings later takes and clears those bits and
 * recomputes only the values whose input bits are set. Bits 0 to 6 track the LiveData slots, bit 7
 * the fragment, bit 8 the view model and bit 9 a full refresh. Higher bits exist only on the local
 * copy inside executeBindings, where they decide whether the second operand of an && expression
 * has to be read. The four nested listener classes forward clicks to fragment methods and are
 * reused from one rebind to the next.
 */
package com.gartador.trippass.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.traffic.TrafficIcFragment;
import com.gartador.trippass.ui.traffic.model.IcTrafficRecentlyListModel;
import com.gartador.trippass.ui.traffic.viewmodel.TrafficIcViewModel;

import java.util.ArrayList;

/**
 * Views come from a 28-slot array filled by mapBindings: slots 24, 26 and 27 go to the parent
 * constructor, and every other used slot to the mboundView field with the same number.
 */
public class FragmentTrafficIcBindingImpl extends FragmentTrafficIcBinding  {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an ID but no binding expression, with the slot each one takes in the
     * bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with this ID goes to slot 27, which is why the constructor passes bindings[27]
        // to the parent as a TextView.
        sViewsWithIds.put(R.id.tv_tag_explain, 27);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.ImageView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.LinearLayout mboundView13;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView14;
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final android.widget.TextView mboundView16;
    @NonNull
    public final android.widget.TextView mboundView17;
    @NonNull
    public final android.widget.LinearLayout mboundView18;
    @NonNull
    public final android.widget.ImageView mboundView19;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.TextView mboundView20;
    @NonNull
    public final android.widget.LinearLayout mboundView21;
    @NonNull
    public final android.widget.ImageView mboundView22;
    @NonNull
    public final android.widget.TextView mboundView23;
    @NonNull
    public final android.widget.LinearLayout mboundView25;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.LinearLayout mboundView8;
    @NonNull
    public final android.widget.ImageView mboundView9;
    // variables
    public FragmentTrafficIcBindingImpl.OnClickListenerImpl mFragmentOnClickChangeCardTypeAndroidViewViewOnClickListener;
    /**
     * Each listener field caches one instance per fragment method; it is created the first time a
     * non-null fragment is bound and only retargeted through setValue afterwards.
     */
    public FragmentTrafficIcBindingImpl.OnClickListenerImpl1 mFragmentOnClickLinkAndroidViewViewOnClickListener;
    public FragmentTrafficIcBindingImpl.OnClickListenerImpl2 mFragmentOnClickChargeAndroidViewViewOnClickListener;
    public FragmentTrafficIcBindingImpl.OnClickListenerImpl3 mFragmentOnClickRefundAndroidViewViewOnClickListener;

    public FragmentTrafficIcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array, covering slots 0 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public FragmentTrafficIcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, matching localFieldId 0 to 6 in onFieldChange
        // and the updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[27]
            );
        // Clears the tag by which mapBindings found this view; each bound view below gets the same
        // treatment.
        this.linearEmpty.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.core.widget.NestedScrollView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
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
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerview.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Queues the first full bind; without it the views would show layout defaults until a
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 9 (0x200) is part of every mask that
                // executeBindings tests against stored bits, so it alone forces a full recompute,
                // e.g. 0x311 & 0x200 = 0x200, which is non-zero.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether it came from a variable setter, a LiveData change or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 3 are the ids that setFragment and setViewModel pass to notifyPropertyChanged;
        // any other id returns false, telling the caller this layout has no such variable, and a
        // value of the wrong type fails the cast.
        if (2 == variableId) {
            setFragment((com.gartador.trippass.ui.traffic.TrafficIcFragment) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.traffic.viewmodel.TrafficIcViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.gartador.trippass.ui.traffic.TrafficIcFragment Fragment) {
        // Bit 0x80 makes the next pass rebuild the four click listeners for this fragment; a null
        // fragment leaves them null, so the views lose their listeners.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners of this binding's own properties that id 2 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.traffic.viewmodel.TrafficIcViewModel ViewModel) {
        // Bit 0x100 appears in every view-model-dependent mask, so a new view model makes the next
        // pass reread all its LiveData and move all seven slot registrations to the new objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when the LiveData registered in slot localFieldId changes; slot numbers match the
     * updateLiveDataRegistration calls in executeBindings. True means a rebind was requested, and
     * an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slots 0 and 1 both observe the same isLinked LiveData, so one change arrives
                // twice and sets both 0x1 (icons, colours, mboundView13) and 0x2 (section and list
                // visibility).
                return onChangeViewModelIsLinked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLinked1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCardTypeString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTrafficList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.gartador.trippass.ui.traffic.model.IcTrafficRecentlyListModel>>) object, fieldId);
            case 4 :
                return onChangeViewModelLastTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCardNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsLinked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLinked, int fieldId) {
        // fieldId 0 means the LiveData's value as a whole changed; bit 0x1 is then covered by
        // masks 0x301 and 0x311.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLinked1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLinked, int fieldId) {
        // Bit 0x2 is covered by masks 0x302 and 0x30a, the visibility groups.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCardTypeString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardTypeString, int fieldId) {
        // Bit 0x4 feeds only mask 0x304, the card type text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTrafficList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.gartador.trippass.ui.traffic.model.IcTrafficRecentlyListModel>> ViewModelTrafficList, int fieldId) {
        // Bit 0x8 is part of mask 0x30a, so a list change rereads isLinked first and reaches the
        // list only if the card is linked.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLastTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastTime, int fieldId) {
        // Bit 0x10 is covered by 0x310 (lastTime views) and 0x311 (mboundView13, which also
        // depends on isLinked).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBalance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBalance, int fieldId) {
        // Bit 0x20 feeds only mask 0x320, the two balance texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCardNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardNumber, int fieldId) {
        // Bit 0x40 feeds only mask 0x340, the two card number texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits under the lock, so a change arriving mid-pass sets a fresh
        // bit in mDirtyFlags and schedules another pass instead of being lost; bits ORed into the
        // local copy later never reach the field.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once so the whole pass works on one consistent pair even if a
        // setter runs meanwhile.
        TrafficIcFragment fragment = mFragment;
        TrafficIcViewModel viewModel = mViewModel;
        // Locals start as null, false or 0; a value left at its default is never applied, because
        // each view update below uses the same mask as the code that computes its value.
        OnClickListenerImpl fragmentOnClickChangeCardTypeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentOnClickLinkAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 fragmentOnClickChargeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 fragmentOnClickRefundAndroidViewViewOnClickListener = null;
        LiveData<Boolean> viewModelIsLinked = null;
        Boolean viewModelIsLinkedGetValue = null;
        boolean viewModelIsLinkedGetValueBoolean = false;
        boolean notViewModelIsLinked = false;
        LiveData<Boolean> viewModelIsLinked1 = null;
        Boolean viewModelIsLinked1GetValue = null;
        boolean viewModelIsLinked1GetValueBoolean = false;
        Drawable mboundView9Drawable = null;
        Drawable mboundView11Drawable = null;
        Drawable mboundView19Drawable = null;
        Drawable mboundView22Drawable = null;
        int mboundView10TextColor = 0;
        int mboundView12TextColor = 0;
        int mboundView20TextColor = 0;
        int mboundView23TextColor = 0;
        int mboundView14Visibility = 0;
        int mboundView1Visibility = 0;
        LiveData<String> viewModelCardTypeString = null;
        String viewModelCardTypeStringGetValue = null;
        LiveData<String> viewModelLastTime = null;
        String viewModelLastTimeGetValue = null;
        boolean viewModelLastTimeGetValueEmptyString = false;
        boolean viewModelLastTimeGetValueNotEmptyString = false;
        int mboundView2Visibility = 0;
        int mboundView3Visibility = 0;
        LiveData<String> viewModelBalance = null;
        String viewModelBalanceValue = null;
        LiveData<String> viewModelCardNumber = null;
        String viewModelCardNumberGetValue = null;
        String viewModelGetBlankCardNo = null;
        String viewModelGetMaskingCardNo = null;
        LiveData<ArrayList<IcTrafficRecentlyListModel>> viewModelTrafficList = null;
        ArrayList<IcTrafficRecentlyListModel> viewModelTrafficListGetValue = null;
        boolean trafficListIsEmpty = false;
        boolean trafficListIsNotEmpty = false;
        int linearEmptyVisibility = 0;
        int trafficListVisibility = 0;
        boolean showMboundView13 = false;
        int mboundView13Visibility = 0;

        // Runs for a fragment change (0x80) or a full refresh (0x200); when fragment is null the
        // locals stay null and the listeners are removed from the views further down.
        if ((dirtyFlags & 0x280L) != 0) {
                if (fragment != null) {
                    // read fragment::onClickChangeCardType
                    fragmentOnClickChangeCardTypeAndroidViewViewOnClickListener = (((mFragmentOnClickChangeCardTypeAndroidViewViewOnClickListener == null) ? (mFragmentOnClickChangeCardTypeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickChangeCardTypeAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickLink
                    fragmentOnClickLinkAndroidViewViewOnClickListener = (((mFragmentOnClickLinkAndroidViewViewOnClickListener == null) ? (mFragmentOnClickLinkAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnClickLinkAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickCharge
                    fragmentOnClickChargeAndroidViewViewOnClickListener = (((mFragmentOnClickChargeAndroidViewViewOnClickListener == null) ? (mFragmentOnClickChargeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnClickChargeAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickRefund
                    fragmentOnClickRefundAndroidViewViewOnClickListener = (((mFragmentOnClickRefundAndroidViewViewOnClickListener == null) ? (mFragmentOnClickRefundAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentOnClickRefundAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // 0x37f covers bits 0 to 6 plus the view model and full-refresh bits, so a change that
        // sets only the fragment bit skips this block.
        if ((dirtyFlags & 0x37fL) != 0) {


                // Mask 0x311 includes lastTime as well as slot 0, because mboundView13's
                // visibility combines isLinked with lastTime.
                if ((dirtyFlags & 0x311L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLinked
                            viewModelIsLinked = viewModel.isLinked();
                        }
                        // Moves slot 0's observer to the current LiveData, or drops it when that
                        // is null, so later changes arrive in onFieldChange with localFieldId 0.
                        updateLiveDataRegistration(0, viewModelIsLinked);


                        if (viewModelIsLinked != null) {
                            // read viewModel.isLinked.getValue()
                            viewModelIsLinkedGetValue = viewModelIsLinked.getValue();
                        }
                    // safeUnbox turns null into false, so a missing view model or an unset value
                    // counts as not linked.
                    viewModelIsLinkedGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLinkedGetValue);


                    if ((dirtyFlags & 0x301L) != 0) {
                        if(viewModelIsLinkedGetValueBoolean) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x80000000L;
                                dirtyFlags |= 0x800000000L;
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x40000000L;
                                dirtyFlags |= 0x400000000L;
                                dirtyFlags |= 0x4000000000L;
                        }
                    }
                    // Depends on isLinked alone: linked selects the enable icons and color_26282c,
                    // unlinked the disable icons and color_c5c9d6.
                    if ((dirtyFlags & 0x301L) != 0) {
                        // ViewModel.isLinked.getValue() ? @drawable/icon_traffic_enable_balance_move : @drawable/icon_traffic_disable_balance_move
                            mboundView9Drawable = AppCompatResources.getDrawable(mboundView9.getContext(), viewModelIsLinkedGetValueBoolean ? R.drawable.icon_traffic_enable_balance_move : R.drawable.icon_traffic_disable_balance_move);
                        // ViewModel.isLinked.getValue() ? @drawable/icon_traffic_enable_charge : @drawable/icon_traffic_disable_charge
                            mboundView22Drawable = AppCompatResources.getDrawable(mboundView22.getContext(), viewModelIsLinkedGetValueBoolean ? R.drawable.icon_traffic_enable_charge : R.drawable.icon_traffic_disable_charge);
                        // ViewModel.isLinked.getValue() ? @drawable/icon_traffic_enable_charge : @drawable/icon_traffic_disable_charge
                            mboundView11Drawable = AppCompatResources.getDrawable(mboundView11.getContext(), viewModelIsLinkedGetValueBoolean ? R.drawable.icon_traffic_enable_charge : R.drawable.icon_traffic_disable_charge);
                        // ViewModel.isLinked.getValue() ? @color/color_26282c : @color/color_c5c9d6
                            mboundView23TextColor = getColorFromResource(mboundView23, viewModelIsLinkedGetValueBoolean ? R.color.color_26282c : R.color.color_c5c9d6);
                            mboundView12TextColor = getColorFromResource(mboundView12, viewModelIsLinkedGetValueBoolean ? R.color.color_26282c : R.color.color_c5c9d6);
                            mboundView10TextColor = getColorFromResource(mboundView10, viewModelIsLinkedGetValueBoolean ? R.color.color_26282c : R.color.color_c5c9d6);
                            mboundView20TextColor = getColorFromResource(mboundView20, viewModelIsLinkedGetValueBoolean ? R.color.color_26282c : R.color.color_c5c9d6);
                        // ViewModel.isLinked.getValue() ? @drawable/icon_traffic_enable_balance_move : @drawable/icon_traffic_disable_balance_move
                            mboundView19Drawable = AppCompatResources.getDrawable(mboundView19.getContext(), viewModelIsLinkedGetValueBoolean ? R.drawable.icon_traffic_enable_balance_move : R.drawable.icon_traffic_disable_balance_move);
                    }


                    // read !ViewModel.isLinked.getValue()
                    notViewModelIsLinked = !viewModelIsLinkedGetValueBoolean;
                    // The derived bit 0x200000000 is set only when not linked, and only then is
                    // lastTime read further down for the && behind mboundView13. Example: unlinked
                    // with only bit 0x1 dirty, the 0x310 block is skipped, but this bit still
                    // makes lastTime get read.
                    if((dirtyFlags & 0x311L) != 0) {
                        if(notViewModelIsLinked) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
            }
                // Mask 0x30a includes the trafficList bit because list visibility is gated by
                // isLinked, which therefore has to be reread whenever the list changes.
                if ((dirtyFlags & 0x30aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLinked
                            viewModelIsLinked1 = viewModel.isLinked();
                        }
                        // Slot 1 holds a second registration on the same isLinked LiveData, with
                        // bit 0x2.
                        updateLiveDataRegistration(1, viewModelIsLinked1);


                        if (viewModelIsLinked1 != null) {
                            // read viewModel.isLinked.getValue()
                            viewModelIsLinked1GetValue = viewModelIsLinked1.getValue();
                        }
                    viewModelIsLinked1GetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLinked1GetValue);


                    // When linked, bits 0x200000 and 0x20000000 are set, and only these open the
                    // trafficList block below; when unlinked the list is neither read nor observed
                    // in this pass.
                    if((dirtyFlags & 0x30aL) != 0) {
                        if(viewModelIsLinked1GetValueBoolean) {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    if ((dirtyFlags & 0x302L) != 0) {
                        if(viewModelIsLinked1GetValueBoolean) {
                                dirtyFlags |= 0x20000000000L;
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000L;
                                dirtyFlags |= 0x40000000000L;
                        }
                    }
                    // Linked shows mboundView14 and hides mboundView1 and mboundView8, which share
                    // one value; unlinked does the reverse.
                    if ((dirtyFlags & 0x302L) != 0) {
                            // read ViewModel.isLinked.getValue() ? View.VISIBLE : View.GONE
                            mboundView14Visibility = (viewModelIsLinked1GetValueBoolean) ? View.VISIBLE : View.GONE;
                            // read ViewModel.isLinked.getValue() ? View.GONE : View.VISIBLE
                            mboundView1Visibility = (viewModelIsLinked1GetValueBoolean) ? View.GONE : View.VISIBLE;
                    }
                }
                // The card type text goes to mboundView15, the view that also carries the
                // change-card-type listener.
                if ((dirtyFlags & 0x304L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.cardTypeString
                            viewModelCardTypeString = viewModel.getCardTypeString();
                        }
                        // Slot 2 registration for cardTypeString.
                        updateLiveDataRegistration(2, viewModelCardTypeString);


                        if (viewModelCardTypeString != null) {
                            // read viewModel.cardTypeString.getValue()
                            viewModelCardTypeStringGetValue = viewModelCardTypeString.getValue();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.lastTime
                            viewModelLastTime = viewModel.getLastTime();
                        }
                        // Slot 4 registration for lastTime.
                        updateLiveDataRegistration(4, viewModelLastTime);


                        if (viewModelLastTime != null) {
                            // read viewModel.lastTime.getValue()
                            viewModelLastTimeGetValue = viewModelLastTime.getValue();
                        }


                        // equals("") is called only on a non-null value, so null counts as
                        // non-empty: mboundView2 GONE, mboundView3 VISIBLE, and mboundView6 gets
                        // null text. With "", mboundView2 is VISIBLE and mboundView3 GONE.
                        if (viewModelLastTimeGetValue != null) {
                            // read ViewModel.lastTime.getValue().equals("")
                            viewModelLastTimeGetValueEmptyString = viewModelLastTimeGetValue.equals("");
                        }


                    if((dirtyFlags & 0x310L) != 0) {
                        if(viewModelLastTimeGetValueEmptyString) {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x1000000000L;
                        }
                    }


                    // read ViewModel.lastTime.getValue().equals("") ? View.VISIBLE : View.GONE
                    mboundView2Visibility = (viewModelLastTimeGetValueEmptyString) ? View.VISIBLE : View.GONE;
                    // read ViewModel.lastTime.getValue().equals("") ? View.GONE : View.VISIBLE
                    mboundView3Visibility = (viewModelLastTimeGetValueEmptyString) ? View.GONE : View.VISIBLE;
                }
                // One balance value feeds both mboundView16 and mboundView4.
                if ((dirtyFlags & 0x320L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.balance
                            viewModelBalance = viewModel.getBalance();
                        }
                        updateLiveDataRegistration(5, viewModelBalance);


                        if (viewModelBalance != null) {
                            // read viewModel.balance.getValue()
                            viewModelBalanceValue = viewModelBalance.getValue();
                        }
                }
                // Both view model methods get the raw card number, which may be null; their
                // results go to mboundView5 and mboundView17. With no view model both texts are
                // set to null.
                if ((dirtyFlags & 0x340L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.cardNumber
                            viewModelCardNumber = viewModel.getCardNumber();
                        }
                        updateLiveDataRegistration(6, viewModelCardNumber);


                        if (viewModelCardNumber != null) {
                            // read viewModel.cardNumber.getValue()
                            viewModelCardNumberGetValue = viewModelCardNumber.getValue();
                        }


                        if (viewModel != null) {
                            // read viewModel.getMaskingCardNo(viewModel.cardNumber.getValue())
                            viewModelGetMaskingCardNo = viewModel.getMaskingCardNo(viewModelCardNumberGetValue);
                            // read viewModel.getBlankCardNo(viewModel.cardNumber.getValue())
                            viewModelGetBlankCardNo = viewModel.getBlankCardNo(viewModelCardNumberGetValue);
                        }
                }
        }


            // Sits outside the 0x37f block and is reached only through the derived bits set at
            // 438, so the list is read and slot 3 registered only while the card is linked.
            if ((dirtyFlags & 0x20200000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.trafficList
                            viewModelTrafficList = viewModel.getTrafficList();
                        }
                        updateLiveDataRegistration(3, viewModelTrafficList);


                        if (viewModelTrafficList != null) {
                            // read viewModel.trafficList.getValue()
                            viewModelTrafficListGetValue = viewModelTrafficList.getValue();
                        }


                        // A null list leaves trafficListIsEmpty false.
                        if (viewModelTrafficListGetValue != null) {
                            // read viewModel.trafficList.getValue().isEmpty()
                            trafficListIsEmpty = viewModelTrafficListGetValue.isEmpty();
                        }


                    // Bit 0x20000000 is always set together with 0x200000, so the complement is
                    // computed in the same linked case.
                    if((dirtyFlags & 0x20000000L) != 0) {
                            // read !ViewModel.trafficList.getValue().isEmpty()
                            trafficListIsNotEmpty = !trafficListIsEmpty;
                    }
            }
            // Reached only through the bit set at 414 while unlinked; it may reread lastTime
            // already read in the 0x310 block and registers the same slot 4 again.
            if ((dirtyFlags & 0x200000000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.lastTime
                            viewModelLastTime = viewModel.getLastTime();
                        }
                        updateLiveDataRegistration(4, viewModelLastTime);


                        if (viewModelLastTime != null) {
                            // read viewModel.lastTime.getValue()
                            viewModelLastTimeGetValue = viewModelLastTime.getValue();
                        }


                        if (viewModelLastTimeGetValue != null) {
                            // read ViewModel.lastTime.getValue().equals("")
                            viewModelLastTimeGetValueEmptyString = viewModelLastTimeGetValue.equals("");
                        }


                    if((dirtyFlags & 0x310L) != 0) {
                        if(viewModelLastTimeGetValueEmptyString) {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                    // read !ViewModel.lastTime.getValue().equals("")
                    viewModelLastTimeGetValueNotEmptyString = !viewModelLastTimeGetValueEmptyString;
            }

            // Worked cases: linked with an empty list gives linearEmpty VISIBLE and the list views
            // GONE; linked with a null list gives isEmpty false, so the list views are VISIBLE;
            // unlinked hides both because the list was never read.
            if ((dirtyFlags & 0x30aL) != 0) {

                    // the list state only counts while the card is linked
                    trafficListIsEmpty = viewModelIsLinked1GetValueBoolean && trafficListIsEmpty;
                    trafficListIsNotEmpty = viewModelIsLinked1GetValueBoolean && trafficListIsNotEmpty;
                    if((dirtyFlags & 0x30aL) != 0) {
                        if(trafficListIsEmpty) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if((dirtyFlags & 0x30aL) != 0) {
                        if(trafficListIsNotEmpty) {
                                dirtyFlags |= 0x200000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000000L;
                        }
                    }
                    // read isLinked && trafficList.isEmpty() ? View.VISIBLE : View.GONE
                    linearEmptyVisibility = (trafficListIsEmpty) ? View.VISIBLE : View.GONE;
                    // read isLinked && !trafficList.isEmpty() ? View.VISIBLE : View.GONE
                    trafficListVisibility = (trafficListIsNotEmpty) ? View.VISIBLE : View.GONE;
            }
            // Worked cases: unlinked with lastTime "" gives GONE; unlinked with lastTime null
            // counts as non-empty and gives VISIBLE; linked always gives GONE.
            if ((dirtyFlags & 0x311L) != 0) {

                    // visible only while unlinked and a last time is known
                    showMboundView13 = notViewModelIsLinked && viewModelLastTimeGetValueNotEmptyString;
                    if((dirtyFlags & 0x311L) != 0) {
                        if(showMboundView13) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    mboundView13Visibility = (showMboundView13) ? View.VISIBLE : View.GONE;
            }


        // batch finished
        if ((dirtyFlags & 0x30aL) != 0) {
            // The list container mboundView25 and recyclerview share one visibility, and
            // linearEmpty shows in the opposite case unless the card is unlinked.
            this.linearEmpty.setVisibility(linearEmptyVisibility);
            this.mboundView25.setVisibility(trafficListVisibility);
            this.recyclerview.setVisibility(trafficListVisibility);
        }
        // mboundView8 reuses mboundView1's visibility value.
        if ((dirtyFlags & 0x302L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView14.setVisibility(mboundView14Visibility);
            this.mboundView8.setVisibility(mboundView1Visibility);
        }
        // Applies the isLinked-driven icons and text colours computed in the 0x301 block.
        if ((dirtyFlags & 0x301L) != 0) {
            this.mboundView10.setTextColor(mboundView10TextColor);
            this.mboundView11.setImageDrawable(mboundView11Drawable);
            this.mboundView12.setTextColor(mboundView12TextColor);
            this.mboundView19.setImageDrawable(mboundView19Drawable);
            this.mboundView20.setTextColor(mboundView20TextColor);
            this.mboundView22.setImageDrawable(mboundView22Drawable);
            this.mboundView23.setTextColor(mboundView23TextColor);
            this.mboundView9.setImageDrawable(mboundView9Drawable);
        }
        if ((dirtyFlags & 0x311L) != 0) {
            this.mboundView13.setVisibility(mboundView13Visibility);
        }
        // Null locals here remove the listeners when no fragment is bound.
        if ((dirtyFlags & 0x280L) != 0) {
            this.mboundView15.setOnClickListener(fragmentOnClickChangeCardTypeAndroidViewViewOnClickListener);
            this.mboundView18.setOnClickListener(fragmentOnClickRefundAndroidViewViewOnClickListener);
            this.mboundView21.setOnClickListener(fragmentOnClickChargeAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(fragmentOnClickLinkAndroidViewViewOnClickListener);
        }
        // mboundView15 shows the card type string.
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, viewModelCardTypeStringGetValue);
        }
        // Both views show the same balance text.
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, viewModelBalanceValue);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelBalanceValue);
        }
        // mboundView17 gets getBlankCardNo's result and mboundView5 gets getMaskingCardNo's.
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, viewModelGetBlankCardNo);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelGetMaskingCardNo);
        }
        // The two visibilities and mboundView6's text all depend on lastTime alone.
        if ((dirtyFlags & 0x310L) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelLastTimeGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that receives clicks; setValue returns null for a null fragment so the
         * binding installs no listener, and executeBindings only calls it with a non-null
         * fragment.
         */
        public com.gartador.trippass.ui.traffic.TrafficIcFragment value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.traffic.TrafficIcFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to onClickChangeCardType; installed on mboundView15.
         */
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickChangeCardType(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Target for clicks on mboundView7, forwarded to onClickLink.
         */
        public com.gartador.trippass.ui.traffic.TrafficIcFragment value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.traffic.TrafficIcFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickLink(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Target for clicks on mboundView21, forwarded to onClickCharge.
         */
        public com.gartador.trippass.ui.traffic.TrafficIcFragment value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.traffic.TrafficIcFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickCharge(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Target for clicks on mboundView18, forwarded to onClickRefund.
         */
        public com.gartador.trippass.ui.traffic.TrafficIcFragment value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.traffic.TrafficIcFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickRefund(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLinked
        flag 1 (0x2L): viewModel.isLinked
        flag 2 (0x4L): viewModel.cardTypeString
        flag 3 (0x8L): viewModel.trafficList
        flag 4 (0x10L): viewModel.lastTime
        flag 5 (0x20L): viewModel.balance
        flag 6 (0x40L): viewModel.cardNumber
        flag 7 (0x80L): fragment
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
