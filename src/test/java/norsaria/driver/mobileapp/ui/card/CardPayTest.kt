package norsaria.driver.mobileapp.ui.card

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.TextView
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayRequestInfo
import norsaria.driver.mobileapp.testing.StandInRule
import norsaria.driver.mobileapp.testing.await
import norsaria.driver.mobileapp.testing.loginDriver
import norsaria.driver.mobileapp.testing.open
import norsaria.driver.mobileapp.ui.card.nice_pg.NiceResult
import norsaria.driver.mobileapp.ui.card.nice_pg.ReceiveNicePG
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Card payments of order 1006 (a card order of 31,000 won): the terminal's answer is kept and the server told. */
@RunWith(RobolectricTestRunner::class)
class CardPayTest {
    @get:Rule val standIn = StandInRule()

    private fun payOn(amount: Int): CardPayResultActivity {
        val host = loginDriver()
        AppCore.getInstance().appDoc.mOrderCardPayRequestInfo = ObjOrderCardPayRequestInfo().apply {
            order_id = 1006; pay_amount = amount; van_company_id = ObjOrderCardPayRequestInfo.VAN_KIS
        }
        return host.open(CardPayResultActivity::class.java) {
            putExtra(host.getString(R.string.key_id), ObjOrderCardPayRequestInfo.VAN_KIS)
            putExtra(host.getString(R.string.key_pay_type), 0)
        }
    }

    private fun Activity.terminalAnswers(amount: Int) = sendBroadcast(Intent("co.kr.kisvan.konpay.result").putExtra("result", hashMapOf(
        "result_code" to "0000", "result_msg" to "정상 승인", "approval_num" to "30012345", "approval_date" to "20240520131500",
        "amount" to amount.toString(), "card_name" to "한빛카드")))

    @Test
    fun theTerminalsApprovalIsSavedAndTheAssignScreenIsToldToComplete() {
        val screen = payOn(31000)
        assertEquals("kr.co.kisvan.kismobile.request", shadowOf(screen).nextStartedActivity.action)
        screen.terminalAnswers(31000)
        await { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val result = shadowOf(screen).resultIntent
        assertEquals(1006L, result.getLongExtra(screen.getString(R.string.key_id), 0))
        assertTrue(result.getBooleanExtra(screen.getString(R.string.key_order_done), false))
        assertEquals(2, standIn.server.order(1006).get("customer_pay_step").asInt)
    }

    @Test
    fun anAmountOverWhatRemainsIsRefusedAndTheScreenClosesWithoutAResult() {
        val screen = payOn(40000)
        screen.terminalAnswers(40000)
        await { ShadowDialog.getLatestDialog() is CustomDialog }
        val box = ShadowDialog.getLatestDialog() as CustomDialog
        assertEquals("결제 금액이 남은 결제 금액보다 큽니다.", box.findViewById<TextView>(R.id.tvw_dialog_content).text.toString())
        box.findViewById<Button>(R.id.btn_dialog_ok).performClick()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        assertEquals(0, standIn.server.order(1006).get("customer_pay_step")?.asInt ?: 0)
    }

    @Test
    fun thePgsReturnLinkIsSavedAndLeftForTheAssignScreen() {
        loginDriver()
        val doc = AppCore.getInstance().appDoc
        doc.mOrderCardPayRequestInfo = ObjOrderCardPayRequestInfo().apply { order_id = 1006; pay_amount = 31000; van_company_id = 18 }
        val link = Uri.parse("norsariapay://nicepg?result_code=0000&result_msg=OK&amount=31000&auth_no=70001234&auth_date=20240520&card_name=한빛카드")
        val screen = Robolectric.buildActivity(ReceiveNicePG::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        await { screen.isFinishing }
        assertEquals(NiceResult(1006, true, false), doc.mNiceResult)
    }
}
