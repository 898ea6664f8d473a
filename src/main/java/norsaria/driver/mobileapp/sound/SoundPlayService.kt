package norsaria.driver.mobileapp.sound

import android.content.Context
import norsaria.driver.mobileapp.datastore.PreferencesService
import kotlin.coroutines.CoroutineContext

/** The alert sounds of the app-wide services (one for the process). */
class SoundPlayService(context: Context, preferencesService: PreferencesService, ioContext: CoroutineContext) :
    SoundPlay(context, preferencesService, ioContext)
