/*
 * Holds a single bindable string item. getItem reads the field that the subclass's setItem writes.
 * The static factories inflate item_component_installment_spinner or bind an existing view, both
 * through the default binding component. No child views are exposed, so the concrete class writes
 * the text onto the root itself.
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

/** Binding of item_component_installment_spinner: a spinner entry (the root is its text). */
public abstract class ItemComponentInstallmentSpinnerBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.String mItem;

  protected ItemComponentInstallmentSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable java.lang.String item);

  @Nullable
  public java.lang.String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemComponentInstallmentSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComponentInstallmentSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemComponentInstallmentSpinnerBinding>inflateInternal(inflater, R.layout.item_component_installment_spinner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComponentInstallmentSpinnerBinding bind(@NonNull View view) {
    return (ItemComponentInstallmentSpinnerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_component_installment_spinner);
  }
}
