/*
 * Checks the main screen's drawer against the rule's server. The header's attendance buttons
 * change driver 501's driver_attend field on the server and recolour the chosen button. Each menu
 * item starts a known activity, and some items are hidden by flags. attend reads the field again
 * on every call so that await can poll it.
 */
package norsaria.driver.mobileapp.ui.main

import android.graphics.Color
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.testing.StandInRule
import norsaria.driver.mobileapp.testing.await
import norsaria.driver.mobileapp.testing.openMain
import norsaria.driver.mobileapp.ui.CashMisuListActivity
import norsaria.driver.mobileapp.ui.DriverCashPointListActivity
import norsaria.driver.mobileapp.ui.HelpActivity
import norsaria.driver.mobileapp.ui.MyDailyReportActivity
import norsaria.driver.mobileapp.ui.MyInfoActivity
import norsaria.driver.mobileapp.ui.NoticeListActivity
import norsaria.driver.mobileapp.ui.OrderPastListActivity
import norsaria.driver.mobileapp.ui.SendCashToDriverActivity
import norsaria.driver.mobileapp.ui.StandardTextList
import norsaria.driver.mobileapp.ui.area.AreaMapActivity
import norsaria.driver.mobileapp.ui.map_control.ControlMapActivity
import norsaria.driver.mobileapp.ui.mapv2.MapActivity
import norsaria.driver.mobileapp.ui.message.chat.ChatActivity
import norsaria.driver.mobileapp.ui.message.message_box.MessageBoxActivity
import norsaria.driver.mobileapp.ui.recommendation_video.RecommendationVideoActivity
import norsaria.driver.mobileapp.ui.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The drawer: attendance and call money in its header, and its menu. */
@RunWith(RobolectricTestRunner::class)
class MainDrawerTest {
    @get:Rule val standIn = StandInRule()

    /**
     * The !! throws if the server has no driver 501.
     */
    private fun attend() = standIn.server.driver(501)!!.get("driver_attend").asInt

    @Test
    fun attendanceGoesToTheServerAndCallMoneyShows() {
        val main = openMain()
        // Both call money figures load from the server. They are compared as plain text with no
        // formatting.
        await { main.binding.tvwMyTotalCallmoney.text.toString() == "128500" && main.binding.tvMyCallMoney.text.toString() == "5200" }
        val header = main.drawerMenuHeaderBinding
        // Rest sets attend to 2 and turns its label white.
        header.btnRestWork.performClick()
        await { attend() == 2 && header.tvRestWork.currentTextColor == Color.WHITE }
        // Work-out is refused while the driver has a running order: the toast shows and attend
        // stays at 2.
        header.btnWorkOut.performClick()
        await { ShadowToast.getTextOfLatestToast() == "진행 중인 오더가 있어 업무를 종료할 수 없습니다." }
        assertEquals(2, attend())
        // Start work sets 1 both on the server and in the view model's driverAttendType.
        header.btnStartWork.performClick()
        await { attend() == 1 && main.binding.vm!!.driverAttendType.value == 1 && header.tvStartWork.currentTextColor == Color.WHITE }
    }

    @Test
    fun eachMenuItemOpensItsScreenAndTheFlagsHideSome() {
        val main = openMain()
        val menu = main.binding.mainNavigationView.menu
        // Area, driver view and link note are hidden, while move cash shows.
        assertFalse(menu.findItem(R.id.drawer_menu_area).isVisible)
        assertFalse(menu.findItem(R.id.drawer_menu_driver_view).isVisible)
        assertFalse(menu.findItem(R.id.drawer_menu_link_note).isVisible)
        assertTrue(menu.findItem(R.id.drawer_menu_move_cash).isVisible)
        // Each drawer item id paired with the activity it must start. The hidden items are
        // included, and the test expects them to start their screens too when invoked by id.
        val screens = mapOf(
            R.id.drawer_menu_setting to SettingActivity::class.java, R.id.drawer_menu_my_locate to MapActivity::class.java,
            R.id.drawer_menu_misu_list to CashMisuListActivity::class.java, R.id.drawer_menu_past_list to OrderPastListActivity::class.java,
            R.id.drawer_menu_help to HelpActivity::class.java, R.id.drawer_menu_driver_info to MyInfoActivity::class.java,
            R.id.drawer_menu_driver_view to ControlMapActivity::class.java, R.id.drawer_menu_report to MyDailyReportActivity::class.java,
            R.id.drawer_menu_tongjang to DriverCashPointListActivity::class.java, R.id.drawer_menu_standard to StandardTextList::class.java,
            R.id.drawer_menu_notice to NoticeListActivity::class.java, R.id.drawer_menu_area to AreaMapActivity::class.java,
            R.id.drawer_menu_message_list to MessageBoxActivity::class.java, R.id.drawer_menu_move_cash to SendCashToDriverActivity::class.java,
            R.id.drawer_menu_recommendation_video to RecommendationVideoActivity::class.java, R.id.drawer_menu_message to ChatActivity::class.java
        )
        for ((id, screen) in screens) {
            // performIdentifierAction with flag 0 runs the item's action.
            menu.performIdentifierAction(id, 0)
            // nextStartedActivity takes each intent off the queue, so each pass of the loop checks
            // only its own start.
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }
}
