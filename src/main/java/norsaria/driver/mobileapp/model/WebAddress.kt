package norsaria.driver.mobileapp.model

import android.content.Context
import norsaria.driver.mobileapp.R

/** The servers' addresses, from the settings `server_address` and `kosha_address`. */
class WebAddress(context: Context) {
    val baseUrl: String = context.getString(R.string.server_address)
    val koshaUrl: String = context.getString(R.string.kosha_address)
}
