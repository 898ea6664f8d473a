package norsaria.driver.mobileapp.object;

import java.util.ArrayList;

/**
 * The companies whose orders a driver may see. A company under the driver's own level-1 company
 * gives orders; the others share theirs.
 */
public class ObjCompanyList {
    public ArrayList<Item> list = new ArrayList<>();

    public ArrayList<Item> getList() {
        return list;
    }

    public ArrayList<Item> getOrderCompanyList(int lev1Id) {
        ArrayList<Item> result = new ArrayList<>();
        for (Item item : list) if (item.company_lev1_id == lev1Id) result.add(item);
        return result;
    }

    public ArrayList<Item> getShareCompanyList(int lev1Id) {
        ArrayList<Item> result = new ArrayList<>();
        for (Item item : list) if (item.company_lev1_id != lev1Id) result.add(item);
        return result;
    }

    public static class Item {
        public int company_id;
        public int company_lev1_id;
        public String company_name = "";
        public boolean is_show;
    }
}
