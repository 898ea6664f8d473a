/*
 * Exposes the list and empty-message views of the done-order layout as final fields. The static
 * factories either inflate fragment_main_order_done or attach to a view already inflated from it,
 * both through the default binding component. A concrete subclass supplies the two views through
 * the protected constructor.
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

/** The done-order tab. */
public abstract class FragmentMainOrderDoneBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvwOrderDone;
    @NonNull
    public final android.widget.TextView tvwEmpty;

    protected FragmentMainOrderDoneBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvwOrderDone, android.widget.TextView tvwEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvwOrderDone = rvwOrderDone;
        this.tvwEmpty = tvwEmpty;
    }

    @NonNull
    public static FragmentMainOrderDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through unchanged; with a null root the inflated view stays
        // detached.
        return ViewDataBinding.<FragmentMainOrderDoneBinding>inflateInternal(inflater, R.layout.fragment_main_order_done, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainOrderDoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Expects a view inflated from fragment_main_order_done, since the result is cast to this
     * binding type.
     */
    public static FragmentMainOrderDoneBinding bind(@NonNull View view) {
        return (FragmentMainOrderDoneBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_main_order_done);
    }
}
