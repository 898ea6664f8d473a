/*
 * Numbers app-wide events by their position in one enum and maps those numbers back, returning
 * null for any number outside the enum.
 */
package norsaria.driver.mobileapp.event;

/**
 * The events AppCore hands to the current screen (BaseActivity.notifyControllerEvent). A Message
 * carries an event as its ordinal, which fromOrdinal turns back.
 */
public interface IAppNotify {
    /**
     * Ordinals are the values carried in messages. Adding or moving a constant shifts every later
     * number, so sender and receiver must use the same list.
     */
    enum APP_NOTIFY {
        WEB_RECV_JSON,
        WEB_RECV_FAIL,
        SYNC_SOCKET_CONNECT_SUCCESS,
        SYNC_SOCKET_CONNECT_FAIL,
        SYNC_SOCKET_DISCONNECTED,
        SYNC_SOCKET_USER_RECONNECT,
        SYNC_SOCKET_RECV_PACKET,
        SYNC_SOCKET_ASSIGN_ADD_PACKET,
        SYNC_SOCKET_SHUT_DOWN,
        REAL_SOCKET_CONNECT_SUCCESS,
        REAL_SOCKET_DISCONNECTED,
        REAL_SOCKET_RECV_PACKET,
        AUTO_ORDER_ASSIGN_STATE_3,
        AUTO_ORDER_ASSIGN_STATE_4,
        SERVER_COMMON_MESSAGE,
        SERVER_NOTICE_BOARD,
        SYSTEM_MESSAGE_TO_CLIENT,
        PUSH_MESSAGE,
        SCREEN_DATA_RELOAD,
        LIST_DATA_CHANGE,
        ORDER_FILTER_TEXT,
        ON_REFRESH_ORDER_INFO,
        ON_LOCATION_UPDATE,
        GPS_RECV_LOCATE,
        GPS_UPDATE,
        GPS_DISABLED;

        public static APP_NOTIFY fromOrdinal(int ordinal) {
            APP_NOTIFY[] values = values();
            // The bounds check avoids ArrayIndexOutOfBoundsException: 25 gives GPS_DISABLED, while
            // -1 or 26 give null.
            return ordinal >= 0 && ordinal < values.length ? values[ordinal] : null;
        }
    }
}
