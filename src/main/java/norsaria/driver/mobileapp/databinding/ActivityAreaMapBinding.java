/*
 * Data-binding base class for the activity_area_map layout. It exposes no view fields and no
 * variables, only a factory that inflates the layout.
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

public abstract class ActivityAreaMapBinding extends ViewDataBinding {
  protected ActivityAreaMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static ActivityAreaMapBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAreaMapBinding>inflateInternal(inflater, R.layout.activity_area_map, null, false, DataBindingUtil.getDefaultComponent());
  }
}
