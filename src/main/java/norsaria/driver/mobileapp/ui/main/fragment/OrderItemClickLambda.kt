/*
 * Handles a click on an order by either showing a toast or requesting the order through the
 * fragment.
 */
package norsaria.driver.mobileapp.ui.main.fragment

import android.widget.Toast

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp

class OrderItemClickLambda(private val fragment: MainOrderListTabFragment) : (OrderModel.Order) -> Unit {
    override fun invoke(item: OrderModel.Order) {
        // When the USE_ONLY_DIRECT_RUN bit is set in the config flags, a click only shows the
        // onlySwipeOption message.
        if((fragment.getOrderViewModel().driverAppConfigFlag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.USE_ONLY_DIRECT_RUN.value) > 0) {
            Toast.makeText(fragment.requireContext(),fragment.getString(R.string.onlySwipeOption),Toast.LENGTH_SHORT).show()
        }
        else {
            fragment.requestOrderBaecha(item, 0)
        }
    }
}
