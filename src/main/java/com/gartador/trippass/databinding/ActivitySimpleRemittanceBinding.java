/*
 * Connects the activity_simple_remittance layout to a SimpleRemittanceActivity and a
 * SimpleRemittanceViewModel. It keeps final references to the three input fields and two labels
 * that the subclass pulls out of the inflated view tree. It also holds the two bindable variables
 * that the subclass's setters write before scheduling a view refresh. Every static factory
 * inflates or binds the same layout resource, and the overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.mypage.SimpleRemittanceActivity;
import com.gartador.trippass.ui.mypage.viewmodel.SimpleRemittanceViewModel;

public abstract class ActivitySimpleRemittanceBinding extends ViewDataBinding {
    @NonNull
    public final EditText etAccountNumber;

    @NonNull
    public final EditText etAuthNumber;

    @NonNull
    public final EditText etMoney;

    /**
     * Read by getActivity; assigning this field directly, instead of calling setActivity, marks
     * nothing dirty, so no listener is rebound.
     */
    @Bindable
    public SimpleRemittanceActivity mActivity;

    /**
     * Same rule as mActivity: only setViewModel flags the LiveData reads for a refresh.
     */
    @Bindable
    public SimpleRemittanceViewModel mViewModel;

    @NonNull
    public final TextView tvBank;

    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the implementation
     * passes 4, one per LiveData it watches.
     */
    public ActivitySimpleRemittanceBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText etAccountNumber, EditText etAuthNumber, EditText etMoney,
            TextView tvBank, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccountNumber = etAccountNumber;
        this.etAuthNumber = etAuthNumber;
        this.etMoney = etMoney;
        this.tvBank = tvBank;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the subclass, which stores the value in mActivity and then requests a rebind;
     * null leaves the bound views with no click listeners.
     */
    public abstract void setActivity(@Nullable SimpleRemittanceActivity activity);

    @Nullable
    public SimpleRemittanceActivity getActivity() {
        return mActivity;
    }

    public abstract void setViewModel(@Nullable SimpleRemittanceViewModel viewModel);

    @Nullable
    public SimpleRemittanceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySimpleRemittanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the component overload below, with the default component filled in.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySimpleRemittanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySimpleRemittanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root only when attachToRoot is true; with a null root,
        // LayoutInflater ignores the layout parameters of the layout's top view.
        return ViewDataBinding.<ActivitySimpleRemittanceBinding>inflateInternal(inflater, R.layout.activity_simple_remittance, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySimpleRemittanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<ActivitySimpleRemittanceBinding>inflateInternal(inflater, R.layout.activity_simple_remittance, null, false, component);
    }

    public static ActivitySimpleRemittanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySimpleRemittanceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_simple_remittance layout; any other
        // layout makes the lookup and cast fail.
        return (ActivitySimpleRemittanceBinding)ViewDataBinding.bind(component, view, R.layout.activity_simple_remittance);
    }
}
