/*
 * Runs the driver's main screen. It holds a four-tab pager of order and chat fragments, a
 * navigation drawer with attendance buttons and menu entries, and filter and sort controls for the
 * order list. Controller events enter through onRecvControllerEvent: sync-socket packets go to
 * handleSyncPacket, real-socket packets to handleRealPacket and HTTP replies to
 * handleHttpResponse, and many are then forwarded to the fragment from currentFragment(). Order
 * lists and counts live in MainViewModel, whose flows onCreate collects to redraw badges, labels
 * and drawer buttons. Settings are read from appCore.appDoc and persisted through appCore.device.
 */
package norsaria.driver.mobileapp.ui.main

import android.Manifest
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteException
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.custom.CustomLinearLayoutManager
import norsaria.driver.mobileapp.custom.CustomRecyclerView
import norsaria.driver.mobileapp.database.DatabaseHelper
import norsaria.driver.mobileapp.database.DatabaseTableSchema
import norsaria.driver.mobileapp.databinding.ActivityMainSlideBinding
import norsaria.driver.mobileapp.databinding.DrawerMenuHeaderBinding
import norsaria.driver.mobileapp.event.IAppNotify.APP_NOTIFY
import norsaria.driver.mobileapp.model.DialogItem
import norsaria.driver.mobileapp.`object`.ObjCompanyList
import norsaria.driver.mobileapp.`object`.ObjKeyStringPair
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.`object`.ObjMessageData
import norsaria.driver.mobileapp.`object`.ObjNoticeList
import norsaria.driver.mobileapp.protocol_real.PK_BASE_REAL
import norsaria.driver.mobileapp.protocol_real.ProtocolRealDriverApp
import norsaria.driver.mobileapp.protocol_rest.ProtocolHttpRest
import norsaria.driver.mobileapp.protocol_rest.ProtocolHttpRest.HTTP
import norsaria.driver.mobileapp.protocol_sync.PK_BASE_SYNC
import norsaria.driver.mobileapp.protocol_sync.ProtocolSyncDriverApp
import norsaria.driver.mobileapp.service.BackgroundService
import norsaria.driver.mobileapp.service.LocationManager
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.CashMisuListActivity
import norsaria.driver.mobileapp.ui.CashPointRequestActivity
import norsaria.driver.mobileapp.ui.DriverCashPointListActivity
import norsaria.driver.mobileapp.ui.HelpActivity
import norsaria.driver.mobileapp.ui.MyDailyReportActivity
import norsaria.driver.mobileapp.ui.MyInfoActivity
import norsaria.driver.mobileapp.ui.NoticeListActivity
import norsaria.driver.mobileapp.ui.OrderPastListActivity
import norsaria.driver.mobileapp.ui.SendCashToDriverActivity
import norsaria.driver.mobileapp.ui.StandardTextList
import norsaria.driver.mobileapp.ui.adapter.DlgAdapter
import norsaria.driver.mobileapp.ui.adapter.DlgKeyStringPairAdapter
import norsaria.driver.mobileapp.ui.adapter.RecycleViewCompanyCheckListAdapter
import norsaria.driver.mobileapp.ui.adapter.TabMainAdapter
import norsaria.driver.mobileapp.ui.area.AreaMapActivity
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck
import norsaria.driver.mobileapp.ui.auto.AutoAssignCustomActivity
import norsaria.driver.mobileapp.ui.base.BaseFragment
import norsaria.driver.mobileapp.ui.main.fragment.MainChatListTabFragment
import norsaria.driver.mobileapp.ui.main.fragment.MainDoneListTabFragment
import norsaria.driver.mobileapp.ui.main.fragment.MainOrderListTabFragment
import norsaria.driver.mobileapp.ui.main.fragment.MainRunListTabFragment
import norsaria.driver.mobileapp.ui.message.chat.ChatActivity
import norsaria.driver.mobileapp.ui.message.message_box.MessageBoxActivity
import norsaria.driver.mobileapp.ui.recommendation_video.RecommendationVideoActivity
import norsaria.driver.mobileapp.ui.setting.SettingActivity
import norsaria.driver.mobileapp.ui.web.WebViewActivity

/**
 * Main activity built on Hilt_MainActivity with the slide layout binding. As the
 * View.OnClickListener, it passes every click on to the current tab fragment.
 */
@Suppress("DEPRECATION")
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainSlideBinding>(), View.OnClickListener {

    /**
     * Set from the navigation view's first header in initView. updateAttendButtons checks
     * isInitialized, so an earlier call does nothing. The insurance-info collector in onCreate
     * reads it without that check, so it relies on initView running before it.
     */
    lateinit var drawerMenuHeaderBinding: DrawerMenuHeaderBinding

    /**
     * Mode shown now; it is null until setupTabs presets ORDER_LIST. changeScreenMode returns at
     * once when asked for this same mode, so the initial select of tab 0 from onCreate does not
     * rerun its visibility switching.
     */
    private var currScreenMode: SCREEN_MODE? = null
    /**
     * Fragment returned by currentFragment(). changeScreenMode replaces it on each mode change,
     * and currentFragment() looks it up again only while it is null.
     */
    private var cachedFragment: BaseFragment? = null
    /**
     * Both listeners are kept so setupTabs can detach the ones it added earlier before adding new
     * ones. Without this, a second run would deliver each page change and tab selection twice.
     */
    private var tabChangeListener: TabLayout.TabLayoutOnPageChangeListener? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    /**
     * Index into supportFragmentManager.fragments that currentFragment() reads when its cache is
     * empty. changeScreenMode sets it to the new mode's ordinal, and it starts at 0, which is
     * ORDER_LIST.
     */
    private var tabSelectedItem = 0

    /**
     * True once setupTabs hides tab 3 because bit 0x10 of company_config_flag is set. While true,
     * changeScreenMode sends any request for ORDER_CHAT to ORDER_DONE.
     */
    private var isChatTabHide = false
    /**
     * Holds only the company-selection dialog, and each of its buttons sets it back to null. The
     * other dialog helpers use a local variable of the same name instead.
     */
    private var customDialog: CustomDialog? = null
    /**
     * Both adapters are created the first time the company dialog opens and are reused afterwards.
     * Check states edited in the dialog therefore stay in their items, even when the dialog is
     * closed with the close button. Their lists come from mCompanyCallList as it was at that first
     * opening.
     */
    private var companyOrderAdapter: RecycleViewCompanyCheckListAdapter? = null
    private var companyShareAdapter: RecycleViewCompanyCheckListAdapter? = null

    /**
     * Becomes true after the first notice-board reply, so handleNoticeBoard runs checkNoticeBoard
     * at most once per activity instance.
     */
    private var isMainNoticeCheck = false

    /**
     * Activity-scoped view model. It holds the order lists, counts, sort types and login info,
     * plus the coroutine contexts every collector below runs on.
     */
    private val mainViewModel: MainViewModel by viewModels()

    /**
     * Registered in onCreate and always enabled, so it takes every back press. An open drawer is
     * closed first; otherwise an exit confirmation is shown.
     */
    private val backCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            //drawerMenu가 열려 있으면 drawerMenu를 닫는다.
            if (binding.rootLayout.isDrawerOpen(binding.mainNavigationView)) {
                binding.rootLayout.closeDrawer(binding.mainNavigationView)
            } else {
                // 출근상태이면 종료시 확인절차를 추가로 진행한다.
                if (checkAppLife()) {
                    // Only attendance state 1 gets the extra showAttendExit prompt. States 0 and
                    // 2, or a failed checkAppLife, go straight to showExit.
                    if (mainViewModel.loginInfo.driver_attend == 1) {
                        showAttendExit()
                        return
                    }
                }
                showExit()
            }
        }
    }

    /**
     * These three arrays have SCREEN_MODE.NONE.ordinal slots, that is five. setupTabs fills slots
     * 0 to 3 by tab position, and the count collectors read them by mode ordinal; this works
     * because tab i holds the mode with ordinal i. Slot 4, for ORDER_MENU, stays null, which the
     * ?. calls tolerate.
     */
    private val ivwTabTitleArray = arrayOfNulls<ImageView>(SCREEN_MODE.NONE.ordinal)
    private val tvwTabTitleArray = arrayOfNulls<TextView>(SCREEN_MODE.NONE.ordinal)
    val tvwTabTextArray = arrayOfNulls<TextView>(SCREEN_MODE.NONE.ordinal)
    /**
     * Registered while the activity is constructed, as the Activity Result API requires before the
     * STARTED state. The Setting menu entry launches it, and requestDriverAppOptionSet runs
     * whenever that screen returns, whatever its result code.
     */
    private var appOptionResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { requestDriverAppOptionSet() }
    /**
     * Launched from the custom auto-assign entry in the drawer. When that screen returns, the
     * arrival-distance value in appDoc is written to device storage. setAutoAssignCustomResult can
     * replace this launcher.
     */
    private var autoAssignCustomResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        appCore.device.writeRecOrderArvDistance(appCore.appDoc.mRecArvOrderDistance)
    }

    /**
     * Screen modes in tab order. The ordinals of ORDER_LIST to ORDER_CHAT equal the pager page and
     * tab index, which changeScreenMode, the badge collectors and the tab-view arrays all rely on.
     * NONE sizes those arrays and has no tab.
     */
    enum class SCREEN_MODE {
        ORDER_LIST, ORDER_RUN, ORDER_DONE, ORDER_CHAT, ORDER_MENU, NONE;

        var value: Int = 0
            private set

        companion object {
            private val gAllValues = values()
            /**
             * Reads from a cached copy of values(), so a call does not allocate a new array. An n
             * outside 0 to 5 throws ArrayIndexOutOfBoundsException.
             */
            fun fromOrdinal(n: Int): SCREEN_MODE {return gAllValues[n]}
        }
    }

    /**
     * Applies one sync-socket packet to the view model; onRecvControllerEvent forwards the packet
     * to the current fragment only after this. The command in the header chooses the branch, and
     * each branch casts objData to the matching packet class. A header that disagrees with the
     * object's class therefore throws ClassCastException. Commands not listed here are ignored.
     */
    private fun handleSyncPacket(objData: Any?) {
        if(objData == null) return
        val objSyncPacket = objData as PK_BASE_SYNC
        if(objSyncPacket.getHeadCmd().toInt() == ProtocolSyncDriverApp.CMD_CONNECT_FAIL) {	//소켓접속 실패시 처리함수
            displayLoading(false)
        } else if(objSyncPacket.getHeadCmd().toInt() == ProtocolSyncDriverApp.CMD_LOGIN_RES) { //접속 성공시 처리함수
            // After the sync-server login succeeds, this asks for the driver's state using the
            // login key and mobile number stored in appDoc.
            val syncCmd = ProtocolSyncDriverApp.PK_STATE_INFO_REQ(appCore.appDoc.mLoginInKey, appCore.appDoc.loginMobileNo)
            appCore.syncServer.sendPacketToSocketServer(syncCmd)
        } else if(objSyncPacket.getHeadCmd().toInt() == ProtocolSyncDriverApp.CMD_ORDER_ADD) {	// 주문 추가
            val objRecv: ProtocolSyncDriverApp.PK_ORDER_ADD = objData as ProtocolSyncDriverApp.PK_ORDER_ADD
            // State code 2 puts the order into the general order list; any other code puts it into
            // the driver's own orders.
            if(2 == objRecv.m_state_cd)
                mainViewModel.addOrder(objRecv.m_order_id)
            else
                mainViewModel.addMyOrder(objRecv.m_order_id)
        } else if(objSyncPacket.getHeadCmd().toInt() == ProtocolSyncDriverApp.CMD_ORDER_DEL) {	//주문 삭제
            val objRecv: ProtocolSyncDriverApp.PK_ORDER_DEL = objData as ProtocolSyncDriverApp.PK_ORDER_DEL
            mainViewModel.delOrder(objRecv.m_order_id)
        } else if(objSyncPacket.getHeadCmd().toInt() == ProtocolSyncDriverApp.CMD_DRIVER_BAECHA_RES) {	//주문배차요청결과
            displayLoading(false,false)
            val objRecv: ProtocolSyncDriverApp.PK_DRIVER_BAECHA_RES = objData as ProtocolSyncDriverApp.PK_DRIVER_BAECHA_RES
            // A reply with an order id of zero or less changes nothing except hiding the loading
            // indicator above.
            if(0 < objRecv.m_order_id) {
                if(1 == objRecv.m_result_value) {
                    //삭제
                    mainViewModel.delOrder(objRecv.m_order_id)
                    // Sets the hold countdown: 10 when there is no sync login info, otherwise
                    // driver_baecha_hold_sec. Any value of zero or less then becomes 10. For
                    // example, a hold of 0 gives 10 and a hold of 25 stays 25.
                    appCore.appDoc.mOrderRemainCount = when(appCore.appDoc.mLoginInfoSyncSocket == null) {
                        true -> 10
                        else -> appCore.appDoc.mLoginInfoSyncSocket.driver_baecha_hold_sec
                    }
                    if(appCore.appDoc.mOrderRemainCount <= 0) {
                        appCore.appDoc.mOrderRemainCount = 10
                    }
                    // The assignment screen opens only when appDoc.baechaOrder is set.
                    // TsUtil.getOrderClass picks the screen class from mOption and
                    // isOldAssignView, and the intent carries the order id and the ASSIGN_ORDER
                    // type name.
                    if(appCore.appDoc.baechaOrder != null) {
                        val intent = TsUtil.getOrderClass(appCore.appDoc.mOption, mainViewModel.loginInfo.isOldAssignView, true).let { Intent(this, it) }
                        intent.putExtra(getString(R.string.key_id), objRecv.m_order_id)
                        intent.putExtra(getString(R.string.key_type), OrderCheck.OrderType.ASSIGN_ORDER.typeName)
                        startActivity(intent)
                    }
                } else {
                    // A result other than 1 is split by sign. A negative value puts the order back
                    // into the list, while zero or a positive value removes it; for example, -1
                    // re-adds the order and 2 deletes it.
                    if(objRecv.m_result_value < 0 ) {
                        mainViewModel.addOrder(objRecv.m_order_id)
                    } else {
                        mainViewModel.delOrder(objRecv.m_order_id)
                    }
                }
            }
        } else if(objSyncPacket.getHeadCmd().toInt() == ProtocolSyncDriverApp.CMD_ORDER_RUN_RES) {	//접수요청결과
            val objRecv: ProtocolSyncDriverApp.PK_ORDER_RUN_RES = objData as ProtocolSyncDriverApp.PK_ORDER_RUN_RES
            displayLoading(false,false)
            if(0 < objRecv.m_order_id) {
                if(1 == objRecv.m_result_value){
                    //진행중(접수) 상태로 업데이트
                    mainViewModel.updateOrderState(objRecv.m_order_id, 4)
                    moveToScreenMode(SCREEN_MODE.ORDER_LIST)
                } else {
                    // Same sign rule as the assignment result: a negative value re-adds the order,
                    // zero or positive deletes it.
                    if(objRecv.m_result_value < 0 ) {
                        mainViewModel.addOrder(objRecv.m_order_id)
                    } else {
                        mainViewModel.delOrder(objRecv.m_order_id)
                    }
                }
                // The server message is shown as a toast only when it is non-null and non-empty,
                // and only for replies with a positive order id.
                objRecv.m_msg_body?.let { if(it.isNotEmpty()) appCore.showToast(objRecv.m_msg_body) }
            }
        } else if(objSyncPacket.getHeadCmd().toInt() == ProtocolSyncDriverApp.CMD_SERVER_BAECHA_ASSIGN) {	//서버에서 주문 전송 응답
            val objRecv: ProtocolSyncDriverApp.PK_SERVER_BAECHA_ASSIGN = objData as ProtocolSyncDriverApp.PK_SERVER_BAECHA_ASSIGN
            // An order pushed by the server goes into the driver's own orders. Afterwards, a
            // pending main-screen mode (the same one onResume checks) is popped and shown.
            mainViewModel.addMyOrder(objRecv.m_order_id)
            displayLoading(false, false)
            if (appCore.appDoc.isHaveNextMainScreenMode) {
                val nextScreenMode = appCore.appDoc.popNextMainScreenMode()
                moveToScreenMode(nextScreenMode)
            }
        } else if(objSyncPacket.getHeadCmd().toInt() == ProtocolSyncDriverApp.CMD_ORDER_HOLD_RES) { //주문 상태 보류로 변경
            val objRecv: ProtocolSyncDriverApp.PK_ORDER_HOLD_RES = objData as ProtocolSyncDriverApp.PK_ORDER_HOLD_RES
            //보류 상태로 업데이트
            mainViewModel.updateOrderState(objRecv.m_order_id, 5)
        } else if(objSyncPacket.getHeadCmd().toInt() == ProtocolSyncDriverApp.CMD_ORDER_DONE_RES) {
            val objRecv: ProtocolSyncDriverApp.PK_ORDER_DONE_RES = objData as ProtocolSyncDriverApp.PK_ORDER_DONE_RES
            //완료 상태로 업데이트
            mainViewModel.updateOrderState(objRecv.m_order_id,6)
        }
    }

    /**
     * Handles a finished HTTP request identified by getProcName(). Order-list replies rebuild both
     * the new-order and running lists, and notice-board replies go to handleNoticeBoard; neither
     * reaches the fragment. Login-info replies refresh the notify text and the view model's login
     * info, and are forwarded. Every other procedure is only forwarded to the current fragment.
     */
    private fun handleHttpResponse(notifyId: APP_NOTIFY?, objData: Any?) {
        if(objData == null) return
        val nRestType = (objData as ProtocolHttpRest).getProcName()
        when(nRestType) {
            HTTP.ORDER_LIST, HTTP.ORDER_LIST2 -> {
                mainViewModel.setOrderListView()
                mainViewModel.setOrderRunList()
            }
            HTTP.NOTICEBOARD_LIST -> handleNoticeBoard()
            HTTP.DRIVER_LOGIN_INFO -> {
                refreshMainNotify(mainViewModel.sortTypeFlow.value)
                displayLoading(false)
                // 현재 프래그먼트로 이벤트 전달
                currentFragment()?.onRecvControllerEvent(notifyId, objData)

                // 내정보 요청시 로그인 정보가 있으면 갱신 처리함
                appCore?.appDoc?.mLoginInfoHttp?.let {
                    // A blank login key leaves the view model's login info unchanged; onResume
                    // applies the same rule.
                    if(it.login_key.isNotBlank()) {
                        mainViewModel.loginInfo.setInfo(it)
                    }
                }
                return
            }
            else -> {
                // 현재 프래그먼트로 이벤트 전달
                currentFragment()?.onRecvControllerEvent(notifyId, objData)
            }
        }
    }

    /**
     * Queues new notices and checks them once. Sorting by nid first makes notices queue in
     * ascending order. For example, with each item carrying notice_last_nid 7 and nids 9, 5 and 8,
     * it pushes 8 then 9 and skips 5. Every notice-board reply also requests call money with
     * argument 0.
     */
    private fun handleNoticeBoard() {
        appCore?.appDoc?.mNoticeList?.let { notice ->
            notice.list.sortWith(ObjNoticeList.SortNidAsc)
            // 새 공지 추가
            for(item in notice.list) {
                if(item.nid > item.notice_last_nid) {
                    ObjMessageData(ObjMessageData.TYPE.NOTICE_BOARD.ordinal, item.nid).let {
                        appCore?.appDoc?.pushNoticeBoardData(it)
                    }
                }
            }
        }

        // 공지를 확인 하지 않았으면 체크 루틴을 진행한다.
        if(m_is_notice_check && !isMainNoticeCheck) {
            // Runs only when m_is_notice_check is set and this is the first notice-board reply
            // since the activity was created.
            checkNoticeBoard(false)
        }
        isMainNoticeCheck = true
        mainViewModel.requestDriverCallMoney(0)
    }

    /**
     * Target of the tab listener. It turns a tab position into a mode, treating positions above 3
     * as ORDER_LIST, and switches to that mode.
     */
    private fun selectTab(tabPos: Int) {
        changeScreenMode(tabIndexToScreenMode(tabPos))
    }

    private fun openDrawer() {
        binding.rootLayout.openDrawer(binding.mainNavigationView)
    }

    /**
     * Starts block in the owner's lifecycleScope on the given context. The job is cancelled when
     * that lifecycle is destroyed, but it keeps running while the activity is stopped. Every
     * collector below therefore also updates views while the screen is in the background.
     */
    private fun launchInLifecycle(owner: LifecycleOwner, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit) {
        owner.lifecycleScope.launch(context) { block() }
    }

    /**
     * Sends the notice-board request. Its reply comes back as WEB_RECV_JSON and reaches
     * handleNoticeBoard through handleHttpResponse.
     */
    private fun requestNoticeBoardList() {
        appCore.onRequestJsonData(HTTP.NOTICEBOARD_LIST,null, null, null, false, null)
    }

    /**
     * Restores the driver's saved company selection after the sync socket connects. It does
     * nothing unless company selection is allowed, neither order-visibility restriction is set,
     * and the company call list has been loaded. A null or empty saved map also leaves the current
     * selection alone.
     */
    private fun applyCompanyFilter() {
        val info = mainViewModel.loginInfo
        if((info.company_driver_config_flag and ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.ALLOW_SELECT_ORDER_COMPANY.value) <= 0) return

        // 가족&메더리 전용인 경우나 전체오더 미노출 설정인 경우 체크 하지 않는다.
        if((info.company_driver_app_config_flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.SHOW_ONLY_JASA_ORDER.value) > 0 ||
            (info.company_driver_app_config_flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.SHOW_ONLY_VIEW_ALL_ORDERS.value) > 0) {
            return
        }
        if(appCore?.appDoc?.mCompanyCallList == null) return
        val companySelMap = loadSelectedCompanyMap() // 선택된 대리점 정보불러오기.

        // 선택리스트가 있으면 이전에 선택했던 대리점리스트 표시
        if(companySelMap != null) {
            if(companySelMap.size > 0) {
                // The selection is rebuilt from scratch. It is cleared, created if null, then
                // filled with the call-list companies whose id was saved, each marked is_show.
                // Saved ids that are absent from the call list are dropped without notice.
                appCore.appDoc.clearSelComopanyList()
                if(appCore.appDoc.mSelCompanyList == null) {
                    appCore.appDoc.mSelCompanyList = ObjCompanyList()
                }
                for(item in appCore.appDoc.mCompanyCallList.list) {
                    if(companySelMap.containsKey(item.company_id)) {
                        item.is_show = true
                        appCore.appDoc.addSelCompanyList(item)
                    }
                }
                refreshMainNotify(mainViewModel.sortTypeFlow.value)
            }
        }
    }

    /**
     * Builds the scrolling notice line in the main context. It joins the driver notify text, then
     * the pickup-delay banner when pickup_delay_time is above 0, then the selected company names
     * separated by commas. For example, empty notify text, a delay of 5 and companies A and B give
     * the banner, the selected-company label, and "A, B". A blank result hides the view.
     */
    private fun refreshMainNotify(nSortType: Int) {
        lifecycleScope.launch(mainViewModel.mainContext()) {
            val info = mainViewModel.loginInfo
            val delayText = if(info.pickup_delay_time > 0)
                String.format("▶ 픽업 %d분 지연 입니다 ◀", info.pickup_delay_time)
            else
                ""

            var text = info.driver_notify_text + delayText

            appCore.appDoc.mSelCompanyList?.let {
                if(it.list.size > 0) {
                    text += "선택된 대리점 : "
                    var index = 0

                    for(objCompanyItem in it.list) {
                        if(index > 0) text += ", "
                        text += objCompanyItem.company_name
                        index++
                    }
                }
            }

            if(text.isBlank()) {
                binding.tvwMainNotify.visibility = View.GONE
            } else {
                binding.tvwMainNotify.text = text
                binding.tvwMainNotify.visibility = View.VISIBLE
                // A TextView with marquee ellipsizing only scrolls while it is selected, so
                // isSelected is set each time text is shown.
                binding.tvwMainNotify.isSelected = true
            }
        }
    }

    /**
     * Draws the order-list tab badge from a pair of (all orders, filtered orders), where a
     * negative filtered count means no filter applies. The badge reads 0 when the driver is off
     * duty, or when forced assignment hides other orders and company-assigned orders exist.
     * Otherwise (12, 5) shows "5 (12)" and (12, -1) shows "12".
     */
    fun updateOrderListCount(objPair: Pair<Int, Int>) {
        val tvwTitle = tvwTabTextArray[SCREEN_MODE.ORDER_LIST.ordinal]
        tvwTitle?.let { tvw ->
            if(mainViewModel.loginInfo.driver_attend == 0) {
                tvw.text = "0"
            } else {
                if((mainViewModel.loginInfo.company_driver_config_flag and ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.FORCED_ORDER_ASSIGN_HIDE_OTHER.value) > 0) {
                    if((appCore?.appDoc?.mCompanyBaechaOrders?.size ?: 0) > 0) {
                        tvw.text = "0"
                    } else {
                        val allOrderCount = objPair.first
                        val filteredOrderCount = objPair.second
                        tvw.text = if(filteredOrderCount < 0) {
                            allOrderCount.toString()
                        } else {
                            objPair.second.toString() + " (" + allOrderCount + ")"
                        }
                    }
                } else {
                    val allOrderCount = objPair.first
                    val filteredOrderCount = objPair.second
                    tvw.text = if(filteredOrderCount < 0) {
                        allOrderCount.toString()
                    } else {
                        objPair.second.toString() + " (" + allOrderCount + ")"
                    }
                }
            }
        }
    }

    /**
     * Reloads standard texts from the local STANDARD_TEXT table into appDoc, first setting the old
     * list to null so rows are not added twice. Every row is read and pushed in cursor order. A
     * missing column makes getColumnIndexOrThrow throw IllegalArgumentException. The general
     * handler catches it, which stops the loop and keeps only the rows pushed so far.
     */
    private fun loadStandardTextList() {
        val dbHelper = DatabaseHelper(this)
        val db = dbHelper.readableDatabase ?: return

        appCore.appDoc.mDlgSelStandardTextList = null
        try {
            val whereCondition: String? = null //모든 데이타를 불러 옴
            val c = db.query(dbHelper.getTableName(DatabaseTableSchema.DB_TABLE.STANDARD_TEXT), null, whereCondition, null, null, null, null, null)

            var nid: Int
            var standard_text: String

            while(c.moveToNext()) {
                nid = c.getInt(c.getColumnIndexOrThrow("nid"))
                standard_text = c.getString(c.getColumnIndexOrThrow("standard_text"))
                appCore.appDoc.pushStandardTextList(nid, standard_text)
            }

            c.close()
            db.close()
        } catch (ex: SQLiteException) {
            Log.d("RoundedImageView", ex.message!!)
        } catch (ex: Exception) {
            Log.d("RoundedImageView", ex.message!!)
        }
        db.close()

        appCore.appDoc.isStandardTextList()
    }

    /**
     * Shows the attendance state in the drawer header. The button for the current state gets white
     * text and the enabled background; the other two get black text and the normal background.
     * State 1 highlights start, 2 rest and 0 off-work, matching the values the header buttons send
     * in initView. Any other value leaves the buttons as they are.
     */
    fun updateAttendButtons(nState: Int) {
        if (!this::drawerMenuHeaderBinding.isInitialized) return
        val binding = drawerMenuHeaderBinding
        when (nState) {
            0 -> {
                binding.tvWorkOut.setTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                binding.btnWorkOut.setBackgroundResource(R.drawable.drawer_header_button_enabled)
                binding.tvStartWork.setTextColor(ContextCompat.getColor(this, R.color.md_black_1000))
                binding.btnStartWork.setBackgroundResource(R.drawable.drawer_header_button_normal)
                binding.tvRestWork.setTextColor(ContextCompat.getColor(this, R.color.md_black_1000))
                binding.btnRestWork.setBackgroundResource(R.drawable.drawer_header_button_normal)
            }
            1 -> {
                binding.tvStartWork.setTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                binding.btnStartWork.setBackgroundResource(R.drawable.drawer_header_button_enabled)
                binding.tvRestWork.setTextColor(ContextCompat.getColor(this, R.color.md_black_1000))
                binding.btnRestWork.setBackgroundResource(R.drawable.drawer_header_button_normal)
                binding.tvWorkOut.setTextColor(ContextCompat.getColor(this, R.color.md_black_1000))
                binding.btnWorkOut.setBackgroundResource(R.drawable.drawer_header_button_normal)
            }
            2 -> {
                binding.tvRestWork.setTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
                binding.btnRestWork.setBackgroundResource(R.drawable.drawer_header_button_enabled)
                binding.tvStartWork.setTextColor(ContextCompat.getColor(this, R.color.md_black_1000))
                binding.btnStartWork.setBackgroundResource(R.drawable.drawer_header_button_normal)
                binding.tvWorkOut.setTextColor(ContextCompat.getColor(this, R.color.md_black_1000))
                binding.btnWorkOut.setBackgroundResource(R.drawable.drawer_header_button_normal)
            }
        }
    }

    /**
     * Opens the company filter dialog with two check lists, order companies and share companies,
     * both taken from mCompanyCallList for company_lev1_id. OK saves every checked company with an
     * id above 0 to storage and to the appDoc selection. The centre button clears every selection,
     * so all companies show. Close only drops the dialog reference. OK and centre both refresh the
     * notify text and rebuild the order list.
     */
    private fun showCompanySelectDialog() {
        if(appCore.appDoc.mCompanyCallList == null) return

        val dlgTitle = getString(R.string.select_user_company)
        val view = LayoutInflater.from(this).inflate(R.layout.layout_company_check_listview, null)
        val tvwOrderTitle = view.findViewById<TextView>(R.id.tvwOrderCompany)
        val tvwShareTitle = view.findViewById<TextView>(R.id.tvwShareCompany)
        val rvwOrder = view.findViewById<CustomRecyclerView>(R.id.recyclerOrderView)
        rvwOrder.setHasFixedSize(true)
        val rvwShare = view.findViewById<CustomRecyclerView>(R.id.recyclerShareView)
        rvwShare.setHasFixedSize(true)
        rvwOrder.layoutManager = CustomLinearLayoutManager(this)
        rvwShare.layoutManager = CustomLinearLayoutManager(this)
        val lev1Id = mainViewModel.loginInfo.company_lev1_id
        if(companyOrderAdapter == null) {
            companyOrderAdapter = RecycleViewCompanyCheckListAdapter(this, appCore.appDoc.mCompanyCallList.getOrderCompanyList(lev1Id), false)
        }
        if(companyShareAdapter == null) {
            companyShareAdapter = RecycleViewCompanyCheckListAdapter(this, appCore.appDoc.mCompanyCallList.getShareCompanyList(lev1Id), true)
        }
        if(appCore?.appDoc?.mSelCompanyList == null) {
            appCore?.appDoc?.mSelCompanyList = ObjCompanyList()
        }
        rvwOrder.adapter = companyOrderAdapter
        rvwShare.adapter = companyShareAdapter

        // A list with no items hides both its title and its view; a missing adapter counts as
        // empty.
        if((companyOrderAdapter?.itemCount ?: 0) <= 0) {
            tvwOrderTitle.visibility = View.GONE
            rvwOrder.visibility = View.GONE
        }

        if((companyShareAdapter?.itemCount ?: 0) <= 0) {
            tvwShareTitle.visibility = View.GONE
            rvwShare.visibility = View.GONE
        }

        // Tapping a section title toggles the whole section. If any item is checked, all become
        // unchecked; if none is, all become checked. For example, one checked item out of three
        // clears all three.
        tvwOrderTitle.setOnClickListener { view: View? ->
            val orderAdapter = companyOrderAdapter ?: return@setOnClickListener
            var allUnChecked = true
            for(item in orderAdapter.list) {
                if(item.is_show) {
                    allUnChecked = false
                    break
                }
            }
            for(item in orderAdapter.list) {
                item.is_show = allUnChecked
            }
            orderAdapter.notifyDataSetChanged()
        }

        tvwShareTitle.setOnClickListener { view: View? ->
            val shareAdapter = companyShareAdapter ?: return@setOnClickListener
            var allUnChecked = true
            for(item in shareAdapter.list) {
                if(item.is_show) {
                    allUnChecked = false
                    break
                }
            }
            for(item in shareAdapter.list) {
                item.is_show = allUnChecked
            }
            shareAdapter.notifyDataSetChanged()
        }

        customDialog = createMessageBox(dlgTitle,"",
            getString(R.string.close), getString(R.string.text_all_company), getString(R.string.ok),
            object: CustomDialogListener {
                override fun onOkClickListener() {
                    customDialog = null
                    // Both the appDoc selection and the stored selection are cleared first, so OK
                    // replaces the previous selection instead of adding to it.
                    appCore.appDoc.clearSelComopanyList()
                    if(appCore.appDoc.mSelCompanyList == null) {
                        appCore.appDoc.mSelCompanyList = ObjCompanyList()
                    }
                    appCore.clearSelCompanyList()
                    // The !! holds because both adapters are created above, before the dialog can
                    // be shown.
                    val orderAdapter = companyOrderAdapter!!
                    for (item in orderAdapter.list) {
                        if(item.is_show && item.company_id > 0) {
                            appCore.saveSelCompanyList(item.company_id)
                            appCore.appDoc.addSelCompanyList(item)
                        }
                    }

                    val shareAdapter = companyShareAdapter!!
                    for (item in shareAdapter.list) {
                        if(item.is_show && item.company_id > 0) {
                            appCore.saveSelCompanyList(item.company_id)
                            appCore.appDoc.addSelCompanyList(item)
                        }
                    }
                    refreshMainNotify(mainViewModel.sortTypeFlow.value)
                    mainViewModel.setOrderListView()
                }

                override fun onCenterClickListener() {
                    customDialog = null
                    appCore.appDoc.clearSelComopanyList()
                    appCore?.clearSelCompanyList()
                    refreshMainNotify(mainViewModel.sortTypeFlow.value)
                    mainViewModel.setOrderListView()
                }

                override fun onCancelClickListener() {
                    customDialog = null
                }
            }, view)

        customDialog?.show()
    }

    /**
     * When appCore reports GPS as off, this shows a box whose OK button exits the app; the other
     * buttons do nothing. It runs on GPS_DISABLED events and in every onResume.
     */
    private fun checkGpsOff() {
        if(appCore.m_is_gps_off) {
            showMessageBox(getString(R.string.failed_gps_off_app_exit), object : CustomDialogListener {
                override fun onOkClickListener() {
                    exitApp()
                }

                override fun onCancelClickListener() {}

                override fun onCenterClickListener() {}
            })
        }
    }

    /**
     * Lets the driver pick the order distance filter from mDlgSelListDistance. A click dismisses
     * the dialog, and id -1 shows an error box. Any other id selects an entry: its key is stored
     * in appDoc, written to device storage and sent to the view model, the list is rebuilt, and
     * the entry's text becomes the distance label.
     */
    private fun showDistanceDialog() {
        val dlgTitle = getString(R.string.button_distance)
        val list = appCore.appDoc.mDlgSelListDistance.list
        val listAdapter = DlgKeyStringPairAdapter(this, list)
        val view = LayoutInflater.from(this).inflate(R.layout.layout_listview, null)
        val listView = view.findViewById<ListView>(R.id.lvw_item)
        listView.adapter = listAdapter
        val customDialog = createMessageBox(dlgTitle,"", object: CustomDialogListener {
            override fun onOkClickListener() {}
            override fun onCenterClickListener() {}
            override fun onCancelClickListener() {}
        }, view)
        // The listener is attached after createMessageBox returns, so the local customDialog it
        // reads is already assigned.
        listView.setOnItemClickListener { _, _, _, id ->
            if(customDialog != null && customDialog?.isShowing == true) {
                customDialog?.dismiss()
            }
            if(-1 != id.toInt()) {
                val objItem = appCore.appDoc.mDlgSelListDistance.getObject(id.toInt())
                appCore.appDoc.mOrderSelDistance = objItem.key
                appCore.device.writeOrderDistance(appCore.appDoc.mOrderSelDistance)
                mainViewModel.setOrderDistance(objItem.key)
                mainViewModel.setOrderListView()
                binding.tvwDistance.text = objItem.value
            } else {
                showMessageBox(getString(R.string.failed_sel_item))
            }
        }


        customDialog?.show()
    }

    /**
     * Same flow as the distance dialog, but for the done-order sort. An id with no entry returns
     * after dismissing and changes nothing. The sort label itself is redrawn by the
     * doneSortTypeFlow collector in onCreate.
     */
    private fun showDoneSortingDialog() {
        val dlgTitle = getString(R.string.button_order_sorting)
        val list = appCore.appDoc.mDlgSelListOrderDoneSorting.list
        val listAdapter = DlgKeyStringPairAdapter(this, list)
        val view = LayoutInflater.from(this).inflate(R.layout.layout_listview, null)
        val listView = view.findViewById<ListView>(R.id.lvw_item)
        listView.adapter = listAdapter
        val customDialog = createMessageBox(dlgTitle,"", object: CustomDialogListener {
            override fun onOkClickListener() {}
            override fun onCenterClickListener() {}
            override fun onCancelClickListener() {}
        }, view)
        listView.setOnItemClickListener { _, _, _, id ->
            if(customDialog != null && customDialog?.isShowing == true) {
                customDialog?.dismiss()
            }
            if(-1 != id.toInt()) {
                val objItem = appCore.appDoc.mDlgSelListOrderDoneSorting.getObject(id.toInt()) ?: return@setOnItemClickListener
                appCore.appDoc.mOrderDoneSort = objItem.key
                appCore.device.writeOrderDoneSort(appCore.appDoc.mOrderDoneSort)
                appCore.showToast(objItem.value)
                mainViewModel.setDoneOrderSortType(objItem.key)
            } else {
                showMessageBox(getString(R.string.failed_sel_item))
            }
        }


        customDialog?.show()
    }

    /**
     * Offers seven fixed run-order sort keys, 0 to 6. Their labels must stay in step with the
     * runSortTypeFlow collector in onCreate, which turns the chosen key back into the button text.
     * Choosing one only updates the view model; nothing is written to device storage here.
     */
    private fun showOrderRunSortingDialog() {
        val dlgTitle = getString(R.string.button_order_sorting)
        val list = listOf(
            DialogItem(0L, 0, "접수순▲"),
            DialogItem(1L, 1, "접수순▼"),
            DialogItem(2L, 2, "진행순▲"),
            DialogItem(3L, 3, "진행순▼"),
            DialogItem(4L, 4, "거리순"),
            DialogItem(5L, 5, "묶음접수순▲"),
            DialogItem(6L, 6, "묶음접수순▼")
        )

        val view = LayoutInflater.from(this).inflate(R.layout.layout_recycler_view, null)
        val rvw = view.findViewById<RecyclerView>(R.id.recycler_view)
        rvw.setHasFixedSize(false)
        val customDialog = createMessageBox(dlgTitle,"", object: CustomDialogListener {
            override fun onOkClickListener() {}
            override fun onCenterClickListener() {}
            override fun onCancelClickListener() {}
        }, view)
        rvw.adapter = DlgAdapter(list) { item: DialogItem ->
            if(customDialog != null && customDialog?.isShowing == true) {
                customDialog?.dismiss()
            }
            mainViewModel.setRunOrderSortType(item.key)
        }

        customDialog?.show()
    }

    /**
     * Copies the sort options and appends " <<<" to the label whose key equals the current sort.
     * The copy keeps the keys, so the click handler can look up the chosen entry in the original
     * list. A valid pick is stored in appDoc, persisted, shown as a toast and sent to the view
     * model. The notify line is refreshed even when no entry matches.
     */
    private fun showOrderSortingDialog() {
        val dlgTitle = getString(R.string.button_order_sorting)
        val list = ArrayList<ObjKeyStringPair>()
        val sourceList: List<ObjKeyStringPair> = appCore.appDoc.mDlgSelListOrderSorting.list

        for(pair in sourceList) {
            val label = if(pair.key == mainViewModel.sortTypeFlow.value) pair.value + " <<<" else pair.value
            list.add(ObjKeyStringPair(pair.key, label))
        }

        val listAdapter = DlgKeyStringPairAdapter(this, list)

        val view = LayoutInflater.from(this).inflate(R.layout.layout_listview, null)
        val listView = view.findViewById<ListView>(R.id.lvw_item)
        listView.adapter = listAdapter

        val customDialog = createMessageBox(dlgTitle,"", object: CustomDialogListener {
            override fun onOkClickListener() {}
            override fun onCenterClickListener() {}
            override fun onCancelClickListener() {}
        }, view)

        listView.setOnItemClickListener { _, _, _, id ->
            if (customDialog?.isShowing == true) customDialog.dismiss()

            if (id.toInt() != -1) {
                val objItem = appCore.appDoc.mDlgSelListOrderSorting.getObject(id.toInt())
                if (objItem != null) {
                    appCore.appDoc.mOrderSort = objItem.key
                    appCore.device.writeOrderSort(appCore.appDoc.mOrderSort)
                    appCore.showToast(objItem.value)
                    mainViewModel.setOrderSortType(objItem.key)
                }
                refreshMainNotify(id.toInt())
            } else {
                showMessageBox(getString(R.string.failed_sel_item))
            }
        }

        customDialog?.show()
    }

    /**
     * Selects the tab for a mode; the tab listener then runs changeScreenMode. NONE maps to -1 and
     * ORDER_MENU maps to 4, which is not below tabCount with four tabs, so both are ignored. A
     * call made while the activity is finishing is also ignored.
     */
    private fun moveToScreenMode(screenMode: SCREEN_MODE) {
        try {
            val position = screenModeToTabIndex(screenMode)
            if(-1 == position || position >= binding.tabs.tabCount) {
                return
            }
            val tab = binding.tabs.getTabAt(position)
            if(tab == null || appCore == null || isFinishing) {
                return
            }

            lifecycleScope.launch(mainViewModel.mainContext()) {
                tab.select()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Exits the app only when getIsOpenApp() returns 1. Its callers run on the IO context, so
     * exitApp is moved onto the main context.
     */
    private suspend fun checkOpenApp() {
        if(mainViewModel.getIsOpenApp() != 1) return

        withContext(mainViewModel.mainContext()) {
            exitApp()
        }
    }

    /**
     * Order-type filter dialog. It is offered only when neither SHOW_ONLY_JASA_ORDER nor
     * SHOW_ONLY_VIEW_ALL_ORDERS is set, the same condition initView uses to show the button. A
     * valid pick is stored in appDoc and device storage, sent to the view model along with a list
     * rebuild, and becomes the button label.
     */
    private fun showShowOrderTypeDialog() {
        if( (mainViewModel.loginInfo.company_driver_app_config_flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.SHOW_ONLY_JASA_ORDER.value) <= 0 &&
            (mainViewModel.loginInfo.company_driver_app_config_flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.SHOW_ONLY_VIEW_ALL_ORDERS.value) <= 0) {
            val dlgTitle = getString(R.string.button_show_order_type)
            val list = appCore.appDoc.mDlgSelListShowOrderType.list
            val listAdapter = DlgKeyStringPairAdapter(this, list)
            val view = LayoutInflater.from(this).inflate(R.layout.layout_listview, null)
            val listView = view.findViewById<ListView>(R.id.lvw_item)
            listView.adapter = listAdapter
            val customDialog = createMessageBox(dlgTitle,"", object: CustomDialogListener {
                override fun onOkClickListener() {}
                override fun onCenterClickListener() {}
                override fun onCancelClickListener() { }
            }, view)
            listView.setOnItemClickListener { _, _, _, id ->
                if(customDialog != null && customDialog?.isShowing == true) {
                    customDialog?.dismiss()
                }
                if(-1 != id.toInt()) {
                    val objItem = appCore.appDoc.mDlgSelListShowOrderType.getObject(id.toInt())
                    appCore.appDoc.mOrderShowOrderType = objItem.key
                    appCore.device.writeOrderShowType(appCore.appDoc.mOrderShowOrderType)
                    mainViewModel.setShowOrderType(objItem.key)
                    mainViewModel.setOrderListView()
                    binding.tvwShowOrderType.text = objItem.value
                } else {
                    showMessageBox(getString(R.string.failed_sel_item))
                }
            }

            customDialog?.show()
        }
    }

    /**
     * Shows a warning toast when GPS is off and the activity is not finishing, then always
     * refreshes the notify line.
     */
    private fun checkGpsAndRefresh() {
        if (!isFinishing && !LocationManager.isGpsUseOn(this)) {
            appCore.showToast(getString(R.string.need_gps_check))
        }
        refreshMainNotify(mainViewModel.sortTypeFlow.value)
    }

    /**
     * Puts the saved order-type and distance selections back into the view model and their button
     * labels. An entry that getObject cannot find leaves that filter unchanged. Runs from
     * initView, on every options emission, and on ORDER_FILTER_TEXT.
     */
    private fun restoreFilterLabels() {
        appCore.appDoc.mDlgSelListShowOrderType.getObject(appCore.appDoc.mOrderShowOrderType)?.let {
            mainViewModel.setShowOrderType(it.key)
            binding.tvwShowOrderType.text = it.value
        }
        appCore.appDoc.mDlgSelListDistance.getObject(appCore.appDoc.mOrderSelDistance)?.let {
            mainViewModel.setOrderDistance(it.key)
            binding.tvwDistance.text = it.value
        }
    }

    /**
     * Opens the link note page in WebViewActivity, with the login key appended as a query
     * parameter. A null or empty login key shows an error toast instead. initView shows this menu
     * entry only when linkNoteUrl is not blank.
     */
    private fun openLinkNote() {
        val loginKey = mainViewModel.loginInfo.login_key
        val urlString = mainViewModel.loginInfo.linkNoteUrl + "?loginKey=" + loginKey
        if(loginKey.isNullOrEmpty() || urlString.isEmpty()) {
            Toast.makeText(this, getString(R.string.linkNoteUrlError), Toast.LENGTH_SHORT).show()
        } else {
            Intent(this, WebViewActivity::class.java).apply {
                this.putExtra(getString(R.string.key_url), urlString)
                this.putExtra(getString(R.string.key_title), getString(R.string.link_note))
                startActivityWithFadeInOut(this)
            }
        }
    }

    /**
     * Returns the cached fragment, looking it up by tabSelectedItem only while the cache is null.
     * A bad index, or a fragment that is not a BaseFragment, leaves the result null; callers
     * handle that with ?.
     */
    private fun currentFragment(): BaseFragment? {
        if(cachedFragment == null) {
            try {
                cachedFragment = supportFragmentManager.fragments[tabSelectedItem] as BaseFragment
            } catch (e: Exception) {}
        }

        return cachedFragment
    }

    /**
     * Switches the pager and the filter bar to a mode. When the chat tab is hidden, currScreenMode
     * is set to ORDER_CHAT before redirecting to ORDER_DONE, so the same-mode check passes. Even
     * if the current mode was already ORDER_DONE, the recursive call still runs and puts the pager
     * back on page 2.
     */
    private fun changeScreenMode(nextMode: SCREEN_MODE) {
        if(nextMode == currScreenMode) return

        if(isChatTabHide && nextMode == SCREEN_MODE.ORDER_CHAT) {
            currScreenMode = nextMode
            changeScreenMode(SCREEN_MODE.ORDER_DONE)
            return
        }
        var fragment: BaseFragment? = null
        try {
            fragment = supportFragmentManager.fragments[nextMode.ordinal] as BaseFragment?
            if(fragment == null) return
        } catch (e: Exception) {}

        // The filter bar and list lock show only for ORDER_LIST, the done-sort button only for
        // ORDER_DONE, and the run-sort button and map-rotate switch only for ORDER_RUN. Every
        // other mode hides all of them. The filter bar and lock use INVISIBLE, so they keep their
        // space.
        when(nextMode) {
            SCREEN_MODE.ORDER_DONE -> {
                binding.containerFilter.visibility = View.INVISIBLE
                binding.ivHomeListLock.visibility = View.INVISIBLE
                binding.tvwOrderDoneSorting.visibility = View.VISIBLE
                binding.tvwOrderRunSorting.visibility = View.GONE
                binding.switchAssignMapRotate.visibility = View.GONE
            }
            SCREEN_MODE.ORDER_RUN -> {
                binding.containerFilter.visibility = View.INVISIBLE
                binding.ivHomeListLock.visibility = View.INVISIBLE
                binding.tvwOrderDoneSorting.visibility = View.GONE
                binding.switchAssignMapRotate.visibility = View.VISIBLE
                binding.tvwOrderRunSorting.visibility = View.VISIBLE
            }
            SCREEN_MODE.ORDER_LIST -> {
                binding.tvwOrderDoneSorting.visibility = View.GONE
                binding.containerFilter.visibility = View.VISIBLE
                binding.ivHomeListLock.visibility = View.VISIBLE
                binding.switchAssignMapRotate.visibility = View.GONE
                binding.tvwOrderRunSorting.visibility = View.GONE
            }
            else -> {
                binding.containerFilter.visibility = View.INVISIBLE
                binding.ivHomeListLock.visibility = View.INVISIBLE
                binding.tvwOrderDoneSorting.visibility = View.GONE
                binding.switchAssignMapRotate.visibility = View.GONE
                binding.tvwOrderRunSorting.visibility = View.GONE
            }
        }

        // These assignments stay together: currentFragment() returns cachedFragment, and
        // tabSelectedItem is the index it falls back on when that cache is empty.
        appCore.appDoc.setMainScreenMode(nextMode)
        cachedFragment = fragment
        // The page index equals the mode ordinal. The TabLayoutOnPageChangeListener added in
        // setupTabs keeps the tab strip on the same position.
        binding.pager.currentItem = nextMode.ordinal
        tabSelectedItem = nextMode.ordinal
        currScreenMode = nextMode
    }

    /**
     * Reports whether a package can be found. It uses PackageInfoFlags on Android 13 and later and
     * the int-flag overload before that. NameNotFoundException, or any other Throwable, gives
     * false. The emulator check in onCreate calls it on the IO context.
     */
    fun isPackageInstalled(packageName: String): Boolean = try {
        val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            applicationContext.packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES.toLong()))
        } else {
            applicationContext.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        }
        packageInfo.applicationInfo != null
    } catch(e: Throwable) {
        false
    }

    /**
     * Reads saved company ids from SEL_COMPANY_LIST into a map used as a set, with null values.
     * Only positive ids are kept and duplicates collapse, so rows 3, 3, 0 and 7 give keys 3 and 7.
     * Any database error returns null, which applyCompanyFilter treats like an empty selection.
     */
    private fun loadSelectedCompanyMap(): HashMap<Int, Any?>? {
        val map = HashMap<Int, Any?>()
        try {
            val dbHelper = DatabaseHelper(this)
            val db = dbHelper.readableDatabase ?: return null
            try {
                val whereCondition: String? = null //모든 데이타를 불러 옴
                val c = db.query(dbHelper.getTableName(DatabaseTableSchema.DB_TABLE.SEL_COMPANY_LIST), null, whereCondition, null, null, null, null, null)

                var companyId: Int

                while(c.moveToNext()) {
                    companyId = c.getInt(c.getColumnIndexOrThrow("company_id"))
                    if(companyId > 0 && !map.containsKey(companyId)) {
                        map[companyId] = null
                    }
                }

                c.close()
                db.close()
            } catch (ex: SQLiteException) {
                Log.d("RoundedImageView", ex.message!!)
                return null
            } catch (ex: Exception) {
                Log.d("RoundedImageView", ex.message!!)
                return null
            }
            db.close()
        } catch (e: Exception) {
            return null
        }

        return map
    }

    /**
     * Tab index for a mode; NONE gives -1, which moveToScreenMode rejects.
     */
    private fun screenModeToTabIndex(screenMode: SCREEN_MODE): Int {
        return when (screenMode) {
            SCREEN_MODE.ORDER_LIST -> 0
            SCREEN_MODE.ORDER_RUN -> 1
            SCREEN_MODE.ORDER_DONE -> 2
            SCREEN_MODE.ORDER_CHAT -> 3
            SCREEN_MODE.ORDER_MENU -> 4
            else -> -1
        }
    }

    /**
     * Mode for a tab position. There is no tab for ORDER_MENU, and any position other than 0 to 3
     * falls back to ORDER_LIST.
     */
    private fun tabIndexToScreenMode(tabPos: Int): SCREEN_MODE {
        return when (tabPos) {
            0 -> SCREEN_MODE.ORDER_LIST
            1 -> SCREEN_MODE.ORDER_RUN
            2 -> SCREEN_MODE.ORDER_DONE
            3 -> SCREEN_MODE.ORDER_CHAT
            else -> SCREEN_MODE.ORDER_LIST
        }
    }

    /**
     * Title shown in each tab's custom view; positions past 3 get an empty string.
     */
    private fun tabTitleFor(position: Int): String {
        return when (position) {
            0 -> getString(R.string.tab_0)
            1 -> getString(R.string.tab_1)
            2 -> getString(R.string.tab_2)
            3 -> getString(R.string.tab_3)
            else -> ""
        }
    }

    /**
     * Builds the four tab fragments, each given its own index, adds four tabs and wires up the
     * pager. Bit 0x10 of company_config_flag hides the chat tab's view and sets isChatTabHide.
     * offscreenPageLimit equals the page count, so the pager keeps all four fragments alive. Each
     * tab gets the list_item_tab custom view, whose views are stored by position for badge and
     * colour updates.
     */
    private fun setupTabs() {
        val fragmentList: HashMap<SCREEN_MODE, BaseFragment> = HashMap()
        fragmentList[SCREEN_MODE.ORDER_LIST] = MainOrderListTabFragment.newInstance(0)
        fragmentList[SCREEN_MODE.ORDER_RUN] = MainRunListTabFragment.newInstance(1)
        fragmentList[SCREEN_MODE.ORDER_DONE] = MainDoneListTabFragment.newInstance(2)
        fragmentList[SCREEN_MODE.ORDER_CHAT] = MainChatListTabFragment.newInstance(3)
        currScreenMode = SCREEN_MODE.ORDER_LIST

        binding.tabs.addTab(binding.tabs.newTab())
        binding.tabs.addTab(binding.tabs.newTab())
        binding.tabs.addTab(binding.tabs.newTab())
        binding.tabs.addTab(binding.tabs.newTab())
        binding.tabs.tabGravity = TabLayout.GRAVITY_FILL

        if((mainViewModel.loginInfo.company_config_flag and 0x10) > 0) {
            binding.tabs.getTabAt(3)?.view?.visibility = View.GONE
            isChatTabHide = true
        }

        val tabAdapter = TabMainAdapter(this.supportFragmentManager, fragmentList)
        binding.pager.adapter = tabAdapter
        binding.pager.offscreenPageLimit = tabAdapter.count

        tabChangeListener?.let { binding.pager.removeOnPageChangeListener(it) }
        tabChangeListener = TabLayout.TabLayoutOnPageChangeListener(binding.tabs)
        binding.pager.addOnPageChangeListener(tabChangeListener!!)

        // 탭 커스텀 처리 영역 시작 ----------------------
        for(tabPos in 0 until binding.tabs.tabCount) {
            binding.tabs.getTabAt(tabPos)?.let { tab ->
                tab.setCustomView(R.layout.list_item_tab).getCustomView()?.let { customView ->
                    ivwTabTitleArray[tabPos] = customView.findViewById(R.id.ivw_tab_title)
                    tvwTabTitleArray[tabPos] = customView.findViewById(R.id.tvw_tab_title)
                    tvwTabTitleArray[tabPos]?.text = tabTitleFor(tabPos)
                    tvwTabTextArray[tabPos] = customView.findViewById(R.id.tvw_tab_text)
                }
            }
        }
        // 탭 커스텀 처리 영역 끝 ----------------------

        tabSelectedListener?.let { binding.tabs.removeOnTabSelectedListener(it) }
        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let { selectTab(it.position) }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { selectTab(it.position) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        }
        binding.tabs.addOnTabSelectedListener(tabSelectedListener!!)
    }

    /**
     * Sets up the drawer header and filter bar from mainViewModel.loginInfo: the attendance
     * buttons, withdraw button, auto-assign switch and entry, drawer menu visibility and handling,
     * and the filter, sort and lock buttons. Visibility follows the login config flags as read at
     * this moment. initView runs once from onCreate, so later changes to login info do not reapply
     * it.
     */
    private fun initView() {
        title = getString(R.string.app_name) + " [ver.1.99.0]"

        val info = mainViewModel.loginInfo
        val headerBinding = DrawerMenuHeaderBinding.bind(binding.mainNavigationView.getHeaderView(0))
        drawerMenuHeaderBinding = headerBinding
        // The header buttons send attendance values 1, 2 and 0. The rest button is hidden, and
        // gets no listener, when DRIVER_REST_DISABLE is set.
        headerBinding.btnStartWork.setOnClickListener { mainViewModel.setDriverAttend(1) } // 출근.
        if((info.company_driver_app_config_flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.DRIVER_REST_DISABLE.value) > 0) {
            headerBinding.btnRestWork.visibility = View.GONE
        } else {
            headerBinding.btnRestWork.setOnClickListener { mainViewModel.setDriverAttend(2) } // 휴식
        }
        headerBinding.btnWorkOut.setOnClickListener { mainViewModel.setDriverAttend(0) } // 퇴근


        // 출금요청 버튼 표시 설정
        if(info.use_payment_transfer <= 0) {
            // The withdraw button is hidden unless use_payment_transfer is above 0.
            headerBinding.btnWithdraw.visibility = View.GONE
        } else {
            headerBinding.btnWithdraw.setOnClickListener {
                Intent(this, CashPointRequestActivity::class.java) .apply { startActivityWithFadeInOut(this) }
            } //출금요청 현황
        }

        // 자동배차 설정.
        if((info.company_shop_config_flag and ObjLoginInfoHttp.COMPANY_SHOP_CONFIG_FLAG.IS_USE_RIDER_AUTO_ASSIGN_TYPE_1.value) > 0) {
            headerBinding.switchAutoAssignOrderNotUse.visibility = View.VISIBLE
            // The switch is checked while bit 0x20 of mOption is clear. Toggling it clears or sets
            // that bit, writes mOption to device storage and passes it to the view model. For
            // example, mOption 0x25 starts unchecked, and checking it gives 0x05.
            headerBinding.switchAutoAssignOrderNotUse.isChecked = (appCore.appDoc.mOption and 0x20) <= 0
            headerBinding.switchAutoAssignOrderNotUse.setOnCheckedChangeListener { btn, isChecked ->
                if(isChecked) {
                    appCore.appDoc.mOption = appCore.appDoc.mOption and 0x20.inv()
                } else {
                    appCore.appDoc.mOption = appCore.appDoc.mOption or 0x20
                }
                appCore.device.writeOrderOption(appCore.appDoc.mOption)
                mainViewModel.setOption(appCore.appDoc.mOption)
            }

            // 수동콜 표시 설정.
            if((info.company_shop_config_flag and ObjLoginInfoHttp.COMPANY_SHOP_CONFIG_FLAG.IS_USE_RIDER_AUTO_CUSTOM_ASSIGN_BLOCK.value) > 0 &&
                (info.company_driver_app_config_flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.RECOMMEND_ORDER_ARV_LOCATE_NOT_USE.value) > 0) {
                headerBinding.tvwCustomAutoAssign.visibility = View.GONE
                headerBinding.viewCustomAutoAssign.visibility = View.GONE
            } else {
                headerBinding.tvwCustomAutoAssign.visibility = View.VISIBLE
                headerBinding.viewCustomAutoAssign.visibility = View.VISIBLE
                headerBinding.tvwCustomAutoAssign.setOnClickListener {
                    autoAssignCustomResult.launch(Intent(this, AutoAssignCustomActivity::class.java))
                }
            }
        }
        else if((info.company_driver_app_config_flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.RECOMMEND_ORDER_ARV_LOCATE_NOT_USE.value) <= 0) {
            headerBinding.switchAutoAssignOrderNotUse.visibility = View.INVISIBLE
            headerBinding.tvwCustomAutoAssign.visibility = View.VISIBLE
            headerBinding.viewCustomAutoAssign.visibility = View.VISIBLE
            headerBinding.tvwCustomAutoAssign.setOnClickListener {
                autoAssignCustomResult.launch(Intent(this, AutoAssignCustomActivity::class.java))
            }
        }
        else {
            headerBinding.switchAutoAssignOrderNotUse.visibility = View.GONE
            headerBinding.tvwCustomAutoAssign.visibility = View.GONE
            headerBinding.viewCustomAutoAssign.visibility = View.GONE
        }

        // The area, driver-view and cash-transfer entries follow their config flags, link note
        // needs a non-blank linkNoteUrl, and recommendation video is always shown. Other entries
        // keep their menu default.
        binding.mainNavigationView.menu.let { menu ->
            for(index in 0 until menu.size()) {
                when(menu.getItem(index).itemId) {
                    R.id.drawer_menu_area -> {
                        menu.getItem(index).isVisible = (info.driver_config_flag and ObjLoginInfoHttp.DRIVER_CONFIG_FLAG.LOCATE_AREA_SETUP.value) > 0
                    }
                    R.id.drawer_menu_driver_view -> {
                        menu.getItem(index).isVisible = (info.driver_config_flag and ObjLoginInfoHttp.DRIVER_CONFIG_FLAG.DRIVER_CONTROL.value) > 0
                    }
                    R.id.drawer_menu_link_note -> {
                        menu.getItem(index).isVisible = info.linkNoteUrl?.isNotBlank() ?: false // 링크노트 사용시만 메뉴 노출시킴.
                    }
                    R.id.drawer_menu_move_cash -> {
                        menu.getItem(index).isVisible = !((info.company_driver_config_flag and ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.DISABLE_APP_SEND_CASH_TO_DRIVER.value) > 0)
                    }
                    R.id.drawer_menu_recommendation_video -> {
                        menu.getItem(index).isVisible = true
                    }
                }
            }
        }

        // 드로어 메뉴 설정 -------------------------------
        binding.mainNavigationView.setNavigationItemSelectedListener { item ->
            when(item.itemId) {
                R.id.drawer_menu_setting -> {
                    val intent = Intent(this, SettingActivity::class.java)
                    // Launched through appOptionResult, so requestDriverAppOptionSet runs when the
                    // settings screen returns.
                    appOptionResult.launch(intent)
                }
                R.id.drawer_menu_my_locate -> {
                    TsUtil.getMapClass(appCore.appDoc.mMapType).let { mapControlClass ->
                        Intent(this, mapControlClass).apply {
                            this.putExtra(getString(R.string.flag_order_type), -2L)
                            startActivityWithFadeInOut(this)
                        }
                    }
                }
                R.id.drawer_menu_misu_list -> startActivityWithFadeInOut(CashMisuListActivity::class.java)
                R.id.drawer_menu_past_list -> startActivityWithFadeInOut(OrderPastListActivity::class.java)
                R.id.drawer_menu_help -> startActivityWithFadeInOut(HelpActivity::class.java)
                R.id.drawer_menu_driver_info -> startActivityWithFadeInOut(MyInfoActivity::class.java)
                R.id.drawer_menu_driver_view -> startActivityWithFadeInOut(TsUtil.getMapControlClass(appCore.appDoc.mMapType))
                R.id.drawer_menu_report -> startActivityWithFadeInOut(MyDailyReportActivity::class.java)
                R.id.drawer_menu_tongjang -> startActivityWithFadeInOut(DriverCashPointListActivity::class.java)
                R.id.drawer_menu_standard -> startActivityWithFadeInOut(StandardTextList::class.java)
                R.id.drawer_menu_notice -> startActivityWithFadeInOut(NoticeListActivity::class.java)
                R.id.drawer_menu_area -> startActivityWithFadeInOut(AreaMapActivity::class.java)
                R.id.drawer_menu_link_note -> openLinkNote()
                R.id.drawer_menu_message_list -> startActivityWithFadeInOut(MessageBoxActivity::class.java)
                R.id.drawer_menu_move_cash ->  startActivityWithFadeInOut(SendCashToDriverActivity::class.java)
                R.id.drawer_menu_recommendation_video -> startActivityWithFadeInOut(RecommendationVideoActivity::class.java)
                R.id.drawer_menu_message -> {
                    Intent(this, ChatActivity::class.java).apply {
                        this.putExtra(getString(R.string.key_target_id), info.company_id)
                        this.putExtra(getString(R.string.key_type_cd), 0)
                        this.putExtra("targetName", info.company_name)
                        startActivityWithFadeInOut(this)
                    }
                }
            }
            // Returning true marks the tapped item as the selected item, per NavigationView's
            // listener contract.
            true
        }

        binding.ivwHomeDrawerMenu.setOnClickListener { openDrawer() }

        // 드로어가 열렸을때 콜머니를 갱신 하기 위해서 사용
        binding.rootLayout.addDrawerListener(object: DrawerLayout.SimpleDrawerListener() {
            // Requests call money only when the drawer has settled open (STATE_IDLE while open),
            // not on every drag step.
            override fun onDrawerStateChanged(newState: Int) {
                super.onDrawerStateChanged(newState)
                if(newState == DrawerLayout.STATE_IDLE) {
                    if(binding.rootLayout.isDrawerOpen(binding.mainNavigationView)) {
                        mainViewModel.requestDriverCallMoney(0)
                    }
                }
            }
        })

        // 주문 구분 필터 설정.
        if((info.company_driver_app_config_flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.SHOW_ONLY_JASA_ORDER.value) <= 0 &&
            (info.company_driver_app_config_flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.SHOW_ONLY_VIEW_ALL_ORDERS.value) <= 0) {
            binding.tvwShowOrderType.setOnClickListener { showShowOrderTypeDialog() }
            binding.tvwShowOrderType.visibility = View.VISIBLE
        } else {
            // If either order-visibility restriction is set, the company filter button is hidden
            // along with the order-type button, whatever ALLOW_SELECT_ORDER_COMPANY says.
            binding.tvwCallCompany.visibility = View.GONE
            binding.tvwShowOrderType.visibility = View.GONE
        }

        // 거리 필터 설정.
        if((info.company_driver_config_flag and ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.DISTANCE_CIRCLE_LOCK.value) > 0) {
            binding.tvwDistance.visibility = View.GONE
        } else {
            binding.tvwDistance.setOnClickListener { showDistanceDialog() }
        }

        // 대리점 필터 설정.
        if(0 < (info.company_driver_config_flag and ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.ALLOW_SELECT_ORDER_COMPANY.value)) {
            binding.tvwCallCompany.setOnClickListener { showCompanySelectDialog() }
        } else {
            binding.tvwCallCompany.visibility = View.GONE
        }

        // 오더 정렬 설정.
        if(appCore.appDoc.mDlgSelListOrderSorting == null ||
            appCore.appDoc.mDlgSelListOrderSorting.list.size <= 1) {
            // A null sort list, or one with a single option, hides the sort button.
            binding.tvwOrderSorting.visibility = View.GONE
        } else {
            binding.tvwOrderSorting.visibility = View.VISIBLE
            binding.tvwOrderSorting.setOnClickListener { showOrderSortingDialog() }
        }
        binding.tvwOrderDoneSorting.setOnClickListener { showDoneSortingDialog() }
        binding.tvwOrderRunSorting.setOnClickListener { showOrderRunSortingDialog() }

        // 필터 표시 초기화
        restoreFilterLabels()

        // 주문 고정 버튼 표시 및 동작 설정.
        binding.ivHomeListLock.setOnClickListener { mainViewModel.setOrderLock() }
    }

    /**
     * Only chat data from the real socket changes state here, by marking chat data as read in the
     * view model. onRecvControllerEvent forwards every real packet to the current fragment
     * afterwards.
     */
    private fun handleRealPacket(objData: Any?) {
        if(objData == null) return
        val objBaseReal = objData as PK_BASE_REAL
        if(objBaseReal.getHeadCmd().toInt() == ProtocolRealDriverApp.CMD_CHAT_DATA) {
            // 채팅 데이터 수신 처리
            mainViewModel.setReadChatData()
        }
    }

    /**
     * Inflates the slide layout for the base class's binding.
     */
    override fun bindingInflater(inflater: LayoutInflater) = ActivityMainSlideBinding.inflate(inflater)

    /**
     * Accessors for the auto-assign launcher. The drawer entry reads the property on each click,
     * so a replaced launcher is used from then on.
     */
    fun getAutoAssignCustomResult(): ActivityResultLauncher<Intent> = autoAssignCustomResult

    fun setAutoAssignCustomResult(autoAssignCustomResult: ActivityResultLauncher<Intent>) {
        this.autoAssignCustomResult = autoAssignCustomResult
    }

    /**
     * Forwards every click to the current fragment, if there is one.
     */
    override fun onClick(v: View?) {
        currentFragment()?.onClick(v)
    }

    /**
     * Builds the screen, then starts the long-lived collectors. If checkAppLife fails,
     * checkAppErrorExit runs and nothing else is set up, not even the back callback. setupTabs
     * comes before moveToScreenMode and the badge collectors because it creates the tabs and tab
     * views they use.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(!checkAppLife()) { // 앱 상태가 유효하지 않으면 화면을 초기화하지 않고 종료 처리한다.
            checkAppErrorExit()
            return
        }

        onBackPressedDispatcher.addCallback(this, backCallback)

        binding.vm = mainViewModel

        setupTabs()
        initView()
        // Keeps the screen on while this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        moveToScreenMode(SCREEN_MODE.ORDER_LIST)
        // Tags crash reports with the driver key.
        FirebaseCrashlytics.getInstance().setCustomKey("driver_id", mainViewModel.loginInfo.driver_key )
        requestNoticeBoardList()
        //콜머니 정보가 갱신되었을 때 UI 갱신을 위한 Flow;
        launchInLifecycle(this,mainViewModel.mainContext()) {
            // A null value shows 0 for both amounts. Otherwise it shows the total, and the sum of
            // the two yesterday values.
            mainViewModel.driverCallMoneyFlow.collectLatest {
                if(it == null) {
                    binding.tvwMyTotalCallmoney.text = "0"
                    binding.tvMyCallMoney.text = "0"
                }
                else {
                    binding.tvwMyTotalCallmoney.text = "${it.GetTotalCallMoney()}"
                    binding.tvMyCallMoney.text = "${it.GetYesterDayCallMoney() + it.GetYesterDayCallMoneyFirst()}"
                }
            }
        }
        //수신된 인증정보를 UI에 갱신
        launchInLifecycle(this,mainViewModel.mainContext()) {
            // With no insurance info, the icon is hidden. Otherwise a tap shows a success message
            // when workflow_derscription is null or blank, and the status text followed by that
            // description when it is not.
            mainViewModel.bohumDriverInfoFlow.collectLatest { bohumInfo ->
                if(bohumInfo == null) {
                    drawerMenuHeaderBinding.ivIsBohumDriver.visibility = View.GONE
                }
                else {
                    when(bohumInfo.workflow_derscription.isNullOrBlank()) {
                        true -> {
                            drawerMenuHeaderBinding.ivIsBohumDriver.setOnClickListener {
                                showMessageBox(getString(R.string.text_insurance_driver_success))
                            }
                        }
                        else -> {
                            drawerMenuHeaderBinding.ivIsBohumDriver.setOnClickListener {
                                showMessageBox(getString(R.string.text_insurance_driver_status) + bohumInfo.workflow_derscription)
                            }
                        }
                    }
                }
            }
        }

        //에뮬레이터 감지
        launchInLifecycle(this,mainViewModel.ioContext()) {
            // On the IO context, checks each entry of mEmulatorList and calls checkOpenApp for
            // every installed one. A null list skips the check.
            appCore?.appDoc?.mEmulatorList?.let { emulatorList ->
                val accessibilityManager = applicationContext.getSystemService("accessibility") as AccessibilityManager
                flow {
                    for (item in emulatorList) {
                        if (isPackageInstalled(item.packageName)) {
                            emit(item)
                        }
                    }
                }.collect {
                    checkOpenApp()
                }
            }
        }
        //지정된 특정 앱이 설치되었는지 감지
        launchInLifecycle(this,mainViewModel.ioContext()) {
            // A second pass over all installed applications, fetched with flags 0, compares their
            // names with mEmulatorList and calls checkOpenApp for each match.
            val packageNamesList = ArrayList<String>()
            val packages = packageManager.getInstalledApplications(0)
            for (packageInfo in packages) {
                val packageName = packageInfo.packageName
                packageNamesList.add(packageName)
            }
            appCore?.appDoc?.mEmulatorList?.let { data ->
                for(obj in data) {
                    if(packageNamesList.contains(obj.packageName)) {
                        checkOpenApp()
                    }
                }
            }
        }
        // 주문 조회 옵션이 바뀌면 필터 표시를 갱신
        launchInLifecycle(this,mainViewModel.mainContext()) {
            mainViewModel.options.collectLatest {
                // Any change to the order options reapplies the saved filter labels.
                restoreFilterLabels()
            }
        }

        // 기사앱 배경, 폰트사이즈 정보를 조회
        launchInLifecycle(this, mainViewModel.ioContext()) {
            // Copies the text sizes, address view type, tab text colour, and order colour and
            // distance settings from appDoc into the view model on the IO context.
            val appDoc = appCore.appDoc

            mainViewModel.setOrderTextSize(appDoc.mOrderNewTextSize)
            mainViewModel.setRunTextSize(appDoc.mOrderRunTextSize)
            mainViewModel.setDoneTextSize(appDoc.mOrderDoneTextSize)
            mainViewModel.setAddressViewType(appDoc.mAddressViewType)
            mainViewModel.setMainTabTextColor(appDoc.mMainTabTextColor)
            mainViewModel.setRecArvOrderColorFlow(appDoc.mRecArvOrderColor)
            mainViewModel.setRecArvOrderDistanceFlow(appDoc.mRecArvOrderDistance)
            mainViewModel.setShareOrderColorFlow(appDoc.mShareOrderColor)
        }
        launchInLifecycle(this, mainViewModel.mainContext()) {
            // A colour of 0 leaves the tab titles in their own colour; any other value is applied
            // to all four titles.
            mainViewModel.mainTabTextColorFlow.collect { color -> if (0 != color) tvwTabTitleArray.forEach { it?.setTextColor(color) } }
        }

        //1초 간격으로 작업 반복 처리
        launchInLifecycle(this, mainViewModel.ioContext()) {
            // Every 1000 ms, unless a system sync exit has happened, reconnects a disconnected
            // sync or real server that has no release instance. onResume runs the same checks.
            mainViewModel.timerFlow(1000L).collectLatest {
                if(!appCore.isSystemSyncExit) { // 소켓접속이 끊어진 경우 접속을 시도함
                    if(appCore.releaseSyncServer == null && appCore.syncServer != null && !appCore.isSyncConnected) {
                        appCore.syncServer.connectServer(false)
                    }
                    if((appCore.releaseRealServer == null) && (appCore.realServer != null) && !appCore.isRealConnected) {
                        appCore.realServer.connectServer(false)
                    }
                }
            }
        }

        //로그인정보 조회, 주문정보 조회등 HTTP와 관련된 대기상태 statusBar 처리
        launchInLifecycle(this, mainViewModel.mainContext()) {
            mainViewModel.resultApiLoading.collectLatest {
                // true shows the status bar; any other value hides it.
                binding.statusBar.visibility = when(it) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
            }
        }

        // 터치 잠금 정보를 조회 하여 적용한다.
        launchInLifecycle(this, mainViewModel.mainContext()) {
            // Remembers the current lock value and redraws the lock button only when a new value
            // differs from it. An emission equal to the remembered value changes nothing.
            var orderTouchLock = mainViewModel.isOrderTouchLock.value
            mainViewModel.isOrderTouchLock.collectLatest {
                if(orderTouchLock != it) {
                    orderTouchLock = it
                    binding.ivHomeListLock.isSelected = it
                }
            }
        }

        // 주문수 업데이트
        launchInLifecycle(this, mainViewModel.mainContext()) {
            // The counts are recombined whenever the filtered count, total count or attendance
            // type changes. Attendance is included so that going on or off duty redraws the badge.
            // The pair is built as (all, filtered) to match updateOrderListCount.
            combine(mainViewModel.filterOrderCountState2,
                    mainViewModel.allOrderCountState2,
                    mainViewModel.driverAttendType) { filterCount, allCount, _ -> Pair(allCount, filterCount) }
                    .collectLatest { objPair ->
                        updateOrderListCount(objPair)
                    }
        }

        // 진행오더 업데이트
        launchInLifecycle(this, mainViewModel.mainContext()) {
            mainViewModel.allOrderRunningCountState.collectLatest {
                // The running, done and chat badges are addressed by mode ordinal, which equals
                // their tab slot.
                tvwTabTextArray[SCREEN_MODE.ORDER_RUN.ordinal]?.text = "$it"
            }
        }

        // 완료오더 업데이트
        launchInLifecycle(this, mainViewModel.mainContext()) {
            mainViewModel.allOrderDoneCountState.collectLatest {
                tvwTabTextArray[SCREEN_MODE.ORDER_DONE.ordinal]?.text = "$it"
            }
        }

        // 읽지 않은 채팅 메시지 업데이트
        launchInLifecycle(this, mainViewModel.mainContext()) {
            mainViewModel.allChatDataCount.collectLatest { count ->
                tvwTabTextArray[SCREEN_MODE.ORDER_CHAT.ordinal]?.text = count.toString()
            }
        }

        // 출근 상태 업데이트
        launchInLifecycle(this, mainViewModel.mainContext()) {
            mainViewModel.driverAttendType.collectLatest { nState ->
                updateAttendButtons(nState)
            }
        }

        // 종료 상태 업데이트
        launchInLifecycle(this, mainViewModel.mainContext()) {
            mainViewModel.appExitFlow.collectLatest {
                // Only an emission of true exits; false and null are ignored.
                if(it == true) {
                    exitApp()
                }
            }
        }

        // 진행오더 정렬 업데이트
        launchInLifecycle(this, mainViewModel.mainContext()) {
            mainViewModel.runSortTypeFlow.collectLatest {
                // Keys 0 to 6 map to the same labels as the run-sort dialog; any other key shows
                // the first label.
                binding.tvwOrderRunSorting.text = when(it) {
                    0 -> "접수순▲"
                    1 -> "접수순▼"
                    2 -> "진행순▲"
                    3 -> "진행순▼"
                    4 -> "거리순"
                    5 -> "묶음접수순▲"
                    6 -> "묶음접수순▼"
                    else -> "접수순▲"
                }
            }
        }

        // 완료오더 정렬 업데이트
        launchInLifecycle(this, mainViewModel.mainContext()) {
            mainViewModel.doneSortTypeFlow.collectLatest {
                // An unknown done-sort key leaves the label as it was.
                appCore.appDoc.mDlgSelListOrderDoneSorting.getObject(it)?.let { sort ->
                    binding.tvwOrderDoneSorting.text = sort.value
                }
            }
        }
    }

    override fun onDestroy() {
        // Clears the view model's orders on the IO context and blocks the main thread until that
        // finishes, so the clearing completes before super.onDestroy.
        runBlocking(mainViewModel.ioContext()) {
            mainViewModel.clearOrder()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Routes controller events. If there is no appCore, an app exit is in progress, or the
     * activity is not visible, only the base class sees the event; SCREEN_DATA_RELOAD still passes
     * through while invisible. Cases that return skip the base handler. GPS_DISABLED,
     * ORDER_FILTER_TEXT and unlisted events fall through to it.
     */
    override fun onRecvControllerEvent(nEvent: APP_NOTIFY?, objData: Any?) {
        if(appCore == null || appCore.isAppExit || (isActivityVisible == false && nEvent != APP_NOTIFY.SCREEN_DATA_RELOAD)) {
            super.onRecvControllerEvent(nEvent, objData)
            return
        }

        when (nEvent) {
            APP_NOTIFY.SYNC_SOCKET_CONNECT_SUCCESS -> {
                // After the sync socket connects, this saves card-payment results, restores the
                // saved company filter, reloads standard texts and hides the loading view. The
                // base handler is not called.
                mainViewModel.saveOrderCardPayResult()
                applyCompanyFilter()
                loadStandardTextList()
                displayLoading(false)
                return
            }
            APP_NOTIFY.SYNC_SOCKET_CONNECT_FAIL -> {
                super.onRecvControllerEvent(nEvent, objData)
                displayLoading(false)
                return
            }
            APP_NOTIFY.SYNC_SOCKET_DISCONNECTED -> {
                super.onRecvControllerEvent(nEvent, objData)
                displayLoading(false)
                return
            }
            APP_NOTIFY.SYNC_SOCKET_RECV_PACKET -> {
                // Each packet updates the view model before the fragment sees it.
                handleSyncPacket(objData)
                currentFragment()?.onRecvControllerEvent(nEvent, objData)
                return
            }
            APP_NOTIFY.REAL_SOCKET_RECV_PACKET -> {
                handleRealPacket(objData)
                currentFragment()?.onRecvControllerEvent(nEvent, objData)
                return
            }
            APP_NOTIFY.REAL_SOCKET_CONNECT_SUCCESS, APP_NOTIFY.REAL_SOCKET_DISCONNECTED -> {
                currentFragment()?.onRecvControllerEvent(nEvent, objData)
                return
            }
            APP_NOTIFY.SCREEN_DATA_RELOAD -> {
                // A reload refreshes the notify line and rebuilds the order list; a plain list
                // change only rebuilds the list.
                refreshMainNotify(mainViewModel.sortTypeFlow.value)
                mainViewModel.setOrderListView()
                return
            }
            APP_NOTIFY.LIST_DATA_CHANGE -> {
                mainViewModel.setOrderListView()
                return
            }
            APP_NOTIFY.GPS_RECV_LOCATE, APP_NOTIFY.GPS_UPDATE -> {
                currentFragment()?.onRecvControllerEvent(nEvent, objData)
                return
            }
            APP_NOTIFY.GPS_DISABLED -> checkGpsOff()
            APP_NOTIFY.WEB_RECV_JSON -> {
                handleHttpResponse(nEvent, objData)
                return
            }
            APP_NOTIFY.ORDER_FILTER_TEXT -> restoreFilterLabels()
            else -> {}
        }
        super.onRecvControllerEvent(nEvent, objData)
    }

    /**
     * Re-syncs the view model from the shared appDoc, then checks location permission, starts or
     * restarts the background service, reconnects the sockets, refreshes the notify line, applies
     * a pending screen mode and closes the drawer.
     */
    override fun onResume() {
        super.onResume()
        checkGpsOff()
        appCore?.appDoc?.let { appDoc ->
            if(appDoc.mOrderSort != mainViewModel.sortTypeFlow.value) {
                mainViewModel.setOrderSortType(appDoc.mOrderSort)
            }
            mainViewModel.setOption(appDoc.mOption)
            mainViewModel.setOrderListView()
            mainViewModel.setOrderRunList()
            appDoc.mLoginInfoHttp?.let {
                if (!it.login_key.isBlank()) {
                    mainViewModel.loginInfo.setInfo(it)
                }
            }
        }

        // Fine location is always required, and coarse location too from Android 10. Without them,
        // a box explains that the app cannot start. Its OK button stores 0 under
        // key_permission_type in the PrefData preferences, commits synchronously and exits. The
        // return skips the service and socket steps.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            Log.e("BackgroundService", "Required permissions are not granted.")
            showMessageBox("위치 권한이 없으면 앱을 시작 할 수 없습니다.", object : CustomDialogListener {
                override fun onOkClickListener() {
                    val pref = getSharedPreferences("PrefData", MODE_PRIVATE)
                    val editor: SharedPreferences.Editor = pref.edit()
                    editor.putInt(getString(R.string.key_permission_type), 0)
                    editor.commit()
                    exitApp()
                }

                override fun onCenterClickListener() {
                    TODO("Not yet implemented")
                }

                override fun onCancelClickListener() {
                    TODO("Not yet implemented")
                }
            })
            return
        }

        // 백그라운드 서비스가 실행되고 있지 않다면 백그라운드 서비스를 실행한다.
        if (!TsUtil.isServiceRunning(applicationContext)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(Intent(applicationContext, BackgroundService::class.java))
            } else {
                startService(Intent(applicationContext, BackgroundService::class.java))
            }
        } else {
            // If the service is running but appCore holds no reference to it, the service is
            // stopped and started again.
            if (appCore.service == null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    stopService(Intent(applicationContext, BackgroundService::class.java))
                    startForegroundService(Intent(applicationContext, BackgroundService::class.java))
                } else {
                    stopService(Intent(applicationContext, BackgroundService::class.java))
                    startService(Intent(applicationContext, BackgroundService::class.java))
                }
            }
        }

        // With no release sync server, a disconnected sync server is reconnected. If one exists,
        // only its login key is updated to appDoc.loginKey when they differ. The real server is
        // reconnected under the same rules as the timer.
        if (!appCore.isSystemSyncExit) { //시스템 종료로 인한 굿바이 시그널을 전송안한 경우만 통과;
            if(appCore.releaseSyncServer == null) {
                if(appCore.syncServer != null && !appCore.isSyncConnected) { // 소켓 접속이 끊어진 경우만 접속을 시도함
                    appCore.syncServer.connectServer(false)
                }
            }
            else {
                if(appCore.releaseSyncServer.syncServerLoginKey != appCore.appDoc.loginKey) {
                    appCore.releaseSyncServer.syncServerLoginKey = appCore.appDoc.loginKey
                }
            }
            if((appCore.releaseRealServer == null) && (appCore.realServer != null) && !appCore.isRealConnected) {
                appCore.realServer.connectServer(false)
            }
        }

        checkGpsAndRefresh()

        // A pending main-screen mode, which the server-assign handler also consumes, is popped and
        // shown.
        if(appCore.appDoc.isHaveNextMainScreenMode) {
            val nextScreenMode = appCore.appDoc.popNextMainScreenMode()
            moveToScreenMode(nextScreenMode)
        }

        // The screen is always shown with the drawer closed when the activity resumes.
        if(binding.rootLayout.isDrawerOpen(binding.mainNavigationView)) {
            binding.rootLayout.closeDrawer(binding.mainNavigationView)
        }
    }
}
