/*
 * Hilt view model built by Hilt's view model factory from the preferences service and the main, IO
 * and default coroutine contexts. Each context parameter needs its qualifier, because all three
 * share the CoroutineContext type.
 */
package norsaria.driver.mobileapp.ui.map_control

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.DefaultDispatcher
import norsaria.driver.mobileapp.di.IoDispatcher
import norsaria.driver.mobileapp.di.MainDispatcher
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

@HiltViewModel
class ControlMapViewModel @Inject constructor(
    preferencesService: PreferencesService,
    @MainDispatcher mainContext: CoroutineContext,
    @IoDispatcher ioContext: CoroutineContext,
    @DefaultDispatcher defaultContext: CoroutineContext
) : ViewModel()
