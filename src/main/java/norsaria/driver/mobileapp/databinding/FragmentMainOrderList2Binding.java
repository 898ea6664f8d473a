/*
 * Exposes the list and empty-message views of the new-order layout as final fields. The static
 * factories either inflate fragment_main_order_list2 or attach to a view already inflated from it,
 * both through the default binding component. A concrete subclass fills the two fields through the
 * protected constructor.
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

/** The new-order tab. */
public abstract class FragmentMainOrderList2Binding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvwOrderList;
    @NonNull
    public final android.widget.TextView tvwEmpty;

    protected FragmentMainOrderList2Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvwOrderList, android.widget.TextView tvwEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvwOrderList = rvwOrderList;
        this.tvwEmpty = tvwEmpty;
    }

    @NonNull
    public static FragmentMainOrderList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is forwarded as given; when root is null the inflated view is returned
        // unattached.
        return ViewDataBinding.<FragmentMainOrderList2Binding>inflateInternal(inflater, R.layout.fragment_main_order_list2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainOrderList2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMainOrderList2Binding bind(@NonNull View view) {
        // Expects a view inflated from fragment_main_order_list2, because the result is cast to
        // this binding type.
        return (FragmentMainOrderList2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_main_order_list2);
    }
}
