/*
 * Inflates FragmentControlDriverNaverBinding and returns its root. It passes false because the
 * fragment manager adds the returned view itself. Injection comes from the Hilt base class.
 */
package norsaria.driver.mobileapp.ui.map_control.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import norsaria.driver.mobileapp.databinding.FragmentControlDriverNaverBinding

@AndroidEntryPoint
class ControlDriverNaverFragment : Hilt_ControlDriverNaverFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentControlDriverNaverBinding.inflate(inflater, container, false).root
}
