/*
 * Area map fragment picked for map type 5. It only inflates its binding, without attaching it to
 * the container, and leaves injection to its Hilt base class.
 */
package norsaria.driver.mobileapp.ui.area.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import norsaria.driver.mobileapp.databinding.FragmentNaverMapViewBinding

@AndroidEntryPoint
class AreaNaverMapFragment : Hilt_AreaNaverMapFragment<FragmentNaverMapViewBinding>() {
    override fun bindingInflater(inflater: LayoutInflater, container: ViewGroup?) = FragmentNaverMapViewBinding.inflate(inflater, container, false)
}
