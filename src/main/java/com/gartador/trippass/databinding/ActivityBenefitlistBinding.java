/*
 * Declares the benefit-list screen's binding: final references to ten views from the
 * activity_benefitlist layout, the bindable activity and view model, and static factories.
 * Subclasses implement the two setters, and the getters return whatever those setters stored. The
 * inflate and bind overloads without a component fall back to DataBindingUtil's default component.
 * They all end in ViewDataBinding.inflateInternal or bind with this layout's resource id.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartador.trippass.R;
import com.gartador.trippass.custom.CustomTextViewNotoMedium;
import com.gartador.trippass.ui.home.BenefitListActivity;
import com.gartador.trippass.ui.home.viewmodel.BenefitListViewModel;

public abstract class ActivityBenefitlistBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout framelayoutBenefit;
    @NonNull
    public final FrameLayout framelayoutEvent;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tvBenefit;
    @NonNull
    public final TextView tvEvent;
    @NonNull
    public final CustomTextViewNotoMedium tvTitle;
    @NonNull
    public final View viewBenefitSelect;
    @NonNull
    public final View viewBenefitUnselect;
    @NonNull
    public final View viewEventSelect;
    @NonNull
    public final View viewEventUnselect;
  @Bindable
  public BenefitListActivity mActivity;
  @Bindable
  public BenefitListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument is
   * assigned to a final field once and never changes afterward.
   */
  public ActivityBenefitlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout framelayoutBenefit, FrameLayout framelayoutEvent, RecyclerView recycler,
      TextView tvBenefit, TextView tvEvent, CustomTextViewNotoMedium tvTitle,
      View viewBenefitSelect, View viewBenefitUnselect, View viewEventSelect,
      View viewEventUnselect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framelayoutBenefit = framelayoutBenefit;
    this.framelayoutEvent = framelayoutEvent;
    this.recycler = recycler;
    this.tvBenefit = tvBenefit;
    this.tvEvent = tvEvent;
    this.tvTitle = tvTitle;
    this.viewBenefitSelect = viewBenefitSelect;
    this.viewBenefitUnselect = viewBenefitUnselect;
    this.viewEventSelect = viewEventSelect;
    this.viewEventUnselect = viewEventUnselect;
  }

  /**
   * Implementations store the value and decide whether a rebind follows.
   */
  public abstract void setActivity(@Nullable BenefitListActivity activity);

  public abstract void setViewModel(@Nullable BenefitListViewModel viewModel);

  @Nullable
  public BenefitListActivity getActivity() {
    return mActivity;
  }

  @Nullable
  public BenefitListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBenefitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBenefitlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBenefitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id, so the result always belongs to
    // activity_benefitlist.
    return ViewDataBinding.<ActivityBenefitlistBinding>inflateInternal(inflater, R.layout.activity_benefitlist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBenefitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBenefitlistBinding>inflateInternal(inflater, R.layout.activity_benefitlist, null, false, component);
  }

  public static ActivityBenefitlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBenefitlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed in, which selects the activity_benefitlist binding
    // for this view.
    return (ActivityBenefitlistBinding)bind(component, view, R.layout.activity_benefitlist);
  }
}
