/*
 * Reads and writes the driver's settings through a shared Preferences DataStore. Every property
 * turns a key and a default into a Flow that emits the stored value and emits again on each
 * change. Each setter suspends until its edit is written. Keys live in the companion object,
 * except two that are built inline where they are read. Both reading and writing run on the
 * injected ioContext.
 */
package norsaria.driver.mobileapp.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** The driver's stored settings: a Flow to read each one, a suspend setter to change it. */
class PreferencesService(prefDataStoreService: PrefDataStoreService, private val ioContext: CoroutineContext) {
    private val dataStore = prefDataStoreService.dataStore

    /** The stored value of key, or default while none is stored. */
    fun <T> flow(key: Preferences.Key<T>, default: T): Flow<T> =
        dataStore.data.map { it[key] ?: default }.flowOn(ioContext)

    suspend fun <T> save(key: Preferences.Key<T>, value: T) {
        // edit applies the change as one atomic read-modify-write and returns once it is
        // persisted. If writing fails, the exception surfaces here and the stored value stays as
        // it was.
        withContext(ioContext) { dataStore.edit { it[key] = value } }
    }

    // main
    /** 1: the app closes when a blocked app (AppDoc.mEmulatorList) is installed. */
    val isOpenApp: Flow<Int> get() = flow(IS_OPEN_APP, 1)

    val assignMapRotate: Flow<Boolean> get() = flow(ASSIGN_MAP_ROTATE, false)
    suspend fun setAssignMapRotate(on: Boolean) = save(ASSIGN_MAP_ROTATE, on)

    // assign
    val isRunningOrderCheck: Flow<Boolean> get() = flow(booleanPreferencesKey("is_running_order_check"), false)
    val isAutoMap: Flow<Boolean> get() = flow(AUTO_MAP, false)
    suspend fun setAutoMap(on: Boolean) = save(AUTO_MAP, on)
    /**
     * Defaults to true, and the key is built on each access. Preferences keys compare by name, so
     * every access still reads the same entry.
     */
    val isIdCheckImpossibleAlert: Flow<Boolean> get() = flow(booleanPreferencesKey("is_id_check_impossible_alert"), true)
    val isTrackingMode: Flow<Boolean> get() = flow(TRACKING_MODE, false)
    suspend fun setTrackingMode(on: Boolean) = save(TRACKING_MODE, on)
    /**
     * Defaults to 120f until setAssignButtonSize stores another value; no range is checked, so any
     * Float is saved as given.
     */
    val assignButtonSize: Flow<Float> get() = flow(ASSIGN_BUTTON_SIZE, 120f)
    suspend fun setAssignButtonSize(size: Float) = save(ASSIGN_BUTTON_SIZE, size)
    val isMarkerTitleHide: Flow<Boolean> get() = flow(MARKER_TITLE_HIDE, false)
    suspend fun setMarkerTitleHide(hide: Boolean) = save(MARKER_TITLE_HIDE, hide)
    val isMapHide: Flow<Boolean> get() = flow(MAP_HIDE, false)
    suspend fun setMapHide(hide: Boolean) = save(MAP_HIDE, hide)

    // service
    val isSoundOn: Flow<Boolean> get() = flow(SOUND_ON, true)
    suspend fun setSoundOn(on: Boolean) = save(SOUND_ON, on)

    val isTtsOn: Flow<Boolean> get() = flow(TTS_ON, true)

    /**
     * Key names are the stored identifiers, so renaming one leaves existing values unreachable,
     * and each name must keep a single value type.
     */
    companion object {
        // assign
        val MARKER_TITLE_HIDE = booleanPreferencesKey("is_marker_title_hide")
        val MAP_HIDE = booleanPreferencesKey("is_map_hide")
        val AUTO_MAP = booleanPreferencesKey("is_auto_map")
        val TRACKING_MODE = booleanPreferencesKey("is_tracking_mode")
        val ASSIGN_BUTTON_SIZE = floatPreferencesKey("assign_button_size")
        // main
        val IS_OPEN_APP = intPreferencesKey("is_open_app")
        val ASSIGN_MAP_ROTATE = booleanPreferencesKey("assign_map_rotate")
        // service
        val SOUND_ON = booleanPreferencesKey("sound_on")
        val TTS_ON = booleanPreferencesKey("tts_on")
    }
}
