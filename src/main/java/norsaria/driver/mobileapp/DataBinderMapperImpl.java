/*
 * Turns a layout resource id plus an inflated root view into the matching ViewDataBinding subclass
 * for the 58 layouts this module knows. A static table first maps R.layout ids to local numbers 1
 * to 58. getDataBinder then reads the root view's tag and hands off to one of two switch methods.
 * The case there checks that the tag is the expected "layout/<name>_0" string before it builds the
 * binding. Companion lookups go the other way, from a tag string back to an R.layout id, and from
 * a small binding-variable id to its name. A dependency mapper is also exposed for layouts this
 * class does not list.
 */
package norsaria.driver.mobileapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import norsaria.driver.mobileapp.databinding.ActivityAreaMapBindingImpl;
import norsaria.driver.mobileapp.databinding.ActivityAssignBindingImpl;
import norsaria.driver.mobileapp.databinding.ActivityCardPayResultBindingImpl;
import norsaria.driver.mobileapp.databinding.ActivityChatBindingImpl;
import norsaria.driver.mobileapp.databinding.ActivityControlMapBindingImpl;
import norsaria.driver.mobileapp.databinding.ActivityCustomAutoOrderBindingImpl;
import norsaria.driver.mobileapp.databinding.ActivityIntroBindingImpl;
import norsaria.driver.mobileapp.databinding.ActivityMainSlideBindingImpl;
import norsaria.driver.mobileapp.databinding.ActivityMapBindingImpl;
import norsaria.driver.mobileapp.databinding.ActivityMapRouteBindingImpl;
import norsaria.driver.mobileapp.databinding.ActivityMessageBoxBindingImpl;
import norsaria.driver.mobileapp.databinding.ActivityMyInfoBindingImpl;
import norsaria.driver.mobileapp.databinding.ActivityOrderImageBindingImpl;
import norsaria.driver.mobileapp.databinding.ActivityOrderSignatureBindingImpl;
import norsaria.driver.mobileapp.databinding.ActivityRecommendationVideoBindingImpl;
import norsaria.driver.mobileapp.databinding.ActivitySafetyAndHealthBindingImpl;
import norsaria.driver.mobileapp.databinding.ActivitySettingBindingImpl;
import norsaria.driver.mobileapp.databinding.ActivityWebviewBindingImpl;
import norsaria.driver.mobileapp.databinding.CustomTimerDialogBindingImpl;
import norsaria.driver.mobileapp.databinding.DrawerMenuHeaderBindingImpl;
import norsaria.driver.mobileapp.databinding.FragmentAreaINaviMapBindingImpl;
import norsaria.driver.mobileapp.databinding.FragmentAreaKakaoMapBindingImpl;
import norsaria.driver.mobileapp.databinding.FragmentControlDriverInaviBindingImpl;
import norsaria.driver.mobileapp.databinding.FragmentControlDriverKakaoBindingImpl;
import norsaria.driver.mobileapp.databinding.FragmentControlDriverNaverBindingImpl;
import norsaria.driver.mobileapp.databinding.FragmentControlDriverTMapBindingImpl;
import norsaria.driver.mobileapp.databinding.FragmentDriverControlINaviMapBindingImpl;
import norsaria.driver.mobileapp.databinding.FragmentDriverControlTMapBindingImpl;
import norsaria.driver.mobileapp.databinding.FragmentINaviMapViewBindingImpl;
import norsaria.driver.mobileapp.databinding.FragmentKakaoMapBindingImpl;
import norsaria.driver.mobileapp.databinding.FragmentMainChatListBindingImpl;
import norsaria.driver.mobileapp.databinding.FragmentMainOrderDoneBindingImpl;
import norsaria.driver.mobileapp.databinding.FragmentMainOrderList2BindingImpl;
import norsaria.driver.mobileapp.databinding.FragmentMainOrderRunBindingImpl;
import norsaria.driver.mobileapp.databinding.FragmentNaverMapViewBindingImpl;
import norsaria.driver.mobileapp.databinding.FragmentTmapBindingImpl;
import norsaria.driver.mobileapp.databinding.ItemAreaLocateBindingImpl;
import norsaria.driver.mobileapp.databinding.ItemAutoLocateBindingImpl;
import norsaria.driver.mobileapp.databinding.ItemComponentInstallmentSpinnerBindingImpl;
import norsaria.driver.mobileapp.databinding.ItemComponentMessageListTypeSendBindingImpl;
import norsaria.driver.mobileapp.databinding.ItemFloatingBindingImpl;
import norsaria.driver.mobileapp.databinding.ItemKeyValueBindingImpl;
import norsaria.driver.mobileapp.databinding.ItemSpinnerBindingImpl;
import norsaria.driver.mobileapp.databinding.ListItemKeyValueBindingImpl;
import norsaria.driver.mobileapp.databinding.RvItemBindOrderBindingImpl;
import norsaria.driver.mobileapp.databinding.RvItemChatDataToClinetBindingImpl;
import norsaria.driver.mobileapp.databinding.RvItemChatDataToServerBindingImpl;
import norsaria.driver.mobileapp.databinding.RvItemChatUserListBindingImpl;
import norsaria.driver.mobileapp.databinding.RvItemCompanyUserContactBindingImpl;
import norsaria.driver.mobileapp.databinding.RvItemComponentMessageBoxListBindingImpl;
import norsaria.driver.mobileapp.databinding.RvItemComponentMessageListTypeReceiveBindingImpl;
import norsaria.driver.mobileapp.databinding.RvItemDriverOrderListBindingImpl;
import norsaria.driver.mobileapp.databinding.RvItemMainOrderDoneBindingImpl;
import norsaria.driver.mobileapp.databinding.RvItemMainOrderListBindingImpl;
import norsaria.driver.mobileapp.databinding.RvItemMainOrderRunBindingImpl;
import norsaria.driver.mobileapp.databinding.RvItemMapMakerBindingImpl;
import norsaria.driver.mobileapp.databinding.RvItemMarkerListBindingImpl;
import norsaria.driver.mobileapp.databinding.RvItemStandardTextBindingImpl;

/**
 * Holds no instance state. All lookups live in static tables filled once during class
 * initialization, so one instance can serve any caller and any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 58 with no gaps and no zero. Zero is kept free because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as "not one
   * of ours". The numbers also pick the switch method: 1 to 50 go to internalGetViewDataBinding0
   * and 51 to 58 to internalGetViewDataBinding1. Renumbering a constant therefore means moving its
   * case to the method that matches the new number.
   */
  private static final int LAYOUT_ACTIVITYAREAMAP = 1;

  private static final int LAYOUT_ACTIVITYASSIGN = 2;

  private static final int LAYOUT_ACTIVITYCARDPAYRESULT = 3;

  private static final int LAYOUT_ACTIVITYCHAT = 4;

  private static final int LAYOUT_ACTIVITYCONTROLMAP = 5;

  private static final int LAYOUT_ACTIVITYCUSTOMAUTOORDER = 6;

  private static final int LAYOUT_ACTIVITYINTRO = 7;

  private static final int LAYOUT_ACTIVITYMAINSLIDE = 8;

  private static final int LAYOUT_ACTIVITYMAP = 9;

  private static final int LAYOUT_ACTIVITYMAPROUTE = 10;

  private static final int LAYOUT_ACTIVITYMESSAGEBOX = 11;

  private static final int LAYOUT_ACTIVITYMYINFO = 12;

  private static final int LAYOUT_ACTIVITYORDERIMAGE = 13;

  private static final int LAYOUT_ACTIVITYORDERSIGNATURE = 14;

  private static final int LAYOUT_ACTIVITYRECOMMENDATIONVIDEO = 15;

  private static final int LAYOUT_ACTIVITYSAFETYANDHEALTH = 16;

  private static final int LAYOUT_ACTIVITYSETTING = 17;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 18;

  private static final int LAYOUT_CUSTOMTIMERDIALOG = 19;

  private static final int LAYOUT_DRAWERMENUHEADER = 20;

  private static final int LAYOUT_FRAGMENTAREAINAVIMAP = 21;

  private static final int LAYOUT_FRAGMENTAREAKAKAOMAP = 22;

  private static final int LAYOUT_FRAGMENTCONTROLDRIVERINAVI = 23;

  private static final int LAYOUT_FRAGMENTCONTROLDRIVERKAKAO = 24;

  private static final int LAYOUT_FRAGMENTCONTROLDRIVERNAVER = 25;

  private static final int LAYOUT_FRAGMENTCONTROLDRIVERTMAP = 26;

  private static final int LAYOUT_FRAGMENTDRIVERCONTROLINAVIMAP = 27;

  private static final int LAYOUT_FRAGMENTDRIVERCONTROLTMAP = 28;

  private static final int LAYOUT_FRAGMENTINAVIMAPVIEW = 29;

  private static final int LAYOUT_FRAGMENTKAKAOMAP = 30;

  private static final int LAYOUT_FRAGMENTMAINCHATLIST = 31;

  private static final int LAYOUT_FRAGMENTMAINORDERDONE = 32;

  private static final int LAYOUT_FRAGMENTMAINORDERLIST2 = 33;

  private static final int LAYOUT_FRAGMENTMAINORDERRUN = 34;

  private static final int LAYOUT_FRAGMENTNAVERMAPVIEW = 35;

  private static final int LAYOUT_FRAGMENTTMAP = 36;

  private static final int LAYOUT_ITEMAREALOCATE = 37;

  private static final int LAYOUT_ITEMAUTOLOCATE = 38;

  private static final int LAYOUT_ITEMCOMPONENTINSTALLMENTSPINNER = 39;

  private static final int LAYOUT_ITEMCOMPONENTMESSAGELISTTYPESEND = 40;

  private static final int LAYOUT_ITEMFLOATING = 41;

  private static final int LAYOUT_ITEMKEYVALUE = 42;

  private static final int LAYOUT_ITEMSPINNER = 43;

  private static final int LAYOUT_LISTITEMKEYVALUE = 44;

  private static final int LAYOUT_RVITEMBINDORDER = 45;

  private static final int LAYOUT_RVITEMCHATDATATOCLINET = 46;

  private static final int LAYOUT_RVITEMCHATDATATOSERVER = 47;

  private static final int LAYOUT_RVITEMCHATUSERLIST = 48;

  private static final int LAYOUT_RVITEMCOMPANYUSERCONTACT = 49;

  /**
   * Value 50 is the last number that still lands in internalGetViewDataBinding0, since (50 - 1) /
   * 50 = 0 in integer division.
   */
  private static final int LAYOUT_RVITEMCOMPONENTMESSAGEBOXLIST = 50;

  /**
   * Value 51 is the first number that goes to internalGetViewDataBinding1, because (51 - 1) / 50 =
   * 1. Its case must live in that method, not in the first one.
   */
  private static final int LAYOUT_RVITEMCOMPONENTMESSAGELISTTYPERECEIVE = 51;

  private static final int LAYOUT_RVITEMDRIVERORDERLIST = 52;

  private static final int LAYOUT_RVITEMMAINORDERDONE = 53;

  private static final int LAYOUT_RVITEMMAINORDERLIST = 54;

  private static final int LAYOUT_RVITEMMAINORDERRUN = 55;

  private static final int LAYOUT_RVITEMMAPMAKER = 56;

  private static final int LAYOUT_RVITEMMARKERLIST = 57;

  /**
   * Highest local number, 58. It matches the 58 entries put into INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup. A new constant numbered 101 or above would give methodIndex 2, which the
   * switch in getDataBinder does not handle, so that lookup would end in null.
   */
  private static final int LAYOUT_RVITEMSTANDARDTEXT = 58;

  /**
   * Maps an R.layout resource id to the local number used by the switches. The constructor
   * argument of 58 is only the starting capacity. This field is declared before the static block,
   * so Java's textual initialization order has it created before the put calls below run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // Each put pairs one R.layout id with its local constant. A layout missing from this block is
    // never matched by getDataBinder, even if a case for it exists further down.
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.activity_area_map, LAYOUT_ACTIVITYAREAMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.activity_assign, LAYOUT_ACTIVITYASSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.activity_card_pay_result, LAYOUT_ACTIVITYCARDPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.activity_control_map, LAYOUT_ACTIVITYCONTROLMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.activity_custom_auto_order, LAYOUT_ACTIVITYCUSTOMAUTOORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.activity_main_slide, LAYOUT_ACTIVITYMAINSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.activity_map_route, LAYOUT_ACTIVITYMAPROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.activity_message_box, LAYOUT_ACTIVITYMESSAGEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.activity_my_info, LAYOUT_ACTIVITYMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.activity_order_image, LAYOUT_ACTIVITYORDERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.activity_order_signature, LAYOUT_ACTIVITYORDERSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.activity_recommendation_video, LAYOUT_ACTIVITYRECOMMENDATIONVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.activity_safety_and_health, LAYOUT_ACTIVITYSAFETYANDHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.custom_timer_dialog, LAYOUT_CUSTOMTIMERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.drawer_menu_header, LAYOUT_DRAWERMENUHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.fragment_area_i_navi_map, LAYOUT_FRAGMENTAREAINAVIMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.fragment_area_kakao_map, LAYOUT_FRAGMENTAREAKAKAOMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.fragment_control_driver_inavi, LAYOUT_FRAGMENTCONTROLDRIVERINAVI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.fragment_control_driver_kakao, LAYOUT_FRAGMENTCONTROLDRIVERKAKAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.fragment_control_driver_naver, LAYOUT_FRAGMENTCONTROLDRIVERNAVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.fragment_control_driver_t_map, LAYOUT_FRAGMENTCONTROLDRIVERTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.fragment_driver_control_i_navi_map, LAYOUT_FRAGMENTDRIVERCONTROLINAVIMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.fragment_driver_control_t_map, LAYOUT_FRAGMENTDRIVERCONTROLTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.fragment_i_navi_map_view, LAYOUT_FRAGMENTINAVIMAPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.fragment_kakao_map, LAYOUT_FRAGMENTKAKAOMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.fragment_main_chat_list, LAYOUT_FRAGMENTMAINCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.fragment_main_order_done, LAYOUT_FRAGMENTMAINORDERDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.fragment_main_order_list2, LAYOUT_FRAGMENTMAINORDERLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.fragment_main_order_run, LAYOUT_FRAGMENTMAINORDERRUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.fragment_naver_map_view, LAYOUT_FRAGMENTNAVERMAPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.fragment_tmap, LAYOUT_FRAGMENTTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.item_area_locate, LAYOUT_ITEMAREALOCATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.item_auto_locate, LAYOUT_ITEMAUTOLOCATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.item_component_installment_spinner, LAYOUT_ITEMCOMPONENTINSTALLMENTSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.item_component_message_list_type_send, LAYOUT_ITEMCOMPONENTMESSAGELISTTYPESEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.item_floating, LAYOUT_ITEMFLOATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.item_key_value, LAYOUT_ITEMKEYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.item_spinner, LAYOUT_ITEMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.list_item_key_value, LAYOUT_LISTITEMKEYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.rv_item_bind_order, LAYOUT_RVITEMBINDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.rv_item_chat_data_to_clinet, LAYOUT_RVITEMCHATDATATOCLINET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.rv_item_chat_data_to_server, LAYOUT_RVITEMCHATDATATOSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.rv_item_chat_user_list, LAYOUT_RVITEMCHATUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.rv_item_company_user_contact, LAYOUT_RVITEMCOMPANYUSERCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.rv_item_component_message_box_list, LAYOUT_RVITEMCOMPONENTMESSAGEBOXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.rv_item_component_message_list_type_receive, LAYOUT_RVITEMCOMPONENTMESSAGELISTTYPERECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.rv_item_driver_order_list, LAYOUT_RVITEMDRIVERORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.rv_item_main_order_done, LAYOUT_RVITEMMAINORDERDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.rv_item_main_order_list, LAYOUT_RVITEMMAINORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.rv_item_main_order_run, LAYOUT_RVITEMMAINORDERRUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.rv_item_map_maker, LAYOUT_RVITEMMAPMAKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.rv_item_marker_list, LAYOUT_RVITEMMARKERLIST);
    // Last of the 58 puts. After this block the table is only read, never written.
    INTERNAL_LAYOUT_ID_LOOKUP.put(norsaria.driver.mobileapp.R.layout.rv_item_standard_text, LAYOUT_RVITEMSTANDARDTEXT);
  }

  /**
   * Builds the binding for a single root view. The R.layout id is turned into a local number. A
   * tagged view is then sent to the switch method for that number, and the result of that method
   * is returned as is. An unknown layout id gives null, a known layout with an untagged view
   * throws RuntimeException, and a known layout with the wrong tag throws IllegalArgumentException
   * from the switch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that was never put, SparseIntArray.get returns 0. For example, an id from another
    // module's R class gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are ours. The zero default falls through to the null return, so the
    // tag is never read for layouts this mapper does not own.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the "layout/<name>_0" marker that the case methods compare
      // against, so the tag must be read before dispatching.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be checked against its expected name, so the
        // call fails here instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Splits the 58 cases across two methods by integer division. For example, local 4
      // (activity_chat) gives (4 - 1) / 50 = 0 and goes to the first method, while local 55 gives
      // (55 - 1) / 50 = 1 and goes to the second. No other index can come from the numbers 1 to
      // 58.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id, or for a methodIndex with no case.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Each case accepts just one exact tag string and builds the
   * matching BindingImpl from the given component and view. Any other tag for that layout throws
   * IllegalArgumentException, and the message includes the tag it received. A number with no case
   * here falls out to the null return.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // The case labels are the constants, not the R.layout ids, so internalId must already be the
      // local number from INTERNAL_LAYOUT_ID_LOOKUP.
      case  LAYOUT_ACTIVITYAREAMAP: {
        // The literal is the receiver of equals, so a tag that is not a String simply compares
        // false and ends in the exception below rather than a ClassCastException. The string must
        // match the key in InnerLayoutIdLookup character for character.
        if ("layout/activity_area_map_0".equals(tag)) {
          return new ActivityAreaMapBindingImpl(component, view);
        }
        // Thrown when the root view belongs to a different layout or has been given a different
        // tag, for example a tag of "layout/activity_assign_0" on this layout.
        throw new IllegalArgumentException("The tag for activity_area_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSIGN: {
        if ("layout/activity_assign_0".equals(tag)) {
          return new ActivityAssignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDPAYRESULT: {
        if ("layout/activity_card_pay_result_0".equals(tag)) {
          return new ActivityCardPayResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_pay_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTROLMAP: {
        if ("layout/activity_control_map_0".equals(tag)) {
          return new ActivityControlMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_control_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMAUTOORDER: {
        if ("layout/activity_custom_auto_order_0".equals(tag)) {
          return new ActivityCustomAutoOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_auto_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTRO: {
        if ("layout/activity_intro_0".equals(tag)) {
          return new ActivityIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINSLIDE: {
        if ("layout/activity_main_slide_0".equals(tag)) {
          return new ActivityMainSlideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_slide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAP: {
        if ("layout/activity_map_0".equals(tag)) {
          return new ActivityMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPROUTE: {
        if ("layout/activity_map_route_0".equals(tag)) {
          return new ActivityMapRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_route is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEBOX: {
        if ("layout/activity_message_box_0".equals(tag)) {
          return new ActivityMessageBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_box is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYINFO: {
        if ("layout/activity_my_info_0".equals(tag)) {
          return new ActivityMyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERIMAGE: {
        if ("layout/activity_order_image_0".equals(tag)) {
          return new ActivityOrderImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERSIGNATURE: {
        if ("layout/activity_order_signature_0".equals(tag)) {
          return new ActivityOrderSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOMMENDATIONVIDEO: {
        if ("layout/activity_recommendation_video_0".equals(tag)) {
          return new ActivityRecommendationVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommendation_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAFETYANDHEALTH: {
        if ("layout/activity_safety_and_health_0".equals(tag)) {
          return new ActivitySafetyAndHealthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_safety_and_health is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTIMERDIALOG: {
        if ("layout/custom_timer_dialog_0".equals(tag)) {
          return new CustomTimerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_timer_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAWERMENUHEADER: {
        if ("layout/drawer_menu_header_0".equals(tag)) {
          return new DrawerMenuHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_menu_header is invalid. Received: " + tag);
      }
      // From here the cases follow the same pattern for fragment layouts: one exact tag, one
      // BindingImpl type, and otherwise an IllegalArgumentException naming the layout.
      case  LAYOUT_FRAGMENTAREAINAVIMAP: {
        if ("layout/fragment_area_i_navi_map_0".equals(tag)) {
          return new FragmentAreaINaviMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_area_i_navi_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAREAKAKAOMAP: {
        if ("layout/fragment_area_kakao_map_0".equals(tag)) {
          return new FragmentAreaKakaoMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_area_kakao_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTROLDRIVERINAVI: {
        if ("layout/fragment_control_driver_inavi_0".equals(tag)) {
          return new FragmentControlDriverInaviBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_driver_inavi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTROLDRIVERKAKAO: {
        if ("layout/fragment_control_driver_kakao_0".equals(tag)) {
          return new FragmentControlDriverKakaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_driver_kakao is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTROLDRIVERNAVER: {
        if ("layout/fragment_control_driver_naver_0".equals(tag)) {
          return new FragmentControlDriverNaverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_driver_naver is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTROLDRIVERTMAP: {
        if ("layout/fragment_control_driver_t_map_0".equals(tag)) {
          return new FragmentControlDriverTMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_driver_t_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERCONTROLINAVIMAP: {
        if ("layout/fragment_driver_control_i_navi_map_0".equals(tag)) {
          return new FragmentDriverControlINaviMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_control_i_navi_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERCONTROLTMAP: {
        if ("layout/fragment_driver_control_t_map_0".equals(tag)) {
          return new FragmentDriverControlTMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_control_t_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINAVIMAPVIEW: {
        if ("layout/fragment_i_navi_map_view_0".equals(tag)) {
          return new FragmentINaviMapViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_i_navi_map_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKAKAOMAP: {
        if ("layout/fragment_kakao_map_0".equals(tag)) {
          return new FragmentKakaoMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kakao_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINCHATLIST: {
        if ("layout/fragment_main_chat_list_0".equals(tag)) {
          return new FragmentMainChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_chat_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINORDERDONE: {
        if ("layout/fragment_main_order_done_0".equals(tag)) {
          return new FragmentMainOrderDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_order_done is invalid. Received: " + tag);
      }
      // The tag keeps the digit from the layout name before the "_0" suffix, so the expected
      // string is "layout/fragment_main_order_list2_0".
      case  LAYOUT_FRAGMENTMAINORDERLIST2: {
        if ("layout/fragment_main_order_list2_0".equals(tag)) {
          return new FragmentMainOrderList2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_order_list2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINORDERRUN: {
        if ("layout/fragment_main_order_run_0".equals(tag)) {
          return new FragmentMainOrderRunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_order_run is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAVERMAPVIEW: {
        if ("layout/fragment_naver_map_view_0".equals(tag)) {
          return new FragmentNaverMapViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_naver_map_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTMAP: {
        if ("layout/fragment_tmap_0".equals(tag)) {
          return new FragmentTmapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tmap is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAREALOCATE: {
        if ("layout/item_area_locate_0".equals(tag)) {
          return new ItemAreaLocateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area_locate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUTOLOCATE: {
        if ("layout/item_auto_locate_0".equals(tag)) {
          return new ItemAutoLocateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_locate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPONENTINSTALLMENTSPINNER: {
        if ("layout/item_component_installment_spinner_0".equals(tag)) {
          return new ItemComponentInstallmentSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_component_installment_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPONENTMESSAGELISTTYPESEND: {
        if ("layout/item_component_message_list_type_send_0".equals(tag)) {
          return new ItemComponentMessageListTypeSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_component_message_list_type_send is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLOATING: {
        if ("layout/item_floating_0".equals(tag)) {
          return new ItemFloatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floating is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKEYVALUE: {
        if ("layout/item_key_value_0".equals(tag)) {
          return new ItemKeyValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_key_value is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNER: {
        if ("layout/item_spinner_0".equals(tag)) {
          return new ItemSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMKEYVALUE: {
        if ("layout/list_item_key_value_0".equals(tag)) {
          return new ListItemKeyValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_key_value is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMBINDORDER: {
        if ("layout/rv_item_bind_order_0".equals(tag)) {
          return new RvItemBindOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_bind_order is invalid. Received: " + tag);
      }
      // The tag, the constant and the BindingImpl class all use the layout name spelled exactly as
      // it stands. Changing the spelling in one place but not the others breaks the equals check.
      case  LAYOUT_RVITEMCHATDATATOCLINET: {
        if ("layout/rv_item_chat_data_to_clinet_0".equals(tag)) {
          return new RvItemChatDataToClinetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_chat_data_to_clinet is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMCHATDATATOSERVER: {
        if ("layout/rv_item_chat_data_to_server_0".equals(tag)) {
          return new RvItemChatDataToServerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_chat_data_to_server is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMCHATUSERLIST: {
        if ("layout/rv_item_chat_user_list_0".equals(tag)) {
          return new RvItemChatUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_chat_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMCOMPANYUSERCONTACT: {
        if ("layout/rv_item_company_user_contact_0".equals(tag)) {
          return new RvItemCompanyUserContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_company_user_contact is invalid. Received: " + tag);
      }
      // Last case of this method, local 50. The next constant, 51, is dispatched to
      // internalGetViewDataBinding1.
      case  LAYOUT_RVITEMCOMPONENTMESSAGEBOXLIST: {
        if ("layout/rv_item_component_message_box_list_0".equals(tag)) {
          return new RvItemComponentMessageBoxListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_component_message_box_list is invalid. Received: " + tag);
      }
    }
    // Reached when internalId has no case in this method. getDataBinder passes this null straight
    // back to its caller.
    return null;
  }

  /**
   * Handles local numbers 51 to 58, the ones for which (id - 1) / 50 equals 1. The cases use the
   * same tag check and exception pattern as internalGetViewDataBinding0, so a layout moved between
   * the two methods keeps its behaviour as long as its tag string stays the same.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of this method, local 51. A layout numbered 50 or lower never reaches this
      // switch, because getDataBinder sends it to method index 0.
      case  LAYOUT_RVITEMCOMPONENTMESSAGELISTTYPERECEIVE: {
        if ("layout/rv_item_component_message_list_type_receive_0".equals(tag)) {
          return new RvItemComponentMessageListTypeReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_component_message_list_type_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMDRIVERORDERLIST: {
        if ("layout/rv_item_driver_order_list_0".equals(tag)) {
          return new RvItemDriverOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_driver_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMMAINORDERDONE: {
        if ("layout/rv_item_main_order_done_0".equals(tag)) {
          return new RvItemMainOrderDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_main_order_done is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMMAINORDERLIST: {
        if ("layout/rv_item_main_order_list_0".equals(tag)) {
          return new RvItemMainOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_main_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMMAINORDERRUN: {
        if ("layout/rv_item_main_order_run_0".equals(tag)) {
          return new RvItemMainOrderRunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_main_order_run is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMMAPMAKER: {
        if ("layout/rv_item_map_maker_0".equals(tag)) {
          return new RvItemMapMakerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_map_maker is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMMARKERLIST: {
        if ("layout/rv_item_marker_list_0".equals(tag)) {
          return new RvItemMarkerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_marker_list is invalid. Received: " + tag);
      }
      // Local 58, the highest number in use. A case for a higher number would only be reached if
      // its (id - 1) / 50 still came out as 1, so no higher than 100.
      case  LAYOUT_RVITEMSTANDARDTEXT: {
        if ("layout/rv_item_standard_text_0".equals(tag)) {
          return new RvItemStandardTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_standard_text is invalid. Received: " + tag);
      }
    }
    // Mirrors the fall-through in the first method: a number not listed above gives null.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views, which reads the tag of the first view
   * only. A null or empty array gives null before any lookup. The switch below has no cases, so
   * for any of the 58 layouts a tagged first view also ends in null, and an untagged first view
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below against a null array or an ArrayIndexOutOfBoundsException
    // on an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id to local-number lookup as the single-view method, with 0 meaning not ours.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root is checked for a tag, and the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this mapper has a case here, so control always leaves the switch and returns
      // null.
      switch(localizedLayoutId) {
      }
    }
    // Result for an empty input, an unknown layout, or a known layout with no case in the switch
    // above.
    return null;
  }

  /**
   * Reverses the tag convention by returning the R.layout id for a "layout/<name>_0" string. For
   * example, "layout/activity_chat_0" gives R.layout.activity_chat, which getDataBinder then maps
   * to local 4. A null or unknown tag gives 0, the same value the SparseIntArray uses for
   * "absent".
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 right away for a null tag. The HashMap would accept a null key, but it holds none,
    // so the result would be the same 0.
    if (tag == null) {
      return 0;
    }
    // Reading the nested class's field here is what first runs InnerLayoutIdLookup's static block.
    // Until a tag is looked up, its 58-entry map is never built.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before auto-unboxing, because unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name using InnerBrLookup. Ids 0 to 4 have names. Any other
   * id gives null, because SparseArray.get returns null for a missing key, and the value is passed
   * on without a check.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout lookup, this first access is what initializes InnerBrLookup and fills its
    // table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, so callers may change it without touching this
   * mapper. The single entry is the data binding library's base-adapters mapper. Its layouts and
   * binding variables are resolved there, not in the tables of this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance is created for each call rather than cached in a field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables in a nested class. Java initializes a nested
   * class on first use, so its SparseArray is only filled when convertBrIdToString is first
   * called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all". Ids 1 to 4 follow as consecutive keys, so the table has no gaps
      // between 0 and 4.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "fragment");
      sKeys.put(3, "item");
      sKeys.put(4, "vm");
    }
  }

  /**
   * Tag-to-resource-id table used by getLayoutId. Its keys are the same "layout/<name>_0" strings
   * that the case methods accept. Any layout added to INTERNAL_LAYOUT_ID_LOOKUP and given a case
   * also needs an entry here for the reverse lookup to find it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The argument 58 is the HashMap's starting capacity, one slot per layout. It does not limit
     * how many entries the map may hold.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

    static {
      // Each key ends in "_0" and maps to the R.layout id itself, not to the local number. Feeding
      // the result into getDataBinder therefore goes through INTERNAL_LAYOUT_ID_LOOKUP again.
      sKeys.put("layout/activity_area_map_0", norsaria.driver.mobileapp.R.layout.activity_area_map);
      sKeys.put("layout/activity_assign_0", norsaria.driver.mobileapp.R.layout.activity_assign);
      sKeys.put("layout/activity_card_pay_result_0", norsaria.driver.mobileapp.R.layout.activity_card_pay_result);
      sKeys.put("layout/activity_chat_0", norsaria.driver.mobileapp.R.layout.activity_chat);
      sKeys.put("layout/activity_control_map_0", norsaria.driver.mobileapp.R.layout.activity_control_map);
      sKeys.put("layout/activity_custom_auto_order_0", norsaria.driver.mobileapp.R.layout.activity_custom_auto_order);
      sKeys.put("layout/activity_intro_0", norsaria.driver.mobileapp.R.layout.activity_intro);
      sKeys.put("layout/activity_main_slide_0", norsaria.driver.mobileapp.R.layout.activity_main_slide);
      sKeys.put("layout/activity_map_0", norsaria.driver.mobileapp.R.layout.activity_map);
      sKeys.put("layout/activity_map_route_0", norsaria.driver.mobileapp.R.layout.activity_map_route);
      sKeys.put("layout/activity_message_box_0", norsaria.driver.mobileapp.R.layout.activity_message_box);
      sKeys.put("layout/activity_my_info_0", norsaria.driver.mobileapp.R.layout.activity_my_info);
      sKeys.put("layout/activity_order_image_0", norsaria.driver.mobileapp.R.layout.activity_order_image);
      sKeys.put("layout/activity_order_signature_0", norsaria.driver.mobileapp.R.layout.activity_order_signature);
      sKeys.put("layout/activity_recommendation_video_0", norsaria.driver.mobileapp.R.layout.activity_recommendation_video);
      sKeys.put("layout/activity_safety_and_health_0", norsaria.driver.mobileapp.R.layout.activity_safety_and_health);
      sKeys.put("layout/activity_setting_0", norsaria.driver.mobileapp.R.layout.activity_setting);
      sKeys.put("layout/activity_webview_0", norsaria.driver.mobileapp.R.layout.activity_webview);
      sKeys.put("layout/custom_timer_dialog_0", norsaria.driver.mobileapp.R.layout.custom_timer_dialog);
      sKeys.put("layout/drawer_menu_header_0", norsaria.driver.mobileapp.R.layout.drawer_menu_header);
      sKeys.put("layout/fragment_area_i_navi_map_0", norsaria.driver.mobileapp.R.layout.fragment_area_i_navi_map);
      sKeys.put("layout/fragment_area_kakao_map_0", norsaria.driver.mobileapp.R.layout.fragment_area_kakao_map);
      sKeys.put("layout/fragment_control_driver_inavi_0", norsaria.driver.mobileapp.R.layout.fragment_control_driver_inavi);
      sKeys.put("layout/fragment_control_driver_kakao_0", norsaria.driver.mobileapp.R.layout.fragment_control_driver_kakao);
      sKeys.put("layout/fragment_control_driver_naver_0", norsaria.driver.mobileapp.R.layout.fragment_control_driver_naver);
      sKeys.put("layout/fragment_control_driver_t_map_0", norsaria.driver.mobileapp.R.layout.fragment_control_driver_t_map);
      sKeys.put("layout/fragment_driver_control_i_navi_map_0", norsaria.driver.mobileapp.R.layout.fragment_driver_control_i_navi_map);
      sKeys.put("layout/fragment_driver_control_t_map_0", norsaria.driver.mobileapp.R.layout.fragment_driver_control_t_map);
      sKeys.put("layout/fragment_i_navi_map_view_0", norsaria.driver.mobileapp.R.layout.fragment_i_navi_map_view);
      sKeys.put("layout/fragment_kakao_map_0", norsaria.driver.mobileapp.R.layout.fragment_kakao_map);
      sKeys.put("layout/fragment_main_chat_list_0", norsaria.driver.mobileapp.R.layout.fragment_main_chat_list);
      sKeys.put("layout/fragment_main_order_done_0", norsaria.driver.mobileapp.R.layout.fragment_main_order_done);
      sKeys.put("layout/fragment_main_order_list2_0", norsaria.driver.mobileapp.R.layout.fragment_main_order_list2);
      sKeys.put("layout/fragment_main_order_run_0", norsaria.driver.mobileapp.R.layout.fragment_main_order_run);
      sKeys.put("layout/fragment_naver_map_view_0", norsaria.driver.mobileapp.R.layout.fragment_naver_map_view);
      sKeys.put("layout/fragment_tmap_0", norsaria.driver.mobileapp.R.layout.fragment_tmap);
      sKeys.put("layout/item_area_locate_0", norsaria.driver.mobileapp.R.layout.item_area_locate);
      sKeys.put("layout/item_auto_locate_0", norsaria.driver.mobileapp.R.layout.item_auto_locate);
      sKeys.put("layout/item_component_installment_spinner_0", norsaria.driver.mobileapp.R.layout.item_component_installment_spinner);
      sKeys.put("layout/item_component_message_list_type_send_0", norsaria.driver.mobileapp.R.layout.item_component_message_list_type_send);
      sKeys.put("layout/item_floating_0", norsaria.driver.mobileapp.R.layout.item_floating);
      sKeys.put("layout/item_key_value_0", norsaria.driver.mobileapp.R.layout.item_key_value);
      sKeys.put("layout/item_spinner_0", norsaria.driver.mobileapp.R.layout.item_spinner);
      sKeys.put("layout/list_item_key_value_0", norsaria.driver.mobileapp.R.layout.list_item_key_value);
      sKeys.put("layout/rv_item_bind_order_0", norsaria.driver.mobileapp.R.layout.rv_item_bind_order);
      sKeys.put("layout/rv_item_chat_data_to_clinet_0", norsaria.driver.mobileapp.R.layout.rv_item_chat_data_to_clinet);
      sKeys.put("layout/rv_item_chat_data_to_server_0", norsaria.driver.mobileapp.R.layout.rv_item_chat_data_to_server);
      sKeys.put("layout/rv_item_chat_user_list_0", norsaria.driver.mobileapp.R.layout.rv_item_chat_user_list);
      sKeys.put("layout/rv_item_company_user_contact_0", norsaria.driver.mobileapp.R.layout.rv_item_company_user_contact);
      sKeys.put("layout/rv_item_component_message_box_list_0", norsaria.driver.mobileapp.R.layout.rv_item_component_message_box_list);
      sKeys.put("layout/rv_item_component_message_list_type_receive_0", norsaria.driver.mobileapp.R.layout.rv_item_component_message_list_type_receive);
      sKeys.put("layout/rv_item_driver_order_list_0", norsaria.driver.mobileapp.R.layout.rv_item_driver_order_list);
      sKeys.put("layout/rv_item_main_order_done_0", norsaria.driver.mobileapp.R.layout.rv_item_main_order_done);
      sKeys.put("layout/rv_item_main_order_list_0", norsaria.driver.mobileapp.R.layout.rv_item_main_order_list);
      sKeys.put("layout/rv_item_main_order_run_0", norsaria.driver.mobileapp.R.layout.rv_item_main_order_run);
      sKeys.put("layout/rv_item_map_maker_0", norsaria.driver.mobileapp.R.layout.rv_item_map_maker);
      sKeys.put("layout/rv_item_marker_list_0", norsaria.driver.mobileapp.R.layout.rv_item_marker_list);
      // Last of the 58 entries. The map is only read after this block, through getLayoutId.
      sKeys.put("layout/rv_item_standard_text_0", norsaria.driver.mobileapp.R.layout.rv_item_standard_text);
    }
  }
}
