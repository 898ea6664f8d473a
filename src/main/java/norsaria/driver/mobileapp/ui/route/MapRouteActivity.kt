/*
 * Hosts the route map. On first creation it picks one map fragment from the company's map type and
 * adds it to the mapFragment container.
 */
package norsaria.driver.mobileapp.ui.route

import android.os.Bundle
import android.view.LayoutInflater
import dagger.hilt.android.AndroidEntryPoint
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.ActivityMapRouteBinding
import norsaria.driver.mobileapp.ui.route.fragment.INaviMapRouteFragment
import norsaria.driver.mobileapp.ui.route.fragment.KakaoMapRouteFragment
import norsaria.driver.mobileapp.ui.route.fragment.NaverMapRouteFragment
import norsaria.driver.mobileapp.ui.route.fragment.TMapRouteFragment

/** The route on the map of the company's map type. */
@AndroidEntryPoint
class MapRouteActivity : Hilt_MapRouteActivity<ActivityMapRouteBinding>() {
    override fun bindingInflater(inflater: LayoutInflater) = ActivityMapRouteBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment it already holds, so adding
        // one again would put a second map in the container.
        if (savedInstanceState == null) {
            // Map type 2 gives TMapRouteFragment, 3 gives KakaoMapRouteFragment and 5 gives
            // NaverMapRouteFragment. Any other value, such as 0, 1 or 4, falls back to
            // INaviMapRouteFragment.
            val fragment = when (appCore.appDoc.mMapType) {
                2 -> TMapRouteFragment()
                3 -> KakaoMapRouteFragment()
                5 -> NaverMapRouteFragment()
                else -> INaviMapRouteFragment()
            }
            supportFragmentManager.beginTransaction().add(R.id.mapFragment, fragment).commit()
        }
    }
}
