package norsaria.driver.mobileapp.appmain;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A connection to one of the company's socket servers: connects on its own thread, logs in,
 * reads packets (2-byte command, 4-byte body length, body) until the connection drops, and sends
 * packets in order on a writer thread.
 */
public abstract class SocketServer {
    private static final int CONNECT_TIMEOUT_MS = 5000;

    protected final AppCore mAppCore;
    private final ExecutorService mWriter = Executors.newSingleThreadExecutor();
    private volatile Socket mSocket;
    private volatile boolean mIsConnecting;
    private volatile boolean mIsConnected;
    private volatile boolean mIsReleased;

    protected SocketServer(AppCore appCore) {
        mAppCore = appCore;
    }

    protected abstract String getHost();

    protected abstract int getPort();

    /** A new, unconnected socket for this server. */
    protected abstract Socket createSocket();

    /** The first packet of a connection. */
    protected abstract byte[] getLoginPacket();

    protected abstract void onPacket(int cmd, byte[] body);

    protected abstract void onConnectFail();

    protected abstract void onDisconnected();

    public boolean isConnected() {
        return mIsConnected;
    }

    /** Connects unless connected, connecting or released; isReconnect marks a retry after a drop. */
    public synchronized void connectServer(boolean isReconnect) {
        if (mIsConnected || mIsConnecting || mIsReleased) return;
        mIsConnecting = true;
        Thread reader = new Thread(this::run, getClass().getSimpleName());
        reader.setDaemon(true);
        reader.start();
    }

    private void run() {
        Socket socket = createSocket();
        DataInputStream in;
        try {
            socket.connect(new InetSocketAddress(getHost(), getPort()), CONNECT_TIMEOUT_MS);
            in = new DataInputStream(socket.getInputStream());
            mSocket = socket;
            mIsConnected = true;
            mIsConnecting = false;
            write(getLoginPacket());
        } catch (IOException | RuntimeException e) {
            mIsConnecting = false;
            closeQuietly(socket);
            if (!mIsReleased) onConnectFail();
            return;
        }
        try {
            while (!mIsReleased) {
                int cmd = in.readUnsignedShort();
                byte[] body = new byte[in.readInt()];
                in.readFully(body);
                onPacket(cmd, body);
            }
        } catch (IOException e) {
            // the connection dropped or was closed
        } finally {
            mIsConnected = false;
            mSocket = null;
            closeQuietly(socket);
            if (!mIsReleased) onDisconnected();
        }
    }

    /** Queues a whole packet; false when not connected. */
    protected boolean send(byte[] packet) {
        if (!mIsConnected) return false;
        mWriter.execute(() -> write(packet));
        return true;
    }

    private void write(byte[] packet) {
        Socket socket = mSocket;
        if (socket == null) return;
        try {
            OutputStream out = socket.getOutputStream();
            out.write(packet);
            out.flush();
        } catch (IOException e) {
            closeQuietly(socket);
        }
    }

    /** Closes the connection for good. */
    public void release() {
        mIsReleased = true;
        Socket socket = mSocket;
        if (socket != null) closeQuietly(socket);
        mWriter.shutdown();
    }

    private static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}
