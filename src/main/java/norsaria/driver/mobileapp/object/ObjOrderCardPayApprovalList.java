package norsaria.driver.mobileapp.object;

import java.util.ArrayList;

/** The card approvals of an order. */
public class ObjOrderCardPayApprovalList {
    public ArrayList<Item> list = new ArrayList<>();

    public static class Item extends ObjOrderCardPayResult {
    }
}
