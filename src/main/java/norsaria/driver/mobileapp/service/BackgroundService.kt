/*
 * Runs as a foreground service that registers for location updates from the GPS and network
 * providers and forwards each fix. onCreate registers the service with AppCore, shows the
 * low-priority notification, then requests updates. Each fix goes to AppCore, to the real-time
 * server while it is connected, and to the screens as GPS_UPDATE. onDestroy stops the updates and
 * detaches from AppCore only if this instance is still the registered service.
 */
package norsaria.driver.mobileapp.service

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.event.IAppNotify.APP_NOTIFY
import norsaria.driver.mobileapp.model.ModelNotification
import norsaria.driver.mobileapp.protocol_real.ProtocolRealDriverApp

/**
 * Started by the main screen: keeps the app in the foreground while the driver works, and hands
 * each new location to AppCore, the real-time server and the current screen.
 */
class BackgroundService : Service(), LocationListener {
    /**
     * Fully qualified because this package has its own LocationManager object; the getter fetches
     * the system service on each access.
     */
    private val locationManager get() = getSystemService(LOCATION_SERVICE) as android.location.LocationManager

    override fun onCreate() {
        super.onCreate()
        AppCore.getInstance()?.setService(this)
        startForeground(NOTIFICATION_ID, ModelNotification(this, NOTIFICATION_ID, getString(R.string.notify_service_channel),
            getString(R.string.notify_service_name), getString(R.string.app_name), getString(R.string.notify_service_text),
            false, NotificationCompat.PRIORITY_LOW, NotificationManager.IMPORTANCE_LOW, true).builder().build())
        requestLocationUpdates()
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        val manager = locationManager
        // GPS is registered before network, and a provider the device lacks is skipped; both use a
        // 5 s minimum interval and a 10 m minimum distance.
        for (provider in PROVIDERS) {
            if (provider !in manager.allProviders) continue
            try {
                manager.requestLocationUpdates(provider, INTERVAL_MS, DISTANCE_M, this, Looper.getMainLooper())
            } catch (e: SecurityException) {
                // A SecurityException ends registration, so the providers after it are not
                // registered.
                return
            }
        }
    }

    override fun onLocationChanged(location: Location) {
        val core = AppCore.getInstance() ?: return
        core.setGpsItem(location)
        // The locate report goes to the socket only while connected; the fix is still stored and
        // broadcast otherwise.
        if (core.isRealConnected) core.realServer.sendPacketToSocketServer(ProtocolRealDriverApp.PK_LOCATE_REPORT(location.latitude, location.longitude))
        core.notifyControllerEvent(APP_NOTIFY.GPS_UPDATE, location)
    }

    override fun onProviderDisabled(provider: String) {
        // Only the GPS provider turning off is reported; the network provider going off is
        // ignored.
        if (provider == android.location.LocationManager.GPS_PROVIDER) AppCore.getInstance()?.notifyControllerEvent(APP_NOTIFY.GPS_DISABLED)
    }

    override fun onProviderEnabled(provider: String) {}

    override fun onDestroy() {
        locationManager.removeUpdates(this)
        // Clearing only when AppCore still holds this instance keeps a newer service's
        // registration intact.
        AppCore.getInstance()?.let { if (it.service === this) it.setService(null) }
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val NOTIFICATION_ID = 1000
        private const val INTERVAL_MS = 5_000L
        private const val DISTANCE_M = 10f
        private val PROVIDERS = listOf(android.location.LocationManager.GPS_PROVIDER, android.location.LocationManager.NETWORK_PROVIDER)
    }
}
