/*
 * Plays an alert sound only when the sound preference is on and the ringer is in normal mode, and
 * reports whether it played. The checks run on the caller's context; only the playback moves to
 * the IO context.
 */
package norsaria.driver.mobileapp.sound

import android.content.Context
import android.media.AudioManager
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.IoDispatcher
import norsaria.driver.mobileapp.manager.SoundManager
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/** Plays the alert sounds while the driver has sound on and the phone is not silent. */
open class SoundPlay @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferencesService: PreferencesService,
    @IoDispatcher private val ioContext: CoroutineContext
) {
    private val soundManager = SoundManager()

    /** True when the sound was played. */
    suspend fun play(type: SoundManager.SOUND_TYPE): Boolean {
        // first reads the preference's current value once, rather than following later changes.
        if (!preferencesService.isSoundOn.first()) return false
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Vibrate and silent modes both skip the sound.
        if (audio.ringerMode != AudioManager.RINGER_MODE_NORMAL) return false
        withContext(ioContext) { soundManager.play(type) }
        return true
    }
}
