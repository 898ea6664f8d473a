/*
 * Exposes the five widgets of the activity_chat layout as final fields of a binding with no
 * variables: a toolbar, a scroll view with the list container it holds, a text input and a send
 * button. Only the parentless inflate method is offered. It resolves the layout to its concrete
 * binding, which fills these fields through the protected constructor.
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

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.ScrollView scrollChat;

  @NonNull
  public final android.widget.LinearLayout layChatList;

  @NonNull
  public final android.widget.EditText edtChatMsg;

  @NonNull
  public final android.widget.Button btnChatSend;

  /**
   * The subclass supplies the views in this parameter order, taken from the slots of its mapped
   * array.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar, android.widget.ScrollView scrollChat, android.widget.LinearLayout layChatList, android.widget.EditText edtChatMsg, android.widget.Button btnChatSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.scrollChat = scrollChat;
    this.layChatList = layChatList;
    this.edtChatMsg = edtChatMsg;
    this.btnChatSend = btnChatSend;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, DataBindingUtil.getDefaultComponent());
  }
}
