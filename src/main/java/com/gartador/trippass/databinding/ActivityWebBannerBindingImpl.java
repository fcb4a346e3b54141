/*
 * Wires the activity_web_banner views to a WebBannerActivity through click listeners. The
 * constructor maps the inflated tree into an eight-slot array, stores the views, clears their
 * binding tags and marks the binding dirty. setActivity stores the activity and sets a dirty bit,
 * and each rebind runs executeBindings. That method drains mDirtyFlags under the instance lock
 * and, if either bit is set, points the float frame at onClickFloat and both back views at
 * onClickBack. Listener objects are created once and reused on later rebinds.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;

public class ActivityWebBannerBindingImpl extends ActivityWebBannerBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that are only looked up by id take slots 4 to 7 of the bindings array; slots 0 to 3 hold
   * the root, the two back views and the float frame, which get listeners.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.frame_title, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.webview, 6);
    sViewsWithIds.put(R.id.tv_float, 7);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.LinearLayout mboundView1;
  @NonNull
  public final android.widget.ImageView mboundView2;
  // cached click listeners
  public OnClickListenerImpl mActivityOnClickFloatAndroidViewViewOnClickListener;
  public OnClickListenerImpl1 mActivityOnClickBackAndroidViewViewOnClickListener;

  public ActivityWebBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the bindings array size: slots 0 to 3 plus the four id-mapped slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ActivityWebBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count is 0 because nothing observable is watched, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[4]
      , (android.widget.FrameLayout) bindings[3]
      , (com.gartador.trippass.custom.CustomTextViewRobotoBold) bindings[7]
      , (com.gartador.trippass.custom.CustomTextViewNotoMedium) bindings[5]
      , (android.webkit.WebView) bindings[6]
      );
    // Clears the tags used to find bound views during mapping; setRootTag then tags the root so
    // the binding can be looked up from it.
    this.framelayoutFloat.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Forces a first executeBindings even if setActivity is never called; with no activity that
    // pass sets null listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, so the all-ones value from the field initializer is narrowed
        // to one bit; any bit inside 0x3 is enough for executeBindings.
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
    // Only variable id 1 is handled; any other id is ignored and reported with false.
    if (1 == variableId) {
      setActivity((com.gartador.trippass.ui.home.WebBannerActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.gartador.trippass.ui.home.WebBannerActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Set under the same lock executeBindings uses to read and zero the flags, so the bit is
      // either seen by a pass already draining or left for the rebind requested below.
      mDirtyFlags |= 0x1L;
    }
    // Id 1 here matches the id accepted by setVariable; requestRebind schedules executeBindings
    // rather than running it now.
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
      // Copying and zeroing together means changes made after this point set fresh bits for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.gartador.trippass.ui.home.WebBannerActivity activity = mActivity;
    OnClickListenerImpl activityOnClickFloatAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 activityOnClickBackAndroidViewViewOnClickListener = null;
    // Example: after construction and setActivity the flags are 0x2 | 0x1 = 0x3, and 0x3 & 0x3 is
    // nonzero, so listeners are set; a rebind with no new call reads 0 and skips this block.
    if ((dirtyFlags & 0x3L) != 0) {

      if (activity != null) {
        // read activity::onClickFloat
        OnClickListenerImpl floatListener = mActivityOnClickFloatAndroidViewViewOnClickListener;
        // Each listener is created once and kept in its field, so later setActivity calls only
        // retarget its value.
        if (floatListener == null) {
          floatListener = new OnClickListenerImpl();
          mActivityOnClickFloatAndroidViewViewOnClickListener = floatListener;
        }
        // setValue returns the listener itself here, because activity was checked for null above.
        activityOnClickFloatAndroidViewViewOnClickListener = floatListener.setValue(activity);
        // read activity::onClickBack
        OnClickListenerImpl1 backListener = mActivityOnClickBackAndroidViewViewOnClickListener;
        if (backListener == null) {
          backListener = new OnClickListenerImpl1();
          mActivityOnClickBackAndroidViewViewOnClickListener = backListener;
        }
        activityOnClickBackAndroidViewViewOnClickListener = backListener.setValue(activity);
      }
      // set listeners (cleared when there is no activity)
      this.framelayoutFloat.setOnClickListener(activityOnClickFloatAndroidViewViewOnClickListener);
      // Both back views share one listener instance, so clicking either one calls onClickBack.
      this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
      this.mboundView2.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
    }
  }
  // callback impls
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    public com.gartador.trippass.ui.home.WebBannerActivity value;
    /**
     * Stores the target and returns null for a null target, so the result can go straight to
     * setOnClickListener and clear it.
     */
    public OnClickListenerImpl setValue(com.gartador.trippass.ui.home.WebBannerActivity value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Reads value at click time, so the click goes to the activity from the most recent
      // setValue.
      this.value.onClickFloat(arg0); 
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    public com.gartador.trippass.ui.home.WebBannerActivity value;
    public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.home.WebBannerActivity value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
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
