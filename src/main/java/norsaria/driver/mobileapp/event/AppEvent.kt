package norsaria.driver.mobileapp.event

import android.os.Bundle
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.model.OrderCardPayResult
import norsaria.driver.mobileapp.`object`.ObjKeyStringPair

/**
 * What a view model asks its screen to do. Event codes: 1002 give the assignment back, 1009 close,
 * 1011 show the server's message, 2001 call message's number, 2002 complete the order.
 */
sealed class AppEvent {
    data class Event(val num: Int, val message: String = "", val retMsg: String = "") : AppEvent()

    /** A list to pick from: 2003 drivers (DriverFind.DriverItem), others DialogItem. */
    data class EventList(val num: Int, val list: List<*>) : AppEvent()

    @Suppress("ClassName")
    data class createMessageBox(val title: String, val content: String, val cancel: String, val ok: String,
                                val isFinish: Boolean, val event: CustomDialogListener) : AppEvent()

    data class Toast(val message: String, val duration: Int = android.widget.Toast.LENGTH_SHORT) : AppEvent()

    data class StartActivityExtras(val cls: Class<*>, val extras: Bundle?) : AppEvent()

    /** The card-pay dialog: the order's cost and pay type, what remains, the VANs and the approvals. */
    data class PayDialog(val customerCost: Int, val remainCost: Int, val customerPayTypeCd: Int, val isEditCustomerCost: Boolean,
                         val isEditCustomerPayTypeCd: Boolean, val isPayAmount: Boolean, val isPayDone: Boolean,
                         val vanList: List<ObjKeyStringPair>, val selVanPos: Int, val payList: List<OrderCardPayResult>) : AppEvent()
}
