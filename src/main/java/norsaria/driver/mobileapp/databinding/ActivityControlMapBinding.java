/*
 * Gives a typed handle for the activity_control_map layout, with no widget fields and no
 * variables. Its root view holds the inflated tree, and callers create it through the parentless
 * inflate method.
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

public abstract class ActivityControlMapBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 as the observed-field count, as nothing here is observed.
   */
  protected ActivityControlMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityControlMapBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityControlMapBinding>inflateInternal(inflater, R.layout.activity_control_map, null, false, DataBindingUtil.getDefaultComponent());
  }
}
