/*
 * Exposes the chat list layout's RecyclerView and TextView as final, non-null fields, filled once
 * by the concrete subclass from its mapped view array. Instances come from inflate or from bind on
 * a view that is already inflated, and both routes use the default binding component.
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

/** The chat tab. */
public abstract class FragmentMainChatListBinding extends ViewDataBinding {
    /**
     * The binding sets neither an adapter nor a layout manager, so callers must attach both before
     * the list shows any rows.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvwChatList;
    /**
     * Its text and visibility are left to the caller, because the layout declares no variables.
     */
    @NonNull
    public final android.widget.TextView tvwEmpty;

    /**
     * The views are passed in field order. The subclass relies on this order when it passes them
     * from its mapped array.
     */
    protected FragmentMainChatListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvwChatList, android.widget.TextView tvwEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvwChatList = rvwChatList;
        this.tvwEmpty = tvwEmpty;
    }

    /**
     * The root argument supplies layout parameters. When attachToRoot is true, the inflated tree
     * is also added to root.
     */
    @NonNull
    public static FragmentMainChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMainChatListBinding>inflateInternal(inflater, R.layout.fragment_main_chat_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the root view gets no parent layout
     * parameters at this point.
     */
    @NonNull
    public static FragmentMainChatListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must come from this same layout, because the layout id passed here selects the
     * binding that is built.
     */
    public static FragmentMainChatListBinding bind(@NonNull View view) {
        return (FragmentMainChatListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_main_chat_list);
    }
}
