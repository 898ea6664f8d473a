/*
 * Holds the assign screen's state for one selected order as flows that the screen collects, runs
 * the assignment hold countdown, and sends the order's server requests. Every api call goes
 * through request, which launches on the main context, collects resultApiFlow, keeps
 * resultApiLoading current, and hands success data to a callback or routes errors to fail;
 * procedure adds the ret_cd check on top. Results reach the screen as AppEvent values on
 * eventFlow, or as new values in selOrderItem, selOrderDetail and orderReceiptListFlow. Several
 * changes end with getOrderDetail, so the shown order is reloaded after them. A card payment is
 * staged in appCore.appDoc.mOrderCardPayRequestInfo before startCardPayFlow signals it.
 */
package norsaria.driver.mobileapp.ui.assign

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.di.DefaultDispatcher
import norsaria.driver.mobileapp.di.IoDispatcher
import norsaria.driver.mobileapp.di.MainDispatcher
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.model.DialogItem
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.model.OrderReceipt
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.`object`.ObjKeyStringPair
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayApprovalList
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayRequestInfo
import norsaria.driver.mobileapp.resources.ResourceContextService
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.retrofit.resultApiFlow
import norsaria.driver.mobileapp.ui.assign.model.AssignRepository
import norsaria.driver.mobileapp.ui.assign.model.FloatingMenuModel
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * The selected order of the assign screen: what it shows (flows the screen collects), the
 * assignment countdown, and the requests on the order. The run, hold and done requests go by the
 * sync server from the screen; the others are server procedures here.
 */
@HiltViewModel
class AssignViewModel @Inject constructor(
    val repository: AssignRepository,
    private val resourceContextService: ResourceContextService,
    private val loginInfo: LoginInfo,
    @MainDispatcher private val mainContext: CoroutineContext,
    @IoDispatcher private val ioContext: CoroutineContext,
    @DefaultDispatcher private val defaultContext: CoroutineContext
) : ViewModel() {
    /**
     * Looked up from AppCore.getInstance() on every read and may be null, so each use goes through
     * a safe call and does nothing without it.
     */
    val appCore: AppCore? get() = AppCore.getInstance()
    /**
     * Read through the repository on each access; every server call below uses it via request or
     * procedure.
     */
    private val api get() = repository.retrofitService
    /**
     * The running hold countdown, kept so that a new countdown or cancelJob can cancel it first.
     */
    private var timerJob: Job? = null

    var idCheckImpossibleAlert = true
    /**
     * 1 makes getAddressType use alternativeAddress whenever it is not blank; any other value
     * shows the main address. Blank parts and repeats are dropped, e.g. name A, address X,
     * alternative Y and a blank memo give A and Y on two lines.
     */
    var addressViewType = 0
    var buttonSize = 120f
    var floatChange = false
    /**
     * Read-only view of floatChange.
     */
    val isFabMenuShow get() = floatChange

    /**
     * Starts as an empty Order and is filled through initData or getOrderDetail. Requests read its
     * orderId at the moment they run, so a call made before loading uses the empty Order's id.
     */
    val selOrderItem = MutableStateFlow(OrderModel.Order())
    val selOrderDetail = MutableStateFlow(OrderModel.OrderDetail())
    val isRunOrders = MutableStateFlow(false)
    val isMarkerTitleHideFlow = MutableStateFlow(false)
    val isMapHideFlow = MutableStateFlow(false)
    val isAutoMap = MutableStateFlow(false)
    val isAssignOrderFlow = MutableStateFlow(false)
    val isAutoOrderFlow = MutableStateFlow(false)
    val isTrackingMode = MutableStateFlow(false)
    /**
     * Mutable backing state, itself public; orderPackListFlow below is a read-only view of the
     * same flow.
     */
    val _orderPackListFlow = MutableStateFlow(ArrayList<ObjOrder>())
    val orderPackListFlow: StateFlow<ArrayList<ObjOrder>> = _orderPackListFlow
    /**
     * Seconds left in the hold countdown; 0 when no countdown runs.
     */
    val timerStateCheckSec = MutableStateFlow(0)
    /**
     * With no replay, events sent while nothing collects are lost. The 16-slot buffer lets emit
     * return at once while a slow collector catches up.
     */
    val eventFlow = MutableSharedFlow<AppEvent>(extraBufferCapacity = 16)
    val resultApiLoading = MutableStateFlow(false)
    /**
     * Like orderArrivePickupPlaceResultFlow below, it buffers one value, so emit does not wait for
     * the screen to collect.
     */
    val startCardPayFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val orderArrivePickupPlaceResultFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val fabMenuListFlow = MutableStateFlow<List<FloatingMenuModel.FloatingMenuItem>>(emptyList())
    val orderReceiptListFlow = MutableStateFlow<List<OrderReceipt.OrderReceiptItem>>(emptyList())

    fun mainContext() = mainContext
    fun ioContext() = ioContext

    /** Loads the order the screen was opened for; orderType is an OrderCheck.OrderType.typeName or "". */
    fun initData(orderId: Long, orderType: String) {
        // The order is taken from the received order pool first, then from the auto-assigned order
        // only when its id matches. With neither, the detail comes from the server.
        val doc = appCore?.appDoc
        val order = doc?.mRecvOrderPool?.get(orderId) ?: doc?.autoAssignOrder?.takeIf { it.order_id == orderId }
        val isAssign = orderType == OrderCheck.OrderType.ASSIGN_ORDER.typeName
        // Both auto types count as auto. An empty or unknown orderType leaves isAssign and isAuto
        // both false.
        val isAuto = orderType == OrderCheck.OrderType.AUTO_ASSIGN.typeName || orderType == OrderCheck.OrderType.AUTO_ORDER.typeName
        // With a local order, RefreshOrderState gets it and three flags in mutable holders. The
        // last flag is true only when the type is neither assign nor auto, as for an empty
        // orderType.
        viewModelScope.launch(mainContext) {
            if (order == null) getOrderDetail(orderId)
            else RefreshOrderState(Ref.ObjectRef<ObjOrder?>().apply { element = order }, this@AssignViewModel,
                Ref.BooleanRef().apply { element = isAssign }, Ref.BooleanRef().apply { element = isAuto },
                Ref.BooleanRef().apply { element = !isAssign && !isAuto }).refresh()
        }
    }

    /** The quick menu of the order's state (the map fragments draw no orders). */
    fun updateOrderView(order: OrderModel.Order, packList: ArrayList<ObjOrder>, isRunOrders: Boolean, isMarkerTitleHide: Boolean) {
        // The menu depends on order.stateCd alone.
        fabMenuListFlow.value = OrderCheck.OrderFabMenu.getFabMenuList(order.stateCd)
    }

    /** Counts the assignment's hold time down; at 0 the assignment is given back (event 1002). */
    fun setTimerStateCheckSec() {
        // Cancelling first keeps a single countdown, since two loops would both write
        // timerStateCheckSec.
        timerJob?.cancel()
        // Runs on the main context, so the flow updates and the event happen there.
        timerJob = viewModelScope.launch(mainContext) {
            var sec = appCore?.appDoc?.mLoginInfoSyncSocket?.driver_baecha_hold_sec ?: 0
            // Missing socket login info, or a hold of 0 or less, falls back to DEFAULT_HOLD_SEC.
            if (sec <= 0) sec = DEFAULT_HOLD_SEC
            // For a hold of 3 the flow shows 3, 2 and 1 for a second each, then 0 and event 1002
            // about three seconds in. A job cancelled at its delay writes no 0 and sends no event.
            while (0 < sec) {
                timerStateCheckSec.value = sec--
                delay(1000L)
            }
            timerStateCheckSec.value = 0
            eventFlow.emit(AppEvent.Event(1002))
        }
    }

    fun cancelJob() {
        timerJob?.cancel()
        // The cancelled loop never reaches its own final write, so 0 is set here.
        timerStateCheckSec.value = 0
    }

    /** The screen closes: the countdown stops and a pending server assignment of this order is done with. */
    fun finishAssign() {
        cancelJob()
        // Without appCore only the countdown stops.
        val doc = appCore?.appDoc ?: return
        // Only a pending auto assignment of this very order is cleared; one for another order
        // stays.
        if (doc.autoAssignOrder?.order_id == selOrderItem.value.orderId) doc.setAutoAssignOrder(null)
    }

    /** An order assigned but not yet run is given back when the driver leaves it. */
    fun isAssignOrderCancelSend() = ObjOrder.ORDER_STATE.STATE_3.ordinal == selOrderItem.value.stateCd

    /**
     * Loads the detail and copies its main fields into a new selOrderItem, but only when the id or
     * state changed. Reloading an unchanged order therefore keeps the current Order and its quick
     * menu.
     */
    fun getOrderDetail(orderId: Long) = request({ api.getOrderDetail(orderId) }) { detail ->
        if (selOrderItem.value.orderId != detail.orderId || selOrderItem.value.stateCd != detail.stateCd) {
            selOrderItem.value = OrderModel.Order().apply {
                this.orderId = detail.orderId; stateCd = detail.stateCd; orderNum = detail.orderNum; shopName = detail.shopName
                dptLocateName = detail.dptLocateName; arvLocateName = detail.arvLocateName; arvLocateMemo = detail.arvLocateMemo
                arvPersonTelNum = detail.arvPersonTelNum; customerCost = detail.customerCost; customerPayTypeCd = detail.customerPayTypeCd
                shopCost = detail.shopCost; extraFlag = detail.extraFlag; stateFlag = detail.stateFlag; driverOrderFlag = detail.driverOrderFlag
                shopRequestTime = detail.shopRequestTime; dateTicks2 = detail.date2TicksSec
            }
            // Rebuilds the quick menu for the new stateCd.
            updateOrderView(selOrderItem.value, ArrayList(), isRunOrders.value, isMarkerTitleHideFlow.value)
        }
        // The detail itself is stored on every load, changed or not.
        selOrderDetail.value = detail
        // Receipts are fetched only when customerPayStep is above 0; otherwise
        // orderReceiptListFlow keeps its last list, which is empty at first.
        if (0 < detail.customerPayStep) request({ api.getOrderReceiptList(detail.orderId) }) { orderReceiptListFlow.value = it.list }
    }

    /**
     * A failure or refusal sends false before the 1011 event. Success sends true and then reloads
     * the detail.
     */
    fun requestOrderStateFlagDriverArrivePickupPlace(lat: Double, lng: Double) = procedure({
        api.orderArrivePickupPlace(selOrderItem.value.orderId, lat, lng)
    }, { orderArrivePickupPlaceResultFlow.emit(false) }) {
        orderArrivePickupPlaceResultFlow.emit(true)
        getOrderDetail(selOrderItem.value.orderId)
    }

    /** Moves the order to stateCd (a step back, or state 4 for another driver); the screen then closes. */
    fun requestOrderStateChange(stateCd: Int, lng: Double, lat: Double, driverId: Int = 0, flag: Int = 0) {
        // The id is read once, so the request and the local update name the same order. The caller
        // passes lng before lat, while the api takes lat first.
        val orderId = selOrderItem.value.orderId
        procedure({ api.orderStateChange(orderId, stateCd, lat, lng, driverId) }) {
            // On ret_cd 1 the repository is told the new state before event 1009 reaches the
            // screen.
            repository.updateOrderState(orderId, stateCd)
            eventFlow.emit(AppEvent.Event(1009))
        }
    }

    /** reportTypeCd 1 a memo, 2 an accident, 3 a picture (reportFlag its kind: 1 overload, 2 order done, 4 other). */
    fun requestOrderProcessReportObjSave(reportTypeCd: Int, reportFlag: Int, text: String) = procedure({
        // Saved for the selected order; the detail is reloaded only after ret_cd 1.
        api.orderProcessReportSave(selOrderItem.value.orderId, reportFlag, reportTypeCd, text)
    }) { getOrderDetail(selOrderItem.value.orderId) }

    /**
     * An accident report is type 2 with flag 0, and the text_order_accident_request string as its
     * text.
     */
    fun requestOrderProcessReportObjAccident() =
        requestOrderProcessReportObjSave(2, 0, resourceContextService.getString(R.string.text_order_accident_request))

    /**
     * Type 0. Only the first contact's number goes out, as event 2001, and an empty list sends
     * nothing.
     */
    fun requestShopContact() = request({ api.getOrderContact(selOrderItem.value.orderId, 0) }) { contact ->
        contact.list.firstOrNull()?.let { eventFlow.emit(AppEvent.Event(2001, it.tel)) }
    }

    fun requestOrderCompanyUserContact() = requestContactList(1)

    fun requestDriverCompanyUserContact() = requestContactList(2)

    /**
     * Each contact becomes a DialogItem with its index as both id and position, and name, two
     * spaces, tel as text. For example, contacts a/1 and b/2 give item 0 "a  1" and item 1 "b  2".
     * The list goes out as event 3.
     */
    private fun requestContactList(type: Int) = request({ api.getOrderContact(selOrderItem.value.orderId, type) }) { contact ->
        eventFlow.emit(AppEvent.EventList(3, contact.list.mapIndexed { i, c -> DialogItem(i.toLong(), i, "${c.name}  ${c.tel}") }))
    }

    /**
     * The found drivers go out unchanged as event 2003.
     */
    fun requestDriverList() = request({ api.getDriverFindList(selOrderItem.value.orderId) }) {
        eventFlow.emit(AppEvent.EventList(2003, it.list))
    }

    /**
     * Each of these helpers sends one orderInfoChange field under the server's key with the value
     * as a string, e.g. 30 minutes becomes plan_pick_time "30".
     */
    fun setDeliveryType(item: ObjKeyStringPair) = changeOrder("delivery_type" to item.key.toString())

    fun requestPlanDateObjSave(minutes: Int) = changeOrder("plan_pick_time" to minutes.toString())

    /** cost is the net shop cost the driver asks for: the difference to the shop's cost is the discount. */
    fun requestShopCostDiscountChange(orderId: Long, cost: Int) = changeOrder("shop_cost_change" to cost.toString())

    fun requestShopMoveCashPoint(point: Int) = changeOrder("shop_move_cash_point" to point.toString())

    /**
     * Location fields are sent only with a chosen item, and the memo only when it is not blank;
     * with neither, an empty field map still goes out. detail is not read.
     */
    fun changeArvLocate(detail: OrderModel.OrderDetail, item: MapSearchInfoItem?, memo: String) = changeOrder(*listOfNotNull(
        item?.let { "arv_locate_name" to it.name }, item?.let { "arv_locate_address" to it.shortAddress.orEmpty() },
        item?.let { "arv_lat" to it.lat.toString() }, item?.let { "arv_lng" to it.lng.toString() },
        memo.takeIf { it.isNotBlank() }?.let { "arv_locate_memo" to it }).toTypedArray())

    /** The customer signed: the order is marked so, and may be completed. */
    fun setSignComplete() {
        // The sign bit is set locally with or, which keeps the other flags, before the server
        // call, so the screen sees it at once.
        selOrderItem.value.driverOrderFlag = selOrderItem.value.driverOrderFlag or ObjOrder.DRIVER_ORDER_FLAG.IS_ORDER_SIGN.value
        changeOrder("order_sign" to "1")
    }

    private fun changeOrder(vararg fields: Pair<String, String>) = procedure({
        // The fields become a map; a repeated key keeps its last value.
        api.orderInfoChange(selOrderItem.value.orderId, mapOf(*fields))
    }) {
        // With ret_cd 1, a non-blank message shows as a toast before the reload.
        if (it.ret_msg.isNotBlank()) eventFlow.emit(AppEvent.Toast(it.ret_msg))
        getOrderDetail(selOrderItem.value.orderId)
    }

    /**
     * Asks what is left to pay. With isShowDialog the pay dialog opens; otherwise the remaining
     * amount goes to the card terminal (payType 2 with item cancels that approval).
     */
    fun requestCardPayInfoGet(payType: Int = 0, item: ObjOrderCardPayApprovalList.Item? = null, isShowDialog: Boolean = false) =
        request({ api.getOrderCardPayInfo(selOrderItem.value.orderId) }) { info ->
            if (isShowDialog) {
                // The van list becomes key pairs. The selected index is that of vanCompanyId, or
                // -1 when it is absent.
                val vans = info.vanList.map { it.toPair() }
                // Pay is offered while an amount remains; cancel is offered only when nothing
                // remains and approvals exist. For example, remain 0 with one approval gives pay
                // false and cancel true.
                eventFlow.emit(AppEvent.PayDialog(info.customerCost, info.remainAmount, info.customerPayTypeCd, info.isEditCustomerCost,
                    info.isEditCustomerPayTypeCd, 0 < info.remainAmount, 0 >= info.remainAmount && info.payList.isNotEmpty(), vans,
                    vans.indexOfFirst { it.key == info.vanCompanyId }, info.payList))
            } else {
                // A given item makes this a cancel of that item's requested amount; without one,
                // the remaining amount is charged. Installment is 0 and payType is not read.
                startCardPay(info.orderId, if (item != null) item.pay_request_amount else info.remainAmount, 0, info.vanCompanyId, item)
            }
        }

    /** The pay dialog's OK: a changed cost or pay type first, then the payment (or a cancel of cancelItem). */
    fun requestOrderPayChange(isChangeCost: Boolean, customerCost: Int, isChangePayType: Boolean, payTypeCd: Int, isPay: Boolean, payAmount: Int,
                              taxAmount: Int, taxFreeAmount: Int, installment: Int, vanCompanyId: Int, cancelItem: ObjOrderCardPayApprovalList.Item?) {
        val orderId = selOrderItem.value.orderId
        // Built first so it can run alone or after the change; with isPay false it does nothing.
        val pay: suspend () -> Unit = { if (isPay) startCardPay(orderId, payAmount, installment, vanCompanyId, cancelItem, taxFreeAmount) }
        // With nothing to change, the payment starts at once with no server call.
        if (!isChangeCost && !isChangePayType) viewModelScope.launch(mainContext) { pay() }
        else procedure({
            // Only the changed fields are sent.
            api.orderInfoChange(orderId, listOfNotNull(if (isChangeCost) "customer_cost" to customerCost.toString() else null,
                if (isChangePayType) "customer_pay_type_cd" to payTypeCd.toString() else null).toMap())
        }) {
            // getOrderDetail launches its own request, so pay starts without waiting for the
            // reload. A refused change starts no payment.
            getOrderDetail(orderId)
            pay()
        }
    }

    /**
     * Stages the card request in appDoc.mOrderCardPayRequestInfo, then signals startCardPayFlow.
     * Without appCore nothing is staged, but the signal still goes out.
     */
    private suspend fun startCardPay(orderId: Long, amount: Int, installment: Int, vanCompanyId: Int,
                                     cancelItem: ObjOrderCardPayApprovalList.Item?, taxFreeAmount: Int = 0) {
        appCore?.appDoc?.mOrderCardPayRequestInfo = ObjOrderCardPayRequestInfo().apply {
            order_id = orderId; pay_amount = amount; this.installment = installment; van_company_id = vanCompanyId
            // A negative tax-free amount becomes 0, e.g. -500 gives 0. The product name is the
            // shop name of the loaded detail.
            tax_free_amount = maxOf(0, taxFreeAmount); product_name = selOrderDetail.value.shopName
            // A cancel sets pay_type_cd 2 and names the original approval by its number and date.
            if (cancelItem != null) {
                pay_type_cd = 2; org_approval_num = cancelItem.res_approval_num; org_approval_date = cancelItem.res_approval_date
            }
        }
        startCardPayFlow.emit(true)
    }

    fun clearCardItem() {
        // Drops the staged card request.
        appCore?.appDoc?.mOrderCardPayRequestInfo = null
    }

    fun setIsMarkerTitleHide() = viewModelScope.launch(mainContext) {
        // Toggles the flag, then hands the new value to the repository; setIsMapHide below does
        // the same for the map.
        isMarkerTitleHideFlow.value = !isMarkerTitleHideFlow.value
        repository.setMarkerTitleHide(isMarkerTitleHideFlow.value)
    }

    fun setIsMapHide() = viewModelScope.launch(mainContext) {
        isMapHideFlow.value = !isMapHideFlow.value
        repository.setMapHide(isMapHideFlow.value)
    }

    /** Nothing follows the position or the map's height: the map fragments draw nothing. */
    fun gpsUpdate() {}

    fun setFragmentViewHeight(height: Int) {}

    /** An address as the driver chose to see them (address view type 1: the road address). */
    fun getAddressType(name: String, address: String, alternativeAddress: String, memo: String, extraFlag: Int): String =
        listOf(name, if (1 == addressViewType && alternativeAddress.isNotBlank()) alternativeAddress else address, memo)
            .filter { it.isNotBlank() }.distinct().joinToString("\n")

    /**
     * 30 gives "30" followed by the text_minute string; 0 or less gives an empty string.
     */
    fun getShopRequestTime(minutes: Int): String = if (0 < minutes) minutes.toString() + resourceContextService.getString(R.string.text_minute) else ""

    /** Runs a server request with the loading state; a refusal or failure shows its message (event 1011). */
    private fun <T> request(call: suspend () -> T, onFail: suspend () -> Unit = {}, onSuccess: suspend (T) -> Unit) =
        viewModelScope.launch(mainContext) {
            // Each collected result sets resultApiLoading, which is true only while the latest
            // result is Loading, so loading clears on any outcome.
            resultApiFlow(call).collect { result ->
                resultApiLoading.value = result is ResultApi.Loading
                // Success data goes to onSuccess, which for a procedure is where ret_cd is
                // checked, so ret_cd 0 with a message also ends in fail. Other result kinds are
                // ignored.
                when (result) {
                    is ResultApi.Success -> onSuccess(result.data)
                    is ResultApi.ApiError -> fail(result.message, onFail)
                    is ResultApi.Failure -> fail(resourceContextService.getString(R.string.failed_connect_server), onFail)
                    else -> {}
                }
            }
        }

    /** A procedure: ret_cd 1 is done, anything else a refusal with ret_msg. */
    private fun procedure(call: suspend () -> ProcedureResult, onFail: suspend () -> Unit = {}, onDone: suspend (ProcedureResult) -> Unit) =
        request(call, onFail) { if (1 == it.ret_cd) onDone(it) else fail(it.ret_msg, onFail) }

    /**
     * Refusals and transport failures both end here. onFail runs first, e.g. reporting false on
     * orderArrivePickupPlaceResultFlow, and then event 1011 carries the message.
     */
    private suspend fun fail(message: String, onFail: suspend () -> Unit) {
        onFail()
        eventFlow.emit(AppEvent.Event(1011, retMsg = message))
    }

    companion object {
        /** The assignment's hold time when the sync server gave none. */
        const val DEFAULT_HOLD_SEC = 15
    }
}
