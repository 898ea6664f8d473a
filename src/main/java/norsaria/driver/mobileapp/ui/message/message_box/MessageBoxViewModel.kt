/*
 * View model for the message box screen. Hilt builds it through its @Inject constructor, passing
 * the resource and preferences services, a MessageBoxRepository, and the coroutine contexts bound
 * to the main, IO and default dispatcher qualifiers.
 */
package norsaria.driver.mobileapp.ui.message.message_box

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.DefaultDispatcher
import norsaria.driver.mobileapp.di.IoDispatcher
import norsaria.driver.mobileapp.di.MainDispatcher
import norsaria.driver.mobileapp.resources.ResourceContextService
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

@HiltViewModel
class MessageBoxViewModel @Inject constructor(
    resourceContextService: ResourceContextService,
    repository: MessageBoxRepository,
    preferencesService: PreferencesService,
    @MainDispatcher mainContext: CoroutineContext,
    @IoDispatcher ioContext: CoroutineContext,
    @DefaultDispatcher defaultContext: CoroutineContext
) : ViewModel()
