package norsaria.driver.mobileapp.ui.assign

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.databinding.ActivityAssignBinding
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.tsutility.Utility
import norsaria.driver.mobileapp.ui.adapter.RecycleViewBindOrderListAdapter
import norsaria.driver.mobileapp.ui.assign.adapter.FloatingMenuAdapter
import norsaria.driver.mobileapp.ui.assign.model.FloatingMenuModel
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck

@AndroidEntryPoint
class AssignActivity : Hilt_AssignActivity<ActivityAssignBinding>() {
    private val assignViewModel: AssignViewModel by viewModels()

    private val orderFragmentTag = "orderAssignTag"

    private val rvBindOrderAdapter by lazy {
        RecycleViewBindOrderListAdapter(RvBindOrderListener())
    }

    private val floatingMenuAdapter by lazy {
        FloatingMenuAdapter(FloatingMenuItemListener())
    }

    /**
     * These handlers take the activity as a parameter instead of capturing it. The plan-time
     * values are passed unchanged to `requestOrderRun`, for example 15 for the 15 button.
     */
    companion object {
        private val CLICK_TYPE_PLAN_TIME_05 = 5
        private val CLICK_TYPE_PLAN_TIME_10 = 10
        private val CLICK_TYPE_PLAN_TIME_15 = 15
        private val CLICK_TYPE_PLAN_TIME_20 = 20
        private val CLICK_TYPE_PLAN_TIME_25 = 25
        private val CLICK_TYPE_PLAN_TIME_30 = 30

        /**
         * Assumes a selected order exists when the dialog opens; `!!` throws otherwise. The shop
         * name fills the format string's placeholder.
         */
        private fun onPickUpCancelClick(activity: AssignActivity, view: View?) {
            activity.let {
                val title = it.getString(R.string.text_order_run_cancel)
                val format = it.getString(R.string.text_order_pick_up_cancel)
                val msgFormat = String.format(
                        format,
                        it.assignViewModel.selOrderItem.value!!.shopName
                )
                it.showMessageBox(title, msgFormat, it.getString(R.string.cancel),
                        it.getString(R.string.ok), PickUpCancelListener(it))
            }
        }

        private fun onDoneToPickupCancelClick(activity: AssignActivity, view: View?) {
            activity.let {
                val title = it.getString(R.string.text_order_run_cancel)
                val format = it.getString(R.string.text_order_done_to_pickup)
                val msgFormat = String.format(
                        format,
                        it.assignViewModel.selOrderItem.value!!.shopName
                )
                it.showMessageBox(title, msgFormat, it.getString(R.string.cancel),
                        it.getString(R.string.ok), DoneToPickupCancelListener(it))
            }
        }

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
            // 5 completes and 6 only asks for card payment. Any other code does nothing. The `!!`
            // throws if no order is selected.
            when (activity.assignViewModel.selOrderItem.value!!.stateCd) {
                2, 3 -> activity.requestOrderRun(0)
                4 -> activity.requestOrderHold()
                5 -> {
                    val driverOrderFlag = activity.assignViewModel.selOrderItem.value!!.driverOrderFlag
                    val extraFlag = activity.assignViewModel.selOrderDetail.value!!.extraFlag
                    // Infix `and` binds tighter than `<=` and `>`, so both sides are masked-bit
                    // tests. If the order needs a completion sign and none is recorded yet, the
                    // ID-card check dialog opens instead of completing the order.
                    if (driverOrderFlag and ObjOrder.DRIVER_ORDER_FLAG.IS_ORDER_SIGN.value <= 0 &&
                            extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_IS_NEED_COMPLETE_SIGN.value > 0) {
                        activity.showMessageBox(activity.getString(R.string.idCardCheckTitle),
                                activity.getString(R.string.idCardCheckBody00) + "\n\n" +
                                        String.format(activity.getString(R.string.idCardCheckBody01), Utility.getYearOfBirthFor19YearsOldByJanFirst()),
                                activity.getString(R.string.idCardCheckImpossible),
                                activity.getString(R.string.idCardCheckConfirm),
                                IdCardCheckListener(activity), null)
                    } else {
                        // When a card amount is still owed, card pay info is fetched instead of
                        // sending done, so done is not requested directly on this path.
                        if (OrderCheck.isNeedCardPayAmount(activity.assignViewModel.selOrderDetail.value!!.customerPayTypeCd, activity.assignViewModel.selOrderDetail.value!!.customerPayRemainAmount)) {
                            activity.assignViewModel.requestCardPayInfoGet()
                        } else {
                            activity.requestOrderDone()
                        }
                    }
                }
                // In state 6 a request goes out only when a card amount is still owed; otherwise
                // the click has no effect.
                6 -> {
                    if (OrderCheck.isNeedCardPayAmount(activity.assignViewModel.selOrderDetail.value!!.customerPayTypeCd, activity.assignViewModel.selOrderDetail.value!!.customerPayRemainAmount)) {
                        activity.assignViewModel.requestCardPayInfoGet()
                    }
                }
            }
        }

        private fun onCardPayRequestClick(activity: AssignActivity, view: View?) {
            // Unlike the state-5 and state-6 paths, this asks for card pay info with explicit
            // arguments, whatever the pay type or remaining amount.
            activity.assignViewModel.requestCardPayInfoGet(0, null, true)
        }

        private fun onArrivePickupPlaceClick(activity: AssignActivity, view: View?) {
            activity.displayLoading(true)
            val appCore = activity.appCore
            // Without a GPS fix the arrival is still reported, with coordinates 0.0, 0.0. The
            // loading indicator is turned on before either request.
            appCore?.gpsItem?.let {
                activity.assignViewModel.requestOrderStateFlagDriverArrivePickupPlace(it.latitude, it.longitude)
            } ?: activity.assignViewModel.requestOrderStateFlagDriverArrivePickupPlace(0.0, 0.0)
        }

        /**
         * The current state is read from `isFabMenuShow`. Each branch sets `floatChange`, the
         * container visibility and the button icon together, so the three stay consistent.
         */
        private fun onFabMenuToggleClick(activity: AssignActivity, view: View?) {
            activity.let {
                if (it.assignViewModel.isFabMenuShow) {
                    it.assignViewModel.floatChange = false
                    it.binding.containerFabMenuView.visibility = View.GONE
                    it.binding.fabOrderQuickMenu.setImageResource(R.drawable.ic_quick_menu)
                } else {
                    it.assignViewModel.floatChange = true
                    // Fades the menu in from fully transparent to opaque over 500 ms each time it
                    // opens.
                    val anim = AlphaAnimation(0f, 1f)
                    anim.duration = 500L
                    it.binding.containerFabMenuView.visibility = View.VISIBLE
                    it.binding.containerFabMenuView.animation = anim
                    it.binding.fabOrderQuickMenu.setImageResource(R.drawable.ic_menu_close)
                }
            }
        }

        private fun onFabMenuCloseClick(activity: AssignActivity, view: View?) {
            activity.let {
                it.assignViewModel.floatChange = false
                it.binding.containerFabMenuView.visibility = View.GONE
            }
        }

        private fun onRefreshOrderClick(activity: AssignActivity, view: View?) {
            activity.sendBaechaCancel()
        }

        /**
         * Besides toggling marker titles, this closes the quick menu and restores its icon, the
         * same as the map-hide handler below.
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

        private fun onRefreshListClick(activity: AssignActivity, view: View?) {
            activity.sendBaechaCancel()
        }

        private fun onAlcoholWarningClick(activity: AssignActivity, view: View?) {
            // Inflated with a null root, so the layout's root params are not applied. The view is
            // shown as the message-box body with an empty text.
            val warnView = LayoutInflater.from(activity).inflate(R.layout.layout_with_alcohol, null)
            activity.showMessageBox(activity.getString(R.string.shippingWithAlcoholTitle),
                    "", activity.getString(R.string.ok), null, warnView)
        }

        private fun onRunCancelClick(activity: AssignActivity, view: View?) {
            val title = activity.getString(R.string.text_order_run_cancel)
            val format = activity.getString(R.string.text_order_running_cancel)
            val msgFormat = String.format(
                    format,
                    activity.assignViewModel.selOrderItem.value!!.shopName
            )
            activity.showMessageBox(title, msgFormat, activity.getString(R.string.cancel),
                    activity.getString(R.string.ok), RunCancelListener(activity))
        }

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
    }

    private fun copyToClipboard(label: String, text: String) {
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        clipboardManager.setPrimaryClip(clip)
        appCore.showToast("${label}이 " + getString(R.string.text_copy_success))
    }

    private inner class RvBindOrderListener : RecycleViewBindOrderListAdapter.RecycleViewBindOrderClickListener {
        override fun onListItemCallButtonClick(data: OrderModel.Order?) {
            // Only runs when the order has a receipt number. The last-called number is overwritten
            // only when it differs, then the center phone is dialled.
            data?.rcptNo?.run {
                val appCore = appCore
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
        override fun onFloatingMenuItemClick(it: FloatingMenuModel.FloatingMenuItem?) {
            it?.let { itm ->
                when(itm.position) {
                    // Only position 1 has an action, which hides the loading indicator on
                    // `MainActivity.prevActivity`. Other positions are ignored.
                    1 -> { norsaria.driver.mobileapp.MainActivity.prevActivity?.displayLoading(false) }
                }
            }
        }
    }

    /**
     * AndroidX requires result launchers to be registered before the activity is started, which is
     * why this and the launchers below are property initializers.
     */
    private val startCameraActivityResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) {
        onProcessReportResult(this@AssignActivity, it)
    }

    /**
     * Returns true when no package is given or the package has a launch intent. It returns false
     * only after showing the install prompt.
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

    /**
     * Holds the activity weakly so a pending dialog callback does not keep it alive. The positive
     * button does nothing once the activity is gone.
     */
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
                // Only the first URL is opened; `break` stops after it. If that launch throws, the
                // error is shown as a toast and later URLs are not tried.
                for (item in it) {
                    val market = Intent(Intent.ACTION_VIEW, Uri.parse(item))
                    // `NO_HISTORY` keeps the store screen out of the back stack. `NEW_TASK` starts
                    // it in a separate task.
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
     * Same weak-reference pattern as `TNaviInstallListener`, carrying the package name used to
     * build the store URI.
     */
    private class InstallCardAppListener : CustomDialog.OnMessageBoxListener {
        private var marketStr: String?
        private var weakRef: WeakReference<AssignActivity>? = null

        constructor(marketStr: String?, activity: AssignActivity) {
            this.marketStr = marketStr
            weakRef = WeakReference(activity)
        }

        override fun onPositiveButton() {
            weakRef?.get()?.installCardApp(marketStr)
        }

        override fun onNegativeButton() {}
    }

    private fun installCardApp(marketStr: String?) {
        try {
            // Any failure while parsing or launching is swallowed here. The stack trace is printed
            // only in debug mode.
            val market = Intent(Intent.ACTION_VIEW, Uri.parse(marketStr))
            market.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(market)
        } catch (e: java.lang.Exception) {
            if (appCore.debug) {
                e.printStackTrace()
            }
        }
    }

    private val startSignatureView = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onSignResult(this, it)
    }



    private val startCardPayActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onOrderStateResult(this, it)
    }
}
