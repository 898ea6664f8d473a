package norsaria.driver.mobileapp.ui.assign

import android.content.Context
import android.location.Geocoder
import java.util.Locale

/** A place found by name: the name searched, its address as the driver reads it, its position. */
data class MapSearchInfoItem(val name: String, val shortAddress: String?, val lat: Double, val lng: Double)

/** The address view types of the setting (AppDoc.mAddressViewType). */
object TMapViewType {
    /** Addresses in full, as the map writes them; other types show them short. */
    const val TMAP_VIEW_TYPE_NORMAL = 0
}

/** Finds places by name with the phone's geocoder. */
class MapSearchApiManager(private val context: Context) {
    /** At most 5 places; null when the phone has no geocoder or the search failed. */
    fun search(isUseAddress: Boolean, isFullAddress: Boolean, keyword: String): List<MapSearchInfoItem>? = try {
        if (keyword.isBlank() || !Geocoder.isPresent()) null
        else @Suppress("DEPRECATION") Geocoder(context, Locale.KOREA).getFromLocationName(keyword, 5)?.map { a ->
            val short = listOfNotNull(a.locality, a.thoroughfare, a.featureName).joinToString(" ")
            MapSearchInfoItem(keyword, if (isFullAddress || short.isBlank() || !isUseAddress) a.getAddressLine(0) else short, a.latitude, a.longitude)
        }
    } catch (e: Exception) {
        null
    }
}
