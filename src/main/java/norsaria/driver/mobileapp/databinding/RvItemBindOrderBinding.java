/*
 * Wraps the rv_item_bind_order layout and exposes four TextViews: btnCall, btnNavi, tvwArvLocate
 * and tvwShopName. The subclass passes them to the constructor in that order. Static methods
 * inflate the layout or attach to an inflated view. No variables are bound, so callers fill the
 * text and set any listeners on these views themselves.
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

/** An order of a bundle. */
public abstract class RvItemBindOrderBinding extends ViewDataBinding {
    /**
     * All four fields are final and assigned only in the constructor, so they keep pointing at the
     * same views for the binding's life.
     */
    @NonNull
    public final android.widget.TextView btnCall;
    @NonNull
    public final android.widget.TextView btnNavi;
    @NonNull
    public final android.widget.TextView tvwArvLocate;
    @NonNull
    public final android.widget.TextView tvwShopName;

    /**
     * The parameter order must match the slots 1 to 4 the subclass casts. All four are TextViews,
     * so a swap would attach the wrong view to a field without any error.
     */
    protected RvItemBindOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnCall, android.widget.TextView btnNavi, android.widget.TextView tvwArvLocate, android.widget.TextView tvwShopName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCall = btnCall;
        this.btnNavi = btnNavi;
        this.tvwArvLocate = tvwArvLocate;
        this.tvwShopName = tvwShopName;
    }

    @NonNull
    public static RvItemBindOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false with a non-null root only borrows the root's layout params for the
        // row.
        return ViewDataBinding.<RvItemBindOrderBinding>inflateInternal(inflater, R.layout.rv_item_bind_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RvItemBindOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the row gets no layout params until a container adds it.
        return inflate(inflater, null, false);
    }

    public static RvItemBindOrderBinding bind(@NonNull View view) {
        // The view must be the root inflated from rv_item_bind_order.
        return (RvItemBindOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rv_item_bind_order);
    }
}
