/*
 * Concrete binding for the online-payment layout. It maps five views, and its one expression wires
 * the activity's onClickBack to two back views. setActivity or invalidateAll sets a dirty bit and
 * requests a rebind; executeBindings then takes and clears the bits under the lock and, when
 * either is set, rebuilds or clears the shared back listener. The title and WebView are only
 * exposed, never written here.
 */
package com.gartador.trippass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.custom.CustomTextViewNotoMedium;
import com.gartador.trippass.ui.hybrid.HybridOnlinePaymentActivity;

public class ActivityHybridOnlinePaymentBindingImpl extends ActivityHybridOnlinePaymentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The title and WebView have no binding tags, so they are found by id into slots 3 and 4.
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.webview, 4);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final LinearLayout mboundView1;

  @NonNull
  public final ImageView mboundView2;

  // listeners
  public OnClickListenerImpl mActivityOnClickBackAndroidViewViewOnClickListener;

  public ActivityHybridOnlinePaymentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 to 2 are the tagged views and 3 and 4 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ActivityHybridOnlinePaymentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields: nothing here is LiveData, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (CustomTextViewNotoMedium) bindings[3]
        , (WebView) bindings[4]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // This first invalidation ensures the back listener is attached on the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment suffices because 0x2 alone passes the 0x3 test.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 1 is the only one accepted; any other id returns false with no effect.
    if (1 == variableId) {
      setActivity((HybridOnlinePaymentActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable HybridOnlinePaymentActivity Activity) {
    this.mActivity = Activity;
    synchronized (this) {
      // Bit 0x1 marks the activity as changed, so the next pass rebuilds the listener for the new
      // activity.
      mDirtyFlags |= 0x1L;
    }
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
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock lets a change that arrives mid-pass set fresh bits and
      // trigger another pass.
      mDirtyFlags = 0;
    }
    HybridOnlinePaymentActivity activity = mActivity;
    OnClickListenerImpl activityOnClickBackAndroidViewViewOnClickListener = null;

    // 0x3 is the activity bit (0x1) or invalidate-all (0x2); either one redoes the listener.
    if ((dirtyFlags & 0x3L) != 0) {

      // A null activity leaves the local null, so both back views lose their listener below. The
      // listener object is created once and re-pointed on later passes.
      if (activity != null) {
        // read (activity)::onClickBack
        activityOnClickBackAndroidViewViewOnClickListener = (
            (mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (
                mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(
            activity);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The same listener instance serves the mboundView1 container and the mboundView2 icon.
      this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
      this.mboundView2.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener {

    public HybridOnlinePaymentActivity value;

    public OnClickListenerImpl setValue(HybridOnlinePaymentActivity value) {
      this.value = value;
      // Returns null for a null activity so no listener is attached, though the stored value is
      // still replaced.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // value is not null here, because setValue is called only with a non-null activity.
      this.value.onClickBack(arg0);
    }
  }
  // dirty flag: 0x1 activity, 0x2 invalidate all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
