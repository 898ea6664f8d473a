/*
 * Concrete binding for activity_assign. The constructor has mapBindings collect 75 view slots. It
 * hands slots 1 to 68 to the base class and keeps slots 69 to 74, six buttons the base class does
 * not expose, in private fields. setActivity and setVm, also reachable through setVariable, store
 * their value, set a dirty bit and request a rebind. executeBindings then takes and clears the
 * bits under the lock and attaches click and long-click listeners that call into whichever
 * activity or view model was present at that pass.
 */
package norsaria.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import norsaria.driver.mobileapp.R;

public class ActivityAssignBindingImpl extends ActivityAssignBinding {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the bindings array. For example,
     * R.id.btnPhoto maps to 4, so bindings[4] becomes the base class's btnPhoto.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 68 follow the base constructor's parameter order exactly; a mismatch would
        // pass a view into the wrong field or make a cast fail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnDriverArrivePickupPlace, 1);
        sViewsWithIds.put(R.id.btnOrderAssign, 2);
        sViewsWithIds.put(R.id.btnOrderCancel, 3);
        sViewsWithIds.put(R.id.btnPhoto, 4);
        sViewsWithIds.put(R.id.btnPlanPickup05, 5);
        sViewsWithIds.put(R.id.btnPlanPickup10, 6);
        sViewsWithIds.put(R.id.btnPlanPickup15, 7);
        sViewsWithIds.put(R.id.btnPlanPickup20, 8);
        sViewsWithIds.put(R.id.btnPlanPickup25, 9);
        sViewsWithIds.put(R.id.btnPlanPickup30, 10);
        sViewsWithIds.put(R.id.containerExtraDataString, 11);
        sViewsWithIds.put(R.id.containerFabMenuView, 12);
        sViewsWithIds.put(R.id.containerOrderNum, 13);
        sViewsWithIds.put(R.id.containerOrderTime, 14);
        sViewsWithIds.put(R.id.fabOrderQuickMenu, 15);
        sViewsWithIds.put(R.id.fabOrderQuickMenuClose, 16);
        sViewsWithIds.put(R.id.ivwCompanyUserCall, 17);
        sViewsWithIds.put(R.id.ivwOrderResponsibilityCall, 18);
        sViewsWithIds.put(R.id.layPlanPickup, 19);
        sViewsWithIds.put(R.id.mapFragment, 20);
        sViewsWithIds.put(R.id.orderState4, 21);
        sViewsWithIds.put(R.id.progressBar, 22);
        sViewsWithIds.put(R.id.recyclerFabMenuView, 23);
        sViewsWithIds.put(R.id.recyclerPackList, 24);
        sViewsWithIds.put(R.id.toolbarTitle, 25);
        sViewsWithIds.put(R.id.tvwAccidentInfo, 26);
        sViewsWithIds.put(R.id.tvwArvLocate, 27);
        sViewsWithIds.put(R.id.tvwCardPayChange, 28);
        sViewsWithIds.put(R.id.tvwCardPayResult, 29);
        sViewsWithIds.put(R.id.tvwCompanyUserContactNum, 30);
        sViewsWithIds.put(R.id.tvwCustomerPayTypeCd, 31);
        sViewsWithIds.put(R.id.tvwDptLocate, 32);
        sViewsWithIds.put(R.id.tvwDriverOrderFee, 33);
        sViewsWithIds.put(R.id.tvwExternDataString, 34);
        sViewsWithIds.put(R.id.tvwFastOrderMemo, 35);
        sViewsWithIds.put(R.id.tvwIsMapTitleHide, 36);
        sViewsWithIds.put(R.id.tvwIsMarkerTitleHide, 37);
        sViewsWithIds.put(R.id.tvwOrderBaechaCancel, 38);
        sViewsWithIds.put(R.id.tvwOrderDateTimeState2, 39);
        sViewsWithIds.put(R.id.tvwOrderDateTimeState4, 40);
        sViewsWithIds.put(R.id.tvwOrderDateTimeState5, 41);
        sViewsWithIds.put(R.id.tvwOrderDateTimeState6, 42);
        sViewsWithIds.put(R.id.tvwOrderDoneCancel, 43);
        sViewsWithIds.put(R.id.tvwOrderExtraInfo, 44);
        sViewsWithIds.put(R.id.tvwOrderNum, 45);
        sViewsWithIds.put(R.id.tvwOrderPickupCancel, 46);
        sViewsWithIds.put(R.id.tvwOrderState, 47);
        sViewsWithIds.put(R.id.tvwOrderTimeProgressState2, 48);
        sViewsWithIds.put(R.id.tvwOrderTimeProgressState4, 49);
        sViewsWithIds.put(R.id.tvwOrderTimeProgressState5, 50);
        sViewsWithIds.put(R.id.tvwOrderTimeState2, 51);
        sViewsWithIds.put(R.id.tvwOrderTimeState4, 52);
        sViewsWithIds.put(R.id.tvwOrderTimeState5, 53);
        sViewsWithIds.put(R.id.tvwOrderTimeState6, 54);
        sViewsWithIds.put(R.id.tvwRecvDriverCash, 55);
        sViewsWithIds.put(R.id.tvwReportInfo, 56);
        sViewsWithIds.put(R.id.tvwReportInfoInput, 57);
        sViewsWithIds.put(R.id.tvwShopCost, 58);
        sViewsWithIds.put(R.id.tvwShopName, 59);
        sViewsWithIds.put(R.id.tvwShopPlanPickUpTime, 60);
        sViewsWithIds.put(R.id.tvwShopRemainTime, 61);
        sViewsWithIds.put(R.id.tvwShopRequestMemo, 62);
        sViewsWithIds.put(R.id.tvwShopRequestTime, 63);
        sViewsWithIds.put(R.id.viewBtnBack, 64);
        sViewsWithIds.put(R.id.viewLine5, 65);
        sViewsWithIds.put(R.id.viewLineCompanyUserContact, 66);
        sViewsWithIds.put(R.id.withAlcoholLayout, 67);
        sViewsWithIds.put(R.id.withAlochol, 68);
        // Slots 69 to 74 have no base-class field; they are read only by the constructor below and
        // by executeBindings.
        sViewsWithIds.put(R.id.btnNaviDpt, 69);
        sViewsWithIds.put(R.id.btnNaviArv, 70);
        sViewsWithIds.put(R.id.btnCallCustomer, 71);
        sViewsWithIds.put(R.id.btnSmsCustomer, 72);
        sViewsWithIds.put(R.id.btnCallShop, 73);
        sViewsWithIds.put(R.id.btnMsgShop, 74);
    }

    /**
     * Private, so callers of ActivityAssignBinding cannot reach these six buttons; their only
     * behaviour comes from the listeners set in executeBindings.
     */
    @NonNull
    private final android.widget.Button btnNaviDpt;
    @NonNull
    private final android.widget.Button btnNaviArv;
    @NonNull
    private final android.widget.Button btnCallCustomer;
    @NonNull
    private final android.widget.Button btnSmsCustomer;
    @NonNull
    private final android.widget.Button btnCallShop;
    @NonNull
    private final android.widget.Button btnMsgShop;
    /**
     * Every bit is set at creation, so hasPendingBindings reports true before the first pass.
     */
    private long mDirtyFlags = -1;

    public ActivityAssignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 75 is one more than the highest slot, 74. Slot 0 is not in sViewsWithIds; the
        // constructor casts it to View and clears its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }

    private ActivityAssignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers of sViewsWithIds, so bindings[15] and bindings[16]
        // must be FloatingActionButtons, and bindings[64] to bindings[68] may be any View.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[1], (android.widget.Button) bindings[2], (android.widget.Button) bindings[3], (android.widget.Button) bindings[4], (android.widget.Button) bindings[5], (android.widget.Button) bindings[6], (android.widget.Button) bindings[7], (android.widget.Button) bindings[8], (android.widget.Button) bindings[9], (android.widget.Button) bindings[10], (android.widget.LinearLayout) bindings[11], (android.widget.LinearLayout) bindings[12], (android.widget.LinearLayout) bindings[13], (android.widget.LinearLayout) bindings[14], (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15], (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16], (android.widget.ImageView) bindings[17], (android.widget.ImageView) bindings[18], (android.widget.LinearLayout) bindings[19], (android.widget.FrameLayout) bindings[20], (android.widget.LinearLayout) bindings[21], (android.widget.ProgressBar) bindings[22], (androidx.recyclerview.widget.RecyclerView) bindings[23], (androidx.recyclerview.widget.RecyclerView) bindings[24], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[27], (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[31], (android.widget.TextView) bindings[32], (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[34], (android.widget.TextView) bindings[35], (android.widget.TextView) bindings[36], (android.widget.TextView) bindings[37], (android.widget.TextView) bindings[38], (android.widget.TextView) bindings[39], (android.widget.TextView) bindings[40], (android.widget.TextView) bindings[41], (android.widget.TextView) bindings[42], (android.widget.TextView) bindings[43], (android.widget.TextView) bindings[44], (android.widget.TextView) bindings[45], (android.widget.TextView) bindings[46], (android.widget.TextView) bindings[47], (android.widget.TextView) bindings[48], (android.widget.TextView) bindings[49], (android.widget.TextView) bindings[50], (android.widget.TextView) bindings[51], (android.widget.TextView) bindings[52], (android.widget.TextView) bindings[53], (android.widget.TextView) bindings[54], (android.widget.TextView) bindings[55], (android.widget.TextView) bindings[56], (android.widget.TextView) bindings[57], (android.widget.TextView) bindings[58], (android.widget.TextView) bindings[59], (android.widget.TextView) bindings[60], (android.widget.TextView) bindings[61], (android.widget.TextView) bindings[62], (android.widget.TextView) bindings[63], (android.view.View) bindings[64], (android.view.View) bindings[65], (android.view.View) bindings[66], (android.view.View) bindings[67], (android.view.View) bindings[68]);
        this.btnNaviDpt = (android.widget.Button) bindings[69];
        this.btnNaviArv = (android.widget.Button) bindings[70];
        this.btnCallCustomer = (android.widget.Button) bindings[71];
        this.btnSmsCustomer = (android.widget.Button) bindings[72];
        this.btnCallShop = (android.widget.Button) bindings[73];
        this.btnMsgShop = (android.widget.Button) bindings[74];
        ((View) bindings[0]).setTag(null);
        // Tags the root view with this binding, so DataBindingUtil.getBinding on the root can find
        // it.
        setRootTag(root);
        // Called last, so every private field is assigned before a rebind can run executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x7 includes both 0x1 and 0x2, so the next pass re-attaches both the activity
            // listeners and the view-model listener.
            mDirtyFlags = 0x7L;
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
        // Id 1 goes to setActivity and id 4 goes to setVm; these are the same ids those setters
        // pass to notifyPropertyChanged. Any other id returns false, so the caller knows the
        // variable was not taken. A value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setActivity((norsaria.driver.mobileapp.ui.assign.AssignActivity) variable);
            return true;
        }
        if (4 == variableId) {
            setVm((norsaria.driver.mobileapp.ui.assign.AssignViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable norsaria.driver.mobileapp.ui.assign.AssignActivity activity) {
        // The activity is stored before the dirty bit is raised, so the pass that clears bit 0x1
        // reads this activity.
        this.mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that variable 1 changed; the rebind then
        // installs listeners for the new activity.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable norsaria.driver.mobileapp.ui.assign.AssignViewModel vm) {
        // Same sequence as setActivity, with bit 0x2 and id 4.
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The base constructor got 0 local fields, so there is nothing observed to report; false means
     * no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the same lock the setters use means that a setter running
            // during this pass raises its bit again and triggers another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The lambdas capture these local copies, so each listener calls the activity or view
        // model that was current at this pass.
        norsaria.driver.mobileapp.ui.assign.AssignActivity activity = mActivity;
        norsaria.driver.mobileapp.ui.assign.AssignViewModel vm = mVm;
        // A null activity installs nothing. When bit 0x1 is set and an activity is present, all
        // eleven listeners below are replaced together.
        if ((dirtyFlags & 0x1L) != 0 && activity != null) {
            // btnNaviDpt passes true and btnNaviArv passes false to the same clickNavi method.
            btnNaviDpt.setOnClickListener(v -> activity.clickNavi(true));
            btnNaviArv.setOnClickListener(v -> activity.clickNavi(false));
            btnCallCustomer.setOnClickListener(v -> activity.clickCallToCustomer());
            btnSmsCustomer.setOnClickListener(v -> activity.clickSmsToCustomer());
            btnCallShop.setOnClickListener(v -> activity.clickCallToShop());
            btnMsgShop.setOnClickListener(v -> activity.clickMsgToShop());
            btnPhoto.setOnClickListener(v -> activity.clickOrderImage());
            tvwExternDataString.setOnClickListener(v -> activity.clickOrderExternDataString());
            tvwReportInfoInput.setOnClickListener(v -> activity.clickReportInput());
            // Returning true consumes the long press, so no regular click follows it. The flag
            // here is false for tvwDptLocate and true for tvwArvLocate, the reverse of clickNavi's
            // pairing.
            tvwDptLocate.setOnLongClickListener(v -> { activity.onClickArriveClipBoardCopy(false); return true; });
            tvwArvLocate.setOnLongClickListener(v -> { activity.onClickArriveClipBoardCopy(true); return true; });
        }
        // Only ivwCompanyUserCall depends on the view model, and it is wired only when bit 0x2 is
        // set and the model is non-null.
        if ((dirtyFlags & 0x2L) != 0 && vm != null) {
            ivwCompanyUserCall.setOnClickListener(v -> vm.requestDriverCompanyUserContact());
        }
    }
}
