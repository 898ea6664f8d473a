package norsaria.driver.mobileapp.ui.setting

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

/** The settings as the drawer opens them: switches set option bits, colours reset, the navigation app and its options. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    @get:Rule val standIn = StandInRule()

    private fun pick(label: String) {
        val box = ShadowDialog.getLatestDialog() as CustomDialog
        val list = box.findViewById<ViewGroup>(R.id.lay_dialog_view).getChildAt(0) as RecyclerView
        list.layOut()
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text == label }.performClick()
    }

    @Test
    fun switchesColourResetAndTheNavigationAppWithItsOptions() {
        val doc = AppCore.obtainInstance(RuntimeEnvironment.getApplication()).appDoc
        doc.mShareOrderColor = 0xFF0000
        val screen = loginDriver().open(SettingActivity::class.java)
        val animation = screen.findViewById<SwitchCompat>(R.id.switchSettingAnimation)
        await { animation.isChecked }
        animation.performClick()
        assertEquals(0x1000, doc.mOption and 0x1000)
        ShadowLooper.idleMainLooper()
        assertFalse(animation.isChecked)

        screen.findViewById<TextView>(R.id.tvwSettingShareOrderColorReset).performClick()
        assertEquals(0, doc.mShareOrderColor)
        assertEquals(screen.getString(R.string.text_color_default), screen.findViewById<TextView>(R.id.tvwSettingShareOrderColorContent).text)

        screen.findViewById<View>(R.id.laySettingNaviType).performClick()
        pick("카카오내비")
        pick("최단거리")
        pick("이륜차")
        assertEquals(0, doc.mNaviType)
        assertEquals(2, doc.mKakaoNaviRpOption)
        assertEquals("카카오내비-최단거리-이륜차", screen.findViewById<TextView>(R.id.tvwSettingNaviTypeContent).text.toString())
        assertTrue(screen.settingViewModel.checkBoxFlow.value and 0x1000 != 0)
    }
}
