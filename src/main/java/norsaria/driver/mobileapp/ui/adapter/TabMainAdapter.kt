/*
 * Feeds the main pager. The page count is the size of the map, and page N is the fragment stored
 * under SCREEN_MODE.fromOrdinal(N).
 */
package norsaria.driver.mobileapp.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import norsaria.driver.mobileapp.ui.base.BaseFragment
import norsaria.driver.mobileapp.ui.main.MainActivity.SCREEN_MODE

/** The main screen's pages, one per SCREEN_MODE in ordinal order. */
class TabMainAdapter(fm: FragmentManager, private val fragments: HashMap<SCREEN_MODE, BaseFragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = fragments.size

    /**
     * getValue throws when the map has no fragment for that mode, so every ordinal below the map's
     * size needs an entry.
     */
    override fun getItem(position: Int): Fragment = fragments.getValue(SCREEN_MODE.fromOrdinal(position))
}
