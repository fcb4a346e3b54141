/*
 * Implements the fragment_zeropay binding by mapping nine views and wiring the fragment's scan, QR
 * and barcode handlers to three clickable views. setFragment stores the fragment, sets dirty flag
 * 0x1 and requests a rebind, while invalidateAll sets flag 0x2. executeBindings takes and clears
 * the flags under the instance lock. When either bit is set, it reuses three lazily created
 * listener objects pointed at the current fragment and assigns them to ivBarcode, ivQr and
 * mboundView3. With a null fragment the listeners assigned are null.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.qr.ZeroPayFragment;

public class FragmentZeropayBindingImpl extends FragmentZeropayBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Slots 4 to 8 hold views found by id. Slots 0 to 3 are linearQr, ivQr, ivBarcode and
    // mboundView3, and their tags are cleared in the constructor.
    sViewsWithIds.put(R.id.tv_timer, 4);
    sViewsWithIds.put(R.id.tv_barcode, 5);
    sViewsWithIds.put(R.id.iv_barcode_small, 6);
    sViewsWithIds.put(R.id.tv_barcode_small, 7);
    sViewsWithIds.put(R.id.tv_code_order, 8);
  }

  @NonNull
  public final android.widget.LinearLayout mboundView3;

  /**
   * Each listener is created on the first executeBindings pass that has a fragment, then reused,
   * with setValue swapping in the fragment it calls.
   */
  public OnClickListenerImpl2 mFragmentOnClickBarcodeAndroidViewViewOnClickListener;
  public OnClickListenerImpl1 mFragmentOnClickQrAndroidViewViewOnClickListener;
  public OnClickListenerImpl mFragmentOnClickScanAndroidViewViewOnClickListener;

  public FragmentZeropayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the bindings array size: four views at slots 0 to 3 plus five id-mapped views at slots
    // 4 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public FragmentZeropayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from the superclass parameter order; for example, ivQr comes from slot 1
    // and ivBarcode from slot 2.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[0], (com.gartador.trippass.custom.CustomTextViewRobotoRegular) bindings[5], (com.gartador.trippass.custom.CustomTextViewNotoMedium) bindings[7], (com.gartador.trippass.custom.CustomTextViewNotoRegular) bindings[8], (com.gartador.trippass.custom.CustomTextViewRobotoBold) bindings[4]);
    // Clears the view tags of the views at slots 0 to 2; mboundView3 is cleared after it is cast,
    // and setRootTag then tags root.
    this.ivBarcode.setTag(null);
    this.ivQr.setTag(null);
    this.linearQr.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Sets flag 0x2, so the first executeBindings runs the listener pass even if setFragment was
    // never called, assigning null listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 2 is flag 1. executeBindings tests mask 0x3, so either this flag or the fragment flag 0x1
      // triggers the listener pass.
      mDirtyFlags = 2;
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
    // Id 2 is the fragment variable, and setFragment reports changes with
    // notifyPropertyChanged(2); other ids return false.
    if (2 == variableId) {
      setFragment((com.gartador.trippass.ui.qr.ZeroPayFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable ZeroPayFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // OR-ing keeps a pending invalidateAll bit: flags of 2 become 3, and the next
      // executeBindings clears both.
      mDirtyFlags |= 0x1L;
    }
    // Observers of property id 2 are notified before the rebind is requested.
    notifyPropertyChanged(2);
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
      // Because the flags are copied and zeroed under the lock, a setFragment during this pass
      // sets 0x1 again and requests another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once after the flag swap, so the whole pass uses one fragment even if mFragment changes
    // meanwhile.
    com.gartador.trippass.ui.qr.ZeroPayFragment fragment = mFragment;
    android.view.View.OnClickListener androidViewViewOnClickListenerOnClickBarcodeFragment = null;
    android.view.View.OnClickListener androidViewViewOnClickListenerOnClickScanFragment = null;
    android.view.View.OnClickListener androidViewViewOnClickListenerOnClickQrFragment = null;

    // Mask 0x3 covers the fragment flag 0x1 and the invalidateAll flag 0x2; with flags of 0 no
    // view is touched.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null fragment the three locals stay null, and the cached listener objects keep
        // whatever fragment they held before.
        if (fragment != null) {
          // read fragment::onClickScan
          androidViewViewOnClickListenerOnClickScanFragment = (((mFragmentOnClickScanAndroidViewViewOnClickListener == null) ? (mFragmentOnClickScanAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickScanAndroidViewViewOnClickListener).setValue(fragment));
          // read fragment::onClickQr
          androidViewViewOnClickListenerOnClickQrFragment = (((mFragmentOnClickQrAndroidViewViewOnClickListener == null) ? (mFragmentOnClickQrAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnClickQrAndroidViewViewOnClickListener).setValue(fragment));
          // read fragment::onClickBarcode
          androidViewViewOnClickListenerOnClickBarcodeFragment = (((mFragmentOnClickBarcodeAndroidViewViewOnClickListener == null) ? (mFragmentOnClickBarcodeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnClickBarcodeAndroidViewViewOnClickListener).setValue(fragment));
        }

    }
    // Assigning a null local here removes that view's click listener.
    if ((dirtyFlags & 0x3L) != 0) {

      this.ivBarcode.setOnClickListener(androidViewViewOnClickListenerOnClickBarcodeFragment);
      this.ivQr.setOnClickListener(androidViewViewOnClickListenerOnClickQrFragment);
      // mboundView3, the LinearLayout at slot 3, triggers the fragment's onClickScan.
      this.mboundView3.setOnClickListener(androidViewViewOnClickListenerOnClickScanFragment);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    public com.gartador.trippass.ui.qr.ZeroPayFragment value;
    @Override
    public void onClick(View arg0) {
      // value is never null while this listener is attached, because setValue returns null for a
      // null fragment and executeBindings then assigns null instead.
      value.onClickScan(arg0);
    }
    public OnClickListenerImpl setValue(com.gartador.trippass.ui.qr.ZeroPayFragment value) {
      this.value = value;
      // Returning null for a null fragment makes executeBindings assign no listener rather than
      // one whose onClick would dereference null.
      return value == null ? null : this;
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
    public com.gartador.trippass.ui.qr.ZeroPayFragment value;
    @Override
    public void onClick(View arg0) {
      // Forwards the clicked view to the fragment's onClickQr; this listener is attached to ivQr.
      value.onClickQr(arg0);
    }
    public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.qr.ZeroPayFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
  }
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
    public com.gartador.trippass.ui.qr.ZeroPayFragment value;
    @Override
    public void onClick(View arg0) {
      // Forwards the clicked view to onClickBarcode; this listener is attached to ivBarcode.
      value.onClickBarcode(arg0);
    }
    public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.qr.ZeroPayFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): fragment
      flag 1 (0x2L): null
  flag mapping end*/
}
