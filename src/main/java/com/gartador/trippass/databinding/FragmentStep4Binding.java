/*
 * Holds the views and bound objects of the step-four join layout and provides the ways to inflate
 * that layout or attach to an already inflated view. A concrete subclass implements the two
 * setters and fills the six view fields through this constructor. Every inflate and bind overload
 * ends in inflateInternal or bind with R.layout.fragment_step4, using the default binding
 * component when none is given.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.join.Step4Fragment;
import com.gartador.trippass.ui.join.viewmodel.Step4ViewModel;

public abstract class FragmentStep4Binding extends ViewDataBinding {

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etId;

    @NonNull
    public final EditText etPhoneNumber;

    @NonNull
    public final EditText etRecommender;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvPassword;

    /**
     * Returned by getFragment; setFragment is abstract here, so storing the fragment and rebinding
     * are left to the subclass.
     */
    @Bindable
    public Step4Fragment mFragment;

    @Bindable
    public Step4ViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
     * subclass registers; the views are stored exactly as given.
     */
    public FragmentStep4Binding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etEmail, EditText etId, EditText etPhoneNumber, EditText etRecommender,
        ImageView ivBack, TextView tvPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEmail = etEmail;
        this.etId = etId;
        this.etPhoneNumber = etPhoneNumber;
        this.etRecommender = etRecommender;
        this.ivBack = ivBack;
        this.tvPassword = tvPassword;
    }

    public abstract void setFragment(@Nullable Step4Fragment fragment);

    @Nullable
    public Step4Fragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable Step4ViewModel viewModel);

    @Nullable
    public Step4ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Convenience overloads that pass the default component to the component-taking forms below.
     */
    @NonNull
    public static FragmentStep4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStep4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStep4Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a container itself.
        return ViewDataBinding.<FragmentStep4Binding>inflateInternal(inflater, R.layout.fragment_step4, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentStep4Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStep4Binding>inflateInternal(inflater, R.layout.fragment_step4, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from fragment_step4; the cast assumes the view came from that
     * layout.
     */
    public static FragmentStep4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStep4Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentStep4Binding)bind(component, view, R.layout.fragment_step4);
    }
}
