/*
 * Shows FragmentNaverMapViewBinding as its view. Injection, context wrapping and the view-model
 * factory come from Hilt_AssignNaverMapFragment, and newInstance builds the fragment with no
 * arguments.
 */
package norsaria.driver.mobileapp.ui.assign.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import norsaria.driver.mobileapp.databinding.FragmentNaverMapViewBinding

@AndroidEntryPoint
class AssignNaverMapFragment : Hilt_AssignNaverMapFragment<FragmentNaverMapViewBinding>() {
    override fun bindingInflater(inflater: LayoutInflater, container: ViewGroup?) = FragmentNaverMapViewBinding.inflate(inflater, container, false)

    companion object {
        fun newInstance() = AssignNaverMapFragment()
    }
}
