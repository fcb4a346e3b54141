/*
 * Concrete binding for the password layout: a static id table and tagged views place all 21 views
 * into numbered slots, and the constructor casts those slots to the typed fields, clears their
 * tags and schedules a first bind. Setting the activity marks bit 0x1 dirty and requests a rebind;
 * executeBindings takes and clears the flags under the object lock and, when bit 0x1 or 0x4 is
 * set, gives every key, the delete container, the close image and the rearrangement text a cached
 * listener that forwards to the matching activity method. With a null activity all those views get
 * a null listener. The view model is only stored and schedules no rebind.
 */
package com.gartador.trippass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.password.SimplePasswordActivity;
import com.gartador.trippass.ui.password.viewmodel.SimplePasswordViewModel;

@SuppressWarnings("unchecked")
public class ActivitySimplePasswordBindingImpl extends ActivitySimplePasswordBinding {

    /**
     * Null means this layout includes no other layouts, so mapBindings has nothing to merge in.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are found by id and put at the slot given
     * here; the other slots are filled from views tagged in the layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example R.id.iv_password1 lands in slot 14, which the second constructor casts to
        // ImageView and passes on as ivPassword1.
        sViewsWithIds.put(R.id.iv_password1, 14);
        sViewsWithIds.put(R.id.iv_password2, 15);
        sViewsWithIds.put(R.id.iv_password3, 16);
        sViewsWithIds.put(R.id.iv_password4, 17);
        sViewsWithIds.put(R.id.iv_password5, 18);
        sViewsWithIds.put(R.id.iv_password6, 19);
        sViewsWithIds.put(R.id.tv_password, 20);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 image; executeBindings gives it the close listener.
     */
    @NonNull
    public final android.widget.ImageView mboundView1;
    /**
     * Slot 11 text; executeBindings gives it the rearrangement listener.
     */
    @NonNull
    public final android.widget.TextView mboundView11;
    // cached click listeners
    public OnClickListenerImpl7 mActivityOnClick0AndroidViewViewOnClickListener;
    /**
     * Each cached listener is built on the first bind that has an activity and is then reused with
     * only its target replaced. The Impl suffix does not follow the key digit: key 0 uses
     * OnClickListenerImpl7 and key 1 uses OnClickListenerImpl.
     */
    public OnClickListenerImpl mActivityOnClick1AndroidViewViewOnClickListener;
    public OnClickListenerImpl10 mActivityOnClick2AndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mActivityOnClick3AndroidViewViewOnClickListener;
    public OnClickListenerImpl9 mActivityOnClick4AndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnClick5AndroidViewViewOnClickListener;
    public OnClickListenerImpl12 mActivityOnClick6AndroidViewViewOnClickListener;
    public OnClickListenerImpl5 mActivityOnClick7AndroidViewViewOnClickListener;
    public OnClickListenerImpl11 mActivityOnClick8AndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mActivityOnClick9AndroidViewViewOnClickListener;
    public OnClickListenerImpl6 mActivityOnClickCloseAndroidViewViewOnClickListener;
    public OnClickListenerImpl8 mActivityOnClickDelAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickRearrangementAndroidViewViewOnClickListener;

    public ActivitySimplePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an array of 21 slots, numbered 0 to 20,
        // so the size must cover the highest slot, 20 for tv_password.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivitySimplePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 10 hold keys 0 to 8, slot 12 holds key 9, slot 13 is the delete container, 14
        // to 19 are the six images and 20 is the password text; the local field count is 0 because
        // no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            );
        // Tags are cleared once the views have been read; the root then gets this binding as its
        // tag, so a later lookup from the root returns this object.
        this.linearKeyBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.tvKey0.setTag(null);
        this.tvKey1.setTag(null);
        this.tvKey2.setTag(null);
        this.tvKey3.setTag(null);
        this.tvKey4.setTag(null);
        this.tvKey5.setTag(null);
        this.tvKey6.setTag(null);
        this.tvKey7.setTag(null);
        this.tvKey8.setTag(null);
        this.tvKey9.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and requests the first bind, so listeners are attached even if
        // setActivity is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits; executeBindings tests
                // it through the 0x5 mask, so a full invalidate rebuilds every listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is waiting for executeBindings; the flags are read under
            // the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the activity (the same id setActivity notifies) and id 3 the view model; any
        // other id leaves the binding unchanged and returns false, so the caller can tell this
        // layout lacks that variable.
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.password.SimplePasswordActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.password.viewmodel.SimplePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable SimplePasswordActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Marks bit 0x1 under the lock shared with executeBindings, then notifies observers of
            // property 1 and schedules a rebind. The listeners change on that later pass, not
            // here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SimplePasswordViewModel ViewModel) {
        // Only stores the reference, with no dirty bit, notification or rebind request, so nothing
        // in this layout reacts to it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no change to
        // handle and the method reports none.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together means a setter that runs during this pass sets
        // new bits and triggers another rebind instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one activity even if the field changes midway.
        com.gartador.trippass.ui.password.SimplePasswordActivity Activity = mActivity;
        OnClickListenerImpl activityOnClick1Listener = null;
        OnClickListenerImpl1 activityOnClick5Listener = null;
        OnClickListenerImpl2 activityOnClickRearrangementListener = null;
        OnClickListenerImpl3 activityOnClick3Listener = null;
        OnClickListenerImpl4 activityOnClick9Listener = null;
        OnClickListenerImpl5 activityOnClick7Listener = null;
        OnClickListenerImpl6 activityOnClickCloseListener = null;
        OnClickListenerImpl7 activityOnClick0Listener = null;
        OnClickListenerImpl8 activityOnClickDelListener = null;
        OnClickListenerImpl9 activityOnClick4Listener = null;
        OnClickListenerImpl10 activityOnClick2Listener = null;
        OnClickListenerImpl11 activityOnClick8Listener = null;
        OnClickListenerImpl12 activityOnClick6Listener = null;

        // listeners are only created and bound while an activity is set
        if ((dirtyFlags & 0x5L) != 0 && Activity != null) {
            // Mask 0x5 joins the setActivity bit 0x1 and the invalidateAll bit 0x4: after
            // setActivity the flags are 0x1, and 0x1 & 0x5 = 1, so the listeners are refreshed.
            // Each ternary creates its listener on first use and afterwards only retargets it with
            // setValue.
            activityOnClick1Listener = (((mActivityOnClick1AndroidViewViewOnClickListener == null) ? (mActivityOnClick1AndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClick1AndroidViewViewOnClickListener).setValue(Activity));
            activityOnClick5Listener = (((mActivityOnClick5AndroidViewViewOnClickListener == null) ? (mActivityOnClick5AndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClick5AndroidViewViewOnClickListener).setValue(Activity));
            activityOnClickRearrangementListener = (((mActivityOnClickRearrangementAndroidViewViewOnClickListener == null) ? (mActivityOnClickRearrangementAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClickRearrangementAndroidViewViewOnClickListener).setValue(Activity));
            activityOnClick3Listener = (((mActivityOnClick3AndroidViewViewOnClickListener == null) ? (mActivityOnClick3AndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityOnClick3AndroidViewViewOnClickListener).setValue(Activity));
            activityOnClick9Listener = (((mActivityOnClick9AndroidViewViewOnClickListener == null) ? (mActivityOnClick9AndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mActivityOnClick9AndroidViewViewOnClickListener).setValue(Activity));
            activityOnClick7Listener = (((mActivityOnClick7AndroidViewViewOnClickListener == null) ? (mActivityOnClick7AndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mActivityOnClick7AndroidViewViewOnClickListener).setValue(Activity));
            activityOnClickCloseListener = (((mActivityOnClickCloseAndroidViewViewOnClickListener == null) ? (mActivityOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mActivityOnClickCloseAndroidViewViewOnClickListener).setValue(Activity));
            activityOnClick0Listener = (((mActivityOnClick0AndroidViewViewOnClickListener == null) ? (mActivityOnClick0AndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mActivityOnClick0AndroidViewViewOnClickListener).setValue(Activity));
            activityOnClickDelListener = (((mActivityOnClickDelAndroidViewViewOnClickListener == null) ? (mActivityOnClickDelAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mActivityOnClickDelAndroidViewViewOnClickListener).setValue(Activity));
            activityOnClick4Listener = (((mActivityOnClick4AndroidViewViewOnClickListener == null) ? (mActivityOnClick4AndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mActivityOnClick4AndroidViewViewOnClickListener).setValue(Activity));
            activityOnClick2Listener = (((mActivityOnClick2AndroidViewViewOnClickListener == null) ? (mActivityOnClick2AndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mActivityOnClick2AndroidViewViewOnClickListener).setValue(Activity));
            activityOnClick8Listener = (((mActivityOnClick8AndroidViewViewOnClickListener == null) ? (mActivityOnClick8AndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mActivityOnClick8AndroidViewViewOnClickListener).setValue(Activity));
            activityOnClick6Listener = (((mActivityOnClick6AndroidViewViewOnClickListener == null) ? (mActivityOnClick6AndroidViewViewOnClickListener = new OnClickListenerImpl12()) : mActivityOnClick6AndroidViewViewOnClickListener).setValue(Activity));
        }
        // Runs even when the activity is null; the locals then stay null, so every view loses its
        // listener instead of keeping one aimed at an earlier activity.
        if ((dirtyFlags & 0x5L) != 0) {
            // The delete container, the slot 1 close image and the slot 11 rearrangement text are
            // wired in the same pass as the digit keys.
            this.linearKeyBack.setOnClickListener(activityOnClickDelListener);
            this.mboundView1.setOnClickListener(activityOnClickCloseListener);
            this.mboundView11.setOnClickListener(activityOnClickRearrangementListener);
            // Key N goes to onClickN on the activity through whichever Impl class was cached for
            // it.
            this.tvKey0.setOnClickListener(activityOnClick0Listener);
            this.tvKey1.setOnClickListener(activityOnClick1Listener);
            this.tvKey2.setOnClickListener(activityOnClick2Listener);
            this.tvKey3.setOnClickListener(activityOnClick3Listener);
            this.tvKey4.setOnClickListener(activityOnClick4Listener);
            this.tvKey5.setOnClickListener(activityOnClick5Listener);
            this.tvKey6.setOnClickListener(activityOnClick6Listener);
            this.tvKey7.setOnClickListener(activityOnClick7Listener);
            this.tvKey8.setOnClickListener(activityOnClick8Listener);
            this.tvKey9.setOnClickListener(activityOnClick9Listener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity clicks are forwarded to; it is replaced on every bind pass that has an
         * activity.
         */
        public com.gartador.trippass.ui.password.SimplePasswordActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            // Assumes value is non-null, which holds for any instance executeBindings attaches,
            // because it attaches only what setValue returned.
            this.value.onClick1(arg0); 
        }

        public OnClickListenerImpl setValue(com.gartador.trippass.ui.password.SimplePasswordActivity value) {
            this.value = value;
            // Returns null for a null activity, so the caller attaches no listener; the field is
            // still overwritten with null first.
            return value == null ? null : this;
        }
    }
    /**
     * Forwards to onClick5 for key 5; same null rule as OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.SimplePasswordActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick5(arg0); 
        }

        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.password.SimplePasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards to onClickRearrangement for the slot 11 text.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.SimplePasswordActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRearrangement(arg0); 
        }

        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.password.SimplePasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards to onClick3 for key 3.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.SimplePasswordActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick3(arg0); 
        }

        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.password.SimplePasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards to onClick9 for key 9, which sits in slot 12 rather than next to key 8.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.SimplePasswordActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick9(arg0); 
        }

        public OnClickListenerImpl4 setValue(com.gartador.trippass.ui.password.SimplePasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards to onClick7 for key 7.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.SimplePasswordActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick7(arg0); 
        }

        public OnClickListenerImpl5 setValue(com.gartador.trippass.ui.password.SimplePasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards to onClickClose for the slot 1 image.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.SimplePasswordActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClose(arg0); 
        }

        public OnClickListenerImpl6 setValue(com.gartador.trippass.ui.password.SimplePasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards to onClick0 for key 0.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.SimplePasswordActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick0(arg0); 
        }

        public OnClickListenerImpl7 setValue(com.gartador.trippass.ui.password.SimplePasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards to onClickDel for the delete container, slot 13.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.SimplePasswordActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDel(arg0); 
        }

        public OnClickListenerImpl8 setValue(com.gartador.trippass.ui.password.SimplePasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards to onClick4 for key 4.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.SimplePasswordActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick4(arg0); 
        }

        public OnClickListenerImpl9 setValue(com.gartador.trippass.ui.password.SimplePasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards to onClick2 for key 2.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.SimplePasswordActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick2(arg0); 
        }

        public OnClickListenerImpl10 setValue(com.gartador.trippass.ui.password.SimplePasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards to onClick8 for key 8.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.SimplePasswordActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick8(arg0); 
        }

        public OnClickListenerImpl11 setValue(com.gartador.trippass.ui.password.SimplePasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards to onClick6 for key 6.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.SimplePasswordActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick6(arg0); 
        }

        public OnClickListenerImpl12 setValue(com.gartador.trippass.ui.password.SimplePasswordActivity value) {
            this.value = value;
            // As in every listener class here, a null activity makes setValue return null, so that
            // view is left with no click handler.
            return value == null ? null : this;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
