package norsaria.driver.mobileapp.retrofit

import norsaria.driver.mobileapp.model.ChatModel
import norsaria.driver.mobileapp.model.DriverFind
import norsaria.driver.mobileapp.model.OrderCardPayInfo
import norsaria.driver.mobileapp.model.OrderContact
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.model.OrderReceipt
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.room.entity.OrderList
import norsaria.driver.mobileapp.ui.main.model.BohumDriverInfo
import norsaria.driver.mobileapp.ui.main.model.DriverCallMoney
import norsaria.driver.mobileapp.ui.message.chat.ChatMessageList
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/** The dispatch server's procedures (POST api/<PROCEDURE>, form fields, JSON answer) for a logged-in driver. */
interface RetrofitService {
    // main
    /** attend_type 0 finishes work, 1 starts it, 2 is a rest. */
    @FormUrlEncoded
    @POST("api/DRIVER_ATTEND")
    suspend fun setDriverAttend(@Field("attend_type") attendType: Int): ProcedureResult

    @POST("api/DRIVER_CALL_MONEY")
    suspend fun getDriverCallMoney(): DriverCallMoney

    @POST("api/DRIVER_BOHUM_INFO")
    suspend fun getDriverBohumInfo(): BohumDriverInfo

    /** The chat tab: the company's chat messages and the driver's messages to it. */
    @POST("api/CHAT_LIST")
    suspend fun getChatList(): ChatModel.ChatList

    // assign
    @FormUrlEncoded
    @POST("api/ORDER_DETAIL_GET")
    suspend fun getOrderDetail(@Field("order_id") orderId: Long): OrderModel.OrderDetail

    /** A step back, or state 4 with driver_key: the order handed to another driver. */
    @FormUrlEncoded
    @POST("api/ORDER_STATE_CHANGE")
    suspend fun orderStateChange(@Field("order_id") orderId: Long, @Field("state_cd") stateCd: Int, @Field("lat") lat: Double,
                                 @Field("lng") lng: Double, @Field("driver_key") driverKey: Int): ProcedureResult

    @FormUrlEncoded
    @POST("api/ORDER_ARRIVE_PICKUP_PLACE")
    suspend fun orderArrivePickupPlace(@Field("order_id") orderId: Long, @Field("lat") lat: Double, @Field("lng") lng: Double): ProcedureResult

    /** report_type_cd 1 a memo, 2 an accident, 3 a picture; report_flag a picture's kind (1, 2, 4). */
    @FormUrlEncoded
    @POST("api/ORDER_PROCESS_REPORT_OBJ_SAVE")
    suspend fun orderProcessReportSave(@Field("order_id") orderId: Long, @Field("report_flag") reportFlag: Int,
                                       @Field("report_type_cd") reportTypeCd: Int, @Field("report_text") text: String): ProcedureResult

    /** Changes the named fields of an order (costs, pay type, plan time, delivery type, arrival, sign). */
    @FormUrlEncoded
    @POST("api/ORDER_INFO_CHANGE")
    suspend fun orderInfoChange(@Field("order_id") orderId: Long, @FieldMap fields: Map<String, String>): ProcedureResult

    /** contact_type 0 the shop, 1 the order's company, 2 the driver's company. */
    @FormUrlEncoded
    @POST("api/ORDER_CONTACT_GET")
    suspend fun getOrderContact(@Field("order_id") orderId: Long, @Field("contact_type") contactType: Int): OrderContact

    @FormUrlEncoded
    @POST("api/DRIVER_FIND_LIST")
    suspend fun getDriverFindList(@Field("order_id") orderId: Long): DriverFind

    @FormUrlEncoded
    @POST("api/ORDER_RECEIPT_LIST")
    suspend fun getOrderReceiptList(@Field("order_id") orderId: Long): OrderReceipt

    @FormUrlEncoded
    @POST("api/ORDER_CARD_PAY_INFO_GET")
    suspend fun getOrderCardPayInfo(@Field("order_id") orderId: Long): OrderCardPayInfo

    // card
    /** A card terminal's answer (OrderCardPayResult's fields). */
    @FormUrlEncoded
    @POST("api/ORDER_CARD_PAY_RESULT_SAVE")
    suspend fun saveOrderCardPayResultFields(@FieldMap fields: Map<String, String>): ProcedureResult

    // setting
    @FormUrlEncoded
    @POST("api/DRIVER_APP_OPTION_SET")
    suspend fun setDriverAppOption(@FieldMap fields: Map<String, String>): ProcedureResult

    // messages
    /** A conversation with a company (type_cd 0) or a shop (1), oldest first. */
    @FormUrlEncoded
    @POST("api/CHAT_MESSAGE_LIST")
    suspend fun getChatMessages(@Field("type_cd") typeCd: Int, @Field("target_id") targetId: Int): ChatMessageList

    /** SEND_MSG_TO_COMPANY or SEND_MSG_TO_SHOP. */
    @FormUrlEncoded
    @POST("api/{procedure}")
    suspend fun sendMessage(@Path("procedure") procedure: String, @Field("target_id") targetId: Int, @Field("msg_body") body: String): ProcedureResult

    // service
    /** The orders the driver sees now. */
    @POST("api/ORDER_LIST")
    suspend fun getOrderList(): OrderList
}
