/*
 * Binds the layout to RecommendationVideoViewModel and, on first creation, asks it to load a video
 * for appCore's GPS position.
 */
package norsaria.driver.mobileapp.ui.recommendation_video

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import norsaria.driver.mobileapp.databinding.ActivityRecommendationVideoBinding

/** Plays the safety video recommended for the driver's position (the layout shows its address). */
@AndroidEntryPoint
class RecommendationVideoActivity : Hilt_RecommendationVideoActivity<ActivityRecommendationVideoBinding>() {
    private val viewModel: RecommendationVideoViewModel by viewModels()

    override fun bindingInflater(inflater: LayoutInflater) = ActivityRecommendationVideoBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.vm = viewModel
        // Loading is skipped after a configuration change because the view model survives with its
        // videoUrl already set.
        if (savedInstanceState == null) viewModel.load(appCore.gpsItem)
    }
}
