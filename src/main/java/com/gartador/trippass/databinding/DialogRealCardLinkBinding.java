/*
 * Gives typed access to the views of the dialog_real_card_link layout. Every static bind and
 * inflate overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with that
 * layout id, which builds the concrete binding and hands its views to the constructor. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one. The layout's four card number inputs, expiry
 * input, QR image, close area, two plain views and confirm button are each exposed as a final
 * field, set once in the constructor and never reassigned.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
public abstract class DialogRealCardLinkBinding extends ViewDataBinding
{
    @NonNull
    public final AppCompatButton btnConfirm;

    /**
     * The card number is spread over four separate inputs, etCardNo1 to etCardNo4; nothing in this
     * class joins their text.
     */
    @NonNull
    public final EditText etCardNo1;

    @NonNull
    public final EditText etCardNo2;

    @NonNull
    public final EditText etCardNo3;

    @NonNull
    public final EditText etCardNo4;

    @NonNull
    public final EditText etExpire;

    @NonNull
    public final ImageView ivQr;

    @NonNull
    public final LinearLayout linearlayoutClose;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewCardNo;

    @NonNull
    public final View viewExpireDate;

    /**
     * Constructor.
     */
    public DialogRealCardLinkBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton btnConfirm, EditText etCardNo1, EditText etCardNo2, EditText etCardNo3, EditText etCardNo4, EditText etExpire, ImageView ivQr, LinearLayout linearlayoutClose, View viewCardNo, View viewExpireDate)
    {
        // localFieldCount is the number of observable fields the binding tracks; the
        // implementation class passes 0.
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etCardNo1 = etCardNo1;
        this.etCardNo2 = etCardNo2;
        this.etCardNo3 = etCardNo3;
        this.etCardNo4 = etCardNo4;
        this.etExpire = etExpire;
        this.ivQr = ivQr;
        this.linearlayoutClose = linearlayoutClose;
        this.viewCardNo = viewCardNo;
        this.viewExpireDate = viewExpireDate;
    }

    /**
     * Bind.
     *
     * @param view - view.
     *
     * @return binding.
     */
    public static DialogRealCardLinkBinding bind(@NonNull final View view)
    {
        // Fills in the default component so a caller without its own DataBindingComponent can bind
        // a view that is already inflated; the layout id used is fixed to dialog_real_card_link by
        // the overload it delegates to.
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
    public static DialogRealCardLinkBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup root, final boolean attachToRoot)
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
    public static DialogRealCardLinkBinding bind(@NonNull final View view, @Nullable final Object component)
    {
        // The layout id tells ViewDataBinding.bind which binding to create for the view, and the
        // result is cast to this type.
        return (DialogRealCardLinkBinding) ViewDataBinding.bind(component, view, R.layout.dialog_real_card_link);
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
    public static DialogRealCardLinkBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component)
    {
        // When attachToRoot is true, the inflated tree is added to root; when it is false, root
        // only supplies layout parameters and may be null.
        return (DialogRealCardLinkBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_real_card_link, root, attachToRoot, component);
    }

    /**
     * Inflate.
     *
     * @param layoutInflater - layoutInflater.
     *
     * @return inflate.
     */
    @NonNull
    public static DialogRealCardLinkBinding inflate(@NonNull final LayoutInflater layoutInflater)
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
    public static DialogRealCardLinkBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object component)
    {
        // A null parent and attachToRoot false inflate the tree detached, with no parent layout
        // parameters applied to its root.
        return (DialogRealCardLinkBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_real_card_link, null, false, component);
    }
}
