/*
 * Declares the binding for the activity_dummy layout: the title view, the bindable activity and
 * view model references, and abstract setters for them. The static inflate and bind factories pass
 * the layout resource to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default component.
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
import com.gartador.trippass.base.DummyActivity;
import com.gartador.trippass.base.DummyViewModel;

public abstract class ActivityDummyBinding extends ViewDataBinding {

    @Bindable
    public DummyActivity mActivity;

    @Bindable
    public DummyViewModel mViewModel;


    /**
     * tvTitle is the view the subclass takes from its mapped-views array. It is stored once and
     * never reassigned.
     */
    public ActivityDummyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.gartador.trippass.custom.CustomTextViewNotoMedium tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
    @NonNull
    public final com.gartador.trippass.custom.CustomTextViewNotoMedium tvTitle;

    @Nullable
    public DummyActivity getActivity() {
        return mActivity;
    }

    @Nullable
    public DummyViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Bind Method
     */
    public abstract void setActivity(@Nullable DummyActivity Activity);

    /**
     * Implementations decide whether setting the view model also triggers a rebind.
     */
    public abstract void setViewModel(@Nullable DummyViewModel viewModel);

    //[$] DataBinding Utils (

    @NonNull
    public static ActivityDummyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component){
    	return (ActivityDummyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dummy, null, false, component);
    }

    @NonNull
    public static ActivityDummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
                                           , boolean attachToRoot) {
        // Passing a root with attachToRoot set to false uses the parent only to build layout
        // params for the root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
                                           , boolean attachToRoot, @Nullable Object component) {
    	return (ActivityDummyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dummy, root, attachToRoot, component);
    }


    /**
     * The view must be the root of an inflated activity_dummy layout, because ViewDataBinding.bind
     * checks it against that layout id.
     */
    public static ActivityDummyBinding bind(@NonNull View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDummyBinding bind(@NonNull View view, @Nullable Object component){
        return (ActivityDummyBinding) ViewDataBinding.bind(component, view, R.layout.activity_dummy);
    }

    //] DataBinding Utils )
}
