/*
 * Opens the map activity for a tapped order, unless the view model's touch lock is set or
 * driverAttendType is not 1; each of these cases shows its own toast instead.
 */
package norsaria.driver.mobileapp.ui.main.fragment

import android.content.Intent
import android.widget.Toast

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.tsutility.TsUtil

class OrderMapOpenLambda(private val fragment: MainOrderListTabFragment) : (OrderModel.Order) -> Unit  {
    override fun invoke(order: OrderModel.Order) {
        if (fragment.getOrderViewModel().isOrderTouchLock.value) {
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(R.string.text_order_touch),
                Toast.LENGTH_SHORT
            ).show()
        } else if (1 != fragment.getOrderViewModel().driverAttendType.value) {
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(R.string.isNotAttendWorkType),
                Toast.LENGTH_SHORT
            )
                .show()
        } else {
            // Map pack state held in appDoc is cleared before a new order is set for the map.
            fragment.getAppCore().appDoc.clearMapPackOrder()

            // The map order comes from mRecvOrderPool by id, not from the order object passed in.
            fragment.getAppCore().appDoc.mMapViewOrder = fragment.getAppCore().appDoc.mRecvOrderPool[order.orderId]

            val intent: Intent = Intent(
                fragment.requireActivity(),
                TsUtil.getMapClass(fragment.getAppCore().appDoc.mMapType)
            )
            // Extras are keyed by string resources, and the order type flag is sent as the Long 0.
            intent.putExtra(fragment.getString(R.string.flag_order_type), 0L)
            intent.putExtra(fragment.getString(R.string.key_id), order.orderId)
            intent.putExtra(fragment.getString(R.string.keyOrderStateCode), order.stateCd)
            // The order is marked as touched before the map activity starts.
            fragment.markOrderTouched(order)
            fragment.requireActivity().startActivity(intent)
        }
    }
}
