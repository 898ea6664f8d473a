/*
 * Declares a row binding holding one text view, tvwShopName. It offers three ways to get one:
 * inflate into an optional parent, inflate with no parent, or bind a view already inflated from
 * the same layout. All three use the default binding component.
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

/** A driver's order row. */
public abstract class RvItemDriverOrderListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvwShopName;

    protected RvItemDriverOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwShopName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvwShopName = tvwShopName;
    }

    @NonNull
    public static RvItemDriverOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RvItemDriverOrderListBinding>inflateInternal(inflater, R.layout.rv_item_driver_order_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RvItemDriverOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout params from the layout's root element are not created, so prefer
        // the three-argument form inside a list.
        return inflate(inflater, null, false);
    }

    public static RvItemDriverOrderListBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from rv_item_driver_order_list.
        return (RvItemDriverOrderListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rv_item_driver_order_list);
    }
}
