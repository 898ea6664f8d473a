/*
 * View model with no members. Hilt supplies the login info, a RecommendationVideoRepository and
 * the main, IO and default coroutine contexts through the injected constructor. Because they are
 * plain parameters rather than properties, the instance keeps none of them.
 */
package norsaria.driver.mobileapp.ui.safety

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import norsaria.driver.mobileapp.di.DefaultDispatcher
import norsaria.driver.mobileapp.di.IoDispatcher
import norsaria.driver.mobileapp.di.MainDispatcher
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.ui.recommendation_video.model.RecommendationVideoRepository
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

@HiltViewModel
class SafetyAndHealthViewModel @Inject constructor(
    loginInfo: LoginInfo,
    repository: RecommendationVideoRepository,
    @MainDispatcher mainContext: CoroutineContext,
    @IoDispatcher ioContext: CoroutineContext,
    @DefaultDispatcher defaultContext: CoroutineContext
) : ViewModel()
