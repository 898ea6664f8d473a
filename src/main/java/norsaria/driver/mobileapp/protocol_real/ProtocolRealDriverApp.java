/*
 * Builds and reads the packets exchanged with the real-time server: the app sends a login and its
 * location, and receives the login answer and chat notices. An outgoing packet takes its fields in
 * the constructor and becomes a framed byte array through toBytes(), which calls its writeBody. An
 * incoming command and body go through decode(), which creates the matching packet and lets its
 * readBody fill it.
 */
package norsaria.driver.mobileapp.protocol_real;

import norsaria.driver.mobileapp.protocol_sync.PacketBuffer;

/** The driver app's packets on the real-time server: its location out, chat notices in. */
public final class ProtocolRealDriverApp {
    public static final int CMD_LOGIN_REQ = 2001;
    public static final int CMD_LOGIN_RES = 2002;
    public static final int CMD_LOCATE_REPORT = 2101;
    /**
     * 0x04C6 is 1222, the same value as the sync server's order-run answer; it is only looked up
     * in this class's own decode table, so the two protocols do not clash.
     */
    public static final int CMD_CHAT_DATA = 0x04C6;

    private ProtocolRealDriverApp() {
    }

    public static PK_BASE_REAL decode(int cmd, byte[] body) {
        PK_BASE_REAL pk;
        // Only the two incoming commands have a case; the login request, the location report and
        // any unknown command give null. A body shorter than the fields read throws
        // BufferUnderflowException.
        switch (cmd) {
            case CMD_LOGIN_RES: pk = new PK_LOGIN_RES(); break;
            case CMD_CHAT_DATA: pk = new PK_CHAT_DATA(); break;
            default: return null;
        }
        pk.readBody(new PacketBuffer(body));
        return pk;
    }

    public static class PK_LOGIN_REQ extends PK_BASE_REAL {
        public String m_login_key;
        public int m_driver_key;

        public PK_LOGIN_REQ(String login_key, int driver_key) {
            super(CMD_LOGIN_REQ);
            m_login_key = login_key;
            m_driver_key = driver_key;
        }

        @Override
        protected void writeBody(PacketBuffer out) {
            out.putString(m_login_key).putInt(m_driver_key);
        }
    }

    public static class PK_LOGIN_RES extends PK_BASE_REAL {
        public int m_result_value;

        public PK_LOGIN_RES() {
            super(CMD_LOGIN_RES);
        }

        @Override
        protected void readBody(PacketBuffer in) {
            m_result_value = in.getInt();
        }
    }

    /** Where the driver is now. */
    public static class PK_LOCATE_REPORT extends PK_BASE_REAL {
        public double m_lat;
        public double m_lng;

        public PK_LOCATE_REPORT(double lat, double lng) {
            super(CMD_LOCATE_REPORT);
            m_lat = lat;
            m_lng = lng;
        }

        @Override
        protected void writeBody(PacketBuffer out) {
            // Two 8-byte doubles make a 16-byte body, 22 bytes once framed.
            out.putDouble(m_lat).putDouble(m_lng);
        }
    }

    /** A new chat message for the driver; the chat list is loaded again. */
    public static class PK_CHAT_DATA extends PK_BASE_REAL {
        public long m_chat_nid;

        public PK_CHAT_DATA() {
            super(CMD_CHAT_DATA);
        }

        @Override
        protected void readBody(PacketBuffer in) {
            m_chat_nid = in.getLong();
        }
    }
}
