/*
 * Builds the driver information binding. A static table gives each of 61 view ids a slot from 1 to
 * 61, and mapBindings walks the inflated tree once to fill a 62-slot array. The private
 * constructor casts each slot into the matching parent field. After the root is tagged and a first
 * pass is scheduled, there is nothing to compute, since the layout declares no variables or
 * observed fields; each pass only clears the dirty flag.
 */
package norsaria.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import norsaria.driver.mobileapp.R;

public class ActivityMyInfoBindingImpl extends ActivityMyInfoBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Built once per class load and shared by every instance; the slot numbers here must agree
        // with the indices the constructor reads.
        sViewsWithIds = new SparseIntArray();
        // The toolbar views take slots 1 to 3.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_btn_back, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        // Slot 4; the list rows start right after it.
        sViewsWithIds.put(R.id.tvw_intro_title, 4);
        // From here each row takes four consecutive slots in the order container, head, body,
        // line, starting at 5 + 4n.
        sViewsWithIds.put(R.id.lay_list_content_0, 5);
        sViewsWithIds.put(R.id.tvw_list_head_0, 6);
        sViewsWithIds.put(R.id.tvw_list_body_0, 7);
        sViewsWithIds.put(R.id.vw_list_line_0, 8);
        // Row 1 begins at 9.
        sViewsWithIds.put(R.id.lay_list_content_1, 9);
        sViewsWithIds.put(R.id.tvw_list_head_1, 10);
        sViewsWithIds.put(R.id.tvw_list_body_1, 11);
        sViewsWithIds.put(R.id.vw_list_line_1, 12);
        sViewsWithIds.put(R.id.lay_list_content_2, 13);
        sViewsWithIds.put(R.id.tvw_list_head_2, 14);
        sViewsWithIds.put(R.id.tvw_list_body_2, 15);
        sViewsWithIds.put(R.id.vw_list_line_2, 16);
        sViewsWithIds.put(R.id.lay_list_content_3, 17);
        sViewsWithIds.put(R.id.tvw_list_head_3, 18);
        sViewsWithIds.put(R.id.tvw_list_body_3, 19);
        sViewsWithIds.put(R.id.vw_list_line_3, 20);
        // Row 4: 5 + 4 * 4 = 21.
        sViewsWithIds.put(R.id.lay_list_content_4, 21);
        sViewsWithIds.put(R.id.tvw_list_head_4, 22);
        sViewsWithIds.put(R.id.tvw_list_body_4, 23);
        sViewsWithIds.put(R.id.vw_list_line_4, 24);
        sViewsWithIds.put(R.id.lay_list_content_5, 25);
        sViewsWithIds.put(R.id.tvw_list_head_5, 26);
        sViewsWithIds.put(R.id.tvw_list_body_5, 27);
        sViewsWithIds.put(R.id.vw_list_line_5, 28);
        sViewsWithIds.put(R.id.lay_list_content_6, 29);
        sViewsWithIds.put(R.id.tvw_list_head_6, 30);
        sViewsWithIds.put(R.id.tvw_list_body_6, 31);
        sViewsWithIds.put(R.id.vw_list_line_6, 32);
        // Row 7 begins at 33.
        sViewsWithIds.put(R.id.lay_list_content_7, 33);
        sViewsWithIds.put(R.id.tvw_list_head_7, 34);
        sViewsWithIds.put(R.id.tvw_list_body_7, 35);
        sViewsWithIds.put(R.id.vw_list_line_7, 36);
        sViewsWithIds.put(R.id.lay_list_content_8, 37);
        sViewsWithIds.put(R.id.tvw_list_head_8, 38);
        sViewsWithIds.put(R.id.tvw_list_body_8, 39);
        sViewsWithIds.put(R.id.vw_list_line_8, 40);
        sViewsWithIds.put(R.id.lay_list_content_9, 41);
        sViewsWithIds.put(R.id.tvw_list_head_9, 42);
        sViewsWithIds.put(R.id.tvw_list_body_9, 43);
        sViewsWithIds.put(R.id.vw_list_line_9, 44);
        // Row 10 begins at 45; the same stride of four continues past row 9.
        sViewsWithIds.put(R.id.lay_list_content_10, 45);
        sViewsWithIds.put(R.id.tvw_list_head_10, 46);
        sViewsWithIds.put(R.id.tvw_list_body_10, 47);
        sViewsWithIds.put(R.id.vw_list_line_10, 48);
        sViewsWithIds.put(R.id.lay_list_content_11, 49);
        sViewsWithIds.put(R.id.tvw_list_head_11, 50);
        sViewsWithIds.put(R.id.tvw_list_body_11, 51);
        sViewsWithIds.put(R.id.vw_list_line_11, 52);
        // Row 12, the last, uses 53 to 56.
        sViewsWithIds.put(R.id.lay_list_content_12, 53);
        sViewsWithIds.put(R.id.tvw_list_head_12, 54);
        sViewsWithIds.put(R.id.tvw_list_body_12, 55);
        sViewsWithIds.put(R.id.vw_list_line_12, 56);
        // Trend-by-day takes 57 and the three-months view 58, the reverse of their field order in
        // the parent.
        sViewsWithIds.put(R.id.tv_driver_info_btn_complete_order_statistics_trend_by_day, 57);
        sViewsWithIds.put(R.id.tv_driver_info_btn_complete_order_statistics_recent_3_months, 58);
        // Both charts, 59 and 60, are cast to LineChart by the constructor.
        sViewsWithIds.put(R.id.ct_driver_info_complete_order_statistics, 59);
        sViewsWithIds.put(R.id.ct_driving_statistics_recent_7_days_income_statistics, 60);
        // The highest slot is 61, so the array needs 62 entries.
        sViewsWithIds.put(R.id.tvw_terms, 61);
    }
    /**
     * Every bit is set at first; invalidateAll in the constructor replaces this with bit 0 only.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 62 is one more than the highest slot, since index 0 holds the root; a new id with slot
        // 62 would need this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, null, sViewsWithIds));
    }

    private ActivityMyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the eighth
        // view argument is slot 13, row 2's container, because rows 10 to 12 precede it. Each cast
        // must match the real view type in the layout, or it throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[59]
            , (com.github.mikephil.charting.charts.LineChart) bindings[60]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[61]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[44]);
        ((View) bindings[0]).setTag(null);
        // Makes the binding retrievable from its root view through DataBindingUtil.getBinding.
        setRootTag(root);
        // Schedules the first pass, whose only work is to clear the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0 is used, because there are no variables to track separately.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Defers the pass to executePendingBindings instead of binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass clears the flag.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, since the layout has no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable reports changes here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no view values to write; clearing the flag marks the binding current.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
