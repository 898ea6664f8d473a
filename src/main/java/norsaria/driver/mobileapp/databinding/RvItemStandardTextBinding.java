/*
 * Declares a binding that exposes one Button and a bindable ObjKeyStringPair item. setItem is left
 * to the subclass, which also writes the item's value into a text view.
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

/** One standard text row: the item's value and its delete button. */
public abstract class RvItemStandardTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button ivbDelItem;

  @Bindable
  protected norsaria.driver.mobileapp.object.ObjKeyStringPair mItem;

  protected RvItemStandardTextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button ivbDelItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivbDelItem = ivbDelItem;
  }

  /**
   * Null is allowed; the subclass then sets the text view's text to null.
   */
  public abstract void setItem(@Nullable norsaria.driver.mobileapp.object.ObjKeyStringPair item);

  @NonNull
  public static RvItemStandardTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RvItemStandardTextBinding>inflateInternal(inflater, R.layout.rv_item_standard_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
