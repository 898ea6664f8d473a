/*
 * Reads a payment's outcome from the query of the return URI and maps it onto the
 * ObjOrderCardPayResult the server keeps. Missing fields become empty strings, or the request's
 * own values where noted below. Instances come only from getPayResultData.
 */
package norsaria.driver.mobileapp.ui.card.nice_pg

import android.net.Uri
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayRequestInfo
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayResult

/**
 * The NICE PG's return (norsariapay://nicepg?...): result_code ("0000" approved), result_msg,
 * tid, auth_no, auth_date, amount, card_name, installment, sign_data (the signature, base64).
 */
class NicePG private constructor(private val uri: Uri) {
    /**
     * Both are read once, at construction; a missing parameter gives "".
     */
    val result_code: String = uri.getQueryParameter("result_code").orEmpty()
    val result_msg: String = uri.getQueryParameter("result_msg").orEmpty()

    /** The payment as the server keeps it, for the order of info. */
    fun getOrderCardPayResult(info: ObjOrderCardPayRequestInfo, vanCompanyId: Int) = ObjOrderCardPayResult().apply {
        order_id = info.order_id
        pay_request_category_company_id = vanCompanyId
        pay_request_type_cd = info.pay_type_cd
        pay_type_code = 1
        product_name = info.product_name
        // A missing or non-numeric amount falls back to the request. For example, amount=15000
        // gives 15000, while amount=abc gives info.pay_amount.
        pay_request_amount = uri.getQueryParameter("amount")?.toIntOrNull() ?: info.pay_amount
        pay_request_tax_free_amount = info.tax_free_amount
        card_name = uri.getQueryParameter("card_name").orEmpty()
        res_tran_num = uri.getQueryParameter("tid").orEmpty()
        res_approval_num = uri.getQueryParameter("auth_no").orEmpty()
        res_approval_date = uri.getQueryParameter("auth_date").orEmpty()
        // Kept as the raw string. When it is missing, the request's number is turned into text, so
        // 0 becomes "0".
        res_installment = uri.getQueryParameter("installment") ?: info.installment.toString()
        res_org_approval_num = info.org_approval_num
        res_sign_data = uri.getQueryParameter("sign_data").orEmpty()
        result_cd = result_code
        // The label is needed because inside apply a bare result_msg would resolve to the result
        // object's own field and copy it onto itself.
        result_msg = this@NicePG.result_msg
    }

    companion object {
        fun getPayResultData(uri: Uri, info: ObjOrderCardPayRequestInfo?) = NicePG(uri)
    }
}
