/*
 * Points SocketServer at the real-time server named in the HTTP login info, logs in with the login
 * key and driver key, and turns socket events into controller notices. A failed connect, a drop
 * and a login rejection all become REAL_SOCKET_DISCONNECTED; any other decoded packet goes on as
 * REAL_SOCKET_RECV_PACKET.
 */
package norsaria.driver.mobileapp.appmain;

import java.net.Socket;

import norsaria.driver.mobileapp.event.IAppNotify.APP_NOTIFY;
import norsaria.driver.mobileapp.protocol_real.PK_BASE_REAL;
import norsaria.driver.mobileapp.protocol_real.ProtocolRealDriverApp;
import norsaria.driver.mobileapp.socket.RealSocketFactory;

/** The real-time server: the driver's location goes to it, chat notices come from it. */
public class RealServer extends SocketServer {
    public RealServer(AppCore appCore) {
        super(appCore);
    }

    @Override
    protected String getHost() {
        return mAppCore.getAppDoc().mLoginInfoHttp.real_server_ip;
    }

    @Override
    protected int getPort() {
        return mAppCore.getAppDoc().mLoginInfoHttp.real_server_port;
    }

    @Override
    protected Socket createSocket() {
        return new RealSocketFactory().createSocket();
    }

    @Override
    protected byte[] getLoginPacket() {
        AppDoc doc = mAppCore.getAppDoc();
        return new ProtocolRealDriverApp.PK_LOGIN_REQ(doc.getLoginKey(), doc.mLoginInfoHttp.driver_key).toBytes();
    }

    public boolean sendPacketToSocketServer(PK_BASE_REAL packet) {
        return send(packet.toBytes());
    }

    @Override
    protected void onConnectFail() {
        mAppCore.notifyControllerEvent(APP_NOTIFY.REAL_SOCKET_DISCONNECTED);
    }

    @Override
    protected void onDisconnected() {
        mAppCore.notifyControllerEvent(APP_NOTIFY.REAL_SOCKET_DISCONNECTED);
    }

    @Override
    protected void onPacket(int cmd, byte[] body) {
        PK_BASE_REAL packet = ProtocolRealDriverApp.decode(cmd, body);
        // Packets the protocol can't decode are dropped without any notice.
        if (packet == null) return;
        if (cmd == ProtocolRealDriverApp.CMD_LOGIN_RES) {
            // Result 1 means accepted; any other value, for example 0, is reported as a lost
            // connection, though the socket itself is not closed here.
            mAppCore.notifyControllerEvent(((ProtocolRealDriverApp.PK_LOGIN_RES) packet).m_result_value == 1
                    ? APP_NOTIFY.REAL_SOCKET_CONNECT_SUCCESS : APP_NOTIFY.REAL_SOCKET_DISCONNECTED);
            return;
        }
        mAppCore.notifyControllerEvent(APP_NOTIFY.REAL_SOCKET_RECV_PACKET, packet);
    }
}
