/*
 * Inflates its layout into this typed binding through the default binding component. It has no
 * view fields, so the views are reached through getRoot().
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

public abstract class FragmentINaviMapViewBinding extends ViewDataBinding {
  /**
   * The concrete subclass passes 0 here, because no field is observed.
   */
  protected FragmentINaviMapViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Both root and attachToRoot are required, for example (inflater, container, false); there is no
   * other factory method.
   */
  @NonNull
  public static FragmentINaviMapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentINaviMapViewBinding>inflateInternal(inflater, R.layout.fragment_i_navi_map_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
