/*
 * Declares a DAO for tb_locate with no queries of its own.
 */
package norsaria.driver.mobileapp.room.dao

import androidx.room.Dao

@Dao
interface LocateDao
