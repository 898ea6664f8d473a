/*
 * View model that passes the signature upload to SignatureRepository. It keeps no state of its
 * own: each saveSignature call returns the repository's flow, with its upstream work moved to the
 * IO context.
 */
package norsaria.driver.mobileapp.ui.sign

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.flowOn
import norsaria.driver.mobileapp.di.DefaultDispatcher
import norsaria.driver.mobileapp.di.IoDispatcher
import norsaria.driver.mobileapp.di.MainDispatcher
import norsaria.driver.mobileapp.resources.ResourceContextService
import norsaria.driver.mobileapp.ui.sign.model.SignatureRepository
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

@HiltViewModel
class SignatureViewModel @Inject constructor(
    private val repository: SignatureRepository,
    resourceContextService: ResourceContextService,
    @MainDispatcher mainContext: CoroutineContext,
    @IoDispatcher private val ioContext: CoroutineContext,
    @DefaultDispatcher defaultContext: CoroutineContext
) : ViewModel() {
    /**
     * flowOn runs the upload on ioContext, while the collector stays on the caller's context, here
     * the activity's lifecycleScope.
     */
    fun saveSignature(orderId: Long, png: ByteArray) = repository.saveSignature(orderId, png).flowOn(ioContext)
}
