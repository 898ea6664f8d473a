package norsaria.driver.mobileapp.object;

import java.util.ArrayList;
import java.util.List;

/** A pick list of key/label pairs (sorts, distances, standard texts...). */
public class ObjKeyStringPairList {
    public ArrayList<ObjKeyStringPair> list = new ArrayList<>();

    public List<ObjKeyStringPair> getList() {
        return list;
    }

    /** The entry with this key, or null. */
    public ObjKeyStringPair getObject(int key) {
        for (ObjKeyStringPair item : list) {
            if (item.key == key) return item;
        }
        return null;
    }

    /** The highest key in the list, 0 when it is empty. */
    public int getMaxKey() {
        int max = 0;
        for (ObjKeyStringPair item : list) max = Math.max(max, item.key);
        return max;
    }

    public ObjKeyStringPairList add(int key, String value) {
        list.add(new ObjKeyStringPair(key, value));
        return this;
    }
}
