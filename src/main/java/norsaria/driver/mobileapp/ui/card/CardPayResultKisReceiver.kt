/*
 * Listens for the payment app's result broadcast, turns its "result" map into a pay result and
 * hands it, paired with the stored pay request info, to the activity to save. A "T001" result code
 * instead asks the activity to resend the receipt and returns early. After any matching broadcast,
 * activity.onBroadcastReceiverKis is unregistered, whether parsing succeeded, failed or found no
 * map.
 */
package norsaria.driver.mobileapp.ui.card

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayRequestInfo
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayResult
import norsaria.driver.mobileapp.ui.card.kis.ObjCardPayKis
import java.util.HashMap

class CardPayResultKisReceiver(val activity: CardPayResultActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val action: String? = intent.action
        // Only these two actions are handled; any other action leaves the receiver registered.
        if ("co.kr.kisvan.konpay.result" == action || Intent.ACTION_MAIN == action) {
            try {
                val result: HashMap<*, *>?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From Android 13 the typed lookup is used; older versions cast with as?, so a
                    // non-map extra becomes null instead of throwing.
                    result = intent.getSerializableExtra("result", HashMap::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    result = intent.getSerializableExtra("result") as? HashMap<*, *>
                }

                if (result != null) {
                    val payRequestResultData: ObjCardPayKis.PayResult = ObjCardPayKis.getPayRequestResultData(result)
                    val info: ObjOrderCardPayRequestInfo? = activity.appCore.getAppDoc().mOrderCardPayRequestInfo
                    // The return skips the unregister at the end, so it is unregistered here
                    // instead.
                    if (payRequestResultData.result_code == "T001") {
                        activity.resendKisReceipt()
                        activity.unregisterReceiver(activity.onBroadcastReceiverKis)

                        return
                    }

                    val orderCardPayResultKis: ObjOrderCardPayResult? = ObjCardPayKis.getOrderCardPayResultKis(info, payRequestResultData)
                    if (orderCardPayResultKis != null) {
                        orderCardPayResultKis.activity_result_message = payRequestResultData.result_msg
                    }
                    // Without the stored request the payment has no order to be kept for: the screen says it was not saved.
                    if (orderCardPayResultKis != null) activity.saveOrderCardPayResult(orderCardPayResultKis)
                    else activity.viewModel.setTextProgress(-1)
                }
            } catch (e: Exception) {
                // A parsing or saving failure is only logged, and the unregister below still runs.
                e.printStackTrace()
            }

            activity.unregisterReceiver(activity.onBroadcastReceiverKis)
        }
    }

}
