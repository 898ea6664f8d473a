/*
 * Holds Intro's data side. retrySteps builds the step list from string resources each time it is
 * read. saveLogin stores the login through IntroRepository on the IO context and calls back on the
 * main context, which Intro uses to open the main screen only after storing is done.
 */
package norsaria.driver.mobileapp.ui.intro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.DefaultDispatcher
import norsaria.driver.mobileapp.di.IoDispatcher
import norsaria.driver.mobileapp.di.MainDispatcher
import norsaria.driver.mobileapp.`object`.ObjCompanyList
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.resources.ResourceContextService
import norsaria.driver.mobileapp.ui.intro.model.IntroRepository
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * Built by the Hilt factory that Hilt_Intro installs, found through the key in
 * IntroViewModel_HiltModules_KeyModule_ProvideFactory.
 */
@HiltViewModel
class IntroViewModel @Inject constructor(
    private val resourceContextService: ResourceContextService,
    private val repository: IntroRepository,
    preferencesService: PreferencesService,
    @MainDispatcher private val mainContext: CoroutineContext,
    @IoDispatcher private val ioContext: CoroutineContext,
    @DefaultDispatcher defaultContext: CoroutineContext
) : ViewModel() {
    /** What the driver may do after a refused login: 1 log in again, 2 confirm the phone number again. */
    val retrySteps: List<Pair<Int, String>>
        get() = listOf(1 to resourceContextService.getString(R.string.intro_step_login), 2 to resourceContextService.getString(R.string.intro_step_phone))

    /** Keeps the login (LoginInfo and the driver's companies), then runs onSaved on the main thread. */
    fun saveLogin(info: ObjLoginInfoHttp, companies: List<ObjCompanyList.Item>, onSaved: () -> Unit) {
        // The coroutine starts on mainContext, so onSaved runs there after withContext returns. It
        // belongs to viewModelScope, so clearing the ViewModel cancels it and onSaved never runs.
        viewModelScope.launch(mainContext) {
            withContext(ioContext) { repository.saveLogin(info, companies) }
            // Reached only if saveLogin returns normally; an exception skips the callback.
            onSaved()
        }
    }
}
