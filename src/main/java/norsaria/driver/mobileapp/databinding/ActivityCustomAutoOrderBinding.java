/*
 * Holds the two widgets of activity_custom_auto_order, a distance text input and a save button, as
 * final fields with no binding variables. The concrete subclass sets them once through the
 * protected constructor. The single inflate method inflates without a parent and resolves the
 * layout to that subclass.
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

public abstract class ActivityCustomAutoOrderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText edtRecArvDistance;

  @NonNull
  public final android.widget.Button btnSave;

  /**
   * The argument order matches the slots the subclass casts: the input first, the button second.
   */
  protected ActivityCustomAutoOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText edtRecArvDistance, android.widget.Button btnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtRecArvDistance = edtRecArvDistance;
    this.btnSave = btnSave;
  }

  @NonNull
  public static ActivityCustomAutoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component. With no parent and attachToRoot false, the caller places
    // the root itself.
    return ViewDataBinding.<ActivityCustomAutoOrderBinding>inflateInternal(inflater, R.layout.activity_custom_auto_order, null, false, DataBindingUtil.getDefaultComponent());
  }
}
