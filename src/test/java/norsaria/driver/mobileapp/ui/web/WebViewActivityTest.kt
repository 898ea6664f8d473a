/*
 * Builds WebViewActivity directly with a URL and a title under key_url and key_title, without a
 * login first. It then checks the toolbar title. Through the WebView's shadow, it checks that the
 * exact URL, query included, was the last one loaded.
 */
package norsaria.driver.mobileapp.ui.web

import android.content.Intent
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.testing.StandInRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    @get:Rule val standIn = StandInRule()

    @Test
    fun thePageOfTheUrlIsLoadedUnderItsTitle() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, WebViewActivity::class.java)
            .putExtra(app.getString(R.string.key_url), "http://127.0.0.1:18480/files/note.html?loginKey=k1")
            .putExtra(app.getString(R.string.key_title), "링크노트")
        // setup runs create, start, resume and visible, so the page load has been requested by the
        // time the asserts run.
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals("링크노트", activity.binding.toolbar.title)
        assertEquals("http://127.0.0.1:18480/files/note.html?loginKey=k1", shadowOf(activity.binding.wvwView).lastLoadedUrl)
    }
}
