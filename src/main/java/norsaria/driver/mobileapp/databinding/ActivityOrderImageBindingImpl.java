/*
 * Binds the order picture layout: thirteen ids map to slots 1 to 13, mapBindings fills a 14-slot
 * array, and each slot is cast into the parent's fields in parameter order. With no variables, the
 * dirty flag only records whether a scheduled pass is still due.
 */
package norsaria.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import norsaria.driver.mobileapp.R;

public class ActivityOrderImageBindingImpl extends ActivityOrderImageBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Shared by all instances; each number here must match the index the constructor reads for
        // that field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_btn_back, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        // Slots 3 to 5 are the three radio buttons.
        sViewsWithIds.put(R.id.rb_overload, 3);
        sViewsWithIds.put(R.id.rb_order_done, 4);
        sViewsWithIds.put(R.id.rb_etc, 5);
        sViewsWithIds.put(R.id.ivw_photo, 6);
        // Slot 7 is the LinearLayout group, passed as the seventh view argument.
        sViewsWithIds.put(R.id.group_photo_bitmap, 7);
        sViewsWithIds.put(R.id.btn_photo_save, 8);
        sViewsWithIds.put(R.id.btn_photo_send, 9);
        sViewsWithIds.put(R.id.btn_photo_select, 10);
        sViewsWithIds.put(R.id.btn_photo_graphing, 11);
        sViewsWithIds.put(R.id.btn_cancel, 12);
        // Slot 13 is the last, which is why the array has 14 entries.
        sViewsWithIds.put(R.id.btn_save, 13);
    }
    private long mDirtyFlags = -1L;

    public ActivityOrderImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot plus one for the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityOrderImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the parent's parameters: btn_cancel, slot 12, comes first and
        // btn_save, slot 13, sixth. A view of another type under any of these ids makes its cast
        // throw.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this binding from the root view.
        setRootTag(root);
        // Queues the first pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
