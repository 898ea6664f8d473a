/*
 * Each test builds one service from the module provider methods and runs it against the
 * StandInRule server: the preferences store, the order database, the sync socket and the Retrofit
 * client. logIn() sends the HTTP driver login through AppCore and polls until the login info is
 * stored. The socket and Retrofit tests rely on that login being in place.
 */
package norsaria.driver.mobileapp.di

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.protocol_rest.ProtocolHttpRest.HTTP
import norsaria.driver.mobileapp.protocol_sync.ProtocolSyncDriverApp
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.retrofit.resultApiFlow
import norsaria.driver.mobileapp.room.entity.OrderEntity
import norsaria.driver.mobileapp.testing.StandInRule
import norsaria.driver.mobileapp.testing.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The services as the component makes them (through the module methods), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ServicesTest {
    @get:Rule val standIn = StandInRule()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun logIn(): AppCore {
        val core = AppCore.obtainInstance(app)
        // The handler is null, so the caller polls appDoc instead of waiting for a message.
        core.onRequestJsonData(HTTP.DRIVER_LOGIN_INFO, null, arrayOf("mobile_num=01052417730", "app_version=375"), null, false, null)
        await { core.appDoc.mLoginInfoHttp != null }
        return core
    }

    @Test
    fun aPreferenceIsSavedAndReadBack() = runBlocking {
        val prefs = DataStoreModule.providePreferences(DataStoreModule.providePrefDataStore(app), DispatcherModule.provideIoContext())
        // Sound starts on; after setSoundOn(false), the next first() reads false.
        assertTrue(prefs.isSoundOn.first())
        prefs.setSoundOn(false)
        assertFalse(prefs.isSoundOn.first())
    }

    @Test
    fun anOrderIsStoredReplacedAndListedByState() = runBlocking {
        val db = DatabaseModule.provideDatabase(app)
        val dao = DatabaseModule.provideOrderDao(db)
        dao.insertAll(listOf(OrderEntity(order_id = 1, state_cd = 2), OrderEntity(order_id = 2, state_cd = 2)))
        // Order 2 is inserted again with state 3 and replaces its earlier row. State 2 then lists
        // only order 1, and state 3 lists only order 2.
        dao.insertAll(listOf(OrderEntity(order_id = 2, state_cd = 3, shop_name = "행복치킨")))
        assertEquals(listOf(1L), dao.getOrders(2).map { it.order_id })
        assertEquals("행복치킨", dao.getOrders(3).single().shop_name)
        db.close()
    }

    @Test
    fun theSyncServerSendsTheOrdersAfterAStateRequest() {
        val core = logIn()
        core.syncServer.connectServer(false)
        // The test waits for the socket login before sending, because the state request carries
        // the login key.
        await { core.appDoc.mLoginInfoSyncSocket != null }
        assertTrue(core.syncServer.sendPacketToSocketServer(ProtocolSyncDriverApp.PK_STATE_INFO_REQ(core.appDoc.loginKey, "01052417730")))
        // After the state request the pool holds orders 1001 and 1007, but not 1008.
        await { core.appDoc.mRecvOrderPool.get(1007) != null }
        assertTrue(core.appDoc.mRecvOrderPool.get(1001) != null)
        assertEquals(null, core.appDoc.mRecvOrderPool.get(1008))
    }

    @Test
    fun aRetrofitRequestCarriesTheLoginKey() = runBlocking {
        val service = ServiceModule.provideBaseApiService(
            NetworkModule.provideRetrofitBuilder(NetworkModule.provideOkHttpClient(app)), NetworkModule.provideApiInfo()
        )
        // Before any login the request carries no key, so the flow emits Loading and then an
        // ApiError with code 401.
        val refused = resultApiFlow { service.getOrderList() }.toList()
        assertEquals(ResultApi.Loading, refused[0])
        assertEquals(401, (refused[1] as ResultApi.ApiError).code)

        // After logIn the same service object is accepted. The key is therefore picked up per
        // request, not when the client was built.
        logIn()
        // Index 1 skips the leading Loading.
        val orders = (resultApiFlow { service.getOrderList() }.toList()[1] as ResultApi.Success).data.list
        assertTrue(orders.any { it.order_id == 1001L && it.shop_name.isNotEmpty() })
    }
}
