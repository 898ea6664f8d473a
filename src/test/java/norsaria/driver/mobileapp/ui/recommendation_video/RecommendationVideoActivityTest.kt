/*
 * videoUrlAt puts a GPS fix on AppCore and opens the screen. It then waits for the shown video
 * address to equal one built from the expected place name. Each test passes coordinates and the
 * place name it expects for them.
 */
package norsaria.driver.mobileapp.ui.recommendation_video

import android.location.Location
import android.widget.TextView
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.testing.StandInRule
import norsaria.driver.mobileapp.testing.await
import norsaria.driver.mobileapp.testing.loginDriver
import norsaria.driver.mobileapp.testing.open
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URLEncoder

/** The recommended safety video for where the driver is: the place KOSHA names gives the video's address. */
@RunWith(RobolectricTestRunner::class)
class RecommendationVideoActivityTest {
    @get:Rule val standIn = StandInRule()

    private fun videoUrlAt(lat: Double, lng: Double, place: String) {
        val host = loginDriver()
        // Set after login and before open, so the screen finds the fix when it starts.
        AppCore.getInstance().gpsItem = Location("gps").apply { latitude = lat; longitude = lng }
        val screen = host.open(RecommendationVideoActivity::class.java)
        // The place name is URL-encoded as UTF-8 between fixed parts, so its spaces become +.
        val url = "http://video.example:8080/video/" + URLEncoder.encode(place, "UTF-8") + "/22/1/m3u8"
        await { screen.findViewById<TextView>(R.id.tvwVideoUrl).text.toString() == url }
    }

    @Test
    fun theDriversPlaceGivesTheVideosAddress() = videoUrlAt(37.4979, 127.0276, "서울 강남구 강남대로 396")

    @Test
    fun aPlaceWithoutARoadAddressGivesTheVideoOfItsLotAddress() = videoUrlAt(37.5012, 127.0355, "서울 강남구 역삼동 735")
}
