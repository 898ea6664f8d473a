/*
 * Item is the mutable form the receipt screens work with. setData fills its strings from a decoded
 * OrderReceipt.OrderReceiptItem, one getter per same-named field, and leaves index and m_bitmap
 * for other code to set. getBitmap returns m_bitmap, which is null until something assigns it.
 */
package norsaria.driver.mobileapp.object;

import android.graphics.Bitmap;

/** Card-payment receipts of an order. */
public class ObjOrderReceipt {
    /** One receipt as the receipt screens draw it; m_bitmap is the customer's signature. */
    public static class Item {
        /**
         * Not touched by setData; it stays 0 until assigned.
         */
        public int index;
        public Bitmap m_bitmap;
        public String res_sign_data = "", customer_tel = "", receipt_name = "", card_name = "", card_num = "";
        public String expiry_date = "", customer_name = "", approval_date = "", cancel_date = "";
        public String res_tran_type = "", res_installment = "", res_total_amount = "", res_amount_tax = "";
        public String approval_num = "", res_shop_name = "", res_shop_biz_num = "", res_shop_owner = "";
        public String res_shop_tel = "", res_shop_phone_num = "", res_shop_address = "";

        /**
         * Overwrites all twenty strings. The Kotlin properties are non-null and default to empty,
         * so none of these fields is left null by the copy.
         */
        public void setData(norsaria.driver.mobileapp.model.OrderReceipt.OrderReceiptItem item) {
            res_sign_data = item.getRes_sign_data();
            customer_tel = item.getCustomer_tel();
            receipt_name = item.getReceipt_name();
            card_name = item.getCard_name();
            card_num = item.getCard_num();
            expiry_date = item.getExpiry_date();
            customer_name = item.getCustomer_name();
            approval_date = item.getApproval_date();
            cancel_date = item.getCancel_date();
            res_tran_type = item.getRes_tran_type();
            res_installment = item.getRes_installment();
            res_total_amount = item.getRes_total_amount();
            res_amount_tax = item.getRes_amount_tax();
            approval_num = item.getApproval_num();
            res_shop_name = item.getRes_shop_name();
            res_shop_biz_num = item.getRes_shop_biz_num();
            res_shop_owner = item.getRes_shop_owner();
            res_shop_tel = item.getRes_shop_tel();
            res_shop_phone_num = item.getRes_shop_phone_num();
            res_shop_address = item.getRes_shop_address();
        }

        /**
         * Returns the stored bitmap as is, or null when none was assigned.
         */
        public Bitmap getBitmap() {
            return m_bitmap;
        }
    }
}
