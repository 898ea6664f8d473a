package norsaria.driver.mobileapp.service

import android.content.Context

/** The phone's location settings. */
object LocationManager {
    /** True when the GPS provider is on. */
    @JvmStatic
    fun isGpsUseOn(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
        return manager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
    }
}
