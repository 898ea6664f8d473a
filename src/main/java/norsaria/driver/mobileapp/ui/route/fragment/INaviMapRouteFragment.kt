/*
 * Route fragment whose view is a FragmentINaviMapViewBinding, inflated without attaching to the
 * container. Hilt fills it through the base class it extends.
 */
package norsaria.driver.mobileapp.ui.route.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import norsaria.driver.mobileapp.databinding.FragmentINaviMapViewBinding

@AndroidEntryPoint
class INaviMapRouteFragment : Hilt_INaviMapRouteFragment<FragmentINaviMapViewBinding>() {
    override fun bindingInflater(inflater: LayoutInflater, container: ViewGroup?) = FragmentINaviMapViewBinding.inflate(inflater, container, false)
}
