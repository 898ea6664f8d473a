package norsaria.driver.mobileapp.object;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** The orders the sync server has sent, by order id, in arrival order. */
public class ObjOrderPool {
    private final LinkedHashMap<Long, ObjOrder> orders = new LinkedHashMap<>();

    public synchronized ObjOrder get(long order_id) {
        return orders.get(order_id);
    }

    public synchronized void put(ObjOrder order) {
        orders.put(order.order_id, order);
    }

    public synchronized ObjOrder remove(long order_id) {
        return orders.remove(order_id);
    }

    public synchronized List<ObjOrder> getList() {
        return new ArrayList<>(orders.values());
    }

    /** How many orders are in this state. */
    public synchronized int getCount(int state_cd) {
        int count = 0;
        for (ObjOrder order : orders.values()) if (order.state_cd == state_cd) count++;
        return count;
    }
}
