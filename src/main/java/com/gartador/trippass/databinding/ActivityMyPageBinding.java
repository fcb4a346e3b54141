/*
 * Holds typed references to three checkboxes on the my-page screen, along with the MyPageActivity
 * and MyPageViewModel that the layout binds against. Every inflate and bind helper ends in
 * inflateInternal or bind with the activity_my_page layout. The shorter overloads pass
 * DataBindingUtil's default component. setActivity and setViewModel are abstract for the concrete
 * subclass, and the getters read back mActivity and mViewModel.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.mypage.MyPageActivity;
import com.gartador.trippass.ui.mypage.viewmodel.MyPageViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityMyPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkAdv;

  @NonNull
  public final AppCompatCheckBox checkPassportExpire;

  @NonNull
  public final AppCompatCheckBox checkStayExpire;

  /**
   * getActivity reads this back. Assigning it directly does not go through setActivity.
   */
  @Bindable
  public MyPageActivity mActivity;

  @Bindable
  public MyPageViewModel mViewModel;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding as the number of observable slots the
   * subclass uses.
   */
  public ActivityMyPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkAdv, AppCompatCheckBox checkPassportExpire,
      AppCompatCheckBox checkStayExpire) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAdv = checkAdv;
    this.checkPassportExpire = checkPassportExpire;
    this.checkStayExpire = checkStayExpire;
  }

  public abstract void setActivity(@Nullable MyPageActivity activity);

  @Nullable
  public MyPageActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable MyPageViewModel viewModel);

  @Nullable
  public MyPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityMyPageBinding>inflateInternal(inflater, R.layout.activity_my_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container or set
    // it as content.
    return ViewDataBinding.<ActivityMyPageBinding>inflateInternal(inflater, R.layout.activity_my_page, null, false, component);
  }

  public static ActivityMyPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_my_page view tree instead of creating a new one.
    return (ActivityMyPageBinding)bind(component, view, R.layout.activity_my_page);
  }
}
