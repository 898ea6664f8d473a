/*
 * Connects SocketServer to the sync server named in the HTTP login info and logs in with the
 * current login key and driver key. Incoming packets are decoded, written into AppDoc (order pool,
 * message lists, sync login info) and announced through AppCore.notifyControllerEvent. A
 * successful login, added or deleted orders and unknown commands fall through to
 * SYNC_SOCKET_RECV_PACKET. The other commands end with their own notices. Failed connects are
 * counted, and a rejected login counts as one.
 */
package norsaria.driver.mobileapp.appmain;

import java.net.Socket;

import norsaria.driver.mobileapp.event.IAppNotify.APP_NOTIFY;
import norsaria.driver.mobileapp.object.ObjLoginInfoSyncSocket;
import norsaria.driver.mobileapp.object.ObjMessageData;
import norsaria.driver.mobileapp.object.ObjPushMessage;
import norsaria.driver.mobileapp.protocol_sync.PK_BASE_SYNC;
import norsaria.driver.mobileapp.protocol_sync.ProtocolSyncDriverApp;
import norsaria.driver.mobileapp.socket.SyncSocketFactory;

/**
 * The sync server: orders appear, change and leave through it, and the driver's requests on
 * orders go to it. Each packet updates the document, then goes to the current screen.
 */
public class SyncServer extends SocketServer {
    /** After this many failed connects in a row the driver is asked whether to go on trying. */
    private static final int MAX_CONNECT_FAIL = 3;

    /** The login key this connection logged in with. */
    public String syncServerLoginKey = "";
    /**
     * Failed connects since the last successful login or user retry; both reset it.
     */
    private int mConnectFailCount;

    public SyncServer(AppCore appCore) {
        super(appCore);
    }

    @Override
    protected String getHost() {
        return mAppCore.getAppDoc().mLoginInfoHttp.sync_server_ip;
    }

    @Override
    protected int getPort() {
        return mAppCore.getAppDoc().mLoginInfoHttp.sync_server_port;
    }

    @Override
    protected Socket createSocket() {
        return new SyncSocketFactory().createSocket();
    }

    @Override
    protected byte[] getLoginPacket() {
        AppDoc doc = mAppCore.getAppDoc();
        // Recorded when the login packet is built, so it holds the key of the latest login attempt
        // even if AppDoc's key changes afterwards.
        syncServerLoginKey = doc.getLoginKey();
        return new ProtocolSyncDriverApp.PK_LOGIN_REQ(syncServerLoginKey, doc.mLoginInfoHttp.driver_key).toBytes();
    }

    public boolean sendPacketToSocketServer(PK_BASE_SYNC packet) {
        return send(packet.toBytes());
    }

    /** The driver asked to try again after repeated failures. */
    public void reconnectSocketUser() {
        // Clearing the count lets three more failures pass before the driver is asked again.
        mConnectFailCount = 0;
        connectServer(true);
    }

    @Override
    protected void onConnectFail() {
        mAppCore.notifyControllerEvent(APP_NOTIFY.SYNC_SOCKET_CONNECT_FAIL);
        // Besides the fail notice, a PK_CONNECT_FAIL goes out as an ordinary received packet, so
        // screens that only listen for packets also learn of the failure.
        mAppCore.notifyControllerEvent(APP_NOTIFY.SYNC_SOCKET_RECV_PACKET, new ProtocolSyncDriverApp.PK_CONNECT_FAIL());
        // The == test makes the prompt fire once, on the third failure in a row; a fourth or fifth
        // failure does not ask again until the count is reset.
        if (++mConnectFailCount == MAX_CONNECT_FAIL) mAppCore.notifyControllerEvent(APP_NOTIFY.SYNC_SOCKET_USER_RECONNECT);
    }

    @Override
    protected void onDisconnected() {
        mAppCore.notifyControllerEvent(APP_NOTIFY.SYNC_SOCKET_DISCONNECTED);
    }

    @Override
    protected void onPacket(int cmd, byte[] body) {
        PK_BASE_SYNC packet = ProtocolSyncDriverApp.decode(cmd, body);
        if (packet == null) return;
        AppDoc doc = mAppCore.getAppDoc();
        switch (cmd) {
            case ProtocolSyncDriverApp.CMD_LOGIN_RES: {
                ProtocolSyncDriverApp.PK_LOGIN_RES res = (ProtocolSyncDriverApp.PK_LOGIN_RES) packet;
                // A rejected login is handled like a failed connect and counts toward
                // MAX_CONNECT_FAIL; the packet is not passed on.
                if (res.m_result_value != 1) {
                    onConnectFail();
                    return;
                }
                mConnectFailCount = 0;
                // A new ObjLoginInfoSyncSocket replaces the document's one and carries only the
                // hold seconds from the response.
                ObjLoginInfoSyncSocket info = new ObjLoginInfoSyncSocket();
                info.driver_baecha_hold_sec = res.m_driver_baecha_hold_sec;
                doc.mLoginInfoSyncSocket = info;
                mAppCore.notifyControllerEvent(APP_NOTIFY.SYNC_SOCKET_CONNECT_SUCCESS);
                break;
            }
            case ProtocolSyncDriverApp.CMD_ORDER_ADD:
                doc.mRecvOrderPool.put(((ProtocolSyncDriverApp.PK_ORDER_ADD) packet).m_order);
                break;
            case ProtocolSyncDriverApp.CMD_ORDER_DEL:
                doc.mRecvOrderPool.remove(((ProtocolSyncDriverApp.PK_ORDER_DEL) packet).m_order_id);
                break;
            // A server-made assignment goes into the order pool, then out both as a packet and as
            // the order under SYNC_SOCKET_ASSIGN_ADD_PACKET. Returning skips the generic notice,
            // which has already been sent.
            case ProtocolSyncDriverApp.CMD_SERVER_BAECHA_ASSIGN: {
                ProtocolSyncDriverApp.PK_SERVER_BAECHA_ASSIGN assign = (ProtocolSyncDriverApp.PK_SERVER_BAECHA_ASSIGN) packet;
                doc.mRecvOrderPool.put(assign.m_order);
                mAppCore.notifyControllerEvent(APP_NOTIFY.SYNC_SOCKET_RECV_PACKET, packet);
                mAppCore.notifyControllerEvent(APP_NOTIFY.SYNC_SOCKET_ASSIGN_ADD_PACKET, assign.m_order);
                return;
            }
            case ProtocolSyncDriverApp.CMD_AUTO_ORDER_ASSIGN: {
                ProtocolSyncDriverApp.PK_AUTO_ORDER_ASSIGN auto = (ProtocolSyncDriverApp.PK_AUTO_ORDER_ASSIGN) packet;
                // State code 4 maps to STATE_4, and every other code, not only 3, maps to STATE_3;
                // only the order id goes with the notice.
                mAppCore.notifyControllerEvent(auto.m_state_cd == 4 ? APP_NOTIFY.AUTO_ORDER_ASSIGN_STATE_4
                        : APP_NOTIFY.AUTO_ORDER_ASSIGN_STATE_3, auto.m_order_id);
                return;
            }
            case ProtocolSyncDriverApp.CMD_NOTICE_BOARD:
                // Notice-board entries take the NOTICE_BOARD ordinal as their type, while system
                // and common messages take the type sent by the server.
                doc.pushNoticeBoardData(new ObjMessageData(ObjMessageData.TYPE.NOTICE_BOARD.ordinal(),
                        ((ProtocolSyncDriverApp.PK_NOTICE_BOARD) packet).m_nid));
                mAppCore.notifyControllerEvent(APP_NOTIFY.SERVER_NOTICE_BOARD);
                return;
            case ProtocolSyncDriverApp.CMD_SYSTEM_MESSAGE: {
                ProtocolSyncDriverApp.PK_SYSTEM_MESSAGE msg = (ProtocolSyncDriverApp.PK_SYSTEM_MESSAGE) packet;
                doc.pushSystemMsgData(new ObjMessageData(msg.m_job_type, msg.m_nid));
                mAppCore.notifyControllerEvent(APP_NOTIFY.SYSTEM_MESSAGE_TO_CLIENT);
                return;
            }
            case ProtocolSyncDriverApp.CMD_COMMON_MESSAGE: {
                ProtocolSyncDriverApp.PK_COMMON_MESSAGE msg = (ProtocolSyncDriverApp.PK_COMMON_MESSAGE) packet;
                doc.pushMsgData(new ObjMessageData(msg.m_msg_type, msg.m_msg_id));
                mAppCore.notifyControllerEvent(APP_NOTIFY.SERVER_COMMON_MESSAGE);
                return;
            }
            case ProtocolSyncDriverApp.CMD_PUSH_MESSAGE: {
                ProtocolSyncDriverApp.PK_PUSH_MESSAGE msg = (ProtocolSyncDriverApp.PK_PUSH_MESSAGE) packet;
                // Push messages are not stored in the document; only their title and body reach
                // the controller.
                ObjPushMessage push = new ObjPushMessage();
                push.push_title = msg.m_title;
                push.push_body = msg.m_body;
                mAppCore.notifyControllerEvent(APP_NOTIFY.PUSH_MESSAGE, push);
                return;
            }
            case ProtocolSyncDriverApp.CMD_SHUTDOWN:
                mAppCore.notifyControllerEvent(APP_NOTIFY.SYNC_SOCKET_SHUT_DOWN, packet);
                return;
            default:
                break;
        }
        mAppCore.notifyControllerEvent(APP_NOTIFY.SYNC_SOCKET_RECV_PACKET, packet);
    }
}
