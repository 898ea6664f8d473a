package norsaria.driver.mobileapp.resources

import android.content.Context
import androidx.annotation.StringRes

/** The app's resources for the view models, which hold no Context. */
class ResourceContextService(private val context: Context) {
    fun getString(@StringRes id: Int): String = context.getString(id)
}
