/*
 * Inflates its layout and returns the result as this typed binding, built through the default
 * binding component. It has no view fields, so the views are reached through getRoot().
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

public abstract class FragmentAreaKakaoMapBinding extends ViewDataBinding {
  /**
   * The subclass passes a local field count of 0 because nothing in this layout is observed.
   */
  protected FragmentAreaKakaoMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * This is the only factory method; root and attachToRoot must be given, for example (inflater,
   * container, false).
   */
  @NonNull
  public static FragmentAreaKakaoMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentAreaKakaoMapBinding>inflateInternal(inflater, R.layout.fragment_area_kakao_map, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
