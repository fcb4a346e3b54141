/*
 * Concrete binding for dialog_regist_receipt. The two-argument constructor lets
 * ViewDataBinding.mapBindings collect six views, the root at slot 0 and the five ids from
 * sViewsWithIds at slots 1 to 5. The three-argument constructor casts those slots into the
 * parent's fields. Binding work is limited to a dirty flag that invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads.
 */
package com.gartador.trippass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartador.trippass.R;

/**
 * A view data binding implementation.
 */
public class DialogRegistReceiptBindingImpl extends DialogRegistReceiptBinding
{
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Each slot number is used as an index by the three-argument constructor; for example,
     * btn_regist at 5 becomes btnRegist.
     */
    static
    {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.et_no, 3);
        sViewsWithIds.put(R.id.iv_camera, 4);
        sViewsWithIds.put(R.id.btn_regist, 5);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Constructor.
     */
    public DialogRegistReceiptBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root)
    {
        // 6 slots are the root plus five registered ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogRegistReceiptBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings)
    {
        // Casts follow the parent constructor's parameter order: slot 5, then 3, 4, 2 and 1.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[5], (EditText) bindings[3], (ImageView) bindings[4], (ImageView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty and schedules a rebind, so pending bindings are reported until
        // executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)
    {
        // Accepts any variable id by returning true but keeps nothing, since there are no
        // expressions to feed.
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        return false;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Nothing is bound to the views; only the flag returns to 0.
            this.mDirtyFlags = 0;
        }
    }

}
