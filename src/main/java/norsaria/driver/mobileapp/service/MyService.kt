/*
 * Runs as a foreground service that shows its notification on each start. When a driver is logged
 * in, it also refreshes the stored orders on the IO context and alerts for each new one. This work
 * runs in the service's own scope, which onDestroy cancels.
 */
package norsaria.driver.mobileapp.service

import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.DefaultDispatcher
import norsaria.driver.mobileapp.di.IoDispatcher
import norsaria.driver.mobileapp.di.MainDispatcher
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.socket.GetSocketContractUseCase
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * The foreground service of a logged-in driver: under its notification it loads the driver's
 * orders into the local database and sounds the alert for each new one.
 */
@AndroidEntryPoint
class MyService : Hilt_MyService() {
    @Inject lateinit var baseNotificationBuilder: NotificationCompat.Builder
    @Inject lateinit var preferencesService: PreferencesService
    @Inject @IoDispatcher lateinit var ioContext: CoroutineContext
    @Inject @DefaultDispatcher lateinit var defaultContext: CoroutineContext
    @Inject @MainDispatcher lateinit var mainContext: CoroutineContext
    @Inject lateinit var getSocketContractUseCase: GetSocketContractUseCase
    @Inject lateinit var loginInfo: LoginInfo
    @Inject lateinit var repository: ServiceRepository

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later starts can still
     * launch refreshes.
     */
    private val scope = CoroutineScope(SupervisorJob())

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(NOTIFICATION_ID, baseNotificationBuilder.build())
        if (loginInfo.login_key.isNotEmpty()) scope.launch(ioContext) {
            // A failed refresh yields null and no alerts; otherwise the new orders are alerted one
            // after another. Example: with stored ids 1 and 2 and a server list of orders 2 and 3,
            // only order 3 is alerted.
            runCatching { repository.refreshOrders() }.getOrNull()?.forEach { repository.alertNewOrder(it) }
        }
        // START_STICKY asks the system to restart the service after it is killed.
        return START_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val NOTIFICATION_ID = 1001
    }
}
