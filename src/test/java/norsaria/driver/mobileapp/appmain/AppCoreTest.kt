/*
 * Robolectric tests for AppCore's JSON requests against the StandInRule server, and for AppDoc's
 * notice queue and standard text list. request() sends one call with a main-looper Handler, keeps
 * a copy of the first message it gets and waits for it. Each test therefore checks the same
 * message a screen would receive, together with what was stored in appDoc by then.
 */
package norsaria.driver.mobileapp.appmain

import android.os.Handler
import android.os.Looper
import android.os.Message
import norsaria.driver.mobileapp.event.IAppNotify.APP_NOTIFY
import norsaria.driver.mobileapp.`object`.ObjMessageData
import norsaria.driver.mobileapp.protocol_rest.ProtocolHttpRest
import norsaria.driver.mobileapp.protocol_rest.ProtocolHttpRest.HTTP
import norsaria.driver.mobileapp.testing.StandInRule
import norsaria.driver.mobileapp.testing.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppCoreTest {
    @get:Rule val standIn = StandInRule()

    /**
     * A getter, not a stored value: each use of core calls obtainInstance again.
     */
    private val core get() = AppCore.obtainInstance(RuntimeEnvironment.getApplication())

    private fun request(proc: HTTP, vararg params: String): Message {
        var answer: Message? = null
        core.onRequestJsonData(proc, null, arrayOf(*params), null, false, object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // Message.obtain(msg) copies the message, because the looper recycles the original
                // after handleMessage returns.
                answer = Message.obtain(msg)
            }
        })
        await { answer != null }
        return answer!!
    }

    @Test
    fun anAnswerIsStoredInTheDocumentBeforeTheScreenHears() {
        // These parameters are answered with driver 501, as the assertions below check.
        val answer = request(HTTP.DRIVER_LOGIN_INFO, "mobile_num=01052417730", "app_version=375")
        // what carries the ordinal of the APP_NOTIFY kind; WEB_RECV_JSON marks a successful
        // answer.
        assertEquals(APP_NOTIFY.WEB_RECV_JSON.ordinal, answer.what)
        assertEquals(HTTP.DRIVER_LOGIN_INFO, (answer.obj as ProtocolHttpRest).procName)
        assertEquals(501, core.appDoc.mLoginInfoHttp.driver_key)
        // The stored login key must equal the one the server gives out for driver 501.
        assertEquals(standIn.server.loginKey(501), core.appDoc.loginKey)
        assertTrue(core.appDoc.mCompanyCallList.list.isNotEmpty())
    }

    @Test
    fun aRefusedRequestNotifiesItsErrorAndKeepsTheDocument() {
        // An unknown number is refused. The message is WEB_RECV_FAIL with non-blank String text,
        // and no login info is stored.
        val answer = request(HTTP.DRIVER_LOGIN_INFO, "mobile_num=01000000000")
        assertEquals(APP_NOTIFY.WEB_RECV_FAIL.ordinal, answer.what)
        assertTrue((answer.obj as String).isNotBlank())
        assertNull(core.appDoc.mLoginInfoHttp)

        // With the server stopped, the request fails at the connection. It still reports
        // WEB_RECV_FAIL and leaves mNoticeList null.
        standIn.server.stop()
        val down = request(HTTP.NOTICEBOARD_LIST)
        assertEquals(APP_NOTIFY.WEB_RECV_FAIL.ordinal, down.what)
        assertNull(core.appDoc.mNoticeList)
    }

    @Test
    fun queuedNoticesAreKeptOnceAndInOrder() {
        val doc = AppDoc()
        // Key 7 is pushed twice and the second push is dropped, so the count is 2 and the pops
        // return 7, then 9, in push order.
        doc.pushNoticeBoardData(ObjMessageData(ObjMessageData.TYPE.NOTICE_BOARD.ordinal, 7))
        doc.pushNoticeBoardData(ObjMessageData(ObjMessageData.TYPE.NOTICE_BOARD.ordinal, 9))
        doc.pushNoticeBoardData(ObjMessageData(ObjMessageData.TYPE.NOTICE_BOARD.ordinal, 7))
        assertEquals(2, doc.noticeBoardCount)
        assertEquals(7L, doc.popNoticeBoardData().message_key)
        assertEquals(9L, doc.popNoticeBoardData().message_key)
        assertFalse(doc.isHaveNoticeBoardData)
    }

    @Test
    fun standardTextsComeBackAfterTheListIsDropped() {
        val doc = AppDoc()
        // The list is dropped first to check that pushes rebuild it. maxKey is the highest key
        // pushed (3), not the last one (1).
        doc.mDlgSelStandardTextList = null
        assertNull(doc.standardTextList)
        doc.pushStandardTextList(3, "잠시만 기다려 주세요")
        doc.pushStandardTextList(1, "도착했습니다")
        assertEquals(3, doc.mDlgSelStandardTextList.maxKey)
        assertTrue(doc.isStandardTextList)
    }
}
