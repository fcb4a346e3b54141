/*
 * Exposes the notice list screen's RecyclerView and title text, together with the
 * NoticeAllActivity and NoticeAllViewModel variables that its layout binds. Every inflate or bind
 * helper ends in inflateInternal or bind with the activity_notice_all layout. The overloads
 * without a component argument pass DataBindingUtil's default one. A concrete subclass implements
 * setActivity and setViewModel; the getters only return the stored fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gartador.trippass.R;
import com.gartador.trippass.ui.home.NoticeAllActivity;
import com.gartador.trippass.ui.home.viewmodel.NoticeAllViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityNoticeAllBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerNotice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read back by getActivity. Writing the field directly bypasses setActivity.
   */
  @Bindable
  public NoticeAllActivity mActivity;

  @Bindable
  public NoticeAllViewModel mViewModel;

  /**
   * The two view references are final and set once here. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public ActivityNoticeAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerNotice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerNotice = recyclerNotice;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable NoticeAllActivity activity);

  @Nullable
  public NoticeAllActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable NoticeAllViewModel viewModel);

  @Nullable
  public NoticeAllViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNoticeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoticeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: root is only a source of layout
    // parameters unless attachToRoot is true.
    return ViewDataBinding.<ActivityNoticeAllBinding>inflateInternal(inflater, R.layout.activity_notice_all, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityNoticeAllBinding>inflateInternal(inflater, R.layout.activity_notice_all, null, false, component);
  }

  public static ActivityNoticeAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing activity_notice_all view tree rather than inflating one.
    return (ActivityNoticeAllBinding)bind(component, view, R.layout.activity_notice_all);
  }
}
