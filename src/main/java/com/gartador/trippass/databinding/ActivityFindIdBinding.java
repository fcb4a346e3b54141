/*
 * Declares the binding for the activity_find_id layout: three EditText fields, a title TextView,
 * and bindable references to a FindIdActivity and a FindIdViewModel with abstract setters. The
 * static inflate and bind factories pass the layout resource to ViewDataBinding, and the overloads
 * without a component use DataBindingUtil's default component.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.join.FindIdActivity;
import com.gartador.trippass.ui.join.viewmodel.FindIdViewModel;

public abstract class ActivityFindIdBinding extends ViewDataBinding {

    @Bindable
    public FindIdActivity mActivity;

    @Bindable
    public FindIdViewModel mViewModel;


    /**
     * The four views are supplied by the subclass from its mapped-views array, and each is stored
     * once in a final field.
     */
    public ActivityFindIdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etBirthdate
        , android.widget.EditText etGivenname
        , android.widget.EditText etSurname
        , android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etBirthdate = etBirthdate;
        this.etGivenname = etGivenname;
        this.etSurname = etSurname;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public final android.widget.EditText etBirthdate;
    @NonNull
    public final android.widget.EditText etGivenname;
    @NonNull
    public final android.widget.EditText etSurname;
    @NonNull
    public final android.widget.TextView tvTitle;

    @Nullable
    public FindIdActivity getActivity() {
        return mActivity;
    }

    @Nullable
    public FindIdViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Bind Method
     */
    public abstract void setActivity(@Nullable FindIdActivity Activity);

    public abstract void setViewModel(@Nullable FindIdViewModel viewModel);

    //[$] DataBinding Utils (

    @NonNull
    public static ActivityFindIdBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, inflating without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFindIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component){
    	return (ActivityFindIdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_id, null, false, component);
    }

    @NonNull
    public static ActivityFindIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
                                           , boolean attachToRoot) {
        // Passing a root with attachToRoot set to false uses the parent only to build layout
        // params for the root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFindIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
                                           , boolean attachToRoot, @Nullable Object component) {
    	return (ActivityFindIdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_id, root, attachToRoot, component);
    }


    /**
     * The view must be the root of an inflated activity_find_id layout, because
     * ViewDataBinding.bind checks it against that layout id.
     */
    public static ActivityFindIdBinding bind(@NonNull View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFindIdBinding bind(@NonNull View view, @Nullable Object component){
        return (ActivityFindIdBinding) ViewDataBinding.bind(component, view, R.layout.activity_find_id);
    }

    //] DataBinding Utils )
}
