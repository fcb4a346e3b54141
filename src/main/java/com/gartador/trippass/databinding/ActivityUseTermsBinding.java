/*
 * Declares the typed view handles and the activity variable for the use-terms screen. It also
 * holds the static entry points that either inflate activity_use_terms or attach to a view already
 * inflated from it. The data-binding library returns the concrete subclass, which fills these
 * fields and wires the click listeners.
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
import com.gartador.trippass.ui.mypage.UseTermsActivity;

/**
 * Views of activity_use_terms: the title and the terms list, plus the activity whose back,
 * confirm and terms handlers the layout calls.
 */
public abstract class ActivityUseTermsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recylcerTerms;

  @NonNull
  public final TextView tvTitle;

  /**
   * Change this only through setActivity. In the subclass, setActivity also marks the binding
   * dirty, while writing the field directly schedules no rebind.
   */
  @Bindable
  public UseTermsActivity mActivity;

  /**
   * Both views arrive already resolved from the inflated hierarchy. The subclass passes 0 for
   * _localFieldCount because it watches no observable fields.
   */
  public ActivityUseTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recylcerTerms, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recylcerTerms = recylcerTerms;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable UseTermsActivity activity);

  @Nullable
  public UseTermsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityUseTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the app-wide default component, so this overload behaves like the deprecated one
    // given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUseTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUseTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_use_terms into root, attaches it only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<ActivityUseTermsBinding>inflateInternal(inflater, R.layout.activity_use_terms, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUseTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ActivityUseTermsBinding>inflateInternal(inflater, R.layout.activity_use_terms, null, false, component);
  }

  public static ActivityUseTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUseTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tagged on the view or creates one. The cast assumes the view
    // came from activity_use_terms.
    return (ActivityUseTermsBinding)bind(component, view, R.layout.activity_use_terms);
  }
}
