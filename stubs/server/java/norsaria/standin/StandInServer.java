// Stand-in of the company's dispatch server: that server commands other machines and is not rebuilt
// here; this small program plays its part for the app. The app's protocols are the project's own.
package norsaria.standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in dispatch server: HTTP (the app's procedures), the sync server (orders) and the real
 * server (positions, chat), all on 127.0.0.1, sharing one in-memory state seeded from seed.json.
 * Tests start it in-process, make it push packets, and read its state.
 */
public final class StandInServer {
    private final int httpPortWanted, syncPortWanted, realPortWanted;
    private final State state;
    private final HttpApi http;
    private final SocketHub sockets;
    private boolean started;

    /** A server on these ports (0: any free port) with the seed data. */
    public StandInServer(int httpPort, int syncPort, int realPort) {
        this(httpPort, syncPort, realPort, defaultSeed());
    }

    /** A server seeded from this JSON text (the schema of seed.json). */
    public StandInServer(int httpPort, int syncPort, int realPort, String seedJson) {
        httpPortWanted = httpPort;
        syncPortWanted = syncPort;
        realPortWanted = realPort;
        state = State.parse(seedJson);
        http = new HttpApi(state, this);
        sockets = new SocketHub(state);
        new OrderApi(state, sockets).install(http);
    }

    /** The seed data file, norsaria/standin/seed.json on the class path. */
    public static String defaultSeed() {
        try (InputStream in = StandInServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IllegalStateException("norsaria/standin/seed.json is not on the class path");
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public synchronized void start() throws IOException {
        if (started) return;
        sockets.start(syncPortWanted, realPortWanted);
        try {
            http.start(httpPortWanted);
        } catch (IOException e) {
            sockets.stop();
            throw e;
        }
        started = true;
    }

    public synchronized void stop() {
        if (!started) return;
        http.stop();
        sockets.stop();
        started = false;
    }

    public int httpPort() {
        return http.port();
    }

    public int syncPort() {
        return sockets.syncPort();
    }

    public int realPort() {
        return sockets.realPort();
    }

    // the server acts: each changes the state and tells the connected drivers -------------------

    /**
     * A new order appears: JSON with ObjOrder's keys plus shop_id (fills the shop's name, phone and
     * place) and, for an order already taken, driver_key; state_cd defaults to 2 and order_id to
     * the next free one. Every connected driver who may see it gets PK_ORDER_ADD. Returns its id.
     */
    public long addOrder(String orderJson) {
        synchronized (state) {
            JsonObject o = state.addOrder(JsonParser.parseString(orderJson).getAsJsonObject());
            for (SocketHub.Conn c : sockets.syncConns()) if (state.sees(c.driver, o)) c.send(SocketHub.orderAdd(o));
            return State.l(o, "order_id");
        }
    }

    /** The company cancels an order (state 7): PK_ORDER_DEL to every driver who saw it. */
    public boolean deleteOrder(long orderId) {
        synchronized (state) {
            JsonObject o = state.order(orderId);
            if (o == null || State.i(o, "state_cd") >= 6) return false;
            sockets.change(List.of(o), 7, null, null);
            return true;
        }
    }

    /**
     * The server assigns a waiting order to a driver (state 3): PK_SERVER_BAECHA_ASSIGN to that
     * driver, PK_ORDER_DEL to the others who saw it waiting. False when it does not wait.
     */
    public boolean assignOrder(long orderId, int driverKey) {
        synchronized (state) {
            JsonObject o = state.order(orderId), driver = state.driver(driverKey);
            if (o == null || driver == null || State.i(o, "state_cd") != 2) return false;
            SocketHub.Conn except = null;
            for (SocketHub.Conn c : sockets.syncConns()) if (State.i(c.driver, "driver_key") == driverKey) except = c;
            o.addProperty("assign_by_server", true);
            sockets.change(List.of(o), 3, driver, except);
            sockets.sendTo(driverKey, true, new Packet.Out(Packet.SERVER_BAECHA_ASSIGN).order(o));
            return true;
        }
    }

    /** Offers a waiting order for automatic assignment: PK_AUTO_ORDER_ASSIGN (3 assign, 4 run). */
    public boolean offerAutoAssign(int driverKey, long orderId, int stateCd) {
        synchronized (state) {
            JsonObject o = state.order(orderId);
            if (o == null || State.i(o, "state_cd") != 2) return false;
            return sockets.sendTo(driverKey, true, new Packet.Out(Packet.AUTO_ORDER_ASSIGN).l(orderId).i(stateCd));
        }
    }

    /** A new notice for a company's drivers (0: every company): PK_NOTICE_BOARD. Returns its nid. */
    public long addNotice(int companyId, String head, String body) {
        synchronized (state) {
            JsonObject n = new JsonObject();
            long nid = State.nextId(state.notices, "nid");
            n.addProperty("nid", nid);
            n.addProperty("company_id", companyId);
            n.addProperty("head", head);
            n.addProperty("body", body);
            n.addProperty("reg_date", State.now());
            n.addProperty("img_url", "");
            state.notices.add(n);
            for (SocketHub.Conn c : sockets.syncConns()) {
                if (companyId == 0 || state.companyIdsOf(c.driver).contains(companyId)) {
                    c.send(new Packet.Out(Packet.NOTICE_BOARD).l(nid));
                }
            }
            return nid;
        }
    }

    /**
     * A system message to a driver (0: every connected driver): option_flag 1 shuts the app down,
     * 2 restarts it, 4 reloads the login; PK_SYSTEM_MESSAGE. Returns its nid.
     */
    public long pushSystemMessage(int driverKey, int optionFlag, String body) {
        synchronized (state) {
            JsonObject m = new JsonObject();
            long nid = State.nextId(state.systemMessages, "nid");
            m.addProperty("nid", nid);
            m.addProperty("driver_key", driverKey);
            m.addProperty("job_type", 3);
            m.addProperty("option_flag", optionFlag);
            m.addProperty("message_body", body);
            m.addProperty("reg_date", State.now());
            state.systemMessages.add(m);
            Packet.Out packet = new Packet.Out(Packet.SYSTEM_MESSAGE).l(nid).i(3);
            if (driverKey == 0) for (SocketHub.Conn c : sockets.syncConns()) c.send(packet);
            else sockets.sendTo(driverKey, true, packet);
            return nid;
        }
    }

    /** A message from the driver's company waits for the driver: PK_COMMON_MESSAGE type 1. */
    public long pushCompanyMessage(int driverKey, String head, String body) {
        synchronized (state) {
            JsonObject driver = requireDriver(driverKey);
            JsonObject company = state.company(State.i(driver, "company_id"));
            return pushMessage(driver, 1, State.i(company, "company_id"), State.s(company, "company_name"), head, body);
        }
    }

    /** A message from a shop waits for the driver: PK_COMMON_MESSAGE type 2. */
    public long pushShopMessage(int driverKey, int shopId, String head, String body) {
        synchronized (state) {
            JsonObject shop = state.shop(shopId);
            if (shop == null) throw new IllegalArgumentException("no shop " + shopId);
            return pushMessage(requireDriver(driverKey), 2, shopId, State.s(shop, "shop_name"), head, body);
        }
    }

    private long pushMessage(JsonObject driver, int type, int from, String fromName, String head, String body) {
        JsonObject m = new JsonObject();
        long nid = State.nextId(state.messages, "nid");
        m.addProperty("nid", nid);
        m.addProperty("type", type);
        m.addProperty("driver_key", State.i(driver, "driver_key"));
        m.addProperty("head", head);
        m.addProperty("body", body);
        m.addProperty("reg_prsn", fromName);
        m.addProperty("reg_date", State.now());
        m.addProperty("user_id", from);
        m.addProperty("target_user_id", from);
        m.addProperty("msg_type_cd", 0);
        state.messages.add(m);
        sockets.sendTo(State.i(driver, "driver_key"), true, new Packet.Out(Packet.COMMON_MESSAGE).i(type).l(nid));
        return nid;
    }

    /** A message shown at once: PK_PUSH_MESSAGE. False when the driver is not connected. */
    public boolean pushPushMessage(int driverKey, String title, String body) {
        synchronized (state) {
            return sockets.sendTo(driverKey, true, new Packet.Out(Packet.PUSH_MESSAGE).s(title).s(body));
        }
    }

    /** The server closes the driver's app, telling why: PK_SHUTDOWN. */
    public boolean pushShutdown(int driverKey, String message) {
        synchronized (state) {
            return sockets.sendTo(driverKey, true, new Packet.Out(Packet.SHUTDOWN).s(message));
        }
    }

    /** A chat message for the driver: kept, and PK_CHAT_DATA on the real server. Returns its nid. */
    public long pushChat(int driverKey, String text) {
        synchronized (state) {
            JsonObject driver = requireDriver(driverKey);
            JsonObject chat = new JsonObject();
            long nid = State.nextId(state.chats, "nid");
            chat.addProperty("nid", nid);
            chat.addProperty("driver_key", driverKey);
            chat.addProperty("from", State.s(state.company(State.i(driver, "company_id")), "company_name"));
            chat.addProperty("text", text);
            chat.addProperty("reg_date", State.now());
            state.chats.add(chat);
            sockets.sendTo(driverKey, false, new Packet.Out(Packet.CHAT_DATA).l(nid));
            return nid;
        }
    }

    // reading the state ---------------------------------------------------------------------------

    /** An order's state_cd, or -1 when there is no such order. */
    public int orderState(long orderId) {
        synchronized (state) {
            JsonObject o = state.order(orderId);
            return o == null ? -1 : State.i(o, "state_cd");
        }
    }

    /** A copy of an order, or null. */
    public JsonObject order(long orderId) {
        synchronized (state) {
            JsonObject o = state.order(orderId);
            return o == null ? null : o.deepCopy();
        }
    }

    /** A copy of a driver (login_key, driver_attend, lat/lng, app_options, notice_last_nid...), or null. */
    public JsonObject driver(int driverKey) {
        synchronized (state) {
            JsonObject d = state.driver(driverKey);
            return d == null ? null : d.deepCopy();
        }
    }

    /**
     * Copies of a collection: companies, drivers, shops, orders, notices, standard_texts, messages,
     * statistics, process_reports, system_messages, emulator_apps, chats, kosha_places, and what the app sent:
     * sent_messages, error_logs, order_recv_logs.
     */
    public List<JsonObject> records(String collection) {
        synchronized (state) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : state.collection(collection)) out.add(o.deepCopy());
            return out;
        }
    }

    /** The last authority number sent by SMS to this phone and still valid, or null. */
    public String lastAuthorityNumber(String phone) {
        synchronized (state) {
            JsonObject sent = state.authority.get(State.digits(phone));
            return sent == null ? null : State.s(sent, "code");
        }
    }

    /** The driver's login key now ("" before the first login). */
    public String loginKey(int driverKey) {
        synchronized (state) {
            return State.s(requireDriver(driverKey), "login_key");
        }
    }

    /** A saved picture by file name, or null. */
    public byte[] file(String fileName) {
        synchronized (state) {
            return state.files.get(fileName);
        }
    }

    public boolean isSyncLoggedIn(int driverKey) {
        return sockets.isLoggedIn(driverKey, true);
    }

    public boolean isRealLoggedIn(int driverKey) {
        return sockets.isLoggedIn(driverKey, false);
    }

    private JsonObject requireDriver(int driverKey) {
        JsonObject d = state.driver(driverKey);
        if (d == null) throw new IllegalArgumentException("no driver " + driverKey);
        return d;
    }
}
