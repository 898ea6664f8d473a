package norsaria.driver.mobileapp.object;

import java.util.ArrayList;

/** The reports on an order (ORDER_PROCESS_REPORT_LIST); a picture report names its file in reportText. */
public class ObjProcessReportList {
    public ArrayList<Item> list = new ArrayList<>();

    public static class Item {
        public long orderId;
        /** The picture kinds the report holds: 1 overload, 2 order done, 4 other. */
        public int reportFlag;
        public String reportText = "";
    }
}
