/*
 * Wraps the rv_item_chat_data_to_clinet layout and exposes three TextViews: tvwChatData,
 * tvwChatTime and tvwChatUserName. The subclass passes them to the constructor in that order.
 * Static methods inflate the layout or attach to an inflated view. Since no variables are bound,
 * callers set all three texts themselves.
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

/** Another's chat message. */
public abstract class RvItemChatDataToClinetBinding extends ViewDataBinding {
    /**
     * The three fields are final and assigned only in the constructor.
     */
    @NonNull
    public final android.widget.TextView tvwChatData;
    @NonNull
    public final android.widget.TextView tvwChatTime;
    @NonNull
    public final android.widget.TextView tvwChatUserName;

    /**
     * The order must match slots 1, 2 and 3 cast by the subclass. A mix-up between these TextViews
     * would go unnoticed at runtime.
     */
    protected RvItemChatDataToClinetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwChatData, android.widget.TextView tvwChatTime, android.widget.TextView tvwChatUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvwChatData = tvwChatData;
        this.tvwChatTime = tvwChatTime;
        this.tvwChatUserName = tvwChatUserName;
    }

    @NonNull
    public static RvItemChatDataToClinetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false with a non-null root only borrows the root's layout params.
        return ViewDataBinding.<RvItemChatDataToClinetBinding>inflateInternal(inflater, R.layout.rv_item_chat_data_to_clinet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RvItemChatDataToClinetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the row gets no layout params until a container adds it.
        return inflate(inflater, null, false);
    }

    public static RvItemChatDataToClinetBinding bind(@NonNull View view) {
        // The view must be the root inflated from rv_item_chat_data_to_clinet.
        return (RvItemChatDataToClinetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rv_item_chat_data_to_clinet);
    }
}
