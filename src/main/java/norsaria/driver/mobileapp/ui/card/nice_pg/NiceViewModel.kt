package norsaria.driver.mobileapp.ui.card.nice_pg

import dagger.hilt.android.lifecycle.HiltViewModel
import norsaria.driver.mobileapp.di.DefaultDispatcher
import norsaria.driver.mobileapp.di.IoDispatcher
import norsaria.driver.mobileapp.di.MainDispatcher
import norsaria.driver.mobileapp.resources.ResourceContextService
import norsaria.driver.mobileapp.ui.card.CardPayRepository
import norsaria.driver.mobileapp.ui.card.CardPayViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/** The PG return screen's payment: kept and sent as a terminal's is. */
@HiltViewModel
class NiceViewModel @Inject constructor(
    repository: CardPayRepository,
    resourceContextService: ResourceContextService,
    @MainDispatcher mainContext: CoroutineContext,
    @IoDispatcher ioContext: CoroutineContext,
    @DefaultDispatcher defaultContext: CoroutineContext
) : CardPayViewModel(repository, resourceContextService, mainContext, ioContext, defaultContext)
