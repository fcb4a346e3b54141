/*
 * Gives typed access to the views of the dialog_regist_receipt layout: a title text, a close
 * image, a number input, a camera image and a register button. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that
 * take one. Those call ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.dialog_regist_receipt. The created binding hands the views to the constructor, which
 * stores them once in final fields.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

/**
 * A view data binding.
 */
public abstract class DialogRegistReceiptBinding extends ViewDataBinding
{
    @NonNull
    public final AppCompatButton btnRegist;

    /**
     * The only text input in this layout.
     */
    @NonNull
    public final EditText etNo;

    @NonNull
    public final ImageView ivCamera;

    @NonNull
    public final ImageView ivClose;

    /**
     * Exposed as a TextView, so its text can be read or set through this binding.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Constructor.
     */
    public DialogRegistReceiptBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton btnRegist, EditText etNo, ImageView ivCamera, ImageView ivClose, TextView tvTitle)
    {
        // localFieldCount is how many observable fields are tracked; the implementation passes 0.
        super(bindingComponent, root, localFieldCount);
        this.btnRegist = btnRegist;
        this.etNo = etNo;
        this.ivCamera = ivCamera;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
    }

    /**
     * Bind.
     *
     * @param view - view.
     *
     * @return binding.
     */
    public static DialogRegistReceiptBinding bind(@NonNull final View view)
    {
        // Supplies the default component, so binding an inflated view needs only the view itself.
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
    public static DialogRegistReceiptBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup root, final boolean attachToRoot)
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
    public static DialogRegistReceiptBinding bind(@NonNull final View view, @Nullable final Object component)
    {
        // Binds the view as dialog_regist_receipt and casts the result to this type.
        return (DialogRegistReceiptBinding) ViewDataBinding.bind(component, view, R.layout.dialog_regist_receipt);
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
    public static DialogRegistReceiptBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component)
    {
        // With attachToRoot true, the inflated views are added to root; with false, root only
        // provides layout parameters.
        return (DialogRegistReceiptBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_regist_receipt, root, attachToRoot, component);
    }

    /**
     * Inflate.
     *
     * @param layoutInflater - layoutInflater.
     *
     * @return inflate.
     */
    @NonNull
    public static DialogRegistReceiptBinding inflate(@NonNull final LayoutInflater layoutInflater)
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
    public static DialogRegistReceiptBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object component)
    {
        // Inflation with a null parent and no attaching returns a detached tree with no parent
        // layout parameters applied.
        return (DialogRegistReceiptBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_regist_receipt, null, false, component);
    }
}
