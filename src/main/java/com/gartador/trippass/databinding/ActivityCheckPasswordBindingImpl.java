/*
 * Connects the check-password screen's layout to a CheckPasswordActivity. It finds the keypad
 * digits, the delete key, the face area, the close image and the rearrangement text in the
 * inflated view tree, then wires each one's click to a matching activity method. The shared state
 * is one long of dirty bits: setActivity and invalidateAll set bits and request a rebind, and
 * executeBindings later reads and clears them under the instance lock before rebuilding or
 * clearing every listener. Each listener is a small holder that keeps the current activity and
 * forwards onClick to one method. The holders are kept in fields so later passes reuse them rather
 * than allocate new ones.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

/**
 * Concrete binding for the check-password layout; the view fields it assigns and the mActivity and
 * mViewModel variables it reads are declared in the superclass, since this class uses them without
 * declaring them.
 */
public class ActivityCheckPasswordBindingImpl extends ActivityCheckPasswordBinding {

    /**
     * Null because there are no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array; slots 15 to 22 are filled this way,
     * while slots 0 to 14 are the fifteen views whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and shared by every instance.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 15 is later passed to the superclass as its last constructor argument.
        sViewsWithIds.put(R.id.tv_password, 15);
        // Slots 16 to 21 hold the six iv_password images and are the first six views handed to the
        // superclass, in the same order.
        sViewsWithIds.put(R.id.iv_password1, 16);
        sViewsWithIds.put(R.id.iv_password2, 17);
        sViewsWithIds.put(R.id.iv_password3, 18);
        sViewsWithIds.put(R.id.iv_password4, 19);
        sViewsWithIds.put(R.id.iv_password5, 20);
        sViewsWithIds.put(R.id.iv_password6, 21);
        // Slot 22 is the highest index, which is why mapBindings is asked for 23 slots.
        sViewsWithIds.put(R.id.tv_invalid_password, 22);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * The image in slot 1; executeBindings gives it the onClickFinish listener.
     */
    @NonNull
    public final android.widget.ImageView mboundView1;
    /**
     * The text in slot 12; executeBindings gives it the onClickRearrangement listener.
     */
    @NonNull
    public final android.widget.TextView mboundView12;
    // listeners
    public OnClickListenerImpl mActivityOnClick0AndroidViewViewOnClickListener;
    /**
     * One cached holder per click method, created lazily in executeBindings and reused on every
     * later pass; the holder for onClick0 is declared just above.
     */
    public OnClickListenerImpl1 mActivityOnClick1AndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClick2AndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mActivityOnClick3AndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mActivityOnClick4AndroidViewViewOnClickListener;
    public OnClickListenerImpl5 mActivityOnClick5AndroidViewViewOnClickListener;
    public OnClickListenerImpl6 mActivityOnClick6AndroidViewViewOnClickListener;
    public OnClickListenerImpl7 mActivityOnClick7AndroidViewViewOnClickListener;
    public OnClickListenerImpl8 mActivityOnClick8AndroidViewViewOnClickListener;
    public OnClickListenerImpl9 mActivityOnClick9AndroidViewViewOnClickListener;
    /**
     * Holders for the non-digit actions (delete, face, finish and rearrangement), attached to
     * linearKeyBack, linearlayoutFace, mboundView1 and mboundView12 respectively.
     */
    public OnClickListenerImpl10 mActivityOnClickDelAndroidViewViewOnClickListener;
    public OnClickListenerImpl11 mActivityOnClickFaceAndroidViewViewOnClickListener;
    public OnClickListenerImpl12 mActivityOnClickFinishAndroidViewViewOnClickListener;
    public OnClickListenerImpl13 mActivityOnClickRearrangementAndroidViewViewOnClickListener;

    /**
     * Used for a freshly inflated root: mapBindings walks the tree and fills a 23-slot array,
     * which the three-argument constructor then unpacks.
     */
    public ActivityCheckPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Takes an already-filled array; each cast assumes the slot order set by the static id map and
     * the layout, so any change to the layout must move these indices together.
     */
    public ActivityCheckPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        // Tags are cleared on the fifteen views that have no entry in sViewsWithIds (slots 0 to
        // 14) once their positions have been read into fields.
        this.linearKeyBack.setTag(null);
        this.linearlayoutFace.setTag(null);
        // The root layout from slot 0; it gets no listener and is only kept as a field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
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
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Must come last: it replaces the all-ones starting value of the dirty flags with 0x4 and
        // schedules the first executeBindings, by which time every view field above is assigned.
        invalidateAll();
    }

    /**
     * Forces a full rebind, because bit 0x4 lies inside the 0x5 mask tested in executeBindings, so
     * listeners are rebuilt even when no activity change was recorded.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so earlier bits are dropped; 0x4 alone already
                // selects the only block executeBindings has, since 0x4 & 0x5 = 0x4, which is
                // non-zero.
                mDirtyFlags = 0x4L;
        }
        // Called outside the lock and after the bit is set, so the scheduled pass reads the new
        // bit.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a setter or invalidateAll and the next
     * executeBindings, which zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point for callers that only hold a variable id: 1 routes to setActivity and 3 to
     * setViewModel, and any other id returns false so the caller knows it was not handled. A value
     * of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.password.CheckPasswordActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.password.viewmodel.CheckPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity first, then marks bit 0x1 and requests a rebind, so the next
     * executeBindings attaches listeners that forward to this activity; passing null removes them
     * on that pass.
     */
    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.password.CheckPasswordActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 is the activity flag; OR keeps any bits already pending, for example 0x4 |
            // 0x1 = 0x5.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change observers that property id 1 changed, the same id setVariable maps
        // to the activity.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Only stores the reference; no binding in executeBindings reads the view model, so this sets
     * no dirty bit and requests no rebind.
     */
    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.password.viewmodel.CheckPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * With zero observable fields given to the superclass, there is no field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs after requestRebind or invalidateAll. It reads the dirty bits once and, if the activity
     * bit 0x1 or the full-rebind bit 0x4 is set, points every clickable view at a listener for the
     * current activity.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use, so a setter that runs
        // during this pass sets its bit for the next pass instead of having it wiped after being
        // read.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every listener in this pass targets the same activity, even if
        // setActivity runs meanwhile.
        com.gartador.trippass.ui.password.CheckPasswordActivity activity = mActivity;
        // Locals start null and stay null when the activity is null, and that null later clears
        // every click listener.
        OnClickListenerImpl activityOnClick0AndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnClick1AndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnClick2AndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityOnClick3AndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 activityOnClick4AndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 activityOnClick5AndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 activityOnClick6AndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 activityOnClick7AndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 activityOnClick8AndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 activityOnClick9AndroidViewViewOnClickListener = null;
        OnClickListenerImpl10 activityOnClickDelAndroidViewViewOnClickListener = null;
        OnClickListenerImpl11 activityOnClickFaceAndroidViewViewOnClickListener = null;
        OnClickListenerImpl12 activityOnClickFinishAndroidViewViewOnClickListener = null;
        OnClickListenerImpl13 activityOnClickRearrangementAndroidViewViewOnClickListener = null;

        // 0x5 combines the activity bit 0x1 and the full-rebind bit 0x4. After setActivity alone
        // the flags are 0x1, and 0x1 & 0x5 = 0x1, so this runs; with only 0x2 set, 0x2 & 0x5 = 0
        // and nothing is touched.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null activity no holders are created or updated, so existing holders keep
                // their old reference but are not attached below.
                if (activity != null) {
                    // read activity::onClick0
                    if (mActivityOnClick0AndroidViewViewOnClickListener == null) {
                        // Created once and kept in the field; later passes only swap the activity
                        // inside it.
                        mActivityOnClick0AndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the holder itself because the activity here is non-null;
                    // the same pattern repeats for every click method below.
                    activityOnClick0AndroidViewViewOnClickListener = mActivityOnClick0AndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClick1
                    if (mActivityOnClick1AndroidViewViewOnClickListener == null) {
                        mActivityOnClick1AndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    activityOnClick1AndroidViewViewOnClickListener = mActivityOnClick1AndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClick2
                    if (mActivityOnClick2AndroidViewViewOnClickListener == null) {
                        mActivityOnClick2AndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    activityOnClick2AndroidViewViewOnClickListener = mActivityOnClick2AndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClick3
                    if (mActivityOnClick3AndroidViewViewOnClickListener == null) {
                        mActivityOnClick3AndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    activityOnClick3AndroidViewViewOnClickListener = mActivityOnClick3AndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClick4
                    if (mActivityOnClick4AndroidViewViewOnClickListener == null) {
                        mActivityOnClick4AndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    activityOnClick4AndroidViewViewOnClickListener = mActivityOnClick4AndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClick5
                    if (mActivityOnClick5AndroidViewViewOnClickListener == null) {
                        mActivityOnClick5AndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    activityOnClick5AndroidViewViewOnClickListener = mActivityOnClick5AndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClick6
                    if (mActivityOnClick6AndroidViewViewOnClickListener == null) {
                        mActivityOnClick6AndroidViewViewOnClickListener = new OnClickListenerImpl6();
                    }
                    activityOnClick6AndroidViewViewOnClickListener = mActivityOnClick6AndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClick7
                    if (mActivityOnClick7AndroidViewViewOnClickListener == null) {
                        mActivityOnClick7AndroidViewViewOnClickListener = new OnClickListenerImpl7();
                    }
                    activityOnClick7AndroidViewViewOnClickListener = mActivityOnClick7AndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClick8
                    if (mActivityOnClick8AndroidViewViewOnClickListener == null) {
                        mActivityOnClick8AndroidViewViewOnClickListener = new OnClickListenerImpl8();
                    }
                    activityOnClick8AndroidViewViewOnClickListener = mActivityOnClick8AndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClick9
                    if (mActivityOnClick9AndroidViewViewOnClickListener == null) {
                        mActivityOnClick9AndroidViewViewOnClickListener = new OnClickListenerImpl9();
                    }
                    activityOnClick9AndroidViewViewOnClickListener = mActivityOnClick9AndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickDel
                    if (mActivityOnClickDelAndroidViewViewOnClickListener == null) {
                        mActivityOnClickDelAndroidViewViewOnClickListener = new OnClickListenerImpl10();
                    }
                    // The delete holder is an OnClickListenerImpl10; holder class numbers follow
                    // declaration order, not the key they serve.
                    activityOnClickDelAndroidViewViewOnClickListener = mActivityOnClickDelAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickFace
                    if (mActivityOnClickFaceAndroidViewViewOnClickListener == null) {
                        mActivityOnClickFaceAndroidViewViewOnClickListener = new OnClickListenerImpl11();
                    }
                    // Face holder, attached below to linearlayoutFace.
                    activityOnClickFaceAndroidViewViewOnClickListener = mActivityOnClickFaceAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickFinish
                    if (mActivityOnClickFinishAndroidViewViewOnClickListener == null) {
                        mActivityOnClickFinishAndroidViewViewOnClickListener = new OnClickListenerImpl12();
                    }
                    // Finish holder, attached below to the image in slot 1.
                    activityOnClickFinishAndroidViewViewOnClickListener = mActivityOnClickFinishAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClickRearrangement
                    if (mActivityOnClickRearrangementAndroidViewViewOnClickListener == null) {
                        mActivityOnClickRearrangementAndroidViewViewOnClickListener = new OnClickListenerImpl13();
                    }
                    // Rearrangement holder, attached below to the text in slot 12.
                    activityOnClickRearrangementAndroidViewViewOnClickListener = mActivityOnClickRearrangementAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.linearKeyBack.setOnClickListener(activityOnClickDelAndroidViewViewOnClickListener);
            // Uses the same mask as above, so listeners are set exactly when they were prepared; a
            // null local here detaches that view's listener.
            this.linearlayoutFace.setOnClickListener(activityOnClickFaceAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(activityOnClickFinishAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(activityOnClickRearrangementAndroidViewViewOnClickListener);
            // Digit keys tvKey0 to tvKey9 each forward to the activity method with the same digit;
            // for example, tvKey7 calls onClick7.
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
         * Current target, replaced on each pass through setValue and read on every click.
         */
        public com.gartador.trippass.ui.password.CheckPasswordActivity value;
        /**
         * Returns null for a null activity, so the caller passes null to setOnClickListener
         * instead of a holder with no target.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.password.CheckPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A holder is attached only when setValue returned it, which happens only for a
            // non-null activity, so value is set whenever a click reaches this method.
            this.value.onClick0(arg0); 
        }
    }
    /**
     * Same shape as the holder above but forwarding to onClick1; every OnClickListenerImplN
     * differs only in the activity method it calls.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.CheckPasswordActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.password.CheckPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick1(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.CheckPasswordActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.password.CheckPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick2(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.CheckPasswordActivity value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.password.CheckPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick3(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.CheckPasswordActivity value;
        public OnClickListenerImpl4 setValue(com.gartador.trippass.ui.password.CheckPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick4(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.CheckPasswordActivity value;
        public OnClickListenerImpl5 setValue(com.gartador.trippass.ui.password.CheckPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick5(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.CheckPasswordActivity value;
        public OnClickListenerImpl6 setValue(com.gartador.trippass.ui.password.CheckPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick6(arg0); 
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.CheckPasswordActivity value;
        public OnClickListenerImpl7 setValue(com.gartador.trippass.ui.password.CheckPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick7(arg0); 
        }
    }
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.CheckPasswordActivity value;
        public OnClickListenerImpl8 setValue(com.gartador.trippass.ui.password.CheckPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick8(arg0); 
        }
    }
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.CheckPasswordActivity value;
        public OnClickListenerImpl9 setValue(com.gartador.trippass.ui.password.CheckPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick9(arg0); 
        }
    }
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.CheckPasswordActivity value;
        public OnClickListenerImpl10 setValue(com.gartador.trippass.ui.password.CheckPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on the delete key, linearKeyBack.
            this.value.onClickDel(arg0); 
        }
    }
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.CheckPasswordActivity value;
        public OnClickListenerImpl11 setValue(com.gartador.trippass.ui.password.CheckPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on linearlayoutFace.
            this.value.onClickFace(arg0); 
        }
    }
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.CheckPasswordActivity value;
        public OnClickListenerImpl12 setValue(com.gartador.trippass.ui.password.CheckPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on the image in slot 1.
            this.value.onClickFinish(arg0); 
        }
    }
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.CheckPasswordActivity value;
        public OnClickListenerImpl13 setValue(com.gartador.trippass.ui.password.CheckPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on the text in slot 12.
            this.value.onClickRearrangement(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
