/*
 * Abstract binding for the activity_interpretation layout. It holds the two views with ids and the
 * activity and view-model variables, while a concrete subclass supplies the setters and the
 * binding logic. Static bind and inflate factories turn a view or an inflated layout into this
 * type. Overloads without a component pass DataBindingUtil's default one.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.mypage.InterpretationActivity;
import com.gartador.trippass.ui.mypage.viewmodel.InterpretationViewModel;

public abstract class ActivityInterpretationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCountry;
    @NonNull
    public final LinearLayout linearlayoutBottom;
    @Bindable
    public InterpretationActivity mActivity;
    @Bindable
    public InterpretationViewModel mViewModel;

    /**
     * _localFieldCount goes to the base class, and the views come from the subclass's mapped
     * array.
     */
    public ActivityInterpretationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCountry, LinearLayout linearlayoutBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCountry = ivCountry;
        this.linearlayoutBottom = linearlayoutBottom;
    }

    public static ActivityInterpretationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInterpretationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInterpretationBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding registered for R.layout.activity_interpretation on the given view
        // and casts it to this type.
        return (ActivityInterpretationBinding) ViewDataBinding.bind(component, view, R.layout.activity_interpretation);
    }

    @Deprecated
    @NonNull
    public static ActivityInterpretationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root.
        return (ActivityInterpretationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_interpretation, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInterpretationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInterpretationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false means no parent layout params are applied, and the
        // caller must add the root view itself.
        return (ActivityInterpretationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_interpretation, null, false, component);
    }

    public abstract void setActivity(@Nullable InterpretationActivity activity);

    public abstract void setViewModel(@Nullable InterpretationViewModel viewModel);

    @Nullable
    public InterpretationActivity getActivity() {
        return mActivity;
    }

    @Nullable
    public InterpretationViewModel getViewModel() {
        return mViewModel;
    }
}
