package norsaria.driver.mobileapp.ui.assign

import android.content.Intent
import androidx.activity.viewModels
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.ActivityAssignBinding
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.model.OrderReceipt
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.`object`.ObjOrderReceipt
import norsaria.driver.mobileapp.protocol_sync.PK_BASE_SYNC
import norsaria.driver.mobileapp.protocol_sync.ProtocolSyncDriverApp
import norsaria.driver.mobileapp.ui.ReceiptActivity
import norsaria.driver.mobileapp.ui.main.MainActivity

/**
 * Screen for one selected order. It closes itself when sync packets show that order was changed,
 * deleted or finished.
 */
@AndroidEntryPoint
class AssignActivity : AppCommonActivity<ActivityAssignBinding>(ActivityAssignBinding::inflate) {

    private var mAssignProcJobFuture : Job? = null

    private lateinit var mAssignUnableJobCount : ObservableField<Int>
    private var isUnableProcJob : Boolean = false
    private var mUnableProcJobFuture : Job? = null

    private val bindCheckOrders = ObservableArrayList<OrderModel.Order>()
    private val assignViewModel: AssignViewModel by viewModels()

    private var isSelectedBindOrder: Boolean = false
    private var detailViewHeight : Int = 0

    // Handles sync server packets that concern the selected order
    private fun handleSyncPacket(pk: Any?) {
        if (pk == null) return
        // Every non-null packet is assumed to be a PK_BASE_SYNC. The head command then picks which
        // concrete packet type it is cast to.
        when ((pk as PK_BASE_SYNC).getHeadCmd().toInt()) {
            1101 -> {
                val res = pk as ProtocolSyncDriverApp.PK_ORDER_ADD

                if ( res.m_order_id == assignViewModel.selOrderItem.value?.orderId) {
                    // Any state change to the selected order closes the screen. With the same
                    // state, details are reloaded only when neither the assign nor the auto flow
                    // is running and the state is past STATE_3.
                    if ( assignViewModel.selOrderItem.value!!.stateCd != res.m_state_cd) {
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
            1102 -> {
                val res = pk as ProtocolSyncDriverApp.PK_ORDER_DEL

                if ( res.m_order_id == assignViewModel.selOrderItem.value?.orderId) {
                    // The held order and its auto-request pool entry are cleared before closing,
                    // so neither keeps the deleted id.
                    getAppCore().getAppDoc().setBaechaOrder(null, 0)
                    getAppCore().getAppDoc().mAutoRequestAssignOrderPool.remove(res.m_order_id)
                    finishAssignAndExit()
                }
            }
            1222 -> {
                displayLoading(false)
                // Every response hides the loading view and re-enables the button, whatever the
                // result, undoing what the request method set.
                getBinding().btnOrderAssign.isEnabled = true

                val res = pk as ProtocolSyncDriverApp.PK_ORDER_RUN_RES

                if ( 0 < res.m_order_id) {
                    if ( 1 == res.m_result_value) {
                        getAppCore().getAppDoc().pushNextMainScreenMode(MainActivity.SCREEN_MODE.ORDER_LIST)

                        finishAssignAndExit()
                    }
                }
            }
            1232 -> {
                displayLoading(false)
                getBinding().btnOrderAssign.isEnabled = true

                val res = pk as ProtocolSyncDriverApp.PK_ORDER_HOLD_RES

                if ( 0 < res.m_order_id) {
                    if ( 1 == res.m_result_value) {
                        finishAssignAndExit()
                    }
                }
            }
            1242 -> {
                displayLoading(false)
                getBinding().btnOrderAssign.isEnabled = true

                val res = pk as ProtocolSyncDriverApp.PK_ORDER_DONE_RES

                if (0 < res.m_order_id) {
                    if (0 < res.m_result_value) {
                        getAppCore().getAppDoc().pushNextMainScreenMode(MainActivity.SCREEN_MODE.ORDER_LIST)

                        finishAssignAndExit()
                    }
                } else {
                    // A blank server message is replaced by the local failure text.
                    val message : String = res.m_msg_body!!.let {
                        it.ifBlank {
                            getString(R.string.failed_order_done_req)
                        }
                    }

                    showMessageBox(message)
                }
            }
            1201 -> {
                displayLoading(false)

                val res = pk as ProtocolSyncDriverApp.PK_SERVER_BAECHA_ASSIGN

                if (res.m_order_id == assignViewModel.selOrderItem.value?.orderId ) {
                    // Closes only once the assigned order has moved past STATE_3.
                    if (ObjOrder.ORDER_STATE.STATE_3.ordinal<res.m_state_cd)
                        finishAssignAndExit()
                }
            }
        }
    }

    private fun requestOrderRun(pickTimeValue: Int) {
        displayLoading(true, false)
        getBinding().btnOrderAssign.isEnabled = false

        getAppCore().getAppDoc().addOrderRunReuqest(assignViewModel.selOrderItem.value!!.orderId, 0)

        // When a pack list exists and the selected order has a positive bindOrderId, the run
        // request goes to the bound id. With bindOrderId 0, the order's own id is sent.
        val runOrderId = if (assignViewModel.orderPackListFlow.value.isNotEmpty() && 0 < assignViewModel.selOrderItem.value?.bindOrderId!!) {
            assignViewModel.selOrderItem.value?.bindOrderId!!
        } else {
            assignViewModel.selOrderItem.value?.orderId!!
        }

        val pkOrderRunReq = ProtocolSyncDriverApp.PK_ORDER_RUN_REQ(
            runOrderId,
            pickTimeValue,
            getAppCore().getAppDoc().mLoginInfoHttp.driver_key,
            0
        )

        // The running assign-flow job is cancelled before the run request is sent.
        if (assignViewModel.isAssignOrderFlow.value) {
            assignViewModel.cancelJob()
        }
        if (!getAppCore().getSyncServer().sendPacketToSocketServer(pkOrderRunReq)) {
            displayLoading(false)
        }
    }

    fun requestOrderHold() {
        displayLoading(true, false)
        getBinding().btnOrderAssign.isEnabled = false

        val gpsItem = getAppCore()?.gpsItem
        // Without a GPS fix the request carries 0.0 for both coordinates.
        val latitude = gpsItem?.latitude ?: 0.0
        val longitude = gpsItem?.longitude ?: 0.0

        val pkOrderHoldReq = ProtocolSyncDriverApp.PK_ORDER_HOLD_REQ(
            assignViewModel.selOrderItem.value!!.orderId,
            latitude,
            longitude
        )

        // If the socket send fails, the state change to STATE_5 goes through the view model
        // instead.
        if (!getAppCore().getSyncServer().sendPacketToSocketServer(pkOrderHoldReq)) {
            displayLoading(false)
            assignViewModel.requestOrderStateChange(ObjOrder.ORDER_STATE.STATE_5.ordinal, longitude, latitude)
        }
    }

    private fun requestOrderDone() {
        // An order already in STATE_6 needs no done request, so the screen just closes.
        if (assignViewModel.selOrderItem.value!!.stateCd == ObjOrder.ORDER_STATE.STATE_6.ordinal) {
            finishAssignAndExit()
            return
        }

        displayLoading(true, false)
        getBinding().btnOrderAssign.isEnabled = false

        val gpsItem = getAppCore()?.gpsItem
        val latitude = gpsItem?.latitude ?: 0.0
        val longetude = gpsItem?.longitude ?: 0.0

        val pkOrderRunReq = ProtocolSyncDriverApp.PK_ORDER_DONE_REQ(
            assignViewModel.selOrderItem.value!!.orderId,
            latitude,
            longetude
        )

        if (!getAppCore().getSyncServer().sendPacketToSocketServer(pkOrderRunReq)) {
            displayLoading(false)
            assignViewModel.requestOrderStateChange(ObjOrder.ORDER_STATE.STATE_6.ordinal, longetude, latitude)
        }
    }


    private fun LifecycleOwner.launchInLifecycleScope(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // Coroutines started this way are cancelled together with this owner's lifecycle.
        lifecycleScope.launch(context = context, block = block)
    }

    fun showReceipt(item : OrderReceipt.OrderReceiptItem) {
        val intent = Intent(this, ReceiptActivity::class.java)

        // The receipt goes through the app document, since the intent carries no extras.
        getAppCore().getAppDoc().setSelOrderReceipt(ObjOrderReceipt.Item().apply { this.setData(item) })

        startActivityWithFadeInOut(intent)
    }
}
