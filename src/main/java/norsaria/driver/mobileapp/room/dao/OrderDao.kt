/*
 * Stores the server's order list in tb_order and reads it by state or by id alone;
 * ServiceRepository reads getOrderIds before insertAll, so it can tell which orders are new.
 */
package norsaria.driver.mobileapp.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import norsaria.driver.mobileapp.room.entity.OrderEntity

@Dao
interface OrderDao {
    /**
     * A row with an existing order_id is overwritten with the server's fields.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(orders: List<OrderEntity>)

    @Query("SELECT * FROM tb_order WHERE state_cd = :stateCd ORDER BY order_id")
    suspend fun getOrders(stateCd: Int): List<OrderEntity>

    @Query("DELETE FROM tb_order")
    suspend fun deleteAll()

    // assign
    @Query("UPDATE tb_order SET state_cd = :stateCd WHERE order_id = :orderId")
    suspend fun updateState(orderId: Long, stateCd: Int)

    // service
    @Query("SELECT order_id FROM tb_order")
    suspend fun getOrderIds(): List<Long>
}
