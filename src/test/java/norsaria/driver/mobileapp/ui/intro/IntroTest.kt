/*
 * Tests of Intro, the screen that routes each start. Each test builds a fresh Intro and reads the
 * next activity it started. Intro sends the driver to the first step not yet done, judged from
 * "PrefData": the terms agreement, then the permission type, then the phone number. When all three
 * are done it logs in and starts MainActivity, whose start connects the sync and real sockets on
 * the rule's server. firstStepsDone prepares those preferences; an unknown number makes the login
 * fail and keeps Intro open with its step list.
 */
package norsaria.driver.mobileapp.ui.intro

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.testing.StandInRule
import norsaria.driver.mobileapp.testing.await
import norsaria.driver.mobileapp.testing.firstStepsDone
import norsaria.driver.mobileapp.testing.layOut
import norsaria.driver.mobileapp.testing.started
import norsaria.driver.mobileapp.ui.PermissionCheckActivity
import norsaria.driver.mobileapp.ui.PhonenumInputActivity
import norsaria.driver.mobileapp.ui.TermActivity
import norsaria.driver.mobileapp.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class IntroTest {
    @get:Rule val standIn = StandInRule()

    /**
     * A getter, so each access fetches the preferences file again and sees what was just
     * committed.
     */
    private val pref get() = RuntimeEnvironment.getApplication().getSharedPreferences("PrefData", 0)

    /**
     * Each call builds and resumes a new Intro, so it reads the preferences as they stand at that
     * moment.
     */
    private fun start() = Robolectric.buildActivity(Intro::class.java).setup().get()

    /**
     * Takes the next started activity out of the queue and returns its class name.
     */
    private fun Intro.next() = shadowOf(this).nextStartedActivity.component!!.className

    @Test
    fun eachStartSendsTheDriverToTheFirstStepNotDone() {
        assertEquals(TermActivity::class.java.name, start().next())
        // Each commit marks one more step as done, so the following start goes to the next screen:
        // terms, then permissions, then phone input.
        pref.edit().putBoolean("member_term_agree", true).commit()
        assertEquals(PermissionCheckActivity::class.java.name, start().next())
        pref.edit().putInt(RuntimeEnvironment.getApplication().getString(R.string.key_permission_type), 1).commit()
        assertEquals(PhonenumInputActivity::class.java.name, start().next())
    }

    @Test
    fun theLoginOpensTheMainScreenWithBothSocketsLoggedIn() {
        firstStepsDone()
        val intro = start()
        await { intro.isFinishing }
        // peek leaves the intent queued so that started() can build MainActivity from it.
        assertEquals(MainActivity::class.java.name, shadowOf(intro).peekNextStartedActivity().component!!.className)
        intro.started(MainActivity::class.java) // the main screen connects the sockets
        val doc = AppCore.getInstance().appDoc
        assertEquals(501, doc.mLoginInfoHttp.driver_key)
        assertEquals(doc.mLoginInfoHttp.login_key, doc.mLoginInKey)
        // The sort choices are loaded in this order as part of login.
        assertEquals(listOf("접수순", "거리순", "금액순", "업체순", "픽업시간순"), doc.mDlgSelListOrderSorting.list.map { it.value })
        // Both sockets must log in as driver 501.
        await { standIn.server.isSyncLoggedIn(501) && standIn.server.isRealLoggedIn(501) }
    }

    @Test
    fun aRefusedLoginIsShownAndTheNumberMayBeConfirmedAgain() {
        // A number the server does not know, so the login is refused.
        firstStepsDone("01000000000")
        val intro = start()
        await { ShadowDialog.getLatestDialog() is CustomDialog }
        assertFalse(intro.isFinishing)
        assertEquals("등록되지 않은 기사입니다. 소속 회사에 문의해 주세요.", intro.findViewById<TextView>(R.id.tvwIntroMsg).text)
        val steps = intro.findViewById<RecyclerView>(R.id.rvwIntroStep).layOut() as RecyclerView
        // The list row at position 1 reopens phone input and clears the stored number.
        steps.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(PhonenumInputActivity::class.java.name, intro.next())
        assertEquals("", pref.getString("phoneNum", ""))
    }
}
