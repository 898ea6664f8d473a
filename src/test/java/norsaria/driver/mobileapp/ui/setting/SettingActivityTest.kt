/*
 * Drives SettingActivity after loginDriver and checks that each choice lands in AppCore's appDoc
 * and shows in its row. It also checks that the choices are sent to the server and come back after
 * a fresh login. pick taps a label in the newest dialog's list, so chained picks each answer the
 * dialog that the previous pick opened. The second test releases AppCore and logs in again to show
 * the settings are restored.
 */
package norsaria.driver.mobileapp.ui.setting

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.testing.StandInRule
import norsaria.driver.mobileapp.testing.await
import norsaria.driver.mobileapp.testing.layOut
import norsaria.driver.mobileapp.testing.loginDriver
import norsaria.driver.mobileapp.testing.open
import norsaria.driver.mobileapp.testing.startedController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The settings as the drawer opens them: switches set option bits, colours, the rows' pick lists, the navigation app and its options, kept. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    @get:Rule val standIn = StandInRule()

    private fun pick(label: String) {
        // The list is the first child of lay_dialog_view. layOut creates its rows, and first
        // throws when no row has the label.
        val box = ShadowDialog.getLatestDialog() as CustomDialog
        val list = box.findViewById<ViewGroup>(R.id.lay_dialog_view).getChildAt(0) as RecyclerView
        list.layOut()
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text == label }.performClick()
    }

    @Test
    fun switchesColourResetAndTheNavigationAppWithItsOptions() {
        val doc = AppCore.obtainInstance(RuntimeEnvironment.getApplication()).appDoc
        // Set before the screen opens so the reset has a non-zero colour to clear.
        doc.mShareOrderColor = 0xFF0000
        val screen = loginDriver().open(SettingActivity::class.java)
        val animation = screen.findViewById<SwitchCompat>(R.id.switchSettingAnimation)
        await { animation.isChecked }
        // After one click, bit 0x1000 of mOption is set. Once queued main-thread work runs, the
        // switch reads unchecked.
        animation.performClick()
        assertEquals(0x1000, doc.mOption and 0x1000)
        ShadowLooper.idleMainLooper()
        assertFalse(animation.isChecked)

        screen.findViewById<TextView>(R.id.tvwSettingShareOrderColorReset).performClick()
        // Reset writes 0 and shows the default colour text.
        assertEquals(0, doc.mShareOrderColor)
        assertEquals(screen.getString(R.string.text_color_default), screen.findViewById<TextView>(R.id.tvwSettingShareOrderColorContent).text)

        screen.findViewById<View>(R.id.laySettingNaviType).performClick()
        // Each pick opens the next list: app, then route option, then vehicle. The result is navi
        // type 0, option 3, and the three labels joined by hyphens.
        pick("카카오내비")
        pick("최단거리")
        pick("이륜차")
        assertEquals(0, doc.mNaviType)
        assertEquals(3, doc.mKakaoNaviRpOption)
        assertEquals("카카오내비-최단거리-이륜차", screen.findViewById<TextView>(R.id.tvwSettingNaviTypeContent).text.toString())
        // The view model's checkBoxFlow carries the same 0x1000 bit.
        assertTrue(screen.settingViewModel.checkBoxFlow.value and 0x1000 != 0)
    }

    @Test
    fun eachRowSetsItsValueAndTheSettingsOutliveARestart() {
        val host = loginDriver()
        // Starting through startActivityWithFadeInOut and taking the controller lets the test
        // pause, stop and destroy the screen itself.
        host.startActivityWithFadeInOut(Intent(host, SettingActivity::class.java))
        val controller = host.startedController(SettingActivity::class.java)
        val screen = controller.get()
        fun row(id: Int, vararg labels: String) {
            screen.findViewById<View>(id).performClick()
            labels.forEach(::pick)
        }
        row(R.id.laySettingMap, "카카오맵")
        row(R.id.laySettingNewOrderFontSize, "18")
        row(R.id.laySettingMainTabColor, "파랑")
        // The navi row takes two chained picks here: the app, then the route option.
        row(R.id.laySettingNaviType, "TMAP", "최단거리")
        row(R.id.laySettingMapOption, "위치 따라가기")
        row(R.id.laySettingAssignButtonSize, "160")
        screen.findViewById<SwitchCompat>(R.id.switchSettingTtsOrder).performClick()
        val doc = screen.appCore.appDoc
        // The TTS switch sets bit 0x200 of mOption.
        assertEquals(0x200, doc.mOption and 0x200)
        // The test waits for option_extend to reach the server. It then calls
        // requestDriverAppOptionSet and waits for navi_type_cd.
        await { standIn.server.driver(501)!!.getAsJsonObject("app_options")?.has("option_extend") == true }
        host.requestDriverAppOptionSet()
        await { standIn.server.driver(501)!!.getAsJsonObject("app_options").has("navi_type_cd") }
        assertTrue(standIn.server.driver(501)!!.getAsJsonObject("app_options").has("option_extend"))
        controller.pause().stop().destroy()

        // Drops AppCore's instance so that the second login must rebuild appDoc from what was
        // kept.
        AppCore.releaseInstance()
        val again = loginDriver().open(SettingActivity::class.java)
        with(again.appCore.appDoc) {
            // Map type 3, font size 18, blue as ARGB 0xFF1E88E5, navi type 1 and route option 1
            // for the picks above, and TTS bit 0x200.
            assertEquals(listOf(3, 18, 0xFF1E88E5.toInt(), 1, 1, 0x200), listOf(mMapType, mOrderNewTextSize, mMainTabTextColor, mNaviType, mTNaviRpOption, mOption and 0x200))
        }
        fun shown(id: Int) = again.findViewById<TextView>(id).text.toString()
        await { shown(R.id.edtAssignButtonSize) == "160" && shown(R.id.tvwSettingMapOptionContent) == "위치 따라가기" }
        // The colour is shown as #RRGGBB, without alpha.
        assertEquals(listOf("카카오맵", "18", "#1E88E5", "TMAP-최단거리"), listOf(shown(R.id.tvwSettingMapContent), shown(R.id.tvwSettingNewOrderFontSizeContent),
            shown(R.id.tvwSettingMainTabColorContent), shown(R.id.tvwSettingNaviTypeContent)))
        assertTrue(again.findViewById<SwitchCompat>(R.id.switchSettingTtsOrder).isChecked)
    }
}
