/*
 * A Hilt view model built by constructor injection. Hilt supplies the repository, preferences and
 * resource services, and three CoroutineContext values. The MainDispatcher, IoDispatcher and
 * DefaultDispatcher qualifiers tell those three apart, since they share one type and would
 * otherwise be ambiguous bindings.
 */
package norsaria.driver.mobileapp.ui.auto

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.DefaultDispatcher
import norsaria.driver.mobileapp.di.IoDispatcher
import norsaria.driver.mobileapp.di.MainDispatcher
import norsaria.driver.mobileapp.resources.ResourceContextService
import norsaria.driver.mobileapp.ui.auto.model.AutoAssignCustomRepository
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

@HiltViewModel
class AutoAssignCustomViewModel @Inject constructor(
    resourceContextService: ResourceContextService,
    repository: AutoAssignCustomRepository,
    preferencesService: PreferencesService,
    @MainDispatcher mainContext: CoroutineContext,
    @IoDispatcher ioContext: CoroutineContext,
    @DefaultDispatcher defaultContext: CoroutineContext
) : ViewModel()
