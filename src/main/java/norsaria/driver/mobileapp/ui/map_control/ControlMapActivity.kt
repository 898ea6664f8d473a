/*
 * Hosts one control map fragment, chosen by the app document's map type and added to the
 * mapFragment container. Type 2 gives ControlDriverTMApFragment, 3 gives
 * ControlDriverKakaoMapFragment, 5 gives ControlDriverNaverFragment, and any other value, 4 for
 * example, gives ControlDriverInaviFragment. Hilt fills two coroutine contexts, told apart by
 * their qualifiers.
 */
package norsaria.driver.mobileapp.ui.map_control

import android.os.Bundle
import android.view.LayoutInflater
import dagger.hilt.android.AndroidEntryPoint
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.ActivityControlMapBinding
import norsaria.driver.mobileapp.di.IoDispatcher
import norsaria.driver.mobileapp.di.MainDispatcher
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverInaviFragment
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverKakaoMapFragment
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverNaverFragment
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverTMApFragment
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/** The company's drivers, on the map of the company's map type. */
@AndroidEntryPoint
class ControlMapActivity : Hilt_ControlMapActivity<ActivityControlMapBinding>() {
    /**
     * lateinit, so reading it before Hilt injects throws. Injection runs when the context becomes
     * available, which is before onCreate.
     */
    @Inject
    @IoDispatcher
    lateinit var ioContext: CoroutineContext

    @Inject
    @MainDispatcher
    lateinit var mainContext: CoroutineContext

    override fun bindingInflater(inflater: LayoutInflater) = ActivityControlMapBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation. After a recreation the fragment manager restores the map
        // fragment already added, so adding again would stack a second map.
        if (savedInstanceState == null) {
            val fragment = when (appCore.appDoc.mMapType) {
                2 -> ControlDriverTMApFragment()
                3 -> ControlDriverKakaoMapFragment()
                5 -> ControlDriverNaverFragment()
                else -> ControlDriverInaviFragment()
            }
            supportFragmentManager.beginTransaction().add(R.id.mapFragment, fragment).commit()
        }
    }
}
