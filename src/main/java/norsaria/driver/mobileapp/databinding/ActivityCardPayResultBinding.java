/*
 * Holds typed references to the seven widgets of the activity_card_pay_result layout, so an
 * activity can reach its buttons and text views without looking them up. A caller gets an instance
 * through an inflate overload or through bind on an existing view. Each of these goes through
 * ViewDataBinding, which resolves the layout id to its concrete binding class, and that class
 * passes the widgets into the protected constructor. No variable is declared, so the class only
 * carries views and there is nothing to bind.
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

/** Binding of activity_card_pay_result: the card payment screens (terminal result, PG return). */
public abstract class ActivityCardPayResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnClose;

  @NonNull
  public final android.widget.Button btnResendPayment;

  @NonNull
  public final android.widget.Button btnStartPayment;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final android.widget.TextView tvwPaymentAmount;

  @NonNull
  public final android.widget.TextView tvwPaymentProgress;

  @NonNull
  public final android.widget.TextView tvwPaymentResult;

  /**
   * Each widget reference is fixed once here. The subclass pulls the widgets from the view array
   * it maps from the inflated tree, so the argument order must match its casts.
   */
  protected ActivityCardPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnClose, android.widget.Button btnResendPayment, android.widget.Button btnStartPayment, android.widget.TextView toolbarTitle, android.widget.TextView tvwPaymentAmount, android.widget.TextView tvwPaymentProgress, android.widget.TextView tvwPaymentResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnResendPayment = btnResendPayment;
    this.btnStartPayment = btnStartPayment;
    this.toolbarTitle = toolbarTitle;
    this.tvwPaymentAmount = tvwPaymentAmount;
    this.tvwPaymentProgress = tvwPaymentProgress;
    this.tvwPaymentResult = tvwPaymentResult;
  }

  @NonNull
  public static ActivityCardPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent: the root gets no layout params from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the inflated tree is added to
    // root; otherwise root only supplies layout params.
    return ViewDataBinding.<ActivityCardPayResultBinding>inflateInternal(inflater, R.layout.activity_card_pay_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardPayResultBinding bind(@NonNull View view) {
    // Meant for a view already inflated from activity_card_pay_result. The cast holds only then,
    // because bind looks up the binding class by this layout id.
    return (ActivityCardPayResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_card_pay_result);
  }
}
