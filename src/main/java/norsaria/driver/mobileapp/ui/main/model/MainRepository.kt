package norsaria.driver.mobileapp.ui.main.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.modelJson
import norsaria.driver.mobileapp.retrofit.RetrofitService
import norsaria.driver.mobileapp.retrofit.resultApiFlow
import norsaria.driver.mobileapp.room.dao.CardPayDao
import norsaria.driver.mobileapp.room.dao.LocateDao
import norsaria.driver.mobileapp.room.dao.OrderCompanyDao
import norsaria.driver.mobileapp.room.dao.OrderDao
import norsaria.driver.mobileapp.sound.SoundPlay
import retrofit2.HttpException

/** The main screen's requests to the dispatch server, its stored settings and the local order table. */
class MainRepository(
    private val retrofitService: RetrofitService,
    private val preferenceService: PreferencesService,
    val loginInfo: LoginInfo,
    private val orderDao: OrderDao,
    locateDao: LocateDao,
    orderCompanyDao: OrderCompanyDao,
    private val cardPayDao: CardPayDao,
    soundPlay: SoundPlay
) {
    fun setDriverAttend(attendType: Int) = resultApiFlow { retrofitService.setDriverAttend(attendType) }

    fun getDriverCallMoney() = resultApiFlow { retrofitService.getDriverCallMoney() }

    fun getDriverBohumInfo() = resultApiFlow { retrofitService.getDriverBohumInfo() }

    fun getChatList() = resultApiFlow { retrofitService.getChatList().list }

    val isOpenApp get() = preferenceService.isOpenApp

    val assignMapRotate get() = preferenceService.assignMapRotate

    suspend fun setAssignMapRotate(on: Boolean) = preferenceService.setAssignMapRotate(on)

    /** Hands in the card payments kept while the server could not be reached. */
    suspend fun saveOrderCardPayResult() {
        for (payment in cardPayDao.getUnsent()) {
            try {
                retrofitService.saveOrderCardPayResultFields(modelJson.decodeFromString<Map<String, String>>(payment.fields))
            } catch (e: HttpException) { // refused: an answer all the same, so it neither goes again nor holds back the others
            }
            cardPayDao.markSent(payment.id)
        }
    }

    suspend fun clearOrder() = orderDao.deleteAll()
}

/** The driver's call money (DRIVER_CALL_MONEY): the balance and what yesterday's calls cost. */
@Serializable
data class DriverCallMoney(val total_call_money: Long = 0L, val yesterday_call_money: Long = 0L, val yesterday_call_money_first: Long = 0L) {
    fun GetTotalCallMoney() = total_call_money
    fun GetYesterDayCallMoney() = yesterday_call_money
    fun GetYesterDayCallMoneyFirst() = yesterday_call_money_first
}

/** The driver's insurance (DRIVER_BOHUM_INFO); an empty workflow_derscription means it is in force. */
@Serializable
data class BohumDriverInfo(val bohum_type_cd: Int = 0, val bohum_type_name: String = "", val workflow_derscription: String? = null)
