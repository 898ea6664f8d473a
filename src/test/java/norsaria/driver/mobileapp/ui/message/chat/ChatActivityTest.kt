/*
 * Opens ChatActivity as the logged-in driver, with target 101, type 0 and a display name in the
 * extras. It checks that the stored conversation loads under that name as the toolbar title. It
 * then checks that a sent text appears as the second row and as the only record in the server's
 * sent_messages.
 */
package norsaria.driver.mobileapp.ui.message.chat

import android.widget.TextView
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.testing.StandInRule
import norsaria.driver.mobileapp.testing.await
import norsaria.driver.mobileapp.testing.loginDriver
import norsaria.driver.mobileapp.testing.open
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {
    @get:Rule val standIn = StandInRule()

    @Test
    fun theConversationWithTheCompanyLoadsAndAMessageIsSent() {
        val activity = loginDriver().open(ChatActivity::class.java) {
            putExtra("key_target_id", 101)
            putExtra("key_type_cd", 0)
            putExtra("targetName", "노르사리아 강남센터")
        }
        val list = activity.binding.layChatList
        // Rows are direct children of layChatList, so a count of 1 means the one stored message
        // has loaded.
        await { list.childCount == 1 }
        assertEquals("노르사리아 강남센터", activity.binding.toolbar.title)
        assertEquals("1006번 오더 픽업 예정 시간을 알려 주세요.", list.getChildAt(0).findViewById<TextView>(R.id.tvw_message).text)

        activity.binding.edtChatMsg.setText("10분 뒤 도착합니다.")
        activity.binding.btnChatSend.performClick()
        // The sent row is appended after the stored one, giving 2.
        await { list.childCount == 2 }
        assertEquals("10분 뒤 도착합니다.", list.getChildAt(1).findViewById<TextView>(R.id.tvw_message).text)
        assertEquals("10분 뒤 도착합니다.", standIn.server.records("sent_messages").single().get("msg_body").asString)
    }
}
