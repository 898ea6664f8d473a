/*
 * Declares a row binding holding six text views, among them btnMap, as final public fields. Static
 * inflate and bind methods create or attach it through the rv_item_main_order_list layout and the
 * default binding component. The subclass supplies the views.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.driver.mobileapp.R;

/** A new order row. */
public abstract class RvItemMainOrderListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnMap;
    @NonNull
    public final android.widget.TextView tvwArvLocate;
    @NonNull
    public final android.widget.TextView tvwCompany;
    @NonNull
    public final android.widget.TextView tvwCost;
    @NonNull
    public final android.widget.TextView tvwDistance;
    @NonNull
    public final android.widget.TextView tvwShopName;

    /**
     * Views arrive by position, and all six are TextView. If the subclass passed them in another
     * order, the code would still compile but fill the wrong fields, for example storing the
     * tvwCost view in tvwDistance.
     */
    protected RvItemMainOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnMap, android.widget.TextView tvwArvLocate, android.widget.TextView tvwCompany, android.widget.TextView tvwCost, android.widget.TextView tvwDistance, android.widget.TextView tvwShopName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMap = btnMap;
        this.tvwArvLocate = tvwArvLocate;
        this.tvwCompany = tvwCompany;
        this.tvwCost = tvwCost;
        this.tvwDistance = tvwDistance;
        this.tvwShopName = tvwShopName;
    }

    @NonNull
    public static RvItemMainOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RvItemMainOrderListBinding>inflateInternal(inflater, R.layout.rv_item_main_order_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RvItemMainOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout params from the root element are not created; the three-argument
        // form avoids that in a list.
        return inflate(inflater, null, false);
    }

    public static RvItemMainOrderListBinding bind(@NonNull View view) {
        return (RvItemMainOrderListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rv_item_main_order_list);
    }
}
