/*
 * Opens SignatureActivity for order 1006 with order number A-1006. It checks that saving an empty
 * pad leaves the screen open. Saving after a drawn stroke puts sign_1006.png on the server,
 * finishes with RESULT_OK and shows the number through sign_order_num.
 */
package norsaria.driver.mobileapp.ui.sign

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.testing.StandInRule
import norsaria.driver.mobileapp.testing.await
import norsaria.driver.mobileapp.testing.layOut
import norsaria.driver.mobileapp.testing.loginDriver
import norsaria.driver.mobileapp.testing.open
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignatureActivityTest {
    @get:Rule val standIn = StandInRule()

    @Test
    fun aDrawnSignatureIsSavedForTheOrderAndReturned() {
        val activity = loginDriver().open(SignatureActivity::class.java) {
            putExtra("key_id", 1006L)
            putExtra("key_order_num", "A-1006")
        }
        val pad = activity.binding.signView
        // Layout gives the pad a size before touches are sent to it.
        activity.binding.root.layOut()
        activity.binding.btnSignSave.performClick()
        // An empty pad does not finish the screen.
        assertFalse(activity.isFinishing)

        val t = SystemClock.uptimeMillis()
        // One stroke from x 20 to x 120 at y 40. Down, move and up share one timestamp and meta
        // state 0.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_UP to 120f)) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 40f, 0))
        }
        // No file exists before the second save, so the upload comes from it.
        assertNull(standIn.server.file("sign_1006.png"))
        activity.binding.btnSignSave.performClick()
        await { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(standIn.server.file("sign_1006.png")!!.isNotEmpty())
        assertEquals(activity.getString(R.string.sign_order_num, "A-1006"), activity.binding.tvwSignOrderNum.text)
    }
}
