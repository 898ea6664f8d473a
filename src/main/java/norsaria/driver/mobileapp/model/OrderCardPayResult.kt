/*
 * Kotlin forms of an order's card payments, decoded and encoded by kotlinx.serialization.
 * OrderCardPayResult holds the same fields as the Java ObjOrderCardPayResult under camelCase names
 * and is filled from it by setData. OrderCardPayInfo bundles the remaining amount, the VANs that
 * can be picked and the approvals already made, as a list of OrderCardPayResult. Every parameter
 * has a default, so a payload that leaves a field out decodes it as 0, false, an empty string or
 * an empty list.
 */
package norsaria.driver.mobileapp.model

import kotlinx.serialization.Serializable
import norsaria.driver.mobileapp.`object`.ObjKeyStringPair
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayResult

/** A card terminal's answer on an order (approval or cancel), as it is kept and sent to the server. */
@Serializable
data class OrderCardPayResult(
    var nid: Long = 0L, var orderId: Long = 0L, var payTypeCategory: Int = 0, var payTypeCode: Int = 0,
    var payRequestCategoryCompanyId: Int = 0, var payRequestTypeCd: Int = 0, var productName: String = "", var cardName: String = "",
    var productCost: Int = 0, var payRequestAmount: Int = 0, var payRequestTaxAmount: Int = 0, var payRequestTaxFreeAmount: Int = 0,
    var resTranNum: String = "", var resTranSerialNum: String = "", var resAcquirerName: String = "", var resInstallment: String = "",
    var resApprovalNum: String = "", var resApprovalDate: String = "", var resOrgApprovalNum: String = "", var isUseDupCheck: Int = 0,
    var dupKey: String = "", var resultCd: String = "", var resultMsg: String = "", var resSignData: String = ""
) {
    /**
     * Overwrites every property from the Java object, so one instance can be refilled. Only
     * res_installment and activity_result_message get a fallback, because they are the two Java
     * strings with no initializer and so can be null.
     */
    fun setData(r: ObjOrderCardPayResult) {
        nid = r.nid; orderId = r.order_id; payTypeCategory = r.pay_type_category; payTypeCode = r.pay_type_code
        payRequestCategoryCompanyId = r.pay_request_category_company_id; payRequestTypeCd = r.pay_request_type_cd
        productName = r.product_name; cardName = r.card_name; productCost = r.product_cost; payRequestAmount = r.pay_request_amount
        payRequestTaxAmount = r.pay_request_tax_amount; payRequestTaxFreeAmount = r.pay_request_tax_free_amount
        resTranNum = r.res_tran_num; resTranSerialNum = r.res_tran_serial_num; resAcquirerName = r.res_acquirer_name
        resInstallment = r.res_installment ?: ""; resApprovalNum = r.res_approval_num; resApprovalDate = r.res_approval_date
        resOrgApprovalNum = r.res_org_approval_num; isUseDupCheck = r.is_use_dup_check; dupKey = r.dupKey
        // The terminal app's own message wins. If activity_result_message is "Declined", resultMsg
        // becomes "Declined"; only when it is null is result_msg used.
        resultCd = r.result_cd; resultMsg = r.activity_result_message ?: r.result_msg; resSignData = r.res_sign_data
    }
}

/** ORDER_CARD_PAY_INFO_GET: what is left to pay on an order, the VANs to pay with and its approvals. */
@Serializable
data class OrderCardPayInfo(
    val orderId: Long = 0L, val customerCost: Int = 0, val customerPayTypeCd: Int = 0, val remainAmount: Int = 0,
    val taxFreeAmount: Int = 0, val productName: String = "", val vanCompanyId: Int = 0, val vanList: List<Van> = emptyList(),
    val payList: List<OrderCardPayResult> = emptyList(), val isEditCustomerCost: Boolean = false, val isEditCustomerPayTypeCd: Boolean = false
) {
    @Serializable
    data class Van(val key: Int = 0, val value: String = "") {
        /**
         * Turns a VAN entry into the key/label pair that pick lists take, with the key and label
         * unchanged.
         */
        fun toPair() = ObjKeyStringPair(key, value)
    }
}
