/*
 * Declares a row binding that holds three text views, tvwName, tvwMessage and tvwTime, as final
 * public fields, and inflates its layout through the default binding component.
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

public abstract class RvItemComponentMessageListTypeReceiveBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvwName;

  @NonNull
  public final android.widget.TextView tvwMessage;

  @NonNull
  public final android.widget.TextView tvwTime;

  /**
   * The subclass finds these views once when it maps the layout, so callers read the fields
   * directly instead of searching the view tree for each row.
   */
  protected RvItemComponentMessageListTypeReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwName, android.widget.TextView tvwMessage, android.widget.TextView tvwTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvwName = tvwName;
    this.tvwMessage = tvwMessage;
    this.tvwTime = tvwTime;
  }

  @NonNull
  public static RvItemComponentMessageListTypeReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the list's parent with attachToRoot false so the root gets that parent's layout params
    // without being added to it.
    return ViewDataBinding.<RvItemComponentMessageListTypeReceiveBinding>inflateInternal(inflater, R.layout.rv_item_component_message_list_type_receive, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
