/*
 * Tests UpdateManager, which begins downloading as soon as it is constructed, against the server's
 * /apk path and a raw socket server. The success test waits for the install intent and compares
 * the saved file's length with a fresh download. The failure test expects the
 * auto_update_down_fail toast and no started activity, both for a bad file name and for a
 * connection cut mid-body.
 */
package norsaria.driver.mobileapp.manager

import android.app.ProgressDialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.testing.StandInRule
import norsaria.driver.mobileapp.testing.await
import norsaria.driver.mobileapp.testing.loginDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

/** The self-update: the new package comes from the server with its progress and goes to the installer. */
@RunWith(RobolectricTestRunner::class)
class UpdateManagerTest {
    @get:Rule val standIn = StandInRule()

    /**
     * A getter, so the port is read from the server that the rule has already started.
     */
    private val server get() = "http://127.0.0.1:${standIn.server.httpPort()}/apk"

    @Test
    fun theDownloadedPackageIsHandedToTheInstaller() {
        val host = loginDriver()
        UpdateManager(host, server, "norsaria-driver.apk", Handler(Looper.getMainLooper()))
        // The progress dialog is captured right after construction, while the download is still
        // running.
        val progress = ShadowDialog.getLatestDialog() as ProgressDialog
        await { shadowOf(host.application).peekNextStartedActivity() != null }
        val install = shadowOf(host.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The installer gets a content URI to the saved file, not a file path.
        assertEquals("content://kkoruruk.norsaria.driver.mobileapp.provider/files/norsaria-driver.apk", install.dataString)
        assertEquals(100, progress.progress)
        // Downloading the same file again gives the byte count the saved copy must match.
        assertEquals(File(host.filesDir, "norsaria-driver.apk").length(), java.net.URL("$server/norsaria-driver.apk").openStream().use { it.readBytes().size.toLong() })
    }

    @Test
    fun aFailedOrCutShortDownloadIsToldAndNothingIsInstalled() {
        val host = loginDriver()
        // Port 0 lets the system choose a free loopback port; 5 is the accept backlog.
        val cutShort = ServerSocket(0, 5, InetAddress.getLoopbackAddress()) // sends 1000 of the 100000 bytes it promises, then the line drops
        thread(isDaemon = true) {
            while (!cutShort.isClosed) runCatching {
                cutShort.accept().use { call ->
                    call.getInputStream().bufferedReader().let { request -> while (request.readLine().isNotEmpty()) continue }
                    call.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100000\r\n\r\n".toByteArray() + ByteArray(1000))
                    Thread.sleep(500)
                    // A linger time of 0 makes close() reset the connection, so the client sees a
                    // broken stream rather than a normal end.
                    call.setSoLinger(true, 0)
                }
            }
        }
        // withIndex gives count 0 and then 1, so each pass waits for one more toast than the pass
        // before.
        for ((count, url) in listOf(server, "http://127.0.0.1:${cutShort.localPort}").withIndex()) {
            // The first pass asks the regular server for missing.zip; the second gets 1000 of the
            // 100000 bytes it was promised.
            UpdateManager(host, url, "missing.zip", null)
            await { ShadowToast.shownToastCount() > count }
            assertEquals(host.getString(R.string.auto_update_down_fail), ShadowToast.getTextOfLatestToast())
            // nextStartedActivity is null when nothing was launched.
            assertNull(shadowOf(host.application).nextStartedActivity)
        }
        // Closing the socket also ends the accept loop, which checks isClosed.
        cutShort.close()
    }
}
