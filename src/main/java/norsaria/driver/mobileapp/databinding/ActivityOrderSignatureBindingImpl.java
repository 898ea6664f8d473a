/*
 * Concrete binding for the signature layout. A static table maps each view id to a slot in the
 * array that mapBindings fills, and the private constructor passes slots 1 to 4 to the parent.
 * Nothing is bound here, so setVariable and onFieldChange reject every input and executeBindings
 * only clears the dirty flag.
 */
package norsaria.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import norsaria.driver.mobileapp.R;

public class ActivityOrderSignatureBindingImpl extends ActivityOrderSignatureBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root view, which is why the ids start at 1 and mapBindings is asked for
        // 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvw_sign_order_num, 1);
        sViewsWithIds.put(R.id.sign_view, 2);
        sViewsWithIds.put(R.id.btn_sign_clear, 3);
        sViewsWithIds.put(R.id.btn_sign_save, 4);
    }
    /**
     * Starting at -1 (all bits set) keeps hasPendingBindings true until the constructor's
     * invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderSignatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityOrderSignatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is watched. Each cast needs the layout
        // to hold a view of that type under the matching id, or it throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (norsaria.driver.mobileapp.ui.sign.SignatureView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes and reads lock on the binding because rebind requests and hasPendingBindings
        // can come from threads other than the one running executeBindings.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
