package norsaria.driver.mobileapp.object;

/** A card terminal's answer on an order: an approval, or the cancel of one (res_org_approval_num). */
public class ObjOrderCardPayResult {
    public long nid, order_id;
    public int pay_type_category, pay_type_code, pay_request_category_company_id, pay_request_type_cd;
    public String product_name = "", card_name = "";
    public int product_cost, pay_request_amount, pay_request_tax_amount, pay_request_tax_free_amount;
    public String res_tran_num = "", res_tran_serial_num = "", res_acquirer_name = "", res_installment;
    public String res_approval_num = "", res_approval_date = "", res_org_approval_num = "";
    /** The customer's signature on the terminal, a base64 image. */
    public String res_sign_data = "";
    public int is_use_dup_check;
    public String dupKey = "", result_cd = "", result_msg = "";
    /** The terminal app's own message, shown with the result. */
    public String activity_result_message;
}
