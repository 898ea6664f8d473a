/*
 * Checks the order-picture screen against the dispatch server. Pictures are picked by answering
 * the screen's ACTION_GET_CONTENT request through receiveResult, then saved and looked for in the
 * server's files and records. openOrder starts the screen straight from the logged-in host with
 * the extras it reads. openPictures reaches it through the order screen's detail dialog, so the
 * result can be handed back to that screen. NATIVE graphics mode makes Robolectric decode and draw
 * bitmaps for real, which the bytes from jpeg need.
 */
package norsaria.driver.mobileapp.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.testing.StandInRule
import norsaria.driver.mobileapp.testing.await
import norsaria.driver.mobileapp.testing.find
import norsaria.driver.mobileapp.testing.loginDriver
import norsaria.driver.mobileapp.testing.open
import norsaria.driver.mobileapp.ui.assign.AssignActivity
import norsaria.driver.mobileapp.ui.base.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

/** The picture of a delivered order: the server's reports, a new picture saved to the server, gallery and sharing. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderImageActivityTest {
    @get:Rule val standIn = StandInRule()

    /**
     * The order number is passed as the id in text, and the customer number reappears later as the
     * address of the share intent.
     */
    private fun BaseActivity<*>.openOrder(orderId: Long) = open(OrderImageActivity::class.java) {
        putExtra(getString(R.string.key_id), orderId)
        putExtra(getString(R.string.keyOrderStateCode), 6)
        putExtra(getString(R.string.key_num), "$orderId")
        putExtra(getString(R.string.keyCustomerContactNum), "05049012345")
    }

    /**
     * A black image of the given size, encoded as JPEG bytes in memory with ImageIO.
     */
    private fun jpeg(width: Int, height: Int) = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", it) }.toByteArray()

    @Test
    fun aPickedPictureIsSavedToTheServerThenItsReportIsSharedAndSavedToTheGallery() {
        val host = loginDriver()
        val screen = host.openOrder(1009)
        // Waits for the report list the screen requests on opening.
        await { AppCore.getInstance().appDoc.mProcessReportList != null }
        screen.find<Button>(R.id.btn_photo_select).performClick()
        // The select button starts a picker for a result; the test answers it with a file written
        // to the cache folder.
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val picked = Uri.fromFile(File(screen.cacheDir, "picked.jpg").apply { writeBytes(jpeg(1200, 800)) })
        // RESULT_OK with the file's uri is delivered as if the picker returned it, and the screen
        // shows the picture group.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        assertEquals(View.VISIBLE, screen.find<View>(R.id.group_photo_bitmap).visibility)
        screen.find<Button>(R.id.btn_save).performClick()
        await { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The result carries the saved file's name in the key_msg_body extra, and the server's
        // file() must find a file of that name.
        assertEquals("1009_501_2.jpg", shadowOf(screen).resultIntent.getStringExtra(screen.getString(R.string.key_msg_body)))
        assertNotNull(standIn.server.file("1009_501_2.jpg"))

        val again = host.openOrder(1009)
        var share: Intent? = null
        // The click is repeated inside the wait, since a share starts only once the reopened
        // screen has loaded the saved picture; the chooser wraps the share intent in EXTRA_INTENT.
        await {
            again.find<Button>(R.id.btn_photo_send).performClick()
            share = shadowOf(again).nextStartedActivity?.getParcelableExtra(Intent.EXTRA_INTENT)
            share != null
        }
        // The picture is shared through the app's file provider from its cache folder, addressed
        // to the customer.
        assertTrue(share!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().startsWith("content://norsaria.driver.mobileapp.provider/cache/"))
        assertEquals("05049012345", share!!.getStringExtra("address"))
        // With READ_MEDIA_IMAGES granted, saving to the gallery ends in the success toast.
        shadowOf(again.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        again.find<Button>(R.id.btn_photo_save).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(again.getString(R.string.success_license_save), ShadowToast.getTextOfLatestToast())

        again.find<RadioButton>(R.id.rb_overload).isChecked = true // no overload report: nothing to share
        // Old started intents are cleared so the null check sees only what this click starts.
        shadowOf(again).clearNextStartedActivities()
        again.find<Button>(R.id.btn_photo_send).performClick()
        assertNull(shadowOf(again).nextStartedActivity)
        // Writes the bytes to the cache and feeds their uri to the screen as a picked picture.
        fun pick(name: String, bytes: ByteArray) = Uri.fromFile(File(again.cacheDir, name).apply { writeBytes(bytes) }).also {
            again.find<Button>(R.id.btn_photo_select).performClick()
            shadowOf(again).receiveResult(shadowOf(again).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(it))
        }
        // A pick that cannot be decoded is followed by a good one; the shared uri must be the good
        // file's own.
        pick("broken.jpg", "no picture".toByteArray())
        val shot = pick("shot.jpg", jpeg(600, 400))
        shadowOf(again).clearNextStartedActivities()
        again.find<Button>(R.id.btn_photo_send).performClick()
        assertEquals(shot, shadowOf(again).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    /** Opens the picture screen from the order's detail view, as its 사진 button does. */
    private fun AssignActivity.openPictures(): Pair<Intent, OrderImageActivity> {
        (find<TextView>(R.id.tvwOrderNum).parent as View).performClick()
        (ShadowDialog.getLatestDialog() as CustomDialog).findViewById<Button>(R.id.btnImageSave).performClick()
        // The order screen asks for a result, and this same request intent later carries the
        // picture screen's result back to it.
        val request = shadowOf(this).nextStartedActivityForResult.intent
        // Robolectric only records the start, so the picture screen is built from the request
        // intent by hand.
        return request to Robolectric.buildActivity(OrderImageActivity::class.java, request).setup().get()
    }

    @Test
    fun aPictureSavedFromTheOrderScreenIsListedWhenThePictureScreenReopens() {
        // addOrder stores the JSON as a new order on the server and returns its id.
        val orderId = standIn.server.addOrder("""{"company_id":101,"shop_id":12,"state_cd":5,"driver_key":501,"customer_pay_type_cd":0}""")
        val host = loginDriver()
        val order = host.open(AssignActivity::class.java) { putExtra(host.getString(R.string.key_id), orderId) }
        // The contact number is filled only once the order's detail has loaded.
        await { order.find<TextView>(R.id.tvwCompanyUserContactNum).text.isNotEmpty() }
        val (request, screen) = order.openPictures()
        val picked = Uri.fromFile(File(screen.cacheDir, "picked.jpg").apply { writeBytes(jpeg(800, 600)) })
        screen.find<Button>(R.id.btn_photo_select).performClick()
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
        screen.find<Button>(R.id.btn_save).performClick()
        await { screen.isFinishing }
        // Hands the picture screen's result to the order screen, which then reports the picture to
        // the server; the wait polls process_reports for this order.
        shadowOf(order).receiveResult(request, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        await { standIn.server.records("process_reports").any { it.get("order_id").asLong == orderId } }
        val again = order.openPictures().second
        // On reopening, the screen loads the report list and shows the saved picture.
        await { again.find<View>(R.id.group_photo_bitmap).visibility == View.VISIBLE }
    }

    @Test
    fun aFailedReportRequestShowsTheErrorInsteadOfLoadingOnAndOn() {
        val host = loginDriver()
        // The server is stopped before the screen opens, so the report request fails; the screen
        // must show the connect-failure dialog and keep the picture group hidden.
        standIn.server.stop()
        val screen = host.openOrder(1009)
        await { (ShadowDialog.getLatestDialog() as? CustomDialog)?.findViewById<TextView>(R.id.tvw_dialog_content)?.text == screen.getString(R.string.failed_connect_server) }
        assertEquals(View.GONE, screen.find<View>(R.id.group_photo_bitmap).visibility)
    }
}
