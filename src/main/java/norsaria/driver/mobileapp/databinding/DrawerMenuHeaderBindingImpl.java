/*
 * Builds the drawer header binding by walking the inflated view tree once and passing each view
 * that has an id to the parent constructor. The static id table decides which array slot each view
 * lands in; slot 0 holds the root LinearLayout. The layout has no variables or observed fields.
 * The rebind cycle that invalidateAll starts therefore only sets a dirty bit, and executeBindings
 * clears it without touching any view.
 */
package norsaria.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import norsaria.driver.mobileapp.R;

public class DrawerMenuHeaderBindingImpl extends DrawerMenuHeaderBinding {
    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots. For example, R.id.tvWorkOut maps to 9, so mapBindings stores
     * that TextView in bindings[9], and the constructor casts it and passes it on as tvWorkOut.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnRestWork, 1);
        sViewsWithIds.put(R.id.btnStartWork, 2);
        sViewsWithIds.put(R.id.btnWithdraw, 3);
        sViewsWithIds.put(R.id.btnWorkOut, 4);
        sViewsWithIds.put(R.id.ivIsBohumDriver, 5);
        sViewsWithIds.put(R.id.switchAutoAssignOrderNotUse, 6);
        sViewsWithIds.put(R.id.tvRestWork, 7);
        sViewsWithIds.put(R.id.tvStartWork, 8);
        sViewsWithIds.put(R.id.tvWorkOut, 9);
        sViewsWithIds.put(R.id.tvwCustomAutoAssign, 10);
        sViewsWithIds.put(R.id.viewCustomAutoAssign, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A set bit means a rebind is pending. The field starts at -1 (all bits set), but the
     * constructor's invalidateAll replaces that with 0x1. Every access is guarded by
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public DrawerMenuHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 covers the root plus the eleven ids in the table. It must be greater
        // than the largest slot, 11, or storing that view would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the widget type the layout declares for that id, or construction fails
     * with a ClassCastException.
     */
    private DrawerMenuHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]);
        // Clears the tag that the layout put on the root view for mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) returns this
        // instance later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, and makes the call outside the
        // lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings pass runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id because the layout declares no variables, so any value passed
        // in is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields; the parent was given a local field
        // count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work here; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
