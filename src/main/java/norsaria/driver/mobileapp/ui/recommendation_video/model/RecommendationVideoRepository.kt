/*
 * Turns an optional device location into a video stream URL. It asks the Kosha service about a
 * coordinate, takes a road name from the first result, and puts the URL-encoded name into the URL.
 * The request runs on the IO dispatcher, and the mapping runs in the collector's context. A failed
 * request is swallowed, so the flow completes with no value.
 */
package norsaria.driver.mobileapp.ui.recommendation_video.model

import android.location.Location
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import norsaria.driver.mobileapp.retrofit.KoshaService
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.tsutility.asFlow
import java.net.URLEncoder

class RecommendationVideoRepository(private val loginInfo: LoginInfo, private val koshaService: KoshaService) {
    /**
     * The name comes from the first list entry: the lot's raddr, then its addr, then the first
     * roadMatches name, then the first addMatches name. If none is found, the result is an empty
     * string.
     */
    suspend fun getRecommendVideoUrl(location: Location?): Flow<String> {
        // Wrapping the location in a one-element flow puts the request inside the
        // flowOn(Dispatchers.IO) section.
        return flow<Location?> {
            emit(location)
        }.flatMapConcat {
            // Coordinates that are missing or not positive fall back to the login info
            val lat = location?.latitude ?: 0.0
            // A null location becomes 0.0, which fails the > 0.0 test below, so the login
            // coordinates are used.
            val lng = location?.longitude ?: 0.0
            koshaService.getRecommendVideos(
                "RECOMMEND_VIDEO_API_KEY",
                if (lat > 0.0) lat else loginInfo.locate_crypt_y,
                if (lng > 0.0) lng else loginInfo.locate_crypt_x
            ).asFlow().catch { }
        }.flowOn(Dispatchers.IO)
            .map { koshaResponse ->
                koshaResponse.realtime.list.getOrNull(0)?.address?.lot?.raddr ?: koshaResponse.realtime.list.getOrNull(
                    0
                )?.address?.lot?.addr ?: koshaResponse.realtime.list.getOrNull(0)?.roadMatches?.getOrNull(0)?.name
                ?: koshaResponse.realtime.list.getOrNull(0)?.addMatches?.getOrNull(0)?.name
            }.map { roadName ->
                if (roadName.isNullOrEmpty()) ""
                else "http://video.example:8080/video/${URLEncoder.encode(roadName, "UTF-8")}/22/1/m3u8"
            }
    }
}
