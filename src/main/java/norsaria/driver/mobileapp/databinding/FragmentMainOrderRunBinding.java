/*
 * Exposes the list and empty-message views of the running-order layout as final fields. The static
 * factories either inflate fragment_main_order_run or attach to a view already inflated from it,
 * both through the default binding component. A concrete subclass hands over the two views through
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

/** The running-order tab. */
public abstract class FragmentMainOrderRunBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvwOrderRun;
    @NonNull
    public final android.widget.TextView tvwEmpty;

    protected FragmentMainOrderRunBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvwOrderRun, android.widget.TextView tvwEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvwOrderRun = rvwOrderRun;
        this.tvwEmpty = tvwEmpty;
    }

    @NonNull
    public static FragmentMainOrderRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed straight through; a null root leaves the inflated view detached.
        return ViewDataBinding.<FragmentMainOrderRunBinding>inflateInternal(inflater, R.layout.fragment_main_order_run, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainOrderRunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMainOrderRunBinding bind(@NonNull View view) {
        // Expects a view inflated from fragment_main_order_run, because the result is cast to this
        // binding type.
        return (FragmentMainOrderRunBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_main_order_run);
    }
}
