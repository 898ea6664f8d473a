/*
 * Gives typed access to thirteen views of the order picture layout: six buttons, three radio
 * buttons, an ImageView with a LinearLayout group, and the toolbar's back layout and title. The
 * subclass fills every final field once through the constructor.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import norsaria.driver.mobileapp.R;

/** The order picture screen: the picture, its kind and its buttons. */
public abstract class ActivityOrderImageBinding extends ViewDataBinding {
  /**
   * Slot 12 in the subclass's id map.
   */
  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnPhotoGraphing;

  @NonNull
  public final android.widget.Button btnPhotoSave;

  @NonNull
  public final android.widget.Button btnPhotoSelect;

  @NonNull
  public final android.widget.Button btnPhotoSend;

  /**
   * Slot 13, the highest; the subclass array has 14 entries, with the root at 0.
   */
  @NonNull
  public final android.widget.Button btnSave;

  @NonNull
  public final android.widget.LinearLayout groupPhotoBitmap;

  /**
   * Slot 6; no binding writes to it, so the owning screen supplies its image.
   */
  @NonNull
  public final android.widget.ImageView ivwPhoto;

  /**
   * Radio buttons take slots 3 to 5, the reverse of their field order: overload 3, order done 4,
   * etc 5.
   */
  @NonNull
  public final android.widget.RadioButton rbEtc;

  @NonNull
  public final android.widget.RadioButton rbOrderDone;

  @NonNull
  public final android.widget.RadioButton rbOverload;

  /**
   * Slot 1; a LinearLayout rather than a Button.
   */
  @NonNull
  public final android.widget.LinearLayout toolbarBtnBack;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  /**
   * Parameters follow the fields' name order, and the subclass maps each one to its slot, so
   * adding a view means changing both this list and its cast list.
   */
  protected ActivityOrderImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnCancel, android.widget.Button btnPhotoGraphing, android.widget.Button btnPhotoSave, android.widget.Button btnPhotoSelect, android.widget.Button btnPhotoSend, android.widget.Button btnSave, android.widget.LinearLayout groupPhotoBitmap, android.widget.ImageView ivwPhoto, android.widget.RadioButton rbEtc, android.widget.RadioButton rbOrderDone, android.widget.RadioButton rbOverload, android.widget.LinearLayout toolbarBtnBack, android.widget.TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnPhotoGraphing = btnPhotoGraphing;
    this.btnPhotoSave = btnPhotoSave;
    this.btnPhotoSelect = btnPhotoSelect;
    this.btnPhotoSend = btnPhotoSend;
    this.btnSave = btnSave;
    this.groupPhotoBitmap = groupPhotoBitmap;
    this.ivwPhoto = ivwPhoto;
    this.rbEtc = rbEtc;
    this.rbOrderDone = rbOrderDone;
    this.rbOverload = rbOverload;
    this.toolbarBtnBack = toolbarBtnBack;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityOrderImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; the caller places it on screen.
    return ViewDataBinding.<ActivityOrderImageBinding>inflateInternal(inflater, R.layout.activity_order_image, null, false, DataBindingUtil.getDefaultComponent());
  }
}
