/*
 * Holds the views and bound objects of the tax refund layout: two date icons and date texts, an
 * empty-state container, a RecyclerView and a status text, plus a TaxRefundFragment and a
 * TaxRefundViewModel. A concrete subclass implements the setters and passes the seven views into
 * the constructor. Each inflate and bind overload ends in inflateInternal or bind with
 * R.layout.fragment_taxrefund, using the default binding component when none is supplied.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartador.trippass.R;
import com.gartador.trippass.custom.CustomTextViewNotoRegular;
import com.gartador.trippass.ui.tax.TaxRefundFragment;
import com.gartador.trippass.ui.tax.viewmodel.TaxRefundViewModel;

public abstract class FragmentTaxrefundBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivEndDate;

    @NonNull
    public final ImageView ivStartDate;

    @NonNull
    public final LinearLayout linearEmpty;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final CustomTextViewNotoRegular tvGpsStatus;

    @NonNull
    public final TextView tvStartDate;

    /**
     * Exposed through getFragment; storing a new fragment and scheduling a rebind happen in the
     * subclass's setFragment.
     */
    @Bindable
    public TaxRefundFragment mFragment;

    @Bindable
    public TaxRefundViewModel mViewModel;

    /**
     * _localFieldCount is handed to ViewDataBinding as the count of observable slots; the views
     * are kept exactly as passed, with no tag changes here.
     */
    public FragmentTaxrefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivEndDate, ImageView ivStartDate, LinearLayout linearEmpty,
        RecyclerView recyclerview, TextView tvEndDate, CustomTextViewNotoRegular tvGpsStatus,
        TextView tvStartDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEndDate = ivEndDate;
        this.ivStartDate = ivStartDate;
        this.linearEmpty = linearEmpty;
        this.recyclerview = recyclerview;
        this.tvEndDate = tvEndDate;
        this.tvGpsStatus = tvGpsStatus;
        this.tvStartDate = tvStartDate;
    }

    public abstract void setFragment(@Nullable TaxRefundFragment fragment);

    @Nullable
    public TaxRefundFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable TaxRefundViewModel viewModel);

    @Nullable
    public TaxRefundViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Convenience overloads that fill in the default component and delegate to the
     * component-taking forms below.
     */
    @NonNull
    public static FragmentTaxrefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTaxrefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTaxrefundBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root to a
        // container itself.
        return ViewDataBinding.<FragmentTaxrefundBinding>inflateInternal(inflater, R.layout.fragment_taxrefund, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentTaxrefundBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTaxrefundBinding>inflateInternal(inflater, R.layout.fragment_taxrefund, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from fragment_taxrefund; the cast assumes the view came from
     * that layout.
     */
    public static FragmentTaxrefundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTaxrefundBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTaxrefundBinding)bind(component, view, R.layout.fragment_taxrefund);
    }
}
