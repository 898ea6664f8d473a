/*
 * Keeps the recommended video address in a StateFlow. load() collects the repository's flow for a
 * location and copies each emitted value into it.
 */
package norsaria.driver.mobileapp.ui.recommendation_video

import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.di.DefaultDispatcher
import norsaria.driver.mobileapp.di.IoDispatcher
import norsaria.driver.mobileapp.di.MainDispatcher
import norsaria.driver.mobileapp.ui.recommendation_video.model.RecommendationVideoRepository
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/** The safety video recommended for where the driver is: its address, "" while none is found. */
@HiltViewModel
class RecommendationVideoViewModel @Inject constructor(
    private val repository: RecommendationVideoRepository,
    @MainDispatcher private val mainContext: CoroutineContext,
    @IoDispatcher private val ioContext: CoroutineContext,
    @DefaultDispatcher private val defaultContext: CoroutineContext
) : ViewModel() {
    private val _videoUrl = MutableStateFlow("")
    val videoUrl: StateFlow<String> = _videoUrl

    fun load(location: Location?) {
        // This runs on mainContext inside viewModelScope, so collection stops when the view model
        // is cleared. Each call starts its own collector, and whichever value is emitted last is
        // what videoUrl holds. A null location is passed to the repository unchanged.
        viewModelScope.launch(mainContext) { repository.getRecommendVideoUrl(location).collect { _videoUrl.value = it } }
    }
}
