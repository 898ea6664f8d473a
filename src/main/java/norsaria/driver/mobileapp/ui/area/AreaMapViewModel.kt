/*
 * Hilt view model of the area map screen. Hilt builds it with a repository, a string resource
 * service and the main, IO and default coroutine contexts, each context picked by its qualifier.
 * The parameters are not declared as properties, so only the constructor sees them.
 */
package norsaria.driver.mobileapp.ui.area

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import norsaria.driver.mobileapp.di.DefaultDispatcher
import norsaria.driver.mobileapp.di.IoDispatcher
import norsaria.driver.mobileapp.di.MainDispatcher
import norsaria.driver.mobileapp.resources.ResourceContextService
import norsaria.driver.mobileapp.ui.area.model.AreaMapRepository
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

@HiltViewModel
class AreaMapViewModel @Inject constructor(
    repository: AreaMapRepository,
    resourceContextService: ResourceContextService,
    @MainDispatcher mainContext: CoroutineContext,
    @IoDispatcher ioContext: CoroutineContext,
    @DefaultDispatcher defaultContext: CoroutineContext
) : ViewModel()
