package norsaria.driver.mobileapp.sound

import android.content.Context
import android.speech.tts.TextToSpeech
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import norsaria.driver.mobileapp.datastore.PreferencesService
import java.util.Locale
import kotlin.coroutines.CoroutineContext

/** Reads texts aloud (Korean) through the phone's TextToSpeech while the driver has it on. */
class TtsPlayService(context: Context, private val preferencesService: PreferencesService, private val ioContext: CoroutineContext) {
    @Volatile private var ready = false
    private val tts: TextToSpeech = TextToSpeech(context) { status -> ready = status == TextToSpeech.SUCCESS }

    /** True when the text was handed to the speech engine. */
    suspend fun speak(text: String): Boolean {
        if (!ready || text.isBlank() || !preferencesService.isTtsOn.first()) return false
        return withContext(ioContext) {
            tts.language = Locale.KOREAN
            tts.speak(text, TextToSpeech.QUEUE_ADD, null, text) == TextToSpeech.SUCCESS
        }
    }
}
