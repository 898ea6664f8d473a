/*
 * Tests of card payment for order 1006 that drive CardPayResultActivity and imitate the terminal
 * app by broadcasting its result map. The request must sit in AppCore's appDoc as
 * mOrderCardPayRequestInfo before the answer arrives; an answer that finds none is shown as not
 * saved. payOn opens the card screen directly after login. orderScreen, askPay and pay go through
 * AssignActivity's pay dialog. install registers a terminal app in the shadow package manager so
 * that the request intent resolves. Outcomes are read from the card screen's result, from the
 * server's order record (customer_pay_step and card_pays) and from the local card-pay table. One
 * test stops the server to show that a payment kept offline is sent once the sync socket logs in
 * again.
 */
package norsaria.driver.mobileapp.ui.card

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.di.DatabaseModule
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayRequestInfo
import norsaria.driver.mobileapp.testing.StandInRule
import norsaria.driver.mobileapp.testing.await
import norsaria.driver.mobileapp.testing.connectedDriver
import norsaria.driver.mobileapp.testing.find
import norsaria.driver.mobileapp.testing.firstStepsDone
import norsaria.driver.mobileapp.testing.loginDriver
import norsaria.driver.mobileapp.testing.open
import norsaria.driver.mobileapp.testing.started
import norsaria.driver.mobileapp.testing.startedController
import norsaria.driver.mobileapp.ui.ReceiptActivity
import norsaria.driver.mobileapp.ui.SideScreensTest.Companion.SIGN_PNG
import norsaria.driver.mobileapp.ui.assign.AssignActivity
import norsaria.driver.mobileapp.ui.card.nice_pg.NiceResult
import norsaria.driver.mobileapp.ui.card.nice_pg.ReceiveNicePG
import norsaria.driver.mobileapp.ui.intro.Intro
import norsaria.driver.mobileapp.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Card payments of order 1006 (a card order of 31,000 won): the terminal's answer is kept and the server told. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardPayTest {
    @get:Rule val standIn = StandInRule()

    /**
     * Logs in, stores a request for the given amount on order 1006, then opens the card screen.
     * key_id carries the VAN id and pay type 0.
     */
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

    /**
     * The terminal answers by broadcasting a HashMap under "result". The defaults are the result
     * action and code "0000", the code the success test treats as an approval. The signature is
     * SIGN_PNG, so the receipt can decode it into an image.
     */
    private fun Activity.terminalAnswers(amount: Int, action: String = "co.kr.kisvan.konpay.result", code: String = "0000") = sendBroadcast(Intent(action).putExtra("result", hashMapOf(
        "result_code" to code, "result_msg" to "정상 승인", "approval_num" to "30012345", "approval_date" to "20240520131500",
        "amount" to amount.toString(), "card_name" to "한빛카드", "installment" to "3", "tran_num" to "T778", "sign_data" to SIGN_PNG)))

    /** A terminal app on the phone: its launcher and the request action it takes. */
    private fun install(pkg: String, action: String) {
        // Two filters are added: a launcher filter makes the package count as installed, and the
        // request filter carries CATEGORY_DEFAULT because an implicit startActivity only matches
        // filters that declare it.
        val apps = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val app = ComponentName(pkg, "$pkg.Main").also { apps.addActivityIfNotPresent(it) }
        apps.addIntentFilterForActivity(app, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        apps.addIntentFilterForActivity(app, IntentFilter(action).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    /** The order screen of order 1006, with the sync server connected as the app has it. */
    private fun orderScreen(): AssignActivity {
        val host = connectedDriver()
        return host.open(AssignActivity::class.java) { putExtra(host.getString(R.string.key_id), 1006L) }
            .also { s -> await { s.findViewById<TextView>(R.id.tvwCompanyUserContactNum).text.isNotEmpty() } } // its record is loaded
    }

    /** The pay dialog's 결제 with this amount and the VAN at this place of its list; the card screen it opens. */
    private fun AssignActivity.pay(amount: Int, van: Int): CardPayResultActivity {
        // The pay dialog's OK starts the card screen asynchronously. The test waits until a start
        // is recorded and then turns it into the card screen.
        askPay(amount, van)
        await { shadowOf(this).peekNextStartedActivity() != null }
        return started(CardPayResultActivity::class.java)
    }

    private fun AssignActivity.askPay(amount: Int, van: Int) {
        findViewById<TextView>(R.id.tvwCardPayChange).performClick()
        // The lambda searches again on each poll, because the pay dialog appears later. It is
        // identified among the shown dialogs by its VAN spinner.
        val dialog = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<Spinner>(R.id.spinnerVanCompany) != null } }
        await { dialog() != null }
        val box = dialog()!!
        box.findViewById<EditText>(R.id.edtPayAmount).setText(amount.toString())
        box.findViewById<Spinner>(R.id.spinnerVanCompany).setSelection(van)
        // Idling lets the spinner's selection callback run before OK reads the chosen VAN.
        shadowOf(Looper.getMainLooper()).idle()
        box.findViewById<Button>(R.id.btn_dialog_ok).performClick()
    }

    @Test
    fun theTerminalsApprovalIsSavedAndTheAssignScreenIsToldToComplete() {
        val screen = payOn(31000)
        // On opening, the screen sends the terminal's request action.
        assertEquals("kr.co.kisvan.kismobile.request", shadowOf(screen).nextStartedActivity.action)
        screen.terminalAnswers(31000)
        await { screen.isFinishing }
        // An approval of 31,000 on the 31,000 order leaves nothing to pay, so the result carries
        // the order id and key_order_done, and the server's customer_pay_step becomes 2.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val result = shadowOf(screen).resultIntent
        assertEquals(1006L, result.getLongExtra(screen.getString(R.string.key_id), 0))
        assertTrue(result.getBooleanExtra(screen.getString(R.string.key_order_done), false))
        assertEquals(2, standIn.server.order(1006).get("customer_pay_step").asInt)
    }

    @Test
    fun anAmountOverWhatRemainsIsRefusedAndTheScreenClosesWithoutAResult() {
        // 40,000 exceeds the 31,000 that remains on the order, so the answer is refused.
        val screen = payOn(40000)
        screen.terminalAnswers(40000)
        await { ShadowDialog.getLatestDialog() is CustomDialog }
        val box = ShadowDialog.getLatestDialog() as CustomDialog
        assertEquals("결제 금액이 남은 결제 금액보다 큽니다.", box.findViewById<TextView>(R.id.tvw_dialog_content).text.toString())
        box.findViewById<Button>(R.id.btn_dialog_ok).performClick()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        // The refused payment is not recorded: customer_pay_step stays 0 or is absent.
        assertEquals(0, standIn.server.order(1006).get("customer_pay_step")?.asInt ?: 0)
        val kept = DatabaseModule.provideDatabase(screen)
        assertTrue(runBlocking { DatabaseModule.provideCardPayDao(kept).getUnsent() }.isEmpty()) // refused, so not sent again at the next connect
        kept.close()
    }

    @Test
    fun anAnswerThatFindsNoStoredRequestIsToldAsNotSaved() {
        val screen = payOn(31000)
        val doc = AppCore.getInstance().appDoc
        val info = doc.mOrderCardPayRequestInfo
        val progress = screen.find<TextView>(R.id.tvwPaymentProgress)
        val notSaved = screen.getString(R.string.text_card_pay_progress_fail)
        // The request is cleared before the answer arrives, so the answer has nothing to match.
        doc.mOrderCardPayRequestInfo = null
        screen.terminalAnswers(31000)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(notSaved, progress.text)

        // With the request restored, the start button sends a new request whose answer is T001.
        // The resend-receipt broadcast then arrives after the request has been cleared again, and
        // it must also end as not saved.
        doc.mOrderCardPayRequestInfo = info
        screen.find<Button>(R.id.btnStartPayment).performClick()
        screen.terminalAnswers(31000, code = "T001") // the terminal asks for its receipt to be taken again
        shadowOf(Looper.getMainLooper()).idle()
        doc.mOrderCardPayRequestInfo = null
        screen.terminalAnswers(31000, "response.kispay.resend.receipt")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(notSaved, progress.text)
    }

    @Test
    fun withoutTheTerminalAppTheOrderScreenOpensItsStorePage() {
        val order = orderScreen()
        // No terminal app is installed, so the request cannot be started and a CustomDialog offers
        // the store instead.
        order.askPay(10000, 0)
        val prompt = String.format(order.getString(R.string.failed_card_open_app), ObjOrderCardPayRequestInfo.getVanAppName(ObjOrderCardPayRequestInfo.VAN_KIS))
        // The box is picked out by its exact prompt, which is built with the same format string
        // and app name the screen uses.
        val box = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.tvw_dialog_content)?.text == prompt } }
        await { box() != null }
        box()!!.findViewById<Button>(R.id.btn_dialog_ok).performClick()
        // OK opens the terminal app's store page through a market: link.
        assertEquals("market://details?id=kr.co.kisvan.kismobile", shadowOf(order).nextStartedActivity.dataString)
    }

    @Test
    fun aPaymentOnTheOrderScreenShowsItsReceiptWithTheTerminalsSignatureAndSharesIt() {
        // The terminal app is installed first, so the pay request resolves and the card screen
        // opens.
        install("kr.co.kisvan.kismobile", "kr.co.kisvan.kismobile.request")
        val order = orderScreen()
        val screen = order.pay(10000, 0)
        assertEquals("kr.co.kisvan.kismobile.request", shadowOf(screen).nextStartedActivity.action)
        screen.terminalAnswers(10000)
        await { screen.isFinishing }
        // The card screen's result code and intent are handed to the order screen's
        // onActivityResult by hand.
        shadowOf(order).receiveResult(Intent(order, CardPayResultActivity::class.java), shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        val paid = order.findViewById<TextView>(R.id.tvwCardPayResult)
        // Because && short-circuits, the result text is clicked only once it reads 결제요청, and
        // clicking is repeated on each poll until a start is recorded.
        await { paid.text == "결제요청" && paid.performClick() && shadowOf(order).peekNextStartedActivity() != null }
        val receipt = order.started(ReceiptActivity::class.java)
        assertEquals(SIGN_PNG, AppCore.getInstance().appDoc.selOrderReceipt.res_sign_data)
        // A decoded bitmap width shows that the terminal's signature became the receipt image.
        assertEquals(320, (receipt.find<ImageView>(R.id.ivw_receipt).drawable as BitmapDrawable).bitmap.width)
        receipt.find<Button>(R.id.btn_request_receipt).performClick()
        // The share goes through a chooser started for a result. The inner intent is an image
        // share.
        val share = shadowOf(receipt).nextStartedActivityForResult.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", share.type)
        // The receipt is written to receipt.jpg in the app's files dir before it is shared.
        assertTrue(File(receipt.filesDir, "receipt.jpg").length() > 0)
    }

    @Test
    fun aKocesPaymentGoesToTheKocesApp() {
        install("kr.co.koces.kpay", "kr.co.koces.kpay.request")
        val order = orderScreen()
        // A serial number is placed in appDoc before the second VAN in the list is chosen.
        AppCore.getInstance().appDoc.mKocesSerialNumber = "KC-0042"
        val screen = order.pay(10000, 1)
        val request = shadowOf(screen).nextStartedActivity
        // The request resolves to the installed package of that second terminal app.
        assertEquals("kr.co.koces.kpay", screen.packageManager.resolveActivity(request, 0)!!.activityInfo.packageName)
        screen.terminalAnswers(10000)
        await { screen.isFinishing }
        // single() also requires that exactly one payment record reached the server.
        val kept = standIn.server.order(1006).getAsJsonArray("card_pays").single().asJsonObject
        assertEquals("12", kept.get("payRequestCategoryCompanyId").asString)
    }

    @Test
    fun aPaymentKeptWhileTheServerWasAwayReachesItWholeWhenTheSyncSocketReconnects() {
        firstStepsDone()
        // Intro logs in and finishes; the controller of the main screen it started is kept so that
        // it can be paused and resumed.
        val intro = Robolectric.buildActivity(Intro::class.java).setup().get()
        await { intro.isFinishing }
        val main = intro.startedController(MainActivity::class.java)
        // With the server stopped, the payment cannot be sent when the answer arrives.
        standIn.server.stop()
        AppCore.getInstance().appDoc.mOrderCardPayRequestInfo = ObjOrderCardPayRequestInfo().apply {
            order_id = 1006; pay_amount = 10000; installment = 3; van_company_id = ObjOrderCardPayRequestInfo.VAN_KIS
        }
        // The main screen is paused before the card screen opens, as it would be when behind it.
        main.pause()
        val screen = main.get().open(CardPayResultActivity::class.java) { putExtra(main.get().getString(R.string.key_id), ObjOrderCardPayRequestInfo.VAN_KIS) }
        // Only dialogs shown after this count, so earlier dialogs are left out of the loading
        // check.
        val before = ShadowDialog.getShownDialogs().size
        screen.terminalAnswers(10000)
        val loading = { ShadowDialog.getShownDialogs().drop(before).filter { it !is CustomDialog } }
        // A loading dialog (any dialog that is not a CustomDialog) must have appeared and been
        // closed, which shows that the send attempt ended.
        await { loading().isNotEmpty() && loading().none { it.isShowing } }
        standIn.server.start()
        // Reconnecting can take several retries, hence the 20-second limit.
        await(20_000) { standIn.server.isSyncLoggedIn(501) } // logged in again while the card screen is in front
        screen.findViewById<Button>(R.id.btnClose).performClick()
        // After the main screen resumes, the kept payment is sent, and the test waits for it on
        // the server.
        main.resume()
        await(20_000) { standIn.server.order(1006).has("card_pays") }
        // The card name, installment, transaction number and signature all arrive unchanged.
        val kept = standIn.server.order(1006).getAsJsonArray("card_pays").single().asJsonObject
        assertEquals("한빛카드", kept.get("cardName").asString)
        assertEquals("3", kept.get("resInstallment").asString)
        assertEquals("T778", kept.get("resTranNum").asString)
        assertEquals(SIGN_PNG, kept.get("resSignData").asString)
    }

    @Test
    fun thePgsReturnLinkIsSavedAndLeftForTheAssignScreen() {
        loginDriver()
        val doc = AppCore.getInstance().appDoc
        // The request uses VAN id 18, which this return-link path takes.
        doc.mOrderCardPayRequestInfo = ObjOrderCardPayRequestInfo().apply { order_id = 1006; pay_amount = 31000; van_company_id = 18 }
        // The signature is encoded with Uri.encode so that it survives as a single query value.
        val link = Uri.parse("norsariapay://nicepg?result_code=0000&result_msg=OK&amount=31000&auth_no=70001234&auth_date=20240520&card_name=한빛카드" +
            "&sign_data=" + Uri.encode(SIGN_PNG))
        val controller = Robolectric.buildActivity(ReceiveNicePG::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        controller.pause().resume() // the driver looked at another app and came back: the link is kept once
        val screen = controller.get()
        // The amount is shown with a thousands separator: 31000 becomes 31,000.
        assertEquals("결제금액 : 31,000 원", screen.find<TextView>(R.id.tvwPaymentAmount).text.toString())
        await { screen.isFinishing }
        // The outcome is left in appDoc as NiceResult for the assign screen to pick up.
        assertEquals(NiceResult(1006, true, false), doc.mNiceResult)
        val kept = DatabaseModule.provideDatabase(screen)
        // A single row shows that the pause and resume did not store the link a second time.
        assertEquals(1, kept.openHelper.readableDatabase.query("SELECT * FROM tb_card_pay").use { it.count })
        kept.close()
        assertEquals(SIGN_PNG, standIn.server.order(1006).getAsJsonArray("card_pays").single().asJsonObject.get("resSignData").asString)
    }
}
