/*
 * View model for the route screen, built by Hilt through its @Inject constructor from a
 * MapRouteRepository, a ResourceContextService and the coroutine contexts for the main, IO and
 * default dispatcher qualifiers. It declares no members of its own.
 */
package norsaria.driver.mobileapp.ui.route

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import norsaria.driver.mobileapp.di.DefaultDispatcher
import norsaria.driver.mobileapp.di.IoDispatcher
import norsaria.driver.mobileapp.di.MainDispatcher
import norsaria.driver.mobileapp.resources.ResourceContextService
import norsaria.driver.mobileapp.ui.route.model.MapRouteRepository
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

@HiltViewModel
class MapRouteViewModel @Inject constructor(
    repository: MapRouteRepository,
    resourceContextService: ResourceContextService,
    @MainDispatcher mainContext: CoroutineContext,
    @IoDispatcher ioContext: CoroutineContext,
    @DefaultDispatcher defaultContext: CoroutineContext
) : ViewModel()
