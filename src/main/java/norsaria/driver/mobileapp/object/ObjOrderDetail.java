/*
 * A Java-side copy of part of OrderModel.OrderDetail under snake_case names: id, company, customer
 * cost and pay code, order number, shop and the arrival point.
 */
package norsaria.driver.mobileapp.object;

import norsaria.driver.mobileapp.model.OrderModel;

/** An order kept to be copied into a new one (the quick menu's order copy). */
public class ObjOrderDetail {
    public long order_id;
    public int company_id, customer_cost, customer_pay_type_cd;
    public String order_num = "", shop_name = "", arv_locate_name = "", arv_locate_address = "", arv_locate_memo = "", arv_person_tel_num = "";

    /**
     * Overwrites every field through the detail's Kotlin getters. State, shop cost and departure
     * fields are not carried over.
     */
    public void setData(OrderModel.OrderDetail d) {
        order_id = d.getOrderId();
        company_id = d.getCompanyId();
        customer_cost = d.getCustomerCost();
        customer_pay_type_cd = d.getCustomerPayTypeCd();
        order_num = d.getOrderNum();
        shop_name = d.getShopName();
        arv_locate_name = d.getArvLocateName();
        arv_locate_address = d.getArvLocateAddress();
        arv_locate_memo = d.getArvLocateMemo();
        arv_person_tel_num = d.getArvPersonTelNum();
    }
}
