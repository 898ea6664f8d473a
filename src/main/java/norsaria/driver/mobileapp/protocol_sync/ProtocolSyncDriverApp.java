/*
 * Defines the packets exchanged with the sync server, which carries the order flow: login, the
 * order list, assignment, run, hold and done of orders, and notices, messages and shutdown sent by
 * the server. An outgoing request takes its fields in the constructor and is serialized by
 * PK_BASE_SYNC.toBytes(), which calls its writeBody. An incoming packet comes from decode(), which
 * picks the class by command and lets its readBody fill it. Order packets share readOrder for the
 * order record, and the order answers share PK_ORDER_RESULT's layout. Each field is written and
 * read in a fixed order that has to match the server's.
 */
package norsaria.driver.mobileapp.protocol_sync;

import norsaria.driver.mobileapp.object.ObjOrder;

/**
 * The driver app's packets on the sync server. A request's command is its answer's less one
 * (PK_ORDER_RUN_REQ 1221, PK_ORDER_RUN_RES 1222). CMD_CONNECT_FAIL never crosses the wire: the
 * client hands it to the screens when it cannot connect.
 */
public final class ProtocolSyncDriverApp {
    public static final int CMD_LOGIN_REQ = 1001;
    /**
     * Some commands are written in hex: 0x03EA is 1002, one past CMD_LOGIN_REQ; likewise 0x04BC is
     * 1212, 0x04C6 is 1222, 0x04D0 is 1232 and 0x04DA is 1242, each one past its request.
     */
    public static final int CMD_LOGIN_RES = 0x03EA;
    public static final int CMD_STATE_INFO_REQ = 1011;
    /**
     * 0x044D and 0x044E are 1101 and 1102, and 0x04B1 is 1201; these three have no request of
     * their own here.
     */
    public static final int CMD_ORDER_ADD = 0x044D;
    public static final int CMD_ORDER_DEL = 0x044E;
    public static final int CMD_SERVER_BAECHA_ASSIGN = 0x04B1;
    public static final int CMD_AUTO_ORDER_ASSIGN = 1202;
    public static final int CMD_DRIVER_BAECHA_REQ = 1211;
    public static final int CMD_DRIVER_BAECHA_RES = 0x04BC;
    public static final int CMD_DRIVER_BAECHA_CANCEL = 1213;
    public static final int CMD_ORDER_RUN_REQ = 1221;
    public static final int CMD_ORDER_RUN_RES = 0x04C6;
    public static final int CMD_ORDER_HOLD_REQ = 1231;
    public static final int CMD_ORDER_HOLD_RES = 0x04D0;
    public static final int CMD_ORDER_DONE_REQ = 1241;
    public static final int CMD_ORDER_DONE_RES = 0x04DA;
    public static final int CMD_NOTICE_BOARD = 1301;
    public static final int CMD_SYSTEM_MESSAGE = 1302;
    public static final int CMD_COMMON_MESSAGE = 1303;
    public static final int CMD_PUSH_MESSAGE = 1304;
    public static final int CMD_SHUTDOWN = 1999;
    /**
     * CMD_CONNECT_FAIL has no case in decode, so a packet read off the socket with this command
     * gives null.
     */
    public static final int CMD_CONNECT_FAIL = 7001;

    private ProtocolSyncDriverApp() {
    }

    /** The packet for a command read off the socket, or null for a command this app does not know. */
    public static PK_BASE_SYNC decode(int cmd, byte[] body) {
        PK_BASE_SYNC pk;
        // Only incoming commands have a case; requests such as CMD_LOGIN_REQ or CMD_ORDER_RUN_REQ
        // fall to default and give null, like any unknown command.
        switch (cmd) {
            case CMD_LOGIN_RES: pk = new PK_LOGIN_RES(); break;
            case CMD_ORDER_ADD: pk = new PK_ORDER_ADD(); break;
            case CMD_ORDER_DEL: pk = new PK_ORDER_DEL(); break;
            case CMD_SERVER_BAECHA_ASSIGN: pk = new PK_SERVER_BAECHA_ASSIGN(); break;
            case CMD_AUTO_ORDER_ASSIGN: pk = new PK_AUTO_ORDER_ASSIGN(); break;
            case CMD_DRIVER_BAECHA_RES: pk = new PK_DRIVER_BAECHA_RES(); break;
            case CMD_ORDER_RUN_RES: pk = new PK_ORDER_RUN_RES(); break;
            case CMD_ORDER_HOLD_RES: pk = new PK_ORDER_HOLD_RES(); break;
            case CMD_ORDER_DONE_RES: pk = new PK_ORDER_DONE_RES(); break;
            case CMD_NOTICE_BOARD: pk = new PK_NOTICE_BOARD(); break;
            case CMD_SYSTEM_MESSAGE: pk = new PK_SYSTEM_MESSAGE(); break;
            case CMD_COMMON_MESSAGE: pk = new PK_COMMON_MESSAGE(); break;
            case CMD_PUSH_MESSAGE: pk = new PK_PUSH_MESSAGE(); break;
            case CMD_SHUTDOWN: pk = new PK_SHUTDOWN(); break;
            default: return null;
        }
        // readBody reads only its own fields: a body that is too short throws
        // BufferUnderflowException out of decode, and bytes left after the last field are ignored.
        pk.readBody(new PacketBuffer(body));
        return pk;
    }

    /**
     * Reads one order record in the server's fixed field order; a field added or moved on the
     * server shifts every later read. With all nine strings empty the record is 136 bytes: two
     * longs (16), 13 ints (52), four doubles (32) and nine 4-byte string lengths (36).
     */
    static ObjOrder readOrder(PacketBuffer in) {
        ObjOrder o = new ObjOrder();
        o.order_id = in.getLong();
        o.bind_order_id = in.getLong();
        o.state_cd = in.getInt();
        o.company_id = in.getInt();
        o.company_name = in.getString();
        o.rcpt_no = in.getString();
        o.shop_name = in.getString();
        o.shop_tel = in.getString();
        o.dpt_locate_name = in.getString();
        o.dpt_lat = in.getDouble();
        o.dpt_lng = in.getDouble();
        o.arv_locate_name = in.getString();
        o.arv_locate_memo = in.getString();
        o.arv_lat = in.getDouble();
        o.arv_lng = in.getDouble();
        o.customer_tel = in.getString();
        o.customer_cost = in.getInt();
        o.customer_pay_type_cd = in.getInt();
        o.customer_pay_step = in.getInt();
        o.shop_cost = in.getInt();
        o.distance = in.getInt();
        o.driver_order_flag = in.getInt();
        o.extra_flag = in.getInt();
        o.state_flag = in.getInt();
        o.order_biz_date = in.getInt();
        o.req_datetime = in.getString();
        // The two flags travel as ints; any non-zero value becomes true, so 2 or -1 count as true
        // as well.
        o.isAcceptOrder = in.getInt() != 0;
        o.isAutoAssign = in.getInt() != 0;
        return o;
    }

    /** Sent first on a new connection: who the driver is. */
    public static class PK_LOGIN_REQ extends PK_BASE_SYNC {
        public String m_login_key;
        public int m_driver_key;

        public PK_LOGIN_REQ(String login_key, int driver_key) {
            super(CMD_LOGIN_REQ);
            m_login_key = login_key;
            m_driver_key = driver_key;
        }

        @Override
        protected void writeBody(PacketBuffer out) {
            // A key "ab" gives a 10-byte body: the 4-byte length 2, the two UTF-8 bytes, then the
            // 4-byte driver key; the frame adds 6 bytes for 16. A null key is sent as an empty
            // string.
            out.putString(m_login_key).putInt(m_driver_key);
        }
    }

    /** The login's answer: 1 accepted; the screens then ask for the orders (PK_STATE_INFO_REQ). */
    public static class PK_LOGIN_RES extends PK_BASE_SYNC {
        public int m_result_value;
        public int m_driver_baecha_hold_sec;

        public PK_LOGIN_RES() {
            super(CMD_LOGIN_RES);
        }

        @Override
        protected void readBody(PacketBuffer in) {
            m_result_value = in.getInt();
            // The hold seconds follow the result, so the body has to carry both ints (8 bytes)
            // even for a refused login, or the read throws.
            m_driver_baecha_hold_sec = in.getInt();
        }
    }

    /** Asks for every order the driver may see; each comes back as a PK_ORDER_ADD. */
    public static class PK_STATE_INFO_REQ extends PK_BASE_SYNC {
        public String m_login_key;
        public String m_mobile_no;

        public PK_STATE_INFO_REQ(String login_key, String mobile_no) {
            super(CMD_STATE_INFO_REQ);
            m_login_key = login_key;
            m_mobile_no = mobile_no;
        }

        @Override
        protected void writeBody(PacketBuffer out) {
            // The login key is sent again with the phone number; either one, if null, goes as a
            // zero-length string.
            out.putString(m_login_key).putString(m_mobile_no);
        }
    }

    /** An order appeared or changed state; state 2 waits for a driver, others are the driver's own. */
    public static class PK_ORDER_ADD extends PK_BASE_SYNC {
        public long m_order_id;
        public int m_state_cd;
        public ObjOrder m_order;

        public PK_ORDER_ADD() {
            super(CMD_ORDER_ADD);
        }

        @Override
        protected void readBody(PacketBuffer in) {
            // The id and state are copied out of the decoded order so handlers can branch on them
            // without opening m_order; they always equal m_order's own fields.
            m_order = readOrder(in);
            m_order_id = m_order.order_id;
            m_state_cd = m_order.state_cd;
        }
    }

    public static class PK_ORDER_DEL extends PK_BASE_SYNC {
        public long m_order_id;

        public PK_ORDER_DEL() {
            super(CMD_ORDER_DEL);
        }

        @Override
        protected void readBody(PacketBuffer in) {
            // Only the order id arrives; the body is 8 bytes.
            m_order_id = in.getLong();
        }
    }

    /** The server assigned an order to this driver. */
    public static class PK_SERVER_BAECHA_ASSIGN extends PK_BASE_SYNC {
        public long m_order_id;
        public int m_state_cd;
        public ObjOrder m_order;

        public PK_SERVER_BAECHA_ASSIGN() {
            super(CMD_SERVER_BAECHA_ASSIGN);
        }

        @Override
        protected void readBody(PacketBuffer in) {
            // The same record layout as PK_ORDER_ADD, read by the shared readOrder.
            m_order = readOrder(in);
            m_order_id = m_order.order_id;
            m_state_cd = m_order.state_cd;
        }
    }

    /** An order offered for automatic assignment; m_state_cd 3 asks to assign it, 4 to run it. */
    public static class PK_AUTO_ORDER_ASSIGN extends PK_BASE_SYNC {
        public long m_order_id;
        public int m_state_cd;

        public PK_AUTO_ORDER_ASSIGN() {
            super(CMD_AUTO_ORDER_ASSIGN);
        }

        @Override
        protected void readBody(PacketBuffer in) {
            // Unlike the two packets above, only the id and the state arrive, not the order
            // record: a 12-byte body.
            m_order_id = in.getLong();
            m_state_cd = in.getInt();
        }
    }

    /**
     * Asks the server to assign the order to this driver; the answer is PK_DRIVER_BAECHA_RES
     * (1212). The body is 16 bytes: the order id (8), then the driver key and the assign flag (4
     * each).
     */
    public static class PK_DRIVER_BAECHA_REQ extends PK_BASE_SYNC {
        public long m_order_id;
        public int m_driver_key;
        public int m_assign_flag;

        public PK_DRIVER_BAECHA_REQ(long order_id, int driver_key, int assign_flag) {
            super(CMD_DRIVER_BAECHA_REQ);
            m_order_id = order_id;
            m_driver_key = driver_key;
            m_assign_flag = assign_flag;
        }

        @Override
        protected void writeBody(PacketBuffer out) {
            out.putLong(m_order_id).putInt(m_driver_key).putInt(m_assign_flag);
        }
    }

    /** Gives back an order (or the bundle of m_bind_order_id) the driver was assigned. */
    public static class PK_DRIVER_BAECHA_CANCEL extends PK_BASE_SYNC {
        public long m_bind_order_id;

        public PK_DRIVER_BAECHA_CANCEL(long bind_order_id) {
            super(CMD_DRIVER_BAECHA_CANCEL);
            m_bind_order_id = bind_order_id;
        }

        @Override
        protected void writeBody(PacketBuffer out) {
            // Only the bundle id goes out, an 8-byte body; decode has no case for an answer to
            // this request.
            out.putLong(m_bind_order_id);
        }
    }

    /**
     * Asks to run the order; its answer is PK_ORDER_RUN_RES. The body is 20 bytes: the order id,
     * the pick time, the driver key and the assign flag.
     */
    public static class PK_ORDER_RUN_REQ extends PK_BASE_SYNC {
        public long m_order_id;
        public int m_pick_time;
        public int m_driver_key;
        public int m_assign_flag;

        public PK_ORDER_RUN_REQ(long order_id, int driver_key, int assign_flag) {
            // Without a pick time the request sends 0 in that field.
            this(order_id, 0, driver_key, assign_flag);
        }

        public PK_ORDER_RUN_REQ(long order_id, int pick_time, int driver_key, int assign_flag) {
            super(CMD_ORDER_RUN_REQ);
            m_order_id = order_id;
            m_pick_time = pick_time;
            m_driver_key = driver_key;
            m_assign_flag = assign_flag;
        }

        @Override
        protected void writeBody(PacketBuffer out) {
            out.putLong(m_order_id).putInt(m_pick_time).putInt(m_driver_key).putInt(m_assign_flag);
        }
    }

    /** Hold or done of an order, with where the driver stands. */
    public static class PK_ORDER_LOCATE_REQ extends PK_BASE_SYNC {
        public long m_order_id;
        public double m_lat;
        public double m_lng;

        /**
         * Package-private, so only the hold and done subclasses choose the command; both share
         * this 24-byte body of the order id and two coordinates.
         */
        PK_ORDER_LOCATE_REQ(int cmd, long order_id, double lat, double lng) {
            super(cmd);
            m_order_id = order_id;
            m_lat = lat;
            m_lng = lng;
        }

        @Override
        protected void writeBody(PacketBuffer out) {
            out.putLong(m_order_id).putDouble(m_lat).putDouble(m_lng);
        }
    }

    /**
     * Differs from PK_ORDER_DONE_REQ only by its command, 1231; its answer is PK_ORDER_HOLD_RES.
     */
    public static class PK_ORDER_HOLD_REQ extends PK_ORDER_LOCATE_REQ {
        public PK_ORDER_HOLD_REQ(long order_id, double lat, double lng) {
            super(CMD_ORDER_HOLD_REQ, order_id, lat, lng);
        }
    }

    public static class PK_ORDER_DONE_REQ extends PK_ORDER_LOCATE_REQ {
        public PK_ORDER_DONE_REQ(long order_id, double lat, double lng) {
            super(CMD_ORDER_DONE_REQ, order_id, lat, lng);
        }
    }

    /** The answer to a request on an order: m_result_value 1 done, below 0 refused. */
    public static class PK_ORDER_RESULT extends PK_BASE_SYNC {
        public long m_order_id;
        public int m_result_value;
        public String m_msg_body = "";

        /**
         * Package-private: each of the four answer subclasses fixes its command, decode picks the
         * subclass by command, and this one readBody reads all of them.
         */
        PK_ORDER_RESULT(int cmd) {
            super(cmd);
        }

        @Override
        protected void readBody(PacketBuffer in) {
            m_order_id = in.getLong();
            m_result_value = in.getInt();
            // The message comes last, after 12 fixed bytes; an empty message is just a 4-byte zero
            // length.
            m_msg_body = in.getString();
        }
    }

    public static class PK_DRIVER_BAECHA_RES extends PK_ORDER_RESULT {
        public PK_DRIVER_BAECHA_RES() {
            super(CMD_DRIVER_BAECHA_RES);
        }
    }

    public static class PK_ORDER_RUN_RES extends PK_ORDER_RESULT {
        public PK_ORDER_RUN_RES() {
            super(CMD_ORDER_RUN_RES);
        }
    }

    public static class PK_ORDER_HOLD_RES extends PK_ORDER_RESULT {
        public PK_ORDER_HOLD_RES() {
            super(CMD_ORDER_HOLD_RES);
        }
    }

    public static class PK_ORDER_DONE_RES extends PK_ORDER_RESULT {
        public PK_ORDER_DONE_RES() {
            super(CMD_ORDER_DONE_RES);
        }
    }

    /** A new notice on the board. */
    public static class PK_NOTICE_BOARD extends PK_BASE_SYNC {
        public long m_nid;

        public PK_NOTICE_BOARD() {
            super(CMD_NOTICE_BOARD);
        }

        @Override
        protected void readBody(PacketBuffer in) {
            m_nid = in.getLong();
        }
    }

    /** A system message waits; its detail is loaded with SYSTEM_MESSAGE_TO_CLIENT_OBJ_LOAD. */
    public static class PK_SYSTEM_MESSAGE extends PK_BASE_SYNC {
        public long m_nid;
        public int m_job_type;

        public PK_SYSTEM_MESSAGE() {
            super(CMD_SYSTEM_MESSAGE);
        }

        @Override
        protected void readBody(PacketBuffer in) {
            // The id comes first, then the job type; the body is 12 bytes.
            m_nid = in.getLong();
            m_job_type = in.getInt();
        }
    }

    /** A message from the company or a shop (ObjMessageData.TYPE ordinal) waits to be read. */
    public static class PK_COMMON_MESSAGE extends PK_BASE_SYNC {
        public int m_msg_type;
        public long m_msg_id;

        public PK_COMMON_MESSAGE() {
            super(CMD_COMMON_MESSAGE);
        }

        @Override
        protected void readBody(PacketBuffer in) {
            // The type int comes before the id long; swapping the two reads would misread both.
            m_msg_type = in.getInt();
            m_msg_id = in.getLong();
        }
    }

    public static class PK_PUSH_MESSAGE extends PK_BASE_SYNC {
        public String m_title = "";
        public String m_body = "";

        public PK_PUSH_MESSAGE() {
            super(CMD_PUSH_MESSAGE);
        }

        @Override
        protected void readBody(PacketBuffer in) {
            // The title, then the body, each a length-prefixed UTF-8 string.
            m_title = in.getString();
            m_body = in.getString();
        }
    }

    /** The server closes the app, telling the driver why. */
    public static class PK_SHUTDOWN extends PK_BASE_SYNC {
        public String m_msg_body = "";

        public PK_SHUTDOWN() {
            super(CMD_SHUTDOWN);
        }

        @Override
        protected void readBody(PacketBuffer in) {
            // The reason is one length-prefixed string; an empty one reads as "".
            m_msg_body = in.getString();
        }
    }

    /** Handed to the screens when the client cannot connect (never sent). */
    public static class PK_CONNECT_FAIL extends PK_BASE_SYNC {
        /**
         * It carries no body, so toBytes would frame it as 6 bytes: the command and a zero length.
         */
        public PK_CONNECT_FAIL() {
            super(CMD_CONNECT_FAIL);
        }
    }
}
