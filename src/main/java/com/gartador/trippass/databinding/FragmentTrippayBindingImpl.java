/*
 * Wires the trip-pay screen's QR image, barcode image and a row to click handlers on
 * TripPayFragment. Views that have ids but no bindings (timer, barcode text, pager, dots, small QR
 * and its text, order code) are mapped by id to indexes 4 to 11 of a 12-slot array; indexes 0 to 3
 * are the root, QR image, barcode image and row. Nothing is observed, so only setFragment or
 * invalidateAll mark work, and executeBindings then rebuilds and attaches the two cached
 * listeners.
 */
package com.gartador.trippass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.qr.TripPayFragment;

public class FragmentTrippayBindingImpl extends FragmentTrippayBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each put fixes where an id-only view lands in the bindings array that the second constructor
    // reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_timer, 4);
    sViewsWithIds.put(R.id.tv_barcode, 5);
    sViewsWithIds.put(R.id.viewpager, 6);
    sViewsWithIds.put(R.id.iv_dot_1, 7);
    sViewsWithIds.put(R.id.iv_dot_2, 8);
    sViewsWithIds.put(R.id.iv_qr_small, 9);
    sViewsWithIds.put(R.id.tv_qr_small, 10);
    sViewsWithIds.put(R.id.tv_code_order, 11);
  }

  /**
   * Bit 0x1 marks a fragment change and 0x2 a full refresh. The starting value -1 keeps
   * hasPendingBindings true until invalidateAll sets 0x2.
   */
  public long mDirtyFlags = -1L;

  /**
   * The row at index 3 has no id and no superclass field, so it is kept here.
   */
  @NonNull
  public final LinearLayout mboundView3;

  public OnClickListenerImpl mFragmentOnClickQrAndroidViewViewOnClickListener;

  public OnClickListenerImpl1 mFragmentOnClickBarcodeAndroidViewViewOnClickListener;

  public FragmentTrippayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public FragmentTrippayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable slots, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[0]
        , (com.gartador.trippass.custom.CustomTextViewRobotoRegular) bindings[5]
        , (com.gartador.trippass.custom.CustomTextViewNotoRegular) bindings[11]
        , (com.gartador.trippass.custom.CustomTextViewNotoMedium) bindings[10]
        , (com.gartador.trippass.custom.CustomTextViewRobotoBold) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
    this.ivBarcode.setTag(null);
    this.ivQr.setTag(null);
    this.linearQr.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is inside the 0x3 mask, so a full refresh rebuilds both listeners.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 2, the fragment, is accepted; any other id returns false.
    if (2 == variableId) {
      setFragment((com.gartador.trippass.ui.qr.TripPayFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable TripPayFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No LiveData or observable is registered, so no field change can mark anything dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared under the lock, so a setFragment call that lands during this
    // pass schedules another one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TripPayFragment fragment = mFragment;
    android.view.View.OnClickListener fragmentOnClickQrAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener fragmentOnClickBarcodeAndroidViewViewOnClickListener = null;

    // Either bit rebuilds both listeners. With a null fragment they stay null, and the views'
    // listeners are cleared below.
    if ((dirtyFlags & 0x3L) != 0) {



      if (fragment != null) {
        // read Fragment::onClickQr
        fragmentOnClickQrAndroidViewViewOnClickListener = (((mFragmentOnClickQrAndroidViewViewOnClickListener == null) ? (mFragmentOnClickQrAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickQrAndroidViewViewOnClickListener).setValue(fragment));
        // read Fragment::onClickBarcode
        fragmentOnClickBarcodeAndroidViewViewOnClickListener = (((mFragmentOnClickBarcodeAndroidViewViewOnClickListener == null) ? (mFragmentOnClickBarcodeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnClickBarcodeAndroidViewViewOnClickListener).setValue(fragment));
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.ivBarcode.setOnClickListener(fragmentOnClickBarcodeAndroidViewViewOnClickListener);
      this.ivQr.setOnClickListener(fragmentOnClickQrAndroidViewViewOnClickListener);
      // The row shares the QR image's listener, so both call onClickQr.
      this.mboundView3.setOnClickListener(fragmentOnClickQrAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The fragment that receives QR clicks; it is replaced each time executeBindings reuses this
     * listener.
     */
    public TripPayFragment value;

    /**
     * Returns null for a null fragment; executeBindings calls it only with a non-null one.
     */
    public OnClickListenerImpl setValue(TripPayFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view, either the QR image or the row, to the fragment.
      this.value.onClickQr(arg0);
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    public TripPayFragment value;

    public OnClickListenerImpl1 setValue(TripPayFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked barcode image to the fragment's barcode handler.
      this.value.onClickBarcode(arg0);
    }
  }
}
