/*
 * Shows the new-orders tab and turns swipes and other calls into dispatch or run requests. An
 * ItemTouchHelper maps a left swipe to RUN and a right swipe to BAECHA and reaches
 * requestOrderBaecha. It refuses while touch is locked, while the attend type isn't 1, or for an
 * already selected order, and otherwise opens a confirm box carrying a
 * CheckOrderBaechaDialogListener. processOrderBaecha marks the order selected, records it in the
 * app document and sends the matching packet to the sync server. markOrderTouched logs a received
 * order.
 */
package norsaria.driver.mobileapp.ui.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.FragmentMainOrderList2Binding
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.protocol_sync.ProtocolSyncDriverApp
import norsaria.driver.mobileapp.ui.base.BaseActivity
import norsaria.driver.mobileapp.ui.base.BaseFragment
import norsaria.driver.mobileapp.ui.main.MainActivity.SCREEN_MODE
import norsaria.driver.mobileapp.ui.main.MainViewModel
import norsaria.driver.mobileapp.ui.main.adapter.OrderListAdapter
import norsaria.driver.mobileapp.ui.main.adapter.showOrders

/**
 * The new orders. A tap asks for the order to be assigned, a swipe right too and a swipe left to
 * run it at once; each is confirmed first (CheckOrderBaechaDialogListener).
 */
@AndroidEntryPoint
class MainOrderListTabFragment : Hilt_MainOrderListTabFragment<FragmentMainOrderList2Binding>() {
    /**
     * requestOrderBaecha and processOrderBaecha compare ints against these codes; a mode equal to
     * NONE's code skips addOrder on refusal.
     */
    enum class SwipeMode(val code: Int) { NONE(0), BAECHA(1), RUN(2) }

    private val viewModel: MainViewModel by activityViewModels()
    /**
     * lazy, so the listeners capture this fragment when onViewCreated first uses the adapter; the
     * same adapter then lasts as long as the fragment instance.
     */
    private val adapter by lazy { OrderListAdapter(SCREEN_MODE.ORDER_LIST, OrderItemClickLambda(this), OrderMapOpenLambda(this)) }

    override fun bindingInflater(inflater: LayoutInflater, container: ViewGroup?) = FragmentMainOrderList2Binding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showOrders(viewModel, viewModel.orderList, viewModel.orderTextSizeFlow, binding.rvwOrderList, binding.tvwEmpty, adapter)
        // Drag flags are 0 and both horizontal swipe directions are on; onMove returns false, so
        // rows never move.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
            override fun onMove(rv: RecyclerView, vh: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // bindingAdapterPosition is NO_POSITION (-1) while the row is unbound; getOrNull
                // then gives null and the swipe is ignored.
                val order = adapter.items.getOrNull(viewHolder.bindingAdapterPosition) ?: return
                val mode = if (direction == ItemTouchHelper.LEFT) SwipeMode.RUN else SwipeMode.BAECHA
                // Runs in the fragment's lifecycleScope on ioContext through swipeDeleteCoroutine,
                // handing it the order and a block that calls requestOrderBaecha with the swipe's
                // code.
                lifecycleScope.launch(ioContext, block = swipeDeleteCoroutine(order) { requestOrderBaecha(it, mode.code) })
            }
        }).attachToRecyclerView(binding.rvwOrderList)
    }

    /**
     * Exposes the activity-scoped view model to code holding this fragment.
     */
    fun getOrderViewModel() = viewModel

    /** Asks the driver to confirm taking the order; refused while locked, off work or already asked. */
    fun requestOrderBaecha(order: OrderModel.Order, mode: Int) {
        // The lock is checked first: when both the lock and the attend check fail, only the
        // text_order_touch toast shows. 0 means no refusal.
        val refusal = when {
            viewModel.isOrderTouchLock.value -> R.string.text_order_touch
            viewModel.driverAttendType.value != 1 -> R.string.isNotAttendWorkType
            else -> 0
        }
        // An already selected order returns without a toast. On any refusal, a mode other than
        // NONE calls addOrder; for example, a right swipe while locked toasts and then adds the
        // order id.
        if (refusal != 0 || viewModel.isSelectedOrder(order.orderId)) {
            if (refusal != 0) Toast.makeText(requireContext(), refusal, Toast.LENGTH_SHORT).show()
            if (mode != SwipeMode.NONE.code) viewModel.addOrder(order.orderId)
            return
        }
        // Both confirm texts are formatted with the shop name and the arrival location.
        val text = if (mode == SwipeMode.RUN.code) R.string.text_order_run_confirm else R.string.text_order_baecha_confirm
        (requireActivity() as BaseActivity<*>).createMessageBox(getString(R.string.text_order_baecha_title), getString(text, order.shopName, order.arvLocateName),
            getString(R.string.cancel), getString(R.string.ok), CheckOrderBaechaDialogListener(mode, this, order), null)?.show()
    }

    /** Sends the dispatch request (or, for a left swipe, the run request); false when it could not go. */
    fun processOrderBaecha(order: OrderModel.Order, isConfirm: Boolean, mode: Int): Boolean {
        val appCore = getAppCore()
        // Without a login driver key this returns false before confirmation is even checked.
        val driverKey = appCore.appDoc.mLoginInfoHttp?.driver_key ?: return false
        val syncServer = appCore.syncServer
        // A cancel (isConfirm false) or a missing sync server also returns false, and the order is
        // not marked selected.
        if (!isConfirm || syncServer == null) return false
        // Marked selected before sending, whatever the send result.
        viewModel.selectedOrder(order.orderId, true)
        val sent = if (mode == SwipeMode.RUN.code) {
            // The run request is recorded in the app document with 0 before its packet goes out.
            appCore.appDoc.addOrderRunReuqest(order.orderId, 0)
            syncServer.sendPacketToSocketServer(ProtocolSyncDriverApp.PK_ORDER_RUN_REQ(order.orderId, driverKey, 0))
        } else {
            // The dispatch path stores the pooled record for this order id, with the list's state
            // code, before sending.
            appCore.appDoc.setBaechaOrder(appCore.appDoc.mRecvOrderPool[order.orderId], order.stateCd)
            syncServer.sendPacketToSocketServer(ProtocolSyncDriverApp.PK_DRIVER_BAECHA_REQ(order.orderId, driverKey, 0))
        }
        // Loading shows only when the packet was sent, and the same flag is the result.
        if (sent) (requireActivity() as BaseActivity<*>).displayLoading(true, false)
        return sent
    }

    /** Logs that the driver looked at the order (ORDER_RECV_LOG). */
    fun markOrderTouched(order: OrderModel.Order) {
        // Orders no longer in the received pool are skipped without a log.
        val record = getAppCore().appDoc.mRecvOrderPool[order.orderId] ?: return
        (requireActivity() as BaseActivity<*>).sendOrderLog(record.order_id, record.order_biz_date, record.state_cd, record.driver_order_flag, 0, 1, record.req_datetime)
    }

    companion object {
        /**
         * The tab position goes into the arguments under "position"; nothing in this class reads
         * it.
         */
        fun newInstance(position: Int): BaseFragment = MainOrderListTabFragment().apply { arguments = bundleOf("position" to position) }
    }
}
