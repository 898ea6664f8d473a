/*
 * Turns a terminal answer into a server save and tracks progress. insertData sets step 3, then
 * collects the repository's save flow in viewModelScope and re-emits each ResultApi on
 * resultApiFlow for the screen to collect. paymentProgress holds the step number, and progressText
 * maps it to a string resource.
 */
package norsaria.driver.mobileapp.ui.card

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.di.DefaultDispatcher
import norsaria.driver.mobileapp.di.IoDispatcher
import norsaria.driver.mobileapp.di.MainDispatcher
import norsaria.driver.mobileapp.model.OrderCardPayResult
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayResult
import norsaria.driver.mobileapp.resources.ResourceContextService
import norsaria.driver.mobileapp.retrofit.ResultApi
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/** A card payment's answer: kept on the phone, sent to the server (resultApiFlow), and how far it got. */
@HiltViewModel
open class CardPayViewModel @Inject constructor(
    private val repository: CardPayRepository,
    private val resourceContextService: ResourceContextService,
    @MainDispatcher private val mainContext: CoroutineContext,
    @IoDispatcher private val ioContext: CoroutineContext,
    @DefaultDispatcher private val defaultContext: CoroutineContext
) : ViewModel() {
    /**
     * Keeps no replay, so only collectors active when a result is emitted receive it. The extra
     * buffer of 4 lets emit return without waiting for a slow collector.
     */
    val resultApiFlow = MutableSharedFlow<ResultApi<ProcedureResult>>(extraBufferCapacity = 4)
    /** 0 not started, 1 requested, 2 receipt asked again, 3 saving, 4 done, -1 refused or not saved. */
    val paymentProgress = MutableStateFlow(0)

    fun mainContext() = mainContext

    fun setTextProgress(progress: Int) {
        paymentProgress.value = progress
    }

    /**
     * Copies the screen's ObjOrderCardPayResult into the OrderCardPayResult model, which the
     * repository serialises and saves.
     */
    fun saveOrderCardPayResult(result: ObjOrderCardPayResult) = insertData(OrderCardPayResult().apply { setData(result) })

    fun insertData(result: OrderCardPayResult) {
        setTextProgress(3)
        // Tied to viewModelScope, so the save survives a rotation of the activity but is cancelled
        // when the view model is cleared.
        viewModelScope.launch(mainContext) { repository.save(result).collect { resultApiFlow.emit(it) } }
    }

    companion object {
        /**
         * Any value other than 1 to 4 or -1, 0 included, falls back to the not-started text.
         */
        fun progressText(progress: Int): Int = when (progress) {
            1 -> R.string.text_card_pay_progress_1
            2 -> R.string.text_card_pay_progress_2
            3 -> R.string.text_card_pay_progress_3
            4 -> R.string.text_card_pay_progress_4
            -1 -> R.string.text_card_pay_progress_fail
            else -> R.string.text_card_pay_progress_0
        }
    }
}
