/*
 * The receipt list as kotlinx.serialization decodes it. Every value is a string that defaults to
 * empty, amounts and dates included.
 */
package norsaria.driver.mobileapp.model

import kotlinx.serialization.Serializable

/** The card-payment receipts of an order (ORDER_RECEIPT_LIST), with ObjOrderReceipt.Item's keys. */
@Serializable
data class OrderReceipt(val list: List<OrderReceiptItem> = emptyList()) {
    /**
     * Property names are snake_case to match ObjOrderReceipt.Item, whose setData copies each one
     * across through its getter.
     */
    @Serializable
    data class OrderReceiptItem(
        val res_sign_data: String = "", val customer_tel: String = "", val receipt_name: String = "", val card_name: String = "",
        val card_num: String = "", val expiry_date: String = "", val customer_name: String = "", val approval_date: String = "",
        val cancel_date: String = "", val res_tran_type: String = "", val res_installment: String = "", val res_total_amount: String = "",
        val res_amount_tax: String = "", val approval_num: String = "", val res_shop_name: String = "", val res_shop_biz_num: String = "",
        val res_shop_owner: String = "", val res_shop_tel: String = "", val res_shop_phone_num: String = "", val res_shop_address: String = ""
    )
}
