/*
 * Maps the chat layout's tagged views into a six-slot array, gives slots 1 to 5 to the parent's
 * fields and tags the root with this binding. There are no variables. A rebind does nothing beyond
 * clearing the dirty flag that invalidateAll sets at construction.
 */
package norsaria.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import norsaria.driver.mobileapp.R;

public class ActivityChatBindingImpl extends ActivityChatBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its array slot. The casts in the private constructor read the same
        // slots, so a change here has to be mirrored there or a ClassCastException follows.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.scroll_chat, 2);
        sViewsWithIds.put(R.id.lay_chat_list, 3);
        sViewsWithIds.put(R.id.edt_chat_msg, 4);
        sViewsWithIds.put(R.id.btn_chat_send, 5);
    }
    /**
     * All bits are set at the start, so the binding reports pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in slot 0 plus the five ids above. null means no layout is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Marks the root as owned by this binding, after its own tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag used. It makes hasPendingBindings true, and requestRebind
            // schedules the pass that clears it.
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
        // No variables exist, so any id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
