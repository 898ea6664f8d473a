/*
 * Route fragment whose view is a FragmentNaverMapViewBinding, inflated without attaching to the
 * container. Hilt fills it through the base class it extends.
 */
package norsaria.driver.mobileapp.ui.route.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import norsaria.driver.mobileapp.databinding.FragmentNaverMapViewBinding

@AndroidEntryPoint
class NaverMapRouteFragment : Hilt_NaverMapRouteFragment<FragmentNaverMapViewBinding>() {
    override fun bindingInflater(inflater: LayoutInflater, container: ViewGroup?) = FragmentNaverMapViewBinding.inflate(inflater, container, false)
}
