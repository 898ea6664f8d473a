package norsaria.driver.mobileapp.service

import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.manager.SoundManager
import norsaria.driver.mobileapp.retrofit.RetrofitService
import norsaria.driver.mobileapp.room.dao.DriverControlDao
import norsaria.driver.mobileapp.room.dao.OrderCompanyDao
import norsaria.driver.mobileapp.room.dao.OrderDao
import norsaria.driver.mobileapp.room.entity.OrderEntity
import norsaria.driver.mobileapp.sound.SoundPlayService
import norsaria.driver.mobileapp.sound.TtsPlayService

/** What MyService does: keeps the driver's orders in the local database and alerts for new ones. */
class ServiceRepository(
    preferencesService: PreferencesService,
    private val retrofitService: RetrofitService,
    private val soundPlayService: SoundPlayService,
    private val ttsPlayService: TtsPlayService,
    private val orderDao: OrderDao,
    orderCompanyDao: OrderCompanyDao,
    driverControlDao: DriverControlDao
) {
    /** Loads the driver's orders from the server into the database; returns those not stored before. */
    suspend fun refreshOrders(): List<OrderEntity> {
        val orders = retrofitService.getOrderList().list
        val known = orderDao.getOrderIds().toSet()
        orderDao.insertAll(orders)
        return orders.filter { it.order_id !in known }
    }

    /** Sounds the order alert and reads the shop's name. */
    suspend fun alertNewOrder(order: OrderEntity) {
        soundPlayService.play(SoundManager.SOUND_TYPE.Order)
        ttsPlayService.speak(order.shop_name)
    }
}
