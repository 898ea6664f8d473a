/*
 * Typed base binding for custom_timer_dialog that exposes its count and title text views. Its
 * static inflate and bind methods all go through the data binding library with the default
 * component and return the result as this type.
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

/** Binding of custom_timer_dialog: a count-down box. */
public abstract class CustomTimerDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvwTimerCount;

  @NonNull
  public final android.widget.TextView tvwTimerTitle;

  protected CustomTimerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwTimerCount, android.widget.TextView tvwTimerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvwTimerCount = tvwTimerCount;
    this.tvwTimerTitle = tvwTimerTitle;
  }

  @NonNull
  public static CustomTimerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that inflates with no parent and without attaching to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTimerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CustomTimerDialogBinding>inflateInternal(inflater, R.layout.custom_timer_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomTimerDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view. The layout id tells the library which generated binding to
    // build for it.
    return (CustomTimerDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_timer_dialog);
  }
}
