package norsaria.driver.mobileapp.model

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import norsaria.driver.mobileapp.R

/**
 * A notification on its own channel (made on first use); a tap opens the app.
 * priority is a NotificationCompat.PRIORITY_*, importance a NotificationManager.IMPORTANCE_*.
 */
class ModelNotification(
    private val context: Context,
    private val id: Int,
    private val channelId: String,
    private val channelName: String,
    private val title: String,
    private val text: String,
    private val isAutoCancel: Boolean,
    private val priority: Int,
    private val importance: Int,
    private val isOngoing: Boolean
) {
    fun builder(): NotificationCompat.Builder {
        NotificationManagerCompat.from(context)
            .createNotificationChannel(NotificationChannelCompat.Builder(channelId, importance).setName(channelName).build())
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(isAutoCancel)
            .setPriority(priority)
            .setOngoing(isOngoing)
            .setContentIntent(launchIntent(context, id))
    }

    /** Posts the notification, unless the driver has turned the app's notifications off. */
    @SuppressLint("MissingPermission")
    fun createNotification() {
        val manager = NotificationManagerCompat.from(context)
        if (manager.areNotificationsEnabled()) manager.notify(id, builder().build())
    }

    companion object {
        /** Opens the app as its launcher does. */
        fun launchIntent(context: Context, requestCode: Int): PendingIntent = PendingIntent.getActivity(
            context, requestCode, context.packageManager.getLaunchIntentForPackage(context.packageName),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
}
