/*
 * Opens the app's Room database and exposes its DAOs to injection. The database is a singleton
 * built once from the application context, while each DAO binding is unscoped and simply asks that
 * shared AppDatabase for its DAO whenever a consumer is created, so every DAO works against the
 * same database file.
 */
package norsaria.driver.mobileapp.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import norsaria.driver.mobileapp.room.AppDatabase
import norsaria.driver.mobileapp.room.dao.CardPayDao
import norsaria.driver.mobileapp.room.dao.DriverControlDao
import norsaria.driver.mobileapp.room.dao.LocateDao
import norsaria.driver.mobileapp.room.dao.OrderCompanyDao
import norsaria.driver.mobileapp.room.dao.OrderDao
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    /**
     * The builder adds no migrations or options, so Room's defaults apply, including rejecting
     * queries made on the main thread.
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "app_database.db").build()

    @Provides
    fun provideOrderDao(appDatabase: AppDatabase): OrderDao = appDatabase.orderDao()

    @Provides
    fun provideOrderCompanyDao(appDatabase: AppDatabase): OrderCompanyDao = appDatabase.orderCompanyDao()

    @Provides
    fun provideCardPayDao(appDatabase: AppDatabase): CardPayDao = appDatabase.cardPayDao()

    @Provides
    fun provideLocateDao(appDatabase: AppDatabase): LocateDao = appDatabase.locateDao()

    @Provides
    fun provideDriverControlDao(appDatabase: AppDatabase): DriverControlDao = appDatabase.driverControlDao()
}
