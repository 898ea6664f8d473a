/*
 * Map fragment MapActivity shows for map type 3; the binding is inflated with attachToParent
 * false, leaving the container attach to the fragment manager.
 */
package norsaria.driver.mobileapp.ui.mapv2.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import norsaria.driver.mobileapp.databinding.FragmentKakaoMapBinding

@AndroidEntryPoint
class KakaoMapFragment : Hilt_KakaoMapFragment<FragmentKakaoMapBinding>() {
    override fun bindingInflater(inflater: LayoutInflater, container: ViewGroup?) = FragmentKakaoMapBinding.inflate(inflater, container, false)
}
