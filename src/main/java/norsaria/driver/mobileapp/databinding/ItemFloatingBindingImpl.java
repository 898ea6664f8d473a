/*
 * Shows a floating-menu item's title. setItem, or setVariable with id 3, stores the item, sets bit
 * 0x1, announces the change and schedules a rebind, and executeBindings then writes the menu title
 * into tvwFloatingTitle. The mask is guarded by the instance lock.
 */
package norsaria.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import norsaria.driver.mobileapp.R;

public class ItemFloatingBindingImpl extends ItemFloatingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvwFloatingTitle, 1);
    }

    private long mDirtyFlags = -1;

    public ItemFloatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 for the root and slot 1 for the title view named in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemFloatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3 includes the item bit 0x1, so the first bind writes the title, or clears it when
            // no item has been set.
            mDirtyFlags = 0x3L;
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
        // Other ids fall through to false, which signals that this layout has no such variable.
        if (3 == variableId) {
            setItem((norsaria.driver.mobileapp.ui.assign.model.FloatingMenuModel.FloatingMenuItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable norsaria.driver.mobileapp.ui.assign.model.FloatingMenuModel.FloatingMenuItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then clearing under the lock lets a setItem that arrives mid-bind dirty
            // the mask again for the following pass.
            mDirtyFlags = 0;
        }
        // For example, after setItem(item) the copied mask has 0x1 set, so the view shows
        // item.getMenu().getTitle(); a null item writes null text instead.
        if ((dirtyFlags & 0x1L) != 0) {
            tvwFloatingTitle.setText(mItem == null ? null : mItem.getMenu().getTitle());
        }
    }
}
