/*
 * Declares a binding for fragment_tmap with no child views or variables. Its single factory
 * inflates the layout through the default binding component and forwards attachToRoot, and
 * subclasses only pass along the constructor arguments.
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

public abstract class FragmentTmapBinding extends ViewDataBinding {
  protected FragmentTmapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentTmapBinding>inflateInternal(inflater, R.layout.fragment_tmap, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
