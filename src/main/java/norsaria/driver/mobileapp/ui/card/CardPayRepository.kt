package norsaria.driver.mobileapp.ui.card

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.OrderCardPayResult
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.model.modelJson
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.retrofit.RetrofitService
import norsaria.driver.mobileapp.retrofit.resultApiFlow
import norsaria.driver.mobileapp.room.dao.CardPayDao
import norsaria.driver.mobileapp.room.entity.CardPayEntity
import retrofit2.HttpException

/** Card payment answers: each is kept in tb_card_pay first, then sent (ORDER_CARD_PAY_RESULT_SAVE) and marked sent once the server answers. */
class CardPayRepository(private val loginInfo: LoginInfo, private val retrofitService: RetrofitService,
                        private val preferencesService: PreferencesService, private val cardPayDao: CardPayDao) {
    /** A refusal of the procedure comes as ApiError -1 with its message. */
    fun save(result: OrderCardPayResult): Flow<ResultApi<ProcedureResult>> = resultApiFlow {
        val fields = modelJson.encodeToJsonElement(OrderCardPayResult.serializer(), result).jsonObject
            .filterValues { it != JsonNull }.mapValues { it.value.jsonPrimitive.content }
        val id = cardPayDao.insert(CardPayEntity(order_id = result.orderId, fields = modelJson.encodeToString(fields)))
        try {
            retrofitService.saveOrderCardPayResultFields(fields)
        } catch (e: HttpException) { // a refusal is an answer too: only a server out of reach leaves it kept
            cardPayDao.markSent(id)
            throw e
        }.also { cardPayDao.markSent(id) }
    }.map { if (it is ResultApi.Success && 1 != it.data.ret_cd) ResultApi.ApiError(-1, it.data.ret_msg) else it }
}
