/*
 * Connects the password-entry screen's layout to its activity by giving each of thirteen clickable
 * views a small listener object that forwards the click to one activity method. Views are located
 * once in the constructor through mapBindings, split between this class's own fields and those
 * passed to the superclass. Setting the activity marks bit 0x1 dirty and requests a rebind, and
 * invalidateAll sets the flags to 0x4. executeBindings consumes whatever bits are set and, when
 * either of those two is present, reattaches every listener. The view model is stored but never
 * read here, and no observable field is tracked.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

/**
 * Holds the three views the superclass does not expose, the cached listener objects, and the
 * dirty-flag word shared by the setters, invalidateAll, hasPendingBindings and executeBindings.
 */
public class ActivityRegistPasswordBindingImpl extends ActivityRegistPasswordBinding  {

    /**
     * Null because mapBindings is given no included layouts to bind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps nine view ids to slots 14 through 22 of the 23-slot bindings array; mapBindings fills
     * slots 0 through 13 from the views' layout tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.tv_body, 15);
        // The six iv_password views land in slots 16 to 21, which the constructor passes to the
        // superclass in that order.
        sViewsWithIds.put(R.id.iv_password1, 16);
        sViewsWithIds.put(R.id.iv_password2, 17);
        sViewsWithIds.put(R.id.iv_password3, 18);
        sViewsWithIds.put(R.id.iv_password4, 19);
        sViewsWithIds.put(R.id.iv_password5, 20);
        sViewsWithIds.put(R.id.iv_password6, 21);
        sViewsWithIds.put(R.id.tv_password, 22);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1, an ImageView whose clicks are routed to onClickClose.
     */
    @NonNull
    public final android.widget.ImageView mboundView1;
    /**
     * Slot 11, a TextView whose clicks are routed to onClickRearrangement.
     */
    @NonNull
    public final android.widget.TextView mboundView11;
    // listeners
    public OnClickListenerImpl mActivityOnClick1AndroidViewViewOnClickListener;
    /**
     * Each cached listener is created the first time executeBindings needs it and then reused,
     * with only its activity reference replaced. The ImplN suffix does not match the key it
     * serves; for example, OnClickListenerImpl1 forwards to onClick5.
     */
    public OnClickListenerImpl1 mActivityOnClick5AndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickRearrangementAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mActivityOnClick3AndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mActivityOnClick9AndroidViewViewOnClickListener;
    public OnClickListenerImpl5 mActivityOnClick7AndroidViewViewOnClickListener;
    public OnClickListenerImpl6 mActivityOnClickCloseAndroidViewViewOnClickListener;
    public OnClickListenerImpl7 mActivityOnClick0AndroidViewViewOnClickListener;
    public OnClickListenerImpl8 mActivityOnClickDelAndroidViewViewOnClickListener;
    public OnClickListenerImpl9 mActivityOnClick4AndroidViewViewOnClickListener;
    public OnClickListenerImpl10 mActivityOnClick2AndroidViewViewOnClickListener;
    public OnClickListenerImpl11 mActivityOnClick8AndroidViewViewOnClickListener;
    public OnClickListenerImpl12 mActivityOnClick6AndroidViewViewOnClickListener;

    /**
     * Asks mapBindings to fill a 23-slot array from the root view (the highest slot used is 22),
     * then delegates to the array-taking constructor.
     */
    public ActivityRegistPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The third super argument, 0, is the number of observed local fields, which matches
     * onFieldChange never reporting a change. Each slot is cast to the expected widget type, so a
     * layout whose slot holds another type fails here with ClassCastException.
     */
    public ActivityRegistPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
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
            , (android.widget.TextView) bindings[22]
            , (com.gartador.trippass.custom.CustomTextViewNotoMedium) bindings[14]
            );
        // Slots 0 to 13 are the fourteen tag-located views (the back key, views 0, 1 and 11, and
        // the ten digit keys), and each has its tag cleared here once it has been captured.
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
        // Records this binding on the root view so that a later lookup of the binding for that
        // view can find it.
        setRootTag(root);
        // Ending with invalidateAll makes the first executeBindings wire all listeners even if
        // setActivity was never called. At this point the field initializer's all-ones value is
        // replaced by 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. This is harmless because
                // 0x4 alone passes the 0x5 mask (0x4 & 0x5 = 0x4) and triggers the same full
                // listener pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag word under the same lock the writers use; any nonzero value means
        // executeBindings still has work to do.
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
        // Variable id 1 selects the activity and id 3 the view model. Any other id returns false
        // and stores nothing, and a value of the wrong type for a handled id throws
        // ClassCastException.
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.password.RegistPasswordActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.password.viewmodel.RegistPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.password.RegistPasswordActivity Activity) {
        // Only the flag update is synchronized; the field itself is written outside the lock.
        // notifyPropertyChanged(1) announces the activity property change, and requestRebind
        // schedules executeBindings.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.password.viewmodel.RegistPasswordViewModel ViewModel) {
        // Stores the view model without setting a dirty bit or requesting a rebind. Since
        // executeBindings never reads it, replacing it changes nothing on screen.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one synchronized step, so a setter that runs during the
        // rest of this method sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mActivity once into a local so that every listener in this pass is bound to the
        // same instance.
        com.gartador.trippass.ui.password.RegistPasswordActivity activity = mActivity;
        // All the locals start null. If activity is null, they stay null, and the second block
        // below sets null listeners on every view, removing their click handling.
        OnClickListenerImpl activityOnClick1AndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnClick5AndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnClickRearrangementAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityOnClick3AndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 activityOnClick9AndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 activityOnClick7AndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 activityOnClickCloseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 activityOnClick0AndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 activityOnClickDelAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 activityOnClick4AndroidViewViewOnClickListener = null;
        OnClickListenerImpl10 activityOnClick2AndroidViewViewOnClickListener = null;
        OnClickListenerImpl11 activityOnClick8AndroidViewViewOnClickListener = null;
        OnClickListenerImpl12 activityOnClick6AndroidViewViewOnClickListener = null;

        // Mask 0x5 covers bit 0x1 (activity set) and bit 0x4 (invalidateAll). For example, flags
        // of 0x1 give 0x1 & 0x5 = 0x1, so the listeners are rebuilt for the new activity.
        if ((dirtyFlags & 0x5L) != 0) {



                // Each statement creates its listener field on first use or reuses it, then
                // rebinds it through setValue. setValue returns the listener itself here because
                // activity is non-null.
                if (activity != null) {
                    // read activity::onClick1
                    activityOnClick1AndroidViewViewOnClickListener = (((mActivityOnClick1AndroidViewViewOnClickListener == null) ? (mActivityOnClick1AndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClick1AndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClick5
                    activityOnClick5AndroidViewViewOnClickListener = (((mActivityOnClick5AndroidViewViewOnClickListener == null) ? (mActivityOnClick5AndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClick5AndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickRearrangement
                    activityOnClickRearrangementAndroidViewViewOnClickListener = (((mActivityOnClickRearrangementAndroidViewViewOnClickListener == null) ? (mActivityOnClickRearrangementAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClickRearrangementAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClick3
                    activityOnClick3AndroidViewViewOnClickListener = (((mActivityOnClick3AndroidViewViewOnClickListener == null) ? (mActivityOnClick3AndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityOnClick3AndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClick9
                    activityOnClick9AndroidViewViewOnClickListener = (((mActivityOnClick9AndroidViewViewOnClickListener == null) ? (mActivityOnClick9AndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mActivityOnClick9AndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClick7
                    activityOnClick7AndroidViewViewOnClickListener = (((mActivityOnClick7AndroidViewViewOnClickListener == null) ? (mActivityOnClick7AndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mActivityOnClick7AndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickClose
                    activityOnClickCloseAndroidViewViewOnClickListener = (((mActivityOnClickCloseAndroidViewViewOnClickListener == null) ? (mActivityOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mActivityOnClickCloseAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClick0
                    activityOnClick0AndroidViewViewOnClickListener = (((mActivityOnClick0AndroidViewViewOnClickListener == null) ? (mActivityOnClick0AndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mActivityOnClick0AndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickDel
                    activityOnClickDelAndroidViewViewOnClickListener = (((mActivityOnClickDelAndroidViewViewOnClickListener == null) ? (mActivityOnClickDelAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mActivityOnClickDelAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClick4
                    activityOnClick4AndroidViewViewOnClickListener = (((mActivityOnClick4AndroidViewViewOnClickListener == null) ? (mActivityOnClick4AndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mActivityOnClick4AndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClick2
                    activityOnClick2AndroidViewViewOnClickListener = (((mActivityOnClick2AndroidViewViewOnClickListener == null) ? (mActivityOnClick2AndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mActivityOnClick2AndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClick8
                    activityOnClick8AndroidViewViewOnClickListener = (((mActivityOnClick8AndroidViewViewOnClickListener == null) ? (mActivityOnClick8AndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mActivityOnClick8AndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClick6
                    activityOnClick6AndroidViewViewOnClickListener = (((mActivityOnClick6AndroidViewViewOnClickListener == null) ? (mActivityOnClick6AndroidViewViewOnClickListener = new OnClickListenerImpl12()) : mActivityOnClick6AndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // Uses the same mask as above, so whenever listeners were recomputed they are applied,
        // including the case where all of them are null.
        if ((dirtyFlags & 0x5L) != 0) {

            // The back key goes to onClickDel, view 1 to onClickClose, view 11 to
            // onClickRearrangement, and each digit key tvKeyN to onClickN.
            this.linearKeyBack.setOnClickListener(activityOnClickDelAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(activityOnClickCloseAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(activityOnClickRearrangementAndroidViewViewOnClickListener);
            this.tvKey0.setOnClickListener(activityOnClick0AndroidViewViewOnClickListener);
            this.tvKey1.setOnClickListener(activityOnClick1AndroidViewViewOnClickListener);
            this.tvKey2.setOnClickListener(activityOnClick2AndroidViewViewOnClickListener);
            this.tvKey3.setOnClickListener(activityOnClick3AndroidViewViewOnClickListener);
            this.tvKey4.setOnClickListener(activityOnClick4AndroidViewViewOnClickListener);
            this.tvKey5.setOnClickListener(activityOnClick5AndroidViewViewOnClickListener);
            this.tvKey6.setOnClickListener(activityOnClick6AndroidViewViewOnClickListener);
            this.tvKey7.setOnClickListener(activityOnClick7AndroidViewViewOnClickListener);
            this.tvKey8.setOnClickListener(activityOnClick8AndroidViewViewOnClickListener);
            this.tvKey9.setOnClickListener(activityOnClick9AndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Every listener class holds one activity reference and forwards onClick to a single
         * activity method; the classes differ only in which method they call.
         */
        public com.gartador.trippass.ui.password.RegistPasswordActivity value;
        /**
         * Returns null for a null activity, so a caller that assigns the result to a view clears
         * that view's listener instead of installing one with no target.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.password.RegistPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Precondition: setValue was last called with a non-null activity; otherwise this call
            // throws NullPointerException.
            this.value.onClick1(arg0); 
        }
    }
    /**
     * The suffix 1 does not mean key 1: this class forwards to onClick5 and is attached to tvKey5.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.RegistPasswordActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.password.RegistPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick5(arg0); 
        }
    }
    /**
     * Forwards to onClick2 and is attached to tvKey2.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.RegistPasswordActivity value;
        public OnClickListenerImpl10 setValue(com.gartador.trippass.ui.password.RegistPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick2(arg0); 
        }
    }
    /**
     * Forwards to onClick8 and is attached to tvKey8.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.RegistPasswordActivity value;
        public OnClickListenerImpl11 setValue(com.gartador.trippass.ui.password.RegistPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick8(arg0); 
        }
    }
    /**
     * Forwards to onClick6 and is attached to tvKey6.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.RegistPasswordActivity value;
        public OnClickListenerImpl12 setValue(com.gartador.trippass.ui.password.RegistPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick6(arg0); 
        }
    }
    /**
     * Forwards to onClickRearrangement and is attached to view 11.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.RegistPasswordActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.password.RegistPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRearrangement(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.RegistPasswordActivity value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.password.RegistPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick3(arg0); 
        }
    }
    /**
     * Forwards to onClick9 and is attached to tvKey9.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.RegistPasswordActivity value;
        public OnClickListenerImpl4 setValue(com.gartador.trippass.ui.password.RegistPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick9(arg0); 
        }
    }
    /**
     * Forwards to onClick7 and is attached to tvKey7.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.RegistPasswordActivity value;
        public OnClickListenerImpl5 setValue(com.gartador.trippass.ui.password.RegistPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick7(arg0); 
        }
    }
    /**
     * Forwards to onClickClose and is attached to view 1.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.RegistPasswordActivity value;
        public OnClickListenerImpl6 setValue(com.gartador.trippass.ui.password.RegistPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClose(arg0); 
        }
    }
    /**
     * Forwards to onClick0 and is attached to tvKey0.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.RegistPasswordActivity value;
        public OnClickListenerImpl7 setValue(com.gartador.trippass.ui.password.RegistPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick0(arg0); 
        }
    }
    /**
     * Forwards to onClickDel and is attached to the back-key layout.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.RegistPasswordActivity value;
        public OnClickListenerImpl8 setValue(com.gartador.trippass.ui.password.RegistPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDel(arg0); 
        }
    }
    /**
     * Forwards to onClick4 and is attached to tvKey4.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.RegistPasswordActivity value;
        public OnClickListenerImpl9 setValue(com.gartador.trippass.ui.password.RegistPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick4(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
