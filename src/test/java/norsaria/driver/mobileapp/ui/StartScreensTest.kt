/*
 * Tests that walk the first-run screens (terms, permissions and phone-number confirmation) under
 * Robolectric, each building its activity with setup() and then clicking views or feeding
 * permission results by hand. Outcomes are read from the latest toast or CustomDialog, from the
 * next activity the screen started, from the "PrefData" preferences and from the AppCore
 * singleton. Robolectric records permission requests but never answers them, so the tests call
 * onRequestPermissionsResult themselves and idle the main looper so that posted work runs before
 * the next request is read. The phone test reads the authority number that the rule's server
 * issued for the typed number.
 */
package norsaria.driver.mobileapp.ui

import android.Manifest.permission.*
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.testing.StandInRule
import norsaria.driver.mobileapp.testing.await
import norsaria.driver.mobileapp.testing.find
import norsaria.driver.mobileapp.ui.intro.Intro
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The first-run screens the app leads a new driver through before Intro logs in. */
@RunWith(RobolectricTestRunner::class)
class StartScreensTest {
    /**
     * The JUnit rule wraps every test. Its server issues the authority numbers and answers the
     * number lookups that PhonenumInputActivity makes.
     */
    @get:Rule val standIn = StandInRule()

    /**
     * A getter, so each access fetches the preferences file again and sees what the screens
     * committed. Mode 0 is private mode.
     */
    private val pref get() = RuntimeEnvironment.getApplication().getSharedPreferences("PrefData", 0)

    @Test
    fun termsStoreTheAgreementOnlyWhenAllThreeAreTicked() {
        // setup() runs create, start and resume, so the views exist and respond to clicks.
        val activity = Robolectric.buildActivity(TermActivity::class.java).setup().get()
        // Tapping the second term's title opens that term's text in a CustomDialog, and its title
        // must match terms_2_title.
        activity.find<TextView>(R.id.tvw_terms_02).performClick()
        assertEquals(activity.getString(R.string.terms_2_title),
            (ShadowDialog.getLatestDialog() as CustomDialog).findViewById<TextView>(R.id.tvw_dialog_title).text)

        activity.find<CheckBox>(R.id.chk_terms_01).isChecked = true
        activity.find<CheckBox>(R.id.chk_terms_02).isChecked = true
        activity.find<CheckBox>(R.id.chk_terms_03).isChecked = true
        // Ticking all three boxes and then clearing the second means the OK press sees two of the
        // three ticked.
        activity.find<CheckBox>(R.id.chk_terms_02).isChecked = false
        activity.find<Button>(R.id.btn_terms_ok).performClick()
        // With a box unticked, the press only shows this toast and leaves the agreement flag
        // unset.
        assertEquals("모든 이용 약관에 동의하셔야 이용 가능합니다.", ShadowToast.getTextOfLatestToast())
        assertFalse(AppCore.getInstance().device.isMemberTermAgree)

        activity.find<CheckBox>(R.id.chk_terms_02).isChecked = true
        activity.find<Button>(R.id.btn_terms_ok).performClick()
        assertTrue(AppCore.getInstance().device.isMemberTermAgree)
        // Once all three are ticked, Intro is started and the terms screen finishes, so Back does
        // not return to it.
        assertEquals(Intro::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun permissionsAreAskedInOrderThenIntroStarts() {
        val activity = Robolectric.buildActivity(PermissionCheckActivity::class.java).setup().get()
        // The application shadow lets the test grant permissions in the package manager, which is
        // what later permission checks consult.
        val app = shadowOf(activity.application)
        activity.find<Button>(R.id.btn_ok).performClick()
        // The request is recorded rather than shown. Code 3 carries the fine and coarse location
        // pair.
        val location = shadowOf(activity).lastRequestedPermission
        assertEquals(3, location.requestCode)
        assertEquals(listOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), location.requestedPermissions.toList())
        // Background location is granted as well, and the next request the screen makes is the
        // phone one (code 2), not a background-location one.
        app.grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, ACCESS_BACKGROUND_LOCATION)
        // No system box answers a request, so the result is delivered by hand with the same names
        // and one grant per name.
        activity.onRequestPermissionsResult(3, location.requestedPermissions, intArrayOf(PERMISSION_GRANTED, PERMISSION_GRANTED))
        // Idling runs what the screen posted to the main looper, so the phone request exists
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val phone = shadowOf(activity).lastRequestedPermission
        assertEquals(2, phone.requestCode)
        assertTrue(CALL_PHONE in phone.requestedPermissions)
        // The grant array is sized to the request so that every requested name gets
        // PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(2, phone.requestedPermissions, IntArray(phone.requestedPermissions.size) { PERMISSION_GRANTED })
        // Permission type 1 is the value that makes Intro skip the permission screen (see
        // IntroTest).
        assertEquals(1, pref.getInt(activity.getString(R.string.key_permission_type), 0))
        val intro = shadowOf(activity).nextStartedActivity
        assertEquals(Intro::class.java.name, intro.component!!.className)
        // Intro is told through key_is_permission that it was reached from the permission screen.
        assertTrue(intro.getBooleanExtra(activity.getString(R.string.key_is_permission), false))
    }

    @Test
    fun withThePhonePermissionsGrantedTheLocationAnswersLeadStraightToIntro() {
        // The body runs twice with a fresh activity each time. Both the rationale path and the
        // denial path must end at Intro.
        for (rationale in listOf(false, true)) {
            val activity = Robolectric.buildActivity(PermissionCheckActivity::class.java).setup().get()
            // The phone-group permissions are granted up front, so after the location answers the
            // screen has nothing left to ask and goes on.
            shadowOf(activity.application).grantPermissions(READ_PHONE_NUMBERS, READ_MEDIA_IMAGES, POST_NOTIFICATIONS, CALL_PHONE)
            if (rationale) { // the background location box explains the setting; the driver closes it
                // When a rationale is due for background location, a location result (code 3)
                // makes the screen show its explanation box. Cancel closes it and Intro still
                // starts.
                shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(ACCESS_BACKGROUND_LOCATION, true)
                activity.onRequestPermissionsResult(3, arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), intArrayOf(PERMISSION_GRANTED, PERMISSION_GRANTED))
                (ShadowDialog.getLatestDialog() as CustomDialog).findViewById<Button>(R.id.btn_dialog_cancel).performClick()
            } else {
                // Without the rationale, a denied background request (code 4) still leads to
                // Intro.
                activity.onRequestPermissionsResult(4, arrayOf(ACCESS_BACKGROUND_LOCATION), intArrayOf(PERMISSION_DENIED))
            }
            assertEquals(Intro::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun aHardPermissionDenialShowsTheBoxWhoseOkExits() {
        val activity = Robolectric.buildActivity(PermissionCheckActivity::class.java).setup().get()
        val asked = arrayOf(READ_PHONE_NUMBERS, CALL_PHONE)
        // READ_PHONE_NUMBERS is granted and CALL_PHONE is denied, so the denial concerns only the
        // second name.
        activity.onRequestPermissionsResult(2, asked, intArrayOf(PERMISSION_GRANTED, PERMISSION_DENIED))
        val box = ShadowDialog.getLatestDialog() as CustomDialog
        // The box text ends with the name of the denied permission.
        assertTrue(box.findViewById<TextView>(R.id.tvw_dialog_content).text.endsWith(CALL_PHONE))
        box.findViewById<Button>(R.id.btn_dialog_ok).performClick()
        assertTrue(activity.isFinishing)
        // Pressing OK finishes the screen, leaves AppCore without an instance and starts nothing.
        assertNull(AppCore.getInstance())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun theConfirmedNumberIsStoredAndIntroStarts() {
        // The same number is typed into the screen and later used to ask the server for the code
        // it issued.
        val phone = "01052417730"
        val activity = Robolectric.buildActivity(PhonenumInputActivity::class.java).setup().get()
        val number = activity.find<EditText>(R.id.edt_input_num)
        val check = activity.find<Button>(R.id.btn_cert_check)
        activity.find<Button>(R.id.btn_cert_req).performClick()
        // Requesting with an empty field only shows the phone_input_1 toast.
        assertEquals(activity.getString(R.string.phone_input_1), ShadowToast.getTextOfLatestToast())

        number.setText(phone)
        activity.find<Button>(R.id.btn_cert_req).performClick()
        // The check button is enabled only after the server answers the request, so the test polls
        // for that.
        await { check.isEnabled }
        // The number field stays locked while a code is pending.
        assertFalse(number.isEnabled)
        // This advances the main looper clock by two seconds so the countdown ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The prefix fixes the minutes and the tens of seconds without depending on the exact
        // second shown.
        assertTrue(activity.find<TextView>(R.id.tvw_timer).text.startsWith("2 : 5"))

        // The code issued for this number is typed in, just as the driver would copy it from the
        // message.
        activity.find<EditText>(R.id.edt_input_cert).setText(standIn.server.lastAuthorityNumber(phone))
        check.performClick()
        await { activity.isFinishing }
        // The confirmed number is kept under "phoneNum", which Intro then uses to log in.
        assertEquals(phone, pref.getString("phoneNum", ""))
        assertEquals(Intro::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun anUnknownNumberIsRefusedWithTheServersMessage() {
        val activity = Robolectric.buildActivity(PhonenumInputActivity::class.java).setup().get()
        // A number the server does not know.
        activity.find<EditText>(R.id.edt_input_num).setText("01000000000")
        activity.find<Button>(R.id.btn_cert_req).performClick()
        // The refusal arrives as a CustomDialog carrying the server's message.
        await { ShadowDialog.getLatestDialog() is CustomDialog }
        assertFalse(activity.find<Button>(R.id.btn_cert_check).isEnabled)
        assertTrue(activity.find<EditText>(R.id.edt_input_num).isEnabled)
        // After a refusal, the check button stays off, the number stays editable and no countdown
        // is shown.
        assertEquals("", activity.find<TextView>(R.id.tvw_timer).text.toString())
    }
}
