/*
 * Handles the buttons of a custom dialog about one order; the center button does nothing.
 */
package norsaria.driver.mobileapp.ui.main.fragment

import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.model.OrderModel

class CheckOrderBaechaDialogListener(val mode : Int, val fragment: MainOrderListTabFragment, private val order : OrderModel.Order) : CustomDialogListener {
    override fun onCenterClickListener() {
    }

    override fun onCancelClickListener() {
        // When mode is not the NONE swipe code, cancelling passes the order id to addOrder.
        if(MainOrderListTabFragment.SwipeMode.NONE.code != mode)
            fragment.getOrderViewModel().addOrder(order.orderId)
    }

    override fun onOkClickListener() {
        // If processOrderBaecha returns false, the order is deselected, and addOrder is also
        // called when mode is not NONE.
        if(!fragment.processOrderBaecha(order, true, mode)) {
            fragment.getOrderViewModel().selectedOrder(order.orderId,false)
            if(MainOrderListTabFragment.SwipeMode.NONE.code != mode)
                fragment.getOrderViewModel().addOrder(order.orderId)
        }
    }
}
