/*
 * Clears every driver marker row from tb_driver_control in one query.
 */
package norsaria.driver.mobileapp.room.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface DriverControlDao {
    @Query("DELETE FROM tb_driver_control")
    suspend fun deleteAll()
}
