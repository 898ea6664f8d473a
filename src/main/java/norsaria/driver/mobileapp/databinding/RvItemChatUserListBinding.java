/*
 * Wraps the rv_item_chat_user_list layout and exposes its one TextView, tvwChatUserName. Static
 * methods inflate the layout or attach to an inflated view. No variables are bound, so callers set
 * the name text themselves.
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

/** A chat partner row. */
public abstract class RvItemChatUserListBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from slot 1 of the mapped views.
     */
    @NonNull
    public final android.widget.TextView tvwChatUserName;

    protected RvItemChatUserListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwChatUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvwChatUserName = tvwChatUserName;
    }

    @NonNull
    public static RvItemChatUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false with a non-null root only borrows the root's layout params.
        return ViewDataBinding.<RvItemChatUserListBinding>inflateInternal(inflater, R.layout.rv_item_chat_user_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RvItemChatUserListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the row gets no layout params until a container adds it.
        return inflate(inflater, null, false);
    }

    public static RvItemChatUserListBinding bind(@NonNull View view) {
        // The view must be the root inflated from rv_item_chat_user_list.
        return (RvItemChatUserListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rv_item_chat_user_list);
    }
}
