/*
 * Wires the auth screen's layout to an AuthActivity so that eleven checkboxes, a header row, an
 * image in it and a button each forward clicks to a handler on the activity. The constructor maps
 * the inflated layout into a 16-slot array, passes eleven checkboxes and a title text view to the
 * superclass, keeps four views itself, clears their tags and marks everything dirty. setActivity
 * stores the activity, sets dirty bit 0x1 and asks for a rebind. executeBindings then takes and
 * clears the dirty flags under the lock and, if bit 0x1 or 0x4 was set, points thirteen reusable
 * listener objects at the activity and attaches them to the views.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartador.trippass.R;

public class ActivityAuthBindingImpl extends ActivityAuthBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null here and only resolves views in this
     * layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Extra id-to-slot map for mapBindings: the view with id tv_title is placed in slot 15,
        // which the constructor casts to the TextView handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Row that receives the onClickBack listener, the same listener object also set on
     * mboundView2.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Button in slot 14; it is the only view wired to onClickSave.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView14;
    /**
     * Image in slot 2, also wired to onClickBack, so a click here and one on mboundView1 reach the
     * same handler.
     */
    @NonNull
    public final android.widget.ImageView mboundView2;
    // listeners
    public ActivityAuthBindingImpl.OnClickListenerImpl mActivityOnClickTrafficAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on the first bind with a non-null activity and then reused on
     * later binds, only its target activity being replaced through setValue.
     */
    public ActivityAuthBindingImpl.OnClickListenerImpl1 mActivityOnClickIcCardReleaseAndroidViewViewOnClickListener;
    public ActivityAuthBindingImpl.OnClickListenerImpl2 mActivityOnClickSettingAndroidViewViewOnClickListener;
    public ActivityAuthBindingImpl.OnClickListenerImpl3 mActivityOnClickSaveAndroidViewViewOnClickListener;
    public ActivityAuthBindingImpl.OnClickListenerImpl4 mActivityOnClickPassportAndroidViewViewOnClickListener;
    public ActivityAuthBindingImpl.OnClickListenerImpl5 mActivityOnClickBackAndroidViewViewOnClickListener;
    public ActivityAuthBindingImpl.OnClickListenerImpl6 mActivityOnClickFingerAndroidViewViewOnClickListener;
    public ActivityAuthBindingImpl.OnClickListenerImpl7 mActivityOnClickPointAccountAndroidViewViewOnClickListener;
    public ActivityAuthBindingImpl.OnClickListenerImpl8 mActivityOnClickPassportManageAndroidViewViewOnClickListener;
    public ActivityAuthBindingImpl.OnClickListenerImpl9 mActivityOnClickCardManageAndroidViewViewOnClickListener;
    public ActivityAuthBindingImpl.OnClickListenerImpl10 mActivityOnClickStartAndroidViewViewOnClickListener;
    public ActivityAuthBindingImpl.OnClickListenerImpl11 mActivityOnClickMyWalletAndroidViewViewOnClickListener;
    public ActivityAuthBindingImpl.OnClickListenerImpl12 mActivityOnClickQrAndroidViewViewOnClickListener;
    // dirty flags: 0x1 activity, 0x4 invalidate all
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an array of 16 slots (indexes 0 to 15); the other
     * constructor then reads views from fixed indexes of that array.
     */
    public ActivityAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none exist here, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        // Tags are cleared on every view this binding keeps or passes up, all but the title in
        // slot 15.
        this.checkCardManage.setTag(null);
        this.checkFinger.setTag(null);
        this.checkIcCardRelease.setTag(null);
        this.checkPassport.setTag(null);
        this.checkPassportManage.setTag(null);
        this.checkPointAccount.setTag(null);
        this.checkQr.setTag(null);
        this.checkSetting.setTag(null);
        this.checkStart.setTag(null);
        this.checkTraffic.setTag(null);
        this.checkWallet.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first scheduled executeBindings
        // never meets an unset view; with 0x4 set it binds even if no activity has been given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 0x4 alone passes the 0x5 test in
                // executeBindings, so any pending 0x1 bit adds nothing.
                mDirtyFlags = 0x4L;
        }
        // Called outside the synchronized block; the lock only guards the flag word.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, from a pending 0x1, 0x4 or the starting -1, means a bind pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 1 and 3 are handled here; any other id returns false so the caller learns this
        // layout has no such variable.
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.mypage.AuthActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.mypage.viewmodel.AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.gartador.trippass.ui.mypage.AuthActivity Activity) {
        // The field is written before the flag so the pass triggered below reads the new activity.
        this.mActivity = Activity;
        synchronized(this) {
            // OR keeps a 0x4 that may already be pending instead of clearing it.
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the same id setVariable maps to the activity, so observers of that property hear
        // of the change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gartador.trippass.ui.mypage.viewmodel.AuthViewModel ViewModel) {
        // Only stored: no dirty bit is set and no rebind is requested, and executeBindings never
        // reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so no change can ever require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed together under the lock, so a setActivity arriving mid-pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The activity is read once into a local so every listener in this pass gets the same
        // instance.
        com.gartador.trippass.ui.mypage.AuthActivity activity = mActivity;
        // All thirteen locals start null; if the activity is null they stay null and the views
        // below receive null listeners.
        ActivityAuthBindingImpl.OnClickListenerImpl activityOnClickTrafficAndroidViewViewOnClickListener = null;
        ActivityAuthBindingImpl.OnClickListenerImpl1 activityOnClickIcCardReleaseAndroidViewViewOnClickListener = null;
        ActivityAuthBindingImpl.OnClickListenerImpl2 activityOnClickSettingAndroidViewViewOnClickListener = null;
        ActivityAuthBindingImpl.OnClickListenerImpl3 activityOnClickSaveAndroidViewViewOnClickListener = null;
        ActivityAuthBindingImpl.OnClickListenerImpl4 activityOnClickPassportAndroidViewViewOnClickListener = null;
        ActivityAuthBindingImpl.OnClickListenerImpl5 activityOnClickBackAndroidViewViewOnClickListener = null;
        ActivityAuthBindingImpl.OnClickListenerImpl6 activityOnClickFingerAndroidViewViewOnClickListener = null;
        ActivityAuthBindingImpl.OnClickListenerImpl7 activityOnClickPointAccountAndroidViewViewOnClickListener = null;
        ActivityAuthBindingImpl.OnClickListenerImpl8 activityOnClickPassportManageAndroidViewViewOnClickListener = null;
        ActivityAuthBindingImpl.OnClickListenerImpl9 activityOnClickCardManageAndroidViewViewOnClickListener = null;
        ActivityAuthBindingImpl.OnClickListenerImpl10 activityOnClickStartAndroidViewViewOnClickListener = null;
        ActivityAuthBindingImpl.OnClickListenerImpl11 activityOnClickMyWalletAndroidViewViewOnClickListener = null;
        ActivityAuthBindingImpl.OnClickListenerImpl12 activityOnClickQrAndroidViewViewOnClickListener = null;

        // Mask 0x5 is bit 0x1 (activity changed) plus bit 0x4 (invalidate all). After the
        // constructor flags are 0x4 and 0x4 & 0x5 = 0x4, so it runs; after only setActivity flags
        // are 0x1 and 0x1 & 0x5 = 0x1, so it runs too.
        if ((dirtyFlags & 0x5L) != 0) {

                // With no activity every listener object is left alone and the locals stay null.
                if (activity != null) {
                        // read activity::onClickTraffic
                            if (mActivityOnClickTrafficAndroidViewViewOnClickListener == null) {
                                // Created once and kept in the field for reuse on later passes.
                                mActivityOnClickTrafficAndroidViewViewOnClickListener = new ActivityAuthBindingImpl.OnClickListenerImpl();
                            }
                            // setValue returns the listener itself here, as the activity is
                            // non-null.
                            activityOnClickTrafficAndroidViewViewOnClickListener = mActivityOnClickTrafficAndroidViewViewOnClickListener.setValue(activity);
                        // read activity::onClickIcCardRelease


                            if (mActivityOnClickIcCardReleaseAndroidViewViewOnClickListener == null) {
                                mActivityOnClickIcCardReleaseAndroidViewViewOnClickListener = new ActivityAuthBindingImpl.OnClickListenerImpl1();
                            }
                            activityOnClickIcCardReleaseAndroidViewViewOnClickListener = mActivityOnClickIcCardReleaseAndroidViewViewOnClickListener.setValue(activity);
                        // read activity::onClickSetting


                            if (mActivityOnClickSettingAndroidViewViewOnClickListener == null) {
                                mActivityOnClickSettingAndroidViewViewOnClickListener = new ActivityAuthBindingImpl.OnClickListenerImpl2();
                            }
                            activityOnClickSettingAndroidViewViewOnClickListener = mActivityOnClickSettingAndroidViewViewOnClickListener.setValue(activity);
                        // read activity::onClickSave


                            if (mActivityOnClickSaveAndroidViewViewOnClickListener == null) {
                                mActivityOnClickSaveAndroidViewViewOnClickListener = new ActivityAuthBindingImpl.OnClickListenerImpl3();
                            }
                            // This listener ends up on the button in slot 14.
                            activityOnClickSaveAndroidViewViewOnClickListener = mActivityOnClickSaveAndroidViewViewOnClickListener.setValue(activity);
                        // read activity::onClickPassport


                            if (mActivityOnClickPassportAndroidViewViewOnClickListener == null) {
                                mActivityOnClickPassportAndroidViewViewOnClickListener = new ActivityAuthBindingImpl.OnClickListenerImpl4();
                            }
                            activityOnClickPassportAndroidViewViewOnClickListener = mActivityOnClickPassportAndroidViewViewOnClickListener.setValue(activity);
                        // read activity::onClickBack


                            if (mActivityOnClickBackAndroidViewViewOnClickListener == null) {
                                mActivityOnClickBackAndroidViewViewOnClickListener = new ActivityAuthBindingImpl.OnClickListenerImpl5();
                            }
                            // One listener object serves both the header row and the image.
                            activityOnClickBackAndroidViewViewOnClickListener = mActivityOnClickBackAndroidViewViewOnClickListener.setValue(activity);
                        // read activity::onClickFinger


                            if (mActivityOnClickFingerAndroidViewViewOnClickListener == null) {
                                mActivityOnClickFingerAndroidViewViewOnClickListener = new ActivityAuthBindingImpl.OnClickListenerImpl6();
                            }
                            activityOnClickFingerAndroidViewViewOnClickListener = mActivityOnClickFingerAndroidViewViewOnClickListener.setValue(activity);
                        // read activity::onClickPointAccount


                            if (mActivityOnClickPointAccountAndroidViewViewOnClickListener == null) {
                                mActivityOnClickPointAccountAndroidViewViewOnClickListener = new ActivityAuthBindingImpl.OnClickListenerImpl7();
                            }
                            activityOnClickPointAccountAndroidViewViewOnClickListener = mActivityOnClickPointAccountAndroidViewViewOnClickListener.setValue(activity);
                        // read activity::onClickPassportManage


                            if (mActivityOnClickPassportManageAndroidViewViewOnClickListener == null) {
                                mActivityOnClickPassportManageAndroidViewViewOnClickListener = new ActivityAuthBindingImpl.OnClickListenerImpl8();
                            }
                            activityOnClickPassportManageAndroidViewViewOnClickListener = mActivityOnClickPassportManageAndroidViewViewOnClickListener.setValue(activity);
                        // read activity::onClickCardManage


                            if (mActivityOnClickCardManageAndroidViewViewOnClickListener == null) {
                                mActivityOnClickCardManageAndroidViewViewOnClickListener = new ActivityAuthBindingImpl.OnClickListenerImpl9();
                            }
                            activityOnClickCardManageAndroidViewViewOnClickListener = mActivityOnClickCardManageAndroidViewViewOnClickListener.setValue(activity);
                        // read activity::onClickStart


                            if (mActivityOnClickStartAndroidViewViewOnClickListener == null) {
                                mActivityOnClickStartAndroidViewViewOnClickListener = new ActivityAuthBindingImpl.OnClickListenerImpl10();
                            }
                            activityOnClickStartAndroidViewViewOnClickListener = mActivityOnClickStartAndroidViewViewOnClickListener.setValue(activity);
                        // read activity::onClickMyWallet


                            if (mActivityOnClickMyWalletAndroidViewViewOnClickListener == null) {
                                mActivityOnClickMyWalletAndroidViewViewOnClickListener = new ActivityAuthBindingImpl.OnClickListenerImpl11();
                            }
                            activityOnClickMyWalletAndroidViewViewOnClickListener = mActivityOnClickMyWalletAndroidViewViewOnClickListener.setValue(activity);
                        // read activity::onClickQr


                            if (mActivityOnClickQrAndroidViewViewOnClickListener == null) {
                                mActivityOnClickQrAndroidViewViewOnClickListener = new ActivityAuthBindingImpl.OnClickListenerImpl12();
                            }
                            activityOnClickQrAndroidViewViewOnClickListener = mActivityOnClickQrAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        // Same 0x5 test as above, so the listeners are only reattached when the activity bit or
        // invalidate-all bit was pending.
        if ((dirtyFlags & 0x5L) != 0) {

            // Passing a null listener here, when no activity is set, replaces any listener from an
            // earlier pass.
            this.checkCardManage.setOnClickListener(activityOnClickCardManageAndroidViewViewOnClickListener);
            this.checkFinger.setOnClickListener(activityOnClickFingerAndroidViewViewOnClickListener);
            this.checkIcCardRelease.setOnClickListener(activityOnClickIcCardReleaseAndroidViewViewOnClickListener);
            this.checkPassport.setOnClickListener(activityOnClickPassportAndroidViewViewOnClickListener);
            this.checkPassportManage.setOnClickListener(activityOnClickPassportManageAndroidViewViewOnClickListener);
            this.checkPointAccount.setOnClickListener(activityOnClickPointAccountAndroidViewViewOnClickListener);
            this.checkQr.setOnClickListener(activityOnClickQrAndroidViewViewOnClickListener);
            this.checkSetting.setOnClickListener(activityOnClickSettingAndroidViewViewOnClickListener);
            this.checkStart.setOnClickListener(activityOnClickStartAndroidViewViewOnClickListener);
            this.checkTraffic.setOnClickListener(activityOnClickTrafficAndroidViewViewOnClickListener);
            this.checkWallet.setOnClickListener(activityOnClickMyWalletAndroidViewViewOnClickListener);
            // Header row and image share the onClickBack listener.
            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(activityOnClickSaveAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target activity; onClick calls it directly, and a view only receives this object when
         * setValue returned non-null.
         */
        public com.gartador.trippass.ui.mypage.AuthActivity value;
        /**
         * Returns null for a null activity so the view gets no listener, otherwise this same
         * object.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.mypage.AuthActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged to the activity.
            this.value.onClickTraffic(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.AuthActivity value;
        /**
         * Same pattern as OnClickListenerImpl: null in gives null out, otherwise this object.
         */
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.mypage.AuthActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickIcCardRelease with the clicked view.
            this.value.onClickIcCardRelease(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.AuthActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.mypage.AuthActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickSetting with the clicked view.
            this.value.onClickSetting(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.AuthActivity value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.mypage.AuthActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickSave; only the button in slot 14 carries this listener.
            this.value.onClickSave(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.AuthActivity value;
        public OnClickListenerImpl4 setValue(com.gartador.trippass.ui.mypage.AuthActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickPassport with the clicked view.
            this.value.onClickPassport(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.AuthActivity value;
        public OnClickListenerImpl5 setValue(com.gartador.trippass.ui.mypage.AuthActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached from both the header row and the image.
            this.value.onClickBack(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.AuthActivity value;
        public OnClickListenerImpl6 setValue(com.gartador.trippass.ui.mypage.AuthActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickFinger with the clicked view.
            this.value.onClickFinger(arg0);
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.AuthActivity value;
        public OnClickListenerImpl7 setValue(com.gartador.trippass.ui.mypage.AuthActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickPointAccount with the clicked view.
            this.value.onClickPointAccount(arg0);
        }
    }
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.AuthActivity value;
        public OnClickListenerImpl8 setValue(com.gartador.trippass.ui.mypage.AuthActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickPassportManage with the clicked view.
            this.value.onClickPassportManage(arg0);
        }
    }
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.AuthActivity value;
        public OnClickListenerImpl9 setValue(com.gartador.trippass.ui.mypage.AuthActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickCardManage with the clicked view.
            this.value.onClickCardManage(arg0);
        }
    }
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.AuthActivity value;
        public OnClickListenerImpl10 setValue(com.gartador.trippass.ui.mypage.AuthActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickStart with the clicked view.
            this.value.onClickStart(arg0);
        }
    }
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.AuthActivity value;
        public OnClickListenerImpl11 setValue(com.gartador.trippass.ui.mypage.AuthActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Set on the checkWallet checkbox, not a view named after the handler.
            this.value.onClickMyWallet(arg0);
        }
    }
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.mypage.AuthActivity value;
        public OnClickListenerImpl12 setValue(com.gartador.trippass.ui.mypage.AuthActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickQr with the clicked view.
            this.value.onClickQr(arg0);
        }
    }
}
