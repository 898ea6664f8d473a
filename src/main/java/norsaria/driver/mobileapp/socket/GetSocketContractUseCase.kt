package norsaria.driver.mobileapp.socket

import javax.inject.Inject

/** MyService's socket factories (SocketServer makes the sockets with the same factories itself). */
class GetSocketContractUseCase @Inject constructor(
    syncSocketFactory: SyncSocketFactory,
    realSocketFactory: RealSocketFactory
)
