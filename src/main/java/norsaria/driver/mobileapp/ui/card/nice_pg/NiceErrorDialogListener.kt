package norsaria.driver.mobileapp.ui.card.nice_pg

import norsaria.driver.mobileapp.custom.CustomDialogListener

/** The payment could not be kept: the screen closes once the driver has read why. */
class NiceErrorDialogListener(private val activity: ReceiveNicePG) : CustomDialogListener {
    override fun onOkClickListener() = activity.finish()
    override fun onCancelClickListener() {}
    override fun onCenterClickListener() {}
}
