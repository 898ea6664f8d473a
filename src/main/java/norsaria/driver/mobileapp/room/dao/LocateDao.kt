package norsaria.driver.mobileapp.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import norsaria.driver.mobileapp.room.entity.LocateEntity

@Dao
interface LocateDao {
    @Insert
    suspend fun insert(locate: LocateEntity): Long

    @Query("SELECT * FROM tb_locate ORDER BY id DESC LIMIT 1")
    suspend fun getLast(): LocateEntity?

    // main

    // named screens
}
