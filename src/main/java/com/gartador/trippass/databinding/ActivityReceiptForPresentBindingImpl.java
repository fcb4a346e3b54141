/*
 * Binds the present-receipt layout to a ReceiptForPresentViewModel and a
 * ReceiptForPresentActivity. Setters, invalidateAll and the LiveData change callbacks only set
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears
 * those bits, reads the view model's eight LiveData values, and registers observers on them. It
 * then writes text, visibility, images and click listeners only to views whose inputs changed.
 * Clicks reach the activity through two reusable listener objects that forward to onClickFinish
 * and onClickShare, and the masks in executeBindings combine the per-field bits with the viewModel
 * and all bits.
 */
package com.gartador.trippass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.BR;
import com.gartador.trippass.R;

public class ActivityReceiptForPresentBindingImpl extends ActivityReceiptForPresentBinding {

  /**
   * Both tables stay null: the layout includes no other binding layouts and needs no id-to-slot
   * map, so mapBindings relies on the views' binding tags alone.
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
  @NonNull
  public final android.widget.TextView mboundView10;
  @NonNull
  public final android.widget.FrameLayout mboundView11;
  @NonNull
  public final android.widget.TextView mboundView12;
  @NonNull
  public final android.widget.ImageView mboundView13;
  @NonNull
  public final android.widget.TextView mboundView14;
  @NonNull
  public final android.widget.ImageView mboundView2;
  @NonNull
  public final android.widget.ImageView mboundView3;
  @NonNull
  public final android.widget.TextView mboundView4;
  @NonNull
  public final android.widget.TextView mboundView5;
  @NonNull
  public final android.widget.TextView mboundView6;
  @NonNull
  public final android.widget.TextView mboundView7;
  @NonNull
  public final android.widget.TextView mboundView8;
  @NonNull
  public final android.widget.TextView mboundView9;
  // variables
  public ActivityReceiptForPresentBindingImpl.OnClickListenerImpl mActivityOnClickFinishAndroidViewViewOnClickListener;
  /**
   * Both listener fields start null, are created on the first bind with a non-null activity, and
   * are then reused and retargeted through setValue.
   */
  public ActivityReceiptForPresentBindingImpl.OnClickListenerImpl1 mActivityOnClickShareAndroidViewViewOnClickListener;

  /**
   * Collects the 15 tagged views of the layout into an array indexed by each view's tag number,
   * then hands it to the main constructor.
   */
  public ActivityReceiptForPresentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  public ActivityReceiptForPresentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 8 as the local field count, one slot per observed LiveData (slots 0 to 7 in
    // onFieldChange), and slot 1 becomes tvTitle.
    super(bindingComponent, root, 8
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each setTag(null) clears the binding tag that mapBindings used to find that view, leaving
    // the tag free once the reference is held in a field.
    this.mboundView0.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.FrameLayout) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (android.widget.ImageView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (android.widget.TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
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
    this.tvTitle.setTag(null);
    // Marks the root view as owned by this binding so the binding can later be found again from
    // the view.
    setRootTag(root);
    // Schedules the first full bind; this also replaces the all-ones initial value of mDirtyFlags
    // with the single all bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR: the all bit 0x400 is part of every mask tested in
        // executeBindings, so on its own it forces every expression to be re-read.
        mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including one left by a change callback after the last executeBindings, means
      // some views are stale.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Routes a variable by its BR id; an id other than activity or viewModel is ignored and reported
   * as false, while an object of the wrong type fails the cast with ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.activity == variableId) {
      setActivity((com.gartador.trippass.ui.temp.ReceiptForPresentActivity) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.gartador.trippass.ui.temp.ReceiptForPresentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivity(@Nullable com.gartador.trippass.ui.temp.ReceiptForPresentActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Bit 0x100 selects the listener section of executeBindings through mask 0x500;
      // notifyPropertyChanged then informs callbacks observing this binding's activity property.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.activity);
    // requestRebind only schedules executeBindings, so several setters called in a row fold into
    // one binding pass.
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.gartador.trippass.ui.temp.ReceiptForPresentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x200 is in every view-model mask (0x6ff and 0x601 to 0x680), so a new view model
      // makes all eight LiveData be re-read and their observers moved to the new instances.
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, from slot
    // 0 for message to slot 7 for name; an unknown slot returns false and triggers no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelMyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelIsSended((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeViewModelTradeNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
    // A LiveData change arrives with fieldId BR._all; only then is the bit set and true returned,
    // which makes the base class request a rebind. The seven handlers below follow the same rule,
    // each with its own bit.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelMyName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMyName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDate, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelIsSended(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSended, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelTradeNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTradeNo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags in one locked step, so a change signalled while binding runs sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelMessageGetValue = null;
    java.lang.String viewModelMyNameGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;
    java.lang.String viewModelDateGetValue = null;
    com.gartador.trippass.ui.temp.ReceiptForPresentActivity activity = mActivity;
    android.graphics.drawable.Drawable viewModelIsSendedMessageDrawable = null;
    int viewModelMessageLengthInt = 0;
    com.gartador.trippass.ui.temp.ReceiptForPresentViewModel viewModel = mViewModel;
    java.lang.String viewModelIsSendedReceiverString = null;
    java.lang.String viewModelIsSendedTitleString = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDate = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMyName = null;
    java.lang.String viewModelAmountGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSended = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
    java.lang.String viewModelTradeNoGetValue = null;
    boolean viewModelMessageLengthInt0 = false;
    boolean viewModelIsSendedSafeUnbox = false;
    java.lang.String stringCommaViewModelAmountGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTradeNo = null;
    java.lang.Boolean viewModelIsSendedGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
    java.lang.String viewModelPhoneGetValue = null;
    java.lang.String viewModelNameGetValue = null;
    java.lang.String viewModelAmountString = null;
    int viewModelMessageVisibility = 0;
    java.lang.String viewModelIsSendedPresentString = null;
    ActivityReceiptForPresentBindingImpl.OnClickListenerImpl activityOnClickFinishAndroidViewViewOnClickListener = null;
    ActivityReceiptForPresentBindingImpl.OnClickListenerImpl1 activityOnClickShareAndroidViewViewOnClickListener = null;
    // Mask 0x500 matches when the activity changed or everything was invalidated.
    if ((dirtyFlags & 0x500L) != 0) {


        // With a null activity both locals stay null, so the final section passes null to
        // setOnClickListener and both icons lose their handlers.
        if (activity != null) {
            // read activity::onClickFinish
            activityOnClickFinishAndroidViewViewOnClickListener = (((mActivityOnClickFinishAndroidViewViewOnClickListener == null) ? (mActivityOnClickFinishAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickFinishAndroidViewViewOnClickListener).setValue(activity));
            // read activity::onClickShare
            activityOnClickShareAndroidViewViewOnClickListener = (((mActivityOnClickShareAndroidViewViewOnClickListener == null) ? (mActivityOnClickShareAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickShareAndroidViewViewOnClickListener).setValue(activity));
        }
    }
    // 0x6ff covers the eight LiveData bits, the viewModel bit and the all bit; each block below
    // narrows to one LiveData, using its own bit plus 0x600.
    if ((dirtyFlags & 0x6ffL) != 0) {


        // Example: a message of "hi" has length 2, so the frame in mboundView11 becomes VISIBLE; a
        // null or empty message gives length 0 and GONE.
        if ((dirtyFlags & 0x601L) != 0) {

                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
                // Observes the current message LiveData in slot 0 and drops the observer on any
                // previous instance; with no view model the argument is null and the slot is only
                // unregistered.
                updateLiveDataRegistration(0, viewModelMessage);


                if (viewModelMessage != null) {
                    // read viewModel.message.getValue()
                    viewModelMessageGetValue = viewModelMessage.getValue();
                }


                // read viewModel.message.getValue().length()
                viewModelMessageLengthInt = (viewModelMessageGetValue != null) ? viewModelMessageGetValue.length() : 0;


                // read viewModel.message.getValue().length() != 0
                viewModelMessageLengthInt0 = (viewModelMessageLengthInt) != (0);
            if((dirtyFlags & 0x601L) != 0) {
                if(viewModelMessageLengthInt0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read viewModel.message.getValue().length() != 0 ? View.VISIBLE : View.GONE
                viewModelMessageVisibility = ((viewModelMessageLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x602L) != 0) {

                if (viewModel != null) {
                    // read viewModel.myName
                    viewModelMyName = viewModel.getMyName();
                }
                updateLiveDataRegistration(1, viewModelMyName);


                if (viewModelMyName != null) {
                    // read viewModel.myName.getValue()
                    viewModelMyNameGetValue = viewModelMyName.getValue();
                }
        }
        if ((dirtyFlags & 0x604L) != 0) {

                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                }
                updateLiveDataRegistration(2, viewModelDate);


                if (viewModelDate != null) {
                    // read viewModel.date.getValue()
                    viewModelDateGetValue = viewModelDate.getValue();
                }
        }
        if ((dirtyFlags & 0x608L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateLiveDataRegistration(3, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
        }
        // A null view model, a null LiveData or a null value all unbox to false, which picks the
        // receipt_present_message_from drawable, the receive_present title and the
        // receipt_sent_member label.
        if ((dirtyFlags & 0x610L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSended
                    viewModelIsSended = viewModel.isSended();
                }
                updateLiveDataRegistration(4, viewModelIsSended);


                if (viewModelIsSended != null) {
                    // read viewModel.isSended.getValue()
                    viewModelIsSendedGetValue = viewModelIsSended.getValue();
                }


                // read safeUnbox(viewModel.isSended.getValue())
                viewModelIsSendedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSendedGetValue);
            // The title is built from the chosen present string, a space and the receipt string;
            // when isSended holds true this gives give_present, then a space, then receipt.
            if((dirtyFlags & 0x610L) != 0) {
                if(viewModelIsSendedSafeUnbox) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
            }


                // read safeUnbox(viewModel.isSended.getValue()) ? @drawable/receipt_present_message_to : @drawable/receipt_present_message_from
                viewModelIsSendedMessageDrawable = viewModelIsSendedSafeUnbox ? AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.receipt_present_message_to) : AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.receipt_present_message_from);


                // read safeUnbox(viewModel.isSended.getValue()) ? @string/give_present : @string/receive_present
                viewModelIsSendedPresentString = viewModelIsSendedSafeUnbox ? tvTitle.getResources().getString(R.string.give_present) : tvTitle.getResources().getString(R.string.receive_present);


                // read (safeUnbox(viewModel.isSended.getValue()) ? @string/give_present : @string/receive_present)+" "+@string/receipt
                viewModelIsSendedTitleString = viewModelIsSendedPresentString + (" ") + (tvTitle.getResources().getString(R.string.receipt));


                // read safeUnbox(viewModel.isSended.getValue()) ? @string/receipt_receiver : @string/receipt_sent_member
                viewModelIsSendedReceiverString = viewModelIsSendedSafeUnbox ? mboundView6.getResources().getString(R.string.receipt_receiver) : mboundView6.getResources().getString(R.string.receipt_sent_member);
        }
        // Only the amount is read here; it is formatted in the later 0x620 block.
        if ((dirtyFlags & 0x620L) != 0) {

                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelAmount = viewModel.getAmount();
                }
                updateLiveDataRegistration(5, viewModelAmount);


                if (viewModelAmount != null) {
                    // read viewModel.amount.getValue()
                    viewModelAmountGetValue = viewModelAmount.getValue();
                }
        }
        if ((dirtyFlags & 0x640L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tradeNo
                    viewModelTradeNo = viewModel.getTradeNo();
                }
                updateLiveDataRegistration(6, viewModelTradeNo);


                if (viewModelTradeNo != null) {
                    // read viewModel.tradeNo.getValue()
                    viewModelTradeNoGetValue = viewModelTradeNo.getValue();
                }
        }
        if ((dirtyFlags & 0x680L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(7, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
        }

        // makeStringComma runs only with a view model; without one the suffix stays null, and Java
        // string concatenation then gives the fixed currency symbol followed by the text null.
        if ((dirtyFlags & 0x620L) != 0) {

                if (viewModel != null) {
                    // read viewModel.makeStringComma(viewModel.amount.getValue())
                    stringCommaViewModelAmountGetValue = viewModel.makeStringComma(viewModelAmountGetValue);
                }


                // read ("￦")+(viewModel.makeStringComma(viewModel.amount.getValue()))
                viewModelAmountString = ("￦") + (stringCommaViewModelAmountGetValue);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x601L) != 0) {

        // From here on each block writes the values computed above to the views whose inputs
        // changed; a view whose bits are clear keeps its current content.
        this.mboundView11.setVisibility(viewModelMessageVisibility);
        // TextViewBindingAdapter.setText skips the write when the new text equals the view's
        // current text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelMessageGetValue);
    }
    if ((dirtyFlags & 0x680L) != 0) {

        // The name value feeds two text views, so both follow the same bit 0x80.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelNameGetValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelNameGetValue);
    }
    if ((dirtyFlags & 0x602L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMyNameGetValue);
    }
    if ((dirtyFlags & 0x640L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTradeNoGetValue);
    }
    if ((dirtyFlags & 0x608L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelPhoneGetValue);
    }
    if ((dirtyFlags & 0x604L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelDateGetValue);
    }
    if ((dirtyFlags & 0x610L) != 0) {

        // One isSended value drives the image, the label and the title together under mask 0x610.
        this.mboundView13.setImageDrawable(viewModelIsSendedMessageDrawable);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelIsSendedReceiverString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelIsSendedTitleString);
    }
    if ((dirtyFlags & 0x620L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAmountString);
    }
    if ((dirtyFlags & 0x500L) != 0) {

        // Share is wired to mboundView2 and finish to mboundView3.
        this.mboundView2.setOnClickListener(activityOnClickShareAndroidViewViewOnClickListener);
        this.mboundView3.setOnClickListener(activityOnClickFinishAndroidViewViewOnClickListener);
    }
}
// Listener Stub Implementations
// callback impls
public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    /**
     * Activity that receives the forwarded click; each rebind replaces it through setValue.
     */
    public com.gartador.trippass.ui.temp.ReceiptForPresentActivity value;
    public OnClickListenerImpl setValue(com.gartador.trippass.ui.temp.ReceiptForPresentActivity value) {
        this.value = value;
        // Returns null for a null activity, so the view would get no listener rather than one with
        // nothing to call.
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // Forwards the clicked view to the activity's onClickFinish.
        this.value.onClickFinish(arg0);
    }
}
/**
 * Same pattern as OnClickListenerImpl, but it forwards clicks to onClickShare.
 */
public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
    public com.gartador.trippass.ui.temp.ReceiptForPresentActivity value;
    public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.temp.ReceiptForPresentActivity value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.onClickShare(arg0);
    }
}
// dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.myName
        flag 2 (0x4L): viewModel.date
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.isSended
        flag 5 (0x20L): viewModel.amount
        flag 6 (0x40L): viewModel.tradeNo
        flag 7 (0x80L): viewModel.name
        flag 8 (0x100L): activity
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): all (set by invalidateAll)
        flags 11, 13, 17 (0x800L, 0x2000L, 0x20000L): safeUnbox(viewModel.isSended.getValue()) is false
        flags 12, 14, 18 (0x1000L, 0x4000L, 0x40000L): safeUnbox(viewModel.isSended.getValue()) is true
        flag 15 (0x8000L): viewModel.message.getValue().length() == 0
        flag 16 (0x10000L): viewModel.message.getValue().length() != 0
    flag mapping end*/
}
