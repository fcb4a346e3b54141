/*
 * Declares the typed handle for the push list layout. It holds three views fixed at construction
 * (the empty-state row, the recycler and the title) and two bindable variables, the activity and
 * the view model. Their setters are left to a subclass that raises dirty bits. The static inflate
 * and bind methods all resolve to the activity_pushlist layout and, unless one is passed, the
 * default binding component.
 */
package com.gartador.trippass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPushlistBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout linearEmpty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Bindable
    public com.gartador.trippass.ui.temp.PushListActivity mActivity;
    /**
     * The getters read these fields directly, while writes go through the abstract setters so the
     * concrete binding can schedule a rebind.
     */
    @Bindable
    public com.gartador.trippass.ui.temp.PushListViewModel mViewModel;

    public ActivityPushlistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linearEmpty
        , androidx.recyclerview.widget.RecyclerView recycler
        , android.widget.TextView tvTitle
        ) {
        // _localFieldCount tells the base class how many observable sources this binding can
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearEmpty = linearEmpty;
        this.recycler = recycler;
        this.tvTitle = tvTitle;
    }

    public abstract void setActivity(@Nullable com.gartador.trippass.ui.temp.PushListActivity Activity);
    @Nullable
    public com.gartador.trippass.ui.temp.PushListActivity getActivity() {
        return mActivity;
    }

    public abstract void setViewModel(@Nullable com.gartador.trippass.ui.temp.PushListViewModel ViewModel);
    @Nullable
    public com.gartador.trippass.ui.temp.PushListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPushlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot true the inflated tree is added
        // to root at once.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPushlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPushlistBinding)androidx.databinding.ViewDataBinding.<ActivityPushlistBinding>inflateInternal(inflater, com.gartador.trippass.R.layout.activity_pushlist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPushlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPushlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach: the caller places the returned root view itself.
        return (ActivityPushlistBinding)androidx.databinding.ViewDataBinding.<ActivityPushlistBinding>inflateInternal(inflater, com.gartador.trippass.R.layout.activity_pushlist, null, false, bindingComponent);
    }
    public static ActivityPushlistBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPushlistBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the layout id so the matching binding class is built for a view already inflated
        // from activity_pushlist.
        return (ActivityPushlistBinding)bind(bindingComponent, view, com.gartador.trippass.R.layout.activity_pushlist);
    }
}
