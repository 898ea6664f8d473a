/*
 * Map fragment MapActivity uses for any map type other than 2, 3 or 5; its binding is inflated
 * detached from the container, which the fragment manager attaches.
 */
package norsaria.driver.mobileapp.ui.mapv2.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import norsaria.driver.mobileapp.databinding.FragmentINaviMapViewBinding

@AndroidEntryPoint
class INaviMapFragment : Hilt_INaviMapFragment<FragmentINaviMapViewBinding>() {
    override fun bindingInflater(inflater: LayoutInflater, container: ViewGroup?) = FragmentINaviMapViewBinding.inflate(inflater, container, false)
}
