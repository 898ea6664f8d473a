/*
 * Tests what reaches the main screen without the driver asking: notice dialogs one after another,
 * a shutdown system message, and chat. latestTitle gives a title only while the newest
 * CustomDialog is still showing. An await on it therefore waits for the next dialog instead of
 * matching one already closed, and okLatest answers that dialog.
 */
package norsaria.driver.mobileapp.ui.main

import android.content.ClipboardManager
import android.content.Context
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.protocol_rest.ProtocolHttpRest.HTTP
import norsaria.driver.mobileapp.testing.StandInRule
import norsaria.driver.mobileapp.testing.await
import norsaria.driver.mobileapp.testing.layOut
import norsaria.driver.mobileapp.testing.openMain
import norsaria.driver.mobileapp.ui.message.chat.ChatActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** What the servers push to the main screen: notices, system messages, chat. */
@RunWith(RobolectricTestRunner::class)
class MainEventsTest {
    @get:Rule val standIn = StandInRule()

    /**
     * Null when the newest dialog is not a CustomDialog or has been dismissed.
     */
    private fun latestTitle() = (ShadowDialog.getLatestDialog() as? CustomDialog)?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tvw_dialog_title)?.text?.toString()

    private fun okLatest() = (ShadowDialog.getLatestDialog() as CustomDialog).findViewById<Button>(R.id.btn_dialog_ok).performClick()

    @Test
    fun unreadNoticesPopUpOneByOneAndAreMarkedRead() {
        openMain()
        // The three unread notices arrive in this order, each one only after the one before it is
        // confirmed.
        await { latestTitle() == "우천 시 안전 운행" }
        okLatest()
        await { latestTitle() == "정산일 변경" }
        okLatest()
        await { latestTitle() == "서초지사 사무실 이전" }
        okLatest()
        // After the last confirmation, the driver's notice_last_nid on the server reads 4.
        await { standIn.server.driver(501)!!.get("notice_last_nid").asLong == 4L }
        // A notice added while the screen is open pops up at once.
        standIn.server.addNotice(0, "긴급 공지", "오늘은 18시에 일찍 마감합니다.")
        await { latestTitle() == "긴급 공지" }
    }

    @Test
    fun aShutdownMessageClosesTheApp() {
        val main = openMain()
        // System message type 1 for driver 501 clears AppCore's instance, finishes the screen and
        // toasts the message text.
        standIn.server.pushSystemMessage(501, 1, "서버 점검으로 앱을 종료합니다.")
        await { AppCore.getInstance() == null && main.isFinishing }
        assertEquals("서버 점검으로 앱을 종료합니다.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun chatMessagesShowInTheChatTabAndTheirRowsAnswer() {
        val main = openMain()
        // Sends a message to company 101 over HTTP so the chat list gets the driver's own row. The
        // await makes sure it reached the server before the push.
        main.appCore.onRequestJsonData(HTTP.SEND_MSG_TO_COMPANY, null, arrayOf("target_id=101", "msg_body=지금 출발했습니다."), null, false, null)
        await { standIn.server.records("sent_messages").isNotEmpty() }
        standIn.server.pushChat(501, "1006번 픽업 서둘러 주세요.")
        // The chat tab now counts 2: the sent message and the pushed one.
        await { main.tvwTabTextArray[3]!!.text.toString() == "2" }
        main.binding.tabs.getTabAt(3)!!.select()
        val rows = main.findViewById<RecyclerView>(R.id.rvwChatList)
        await { rows.adapter!!.itemCount == 2 }
        rows.layOut()
        // Splits the two rows by text: the own row holds the sent text. single throws unless each
        // side has exactly one row.
        val (own, other) = (0..1).map { rows.findViewHolderForAdapterPosition(it)!!.itemView }
            .partition { it.findViewById<TextView>(R.id.tvwChatData).text.toString() == "지금 출발했습니다." }.let { it.first.single() to it.second.single() }
        // Tapping the own row copies its text to the clipboard.
        own.performClick()
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("지금 출발했습니다.", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("노르사리아 강남센터", other.findViewById<TextView>(R.id.tvwChatUserName).text)
        // Tapping the other row opens ChatActivity with that row's sender name as targetName.
        other.performClick()
        val chat = shadowOf(main).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals("노르사리아 강남센터", chat.getStringExtra("targetName"))
    }
}
