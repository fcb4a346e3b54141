/*
 * Connects five buttons in the coupon layout to click methods of an AutoChargeCouponFragment.
 * Construction maps six views, clears their binding tags and calls invalidateAll, which sets dirty
 * bit 0x4 and schedules a binding pass. setFragment raises bit 0x1 and requests a rebind.
 * executeBindings clears the bits under the binding's lock and, if 0x1 or 0x4 was set, reuses or
 * creates one listener object per button, points it at the fragment and attaches it.
 */
package com.gartador.trippass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.ui.mypage.viewmodel.AutoChargeCouponFragment;
import com.gartador.trippass.ui.mypage.viewmodel.AutoChargeCouponViewModel;

public class FragmentAutoChargeCouponBindingImpl extends FragmentAutoChargeCouponBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // With no included layouts and no id-only views, mapBindings returns only the tagged views.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final AppCompatButton mboundView4;

  @NonNull
  public final AppCompatButton mboundView5;

  /**
   * Each listener cache, from this one through the setting listener, is created on the first pass
   * that has a fragment and reused afterwards.
   */
  public OnClickListenerImpl mFragmentOnClick500000AndroidViewViewOnClickListener;

  public OnClickListenerImpl1 mFragmentOnClick1000000AndroidViewViewOnClickListener;

  public OnClickListenerImpl2 mFragmentOnClickReleaseAndroidViewViewOnClickListener;

  public OnClickListenerImpl3 mFragmentOnClick100000AndroidViewViewOnClickListener;

  public OnClickListenerImpl4 mFragmentOnClickSettingAndroidViewViewOnClickListener;

  /**
   * -1 has every bit set. invalidateAll overwrites it with 0x4 before the first pass reads it.
   */
  public long mDirtyFlags = -1L;

  public FragmentAutoChargeCouponBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 6 sizes the bindings array: slot 0 is the root LinearLayout and slots 1 to 5 are
    // buttons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public FragmentAutoChargeCouponBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 becomes btn100000, slot 3 becomes btn1000000 and slot 2 becomes btn500000, following
    // the superclass's parameter order rather than the slot order.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[1]
        , (AppCompatButton) bindings[3]
        , (AppCompatButton) bindings[2]
        );
    // Clearing the tags removes the markers mapBindings used, so these views are not mapped a
    // second time.
    this.btn100000.setTag(null);
    this.btn1000000.setTag(null);
    this.btn500000.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (AppCompatButton) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (AppCompatButton) bindings[5];
    this.mboundView5.setTag(null);
    // Records this binding on the root so that looking the root up later returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 lies inside the 0x5 mask, so the pass scheduled here rebinds every listener even
      // before any fragment is set.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit means a pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 2 is the fragment and id 3 the view model. Any other id returns false, and a wrongly
    // typed value fails the cast.
    if (2 == variableId) {
      setFragment((AutoChargeCouponFragment) variable);
    }
    else if (3 == variableId) {
      setViewModel((AutoChargeCouponViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable AutoChargeCouponFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // ORing keeps any other pending bit, so a fragment set before the first pass still rides on
      // the same rebind.
      mDirtyFlags |= 0x1L;
    }
    // Uses the same property id 2 that setVariable maps to the fragment.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable AutoChargeCouponViewModel ViewModel) {
    // Stores the reference only. No dirty bit is set and no rebind is requested, so changing it
    // alone schedules no pass.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, because the local field count is 0, so a field change never triggers
    // a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared under the lock, so a setter running during the pass
      // records bits for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AutoChargeCouponFragment fragment = mFragment;
    OnClickListenerImpl fragmentOnClick500000AndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 fragmentOnClick1000000AndroidViewViewOnClickListener = null;
    OnClickListenerImpl2 fragmentOnClickReleaseAndroidViewViewOnClickListener = null;
    OnClickListenerImpl3 fragmentOnClick100000AndroidViewViewOnClickListener = null;
    OnClickListenerImpl4 fragmentOnClickSettingAndroidViewViewOnClickListener = null;

    // For example, a setFragment call leaves 0x1, and 0x1 & 0x5 = 0x1, so the listeners are
    // rebuilt. Bit 0x2 alone would not pass, but nothing shown here sets it.
    if ((dirtyFlags & 0x5L) != 0) {

      // When the fragment is null, every local stays null and the block below detaches all five
      // click listeners.
      if (fragment != null) {
        // read fragment::onClick500000
        fragmentOnClick500000AndroidViewViewOnClickListener = (((mFragmentOnClick500000AndroidViewViewOnClickListener == null) ? (mFragmentOnClick500000AndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClick500000AndroidViewViewOnClickListener).setValue(fragment));
        // read fragment::onClick1000000
        fragmentOnClick1000000AndroidViewViewOnClickListener = (((mFragmentOnClick1000000AndroidViewViewOnClickListener == null) ? (mFragmentOnClick1000000AndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnClick1000000AndroidViewViewOnClickListener).setValue(fragment));
        // read fragment::onClickRelease
        fragmentOnClickReleaseAndroidViewViewOnClickListener = (((mFragmentOnClickReleaseAndroidViewViewOnClickListener == null) ? (mFragmentOnClickReleaseAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnClickReleaseAndroidViewViewOnClickListener).setValue(fragment));
        // read fragment::onClick100000
        fragmentOnClick100000AndroidViewViewOnClickListener = (((mFragmentOnClick100000AndroidViewViewOnClickListener == null) ? (mFragmentOnClick100000AndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentOnClick100000AndroidViewViewOnClickListener).setValue(fragment));
        // read fragment::onClickSetting
        fragmentOnClickSettingAndroidViewViewOnClickListener = (((mFragmentOnClickSettingAndroidViewViewOnClickListener == null) ? (mFragmentOnClickSettingAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mFragmentOnClickSettingAndroidViewViewOnClickListener).setValue(fragment));
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.btn100000.setOnClickListener(fragmentOnClick100000AndroidViewViewOnClickListener);
      this.btn1000000.setOnClickListener(fragmentOnClick1000000AndroidViewViewOnClickListener);
      this.btn500000.setOnClickListener(fragmentOnClick500000AndroidViewViewOnClickListener);
      // View 4 triggers onClickRelease and view 5 triggers onClickSetting. The three amount
      // buttons each call their own amount method.
      this.mboundView4.setOnClickListener(fragmentOnClickReleaseAndroidViewViewOnClickListener);
      this.mboundView5.setOnClickListener(fragmentOnClickSettingAndroidViewViewOnClickListener);
    }
  }

  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    public AutoChargeCouponFragment value;

    @Override
    public void onClick(android.view.View arg0) {
      // value is read on each click, so repointing it through setValue redirects clicks without
      // reattaching the listener.
      this.value.onClick500000(arg0); 
    }

    public OnClickListenerImpl setValue(AutoChargeCouponFragment value) {
      this.value = value;
      // A null fragment yields a null listener, which clears a button's click handler when set.
      return value == null ? null : this;
    }
  }

  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
    public AutoChargeCouponFragment value;

    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick1000000(arg0); 
    }

    public OnClickListenerImpl1 setValue(AutoChargeCouponFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
  }

  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
    public AutoChargeCouponFragment value;

    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClickRelease(arg0); 
    }

    public OnClickListenerImpl2 setValue(AutoChargeCouponFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
  }

  public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
    public AutoChargeCouponFragment value;

    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick100000(arg0); 
    }

    public OnClickListenerImpl3 setValue(AutoChargeCouponFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
  }

  public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
    public AutoChargeCouponFragment value;

    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClickSetting(arg0); 
    }

    public OnClickListenerImpl4 setValue(AutoChargeCouponFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
  }
}
