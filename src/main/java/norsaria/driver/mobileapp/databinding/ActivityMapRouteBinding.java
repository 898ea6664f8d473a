/*
 * Binding base for the activity_map_route layout. It names no child views, so callers can reach
 * the layout only through getRoot().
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

public abstract class ActivityMapRouteBinding extends ViewDataBinding {
  /**
   * The subclass passes 0, as it tracks no observable fields.
   */
  protected ActivityMapRouteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMapRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot() to the screen.
    return ViewDataBinding.<ActivityMapRouteBinding>inflateInternal(inflater, R.layout.activity_map_route, null, false, DataBindingUtil.getDefaultComponent());
  }
}
