/*
 * Passes the chat screen's load and send calls to ChatRepository and moves each returned flow onto
 * the injected IO context.
 */
package norsaria.driver.mobileapp.ui.message.chat

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.flowOn
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.DefaultDispatcher
import norsaria.driver.mobileapp.di.IoDispatcher
import norsaria.driver.mobileapp.di.MainDispatcher
import norsaria.driver.mobileapp.resources.ResourceContextService
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

@HiltViewModel
class ChatViewModel @Inject constructor(
    resourceContextService: ResourceContextService,
    private val repository: ChatRepository,
    preferencesService: PreferencesService,
    @MainDispatcher mainContext: CoroutineContext,
    @IoDispatcher private val ioContext: CoroutineContext,
    @DefaultDispatcher defaultContext: CoroutineContext
) : ViewModel() {
    /**
     * flowOn runs the upstream repository work on ioContext, while the collector keeps its own
     * context, so the screen can collect on the main thread.
     */
    fun load(typeCd: Int, targetId: Int) = repository.load(typeCd, targetId).flowOn(ioContext)

    /**
     * This shifts work to ioContext in the same way as load. ChatRepository sends to a shop when
     * typeCd is 1 and to a company for any other value.
     */
    fun send(typeCd: Int, targetId: Int, body: String) = repository.send(typeCd, targetId, body).flowOn(ioContext)
}
