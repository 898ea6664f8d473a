/*
 * Map fragment MapActivity shows for map type 5; the binding is inflated without attaching,
 * because the fragment manager adds the view to the container.
 */
package norsaria.driver.mobileapp.ui.mapv2.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import norsaria.driver.mobileapp.databinding.FragmentNaverMapViewBinding

@AndroidEntryPoint
class NaverMapFragment : Hilt_NaverMapFragment<FragmentNaverMapViewBinding>() {
    override fun bindingInflater(inflater: LayoutInflater, container: ViewGroup?) = FragmentNaverMapViewBinding.inflate(inflater, container, false)
}
