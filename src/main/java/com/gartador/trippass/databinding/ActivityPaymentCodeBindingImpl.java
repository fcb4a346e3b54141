/*
 * Connects the payment code screen's keypad views to a PaymentCodeActivity. The static table
 * places ten views in slots 13 to 22, the constructor takes every view from the 23-slot array
 * built by mapBindings, and executeBindings attaches the click listeners. Setting the activity
 * marks dirty bit 0x1 and requests a rebind, and invalidateAll marks 0x4. executeBindings takes
 * and clears the flags under the object's lock and rebinds the listeners when either bit is set.
 * Twelve small listener classes each hold the activity and forward a click to one handler
 * (onClick0 to onClick9, onClickDel, onClickClose); each instance is created once and then reused.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;

public class ActivityPaymentCodeBindingImpl extends ActivityPaymentCodeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 13 to 22 of the bindings array, for views found by id rather than
        // by tag; these views get no click wiring and are only handed to the superclass
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_code1, 13);
        sViewsWithIds.put(R.id.iv_code2, 14);
        sViewsWithIds.put(R.id.iv_code3, 15);
        sViewsWithIds.put(R.id.iv_code4, 16);
        sViewsWithIds.put(R.id.iv_code5, 17);
        sViewsWithIds.put(R.id.iv_code6, 18);
        sViewsWithIds.put(R.id.iv_code7, 19);
        sViewsWithIds.put(R.id.iv_code8, 20);
        sViewsWithIds.put(R.id.tv_password, 21);
        sViewsWithIds.put(R.id.tv_error, 22);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * The image at slot 1, which receives the close listener.
     */
    @NonNull
    public final android.widget.ImageView mboundView1;
    // variables
    public OnClickListenerImpl6 mActivityOnClick0AndroidViewViewOnClickListener;
    /**
     * Each listener field starts null and is created on the first pass that has a non-null
     * activity; later passes reuse the same instance and only swap its target through setValue.
     */
    public OnClickListenerImpl mActivityOnClick1AndroidViewViewOnClickListener;
    public OnClickListenerImpl9 mActivityOnClick2AndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClick3AndroidViewViewOnClickListener;
    public OnClickListenerImpl8 mActivityOnClick4AndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnClick5AndroidViewViewOnClickListener;
    public OnClickListenerImpl11 mActivityOnClick6AndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mActivityOnClick7AndroidViewViewOnClickListener;
    public OnClickListenerImpl10 mActivityOnClick8AndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mActivityOnClick9AndroidViewViewOnClickListener;
    public OnClickListenerImpl5 mActivityOnClickCloseAndroidViewViewOnClickListener;
    public OnClickListenerImpl7 mActivityOnClickDelAndroidViewViewOnClickListener;

    /**
     * Builds the 23-entry view array (slots 0 to 22) with mapBindings, using sViewsWithIds for
     * slots 13 to 22, and passes it to the three-argument constructor.
     */
    public ActivityPaymentCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivityPaymentCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this binding observes no fields, then the
        // views in the order the superclass expects; each slot number must match sViewsWithIds and
        // the layout, or a cast fails or the wrong view lands in a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            );
        // Clearing the tags removes the markers mapBindings used to locate the bound views.
        this.linearKeyBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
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
        // Stores this binding on the root view so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x4 and requests the first pass, so the
        // listeners are set even if setActivity is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind; executeBindings tests mask 0x5, so it treats
                // this bit the same as the activity bit 0x1.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it here, so several changes made close
        // together share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the flags return to zero only when executeBindings
            // takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 3 are the only ones accepted; any other id changes nothing and returns false,
        // so the caller can tell the variable is not part of this layout. A value of the wrong
        // type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.password.PaymentCodeActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.password.viewmodel.PaymentCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.gartador.trippass.ui.password.PaymentCodeActivity Activity) {
        // The reference is stored before the flag is set under the lock, so a pass that sees bit
        // 0x1 also reads the new activity.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for property id 1, then schedules a rebind. A null
        // activity is accepted, and the next pass then removes every click listener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.gartador.trippass.ui.password.viewmodel.PaymentCodeViewModel ViewModel) {
        // Only stores the reference. No dirty bit or rebind follows, and executeBindings never
        // reads the view model, so the views do not change.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed, so no rebind is ever triggered from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step; if setActivity arrives after this point,
        // it sets its bit again and requests another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the activity once into a local, so both blocks below use the same instance even if
        // setActivity runs during the pass.
        com.gartador.trippass.ui.password.PaymentCodeActivity activity = mActivity;
        OnClickListenerImpl7 androidViewViewOnClickListenerOnClickDelAndroidViewView = null;
        OnClickListenerImpl2 androidViewViewOnClickListenerOnClick3AndroidViewView = null;
        OnClickListenerImpl4 androidViewViewOnClickListenerOnClick7AndroidViewView = null;
        OnClickListenerImpl5 androidViewViewOnClickListenerOnClickCloseAndroidViewView = null;
        OnClickListenerImpl6 androidViewViewOnClickListenerOnClick0AndroidViewView = null;
        OnClickListenerImpl8 androidViewViewOnClickListenerOnClick4AndroidViewView = null;
        OnClickListenerImpl9 androidViewViewOnClickListenerOnClick2AndroidViewView = null;
        OnClickListenerImpl10 androidViewViewOnClickListenerOnClick8AndroidViewView = null;
        OnClickListenerImpl androidViewViewOnClickListenerOnClick1AndroidViewView = null;
        OnClickListenerImpl3 androidViewViewOnClickListenerOnClick9AndroidViewView = null;
        OnClickListenerImpl11 androidViewViewOnClickListenerOnClick6AndroidViewView = null;
        OnClickListenerImpl1 androidViewViewOnClickListenerOnClick5AndroidViewView = null;

        // Example: right after construction the flags are 0x4, and 0x4 & 0x5 = 0x4, so this block
        // runs; flags of only 0x2 would give 0 and skip it. With a non-null activity, each cached
        // listener is created if absent and pointed at the activity.
        if ((dirtyFlags & 0x5L) != 0) {
            if (activity != null) {
                // read activity::onClick1
            androidViewViewOnClickListenerOnClick1AndroidViewView = (((mActivityOnClick1AndroidViewViewOnClickListener == null) ? (mActivityOnClick1AndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClick1AndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClick5
            androidViewViewOnClickListenerOnClick5AndroidViewView = (((mActivityOnClick5AndroidViewViewOnClickListener == null) ? (mActivityOnClick5AndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClick5AndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClick3
            androidViewViewOnClickListenerOnClick3AndroidViewView = (((mActivityOnClick3AndroidViewViewOnClickListener == null) ? (mActivityOnClick3AndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClick3AndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClick9
            androidViewViewOnClickListenerOnClick9AndroidViewView = (((mActivityOnClick9AndroidViewViewOnClickListener == null) ? (mActivityOnClick9AndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityOnClick9AndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClick7
            androidViewViewOnClickListenerOnClick7AndroidViewView = (((mActivityOnClick7AndroidViewViewOnClickListener == null) ? (mActivityOnClick7AndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mActivityOnClick7AndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClickClose
            androidViewViewOnClickListenerOnClickCloseAndroidViewView = (((mActivityOnClickCloseAndroidViewViewOnClickListener == null) ? (mActivityOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mActivityOnClickCloseAndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClick0
            androidViewViewOnClickListenerOnClick0AndroidViewView = (((mActivityOnClick0AndroidViewViewOnClickListener == null) ? (mActivityOnClick0AndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mActivityOnClick0AndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClickDel
            androidViewViewOnClickListenerOnClickDelAndroidViewView = (((mActivityOnClickDelAndroidViewViewOnClickListener == null) ? (mActivityOnClickDelAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mActivityOnClickDelAndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClick4
            androidViewViewOnClickListenerOnClick4AndroidViewView = (((mActivityOnClick4AndroidViewViewOnClickListener == null) ? (mActivityOnClick4AndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mActivityOnClick4AndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClick2
            androidViewViewOnClickListenerOnClick2AndroidViewView = (((mActivityOnClick2AndroidViewViewOnClickListener == null) ? (mActivityOnClick2AndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mActivityOnClick2AndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClick8
            androidViewViewOnClickListenerOnClick8AndroidViewView = (((mActivityOnClick8AndroidViewViewOnClickListener == null) ? (mActivityOnClick8AndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mActivityOnClick8AndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClick6
            androidViewViewOnClickListenerOnClick6AndroidViewView = (((mActivityOnClick6AndroidViewViewOnClickListener == null) ? (mActivityOnClick6AndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mActivityOnClick6AndroidViewViewOnClickListener).setValue(activity));
            }
        }
        // Uses the same test as above, so the views are updated whenever the listeners were
        // recomputed. When the activity is null every local is still null, which clears the
        // listener on each digit key, the delete view and the close image.
        if ((dirtyFlags & 0x5L) != 0) {
            this.linearKeyBack.setOnClickListener(androidViewViewOnClickListenerOnClickDelAndroidViewView);
            this.mboundView1.setOnClickListener(androidViewViewOnClickListenerOnClickCloseAndroidViewView);
            this.tvKey0.setOnClickListener(androidViewViewOnClickListenerOnClick0AndroidViewView);
            this.tvKey1.setOnClickListener(androidViewViewOnClickListenerOnClick1AndroidViewView);
            this.tvKey2.setOnClickListener(androidViewViewOnClickListenerOnClick2AndroidViewView);
            this.tvKey3.setOnClickListener(androidViewViewOnClickListenerOnClick3AndroidViewView);
            this.tvKey4.setOnClickListener(androidViewViewOnClickListenerOnClick4AndroidViewView);
            this.tvKey5.setOnClickListener(androidViewViewOnClickListenerOnClick5AndroidViewView);
            this.tvKey6.setOnClickListener(androidViewViewOnClickListenerOnClick6AndroidViewView);
            this.tvKey7.setOnClickListener(androidViewViewOnClickListenerOnClick7AndroidViewView);
            this.tvKey8.setOnClickListener(androidViewViewOnClickListenerOnClick8AndroidViewView);
            this.tvKey9.setOnClickListener(androidViewViewOnClickListenerOnClick9AndroidViewView);
        }
    }
    /**
     * Forwards a click to the stored activity's onClick1 and is bound to tvKey1. setValue returns
     * this only for a non-null activity and null otherwise, so the caller can hand the view a null
     * listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.PaymentCodeActivity value;
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.password.PaymentCodeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences value directly; executeBindings attaches this listener only after
            // setValue with a non-null activity.
            this.value.onClick1(arg0); 
        }
    }
    /**
     * Same pattern; forwards to onClick5 and is bound to tvKey5, so the class suffix does not
     * match the key digit.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.PaymentCodeActivity value;
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.password.PaymentCodeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick5(arg0); 
        }
    }
    /**
     * Forwards to onClick8; bound to tvKey8.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.PaymentCodeActivity value;
        public OnClickListenerImpl10 setValue(com.gartador.trippass.ui.password.PaymentCodeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick8(arg0); 
        }
    }
    /**
     * Forwards to onClick6; bound to tvKey6.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.PaymentCodeActivity value;
        public OnClickListenerImpl11 setValue(com.gartador.trippass.ui.password.PaymentCodeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick6(arg0); 
        }
    }
    /**
     * Forwards to onClick3; bound to tvKey3.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.PaymentCodeActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.password.PaymentCodeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick3(arg0); 
        }
    }
    /**
     * Forwards to onClick9; bound to tvKey9.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.PaymentCodeActivity value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.password.PaymentCodeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick9(arg0); 
        }
    }
    /**
     * Forwards to onClick7; bound to tvKey7.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.PaymentCodeActivity value;
        public OnClickListenerImpl4 setValue(com.gartador.trippass.ui.password.PaymentCodeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick7(arg0); 
        }
    }
    /**
     * Forwards to onClickClose; bound to the image at slot 1 (mboundView1).
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.PaymentCodeActivity value;
        public OnClickListenerImpl5 setValue(com.gartador.trippass.ui.password.PaymentCodeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClose(arg0); 
        }
    }
    /**
     * Forwards to onClick0; bound to tvKey0.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.PaymentCodeActivity value;
        public OnClickListenerImpl6 setValue(com.gartador.trippass.ui.password.PaymentCodeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick0(arg0); 
        }
    }
    /**
     * Forwards to onClickDel; bound to linearKeyBack.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.PaymentCodeActivity value;
        public OnClickListenerImpl7 setValue(com.gartador.trippass.ui.password.PaymentCodeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDel(arg0); 
        }
    }
    /**
     * Forwards to onClick4; bound to tvKey4.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.PaymentCodeActivity value;
        public OnClickListenerImpl8 setValue(com.gartador.trippass.ui.password.PaymentCodeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick4(arg0); 
        }
    }
    /**
     * Forwards to onClick2; bound to tvKey2.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.password.PaymentCodeActivity value;
        public OnClickListenerImpl9 setValue(com.gartador.trippass.ui.password.PaymentCodeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick2(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
