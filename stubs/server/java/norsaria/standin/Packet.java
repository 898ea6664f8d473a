// Stand-in of the company's dispatch server: that server commands other machines and is not rebuilt
// here; this small program plays its part for the app. The app's protocols are the project's own.
package norsaria.standin;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * The socket packets, server side: a 2-byte command, a 4-byte body length, then the body.
 * Numbers are big-endian; a string is its UTF-8 byte length as an int, then the bytes.
 */
final class Packet {
    // sync server, sent by the app
    static final int SYNC_LOGIN_REQ = 1001, STATE_INFO_REQ = 1011, DRIVER_BAECHA_REQ = 1211,
            DRIVER_BAECHA_CANCEL = 1213, ORDER_RUN_REQ = 1221, ORDER_HOLD_REQ = 1231, ORDER_DONE_REQ = 1241;
    // sync server, sent by the server
    static final int SYNC_LOGIN_RES = 1002, ORDER_ADD = 1101, ORDER_DEL = 1102, SERVER_BAECHA_ASSIGN = 1201,
            AUTO_ORDER_ASSIGN = 1202, DRIVER_BAECHA_RES = 1212, ORDER_RUN_RES = 1222, ORDER_HOLD_RES = 1232,
            ORDER_DONE_RES = 1242, NOTICE_BOARD = 1301, SYSTEM_MESSAGE = 1302, COMMON_MESSAGE = 1303,
            PUSH_MESSAGE = 1304, SHUTDOWN = 1999;
    // real server
    static final int REAL_LOGIN_REQ = 2001, REAL_LOGIN_RES = 2002, LOCATE_REPORT = 2101, CHAT_DATA = 1222;

    private Packet() {
    }

    /** A packet being written. */
    static final class Out {
        private final int cmd;
        private final ByteArrayOutputStream body = new ByteArrayOutputStream();

        Out(int cmd) {
            this.cmd = cmd;
        }

        Out i(int v) {
            body.write(v >>> 24);
            body.write(v >>> 16);
            body.write(v >>> 8);
            body.write(v);
            return this;
        }

        Out l(long v) {
            i((int) (v >>> 32));
            return i((int) v);
        }

        Out d(double v) {
            return l(Double.doubleToLongBits(v));
        }

        Out s(String v) {
            byte[] bytes = (v == null ? "" : v).getBytes(StandardCharsets.UTF_8);
            i(bytes.length);
            body.write(bytes, 0, bytes.length);
            return this;
        }

        /** An order, field by field in the order the app reads it. */
        Out order(JsonObject o) {
            l(State.l(o, "order_id")).l(State.l(o, "bind_order_id")).i(State.i(o, "state_cd")).i(State.i(o, "company_id"))
                    .s(State.s(o, "company_name")).s(State.s(o, "rcpt_no")).s(State.s(o, "shop_name")).s(State.s(o, "shop_tel"))
                    .s(State.s(o, "dpt_locate_name")).d(State.d(o, "dpt_lat")).d(State.d(o, "dpt_lng"))
                    .s(State.s(o, "arv_locate_name")).s(State.s(o, "arv_locate_memo")).d(State.d(o, "arv_lat")).d(State.d(o, "arv_lng"))
                    .s(State.s(o, "customer_tel")).i(State.i(o, "customer_cost")).i(State.i(o, "customer_pay_type_cd"))
                    .i(State.i(o, "customer_pay_step")).i(State.i(o, "shop_cost")).i(State.i(o, "distance"))
                    .i(State.i(o, "driver_order_flag")).i(State.i(o, "extra_flag")).i(State.i(o, "state_flag"))
                    .i(State.i(o, "order_biz_date")).s(State.s(o, "req_datetime"))
                    .i(State.b(o, "isAcceptOrder") ? 1 : 0).i(State.b(o, "isAutoAssign") ? 1 : 0);
            return this;
        }

        byte[] frame() {
            byte[] b = body.toByteArray();
            return ByteBuffer.allocate(6 + b.length).putShort((short) cmd).putInt(b.length).put(b).array();
        }
    }

    /** A packet body being read; a short body throws Bad. */
    static final class In {
        private final ByteBuffer in;

        In(byte[] body) {
            in = ByteBuffer.wrap(body);
        }

        int i() {
            try {
                return in.getInt();
            } catch (BufferUnderflowException e) {
                throw new Bad();
            }
        }

        long l() {
            try {
                return in.getLong();
            } catch (BufferUnderflowException e) {
                throw new Bad();
            }
        }

        double d() {
            try {
                return in.getDouble();
            } catch (BufferUnderflowException e) {
                throw new Bad();
            }
        }

        String s() {
            int n = i();
            if (n < 0 || n > in.remaining()) throw new Bad();
            byte[] bytes = new byte[n];
            in.get(bytes);
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    /** A body shorter than its command needs. */
    static final class Bad extends RuntimeException {
        private static final long serialVersionUID = 1L;
        Bad() {
            super("short packet body", null, false, false);
        }
    }
}
