/*
 * Replaces the visible-company list: an incoming row with an existing company_id overwrites the
 * stored one, and deleteAll empties the table.
 */
package norsaria.driver.mobileapp.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import norsaria.driver.mobileapp.room.entity.OrderCompanyEntity

@Dao
interface OrderCompanyDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(companies: List<OrderCompanyEntity>)

    @Query("DELETE FROM tb_order_company")
    suspend fun deleteAll()
}
