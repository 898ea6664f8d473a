/*
 * Wraps the rv_item_company_user_contact layout: two TextViews, tvwContactName and tvwContactTel,
 * plus one bindable OrderContact.Item, mItem. The subclass's setItem stores an item here and
 * schedules a rebind that writes the item's name and tel into the two views. getItem only reads
 * the stored value, which may be null. Static methods inflate the layout or attach to an inflated
 * view.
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

/** Binding of rv_item_company_user_contact: a person to call about an order. */
public abstract class RvItemCompanyUserContactBinding extends ViewDataBinding {
  /**
   * Receives the item's name on each rebind after setItem.
   */
  @NonNull
  public final android.widget.TextView tvwContactName;

  /**
   * Receives the item's tel on each rebind after setItem.
   */
  @NonNull
  public final android.widget.TextView tvwContactTel;

  @Bindable
  protected norsaria.driver.mobileapp.model.OrderContact.Item mItem;

  protected RvItemCompanyUserContactBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwContactName, android.widget.TextView tvwContactTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvwContactName = tvwContactName;
    this.tvwContactTel = tvwContactTel;
  }

  /**
   * An implementation stores the item and requests a rebind. A null item clears both texts.
   */
  public abstract void setItem(@Nullable norsaria.driver.mobileapp.model.OrderContact.Item item);

  @Nullable
  public norsaria.driver.mobileapp.model.OrderContact.Item getItem() {
    return mItem;
  }

  @NonNull
  public static RvItemCompanyUserContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row gets no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCompanyUserContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false with a non-null root only borrows the root's layout params.
    return ViewDataBinding.<RvItemCompanyUserContactBinding>inflateInternal(inflater, R.layout.rv_item_company_user_contact, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvItemCompanyUserContactBinding bind(@NonNull View view) {
    // The view must be the root inflated from rv_item_company_user_contact.
    return (RvItemCompanyUserContactBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rv_item_company_user_contact);
  }
}
