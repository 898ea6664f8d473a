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

/** The self-update: the new package comes from the server with its progress and goes to the installer. */
@RunWith(RobolectricTestRunner::class)
class UpdateManagerTest {
    @get:Rule val standIn = StandInRule()

    private val server get() = "http://127.0.0.1:${standIn.server.httpPort()}/apk"

    @Test
    fun theDownloadedPackageIsHandedToTheInstaller() {
        val host = loginDriver()
        UpdateManager(host, server, "norsaria-driver.apk", Handler(Looper.getMainLooper()))
        val progress = ShadowDialog.getLatestDialog() as ProgressDialog
        await { shadowOf(host.application).peekNextStartedActivity() != null }
        val install = shadowOf(host.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("content://kkoruruk.norsaria.driver.mobileapp.provider/files/norsaria-driver.apk", install.dataString)
        assertEquals(100, progress.progress)
        assertEquals(File(host.filesDir, "norsaria-driver.apk").length(), java.net.URL("$server/norsaria-driver.apk").openStream().use { it.readBytes().size.toLong() })
    }

    @Test
    fun aFailedDownloadIsToldAndNothingIsInstalled() {
        val host = loginDriver()
        UpdateManager(host, server, "missing.zip", null)
        await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(host.getString(R.string.auto_update_down_fail), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(host.application).nextStartedActivity)
    }
}
