package norsaria.driver.mobileapp.ui.card.kis

import norsaria.driver.mobileapp.`object`.ObjOrderCardPayRequestInfo
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayResult

/** The KIS terminal app's answer (the "result" map of its broadcast). */
object ObjCardPayKis {
    /** result_code "0000" approved; "T001" asks for the receipt to be sent again. */
    class PayResult(val result_code: String, val result_msg: String, val map: Map<*, *>) {
        fun text(key: String): String = map[key]?.toString().orEmpty()
    }

    fun getPayRequestResultData(map: HashMap<*, *>) = PayResult(map["result_code"]?.toString().orEmpty(), map["result_msg"]?.toString().orEmpty(), map)

    /** The payment as the server keeps it, for the order of info; null without a request. */
    fun getOrderCardPayResultKis(info: ObjOrderCardPayRequestInfo?, data: PayResult): ObjOrderCardPayResult? = info?.let {
        ObjOrderCardPayResult().apply {
            order_id = it.order_id
            pay_request_category_company_id = it.van_company_id
            pay_request_type_cd = it.pay_type_cd
            pay_type_code = 1
            product_name = it.product_name
            pay_request_amount = data.text("amount").toIntOrNull() ?: it.pay_amount
            pay_request_tax_free_amount = it.tax_free_amount
            card_name = data.text("card_name")
            res_acquirer_name = data.text("acquirer_name")
            res_tran_num = data.text("tran_num")
            res_tran_serial_num = data.text("tran_serial_num")
            res_approval_num = data.text("approval_num")
            res_approval_date = data.text("approval_date")
            res_installment = data.text("installment").ifEmpty { it.installment.toString() }
            res_org_approval_num = it.org_approval_num
            res_sign_data = data.text("sign_data")
            result_cd = data.result_code
            result_msg = data.result_msg
        }
    }
}
