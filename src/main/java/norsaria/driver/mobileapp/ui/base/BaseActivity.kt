/*
 * Gives the driver app's screens a shared base activity. It inflates the subclass's view binding,
 * lays the screen out edge to edge, registers the screen with the AppCore singleton and routes
 * app-wide events into per-screen handling. Events enter through notifyControllerEvent from any
 * thread or through webNotifyControllerEvent, and most of them pass through a main-looper Handler
 * into onRecvControllerEvent, which subclasses can override. Notices and system messages follow a
 * pop, load, show cycle: a pending item is popped from appCore.appDoc, loaded over HTTP, and shown
 * in a dialog whose OK handler chains to the next item. Shared state lives in appCore.appDoc and
 * in this activity's notice counters and flags, while checkAppLife, checkAppErrorExit and exitApp
 * decide when BackgroundService stops and the AppCore instance is released.
 */
package norsaria.driver.mobileapp.ui.base

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.ContentValues
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

import com.google.firebase.analytics.FirebaseAnalytics

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.custom.GifDialog
import norsaria.driver.mobileapp.database.DatabaseHelper
import norsaria.driver.mobileapp.database.DatabaseTableSchema
import norsaria.driver.mobileapp.event.IAppNotify
import norsaria.driver.mobileapp.manager.SoundManager
import norsaria.driver.mobileapp.model.ModelNotification
import norsaria.driver.mobileapp.`object`.ObjKeyStringPair
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.`object`.ObjPushMessage
import norsaria.driver.mobileapp.`object`.ObjSystemMessageToClient
import norsaria.driver.mobileapp.protocol_rest.ProtocolHttpRest
import norsaria.driver.mobileapp.protocol_rest.ProtocolHttpRest.HTTP
import norsaria.driver.mobileapp.protocol_sync.ProtocolSyncDriverApp
import norsaria.driver.mobileapp.service.BackgroundService
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.OrderBaechaActivity
import norsaria.driver.mobileapp.ui.PermissionCheckActivity
import norsaria.driver.mobileapp.ui.PhonenumInputActivity
import norsaria.driver.mobileapp.ui.ReceiveMessageActivity
import norsaria.driver.mobileapp.ui.SendMsgToCompanyActivity
import norsaria.driver.mobileapp.ui.SendMsgToShopActivity
import norsaria.driver.mobileapp.ui.TermActivity
import norsaria.driver.mobileapp.ui.assign.AssignActivity
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck
import norsaria.driver.mobileapp.ui.intro.Intro
import norsaria.driver.mobileapp.ui.map.DriverControlMapActivity
import norsaria.driver.mobileapp.ui.safety.SafetyAndHealthActivity

/**
 * VB is the binding type that a subclass returns from bindingInflater, and binding is only usable
 * after onCreate has assigned it.
 */
abstract class BaseActivity<VB: ViewBinding>:AppCompatActivity() {
    /**
     * Set in onCreate. hideKeyboard dereferences it with !!, so that method must not run before
     * onCreate.
     */
    private var innputMgr: InputMethodManager?=null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    /**
     * A lateinit property, so reading it before onCreate assigns it throws
     * UninitializedPropertyAccessException. Only this class and its subclasses can replace it.
     */
    lateinit var binding: VB
        protected set
    /**
     * Holds the exit or reconnect dialog that is currently open, so its own button handlers can
     * dismiss it and clear the reference.
     */
    private var customExitDlg: CustomDialog?=null
    /**
     * Created lazily on the first displayLoading(true) and reused afterwards. Every show, query
     * and dismiss call keys it by the app_name string.
     */
    private var loadingDialog: GifDialog?=null
    /**
     * Stops a second reconnect dialog from stacking on the first. It is set when the dialog is
     * created and cleared by either of its buttons.
     */
    private var mIsShowReconnectMsg=false
    /**
     * Assigned from AppCore.obtainInstance in onCreate, and every other method here relies on that
     * having happened.
     */
    lateinit var appCore:AppCore
    /**
     * Set to true whenever checkNoticeBoard gets past its early return.
     */
    var m_is_notice_check=false
    /**
     * True from onResume until onPause. It decides whether the loading dialog may appear and
     * whether an assign packet also posts a system notification.
     */
    var isActivityVisible=false
    /**
     * Total notice count for the current run of notices, including the one on screen. A value of 0
     * means no counted run is active.
     */
    var noticeSum = 0
    /**
     * One-based position of the notice now shown. It is incremented when the counter view is
     * built, and while it is non-zero checkNoticeBoard(false) does nothing.
     */
    var noticeCurCount = 0
    /**
     * The notice dialog on screen. It is dismissed by OK, by the skip button or in onDestroy.
     */
    var noticeDlg:CustomDialog?=null

    /**
     * True while a notice load, system-message load or attendance request is pending. The load
     * handlers clear it and onResume resets it.
     */
    var isWaitHttpRes=false

    /**
     * Main-looper handler that turns posted Messages back into events: msg.what carries the
     * APP_NOTIFY ordinal and msg.obj carries the payload unchanged.
     */
    @SuppressLint("HandlerLeak")
    private val m_notify_handler=object: Handler(Looper.getMainLooper()) {
        override fun handleMessage(_msg: Message) {
            try {
                // Rebuilds the enum from the ordinal that notifyControllerEvent stored in
                // msg.what.
                val event: IAppNotify.APP_NOTIFY? = IAppNotify.APP_NOTIFY.fromOrdinal(_msg.what)
                onRecvControllerEvent(event, _msg.obj)
            } catch (e: Exception) {
                // An exception thrown by any handler, including a subclass override, is shown as a
                // copyable alert whose text is built from failed_rect_retro_fit and the exception
                // message.
                showMessageBox(java.lang.String.format(this@BaseActivity.getString(R.string.failed_rect_retro_fit), e.message), true)
            }
        }
    }

    /**
     * Asks appCore to drop any custom dialog tied to this activity before the framework finishes
     * it.
     */
    override fun finish() {
        appCore.clearCustomDialog(this@BaseActivity)
        super.finish()
    }

    /**
     * Returns true without checks for the onboarding and permission screens, and also once the app
     * is already exiting. Otherwise it requires appDoc, a current activity, login info and a sync
     * server with a non-empty IP and a non-zero port. Each missing piece throws, and the catch
     * turns that into false. For example, login info with sync_server_port 0 gives false, and most
     * callers then run checkAppErrorExit.
     */
    fun checkAppLife(): Boolean {
        return try {
            if(this is Intro || this is TermActivity || this is PhonenumInputActivity || this is SafetyAndHealthActivity || this is PermissionCheckActivity) return true
            // An exiting app counts as alive here, so callers do not also start an error exit.
            // notifyControllerEvent and webNotifyControllerEvent check isAppExit separately.
            if(appCore.isAppExit()) return true
            if(appCore.appDoc==null) throw Exception("AppDoc is Null")
            if(appCore.appCurrentActivity==null) throw Exception("getAppCurrentActivity is Null")
            if(appCore.appDoc!!.mLoginInfoHttp==null) throw Exception("mLoginInfoHttp is Null")
            if(TsUtil.isEmptyString(appCore.appDoc!!.mLoginInfoHttp!!.sync_server_ip) || appCore.appDoc!!.mLoginInfoHttp!!.sync_server_port==0) throw Exception("sync_server_ip is Null")
            true
        }
        catch(e:Exception){
            false
        }
    }

    /**
     * Uses the same five exempt screens as checkAppLife. It stops BackgroundService, releases the
     * AppCore singleton and finishes only this activity. Unlike exitApp, it does not set the
     * app-exit flag.
     */
    fun checkAppErrorExit(){
        if(this is Intro || this is TermActivity || this is PhonenumInputActivity || this is SafetyAndHealthActivity || this is PermissionCheckActivity) return
        stopService(Intent(this, BackgroundService::class.java))
        if(appCore!=null) AppCore.releaseInstance()
        finish()
    }

    /**
     * Exempts only Intro, TermActivity and PhonenumInputActivity. It stops the service only when
     * TsUtil reports it running, then marks the app as exiting, clears AppCore's activity list and
     * releases the instance. It does not call finish on this activity itself, and other screens
     * react to isAppExit in their onResume.
     */
    fun exitApp(){
        if(this is Intro || this is TermActivity || this is PhonenumInputActivity) return
        if(TsUtil.isServiceRunning(applicationContext)) stopService(Intent(applicationContext, BackgroundService::class.java))
        if(appCore!=null){
            appCore.setAppExit(true)
            appCore.clearActivity()
            AppCore.releaseInstance()
        }
    }

    /**
     * The createMessageBox overloads build a dialog without showing it, so the caller must call
     * show(). They return null while this activity is finishing. This overload has a single button
     * labelled with R.string.close.
     */
    fun createMessageBox(_title: String?, _content: String?, _event: CustomDialogListener?, _view: View?): CustomDialog? {
        return if(!isFinishing) appCore.onCreateAlert(this, _title, _content, null, null, getString(R.string.close), _event, _view, false)
        else null
    }

    /**
     * Single button whose label the caller supplies.
     */
    fun createMessageBox(_title: String?, _content: String?, _ok: String?, _event: CustomDialogListener?, _view: View?): CustomDialog? {
        return if(!isFinishing) appCore.onCreateAlert(this, _title, _content, null, null, _ok, _event, _view, false)
        else null
    }

    /**
     * Cancel and OK buttons. The reconnect dialog and showExit use this overload.
     */
    fun createMessageBox(_title: String?, _content: String?, _cancel: String?, _ok: String?, _event: CustomDialogListener?, _view: View?): CustomDialog? {
        return if(!isFinishing) appCore.onCreateAlert(this, _title, _content, _cancel, null, _ok, _event, _view, false)
        else null
    }

    /**
     * Adds a centre button between cancel and OK. showAttendExit uses it for its end-attendance
     * choice.
     */
    fun createMessageBox(_title: String?, _content: String?, _cancel: String?, _center: String?, _ok: String?, _event: CustomDialogListener?, _view: View?): CustomDialog? {
        return if(!isFinishing) appCore.onCreateAlert(this, _title, _content, _cancel, _center, _ok, _event, _view, false)
        else null
    }

    //공지사항
    private fun requestNoticeBoard(){
        // Pops the next pending notice key from appDoc. When nothing is pending, the method does
        // nothing and shows no loading dialog.
        val noticeData = appCore.appDoc!!.popNoticeBoardData()
        if (noticeData != null) {
            // The loading dialog and isWaitHttpRes are set before the request, and the response
            // handler clears both whether the load succeeded or not.
            displayLoading(true)
            isWaitHttpRes=true
            var s: String
            // 공지사항
            s = "nid=" + noticeData.message_key
            // The request sends only the notice id. The anonymous Handler() has no looper
            // argument, so it binds to the looper of the thread that calls requestNoticeBoard.
            appCore.onRequestJsonData(HTTP.NOTICE_BOARD_OBJ_LOAD, null, arrayOf(s), null, false, object :
                Handler() {
                override fun handleMessage(msg: Message) {
                    displayLoading(false)
                    isWaitHttpRes=false
                    // Success requires both a response that is not WEB_RECV_FAIL and a populated
                    // appDoc.mNoticeDetail.
                    if (msg.what != IAppNotify.APP_NOTIFY.WEB_RECV_FAIL.ordinal && appCore.appDoc!!.mNoticeDetail != null) {
                        // The dialog is attached to whichever activity is current when the
                        // response arrives, so the handler stops if there is none or it is
                        // finishing.
                        val curr_act = appCore.appCurrentActivity ?: return
                        if (curr_act.isFinishing) {
                            return
                        }
                        val notice = appCore.appDoc!!.mNoticeDetail ?: return
                        // The run size is computed once, on the first response: the notices still
                        // queued plus the one being shown. For example, with 2 notices still
                        // queued after the pop, noticeSum becomes 3.
                        if (appCore.appDoc!!.isHaveNoticeBoardData&&noticeSum<=0) {
                            noticeSum = appCore.appDoc!!.noticeBoardCount+1
                        }
                        //화물공지 알림
                        appCore.playSound(SoundManager.SOUND_TYPE.Key)
                        var view:View?=null
                        // The counter view appears only during a counted run. A lone notice with
                        // nothing queued leaves noticeSum at 0 and shows no counter and no skip
                        // button.
                        if (noticeSum > 0) {
                            val inflater = LayoutInflater.from(appCore.appCurrentActivity)
                            view = inflater.inflate(R.layout.layout_notice_add_view, null)
                            val textview = view.findViewById<TextView>(R.id.tvw_notice_count)
                            val btn = view.findViewById<Button>(R.id.btn_notice_not_show)
                            // Pre-increment, so with noticeSum 3 the first notice shows (1/3),
                            // then (2/3), then (3/3).
                            textview.text = java.lang.String.format(
                                "(%d/%d)",
                                ++noticeCurCount,
                                noticeSum
                            )
                            // Skip ends the whole run. It tells the server to skip, clears the
                            // loaded detail and the pending queue, resets both counters and
                            // dismisses the dialog, and no read receipt is sent.
                            btn.setOnClickListener { view: View? ->
                                appCore.onRequestJsonData(
                                    HTTP.NOTICE_BOARD_OBJ_SKIP,
                                    null,
                                    null,
                                    null,
                                    false,
                                    null
                                )
                                appCore.appDoc!!.mNoticeDetail = null
                                appCore.appDoc!!.clearNoticeBoardData()
                                noticeSum = 0
                                noticeCurCount = 0
                                if (noticeDlg != null && noticeDlg!!.isShowing) {
                                    if (null != noticeDlg) noticeDlg!!.dismiss()
                                    noticeDlg = null
                                }
                            }
                        }
                        // Labels the button "next" while more notices remain and "ok" on the last
                        // one. With noticeSum 3, positions 1 and 2 show next and position 3 shows
                        // ok; a lone notice with noticeSum 0 shows ok.
                        val s = if (noticeSum > 0 && noticeSum != noticeCurCount) getString(R.string.next) else getString(
                            R.string.ok
                        )
                        // Built through createNoticeMessageBox, which uses appCore's local alert
                        // variant. The dialog is shown only if creation returned non-null.
                        noticeDlg = createNoticeMessageBox(notice.head, notice.body, s, object :
                            CustomDialogListener {
                            override fun onCancelClickListener() {}
                            override fun onOkClickListener() {
                                // If the app state has been lost, exits instead of sending
                                // anything.
                                if(!this@BaseActivity.checkAppLife()) {
                                    exitApp()
                                    return
                                }
                                if (notice != null) {
                                    //공지사항 누름을 보내준다.
                                    val s: Array<String?> = arrayOf("notice_nid=" + notice.nid, "target_type_cd=30", ("target_id=" + notice.target_id))
                                    appCore.onRequestJsonData(HTTP.NOTICE_BOARD_OBJ_READ, null, s, null, false, null)
                                }
                                appCore.appDoc!!.mNoticeDetail = null
                                if (noticeDlg != null && noticeDlg!!.isShowing) {
                                    if (null != noticeDlg) noticeDlg!!.dismiss()
                                    noticeDlg = null
                                }
                                // Once the last notice of the run has been confirmed, both
                                // counters reset so the next notice starts a fresh count.
                                if (noticeCurCount >= noticeSum) {
                                    noticeSum = 0
                                    noticeCurCount = 0
                                }
                                // Passing true bypasses the in-progress guard, so the next queued
                                // notice loads at once. If none is queued, a fresh
                                // NOTICEBOARD_LIST request is sent instead.
                                if (!checkNoticeBoard(true)) appCore.onRequestJsonData(HTTP.NOTICEBOARD_LIST,null,null,null,false,null)
                            }

                            override fun onCenterClickListener() {}
                        }, view)
                        if (noticeDlg != null) {
                            noticeDlg!!.show()
                        }
                    } else if (!TsUtil.isEmptyString(msg.obj.toString() + "")) {
                        showMessageBox(msg.obj.toString() + "")
                    }
                }
            })
        }
    }

    //시스템메시지
    private fun requestSystemMessage(){
        // Pops the next pending system message. When nothing is pending, the method does nothing.
        val messageData = appCore.appDoc!!.popSystemMsgData()
        if (messageData != null) {
            displayLoading(true)
            isWaitHttpRes=true
            // The popped item's key and message type become the nid and job_type parameters.
            val s: Array<String?> = arrayOf("nid=" + messageData.message_key, "job_type=" + messageData.message_type)
            appCore.onRequestJsonData(
                HTTP.SYSTEM_MESSAGE_TO_CLIENT_OBJ_LOAD, null,
                s, null, false, object : Handler(Looper.getMainLooper()) {
                    override fun handleMessage(msg: Message) {
                        displayLoading(false)
                        isWaitHttpRes=false
                        // On failure nothing is shown here; the handler only clears the loading
                        // state.
                        if (msg.what != IAppNotify.APP_NOTIFY.WEB_RECV_FAIL.ordinal && appCore.appDoc!!.mSystemMessageToClient != null) {
                            handleSystemMessage()
                        }
                    }
                })
        }
    }

    /**
     * Subclasses return their inflated binding. onCreate calls it once, before setContentView.
     */
    abstract fun bindingInflater(inflater: LayoutInflater): VB
    fun hideKeyboard() {
        // Acts only when some view has focus, and it needs innputMgr, which onCreate sets.
        if (currentFocus != null) innputMgr!!.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Reads the current activity from the singleton and gives null when AppCore.getInstance()
     * returns null.
     */
    protected val currentActivity: BaseActivity<*>?
        get() = if (AppCore.getInstance() == null) null else AppCore.getInstance()?.appCurrentActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws the content behind the system bars. The insets listener below then pads the root
        // so the content stays clear of them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = bindingInflater(layoutInflater)
        (binding as? ViewDataBinding)?.lifecycleOwner = this
        setContentView((binding.root))
        window.navigationBarColor = Color.GRAY
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        // false asks for light navigation-bar icons against the gray bar set above.
        controller.isAppearanceLightNavigationBars = false

        // Pads the root by the system-bar insets and returns the insets unconsumed, so child views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v: View, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Must run before any lifecycle callback or event method here touches appCore.
        appCore = AppCore.obtainInstance(this)
        innputMgr = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Firebase
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    override fun onDestroy() {
        try {
            // The loading dialog is dismissed only if it is showing under the app_name key.
            if (loadingDialog != null && loadingDialog?.isShowDialog(getString(R.string.app_name)) == true) loadingDialog?.dismissDialog(getString(R.string.app_name))
            if (noticeDlg != null && noticeDlg!!.isShowing) {
                if (null != noticeDlg) {
                    noticeDlg!!.dismiss()
                }
            }
            // Removes this screen from AppCore's activity list. The surrounding catch ignores any
            // failure, so super.onDestroy still runs.
            appCore.delActivity(this)
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        isActivityVisible = false
    }

    // GPS 갱신과 실시간 패킷은 바로 처리하고, 나머지는 메인 스레드 핸들러로 넘긴다.
    open fun notifyControllerEvent(_what: IAppNotify.APP_NOTIFY?, _obj: Any?) {
        // A failed liveness check turns into an error exit. A null event, or any event while
        // exiting, is dropped. Events other than the ones named below are posted as Messages, so
        // they run later on the main thread in posting order.
        if (!checkAppLife()) {
            checkAppErrorExit()
            return
        }
        if (!appCore.isAppExit() && _what != null) {
            if (_what == IAppNotify.APP_NOTIFY.GPS_UPDATE) {
                onRecvControllerEvent(_what, _obj)
            } else if (_what == IAppNotify.APP_NOTIFY.REAL_SOCKET_RECV_PACKET) {
                // On DriverControlMapActivity with mMapType 3, real-time packets are also posted
                // through the handler instead of being handled on the calling thread.
                if (this is DriverControlMapActivity && 3 == appCore.appDoc!!.mMapType) {
                    m_notify_handler.sendMessage(Message.obtain(null, _what.ordinal, _obj))
                } else {
                    onRecvControllerEvent(_what, _obj)
                }
            } else {
                m_notify_handler.sendMessage(Message.obtain(null, _what.ordinal, _obj))
            }
        }
    }

    /**
     * Runs the same liveness and exit checks as notifyControllerEvent, then dispatches on the
     * caller's thread with no handler hop.
     */
    fun webNotifyControllerEvent(_what: IAppNotify.APP_NOTIFY, _obj: Any?) {
        if (!checkAppLife()) {
            checkAppErrorExit()
            return
        }
        if (appCore.isAppExit()) return
        onRecvControllerEvent(_what, _obj)
    }

    /**
     * Base handling of app events. Events not listed return without effect, and an exception shows
     * the same formatted alert as the handler does.
     */
    open fun onRecvControllerEvent(_what: IAppNotify.APP_NOTIFY?, _obj: Any?) {
        try {
            if (appCore == null || appCore.isAppExit()) return
            when (_what) {
                IAppNotify.APP_NOTIFY.SYNC_SOCKET_USER_RECONNECT -> {
                    // "Close" maps to the cancel button and exits the app. "Reconnect" maps to OK
                    // and asks the sync server to reconnect the user socket. Both buttons clear
                    // the guard flag.
                    if(!mIsShowReconnectMsg) {
                        val dlg = createMessageBox("${getString(R.string.text_error)}", "${getString(R.string.failed_connect_server)}", "${getString(R.string.close)}", "${getString(R.string.reconnect)}", object : CustomDialogListener {
                            override fun onOkClickListener() {
                                if (null != customExitDlg) {
                                    if (customExitDlg?.isShowing() == true) {
                                        customExitDlg?.dismiss()
                                    }
                                    customExitDlg = null
                                }
                                mIsShowReconnectMsg=false
                                appCore.syncServer.reconnectSocketUser()
                            }
                            override fun onCancelClickListener() {
                                if (null != customExitDlg) {
                                    if (customExitDlg?.isShowing() == true) {
                                        customExitDlg?.dismiss()
                                    }
                                    customExitDlg = null
                                }
                                mIsShowReconnectMsg=false
                                this@BaseActivity.exitApp()
                            }
                            override fun onCenterClickListener() {

                            }
                        }, null)
                        mIsShowReconnectMsg=true
                        customExitDlg = dlg
                        if (null != dlg) {
                            dlg.show()
                        }

                    }
                }
                // 공통메시지 (옵션 플래그 0x20000: 수신 메시지 화면 사용)
                IAppNotify.APP_NOTIFY.SERVER_COMMON_MESSAGE -> {
                    // Opens the receive-message screen only when showReceiveMessage finds pending
                    // message data and this is not a messaging screen.
                    if ((appCore.appDoc!!.mOption and 0x20000) > 0) {
                        showReceiveMessage()
                    }
                }
                // 서버 시스템메시지
                IAppNotify.APP_NOTIFY.SYSTEM_MESSAGE_TO_CLIENT -> checkSystemMessage()
                // 화물공지
                IAppNotify.APP_NOTIFY.SERVER_NOTICE_BOARD -> checkNoticeBoard(false)
                // Shows the shutdown packet's message body as a toast, then exits the app.
                IAppNotify.APP_NOTIFY.SYNC_SOCKET_SHUT_DOWN -> handleShutdownMessage(_obj)
                IAppNotify.APP_NOTIFY.PUSH_MESSAGE -> showPushMessage(_obj)
                // When login info's retro_error_check_msg is positive, the failure body is shown
                // as a copyable alert. The failure is then re-dispatched as WEB_RECV_JSON, so
                // overrides that handle that event also see failed responses.
                IAppNotify.APP_NOTIFY.WEB_RECV_FAIL -> {
                    if (appCore.appDoc != null) {
                        val rest: ProtocolHttpRest? = _obj as ProtocolHttpRest?
                        if (appCore.appDoc!!.mLoginInfoHttp != null && appCore.appDoc!!.mLoginInfoHttp!!.retro_error_check_msg > 0) {
                            if (!TsUtil.isEmptyString(rest!!.getBodyMsg())) {
                                showMessageBox(rest.getBodyMsg(), true)
                            }
                        }
                        onRecvControllerEvent(IAppNotify.APP_NOTIFY.WEB_RECV_JSON, rest)
                    }
                }
                // 자동배차 상태
                IAppNotify.APP_NOTIFY.AUTO_ORDER_ASSIGN_STATE_3, IAppNotify.APP_NOTIFY.AUTO_ORDER_ASSIGN_STATE_4 -> {
                    // Handled only when no auto-assign order is held and this is not an assign
                    // screen. In that case _obj carries the order id as a Long.
                    if (appCore.appDoc!!.getAutoAssignOrder() == null && (this !is OrderBaechaActivity && this !is AssignActivity)) {
                        if (_obj != null) {
                            val order_id = _obj as Long
                            // STATE_4 sends an order-run request flagged with the type-3
                            // auto-assign value. STATE_3 sends a dispatch request flagged with the
                            // type-2 value and records the id in mAutoRequestAssignOrderPool only
                            // if the send reports success.
                            if (_what == IAppNotify.APP_NOTIFY.AUTO_ORDER_ASSIGN_STATE_4) {
                                val req: ProtocolSyncDriverApp.PK_ORDER_RUN_REQ = ProtocolSyncDriverApp.PK_ORDER_RUN_REQ(order_id, appCore.appDoc!!.mLoginInfoHttp!!.driver_key, ObjLoginInfoHttp.COMPANY_SHOP_CONFIG_FLAG.IS_USE_RIDER_AUTO_ASSIGN_TYPE_3.value)
                                appCore.syncServer.sendPacketToSocketServer(req)
                            }
                            else {
                                // 배차요청
                                val req: ProtocolSyncDriverApp.PK_DRIVER_BAECHA_REQ = ProtocolSyncDriverApp.PK_DRIVER_BAECHA_REQ(order_id, appCore.appDoc!!.mLoginInfoHttp!!.driver_key, ObjLoginInfoHttp.COMPANY_SHOP_CONFIG_FLAG.IS_USE_RIDER_AUTO_ASSIGN_TYPE_2.value)
                                if (appCore.syncServer.sendPacketToSocketServer(req)) {
                                    appCore.appDoc!!.mAutoRequestAssignOrderPool.add(order_id)
                                }
                            }
                        }
                    }
                }
                //Sync Socket 배차
                IAppNotify.APP_NOTIFY.SYNC_SOCKET_ASSIGN_ADD_PACKET -> {
                    // Ignored on the assign screens themselves, and also for payloads that are
                    // null or have an order_id of 0 or less.
                    if (this !is OrderBaechaActivity && this !is AssignActivity) {
                        if (_obj != null) {
                            val order = _obj as ObjOrder
                            // 알림바에 푸쉬하기
                            if (0L < order.order_id) {
                                if (!isActivityVisible) {
                                    // The notification id is order_id modulo 10,000,000 so that it
                                    // fits an Int. For example, order 1234567890123 gets id
                                    // 7890123.
                                    ModelNotification(this,
                                        (order.order_id % 10000000L).toInt(),
                                        getString(R.string.notify_auto_assign),
                                        getString(R.string.notify_assign_name),
                                        getString(R.string.alert),
                                        getString(R.string.pushAutoBaechAlert),
                                        true, NotificationCompat.PRIORITY_HIGH, NotificationManager.IMPORTANCE_HIGH, false
                                    ).createNotification()
                                }
                                // A repeat packet for the order already being assigned stops here,
                                // after the notification has been posted but before a second
                                // screen launches.
                                if (appCore.appDoc!!.getAutoAssignOrder() != null && appCore.appDoc!!.getAutoAssignOrder().order_id == order.order_id) return
                                // Rebuilds the packed-order list for this order's bundle. The
                                // result is not used.
                                pushOrderPack(order)
                                val intent: Intent = Intent(this, AssignActivity::class.java)
                                intent.putExtra(getString(R.string.key_id), order.order_id)
                                // The type extra tells AssignActivity whether the order came in as
                                // AUTO_ASSIGN or AUTO_ORDER.
                                if (order.isAutoAssign) {
                                    intent.putExtra(getString(R.string.key_type), OrderCheck.OrderType.AUTO_ASSIGN.typeName)
                                } else {
                                    intent.putExtra(getString(R.string.key_type), OrderCheck.OrderType.AUTO_ORDER.typeName)
                                }
                                // Stored before the launch, so repeat packets for this order match
                                // the check above and STATE_3/4 events are ignored while it is
                                // held.
                                appCore.appDoc!!.setAutoAssignOrder(order)
                                startActivityWithFadeInOut(intent)
                            }
                        }
                    }
                }
                else -> return
            }
        } catch (e: Exception) {
            showMessageBox(java.lang.String.format(this@BaseActivity.getString(R.string.failed_rect_retro_fit), e.message), true)
        }
    }

    /**
     * Registers this screen as current, and if the app is exiting, runs exitApp and skips the
     * rest. Any leftover wait flag or loading dialog is then cleared.
     */
    override fun onResume() {
        super.onResume()
        if (appCore != null) {
            appCore.setAppActivity(this)
            if (appCore.isAppExit()) {
                exitApp()
                return
            }
        }
        isWaitHttpRes=false
        displayLoading(false)
        isActivityVisible = true
        // Unlike checkAppLife, this list does not exempt SafetyAndHealthActivity or
        // PermissionCheckActivity.
        if (this !is Intro && this !is TermActivity && this !is PhonenumInputActivity) {
            if (appCore.appDoc != null) {
                if ((appCore.appDoc!!.mOption and 0x20000) > 0) {
                    // When the receive-message screen opens, the notice check waits for a later
                    // resume.
                    if (!showReceiveMessage()) {
                        // 공통메시지, 화물공지를 차례대로 처리한다.
                        checkNoticeBoard(false)
                    }
                } else {
                    // 화물공지
                    checkNoticeBoard(false)
                }
            }
        }
    }

    fun printLog(_tag: String?, _msg: String?) {
        // A null message throws a NullPointerException because of the !!.
        Log.i(_tag, _msg!!)
    }

    /**
     * Sends the current option, skin, map, address view, sound, navigation, white-list and
     * order-list settings from appDoc to the server without a response handler. quick_menu_flag is
     * sent as -1. Without appDoc it does nothing.
     */
    fun requestDriverAppOptionSet() {
        if (appCore.appDoc == null) return
        val s: Array<String?> = arrayOf("option_flag=" + appCore.appDoc!!.mOption,
                ("skin_type_cd=" + appCore.appDoc!!.mSkin),
                ("map_type_cd=" + appCore.appDoc!!.mMapType),
                ("quick_menu_flag=-1"),
                ("address_view_type_cd=" + appCore.appDoc!!.mAddressViewType),
                ("order_sound_type_cd=" + appCore.appDoc!!.mOrderSound),
                ("share_order_sound_type_cd=" + appCore.appDoc!!.mShareOrderSound),
                ("baecha_sound_type_cd=" + appCore.appDoc!!.mBaechaSound),
                ("navi_type_cd=" + appCore.appDoc!!.mNaviType),
                ("is_white_list_not=" + appCore.appDoc!!.mIsWhiteListGone), "app_version=375", "order_sort=" + appCore.appDoc!!.mOrderSort, "show_order_type_cd=" + appCore.appDoc!!.mOrderShowOrderType, "sel_distance=" + appCore.appDoc!!.mOrderSelDistance, "order_type_cd=" + appCore.appDoc!!.mOrderType)

        appCore.onRequestJsonData(HTTP.DRIVER_APP_OPTION_SET, null, s, null, false, null)
    }

    /**
     * Writes one row into the local ERROR_LOG table and opens and closes the database on every
     * call. Any exception is ignored.
     */
    fun saveErrorMessage(_class_name: String?, _error_msg: String?) {
        try {
            val dbHelper = DatabaseHelper(this)
            val db = dbHelper.writableDatabase
            if (db != null) {
                val newRow = ContentValues()
                newRow.put("error_class_name", _class_name)
                newRow.put("error_log_message", _error_msg)
                db.insert(dbHelper.getTableName(DatabaseTableSchema.DB_TABLE.ERROR_LOG), null, newRow)
                db.close()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Uploads an error report. login_user_id falls back to "0" when there is no login info.
     * Exceptions are ignored.
     */
    fun sendErrorMessage(_class_name: String, _error_msg: String) {
        try {
            val s: Array<String?> = arrayOf(
                "login_user_id=" + if (appCore.appDoc != null && appCore.appDoc!!.mLoginInfoHttp != null) appCore.appDoc!!.mLoginInfoHttp!!.driver_key else "0",
                "app_version=375", "class_name=$_class_name", "error_message=$_error_msg",
                "device_name=" + TsUtil.getDevicePhoneModel(),
                "sdk_version=" + Build.VERSION.SDK_INT)
            appCore.onRequestJsonData(HTTP.APP_ERROR_LOG, null, s, null, false, null)
        }
        catch (e: Exception) {
            return
        }
    }

    /**
     * Uploads one order-receipt log entry, with each argument written as a key=value pair and no
     * response handler.
     */
    fun sendOrderLog(_order_id: Long, _order_biz_date: Int, _order_state_cd: Int, _driver_order_flag: Int, _order_delay_time: Int, _is_show_order: Int, _reg_datetime: String) {
        try {
            val s: Array<String?> = arrayOf(
                "order_id=$_order_id",
                "order_biz_date=$_order_biz_date",
                "order_state_cd=$_order_state_cd",
                "driver_order_flag=$_driver_order_flag",
                "order_delay_time=$_order_delay_time",
                "is_show_order=$_is_show_order",
                "reg_datetime=$_reg_datetime"
            )
            appCore.onRequestJsonData(HTTP.ORDER_RECV_LOG, null, s, null, false, null)
        }
        catch (e: Exception) {
            return
        }
    }

    /**
     * Two-button exit confirmation. Exit runs exitApp, and both buttons dismiss the dialog held in
     * customExitDlg.
     */
    fun showExit() {
        val dlg: CustomDialog? = createMessageBox("${getString(R.string.app_exit_title)}", "${getString(R.string.app_exit_message)}", "${getString(R.string.cancel)}", "${getString(R.string.exit)}", object : CustomDialogListener {
            override fun onOkClickListener() {
                if (null != customExitDlg) {
                    if (customExitDlg?.isShowing == true) {
                        customExitDlg?.dismiss()
                    }
                    customExitDlg = null
                }
                exitApp()
            }
            override fun onCenterClickListener() {

            }
            override fun onCancelClickListener() {
                if (null != customExitDlg) {
                    if (customExitDlg?.isShowing == true) {
                        customExitDlg?.dismiss()
                    }
                    customExitDlg = null
                }
            }
        }, null)
        customExitDlg = dlg
        if (null != dlg) {
            dlg.show()
        }
    }

    // 운행종료
    fun showAttendExit() {
        // Same as showExit, plus a centre button that ends attendance instead of exiting.
        val dlg: CustomDialog? = createMessageBox("${getString(R.string.app_exit_title)}", "${getString(R.string.app_exit_message)}", "${getString(R.string.cancel)}", getString(R.string.text_attend_exit), "${getString(R.string.exit)}", object : CustomDialogListener {

            override fun onOkClickListener() {
                if (null != customExitDlg) {
                    if (customExitDlg?.isShowing == true) {
                        customExitDlg?.dismiss()
                    }
                    customExitDlg = null
                }
                exitApp()
            }

            override fun onCancelClickListener() {
                if (null != customExitDlg) {
                    if (customExitDlg?.isShowing == true) {
                        customExitDlg?.dismiss()
                    }
                    customExitDlg = null
                }
            }

            override fun onCenterClickListener() {
                if (null != customExitDlg) {
                    if (customExitDlg?.isShowing == true) {
                        customExitDlg?.dismiss()
                    }
                    customExitDlg = null
                }
                // After the dialog closes, the app state is checked again before anything is sent.
                if(!this@BaseActivity.checkAppLife()) {
                    exitApp()
                    return
                }
                // Refuses while any received order is in state 3, 4 or 5. For example, a single
                // order in STATE_4 makes the sum 1, so an error message is shown and nothing is
                // sent.
                if (appCore.appDoc!!.mRecvOrderPool.getCount(ObjOrder.ORDER_STATE.STATE_3.ordinal) + appCore.appDoc!!.mRecvOrderPool.getCount(ObjOrder.ORDER_STATE.STATE_4.ordinal) + appCore.appDoc!!.mRecvOrderPool.getCount(ObjOrder.ORDER_STATE.STATE_5.ordinal) > 0) {
                    showMessageBox(getString(R.string.fail_order_running_count_max))
                    return
                }
                // Sets the attend-exit flag and puts the current activity, which may not be this
                // one, into its waiting state. The DRIVER_ATTEND request is sent with no handler,
                // so the loading dialog stays until something else clears it, such as the next
                // onResume.
                appCore.setAppAttendExit(true)
                appCore.appCurrentActivity!!.isWaitHttpRes=true
                appCore.appCurrentActivity!!.displayLoading(true)
                val s: Array<String?> = arrayOf("attend_type=" + 0)
                appCore.onRequestJsonData(HTTP.DRIVER_ATTEND, null, s, null, false, null)
            }
        }, null)
        customExitDlg = dlg
        if (null != dlg) {
            dlg.show()
        }
    }

    // 배차 공통
    private fun pushOrderPack(_order: ObjOrder): Boolean {
        // Clears the packed-order list under its lock. For a bundled order (bind_order_id > 0), it
        // adds every accepted received order with the same bind id, then adds the new order unless
        // it was already among them, and returns true. Example: bind 77, pool orders 1 (accepted)
        // and 2 (not accepted), new order 3 gives the pack [1, 3]. An unbundled order leaves the
        // list empty and returns false.
        var is_assign_mine = false
        // 기존에 배열을 잡힌것을 지운다.
        synchronized(appCore.appDoc!!.mLockOrderPackList) {
            appCore.appDoc!!.mOrderPackList.clear()
        }

        if (_order.bind_order_id > 0L) {
            val arr_list = appCore.appDoc!!.mRecvOrderPool.getList()
            for (recv_order in arr_list) {
                if (_order.bind_order_id == recv_order.bind_order_id && recv_order.isAcceptOrder) {
                    appCore.appDoc!!.pushPackOrder(recv_order)
                    // 자신이 배차될 경우의 여부 체크
                    if (_order.order_id == recv_order.order_id) is_assign_mine = true
                }
            }

            if (!is_assign_mine) appCore.appDoc!!.pushPackOrder(_order)
            return true
        }
        return false
    }

    /**
     * Returns true only when it actually launched ReceiveMessageActivity. That requires appDoc, a
     * current activity, pending message data and a screen that is not one of the three messaging
     * screens.
     */
    private fun showReceiveMessage(): Boolean {
        try {
            if (appCore.appDoc ==null) return false
            if (appCore.appCurrentActivity == null) return false
            if (this !is ReceiveMessageActivity && this !is SendMsgToShopActivity && this !is SendMsgToCompanyActivity) if (appCore.appDoc!!.isHaveMsgData) {
                startActivityWithFadeInOut(Intent(this, ReceiveMessageActivity::class.java))
                return true
            }
        } catch (e: Exception) {
            Log.e("zenalog", e.message.toString())
        }
        return false
    }

    /**
     * Starts a system-message load only when appDoc reports pending system messages.
     */
    private fun checkSystemMessage() {
        try {
            if (appCore.appDoc!!.isHaveSystemMsgData) {
                requestSystemMessage()
            }
        } catch (e: Exception) {
            Log.e("zenalog", e.message.toString())
        }
    }

    // 공지사항 처리
    fun checkNoticeBoard(_isShow: Boolean): Boolean {
        // With _isShow false and a counted run in progress, it reports true without doing
        // anything. Otherwise it returns true when pending notices exist and a load was started,
        // and false otherwise.
        if (noticeCurCount > 0 && !_isShow) return true
        try {
            m_is_notice_check = true
            if (appCore.appDoc!!.isHaveNoticeBoardData) {
                requestNoticeBoard()
                return true
            }
        } catch (e: Exception) {
            Log.e("zenalog", e.message.toString())
        }
        return false
    }


    /**
     * Works only on the main thread, so calls from other threads are ignored. The dialog shown
     * this way is cancelable.
     */
    fun displayLoading(_is_show: Boolean) {
        if(Looper.myLooper() == Looper.getMainLooper()) {
            displayLoading(_is_show, true)
        }
    }

    /**
     * Showing needs the screen to be visible and creates the dialog on first use. It skips showing
     * if the dialog is already up under the app_name key. Hiding dismisses it whether or not the
     * screen is visible.
     */
    fun displayLoading(_is_show: Boolean, _is_cancel_able: Boolean) {
        if (_is_show) {
            if (isActivityVisible) {
                if (loadingDialog == null) {
                    loadingDialog = GifDialog.with(this)
                        .setText("")
                        .setResourceId(R.drawable.ic_loading_dialog)
                }
                if (loadingDialog?.isShowDialog(getString(R.string.app_name)) != true) {
                    loadingDialog?.isCancelable(_is_cancel_able)
                    loadingDialog?.showDialog(getString(R.string.app_name))
                }
            }
        }
        else {
            if (loadingDialog != null) {
                loadingDialog?.dismissDialog(getString(R.string.app_name))
            }
        }
    }

    /**
     * Builds the notice dialog through appCore's local alert variant. The caller shows it, and
     * null is returned while finishing.
     */
    fun createNoticeMessageBox(_title: String?, _content: String?, _ok: String?, _event: CustomDialogListener?, _view: View?): CustomDialog? {
        return if(!isFinishing) appCore.onCreateAlertLocal(this, _title, _content, null, null, _ok, _event, _view, false)
        else null
    }

    /**
     * The showMessageBox overloads open an alert at once through onOpenAlert and do nothing while
     * finishing. Only this overload and the content-plus-listener-plus-copy one pass a
     * caller-chosen _is_copy; the others pass false.
     */
    fun showMessageBox(_content: String?, _is_copy: Boolean) {
        if(!isFinishing) appCore.onOpenAlert(this, null, _content, null, null, null, null, null, _is_copy)
    }

    fun showMessageBox(_content: String?) {
        if(!isFinishing) appCore.onOpenAlert(this, null, _content, null, null, null, null, null, false)
    }

    fun showMessageBox(_content: String?, _event: CustomDialogListener?) {
        if(!isFinishing) appCore.onOpenAlert(this, null, _content, null, null, null, _event, null, false)
    }

    fun showMessageBox(_content: String?, _event: CustomDialogListener?, _is_copy: Boolean) {
        if(!isFinishing) appCore.onOpenAlert(this, null, _content, null, null, null, _event, null, _is_copy)
    }

    fun showMessageBox(_title: String?, _content: String?) {
        if(!isFinishing) appCore.onOpenAlert(this, _title, _content, null, null, null, null, null, false)
    }

    fun showMessageBox(_title: String?, _content: String?, _event: CustomDialogListener?) {
        if(!isFinishing) appCore.onOpenAlert(this, _title, _content, null, null, null, _event, null, false)
    }

    fun showMessageBox(_title: String?, _content: String?, _ok: String?, _event: CustomDialogListener?) {
        if(!isFinishing) appCore.onOpenAlert(this, _title, _content, null, null, _ok, _event, null, false)
    }

    fun showMessageBox(_title: String?, _content: String?, _cancel: String?, _ok: String?, _event: CustomDialogListener?) {
        if(!isFinishing) appCore.onOpenAlert(this, _title, _content, _cancel, null, _ok, _event, null, false)
    }

    fun showMessageBox(_title: String?, _content: String?, _ok: String?, _event: CustomDialogListener?, _view: View?) {
        if(!isFinishing) appCore.onOpenAlert(this, _title, _content, null, null, _ok, _event, _view, false)
    }

    fun showMessageBox(_title: String?, _content: String?, _cancel: String?, _ok: String?, _event: CustomDialogListener?, _view: View?) {
        if(!isFinishing) appCore.onOpenAlert(this, _title, _content, _cancel, null, _ok, _event, _view, false)
    }

    fun showMessageBox(_title: String?, _content: String?, _cancel: String?, _center: String?, _ok: String?, _event: CustomDialogListener?, _view: View?) {
        if(!isFinishing) appCore.onOpenAlert(this, _title, _content, _cancel, _center, _ok, _event, _view, false)
    }

    /**
     * Local alert variant with a single close button. It is not shown here.
     */
    fun createInstallmentMessageBox(_title: String?, _content: String?, _event: CustomDialogListener?, _view: View?): CustomDialog? {
        return if(!isFinishing) appCore.onCreateAlertLocal(this, _title, _content, null, null, getString(R.string.close), _event, _view, false)
        else null
    }

    /**
     * A null payload does nothing. When the push title is empty, only the body is shown.
     */
    private fun showPushMessage(_obj: Any?) {
        val data = _obj as ObjPushMessage? ?: return
        if (TsUtil.isEmptyString(data.push_title)) showMessageBox(data.push_body) else showMessageBox(data.push_title, data.push_body)
    }

    /**
     * Stops if there is no current activity or it is finishing. A shutdown or restart flag first
     * releases the sync and real-time servers and marks a system sync exit. A non-empty body plays
     * the message sound and shows a toast, and the option flags are applied in both cases.
     */
    private fun handleSystemMessage() {
        val curr_act: BaseActivity<*>? = appCore.appCurrentActivity
        if (curr_act == null) return
        else if (curr_act.isFinishing) {
            return
        }
        if (appCore.appDoc!!.mSystemMessageToClient != null) {
            // 종료인지 확인.
            if ((appCore.appDoc!!.mSystemMessageToClient.option_flag and ObjSystemMessageToClient.OPTION_FLAG.SHUTDOWN.value) > 0
                || (appCore.appDoc!!.mSystemMessageToClient.option_flag and ObjSystemMessageToClient.OPTION_FLAG.RESTART.value) > 0) {
                if (AppCore.getInstance() != null) {
                    AppCore.getInstance().releaseSyncServer()
                    AppCore.getInstance().releaseRealServer()
                }
                appCore.setSystemSyncExit(true)
            }
            if (!TsUtil.isEmptyString(appCore.appDoc!!.mSystemMessageToClient.message_body)) {
                appCore.playSound(SoundManager.SOUND_TYPE.Msg)
                appCore.showToast(appCore.appDoc!!.mSystemMessageToClient.message_body)
                handleSystemOptionFlags()
            }
            else handleSystemOptionFlags()
        }
    }

    /**
     * Checks the flags in order: shutdown, then restart, then reload. Each branch clears the
     * message before acting. With no flag set, it looks for the next pending system message. For
     * example, a flag with both SHUTDOWN and RELOAD set only exits the app.
     */
    private fun handleSystemOptionFlags() {
        if (appCore.appDoc!!.mSystemMessageToClient != null) { // 애플리케이션 종료(shutdown) [즉시종료]
            if ((appCore.appDoc!!.mSystemMessageToClient.option_flag and ObjSystemMessageToClient.OPTION_FLAG.SHUTDOWN.value) > 0) {
                appCore.appDoc!!.mSystemMessageToClient = null
                exitApp()
            }
            else if ((appCore.appDoc!!.mSystemMessageToClient.option_flag and ObjSystemMessageToClient.OPTION_FLAG.RESTART.value) > 0) {
                appCore.appDoc!!.mSystemMessageToClient = null
                checkAppErrorExit()
            }
            else if ((appCore.appDoc!!.mSystemMessageToClient.option_flag and ObjSystemMessageToClient.OPTION_FLAG.RELOAD.value) > 0) {
                // When the app is not alive or is exiting, it returns before clearing the message,
                // so the message stays in appDoc.
                if(!checkAppLife() || appCore.isAppExit()) return
                appCore.appDoc!!.mSystemMessageToClient = null
                displayLoading(true)
                val s: Array<String?> = arrayOf(
                    "app_version=375",
                    "driver_id=" + appCore.appDoc!!.mLoginInfoHttp!!.driver_key
                )
                appCore.onRequestJsonData(HTTP.DRIVER_LOGIN_INFO, null, s, null, false, object :
                    Handler(Looper.getMainLooper()) {
                    override fun handleMessage(msg: Message) {
                        // When the response leaves no login info, the handler returns early and
                        // skips the steps below.
                        if (!this@BaseActivity.checkAppLife()) return
                        if(appCore.appDoc!!.mLoginInfoHttp == null) return
                        else if(appCore.appDoc!!.mLoginInfoHttp!!.error_login_key=="empty_login_key"){
                            appCore.appDoc!!.mLoginInfoHttp = null
                            appCore.setAppExit(true)
                            exitApp()
                            return
                        }

                        // Applies the new login info, then broadcasts SCREEN_DATA_RELOAD so open
                        // screens can refresh.
                        appCore.appDoc!!.setDriverLoginInfo(true)
                        appCore.notifyControllerEvent(IAppNotify.APP_NOTIFY.SCREEN_DATA_RELOAD)
                        displayLoading(false)

                        var driver_app_config_flag = appCore.appDoc!!.mLoginInfoHttp!!.company_driver_app_config_flag
                        // 정보 업데이트
                        if (appCore.appDoc!!.getDriverAppFlag() != driver_app_config_flag) {
                            appCore.appDoc!!.setDriverAppFlag(driver_app_config_flag)
                            appCore.appDoc!!.mDlgSelListOrderSorting.getList().clear()
                            if (appCore.appDoc!!.mLoginInfoHttp!!.limit_new_order > 0) {
                                appCore.appDoc!!.mDlgSelListOrderSorting.getList().add(ObjKeyStringPair(5, "\uAE34\uAE09\uC21C")) //긴급순
                                appCore.appDoc!!.mOrderSort = 5
                            } else {
                                TsUtil.setDataSortItem(appCore.appDoc!!.mDlgSelListOrderSorting, driver_app_config_flag)
                            }
                            if ((driver_app_config_flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.SHOW_ONLY_JASA_ORDER.value) > 0) {
                                appCore.appDoc!!.mOrderShowOrderType = 1
                            } else if ((driver_app_config_flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.SHOW_ONLY_VIEW_ALL_ORDERS.value) > 0) {
                                appCore.appDoc!!.mOrderShowOrderType = 0
                            }
                        }
                    }
                })
            }
            else checkSystemMessage()
        }
    }

    /**
     * Casts the payload to the shutdown packet, shows its message body as a toast and exits.
     */
    private fun handleShutdownMessage(_obj: Any?) {
        val shutdown = _obj as ProtocolSyncDriverApp.PK_SHUTDOWN?
        appCore.showToast(shutdown!!.m_msg_body)
        exitApp()
    }

    /**
     * Numbers shorter than 9 characters are ignored, so a 3-character number does nothing and a
     * 10-character one goes through. It tries ACTION_CALL first; on SecurityException it falls
     * back to ACTION_DIAL, and if that also throws it shows a toast. Other exceptions are not
     * caught.
     */
    fun actionCall(_call_number: String?) {
        if (_call_number != null && 9 <= _call_number.length) {
            try {
                val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$_call_number"))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } catch (e: SecurityException) {
                try {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$_call_number"))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } catch (ex: SecurityException) {
                    appCore.showToast("전화걸기 권한이 없습니다. 설정 해 주십시오.")
                }
            }
        }
    }

    /**
     * Same as actionCall with the order reversed: it tries the dialer first and falls back to a
     * direct call.
     */
    fun actionDial(_call_number: String?) {
        if (_call_number != null && 9 <= _call_number.length) {
            try {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$_call_number"))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } catch (e: SecurityException) {
                try {
                    val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$_call_number"))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } catch (ex: SecurityException) {
                    appCore.showToast("전화걸기 권한이 없습니다. 설정 해 주십시오.")
                }
            }
        }
    }

    /**
     * Asks for confirmation, then runs actionCall. Numbers shorter than 9 characters get no
     * dialog.
     */
    fun actionCallWithConfirmDlg(_call_number: String?) {
        if (_call_number != null && 9 <= _call_number.length) {
            showMessageBox(getString(R.string.connect_call), getString(R.string.action_call_confirm), getString(R.string.cancel), getString(R.string.ok), object : CustomDialogListener {
                override fun onOkClickListener() {
                    actionCall(_call_number)
                }

                override fun onCancelClickListener() {

                }

                override fun onCenterClickListener() {

                }
            })
        }
    }

    // 옵션 플래그 0x1000이 켜져 있으면 화면 전환 애니메이션을 쓰지 않는다.
    fun startActivityWithFadeInOut(_intent: Intent?) {
        // A failed liveness check turns into an error exit instead of a launch. Any exception from
        // starting the activity is ignored.
        try {
            if (!checkAppLife()) {
                checkAppErrorExit()
                return
            }
            startActivity(_intent)
            if ((appCore.appDoc!!.mOption and 0x1000) <= 0) overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
        catch (e: Exception) {
        }
    }

    /**
     * Same as the Intent variant, building the Intent from the target class.
     */
    fun startActivityWithFadeInOut(targetClass: Class<*>?) {
        try {
            if (!checkAppLife()) {
                checkAppErrorExit()
                return
            }
            startActivity(Intent(this, targetClass))
            if ((appCore.appDoc!!.mOption and 0x1000) <= 0) overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
        catch (e: Exception) {
        }
    }

    /**
     * Same as above, and copies the extras into the Intent only when a bundle is given.
     */
    fun startActivityWithFadeInOut(targetClass: Class<*>?, extra: Bundle?) {
        try {
            if (!checkAppLife()) {
                checkAppErrorExit()
                return
            }
            val intent = Intent(this, targetClass)
            if (extra != null) intent.putExtras(extra)
            startActivity(intent)
            if ((appCore.appDoc!!.mOption and 0x1000) <= 0) overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
        catch (e: Exception) {
        }
    }
}
