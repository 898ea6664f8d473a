package norsaria.driver.mobileapp.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import norsaria.driver.mobileapp.room.entity.DriverControlEntity

@Dao
interface DriverControlDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(markers: List<DriverControlEntity>)

    @Query("SELECT * FROM tb_driver_control ORDER BY driver_key")
    suspend fun getAll(): List<DriverControlEntity>

    @Query("DELETE FROM tb_driver_control")
    suspend fun deleteAll()

    // intro

    // named screens

    // service
}
