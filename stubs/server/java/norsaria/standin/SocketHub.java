// Stand-in of the company's dispatch server: that server commands other machines and is not rebuilt
// here; this small program plays its part for the app. The app's protocols are the project's own.
package norsaria.standin;

import com.google.gson.JsonObject;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The sync and the real server: one listening socket each, one thread per connection. The sync
 * server carries the orders and the driver's requests on them; the real server takes the driver's
 * position and tells of new chat messages.
 */
final class SocketHub {
    private static final int MAX_BODY = 1 << 20;

    private final State state;
    private final List<Conn> conns = new CopyOnWriteArrayList<>();
    private ServerSocket syncSocket, realSocket;
    private volatile boolean stopped;

    SocketHub(State state) {
        this.state = state;
    }

    void start(int syncPort, int realPort) throws IOException {
        stopped = false;
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        syncSocket = listen(loopback, syncPort);
        try {
            realSocket = listen(loopback, realPort);
        } catch (IOException e) {
            syncSocket.close();
            throw e;
        }
        thread("stand-in sync accept", () -> accept(syncSocket, true));
        thread("stand-in real accept", () -> accept(realSocket, false));
    }

    int syncPort() {
        return syncSocket.getLocalPort();
    }

    int realPort() {
        return realSocket.getLocalPort();
    }

    void stop() {
        stopped = true;
        close(syncSocket);
        close(realSocket);
        for (Conn c : conns) c.close();
        conns.clear();
    }

    private static ServerSocket listen(InetAddress address, int port) throws IOException {
        ServerSocket socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(address, port));
        return socket;
    }

    private void accept(ServerSocket server, boolean isSync) {
        while (!stopped) {
            try {
                Conn c = new Conn(server.accept(), isSync);
                conns.add(c);
                thread(isSync ? "stand-in sync conn" : "stand-in real conn", () -> serve(c));
            } catch (IOException e) {
                if (stopped || server.isClosed()) return;
            }
        }
    }

    private void serve(Conn c) {
        try (DataInputStream in = new DataInputStream(c.socket.getInputStream())) {
            while (!stopped) {
                int cmd = in.readUnsignedShort();
                int length = in.readInt();
                if (length < 0 || length > MAX_BODY) break;
                byte[] body = new byte[length];
                in.readFully(body);
                try {
                    if (!(c.isSync ? onSync(c, cmd, new Packet.In(body)) : onReal(c, cmd, new Packet.In(body)))) break;
                } catch (Packet.Bad e) {
                    break;
                }
            }
        } catch (IOException e) {
            // the driver went away
        } finally {
            conns.remove(c);
            c.close();
        }
    }

    // the sync server ---------------------------------------------------------------------------

    /** Handles one packet; false closes the connection. */
    private boolean onSync(Conn c, int cmd, Packet.In in) {
        synchronized (state) {
            if (c.driver == null) {
                if (cmd != Packet.SYNC_LOGIN_REQ) return false;
                JsonObject driver = login(in.s(), in.i());
                if (driver == null) {
                    c.send(new Packet.Out(Packet.SYNC_LOGIN_RES).i(-1).i(0));
                    return false;
                }
                c.driver = driver;
                c.send(new Packet.Out(Packet.SYNC_LOGIN_RES).i(1).i(State.i(driver, "baecha_hold_sec")));
                return true;
            }
            switch (cmd) {
                case Packet.STATE_INFO_REQ:
                    in.s();
                    in.s();
                    for (JsonObject o : state.visibleOrders(c.driver)) c.send(orderAdd(o));
                    break;
                case Packet.DRIVER_BAECHA_REQ:
                    baecha(c, in.l(), in.i());
                    break;
                case Packet.DRIVER_BAECHA_CANCEL:
                    cancel(c, in.l());
                    break;
                case Packet.ORDER_RUN_REQ: {
                    long id = in.l();
                    int pickTime = in.i();
                    int driverKey = in.i();
                    run(c, id, pickTime, driverKey, in.i());
                    break;
                }
                case Packet.ORDER_HOLD_REQ:
                    step(c, Packet.ORDER_HOLD_RES, in.l(), in.d(), in.d());
                    break;
                case Packet.ORDER_DONE_REQ:
                    step(c, Packet.ORDER_DONE_RES, in.l(), in.d(), in.d());
                    break;
                default:
                    break; // a command this server does not take
            }
            return true;
        }
    }

    /** The driver a socket login names, when the login key is the driver's and the keys agree. */
    private JsonObject login(String loginKey, int driverKey) {
        JsonObject driver = state.driverByLoginKey(loginKey);
        return driver != null && State.i(driver, "driver_key") == driverKey ? driver : null;
    }

    /** PK_DRIVER_BAECHA_REQ: the driver takes a waiting order (with the rest of its bundle). */
    private void baecha(Conn c, long orderId, int driverKey) {
        JsonObject o = state.order(orderId);
        String refusal = refuseTake(c, o, driverKey);
        if (refusal != null) {
            c.send(result(Packet.DRIVER_BAECHA_RES, orderId, gone(c, o) ? 0 : -1, refusal));
            return;
        }
        List<JsonObject> taken = new ArrayList<>();
        for (JsonObject each : state.ordersNamed(State.l(o, "bind_order_id") > 0 ? State.l(o, "bind_order_id") : orderId)) {
            if (State.i(each, "state_cd") == 2) taken.add(each);
        }
        change(taken, 3, c.driver, c);
        c.send(result(Packet.DRIVER_BAECHA_RES, orderId, 1, ""));
        for (JsonObject each : taken) c.send(orderAdd(each));
    }

    /** Why the driver may not take this order now, or null. */
    private String refuseTake(Conn c, JsonObject o, int driverKey) {
        if (driverKey != State.i(c.driver, "driver_key")) return "기사 정보가 일치하지 않습니다.";
        if (o == null) return "없는 오더입니다.";
        int st = State.i(o, "state_cd");
        if (st == 7) return "취소된 오더입니다.";
        if (st != 2) return State.i(o, "driver_key") == State.i(c.driver, "driver_key")
                ? "이미 배차받은 오더입니다." : "이미 다른 기사님이 배차받은 오더입니다.";
        if (!state.sees(c.driver, o)) return "배차받을 수 없는 회사의 오더입니다.";
        if (State.i(c.driver, "driver_attend") != 1) return "업무 시작(출근) 상태에서만 배차받을 수 있습니다.";
        JsonObject company = state.company(State.i(c.driver, "company_id"));
        int max = company == null ? 0 : State.i(company, "order_max_running_count");
        if (max > 0 && state.runningCount(c.driver) >= max) return "진행 중인 오더가 " + max + "건이라 더 배차받을 수 없습니다.";
        return null;
    }

    /** An order the driver can no longer have at all: the app drops it instead of putting it back. */
    private boolean gone(Conn c, JsonObject o) {
        return o == null || State.i(o, "state_cd") != 2;
    }

    /** PK_DRIVER_BAECHA_CANCEL: the driver gives back assigned orders; they wait again. */
    private void cancel(Conn c, long id) {
        JsonObject company = state.company(State.i(c.driver, "company_id"));
        boolean mayCancelRunning = company != null && (State.i(company, "company_driver_config_flag") & (1 << 4)) != 0;
        List<JsonObject> back = new ArrayList<>();
        for (JsonObject o : state.ordersNamed(id)) {
            int st = State.i(o, "state_cd");
            if (State.i(o, "driver_key") != State.i(c.driver, "driver_key")) continue;
            if (st == 3 || (mayCancelRunning && (st == 4 || st == 5))) back.add(o);
        }
        change(back, 2, null, null);
    }

    /** PK_ORDER_RUN_REQ: assigned (or held) orders run; a waiting order is taken and run at once. */
    private void run(Conn c, long id, int pickTime, int driverKey, int assignFlag) {
        List<JsonObject> named = state.ordersNamed(id);
        String refusal = null;
        int code = -1;
        if (driverKey != State.i(c.driver, "driver_key")) refusal = "기사 정보가 일치하지 않습니다.";
        else if (named.isEmpty()) {
            refusal = "없는 오더입니다.";
            code = 0;
        }
        for (JsonObject o : named) {
            if (refusal != null) break;
            int st = State.i(o, "state_cd");
            boolean mine = State.i(o, "driver_key") == State.i(c.driver, "driver_key");
            if (st == 2) {
                refusal = refuseTake(c, o, driverKey);
            } else if (!mine || st >= 6) {
                refusal = st == 7 ? "취소된 오더입니다." : st == 6 ? "이미 완료된 오더입니다." : "다른 기사님의 오더입니다.";
                code = 0;
            } else if (st == 4) {
                refusal = "이미 운행 중인 오더입니다.";
            }
        }
        if (refusal != null) {
            c.send(result(Packet.ORDER_RUN_RES, id, code, refusal));
            return;
        }
        for (JsonObject o : named) {
            o.addProperty("pick_time", pickTime);
            o.addProperty("run_datetime", State.now());
            if (assignFlag != 0) o.addProperty("isAutoAssign", true);
        }
        change(named, 4, c.driver, c);
        c.send(result(Packet.ORDER_RUN_RES, id, 1, ""));
        for (JsonObject o : named) c.send(orderAdd(o));
    }

    /**
     * PK_ORDER_HOLD_REQ (running to held) and PK_ORDER_DONE_REQ (running or held to done). A refusal
     * carries order id 0: the app shows its message then, and changes no order.
     */
    private void step(Conn c, int resCmd, long id, double lat, double lng) {
        boolean done = resCmd == Packet.ORDER_DONE_RES;
        JsonObject o = state.order(id);
        String refusal = null;
        if (o == null) refusal = "없는 오더입니다.";
        else if (State.i(o, "driver_key") != State.i(c.driver, "driver_key") || State.i(o, "state_cd") < 3) refusal = "기사님의 오더가 아닙니다.";
        else {
            int st = State.i(o, "state_cd");
            if (st == 3) refusal = done ? "픽업(운행) 전에는 완료할 수 없습니다." : "픽업(운행) 전에는 보류할 수 없습니다.";
            else if (st == 6) refusal = "이미 완료된 오더입니다.";
            else if (st == 7) refusal = "취소된 오더입니다.";
            else if (st == 5 && !done) refusal = "이미 보류 중인 오더입니다.";
        }
        if (refusal != null) {
            c.send(result(resCmd, 0, -1, refusal));
            return;
        }
        o.addProperty(done ? "done_datetime" : "hold_datetime", State.now());
        o.addProperty(done ? "done_lat" : "hold_lat", lat);
        o.addProperty(done ? "done_lng" : "hold_lng", lng);
        change(List.of(o), done ? 6 : 5, c.driver, c);
        c.send(result(resCmd, id, 1, ""));
        c.send(orderAdd(o));
    }

    /**
     * Moves orders to a state (and to a driver, or to none) and tells every other connected driver
     * who saw them or now may see them; the connection "except" is answered by its caller.
     */
    void change(List<JsonObject> changed, int newState, JsonObject driver, Conn except) {
        for (JsonObject o : changed) {
            Set<Conn> before = seers(o);
            o.addProperty("state_cd", newState);
            if (newState == 2) o.addProperty("driver_key", 0);
            else if (driver != null) o.addProperty("driver_key", State.i(driver, "driver_key"));
            for (Conn c : syncConns()) {
                if (c == except) continue;
                if (state.sees(c.driver, o)) c.send(orderAdd(o));
                else if (before.contains(c)) c.send(new Packet.Out(Packet.ORDER_DEL).l(State.l(o, "order_id")));
            }
        }
    }

    private Set<Conn> seers(JsonObject o) {
        Set<Conn> seers = new HashSet<>();
        for (Conn c : syncConns()) if (state.sees(c.driver, o)) seers.add(c);
        return seers;
    }

    static Packet.Out orderAdd(JsonObject o) {
        return new Packet.Out(Packet.ORDER_ADD).order(o);
    }

    private static Packet.Out result(int cmd, long orderId, int result, String msg) {
        return new Packet.Out(cmd).l(orderId).i(result).s(msg);
    }

    // the real server ---------------------------------------------------------------------------

    private boolean onReal(Conn c, int cmd, Packet.In in) {
        synchronized (state) {
            if (c.driver == null) {
                if (cmd != Packet.REAL_LOGIN_REQ) return false;
                JsonObject driver = login(in.s(), in.i());
                c.send(new Packet.Out(Packet.REAL_LOGIN_RES).i(driver == null ? -1 : 1));
                if (driver == null) return false;
                c.driver = driver;
                return true;
            }
            if (cmd == Packet.LOCATE_REPORT) {
                c.driver.addProperty("lat", in.d());
                c.driver.addProperty("lng", in.d());
                c.driver.addProperty("locate_datetime", State.now());
            }
            return true;
        }
    }

    // what the server pushes --------------------------------------------------------------------

    /** Sends a packet to every connection of the driver on one server; false when none is open. */
    boolean sendTo(int driverKey, boolean isSync, Packet.Out packet) {
        boolean sent = false;
        for (Conn c : conns) {
            if (c.isSync == isSync && c.driver != null && State.i(c.driver, "driver_key") == driverKey) {
                c.send(packet);
                sent = true;
            }
        }
        return sent;
    }

    /** The logged-in sync connections. */
    List<Conn> syncConns() {
        List<Conn> out = new ArrayList<>();
        for (Conn c : conns) if (c.isSync && c.driver != null) out.add(c);
        return out;
    }

    boolean isLoggedIn(int driverKey, boolean isSync) {
        for (Conn c : conns) {
            if (c.isSync == isSync && c.driver != null && State.i(c.driver, "driver_key") == driverKey) return true;
        }
        return false;
    }

    /** One driver's connection to one of the two servers. */
    static final class Conn {
        final Socket socket;
        final boolean isSync;
        /** The driver once logged in. */
        volatile JsonObject driver;

        Conn(Socket socket, boolean isSync) {
            this.socket = socket;
            this.isSync = isSync;
        }

        synchronized void send(Packet.Out packet) {
            try {
                OutputStream out = socket.getOutputStream();
                out.write(packet.frame());
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            SocketHub.close(socket);
        }
    }

    private static void close(java.io.Closeable c) {
        try {
            if (c != null) c.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    private static void thread(String name, Runnable body) {
        Thread t = new Thread(body, name);
        t.setDaemon(true);
        t.start();
    }
}
