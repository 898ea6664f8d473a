/*
 * Declares a row binding holding three text views, tvwArvLocate, tvwCost and tvwShopName. Its
 * static inflate and bind methods all work on the rv_item_main_order_done layout through the
 * default binding component.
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

/** A done order row. */
public abstract class RvItemMainOrderDoneBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvwArvLocate;
    @NonNull
    public final android.widget.TextView tvwCost;
    @NonNull
    public final android.widget.TextView tvwShopName;

    /**
     * The subclass passes views already located in the layout. The fields are final, so they stay
     * fixed for the life of the binding.
     */
    protected RvItemMainOrderDoneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwArvLocate, android.widget.TextView tvwCost, android.widget.TextView tvwShopName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvwArvLocate = tvwArvLocate;
        this.tvwCost = tvwCost;
        this.tvwShopName = tvwShopName;
    }

    @NonNull
    public static RvItemMainOrderDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RvItemMainOrderDoneBinding>inflateInternal(inflater, R.layout.rv_item_main_order_done, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RvItemMainOrderDoneBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout params from the layout's root element are not created; inside a
        // list, pass the parent to the three-argument form.
        return inflate(inflater, null, false);
    }

    public static RvItemMainOrderDoneBinding bind(@NonNull View view) {
        return (RvItemMainOrderDoneBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rv_item_main_order_done);
    }
}
