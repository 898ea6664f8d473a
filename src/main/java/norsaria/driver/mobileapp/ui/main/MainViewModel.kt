/*
 * Keeps the main screen's state in flows the screen collects. Every change to the local order
 * marks goes through change() or the selection methods, all under this ViewModel's monitor.
 * change() then rebuilds the new, running and done lists and their counters in one pass over the
 * shared order pool. Calls to the server go through request(), which collects a repository flow on
 * the main context. The insurance lookup and the chat list are requested once from init.
 */
package norsaria.driver.mobileapp.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.di.DefaultDispatcher
import norsaria.driver.mobileapp.di.IoDispatcher
import norsaria.driver.mobileapp.di.MainDispatcher
import norsaria.driver.mobileapp.model.ChatModel
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.protocol_sync.ProtocolSyncDriverApp
import norsaria.driver.mobileapp.resources.ResourceContextService
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.ui.main.model.BohumDriverInfo
import norsaria.driver.mobileapp.ui.main.model.DriverCallMoney
import norsaria.driver.mobileapp.ui.main.model.MainRepository
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * The main screen's state. The order lists are drawn from the orders the sync server sent
 * (AppDoc.mRecvOrderPool): new orders wait (state 2), running ones are the driver's in state 3-5,
 * done ones in state 6. An order taken off the new list here (a swipe, a granted dispatch) stays
 * off until the server sends it again or a refusal puts it back.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val repository: MainRepository,
    private val resourceContextService: ResourceContextService,
    @MainDispatcher private val mainContext: CoroutineContext,
    @IoDispatcher private val ioContext: CoroutineContext,
    @DefaultDispatcher defaultContext: CoroutineContext
) : ViewModel() {
    /**
     * Read through the repository on each access; it is never cached here.
     */
    val loginInfo: LoginInfo get() = repository.loginInfo
    val driverAppConfigFlag: Int get() = loginInfo.company_driver_app_config_flag

    /**
     * Ids taken off the new and running lists, by delOrder for example.
     */
    private val hidden = HashSet<Long>()
    /**
     * Ids with a dispatch request out; guarded by the same monitor as hidden.
     */
    private val selected = HashSet<Long>()
    /**
     * Ids of done orders in the order first seen; only clearOrder empties it.
     */
    private val doneOrder = ArrayList<Long>()
    /**
     * 0 means no filter. The setters store it without rebuilding, so it applies at the next
     * change().
     */
    private var showOrderType = 0
    private var orderDistance = 0
    /**
     * Once true, requestStateOnce sends nothing more for this ViewModel's life.
     */
    private var isStateRequested = false

    val orderList = MutableStateFlow<List<OrderModel.Order>>(emptyList())
    val runList = MutableStateFlow<List<OrderModel.Order>>(emptyList())
    val doneList = MutableStateFlow<List<OrderModel.Order>>(emptyList())
    val chatList = MutableStateFlow<List<ChatModel.ChatItem>>(emptyList())
    val allOrderCountState2 = MutableStateFlow(0)
    /** The filtered count, or -1 while no filter is set. */
    val filterOrderCountState2 = MutableStateFlow(-1)
    val allOrderRunningCountState = MutableStateFlow(0)
    val allOrderDoneCountState = MutableStateFlow(0)
    val allChatDataCount = MutableStateFlow(0)
    val sortTypeFlow = MutableStateFlow(0)
    val runSortTypeFlow = MutableStateFlow(0)
    val doneSortTypeFlow = MutableStateFlow(0)
    val options = MutableStateFlow(0)
    val isOrderTouchLock = MutableStateFlow(false)
    /**
     * Starts from loginInfo at construction; setOrderListView refreshes it.
     */
    val driverAttendType = MutableStateFlow(loginInfo.driver_attend)
    val resultApiLoading = MutableStateFlow(false)
    /**
     * Null until a request answers 401, then true.
     */
    val appExitFlow = MutableStateFlow<Boolean?>(null)
    val driverCallMoneyFlow = MutableStateFlow<DriverCallMoney?>(null)
    /** Emits once the server answered: null hides the insurance mark. */
    val bohumDriverInfoFlow = MutableSharedFlow<BohumDriverInfo?>(replay = 1)
    /**
     * Eagerly collects in viewModelScope from construction, holding false until the repository
     * emits.
     */
    val assignMapRotateFlow: StateFlow<Boolean> = repository.assignMapRotate.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        // The error callback emits null in place of a toast, so the collector gets a value for
        // every refusal except a 401.
        request(repository.getDriverBohumInfo(), { bohumDriverInfoFlow.emit(null) }) { bohumDriverInfoFlow.emit(it) }
        setReadChatData()
    }

    fun mainContext() = mainContext

    fun ioContext() = ioContext

    /**
     * Emits at once, then after each wait; 1000 gives emissions at about 0, 1000 and 2000 ms. It
     * never ends on its own, only when its collector is cancelled.
     */
    fun timerFlow(periodMs: Long): Flow<Unit> = flow {
        while (true) {
            emit(Unit)
            delay(periodMs)
        }
    }

    // orders ---------------------------------------------------------------------------------

    fun addOrder(orderId: Long) = change { hidden.remove(orderId); selected.remove(orderId) }

    /**
     * Unhides but keeps any dispatch mark, unlike addOrder.
     */
    fun addMyOrder(orderId: Long) = change { hidden.remove(orderId) }

    /**
     * hidden filters both the new and the running lists, so the order leaves both.
     */
    fun delOrder(orderId: Long) = change { hidden.add(orderId); selected.remove(orderId) }

    /**
     * Writes the state into the pool entry itself, so the rebuild moves the order. For example, 3
     * moves it from new to running, and 6 adds it to doneOrder. For an id not in the pool, only
     * the unhide and rebuild happen.
     */
    fun updateOrderState(orderId: Long, stateCd: Int) = change {
        AppCore.getInstance()?.appDoc?.mRecvOrderPool?.get(orderId)?.state_cd = stateCd
        hidden.remove(orderId)
    }

    /** Marks an order whose dispatch request is out (or not); a marked order is not asked for twice. */
    fun selectedOrder(orderId: Long, isSelected: Boolean) = synchronized(this) { if (isSelected) selected.add(orderId) else selected.remove(orderId) }

    /**
     * Takes the same monitor as change(), so it never sees a change half-applied.
     */
    fun isSelectedOrder(orderId: Long) = synchronized(this) { orderId in selected }

    /**
     * Refreshes the attend state, asks once for the orders, then rebuilds.
     */
    fun setOrderListView() {
        driverAttendType.value = loginInfo.driver_attend
        requestStateOnce()
        change {}
    }

    fun setOrderRunList() = change {}

    /**
     * The sets are cleared under the lock, and the repository is called outside it, since a
     * suspending call cannot run inside synchronized.
     */
    suspend fun clearOrder() {
        synchronized(this) { hidden.clear(); selected.clear(); doneOrder.clear() }
        repository.clearOrder()
    }

    /**
     * The pool list is read before locking. Without a pool, every list is empty, the counts are 0,
     * and the filtered count is -1 when no filter is set.
     */
    private fun change(block: () -> Unit) {
        val pool = AppCore.getInstance()?.appDoc?.mRecvOrderPool?.list ?: emptyList()
        synchronized(this) {
            block()
            // An id is added once. An order that later leaves state 6 drops out of the done list
            // but keeps its id, so it reappears if it returns to 6.
            for (order in pool) if (order.state_cd == 6 && order.order_id !in doneOrder) doneOrder.add(order.order_id)
            val waiting = pool.filter { it.state_cd == 2 && it.order_id !in hidden }
            val companies = selectedCompanies()
            val shown = if (isListHidden()) emptyList() else waiting.filter { isShown(it, companies) }
            // The count before filters. For example, 10 waiting with 4 passing gives 10 here and 4
            // filtered; a hidden list gives 0 and an empty list.
            allOrderCountState2.value = if (isListHidden()) 0 else waiting.size
            filterOrderCountState2.value = if (showOrderType == 0 && orderDistance == 0 && companies.isEmpty()) -1 else shown.size
            orderList.value = sortNew(shown).map(::toModel)
            // Running orders ignore isListHidden and the filters; only hidden removes them.
            val run = sortRun(pool.filter { it.state_cd in 3..5 && it.order_id !in hidden })
            runList.value = run.map(::toModel)
            allOrderRunningCountState.value = run.size
            // Done type 1 keeps first-seen order, 2 puts the highest shop_cost first, and any
            // other type puts the latest seen first.
            val done = doneOrder.mapNotNull { id -> pool.firstOrNull { it.order_id == id && it.state_cd == 6 } }
            doneList.value = when (doneSortTypeFlow.value) {
                1 -> done
                2 -> done.sortedByDescending { it.shop_cost }
                else -> done.reversed()
            }.map(::toModel)
            allOrderDoneCountState.value = done.size
        }
    }

    /** Not at work, or other orders hidden while the company's forced assignment waits. */
    private fun isListHidden() = loginInfo.driver_attend == 0 ||
        ((loginInfo.company_driver_config_flag and ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.FORCED_ORDER_ASSIGN_HIDE_OTHER.value) > 0 &&
            (AppCore.getInstance()?.appDoc?.mCompanyBaechaOrders?.size ?: 0) > 0)

    /**
     * A missing list gives an empty set, which means no company filter.
     */
    private fun selectedCompanies(): Set<Int> = AppCore.getInstance()?.appDoc?.mSelCompanyList?.list?.map { it.company_id }?.toSet() ?: emptySet()

    /** The order type (1 own companies, 2 shared), the distance (km) and the picked companies. */
    private fun isShown(order: ObjOrder, companies: Set<Int>): Boolean {
        val isOwn = !isShareOrder(order.company_id)
        return (showOrderType == 0 || (showOrderType == 1) == isOwn) &&
            (orderDistance <= 0 || order.distance <= orderDistance * 1000) &&
            (companies.isEmpty() || order.company_id in companies)
    }

    /** An order of a company outside the driver's own group (a shared order). */
    fun isShareOrder(companyId: Int): Boolean {
        // A company missing from the call list counts as its own group only when it is the
        // driver's company. Otherwise -1 is compared, so company 7 unlisted, with the driver in 5,
        // is shared.
        val lev1 = AppCore.getInstance()?.appDoc?.mCompanyCallList?.list?.firstOrNull { it.company_id == companyId }?.company_lev1_id
        return (lev1 ?: if (companyId == loginInfo.company_id) loginInfo.company_lev1_id else -1) != loginInfo.company_lev1_id
    }

    /**
     * Kotlin's sorts are stable, so ties keep pool order. Type 0 or any unknown type puts the
     * oldest req_datetime first.
     */
    private fun sortNew(list: List<ObjOrder>) = when (sortTypeFlow.value) {
        1 -> list.sortedBy { it.distance }
        2 -> list.sortedByDescending { it.shop_cost }
        3 -> list.sortedBy { it.company_name }
        else -> list.sortedBy { it.req_datetime }
    }

    /**
     * 5 groups by bind_order_id ascending, then request time; 6 reverses both keys.
     */
    private fun sortRun(list: List<ObjOrder>) = when (runSortTypeFlow.value) {
        1 -> list.sortedByDescending { it.req_datetime }
        2 -> list.sortedBy { it.state_cd }
        3 -> list.sortedByDescending { it.state_cd }
        4 -> list.sortedBy { it.distance }
        5 -> list.sortedWith(compareBy({ it.bind_order_id }, { it.req_datetime }))
        6 -> list.sortedWith(compareByDescending<ObjOrder> { it.bind_order_id }.thenByDescending { it.req_datetime })
        else -> list.sortedBy { it.req_datetime }
    }

    /**
     * A new model is built per order on every rebuild.
     */
    private fun toModel(order: ObjOrder) = OrderModel.Order().apply { setOrder(order) }

    /** The sync login may have been answered while Intro was still the screen: then the orders are asked for here. */
    private fun requestStateOnce() {
        val appCore = AppCore.getInstance() ?: return
        // The flag is set only when a packet is sent, so an early call without a sync login or a
        // connection lets a later call try again.
        if (isStateRequested || appCore.appDoc.mLoginInfoSyncSocket == null || !appCore.isSyncConnected) return
        isStateRequested = true
        appCore.syncServer.sendPacketToSocketServer(ProtocolSyncDriverApp.PK_STATE_INFO_REQ(appCore.appDoc.mLoginInKey, appCore.appDoc.loginMobileNo))
    }

    // filters and sorts ----------------------------------------------------------------------

    fun setShowOrderType(type: Int) { showOrderType = type }

    fun setOrderDistance(distance: Int) { orderDistance = distance }

    /**
     * Unlike the filter setters, a sort change rebuilds at once.
     */
    fun setOrderSortType(type: Int) { sortTypeFlow.value = type; change {} }

    fun setRunOrderSortType(type: Int) { runSortTypeFlow.value = type; change {} }

    fun setDoneOrderSortType(type: Int) { doneSortTypeFlow.value = type; change {} }

    fun setOption(option: Int) { options.value = option }

    /**
     * Flips the lock on each call.
     */
    fun setOrderLock() { isOrderTouchLock.value = !isOrderTouchLock.value }

    // The display settings the main screen hands on; the tabs draw with them (a size in dp, 0 keeps the layout's own).
    val orderTextSizeFlow = MutableStateFlow(0)
    val runTextSizeFlow = MutableStateFlow(0)
    val doneTextSizeFlow = MutableStateFlow(0)
    val addressViewTypeFlow = MutableStateFlow(0)
    val mainTabTextColorFlow = MutableStateFlow(0)
    val recArvOrderColorFlow = MutableStateFlow(0)
    val recArvOrderDistanceFlow = MutableStateFlow(0)
    val shareOrderColorFlow = MutableStateFlow(0)
    fun setOrderTextSize(size: Int) { orderTextSizeFlow.value = size }
    fun setRunTextSize(size: Int) { runTextSizeFlow.value = size }
    fun setDoneTextSize(size: Int) { doneTextSizeFlow.value = size }
    fun setAddressViewType(type: Int) { addressViewTypeFlow.value = type }
    fun setMainTabTextColor(color: Int) { mainTabTextColorFlow.value = color }
    fun setRecArvOrderColorFlow(color: Int) { recArvOrderColorFlow.value = color }
    fun setRecArvOrderDistanceFlow(distance: Int) { recArvOrderDistanceFlow.value = distance }
    fun setShareOrderColorFlow(color: Int) { shareOrderColorFlow.value = color }

    fun setAssignMapRotate(on: Boolean) {
        // The stored value comes back through assignMapRotateFlow when the repository emits it.
        viewModelScope.launch(ioContext) { repository.setAssignMapRotate(on) }
    }

    // the server -----------------------------------------------------------------------------

    /** Start work (1), rest (2) or finish work (0); the list follows the answer. */
    fun setDriverAttend(attendType: Int) = request(repository.setDriverAttend(attendType)) {
        // The toast shows for every answer, but only ret_cd 1 updates both login copies and
        // rebuilds. Finishing work (0) then empties the new list through isListHidden.
        AppCore.getInstance()?.showToast(it.ret_msg)
        if (it.ret_cd != 1) return@request
        loginInfo.driver_attend = attendType
        AppCore.getInstance()?.appDoc?.mLoginInfoHttp?.driver_attend = attendType
        setOrderListView()
    }

    fun requestDriverCallMoney(unused: Int) = request(repository.getDriverCallMoney()) { driverCallMoneyFlow.value = it }

    /** A chat message came (or the tab opened): the chat list is loaded again. */
    fun setReadChatData() = request(repository.getChatList()) {
        // The whole list is replaced; the count is its size.
        chatList.value = it
        allChatDataCount.value = it.size
    }

    fun saveOrderCardPayResult() {
        // runCatching keeps a failed save from reaching viewModelScope.
        viewModelScope.launch(ioContext) { runCatching { repository.saveOrderCardPayResult() } }
    }

    /**
     * Suspends until the repository's flow gives its first value.
     */
    suspend fun getIsOpenApp(): Int = repository.isOpenApp.first()

    /**
     * Collects a request: resultApiLoading while it runs, onSuccess with its answer, a refused
     * login (401) closes the app, any other refusal is shown (or handed to onError).
     */
    private fun <T> request(flow: Flow<ResultApi<T>>, onError: (suspend () -> Unit)? = null, onSuccess: suspend (T) -> Unit) {
        // Each call collects in its own coroutine on mainContext, so every callback runs there.
        // Concurrent requests share resultApiLoading, and the latest emission sets it.
        viewModelScope.launch(mainContext) {
            flow.collect {
                // True only while the latest item is Loading.
                resultApiLoading.value = it is ResultApi.Loading
                // A non-null onError returns Unit, so the toast shows only when no onError was
                // given.
                when (it) {
                    is ResultApi.Success -> onSuccess(it.data)
                    is ResultApi.ApiError -> if (it.code == 401) appExitFlow.value = true
                        else onError?.invoke() ?: AppCore.getInstance()?.showToast(it.message)
                    is ResultApi.Failure -> onError?.invoke() ?: AppCore.getInstance()?.showToast(resourceContextService.getString(R.string.failed_connect_server))
                    ResultApi.Loading -> {}
                }
            }
        }
    }
}
