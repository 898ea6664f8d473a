/*
 * Queues card-payment results in tb_card_pay until each one is sent: insert a row, read the unsent
 * rows in id order, then mark each one sent by its id.
 */
package norsaria.driver.mobileapp.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import norsaria.driver.mobileapp.room.entity.CardPayEntity

@Dao
interface CardPayDao {
    @Insert
    suspend fun insert(result: CardPayEntity): Long

    @Query("SELECT * FROM tb_card_pay WHERE is_sent = 0 ORDER BY id")
    suspend fun getUnsent(): List<CardPayEntity>

    @Query("UPDATE tb_card_pay SET is_sent = 1 WHERE id = :id")
    suspend fun markSent(id: Long)
}
