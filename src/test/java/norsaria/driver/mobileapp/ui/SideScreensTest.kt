/*
 * Covers the side screens, namely help, notices, standard texts, my info, receipts and licence
 * pictures, against the dispatch server StandInRule runs, with one driver logged in per test. Each
 * test opens its screen from the host or main screen and waits with await for the server's data to
 * reach the AppCore document or the views. It then drives the views and checks what was copied,
 * stored, drawn or started. clip reads the first clipboard item, and decrypt reverses the AES
 * encryption found in the insurer's join link. storedKeys reads the standard-text table straight
 * from the database.
 */
package norsaria.driver.mobileapp.ui

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.database.DatabaseHelper
import norsaria.driver.mobileapp.database.DatabaseTableSchema.DB_TABLE
import norsaria.driver.mobileapp.`object`.ObjOrderReceipt
import norsaria.driver.mobileapp.testing.StandInRule
import norsaria.driver.mobileapp.testing.await
import norsaria.driver.mobileapp.testing.find
import norsaria.driver.mobileapp.testing.layOut
import norsaria.driver.mobileapp.testing.loginDriver
import norsaria.driver.mobileapp.testing.open
import norsaria.driver.mobileapp.testing.openMain
import norsaria.driver.mobileapp.testing.started
import norsaria.driver.mobileapp.testing.startedController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** The screens the drawer and the order screens open beside the main screen. */
@RunWith(RobolectricTestRunner::class)
class SideScreensTest {
    @get:Rule val standIn = StandInRule()

    private val doc get() = AppCore.getInstance().appDoc
    /**
     * The cast fails unless the latest dialog is a CustomDialog, so it is read only after a screen
     * has shown one.
     */
    private val latestDialog get() = ShadowDialog.getLatestDialog() as CustomDialog

    /**
     * Throws when nothing has been copied, since primaryClip is asserted non-null.
     */
    private fun Activity.clip() = (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun helpShowsItsSectionsAndOpensTheInsuranceJoinPageOnceTheTermsAreAgreed() {
        val help = loginDriver().open(HelpActivity::class.java)
        val body0 = help.find<TextView>(R.id.tvw_list_body_0)
        // The sections become visible only once their content has loaded.
        await { help.find<View>(R.id.lay_list_content_0).visibility == View.VISIBLE }
        assertEquals("1544-7001 (평일 09:00~18:00)", body0.text.toString())
        assertEquals(View.GONE, help.find<View>(R.id.lay_simg_bohum_contant).visibility)
        // A long press on a section copies its text to the clipboard.
        body0.performLongClick()
        assertEquals(body0.text.toString(), help.clip())
        val link = help.find<TextView>(R.id.tvw_list_body_4)
        // Down at time 0, the looper moved a second, then up at 1000 ms: a press held long enough
        // to count as a long press rather than a tap.
        link.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        link.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://help.norsaria.example/driver", help.clip()) // a long press copies the link and opens nothing
        assertNull(shadowOf(help).nextStartedActivity)
        // A plain click opens the link as a view intent.
        link.performClick()
        assertEquals("https://help.norsaria.example/driver", shadowOf(help).nextStartedActivity.dataString)

        // the second insurer's terms, while the first's are still open
        help.find<TextView>(R.id.tvwSpidorBohumBody).performClick()
        // OK before the terms box is ticked is refused with a toast, and the terms dialog stays
        // up.
        latestDialog.findViewById<Button>(R.id.btn_dialog_ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(help.getString(R.string.terms_alert_content), ShadowToast.getTextOfLatestToast())
        // With the box ticked, OK loads the join page into the screen's web view.
        latestDialog.findViewById<CheckBox>(R.id.chk_terms).isChecked = true
        latestDialog.findViewById<Button>(R.id.btn_dialog_ok).performClick()

        val join = help.find<WebView>(R.id.wv_view)
        await { join.visibility == View.VISIBLE }
        val url = Uri.parse(shadowOf(join).lastLoadedUrl)
        // The query is dropped to compare the page itself; CRYP_KEY travels in clear, while
        // DRVR_ID and SVC_CD arrive hex-encoded and encrypted with the given key.
        assertEquals("https://insurance-b.example/join", url.buildUpon().clearQuery().build().toString())
        assertEquals("NS02", url.getQueryParameter("CRYP_KEY"))
        assertEquals("NS-501", decrypt(url.getQueryParameter("DRVR_ID")!!, "spidor-key-16byt"))
        assertEquals("NSDRV-SPD", decrypt(url.getQueryParameter("SVC_CD")!!, "spidor-key-16byt"))
        help.onBackPressed() // the join page has no history: back closes it
        assertEquals(View.GONE, join.visibility)
        assertFalse(help.isFinishing)
    }

    /**
     * The key's bytes serve as both AES key and IV, so the key must be 16 bytes; the hex is read
     * two digits per byte, so "0aff" gives 0x0a and 0xff, and PKCS5 padding is removed.
     */
    private fun decrypt(hex: String, key: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"), IvParameterSpec(key.toByteArray()))
        return String(cipher.doFinal(hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray()))
    }

    @Test
    fun noticeListOpensTheTappedNoticeWithItsFiveExtras() {
        val list = loginDriver().open(NoticeListActivity::class.java)
        // Moves the looper clock a second so delayed work the list screen posts on opening comes
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val rows = list.find<RecyclerView>(R.id.recycler_view)
        // Four notices must arrive; rows exist only after layOut, and row 0 carries notice key 4.
        await { rows.adapter!!.itemCount == 4 }
        rows.layOut()
        rows.getChildAt(0).performClick()

        val notice = list.started(NoticeDetailActivity::class.java)
        assertEquals(notice.getString(R.string.text_notice_key, 4L), notice.find<TextView>(R.id.tvw_notice_key).text)
        assertEquals("서초지사 사무실 이전", notice.find<TextView>(R.id.tvw_notice_head).text)
        assertEquals("2024-05-21 10:00:00", notice.find<TextView>(R.id.tvw_notice_date).text)
        assertEquals("서초지사 사무실이 서초대로 77길로 이전했습니다.", notice.find<TextView>(R.id.tvw_notice_body).text)
        // This notice has no picture, so the image view stays hidden.
        assertEquals(View.GONE, notice.find<View>(R.id.ivw_notice_img).visibility)
    }

    @Test
    fun aNoticeListThatCameWhileTheScreenWasHiddenIsShownOnReturn() {
        val host = loginDriver()
        // Started by hand rather than with open so the controller is kept and the screen can be
        // paused before its list arrives.
        host.startActivityWithFadeInOut(Intent(host, NoticeListActivity::class.java))
        val list = host.startedController(NoticeListActivity::class.java)
        // Paused while the notice request is answered; the list that came meanwhile must be shown
        // on resume.
        list.pause()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        await { doc.mNoticeList != null }
        list.resume()
        assertEquals(4, list.get().find<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }

    @Test
    fun standardTextsAreAddedStoredAndDeletedAndAnEmptyOneIsRefused() {
        val screen = loginDriver().open(StandardTextList::class.java)
        val rows = screen.find<RecyclerView>(R.id.recycler_view)
        // Adding with an empty field is refused with a toast.
        screen.find<Button>(R.id.btn_standard_text_add).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(screen.getString(R.string.empty_data), ShadowToast.getTextOfLatestToast())

        screen.find<EditText>(R.id.edt_standard_text_add).setText("5분 뒤 도착합니다")
        // Texts can be added from the field or from the write dialog; both land in the document's
        // list in order and in the database with keys 1 and 2.
        screen.find<Button>(R.id.btn_standard_text_add).performClick()
        screen.find<Button>(R.id.btn_open_standard_text_write_dlg).performClick()
        latestDialog.findViewById<EditText>(R.id.edt_input_text).setText("문 앞에 두었습니다")
        latestDialog.findViewById<Button>(R.id.btn_dialog_ok).performClick()
        assertEquals(listOf("5분 뒤 도착합니다", "문 앞에 두었습니다"), doc.standardTextList.map { it.value })
        assertEquals(listOf(1, 2), storedKeys(screen))

        // Row 0's first child is its text; its delete button removes the text from the document,
        // the adapter and the table, leaving key 2 alone.
        rows.layOut()
        assertEquals("5분 뒤 도착합니다", (rows.getChildAt(0) as android.view.ViewGroup).let { (it.getChildAt(0) as TextView).text })
        rows.getChildAt(0).findViewById<Button>(R.id.ivb_del_item).performClick()
        assertEquals(listOf("문 앞에 두었습니다"), doc.standardTextList.map { it.value })
        assertEquals(1, rows.adapter!!.itemCount)
        assertEquals(listOf(2), storedKeys(screen))
    }

    @Test
    fun aNewDriversTextsAreLoadedAgainAfterARestartAndNoneIsOverwritten() {
        // Starts the app through openMain, checks how many stored texts the start loaded, then
        // adds the given texts; stored is the count expected from the run before.
        fun startAndAdd(stored: Int, vararg texts: String): StandardTextList {
            val main = openMain() // the orders came after the sync login, so its connect-success work read the stored texts
            assertEquals(stored, main.appCore.appDoc.standardTextList.size)
            val screen = main.open(StandardTextList::class.java)
            for (text in texts) {
                screen.find<EditText>(R.id.edt_standard_text_add).setText(text)
                screen.find<Button>(R.id.btn_standard_text_add).performClick()
            }
            return screen
        }
        startAndAdd(0, "5분 뒤 도착합니다", "문 앞에 두었습니다")
        // Releasing the core keeps the database, so the second start reads the two stored texts
        // back and the new text gets key 3 instead of overwriting key 1.
        AppCore.releaseInstance()
        val screen = startAndAdd(2, "벨을 누르지 않았습니다")
        assertEquals(listOf("5분 뒤 도착합니다", "문 앞에 두었습니다", "벨을 누르지 않았습니다"), AppCore.getInstance().appDoc.standardTextList.map { it.value })
        assertEquals(listOf(1, 2, 3), storedKeys(screen))
    }

    /**
     * Keys come in nid order; generateSequence stops at the cursor's end, and use closes both
     * cursor and helper.
     */
    private fun storedKeys(context: Context): List<Int> = DatabaseHelper(context).use { helper ->
        helper.readableDatabase.rawQuery("SELECT nid FROM " + helper.getTableName(DB_TABLE.STANDARD_TEXT) + " ORDER BY nid", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getInt(0) else null }.toList()
        }
    }

    @Test
    fun myInfoShowsTheDriverAndBothStatisticsCharts() {
        val info = loginDriver().open(MyInfoActivity::class.java)
        val count = info.find<LineChart>(R.id.ct_driver_info_complete_order_statistics)
        val cost = info.find<LineChart>(R.id.ct_driving_statistics_recent_7_days_income_statistics)
        // The cost chart is filled once the statistics arrive; the 7-day view has 8 entries, and
        // entry 7's label is today's date in MM/dd, so the points end at today.
        await { cost.data != null }
        assertEquals("김도현", info.find<TextView>(R.id.tvw_list_body_0).text)
        assertEquals(8, cost.data.dataSets[0].entryCount)
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd")), cost.xAxis.valueFormatter.getFormattedValue(7f))
        // The count chart labels values with the count suffix; drawing it at phone size checks
        // that it renders without throwing.
        assertEquals("22건", count.data.dataSets[0].valueFormatter.getFormattedValue(22f))
        count.layOut().draw(Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)))

        // The 3-month switch reloads the cost chart with 4 entries, and entry 3's label is this
        // month's number.
        info.find<TextView>(R.id.tv_driver_info_btn_complete_order_statistics_recent_3_months).performClick()
        await { cost.data.dataSets[0].entryCount == 4 }
        assertEquals("${LocalDate.now().monthValue}월", cost.xAxis.valueFormatter.getFormattedValue(3f))

        // A long press on the phone row copies the driver's number.
        info.find<TextView>(R.id.tvw_list_body_1).performLongClick()
        assertEquals("01052417730", info.clip())
        // Tapping the terms opens a dialog titled with the second terms.
        info.find<TextView>(R.id.tvw_terms).performClick()
        assertEquals(info.getString(R.string.terms_2_title), latestDialog.findViewById<TextView>(R.id.tvw_dialog_title).text)
    }

    @Test
    fun receiptIsDrawnAndSharedAsAnImage() {
        val host = loginDriver()
        // The receipt screens read the order from the document's selOrderReceipt, so it is set
        // before either opens.
        doc.selOrderReceipt = ObjOrderReceipt.Item().apply {
            res_sign_data = SIGN_PNG
            customer_tel = "05049012345"
            res_total_amount = "27500"
            res_amount_tax = "2500"
        }
        val receipt = host.open(ReceiptActivity::class.java)
        // The receipt, signature included, is drawn into a bitmap 320 pixels wide.
        assertEquals(320, (receipt.find<ImageView>(R.id.ivw_receipt).drawable as BitmapDrawable).bitmap.width)
        // Requesting the receipt shares the image through a chooser started for a result, as
        // receipt.jpg in the files folder of a provider loginDriver created.
        receipt.find<View>(R.id.btn_request_receipt).performClick()
        val share = shadowOf(receipt).nextStartedActivityForResult.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("content://kkoruruk.norsaria.driver.mobileapp.provider/files/receipt.jpg", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString())
        assertEquals("05049012345", share.getStringExtra("address"))

        doc.selOrderReceipt.res_amount_tax = "" // no tax given: counted as 0
        // The other receipt screen shares receipt.png through the same provider.
        val dev = host.open(ReceiptDevActivity::class.java)
        dev.find<View>(R.id.btn_request_receipt).performClick()
        val devShare = shadowOf(dev).nextStartedActivityForResult.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("content://kkoruruk.norsaria.driver.mobileapp.provider/files/receipt.png", devShare.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString())
    }

    @Test
    fun licencePictureIsPickedRotatedSavedAndThenShownByItsAddress() {
        val host = loginDriver()
        // Started by hand with the picture type extra so the controller is kept for the pause and
        // resume below.
        host.startActivityWithFadeInOut(Intent(host, PictureSaveActivity::class.java).putExtra(host.getString(R.string.key_picture_type), 1))
        val controller = host.startedController(PictureSaveActivity::class.java)
        val save = controller.get()
        save.find<Button>(R.id.btn_picture_select).performClick()
        val pick = shadowOf(save).nextStartedActivityForResult
        val picked = Uri.fromFile(File(save.cacheDir, "licence.png").apply { writeBytes(Base64.getDecoder().decode(SIGN_PNG)) })
        shadowOf(save).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        // After the picker's result the screen is paused and resumed, as happens when a picker
        // closes, which lets it load the picked file.
        controller.pause().resume()
        val image = save.find<ImageView>(R.id.pic_imgview)
        // Picasso sets a PicassoDrawable once the image has loaded; the class is matched by its
        // simple name.
        await { image.drawable?.javaClass?.simpleName == "PicassoDrawable" }
        save.find<Button>(R.id.btn_picture_rotate).performClick()
        save.find<Button>(R.id.btn_picture_save).performClick()
        // Rotate, then save uploads the picture; the wait ends when the success dialog shows.
        await { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvw_dialog_content)?.text == save.getString(R.string.success_license_save) }
        latestDialog.findViewById<Button>(R.id.btn_dialog_ok).performClick()
        assertFalse((image.drawable as BitmapDrawable).bitmap.isRecycled) // the rotation worked on a copy
        assertTrue(save.isFinishing)
        // The server stores the upload under the name the screen gives it.
        assertNotNull(standIn.server.file("picture_501_1.jpg"))

        val load = host.open(PictureLoadActivity::class.java) {
            // The load screen fetches the saved picture over the server's HTTP port by the address
            // in the extra.
            putExtra(host.getString(R.string.key_picture_load_url), "http://127.0.0.1:${standIn.server.httpPort()}/files/picture_501_1.jpg")
        }
        val shown = load.find<ImageView>(R.id.pic_imgview)
        await { shown.drawable?.javaClass?.simpleName == "PicassoDrawable" }
        load.find<Button>(R.id.btn_picture_rotate).performClick()
        // Rotate turns the view by 90 degrees rather than the bitmap.
        assertEquals(90f, shown.rotation)
    }

    /**
     * SIGN_PNG is used both as the receipt's Base64 signature data and, decoded, as the picked
     * licence file.
     */
    companion object {
        /** A 1x1 PNG: the customer's signature, or a picked picture. */
        const val SIGN_PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII="
    }
}
