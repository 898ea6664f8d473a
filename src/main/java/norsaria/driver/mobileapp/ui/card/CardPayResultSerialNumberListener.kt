package norsaria.driver.mobileapp.ui.card

import android.widget.EditText
import norsaria.driver.mobileapp.custom.CustomDialogListener

class CardPayResultSerialNumberListener(private val editText: EditText, private val activity: CardPayResultActivity) : CustomDialogListener {
    override fun onOkClickListener() {
        val mKocesSerialNumber: String = editText.text.toString()
        activity.appCore.getAppDoc().mKocesSerialNumber = mKocesSerialNumber
        activity.appCore.getDevice().writeKocesSerialNum(mKocesSerialNumber)
        activity.startPayment()
    }

    override fun onCancelClickListener() {
    }

    override fun onCenterClickListener() {
    }

}
