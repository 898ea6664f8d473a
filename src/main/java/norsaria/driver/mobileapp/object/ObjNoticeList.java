package norsaria.driver.mobileapp.object;

import java.util.ArrayList;
import java.util.Comparator;

/** The notice board (NOTICEBOARD_LIST); an Item is also one notice loaded by NOTICE_BOARD_OBJ_LOAD. */
public class ObjNoticeList {
    public static final Comparator<Item> SortNidAsc = (a, b) -> Long.compare(a.nid, b.nid);

    public ArrayList<Item> list = new ArrayList<>();

    public ArrayList<Item> getList() {
        return list;
    }

    public static class Item {
        public long nid;
        /** The newest notice this driver has read; a notice above it is new. */
        public long notice_last_nid;
        public long target_id;
        public String head = "";
        public String body = "";
        public String reg_date = "";
        public String img_url = "";
    }
}
