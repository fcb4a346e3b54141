/*
 * Gives typed access to the views of the dialog_refund layout: a cancel button, a confirm button
 * and a close image. The static bind and inflate overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 * Those call ViewDataBinding.bind or ViewDataBinding.inflateInternal with R.layout.dialog_refund,
 * and the resulting binding passes the three views to the constructor, which stores them in final
 * fields.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

/**
 * A view data binding.
 */
public abstract class DialogRefundBinding extends ViewDataBinding
{
    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatButton btnConfirm;

    /**
     * Close image of the dialog, held separately from the two buttons.
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * Constructor.
     */
    public DialogRefundBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton btnCancel, AppCompatButton btnConfirm, ImageView ivClose)
    {
        // The implementation passes 0 here because no observable fields are tracked.
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.ivClose = ivClose;
    }

    /**
     * Bind.
     *
     * @param view - view.
     *
     * @return binding.
     */
    public static DialogRefundBinding bind(@NonNull final View view)
    {
        // Delegates with the default component; the result is whatever binding
        // ViewDataBinding.bind creates for dialog_refund on this view.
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
    public static DialogRefundBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup root, final boolean attachToRoot)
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
    public static DialogRefundBinding bind(@NonNull final View view, @Nullable final Object component)
    {
        // The fixed layout id R.layout.dialog_refund selects the binding, and the result is cast
        // to DialogRefundBinding.
        return (DialogRefundBinding) ViewDataBinding.bind(component, view, R.layout.dialog_refund);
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
    public static DialogRefundBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component)
    {
        // If attachToRoot is true, the new tree is added under root; if false, root only supplies
        // layout parameters.
        return (DialogRefundBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_refund, root, attachToRoot, component);
    }

    /**
     * Inflate.
     *
     * @param layoutInflater - layoutInflater.
     *
     * @return inflate.
     */
    @NonNull
    public static DialogRefundBinding inflate(@NonNull final LayoutInflater layoutInflater)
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
    public static DialogRefundBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object component)
    {
        // Inflates with no parent and without attaching, so the returned root has no parent layout
        // parameters.
        return (DialogRefundBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_refund, null, false, component);
    }
}
