/*
 * Binds the charge agreement layout to an AgreeChargeActivity through click listeners only. Both
 * close containers and two image views call onClickBack, one button calls onClickCancel and the
 * other calls onClickAgree. setActivity records the activity, sets dirty bit 0x1 and requests a
 * rebind. The constructor's invalidateAll sets bit 0x2, so the first pass runs even before an
 * activity exists. executeBindings takes and clears the flags under the lock, then builds or
 * reuses one listener object per handler and attaches them to the six views. The title frame,
 * title text and web view are found through sViewsWithIds and receive no bindings here.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class ActivityAgreeChargeBindingImpl extends ActivityAgreeChargeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only views take slots 7 to 9, after the seven tagged views in slots 0 to 6.
        sViewsWithIds.put(R.id.frame_title, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.webview, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView6;
    // cached click listeners
    @Nullable
    public OnClickListenerImpl mActivityOnClickAgreeAndroidViewViewOnClickListener;
    @Nullable
    public OnClickListenerImpl1 mActivityOnClickCancelAndroidViewViewOnClickListener;
    @Nullable
    public OnClickListenerImpl2 mActivityOnClickBackAndroidViewViewOnClickListener;

    public ActivityAgreeChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 10 slots, which cover indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityAgreeChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 3 are the left and right close containers, which go to base-class fields
        // rather than local mboundView fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.gartador.trippass.custom.CustomTextViewNotoMedium) bindings[8]
            , (android.webkit.WebView) bindings[9]
            );
        // The close containers carry binding tags as well, so their tags are cleared like those of
        // the local views.
        this.linearlayoutLeftClose.setTag(null);
        this.linearlayoutRightClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        // Lets this binding be looked up from the root view.
        setRootTag(root);
        // Called last, once all view fields are set, since it schedules the pass that uses them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because any bit under the 0x3 mask triggers the same
                // full listener rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; right after construction, for example, the
            // value is 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "activity" variable
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.wallet.AgreeChargeActivity) variable);
        }
        else {
            // Ids other than 1 are not variables of this layout, so the method returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.gartador.trippass.ui.wallet.AgreeChargeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The bit must be set before requestRebind so that the scheduled executeBindings sees
            // work to do.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 1 so that observers of the activity property hear about the change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, there are no observed fields to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change made during binding sets a fresh bit and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        com.gartador.trippass.ui.wallet.AgreeChargeActivity activity = mActivity;
        OnClickListenerImpl androidViewViewOnClickListener = null;
        OnClickListenerImpl1 androidViewViewOnClickListener1 = null;
        OnClickListenerImpl2 androidViewViewOnClickListener2 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null activity skips this block, which leaves all three listeners null.
                if (activity != null) {
                    // read androidViewViewOnClickListener
                    androidViewViewOnClickListener = mActivityOnClickAgreeAndroidViewViewOnClickListener;
                    if (androidViewViewOnClickListener == null) {
                        androidViewViewOnClickListener = new OnClickListenerImpl();
                        mActivityOnClickAgreeAndroidViewViewOnClickListener = androidViewViewOnClickListener;
                    }
                    androidViewViewOnClickListener = androidViewViewOnClickListener.setValue(activity);
                    // read androidViewViewOnClickListener1
                    androidViewViewOnClickListener1 = mActivityOnClickCancelAndroidViewViewOnClickListener;
                    if (androidViewViewOnClickListener1 == null) {
                        androidViewViewOnClickListener1 = new OnClickListenerImpl1();
                        mActivityOnClickCancelAndroidViewViewOnClickListener = androidViewViewOnClickListener1;
                    }
                    androidViewViewOnClickListener1 = androidViewViewOnClickListener1.setValue(activity);
                    // read androidViewViewOnClickListener2
                    androidViewViewOnClickListener2 = mActivityOnClickBackAndroidViewViewOnClickListener;
                    if (androidViewViewOnClickListener2 == null) {
                        androidViewViewOnClickListener2 = new OnClickListenerImpl2();
                        mActivityOnClickBackAndroidViewViewOnClickListener = androidViewViewOnClickListener2;
                    }
                    androidViewViewOnClickListener2 = androidViewViewOnClickListener2.setValue(activity);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Four views share the back listener, so tapping either close container or either
            // image view calls onClickBack.
            this.linearlayoutLeftClose.setOnClickListener(androidViewViewOnClickListener2);
            this.linearlayoutRightClose.setOnClickListener(androidViewViewOnClickListener2);
            this.mboundView2.setOnClickListener(androidViewViewOnClickListener2);
            this.mboundView4.setOnClickListener(androidViewViewOnClickListener2);
            // A null listener here removes the previous one, so without an activity the two
            // buttons do nothing when clicked.
            this.mboundView5.setOnClickListener(androidViewViewOnClickListener1);
            this.mboundView6.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.AgreeChargeActivity value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.wallet.AgreeChargeActivity value) {
            this.value = value;
            // A null activity returns null, so no listener is kept when there is no activity to
            // call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the activity's agree handler.
            this.value.onClickAgree(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.AgreeChargeActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.wallet.AgreeChargeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the activity's cancel handler.
            this.value.onClickCancel(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.wallet.AgreeChargeActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.wallet.AgreeChargeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to onClickBack, whichever of the four back views was tapped.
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
