/*
 * Concrete binding for the lordpay fragment layout, whose only expressions set click listeners
 * from a LordPayFragment. setFragment stores the fragment and raises bit 0x1, and invalidateAll
 * sets 0x2. executeBindings copies and clears the flags under the lock. If either bit is set, it
 * gives ivQr and mboundView2 one shared listener that calls onClickQr, or removes both listeners
 * when the fragment is null. No observable field is watched, so onFieldChange always returns
 * false.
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
import com.gartador.trippass.ui.qr.LordPayFragment;

public class FragmentLordpayBindingImpl extends FragmentLordpayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tv_timer, iv_qr_small, tv_qr_small and tv_code_order take slots 3 to 6 of the seven-slot
        // bindings array; slots 0 to 2 hold linearQr, ivQr and mboundView2.
        sViewsWithIds.put(R.id.tv_timer, 3);
        sViewsWithIds.put(R.id.iv_qr_small, 4);
        sViewsWithIds.put(R.id.tv_qr_small, 5);
        sViewsWithIds.put(R.id.tv_code_order, 6);
    }
    // views
    @NonNull
    public final LinearLayout mboundView2;
    // listeners
    public OnClickListenerImpl mFragmentOnClickQrAndroidViewViewOnClickListener;
    public FragmentLordpayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentLordpayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.gartador.trippass.custom.CustomTextViewNotoRegular) bindings[6]
            , (com.gartador.trippass.custom.CustomTextViewNotoMedium) bindings[5]
            , (com.gartador.trippass.custom.CustomTextViewRobotoBold) bindings[3]
            );
        this.ivQr.setTag(null);
        this.linearQr.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings attaches the
        // listeners even before any fragment is set, in which case they are cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 2 is accepted; any other id returns false, and a value of the wrong
        // type fails at the cast.
        if (2 == variableId) {
            setFragment((LordPayFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable LordPayFragment Fragment) {
        // The fragment is stored before bit 0x1 is raised, so the rebind requested below sees the
        // new value.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a bit raised by a concurrent setFragment for the next
            // pass.
            mDirtyFlags = 0;
        }
        LordPayFragment fragment = mFragment;

        // 0x3 covers a new fragment (0x1) and a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivQr.setOnClickListener(((fragment != null) ? (((mFragmentOnClickQrAndroidViewViewOnClickListener == null) ? (mFragmentOnClickQrAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickQrAndroidViewViewOnClickListener).setValue(fragment)) : null));
            // Both views share one listener object, so a click on either calls onClickQr; the
            // second setValue stores the same fragment again.
            this.mboundView2.setOnClickListener(((fragment != null) ? (((mFragmentOnClickQrAndroidViewViewOnClickListener == null) ? (mFragmentOnClickQrAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickQrAndroidViewViewOnClickListener).setValue(fragment)) : null));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public LordPayFragment value;
        /**
         * Returning null for a null fragment lets the result go straight to setOnClickListener to
         * clear it.
         */
        public OnClickListenerImpl setValue(LordPayFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickQr(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
