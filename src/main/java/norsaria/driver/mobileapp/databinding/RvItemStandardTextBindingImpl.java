/*
 * Shows an ObjKeyStringPair's value in a text view. setItem, called directly or through
 * setVariable, stores the item and sets bit 0x1. On a later frame, executeBindings takes and
 * clears the mask under the lock and writes the text when either bit is set. The Button is found
 * by id and handed to the parent.
 */
package norsaria.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import norsaria.driver.mobileapp.R;

public class RvItemStandardTextBindingImpl extends RvItemStandardTextBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the Button is mapped by id, at slot 2; slot 1 is the text view held in mboundView1.
        sViewsWithIds.put(R.id.ivb_del_item, 2);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flags: 0x1 item, 0x2 rebind all
    private long mDirtyFlags = -1L;

    public RvItemStandardTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RvItemStandardTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 3 is the item's variable id here; any other id returns false and changes nothing.
        if (3 == variableId) {
            setItem((norsaria.driver.mobileapp.object.ObjKeyStringPair) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable norsaria.driver.mobileapp.object.ObjKeyStringPair item) {
        this.mItem = item;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so an earlier full rebind request is not lost.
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
        synchronized(this) {
            // Copying and clearing under the lock means a setItem arriving during this pass sets a
            // fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: an item whose value is "abc" shows abc, and a null item sets null text,
            // leaving the view empty.
            this.mboundView1.setText(mItem == null ? null : mItem.value);
        }
    }
}
