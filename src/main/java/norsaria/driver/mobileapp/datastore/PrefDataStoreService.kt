/*
 * Creates one Preferences DataStore on the app_preferences file under the app's files folder and
 * exposes it as dataStore. Each new instance opens the same file again, and DataStore refuses two
 * active instances on one file within a process.
 */
package norsaria.driver.mobileapp.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile

/** The app's preference store (one file, one instance per process). */
class PrefDataStoreService(context: Context) {
    val dataStore: DataStore<Preferences> =
        PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("app_preferences") }
}
