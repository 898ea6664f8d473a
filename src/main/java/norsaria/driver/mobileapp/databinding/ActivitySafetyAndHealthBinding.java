/*
 * Binding base for the activity_safety_and_health layout, which exposes no view fields or
 * variables. It only offers a detached inflate that goes through the library's default binding
 * component.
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

public abstract class ActivitySafetyAndHealthBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for the local field count because nothing is observed.
   */
  protected ActivitySafetyAndHealthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySafetyAndHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySafetyAndHealthBinding>inflateInternal(inflater, R.layout.activity_safety_and_health, null, false, DataBindingUtil.getDefaultComponent());
  }
}
