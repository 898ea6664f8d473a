/*
 * Shows FragmentINaviMapViewBinding as its view. Injection, context wrapping and the view-model
 * factory come from Hilt_AssignINaviMapFragment, and newInstance builds the fragment with no
 * arguments.
 */
package norsaria.driver.mobileapp.ui.assign.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import norsaria.driver.mobileapp.databinding.FragmentINaviMapViewBinding

@AndroidEntryPoint
class AssignINaviMapFragment : Hilt_AssignINaviMapFragment<FragmentINaviMapViewBinding>() {
    override fun bindingInflater(inflater: LayoutInflater, container: ViewGroup?) = FragmentINaviMapViewBinding.inflate(inflater, container, false)

    companion object {
        fun newInstance() = AssignINaviMapFragment()
    }
}
