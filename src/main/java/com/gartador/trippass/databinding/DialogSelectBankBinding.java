/*
 * Gives typed access to the views of the dialog_select_bank layout: a close image, a list and a
 * title. The overloads without a component argument take DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that take one. Those call ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.dialog_select_bank. The resulting binding passes
 * the three views to the constructor, which keeps them in final fields.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartador.trippass.R;

/**
 * A view data binding.
 */
public abstract class DialogSelectBankBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView ivClose;

    /**
     * A RecyclerView; it shows nothing until a caller gives it an adapter and a layout manager,
     * neither of which is set here.
     */
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvTitle;

    /**
     * Constructor.
     */
    public DialogSelectBankBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivClose, RecyclerView recycler, TextView tvTitle)
    {
        // localFieldCount is passed straight to ViewDataBinding and counts the observable fields
        // tracked.
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.recycler = recycler;
        this.tvTitle = tvTitle;
    }

    /**
     * Bind.
     *
     * @param view - view.
     *
     * @return binding.
     */
    public static DialogSelectBankBinding bind(@NonNull final View view)
    {
        // Adds the default component, so a caller can bind an inflated view without a
        // DataBindingComponent of its own.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate.
     *
     * @param layoutInflater - layoutInflater.
     * @param root           - root.
     * @param attachToRoot   - attachToRoot.
     *
     * @return inflate.
     */
    @NonNull
    public static DialogSelectBankBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup root, final boolean attachToRoot)
    {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind.
     *
     * @param view      - view.
     * @param component - component.
     *
     * @return bind.
     */
    @Deprecated
    public static DialogSelectBankBinding bind(@NonNull final View view, @Nullable final Object component)
    {
        // The fixed layout id selects the binding created for the view, and the result is cast to
        // DialogSelectBankBinding.
        return (DialogSelectBankBinding) ViewDataBinding.bind(component, view, R.layout.dialog_select_bank);
    }

    /**
     * Inflate.
     *
     * @param layoutInflater - layoutInflater.
     * @param root           - root.
     * @param attachToRoot   - attachToRoot.
     * @param component      - component.
     *
     * @return inflate.
     */
    @Deprecated
    @NonNull
    public static DialogSelectBankBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component)
    {
        // When attachToRoot is true, the tree is added to root; when it is false, root only
        // supplies layout parameters.
        return (DialogSelectBankBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_select_bank, root, attachToRoot, component);
    }

    /**
     * Inflate.
     *
     * @param layoutInflater - layoutInflater.
     *
     * @return inflate.
     */
    @NonNull
    public static DialogSelectBankBinding inflate(@NonNull final LayoutInflater layoutInflater)
    {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate.
     *
     * @param layoutInflater - layoutInflater.
     * @param component      - component.
     *
     * @return result.
     */
    @Deprecated
    @NonNull
    public static DialogSelectBankBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object component)
    {
        // Passing no parent and false for attaching yields a detached tree with no parent layout
        // parameters on its root.
        return (DialogSelectBankBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_select_bank, null, false, component);
    }
}
