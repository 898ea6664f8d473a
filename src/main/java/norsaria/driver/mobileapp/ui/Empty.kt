/*
 * An activity injected by Hilt that only inflates the titled layout. Its injection is carried out
 * by Hilt_Empty.
 */
package norsaria.driver.mobileapp.ui

import android.view.LayoutInflater
import dagger.hilt.android.AndroidEntryPoint
import norsaria.driver.mobileapp.databinding.ActivityTitledBinding

@AndroidEntryPoint
class Empty : Hilt_Empty<ActivityTitledBinding>() {
    override fun bindingInflater(inflater: LayoutInflater) = ActivityTitledBinding.inflate(inflater)
}
