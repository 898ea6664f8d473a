/*
 * Tests that open AssignActivity for orders held by the rule's server and press its main button
 * through the state steps. Each check reads the order state on the server and, after a push, the
 * order pool kept in AppCore's appDoc. openOrder starts the screen with the order id and type
 * extras. nextStep waits until the button label and the state text show the record has loaded,
 * clicks, and waits for the screen to close. openRunning reaches the same screen through the main
 * screen's running tab. The last test calls the state API directly to show that the server refuses
 * illegal steps.
 */
package norsaria.driver.mobileapp.ui.assign

import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.di.NetworkModule
import norsaria.driver.mobileapp.di.RepositoryModule
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.retrofit.resultApiFlow
import norsaria.driver.mobileapp.testing.StandInRule
import norsaria.driver.mobileapp.testing.await
import norsaria.driver.mobileapp.testing.connectedDriver
import norsaria.driver.mobileapp.testing.layOut
import norsaria.driver.mobileapp.testing.loginDriver
import norsaria.driver.mobileapp.testing.open
import norsaria.driver.mobileapp.testing.openMain
import norsaria.driver.mobileapp.testing.started
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck
import norsaria.driver.mobileapp.ui.base.BaseActivity
import norsaria.driver.mobileapp.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The assign screen as the app opens it for one of the driver's orders, with the sync server connected. */
@RunWith(RobolectricTestRunner::class)
class AssignActivityTest {
    @get:Rule val standIn = StandInRule()

    /**
     * This is an extension on BaseActivity so that any logged-in host can open the screen. The
     * type extra is an empty string unless one is given; only the first step of the first test
     * passes ASSIGN_ORDER.
     */
    private fun BaseActivity<*>.openOrder(orderId: Long, type: String = ""): AssignActivity = open(AssignActivity::class.java) {
        putExtra(getString(R.string.key_id), orderId)
        putExtra(getString(R.string.key_type), type)
    }

    private fun AssignActivity.nextStep(label: String) {
        val button = findViewById<Button>(R.id.btnOrderAssign)
        val state = findViewById<TextView>(R.id.tvwOrderState)
        // The code waits for both the expected label and a non-empty state text, so the click
        // lands after the record has loaded. startsWith tolerates extra text after the label.
        await { button.text.startsWith(label) && state.text.isNotEmpty() }
        button.performClick()
        // Each step closes the screen, so reaching isFinishing shows that the step went through.
        await { isFinishing }
    }

    @Test
    fun runHoldAndDoneGoByTheSyncServerAndEachClosesTheScreen() {
        // The new order starts at state 5, so its next step is done (6), as the check below shows.
        // addOrder returns its id.
        val cashOrder = standIn.server.addOrder("""{"company_id":101,"shop_id":12,"state_cd":5,"driver_key":501,"customer_pay_type_cd":0,"customer_cost":9000}""")
        // A logged-in host whose sync socket is connected, which the state pushes below depend on.
        val host = connectedDriver()
        host.openOrder(1006, OrderCheck.OrderType.ASSIGN_ORDER.typeName).nextStep(host.getString(R.string.assign))
        assertEquals(4, standIn.server.orderState(1006))
        // The server changes first; the app's pool reaches 4 only when the push arrives, so the
        // test waits for it.
        await { AppCore.getInstance().appDoc.mRecvOrderPool.get(1006).state_cd == 4 }

        host.openOrder(1006).nextStep(host.getString(R.string.button_order_pickup))
        assertEquals(5, standIn.server.orderState(1006))

        // The order added by the test appears in the pool only after the server pushes it.
        await { AppCore.getInstance().appDoc.mRecvOrderPool.get(cashOrder) != null }
        host.openOrder(cashOrder).nextStep(host.getString(R.string.button_order_done))
        assertEquals(6, standIn.server.orderState(cashOrder))
    }

    private fun MainActivity.openRunning(orderId: Long): AssignActivity {
        // Tab 1 holds the running orders.
        binding.tabs.getTabAt(1)!!.select()
        // layOut forces a layout pass so that the RecyclerView has view holders to click.
        val rows = findViewById<RecyclerView>(R.id.rvwOrderRun).layOut() as RecyclerView
        // The row is found by the order's index in the view model's runList, which matches its
        // adapter position.
        rows.findViewHolderForAdapterPosition(binding.vm!!.runList.value.indexOfFirst { it.orderId == orderId })!!.itemView.performClick()
        // A filled contact number shows that the order record has loaded on the opened screen.
        return started(AssignActivity::class.java).also { s -> await { s.findViewById<TextView>(R.id.tvwCompanyUserContactNum).text.isNotEmpty() } }
    }

    @Test
    fun aRunningTabOrderOpensWithItsRecordArrivesHoldsAndStillNeedsTheIdCheck() {
        val main = openMain()
        val screen = main.openRunning(1007)
        screen.findViewById<Button>(R.id.btnDriverArrivePickupPlace).performClick()
        // Arriving at the pickup place sets bit 2 of the order's state_flag on the server.
        await { (standIn.server.order(1007).get("state_flag")?.asInt ?: 0) and 2 != 0 }
        screen.nextStep(main.getString(R.string.button_order_pickup))
        assertEquals(5, standIn.server.orderState(1007))
        await { main.appCore.appDoc.mRecvOrderPool.get(1007).state_cd == 5 }
        val again = main.openRunning(1007)
        again.findViewById<Button>(R.id.btnOrderAssign).performClick()
        // At state 5 the main button asks for the ID check in a dialog instead of moving the order
        // on.
        assertEquals(main.getString(R.string.idCardCheckTitle), (ShadowDialog.getLatestDialog() as CustomDialog).findViewById<TextView>(R.id.tvw_dialog_title).text)
        again.onBackPressed()
        await { again.isFinishing }
        // Leaving with Back changes nothing: the state stays 5 and the order keeps driver 501.
        assertEquals(5, standIn.server.orderState(1007))
        assertEquals(501, standIn.server.order(1007).get("driver_key").asInt)
    }

    @Test
    fun theOrderNumberOpensTheWholeRecord() {
        val screen = connectedDriver().openOrder(1007)
        val bar = screen.findViewById<TextView>(R.id.tvwOrderNum)
        await { screen.findViewById<TextView>(R.id.tvwCompanyUserContactNum).text.isNotEmpty() }
        (bar.parent as android.view.View).performClick()
        val box = ShadowDialog.getLatestDialog() as CustomDialog
        assertEquals(bar.text, box.findViewById<TextView>(R.id.tvw_list_body_order_num).text)
        // The record's third body line shows the customer phone number as the server holds it.
        assertEquals(standIn.server.order(1007).get("customer_tel").asString, box.findViewById<TextView>(R.id.tvw_list_body_03).text.toString())
        box.findViewById<Button>(R.id.btn_close).performClick()
        // The close button dismisses the record box.
        assertTrue(!box.isShowing)
    }

    @Test
    fun aStepOutOfOrderIsRefusedAndTheOrderStays() = runBlocking {
        loginDriver()
        // The API service is built from the same DI providers the app uses, so the request goes
        // out with the login that loginDriver set.
        val api = RepositoryModule.provideBaseApiService(NetworkModule.provideApiInfo(), NetworkModule.provideRetrofitBuilder(
            NetworkModule.provideOkHttpClient(RuntimeEnvironment.getApplication())))
        // Order 1006 is at 3, and jumping straight to 6 is refused with HTTP 409.
        val toDone = resultApiFlow { api.orderStateChange(1006, 6, 0.0, 0.0, 0) }.toList().last()
        assertEquals(409, (toDone as ResultApi.ApiError).code)
        // Order 1009 is already at 6, and going back to 5 is also refused.
        val doneToPickup = resultApiFlow { api.orderStateChange(1009, 5, 0.0, 0.0, 0) }.toList().last()
        assertEquals(409, (doneToPickup as ResultApi.ApiError).code)
        assertEquals(3, standIn.server.orderState(1006))
        assertEquals(6, standIn.server.orderState(1009))
        // A legal pickup of 1007 succeeds with ret_cd 1 and moves the server's record to 5.
        val heldBack = resultApiFlow { api.orderStateChange(1007, 5, 0.0, 0.0, 0) }.toList().last() as ResultApi.Success
        assertEquals(1, heldBack.data.ret_cd)
        assertEquals(5, standIn.server.orderState(1007))
    }
}
