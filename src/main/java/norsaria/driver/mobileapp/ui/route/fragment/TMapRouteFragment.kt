/*
 * Route fragment whose view is a FragmentTmapBinding, inflated without attaching to the container.
 * Injection runs in Hilt_TMapRouteFragment.
 */
package norsaria.driver.mobileapp.ui.route.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import norsaria.driver.mobileapp.databinding.FragmentTmapBinding

@AndroidEntryPoint
class TMapRouteFragment : Hilt_TMapRouteFragment<FragmentTmapBinding>() {
    override fun bindingInflater(inflater: LayoutInflater, container: ViewGroup?) = FragmentTmapBinding.inflate(inflater, container, false)
}
