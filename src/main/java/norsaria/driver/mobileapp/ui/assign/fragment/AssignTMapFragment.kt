/*
 * Shows FragmentTmapBinding as its view. Hilt_AssignTMapFragment supplies injection, context
 * wrapping and the view-model factory, and newInstance takes no arguments.
 */
package norsaria.driver.mobileapp.ui.assign.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import norsaria.driver.mobileapp.databinding.FragmentTmapBinding

@AndroidEntryPoint
class AssignTMapFragment : Hilt_AssignTMapFragment<FragmentTmapBinding>() {
    override fun bindingInflater(inflater: LayoutInflater, container: ViewGroup?) = FragmentTmapBinding.inflate(inflater, container, false)

    companion object {
        fun newInstance() = AssignTMapFragment()
    }
}
