/*
 * Area map fragment picked for map type 3. It only inflates its binding, without attaching it to
 * the container, and leaves injection to its Hilt base class.
 */
package norsaria.driver.mobileapp.ui.area.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import norsaria.driver.mobileapp.databinding.FragmentAreaKakaoMapBinding

@AndroidEntryPoint
class AreaKakaoMapFragment : Hilt_AreaKakaoMapFragment<FragmentAreaKakaoMapBinding>() {
    override fun bindingInflater(inflater: LayoutInflater, container: ViewGroup?) = FragmentAreaKakaoMapBinding.inflate(inflater, container, false)
}
