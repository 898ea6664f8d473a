/*
 * When the dialog's OK is pressed, keeps the entered serial number in the app document and on the
 * device, then starts the payment; cancel and center do nothing.
 */
package norsaria.driver.mobileapp.ui.card

import android.widget.EditText
import norsaria.driver.mobileapp.custom.CustomDialogListener

class CardPayResultSerialNumberListener(private val editText: EditText, private val activity: CardPayResultActivity) : CustomDialogListener {
    override fun onOkClickListener() {
        val serialNumber: String = editText.text.toString()
        activity.appCore.getAppDoc().mKocesSerialNumber = serialNumber
        activity.appCore.getDevice().writeKocesSerialNum(serialNumber)
        // Runs after both writes, so the payment starts with the new number stored.
        activity.startPayment()
    }

    override fun onCancelClickListener() {
    }

    override fun onCenterClickListener() {
    }

}
