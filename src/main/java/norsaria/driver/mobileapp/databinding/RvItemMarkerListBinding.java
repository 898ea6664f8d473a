/*
 * Base type for a row binding that exposes no views and binds no variables; construction only
 * passes through to ViewDataBinding.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class RvItemMarkerListBinding extends ViewDataBinding {
  protected RvItemMarkerListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
