package norsaria.driver.mobileapp.ui.assign.model

import kotlinx.coroutines.flow.Flow
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.retrofit.RetrofitService
import norsaria.driver.mobileapp.room.dao.OrderDao

/** The assign screen's server requests, its stored display choices and the local order table. */
class AssignRepository(val retrofitService: RetrofitService, private val preferencesService: PreferencesService, private val orderDao: OrderDao) {
    fun getRunningOrderCheck(): Flow<Boolean> = preferencesService.isRunningOrderCheck
    fun getIsMarkerTitleHide(): Flow<Boolean> = preferencesService.isMarkerTitleHide
    fun getIsMapHide(): Flow<Boolean> = preferencesService.isMapHide
    fun getAutoMapCheck(): Flow<Boolean> = preferencesService.isAutoMap
    fun getIdCheckImpossibleAlert(): Flow<Boolean> = preferencesService.isIdCheckImpossibleAlert
    fun getTrackingMode(): Flow<Boolean> = preferencesService.isTrackingMode
    fun getButtonSize(): Flow<Float> = preferencesService.assignButtonSize

    suspend fun setMarkerTitleHide(hide: Boolean) = preferencesService.setMarkerTitleHide(hide)
    suspend fun setMapHide(hide: Boolean) = preferencesService.setMapHide(hide)

    /** Keeps the local order list in step with a state the server accepted. */
    suspend fun updateOrderState(orderId: Long, stateCd: Int) = orderDao.updateState(orderId, stateCd)

}
