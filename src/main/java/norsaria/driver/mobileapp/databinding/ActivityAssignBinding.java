/*
 * Base binding type for activity_assign. It holds typed, non-null references to the layout's views
 * that have ids, plus two bindable variables: an AssignActivity and an AssignViewModel.
 * ActivityAssignBindingImpl fills the view fields through the protected constructor and implements
 * the two abstract setters; its executeBindings attaches click listeners from those variables to
 * some of these views. Callers get an instance from inflate or bind, then call setActivity and
 * setVm so the listeners are installed. The view fields are usable straight after inflation.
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

/** Binding of activity_assign: the assign screen; the activity answers its buttons (navigation, calls, messages, picture, copy). */
public abstract class ActivityAssignBinding extends ViewDataBinding {
  /**
   * Bindings slot 1; the binding itself sets no listener on this button.
   */
  @NonNull
  public final android.widget.Button btnDriverArrivePickupPlace;

  /**
   * Slot 2; the binding sets no listener on it.
   */
  @NonNull
  public final android.widget.Button btnOrderAssign;

  /**
   * Slot 3; the binding sets no listener on it.
   */
  @NonNull
  public final android.widget.Button btnOrderCancel;

  /**
   * Slot 4; once an activity is set, a click calls AssignActivity.clickOrderImage().
   */
  @NonNull
  public final android.widget.Button btnPhoto;

  /**
   * First of six buttons in slots 5 to 10, passed to the constructor in the order 05, 10, 15, 20,
   * 25, 30; the binding attaches no listeners to any of them.
   */
  @NonNull
  public final android.widget.Button btnPlanPickup05;

  @NonNull
  public final android.widget.Button btnPlanPickup10;

  @NonNull
  public final android.widget.Button btnPlanPickup15;

  @NonNull
  public final android.widget.Button btnPlanPickup20;

  @NonNull
  public final android.widget.Button btnPlanPickup25;

  @NonNull
  public final android.widget.Button btnPlanPickup30;

  /**
   * Four LinearLayout containers take slots 11 to 14.
   */
  @NonNull
  public final android.widget.LinearLayout containerExtraDataString;

  @NonNull
  public final android.widget.LinearLayout containerFabMenuView;

  @NonNull
  public final android.widget.LinearLayout containerOrderNum;

  @NonNull
  public final android.widget.LinearLayout containerOrderTime;

  /**
   * Material FloatingActionButton in slot 15; its close counterpart follows in slot 16.
   */
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabOrderQuickMenu;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabOrderQuickMenuClose;

  /**
   * Slot 17. This is the only view whose click goes to the view model: it calls
   * requestDriverCompanyUserContact() once setVm has supplied a non-null model.
   */
  @NonNull
  public final android.widget.ImageView ivwCompanyUserCall;

  @NonNull
  public final android.widget.ImageView ivwOrderResponsibilityCall;

  @NonNull
  public final android.widget.LinearLayout layPlanPickup;

  /**
   * A FrameLayout in slot 20, typed as a plain container rather than as a map class.
   */
  @NonNull
  public final android.widget.FrameLayout mapFragment;

  @NonNull
  public final android.widget.LinearLayout orderState4;

  /**
   * Slot 22; the binding never changes this ProgressBar's visibility.
   */
  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * Typed as the plain RecyclerView, not CustomRecyclerView, so setEmptyView cannot be reached
   * through this field.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerFabMenuView;

  /**
   * Slot 24, also a plain RecyclerView.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerPackList;

  /**
   * Slot 25, the first of the TextView fields, which run through slot 63.
   */
  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final android.widget.TextView tvwAccidentInfo;

  /**
   * Slot 27; a long press calls onClickArriveClipBoardCopy(true) and is consumed.
   */
  @NonNull
  public final android.widget.TextView tvwArvLocate;

  @NonNull
  public final android.widget.TextView tvwCardPayChange;

  @NonNull
  public final android.widget.TextView tvwCardPayResult;

  @NonNull
  public final android.widget.TextView tvwCompanyUserContactNum;

  @NonNull
  public final android.widget.TextView tvwCustomerPayTypeCd;

  /**
   * Slot 32; a long press calls onClickArriveClipBoardCopy(false). This is the opposite flag from
   * tvwArvLocate, even though clickNavi uses true for the Dpt button.
   */
  @NonNull
  public final android.widget.TextView tvwDptLocate;

  @NonNull
  public final android.widget.TextView tvwDriverOrderFee;

  /**
   * Slot 34; a tap calls clickOrderExternDataString() on the activity.
   */
  @NonNull
  public final android.widget.TextView tvwExternDataString;

  @NonNull
  public final android.widget.TextView tvwFastOrderMemo;

  @NonNull
  public final android.widget.TextView tvwIsMapTitleHide;

  @NonNull
  public final android.widget.TextView tvwIsMarkerTitleHide;

  @NonNull
  public final android.widget.TextView tvwOrderBaechaCancel;

  /**
   * Date-time fields exist for suffixes 2, 4, 5 and 6 (slots 39 to 42), while the progress fields
   * below stop at 5.
   */
  @NonNull
  public final android.widget.TextView tvwOrderDateTimeState2;

  @NonNull
  public final android.widget.TextView tvwOrderDateTimeState4;

  @NonNull
  public final android.widget.TextView tvwOrderDateTimeState5;

  @NonNull
  public final android.widget.TextView tvwOrderDateTimeState6;

  @NonNull
  public final android.widget.TextView tvwOrderDoneCancel;

  @NonNull
  public final android.widget.TextView tvwOrderExtraInfo;

  @NonNull
  public final android.widget.TextView tvwOrderNum;

  @NonNull
  public final android.widget.TextView tvwOrderPickupCancel;

  @NonNull
  public final android.widget.TextView tvwOrderState;

  /**
   * Three progress fields in slots 48 to 50, for suffixes 2, 4 and 5.
   */
  @NonNull
  public final android.widget.TextView tvwOrderTimeProgressState2;

  @NonNull
  public final android.widget.TextView tvwOrderTimeProgressState4;

  @NonNull
  public final android.widget.TextView tvwOrderTimeProgressState5;

  /**
   * Four time fields in slots 51 to 54, for suffixes 2, 4, 5 and 6.
   */
  @NonNull
  public final android.widget.TextView tvwOrderTimeState2;

  @NonNull
  public final android.widget.TextView tvwOrderTimeState4;

  @NonNull
  public final android.widget.TextView tvwOrderTimeState5;

  @NonNull
  public final android.widget.TextView tvwOrderTimeState6;

  @NonNull
  public final android.widget.TextView tvwRecvDriverCash;

  @NonNull
  public final android.widget.TextView tvwReportInfo;

  /**
   * Slot 57; a tap calls clickReportInput() on the activity, while tvwReportInfo above gets no
   * listener.
   */
  @NonNull
  public final android.widget.TextView tvwReportInfoInput;

  @NonNull
  public final android.widget.TextView tvwShopCost;

  @NonNull
  public final android.widget.TextView tvwShopName;

  @NonNull
  public final android.widget.TextView tvwShopPlanPickUpTime;

  @NonNull
  public final android.widget.TextView tvwShopRemainTime;

  @NonNull
  public final android.widget.TextView tvwShopRequestMemo;

  @NonNull
  public final android.widget.TextView tvwShopRequestTime;

  /**
   * Slots 64 to 68 are typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View viewBtnBack;

  @NonNull
  public final android.view.View viewLine5;

  @NonNull
  public final android.view.View viewLineCompanyUserContact;

  @NonNull
  public final android.view.View withAlcoholLayout;

  /**
   * Last constructor parameter and slot 68; the name matches the layout id R.id.withAlochol used
   * in the Impl's id table.
   */
  @NonNull
  public final android.view.View withAlochol;

  @Bindable
  protected norsaria.driver.mobileapp.ui.assign.AssignActivity mActivity;

  /**
   * Last value passed to setVm; only ivwCompanyUserCall uses it.
   */
  @Bindable
  protected norsaria.driver.mobileapp.ui.assign.AssignViewModel mVm;

  /**
   * The parameter order is the contract with ActivityAssignBindingImpl, which passes bindings[1]
   * through bindings[68] by position. Adding or moving a view means changing this list, the Impl's
   * call and its sViewsWithIds entries together; otherwise views land in the wrong fields or fail
   * the casts.
   */
  protected ActivityAssignBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnDriverArrivePickupPlace, android.widget.Button btnOrderAssign, android.widget.Button btnOrderCancel, android.widget.Button btnPhoto, android.widget.Button btnPlanPickup05, android.widget.Button btnPlanPickup10, android.widget.Button btnPlanPickup15, android.widget.Button btnPlanPickup20, android.widget.Button btnPlanPickup25, android.widget.Button btnPlanPickup30, android.widget.LinearLayout containerExtraDataString, android.widget.LinearLayout containerFabMenuView, android.widget.LinearLayout containerOrderNum, android.widget.LinearLayout containerOrderTime, com.google.android.material.floatingactionbutton.FloatingActionButton fabOrderQuickMenu, com.google.android.material.floatingactionbutton.FloatingActionButton fabOrderQuickMenuClose, android.widget.ImageView ivwCompanyUserCall, android.widget.ImageView ivwOrderResponsibilityCall, android.widget.LinearLayout layPlanPickup, android.widget.FrameLayout mapFragment, android.widget.LinearLayout orderState4, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerFabMenuView, androidx.recyclerview.widget.RecyclerView recyclerPackList, android.widget.TextView toolbarTitle, android.widget.TextView tvwAccidentInfo, android.widget.TextView tvwArvLocate, android.widget.TextView tvwCardPayChange, android.widget.TextView tvwCardPayResult, android.widget.TextView tvwCompanyUserContactNum, android.widget.TextView tvwCustomerPayTypeCd, android.widget.TextView tvwDptLocate, android.widget.TextView tvwDriverOrderFee, android.widget.TextView tvwExternDataString, android.widget.TextView tvwFastOrderMemo, android.widget.TextView tvwIsMapTitleHide, android.widget.TextView tvwIsMarkerTitleHide, android.widget.TextView tvwOrderBaechaCancel, android.widget.TextView tvwOrderDateTimeState2, android.widget.TextView tvwOrderDateTimeState4, android.widget.TextView tvwOrderDateTimeState5, android.widget.TextView tvwOrderDateTimeState6, android.widget.TextView tvwOrderDoneCancel, android.widget.TextView tvwOrderExtraInfo, android.widget.TextView tvwOrderNum, android.widget.TextView tvwOrderPickupCancel, android.widget.TextView tvwOrderState, android.widget.TextView tvwOrderTimeProgressState2, android.widget.TextView tvwOrderTimeProgressState4, android.widget.TextView tvwOrderTimeProgressState5, android.widget.TextView tvwOrderTimeState2, android.widget.TextView tvwOrderTimeState4, android.widget.TextView tvwOrderTimeState5, android.widget.TextView tvwOrderTimeState6, android.widget.TextView tvwRecvDriverCash, android.widget.TextView tvwReportInfo, android.widget.TextView tvwReportInfoInput, android.widget.TextView tvwShopCost, android.widget.TextView tvwShopName, android.widget.TextView tvwShopPlanPickUpTime, android.widget.TextView tvwShopRemainTime, android.widget.TextView tvwShopRequestMemo, android.widget.TextView tvwShopRequestTime, android.view.View viewBtnBack, android.view.View viewLine5, android.view.View viewLineCompanyUserContact, android.view.View withAlcoholLayout, android.view.View withAlochol) {
    // The Impl passes 0 local fields, since nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so this constructor is the only place they are set.
    this.btnDriverArrivePickupPlace = btnDriverArrivePickupPlace;
    this.btnOrderAssign = btnOrderAssign;
    this.btnOrderCancel = btnOrderCancel;
    this.btnPhoto = btnPhoto;
    this.btnPlanPickup05 = btnPlanPickup05;
    this.btnPlanPickup10 = btnPlanPickup10;
    this.btnPlanPickup15 = btnPlanPickup15;
    this.btnPlanPickup20 = btnPlanPickup20;
    this.btnPlanPickup25 = btnPlanPickup25;
    this.btnPlanPickup30 = btnPlanPickup30;
    this.containerExtraDataString = containerExtraDataString;
    this.containerFabMenuView = containerFabMenuView;
    this.containerOrderNum = containerOrderNum;
    this.containerOrderTime = containerOrderTime;
    this.fabOrderQuickMenu = fabOrderQuickMenu;
    this.fabOrderQuickMenuClose = fabOrderQuickMenuClose;
    this.ivwCompanyUserCall = ivwCompanyUserCall;
    this.ivwOrderResponsibilityCall = ivwOrderResponsibilityCall;
    this.layPlanPickup = layPlanPickup;
    this.mapFragment = mapFragment;
    this.orderState4 = orderState4;
    this.progressBar = progressBar;
    this.recyclerFabMenuView = recyclerFabMenuView;
    this.recyclerPackList = recyclerPackList;
    this.toolbarTitle = toolbarTitle;
    this.tvwAccidentInfo = tvwAccidentInfo;
    this.tvwArvLocate = tvwArvLocate;
    this.tvwCardPayChange = tvwCardPayChange;
    this.tvwCardPayResult = tvwCardPayResult;
    this.tvwCompanyUserContactNum = tvwCompanyUserContactNum;
    this.tvwCustomerPayTypeCd = tvwCustomerPayTypeCd;
    this.tvwDptLocate = tvwDptLocate;
    this.tvwDriverOrderFee = tvwDriverOrderFee;
    this.tvwExternDataString = tvwExternDataString;
    this.tvwFastOrderMemo = tvwFastOrderMemo;
    this.tvwIsMapTitleHide = tvwIsMapTitleHide;
    this.tvwIsMarkerTitleHide = tvwIsMarkerTitleHide;
    this.tvwOrderBaechaCancel = tvwOrderBaechaCancel;
    this.tvwOrderDateTimeState2 = tvwOrderDateTimeState2;
    this.tvwOrderDateTimeState4 = tvwOrderDateTimeState4;
    this.tvwOrderDateTimeState5 = tvwOrderDateTimeState5;
    this.tvwOrderDateTimeState6 = tvwOrderDateTimeState6;
    this.tvwOrderDoneCancel = tvwOrderDoneCancel;
    this.tvwOrderExtraInfo = tvwOrderExtraInfo;
    this.tvwOrderNum = tvwOrderNum;
    this.tvwOrderPickupCancel = tvwOrderPickupCancel;
    this.tvwOrderState = tvwOrderState;
    this.tvwOrderTimeProgressState2 = tvwOrderTimeProgressState2;
    this.tvwOrderTimeProgressState4 = tvwOrderTimeProgressState4;
    this.tvwOrderTimeProgressState5 = tvwOrderTimeProgressState5;
    this.tvwOrderTimeState2 = tvwOrderTimeState2;
    this.tvwOrderTimeState4 = tvwOrderTimeState4;
    this.tvwOrderTimeState5 = tvwOrderTimeState5;
    this.tvwOrderTimeState6 = tvwOrderTimeState6;
    this.tvwRecvDriverCash = tvwRecvDriverCash;
    this.tvwReportInfo = tvwReportInfo;
    this.tvwReportInfoInput = tvwReportInfoInput;
    this.tvwShopCost = tvwShopCost;
    this.tvwShopName = tvwShopName;
    this.tvwShopPlanPickUpTime = tvwShopPlanPickUpTime;
    this.tvwShopRemainTime = tvwShopRemainTime;
    this.tvwShopRequestMemo = tvwShopRequestMemo;
    this.tvwShopRequestTime = tvwShopRequestTime;
    this.viewBtnBack = viewBtnBack;
    this.viewLine5 = viewLine5;
    this.viewLineCompanyUserContact = viewLineCompanyUserContact;
    this.withAlcoholLayout = withAlcoholLayout;
    this.withAlochol = withAlochol;
  }

  /**
   * The Impl stores the activity, marks dirty bit 0x1 and requests a rebind.
   */
  public abstract void setActivity(@Nullable norsaria.driver.mobileapp.ui.assign.AssignActivity activity);

  /**
   * Null until setActivity is called.
   */
  @Nullable
  public norsaria.driver.mobileapp.ui.assign.AssignActivity getActivity() {
    return mActivity;
  }

  /**
   * The Impl stores the model, marks dirty bit 0x2 and requests a rebind.
   */
  public abstract void setVm(@Nullable norsaria.driver.mobileapp.ui.assign.AssignViewModel vm);

  /**
   * Null until setVm is called.
   */
  @Nullable
  public norsaria.driver.mobileapp.ui.assign.AssignViewModel getVm() {
    return mVm;
  }

  /**
   * Shorthand for inflating with no parent and without attaching; the caller places the root view,
   * for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityAssignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot true, the inflated root is added to root; with false, root only supplies
   * layout parameters, following the usual LayoutInflater rule.
   */
  @NonNull
  public static ActivityAssignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityAssignBinding>inflateInternal(inflater, R.layout.activity_assign, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Meant for a view already inflated from activity_assign; the cast assumes the library returns
   * this layout's binding.
   */
  @NonNull
  public static ActivityAssignBinding bind(@NonNull View view) {
    return (ActivityAssignBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_assign);
  }
}
