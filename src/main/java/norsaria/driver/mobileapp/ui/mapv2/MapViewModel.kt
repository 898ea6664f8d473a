/*
 * View model whose constructor asks Hilt for the map repository, the resource service and the
 * main, IO and default coroutine contexts, each context picked by its qualifier; the parameters
 * are not declared as properties.
 */
package norsaria.driver.mobileapp.ui.mapv2

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import norsaria.driver.mobileapp.di.DefaultDispatcher
import norsaria.driver.mobileapp.di.IoDispatcher
import norsaria.driver.mobileapp.di.MainDispatcher
import norsaria.driver.mobileapp.resources.ResourceContextService
import norsaria.driver.mobileapp.ui.mapv2.model.MapRepository
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

@HiltViewModel
class MapViewModel @Inject constructor(
    repository: MapRepository,
    resourceContextService: ResourceContextService,
    @MainDispatcher mainContext: CoroutineContext,
    @IoDispatcher ioContext: CoroutineContext,
    @DefaultDispatcher defaultContext: CoroutineContext
) : ViewModel()
