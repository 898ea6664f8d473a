/*
 * Binds three app-wide singletons for stored preferences and login state: a PrefDataStoreService
 * on the application context, a PreferencesService layered on that service and the IO coroutine
 * context, and an empty LoginInfo. Because PreferencesService takes the PrefDataStoreService
 * binding, both work on one store instance.
 */
package norsaria.driver.mobileapp.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import norsaria.driver.mobileapp.datastore.PrefDataStoreService
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.model.LoginInfo
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext

@Module
@InstallIn(SingletonComponent::class)
object DataStoreModule {
    @Provides
    @Singleton
    fun providePrefDataStore(@ApplicationContext context: Context): PrefDataStoreService = PrefDataStoreService(context)

    @Provides
    @Singleton
    fun providePreferences(prefDataStoreService: PrefDataStoreService, @IoDispatcher ioContext: CoroutineContext): PreferencesService =
        PreferencesService(prefDataStoreService, ioContext)

    /** The logged-in driver's info, filled in at login (LoginInfo.setInfo). */
    @Provides
    @Singleton
    fun provideLoginInfo(): LoginInfo = LoginInfo()
}
