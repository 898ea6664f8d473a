package norsaria.driver.mobileapp.ui.main.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import norsaria.driver.mobileapp.model.OrderModel

// Removes the swiped order, waits briefly, then hands the order to the callback on the main context.
internal fun MainOrderListTabFragment.swipeDeleteCoroutine(order: OrderModel.Order, callback: (order: OrderModel.Order) -> Unit): suspend CoroutineScope.() -> Unit = {
    getOrderViewModel().delOrder(order.orderId)
    delay(100)

    launch(mainContext) {
        // The callback runs on mainContext only after delOrder has been called and the 100 ms
        // delay has passed.
        callback(order)
    }

}
