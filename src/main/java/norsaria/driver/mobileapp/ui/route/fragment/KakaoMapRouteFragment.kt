/*
 * Route fragment whose view is a FragmentKakaoMapBinding, inflated without attaching to the
 * container. Hilt fills it through the base class it extends.
 */
package norsaria.driver.mobileapp.ui.route.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import norsaria.driver.mobileapp.databinding.FragmentKakaoMapBinding

@AndroidEntryPoint
class KakaoMapRouteFragment : Hilt_KakaoMapRouteFragment<FragmentKakaoMapBinding>() {
    override fun bindingInflater(inflater: LayoutInflater, container: ViewGroup?) = FragmentKakaoMapBinding.inflate(inflater, container, false)
}
