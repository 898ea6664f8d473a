package norsaria.driver.mobileapp.object;

/** A queued message reference: what kind it is and the key that loads it from the server. */
public class ObjMessageData {
    public enum TYPE {
        NOTICE_BOARD, MSG_FROM_COMPANY, MSG_FROM_SHOP, SYSTEM_MESSAGE;

        public static TYPE fromOrdinal(int ordinal) {
            TYPE[] values = values();
            return ordinal >= 0 && ordinal < values.length ? values[ordinal] : null;
        }
    }

    public int message_type;
    public long message_key;

    public ObjMessageData(int message_type, long message_key) {
        this.message_type = message_type;
        this.message_key = message_key;
    }
}
