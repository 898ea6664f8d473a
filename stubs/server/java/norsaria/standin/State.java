// Stand-in of the company's dispatch server: that server commands other machines and is not rebuilt
// here; this small program plays its part for the app. The app's protocols are the project's own.
package norsaria.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's memory: companies, drivers, shops, orders, notices, messages and the rest, seeded
 * from the data file. Records are JSON objects whose keys are the names the app reads. Callers
 * hold the lock of this object while they read or change it.
 */
final class State {
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter BIZ_DATE = DateTimeFormatter.ofPattern("yyyyMMdd");

    // seeded collections, by their name in the data file
    final List<JsonObject> companies, drivers, shops, orders, notices, standardTexts, messages, statistics,
            processReports, systemMessages, emulatorApps, chats, koshaPlaces;
    final JsonObject helpInfo;
    // what the app sends that is only kept
    final List<JsonObject> sentMessages = new ArrayList<>(), errorLogs = new ArrayList<>(), orderRecvLogs = new ArrayList<>();
    /** Saved pictures by file name. */
    final Map<String, byte[]> files = new LinkedHashMap<>();
    /** Authority numbers sent by SMS, by phone number: {code, expires_ms, tries}. */
    final Map<String, JsonObject> authority = new HashMap<>();

    private State(JsonObject seed) {
        companies = list(seed, "companies");
        drivers = list(seed, "drivers");
        shops = list(seed, "shops");
        orders = list(seed, "orders");
        notices = list(seed, "notices");
        standardTexts = list(seed, "standard_texts");
        messages = list(seed, "messages");
        statistics = list(seed, "statistics");
        processReports = list(seed, "process_reports");
        systemMessages = list(seed, "system_messages");
        emulatorApps = list(seed, "emulator_apps");
        chats = list(seed, "chats");
        koshaPlaces = list(seed, "kosha_places");
        helpInfo = obj(seed, "help_info");
        LocalDateTime now = LocalDateTime.now();
        for (JsonObject o : orders) completeOrder(o, now);
        for (JsonObject m : messages) {
            if (!m.has("reg_date")) m.addProperty("reg_date", now.minusMinutes(l(m, "minutes_ago")).format(DATE_TIME));
        }
    }

    static State parse(String seedJson) {
        return new State(JsonParser.parseString(seedJson).getAsJsonObject());
    }

    /** The collection the data file names so (also "sent_messages", "error_logs", "order_recv_logs"). */
    List<JsonObject> collection(String name) {
        switch (name) {
            case "companies": return companies;
            case "drivers": return drivers;
            case "shops": return shops;
            case "orders": return orders;
            case "notices": return notices;
            case "standard_texts": return standardTexts;
            case "messages": return messages;
            case "statistics": return statistics;
            case "process_reports": return processReports;
            case "system_messages": return systemMessages;
            case "emulator_apps": return emulatorApps;
            case "chats": return chats;
            case "kosha_places": return koshaPlaces;
            case "sent_messages": return sentMessages;
            case "error_logs": return errorLogs;
            case "order_recv_logs": return orderRecvLogs;
            default: throw new IllegalArgumentException("no collection " + name);
        }
    }

    // lookups ---------------------------------------------------------------------------------

    JsonObject company(int companyId) {
        return find(companies, "company_id", companyId);
    }

    JsonObject driver(int driverKey) {
        return find(drivers, "driver_key", driverKey);
    }

    JsonObject driverByLoginKey(String loginKey) {
        if (loginKey == null || loginKey.isEmpty()) return null;
        for (JsonObject d : drivers) if (loginKey.equals(s(d, "login_key"))) return d;
        return null;
    }

    JsonObject driverByPhone(String phone) {
        String digits = digits(phone);
        if (digits.isEmpty()) return null;
        for (JsonObject d : drivers) if (digits.equals(digits(s(d, "mobile_num")))) return d;
        return null;
    }

    JsonObject shop(int shopId) {
        return find(shops, "shop_id", shopId);
    }

    JsonObject order(long orderId) {
        for (JsonObject o : orders) if (l(o, "order_id") == orderId) return o;
        return null;
    }

    JsonObject notice(long nid) {
        return find(notices, "nid", nid);
    }

    /** The driver's own company first, then the companies that share orders with it. */
    List<Integer> companyIdsOf(JsonObject driver) {
        List<Integer> ids = new ArrayList<>();
        ids.add(i(driver, "company_id"));
        if (driver.has("share_company_ids")) {
            for (JsonElement e : driver.getAsJsonArray("share_company_ids")) {
                if (!ids.contains(e.getAsInt())) ids.add(e.getAsInt());
            }
        }
        return ids;
    }

    /** A waiting order of one of the driver's companies, or the driver's own order on its way. */
    boolean sees(JsonObject driver, JsonObject order) {
        int state = i(order, "state_cd");
        if (state == 2) return companyIdsOf(driver).contains(i(order, "company_id"));
        return state >= 3 && state <= 5 && i(order, "driver_key") == i(driver, "driver_key");
    }

    /** What PK_STATE_INFO_REQ sends: the waiting orders first, then the driver's own. */
    List<JsonObject> visibleOrders(JsonObject driver) {
        List<JsonObject> waiting = new ArrayList<>(), own = new ArrayList<>();
        for (JsonObject o : orders) {
            if (!sees(driver, o)) continue;
            (i(o, "state_cd") == 2 ? waiting : own).add(o);
        }
        waiting.addAll(own);
        return waiting;
    }

    /** The orders an id names: the bundle when it is a bundle's id, else the one order. */
    List<JsonObject> ordersNamed(long id) {
        List<JsonObject> bundle = new ArrayList<>();
        for (JsonObject o : orders) if (id > 0 && l(o, "bind_order_id") == id) bundle.add(o);
        if (!bundle.isEmpty()) return bundle;
        JsonObject o = order(id);
        if (o != null) bundle.add(o);
        return bundle;
    }

    /** The driver's orders assigned, running or held. */
    int runningCount(JsonObject driver) {
        int n = 0;
        for (JsonObject o : orders) {
            int st = i(o, "state_cd");
            if (st >= 3 && st <= 5 && i(o, "driver_key") == i(driver, "driver_key")) n++;
        }
        return n;
    }

    // changes ---------------------------------------------------------------------------------

    /** Puts in a new order (state 2 unless it says otherwise) and gives it an id when it has none. */
    JsonObject addOrder(JsonObject o) {
        if (l(o, "order_id") <= 0) o.addProperty("order_id", nextId(orders, "order_id"));
        if (order(l(o, "order_id")) != null) throw new IllegalArgumentException("order " + l(o, "order_id") + " exists");
        completeOrder(o, LocalDateTime.now());
        orders.add(o);
        return o;
    }

    /** Fills what an order takes from its company and shop, its number, dates and defaults. */
    private void completeOrder(JsonObject o, LocalDateTime now) {
        if (!o.has("state_cd")) o.addProperty("state_cd", 2);
        JsonObject company = company(i(o, "company_id"));
        if (company != null && !o.has("company_name")) o.addProperty("company_name", s(company, "company_name"));
        JsonObject shop = shop(i(o, "shop_id"));
        if (shop != null) {
            if (!o.has("shop_name")) o.addProperty("shop_name", s(shop, "shop_name"));
            if (!o.has("shop_tel")) o.addProperty("shop_tel", s(shop, "shop_tel"));
            if (!o.has("dpt_locate_name")) o.addProperty("dpt_locate_name", s(shop, "address"));
            if (!o.has("dpt_lat")) o.addProperty("dpt_lat", d(shop, "lat"));
            if (!o.has("dpt_lng")) o.addProperty("dpt_lng", d(shop, "lng"));
        }
        if (!o.has("rcpt_no")) o.addProperty("rcpt_no", String.valueOf(l(o, "order_id")));
        if (!o.has("req_datetime")) o.addProperty("req_datetime", now.minusMinutes(l(o, "req_minutes_ago")).format(DATE_TIME));
        if (!o.has("order_biz_date")) o.addProperty("order_biz_date", Integer.parseInt(now.format(BIZ_DATE)));
        if (!o.has("driver_key")) o.addProperty("driver_key", 0);
        if (o.has("done_minutes_ago") && !o.has("done_datetime")) {
            o.addProperty("done_datetime", now.minusMinutes(l(o, "done_minutes_ago")).format(DATE_TIME));
        }
        o.remove("req_minutes_ago");
        o.remove("done_minutes_ago");
    }

    static String now() {
        return LocalDateTime.now().format(DATE_TIME);
    }

    /** A DATE_TIME in epoch seconds, 0 for none. */
    static long ticks(String dateTime) {
        return dateTime.isEmpty() ? 0 : LocalDateTime.parse(dateTime, DATE_TIME).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    // JSON helpers ------------------------------------------------------------------------------

    static JsonObject find(List<JsonObject> list, String key, long value) {
        for (JsonObject o : list) if (l(o, key) == value) return o;
        return null;
    }

    static long nextId(List<JsonObject> list, String key) {
        long max = 0;
        for (JsonObject o : list) max = Math.max(max, l(o, key));
        return max + 1;
    }

    static int i(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static long l(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0L : e.getAsLong();
    }

    static double d(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0.0 : e.getAsDouble();
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static boolean b(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return false;
        return e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : e.getAsInt() != 0;
    }

    static String digits(String v) {
        return v == null ? "" : v.replaceAll("[^0-9]", "");
    }

    private static JsonObject obj(JsonObject seed, String key) {
        return seed.has(key) ? seed.getAsJsonObject(key) : new JsonObject();
    }

    private static List<JsonObject> list(JsonObject seed, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (seed.has(key)) for (JsonElement e : seed.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o.deepCopy());
        return a;
    }
}
