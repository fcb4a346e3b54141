/*
 * Declares the binding type for the activity_atm layout: three view references plus bindable
 * activity and view-model fields. A concrete subclass supplies the views through the constructor
 * and implements the two setters. The static inflate and bind overloads all resolve to the
 * library's inflateInternal or bind with R.layout.activity_atm. The overloads without a component
 * use DataBindingUtil's default component.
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
import com.gartador.trippass.ui.mypage.AtmActivity;
import com.gartador.trippass.ui.mypage.viewmodel.AtmViewModel;

public abstract class ActivityAtmBinding extends ViewDataBinding {
    @NonNull
    public final EditText etPrice;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    public AtmActivity mActivity;
    @Bindable
    public AtmViewModel mViewModel;

    /**
     * The subclass passes the views it located and its count of observed fields, which goes to
     * ViewDataBinding.
     */
    public ActivityAtmBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPrice, TextView tvMoney, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPrice = etPrice;
        this.tvMoney = tvMoney;
        this.tvTitle = tvTitle;
    }

    /**
     * Left abstract so the subclass can store the value and mark its own dirty bit before
     * requesting a rebind.
     */
    public abstract void setActivity(@Nullable AtmActivity activity);
    @Nullable
    public AtmActivity getActivity() {
        return mActivity;
    }

    public abstract void setViewModel(@Nullable AtmViewModel viewModel);
    @Nullable
    public AtmViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAtmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAtmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_atm with the given parent, which is attached only when attachToRoot is
        // true, and casts the result to this type.
        return ViewDataBinding.<ActivityAtmBinding>inflateInternal(inflater, R.layout.activity_atm, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAtmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAtmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.<ActivityAtmBinding>inflateInternal(inflater, R.layout.activity_atm, null, false, component);
    }

    public static ActivityAtmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAtmBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view inflated from activity_atm instead of inflating a new one.
        return (ActivityAtmBinding) bind(component, view, R.layout.activity_atm);
    }
}
