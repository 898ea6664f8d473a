/*
 * Wraps the item_key_value layout and exposes its one TextView, tvwValue. The static methods
 * either inflate the layout or attach to a view that is already inflated, and the library chooses
 * the concrete subclass for R.layout.item_key_value.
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

/** A pick-list row. */
public abstract class ItemKeyValueBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the mapped views. The layout binds no variables, so callers
     * write the row's text into this view directly.
     */
    @NonNull
    public final android.widget.TextView tvwValue;

    protected ItemKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvwValue = tvwValue;
    }

    @NonNull
    public static ItemKeyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false with a non-null root only borrows the root's layout params, and the
        // caller adds the view later. The default component supplies no custom adapters.
        return ViewDataBinding.<ItemKeyValueBinding>inflateInternal(inflater, R.layout.item_key_value, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the row gets no layout params until a container adds it.
        return inflate(inflater, null, false);
    }

    public static ItemKeyValueBinding bind(@NonNull View view) {
        // The view must be the root inflated from item_key_value, or no matching binding is found.
        return (ItemKeyValueBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_key_value);
    }
}
