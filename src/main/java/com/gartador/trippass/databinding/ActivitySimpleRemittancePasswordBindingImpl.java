/*
 * Keeps the remittance-password screen's views in step with its two variables through a bit mask
 * in mDirtyFlags. Setters and the LiveData change callback OR bits in under a lock and request a
 * rebind. executeBindings later takes and clears the mask in one step, then redoes only the groups
 * whose bits are set. Balance changes reformat mboundView3's text through the view model's
 * makeStringComma. Activity changes rewire click listeners on five views to four activity methods,
 * using four small listener classes that are reused across rebinds so only their target changes.
 */
package com.gartador.trippass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class ActivitySimpleRemittancePasswordBindingImpl extends ActivitySimpleRemittancePasswordBinding {

  /**
   * Null because this layout pulls in no other bound layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Lists views found by resource id rather than by binding marker; only tv_title, placed in slot
   * 7, needs this.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 7);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final LinearLayout mboundView1;

  @NonNull
  public final ImageView mboundView2;

  @NonNull
  public final TextView mboundView3;

  // variables
  public OnClickListenerImpl mActivityOnClickAuthAndroidViewViewOnClickListener;

  public OnClickListenerImpl1 mActivityOnClickNextAndroidViewViewOnClickListener;

  public OnClickListenerImpl2 mActivityOnClickBackAndroidViewViewOnClickListener;

  public OnClickListenerImpl3 mActivityOnClickPasswordAndroidViewViewOnClickListener;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before any
   * binding runs.
   */
  public long mDirtyFlags = -1L;

  public ActivitySimpleRemittancePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the length of the bindings array, slots 0 through 7, matching the indexes read in the
    // other constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ActivitySimpleRemittancePasswordBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field: the accountBalance LiveData, registered as id 0. Slot 5 is btnAuth, 6 is
    // btnNext, 4 is tvPassword and 7 is tvTitle.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        );
    // Clears the tags used while mapping views; tvTitle is skipped because it was found through
    // sViewsWithIds by id.
    this.btnAuth.setTag(null);
    this.btnNext.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvPassword.setTag(null);
    // Records this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Marks every expression dirty so the first executeBindings fills all text and listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x8 alone suffices, because both masks tested in executeBindings, 0xd and 0xa,
        // include 0x8, so every block runs.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while a change has been recorded that executeBindings has not yet consumed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Id 1 maps to the activity and id 3 to the view model; any other id returns false so the caller
   * knows this layout lacks it. An object of the wrong type fails the cast with a
   * ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setActivity((com.gartador.trippass.ui.mypage.SimpleRemittancePasswordActivity) variable);
    }
    else if (3 == variableId) {
      setViewModel((com.gartador.trippass.ui.mypage.viewmodel.SimpleRemittancePasswordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivity(@Nullable com.gartador.trippass.ui.mypage.SimpleRemittancePasswordActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Bit 0x2 is only in mask 0xa, so a new activity rebuilds listeners but does not re-read the
      // balance.
      mDirtyFlags |= 0x2L;
    }
    // Notifies callbacks registered on this binding for property 1, separately from the rebind
    // that follows.
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.gartador.trippass.ui.mypage.viewmodel.SimpleRemittancePasswordViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is in mask 0xd, so a new view model re-reads accountBalance and moves the LiveData
      // registration to it.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the accountBalance LiveData, is tracked; a true result tells the base
    // class a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAccountBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelAccountBalance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountBalance, int fieldId) {
    // Only fieldId 0 sets bit 0x1; any other id is ignored and returns false, so no rebind
    // follows.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the mask under the lock means changes arriving mid-run set fresh bits for
    // another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelAccountBalanceGetValue = null;
    com.gartador.trippass.ui.mypage.viewmodel.SimpleRemittancePasswordViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountBalance = null;
    com.gartador.trippass.ui.mypage.SimpleRemittancePasswordActivity activity = mActivity;
    java.lang.String viewModelMakeStringCommaViewModelAccountBalanceGetValue = null;
    OnClickListenerImpl activityOnClickAuthAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 activityOnClickNextAndroidViewViewOnClickListener = null;
    OnClickListenerImpl2 activityOnClickBackAndroidViewViewOnClickListener = null;
    OnClickListenerImpl3 activityOnClickPasswordAndroidViewViewOnClickListener = null;

    // 0xd covers 0x1 (balance value changed), 0x4 (view model replaced) and 0x8 (full refresh).
    if ((dirtyFlags & 0xdL) != 0) {



        if (viewModel != null) {
          // read viewModel.accountBalance
          viewModelAccountBalance = viewModel.getAccountBalance();
        }
        // Runs even when the LiveData is null, so the registration at id 0 always follows the
        // current view model. Later changes then reach onFieldChange.
        updateLiveDataRegistration(0, viewModelAccountBalance);


        if (viewModelAccountBalance != null) {
          // read viewModel.accountBalance.getValue()
          viewModelAccountBalanceGetValue = viewModelAccountBalance.getValue();
        }

        if (viewModel != null) {
          // read viewModel.makeStringComma(viewModel.accountBalance.getValue())
          viewModelMakeStringCommaViewModelAccountBalanceGetValue = viewModel.makeStringComma(viewModelAccountBalanceGetValue);
        }
    }
    // 0xa covers 0x2 (activity replaced) and 0x8 (full refresh).
    if ((dirtyFlags & 0xaL) != 0) {

        if (activity != null) {
          // read (activity::onClickAuth)
          activityOnClickAuthAndroidViewViewOnClickListener = (((mActivityOnClickAuthAndroidViewViewOnClickListener == null) ? (mActivityOnClickAuthAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickAuthAndroidViewViewOnClickListener).setValue(activity));


          // read (activity::onClickNext)
          activityOnClickNextAndroidViewViewOnClickListener = (((mActivityOnClickNextAndroidViewViewOnClickListener == null) ? (mActivityOnClickNextAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickNextAndroidViewViewOnClickListener).setValue(activity));


          // read (activity::onClickBack)
          activityOnClickBackAndroidViewViewOnClickListener = (((mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(activity));


          // read (activity::onClickPassword)
          activityOnClickPasswordAndroidViewViewOnClickListener = (((mActivityOnClickPasswordAndroidViewViewOnClickListener == null) ? (mActivityOnClickPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityOnClickPasswordAndroidViewViewOnClickListener).setValue(activity));
        }
    }
    // When activity is null, all five locals are still null here, so the views' click listeners
    // are cleared.
    if ((dirtyFlags & 0xaL) != 0) {

      this.btnAuth.setOnClickListener(activityOnClickAuthAndroidViewViewOnClickListener);
      this.btnNext.setOnClickListener(activityOnClickNextAndroidViewViewOnClickListener);
      // The two back views share one listener instance, so either one calls onClickBack.
      this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
      this.mboundView2.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
      this.tvPassword.setOnClickListener(activityOnClickPasswordAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Same 0xd mask as the computation above, so text is only set when the inputs to
      // makeStringComma may have changed.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMakeStringCommaViewModelAccountBalanceGetValue);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    public com.gartador.trippass.ui.mypage.SimpleRemittancePasswordActivity value;
    public OnClickListenerImpl setValue(com.gartador.trippass.ui.mypage.SimpleRemittancePasswordActivity value) {
      this.value = value;
      // Returns null for a null activity, so the caller binds no listener rather than one that
      // would call a method on null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view straight through to the activity's handler.
      this.value.onClickAuth(arg0); 
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    public com.gartador.trippass.ui.mypage.SimpleRemittancePasswordActivity value;
    public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.mypage.SimpleRemittancePasswordActivity value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClickNext(arg0); 
    }
  }
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    public com.gartador.trippass.ui.mypage.SimpleRemittancePasswordActivity value;
    public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.mypage.SimpleRemittancePasswordActivity value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClickBack(arg0); 
    }
  }
  public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
    public com.gartador.trippass.ui.mypage.SimpleRemittancePasswordActivity value;
    public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.mypage.SimpleRemittancePasswordActivity value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClickPassword(arg0); 
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.accountBalance
      flag 1 (0x2L): activity
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
