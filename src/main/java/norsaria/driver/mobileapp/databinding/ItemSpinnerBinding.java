/*
 * Wraps the item_spinner layout around one bindable String, mItem, and provides static inflate and
 * bind entry points. The subclass's setItem stores the value here and schedules the root's text to
 * be updated. getItem only reads the stored value, which may be null.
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

/** Binding of item_spinner: a spinner entry (the root is its text). */
public abstract class ItemSpinnerBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.String mItem;

  protected ItemSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation stores the value in mItem and requests a rebind, so the root view's text
   * follows the new value.
   */
  public abstract void setItem(@Nullable java.lang.String item);

  @Nullable
  public java.lang.String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the entry is inflated without layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSpinnerBinding>inflateInternal(inflater, R.layout.item_spinner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSpinnerBinding bind(@NonNull View view) {
    // The view must be the root inflated from item_spinner.
    return (ItemSpinnerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_spinner);
  }
}
