/*
 * Map fragment MapActivity shows for map type 2; the binding is inflated unattached, and the
 * fragment manager places it in the container.
 */
package norsaria.driver.mobileapp.ui.mapv2.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import norsaria.driver.mobileapp.databinding.FragmentTmapBinding

@AndroidEntryPoint
class TMapFragment : Hilt_TMapFragment<FragmentTmapBinding>() {
    override fun bindingInflater(inflater: LayoutInflater, container: ViewGroup?) = FragmentTmapBinding.inflate(inflater, container, false)
}
