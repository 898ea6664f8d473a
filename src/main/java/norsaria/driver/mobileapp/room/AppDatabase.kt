/*
 * Declares the Room database that holds five tables, one per entity class, and hands out one DAO
 * per table; Room supplies the concrete database class and the DAO implementations.
 */
package norsaria.driver.mobileapp.room

import androidx.room.Database
import androidx.room.RoomDatabase
import norsaria.driver.mobileapp.room.dao.CardPayDao
import norsaria.driver.mobileapp.room.dao.DriverControlDao
import norsaria.driver.mobileapp.room.dao.LocateDao
import norsaria.driver.mobileapp.room.dao.OrderCompanyDao
import norsaria.driver.mobileapp.room.dao.OrderDao
import norsaria.driver.mobileapp.room.entity.CardPayEntity
import norsaria.driver.mobileapp.room.entity.DriverControlEntity
import norsaria.driver.mobileapp.room.entity.LocateEntity
import norsaria.driver.mobileapp.room.entity.OrderCompanyEntity
import norsaria.driver.mobileapp.room.entity.OrderEntity

/** The app's local database: orders, companies, card-pay results, locations, control markers. */
@Database(
    entities = [OrderEntity::class, OrderCompanyEntity::class, CardPayEntity::class, LocateEntity::class, DriverControlEntity::class],
    version = 1,
    exportSchema = false
)
/**
 * Any change to the entity list or to its columns needs the version raised above 1, since Room
 * checks the stored schema against these entities when it opens the file.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun orderDao(): OrderDao
    abstract fun orderCompanyDao(): OrderCompanyDao
    abstract fun cardPayDao(): CardPayDao
    abstract fun locateDao(): LocateDao
    abstract fun driverControlDao(): DriverControlDao
}
