/*
 * Two forms of an order for the screens. Order is mutable and is filled from the sync server's
 * ObjOrder by setOrder, which turns the text request time into epoch seconds through the
 * companion's toTicks; its helpers format the pay type and shop cost for display. OrderDetail is
 * an immutable, fully defaulted record that kotlinx.serialization decodes, and
 * ObjOrderDetail.setData copies part of it.
 */
package norsaria.driver.mobileapp.model

import kotlinx.serialization.Serializable
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.tsutility.TsUtil
import java.text.SimpleDateFormat
import java.util.Locale

/** An order as the screens show it: Order from the sync server's ObjOrder, OrderDetail from ORDER_DETAIL_GET. */
class OrderModel {
    /** X is the longitude, Y the latitude; dateTicks2 the request time in epoch seconds. */
    class Order {
        var orderId = 0L
        var bindOrderId = 0L
        var stateCd = 0
        var companyId = 0
        var companyName = ""
        /**
         * Nullable, unlike the other strings; setOrder fills both it and orderNum from the same
         * rcpt_no.
         */
        var rcptNo: String? = null
        var orderNum = ""
        var shopName = ""
        var dptLocateName = ""
        var dptLocateAddress = ""
        var dptLocateAlternativeAddress = ""
        var dptLocateMemo = ""
        var dptLocateX = 0.0
        var dptLocateY = 0.0
        var arvLocateName = ""
        var arvLocateAddress = ""
        var arvLocateAlternativeAddress = ""
        var arvLocateMemo = ""
        var arvLocateX = 0.0
        var arvLocateY = 0.0
        var arvPersonTelNum = ""
        var shopRequestMemo = ""
        var customerCost = 0
        var customerPayTypeCd = 0
        var customerPayStep = 0
        var shopCost = 0
        var distance = 0
        var driverOrderFlag = 0
        var extraFlag = 0
        var stateFlag = 0
        var shopRequestTime = 0
        /**
         * Stays 0 when req_datetime is empty or not in yyyy-MM-dd HH:mm:ss form, because toTicks
         * returns 0 in that case.
         */
        var dateTicks2 = 0
        var isAcceptOrder = false
        var isAutoAssign = false

        /**
         * Copies from ObjOrder field by field, sending lat to the Y properties and lng to the X
         * ones. The address, alternative address and departure memo properties and shopRequestTime
         * are not assigned here, so they keep whatever they held before.
         */
        fun setOrder(o: ObjOrder) {
            orderId = o.order_id; bindOrderId = o.bind_order_id; stateCd = o.state_cd; companyId = o.company_id
            companyName = o.company_name; rcptNo = o.rcpt_no; orderNum = o.rcpt_no; shopName = o.shop_name
            dptLocateName = o.dpt_locate_name; dptLocateY = o.dpt_lat; dptLocateX = o.dpt_lng
            arvLocateName = o.arv_locate_name; arvLocateMemo = o.arv_locate_memo; shopRequestMemo = o.arv_locate_memo; arvLocateY = o.arv_lat; arvLocateX = o.arv_lng
            arvPersonTelNum = o.customer_tel; customerCost = o.customer_cost; customerPayTypeCd = o.customer_pay_type_cd
            customerPayStep = o.customer_pay_step; shopCost = o.shop_cost; distance = o.distance; driverOrderFlag = o.driver_order_flag
            extraFlag = o.extra_flag; stateFlag = o.state_flag; dateTicks2 = toTicks(o.req_datetime)
            isAcceptOrder = o.isAcceptOrder; isAutoAssign = o.isAutoAssign
        }

        fun getCalculationShopCost(): String = TsUtil.formatMoney(shopCost)

        /**
         * The when picks a label by pay code and the formatted customerCost is appended to it,
         * which is why each label ends in a space. Code 0 with isCashOrder true gives "현금(기사수금) "
         * plus the cost, and code 1 gives "카드 ". Code 2 and any unknown code fall to the prepaid
         * label.
         */
        fun getCustomerPayTypeString(isCashOrder: Boolean): String = when (customerPayTypeCd) {
            ObjOrder.CUSTOMER_PAY_TYPE.CASH.value -> if (isCashOrder) "현금(기사수금) " else "현금 "
            ObjOrder.CUSTOMER_PAY_TYPE.CARD.value -> "카드 "
            else -> "선불 "
        } + TsUtil.formatMoney(customerCost)

        /**
         * Makes the same three-way choice as the label, so unknown codes show the prepaid
         * background.
         */
        fun geCustomerPayTypeDrawableID(): Int = when (customerPayTypeCd) {
            ObjOrder.CUSTOMER_PAY_TYPE.CASH.value -> R.drawable.bg_pay_cash
            ObjOrder.CUSTOMER_PAY_TYPE.CARD.value -> R.drawable.bg_pay_card
            else -> R.drawable.bg_pay_prepaid
        }
    }

    /** The server's full record of one order; the *TicksSec are epoch seconds, 0 while unset. */
    @Serializable
    data class OrderDetail(
        val orderId: Long = 0L,
        val orderNum: String = "",
        val stateCd: Int = 0,
        val stateFlag: Int = 0,
        val extraFlag: Int = 0,
        val driverOrderFlag: Int = 0,
        val companyId: Int = 0,
        val companyName: String = "",
        val shopId: Int = 0,
        val shopName: String = "",
        val shopCost: Int = 0,
        val shopCostCompanyTakeAmount: Int = 0,
        val driverShopCostDiscountAmount: Int = 0,
        val shopCostFastTime: Int = 0,
        val shopRequestTime: Int = 0,
        val driverOrderFee: Int = 0,
        val dptLocateName: String = "",
        val dptLocateAddress: String = "",
        val dptLocateAlternativeAddress: String = "",
        val dptLocateMemo: String = "",
        val arvLocateName: String = "",
        val arvLocateAddress: String = "",
        val arvLocateAlternativeAddress: String = "",
        val arvLocateMemo: String = "",
        val arvPersonTelNum: String = "",
        val customerCost: Int = 0,
        val customerPayTypeCd: Int = 0,
        val customerPayRemainAmount: Int = 0,
        val customerPayStep: Int = 0,
        val externDataString: String = "",
        val pickUpPlanTimeTick: Int = 0,
        val pickUpOrderPlanTime: String = "",
        val doneOrderPlanTime: String = "",
        val orderProcReportInfo: String = "",
        val accidentMemo: String = "",
        val reqTime: String = "",
        val baechaTime: String = "",
        val pickupTime: String = "",
        val doneTime: String = "",
        val date2TicksSec: Int = 0,
        val date4TicksSec: Int = 0,
        val date5TicksSec: Int = 0,
        val date6TicksSec: Int = 0
    )

    companion object {
        // Builds a new SimpleDateFormat on each call, since that class keeps parse state and is
        // not thread-safe. The pattern has no zone, so the device's default time zone applies;
        // Locale.KOREA only sets the format symbols. Milliseconds are divided by 1000 and narrowed
        // to Int.
        private fun toTicks(dateTime: String): Int = try {
            (SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA).parse(dateTime)!!.time / 1000L).toInt()
        } catch (e: Exception) {
            // Any parse failure, such as the empty default of req_datetime, yields 0 instead of an
            // exception.
            0
        }
    }
}
