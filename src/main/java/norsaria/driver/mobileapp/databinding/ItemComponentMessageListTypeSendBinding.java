/*
 * Exposes the message and time text views of a sent-message row as final fields, which the
 * subclass constructor fills. The only factory inflates item_component_message_list_type_send
 * through the default binding component and forwards attachToRoot.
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

public abstract class ItemComponentMessageListTypeSendBinding extends ViewDataBinding {
  /**
   * Neither view is fed from a variable; callers set their text directly.
   */
  @NonNull
  public final android.widget.TextView tvwMessage;

  @NonNull
  public final android.widget.TextView tvwTime;

  protected ItemComponentMessageListTypeSendBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwMessage, android.widget.TextView tvwTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvwMessage = tvwMessage;
    this.tvwTime = tvwTime;
  }

  @NonNull
  public static ItemComponentMessageListTypeSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemComponentMessageListTypeSendBinding>inflateInternal(inflater, R.layout.item_component_message_list_type_send, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
