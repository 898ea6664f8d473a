/*
 * Shows FragmentKakaoMapBinding as its view. Hilt_AssignKakaoFragment supplies injection, context
 * wrapping and the view-model factory, and newInstance takes no arguments.
 */
package norsaria.driver.mobileapp.ui.assign.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import norsaria.driver.mobileapp.databinding.FragmentKakaoMapBinding

@AndroidEntryPoint
class AssignKakaoFragment : Hilt_AssignKakaoFragment<FragmentKakaoMapBinding>() {
    override fun bindingInflater(inflater: LayoutInflater, container: ViewGroup?) = FragmentKakaoMapBinding.inflate(inflater, container, false)

    companion object {
        fun newInstance() = AssignKakaoFragment()
    }
}
