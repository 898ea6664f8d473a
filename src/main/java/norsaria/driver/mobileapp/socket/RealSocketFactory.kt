package norsaria.driver.mobileapp.socket

import java.net.Socket

/** Makes the real-time server's sockets: location reports are sent at once. */
class RealSocketFactory {
    fun createSocket(): Socket = Socket().apply { tcpNoDelay = true }
}
