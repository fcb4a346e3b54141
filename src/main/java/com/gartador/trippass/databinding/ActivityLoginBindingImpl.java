/*
 * Connects the login layout's views to a LoginActivity and a LoginViewModel through dirty flags.
 * The setters and the LiveData change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose inputs changed. Five click listeners route taps to the activity's handlers. The button in
 * slot 4 is enabled only when neither the id nor the password is reported blank. The constructor
 * ends with invalidateAll, so the first pass sets every listener and the enabled state.
 */
package com.gartador.trippass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; et_id is found by its view id and placed in slot 7, while slots 0
        // to 6 come from the tagged views the constructor reads below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_id, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    // listeners
    public OnClickListenerImpl mActivityOnClickFindPwAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnClickLoginAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickBackAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mActivityOnClickFindIdAndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mActivityOnClickPwAndroidViewViewOnClickListener;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an 8-element array, indices 0 to
        // 7, which the next constructor reads by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: index 0 is isBlankPassword and index 1
        // isBlankId, matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it; etId,
        // found by id, is not touched.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvPassword.setTag(null);
        // Stores this binding in root's tag, tying the view tree to this instance.
        setRootTag(root);
        // mDirtyFlags starts with every bit set; invalidateAll replaces that with the single bit
        // 0x10 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both masks 0x14 and 0x1b in executeBindings, so every listener
                // and the button state are rewritten on the next pass.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 goes to setActivity and 3 to setViewModel; any other id returns false so
        // the caller knows this layout has no such variable, and a value of the wrong type fails
        // at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.gartador.trippass.ui.join.LoginActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.gartador.trippass.ui.join.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4 and schedules a rebind, so the listeners are re-pointed at the new activity on
     * the next pass; a null activity leaves every clickable view without a listener.
     */
    public void setActivity(@Nullable com.gartador.trippass.ui.join.LoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies in mask 0x1b, so the next pass re-reads isBlankId from the new view model and
     * moves its observer, and does the same for the password when the id is not blank.
     */
    public void setViewModel(@Nullable com.gartador.trippass.ui.join.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBlankPassword((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBlankId((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsBlankPassword(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBlankPassword, int fieldId) {
        // Only fieldId 0, a change of the whole value, is handled; bit 0x1 lies in mask 0x1b, so
        // the button state is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsBlankId(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBlankId, int fieldId) {
        // Bit 0x2 likewise lies in mask 0x1b and triggers a fresh read of both LiveData values.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsIsBlank = false;
        java.lang.Boolean viewModelIsBlankPasswordGetValue = null;
        boolean viewModelIsBlankIdGetValue1 = false;
        com.gartador.trippass.ui.join.LoginActivity activity = mActivity;
        java.lang.Boolean viewModelIsBlankIdGetValue = null;
        com.gartador.trippass.ui.join.viewmodel.LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBlankPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBlankId = null;
        android.view.View.OnClickListener activityOnClickFindPwAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickLoginAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickFindIdAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickPwAndroidViewViewOnClickListener = null;

        // 0x14 is the activity bit plus the full-refresh bit; each listener object is created
        // once, kept in its field and reused, with only its target activity replaced.
        if ((dirtyFlags & 0x14L) != 0) {

                if (activity != null) {
                    // read activity::onClickFindPw
                    activityOnClickFindPwAndroidViewViewOnClickListener = (((mActivityOnClickFindPwAndroidViewViewOnClickListener == null) ? (mActivityOnClickFindPwAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickFindPwAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickLogin
                    activityOnClickLoginAndroidViewViewOnClickListener = (((mActivityOnClickLoginAndroidViewViewOnClickListener == null) ? (mActivityOnClickLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnClickLoginAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickBack
                    activityOnClickBackAndroidViewViewOnClickListener = (((mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (mActivityOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnClickBackAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickFindId
                    activityOnClickFindIdAndroidViewViewOnClickListener = (((mActivityOnClickFindIdAndroidViewViewOnClickListener == null) ? (mActivityOnClickFindIdAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityOnClickFindIdAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickPw
                    activityOnClickPwAndroidViewViewOnClickListener = (((mActivityOnClickPwAndroidViewViewOnClickListener == null) ? (mActivityOnClickPwAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mActivityOnClickPwAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // 0x1b covers both LiveData bits, the view model bit and the full-refresh bit; safeUnbox
        // turns null into false, so a missing view model or a LiveData with no value counts as not
        // blank.
        if ((dirtyFlags & 0x1bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isBlankId
                    viewModelIsBlankId = viewModel.isBlankId();
                }
            // Called even when viewModelIsBlankId is null, so the observer on local field 1
            // follows the current LiveData or is removed.
            updateLiveDataRegistration(1, viewModelIsBlankId);

                if (viewModelIsBlankId != null) {
                    // read viewModel.isBlankId.getValue()
                    viewModelIsBlankIdGetValue = viewModelIsBlankId.getValue();
                }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBlankId.getValue())
                viewModelIsIsBlank = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBlankIdGetValue);
            // These bits go into the local copy only and steer the rest of this pass: isBlankId
            // false gives viewModelIsIsBlank true, sets 0x40, and the password is read next.
            if (viewModelIsIsBlank) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }
        // the password is only looked at once an id has been entered
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isBlankPassword
                    viewModelIsBlankPassword = viewModel.isBlankPassword();
                }
            // Registers local field 0 only on this branch, so later password changes reach
            // onFieldChange as bit 0x1.
            updateLiveDataRegistration(0, viewModelIsBlankPassword);

                if (viewModelIsBlankPassword != null) {
                    // read viewModel.isBlankPassword.getValue()
                    viewModelIsBlankPasswordGetValue = viewModelIsBlankPassword.getValue();
                }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBlankPassword.getValue())
                viewModelIsBlankIdGetValue1 = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBlankPasswordGetValue);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBlankId.getValue()) && !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBlankPassword.getValue())
                viewModelIsIsBlank = viewModelIsIsBlank && viewModelIsBlankIdGetValue1;
            if (viewModelIsIsBlank) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Back is wired to both ivBack and mboundView1; with a null activity every listener
            // here is null, which clears the click handlers.
            this.ivBack.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(activityOnClickLoginAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(activityOnClickFindIdAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(activityOnClickFindPwAndroidViewViewOnClickListener);
            this.tvPassword.setOnClickListener(activityOnClickPwAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // mboundView4 is the AppCompatButton from slot 4; it takes the combined
            // id-and-password result computed above.
            this.mboundView4.setEnabled(viewModelIsIsBlank);
        }
    }
    // Listener Stub Implementations
        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.LoginActivity value;
        /**
         * setValue returns null for a null activity, so a stub whose target is null is never
         * installed on a view, and onClick can call value without a null check.
         */
        public OnClickListenerImpl setValue(com.gartador.trippass.ui.join.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the tapped view to the activity's onClickFindPw.
         */
        @Override
        public void onClick(android.view.View arg0) { this.value.onClickFindPw(arg0);}
    }
        public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.LoginActivity value;
        /**
         * Same pattern, forwarding to onClickLogin; the other stubs differ only in the handler
         * they call.
         */
        public OnClickListenerImpl1 setValue(com.gartador.trippass.ui.join.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onClickLogin(arg0);}
    }
        public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.LoginActivity value;
        public OnClickListenerImpl2 setValue(com.gartador.trippass.ui.join.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onClickBack(arg0);}
    }
        public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.LoginActivity value;
        public OnClickListenerImpl3 setValue(com.gartador.trippass.ui.join.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onClickFindId(arg0);}
    }
        public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public com.gartador.trippass.ui.join.LoginActivity value;
        public OnClickListenerImpl4 setValue(com.gartador.trippass.ui.join.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onClickPw(arg0);}
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isBlankPassword
        flag 1 (0x2L): viewModel.isBlankId
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBlankId.getValue()) is false
        flag 6 (0x40L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBlankId.getValue()) is true
        flag 7 (0x80L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBlankId.getValue()) && !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBlankPassword.getValue()) is false
        flag 8 (0x100L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBlankId.getValue()) && !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBlankPassword.getValue()) is true
    flag mapping end*/
}
