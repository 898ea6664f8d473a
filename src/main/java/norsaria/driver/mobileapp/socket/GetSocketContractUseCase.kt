package norsaria.driver.mobileapp.socket

import java.net.Socket
import javax.inject.Inject

/** The sockets of the sync and the real-time server, unconnected. */
class GetSocketContractUseCase @Inject constructor(
    private val syncSocketFactory: SyncSocketFactory,
    private val realSocketFactory: RealSocketFactory
) {
    fun syncSocket(): Socket = syncSocketFactory.createSocket()

    fun realSocket(): Socket = realSocketFactory.createSocket()
}
