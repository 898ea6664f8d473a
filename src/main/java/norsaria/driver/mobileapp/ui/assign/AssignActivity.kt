/*
 * Runs the screen where a driver takes and works one order. onCreate reads the order id from the
 * intent, has AssignViewModel load it, and redraws the header (bindOrder) and the detail part
 * (showOrderDetail) each time the view model's selOrderItem and selOrderDetail flows emit. The
 * main button moves the order through its states: 2/3 accept with a plan time, 4 pick up, 5
 * complete, with an optional ID check, signature and card payment before completion. Each step
 * sends a request packet over the sync socket and falls back to a view-model state change when the
 * send fails. Replies and pushes from the sync server arrive in onRecvControllerEvent and close
 * the screen once the order moves on or is deleted. The many dialogs read the same selOrderItem
 * and selOrderDetail values, and the activity finishes itself only through finishAssignAndExit, so
 * the view model is always told first.
 */
package norsaria.driver.mobileapp.ui.assign

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.AdapterView
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kakao.sdk.navi.NaviClient
import com.kakao.sdk.navi.model.CoordType
import com.kakao.sdk.navi.model.Location
import com.kakao.sdk.navi.model.NaviOption
import com.kakao.sdk.navi.model.RpOption
import com.kakao.sdk.navi.model.VehicleType
import com.skt.Tmap.TMapTapi
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.custom.CustomToastView
import norsaria.driver.mobileapp.databinding.ActivityAssignBinding
import norsaria.driver.mobileapp.databinding.ActivityOrderDetailBinding
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.event.IAppNotify
import norsaria.driver.mobileapp.model.DialogItem
import norsaria.driver.mobileapp.model.DriverFind
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.model.OrderReceipt
import norsaria.driver.mobileapp.`object`.ObjKeyStringPair
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayApprovalList
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayRequestInfo
import norsaria.driver.mobileapp.`object`.ObjOrderDetail
import norsaria.driver.mobileapp.`object`.ObjOrderReceipt
import norsaria.driver.mobileapp.protocol_sync.PK_BASE_SYNC
import norsaria.driver.mobileapp.protocol_sync.ProtocolSyncDriverApp
import norsaria.driver.mobileapp.tsutility.FormatterUtil
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.tsutility.Utility
import norsaria.driver.mobileapp.ui.OrderDupActivity
import norsaria.driver.mobileapp.ui.OrderImageActivity
import norsaria.driver.mobileapp.ui.ReceiptActivity
import norsaria.driver.mobileapp.ui.SendSmsToCustomerActivity
import norsaria.driver.mobileapp.ui.adapter.DlgAdapter
import norsaria.driver.mobileapp.ui.adapter.DlgKeyStringPairAdapter
import norsaria.driver.mobileapp.ui.adapter.DlgReceiptListAdapter
import norsaria.driver.mobileapp.ui.adapter.RecycleViewBindOrderListAdapter
import norsaria.driver.mobileapp.ui.assign.adapter.DlgApprovalCancelAdapter
import norsaria.driver.mobileapp.ui.assign.adapter.DlgDriverAdapter
import norsaria.driver.mobileapp.ui.assign.adapter.FloatingMenuAdapter
import norsaria.driver.mobileapp.ui.assign.adapter.PaySpinnerAdapter
import norsaria.driver.mobileapp.ui.assign.fragment.AssignINaviMapFragment
import norsaria.driver.mobileapp.ui.assign.fragment.AssignKakaoFragment
import norsaria.driver.mobileapp.ui.assign.fragment.AssignNaverMapFragment
import norsaria.driver.mobileapp.ui.assign.fragment.AssignTMapFragment
import norsaria.driver.mobileapp.ui.assign.model.FloatingMenuModel
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck.OrderFabMenu
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck.OrderFabMenu.*
import norsaria.driver.mobileapp.ui.card.CardPayResultActivity
import norsaria.driver.mobileapp.ui.card.nice_pg.NiceResult
import norsaria.driver.mobileapp.ui.main.MainActivity
import norsaria.driver.mobileapp.ui.message.chat.ChatActivity
import norsaria.driver.mobileapp.ui.sign.SignatureActivity

/**
 * Hilt injects this activity, and its binding type is ActivityAssignBinding, which bindingInflater
 * at the end supplies. onCreate uses binding right after super.onCreate, so every helper below may
 * assume binding exists once onCreate has started.
 */
@AndroidEntryPoint
class AssignActivity : Hilt_AssignActivity<ActivityAssignBinding>() {
    /**
     * Shared by every helper, listener and collector below. The selOrderItem and selOrderDetail
     * flows decide which order the screen shows, and click handlers read their current .value at
     * click time instead of keeping copies, so a handler always acts on the latest loaded order.
     */
    private val assignViewModel: AssignViewModel by viewModels()

    private val orderFragmentTag = "orderAssignTag"

    /**
     * Lazy, so the adapter is built the first time onCreate attaches it to recyclerPackList. Rows
     * come from OrderPackListAction, and only the call button of a row does anything.
     */
    private val rvBindOrderAdapter by lazy {
        RecycleViewBindOrderListAdapter(RvBindOrderListener())
    }

    /**
     * Lazy like rvBindOrderAdapter. FabMenuListAction submits the items, and
     * FloatingMenuItemListener turns a tap into onFabMenuSelected.
     */
    private val floatingMenuAdapter by lazy {
        FloatingMenuAdapter(FloatingMenuItemListener())
    }

    /**
     * Click handlers for the screen's buttons. They live in the companion and get the activity as
     * a parameter; as members of the companion they can reach the activity's private members such
     * as assignViewModel, requestOrderRun and showMessageBox.
     */
    companion object OptClick {
        /**
         * Minutes sent as PK_ORDER_RUN_REQ's pickTimeValue by the six btnPlanPickup buttons. The
         * main button sends 0 instead when the driver accepts without choosing a time.
         */
        private val CLICK_TYPE_PLAN_TIME_05 = 5
        private val CLICK_TYPE_PLAN_TIME_10 = 10
        private val CLICK_TYPE_PLAN_TIME_15 = 15
        private val CLICK_TYPE_PLAN_TIME_20 = 20
        private val CLICK_TYPE_PLAN_TIME_25 = 25
        private val CLICK_TYPE_PLAN_TIME_30 = 30

        /**
         * The selected order's shop name fills the format string's placeholder.
         */
        private fun onPickUpCancelClick(activity: AssignActivity, view: View?) {
            // Reads the shop name from selOrderItem at click time, so the text matches whatever
            // order is loaded when the link is tapped.
            activity.let {
                val title = it.getString(R.string.text_order_run_cancel)
                val format = it.getString(R.string.text_order_pick_up_cancel)
                val msgFormat = String.format(
                        format,
                        it.assignViewModel.selOrderItem.value.shopName
                )
                // OK goes to PickUpCancelListener, which moves the order back to STATE_4 at the
                // driver's current GPS position. Cancel only closes the box.
                it.showMessageBox(title, msgFormat, it.getString(R.string.cancel),
                        it.getString(R.string.ok), PickUpCancelListener(it))
            }
        }

        /**
         * Same pattern as onPickUpCancelClick, with the done-to-pickup text. Its listener moves a
         * done order back to STATE_5. The tvwOrderDoneCancel link that calls it is made visible by
         * showOrderDetail only in state 6, and only when the company allows
         * ALLOW_DRIVER_DONE_TO_PICKUP.
         */
        private fun onDoneToPickupCancelClick(activity: AssignActivity, view: View?) {
            activity.let {
                val title = it.getString(R.string.text_order_run_cancel)
                val format = it.getString(R.string.text_order_done_to_pickup)
                val msgFormat = String.format(
                        format,
                        it.assignViewModel.selOrderItem.value.shopName
                )
                it.showMessageBox(title, msgFormat, it.getString(R.string.cancel),
                        it.getString(R.string.ok), DoneToPickupCancelListener(it))
            }
        }

        /**
         * Each plan-time button sends the run request with its own minute count. requestOrderRun
         * shows the loading indicator and disables btnOrderAssign until the CMD_ORDER_RUN_RES
         * reply arrives in handleSyncPacket.
         */
        private fun onPlanTime05Click(activity: AssignActivity, view: View?) {
            activity.requestOrderRun(CLICK_TYPE_PLAN_TIME_05)
        }

        private fun onPlanTime10Click(activity: AssignActivity, view: View?) {
            activity.requestOrderRun(CLICK_TYPE_PLAN_TIME_10)
        }

        private fun onPlanTime15Click(activity: AssignActivity, view: View?) {
            activity.requestOrderRun(CLICK_TYPE_PLAN_TIME_15)
        }

        private fun onPlanTime20Click(activity: AssignActivity, view: View?) {
            activity.requestOrderRun(CLICK_TYPE_PLAN_TIME_20)
        }

        private fun onPlanTime25Click(activity: AssignActivity, view: View?) {
            activity.requestOrderRun(CLICK_TYPE_PLAN_TIME_25)
        }

        private fun onPlanTime30Click(activity: AssignActivity, view: View?) {
            activity.requestOrderRun(CLICK_TYPE_PLAN_TIME_30)
        }

        // Moves the selected order on to the step that follows its current state code
        private fun onNextStateButtonClick(activity: AssignActivity, view: View?) {
            // Each state code gets its own step: 2 and 3 start the run with plan time 0, 4 holds,
            // 5 completes and 6 only asks for card payment. Any other code does nothing.
            when (activity.assignViewModel.selOrderItem.value.stateCd) {
                // Accepting from the main button passes plan time 0. The six plan buttons are the
                // only way to send a non-zero time.
                2, 3 -> activity.requestOrderRun(0)
                4 -> activity.requestOrderHold()
                5 -> {
                    val driverOrderFlag = activity.assignViewModel.selOrderItem.value.driverOrderFlag
                    val extraFlag = activity.assignViewModel.selOrderDetail.value.extraFlag
                    // Example: an order with EXTRA_INFO_FLAG_IS_NEED_COMPLETE_SIGN in extraFlag
                    // and no IS_ORDER_SIGN bit in driverOrderFlag gets the ID-card check box
                    // first. Once the signature screen returns RESULT_OK, onSignResult makes the
                    // same card-pay-or-done choice as the else branch below. The infix 'and' binds
                    // tighter than the comparisons, so each side masks first and then compares.
                    if (driverOrderFlag and ObjOrder.DRIVER_ORDER_FLAG.IS_ORDER_SIGN.value <= 0 &&
                            extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_IS_NEED_COMPLETE_SIGN.value > 0) {
                        activity.showMessageBox(activity.getString(R.string.idCardCheckTitle),
                                activity.getString(R.string.idCardCheckBody00) + "\n\n" +
                                        String.format(activity.getString(R.string.idCardCheckBody01), Utility.getYearOfBirthFor19YearsOldByJanFirst()),
                                activity.getString(R.string.idCardCheckImpossible),
                                activity.getString(R.string.idCardCheckConfirm),
                                IdCardCheckListener(activity), null)
                    } else {
                        // isNeedCardPayAmount looks at the pay type and the remaining amount. When
                        // it holds, the view model fetches the card pay information and completion
                        // waits for the card flow (StartCardPayAction, then onOrderStateResult)
                        // instead of being sent now.
                        if (OrderCheck.isNeedCardPayAmount(activity.assignViewModel.selOrderDetail.value.customerPayTypeCd, activity.assignViewModel.selOrderDetail.value.customerPayRemainAmount)) {
                            activity.assignViewModel.requestCardPayInfoGet()
                        } else {
                            activity.requestOrderDone()
                        }
                    }
                }
                // A done order only has work left while card payment is still owed. In that case
                // showOrderDetail keeps the button visible with the card-payment label; otherwise
                // it hides the button.
                6 -> {
                    if (OrderCheck.isNeedCardPayAmount(activity.assignViewModel.selOrderDetail.value.customerPayTypeCd, activity.assignViewModel.selOrderDetail.value.customerPayRemainAmount)) {
                        activity.assignViewModel.requestCardPayInfoGet()
                    }
                }
            }
        }

        /**
         * Uses the explicit arguments (0, null, true), unlike the no-argument call of the state
         * button. The detail view's change-cost, change-pay-type and card-cancel entries use the
         * same arguments.
         */
        private fun onCardPayRequestClick(activity: AssignActivity, view: View?) {
            activity.assignViewModel.requestCardPayInfoGet(0, null, true)
        }

        private fun onArrivePickupPlaceClick(activity: AssignActivity, view: View?) {
            // Loading stays on until OrderArrivePickupPlaceAction receives the view model's
            // result. With no GPS fix the request still goes out, with 0.0, 0.0 as coordinates.
            activity.displayLoading(true)
            val appCore = activity.appCore
            appCore?.gpsItem?.let {
                activity.assignViewModel.requestOrderStateFlagDriverArrivePickupPlace(it.latitude, it.longitude)
            } ?: activity.assignViewModel.requestOrderStateFlagDriverArrivePickupPlace(0.0, 0.0)
        }

        /**
         * isFabMenuShow is read to choose the direction, while floatChange is what gets written.
         * Opening fades the menu container in over 500 ms and swaps the FAB icon to the close
         * image; closing hides the container at once and restores the quick-menu icon.
         */
        private fun onFabMenuToggleClick(activity: AssignActivity, view: View?) {
            activity.let {
                if (it.assignViewModel.isFabMenuShow) {
                    it.assignViewModel.floatChange = false
                    it.binding.containerFabMenuView.visibility = View.GONE
                    it.binding.fabOrderQuickMenu.setImageResource(R.drawable.ic_quick_menu)
                } else {
                    it.assignViewModel.floatChange = true
                    val anim = AlphaAnimation(0f, 1f)
                    anim.duration = 500L
                    it.binding.containerFabMenuView.visibility = View.VISIBLE
                    it.binding.containerFabMenuView.animation = anim
                    it.binding.fabOrderQuickMenu.setImageResource(R.drawable.ic_menu_close)
                }
            }
        }

        /**
         * Also called by FloatingMenuItemListener before it dispatches an item, so the menu is
         * already closed when the item opens its dialog.
         */
        private fun onFabMenuCloseClick(activity: AssignActivity, view: View?) {
            activity.let {
                it.assignViewModel.floatChange = false
                it.binding.containerFabMenuView.visibility = View.GONE
                it.binding.fabOrderQuickMenu.setImageResource(R.drawable.ic_quick_menu)
            }
        }

        /**
         * The toolbar back arrow behaves like the system back with the menu closed:
         * sendBaechaCancel may give back the assignment, and the screen always closes.
         */
        private fun onBackButtonClick(activity: AssignActivity, view: View?) {
            activity.sendBaechaCancel()
        }

        /**
         * Both toggles, marker titles and map, also close the quick menu the same way
         * onFabMenuCloseClick does. The map's visibility itself changes when isMapHideFlow emits
         * and reaches MapHideAction.
         */
        private fun onMarkerTitleHideClick(activity: AssignActivity, view: View?) {
            activity.assignViewModel.setIsMarkerTitleHide()
            activity.assignViewModel.floatChange = false
            activity.binding.fabOrderQuickMenu.setImageResource(R.drawable.ic_quick_menu)
            activity.binding.containerFabMenuView.visibility = View.GONE
        }

        private fun onMapHideClick(activity: AssignActivity, view: View?) {
            activity.assignViewModel.setIsMapHide()
            activity.assignViewModel.floatChange = false
            activity.binding.fabOrderQuickMenu.setImageResource(R.drawable.ic_quick_menu)
            activity.binding.containerFabMenuView.visibility = View.GONE
        }

        /**
         * Same path as back. sendBaechaCancel decides whether a cancel packet is needed before the
         * screen closes.
         */
        private fun onOrderCancelClick(activity: AssignActivity, view: View?) {
            activity.sendBaechaCancel()
        }

        private fun onAlcoholWarningClick(activity: AssignActivity, view: View?) {
            // Inflated with a null parent because the layout becomes the message box's custom
            // view. The message text itself is empty.
            val warnView = LayoutInflater.from(activity).inflate(R.layout.layout_with_alcohol, null)
            activity.showMessageBox(activity.getString(R.string.shippingWithAlcoholTitle),
                    "", activity.getString(R.string.ok), null, warnView)
        }

        /**
         * Shown from tvwOrderBaechaCancel, which showOrderDetail makes visible in state 4 when the
         * company and the order both allow cancelling. The confirmation text names the selected
         * order's shop.
         */
        private fun onRunCancelClick(activity: AssignActivity, view: View?) {
            val title = activity.getString(R.string.text_order_run_cancel)
            val format = activity.getString(R.string.text_order_running_cancel)
            val msgFormat = String.format(
                    format,
                    activity.assignViewModel.selOrderItem.value.shopName
            )
            activity.showMessageBox(title, msgFormat, activity.getString(R.string.cancel),
                    activity.getString(R.string.ok), RunCancelListener(activity))
        }

        /**
         * The three copy handlers dismiss the dialog before copying. The resource label is used
         * both as the clip label and as the start of the success toast.
         */
        private fun onCopyLocateAddressClick(dlg: CustomDialog?, activity: AssignActivity, locateAddress: String, view: View?) {
            dlg?.dismiss()
            val label = activity.getString(R.string.order_detail_sub_title_01)
            activity.copyToClipboard(label, locateAddress)
        }

        private fun onCopyLocateNameClick(dlg: CustomDialog?, activity: AssignActivity, locateName: String, view: View?) {
            dlg?.dismiss()
            val label = activity.getString(R.string.order_detail_sub_title_00)
            activity.copyToClipboard(label, locateName)
        }

        private fun onCopyLocateRoadAddressClick(dlg: CustomDialog?, activity: AssignActivity, locateRoadAddress: String, view: View?) {
            dlg?.dismiss()
            val label = activity.getString(R.string.order_detail_sub_title_02)
            activity.copyToClipboard(label, locateRoadAddress)
        }

        // A cancelled signature does nothing. On RESULT_OK the signature is marked complete first,
        // then a remaining card amount triggers the card pay info request instead of finishing the
        // order.
        private fun onSignResult(activity: AssignActivity, result: ActivityResult) {
            if(result.resultCode == RESULT_OK){
                activity.assignViewModel.setSignComplete()
                if(OrderCheck.isNeedCardPayAmount(activity.assignViewModel.selOrderDetail.value.customerPayTypeCd,
                    activity.assignViewModel.selOrderDetail.value.customerPayRemainAmount)){
                    activity.assignViewModel.requestCardPayInfoGet()
                }else{
                    activity.requestOrderDone()
                }
            }
        }

        /**
         * Bound to the card radio button only. Checking card shows the VAN company spinner when an
         * amount is to be paid. Checking cash or prepay unchecks card, which calls this with
         * isChecked false and hides the spinner.
         */
        private fun onPayTypeChecked(payDialogItem: AppEvent.PayDialog, spinnerVanCompany: AppCompatSpinner, button: CompoundButton, isChecked: Boolean){
            if (isChecked && payDialogItem.isPayAmount) {
                spinnerVanCompany.visibility = View.VISIBLE
            } else {
                spinnerVanCompany.visibility = View.GONE
            }
        }
    }

    /**
     * Puts plain text on the system clipboard under the given label, then toasts the label
     * followed by the copy-success string, so the driver sees which field was copied.
     */
    private fun copyToClipboard(label: String, text: String) {
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        clipboardManager.setPrimaryClip(clip)
        appCore.showToast("${label}이 " + getString(R.string.text_copy_success))
    }

    /**
     * Listener for the rows of the bound-order list. The call button stores the row's receipt
     * number in appCore.lastCallRcptNoValue, writing it only when it differs, and then dials the
     * driver center. A row without rcptNo does nothing. The navigation button is left empty.
     */
    private inner class RvBindOrderListener : RecycleViewBindOrderListAdapter.RecycleViewBindOrderClickListener {
        override fun onListItemCallButtonClick(data: OrderModel.Order?) {
            data?.rcptNo?.run {
                if (this != appCore.lastCallRcptNoValue) {
                    appCore.lastCallRcptNoValue = this
                }
                appCore.callDriverCenterPhone()
            }
        }

        override fun onListItemNavigationButtonClick(requestKey: String?, data: OrderModel.Order?) {
        }
    }

    private inner class FloatingMenuItemListener : FloatingMenuAdapter.FloatingMenuAdapterListener {
        /**
         * Position 1 also hides the current activity's loading indicator. Every item then closes
         * the quick menu and is routed by its menu value, not by its position.
         */
        override fun onFloatingMenuItemClick(it: FloatingMenuModel.FloatingMenuItem?) {
            it?.let { itm ->
                when(itm.position) {
                    1 -> { currentActivity?.displayLoading(false) }
                }
                onFabMenuCloseClick(this@AssignActivity, null)
                onFabMenuSelected(itm.menu)
            }
        }
    }

    /**
     * Registered in a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. clickOrderImage launches OrderImageActivity through it, and
     * onProcessReportResult saves the returned report.
     */
    private val startCameraActivityResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) {
        onProcessReportResult(this@AssignActivity, it)
    }

    /**
     * Returns true when there is no package to check (null or empty), so that case never blocks
     * the card flow. A package without a launch intent opens an install prompt and returns false,
     * and callers then stop. Example: a VAN company with no app package passes; one whose app is
     * not installed shows the prompt.
     */
    private fun checkCardAppInstalled(packageName: String?, appName: String): Boolean {
        if (packageName != null && !TsUtil.isEmptyString(packageName)) {
            if (packageManager.getLaunchIntentForPackage(packageName) == null) {
                val alert = getString(R.string.alert)
                val format = getString(R.string.failed_card_open_app)
                val msgFormat = String.format(format, appName)
                showMessageBox(alert, msgFormat, getString(R.string.cancel), getString(R.string.install), InstallCardAppListener(packageName, this))
                return false
            }
        }
        return true
    }

    private fun showTNaviInstallDialog(downUrl: ArrayList<String>) {
        showMessageBox(
                getString(R.string.alert), getString(R.string.failed_tmap_app_install),
                getString(R.string.cancel), getString(R.string.install), TNaviInstallListener(downUrl, this))
    }

    private class TNaviInstallListener : CustomDialog.OnMessageBoxListener {
        private var weakRef: WeakReference<AssignActivity>? = null
        var downUrl: ArrayList<String>? = null
        constructor(downUrl: ArrayList<String>?, activity: AssignActivity) {
            this.downUrl = downUrl
            weakRef = WeakReference(activity)
        }
        override fun onPositiveButton() {
            weakRef?.get()?.installTNaviApp(downUrl)
        }
        override fun onNegativeButton() {}
    }
    private fun installTNaviApp(downUrl: ArrayList<String>?) {
        try {
            downUrl?.let {
                for (item in it) {
                    val market = Intent(Intent.ACTION_VIEW, Uri.parse(item))
                    market.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(market)
                    break
                }
            }
        } catch (e: Exception) {
            appCore.showToast(e.localizedMessage ?: e.toString(), Toast.LENGTH_LONG)
        }
    }

    /**
     * Holds the activity weakly, so a dialog that outlives the screen does not keep the activity
     * alive. If the activity is gone, the install button does nothing.
     */
    private class InstallCardAppListener : CustomDialog.OnMessageBoxListener {
        private var appPackage: String?
        private var weakRef: WeakReference<AssignActivity>? = null

        constructor(appPackage: String?, activity: AssignActivity) {
            this.appPackage = appPackage
            weakRef = WeakReference(activity)
        }

        override fun onPositiveButton() {
            weakRef?.get()?.installCardApp(appPackage)
        }

        override fun onNegativeButton() {}
    }

    /**
     * Opens the store page through a market: URI built from the package name. Any failure, such as
     * no app handling that URI, is dropped and only printed when appCore.debug is set.
     */
    private fun installCardApp(appPackage: String?) {
        try {
            val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackage"))
            market.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(market)
        } catch (e: java.lang.Exception) {
            if (appCore.debug) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only IdCardCheckListener launches this. The result goes to onSignResult, which on RESULT_OK
     * marks the signature and then goes on to card payment or completion.
     */
    private val startSignatureView = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onSignResult(this, it)
    }



    /**
     * Launched by StartCardPayAction with CardPayResultActivity. onOrderStateResult reads the
     * order id and the done and finish flags from its result data.
     */
    private val startCardPayActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onOrderStateResult(this, it)
    }

    private var mAssignProcJobFuture : Job? = null

    private lateinit var mAssignUnableJobCount : ObservableField<Int>
    private var isUnableProcJob : Boolean = false
    private var mUnableProcJobFuture : Job? = null

    private val bindCheckOrders = ObservableArrayList<OrderModel.Order>()

    private var isSelectedBindOrder: Boolean = false
    private var detailViewHeight : Int = 0

    // Handles sync server packets that concern the selected order
    private fun handleSyncPacket(pk: Any?) {
        // A null object is ignored. Any other object is cast to PK_BASE_SYNC before reading the
        // head command, so only sync packets may reach here. Each branch then casts to the
        // concrete packet type that the command names.
        if (pk == null) return
        when ((pk as PK_BASE_SYNC).getHeadCmd().toInt()) {
            ProtocolSyncDriverApp.CMD_ORDER_ADD -> {
                val res = pk as ProtocolSyncDriverApp.PK_ORDER_ADD

                // A push about this order with a different state means the shown state is stale,
                // so the screen closes. With the same state, the detail is reloaded only for
                // orders past STATE_3, and only when neither the assign flow nor the
                // auto-recommend flow is active.
                if ( res.m_order_id == assignViewModel.selOrderItem.value?.orderId) {
                    if ( assignViewModel.selOrderItem.value.stateCd != res.m_state_cd) {
                        finishAssignAndExit()
                    } else {
                        if ( !assignViewModel.isAssignOrderFlow.value
                            && !assignViewModel.isAutoOrderFlow.value
                            && ObjOrder.ORDER_STATE.STATE_3.ordinal < res.m_state_cd) {
                            assignViewModel.getOrderDetail(res.m_order_id)
                        }
                    }
                }
            }
            ProtocolSyncDriverApp.CMD_ORDER_DEL -> {
                val res = pk as ProtocolSyncDriverApp.PK_ORDER_DEL

                if ( res.m_order_id == assignViewModel.selOrderItem.value?.orderId) {
                    // A deleted order is cleared as appDoc's pending baecha order and removed from
                    // mAutoRequestAssignOrderPool before the screen closes, so neither keeps a
                    // reference to it.
                    appCore.getAppDoc().setBaechaOrder(null, 0)
                    appCore.getAppDoc().mAutoRequestAssignOrderPool.remove(res.m_order_id)
                    finishAssignAndExit()
                }
            }
            ProtocolSyncDriverApp.CMD_ORDER_RUN_RES -> {
                // Loading and the main button are restored for every run reply before any check.
                // The reply's order id is only checked to be positive, not matched against the
                // selected order. Result 1 sends the main screen to the order list and closes this
                // one; any other result leaves the screen open with the button enabled again.
                displayLoading(false)
                binding.btnOrderAssign.isEnabled = true

                val res = pk as ProtocolSyncDriverApp.PK_ORDER_RUN_RES

                if ( 0 < res.m_order_id) {
                    if ( 1 == res.m_result_value) {
                        appCore.getAppDoc().pushNextMainScreenMode(MainActivity.SCREEN_MODE.ORDER_LIST)

                        finishAssignAndExit()
                    }
                }
            }
            ProtocolSyncDriverApp.CMD_ORDER_HOLD_RES -> {
                displayLoading(false)
                // Same handling for the pickup (hold) reply: result 1 closes the screen, and any
                // other result only re-enables the button.
                binding.btnOrderAssign.isEnabled = true

                val res = pk as ProtocolSyncDriverApp.PK_ORDER_HOLD_RES

                if ( 0 < res.m_order_id) {
                    if ( 1 == res.m_result_value) {
                        finishAssignAndExit()
                    }
                }
            }
            ProtocolSyncDriverApp.CMD_ORDER_DONE_RES -> {
                displayLoading(false)
                binding.btnOrderAssign.isEnabled = true

                val res = pk as ProtocolSyncDriverApp.PK_ORDER_DONE_RES

                // A positive order id with a positive result returns to the order list. A zero or
                // negative order id marks a failure, and the server's message is shown, or
                // failed_order_done_req when it is blank. m_msg_body must not be null in that
                // branch, because of the !!. A positive id with a result of 0 or less changes
                // nothing beyond re-enabling the button.
                if (0 < res.m_order_id) {
                    if (0 < res.m_result_value) {
                        appCore.getAppDoc().pushNextMainScreenMode(MainActivity.SCREEN_MODE.ORDER_LIST)

                        finishAssignAndExit()
                    }
                } else {
                    val message : String = res.m_msg_body!!.let {
                        it.ifBlank {
                            getString(R.string.failed_order_done_req)
                        }
                    }

                    showMessageBox(message)
                }
            }
            ProtocolSyncDriverApp.CMD_SERVER_BAECHA_ASSIGN -> {
                // Loading is hidden for any server assignment push. The screen closes only when
                // the push is for the selected order and its state is past STATE_3.
                displayLoading(false)

                val res = pk as ProtocolSyncDriverApp.PK_SERVER_BAECHA_ASSIGN

                if (res.m_order_id == assignViewModel.selOrderItem.value?.orderId ) {
                    if (ObjOrder.ORDER_STATE.STATE_3.ordinal<res.m_state_cd)
                        finishAssignAndExit()
                }
            }
        }
    }

    /**
     * Sends PK_ORDER_RUN_REQ to accept the selected order with the given plan time in minutes and
     * the driver key from the login info. The order id is registered through
     * appDoc.addOrderRunReuqest before the packet is built. The reply is handled under
     * CMD_ORDER_RUN_RES.
     */
    private fun requestOrderRun(pickTimeValue: Int) {
        displayLoading(true, false)
        binding.btnOrderAssign.isEnabled = false

        appCore.getAppDoc().addOrderRunReuqest(assignViewModel.selOrderItem.value.orderId, 0)

        // A bound group is accepted through its bindOrderId, but only when the pack list is
        // non-empty and the id is positive. Example: a pack list of two orders with bindOrderId 77
        // sends 77; an empty pack list sends the order's own id.
        val runOrderId = if (assignViewModel.orderPackListFlow.value.isNotEmpty() && 0 < assignViewModel.selOrderItem.value.bindOrderId) {
            assignViewModel.selOrderItem.value.bindOrderId
        } else {
            assignViewModel.selOrderItem.value.orderId
        }

        val pkOrderRunReq = ProtocolSyncDriverApp.PK_ORDER_RUN_REQ(
            runOrderId,
            pickTimeValue,
            appCore.getAppDoc().mLoginInfoHttp.driver_key,
            0
        )

        // The view-model job that runs in the assign flow is cancelled before the packet goes out.
        if (assignViewModel.isAssignOrderFlow.value) {
            assignViewModel.cancelJob()
        }
        // A send that cannot go out only hides the loading indicator; no fallback request is made
        // for accepting.
        if (!appCore.getSyncServer().sendPacketToSocketServer(pkOrderRunReq)) {
            displayLoading(false)
        }
    }

    /**
     * Pickup request (state 4 to 5) at the driver's position, with 0.0 for a missing GPS fix. When
     * the socket send fails, the same step goes through requestOrderStateChange(STATE_5) instead,
     * with longitude before latitude, the same order StateBackListener uses.
     */
    fun requestOrderHold() {
        displayLoading(true, false)
        binding.btnOrderAssign.isEnabled = false

        val gpsItem = appCore?.gpsItem
        val latitude = gpsItem?.latitude ?: 0.0
        val longitude = gpsItem?.longitude ?: 0.0

        val pkOrderHoldReq = ProtocolSyncDriverApp.PK_ORDER_HOLD_REQ(
            assignViewModel.selOrderItem.value.orderId,
            latitude,
            longitude
        )

        if (!appCore.getSyncServer().sendPacketToSocketServer(pkOrderHoldReq)) {
            displayLoading(false)
            assignViewModel.requestOrderStateChange(ObjOrder.ORDER_STATE.STATE_5.ordinal, longitude, latitude)
        }
    }

    /**
     * Completion request. An order already in STATE_6 has nothing to send, so the screen just
     * closes; card-pay results for done orders end the screen through this path.
     */
    private fun requestOrderDone() {
        if (assignViewModel.selOrderItem.value.stateCd == ObjOrder.ORDER_STATE.STATE_6.ordinal) {
            finishAssignAndExit()
            return
        }

        displayLoading(true, false)
        binding.btnOrderAssign.isEnabled = false

        val gpsItem = appCore?.gpsItem
        val latitude = gpsItem?.latitude ?: 0.0
        val longitude = gpsItem?.longitude ?: 0.0

        val pkOrderDoneReq = ProtocolSyncDriverApp.PK_ORDER_DONE_REQ(
            assignViewModel.selOrderItem.value.orderId,
            latitude,
            longitude
        )

        // If the packet cannot be sent, the view model is asked for STATE_6 with the same
        // coordinates, longitude first.
        if (!appCore.getSyncServer().sendPacketToSocketServer(pkOrderDoneReq)) {
            displayLoading(false)
            assignViewModel.requestOrderStateChange(ObjOrder.ORDER_STATE.STATE_6.ordinal, longitude, latitude)
        }
    }


    /**
     * Shorthand used by onCreate to start each flow collector in lifecycleScope, so every
     * collector stops when the activity is destroyed.
     */
    private fun LifecycleOwner.launchInLifecycleScope(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ) {
        lifecycleScope.launch(context = context, block = block)
    }

    /**
     * The receipt is handed over through appDoc.setSelOrderReceipt, wrapped in an
     * ObjOrderReceipt.Item, not through intent extras, so it must be stored before the activity
     * starts.
     */
    fun showReceipt(item : OrderReceipt.OrderReceiptItem) {
        val intent = Intent(this, ReceiptActivity::class.java)

        appCore.getAppDoc().setSelOrderReceipt(ObjOrderReceipt.Item().apply { this.setData(item) })

        startActivityWithFadeInOut(intent)
    }

    /**
     * Fills the detail part, used in states 4 to 6, from the OrderDetail that SelOrderDetailAction
     * passes on each emission. Ids of 0 or less are ignored. Most views are set both visible and
     * gone here, but a few, such as the fast-order memo and the elapsed-time labels, are only
     * switched on.
     */
    fun showOrderDetail(item: OrderModel.OrderDetail) {
        if (0L >= item.orderId) return

        val tick = TsUtil.getCurrentTimeStampSecond()
        val company_driver_config_flag = appCore.appDoc.mLoginInfoHttp.company_driver_config_flag

        // The extern data line is shown only when the order carries that string; its text starts
        // with a fixed label.
        if(item.externDataString.isNotBlank()) {
            binding.containerExtraDataString.visibility = View.VISIBLE
            binding.tvwExternDataString.text = "주문채널콜번호 : " + item.externDataString
        } else {
            binding.containerExtraDataString.visibility = View.GONE
        }

        var fastOrderMemo = ""
        // Fast-delivery orders show how many minutes of shopCostFastTime are left. For a done
        // order the count runs from request (date2) to done (date6); otherwise it runs from
        // request to now. Example: 600 s since date2 is 10 minutes, so a 30-minute fast time shows
        // 20, and a late order shows a negative number.
        if ((item.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_FAST_DELIVERY.value) > 0) {
            val minute:Int
            if(item.stateCd == ObjOrder.ORDER_STATE.STATE_6.ordinal) {
                minute = (item.date6TicksSec - item.date2TicksSec) / 60
                fastOrderMemo = String.format("(긴급 잔여 %d분)", item.shopCostFastTime - minute)
            } else {
                minute = (tick - item.date2TicksSec) / 60
                fastOrderMemo = String.format("(긴급 %d분)", item.shopCostFastTime - minute)
            }
        }
        if (fastOrderMemo.isNotBlank()) {
            binding.tvwFastOrderMemo.text = fastOrderMemo
            binding.tvwFastOrderMemo.visibility = View.VISIBLE
        }
        binding.tvwDriverOrderFee.visibility = View.VISIBLE
        // The driver fee is always shown in the detail part, formatted by TsUtil.formatMoney after
        // the fee label.
        binding.tvwDriverOrderFee.text = getString(R.string.text_driver_fee) + " " + TsUtil.formatMoney(item.driverOrderFee)

        // pickUpPlanTimeTick is in seconds and is multiplied by 1000 for the millisecond
        // formatter; a value of 0 or less hides the line.
        if (item.pickUpPlanTimeTick > 0) {
            val planPickUpTime = TsUtil.getTimeStampToDateTime(item.pickUpPlanTimeTick * 1000L)
            binding.tvwShopPlanPickUpTime.text = getString(R.string.text_short_expected) + planPickUpTime + getString(R.string.text_minute)
            binding.tvwShopPlanPickUpTime.visibility = View.VISIBLE
        } else {
            binding.tvwShopPlanPickUpTime.visibility = View.GONE
        }

        // The pickup and done plan times are joined as "pickup / done" when both exist, otherwise
        // whichever one is set is shown. When both are blank, the view is hidden.
        if (item.pickUpOrderPlanTime.isBlank() && item.doneOrderPlanTime.isBlank()) {
            binding.tvwOrderExtraInfo.visibility = View.GONE
        } else {
            binding.tvwOrderExtraInfo.visibility = View.VISIBLE
            if (item.pickUpOrderPlanTime.isNotBlank() && item.doneOrderPlanTime.isNotBlank()) {
                binding.tvwOrderExtraInfo.text = "${item.pickUpOrderPlanTime} / ${item.doneOrderPlanTime}"
            } else if (item.pickUpOrderPlanTime.isNotBlank()) {
                binding.tvwOrderExtraInfo.text = item.pickUpOrderPlanTime
            } else {
                binding.tvwOrderExtraInfo.text = item.doneOrderPlanTime
            }
        }

        // The report line, its input link and the separator line are shown or hidden together.
        if(item.orderProcReportInfo.isNotBlank()) {
            binding.tvwReportInfo.text = getString(R.string.order_detail_title_report_info) + " : " + item.orderProcReportInfo
            binding.tvwReportInfo.visibility = View.VISIBLE
            binding.viewLine5.visibility = View.VISIBLE
            binding.tvwReportInfoInput.visibility = View.VISIBLE
        } else {
            binding.tvwReportInfo.visibility = View.GONE
            binding.tvwReportInfoInput.visibility = View.GONE
            binding.viewLine5.visibility = View.GONE
        }

        if(item.accidentMemo.isNotBlank()) {
            binding.tvwAccidentInfo.text = getString(R.string.order_detail_title_accident) + " : " + item.accidentMemo
            binding.tvwAccidentInfo.visibility = View.VISIBLE
        } else {
            binding.tvwAccidentInfo.visibility = View.GONE
        }

        binding.btnPhoto.visibility = View.VISIBLE
        binding.tvwCardPayResult.text = ObjOrder.getCustPayStepName(item.customerPayStep)

        // Elapsed minutes between state timestamps; a timestamp that is not set (<= 0) is skipped
        var between24 = -1
        // Each elapsed-time block ignores a state timestamp of 0 or less, which means that state
        // has not been reached.
        var date4TicksSec_:Int? = item.date4TicksSec.toInt()
        if((date4TicksSec_ ?: 0) <= 0) {
            date4TicksSec_ = null
        }
        date4TicksSec_?.let {
            // Example: date2 at 1000 s and date4 at 1720 s give (1720 - 1000) / 60 = 12 minutes.
            // Integer division drops leftover seconds, and a negative result leaves the view
            // untouched.
            between24 = (it - item.date2TicksSec) / 60
            if(between24 >= 0) {
                binding.tvwOrderTimeProgressState2.visibility = View.VISIBLE
                binding.tvwOrderTimeProgressState2.text = between24.toString() + getString(R.string.text_minute)
            }
        }
        var between45 = -1
        var date5TicksSec_:Int? = item.date5TicksSec.toInt()
        if((date5TicksSec_ ?: 0) <= 0) {
            date5TicksSec_ = null
        }
        date5TicksSec_?.let {
            // Minutes from the baecha time (date4) to pickup (date5), shown only once date5 is
            // set.
            between45 = (it - item.date4TicksSec) / 60
            if(between45 >= 0) {
                binding.tvwOrderTimeProgressState4.visibility = View.VISIBLE
                binding.tvwOrderTimeProgressState4.text = between45.toString() + getString(R.string.text_minute)
            }
        }
        var between56 = -1
        var date6TicksSec_:Int? = item.date6TicksSec.toInt()
        if((date6TicksSec_ ?: 0) <= 0) {
            date6TicksSec_ = null
        }
        date6TicksSec_?.let {
            // Minutes from pickup (date5) to done (date6), shown only once date6 is set.
            between56 = (it - item.date5TicksSec) / 60
            if(between56 >= 0) {
                binding.tvwOrderTimeProgressState5.visibility = View.VISIBLE
                binding.tvwOrderTimeProgressState5.text = between56.toString() + getString(R.string.text_minute)
            }
        }

        // The four date-time labels take the server's formatted strings as they come; states 5 and
        // 6 hide the later labels below.
        binding.tvwOrderDateTimeState2.text = item.reqTime
        binding.tvwOrderDateTimeState4.text = item.baechaTime
        binding.tvwOrderDateTimeState5.text = item.pickupTime
        binding.tvwOrderDateTimeState6.text = item.doneTime

        val strContent = String.format(
            getString(R.string.orderCompanyUserContactNum),
            item.companyName
        )

        binding.tvwCompanyUserContactNum.text = strContent

        // Per-state layout. Progress is 33, 66 and 100 for states 4, 5 and 6, each state colours
        // containerOrderNum, and time rows of later states are hidden. States 2 and 3 are laid out
        // by bindOrder, so this when has no branch for them.
        when(item.stateCd) {
            4 -> {
                binding.btnOrderAssign.visibility = View.VISIBLE
                binding.orderState4.visibility = View.VISIBLE
                binding.btnOrderAssign.text = getString(R.string.button_order_pickup)
                binding.progressBar.progress = 33
                // In state 4 the title shows the matching label while WAIT_STATE_4_CONFIRM is set
                // in stateFlag, and the state-4 label otherwise.
                if(ObjOrder.ORDER_STATE.STATE_4.ordinal == item.stateCd &&
                    (item.stateFlag and ObjOrder.STATE_FLAG.WAIT_STATE_4_CONFIRM.value) > 0) {
                    binding.toolbarTitle.text = getString(R.string.title_activity_order_detail) + " ( " + getString(R.string.state_matching) + " )"
                } else {
                    binding.toolbarTitle.text = getString(R.string.title_activity_order_detail) + " ( " + getString(R.string.state_4) + " )"
                }

                // The cancel link needs both the company permission ALLOW_DRIVER_ORDER_CANCEL and
                // an order without EXTRA_INFO_FLAG_NOT_ALLOW_CANCEL_CALL.
                if((company_driver_config_flag and ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.ALLOW_DRIVER_ORDER_CANCEL.value) > 0) {
                    if ((item.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_NOT_ALLOW_CANCEL_CALL.value) <= 0) {
                        binding.tvwOrderBaechaCancel.visibility = View.VISIBLE
                    }
                }

                binding.tvwOrderDateTimeState5.visibility = View.GONE
                binding.tvwOrderDateTimeState6.visibility = View.GONE

                // The arrive-at-pickup button is shown only until the
                // ORDER_STATE_FLAG_DRIVER_ARRIVE_PICKUP_PLACE bit is set in stateFlag.
                if((item.stateFlag and ObjOrder.STATE_FLAG.ORDER_STATE_FLAG_DRIVER_ARRIVE_PICKUP_PLACE.value) <= 0) {
                    binding.btnDriverArrivePickupPlace.visibility = View.VISIBLE
                }

                binding.containerOrderNum.setBackgroundResource(R.color.order_state_4)
            }
            5 -> {
                binding.btnOrderAssign.visibility = View.VISIBLE
                binding.orderState4.visibility = View.VISIBLE
                // The label mirrors onNextStateButtonClick's choice for state 5: ID check, then
                // card payment, then done. The sign check reads the view model's selOrderItem and
                // selOrderDetail, while the pay check reads the item passed in.
                if((assignViewModel.selOrderItem.value.driverOrderFlag and ObjOrder.DRIVER_ORDER_FLAG.IS_ORDER_SIGN.value) <= 0 &&
                    (assignViewModel.selOrderDetail.value.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_IS_NEED_COMPLETE_SIGN.value) > 0) {
                    binding.btnOrderAssign.text = getString(R.string.idCardCheck)
                } else {
                    if(OrderCheck.isNeedCardPayAmount(item.customerPayTypeCd, item.customerPayRemainAmount)) {
                        binding.btnOrderAssign.text = getString(R.string.button_card_payment)
                    } else {
                        binding.btnOrderAssign.text = getString(R.string.button_order_done)
                    }
                }

                binding.progressBar.progress = 66
                binding.toolbarTitle.text = getString(R.string.title_activity_order_detail) + " ( " + getString(R.string.state_5) + " )"

                binding.tvwOrderPickupCancel.visibility = View.VISIBLE
                binding.tvwOrderDateTimeState6.visibility = View.GONE

                binding.containerOrderNum.setBackgroundResource(R.color.order_state_5)
            }
            6 -> {
                binding.orderState4.visibility = View.VISIBLE
                binding.toolbarTitle.text = getString(R.string.title_activity_order_detail) + " ( " + getString(R.string.state_6) + " )"

                binding.progressBar.progress = 100
                // A done order keeps the main button only while card payment is still owed.
                if(OrderCheck.isNeedCardPayAmount(item.customerPayTypeCd, item.customerPayRemainAmount)) {
                    binding.btnOrderAssign.visibility = View.VISIBLE
                    binding.btnOrderAssign.text = getString(R.string.button_card_payment)
                } else {
                    binding.btnOrderAssign.visibility = View.GONE
                }

                // The done-to-pickup link depends only on the company flag
                // ALLOW_DRIVER_DONE_TO_PICKUP.
                if((company_driver_config_flag and ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.ALLOW_DRIVER_DONE_TO_PICKUP.value) > 0) {
                    binding.tvwOrderDoneCancel.visibility = View.VISIBLE
                }

                binding.containerOrderNum.setBackgroundResource(R.color.order_state_6)
            }
        }
    }

    /**
     * The back arrow, system back, the cancel button, event 1002 and the isFinish message box all
     * end here. The cancel packet goes out only in the assign flow or when the view model's
     * isAssignOrderCancelSend holds, and the screen closes either way.
     */
    private fun sendBaechaCancel() {
        if (assignViewModel.isAssignOrderFlow.value || assignViewModel.isAssignOrderCancelSend()) {
            // A bound (grouped) order is cancelled by its bind id, otherwise by its own order id
            val cancelOrderId:Long =
                if (assignViewModel.orderPackListFlow.value.isNotEmpty()
                    && 0 < assignViewModel.selOrderItem.value.bindOrderId) {
                    assignViewModel.selOrderItem.value.bindOrderId
                } else {
                    assignViewModel.selOrderItem.value.orderId
                }

            val pkBaechaCancel = ProtocolSyncDriverApp.PK_DRIVER_BAECHA_CANCEL(cancelOrderId)
            // appCore and syncServer are null-checked, so without a socket server the packet is
            // skipped and the screen still closes.
            appCore?.syncServer?.sendPacketToSocketServer(pkBaechaCancel)
        }
        finishAssignAndExit()
    }

    /**
     * Fills the header from selOrderItem and lays out states 2 and 3 (assign), 4, and 5/6; any
     * other state closes the screen. SelOrderItemAction already skips ids of 0 or less, and the
     * check is repeated here.
     */
    private fun bindOrder(item: OrderModel.Order) {
        if(0 < item.orderId){
            val loginInfo = appCore.getAppDoc().mLoginInfoHttp

            val companyAppFlag = loginInfo.company_driver_app_config_flag
            val companyConfigFlag = loginInfo.company_driver_config_flag

            binding.tvwOrderNum.text = item.orderNum
            binding.tvwOrderState.text = getString(ObjOrder.getStateStringId(item.stateCd))

            if(0 < (item.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_RESPONSIBILITY_CALL.value)){
                binding.ivwOrderResponsibilityCall.visibility = View.VISIBLE
            }else{
                binding.ivwOrderResponsibilityCall.visibility = View.GONE
            }

            binding.tvwShopName.text = item.shopName
            // Departure and arrival text both go through getAddressType; the departure passes 0 as
            // the last argument, while the arrival passes the order's extraFlag.
            binding.tvwDptLocate.text = assignViewModel.getAddressType(
                    item.dptLocateName,
                    item.dptLocateAddress,
                    item.dptLocateAlternativeAddress,
                    item.dptLocateMemo, 0)
            binding.tvwShopRequestTime.text = assignViewModel.getShopRequestTime(item.shopRequestTime)
            binding.tvwShopCost.text = item.getCalculationShopCost()

            binding.tvwArvLocate.text = assignViewModel.getAddressType(
                item.arvLocateName,
                item.arvLocateAddress,
                item.arvLocateAlternativeAddress,
                item.arvLocateMemo,
                item.extraFlag)

            // isCashOrder needs all three: a positive customer cost, the CASH pay type, and the
            // CASH_ORDER_RECV_DIRVER_CASH bit in driverOrderFlag.
            var isCashOrder = false
            // cash order whose customer cost the driver collects
            if (0 < item.customerCost && ObjOrder.CUSTOMER_PAY_TYPE.CASH.value == item.customerPayTypeCd
                && 0 < (item.driverOrderFlag and ObjOrder.DRIVER_ORDER_FLAG.CASH_ORDER_RECV_DIRVER_CASH.value)
            ) {
                isCashOrder = true
            } else {
                isCashOrder = false
            }
            binding.tvwShopRequestMemo.text = item.shopRequestMemo

            // For a cash order the receive-cash badge is hidden while the order is still open for
            // assignment (states 2 and 3) if the company app flag HIDE_ORDER_CUSTOMER_PAY_TYPE_CD
            // is set; in every other case it is shown.
            if (isCashOrder == true) {
                if ((item.stateCd in 2 until 4) && 0 < companyAppFlag.and(ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.HIDE_ORDER_CUSTOMER_PAY_TYPE_CD.value)) {
                    binding.tvwRecvDriverCash.visibility = View.GONE
                } else {
                    binding.tvwRecvDriverCash.visibility = View.VISIBLE
                }
            } else {
                binding.tvwRecvDriverCash.visibility = View.GONE
            }

            // With that flag in states 2 and 3 only the cost amount appears, or nothing when the
            // cost is 0. Otherwise the pay-type text and its background drawable are shown.
            if (item.stateCd in 2 until 4 && 0 < companyAppFlag.and(ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.HIDE_ORDER_CUSTOMER_PAY_TYPE_CD.value)) {
                if(item.customerCost == 0){
                    binding.tvwCustomerPayTypeCd.visibility = View.GONE
                }else{
                    binding.tvwCustomerPayTypeCd.text = TsUtil.formatMoney(item.customerCost)
                }
            } else {
                binding.tvwCustomerPayTypeCd.text = item.getCustomerPayTypeString(isCashOrder)
                val drawable = ContextCompat.getDrawable(this, item.geCustomerPayTypeDrawableID())
                binding.tvwCustomerPayTypeCd.background = drawable
            }

            // withAlochol marks orders that need a completion signature, the same flag that sends
            // state 5 through the ID check.
            if ( 0 < (item.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_IS_NEED_COMPLETE_SIGN.value)) {
                binding.withAlochol.visibility = View.VISIBLE
            } else {
                binding.withAlochol.visibility = View.GONE
            }

            when (item.stateCd) {
                2, 3 -> {
                    // order can still be assigned
                    binding.btnOrderAssign.visibility = View.VISIBLE

                    // Example: 420 s since dateTicks2 is 7 minutes, so a 20-minute shopRequestTime
                    // shows 13. It is integer division, and the value can go below 0 for late
                    // orders.
                    val currentTimeSec: Int = TsUtil.getCurrentTimeStampSecond()
                    val nDiffTime: Int = (currentTimeSec - item.dateTicks2) / 60
                    val nRemainTime: Int = item.shopRequestTime - nDiffTime

                    // minutes left of the shop's requested time
                    binding.tvwShopRemainTime.text = nRemainTime.toString() + " \ubd84"
                    binding.tvwShopRemainTime.visibility = View.VISIBLE
                    binding.orderState4.visibility = View.GONE

                    // Same label that TimerStateCheckAction writes on every tick, so the first
                    // draw already shows the countdown if one is running.
                    if (assignViewModel.timerStateCheckSec.value > 0) {
                        binding.btnOrderAssign.text = String.format("%s %d", getString(R.string.assign), assignViewModel.timerStateCheckSec.value)
                    } else {
                        binding.btnOrderAssign.text = getString(R.string.assign)
                    }

                    // The recommend-assign title is used when the auto flow is active;
                    // AutoOrderAction can also switch to it later.
                    if (assignViewModel.isAutoOrderFlow.value) {
                        binding.toolbarTitle.text = getString(R.string.title_activity_recommend_assign)
                    }else{
                        binding.toolbarTitle.text = getString(R.string.title_activity_order_baecha)
                    }

                    // height of the assign and cancel buttons
                    val nButtonSize: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, assignViewModel.buttonSize.toFloat(), resources.displayMetrics).toInt()
                    // buttonSize is in dp, and applyDimension turns it into pixels with the screen
                    // density; for example, 60 dp at density 2.0 is 120 px. Each button's layout
                    // params are assigned back so the new height takes effect.
                    run {
                        val params: ViewGroup.LayoutParams = binding.btnOrderAssign.layoutParams
                        params.height = nButtonSize
                        binding.btnOrderAssign.layoutParams = params
                    }
                    run {
                        val params: ViewGroup.LayoutParams = binding.btnOrderCancel.layoutParams
                        params.height = nButtonSize
                        binding.btnOrderCancel.layoutParams = params
                    }

                    // The assign layout centres the title and hides the detail-only views that
                    // showOrderDetail may have shown for another state.
                    setToolbarTitleCentered(true)

                    binding.containerExtraDataString.visibility = View.GONE
                    binding.tvwDriverOrderFee.visibility = View.GONE
                    binding.tvwShopPlanPickUpTime.visibility = View.GONE
                    binding.tvwReportInfo.visibility = View.GONE
                    binding.tvwReportInfoInput.visibility = View.GONE
                    binding.viewLine5.visibility = View.GONE
                    binding.tvwAccidentInfo.visibility = View.GONE
                    binding.containerOrderTime.visibility = View.GONE
                    binding.btnPhoto.visibility = View.GONE
                    // The plan-time buttons are hidden when either the 0x400000 bit of
                    // appDoc.mOption or the company's DISABLE_APP_PLAN_PICK_TIME flag is set.
                    binding.layPlanPickup.visibility = if (0 < appCore.getAppDoc().mOption
                            .and(0x400000) || 0 < companyConfigFlag
                            .and(ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.DISABLE_APP_PLAN_PICK_TIME.value)
                    ) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                    // States 2 and 3 hide the company contact row, which states 4 to 6 show.
                    binding.fabOrderQuickMenu.visibility = View.VISIBLE
                    binding.tvwCompanyUserContactNum.visibility = View.GONE
                    binding.ivwCompanyUserCall.visibility = View.GONE
                    binding.viewLineCompanyUserContact.visibility = View.GONE
                }
                4 -> {
                    binding.tvwShopRemainTime.visibility = View.GONE
                    binding.fabOrderQuickMenu.visibility = View.VISIBLE
                    binding.tvwCompanyUserContactNum.visibility = View.VISIBLE
                    binding.ivwCompanyUserCall.visibility = View.VISIBLE
                    binding.viewLineCompanyUserContact.visibility = View.VISIBLE
                }
                5, 6 -> {
                    binding.tvwShopRemainTime.visibility = View.GONE
                    binding.fabOrderQuickMenu.visibility = View.VISIBLE
                    binding.tvwCompanyUserContactNum.visibility = View.VISIBLE
                    binding.ivwCompanyUserCall.visibility = View.VISIBLE
                    binding.viewLineCompanyUserContact.visibility = View.VISIBLE
                }
                else -> {
                    // States outside 2 to 6 have no layout here, so the screen closes.
                    finishAssignAndExit()
                }
            }
        }
    }

    /*
        Applies the configured detail text size and color to the order views.
     */
    private fun applyDetailTextStyle() {
        // The text size is in dp and is applied only when positive, and a colour of 0 keeps the
        // layout's colours. Nothing changes when AppCore has no instance.
        if (AppCore.getInstance() != null) {
            val textSize = AppCore.getInstance().appDoc.mDetailTextSize
            if (0 < textSize) {
                binding.tvwReportInfo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                binding.tvwAccidentInfo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                binding.tvwCardPayResult.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                binding.tvwOrderState.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                binding.tvwOrderNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                binding.tvwOrderExtraInfo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                binding.tvwDptLocate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                binding.tvwShopName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                binding.tvwShopRequestTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                binding.tvwDriverOrderFee.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                binding.tvwShopCost.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                binding.tvwArvLocate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                binding.tvwExternDataString.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                binding.tvwShopRequestMemo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                binding.tvwCustomerPayTypeCd.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
            }
            val textColor = AppCore.getInstance().appDoc.mOrderDetailTextColor
            if (textColor != 0) {
                binding.tvwReportInfo.setTextColor(textColor)
                binding.tvwAccidentInfo.setTextColor(textColor)
                binding.tvwCardPayResult.setTextColor(textColor)
                binding.tvwOrderState.setTextColor(textColor)
                binding.tvwOrderNum.setTextColor(textColor)
                binding.tvwOrderExtraInfo.setTextColor(textColor)
                binding.tvwDptLocate.setTextColor(textColor)
                binding.tvwShopName.setTextColor(textColor)
                binding.tvwArvLocate.setTextColor(textColor)
                binding.tvwExternDataString.setTextColor(textColor)
                binding.tvwShopRequestMemo.setTextColor(textColor)
                binding.tvwShopPlanPickUpTime.setTextColor(textColor)
                binding.tvwOrderTimeState2.setTextColor(textColor)
                binding.tvwOrderTimeProgressState2.setTextColor(textColor)
                binding.tvwOrderTimeState4.setTextColor(textColor)
                binding.tvwOrderTimeProgressState4.setTextColor(textColor)
                binding.tvwOrderTimeState5.setTextColor(textColor)
                binding.tvwOrderTimeProgressState5.setTextColor(textColor)
                binding.tvwOrderTimeState6.setTextColor(textColor)
                binding.tvwOrderDateTimeState2.setTextColor(textColor)
                binding.tvwOrderDateTimeState4.setTextColor(textColor)
                binding.tvwOrderDateTimeState5.setTextColor(textColor)
                binding.tvwOrderDateTimeState6.setTextColor(textColor)
            }
        }
    }

    /**
     * Switches the title between centred on the parent and starting after toolbar_btn_back. The
     * constraint not used by each mode is set to UNSET so the two modes never mix. The title's
     * params must be ConstraintLayout params, or the cast throws.
     */
    private fun setToolbarTitleCentered(isCentered: Boolean) {
        val params: ViewGroup.LayoutParams = binding.toolbarTitle.layoutParams
        val layoutParams = params as ConstraintLayout.LayoutParams
        if (true == isCentered) {
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.startToEnd = ConstraintLayout.LayoutParams.UNSET
        } else {
            layoutParams.startToEnd = R.id.toolbar_btn_back
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
            layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
        }
        binding.toolbarTitle.layoutParams = layoutParams
        binding.toolbarTitle.requestLayout()
    }

    /**
     * Lets the driver search for a new arrival place and enter a memo for the detail's order.
     * Orders with id 0 or less do nothing. The current name and memo are shown as hints, not as
     * text.
     */
    private fun showArvLocateChangeDialog() {
        val orderDetail = assignViewModel.selOrderDetail.value

        if(0 < orderDetail.orderId){
            val view = LayoutInflater.from(this).inflate(R.layout.layout_locate_change, null)
            val edtInputLocateName = view.findViewById<AppCompatEditText>(R.id.edtInputLocateName)
            val btnLocateSearch = view.findViewById<AppCompatButton>(R.id.btnLocateSearch)
            val tvwLocateSelectItem = view.findViewById<AppCompatTextView>(R.id.tvwLocateSelectItem)
            val edtInputLocateMemo = view.findViewById<AppCompatEditText>(R.id.edtInputLocateMemo)
            val recyclerLocateView = view.findViewById<RecyclerView>(R.id.recyclerLocateView)
            // Written by the search callback and read when OK is pressed. It stays null if no
            // search succeeded, and it is passed to changeArvLocate as it is.
            var mapSearchItem: MapSearchInfoItem? = null

            edtInputLocateName.hint = orderDetail.arvLocateName
            edtInputLocateMemo.hint = orderDetail.arvLocateMemo

            val addressViewType = appCore.appDoc.mAddressViewType

            // runBlocking makes the click wait for the search on the view model's io context. Only
            // the first result is used, and only when its shortAddress is non-empty; it is then
            // shown and stored on the UI thread. The two booleans come from
            // appDoc.mAddressViewType: not -1, and equal to the normal TMap view type.
            btnLocateSearch.setOnClickListener { view ->
                runBlocking(assignViewModel.ioContext()) {
                    val mapManager = MapSearchApiManager(this@AssignActivity)
                    val searchList = mapManager.search(
                        (addressViewType != -1),
                        (addressViewType == TMapViewType.TMAP_VIEW_TYPE_NORMAL),
                        edtInputLocateName.text.toString())
                    if( !searchList.isNullOrEmpty() ){
                        if( !(searchList.isNullOrEmpty()) && !(searchList[0].shortAddress.isNullOrEmpty())){
                            runOnUiThread {
                                tvwLocateSelectItem.text = searchList[0].shortAddress
                                mapSearchItem = searchList[0]
                            }
                        }
                    }
                }
            }

            showMessageBox(getString(R.string.dlg_title_change_arv_locate), "", getString(R.string.close), getString(R.string.ok),
                object : CustomDialogListener {
                    override fun onCancelClickListener() {
                    }

                    override fun onCenterClickListener() {
                    }

                    // The chosen search item and the typed memo go to the view model together with
                    // the order detail.
                    override fun onOkClickListener() {
                        // change the arrival location to the selected search result with the entered memo
                        assignViewModel.changeArvLocate(orderDetail, mapSearchItem, edtInputLocateMemo.text.toString())
                    }
                },
                view)
        }
    }

    /**
     * A wrapper with default arguments over appCore.onOpenAlert. It skips the dialog while the
     * activity is finishing, so late events do not open one on a closing screen.
     */
    private fun showAlert(
        title: String = getString(R.string.alert),
        content: String? = "",
        cancel: String? = null,
        center: String? = null,
        ok: String = getString(R.string.ok),
        event: CustomDialogListener? = null,
        view: View? = null,
        isCopy: Boolean = false
    ) {
        if (!isFinishing) {
            appCore?.onOpenAlert(
                this,
                title,
                content,
                cancel,
                center,
                ok,
                event,
                view,
                isCopy
            )
        }
    }

    /**
     * 상점 비용 할인 변경 팝업창.
     */
    private fun clickShopCostDiscount() {
        val item = assignViewModel.selOrderDetail.value

        /** 아이템 선택 여부체크.  */
        if (0 < item.orderId) {
            val v = LayoutInflater.from(this@AssignActivity).inflate(R.layout.layout_change_shop_cost, null)
            val etxInput = v.findViewById<EditText>(R.id.edtInputNumber) //입력창
            val btnMinus1000 = v.findViewById<Button>(R.id.btnMinus1000) //1000감소.
            val btnMinus100 = v.findViewById<Button>(R.id.btnMinus100) //100감소.

            /** 현재 상점 비용에서 회사 공제액과 할인액을 뺀 금액을 보여줍니다. */
            val changeShopCost = item.shopCost - item.shopCostCompanyTakeAmount - item.driverShopCostDiscountAmount
            // Example: shopCost 5000, company take 500 and discount 1000 prefill the field with
            // 3500.
            etxInput.setText(changeShopCost.toString())

            // The minus buttons lower the field by 1000 or 100 but never below 0.
            btnMinus1000.setOnClickListener { view -> decrementCostBy1000(etxInput, this@AssignActivity, view) }
            btnMinus100.setOnClickListener { view -> decrementCostBy100(etxInput, this@AssignActivity, view) }

            etxInput.setHint(R.string.please_input_cost)

            showMessageBox(
                getString(R.string.dlg_title_change_shop_cost_discount),
                getString(R.string.please_input_change_shop_cost_discount),
                getString(R.string.close),
                getString(R.string.ok),
                object : CustomDialogListener {
                    override fun onCenterClickListener() {}

                    override fun onOkClickListener() {
                        // Text that is not a plain number, such as an empty field, is sent as 0.
                        val cost = etxInput.text.toString().toIntOrNull() ?: 0
                        assignViewModel.requestShopCostDiscountChange(item.orderId, cost)
                    }

                    override fun onCancelClickListener() {
                    }
                },
                v
            )
        }
    }

    /**
     * Shows a list to choose from; dlgType is the AppEvent.EventList number. Only type 1 acts,
     * setting the delivery type from appDoc.mDlgSelListDeliveryType at the chosen index. An empty
     * list shows a toast instead.
     */
    private fun showListDialog(dlgType: Int, aList: List<*>) {
        if (aList.isEmpty()) {
            CustomToastView.show(this@AssignActivity, getString(R.string.empty_result_data))
        } else {
            val view = LayoutInflater.from(this@AssignActivity).inflate(R.layout.layout_recycler_view, null)
            val rvwList = view.findViewById<RecyclerView>(R.id.recycler_view)
            rvwList.setHasFixedSize(false) //아이템 길이 가변.
            // create and show the alert dialog
            val dlg = createMessageBox(getString(R.string.choose), "", null, view)
            rvwList.setAdapter(DlgAdapter(aList, object : DlgAdapter.DialogItemListener {
                    override fun onSelectItemListener(
                        index: Int,
                        isDialog: Boolean,
                        arrSize: Int,
                        objKey: Int,
                        objKeyStr: String,
                        objKeyFloat: Float,
                        cancel: Boolean
                    ) {
                        // The dialog closes before anything else. Index -1 reports a failed
                        // selection, and a null entry at the index ends the listener without a
                        // message.
                        dlg?.dismiss()
                        if (-1 != index) {
                            if (1 == dlgType) {
                                val item: ObjKeyStringPair = appCore.getAppDoc().mDlgSelListDeliveryType.getObject(index) ?: return
                                assignViewModel.setDeliveryType(item)
                            }
                        } else {
                            showMessageBox(getString(R.string.failed_sel_item))
                        }
                    }
                })
            )
            dlg?.show()
        }
    }

    /**
     * Example: 1500 becomes 500. 800 would go below 0, so the text stays and a toast explains why.
     * Text that is not a number counts as 0, which also fails.
     */
    private fun decrementCostBy1000(etxInput: EditText, owner: AssignActivity, view: View) {
        val num:Int = (etxInput.text.toString().toIntOrNull() ?: 0) - 1000
        if(num >= 0){
            etxInput.setText(""+ num)
        }else{
            owner.appCore.showToast(owner.getString(R.string.failed_zero_minus))
        }
    }

    /** 픽업 예정시간 선택 팝업창.  */
    private fun showPlanDateDialog() {
        val v: View = LayoutInflater.from(this@AssignActivity).inflate(R.layout.layout_standard_text, null)
        val listView = v.findViewById<GridView>(R.id.gvw_standard_text)
        // Lists appDoc.mDlgSelListPickUpPlanTime in a grid. The dialog's own buttons do nothing;
        // the choice is made by tapping a grid item.
        val aList = appCore.getAppDoc().mDlgSelListPickUpPlanTime.list

        listView.setAdapter(DlgKeyStringPairAdapter(appCore.getAppCurrentActivity(), aList))
        val customDialog = createMessageBox(getString(R.string.order_plan_time), "", object : CustomDialogListener {
            override fun onCenterClickListener() {}

            override fun onOkClickListener() {
            }

            override fun onCancelClickListener() {
            }
        }, v)

        listView.setOnItemClickListener(AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            /** 다이얼로그창 종료.  */
            customDialog?.dismiss()

            // The adapter's item id, not the position, is used as the index into
            // mDlgSelListPickUpPlanTime. -1 reports a failed selection, and a null entry is
            // ignored.
            val iPosition = id.toInt()
            if (-1 != iPosition) {
                val obj: ObjKeyStringPair? = appCore.getAppDoc().mDlgSelListPickUpPlanTime.getObject(iPosition)
                if (obj == null) return@OnItemClickListener
                assignViewModel.requestPlanDateObjSave(obj.key)
            } else {
                showMessageBox(getString(R.string.failed_sel_item))
            }
        })
    }

    /**
     * Same as decrementCostBy1000 with a step of 100; for example, 250 becomes 150, and 50 keeps
     * its text and toasts.
     */
    private fun decrementCostBy100(etxInput: EditText, owner: AssignActivity, view: View) {
        val num:Int = (etxInput.text.toString().toIntOrNull() ?: 0) - 100
        if(num >= 0){
            etxInput.setText(""+ num)
        }else{
            owner.appCore.showToast(owner.getString(R.string.failed_zero_minus))
        }
    }

    private fun clearEditText(editText: EditText, view: View) {
        editText.setText("")
    }

    /**
     * Hands the order to another driver. Tapping a driver asks the view model for state 4 with
     * that driverId and no coordinates, then closes the dialog. An empty list shows a toast
     * instead.
     */
    private fun showSelectDriverList(aList: List<DriverFind.DriverItem>) {
        if (aList.isEmpty()) {
            CustomToastView.show(this@AssignActivity, getString(R.string.empty_result_data))
        } else {
            val layoutInflater = LayoutInflater.from(this@AssignActivity)
            val view = layoutInflater.inflate(R.layout.layout_driver_text_search, null) // Edit text
            val editText = view.findViewById<EditText>(R.id.edt_input_text)

            // create and show the alert dialog
            val dlg = createMessageBox(getString(R.string.choose), getString(R.string.otherDriverOrderBaecha), null, view)

            val listLayout = layoutInflater.inflate(R.layout.layout_recycler_view, null)
            val recyclerView = listLayout.findViewById<RecyclerView>(R.id.recycler_view)
            recyclerView.setHasFixedSize(false) //아이템 길이 가변.

            val dlgDriverAdapter = DlgDriverAdapter { driverItem ->
                assignViewModel.requestOrderStateChange(4, 0.0, 0.0, driverItem.driverId, 0)
                dlg?.dismiss()
            }

            recyclerView.adapter = dlgDriverAdapter
            dlgDriverAdapter.setListItem(aList)

            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // 입력한 검색어로 기사 목록을 걸러냅니다.
                    val keyword = s?.toString()?.trim().orEmpty()
                    // A blank keyword restores the full list. Otherwise only names containing the
                    // keyword stay, compared case-sensitively; for example, "ab" keeps "abc" but
                    // not "ABC".
                    dlgDriverAdapter.setListItem(
                        if (keyword.isEmpty()) aList
                        else aList.filter { it.driverName.contains(keyword) }
                    )
                }
            })

            // The list layout is added to the dialog under the search field after the dialog is
            // created, and it is made focusable only after show.
            dlg?.addView(listLayout)
            dlg?.show()
            listLayout.setFocusable(true)
            listLayout.setFocusableInTouchMode(true)
        }
    }

    private fun clearSearchInput(editText: EditText, view: View) {
        editText.setText("")
    }

    /**
     * Handles OrderImageActivity's result. On RESULT_OK the message body and report type code are
     * read from the extras and saved through requestOrderProcessReportObjSave(3, ...). Missing
     * extras become an empty body and type 0, and other result codes are ignored.
     */
    private fun onProcessReportResult(owner: AssignActivity, result: ActivityResult) {
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            val msgBody = result.data?.getStringExtra(owner.getString(R.string.key_msg_body)) ?: ""
            val reportTypeCd = result.data?.getIntExtra(owner.getString(R.string.key_type_cd), 0) ?: 0

            owner.assignViewModel.requestOrderProcessReportObjSave(3, reportTypeCd, msgBody)
        }
    }

    /**
     * Posts the alert onto lifecycleScope with the view model's main context, so it is not shown
     * once the activity is destroyed. showAlert also skips it while the activity is finishing.
     */
    private fun showMessageDialog(title: String, message: String, cancelText: String, okText: String, listener: CustomDialogListener) {
        lifecycleScope.launch(assignViewModel.mainContext()) {
            showAlert(title, message, cancelText, null, okText, listener)
        }
    }

    /**
     * Card payment result from CardPayResultActivity. Only RESULT_OK for the selected order acts:
     * the done flag requests completion, then isFinish closes the screen, otherwise the detail is
     * reloaded. The card item is cleared for every result, cancelled ones included.
     */
    private fun onOrderStateResult(owner: AssignActivity, result: ActivityResult) {
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            val orderId = result.data?.getLongExtra(owner.getString(R.string.key_id), 0L) ?: 0L
            val orderDone = result.data?.getBooleanExtra(owner.getString(R.string.key_order_done), false) ?: false
            val isFinish = result.data?.getBooleanExtra(owner.getString(R.string.key_is_finish), false)?: false

            if (orderId == owner.assignViewModel.selOrderItem.value.orderId) {

                if (orderDone) // 주문목록에서 해당 주문건을 제거함.
                    owner.requestOrderDone()

                if (isFinish)
                    owner.finishAssignAndExit()
                else
                    owner.assignViewModel.getOrderDetail(orderId)
            }
        }

        owner.assignViewModel.clearCardItem() // 기존 카드 정보를 지운다
    }

    private var isAssign = false

    /**
     * Handles the view model's one-shot events. Event numbers: 1002 gives back the assignment,
     * 2002 completes, 2001 asks to call event.message, 1011 shows retMsg with buttons that do
     * nothing, 1009 hides loading and closes. Any other number is ignored.
     */
    private fun handleAppEvent(event: AppEvent) {
        when (event) {
            is AppEvent.Event -> {
                when (event.num) {
                    1002 -> {
                        sendBaechaCancel()
                    }
                    2002 -> {
                        requestOrderDone()
                    }
                    2001 -> {
                        actionCallWithConfirmDlg(event.message)
                    }
                    1011 -> {
                        showMessageBox(event.retMsg, object : CustomDialogListener {
                            override fun onOkClickListener() {
                            }

                            override fun onCancelClickListener() {
                            }

                            override fun onCenterClickListener() {
                                // do nothing
                            }

                        })
                    }
                    1009 -> {
                        displayLoading(false)
                        finishAssignAndExit()
                    }
                }
            }
            is AppEvent.EventList -> {
                // EventList 2003 is the list for handing the order to another driver. Any other
                // number goes to showListDialog with that number as its dlgType.
                if(event.num == 2003){
                    showSelectDriverList(event.list as List<DriverFind.DriverItem>)
                }else{
                    showListDialog(event.num, event.list as List<DialogItem>)
                }
            }
            is AppEvent.createMessageBox -> {
                // Loading is hidden before the box opens. With isFinish, OK gives back the
                // assignment and closes the screen; otherwise the event's own listener is used.
                displayLoading(false)
                showMessageDialog(event.title, event.content, event.cancel, event.ok,
                    if (event.isFinish) {
                        object : CustomDialogListener {
                            override fun onOkClickListener() {
                                sendBaechaCancel()
                            }

                            override fun onCancelClickListener() {
                                // do nothing
                            }

                            override fun onCenterClickListener() {
                                // do nothing
                            }

                        }
                    } else {
                        event.event
                    })
            }
            is AppEvent.Toast -> {
                CustomToastView.show(this, event.message, event.duration)
            }
            is AppEvent.StartActivityExtras -> {
                startActivityWithFadeInOut(event.cls, event.extras)
            }

            is AppEvent.PayDialog -> {
                showPayDialog(event)
            }

            else -> {}
        }
    }

    /**
     * Builds the card pay dialog from an AppEvent.PayDialog. Fields are enabled according to the
     * item's edit flags, and the amount and installment rows hide when payment is done or no
     * amount is due. Tapping a past approval in the list sends it to requestOrderPayChange once
     * its VAN app is installed.
     */
    private fun showPayDialog(payDialogItem: AppEvent.PayDialog) {
        val dlgLayout = LayoutInflater.from(this).inflate(R.layout.layout_input_payment, null)

        val layPayAmount = dlgLayout.findViewById<LinearLayout>(R.id.layPayAmount)
        val edtPayAmount = dlgLayout.findViewById<EditText>(R.id.edtPayAmount)
        val spinnerInstallment = dlgLayout.findViewById<AppCompatSpinner>(R.id.spinnerInstallment)
        val layInstallment = dlgLayout.findViewById<LinearLayout>(R.id.layInstallment)

        val tvwPaymentList = dlgLayout.findViewById<TextView>(R.id.tvwPaymentList)
        val rvPaymentList = dlgLayout.findViewById<RecyclerView>(R.id.rvPaymentList)
        val tvwPayCancelHint = dlgLayout.findViewById<TextView>(R.id.tvwPayCancelHint)

        val edtCustomerCost = dlgLayout.findViewById<EditText>(R.id.edtCustomerCost)
        val edtRemainPayAmount = dlgLayout.findViewById<EditText>(R.id.edtRemainPayAmount)
        val rbPaymentTypePrepay = dlgLayout.findViewById<AppCompatRadioButton>(R.id.rbPaymentTypePrepay)
        val rbPaymentTypeCard = dlgLayout.findViewById<AppCompatRadioButton>(R.id.rbPaymentTypeCard)
        val rbPaymentTypeCash = dlgLayout.findViewById<AppCompatRadioButton>(R.id.rbPaymentTypeCash)
        val spinnerVanCompany = dlgLayout.findViewById<AppCompatSpinner>(R.id.spinnerVanCompany)

        edtCustomerCost.isEnabled = payDialogItem.isEditCustomerCost
        rbPaymentTypeCard.isEnabled = payDialogItem.isEditCustomerPayTypeCd
        rbPaymentTypeCash.isEnabled = payDialogItem.isEditCustomerPayTypeCd
        // With one VAN company or none, the spinner cannot be changed.
        spinnerVanCompany.isEnabled = 1 < payDialogItem.vanList.count()

        // 결제내역
        if(0 < payDialogItem.payList.count()){
            // 취소 가능한 결제내역 있음
            rvPaymentList.visibility = View.VISIBLE
            // The approval list, its heading and the cancel hint appear only when payList has
            // entries.
            tvwPayCancelHint.visibility = View.VISIBLE
            tvwPaymentList.visibility = View.VISIBLE
        }else{
            // 취소 가능한 결제내역 없음
            rvPaymentList.visibility = View.GONE
            tvwPayCancelHint.visibility = View.GONE
            tvwPaymentList.visibility = View.GONE
        }

        // 편집 가능 여부에 따라 가시/비가시
        if(payDialogItem.isPayDone || !payDialogItem.isPayAmount){
            // A finished payment, or one with nothing to pay, shows no amount, installment or VAN
            // fields.
            edtPayAmount.visibility = View.GONE
            layInstallment.visibility = View.GONE
            layPayAmount.visibility = View.GONE
            spinnerVanCompany.visibility = View.GONE
        }

        // shared with the watchers, selection listeners and the dialog button listener
        val customerCost = Ref.IntRef().apply { element = payDialogItem.customerCost }
        // These refs are shared between the text watchers, the spinner listeners and
        // PayDialogButtonListener, so a change in one field is seen by the OK handler without
        // reading the views again.
        val remainCost = Ref.IntRef().apply { element = payDialogItem.remainCost }

        // 실지불 금액에 텍스트변경기 대입
        if(payDialogItem.isPayAmount) {
            // The watchers are attached before the fields are filled, so the setText calls below
            // already pass through them and come out comma-formatted.
            val payTextWatcher = AmountTextWatcher(edtPayAmount, remainCost, layInstallment)
            edtPayAmount.addTextChangedListener(payTextWatcher)
        }
        // 배차금액에 텍스트변경기 대입
        if(payDialogItem.isEditCustomerCost) {
            // Trace of the first fill: customerCost 30000 and remainCost 10000 give remain = 30000
            // - (30000 - 10000) = 10000, so the initial text leaves remainCost unchanged.
            val costTextWatcher = CustomerCostTextWatcher(edtCustomerCost, customerCost, payDialogItem, edtPayAmount, remainCost, edtRemainPayAmount, layInstallment)
            edtCustomerCost.addTextChangedListener(costTextWatcher)
        }

        edtCustomerCost.setText(FormatterUtil.convertCommaNumber(payDialogItem.customerCost).toString())
        edtRemainPayAmount.setText(FormatterUtil.convertCommaNumber(payDialogItem.remainCost).toString())
        if(payDialogItem.isPayAmount) {
            edtPayAmount.setText(FormatterUtil.convertCommaNumber(payDialogItem.remainCost).toString())
        }else{
            edtPayAmount.setText("")
        }

        // The listener is set before a radio button is checked, so checking card below already
        // decides the VAN spinner's visibility.
        rbPaymentTypeCard.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            onPayTypeChecked(payDialogItem, spinnerVanCompany, buttonView, isChecked)
        }
        when (payDialogItem.customerPayTypeCd) {
            0 -> {
                // 0 : 현금, 1 : 카드, 2: 선불
                rbPaymentTypeCash.isChecked = true
            }
            1 -> {
                rbPaymentTypeCard.isChecked = true
            }
            else -> {
                rbPaymentTypePrepay.isChecked = true
            }
        }

        // pos holds the chosen index into OrderCheck.Installment.values(). It stays 0 until the
        // spinner reports a selection, and PayDialogButtonListener reads the months from it.
        val pos = Ref.IntRef()
        val installmentList = ArrayList<String>()
        for (item in OrderCheck.Installment.values()) {
            installmentList.add(item.typeString)
        }

        // 할부개월수 콤보박스 초기화
        val adapter = PaySpinnerAdapter(this, R.layout.item_component_installment_spinner, installmentList)
        spinnerInstallment.adapter = adapter
        spinnerInstallment.onItemSelectedListener = InstallmentSelectListener(pos)

        val vanKey = Ref.IntRef()
        // vanKey starts as the key of the preselected VAN, or 0 when selVanPos is -1.
        // VanSelectListener replaces it on each spinner selection.
        if(-1 < payDialogItem.selVanPos) {
            vanKey.element = payDialogItem.vanList[payDialogItem.selVanPos].key
        }

        // VAN사 콤보박스 초기화
        var vanList = ArrayList<String>()
        // The labels are added in vanList order, so a spinner position maps straight back to the
        // same index in vanList.
        for(valueItem in payDialogItem.vanList){
            vanList.add(valueItem.value)
        }
        val vanAdapter = PaySpinnerAdapter(this, R.layout.item_component_installment_spinner, vanList)
        spinnerVanCompany.adapter = vanAdapter
        spinnerVanCompany.onItemSelectedListener = VanSelectListener(vanKey, payDialogItem)
        spinnerVanCompany.setSelection(payDialogItem.selVanPos)

        // A finished payment gets a single close button in the OK slot and no cancel button.
        // Otherwise close cancels, and OK reads "pay" when an amount is due and "change" when not.
        val payDialog = createMessageBox(getString(R.string.cardPayChange), "",
            if(payDialogItem.isPayDone){
                null
            }else{
                getString(R.string.close)
            }
            ,
            if(payDialogItem.isPayDone){
                getString(R.string.close)
            }else{
                if(payDialogItem.isPayAmount){
                    getString(R.string.text_pay)
                }else{
                    getString(R.string.text_change)
                }
            },
            PayDialogButtonListener(payDialogItem, edtPayAmount, edtCustomerCost,rbPaymentTypeCard,rbPaymentTypeCash,
                                    this,vanKey, spinnerVanCompany, remainCost, pos),dlgLayout)

        payDialog?.show()

        // For each approval row, the VAN app of that approval must be installed, or the install
        // prompt appears and nothing is sent. resInstallment becomes months, with null or
        // non-numeric text as 0 (for example, "03" becomes 3). The approval is copied field by
        // field into an ObjOrderCardPayApprovalList.Item for the request. The dialog closes in
        // both cases.
        val dlgAdapter = DlgApprovalCancelAdapter(payDialogItem.payList){
            val vanPackage = ObjOrderCardPayRequestInfo.getVanAppPackage(it.payRequestCategoryCompanyId)
            val appName = ObjOrderCardPayRequestInfo.getVanAppName(it.payRequestCategoryCompanyId)

            val isVanInstalled = checkCardAppInstalled(vanPackage, appName)

            if(isVanInstalled){
                assignViewModel.requestOrderPayChange(false, -1,
                    false, it.payTypeCode,
                    true, it.payRequestAmount,
                    -1, it.payRequestTaxFreeAmount,
                     if(it.resInstallment != null){
                         if(it.resInstallment.toIntOrNull() != null){
                             it.resInstallment.toInt()
                         }else{
                             0
                         }
                     }else{
                         0
                     }, it.payRequestCategoryCompanyId,
                    ObjOrderCardPayApprovalList.Item().apply {
                        nid = it.nid
                        order_id = it.orderId
                        pay_type_category = it.payTypeCategory
                        pay_request_category_company_id = it.payRequestCategoryCompanyId
                        pay_request_type_cd = it.payRequestTypeCd
                        product_name = it.productName
                        card_name = it.cardName
                        pay_request_amount = it.payRequestAmount
                        pay_request_tax_free_amount = it.payRequestTaxFreeAmount
                        res_tran_num = it.resTranNum
                        res_tran_serial_num = it.resTranSerialNum
                        product_cost = it.productCost
                        pay_request_tax_amount = it.payRequestTaxAmount
                        res_acquirer_name = it.resAcquirerName
                        res_installment = it.resInstallment
                        res_approval_num = it.resApprovalNum
                        res_approval_date = it.resApprovalDate
                        res_org_approval_num = it.resOrgApprovalNum
                        is_use_dup_check = it.isUseDupCheck
                        dupKey = it.dupKey
                    })
            }

            payDialog?.dismiss()
        }
        rvPaymentList.adapter = dlgAdapter
        dlgAdapter.notifyDataSetChanged()
    }

    /**
     * Turns a quick-menu item into its dialog or view-model request. Items without a branch do
     * nothing.
     */
    private fun onFabMenuSelected(item: OrderFabMenu){
        when(item){
            FAB_ORDER_RECEIPT_LIST -> {
                showReceiptList()
            }
            FAB_ORDER_PICKUP_PLAN_TIME -> {
                showPlanDateDialog()
            }
            FAB_ORDER_COMPANY_USER_CONTACT_NUM -> {
                assignViewModel.requestOrderCompanyUserContact()
            }
            FAB_DRIVER_COMPANY_USER_CONTACT_NUM -> {
                assignViewModel.requestDriverCompanyUserContact()
            }
            FAB_ORDER_DRIVER_MEMO -> {
                clickReportInput()
            }
            FAB_ORDER_DRIVER_BAECHA -> {
                assignViewModel.requestDriverList()
            }
            FAB_ORDER_ACCIDENT -> {
                clickAccident()
            }
            FAB_ORDER_ARV_LOCATE_CHANGE -> {
                showArvLocateChangeDialog()
            }
            FAB_ORDER_SHOP_COST_DISCOUNT -> {
                clickShopCostDiscount()
            }

            FAB_ORDER_COPY -> {
                // The current detail is copied into appDoc.selDupOrder for OrderDupActivity, which
                // is started from the current activity; then this screen closes.
                appCore.appDoc.selDupOrder = ObjOrderDetail()
                appCore.appDoc.selDupOrder.setData(assignViewModel.selOrderDetail.value)

                val intent = Intent(appCore.getAppCurrentActivity(), OrderDupActivity::class.java)
                appCore.getAppCurrentActivity()!!.startActivityWithFadeInOut(intent)
                finishAssignAndExit()
            }

            FAB_ORDER_RE_SIGNATURE -> {
                // This starts through startActivityWithFadeInOut rather than startSignatureView, so its
                // result never reaches onSignResult.
                val intent = Intent(this, SignatureActivity::class.java)
                // The same order id and number that IdCardCheckListener passes.
                intent.putExtra(getString(R.string.key_id), assignViewModel.selOrderDetail.value.orderId)
                intent.putExtra(getString(R.string.key_order_num),assignViewModel.selOrderDetail.value.orderNum)
                startActivityWithFadeInOut(intent)
            }

            FAB_IS_DPT_LOCATE_COPY -> {
                onClickArriveClipBoardCopy(false)
            }
            FAB_IS_ARV_LOCATE_COPY -> {
                onClickArriveClipBoardCopy(true)
            }

            else -> {}
        }
    }

    /**
     * The only place this activity finishes itself. The view model's finishAssign runs first.
     */
    private fun finishAssignAndExit(){
        assignViewModel.finishAssign()
        finish()
    }

    /**
     * Adds the map fragment once; a fragment already in mapFragment is kept. appDoc.mMapType picks
     * the map: 2 TMap, 3 Kakao, 5 Naver when both the level-1 company and the company enable it
     * (INavi otherwise), and any other value INavi.
     */
    fun initMapFragment() {
        val fragmentManager = supportFragmentManager
        var fragment = fragmentManager.findFragmentById(R.id.mapFragment)
        if (fragment == null) {
            val mapType: Int = appCore.getAppDoc().mMapType
            fragment = when (mapType) {
                2 -> AssignTMapFragment.newInstance()
                3 -> AssignKakaoFragment.newInstance()
                5 -> {
                    // Naver map only when enabled for both the level-1 company and the company
                    val isUseCompanyMobileAppNaverMap = 0L < (appCore.getAppDoc().mLoginInfoHttp.company_level_1_config_extend_flag and ObjLoginInfoHttp.IS_USE_MOBILE_NAVER_MAP)
                    val isUseMobileNaverMap = 0L < (appCore.getAppDoc().mLoginInfoHttp.company_config_extend_flag and ObjLoginInfoHttp.IS_USE_MOBILE_NAVER_MAP)
                    if (isUseCompanyMobileAppNaverMap && isUseMobileNaverMap) {
                        AssignNaverMapFragment.newInstance()
                    } else {
                        AssignINaviMapFragment.newInstance()
                    }
                }
                else -> AssignINaviMapFragment.newInstance()
            }
            fragmentManager.beginTransaction().add(R.id.mapFragment, fragment).commit()
            // The layout listener stays registered. Every layout pass reports the map container's
            // height to the view model, and zero heights are ignored.
            binding.mapFragment.getViewTreeObserver().addOnGlobalLayoutListener { updateMapFragmentHeight(this) }
        }
    }

    private fun updateMapFragmentHeight(activity: AssignActivity) {
        val createHeight = activity.binding.mapFragment.height
        if (createHeight > 0) {
            activity.assignViewModel.setFragmentViewHeight(createHeight)
        }
    }

    /**
     * The confirmation names the selected order's shop. OK sends the accident report from the view
     * model's io context, and cancel does nothing.
     */
    fun clickAccident() {
        val message = String.format(getString(R.string.text_order_accident_request_body), assignViewModel.selOrderItem.value.shopName)
        showMessageBox(
            getString(R.string.text_order_accident_request),
            message,
            getString(R.string.cancel),
            getString(R.string.ok),
            object : CustomDialogListener {
                override fun onOkClickListener() {
                    lifecycleScope.launch(assignViewModel.ioContext()) {
                        assignViewModel.requestOrderProcessReportObjAccident()
                    }
                }

                override fun onCancelClickListener() {
                }

                override fun onCenterClickListener() {
                }
            }
        )
    }

    fun clickCallToCustomer() {
        val contactNum = assignViewModel.selOrderDetail.value.arvPersonTelNum
        // Numbers shorter than 8 characters, including an empty one, count as missing and only
        // show a toast.
        if (8 > contactNum.length) {
            CustomToastView.show(this, getString(R.string.fail_empty_call_num))
        } else {
            actionCallWithConfirmDlg(contactNum)
        }
    }

    fun clickCallToShop() {
        // The shop's number comes from the view model, not from the detail shown here.
        assignViewModel.requestShopContact()
    }

    fun clickMsgToShop() {
        val intent = Intent(this, ChatActivity::class.java)
        // The chat screen gets the company id as target, the shop id as user, type 1 and the shop
        // name.
        intent.putExtra(getString(R.string.key_target_id), assignViewModel.selOrderDetail.value.companyId)
        intent.putExtra(getString(R.string.key_user_id), assignViewModel.selOrderDetail.value.shopId)
        intent.putExtra(getString(R.string.key_type_cd), 1)
        intent.putExtra("targetName", assignViewModel.selOrderDetail.value.shopName)
        startActivityWithFadeInOut(intent)
    }

    /**
     * Navigates to the departure point (isDpt) or the arrival point of selOrderItem. X is
     * longitude and Y is latitude, and a coordinate of 0 or less shows a toast instead. mNaviType
     * 0 uses Kakao Navi with the car type and route option from appDoc; any other type uses the
     * TMap API.
     */
    fun clickNavi(isDpt: Boolean) {
        val order = assignViewModel.selOrderItem.value
        val locateName = if (isDpt) order.dptLocateName else order.arvLocateName
        val lat = if (isDpt) order.dptLocateY else order.arvLocateY
        val lon = if (isDpt) order.dptLocateX else order.arvLocateX
        val label = getString(if (isDpt) R.string.text_departure_point else R.string.text_arrive_point)
        if (0.0 >= lat || 0.0 >= lon) {
            CustomToastView.show(this, String.format(getString(R.string.failed_point_empty), label))
        } else if ((appCore?.getAppDoc()?.mNaviType ?: 0) == 0) {
            val kakaoNavi = NaviClient.instance
            val carType: VehicleType = ObjOrder.convertKakaoNaviCarType(appCore.getAppDoc().mLoginInfoHttp.car_type_cd)
            val destination = Location(locateName, lon.toString(), lat.toString())
            // The route option maps 0 and 1 to FAST, 2 FREE, 3 SHORTEST, 4 NO_AUTO, 5 WIDE, 6
            // HIGHWAY and 8 NORMAL; 7 and any unlisted value fall back to FAST.
            val naviOption = NaviOption(CoordType.WGS84, carType, when (appCore.getAppDoc().mKakaoNaviRpOption) {
                0, 1 -> RpOption.FAST
                2 -> RpOption.FREE
                3 -> RpOption.SHORTEST
                4 -> RpOption.NO_AUTO
                5 -> RpOption.WIDE
                6 -> RpOption.HIGHWAY
                8 -> RpOption.NORMAL
                else -> RpOption.FAST
            } )
            lifecycleScope.launch(assignViewModel.mainContext()) {
                // Opens the Kakao Navi app when it is installed, and the web route otherwise.
                if (kakaoNavi.isKakaoNaviInstalled(this@AssignActivity)) {
                    startActivity(kakaoNavi.navigateIntent(destination, naviOption))
                } else {
                    startActivity(kakaoNavi.navigateWebIntent(destination, naviOption))
                }
            }
        } else {
            val tmapApi = TMapTapi(this)
            lifecycleScope.launch(assignViewModel.mainContext()) {
                tmapApi.invokeRoute(locateName, lon.toFloat(), lat.toFloat())
            }
        }
    }

    fun clickOrderExternDataString() {
        val externDataString = assignViewModel.selOrderDetail.value.externDataString
        // Blank extern data opens nothing.
        if (!externDataString.isBlank()) {
            showMessageBox(externDataString, true)
        }
    }

    /**
     * Opens the photo and report screen with the order's id, state, number and customer phone. Its
     * result comes back through startCameraActivityResult.
     */
    fun clickOrderImage() {
        val order = assignViewModel.selOrderItem.value
        if (0L < order.orderId) {
            val intent = Intent(this@AssignActivity, OrderImageActivity::class.java)
            intent.putExtra(getString(R.string.key_id), order.orderId)
            intent.putExtra(getString(R.string.keyOrderStateCode), order.stateCd)
            intent.putExtra(getString(R.string.key_num), order.orderNum)
            intent.putExtra(getString(R.string.keyCustomerContactNum), order.arvPersonTelNum)
            startCameraActivityResult.launch(intent)
        }
    }

    /**
     * The clear button empties the input. OK saves the text as a report through
     * requestOrderProcessReportObjSave(1, 0, text), unlike the image result, which uses 3.
     */
    fun clickReportInput() {
        val view = LayoutInflater.from(this).inflate(R.layout.layout_input_text, null)
        val input = view.findViewById<EditText>(R.id.edt_input_text)
        val buttonClear = view.findViewById<FloatingActionButton>(R.id.btn_text_clear)
        buttonClear.setOnClickListener { clearEditText(input, it) }
        showMessageBox(
            getString(R.string.text_input), getString(R.string.text_report_info_input), getString(R.string.close), getString(R.string.ok), object : CustomDialogListener {
                override fun onOkClickListener() {
                    assignViewModel.requestOrderProcessReportObjSave(1, 0, input.text.toString())
                }

                override fun onCancelClickListener() {
                }

                override fun onCenterClickListener() {
                }
            }, view
        )
    }

    /**
     * The clear button empties the number field; ShopMoveCashPointListener sends the amount on OK.
     */
    fun clickShopMoveCashPoint() {
        val dlgTitle = getString(R.string.dlg_title_shop_move_point)
        val dlgMsg = getString(R.string.text_shop_move_pint)
        val dlgView = LayoutInflater.from(this).inflate(R.layout.layout_input_number, null)
        val edtNumber = dlgView.findViewById<EditText>(R.id.edt_input_number)
        edtNumber.setHint(R.string.please_input_move_point)
        val btnNumberCancel = dlgView.findViewById<FloatingActionButton>(R.id.btn_number_clear)
        btnNumberCancel.setOnClickListener { clearSearchInput(edtNumber, it) }
        showMessageBox(dlgTitle, dlgMsg, getString(R.string.close), getString(R.string.ok), ShopMoveCashPointListener(edtNumber, this), dlgView)
    }

    /**
     * Same 8-character rule as clickCallToCustomer. The number goes to SendSmsToCustomerActivity
     * in a bundle under key_target.
     */
    fun clickSmsToCustomer() {
        val contactNum = assignViewModel.selOrderDetail.value.arvPersonTelNum
        if (8 > contactNum.length) {
            CustomToastView.show(this, getString(R.string.fail_empty_call_num))
        } else {
            val bundle = Bundle()
            bundle.putString(getString(R.string.key_target), contactNum)
            startActivityWithFadeInOut(SendSmsToCustomerActivity::class.java, bundle)
        }
    }

    /**
     * Location updates are passed to the view model. A refresh for the selected order closes the
     * screen on the main context; a null id compares as 0.
     */
    override fun notifyControllerEvent(_what: IAppNotify.APP_NOTIFY?, _obj: Any?) {
        super.notifyControllerEvent(_what, _obj)
        when (_what) {
            IAppNotify.APP_NOTIFY.ON_LOCATION_UPDATE -> assignViewModel.gpsUpdate()
            IAppNotify.APP_NOTIFY.ON_REFRESH_ORDER_INFO -> {
                val orderId = _obj as Long?
                if ((orderId ?: 0L) == assignViewModel.selOrderItem.value.orderId) {
                    lifecycleScope.launch(assignViewModel.mainContext()) {
                        finishAssignAndExit()
                    }
                }
            }
            else -> {}
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // super is not called, so the system never finishes the activity here. Back first closes
        // an open quick menu; otherwise it gives back the assignment and closes through
        // sendBaechaCancel.
        if (assignViewModel.isFabMenuShow) {
            assignViewModel.floatChange = false
            binding.containerFabMenuView.visibility = View.GONE
        } else {
            sendBaechaCancel()
        }
    }

    /**
     * Shows the arrival (isArv) or departure name, address and alternative address. Empty values
     * are disabled so they ignore taps; tapping any other one copies it and closes the dialog.
     * Orders with id 0 or less are ignored.
     */
    fun onClickArriveClipBoardCopy(isArv: Boolean) {
        val order = assignViewModel.selOrderDetail.value
        if (0L >= order.orderId) return
        val dlgTitle = getString(if (isArv) R.string.dlg_title_arv_clipboard_copy else R.string.dlg_title_dpt_clipboard_copy)
        val dlgView = LayoutInflater.from(appCore.getAppCurrentActivity()).inflate(R.layout.layout_arrive_clipboard_copy, null)
        val tvwLocateName = dlgView.findViewById<TextView>(R.id.tvw_arv_locate_name)
        val tvwLocateAddress = dlgView.findViewById<TextView>(R.id.tvw_arv_locate_address)
        val tvwLocateRoadAddress = dlgView.findViewById<TextView>(R.id.tvw_arv_locate_road_address)
        val locateName = if (isArv) order.arvLocateName else order.dptLocateName
        val locateAddress = if (isArv) order.arvLocateAddress else order.dptLocateAddress
        val locateRoadAddress = if (isArv) order.arvLocateAlternativeAddress else order.dptLocateAlternativeAddress
        tvwLocateName.text = locateName
        tvwLocateAddress.text = locateAddress
        tvwLocateRoadAddress.text = locateRoadAddress
        if (TsUtil.isEmptyString(locateName)) tvwLocateName.isEnabled = false
        if (TsUtil.isEmptyString(locateAddress)) tvwLocateAddress.isEnabled = false
        if (TsUtil.isEmptyString(locateRoadAddress)) tvwLocateRoadAddress.isEnabled = false
        val dialog = appCore.getAppCurrentActivity().createMessageBox(
            dlgTitle, getString(R.string.dlg_content_clipboard_copy), ArriveClipBoardCopyListener(), dlgView
        )
        tvwLocateName.setOnClickListener { onCopyLocateNameClick(dialog, this, locateName, it) }
        tvwLocateAddress.setOnClickListener { onCopyLocateAddressClick(dialog, this, locateAddress, it) }
        tvwLocateRoadAddress.setOnClickListener { onCopyLocateRoadAddressClick(dialog, this, locateRoadAddress, it) }
        dialog?.show()
    }

    /**
     * Sets up data binding, then reads key_id and key_type from the intent; an id of 0 or less
     * closes the screen at once. It then initialises the view model, starts one collectLatest per
     * view-model flow on the main context, wires each button to OptClick, and registers the TMap
     * key when navi type 1 is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.activity = this
        binding.vm = assignViewModel

        // The three long text fields scroll inside their own bounds.
        binding.tvwDptLocate.movementMethod = ScrollingMovementMethod.getInstance()
        binding.tvwArvLocate.movementMethod = ScrollingMovementMethod.getInstance()
        binding.tvwShopRequestMemo.movementMethod = ScrollingMovementMethod.getInstance()

        val orderId: Long = intent.getLongExtra(getString(R.string.key_id), 0L)
        val orderType: String? = intent.getStringExtra(getString(R.string.key_type))
        // Returning here leaves the collectors and click listeners unset while the activity
        // finishes.
        if(0L >= orderId) {
            finishAssignAndExit()
            return
        }

        assignViewModel.initData(orderId, orderType ?: "")

        applyDetailTextStyle()

        // collectLatest drops an older value's handling when a newer value arrives before it
        // finishes, so each view shows the most recent value.
        this.launchInLifecycleScope(assignViewModel.mainContext()) {
            assignViewModel.eventFlow.collectLatest { evt -> EventFlowCollectorAction.invoke(evt, this@AssignActivity) }
        }

        this.launchInLifecycleScope(assignViewModel.mainContext()) {
            assignViewModel.timerStateCheckSec.collectLatest { isCheck -> TimerStateCheckAction.invoke(isCheck, this@AssignActivity) }
        }

        this.launchInLifecycleScope(assignViewModel.mainContext()) {
            assignViewModel.isAutoOrderFlow.collectLatest { isAuto -> AutoOrderAction.invoke(isAuto, this@AssignActivity) }
        }

        this.launchInLifecycleScope(assignViewModel.mainContext()) {
            assignViewModel.isAssignOrderFlow.collectLatest { isAssign -> AssignOrderAction.invoke(isAssign, this@AssignActivity) }
        }

        this.launchInLifecycleScope(assignViewModel.mainContext()) {
            assignViewModel.selOrderItem.collectLatest { orderItem -> SelOrderItemAction.invoke(orderItem, this@AssignActivity) }
        }

        this.launchInLifecycleScope(assignViewModel.mainContext()) {
            assignViewModel.selOrderDetail.collectLatest { orderItem -> SelOrderDetailAction.invoke(orderItem, this@AssignActivity) }
        }

        this.launchInLifecycleScope(assignViewModel.mainContext()) {
            assignViewModel.resultApiLoading.collectLatest { isLoading -> ResultApiLoadingAction.invoke(isLoading, this@AssignActivity) }
        }

        this.launchInLifecycleScope(assignViewModel.mainContext()) {
            assignViewModel.startCardPayFlow.collectLatest { isResult -> StartCardPayAction(isResult, this@AssignActivity) }
        }

        this.launchInLifecycleScope(assignViewModel.mainContext()) {
            assignViewModel.orderArrivePickupPlaceResultFlow.collectLatest { isResult ->
                OrderArrivePickupPlaceAction(isResult, this@AssignActivity)
            }
        }

        this.launchInLifecycleScope(assignViewModel.mainContext()) {
            assignViewModel.orderPackListFlow.collectLatest { packList -> OrderPackListAction(packList, this@AssignActivity) }
        }

        this.launchInLifecycleScope(assignViewModel.mainContext()) {
            assignViewModel.fabMenuListFlow.collectLatest { menuList -> FabMenuListAction(menuList, this@AssignActivity) }
        }

        this.launchInLifecycleScope(assignViewModel.mainContext()) {
            assignViewModel.orderReceiptListFlow.collectLatest { list -> OrderReceiptListAction(list, this@AssignActivity) }
        }

        this.launchInLifecycleScope(assignViewModel.mainContext()) {
            assignViewModel.isMapHideFlow.collectLatest { isHide -> MapHideAction(isHide, this@AssignActivity) }
        }

        // The adapters are attached after the collectors are launched; the collectors submit lists
        // to these adapters.
        binding.recyclerPackList.adapter = rvBindOrderAdapter
        binding.recyclerFabMenuView.adapter = floatingMenuAdapter

        binding.viewBtnBack.setOnClickListener { view -> OptClick.onBackButtonClick(this, view) }
        binding.btnOrderCancel.setOnClickListener { view -> OptClick.onOrderCancelClick(this, view) }
        binding.withAlcoholLayout.setOnClickListener { view -> OptClick.onAlcoholWarningClick(this, view) }
        binding.tvwOrderBaechaCancel.setOnClickListener { view -> OptClick.onRunCancelClick(this, view) }
        binding.tvwOrderPickupCancel.setOnClickListener { view -> OptClick.onPickUpCancelClick(this, view) }
        binding.tvwOrderDoneCancel.setOnClickListener { view -> OptClick.onDoneToPickupCancelClick(this, view) }

        binding.btnPlanPickup05.setOnClickListener { view -> OptClick.onPlanTime05Click(this, view) }
        binding.btnPlanPickup10.setOnClickListener { view -> OptClick.onPlanTime10Click(this, view) }
        binding.btnPlanPickup15.setOnClickListener { view -> OptClick.onPlanTime15Click(this, view) }
        binding.btnPlanPickup20.setOnClickListener { view -> OptClick.onPlanTime20Click(this, view) }
        binding.btnPlanPickup25.setOnClickListener { view -> OptClick.onPlanTime25Click(this, view) }
        binding.btnPlanPickup30.setOnClickListener { view -> OptClick.onPlanTime30Click(this, view) }
        // The main button's effect depends on the order state at tap time; see
        // onNextStateButtonClick.
        binding.btnOrderAssign.setOnClickListener { view -> OptClick.onNextStateButtonClick(this, view) }

        binding.tvwCardPayChange.setOnClickListener { view -> OptClick.onCardPayRequestClick(this, view) }

        binding.btnDriverArrivePickupPlace.setOnClickListener { view -> OptClick.onArrivePickupPlaceClick(this, view) }

        binding.fabOrderQuickMenu.setOnClickListener { view -> OptClick.onFabMenuToggleClick(this, view) }
        binding.fabOrderQuickMenuClose.setOnClickListener { view -> OptClick.onFabMenuCloseClick(this, view) }
        binding.tvwIsMarkerTitleHide.setOnClickListener { view -> OptClick.onMarkerTitleHideClick(this, view) }
        binding.tvwIsMapTitleHide.setOnClickListener { view -> OptClick.onMapHideClick(this, view) }

        // TMap navigation needs the key set here. If authentication fails, appDoc.mNaviType is set
        // back to 0, so later clickNavi calls use Kakao Navi.
        if(1 == appCore.appDoc.mNaviType) {
            val tapi = TMapTapi(this)
            tapi.setSKTMapAuthentication(getString(R.string.t_map_key))
            tapi.setOnAuthenticationListener(object : TMapTapi.OnAuthenticationListenerCallback {
                override fun SKTMapApikeySucceed() {}

                override fun SKTMapApikeyFailed(apiKey: String?) {
                    CustomToastView.show(this@AssignActivity, getString(R.string.failed_not_request_tmap_navi))
                    appCore.appDoc.mNaviType = 0
                }
            })
        }
    }

    /**
     * Only SYNC_SOCKET_RECV_PACKET is handled; its object goes to handleSyncPacket.
     */
    override fun onRecvControllerEvent(_what: IAppNotify.APP_NOTIFY?, _obj: Any?) {
        super.onRecvControllerEvent(_what, _obj)
        when(_what) {
            IAppNotify.APP_NOTIFY.SYNC_SOCKET_RECV_PACKET -> {
                handleSyncPacket(_obj)
            }
            else -> {
                //do nothing.
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // appDoc.mNiceResult hands over one result from the card payment flow. A result for the
        // selected order runs completion and then closes or reloads the screen. The value is reset
        // to an empty NiceResult whether or not it matched, so returning to the screen again does
        // not repeat it.
        appCore?.appDoc?.mNiceResult?.let { nicePayResult ->
            if(0 < nicePayResult.orderId && nicePayResult.orderId == assignViewModel.selOrderItem.value.orderId) {
                //done
                if( nicePayResult.isDone ) {
                    requestOrderDone()
                }
                if( nicePayResult.isFinish ) {
                    //exit this activity.
                    // 이 배송에 대한 업무는 모두 완료되었으므로 AssignActivity를 빠져 나간다.
                    // AssignActivity 를 종료 시킨다.
                    finishAssignAndExit()
                }
                else {
                    // Order 상태를 요청하여 완료 여부를 확인한 후 끝내도록 한다.
                    assignViewModel.getOrderDetail(nicePayResult.orderId)
                }
                //결제 정보 요청은 1회성으로 방금 결제에 대한 결과가 나왔다면 삭제를 해서
                //다시 액티비티에 복귀했을때 같은 요청으로 판단되지 않도록 한다.
                assignViewModel.clearCardItem()
            }
            //nicePayResult 값을 초기화한다.
            appCore?.appDoc?.mNiceResult = NiceResult()
        }
    }

    /**
     * Zero receipts show a toast, exactly one opens directly, and more open a chooser dialog. The
     * list is the current value of orderReceiptListFlow.
     */
    fun showReceiptList() {
        val receiptList = assignViewModel.orderReceiptListFlow.value

        if(receiptList.isEmpty()) {
            CustomToastView.show(this, getString(R.string.failed_list_size_0))
        }
        else if(1 == receiptList.size) {
            showReceipt(receiptList.first())
        }
        else {
            val view = LayoutInflater.from(this).inflate(R.layout.layout_recycler_view, null)
            val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view).apply {
                setHasFixedSize(false)
            }
            val dialog = createMessageBox(
                getString(R.string.choose),
                "",
                null,
                view
            )

            // Selecting a receipt closes the dialog and shows that receipt.
            val adapter = DlgReceiptListAdapter(receiptList) { item ->
                dialog?.dismiss()
                showReceipt(item)
            }

            recyclerView.adapter = adapter

            dialog?.show()
        }
    }

    /**
     * Supplies the generated binding to the base activity.
     */
    override fun bindingInflater(inflater: LayoutInflater): ActivityAssignBinding
        = ActivityAssignBinding.inflate(inflater)


    // the view model's flows, as onCreate collects them --------------------------------------------

    private object EventFlowCollectorAction {
        // Each of these objects is the body of one collector started in onCreate, and each takes
        // the activity as a parameter instead of capturing it.
        operator fun invoke(event: AppEvent, activity: AssignActivity) = activity.handleAppEvent(event)
    }

    /**
     * Updates the countdown label only while the order is in state 2 or 3. Example: sec 12 shows
     * the assign text followed by 12, and 0 shows the text alone.
     */
    private object TimerStateCheckAction {
        operator fun invoke(sec: Int, activity: AssignActivity) {
            if (activity.assignViewModel.selOrderItem.value.stateCd !in 2..3) return
            activity.binding.btnOrderAssign.text = if (sec > 0) String.format("%s %d", activity.getString(R.string.assign), sec)
                else activity.getString(R.string.assign)
        }
    }

    /**
     * Only switches the title to recommend-assign; false leaves whatever bindOrder set.
     */
    private object AutoOrderAction {
        operator fun invoke(isAuto: Boolean, activity: AssignActivity) {
            if (isAuto) activity.binding.toolbarTitle.text = activity.getString(R.string.title_activity_recommend_assign)
        }
    }

    private object AssignOrderAction {
        operator fun invoke(isAssign: Boolean, activity: AssignActivity) {
            activity.isAssign = isAssign
        }
    }

    /**
     * Orders with id 0 or less are ignored. Otherwise the header is redrawn and the map fragment
     * is added if it is missing, so the map appears only after a real order has loaded.
     */
    private object SelOrderItemAction {
        operator fun invoke(order: OrderModel.Order, activity: AssignActivity) {
            if (0L >= order.orderId) return
            activity.bindOrder(order)
            activity.initMapFragment()
        }
    }

    /**
     * Redraws the detail part and rebinds the order-number tap to open the detail view, replacing
     * the previous listener each time.
     */
    private object SelOrderDetailAction {
        operator fun invoke(detail: OrderModel.OrderDetail, activity: AssignActivity) {
            activity.showOrderDetail(detail)
            activity.binding.containerOrderNum.setOnClickListener { activity.showOrderDetailView() }
        }
    }

    /**
     * Loading follows the view model's API loading flag.
     */
    private object ResultApiLoadingAction {
        operator fun invoke(isLoading: Boolean, activity: AssignActivity) = activity.displayLoading(isLoading)
    }

    /** The card pay request (appDoc.mOrderCardPayRequestInfo) goes to the card terminal screen. */
    private object StartCardPayAction {
        operator fun invoke(isStart: Boolean, activity: AssignActivity) {
            // Nothing happens without a pending request, when the flow emits false, or when the
            // VAN app is missing; in that last case the install prompt is shown instead.
            // key_boolean is true only for pay_type_cd 2, and key_pay_type is always 0.
            val info = activity.appCore.appDoc.mOrderCardPayRequestInfo ?: return
            if (!isStart || !activity.checkCardAppInstalled(ObjOrderCardPayRequestInfo.getVanAppPackage(info.van_company_id),
                    ObjOrderCardPayRequestInfo.getVanAppName(info.van_company_id))) return
            activity.startCardPayActivityResult.launch(Intent(activity, CardPayResultActivity::class.java)
                .putExtra(activity.getString(R.string.key_boolean), info.pay_type_cd == 2)
                .putExtra(activity.getString(R.string.key_id), info.van_company_id)
                .putExtra(activity.getString(R.string.key_installment), info.installment)
                .putExtra(activity.getString(R.string.key_pay_type), 0))
        }
    }

    /**
     * Loading is hidden for any result. The arrive button disappears only on success.
     */
    private object OrderArrivePickupPlaceAction {
        operator fun invoke(isArrived: Boolean, activity: AssignActivity) {
            activity.displayLoading(false)
            if (isArrived) activity.binding.btnDriverArrivePickupPlace.visibility = View.GONE
        }
    }

    /**
     * The bound-order list shows only with two or more orders; for example, a pack of 1 keeps it
     * hidden. Each ObjOrder is wrapped in a new OrderModel.Order for the adapter.
     */
    private object OrderPackListAction {
        operator fun invoke(packList: ArrayList<ObjOrder>, activity: AssignActivity) {
            activity.binding.recyclerPackList.visibility = if (1 < packList.size) View.VISIBLE else View.GONE
            activity.rvBindOrderAdapter.submitList(packList.map { OrderModel.Order().apply { setOrder(it) } })
        }
    }

    private object FabMenuListAction {
        operator fun invoke(menuList: List<FloatingMenuModel.FloatingMenuItem>, activity: AssignActivity) =
            activity.floatingMenuAdapter.submitList(menuList)
    }

    /**
     * The click listener is rebound on each emission. It opens the receipt list only when the
     * emitted list was non-empty, while showReceiptList itself reads the flow's current value.
     */
    private object OrderReceiptListAction {
        operator fun invoke(list: List<OrderReceipt.OrderReceiptItem>, activity: AssignActivity) {
            activity.binding.tvwCardPayResult.setOnClickListener { if (list.isNotEmpty()) activity.showReceiptList() }
        }
    }

    /**
     * The toggle's label flips between show and hide along with the map.
     */
    private object MapHideAction {
        operator fun invoke(isHide: Boolean, activity: AssignActivity) {
            activity.binding.mapFragment.visibility = if (isHide) View.GONE else View.VISIBLE
            activity.binding.tvwIsMapTitleHide.setText(if (isHide) R.string.text_map_show else R.string.text_map_hide)
        }
    }

    // the dialogs' buttons ------------------------------------------------------------------------

    /** OK moves the order back a step (picked up to assigned, done to picked up) where the driver is. */
    private open class StateBackListener(private val activity: AssignActivity, private val stateCd: Int) : CustomDialogListener {
        override fun onOkClickListener() {
            // With no GPS fix, 0.0 is sent for both coordinates, longitude first.
            val gps = activity.appCore.gpsItem
            activity.assignViewModel.requestOrderStateChange(stateCd, gps?.longitude ?: 0.0, gps?.latitude ?: 0.0)
        }
        override fun onCancelClickListener() {}
        override fun onCenterClickListener() {}
    }

    private class PickUpCancelListener(activity: AssignActivity) : StateBackListener(activity, ObjOrder.ORDER_STATE.STATE_4.ordinal)

    private class DoneToPickupCancelListener(activity: AssignActivity) : StateBackListener(activity, ObjOrder.ORDER_STATE.STATE_5.ordinal)

    /** The assignment is given back (PK_DRIVER_BAECHA_CANCEL) and the screen closes. */
    private class RunCancelListener(private val activity: AssignActivity) : CustomDialogListener {
        override fun onOkClickListener() {
            val order = activity.assignViewModel.selOrderItem.value
            // Unlike sendBaechaCancel, any positive bindOrderId is used, whether or not the pack
            // list is loaded, and the packet is sent in any flow.
            activity.appCore.syncServer?.sendPacketToSocketServer(
                ProtocolSyncDriverApp.PK_DRIVER_BAECHA_CANCEL(if (0 < order.bindOrderId) order.bindOrderId else order.orderId))
            activity.finishAssignAndExit()
        }
        override fun onCancelClickListener() {}
        override fun onCenterClickListener() {}
    }

    /** The ID card was checked: the customer signs, and onSignResult completes the order. */
    private class IdCardCheckListener(private val activity: AssignActivity) : CustomDialogListener {
        override fun onOkClickListener() {
            val detail = activity.assignViewModel.selOrderDetail.value
            activity.startSignatureView.launch(Intent(activity, SignatureActivity::class.java)
                .putExtra(activity.getString(R.string.key_id), detail.orderId)
                .putExtra(activity.getString(R.string.key_order_num), detail.orderNum))
        }
        /**
         * The negative button is the "impossible" choice. It shows the explanation only when the
         * view model's idCheckImpossibleAlert is set, and it never starts the signature.
         */
        override fun onCancelClickListener() {
            if (activity.assignViewModel.idCheckImpossibleAlert) activity.showMessageBox(activity.getString(R.string.idCardCheckImpossibleBody))
        }
        override fun onCenterClickListener() {}
    }

    /**
     * OK sends the typed point amount to requestShopMoveCashPoint, or 0 when the text is not a
     * plain number.
     */
    private class ShopMoveCashPointListener(private val edtNumber: EditText, private val activity: AssignActivity) : CustomDialogListener {
        override fun onOkClickListener() {
            activity.assignViewModel.requestShopMoveCashPoint(edtNumber.text.toString().toIntOrNull() ?: 0)
        }
        override fun onCancelClickListener() {}
        override fun onCenterClickListener() {}
    }

    /**
     * All three buttons do nothing. Copying is done by the text views' own click listeners in
     * onClickArriveClipBoardCopy.
     */
    private class ArriveClipBoardCopyListener : CustomDialogListener {
        override fun onOkClickListener() {}
        override fun onCancelClickListener() {}
        override fun onCenterClickListener() {}
    }

    // the pay dialog -----------------------------------------------------------------------------

    /** Keeps an amount field in "12,345" form, no more than the remaining cost. */
    private open class AmountTextWatcher(private val edit: EditText, private val remainCost: Ref.IntRef, private val layInstallment: View) : TextWatcher {
        /**
         * setText in afterTextChanged fires afterTextChanged again. This flag makes that nested
         * call return at once, so the field is formatted exactly once per edit.
         */
        private var isFormatting = false
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            if (isFormatting) return
            isFormatting = true
            // Example: remainCost 50000 and a typed 123456 become 50,000 with the cursor at the
            // end. The installment choice appears once the amount reaches
            // OrderCheck.INSTALLMENT_MIN_AMOUNT.
            val amount = onAmount(FormatterUtil.parseNumber(s.toString()))
            edit.setText(FormatterUtil.convertCommaNumber(amount))
            edit.setSelection(edit.text.length)
            layInstallment.visibility = if (OrderCheck.INSTALLMENT_MIN_AMOUNT <= amount) View.VISIBLE else View.GONE
            isFormatting = false
        }
        /**
         * The base rule caps at the shared remainCost, which CustomerCostTextWatcher may have just
         * lowered or raised.
         */
        open fun onAmount(amount: Int): Int = minOf(amount, remainCost.element)
    }

    /** A new customer cost changes what remains to pay (the paid part stays) and the amount to pay now. */
    private class CustomerCostTextWatcher(edit: EditText, private val customerCost: Ref.IntRef, private val item: AppEvent.PayDialog,
                                          private val edtPayAmount: EditText, private val remainCost: Ref.IntRef,
                                          private val edtRemainPayAmount: EditText, layInstallment: View) : AmountTextWatcher(edit, customerCost, layInstallment) {
        override fun onAmount(amount: Int): Int {
            customerCost.element = amount
            // The already-paid part is the item's customerCost minus remainCost. Example: cost
            // 30000 with 10000 remaining means 20000 paid, so a new cost of 25000 leaves 5000 and
            // 15000 leaves 0. The cost itself is returned unchanged, so it is not capped.
            remainCost.element = maxOf(0, amount - (item.customerCost - item.remainCost))
            edtRemainPayAmount.setText(FormatterUtil.convertCommaNumber(remainCost.element))
            // Writing the pay amount goes through that field's own AmountTextWatcher, which caps
            // it at the updated remainCost.
            if (item.isPayAmount) edtPayAmount.setText(FormatterUtil.convertCommaNumber(remainCost.element))
            return amount
        }
    }

    /**
     * Stores the chosen installment index for PayDialogButtonListener.
     */
    private class InstallmentSelectListener(private val pos: Ref.IntRef) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            pos.element = position
        }
        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    /**
     * Maps the spinner position to the VAN key at the same index in vanList, since the spinner's
     * labels were added in that order.
     */
    private class VanSelectListener(private val vanKey: Ref.IntRef, private val item: AppEvent.PayDialog) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            vanKey.element = item.vanList[position].key
        }
        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    /** OK sends the changed cost or pay type and, with an amount, asks for the card payment. */
    private class PayDialogButtonListener(private val item: AppEvent.PayDialog, private val edtPayAmount: EditText, private val edtCustomerCost: EditText,
                                          private val rbCard: CompoundButton, private val rbCash: CompoundButton, private val activity: AssignActivity,
                                          private val vanKey: Ref.IntRef, private val spinnerVanCompany: View, private val remainCost: Ref.IntRef,
                                          private val pos: Ref.IntRef) : CustomDialogListener {
        override fun onOkClickListener() {
            // A finished payment's single button only closes the dialog.
            if (item.isPayDone) return
            // Pay type is 1 for card, 0 for cash, and 2 for neither (prepay). An amount is read
            // only for card payment while isPayAmount is set; otherwise it is 0.
            val payType = if (rbCard.isChecked) 1 else if (rbCash.isChecked) 0 else 2
            val payAmount = if (item.isPayAmount && payType == 1) FormatterUtil.parseNumber(edtPayAmount.text.toString()) else 0
            // A card amount of 0 or more than the remaining cost shows failed_pay_amount and sends
            // nothing; for example, 0 with 10000 remaining fails.
            if (payType == 1 && item.isPayAmount && (payAmount <= 0 || remainCost.element < payAmount)) {
                activity.showMessageBox(activity.getString(R.string.failed_pay_amount))
                return
            }
            // The pay-type change flag is set only when editing is allowed and the type differs
            // from the item's. Installment months come from the pos index, and the last argument
            // is null where the approval-list path passes an approval Item.
            activity.assignViewModel.requestOrderPayChange(item.isEditCustomerCost, FormatterUtil.parseNumber(edtCustomerCost.text.toString()),
                item.isEditCustomerPayTypeCd && payType != item.customerPayTypeCd, payType, 0 < payAmount, payAmount, -1, 0,
                OrderCheck.Installment.values()[pos.element].months, vanKey.element, null)
        }
        override fun onCancelClickListener() {}
        override fun onCenterClickListener() {}
    }

    // the order detail view --------------------------------------------------------------------

    /** The order's whole record (activity_order_detail) in a message box; its buttons do what the screen's do. */
    private fun showOrderDetailView() {
        // Orders with id 0 or less open nothing.
        val d = assignViewModel.selOrderDetail.value
        if (0L >= d.orderId) return
        val v = ActivityOrderDetailBinding.inflate(layoutInflater)
        v.tvwListBodyOrderNum.text = d.orderNum
        v.tvwCompanyName.text = d.companyName
        v.tvwListBody00.text = d.shopName
        // The departure address uses getAddressType without its memo, since the memo has its own
        // row.
        v.tvwListBody01.text = assignViewModel.getAddressType(d.dptLocateName, d.dptLocateAddress, d.dptLocateAlternativeAddress, "", 0)
        v.tvwListBodyDptMemo.text = d.dptLocateMemo
        v.tvwListBody02.text = d.arvLocateName
        v.tvwListBodyArvAddress.text = d.arvLocateAddress
        v.tvwListBodyArvNewAddress.text = d.arvLocateAlternativeAddress
        v.tvwListBodyArvMemo.text = d.arvLocateMemo
        v.tvwListBody03.text = d.arvPersonTelNum
        v.tvwListBody04.text = TsUtil.formatMoney(d.customerCost)
        v.tvwListBody05.text = getString(ObjOrder.getStateStringId(d.stateCd))
        v.tvwListBody06.text = TsUtil.formatMoney(d.shopCost)
        v.tvwListBody07.text = TsUtil.formatMoney(d.driverShopCostDiscountAmount)
        v.tvwListBody08.text = TsUtil.formatMoney(d.driverOrderFee)
        v.tvwListBody09.text = ObjOrder.getCustPayStepName(d.customerPayStep)
        v.tvwListBody10.text = TsUtil.formatMoney(d.customerPayRemainAmount)
        v.tvwListBody11.text = assignViewModel.getShopRequestTime(d.shopRequestTime)
        v.tvwListBodyReqTime.text = d.reqTime
        v.tvwListBodyBaechaTime.text = d.baechaTime
        v.tvwListBodyPickupTime.text = d.pickupTime
        v.tvwListBodyDoneTime.text = d.doneTime
        v.tvwListBodyReportInfo.text = d.orderProcReportInfo
        v.tvwListBodyAccidentDate.text = d.accidentMemo
        v.tvwOrderPickPlanTime.text = d.pickUpOrderPlanTime
        v.tvwOrderExtraInfo.text = d.doneOrderPlanTime
        v.tvwExternDataString.text = d.externDataString
        v.layExternDataString.visibility = if (d.externDataString.isBlank()) View.GONE else View.VISIBLE
        v.ivwOrderResponsibilityCall.visibility = if (0 < (d.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_RESPONSIBILITY_CALL.value)) View.VISIBLE else View.GONE
        // The next-step button copies the screen button's current text and visibility, so it
        // offers the same step that onNextStateButtonClick will take.
        v.btnOrderGoNextStep.text = binding.btnOrderAssign.text
        v.btnOrderGoNextStep.visibility = binding.btnOrderAssign.visibility
        val dlg = createMessageBox(getString(R.string.title_activity_order_detail), "", null, v.root)
        // Navigation goes to the departure point before state 5 and to the arrival point from
        // state 5 on. The three card entries make the same pay-info request as tvwCardPayChange.
        val actions = mapOf<View, () -> Unit>(v.btnClose to {}, v.btnNavi to { clickNavi(d.stateCd < 5) }, v.btnViewMap to { onMapHideClick(this, null) },
            v.btnCustomerMsg to { clickSmsToCustomer() }, v.btnShopMsg to { clickMsgToShop() }, v.tvwMsgToShop to { clickMsgToShop() },
            v.tvwSmsToCustomer to { clickSmsToCustomer() }, v.tvwCallToCustomer to { clickCallToCustomer() }, v.tvwCallToShop to { clickCallToShop() },
            v.tvwCallToCompany to { assignViewModel.requestOrderCompanyUserContact() }, v.btnImageSave to { clickOrderImage() },
            v.btnOrderGoNextStep to { onNextStateButtonClick(this, null) }, v.tvwArriveCopy to { onClickArriveClipBoardCopy(true) },
            v.tvwReportInfoInput to { clickReportInput() }, v.tvwOrderAccident to { clickAccident() }, v.tvwMoveShopPoint to { clickShopMoveCashPoint() },
            v.tvwChangeShopCost to { clickShopCostDiscount() }, v.tvwShopCostDisCount to { clickShopCostDiscount() },
            v.tvwChangeArrive to { showArvLocateChangeDialog() }, v.tvwChangeArriveMemo to { showArvLocateChangeDialog() },
            v.tvwChangeCustomerCost to { assignViewModel.requestCardPayInfoGet(0, null, true) },
            v.tvwChangeCustomerPayType to { assignViewModel.requestCardPayInfoGet(0, null, true) },
            v.tvwCardPayCancel to { assignViewModel.requestCardPayInfoGet(0, null, true) }, v.tvwReceiptToCustomer to { showReceiptList() },
            v.tvwSendPlanDate5 to { showPlanDateDialog() }, v.tvwOrderArrivePickupPlace to { onArrivePickupPlaceClick(this, null) },
            v.tvwOrder4SendToOtherDriver to { assignViewModel.requestDriverList() }, v.btnOrderDup to { onFabMenuSelected(FAB_ORDER_COPY) },
            v.tvwOrderRunningCancel to { onRunCancelClick(this, null) }, v.tvwOrderPickupCancel to { onPickUpCancelClick(this, null) },
            v.tvwOrderDoneCancel to { onDoneToPickupCancelClick(this, null) })
        // Each listed view closes this dialog before running its action, so an action that opens
        // another dialog does not leave this one underneath.
        for ((view, action) in actions) view.setOnClickListener {
            dlg?.dismiss()
            action()
        }
        dlg?.show()
    }
}
