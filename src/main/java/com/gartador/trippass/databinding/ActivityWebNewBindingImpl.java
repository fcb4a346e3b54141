/*
 * Wires the activity_web_new views to a WebNewActivity: the left and right buttons call
 * onClickLeft and onClickRight, and two back views call onClickBack. The constructor maps the
 * inflated tree into a nine-slot array, stores the views, clears their binding tags and marks the
 * binding dirty. setActivity stores the activity, sets a dirty bit and requests a rebind.
 * executeBindings then drains mDirtyFlags under the instance lock and reattaches listeners when
 * either bit is set. Each of the three listener objects is created on first use and reused after
 * that.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;

public class ActivityWebNewBindingImpl extends ActivityWebNewBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 5 to 8 hold views found only by id; slots 0 to 4 are the root, the two back views and
   * the two buttons, which get listeners.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.frame_title, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.webview, 7);
    sViewsWithIds.put(R.id.linearlayout_footer, 8);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.LinearLayout mboundView1;
  @NonNull
  public final android.widget.ImageView mboundView2;
  // cached click listeners
  public OnClickListenerImpl mActivityOnClickLeftAndroidViewViewOnClickListener;
  public OnClickListenerImpl1 mActivityOnClickRightAndroidViewViewOnClickListener;
  public OnClickListenerImpl2 mActivityOnClickBackAndroidViewViewOnClickListener;

  public ActivityWebNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the bindings array size: slots 0 to 4 plus the four id-mapped slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ActivityWebNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3 and 4 are the left and right buttons, which is why their tags are cleared below
    // while the id-mapped views are left alone.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatButton) bindings[3]
      , (androidx.appcompat.widget.AppCompatButton) bindings[4]
      , (android.widget.FrameLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[8]
      , (com.gartador.trippass.custom.CustomTextViewNotoMedium) bindings[6]
      , (android.webkit.WebView) bindings[7]
      );
    this.btnLeft.setTag(null);
    this.btnRight.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    // Tags the root so the binding can be looked up from it once the mapping tags are cleared.
    setRootTag(root);
    // Guarantees one executeBindings pass even without setActivity; with no activity all three
    // listeners are set to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 replaces the all-ones value from the field initializer; any bit within 0x3
        // triggers the listener block.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the only variable handled; anything else is ignored and reported with false.
    if (1 == variableId) {
      setActivity((com.gartador.trippass.ui.home.WebNewActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.gartador.trippass.ui.home.WebNewActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Set under the lock executeBindings reads the flags with, so this bit is not lost between
      // its read and its reset.
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id 1 that setVariable accepts; requestRebind schedules executeBindings for
    // later.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing under one lock means later changes set new bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.gartador.trippass.ui.home.WebNewActivity activity = mActivity;
    OnClickListenerImpl activityOnClickLeftAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 activityOnClickRightAndroidViewViewOnClickListener = null;
    OnClickListenerImpl2 activityOnClickBackAndroidViewViewOnClickListener = null;
    // Example: constructor plus setActivity give 0x2 | 0x1 = 0x3, and 0x3 & 0x3 is nonzero, so all
    // four listeners are set; a pass with no new call reads 0 and does nothing.
    if ((dirtyFlags & 0x3L) != 0) {

      if (activity != null) {
        // read activity::onClickLeft
        OnClickListenerImpl leftListener = mActivityOnClickLeftAndroidViewViewOnClickListener;
        // Created once and stored, so repeated setActivity calls only change the listener's value.
        if (leftListener == null) {
          leftListener = new OnClickListenerImpl();
          mActivityOnClickLeftAndroidViewViewOnClickListener = leftListener;
        }
        // setValue returns the listener itself because activity is non-null in this branch.
        activityOnClickLeftAndroidViewViewOnClickListener = leftListener.setValue(activity);
        // read activity::onClickRight
        OnClickListenerImpl1 rightListener = mActivityOnClickRightAndroidViewViewOnClickListener;
        if (rightListener == null) {
          rightListener = new OnClickListenerImpl1();
          mActivityOnClickRightAndroidViewViewOnClickListener = rightListener;
        }
        activityOnClickRightAndroidViewViewOnClickListener = rightListener.setValue(activity);
        // read activity::onClickBack
        OnClickListenerImpl2 backListener = mActivityOnClickBackAndroidViewViewOnClickListener;
        if (backListener == null) {
          backListener = new OnClickListenerImpl2();
          mActivityOnClickBackAndroidViewViewOnClickListener = backListener;
        }
        activityOnClickBackAndroidViewViewOnClickListener = backListener.setValue(activity);
      }
      // set listeners (cleared when there is no activity)
      this.btnLeft.setOnClickListener(activityOnClickLeftAndroidViewViewOnClickListener);
      this.btnRight.setOnClickListener(activityOnClickRightAndroidViewViewOnClickListener);
      // Both back views share one listener instance, so either one calls onClickBack.
      this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
      this.mboundView2.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
    }
  }
  // callback impls
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    public com.gartador.trippass.ui.home.WebNewActivity value;
    /**
     * Returns null for a null target, so the result can be handed straight to setOnClickListener
     * to clear it.
     */
    public OnClickListenerImpl setValue(com.gartador.trippass.ui.home.WebNewActivity value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Reads value when clicked, so it follows the most recent setValue.
      this.value.onClickLeft(arg0); 
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    public com.gartador.trippass.ui.home.WebNewActivity value;
    public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.home.WebNewActivity value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Calls onClickRight on whatever activity the last setValue stored.
      this.value.onClickRight(arg0); 
    }
  }
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    public com.gartador.trippass.ui.home.WebNewActivity value;
    public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.home.WebNewActivity value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Shared by both back views; calls onClickBack on the current value.
      this.value.onClickBack(arg0); 
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): activity
      flag 1 (0x2L): null
      flag mapping end*/
}
