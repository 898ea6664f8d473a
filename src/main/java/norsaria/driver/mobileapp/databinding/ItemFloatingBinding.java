/*
 * Exposes the title view of a floating-menu row and holds one bindable menu item, which getItem
 * reads and the subclass's setItem writes. The static factories inflate item_floating or bind a
 * view already inflated from it, both through the default binding component. The subclass pushes
 * the item's title into the view.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.driver.mobileapp.R;

/** Binding of item_floating: a quick menu entry. */
public abstract class ItemFloatingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvwFloatingTitle;

  @Bindable
  protected norsaria.driver.mobileapp.ui.assign.model.FloatingMenuModel.FloatingMenuItem mItem;

  protected ItemFloatingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwFloatingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvwFloatingTitle = tvwFloatingTitle;
  }

  public abstract void setItem(@Nullable norsaria.driver.mobileapp.ui.assign.model.FloatingMenuModel.FloatingMenuItem item);

  @Nullable
  public norsaria.driver.mobileapp.ui.assign.model.FloatingMenuModel.FloatingMenuItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFloatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemFloatingBinding>inflateInternal(inflater, R.layout.item_floating, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFloatingBinding bind(@NonNull View view) {
    return (ItemFloatingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_floating);
  }
}
