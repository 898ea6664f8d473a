package norsaria.driver.mobileapp.ui.card

import norsaria.driver.mobileapp.custom.CustomDialogListener

/** The server refused the payment's answer: the screen closes without a result (it stays kept on the phone). */
class OrderErrorDialogListener(private val activity: CardPayResultActivity) : CustomDialogListener {
    override fun onOkClickListener() = activity.finish()
    override fun onCancelClickListener() {}
    override fun onCenterClickListener() {}
}
