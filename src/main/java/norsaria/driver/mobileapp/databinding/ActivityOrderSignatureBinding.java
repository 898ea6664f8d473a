/*
 * Holds typed references to the four widgets of the activity_order_signature layout: a TextView, a
 * SignatureView and two Buttons. The Impl subclass passes the views it finds to the protected
 * constructor, and callers read the public fields afterwards.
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

public abstract class ActivityOrderSignatureBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvwSignOrderNum;

  @NonNull
  public final norsaria.driver.mobileapp.ui.sign.SignatureView signView;

  @NonNull
  public final android.widget.Button btnSignClear;

  @NonNull
  public final android.widget.Button btnSignSave;

  /**
   * Each field is assigned once, here, and can't change later because it is final.
   */
  protected ActivityOrderSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwSignOrderNum, norsaria.driver.mobileapp.ui.sign.SignatureView signView, android.widget.Button btnSignClear, android.widget.Button btnSignSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvwSignOrderNum = tvwSignOrderNum;
    this.signView = signView;
    this.btnSignClear = btnSignClear;
    this.btnSignSave = btnSignSave;
  }

  @NonNull
  public static ActivityOrderSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false mean the returned root is detached, so the caller
    // places it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityOrderSignatureBinding>inflateInternal(inflater, R.layout.activity_order_signature, null, false, DataBindingUtil.getDefaultComponent());
  }
}
