/*
 * Wires one two-way path on the main screen. During executeBindings it reads the model's
 * assignMapRotateFlow, registers this binding as an observer of that StateFlow in local field 0,
 * and sets the switch's checked state from the flow's value. mCallback1 is built with this binding
 * and id 1, and toggles arrive at _internalCallbackOnCheckedChanged, which passes the new state to
 * vm.setAssignMapRotate. The dirty bits tie this together: setVm sets 0x2, a flow change reported
 * through onFieldChange sets 0x1, and invalidateAll sets 0x4, which alone also installs the
 * listener. Every other mapped view is only handed to the parent's fields.
 */
package norsaria.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.ui.main.MainViewModel;

/** switchAssignMapRotate (binding_1) shows vm.assignMapRotateFlow and hands a toggle to vm.setAssignMapRotate. */
public class ActivityMainSlideBindingImpl extends ActivityMainSlideBinding implements norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The switch takes slot 1 and the drawer root slot 0 without entries here; the constructor
        // clears the tags of both.
        sViewsWithIds.put(R.id.ivwHomeDrawerMenu, 2);
        sViewsWithIds.put(R.id.tvwMyTotalCallmoney, 3);
        sViewsWithIds.put(R.id.tvMyCallMoney, 4);
        sViewsWithIds.put(R.id.statusBar, 5);
        sViewsWithIds.put(R.id.tvwMainNotify, 6);
        sViewsWithIds.put(R.id.tabs, 7);
        sViewsWithIds.put(R.id.containerFilter, 8);
        sViewsWithIds.put(R.id.tvwShowOrderType, 9);
        sViewsWithIds.put(R.id.tvwDistance, 10);
        sViewsWithIds.put(R.id.tvwCallCompany, 11);
        sViewsWithIds.put(R.id.tvwOrderSorting, 12);
        sViewsWithIds.put(R.id.tvwOrderRunSorting, 13);
        sViewsWithIds.put(R.id.tvwOrderDoneSorting, 14);
        sViewsWithIds.put(R.id.ivHomeListLock, 15);
        sViewsWithIds.put(R.id.pager, 16);
        sViewsWithIds.put(R.id.mainNavigationView, 17);
    }
    // listeners
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback1;
    // dirty flag: 0x1 vm.assignMapRotateFlow, 0x2 vm, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public ActivityMainSlideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root, the switch and the sixteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityMainSlideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the base one observer slot, and the StateFlow
        // registration uses index 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.navigation.NavigationView) bindings[17]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]);
        this.rootLayout.setTag(null);
        this.switchAssignMapRotate.setTag(null);
        setRootTag(root);
        // The listener has to exist before invalidateAll, because the first pass with bit 0x4
        // installs it on the switch.
        mCallback1 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 on its own passes the 0x7 mask, so a full pass both reads the flow and sets the
            // listener.
            mDirtyFlags = 0x4L;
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
        // 4 is the variable id for vm; setVm sends the same id through notifyPropertyChanged.
        if (4 == variableId) {
            setVm((MainViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable MainViewModel Vm) {
        // Setting the same model again still marks 0x2 and triggers a rebind.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells anything observing this binding as an Observable that vm changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the StateFlow registered in executeBindings, and fieldId 0 marks a
        // change in its value. Returning true makes the base schedule a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel vm = mVm;
        StateFlow<Boolean> vmAssignMapRotateFlow = null;
        boolean assignMapRotate = false;
        // 0x7 covers all three bits, so a new model, a flow change or a full invalidate each
        // recompute the switch state.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.assignMapRotateFlow
                vmAssignMapRotateFlow = vm.getAssignMapRotateFlow();
            }
            // Registering on every pass moves the observer to the current model's flow. A null
            // model passes a null flow, which drops the earlier registration.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmAssignMapRotateFlow);
            // safeUnbox turns a null flow or a null value into false. For example, a model whose
            // flow holds true checks the switch, while no model leaves it unchecked.
            assignMapRotate = ViewDataBinding.safeUnbox(vmAssignMapRotateFlow != null ? vmAssignMapRotateFlow.getValue() : null);
            CompoundButtonBindingAdapter.setChecked(this.switchAssignMapRotate, assignMapRotate);
        }
        // The listener is set only on passes started by invalidateAll, not on each flow change or
        // model swap.
        if ((dirtyFlags & 0x4L) != 0) {
            // null is passed for the attribute-change listener, so only mCallback1 receives
            // toggles.
            CompoundButtonBindingAdapter.setListeners(this.switchAssignMapRotate, mCallback1, null);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Reads the model when the toggle happens, so a toggle before setVm, or after setting
        // null, is dropped.
        MainViewModel vm = mVm;
        if (vm != null) {
            // callbackArg_1 is the new checked state. sourceId is not checked because mCallback1
            // is the only callback.
            vm.setAssignMapRotate(callbackArg_1);
        }
    }
}
