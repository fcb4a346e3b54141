/*
 * Routes clicks from thirteen views of one inflated layout to methods of a
 * ChangeLoginPasswordActivity: tvKey0–tvKey9, linearKeyBack, and two local views. The constructors
 * fill the inherited and local view fields from a 21-slot array built by mapBindings, clear the
 * tags used to find them, and then call invalidateAll, which sets a dirty bit and requests a
 * rebind. When the rebind runs, executeBindings takes and clears the dirty bits. If the activity
 * bit or the full-invalidate bit is set, it reuses or creates one forwarding listener per activity
 * method, points each at the current activity, and attaches it to its view. setActivity sets the
 * activity bit and schedules another pass, so the views always forward to the last activity set,
 * and a null activity removes all thirteen listeners.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.password.ChangeLoginPasswordActivity;

/**
 * Concrete binding: it supplies the abstract setters of ActivityChangeLoginPasswordBinding and the
 * dirty-flag bookkeeping that ViewDataBinding uses to decide when executeBindings must run.
 */
public class ActivityChangeLoginPasswordBindingImpl extends ActivityChangeLoginPasswordBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, for views that are found by id rather than
     * by a binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 14–20 hold views found by id; slots 0–13 are views that carry binding tags, so
        // every index below 21 has exactly one source.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 14–19 become the six ImageView arguments passed first to the superclass
        // constructor, and slot 20 becomes its final TextView argument.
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
     * Slot 1 of the bindings array; onClickFinish is attached to it.
     */
    @NonNull
    public final android.widget.ImageView mboundView1;
    /**
     * Slot 11 of the bindings array; onClickRearrangement is attached to it.
     */
    @NonNull
    public final android.widget.TextView mboundView11;
    // listeners
    public OnClickListenerImpl mActivityOnClickFinishAndroidViewViewOnClickListener;
    /**
     * Listener instances are cached in these fields and reused on each rebind, so a view keeps the
     * same listener object while only its target activity changes.
     */
    public OnClickListenerImpl1 mActivityOnClick1AndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClick5AndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mActivityOnClickRearrangementAndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mActivityOnClick3AndroidViewViewOnClickListener;
    public OnClickListenerImpl5 mActivityOnClick9AndroidViewViewOnClickListener;
    public OnClickListenerImpl6 mActivityOnClick7AndroidViewViewOnClickListener;
    public OnClickListenerImpl7 mActivityOnClick0AndroidViewViewOnClickListener;
    public OnClickListenerImpl8 mActivityOnClickDelAndroidViewViewOnClickListener;
    public OnClickListenerImpl9 mActivityOnClick4AndroidViewViewOnClickListener;
    public OnClickListenerImpl10 mActivityOnClick2AndroidViewViewOnClickListener;
    public OnClickListenerImpl11 mActivityOnClick8AndroidViewViewOnClickListener;
    public OnClickListenerImpl12 mActivityOnClick6AndroidViewViewOnClickListener;
    // dirty flags: 0x1 activity, 0x4 invalidate all
    public long mDirtyFlags = -1L;

    /**
     * The array size 21 must cover the highest slot index used, which is 20 from sViewsWithIds.
     */
    public ActivityChangeLoginPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order matters: each cast must match the view type in that slot, or the cast throws
     * ClassCastException.
     */
    public ActivityChangeLoginPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so onFieldChange is never given a field
        // to track.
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
        // Clearing the tag that was used to locate this view leaves the view's tag free for other
        // code once mapping is done.
        this.linearKeyBack.setTag(null);
        // The root LinearLayout in slot 0 and the views in slots 1 and 11 are held only here,
        // because the superclass has no fields for them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        // The ten key views come from slots 2–10 and 12 through the superclass constructor;
        // clearing their tags follows the same rule as above.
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
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Without this call no first pass would be scheduled, and none of the click listeners
        // would be attached until setActivity is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting 0x4 replaces any pending bits; the pass mask 0x5 still includes it, so the next
        // executeBindings rebuilds every listener.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings to run later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 routes to setActivity and id 3 routes to setViewModel; any other id returns false, so
     * callers can tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast throws ClassCastException if the object is not a
            // ChangeLoginPasswordActivity.
            setActivity((com.gartador.trippass.ui.password.ChangeLoginPasswordActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.password.viewmodel.ChangeLoginPasswordViewModel) variable);
        }
        else {
            // Unknown ids are ignored here, so the value is not stored anywhere.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable ChangeLoginPasswordActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets bit 0x1, which falls inside the 0x5 mask, so the next pass rebuilds all
            // listeners against the new activity.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 1 are told about the change; 1 is the same id that setVariable
        // uses for the activity.
        notifyPropertyChanged(1);
        // Schedules the pass that applies the new activity; several setActivity calls before it
        // runs collapse into one rebind.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.password.viewmodel.ChangeLoginPasswordViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    /**
     * No observable fields are registered (the local field count is 0), so no field change can
     * require a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setActivity that arrives during
        // this pass sets fresh bits and triggers its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mActivity once keeps one activity for the whole pass, even if setActivity runs
        // at the same time.
        com.gartador.trippass.ui.password.ChangeLoginPasswordActivity activity = mActivity;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClickRe = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClickDe = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClickFi = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClick0V = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClick1V = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClick2V = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClick3V = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClick4V = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClick5V = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClick6V = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClick7V = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClick8V = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClick9V = null;

        // 0x5 covers the activity bit 0x1 and the invalidate bit 0x4; with neither bit set, the
        // views keep their current listeners.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null activity all thirteen locals stay null, so the attach block below
                // removes every click listener.
                if (activity != null) {
                    // read (activity::onClickFinish)::(android.view.View)
                    androidViewViewOnClickListenerOnClickFi = (((mActivityOnClickFinishAndroidViewViewOnClickListener == null) ? (mActivityOnClickFinishAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickFinishAndroidViewViewOnClickListener).setValue(activity));
                    // read (activity::onClick1)::(android.view.View)
                    androidViewViewOnClickListenerOnClick1V = (((mActivityOnClick1AndroidViewViewOnClickListener == null) ? (mActivityOnClick1AndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClick1AndroidViewViewOnClickListener).setValue(activity));
                    // read (activity::onClick5)::(android.view.View)
                    androidViewViewOnClickListenerOnClick5V = (((mActivityOnClick5AndroidViewViewOnClickListener == null) ? (mActivityOnClick5AndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClick5AndroidViewViewOnClickListener).setValue(activity));
                    // read (activity::onClickRearrangement)::(android.view.View)
                    androidViewViewOnClickListenerOnClickRe = (((mActivityOnClickRearrangementAndroidViewViewOnClickListener == null) ? (mActivityOnClickRearrangementAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityOnClickRearrangementAndroidViewViewOnClickListener).setValue(activity));
                    // read (activity::onClick3)::(android.view.View)
                    androidViewViewOnClickListenerOnClick3V = (((mActivityOnClick3AndroidViewViewOnClickListener == null) ? (mActivityOnClick3AndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mActivityOnClick3AndroidViewViewOnClickListener).setValue(activity));
                    // read (activity::onClick9)::(android.view.View)
                    androidViewViewOnClickListenerOnClick9V = (((mActivityOnClick9AndroidViewViewOnClickListener == null) ? (mActivityOnClick9AndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mActivityOnClick9AndroidViewViewOnClickListener).setValue(activity));
                    // read (activity::onClick7)::(android.view.View)
                    androidViewViewOnClickListenerOnClick7V = (((mActivityOnClick7AndroidViewViewOnClickListener == null) ? (mActivityOnClick7AndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mActivityOnClick7AndroidViewViewOnClickListener).setValue(activity));
                    // read (activity::onClick0)::(android.view.View)
                    androidViewViewOnClickListenerOnClick0V = (((mActivityOnClick0AndroidViewViewOnClickListener == null) ? (mActivityOnClick0AndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mActivityOnClick0AndroidViewViewOnClickListener).setValue(activity));
                    // read (activity::onClickDel)::(android.view.View)
                    androidViewViewOnClickListenerOnClickDe = (((mActivityOnClickDelAndroidViewViewOnClickListener == null) ? (mActivityOnClickDelAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mActivityOnClickDelAndroidViewViewOnClickListener).setValue(activity));
                    // read (activity::onClick4)::(android.view.View)
                    androidViewViewOnClickListenerOnClick4V = (((mActivityOnClick4AndroidViewViewOnClickListener == null) ? (mActivityOnClick4AndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mActivityOnClick4AndroidViewViewOnClickListener).setValue(activity));
                    // read (activity::onClick2)::(android.view.View)
                    androidViewViewOnClickListenerOnClick2V = (((mActivityOnClick2AndroidViewViewOnClickListener == null) ? (mActivityOnClick2AndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mActivityOnClick2AndroidViewViewOnClickListener).setValue(activity));
                    // read (activity::onClick8)::(android.view.View)
                    androidViewViewOnClickListenerOnClick8V = (((mActivityOnClick8AndroidViewViewOnClickListener == null) ? (mActivityOnClick8AndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mActivityOnClick8AndroidViewViewOnClickListener).setValue(activity));
                    // read (activity::onClick6)::(android.view.View)
                    androidViewViewOnClickListenerOnClick6V = (((mActivityOnClick6AndroidViewViewOnClickListener == null) ? (mActivityOnClick6AndroidViewViewOnClickListener = new OnClickListenerImpl12()) : mActivityOnClick6AndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // Uses the same mask as the block above, so listeners are attached only on a pass in which
        // they were recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
            // linearKeyBack forwards to onClickDel, mboundView1 to onClickFinish and mboundView11
            // to onClickRearrangement.
            this.linearKeyBack.setOnClickListener(androidViewViewOnClickListenerOnClickDe);
            this.mboundView1.setOnClickListener(androidViewViewOnClickListenerOnClickFi);
            this.mboundView11.setOnClickListener(androidViewViewOnClickListenerOnClickRe);
            // Each tvKeyN forwards to onClickN; the listener class numbers do not match the digits
            // (for example, OnClickListenerImpl10 serves tvKey2).
            this.tvKey0.setOnClickListener(androidViewViewOnClickListenerOnClick0V);
            this.tvKey1.setOnClickListener(androidViewViewOnClickListenerOnClick1V);
            this.tvKey2.setOnClickListener(androidViewViewOnClickListenerOnClick2V);
            this.tvKey3.setOnClickListener(androidViewViewOnClickListenerOnClick3V);
            this.tvKey4.setOnClickListener(androidViewViewOnClickListenerOnClick4V);
            this.tvKey5.setOnClickListener(androidViewViewOnClickListenerOnClick5V);
            this.tvKey6.setOnClickListener(androidViewViewOnClickListenerOnClick6V);
            this.tvKey7.setOnClickListener(androidViewViewOnClickListenerOnClick7V);
            this.tvKey8.setOnClickListener(androidViewViewOnClickListenerOnClick8V);
            this.tvKey9.setOnClickListener(androidViewViewOnClickListenerOnClick9V);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that onClick forwards to; it is replaced on each pass in which the activity
         * bit or the invalidate bit is set.
         */
        public com.gartador.trippass.ui.password.ChangeLoginPasswordActivity value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.password.ChangeLoginPasswordActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller pass the result straight to
            // setOnClickListener, which removes the listener instead of attaching one that has no
            // target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the activity's onClickFinish.
            this.value.onClickFinish(arg0); 
        }
    }
    /**
     * Forwards clicks to onClick1; it is attached to tvKey1.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.ChangeLoginPasswordActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.password.ChangeLoginPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick1(arg0); 
        }
    }
    /**
     * Forwards clicks to onClick2 and is attached to tvKey2, even though its class number is 10.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.ChangeLoginPasswordActivity value;
        public OnClickListenerImpl10 setValue(com.gartador.trippass.ui.password.ChangeLoginPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick2(arg0); 
        }
    }
    /**
     * Forwards clicks to onClick8; it is attached to tvKey8.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.ChangeLoginPasswordActivity value;
        public OnClickListenerImpl11 setValue(com.gartador.trippass.ui.password.ChangeLoginPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick8(arg0); 
        }
    }
    /**
     * Forwards clicks to onClick6; it is attached to tvKey6.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.ChangeLoginPasswordActivity value;
        public OnClickListenerImpl12 setValue(com.gartador.trippass.ui.password.ChangeLoginPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick6(arg0); 
        }
    }
    /**
     * Forwards clicks to onClick5; it is attached to tvKey5.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.ChangeLoginPasswordActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.password.ChangeLoginPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick5(arg0); 
        }
    }
    /**
     * Forwards clicks to onClickRearrangement; it is attached to mboundView11.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.ChangeLoginPasswordActivity value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.password.ChangeLoginPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRearrangement(arg0); 
        }
    }
    /**
     * Forwards clicks to onClick3; it is attached to tvKey3.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.ChangeLoginPasswordActivity value;
        public OnClickListenerImpl4 setValue(com.gartador.trippass.ui.password.ChangeLoginPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick3(arg0); 
        }
    }
    /**
     * Forwards clicks to onClick9; it is attached to tvKey9.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.ChangeLoginPasswordActivity value;
        public OnClickListenerImpl5 setValue(com.gartador.trippass.ui.password.ChangeLoginPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick9(arg0); 
        }
    }
    /**
     * Forwards clicks to onClick7; it is attached to tvKey7.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.ChangeLoginPasswordActivity value;
        public OnClickListenerImpl6 setValue(com.gartador.trippass.ui.password.ChangeLoginPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick7(arg0); 
        }
    }
    /**
     * Forwards clicks to onClick0; it is attached to tvKey0.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.ChangeLoginPasswordActivity value;
        public OnClickListenerImpl7 setValue(com.gartador.trippass.ui.password.ChangeLoginPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick0(arg0); 
        }
    }
    /**
     * Forwards clicks to onClickDel; it is attached to linearKeyBack.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.ChangeLoginPasswordActivity value;
        public OnClickListenerImpl8 setValue(com.gartador.trippass.ui.password.ChangeLoginPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDel(arg0); 
        }
    }
    /**
     * Forwards clicks to onClick4; it is attached to tvKey4.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.ChangeLoginPasswordActivity value;
        public OnClickListenerImpl9 setValue(com.gartador.trippass.ui.password.ChangeLoginPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick4(arg0); 
        }
    }
}
