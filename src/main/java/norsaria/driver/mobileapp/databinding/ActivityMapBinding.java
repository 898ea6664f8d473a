/*
 * Holds the map screen's single bound TextView and inflates the activity_map layout into a binding
 * whose subclass fills it.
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

public abstract class ActivityMapBinding extends ViewDataBinding {
  /**
   * Filled once from the view with id tvw_map_order.
   */
  @NonNull
  public final android.widget.TextView tvwMapOrder;

  protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwMapOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvwMapOrder = tvwMapOrder;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller must place getRoot() itself, for example with
    // setContentView.
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, null, false, DataBindingUtil.getDefaultComponent());
  }
}
