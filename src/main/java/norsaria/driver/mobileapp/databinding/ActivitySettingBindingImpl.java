/*
 * Binds the settings screen layout to a SettingViewModel and a SettingActivity. It finds the
 * layout's views, keeps the switches' checked states in step with two integer bit masks held in
 * the view model's state flows, and passes switch toggles and colour-reset clicks back. The
 * constructor maps the views, builds the callback objects and calls invalidateAll, so the first
 * executeBindings pass sets the switches and attaches the listeners. After that, setVm,
 * setActivity and onFieldChange each OR a bit into mDirtyFlags under the object's lock, and
 * executeBindings takes and clears those bits, re-reading only the flows they name. Toggles return
 * through _internalCallbackOnCheckedChanged, which hands the switch's option flag to the view
 * model, and clicks return through _internalCallbackOnClick, which calls the activity.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import kotlinx.coroutines.flow.MutableStateFlow;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.tsutility.SetupUtil;
import norsaria.driver.mobileapp.ui.setting.SettingActivity;
import norsaria.driver.mobileapp.ui.setting.SettingViewModel;

/**
 * Implements both Listener interfaces so that the callback objects built in the constructor can
 * call back into this binding, each with its own source id. Ids 1 to 23 and 27 to 30 come from
 * switches, and ids 24 to 26 come from the three colour-reset texts. The two dispatch methods at
 * the end of the class turn an id back into an action.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener.Listener, norsaria.driver.mobileapp.generated.callback.OnClickListener.Listener {

    /**
     * Null because no included layout is declared to mapBindings. The toolbar include in slot 37
     * is wrapped by the constructor itself with LayoutToolbarSubBinding.bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the array that mapBindings fills. The table holds only
     * views that have an id but no binding work, and they take slots 38 to 210. Slots 0 to 37 hold
     * the root, the toolbar container, the switches, the reset texts and the toolbar include,
     * which mapBindings finds by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once, when the class loads, and shared by every instance. Each entry below takes
        // the next slot, rising by one from 38, so adding a view in the middle would shift every
        // later slot and the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // The border view takes slot 38, the first slot that is found by id rather than by tag.
        // The constructor casts it as a plain View.
        sViewsWithIds.put(R.id.border, 38);
        // The outer settings list container takes slot 39, and the user settings group follows it
        // from slot 40.
        sViewsWithIds.put(R.id.laySettingList, 39);
        sViewsWithIds.put(R.id.layUserSettingGroup, 40);
        sViewsWithIds.put(R.id.layUserSettingTab, 41);
        sViewsWithIds.put(R.id.ivwUserSettingTab, 42);
        sViewsWithIds.put(R.id.ivwUserSettingIcon, 43);
        sViewsWithIds.put(R.id.layUserSettingList, 44);
        sViewsWithIds.put(R.id.laySettingAnimation, 45);
        sViewsWithIds.put(R.id.tvwSettingAnimationTitle, 46);
        sViewsWithIds.put(R.id.laySettingMessageView, 47);
        sViewsWithIds.put(R.id.tvwSettingMessageView, 48);
        sViewsWithIds.put(R.id.laySettingExistingOrder, 49);
        sViewsWithIds.put(R.id.tvwSettingExistingOrder, 50);
        sViewsWithIds.put(R.id.viewSettingExistingOrder, 51);
        sViewsWithIds.put(R.id.laySettingAssignButtonSize, 52);
        sViewsWithIds.put(R.id.tvwSettingAssignButtonSize, 53);
        // The assign-button-size field, found by id here, is the AppCompatEditText the constructor
        // casts from slot 54. No value is bound to it in executeBindings.
        sViewsWithIds.put(R.id.edtAssignButtonSize, 54);
        sViewsWithIds.put(R.id.viewSettingAssignButtonSize, 55);
        sViewsWithIds.put(R.id.laySettingSwipeBlock, 56);
        sViewsWithIds.put(R.id.tvwsettingSwipeBlock, 57);
        sViewsWithIds.put(R.id.laySettingFastBaecha, 58);
        sViewsWithIds.put(R.id.tvwSettingFastBaecha, 59);
        sViewsWithIds.put(R.id.laySettingRunningOrderSwipeUse, 60);
        sViewsWithIds.put(R.id.tvwSettingRunningOrderSwipeUse, 61);
        sViewsWithIds.put(R.id.laySettingTimeLocateChange, 62);
        sViewsWithIds.put(R.id.tvwSettingTimeLocateChange, 63);
        sViewsWithIds.put(R.id.laySettingOrderChangeMap, 64);
        sViewsWithIds.put(R.id.tvwSettingOrderChangeMap, 65);
        sViewsWithIds.put(R.id.layAutoAssignOrder, 66);
        sViewsWithIds.put(R.id.tvwAutoAssignOrder, 67);
        sViewsWithIds.put(R.id.laySettingOrderSort, 68);
        sViewsWithIds.put(R.id.tvwSettingOrderSort, 69);
        sViewsWithIds.put(R.id.tvwSettingOrderSortContent, 70);
        sViewsWithIds.put(R.id.laySettingAddressViewType, 71);
        sViewsWithIds.put(R.id.tvwSettingAddressViewType, 72);
        sViewsWithIds.put(R.id.tvwSettingAddressViewTypeContent, 73);
        sViewsWithIds.put(R.id.laySettingMap, 74);
        sViewsWithIds.put(R.id.tvwSettingMap, 75);
        sViewsWithIds.put(R.id.tvwSettingMapContent, 76);
        sViewsWithIds.put(R.id.laySettingMapOption, 77);
        sViewsWithIds.put(R.id.tvwSettingMapOption, 78);
        sViewsWithIds.put(R.id.tvwSettingMapOptionContent, 79);
        sViewsWithIds.put(R.id.laySettingNaviType, 80);
        sViewsWithIds.put(R.id.tvwSettingNaviType, 81);
        sViewsWithIds.put(R.id.tvwSettingNaviTypeContent, 82);
        sViewsWithIds.put(R.id.laySettingCardTerminal, 83);
        sViewsWithIds.put(R.id.tvwSettingCardTerminal, 84);
        sViewsWithIds.put(R.id.tvwSettingCardTerminalContent, 85);
        sViewsWithIds.put(R.id.laySettingKocesSerial, 86);
        sViewsWithIds.put(R.id.tvwSettingKocesSerial, 87);
        sViewsWithIds.put(R.id.tvwSettingKocesSerialContent, 88);
        sViewsWithIds.put(R.id.laySettingOrderType, 89);
        sViewsWithIds.put(R.id.tvwSettingOrderType, 90);
        sViewsWithIds.put(R.id.tvwSettingOrderTypeContent, 91);
        // The order settings group begins at slot 92 with its group, tab, tab image, icon and list
        // container, followed by one row per order option.
        sViewsWithIds.put(R.id.layOrderSettingGroup, 92);
        sViewsWithIds.put(R.id.layOrderSettingTab, 93);
        sViewsWithIds.put(R.id.ivwOrderSettingTab, 94);
        sViewsWithIds.put(R.id.ivwOrderSettingIcon, 95);
        sViewsWithIds.put(R.id.layOrderSettingList, 96);
        sViewsWithIds.put(R.id.laySettingOrderListAnimation, 97);
        sViewsWithIds.put(R.id.tvwSettingOrderListAnimation, 98);
        sViewsWithIds.put(R.id.laySettingMapButton, 99);
        sViewsWithIds.put(R.id.tvwSettingMapButton, 100);
        sViewsWithIds.put(R.id.laySettingRequestMemo, 101);
        sViewsWithIds.put(R.id.tvwSettingRequestMemo, 102);
        sViewsWithIds.put(R.id.laySettingShopCost, 103);
        sViewsWithIds.put(R.id.tvwSettingShopCost, 104);
        sViewsWithIds.put(R.id.laySettingCustomerCost, 105);
        sViewsWithIds.put(R.id.tvwSettingCustomerCost, 106);
        sViewsWithIds.put(R.id.laySettingOrderLocateDistance, 107);
        sViewsWithIds.put(R.id.tvwSettingOrderLocateDistance, 108);
        sViewsWithIds.put(R.id.laySettingTabCount, 109);
        sViewsWithIds.put(R.id.tvwSettingTabCount, 110);
        sViewsWithIds.put(R.id.laySettingState6TabCount, 111);
        sViewsWithIds.put(R.id.tvwSettingState6TabCount, 112);
        sViewsWithIds.put(R.id.laySettingPickUpTab, 113);
        sViewsWithIds.put(R.id.tvwSettingPickUpTab, 114);
        sViewsWithIds.put(R.id.laySettingDetailHide, 115);
        sViewsWithIds.put(R.id.tvwSettingDetailHide, 116);
        sViewsWithIds.put(R.id.laySettingNewOrderNotify, 117);
        sViewsWithIds.put(R.id.tvwSettingNewOrderNotify, 118);
        sViewsWithIds.put(R.id.laySettingMapCheckOrderHide, 119);
        sViewsWithIds.put(R.id.tvwSettingMapCheckOrderHide, 120);
        sViewsWithIds.put(R.id.laySettingBottomCashAmountView, 121);
        sViewsWithIds.put(R.id.tvwSettingBottomCashAmountView, 122);
        sViewsWithIds.put(R.id.laySettingCallHide, 123);
        sViewsWithIds.put(R.id.tvwSettingCallHide, 124);
        sViewsWithIds.put(R.id.laySettingReorderSubsCribe, 125);
        sViewsWithIds.put(R.id.tvwSettingReorderSubsCribe, 126);
        // The font settings group begins at slot 127. Its rows mostly pair a title text with a
        // content text and have no switch.
        sViewsWithIds.put(R.id.layFontSettingGroup, 127);
        sViewsWithIds.put(R.id.layFontSettingTab, 128);
        sViewsWithIds.put(R.id.ivwFontSettingTab, 129);
        sViewsWithIds.put(R.id.ivwFontSettingIcon, 130);
        sViewsWithIds.put(R.id.layFontSettingList, 131);
        sViewsWithIds.put(R.id.laySettingNewOrderFontSize, 132);
        sViewsWithIds.put(R.id.tvwSettingNewOrderFontSize, 133);
        sViewsWithIds.put(R.id.tvwSettingNewOrderFontSizeContent, 134);
        sViewsWithIds.put(R.id.laySettingRunOrderFontSize, 135);
        sViewsWithIds.put(R.id.tvwSettingRunOrderFontSize, 136);
        sViewsWithIds.put(R.id.tvwSettingRunOrderFontSizeContent, 137);
        sViewsWithIds.put(R.id.laySettingOrderDoneFontSize, 138);
        sViewsWithIds.put(R.id.tvwSettingOrderDoneFontSize, 139);
        sViewsWithIds.put(R.id.tvwSettingOrderDoneFontSizeContent, 140);
        sViewsWithIds.put(R.id.laySettingOrderBaechaFontSize, 141);
        sViewsWithIds.put(R.id.tvwSettingOrderBaechaFontSize, 142);
        sViewsWithIds.put(R.id.tvwSettingOrderBaechaFontSizeContent, 143);
        sViewsWithIds.put(R.id.viewSettingOrderBaechaFontSize, 144);
        sViewsWithIds.put(R.id.laySettingDetailFontSize, 145);
        sViewsWithIds.put(R.id.tvwSettingDetailFontSize, 146);
        sViewsWithIds.put(R.id.tvwSettingDetailFontSizeContent, 147);
        // The three colour rows each carry an arrow image found here. Their reset texts are not in
        // this table because they are tagged views with click listeners, in slots 27 to 29.
        sViewsWithIds.put(R.id.laySettingShareOrderColor, 148);
        sViewsWithIds.put(R.id.tvwSettingShareOrderColor, 149);
        sViewsWithIds.put(R.id.tvwSettingShareOrderColorContent, 150);
        sViewsWithIds.put(R.id.ivwSettingShareOrderColorArrow, 151);
        sViewsWithIds.put(R.id.laySettingMainTabColor, 152);
        sViewsWithIds.put(R.id.tvwSettingMainTabColor, 153);
        sViewsWithIds.put(R.id.tvwSettingMainTabColorContent, 154);
        sViewsWithIds.put(R.id.ivwSettingMainTabColorArrow, 155);
        sViewsWithIds.put(R.id.laySettingOrderDetailColor, 156);
        sViewsWithIds.put(R.id.tvwSettingOrderDetailColor, 157);
        sViewsWithIds.put(R.id.tvwSettingOrderDetailColorContent, 158);
        sViewsWithIds.put(R.id.ivwSettingOrderDetailColorArrow, 159);
        // The alarm settings group begins at slot 160, and its sound and vibration rows follow.
        sViewsWithIds.put(R.id.layAlarmSettingGroup, 160);
        sViewsWithIds.put(R.id.layAlarmSettingTab, 161);
        sViewsWithIds.put(R.id.ivwAlarmSettingTab, 162);
        sViewsWithIds.put(R.id.ivwAlarmSettingIcon, 163);
        sViewsWithIds.put(R.id.layAlarmSettingList, 164);
        sViewsWithIds.put(R.id.laySettingOrderSound, 165);
        sViewsWithIds.put(R.id.tvwSettingOrderSound, 166);
        sViewsWithIds.put(R.id.tvwSettingOrderSoundContent, 167);
        sViewsWithIds.put(R.id.laySettingVibrationSound, 168);
        sViewsWithIds.put(R.id.tvwSettingVibrationSound, 169);
        sViewsWithIds.put(R.id.tvwSettingVibrationSoundContent, 170);
        sViewsWithIds.put(R.id.laySettingShareOrderSound, 171);
        sViewsWithIds.put(R.id.tvwSettingShareOrderSound, 172);
        sViewsWithIds.put(R.id.tvwSettingShareOrderSoundContent, 173);
        sViewsWithIds.put(R.id.laySettingShareOrderVibration, 174);
        sViewsWithIds.put(R.id.tvwSettingShareOrderVibration, 175);
        sViewsWithIds.put(R.id.tvwSettingShareOrderVibrationContent, 176);
        sViewsWithIds.put(R.id.laySettingCenterBaechaSound, 177);
        sViewsWithIds.put(R.id.tvwSettingCenterBaechaSound, 178);
        sViewsWithIds.put(R.id.tvwSettingCenterBaechaSoundContent, 179);
        sViewsWithIds.put(R.id.laySettingCenterBaechaVibration, 180);
        sViewsWithIds.put(R.id.tvwSettingCenterBaechaVibration, 181);
        sViewsWithIds.put(R.id.tvwSettingCenterBaechaVibrationContent, 182);
        sViewsWithIds.put(R.id.laySettingDisableAllReorderNotSound, 183);
        sViewsWithIds.put(R.id.tvwSettingDisableAllReorderNotSound, 184);
        sViewsWithIds.put(R.id.laySettingReorder, 185);
        sViewsWithIds.put(R.id.tvwSettingReorder, 186);
        sViewsWithIds.put(R.id.laySettingTtsOrder, 187);
        sViewsWithIds.put(R.id.tvwSettingTtsOrder, 188);
        sViewsWithIds.put(R.id.tvwSettingTtsOrderContent, 189);
        sViewsWithIds.put(R.id.laySettingTtsReorder, 190);
        sViewsWithIds.put(R.id.tvwSettingTtsReorder, 191);
        sViewsWithIds.put(R.id.tvwSettingTtsReorderContant, 192);
        sViewsWithIds.put(R.id.laySettingTtsChange, 193);
        sViewsWithIds.put(R.id.tvwSettingTtsChange, 194);
        sViewsWithIds.put(R.id.laySettingTtsNotContinue, 195);
        sViewsWithIds.put(R.id.tvwSettingTtsNotContinue, 196);
        sViewsWithIds.put(R.id.laySettingOnlyMedia, 197);
        sViewsWithIds.put(R.id.tvwSettingOnlyMedia, 198);
        sViewsWithIds.put(R.id.laySettingTalkSound, 199);
        sViewsWithIds.put(R.id.tvwSettingTalkSound, 200);
        sViewsWithIds.put(R.id.tvwSettingTalkSoundContent, 201);
        sViewsWithIds.put(R.id.laySettingSoundSize, 202);
        sViewsWithIds.put(R.id.tvwSettingSoundSize, 203);
        // The two seek bars, in slots 204 and 207, are only located here. No progress value is
        // bound to them in this class.
        sViewsWithIds.put(R.id.seekBarSettingSoundSize, 204);
        sViewsWithIds.put(R.id.laySettingTtsSoundSize, 205);
        sViewsWithIds.put(R.id.tvwSettingTtsSoundSize, 206);
        sViewsWithIds.put(R.id.seekBarSettingTtsSoundSize, 207);
        // The theme settings group takes slot 208 and its tab image takes slot 209.
        sViewsWithIds.put(R.id.layThemeSettingGroup, 208);
        sViewsWithIds.put(R.id.ivwThemeSettingTab, 209);
        // The spinner takes slot 210, the highest slot. That is why the public constructor asks
        // mapBindings for 211 slots.
        sViewsWithIds.put(R.id.spinner, 210);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Null when slot 37 holds no view, because the constructor only calls
     * LayoutToolbarSubBinding.bind on a non-null view.
     */
    @Nullable
    private final norsaria.driver.mobileapp.databinding.LayoutToolbarSubBinding mboundView1;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback27;
    /**
     * Each callback field is built once in the constructor and attached in executeBindings only on
     * a full rebind. The number in a field's name minus 22 gives the source id it reports; for
     * example, mCallback39 reports 17, which is the pick-up tab switch.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback39;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback28;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback49;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback25;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback37;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback38;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback26;
    /**
     * Click listener with source id 25, set on tvwSettingMainTabColorReset. It leads to
     * colorSelect(1, 0).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback23;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback35;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback36;
    /**
     * Click listener with source id 26, set on tvwSettingOrderDetailColorReset. It leads to
     * colorSelect(2, 0).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback24;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback45;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback33;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback34;
    /**
     * Click listener with source id 24, set on tvwSettingShareOrderColorReset. It leads to
     * colorSelect(0, 0).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback43;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback30;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback42;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback32;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback44;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback31;
    /**
     * Source id 30, attached to switchSettingOnlyMedia. It writes the flag 8192, which is 0x2000.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback52;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback40;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback41;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback50;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback51;
    /**
     * Source id 7, attached to switchAutoAssignOrder. It writes the flag 32, which is 0x20.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback29;
    // dirty flags: 0x1 vm.checkBoxFlow, 0x2 vm.extendCheckBoxFlow, 0x4 vm, 0x8 activity, 0x10 rebind all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root once and fills a 211-slot array, placing tagged
     * views by their tag number and id-only views by the sViewsWithIds table. The array then goes
     * to the private constructor, which casts each slot into a field.
     */
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 211, sIncludes, sViewsWithIds));
    }
    /**
     * The steps run in a fixed order. The base class gets its view fields, then the local views
     * are stored and their tags are cleared, then the root tag is set, then the callbacks are
     * built, and only then is invalidateAll called. The order matters because the first binding
     * pass uses the callback fields.
     */
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, ids 0 and 1, which hold the two state
        // flows registered in executeBindings. The views after it must follow the order of the
        // base class's constructor parameters. Each cast must match the view type in its slot, or
        // a ClassCastException is thrown here.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[38]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[54]
            , (android.widget.ImageView) bindings[163]
            , (android.widget.ImageView) bindings[162]
            , (android.widget.ImageView) bindings[130]
            , (android.widget.ImageView) bindings[129]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.ImageView) bindings[155]
            , (android.widget.ImageView) bindings[159]
            , (android.widget.ImageView) bindings[151]
            , (android.widget.ImageView) bindings[209]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[160]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[164]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[161]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[127]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[131]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[128]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[92]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[96]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[93]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[121]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[123]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[83]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[177]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[180]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[105]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[145]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[115]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[183]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[152]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[99]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[119]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[132]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[117]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[197]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[141]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[156]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[138]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[97]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[107]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[165]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[89]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[113]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[185]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[125]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[101]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[135]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[148]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[171]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[174]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[103]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[202]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[111]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[109]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[199]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[193]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[195]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[187]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[190]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[205]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[168]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[208]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.SeekBar) bindings[204]
            , (android.widget.SeekBar) bindings[207]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[210]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (androidx.appcompat.widget.SwitchCompat) bindings[25]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[30]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[36]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[31]
            , (androidx.appcompat.widget.SwitchCompat) bindings[26]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[34]
            , (androidx.appcompat.widget.SwitchCompat) bindings[35]
            , (androidx.appcompat.widget.SwitchCompat) bindings[32]
            , (androidx.appcompat.widget.SwitchCompat) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[178]
            , (android.widget.TextView) bindings[179]
            , (android.widget.TextView) bindings[181]
            , (android.widget.TextView) bindings[182]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[146]
            , (android.widget.TextView) bindings[147]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[184]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[153]
            , (android.widget.TextView) bindings[154]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[133]
            , (android.widget.TextView) bindings[134]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[198]
            , (android.widget.TextView) bindings[142]
            , (android.widget.TextView) bindings[143]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[157]
            , (android.widget.TextView) bindings[158]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[139]
            , (android.widget.TextView) bindings[140]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[166]
            , (android.widget.TextView) bindings[167]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[186]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[136]
            , (android.widget.TextView) bindings[137]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[149]
            , (android.widget.TextView) bindings[150]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[172]
            , (android.widget.TextView) bindings[173]
            , (android.widget.TextView) bindings[175]
            , (android.widget.TextView) bindings[176]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[203]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[200]
            , (android.widget.TextView) bindings[201]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[194]
            , (android.widget.TextView) bindings[196]
            , (android.widget.TextView) bindings[188]
            , (android.widget.TextView) bindings[189]
            , (android.widget.TextView) bindings[191]
            , (android.widget.TextView) bindings[192]
            , (android.widget.TextView) bindings[206]
            , (android.widget.TextView) bindings[169]
            , (android.widget.TextView) bindings[170]
            , (android.widget.TextView) bindings[57]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[144]
            );
        // Slot 0 is the root ConstraintLayout of the layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag by which mapBindings found this view. Each tagged view below gets
        // the same treatment.
        this.mboundView0.setTag(null);
        // Slot 37 holds the included toolbar layout. It is read as a plain Object first so that a
        // missing view leads to a null field instead of a failed bind.
        Object temp_mboundView1 = bindings[37];
        this.mboundView1 = (temp_mboundView1 != null) ? norsaria.driver.mobileapp.databinding.LayoutToolbarSubBinding.bind((android.view.View) temp_mboundView1) : null;
        // The switches from here down to the TTS reorder switch sit in slots 2 to 36, together
        // with the three reset texts.
        this.switchAutoAssignOrder.setTag(null);
        this.switchMapOption.setTag(null);
        this.switchSettingAnimation.setTag(null);
        this.switchSettingBottomCashAmountView.setTag(null);
        this.switchSettingCallHide.setTag(null);
        this.switchSettingCustomerCost.setTag(null);
        this.switchSettingDetailHide.setTag(null);
        this.switchSettingDisableAllReorderNotSound.setTag(null);
        this.switchSettingExistingOrder.setTag(null);
        this.switchSettingFastBaecha.setTag(null);
        this.switchSettingMapButton.setTag(null);
        this.switchSettingMapCheckOrderHide.setTag(null);
        this.switchSettingMessageView.setTag(null);
        this.switchSettingNewOrderNotify.setTag(null);
        this.switchSettingOnlyMedia.setTag(null);
        this.switchSettingOrderChangeMap.setTag(null);
        this.switchSettingOrderListAnimation.setTag(null);
        this.switchSettingOrderLocateDistance.setTag(null);
        this.switchSettingPickUpTab.setTag(null);
        this.switchSettingReorder.setTag(null);
        this.switchSettingReorderSubsCribe.setTag(null);
        this.switchSettingRequestMemo.setTag(null);
        this.switchSettingRunningOrderSwipeUse.setTag(null);
        this.switchSettingShopCost.setTag(null);
        this.switchSettingState6TabCount.setTag(null);
        this.switchSettingSwipeBlock.setTag(null);
        this.switchSettingTabCount.setTag(null);
        this.switchSettingTimeLocateChange.setTag(null);
        this.switchSettingTtsChange.setTag(null);
        this.switchSettingTtsNotContinue.setTag(null);
        this.switchSettingTtsOrder.setTag(null);
        this.switchSettingTtsReorder.setTag(null);
        // toolbarSub is the ConstraintLayout in slot 1, which is separate from the include's
        // binding in slot 37.
        this.toolbarSub.setTag(null);
        this.tvwSettingMainTabColorReset.setTag(null);
        this.tvwSettingOrderDetailColorReset.setTag(null);
        this.tvwSettingShareOrderColorReset.setTag(null);
        // Stores this binding on the root view, so a later binding lookup on the root finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback27 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 5);
        // Each callback object holds this binding and one source id. When its view fires, it calls
        // the matching dispatch method below with that id. Listeners are created here but not
        // attached until executeBindings runs with the rebind-all bit set.
        mCallback39 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 17);
        mCallback28 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback49 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 27);
        mCallback25 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback37 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 15);
        mCallback38 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 16);
        mCallback26 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 4);
        // One of three click callbacks; the other two are mCallback46 and mCallback48. They differ
        // only in the source id, which decides the first argument passed to colorSelect.
        mCallback47 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 25);
        mCallback23 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback35 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 13);
        mCallback36 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 14);
        mCallback48 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 26);
        mCallback24 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback45 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 23);
        mCallback33 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 11);
        mCallback34 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 12);
        mCallback46 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 24);
        mCallback43 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 21);
        mCallback30 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 8);
        mCallback42 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 20);
        mCallback32 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 10);
        mCallback44 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 22);
        mCallback31 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 9);
        mCallback52 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 30);
        mCallback40 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 18);
        mCallback41 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 19);
        mCallback50 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 28);
        mCallback51 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 29);
        mCallback29 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 7);
        // Sets only the rebind-all bit and asks for a pass. Until that pass runs, the switches
        // show their layout defaults and have no listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is part of every mask that executeBindings
                // tests. Any other pending bits would make no difference once this bit is set.
                mDirtyFlags = 0x10L;
        }
        // Schedules a binding pass rather than running executeBindings immediately. Several calls
        // before the pass therefore lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is waiting. This includes 0x8 from setActivity, even though
            // no view work depends on that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts only the two variable ids this class itself reports through notifyPropertyChanged: 4
     * for vm and 1 for activity. Any other id returns false and changes nothing, so a caller can
     * tell that the layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws a ClassCastException if the object passed with id 4 is not a
        // SettingViewModel. A null value is accepted and clears the view model.
        if (4 == variableId) {
            setVm((norsaria.driver.mobileapp.ui.setting.SettingViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((norsaria.driver.mobileapp.ui.setting.SettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable norsaria.driver.mobileapp.ui.setting.SettingViewModel Vm) {
        // The field is written before the lock is taken. The dirty bit set next makes the coming
        // pass read this field, rather than any value captured earlier.
        this.viewModel = Vm;
        synchronized(this) {
            // 0x4 is part of both flow masks, 0x15 and 0x16. The next pass therefore re-reads both
            // flows from the new view model and moves the registrations to them. With a null view
            // model, both registrations are cleared and both masks read as 0.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the vm variable changed. Id 4 is the same id that
        // setVariable matches.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable norsaria.driver.mobileapp.ui.setting.SettingActivity Activity) {
        // Stored for use when a reset text is clicked. Nothing in executeBindings reads the
        // activity.
        this.activity = Activity;
        synchronized(this) {
            // 0x8 is in none of the masks that executeBindings tests, so this bit alone schedules
            // a pass that updates no views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the registration slots passed to updateStateFlowRegistration in
        // executeBindings. Returning true tells the base class to request a rebind, and returning
        // false leaves the views as they are.
        switch (localFieldId) {
            case 0 :
                // The object is the registered flow itself. The handler ignores it and only marks
                // the dirty bit.
                return onCheckBoxFlowChanged((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 1 :
                return onExtendCheckBoxFlowChanged((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the catch-all id that a state-flow emission reports. Any other id is ignored,
     * no dirty bit is set, and no rebind is requested.
     */
    private boolean onCheckBoxFlowChanged(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> CheckBoxFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 sends the next pass into the main mask branch, which re-derives and
                    // re-applies every switch except the state-6 tab count switch.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onExtendCheckBoxFlowChanged(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> ExtendCheckBoxFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 sends the next pass into the extend mask branch, which only affects
                    // switchSettingState6TabCount.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A flow emission or setter call that
        // arrives while views are being updated then sets a fresh bit and triggers another pass,
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once so that the whole pass works from one view model, even if setVm
        // runs on another thread meanwhile.
        SettingViewModel vm = viewModel;
        MutableStateFlow<Integer> vmCheckBoxFlow = null;
        MutableStateFlow<Integer> vmExtendCheckBoxFlow = null;
        // These defaults are only written to views inside the same mask checks that compute them,
        // so a skipped branch never pushes false or 0 onto a switch.
        int checkBoxValue = 0;
        int extendCheckBoxValue = 0;
        boolean existingOrderChecked = false;
        boolean orderListAnimationChecked = false;
        boolean mapButtonChecked = false;
        boolean ttsChangeChecked = false;
        boolean ttsNotContinueChecked = false;
        boolean autoAssignOrderChecked = false;
        boolean reorderSubscribeChecked = false;
        boolean reorderChecked = false;
        boolean swipeBlockChecked = false;
        boolean ttsOrderChecked = false;
        boolean ttsReorderChecked = false;
        boolean mapOptionChecked = false;
        boolean animationChecked = false;
        boolean onlyMediaChecked = false;
        boolean tabCountChecked = false;
        boolean requestMemoChecked = false;
        boolean shopCostChecked = false;
        boolean messageViewChecked = false;
        boolean bottomCashAmountViewChecked = false;
        boolean detailHideChecked = false;
        boolean customerCostChecked = false;
        boolean orderLocateDistanceChecked = false;
        boolean pickUpTabChecked = false;
        boolean mapCheckOrderHideChecked = false;
        boolean timeLocateChangeChecked = false;
        boolean disableAllReorderNotSoundChecked = false;
        boolean runningOrderSwipeUseChecked = false;
        boolean orderChangeMapChecked = false;
        boolean newOrderNotifyChecked = false;
        boolean callHideChecked = false;
        boolean fastBaechaChecked = false;
        boolean state6TabCountChecked = false;

        // 0x17 combines checkBoxFlow, extendCheckBoxFlow, vm and rebind-all. Only the activity
        // bit, 0x8, skips the flow reads entirely.
        if ((dirtyFlags & 0x17L) != 0) {
            // 0x15 means the main flow changed, the view model changed, or a full rebind was
            // requested.
            if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    // read vm.checkBoxFlow
                    vmCheckBoxFlow = vm.getCheckBoxFlow();
                }
                // Registering under local id 0 routes this flow's emissions to
                // onCheckBoxFlowChanged. It runs on every such pass, so after setVm the
                // observation moves to the new flow, and a null flow removes the old registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmCheckBoxFlow);
                // safeUnbox turns a null flow or a null value into 0. Worked example: a value of
                // 0x1005 has bits 0x1, 0x4 and 0x1000 set. That gives existing order checked, map
                // button unchecked and animation unchecked, since the last two read a set bit as
                // off. TTS change, whose bit 0x8 is clear, comes out checked.
                checkBoxValue = ViewDataBinding.safeUnbox(vmCheckBoxFlow != null ? vmCheckBoxFlow.getValue() : null);

                // some switches show the inverse of their option bit
                existingOrderChecked = (checkBoxValue & 0x1) > 0;
                orderListAnimationChecked = (checkBoxValue & 0x2) > 0;
                // mapButton (0x4), ttsChange (0x8), ttsNotContinue (0x10), autoAssignOrder (0x20),
                // reorderSubscribe (0x40), animation (0x1000) and shopCost (0x10000) are the
                // switches that show checked when their bit is clear. The rest show checked when
                // their bit is set.
                mapButtonChecked = (checkBoxValue & 0x4) <= 0;
                ttsChangeChecked = (checkBoxValue & 0x8) <= 0;
                ttsNotContinueChecked = (checkBoxValue & 0x10) <= 0;
                autoAssignOrderChecked = (checkBoxValue & 0x20) <= 0;
                reorderSubscribeChecked = (checkBoxValue & 0x40) <= 0;
                reorderChecked = (checkBoxValue & 0x80) > 0;
                // Each mask is a single bit, and the masks run from 0x1 up to 0x40000000 with no
                // bit used twice, so each switch reads its own bit.
                swipeBlockChecked = (checkBoxValue & 0x100) > 0;
                ttsOrderChecked = (checkBoxValue & 0x200) > 0;
                ttsReorderChecked = (checkBoxValue & 0x400) > 0;
                mapOptionChecked = (checkBoxValue & 0x800) > 0;
                animationChecked = (checkBoxValue & 0x1000) <= 0;
                onlyMediaChecked = (checkBoxValue & 0x2000) > 0;
                tabCountChecked = (checkBoxValue & 0x4000) > 0;
                requestMemoChecked = (checkBoxValue & 0x8000) > 0;
                shopCostChecked = (checkBoxValue & 0x10000) <= 0;
                messageViewChecked = (checkBoxValue & 0x20000) > 0;
                bottomCashAmountViewChecked = (checkBoxValue & 0x40000) > 0;
                detailHideChecked = (checkBoxValue & 0x80000) > 0;
                customerCostChecked = (checkBoxValue & 0x100000) > 0;
                orderLocateDistanceChecked = (checkBoxValue & 0x200000) > 0;
                pickUpTabChecked = (checkBoxValue & 0x400000) > 0;
                mapCheckOrderHideChecked = (checkBoxValue & 0x800000) > 0;
                timeLocateChangeChecked = (checkBoxValue & 0x1000000) > 0;
                disableAllReorderNotSoundChecked = (checkBoxValue & 0x2000000) > 0;
                runningOrderSwipeUseChecked = (checkBoxValue & 0x4000000) > 0;
                orderChangeMapChecked = (checkBoxValue & 0x8000000) > 0;
                newOrderNotifyChecked = (checkBoxValue & 0x10000000) > 0;
                callHideChecked = (checkBoxValue & 0x20000000) > 0;
                // 0x40000000 is the highest bit tested here. An AND with any mask up to this one
                // is never negative, so testing with > 0 or <= 0 is exact. A new flag on the sign
                // bit, 0x80000000, would yield a negative result and fail the > 0 test.
                fastBaechaChecked = (checkBoxValue & 0x40000000) > 0;
            }
            // 0x16 means the extend flow changed, the view model changed, or a full rebind was
            // requested. The view model bit is shared with the main branch, so a new view model
            // refreshes both masks.
            if ((dirtyFlags & 0x16L) != 0) {
                if (vm != null) {
                    // read vm.extendCheckBoxFlow
                    vmExtendCheckBoxFlow = vm.getExtendCheckBoxFlow();
                }
                // Local id 1 routes this flow's emissions to onExtendCheckBoxFlowChanged. A null
                // flow drops the earlier registration and leaves the value 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmExtendCheckBoxFlow);
                extendCheckBoxValue = ViewDataBinding.safeUnbox(vmExtendCheckBoxFlow != null ? vmExtendCheckBoxFlow.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Tested outside the outer block but under the same mask. Any pass that sets 0x16 also
            // passes the 0x17 test, so extendCheckBoxValue has been read by this point. The switch
            // shows checked when the enum's bit is set in the extend mask.
            state6TabCountChecked = (extendCheckBoxValue & SetupUtil.AppOptionExtendFlag.FLAG_ORDER_STATE_6_COUNT_GONE.getTypeValue()) > 0;
        }

        // CompoundButtonBindingAdapter.setChecked leaves a switch alone when it already has the
        // wanted state, so re-applying an unchanged mask fires no listener. When a state does
        // change after the listeners are in place, the switch's listener fires and passes that
        // switch's flag back to the view model.
        if ((dirtyFlags & 0x15L) != 0) {
            // Every switch named in the main-mask branch is set from the booleans computed above.
            // The TTS order, TTS reorder, existing order, swipe block and disable-all-reorder
            // switches appear here but not among the listener assignments below.
            CompoundButtonBindingAdapter.setChecked(this.switchAutoAssignOrder, autoAssignOrderChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchMapOption, mapOptionChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingAnimation, animationChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingBottomCashAmountView, bottomCashAmountViewChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingCallHide, callHideChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingCustomerCost, customerCostChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingDetailHide, detailHideChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingDisableAllReorderNotSound, disableAllReorderNotSoundChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingExistingOrder, existingOrderChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingFastBaecha, fastBaechaChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingMapButton, mapButtonChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingMapCheckOrderHide, mapCheckOrderHideChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingMessageView, messageViewChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingNewOrderNotify, newOrderNotifyChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingOnlyMedia, onlyMediaChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingOrderChangeMap, orderChangeMapChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingOrderListAnimation, orderListAnimationChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingOrderLocateDistance, orderLocateDistanceChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingPickUpTab, pickUpTabChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingReorder, reorderChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingReorderSubsCribe, reorderSubscribeChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingRequestMemo, requestMemoChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingRunningOrderSwipeUse, runningOrderSwipeUseChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingShopCost, shopCostChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingSwipeBlock, swipeBlockChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingTabCount, tabCountChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingTimeLocateChange, timeLocateChangeChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingTtsChange, ttsChangeChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingTtsNotContinue, ttsNotContinueChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingTtsOrder, ttsOrderChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingTtsReorder, ttsReorderChecked);
        }
        // Runs only on a full rebind, which happens from the constructor and from invalidateAll,
        // so listeners are attached once rather than on every mask change. The null third argument
        // means no inverse-binding listener is installed. This block comes after the main
        // setChecked calls, so on the first pass those switches receive their states before any
        // listener exists.
        if ((dirtyFlags & 0x10L) != 0) {
            // Each switch gets the callback whose source id matches its case in
            // _internalCallbackOnCheckedChanged. For example, mCallback29 reports id 7, and id 7
            // writes flag 32, the same bit read for autoAssignOrderChecked.
            CompoundButtonBindingAdapter.setListeners(this.switchAutoAssignOrder, mCallback29, null);
            CompoundButtonBindingAdapter.setListeners(this.switchMapOption, mCallback30, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingAnimation, mCallback23, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingBottomCashAmountView, mCallback43, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingCallHide, mCallback44, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingCustomerCost, mCallback35, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingDetailHide, mCallback40, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingFastBaecha, mCallback25, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingMapButton, mCallback32, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingMapCheckOrderHide, mCallback42, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingMessageView, mCallback24, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingNewOrderNotify, mCallback41, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingOnlyMedia, mCallback52, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingOrderChangeMap, mCallback28, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingOrderListAnimation, mCallback31, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingOrderLocateDistance, mCallback36, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingPickUpTab, mCallback39, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingReorder, mCallback49, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingReorderSubsCribe, mCallback45, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingRequestMemo, mCallback33, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingRunningOrderSwipeUse, mCallback26, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingShopCost, mCallback34, null);
            // The state-6 tab count switch is the only one whose callback, id 16, writes to the
            // extend mask rather than the main mask.
            CompoundButtonBindingAdapter.setListeners(this.switchSettingState6TabCount, mCallback38, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingTabCount, mCallback37, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingTimeLocateChange, mCallback27, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingTtsChange, mCallback50, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingTtsNotContinue, mCallback51, null);
            // The three reset texts use plain click listeners, which lead to colorSelect with 1, 2
            // and 0 as the first argument.
            this.tvwSettingMainTabColorReset.setOnClickListener(mCallback47);
            this.tvwSettingOrderDetailColorReset.setOnClickListener(mCallback48);
            this.tvwSettingShareOrderColorReset.setOnClickListener(mCallback46);
        }
        // Set after the listeners block, so on the first pass this switch's listener is already
        // attached when its state is applied. A change here then calls back with id 16.
        if ((dirtyFlags & 0x16L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchSettingState6TabCount, state6TabCountChecked);
        }
    }

    /**
     * callbackArg_1 is the switch's new checked state. Each setChecked case passes, in decimal,
     * the same mask that executeBindings reads for that switch; for example, 4096 is 0x1000. In
     * every setChecked case, the boolean passed is true exactly when executeBindings would show
     * the new state with that bit clear. That is why switches that read a clear bit as checked
     * pass the state unchanged, while the others pass its negation.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        // the source id selects the option flag the switch controls
        switch (sourceId) {
            // Source id 1 is switchSettingAnimation, which reads 0x1000 inverted, so the new state
            // is passed as it is.
            case 1: {
                SettingViewModel vm = viewModel;
                // With no view model set, the toggle is dropped, and the switch keeps whatever
                // state the user gave it until the next pass that applies the main mask.
                if (vm != null) {
                    vm.setChecked(callbackArg_1, 4096);
                }
                break;
            }
            // Source id 2 is switchSettingMessageView. 131072 is 0x20000, which reads as checked
            // when set, hence the negation.
            case 2: {
                SettingViewModel vm = viewModel;
                if (vm != null) {
                    vm.setChecked(!callbackArg_1, 131072);
                }
                break;
            }
            // Source id 3 is switchSettingFastBaecha. 1073741824 is 0x40000000, the highest bit in
            // the main mask.
            case 3: {
                SettingViewModel vm = viewModel;
                if (vm != null) {
                    vm.setChecked(!callbackArg_1, 1073741824);
                }
                break;
            }
            // Source id 4 is switchSettingRunningOrderSwipeUse, which uses bit 0x4000000.
            case 4: {
                SettingViewModel vm = viewModel;
                if (vm != null) {
                    vm.setChecked(!callbackArg_1, 67108864);
                }
                break;
            }
            // Source id 5 is switchSettingTimeLocateChange, which uses bit 0x1000000.
            case 5: {
                SettingViewModel vm = viewModel;
                if (vm != null) {
                    vm.setChecked(!callbackArg_1, 16777216);
                }
                break;
            }
            // Source id 6 is switchSettingOrderChangeMap, which uses bit 0x8000000.
            case 6: {
                SettingViewModel vm = viewModel;
                if (vm != null) {
                    vm.setChecked(!callbackArg_1, 134217728);
                }
                break;
            }
            // Source id 7 is switchAutoAssignOrder, whose bit 0x20 reads inverted, so the state is
            // not negated.
            case 7: {
                SettingViewModel vm = viewModel;
                if (vm != null) {
                    vm.setChecked(callbackArg_1, 32);
                }
                break;
            }
            // Source id 8 is switchMapOption. 2048 is 0x800.
            case 8: {
                SettingViewModel vm = viewModel;
                if (vm != null) {
                    vm.setChecked(!callbackArg_1, 2048);
                }
                break;
            }
            // Source id 9 is switchSettingOrderListAnimation, which uses bit 0x2.
            case 9: {
                SettingViewModel vm = viewModel;
                if (vm != null) {
                    vm.setChecked(!callbackArg_1, 2);
                }
                break;
            }
            // Source id 10 is switchSettingMapButton, whose bit 0x4 reads inverted, so the state
            // is passed unchanged.
            case 10: {
                SettingViewModel vm = viewModel;
                if (vm != null) {
                    vm.setChecked(callbackArg_1, 4);
                }
                break;
            }
            // Source id 11 is switchSettingRequestMemo. 32768 is 0x8000.
            case 11: {
                SettingViewModel vm = viewModel;
                if (vm != null) {
                    vm.setChecked(!callbackArg_1, 32768);
                }
                break;
            }
            // Source id 12 is switchSettingShopCost. 65536 is 0x10000, which reads inverted, hence
            // no negation.
            case 12: {
                SettingViewModel vm = viewModel;
                if (vm != null) {
                    vm.setChecked(callbackArg_1, 65536);
                }
                break;
            }
            // Source id 13 is switchSettingCustomerCost. 1048576 is 0x100000.
            case 13: {
                SettingViewModel vm = viewModel;
                if (vm != null) {
                    vm.setChecked(!callbackArg_1, 1048576);
                }
                break;
            }
            // Source id 14 is switchSettingOrderLocateDistance. 2097152 is 0x200000.
            case 14: {
                SettingViewModel vm = viewModel;
                if (vm != null) {
                    vm.setChecked(!callbackArg_1, 2097152);
                }
                break;
            }
            // Source id 15 is switchSettingTabCount. 16384 is 0x4000.
            case 15: {
                SettingViewModel vm = viewModel;
                if (vm != null) {
                    vm.setChecked(!callbackArg_1, 16384);
                }
                break;
            }
            // Source id 16 is switchSettingState6TabCount. It writes the same enum flag that
            // executeBindings tests in the extend mask, using setCheckedExtendFlag. The state is
            // passed un-negated, matching a read that shows checked when the bit is set.
            case 16: {
                SettingViewModel vm = viewModel;
                if (vm != null) {
                    SetupUtil.AppOptionExtendFlag flag = SetupUtil.AppOptionExtendFlag.FLAG_ORDER_STATE_6_COUNT_GONE;
                    if (flag != null) {
                        vm.setCheckedExtendFlag(callbackArg_1, flag.getTypeValue());
                    }
                }
                break;
            }
            // Source id 17 is switchSettingPickUpTab. 4194304 is 0x400000.
            case 17: {
                SettingViewModel vm = viewModel;
                if (vm != null) {
                    vm.setChecked(!callbackArg_1, 4194304);
                }
                break;
            }
            // Source id 18 is switchSettingDetailHide. 524288 is 0x80000.
            case 18: {
                SettingViewModel vm = viewModel;
                if (vm != null) {
                    vm.setChecked(!callbackArg_1, 524288);
                }
                break;
            }
            // Source id 19 is switchSettingNewOrderNotify. 268435456 is 0x10000000.
            case 19: {
                SettingViewModel vm = viewModel;
                if (vm != null) {
                    vm.setChecked(!callbackArg_1, 268435456);
                }
                break;
            }
            // Source id 20 is switchSettingMapCheckOrderHide. 8388608 is 0x800000.
            case 20: {
                SettingViewModel vm = viewModel;
                if (vm != null) {
                    vm.setChecked(!callbackArg_1, 8388608);
                }
                break;
            }
            // Source id 21 is switchSettingBottomCashAmountView. 262144 is 0x40000.
            case 21: {
                SettingViewModel vm = viewModel;
                if (vm != null) {
                    vm.setChecked(!callbackArg_1, 262144);
                }
                break;
            }
            // Source id 22 is switchSettingCallHide. 536870912 is 0x20000000.
            case 22: {
                SettingViewModel vm = viewModel;
                if (vm != null) {
                    vm.setChecked(!callbackArg_1, 536870912);
                }
                break;
            }
            // Source id 23 is switchSettingReorderSubsCribe, whose bit 0x40 reads inverted, so the
            // state is passed unchanged.
            case 23: {
                SettingViewModel vm = viewModel;
                if (vm != null) {
                    vm.setChecked(callbackArg_1, 64);
                }
                break;
            }
            // Source id 27 is switchSettingReorder. 128 is 0x80. Ids 24 to 26 belong to the click
            // dispatcher, which is why the numbering skips them here.
            case 27: {
                SettingViewModel vm = viewModel;
                if (vm != null) {
                    vm.setChecked(!callbackArg_1, 128);
                }
                break;
            }
            // Source id 28 is switchSettingTtsChange, whose bit 0x8 reads inverted.
            case 28: {
                SettingViewModel vm = viewModel;
                if (vm != null) {
                    vm.setChecked(callbackArg_1, 8);
                }
                break;
            }
            // Source id 29 is switchSettingTtsNotContinue, whose bit 0x10 reads inverted.
            case 29: {
                SettingViewModel vm = viewModel;
                if (vm != null) {
                    vm.setChecked(callbackArg_1, 16);
                }
                break;
            }
            // Source id 30 is switchSettingOnlyMedia, which uses bit 0x2000.
            case 30: {
                SettingViewModel vm = viewModel;
                if (vm != null) {
                    vm.setChecked(!callbackArg_1, 8192);
                }
                break;
            }
            // An unknown id, including the click ids 24 to 26, does nothing.
            default:
                break;
        }
    }

    /**
     * Handles the three colour-reset texts. Each source id picks the first argument passed to
     * colorSelect, and the second argument is 0 in every case. The activity field is read at click
     * time, so a click before setActivity, or after the activity is set to null, is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Source id 24 is tvwSettingShareOrderColorReset, which calls colorSelect with 0.
            case 24: {
                SettingActivity settingActivity = activity;
                if (settingActivity != null) {
                    settingActivity.colorSelect(0, 0);
                }
                break;
            }
            // Source id 25 is tvwSettingMainTabColorReset, which calls colorSelect with 1.
            case 25: {
                SettingActivity settingActivity = activity;
                if (settingActivity != null) {
                    settingActivity.colorSelect(1, 0);
                }
                break;
            }
            // Source id 26 is tvwSettingOrderDetailColorReset, which calls colorSelect with 2.
            case 26: {
                SettingActivity settingActivity = activity;
                if (settingActivity != null) {
                    settingActivity.colorSelect(2, 0);
                }
                break;
            }
            default:
                break;
        }
    }
}
