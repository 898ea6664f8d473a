/*
 * Shows the driver's area on one of three map fragments, picked by the company's map type in
 * appCore.appDoc.mMapType and placed in the mapFragment container.
 */
package norsaria.driver.mobileapp.ui.area

import android.os.Bundle
import android.view.LayoutInflater
import dagger.hilt.android.AndroidEntryPoint
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.ActivityAreaMapBinding
import norsaria.driver.mobileapp.ui.area.fragment.AreaINaviMapFragment
import norsaria.driver.mobileapp.ui.area.fragment.AreaKakaoMapFragment
import norsaria.driver.mobileapp.ui.area.fragment.AreaNaverMapFragment

/** The driver's area, on the map of the company's map type. */
@AndroidEntryPoint
class AreaMapActivity : Hilt_AreaMapActivity<ActivityAreaMapBinding>() {
    override fun bindingInflater(inflater: LayoutInflater) = ActivityAreaMapBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the one already added, and adding again would stack a second map on it.
        if (savedInstanceState == null) {
            // Map type 3 and map type 5 each pick their own fragment. Any other value, 0 included,
            // gets AreaINaviMapFragment.
            val fragment = when (appCore.appDoc.mMapType) {
                3 -> AreaKakaoMapFragment()
                5 -> AreaNaverMapFragment()
                else -> AreaINaviMapFragment()
            }
            supportFragmentManager.beginTransaction().add(R.id.mapFragment, fragment).commit()
        }
    }
}
