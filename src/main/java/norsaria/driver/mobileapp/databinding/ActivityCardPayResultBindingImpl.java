/*
 * Maps the tagged views of the inflated card payment layout into an array and hands slots 1 to 7
 * to the parent's widget fields. It keeps the dirty-flag word that every binding uses. The layout
 * has no variables or observed fields, so setVariable and onFieldChange accept nothing and
 * executeBindings only clears the flags. Construction ends with invalidateAll, so one empty rebind
 * pass is scheduled and hasPendingBindings reports true until it runs.
 */
package norsaria.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import norsaria.driver.mobileapp.R;

public class ActivityCardPayResultBindingImpl extends ActivityCardPayResultBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's slot in the array built by mapBindings. Slot 0 is the root, and
        // the private constructor casts slots 1 to 7 in this order.
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.btnResendPayment, 2);
        sViewsWithIds.put(R.id.btnStartPayment, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.tvwPaymentAmount, 5);
        sViewsWithIds.put(R.id.tvwPaymentProgress, 6);
        sViewsWithIds.put(R.id.tvwPaymentResult, 7);
    }

    /**
     * Starts at -1, with all bits set, so the binding counts as pending from construction.
     * invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityCardPayResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityCardPayResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.Button) bindings[1], (android.widget.Button) bindings[2], (android.widget.Button) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps this write from interleaving with the read-and-clear in
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused and false tells the caller
        // nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the flags under the lock makes hasPendingBindings false once a pass has
            // run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
