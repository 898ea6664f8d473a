/*
 * Drives the message screens end to end against the dispatch server that StandInRule starts for
 * each test. Each test logs a driver in, opens the screen the app would start or follows one
 * screen to the next, fills and sends a message, and then checks both the dialog the screen shows
 * and the records the server kept. The private getters read the live AppCore document and the
 * latest dialog anew on each access. They must therefore be read only once the core exists and the
 * dialog of interest has been shown.
 */
package norsaria.driver.mobileapp.ui

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.`object`.ObjMessageData
import norsaria.driver.mobileapp.testing.StandInRule
import norsaria.driver.mobileapp.testing.await
import norsaria.driver.mobileapp.testing.find
import norsaria.driver.mobileapp.testing.layOut
import norsaria.driver.mobileapp.testing.loginDriver
import norsaria.driver.mobileapp.testing.open
import norsaria.driver.mobileapp.testing.started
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
import java.time.Duration

/** Messages from the company and the shops, the answers to them, and texts to customers. */
@RunWith(RobolectricTestRunner::class)
class MessageScreensTest {
    /**
     * The rule starts a fresh server before each test and releases the AppCore singleton
     * afterwards, so what one test puts into doc does not reach the next.
     */
    @get:Rule val standIn = StandInRule()

    private val doc get() = AppCore.getInstance().appDoc
    private val latestDialog get() = ShadowDialog.getLatestDialog() as CustomDialog
    /**
     * Gives null rather than failing a cast when no CustomDialog is showing, so await can poll it
     * until the confirmation dialog appears.
     */
    private val dialogText get() = (ShadowDialog.getLatestDialog() as? CustomDialog)?.findViewById<TextView>(R.id.tvw_dialog_content)?.text?.toString()

    /** Sends what the screen holds after the screen's one-second pause. */
    private fun send(screen: android.app.Activity) {
        screen.find<Button>(R.id.btn_ok).performClick()
        // The click only schedules the send behind the screen's pause; moving the main looper's
        // clock by a second makes it come due before the test reads the server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun aCompanyMessageIsShownAndAnsweredToThePickedCompanyWithAStandardText() {
        // The core is made before loginDriver and the message pushed into its document, so the
        // host screen finds it while starting and starts the receive screen that started then
        // runs; the option is ORed in without clearing other bits.
        AppCore.obtainInstance(RuntimeEnvironment.getApplication()).appDoc.apply {
            mOption = mOption or 0x20000
            pushMsgData(ObjMessageData(ObjMessageData.TYPE.MSG_FROM_COMPANY.ordinal, 1))
        }
        val received = loginDriver().started(ReceiveMessageActivity::class.java)
        // The head text is filled asynchronously, so the test polls for it before reading the
        // sender.
        await { received.find<TextView>(R.id.tvw_head).text == "배차 확인 요청" }
        assertEquals("노르사리아 강남센터", received.find<TextView>(R.id.tvw_reg_person).text)
        received.find<Button>(R.id.btn_answer).performClick()

        val answer = received.started(SendMsgToCompanyActivity::class.java)
        assertEquals("노르사리아 강남센터", answer.find<TextView>(R.id.tvw_send_target).text)
        // Waits for the standard texts to load, since the text picker opened below lists them.
        await { doc.mStandardTextList != null }
        answer.find<TextView>(R.id.tvw_send_target).performClick()
        // A RecyclerView makes no rows until measured and laid out, so layOut is needed before
        // getChildAt; child 1 is the second company listed.
        val companies = latestDialog.findViewById<RecyclerView>(R.id.recycler_view).layOut() as RecyclerView
        companies.getChildAt(1).performClick()
        assertEquals("한빛퀵 서초지사", answer.find<TextView>(R.id.tvw_send_target).text)
        answer.find<Button>(R.id.btn_standard_text).performClick()
        // Position 0 picks the first standard text, which the screen copies into the body.
        latestDialog.findViewById<GridView>(R.id.gvw_standard_text).let { it.performItemClick(null, 0, 0) }
        assertEquals("지금 픽업하러 가고 있습니다.", answer.find<EditText>(R.id.edt_msg_body).text.toString())

        send(answer)
        await { dialogText == "한빛퀵 서초지사에 메시지를 보냈습니다." }
        // Confirming the sent dialog finishes the answer screen.
        latestDialog.findViewById<Button>(R.id.btn_dialog_ok).performClick()
        assertTrue(answer.isFinishing)
        // single also asserts that exactly one message was stored, and its target is the picked
        // company's id, not the one the message came from.
        val sent = standIn.server.records("sent_messages").single()
        assertEquals(201, sent.get("target_id").asInt)
        assertEquals("지금 픽업하러 가고 있습니다.", sent.get("msg_body").asString)
    }

    @Test
    fun aShopAnswerRefusesAnEmptyTextAndKeepsToTheCompanysLengthLimit() {
        val host = loginDriver()
        // The extras carry what a shop message holds; the answer screen takes its target name from
        // them.
        val notified = host.open(ReceiveNotifyMessageActivity::class.java) {
            putExtra(host.getString(R.string.key_msg_id), 2L)
            putExtra(host.getString(R.string.key_msg_head), "포장 안내")
            putExtra(host.getString(R.string.key_msg_reg_persn), "행복치킨 역삼점")
            putExtra(host.getString(R.string.key_user_id), 11)
            putExtra(host.getString(R.string.key_target_id), 11)
            putExtra(host.getString(R.string.key_type_cd), ObjMessageData.TYPE.MSG_FROM_SHOP.ordinal)
        }
        assertEquals("포장 안내", notified.find<TextView>(R.id.tvw_head).text)
        notified.find<Button>(R.id.btn_answer).performClick()
        val answer = notified.started(SendMsgToShopActivity::class.java)
        assertEquals("행복치킨 역삼점", answer.find<TextView>(R.id.tvw_send_target).text)

        send(answer)
        // An empty body is refused with a dialog, and nothing reaches the server.
        assertEquals("보내실 내용을 입력 해 주십시오.", dialogText)
        latestDialog.dismiss()
        val body = answer.find<EditText>(R.id.edt_msg_body)
        // 100 characters are typed but the field keeps 80; idling the looper lets the screen's
        // count and toast catch up.
        body.setText("가".repeat(100))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(80, body.text.length)
        assertEquals("(80 / 80)", answer.find<TextView>(R.id.tvw_message_count).text)
        assertEquals(answer.getString(R.string.failed_message_size_limit, 80), ShadowToast.getTextOfLatestToast())

        send(answer)
        await { dialogText == "행복치킨 역삼점에 메시지를 보냈습니다." }
        // single proves the refused empty send left no record.
        assertEquals(11, standIn.server.records("sent_messages").single().get("target_id").asInt)

        // With the document's target cleared, the next screen opens with no shop to send to.
        doc.mSendToMsgTarget = null // a screen opened with no shop to answer sends nothing
        val noTarget = host.open(SendMsgToShopActivity::class.java)
        noTarget.find<EditText>(R.id.edt_msg_body).setText("곧 도착합니다")
        send(noTarget)
        // Still one record, so the send with no target stored nothing.
        assertEquals(1, standIn.server.records("sent_messages").size)
    }

    @Test
    fun aCustomerGetsAStandardTextThroughThePhonesSmsApp() {
        // The key_target extra gives the number the SMS goes to.
        val sms = loginDriver().open(SendSmsToCustomerActivity::class.java) {
            putExtra(RuntimeEnvironment.getApplication().getString(R.string.key_target), "05049012345")
        }
        val first = "안녕하세요, 배달기사입니다. 10분 안에 도착 예정입니다."
        // Waits until the first standard text has come from the server, so the text position 0
        // picks is known.
        await { doc.mStandardTextList?.list?.firstOrNull()?.value == first }
        sms.find<Button>(R.id.btn_standard_text).performClick()
        latestDialog.findViewById<GridView>(R.id.gvw_standard_text).performItemClick(null, 0, 0)

        // Picking a text hands it to the phone's SMS app as an ACTION_SENDTO intent with an smsto:
        // uri and the text in sms_body, and the screen then finishes.
        val intent = shadowOf(sms).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals("smsto:05049012345", intent.dataString)
        assertEquals(first, intent.getStringExtra("sms_body"))
        assertTrue(sms.isFinishing)
    }
}
