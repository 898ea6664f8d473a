/*
 * Binds the views of the activity_order_detail layout to typed, final fields, so callers reach
 * each widget without repeated id lookups. Callers enter through one of the two inflate methods,
 * which inflate the layout and pass its root to bind, or they call bind directly on a root they
 * already hold. bind looks up each required child id in a fixed order. It then either builds the
 * binding through the private constructor or throws a NullPointerException naming the first id it
 * could not find. A built binding holds nothing beyond these view references, and getRoot hands
 * back the ConstraintLayout at the top of the tree.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.custom.CustomRecyclerView;

/**
 * Holds one reference per id-bearing view of the layout. An instance can only come from bind,
 * directly or through inflate, because the constructor is private. Fields, constructor parameters
 * and lookups in bind all follow the string order of the field names. That is why, for example,
 * vwLine10 comes before vwLine2, and a new view must be slotted into that same position in all
 * three places.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed through getRoot. It is the same object bind received, cast
   * to ConstraintLayout. A layout whose root is another ViewGroup type therefore fails at that
   * cast rather than producing a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View because bind assigns it as View, so any widget class satisfies its lookup
   * and callers needing a subtype must cast it themselves.
   */
  @NonNull
  public final View border;

  /**
   * Filled from R.id.btn_close. Like every field here it is final and non-null, since bind reaches
   * the constructor only after every lookup has returned a view.
   */
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnCustomerMsg;

  /**
   * Comes from R.id.btnImageSave, an id already written in camelCase in the layout, unlike
   * btn_close. Both spellings end up as camelCase field names.
   */
  @NonNull
  public final Button btnImageSave;

  @NonNull
  public final Button btnNavi;

  @NonNull
  public final Button btnOrderDup;

  @NonNull
  public final Button btnOrderGoNextStep;

  @NonNull
  public final Button btnShopMsg;

  @NonNull
  public final Button btnViewMap;

  /**
   * Only an ImageView or a subclass of it can sit under ivw_order_responsibility_call. Any other
   * widget class fails the checked cast in bind with ClassCastException.
   */
  @NonNull
  public final ImageView ivwOrderResponsibilityCall;

  /**
   * The lay fields are LinearLayout containers. If the layout changes one of them to another
   * ViewGroup, such as a FrameLayout, bind throws ClassCastException on that lookup instead of
   * reaching the missing-view message.
   */
  @NonNull
  public final LinearLayout layExternDataString;

  @NonNull
  public final LinearLayout layListDoneTime;

  @NonNull
  public final LinearLayout layListPickupTime;

  @NonNull
  public final LinearLayout layOrderArrive;

  @NonNull
  public final LinearLayout layOrderExtraInfo;

  @NonNull
  public final LinearLayout layOrderPickPlanTime;

  @NonNull
  public final LinearLayout layReportInfo;

  @NonNull
  public final LinearLayout layReqLocateMemo;

  @NonNull
  public final LinearLayout layReqLocateName;

  @NonNull
  public final LinearLayout layViewMessage;

  /**
   * Declared as RelativeLayout, so the view under ray_order_locate_route must be a RelativeLayout
   * or a subclass of it.
   */
  @NonNull
  public final RelativeLayout rayOrderLocateRoute;

  /**
   * Typed as this app's CustomRecyclerView. The layout must declare that class, or a subclass,
   * under recycler_route_view; a plain RecyclerView with the same id fails the cast in bind.
   */
  @NonNull
  public final CustomRecyclerView recyclerRouteView;

  /**
   * The id is already camelCase (R.id.scrollView), so the id and the field share one name.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Because Button extends TextView, a layout may place a Button under any tvw id and bind still
   * succeeds. The reverse, a TextView under a btn id, fails the Button cast.
   */
  @NonNull
  public final TextView tvwArriveCopy;

  @NonNull
  public final TextView tvwCallToCompany;

  @NonNull
  public final TextView tvwCallToCustomer;

  @NonNull
  public final TextView tvwCallToShop;

  @NonNull
  public final TextView tvwCardPayCancel;

  @NonNull
  public final TextView tvwChangeArrive;

  @NonNull
  public final TextView tvwChangeArriveMemo;

  @NonNull
  public final TextView tvwChangeCustomerCost;

  @NonNull
  public final TextView tvwChangeCustomerPayType;

  @NonNull
  public final TextView tvwChangeShopCost;

  @NonNull
  public final TextView tvwCompanyName;

  @NonNull
  public final TextView tvwExternDataString;

  /**
   * The twelve numbered body views 00 through 11 are stored as separate fields with no array or
   * index tying them together. Code that walks over them must name each field.
   */
  @NonNull
  public final TextView tvwListBody00;

  @NonNull
  public final TextView tvwListBody01;

  @NonNull
  public final TextView tvwListBody02;

  @NonNull
  public final TextView tvwListBody03;

  @NonNull
  public final TextView tvwListBody04;

  @NonNull
  public final TextView tvwListBody05;

  @NonNull
  public final TextView tvwListBody06;

  @NonNull
  public final TextView tvwListBody07;

  @NonNull
  public final TextView tvwListBody08;

  @NonNull
  public final TextView tvwListBody09;

  @NonNull
  public final TextView tvwListBody10;

  @NonNull
  public final TextView tvwListBody11;

  @NonNull
  public final TextView tvwListBodyAccidentDate;

  @NonNull
  public final TextView tvwListBodyArvAddress;

  @NonNull
  public final TextView tvwListBodyArvMemo;

  @NonNull
  public final TextView tvwListBodyArvNewAddress;

  @NonNull
  public final TextView tvwListBodyBaechaProgressTime;

  @NonNull
  public final TextView tvwListBodyBaechaTime;

  @NonNull
  public final TextView tvwListBodyDoneProgressTime;

  @NonNull
  public final TextView tvwListBodyDoneTime;

  @NonNull
  public final TextView tvwListBodyDptMemo;

  @NonNull
  public final TextView tvwListBodyOrderNum;

  @NonNull
  public final TextView tvwListBodyPickupProgressTime;

  @NonNull
  public final TextView tvwListBodyPickupTime;

  @NonNull
  public final TextView tvwListBodyRecvDriverCash;

  @NonNull
  public final TextView tvwListBodyReportInfo;

  @NonNull
  public final TextView tvwListBodyReqProgressTime;

  @NonNull
  public final TextView tvwListBodyReqTime;

  /**
   * The numbered head views mirror the body views, 00 through 11, and are likewise separate fields
   * with no grouping structure.
   */
  @NonNull
  public final TextView tvwListHead00;

  @NonNull
  public final TextView tvwListHead01;

  @NonNull
  public final TextView tvwListHead02;

  @NonNull
  public final TextView tvwListHead03;

  @NonNull
  public final TextView tvwListHead04;

  @NonNull
  public final TextView tvwListHead05;

  @NonNull
  public final TextView tvwListHead06;

  @NonNull
  public final TextView tvwListHead07;

  @NonNull
  public final TextView tvwListHead08;

  @NonNull
  public final TextView tvwListHead09;

  @NonNull
  public final TextView tvwListHead10;

  @NonNull
  public final TextView tvwListHead11;

  /**
   * Suffixed head fields such as this one come after tvwListHead11 because letters sort after
   * digits in the string order used throughout.
   */
  @NonNull
  public final TextView tvwListHeadArvMemo;

  @NonNull
  public final TextView tvwListHeadDptMemo;

  @NonNull
  public final TextView tvwListHeadReportInfo;

  @NonNull
  public final TextView tvwListHeadReqProgressTime;

  @NonNull
  public final TextView tvwMoveShopPoint;

  @NonNull
  public final TextView tvwMsgToShop;

  /**
   * The field name keeps the digit segment of tvw_order_4_send_to_other_driver inline, giving
   * tvwOrder4SendToOtherDriver.
   */
  @NonNull
  public final TextView tvwOrder4SendToOtherDriver;

  @NonNull
  public final TextView tvwOrderAccident;

  @NonNull
  public final TextView tvwOrderArrivePickupPlace;

  @NonNull
  public final TextView tvwOrderBaechaAlert;

  @NonNull
  public final TextView tvwOrderDoneCancel;

  @NonNull
  public final TextView tvwOrderExtraInfo;

  @NonNull
  public final TextView tvwOrderPickPlanTime;

  @NonNull
  public final TextView tvwOrderPickupCancel;

  @NonNull
  public final TextView tvwOrderRunningCancel;

  @NonNull
  public final TextView tvwReceiptToCustomer;

  @NonNull
  public final TextView tvwReportInfoInput;

  @NonNull
  public final TextView tvwReqLocateMemo;

  @NonNull
  public final TextView tvwReqLocateName;

  /**
   * Comes from R.id.tvw_send_plan_date_5, so the trailing 5 joins the field name directly.
   */
  @NonNull
  public final TextView tvwSendPlanDate5;

  @NonNull
  public final TextView tvwShopCostDisCount;

  @NonNull
  public final TextView tvwSmsToCustomer;

  /**
   * The view fields and vwLine fields are typed only as View, so any widget class placed under
   * their ids satisfies bind.
   */
  @NonNull
  public final View viewExternDataString;

  @NonNull
  public final View viewOrderExtraInfo;

  @NonNull
  public final View viewOrderPickPlanTime;

  @NonNull
  public final View viewReqLocateMemo;

  @NonNull
  public final View viewReqLocateName;

  /**
   * The vwLine names sort as strings, not numbers. The sequence therefore runs 0, 1, 10, 11, 12, 2
   * and upward, here, in the constructor and in bind alike.
   */
  @NonNull
  public final View vwLine0;

  @NonNull
  public final View vwLine1;

  @NonNull
  public final View vwLine10;

  @NonNull
  public final View vwLine11;

  @NonNull
  public final View vwLine12;

  @NonNull
  public final View vwLine2;

  @NonNull
  public final View vwLine3;

  @NonNull
  public final View vwLine4;

  @NonNull
  public final View vwLine5;

  @NonNull
  public final View vwLine6;

  @NonNull
  public final View vwLine7;

  @NonNull
  public final View vwLine9;

  /**
   * Only bind calls this constructor, passing arguments positionally in the field order. Dozens of
   * parameters share the TextView type, so swapping two of them would still compile and silently
   * wire the wrong widget to a field. When adding or removing a view, keep this parameter list,
   * these assignments and the call in bind aligned.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull Button btnClose, @NonNull Button btnCustomerMsg, @NonNull Button btnImageSave,
      @NonNull Button btnNavi, @NonNull Button btnOrderDup, @NonNull Button btnOrderGoNextStep,
      @NonNull Button btnShopMsg, @NonNull Button btnViewMap,
      @NonNull ImageView ivwOrderResponsibilityCall, @NonNull LinearLayout layExternDataString,
      @NonNull LinearLayout layListDoneTime, @NonNull LinearLayout layListPickupTime,
      @NonNull LinearLayout layOrderArrive, @NonNull LinearLayout layOrderExtraInfo,
      @NonNull LinearLayout layOrderPickPlanTime, @NonNull LinearLayout layReportInfo,
      @NonNull LinearLayout layReqLocateMemo, @NonNull LinearLayout layReqLocateName,
      @NonNull LinearLayout layViewMessage, @NonNull RelativeLayout rayOrderLocateRoute,
      @NonNull CustomRecyclerView recyclerRouteView, @NonNull ScrollView scrollView,
      @NonNull TextView tvwArriveCopy, @NonNull TextView tvwCallToCompany,
      @NonNull TextView tvwCallToCustomer, @NonNull TextView tvwCallToShop,
      @NonNull TextView tvwCardPayCancel, @NonNull TextView tvwChangeArrive,
      @NonNull TextView tvwChangeArriveMemo, @NonNull TextView tvwChangeCustomerCost,
      @NonNull TextView tvwChangeCustomerPayType, @NonNull TextView tvwChangeShopCost,
      @NonNull TextView tvwCompanyName, @NonNull TextView tvwExternDataString,
      @NonNull TextView tvwListBody00, @NonNull TextView tvwListBody01,
      @NonNull TextView tvwListBody02, @NonNull TextView tvwListBody03,
      @NonNull TextView tvwListBody04, @NonNull TextView tvwListBody05,
      @NonNull TextView tvwListBody06, @NonNull TextView tvwListBody07,
      @NonNull TextView tvwListBody08, @NonNull TextView tvwListBody09,
      @NonNull TextView tvwListBody10, @NonNull TextView tvwListBody11,
      @NonNull TextView tvwListBodyAccidentDate, @NonNull TextView tvwListBodyArvAddress,
      @NonNull TextView tvwListBodyArvMemo, @NonNull TextView tvwListBodyArvNewAddress,
      @NonNull TextView tvwListBodyBaechaProgressTime, @NonNull TextView tvwListBodyBaechaTime,
      @NonNull TextView tvwListBodyDoneProgressTime, @NonNull TextView tvwListBodyDoneTime,
      @NonNull TextView tvwListBodyDptMemo, @NonNull TextView tvwListBodyOrderNum,
      @NonNull TextView tvwListBodyPickupProgressTime, @NonNull TextView tvwListBodyPickupTime,
      @NonNull TextView tvwListBodyRecvDriverCash, @NonNull TextView tvwListBodyReportInfo,
      @NonNull TextView tvwListBodyReqProgressTime, @NonNull TextView tvwListBodyReqTime,
      @NonNull TextView tvwListHead00, @NonNull TextView tvwListHead01,
      @NonNull TextView tvwListHead02, @NonNull TextView tvwListHead03,
      @NonNull TextView tvwListHead04, @NonNull TextView tvwListHead05,
      @NonNull TextView tvwListHead06, @NonNull TextView tvwListHead07,
      @NonNull TextView tvwListHead08, @NonNull TextView tvwListHead09,
      @NonNull TextView tvwListHead10, @NonNull TextView tvwListHead11,
      @NonNull TextView tvwListHeadArvMemo, @NonNull TextView tvwListHeadDptMemo,
      @NonNull TextView tvwListHeadReportInfo, @NonNull TextView tvwListHeadReqProgressTime,
      @NonNull TextView tvwMoveShopPoint, @NonNull TextView tvwMsgToShop,
      @NonNull TextView tvwOrder4SendToOtherDriver, @NonNull TextView tvwOrderAccident,
      @NonNull TextView tvwOrderArrivePickupPlace, @NonNull TextView tvwOrderBaechaAlert,
      @NonNull TextView tvwOrderDoneCancel, @NonNull TextView tvwOrderExtraInfo,
      @NonNull TextView tvwOrderPickPlanTime, @NonNull TextView tvwOrderPickupCancel,
      @NonNull TextView tvwOrderRunningCancel, @NonNull TextView tvwReceiptToCustomer,
      @NonNull TextView tvwReportInfoInput, @NonNull TextView tvwReqLocateMemo,
      @NonNull TextView tvwReqLocateName, @NonNull TextView tvwSendPlanDate5,
      @NonNull TextView tvwShopCostDisCount, @NonNull TextView tvwSmsToCustomer,
      @NonNull View viewExternDataString, @NonNull View viewOrderExtraInfo,
      @NonNull View viewOrderPickPlanTime, @NonNull View viewReqLocateMemo,
      @NonNull View viewReqLocateName, @NonNull View vwLine0, @NonNull View vwLine1,
      @NonNull View vwLine10, @NonNull View vwLine11, @NonNull View vwLine12,
      @NonNull View vwLine2, @NonNull View vwLine3, @NonNull View vwLine4, @NonNull View vwLine5,
      @NonNull View vwLine6, @NonNull View vwLine7, @NonNull View vwLine9) {
    // Plain reference assignments. No view is read or changed, so building the binding has no
    // visible effect on the layout.
    this.rootView = rootView;
    this.border = border;
    this.btnClose = btnClose;
    this.btnCustomerMsg = btnCustomerMsg;
    this.btnImageSave = btnImageSave;
    this.btnNavi = btnNavi;
    this.btnOrderDup = btnOrderDup;
    this.btnOrderGoNextStep = btnOrderGoNextStep;
    this.btnShopMsg = btnShopMsg;
    this.btnViewMap = btnViewMap;
    this.ivwOrderResponsibilityCall = ivwOrderResponsibilityCall;
    this.layExternDataString = layExternDataString;
    this.layListDoneTime = layListDoneTime;
    this.layListPickupTime = layListPickupTime;
    this.layOrderArrive = layOrderArrive;
    this.layOrderExtraInfo = layOrderExtraInfo;
    this.layOrderPickPlanTime = layOrderPickPlanTime;
    this.layReportInfo = layReportInfo;
    this.layReqLocateMemo = layReqLocateMemo;
    this.layReqLocateName = layReqLocateName;
    this.layViewMessage = layViewMessage;
    this.rayOrderLocateRoute = rayOrderLocateRoute;
    this.recyclerRouteView = recyclerRouteView;
    this.scrollView = scrollView;
    this.tvwArriveCopy = tvwArriveCopy;
    this.tvwCallToCompany = tvwCallToCompany;
    this.tvwCallToCustomer = tvwCallToCustomer;
    this.tvwCallToShop = tvwCallToShop;
    this.tvwCardPayCancel = tvwCardPayCancel;
    this.tvwChangeArrive = tvwChangeArrive;
    this.tvwChangeArriveMemo = tvwChangeArriveMemo;
    this.tvwChangeCustomerCost = tvwChangeCustomerCost;
    this.tvwChangeCustomerPayType = tvwChangeCustomerPayType;
    this.tvwChangeShopCost = tvwChangeShopCost;
    this.tvwCompanyName = tvwCompanyName;
    this.tvwExternDataString = tvwExternDataString;
    this.tvwListBody00 = tvwListBody00;
    this.tvwListBody01 = tvwListBody01;
    this.tvwListBody02 = tvwListBody02;
    this.tvwListBody03 = tvwListBody03;
    this.tvwListBody04 = tvwListBody04;
    this.tvwListBody05 = tvwListBody05;
    this.tvwListBody06 = tvwListBody06;
    this.tvwListBody07 = tvwListBody07;
    this.tvwListBody08 = tvwListBody08;
    this.tvwListBody09 = tvwListBody09;
    this.tvwListBody10 = tvwListBody10;
    this.tvwListBody11 = tvwListBody11;
    this.tvwListBodyAccidentDate = tvwListBodyAccidentDate;
    this.tvwListBodyArvAddress = tvwListBodyArvAddress;
    this.tvwListBodyArvMemo = tvwListBodyArvMemo;
    this.tvwListBodyArvNewAddress = tvwListBodyArvNewAddress;
    this.tvwListBodyBaechaProgressTime = tvwListBodyBaechaProgressTime;
    this.tvwListBodyBaechaTime = tvwListBodyBaechaTime;
    this.tvwListBodyDoneProgressTime = tvwListBodyDoneProgressTime;
    this.tvwListBodyDoneTime = tvwListBodyDoneTime;
    this.tvwListBodyDptMemo = tvwListBodyDptMemo;
    this.tvwListBodyOrderNum = tvwListBodyOrderNum;
    this.tvwListBodyPickupProgressTime = tvwListBodyPickupProgressTime;
    this.tvwListBodyPickupTime = tvwListBodyPickupTime;
    this.tvwListBodyRecvDriverCash = tvwListBodyRecvDriverCash;
    this.tvwListBodyReportInfo = tvwListBodyReportInfo;
    this.tvwListBodyReqProgressTime = tvwListBodyReqProgressTime;
    this.tvwListBodyReqTime = tvwListBodyReqTime;
    this.tvwListHead00 = tvwListHead00;
    this.tvwListHead01 = tvwListHead01;
    this.tvwListHead02 = tvwListHead02;
    this.tvwListHead03 = tvwListHead03;
    this.tvwListHead04 = tvwListHead04;
    this.tvwListHead05 = tvwListHead05;
    this.tvwListHead06 = tvwListHead06;
    this.tvwListHead07 = tvwListHead07;
    this.tvwListHead08 = tvwListHead08;
    this.tvwListHead09 = tvwListHead09;
    this.tvwListHead10 = tvwListHead10;
    this.tvwListHead11 = tvwListHead11;
    this.tvwListHeadArvMemo = tvwListHeadArvMemo;
    this.tvwListHeadDptMemo = tvwListHeadDptMemo;
    this.tvwListHeadReportInfo = tvwListHeadReportInfo;
    this.tvwListHeadReqProgressTime = tvwListHeadReqProgressTime;
    this.tvwMoveShopPoint = tvwMoveShopPoint;
    this.tvwMsgToShop = tvwMsgToShop;
    this.tvwOrder4SendToOtherDriver = tvwOrder4SendToOtherDriver;
    this.tvwOrderAccident = tvwOrderAccident;
    this.tvwOrderArrivePickupPlace = tvwOrderArrivePickupPlace;
    this.tvwOrderBaechaAlert = tvwOrderBaechaAlert;
    this.tvwOrderDoneCancel = tvwOrderDoneCancel;
    this.tvwOrderExtraInfo = tvwOrderExtraInfo;
    this.tvwOrderPickPlanTime = tvwOrderPickPlanTime;
    this.tvwOrderPickupCancel = tvwOrderPickupCancel;
    this.tvwOrderRunningCancel = tvwOrderRunningCancel;
    this.tvwReceiptToCustomer = tvwReceiptToCustomer;
    this.tvwReportInfoInput = tvwReportInfoInput;
    this.tvwReqLocateMemo = tvwReqLocateMemo;
    this.tvwReqLocateName = tvwReqLocateName;
    this.tvwSendPlanDate5 = tvwSendPlanDate5;
    this.tvwShopCostDisCount = tvwShopCostDisCount;
    this.tvwSmsToCustomer = tvwSmsToCustomer;
    this.viewExternDataString = viewExternDataString;
    this.viewOrderExtraInfo = viewOrderExtraInfo;
    this.viewOrderPickPlanTime = viewOrderPickPlanTime;
    this.viewReqLocateMemo = viewReqLocateMemo;
    this.viewReqLocateName = viewReqLocateName;
    this.vwLine0 = vwLine0;
    this.vwLine1 = vwLine1;
    this.vwLine10 = vwLine10;
    this.vwLine11 = vwLine11;
    this.vwLine12 = vwLine12;
    this.vwLine2 = vwLine2;
    this.vwLine3 = vwLine3;
    this.vwLine4 = vwLine4;
    this.vwLine5 = vwLine5;
    this.vwLine6 = vwLine6;
    this.vwLine7 = vwLine7;
    this.vwLine9 = vwLine9;
  }

  /**
   * Satisfies ViewBinding.getRoot while declaring the narrower ConstraintLayout return type, which
   * Java permits as a covariant override.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, not a copy, so changes made through it act on the
    // live tree.
    return rootView;
  }

  /**
   * Form with no parent. It is the same as calling the three-argument form with a null parent and
   * attachToParent false.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // attachToParent is false here, so the null parent is never used for addView.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds. Precondition: parent must be
   * non-null whenever attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is false even when attachToParent is true. When
    // LayoutInflater attaches, it returns the parent instead of the new root, yet bind needs the
    // layout's own root to cast to ConstraintLayout. Passing parent still lets the inflater build
    // layout params from it.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // Attachment is done here by hand, after inflation, so that root keeps pointing at the
    // layout's top view rather than at parent.
    if (attachToParent) {
      // Adds the root with the layout params the inflater derived from parent, since parent was
      // passed to inflate above.
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays attached, and the exception reaches the
    // caller of inflate.
    return bind(root);
  }

  /**
   * Resolves every required child by id and builds the binding, or throws. It works on any root,
   * including one set up elsewhere, as long as the tree holds every id below and the root is a
   * ConstraintLayout. Lookups stop at the first failure, so if both btn_close and vw_line_9 were
   * absent, only btn_close would be reported.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out of it, skipping the constructor call and falling
    // through to the exception code after the block. The String named missingId further down
    // reuses this label's name, which Java allows because labels and local variables live in
    // separate namespaces.
    missingId: {
      // id is assigned before each lookup, so at a break it still holds the id that was just
      // searched for and not found.
      id = R.id.border;
      // findChildViewById yields null when no matching view is found. Its generic return type lets
      // the result be assigned to any View subtype without a written cast.
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.btn_close;
      // Assigning to Button inserts a checked cast. If the layout puts a non-Button widget under
      // btn_close, this line throws ClassCastException instead of taking the break path.
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_customer_msg;
      Button btnCustomerMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomerMsg == null) {
        break missingId;
      }

      // Here the layout id is camelCase, while most ids are snake_case; lookup and field naming
      // work the same either way.
      id = R.id.btnImageSave;
      Button btnImageSave = ViewBindings.findChildViewById(rootView, id);
      if (btnImageSave == null) {
        break missingId;
      }

      id = R.id.btn_navi;
      Button btnNavi = ViewBindings.findChildViewById(rootView, id);
      if (btnNavi == null) {
        break missingId;
      }

      id = R.id.btn_order_dup;
      Button btnOrderDup = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderDup == null) {
        break missingId;
      }

      id = R.id.btn_order_go_next_step;
      Button btnOrderGoNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderGoNextStep == null) {
        break missingId;
      }

      id = R.id.btn_shop_msg;
      Button btnShopMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnShopMsg == null) {
        break missingId;
      }

      id = R.id.btn_view_map;
      Button btnViewMap = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMap == null) {
        break missingId;
      }

      id = R.id.ivw_order_responsibility_call;
      // An ImageView lookup. The same null check guards it, so a missing icon is reported just
      // like a missing text view.
      ImageView ivwOrderResponsibilityCall = ViewBindings.findChildViewById(rootView, id);
      if (ivwOrderResponsibilityCall == null) {
        break missingId;
      }

      // From here to the RelativeLayout lookup, each result must be a LinearLayout. A missing
      // container breaks out with its id, and a container of another class throws
      // ClassCastException.
      id = R.id.lay_extern_data_string;
      LinearLayout layExternDataString = ViewBindings.findChildViewById(rootView, id);
      if (layExternDataString == null) {
        break missingId;
      }

      id = R.id.lay_list_done_time;
      LinearLayout layListDoneTime = ViewBindings.findChildViewById(rootView, id);
      if (layListDoneTime == null) {
        break missingId;
      }

      id = R.id.lay_list_pickup_time;
      LinearLayout layListPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (layListPickupTime == null) {
        break missingId;
      }

      id = R.id.lay_order_arrive;
      LinearLayout layOrderArrive = ViewBindings.findChildViewById(rootView, id);
      if (layOrderArrive == null) {
        break missingId;
      }

      id = R.id.layOrderExtraInfo;
      LinearLayout layOrderExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (layOrderExtraInfo == null) {
        break missingId;
      }

      id = R.id.lay_order_pick_plan_time;
      LinearLayout layOrderPickPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (layOrderPickPlanTime == null) {
        break missingId;
      }

      id = R.id.lay_report_info;
      LinearLayout layReportInfo = ViewBindings.findChildViewById(rootView, id);
      if (layReportInfo == null) {
        break missingId;
      }

      id = R.id.lay_req_locate_memo;
      LinearLayout layReqLocateMemo = ViewBindings.findChildViewById(rootView, id);
      if (layReqLocateMemo == null) {
        break missingId;
      }

      id = R.id.lay_req_locate_name;
      LinearLayout layReqLocateName = ViewBindings.findChildViewById(rootView, id);
      if (layReqLocateName == null) {
        break missingId;
      }

      id = R.id.lay_view_message;
      LinearLayout layViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (layViewMessage == null) {
        break missingId;
      }

      id = R.id.ray_order_locate_route;
      // A missing ray_order_locate_route is reported through the same break path, with its own id
      // left in id.
      RelativeLayout rayOrderLocateRoute = ViewBindings.findChildViewById(rootView, id);
      if (rayOrderLocateRoute == null) {
        break missingId;
      }

      id = R.id.recycler_route_view;
      // The implicit cast targets CustomRecyclerView. The layout must use that class, or a
      // subclass, for recycler_route_view.
      CustomRecyclerView recyclerRouteView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRouteView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The id and the local share the name scrollView because the layout id is already camelCase.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvw_arrive_copy;
      // The first of the TextView lookups. Any TextView subclass, Button included, passes the cast
      // on these lines.
      TextView tvwArriveCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvwArriveCopy == null) {
        break missingId;
      }

      id = R.id.tvw_call_to_company;
      TextView tvwCallToCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvwCallToCompany == null) {
        break missingId;
      }

      id = R.id.tvw_call_to_customer;
      TextView tvwCallToCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvwCallToCustomer == null) {
        break missingId;
      }

      id = R.id.tvw_call_to_shop;
      TextView tvwCallToShop = ViewBindings.findChildViewById(rootView, id);
      if (tvwCallToShop == null) {
        break missingId;
      }

      id = R.id.tvw_card_pay_cancel;
      TextView tvwCardPayCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvwCardPayCancel == null) {
        break missingId;
      }

      id = R.id.tvw_change_arrive;
      TextView tvwChangeArrive = ViewBindings.findChildViewById(rootView, id);
      if (tvwChangeArrive == null) {
        break missingId;
      }

      id = R.id.tvw_change_arrive_memo;
      TextView tvwChangeArriveMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvwChangeArriveMemo == null) {
        break missingId;
      }

      id = R.id.tvw_change_customer_cost;
      TextView tvwChangeCustomerCost = ViewBindings.findChildViewById(rootView, id);
      if (tvwChangeCustomerCost == null) {
        break missingId;
      }

      id = R.id.tvw_change_customer_pay_type;
      TextView tvwChangeCustomerPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvwChangeCustomerPayType == null) {
        break missingId;
      }

      id = R.id.tvw_change_shop_cost;
      TextView tvwChangeShopCost = ViewBindings.findChildViewById(rootView, id);
      if (tvwChangeShopCost == null) {
        break missingId;
      }

      id = R.id.tvw_company_name;
      TextView tvwCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvwCompanyName == null) {
        break missingId;
      }

      id = R.id.tvw_extern_data_string;
      TextView tvwExternDataString = ViewBindings.findChildViewById(rootView, id);
      if (tvwExternDataString == null) {
        break missingId;
      }

      // tvw_list_body_00 through tvw_list_body_11 are looked up one at a time in numeric order. If
      // _07 were missing, the chain would stop there and tvw_list_body_07 would be the id
      // reported.
      id = R.id.tvw_list_body_00;
      TextView tvwListBody00 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBody00 == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_01;
      TextView tvwListBody01 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBody01 == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_02;
      TextView tvwListBody02 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBody02 == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_03;
      TextView tvwListBody03 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBody03 == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_04;
      TextView tvwListBody04 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBody04 == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_05;
      TextView tvwListBody05 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBody05 == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_06;
      TextView tvwListBody06 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBody06 == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_07;
      TextView tvwListBody07 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBody07 == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_08;
      TextView tvwListBody08 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBody08 == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_09;
      TextView tvwListBody09 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBody09 == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_10;
      TextView tvwListBody10 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBody10 == null) {
        break missingId;
      }

      // The last numbered body lookup. Suffixed body ids such as tvw_list_body_accident_date
      // follow because letters sort after digits.
      id = R.id.tvw_list_body_11;
      TextView tvwListBody11 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBody11 == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_accident_date;
      TextView tvwListBodyAccidentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBodyAccidentDate == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_arv_address;
      TextView tvwListBodyArvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBodyArvAddress == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_arv_memo;
      TextView tvwListBodyArvMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBodyArvMemo == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_arv_new_address;
      TextView tvwListBodyArvNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBodyArvNewAddress == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_baecha_progress_time;
      TextView tvwListBodyBaechaProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBodyBaechaProgressTime == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_baecha_time;
      TextView tvwListBodyBaechaTime = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBodyBaechaTime == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_done_progress_time;
      TextView tvwListBodyDoneProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBodyDoneProgressTime == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_done_time;
      TextView tvwListBodyDoneTime = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBodyDoneTime == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_dpt_memo;
      TextView tvwListBodyDptMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBodyDptMemo == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_order_num;
      TextView tvwListBodyOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBodyOrderNum == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_pickup_progress_time;
      TextView tvwListBodyPickupProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBodyPickupProgressTime == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_pickup_time;
      TextView tvwListBodyPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBodyPickupTime == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_recv_driver_cash;
      TextView tvwListBodyRecvDriverCash = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBodyRecvDriverCash == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_report_info;
      TextView tvwListBodyReportInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBodyReportInfo == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_req_progress_time;
      TextView tvwListBodyReqProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBodyReqProgressTime == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_req_time;
      TextView tvwListBodyReqTime = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBodyReqTime == null) {
        break missingId;
      }

      // The head ids follow the same numbered-then-suffixed order as the body ids above, from
      // tvw_list_head_00 to tvw_list_head_11 and then the suffixed ones.
      id = R.id.tvw_list_head_00;
      TextView tvwListHead00 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListHead00 == null) {
        break missingId;
      }

      id = R.id.tvw_list_head_01;
      TextView tvwListHead01 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListHead01 == null) {
        break missingId;
      }

      id = R.id.tvw_list_head_02;
      TextView tvwListHead02 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListHead02 == null) {
        break missingId;
      }

      id = R.id.tvw_list_head_03;
      TextView tvwListHead03 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListHead03 == null) {
        break missingId;
      }

      id = R.id.tvw_list_head_04;
      TextView tvwListHead04 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListHead04 == null) {
        break missingId;
      }

      id = R.id.tvw_list_head_05;
      TextView tvwListHead05 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListHead05 == null) {
        break missingId;
      }

      id = R.id.tvw_list_head_06;
      TextView tvwListHead06 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListHead06 == null) {
        break missingId;
      }

      id = R.id.tvw_list_head_07;
      TextView tvwListHead07 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListHead07 == null) {
        break missingId;
      }

      id = R.id.tvw_list_head_08;
      TextView tvwListHead08 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListHead08 == null) {
        break missingId;
      }

      id = R.id.tvw_list_head_09;
      TextView tvwListHead09 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListHead09 == null) {
        break missingId;
      }

      id = R.id.tvw_list_head_10;
      TextView tvwListHead10 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListHead10 == null) {
        break missingId;
      }

      id = R.id.tvw_list_head_11;
      TextView tvwListHead11 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListHead11 == null) {
        break missingId;
      }

      // The suffixed head ids start here, after tvw_list_head_11.
      id = R.id.tvw_list_head_arv_memo;
      TextView tvwListHeadArvMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvwListHeadArvMemo == null) {
        break missingId;
      }

      id = R.id.tvw_list_head_dpt_memo;
      TextView tvwListHeadDptMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvwListHeadDptMemo == null) {
        break missingId;
      }

      id = R.id.tvw_list_head_report_info;
      TextView tvwListHeadReportInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvwListHeadReportInfo == null) {
        break missingId;
      }

      id = R.id.tvw_list_head_req_progress_time;
      TextView tvwListHeadReqProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvwListHeadReqProgressTime == null) {
        break missingId;
      }

      id = R.id.tvw_move_shop_point;
      TextView tvwMoveShopPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvwMoveShopPoint == null) {
        break missingId;
      }

      id = R.id.tvw_msg_to_shop;
      TextView tvwMsgToShop = ViewBindings.findChildViewById(rootView, id);
      if (tvwMsgToShop == null) {
        break missingId;
      }

      // The 4 segment in this id carries into the field as tvwOrder4SendToOtherDriver.
      id = R.id.tvw_order_4_send_to_other_driver;
      TextView tvwOrder4SendToOtherDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvwOrder4SendToOtherDriver == null) {
        break missingId;
      }

      id = R.id.tvw_order_accident;
      TextView tvwOrderAccident = ViewBindings.findChildViewById(rootView, id);
      if (tvwOrderAccident == null) {
        break missingId;
      }

      // Another camelCase id mixed in among the snake_case ones; the lookup is unchanged.
      id = R.id.tvwOrderArrivePickupPlace;
      TextView tvwOrderArrivePickupPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvwOrderArrivePickupPlace == null) {
        break missingId;
      }

      id = R.id.tvwOrderBaechaAlert;
      TextView tvwOrderBaechaAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvwOrderBaechaAlert == null) {
        break missingId;
      }

      id = R.id.tvw_order_done_cancel;
      TextView tvwOrderDoneCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvwOrderDoneCancel == null) {
        break missingId;
      }

      id = R.id.tvwOrderExtraInfo;
      TextView tvwOrderExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvwOrderExtraInfo == null) {
        break missingId;
      }

      id = R.id.tvw_order_pick_plan_time;
      TextView tvwOrderPickPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvwOrderPickPlanTime == null) {
        break missingId;
      }

      id = R.id.tvw_order_pickup_cancel;
      TextView tvwOrderPickupCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvwOrderPickupCancel == null) {
        break missingId;
      }

      id = R.id.tvw_order_running_cancel;
      TextView tvwOrderRunningCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvwOrderRunningCancel == null) {
        break missingId;
      }

      id = R.id.tvw_receipt_to_customer;
      TextView tvwReceiptToCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvwReceiptToCustomer == null) {
        break missingId;
      }

      id = R.id.tvw_report_info_input;
      TextView tvwReportInfoInput = ViewBindings.findChildViewById(rootView, id);
      if (tvwReportInfoInput == null) {
        break missingId;
      }

      id = R.id.tvw_req_locate_memo;
      TextView tvwReqLocateMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvwReqLocateMemo == null) {
        break missingId;
      }

      id = R.id.tvw_req_locate_name;
      TextView tvwReqLocateName = ViewBindings.findChildViewById(rootView, id);
      if (tvwReqLocateName == null) {
        break missingId;
      }

      id = R.id.tvw_send_plan_date_5;
      TextView tvwSendPlanDate5 = ViewBindings.findChildViewById(rootView, id);
      if (tvwSendPlanDate5 == null) {
        break missingId;
      }

      id = R.id.tvwShopCostDisCount;
      TextView tvwShopCostDisCount = ViewBindings.findChildViewById(rootView, id);
      if (tvwShopCostDisCount == null) {
        break missingId;
      }

      id = R.id.tvw_sms_to_customer;
      TextView tvwSmsToCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvwSmsToCustomer == null) {
        break missingId;
      }

      // From here on the locals are typed as View, so only the presence of each id is checked,
      // never its widget class.
      id = R.id.view_extern_data_string;
      View viewExternDataString = ViewBindings.findChildViewById(rootView, id);
      if (viewExternDataString == null) {
        break missingId;
      }

      id = R.id.viewOrderExtraInfo;
      View viewOrderExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderExtraInfo == null) {
        break missingId;
      }

      id = R.id.view_order_pick_plan_time;
      View viewOrderPickPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderPickPlanTime == null) {
        break missingId;
      }

      id = R.id.view_req_locate_memo;
      View viewReqLocateMemo = ViewBindings.findChildViewById(rootView, id);
      if (viewReqLocateMemo == null) {
        break missingId;
      }

      id = R.id.view_req_locate_name;
      View viewReqLocateName = ViewBindings.findChildViewById(rootView, id);
      if (viewReqLocateName == null) {
        break missingId;
      }

      id = R.id.vw_line_0;
      View vwLine0 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine0 == null) {
        break missingId;
      }

      id = R.id.vw_line_1;
      View vwLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine1 == null) {
        break missingId;
      }

      // vw_line_10 to vw_line_12 come right after vw_line_1 because the names are ordered as
      // strings, matching the field and constructor order.
      id = R.id.vw_line_10;
      View vwLine10 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine10 == null) {
        break missingId;
      }

      id = R.id.vw_line_11;
      View vwLine11 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine11 == null) {
        break missingId;
      }

      id = R.id.vw_line_12;
      View vwLine12 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine12 == null) {
        break missingId;
      }

      id = R.id.vw_line_2;
      View vwLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine2 == null) {
        break missingId;
      }

      id = R.id.vw_line_3;
      View vwLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine3 == null) {
        break missingId;
      }

      id = R.id.vw_line_4;
      View vwLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine4 == null) {
        break missingId;
      }

      id = R.id.vw_line_5;
      View vwLine5 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine5 == null) {
        break missingId;
      }

      id = R.id.vw_line_6;
      View vwLine6 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine6 == null) {
        break missingId;
      }

      id = R.id.vw_line_7;
      View vwLine7 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine7 == null) {
        break missingId;
      }

      // The last lookup. Once it passes, every local is non-null, which is what the @NonNull
      // fields of the binding rely on.
      id = R.id.vw_line_9;
      View vwLine9 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine9 == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout runs only after all lookups succeed. A root of
      // another type with every id present therefore fails here with ClassCastException, not with
      // the missing-view message. The arguments must stay in the constructor's parameter order.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, border, btnClose,
          btnCustomerMsg, btnImageSave, btnNavi, btnOrderDup, btnOrderGoNextStep, btnShopMsg,
          btnViewMap, ivwOrderResponsibilityCall, layExternDataString, layListDoneTime,
          layListPickupTime, layOrderArrive, layOrderExtraInfo, layOrderPickPlanTime, layReportInfo,
          layReqLocateMemo, layReqLocateName, layViewMessage, rayOrderLocateRoute, recyclerRouteView,
          scrollView, tvwArriveCopy, tvwCallToCompany, tvwCallToCustomer, tvwCallToShop,
          tvwCardPayCancel, tvwChangeArrive, tvwChangeArriveMemo, tvwChangeCustomerCost,
          tvwChangeCustomerPayType, tvwChangeShopCost, tvwCompanyName, tvwExternDataString,
          tvwListBody00, tvwListBody01, tvwListBody02, tvwListBody03, tvwListBody04, tvwListBody05,
          tvwListBody06, tvwListBody07, tvwListBody08, tvwListBody09, tvwListBody10, tvwListBody11,
          tvwListBodyAccidentDate, tvwListBodyArvAddress, tvwListBodyArvMemo,
          tvwListBodyArvNewAddress, tvwListBodyBaechaProgressTime, tvwListBodyBaechaTime,
          tvwListBodyDoneProgressTime, tvwListBodyDoneTime, tvwListBodyDptMemo,
          tvwListBodyOrderNum, tvwListBodyPickupProgressTime, tvwListBodyPickupTime,
          tvwListBodyRecvDriverCash, tvwListBodyReportInfo, tvwListBodyReqProgressTime,
          tvwListBodyReqTime, tvwListHead00, tvwListHead01, tvwListHead02, tvwListHead03,
          tvwListHead04, tvwListHead05, tvwListHead06, tvwListHead07, tvwListHead08, tvwListHead09,
          tvwListHead10, tvwListHead11, tvwListHeadArvMemo, tvwListHeadDptMemo,
          tvwListHeadReportInfo, tvwListHeadReqProgressTime, tvwMoveShopPoint, tvwMsgToShop,
          tvwOrder4SendToOtherDriver, tvwOrderAccident, tvwOrderArrivePickupPlace,
          tvwOrderBaechaAlert, tvwOrderDoneCancel, tvwOrderExtraInfo, tvwOrderPickPlanTime,
          tvwOrderPickupCancel, tvwOrderRunningCancel, tvwReceiptToCustomer, tvwReportInfoInput,
          tvwReqLocateMemo, tvwReqLocateName, tvwSendPlanDate5, tvwShopCostDisCount,
          tvwSmsToCustomer, viewExternDataString, viewOrderExtraInfo, viewOrderPickPlanTime,
          viewReqLocateMemo, viewReqLocateName, vwLine0, vwLine1, vwLine10, vwLine11, vwLine12,
          vwLine2, vwLine3, vwLine4, vwLine5, vwLine6, vwLine7, vwLine9);
    }
    // Reached only through a break, so id still holds the id of the lookup that failed.
    // getResourceName gives the full "package:type/entry" form, so a layout without btn_close
    // yields "Missing required view with ID: norsaria.driver.mobileapp:id/btn_close".
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resolved resource name to the fixed prefix. The failure surfaces at bind
    // or inflate time, before any field of a binding could be read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
