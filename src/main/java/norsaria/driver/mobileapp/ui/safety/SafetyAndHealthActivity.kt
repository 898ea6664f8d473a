/*
 * Activity whose view is an ActivitySafetyAndHealthBinding inflated from the given inflater. Hilt
 * fills it through the base class it extends.
 */
package norsaria.driver.mobileapp.ui.safety

import android.view.LayoutInflater
import dagger.hilt.android.AndroidEntryPoint
import norsaria.driver.mobileapp.databinding.ActivitySafetyAndHealthBinding

@AndroidEntryPoint
class SafetyAndHealthActivity : Hilt_SafetyAndHealthActivity<ActivitySafetyAndHealthBinding>() {
    override fun bindingInflater(inflater: LayoutInflater) = ActivitySafetyAndHealthBinding.inflate(inflater)
}
