/*
 * Declares the typed binding for the present-receipt layout. It holds the title text view and the
 * bindable view model and activity variables that the layout expressions read.
 * ActivityReceiptForPresentBindingImpl fulfils this contract: its setters store each variable,
 * mark it dirty and request a rebind, while the getters here simply return the stored fields. The
 * static inflate overloads all reach inflateInternal with the activity_receipt_for_present layout
 * id, and bind attaches to an already inflated tree of that layout.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.temp.ReceiptForPresentActivity;
import com.gartador.trippass.ui.temp.ReceiptForPresentViewModel;

public abstract class ActivityReceiptForPresentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @Bindable
  public ReceiptForPresentViewModel mViewModel;

  @Bindable
  public ReceiptForPresentActivity mActivity;

  /**
   * The implementation passes the view in binding slot 1 as tvTitle and 8 as the number of
   * observed LiveData fields.
   */
  public ActivityReceiptForPresentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ReceiptForPresentViewModel viewModel);

  @Nullable
  public ReceiptForPresentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable ReceiptForPresentActivity activity);

  @Nullable
  public ReceiptForPresentActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityReceiptForPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null when none has been
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReceiptForPresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptForPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id, so the cast target and the layout
    // always match.
    return ViewDataBinding.<ActivityReceiptForPresentBinding>inflateInternal(inflater, R.layout.activity_receipt_for_present, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptForPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiptForPresentBinding>inflateInternal(inflater, R.layout.activity_receipt_for_present, null, false, component);
  }

  public static ActivityReceiptForPresentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptForPresentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates the lookup for this layout id to the base class and casts the result to this type.
    return (ActivityReceiptForPresentBinding)bind(component, view, R.layout.activity_receipt_for_present);
  }
}
