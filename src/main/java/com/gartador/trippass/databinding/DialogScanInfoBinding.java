/*
 * Gives typed access to the two views of the dialog_scan_info layout that carry ids: a scan button
 * and a close area. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 * Those call ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.dialog_scan_info, and the created binding passes the two views to the constructor,
 * which stores them in final fields.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

/**
 * A view data binding.
 */
public abstract class DialogScanInfoBinding extends ViewDataBinding
{
    @NonNull
    public final AppCompatButton btnScan;

    /**
     * A LinearLayout, not a button, is exposed for closing.
     */
    @NonNull
    public final LinearLayout linearlayoutClose;

    /**
     * Constructor.
     */
    public DialogScanInfoBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton btnScan, LinearLayout linearlayoutClose)
    {
        // The implementation passes 0 observable fields here.
        super(bindingComponent, root, localFieldCount);
        this.btnScan = btnScan;
        this.linearlayoutClose = linearlayoutClose;
    }

    /**
     * Bind.
     *
     * @param view - view.
     *
     * @return binding.
     */
    public static DialogScanInfoBinding bind(@NonNull final View view)
    {
        // Delegates with the default component, so only the already inflated view is needed.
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
    public static DialogScanInfoBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup root, final boolean attachToRoot)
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
    public static DialogScanInfoBinding bind(@NonNull final View view, @Nullable final Object component)
    {
        // R.layout.dialog_scan_info fixes which binding ViewDataBinding.bind produces; the result
        // is cast to this type.
        return (DialogScanInfoBinding) ViewDataBinding.bind(component, view, R.layout.dialog_scan_info);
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
    public static DialogScanInfoBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component)
    {
        // attachToRoot true adds the new tree under root; false uses root only for layout
        // parameters, and root may be null.
        return (DialogScanInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_scan_info, root, attachToRoot, component);
    }

    /**
     * Inflate.
     *
     * @param layoutInflater - layoutInflater.
     *
     * @return inflate.
     */
    @NonNull
    public static DialogScanInfoBinding inflate(@NonNull final LayoutInflater layoutInflater)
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
    public static DialogScanInfoBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object component)
    {
        // Inflated with no parent and not attached, so the returned tree gets no parent layout
        // parameters.
        return (DialogScanInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_scan_info, null, false, component);
    }
}
