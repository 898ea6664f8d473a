/*
 * Wraps the rv_item_chat_data_to_server layout and exposes two TextViews, tvwChatData and
 * tvwChatTime. The subclass passes them to the constructor in that order. Static methods inflate
 * the layout or attach to an inflated view. No variables are bound, so callers write both texts
 * directly.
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

/** The driver's own chat message. */
public abstract class RvItemChatDataToServerBinding extends ViewDataBinding {
    /**
     * Final, and assigned only in the constructor.
     */
    @NonNull
    public final android.widget.TextView tvwChatData;
    @NonNull
    public final android.widget.TextView tvwChatTime;

    /**
     * The order must match slots 1 and 2 cast by the subclass. Both are TextViews, so swapping
     * them would raise no error.
     */
    protected RvItemChatDataToServerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwChatData, android.widget.TextView tvwChatTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvwChatData = tvwChatData;
        this.tvwChatTime = tvwChatTime;
    }

    @NonNull
    public static RvItemChatDataToServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false with a non-null root only borrows the root's layout params.
        return ViewDataBinding.<RvItemChatDataToServerBinding>inflateInternal(inflater, R.layout.rv_item_chat_data_to_server, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RvItemChatDataToServerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the row gets no layout params until a container adds it.
        return inflate(inflater, null, false);
    }

    public static RvItemChatDataToServerBinding bind(@NonNull View view) {
        // The view must be the root inflated from rv_item_chat_data_to_server.
        return (RvItemChatDataToServerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rv_item_chat_data_to_server);
    }
}
