/*
 * Wires the bcpay layout's two image views to click handlers on the bound BcPayFragment. Setting
 * the fragment or calling invalidateAll sets a bit in mDirtyFlags under the instance lock and
 * requests a rebind. executeBindings later copies and clears those bits, then installs or removes
 * the click listeners. The listener objects are created once and kept in fields, so each rebind
 * only repoints them at the current fragment.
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
import com.gartador.trippass.ui.qr.BcPayFragment;

public class FragmentBcpayBindingImpl extends FragmentBcpayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the timer text view is found by id, at slot 3 of the bindings array. Slots 0 to 2
        // are found through binding tags, which the constructor clears once they are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_timer, 3);
    }
    // listeners
    public OnClickListenerImpl mFragmentOnClickQrAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mFragmentOnClickUsePlaceAndroidViewViewOnClickListener;

    public FragmentBcpayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a four-slot array. The other constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentBcpayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            );
        this.ivQr.setTag(null);
        this.ivUsePlace.setTag(null);
        this.linearQr.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings runs the listener block even
        // before any fragment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything. It overwrites pending bits rather than ORing
                // them in, but the 0x3 mask in executeBindings accepts 0x2 alone, so no binding is
                // skipped.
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
        // Variable id 2 is the only one this layout accepts. Any other id returns false so the
        // caller knows nothing was set.
        if (2 == variableId) {
            setFragment((BcPayFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable BcPayFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 records a fragment change. ORing it in keeps any pending 0x2 refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so there is
        // never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setFragment that arrives during a bind
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BcPayFragment fragment = mFragment;
        OnClickListenerImpl androidViewViewOnClickListener = null;
        OnClickListenerImpl1 androidViewViewOnClickListener1 = null;

        // Either bit runs this block. If the fragment is null, both locals stay null; for example,
        // setFragment(null) leads to setOnClickListener(null) on both images, and clicks stop
        // being forwarded.
        if ((dirtyFlags & 0x3L) != 0) {



                if (fragment != null) {
                    // read androidViewViewOnClickListener
                    androidViewViewOnClickListener = mFragmentOnClickQrAndroidViewViewOnClickListener;
                    if (androidViewViewOnClickListener == null) {
                        androidViewViewOnClickListener = new OnClickListenerImpl();
                        mFragmentOnClickQrAndroidViewViewOnClickListener = androidViewViewOnClickListener;
                    }
                    androidViewViewOnClickListener = androidViewViewOnClickListener.setValue(fragment);
                    // read androidViewViewOnClickListener1
                    androidViewViewOnClickListener1 = mFragmentOnClickUsePlaceAndroidViewViewOnClickListener;
                    if (androidViewViewOnClickListener1 == null) {
                        androidViewViewOnClickListener1 = new OnClickListenerImpl1();
                        mFragmentOnClickUsePlaceAndroidViewViewOnClickListener = androidViewViewOnClickListener1;
                    }
                    androidViewViewOnClickListener1 = androidViewViewOnClickListener1.setValue(fragment);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivQr.setOnClickListener(androidViewViewOnClickListener);
            this.ivUsePlace.setOnClickListener(androidViewViewOnClickListener1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public BcPayFragment value;
        public OnClickListenerImpl setValue(BcPayFragment value) {
            this.value = value;
            // Returning null for a null fragment lets executeBindings clear the view's listener
            // rather than install one that would call through a null reference.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickQr(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public BcPayFragment value;
        public OnClickListenerImpl1 setValue(BcPayFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickUsePlace(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
