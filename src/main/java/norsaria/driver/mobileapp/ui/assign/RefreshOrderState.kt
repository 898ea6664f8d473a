/*
 * Pushes a fresh snapshot of the order held in a shared reference into the assign view model's
 * flows, together with stored display settings. The constructor refs are read again on each
 * refresh call, so callers can change them between calls. Settings are read once each and emitted
 * before the pack orders are drained. After that comes the timer start or detail request, and
 * updateOrderView runs last with the collected pack list.
 */
package norsaria.driver.mobileapp.ui.assign

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.firstOrNull
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.`object`.ObjOrder

public class RefreshOrderState(private val orderRef: Ref.ObjectRef<ObjOrder?>,
        private val viewModel: AssignViewModel,
        private val assignOrderRef: Ref.BooleanRef,
        private val autoOrderRef: Ref.BooleanRef,
        private val orderDetailRef: Ref.BooleanRef) {
    public suspend fun refresh(){
        // With a null order nothing is read or emitted.
        val order: ObjOrder = orderRef.element ?: return
        val orderState: OrderModel.Order = OrderModel.Order()
        // Each flag becomes 1 or 0, and a flow that yields no value counts as false.
        val isRunOrders: Int = if(viewModel.repository.getRunningOrderCheck().firstOrNull() ?: false) 1
                else 0
        val isMarkerTitleHideFlow: Int = if(viewModel.repository.getIsMarkerTitleHide().firstOrNull() ?: false) 1
                else 0
        val isMapHideFlow: Int = if(viewModel.repository.getIsMapHide().firstOrNull() ?: false) 1
                else 0
        val isAutoMap: Int = if(viewModel.repository.getAutoMapCheck().firstOrNull() ?: false) 1
                else 0
        // Unlike the other settings, a missing value here defaults to true.
        viewModel.idCheckImpossibleAlert = viewModel.repository.getIdCheckImpossibleAlert().firstOrNull() ?: true
        orderState.setOrder(order)
        viewModel.addressViewType = viewModel.appCore?.getAppDoc()?.mAddressViewType ?: 0
        viewModel.selOrderItem.emit(orderState)
        viewModel.isRunOrders.emit(isRunOrders != 0)
        viewModel.isMarkerTitleHideFlow.emit(isMarkerTitleHideFlow != 0)
        viewModel.isMapHideFlow.emit(isMapHideFlow != 0)
        viewModel.isAutoMap.emit(isAutoMap != 0)
        viewModel.isAssignOrderFlow.emit(assignOrderRef.element)
        viewModel.isAutoOrderFlow.emit(autoOrderRef.element)
        // A missing or non-positive size falls back to 120, so a stored 0 or -5 gives 120.
        viewModel.buttonSize = (viewModel.repository.getButtonSize().firstOrNull()
                ?: 120.0f).takeIf { it > 0.0f } ?: 120.0f
        val packList: ArrayList<ObjOrder> = ArrayList()
        // Only state codes 2 and 3 fill packList; other states leave it empty and emit the
        // tracking mode instead.
        if(order.state_cd in 2..3){
            // Drain the pending pack orders, marking the one that matches the selected order
            while(true){
                // The list is emitted only when the queue empties; if popPackOrder returns null
                // first, the loop ends without emitting.
                if(viewModel.appCore?.getAppDoc()?.mOrderPackList?.peek() == null){
                    viewModel._orderPackListFlow.emit(packList)
                    break
                }
                val packOrder: ObjOrder = viewModel.appCore?.getAppDoc()?.popPackOrder()
                        ?: break
                packOrder.m_is_sel_pack_order = order.order_id == packOrder.order_id
                packList.add(packOrder)
            }
        } else{
            viewModel.isTrackingMode.emit(viewModel.repository.getTrackingMode().firstOrNull() ?: false)
        }
        // Assign or auto mode starts the state timer and skips the detail fetch even when
        // orderDetailRef is set.
        if((assignOrderRef.element || autoOrderRef.element)){
            viewModel.setTimerStateCheckSec()
        } else{
            if(orderDetailRef.element){
                viewModel.getOrderDetail(order.order_id)
            }
        }
        viewModel.updateOrderView(orderState, packList, isRunOrders != 0, isMarkerTitleHideFlow != 0)
    }
}
