/*
 * Concrete binding for rv_item_company_user_contact. The constructor maps a three-slot array: the
 * root at 0, tvwContactName at 1 and tvwContactTel at 2. It clears the root's tag, registers on
 * the root and invalidates. setItem stores the item, sets dirty bit 0x1, notifies listeners and
 * requests a rebind. executeBindings then copies the name and tel into the two views, or clears
 * both when the item is null.
 */
package norsaria.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import norsaria.driver.mobileapp.R;

public class RvItemCompanyUserContactBindingImpl extends RvItemCompanyUserContactBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 match the order the superclass constructor takes the two views.
        sViewsWithIds.put(R.id.tvwContactName, 1);
        sViewsWithIds.put(R.id.tvwContactTel, 2);
    }

    /**
     * -1 keeps every bit pending until invalidateAll sets the flags to 0x3.
     */
    private long mDirtyFlags = -1;

    public RvItemCompanyUserContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RvItemCompanyUserContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The name view must come before the tel view, matching the superclass parameters.
        // Swapping them would put each value in the other's view.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, so bind on the same view reuses it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bits 0x1 and 0x2. Only 0x1 is tested in executeBindings, so a full invalidation
            // rewrites both texts.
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
        // Id 3 is the same id setItem notifies. A value of another type throws ClassCastException
        // at the cast.
        if (3 == variableId) {
            setItem((norsaria.driver.mobileapp.model.OrderContact.Item) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable norsaria.driver.mobileapp.model.OrderContact.Item item) {
        this.mItem = item;
        synchronized (this) {
            // OR keeps other pending bits, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change before the views are updated.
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
            // Copy and clear under the lock, so a setItem during the update sets the bit again and
            // gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Views change only when the item changed since the last pass.
        if ((dirtyFlags & 0x1L) != 0) {
            // A null item gives setText(null), which TextView shows as empty, so an old contact's
            // name and tel do not linger.
            tvwContactName.setText(mItem == null ? null : mItem.getName());
            tvwContactTel.setText(mItem == null ? null : mItem.getTel());
        }
    }
}
