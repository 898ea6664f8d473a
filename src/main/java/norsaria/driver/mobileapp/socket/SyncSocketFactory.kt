package norsaria.driver.mobileapp.socket

import java.net.Socket

/** Makes the sync server's sockets: kept alive, small packets sent at once. */
class SyncSocketFactory {
    fun createSocket(): Socket = Socket().apply {
        keepAlive = true
        tcpNoDelay = true
    }
}
