/*
 * Area map fragment for every map type other than 3 and 5. It only inflates its binding, without
 * attaching it to the container, and leaves injection to its Hilt base class.
 */
package norsaria.driver.mobileapp.ui.area.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import norsaria.driver.mobileapp.databinding.FragmentAreaINaviMapBinding

@AndroidEntryPoint
class AreaINaviMapFragment : Hilt_AreaINaviMapFragment<FragmentAreaINaviMapBinding>() {
    override fun bindingInflater(inflater: LayoutInflater, container: ViewGroup?) = FragmentAreaINaviMapBinding.inflate(inflater, container, false)
}
