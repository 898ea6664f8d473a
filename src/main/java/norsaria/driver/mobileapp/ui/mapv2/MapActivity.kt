/*
 * Shows the order's route label from the shared app document and hosts one map fragment, chosen by
 * the configured map type.
 */
package norsaria.driver.mobileapp.ui.mapv2

import android.os.Bundle
import android.view.LayoutInflater
import dagger.hilt.android.AndroidEntryPoint
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.ActivityMapBinding
import norsaria.driver.mobileapp.ui.mapv2.fragment.INaviMapFragment
import norsaria.driver.mobileapp.ui.mapv2.fragment.KakaoMapFragment
import norsaria.driver.mobileapp.ui.mapv2.fragment.NaverMapFragment
import norsaria.driver.mobileapp.ui.mapv2.fragment.TMapFragment

/**
 * The map of the company's map type, with the departure and arrival of appDoc.mMapViewOrder;
 * flag_order_type -2 (the drawer's "my locate") shows no order.
 */
@AndroidEntryPoint
class MapActivity : Hilt_MapActivity<ActivityMapBinding>() {
    override fun bindingInflater(inflater: LayoutInflater) = ActivityMapBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val order = appCore.appDoc.mMapViewOrder
        // A missing extra reads as 0L, so only an explicit -2 hides the label; with no order, the
        // label keeps its layout text.
        if (order != null && intent.getLongExtra(getString(R.string.flag_order_type), 0L) != -2L) {
            binding.tvwMapOrder.text = getString(R.string.map_order_points, order.dpt_locate_name, order.arv_locate_name)
        }
        // On recreation the fragment manager restores the earlier fragment, so adding one again
        // would stack a second map.
        if (savedInstanceState == null) {
            // For example, mMapType 3 gives KakaoMapFragment, while 1, 4 or any value outside 2, 3
            // and 5 gives INaviMapFragment.
            val fragment = when (appCore.appDoc.mMapType) {
                2 -> TMapFragment()
                3 -> KakaoMapFragment()
                5 -> NaverMapFragment()
                else -> INaviMapFragment()
            }
            supportFragmentManager.beginTransaction().add(R.id.mapFragment, fragment).commit()
        }
    }
}
