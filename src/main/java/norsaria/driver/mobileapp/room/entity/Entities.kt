package norsaria.driver.mobileapp.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/** An order as the lists show it (the server's ORDER_LIST fields). */
@Serializable
@Entity(tableName = "tb_order")
data class OrderEntity(
    @PrimaryKey val order_id: Long = 0L,
    val state_cd: Int = 0,
    val company_id: Int = 0,
    val company_name: String = "",
    val shop_name: String = "",
    val dpt_locate_name: String = "",
    val dpt_lat: Double = 0.0,
    val dpt_lng: Double = 0.0,
    val arv_locate_name: String = "",
    val arv_lat: Double = 0.0,
    val arv_lng: Double = 0.0,
    val customer_cost: Int = 0,
    val distance: Int = 0,
    val req_datetime: String = ""
)

/** The server's answer to ORDER_LIST. */
@Serializable
data class OrderList(val list: List<OrderEntity> = emptyList())

/** A company whose orders the driver sees. */
@Entity(tableName = "tb_order_company")
data class OrderCompanyEntity(
    @PrimaryKey val company_id: Int,
    val company_lev1_id: Int = 0,
    val company_name: String = ""
)

/** The result of a card payment on an order (ORDER_CARD_PAY_RESULT_SAVE's fields as JSON), kept until the server has it. */
@Entity(tableName = "tb_card_pay")
data class CardPayEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val order_id: Long,
    val fields: String = "",
    val is_sent: Boolean = false
)

/** A location of the driver's. */
@Entity(tableName = "tb_locate")
data class LocateEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val lat: Double,
    val lng: Double,
    val reg_time: Long = System.currentTimeMillis()
)

/** A driver's marker on the control map. */
@Entity(tableName = "tb_driver_control")
data class DriverControlEntity(
    @PrimaryKey val driver_key: Int,
    val driver_name: String = "",
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val update_time: Long = 0L
)
