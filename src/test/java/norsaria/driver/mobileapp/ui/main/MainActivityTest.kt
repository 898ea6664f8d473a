/*
 * Drives the main screen under Robolectric against the rule's server. Each test opens the screen
 * with openMain and acts through views, dialogs, the view model or the server. It then polls with
 * await until tab labels or lists match. The tab helper reads a tab's label text, and vm reaches
 * the binding's view model. okLatestDialog and pick answer whichever CustomDialog was shown last,
 * so each must follow right after the click that opened it. Expected ids and counts rest on the
 * orders the server holds when the screen opens.
 */
package norsaria.driver.mobileapp.ui.main

import android.widget.Button
import android.widget.TextView
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.`object`.ObjKeyStringPair
import norsaria.driver.mobileapp.protocol_sync.ProtocolSyncDriverApp
import norsaria.driver.mobileapp.testing.StandInRule
import norsaria.driver.mobileapp.testing.await
import norsaria.driver.mobileapp.testing.layOut
import norsaria.driver.mobileapp.testing.openMain
import norsaria.driver.mobileapp.ui.assign.AssignActivity
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck
import norsaria.driver.mobileapp.ui.main.fragment.MainOrderListTabFragment
import norsaria.driver.mobileapp.ui.main.fragment.MainOrderListTabFragment.SwipeMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The main screen's order tabs: orders arriving and leaving, the filters, taking an order, and the settings they draw with. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * A fresh rule for each test. Its server answers the screen, and the tests also call it
     * directly to add, delete or assign orders and to push chat.
     */
    @get:Rule val standIn = StandInRule()

    /**
     * Label text of the n-th tab. The !! throws if that tab's text view was never filled in.
     */
    private fun MainActivity.tab(n: Int) = tvwTabTextArray[n]!!.text.toString()

    /**
     * Throws if nothing is bound to the binding yet, so it is only used after openMain has
     * returned.
     */
    private fun MainActivity.vm() = binding.vm!!

    /**
     * Presses OK on the most recently shown dialog. The cast throws if that dialog is not a
     * CustomDialog.
     */
    private fun okLatestDialog() = (ShadowDialog.getLatestDialog() as CustomDialog).findViewById<Button>(R.id.btn_dialog_ok).performClick()

    /** Picks a label in the pick list the filter button opened. */
    private fun pick(label: String) {
        // The choices sit in the lvw_item ListView of the dialog that the filter click just
        // opened.
        val list = (ShadowDialog.getLatestDialog() as CustomDialog).findViewById<ListView>(R.id.lvw_item)
        // Uses the first row whose ObjKeyStringPair value equals the label. first throws
        // NoSuchElementException when no row has that label, so a changed label fails here rather
        // than in a later await.
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as ObjKeyStringPair).value == label }
        // performItemClick goes through the list's item click listener, as a tap would, with that
        // row's position and id.
        list.performItemClick(list, position, list.adapter.getItemId(position))
    }

    @Test
    fun ordersArriveMoveAndLeaveTheTabs() {
        val main = openMain()
        // Driver key 501 is the driver that the server calls in the other tests aim at.
        assertEquals(501, main.vm().loginInfo.driver_key)
        // Start state expected here: 5 new orders, 2 running and 0 done, in tabs 0, 1 and 2.
        await { main.tab(0) == "5" && main.tab(1) == "2" && main.tab(2) == "0" }
        // The expected order is not by ascending id, so this checks the list's sort as well as its
        // contents.
        assertEquals(listOf(1003L, 1002L, 1001L, 1004L, 1005L), main.vm().orderList.value.map { it.orderId })
        // An order added on the server reaches the screen with no manual refresh, and the
        // new-order count goes from 5 to 6.
        val id = standIn.server.addOrder("""{"company_id": 101, "shop_id": 12, "arv_locate_name": "서울 강남구 역삼동 1", "customer_cost": 9000, "shop_cost": 3000, "distance": 900}""")
        await { main.tab(0) == "6" }
        standIn.server.deleteOrder(id)
        await { main.tab(0) == "5" }
        // Sends a done request for running order 1007 straight through the sync socket. Running
        // drops from 2 to 1 and done rises from 0 to 1.
        main.appCore.syncServer.sendPacketToSocketServer(ProtocolSyncDriverApp.PK_ORDER_DONE_REQ(1007L, 37.5, 127.0))
        await { main.tab(1) == "1" && main.tab(2) == "1" }
        assertEquals(1007L, main.vm().doneList.value.single().orderId)
    }

    @Test
    fun filtersAndSortsDecideTheListAndItsCount() {
        val main = openMain()
        main.binding.tvwShowOrderType.performClick()
        pick("자사오더")
        // With a filter on, the tab shows the shown count followed by the total in parentheses: 4
        // of the 5 orders here.
        await { main.tab(0) == "4 (5)" }
        // The picked order type is kept in appDoc as 1.
        assertEquals(1, main.appCore.appDoc.mOrderShowOrderType)
        main.binding.tvwShowOrderType.performClick()
        // Returns to all orders before the distance pick, so the 3 of 5 below comes from the
        // distance filter alone.
        pick("전체오더")
        main.binding.tvwDistance.performClick()
        pick("1km")
        await { main.tab(0) == "3 (5)" }
        assertEquals(listOf(1002L, 1004L, 1005L), main.vm().orderList.value.map { it.orderId })
        main.binding.tvwDistance.performClick()
        // The distance filter is cleared before sorting, so the tab goes back to a plain 5 with no
        // total in parentheses.
        pick("전체")
        main.binding.tvwOrderSorting.performClick()
        pick("금액순")
        await { main.vm().orderList.value.first().orderId == 1003L && main.tab(0) == "5" }
        // Adding company 201 to the selected companies takes effect once setOrderListView rebuilds
        // the list. After that, only 1 of the 5 orders shows.
        main.appCore.appDoc.addSelCompanyList(main.appCore.appDoc.mCompanyCallList.list.first { it.company_id == 201 })
        main.vm().setOrderListView()
        await { main.tab(0) == "1 (5)" }
    }

    @Test
    fun aTappedOrderIsAssignedAndItsScreenOpensAsDoesAServerAssignment() {
        val main = openMain()
        // layOut forces a measure and layout so that view holders exist for
        // findViewHolderForAdapterPosition.
        val rows = main.findViewById<RecyclerView>(R.id.rvwOrderList).layOut() as RecyclerView
        // The position is looked up by id because the current sort decides where order 1001 sits.
        val position = main.vm().orderList.value.indexOfFirst { it.orderId == 1001L }
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        okLatestDialog()
        // After confirming, the server holds 1001 in state 3 and the new-order count falls from 5
        // to 4.
        await { standIn.server.orderState(1001) == 3 && main.tab(0) == "4" }
        // nextStartedActivity removes the intent from Robolectric's queue, so later checks see
        // only activities started afterwards.
        val assign = shadowOf(main).nextStartedActivity
        assertEquals(AssignActivity::class.java.name, assign.component!!.className)
        assertEquals(1001L, assign.getLongExtra(main.getString(R.string.key_id), 0))
        assertEquals(OrderCheck.OrderType.ASSIGN_ORDER.typeName, assign.getStringExtra(main.getString(R.string.key_type)))

        // An assignment made on the server for driver 501 also opens AssignActivity. peek waits
        // for it without removing the intent, so the next line can still read its id.
        standIn.server.assignOrder(1002, 501)
        await { shadowOf(main).peekNextStartedActivity()?.component?.className == AssignActivity::class.java.name }
        assertEquals(1002L, shadowOf(main).nextStartedActivity.getLongExtra(main.getString(R.string.key_id), 0))

        // Once the lock image is tapped, a row's map button gives the text_order_touch toast.
        main.binding.ivHomeListLock.performClick()
        // Lays out again so that position 0 has a holder after the clicks above.
        rows.layOut()
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.btnMap).performClick()
        assertEquals(main.getString(R.string.text_order_touch), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRefusedDispatchPutsTheOrderBack() {
        // Three orders already in state 3 for driver 501 are added on the server before the screen
        // opens.
        repeat(3) { standIn.server.addOrder("""{"company_id": 101, "shop_id": 11, "state_cd": 3, "driver_key": 501}""") }
        val main = openMain()
        // The first fragment must be the order list tab; the cast throws otherwise.
        val fragment = main.supportFragmentManager.fragments[0] as MainOrderListTabFragment
        val order = main.vm().orderList.value.first { it.orderId == 1001L }
        // 1001 is removed locally first, so its return below can come only from the dispatch
        // request path.
        main.vm().delOrder(1001L)
        assertTrue(main.vm().orderList.value.none { it.orderId == 1001L })
        // A dispatch request with the BAECHA swipe code. Once it is confirmed, 1001 is back in the
        // list and the server holds it in state 2.
        fragment.requestOrderBaecha(order, SwipeMode.BAECHA.code)
        okLatestDialog()
        await { main.vm().orderList.value.any { it.orderId == 1001L } }
        assertEquals(2, standIn.server.orderState(1001))
    }

    @Test
    fun theTabsDrawWithTheKeptSizesAndColours() {
        val red = 0xFFE53935.toInt()
        val blue = 0xFF1E88E5.toInt()
        // These values are written to PrefData before openMain so the screen reads them when it
        // starts. commit writes them synchronously.
        RuntimeEnvironment.getApplication().getSharedPreferences("PrefData", 0).edit().putInt("OrderNewTextSize", 20)
            .putInt("OrderRunTextSize", 22).putInt("ShareOrderColor", red).putInt("MainTabTextColor", blue).commit()
        val main = openMain()
        // A chat push makes the chat tab, index 3, count 1, which gives the chat list a row to
        // measure.
        standIn.server.pushChat(501, "1006번 픽업 서둘러 주세요.")
        await { main.tab(3) == "1" }
        // Text sizes come back in pixels, so the expected value is size times density. For
        // example, 20 at density 1.0 gives 20 px. This holds at the default font scale.
        val dp = main.resources.displayMetrics.density
        // Lays out the given list and returns a text view from the holder at that position. By
        // default it returns the shop name view.
        fun row(list: Int, position: Int, text: Int = R.id.tvwShopName): TextView {
            val rows = main.findViewById<RecyclerView>(list).layOut() as RecyclerView
            return rows.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(text)
        }
        assertEquals(1003L, main.vm().orderList.value[0].orderId)
        // Row 0, order 1003, is drawn in the share-order colour while row 1 is not, so the colour
        // is chosen per order.
        await { row(R.id.rvwOrderList, 0).currentTextColor == red }
        assertEquals(20 * dp, row(R.id.rvwOrderList, 1, R.id.tvwArvLocate).textSize)
        assertTrue(row(R.id.rvwOrderList, 1).currentTextColor != red)
        // The running list uses the run size of 22, and the chat rows use the new-order size of
        // 20.
        assertEquals(22 * dp, row(R.id.rvwOrderRun, 0).textSize)
        assertEquals(20 * dp, row(R.id.rvwChatList, 0, R.id.tvwChatData).textSize)
        // The kept tab colour is checked on the title view of tab 2's custom view.
        assertEquals(blue, main.binding.tabs.getTabAt(2)!!.customView!!.findViewById<TextView>(R.id.tvw_tab_title).currentTextColor)
    }

    @Test
    fun theRunningOrderSortListShowsItsChoicesAndAPickApplies() {
        val main = openMain()
        main.binding.tvwOrderRunSorting.performClick()
        // The sort choices are in a RecyclerView inside the dialog. layOut is needed before
        // childCount counts the seven rows.
        val rows = (ShadowDialog.getLatestDialog() as CustomDialog).findViewById<RecyclerView>(R.id.recycler_view).layOut() as RecyclerView
        assertEquals(7, rows.childCount)
        // Row 1 is the 접수순 choice. The button then shows it with ▼ appended, and the running
        // orders read 1006, 1007.
        rows.getChildAt(1).performClick()
        await { main.binding.tvwOrderRunSorting.text == "접수순▼" }
        assertEquals(listOf(1006L, 1007L), main.vm().runList.value.map { it.orderId })
    }

    @Test
    fun aRecreatedMainScreenKeepsTheDriverLoggedInWithTheOrders() {
        val old = openMain()
        // recreate builds a new MainActivity instance. The await holds until AppCore's current
        // activity is that new instance and not the old one.
        old.recreate()
        await { AppCore.getInstance()?.appCurrentActivity.let { it is MainActivity && it !== old } }
        val main = AppCore.getInstance().appCurrentActivity as MainActivity
        // The new screen is still open and still holds the HTTP login info, and its counts reload
        // to 5 and 2.
        assertTrue(!main.isFinishing && main.appCore.appDoc.mLoginInfoHttp != null)
        await { main.tab(0) == "5" && main.tab(1) == "2" }
    }
}
