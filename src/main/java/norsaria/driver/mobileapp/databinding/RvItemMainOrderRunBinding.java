/*
 * Declares a row binding holding four text views, tvwArvLocate, tvwCost, tvwShopName and tvwState.
 * Static methods inflate the rv_item_main_order_run layout or bind a view already inflated from
 * it, all through the default binding component.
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

/** A running order row. */
public abstract class RvItemMainOrderRunBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvwArvLocate;
    @NonNull
    public final android.widget.TextView tvwCost;
    @NonNull
    public final android.widget.TextView tvwShopName;
    @NonNull
    public final android.widget.TextView tvwState;

    /**
     * Views arrive by position. Since all four are TextView, a swapped argument in the subclass
     * compiles yet fills the wrong field.
     */
    protected RvItemMainOrderRunBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwArvLocate, android.widget.TextView tvwCost, android.widget.TextView tvwShopName, android.widget.TextView tvwState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvwArvLocate = tvwArvLocate;
        this.tvwCost = tvwCost;
        this.tvwShopName = tvwShopName;
        this.tvwState = tvwState;
    }

    @NonNull
    public static RvItemMainOrderRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RvItemMainOrderRunBinding>inflateInternal(inflater, R.layout.rv_item_main_order_run, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RvItemMainOrderRunBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout params from the root element are not created; in a list, pass the
        // parent through the three-argument form.
        return inflate(inflater, null, false);
    }

    public static RvItemMainOrderRunBinding bind(@NonNull View view) {
        return (RvItemMainOrderRunBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rv_item_main_order_run);
    }
}
