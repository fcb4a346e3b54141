/*
 * Declares the typed view handles and the two bindable variables, an activity and a view model,
 * for the screen that shows bank, account holder, account number, amount, fee and sum with a save
 * checkbox and an agree checkbox. It also offers static factories that inflate or bind that
 * layout. The concrete subclass supplies setActivity and setViewModel and performs the view
 * updates. Callers obtain an instance from inflate or bind, then set the activity and the view
 * model. The getters return whatever was last stored, which is null until a setter runs.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.mypage.SimpleRemittanceMoreActivity;
import com.gartador.trippass.ui.mypage.viewmodel.SimpleRemittanceMoreViewModel;

public abstract class ActivitySimpleRemittanceMoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkAgree;

  @NonNull
  public final AppCompatCheckBox checkSave;

  @NonNull
  public final TextView tvAccoutHolder;

  @NonNull
  public final TextView tvAccoutNumber;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigned by the subclass's setActivity and read when it builds click listeners; setting the
   * field directly skips the dirty bit and no rebind is scheduled.
   */
  @Bindable
  public SimpleRemittanceMoreActivity mActivity;

  @Bindable
  public SimpleRemittanceMoreViewModel mViewModel;

  /**
   * The views arrive already looked up by the subclass, which picks each one out of its bindings
   * array by index; _localFieldCount is the number of observable slots the superclass tracks.
   */
  public ActivitySimpleRemittanceMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkAgree, AppCompatCheckBox checkSave,
      TextView tvAccoutHolder, TextView tvAccoutNumber, TextView tvBank, TextView tvFee,
      TextView tvMoney, TextView tvSum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAgree = checkAgree;
    this.checkSave = checkSave;
    this.tvAccoutHolder = tvAccoutHolder;
    this.tvAccoutNumber = tvAccoutNumber;
    this.tvBank = tvBank;
    this.tvFee = tvFee;
    this.tvMoney = tvMoney;
    this.tvSum = tvSum;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable SimpleRemittanceMoreActivity activity);

  @Nullable
  public SimpleRemittanceMoreActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable SimpleRemittanceMoreViewModel viewModel);

  @Nullable
  public SimpleRemittanceMoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySimpleRemittanceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySimpleRemittanceMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimpleRemittanceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySimpleRemittanceMoreBinding>inflateInternal(inflater, R.layout.activity_simple_remittance_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySimpleRemittanceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<ActivitySimpleRemittanceMoreBinding>inflateInternal(inflater, R.layout.activity_simple_remittance_more, null, false, component);
  }

  public static ActivitySimpleRemittanceMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimpleRemittanceMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_simple_remittance_more.
    return (ActivitySimpleRemittanceMoreBinding)bind(component, view, R.layout.activity_simple_remittance_more);
  }
}
