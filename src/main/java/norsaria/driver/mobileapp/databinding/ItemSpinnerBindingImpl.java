/*
 * Concrete binding for item_spinner, whose root view is itself a TextView. setItem stores the
 * string, sets dirty bit 0x1, notifies listeners and requests a rebind. executeBindings then
 * copies mItem into the root's text. Only the root is mapped, into a one-slot array, because
 * sViewsWithIds is empty.
 */
package norsaria.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import norsaria.driver.mobileapp.R;

public class ItemSpinnerBindingImpl extends ItemSpinnerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No child ids to map. The root is found by its tag and lands in slot 0.
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * -1 marks every bit pending until the constructor's invalidateAll sets the flags to 0x3.
     */
    private long mDirtyFlags = -1;

    public ItemSpinnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemSpinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bits 0x1 and 0x2. executeBindings tests only 0x1, so a full invalidation
            // rewrites the text.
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
        // Id 3 is the same id setItem passes to notifyPropertyChanged. A value that is not a
        // String throws ClassCastException at the cast.
        if (3 == variableId) {
            setItem((java.lang.String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable java.lang.String item) {
        this.mItem = item;
        synchronized (this) {
            // OR keeps other pending bits, such as 0x2 left by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told before the rebind runs, so they read the new mItem at once.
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
            // Copying and clearing under the lock means a setItem during the view update sets the
            // bit again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when the item changed. A null mItem leaves the text empty, because TextView
        // treats setText(null) as an empty string.
        if ((dirtyFlags & 0x1L) != 0) {
            ((android.widget.TextView) getRoot()).setText(mItem);
        }
    }
}
