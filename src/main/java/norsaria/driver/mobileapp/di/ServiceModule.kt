/*
 * Hilt module installed per service that supplies what a running service needs. The app-opening
 * PendingIntent feeds the notification builder, and both use MyService.NOTIFICATION_ID. A
 * RetrofitService aimed at WebAddress.baseUrl goes, with preferences, sound, TTS and three DAOs,
 * into one ServiceRepository. Bindings marked @ServiceScoped are built once per service instance.
 */
package norsaria.driver.mobileapp.di

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ServiceScoped
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.model.ModelNotification
import norsaria.driver.mobileapp.model.WebAddress
import norsaria.driver.mobileapp.retrofit.RetrofitService
import norsaria.driver.mobileapp.room.dao.DriverControlDao
import norsaria.driver.mobileapp.room.dao.OrderCompanyDao
import norsaria.driver.mobileapp.room.dao.OrderDao
import norsaria.driver.mobileapp.service.MyService
import norsaria.driver.mobileapp.service.ServiceRepository
import norsaria.driver.mobileapp.sound.SoundPlayService
import norsaria.driver.mobileapp.sound.TtsPlayService
import retrofit2.Retrofit

@Module
@InstallIn(ServiceComponent::class)
object ServiceModule {
    @Provides
    @ServiceScoped
    fun provideActivityPendingIntent(@ApplicationContext context: Context): PendingIntent =
        ModelNotification.launchIntent(context, MyService.NOTIFICATION_ID)

    /**
     * builder() registers the notification channel and already sets a content intent from
     * launchIntent. setContentIntent replaces it with the injected service-scoped intent. The text
     * is empty, auto-cancel is off and the notification is ongoing.
     */
    @Provides
    @ServiceScoped
    fun provideBaseNotificationBuilder(@ApplicationContext context: Context, pendingIntent: PendingIntent): NotificationCompat.Builder =
        ModelNotification(context, MyService.NOTIFICATION_ID, context.getString(R.string.notify_service_channel),
            context.getString(R.string.notify_service_name), context.getString(R.string.app_name), "",
            false, NotificationCompat.PRIORITY_LOW, NotificationManager.IMPORTANCE_LOW, true)
            .builder().setContentIntent(pendingIntent)

    /**
     * Unscoped, so each injection builds a fresh Retrofit. build() runs before the base URL is
     * replaced, so the injected builder must already carry a base URL or Retrofit throws.
     * newBuilder copies its settings, and baseUrl swaps in webAddress.baseUrl.
     */
    @Provides
    fun provideBaseApiService(retrofitBuilder: Retrofit.Builder, webAddress: WebAddress): RetrofitService =
        retrofitBuilder.build().newBuilder().baseUrl(webAddress.baseUrl).build().create(RetrofitService::class.java)

    @Provides
    @ServiceScoped
    fun provideServiceRepository(
        preferencesService: PreferencesService,
        retrofitService: RetrofitService,
        soundPlayService: SoundPlayService,
        ttsPlayService: TtsPlayService,
        orderDao: OrderDao,
        orderCompanyDao: OrderCompanyDao,
        driverControlDao: DriverControlDao
    ): ServiceRepository = ServiceRepository(preferencesService, retrofitService, soundPlayService, ttsPlayService, orderDao, orderCompanyDao, driverControlDao)
}
