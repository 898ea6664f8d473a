package norsaria.driver.mobileapp.retrofit

import kotlinx.serialization.Serializable
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The KOSHA safety-video service: the address of a place, by which videos are recommended. */
interface KoshaService {
    @GET("address")
    fun getRecommendVideos(@Query("key") key: String, @Query("lat") lat: Double, @Query("lng") lng: Double): Call<KoshaResponse>
}

/** A reverse-geocoding answer: realtime.list[] with the lot address and the matching roads. */
@Serializable
data class KoshaResponse(val realtime: Realtime = Realtime()) {
    @Serializable
    data class Realtime(val list: List<Place> = emptyList())

    @Serializable
    data class Place(val address: Address? = null, val roadMatches: List<Match> = emptyList(), val addMatches: List<Match> = emptyList())

    @Serializable
    data class Address(val lot: Lot? = null)

    @Serializable
    data class Lot(val raddr: String? = null, val addr: String? = null)

    @Serializable
    data class Match(val name: String? = null)
}
