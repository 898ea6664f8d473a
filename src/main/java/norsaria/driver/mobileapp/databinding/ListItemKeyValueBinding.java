/*
 * Wraps the list_item_key_value layout and exposes its one TextView, tvwValue. The static methods
 * either inflate the layout or attach to a view that is already inflated, and the library chooses
 * the concrete subclass registered for R.layout.list_item_key_value.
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

/** A pick-list row of a ListView. */
public abstract class ListItemKeyValueBinding extends ViewDataBinding {
    /**
     * Set once by the constructor. The layout binds no variables, so callers put the row's text
     * here themselves.
     */
    @NonNull
    public final android.widget.TextView tvwValue;

    protected ListItemKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvwValue = tvwValue;
    }

    @NonNull
    public static ListItemKeyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false with a non-null root only borrows the root's layout params. The view
        // is not yet added to it.
        return ViewDataBinding.<ListItemKeyValueBinding>inflateInternal(inflater, R.layout.list_item_key_value, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the row gets no layout params until a container adds it.
        return inflate(inflater, null, false);
    }

    public static ListItemKeyValueBinding bind(@NonNull View view) {
        // The view must be the root inflated from list_item_key_value.
        return (ListItemKeyValueBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_key_value);
    }
}
