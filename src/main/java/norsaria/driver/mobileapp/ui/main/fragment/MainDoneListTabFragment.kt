/*
 * Shows the done-orders tab. onViewCreated hands the view model's doneList and doneTextSizeFlow to
 * showOrders, with an adapter in ORDER_DONE mode, so rows use the done layout. The click callback
 * is empty, so a tap does nothing, and the map callback keeps its empty default.
 */
package norsaria.driver.mobileapp.ui.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import norsaria.driver.mobileapp.databinding.FragmentMainOrderDoneBinding
import norsaria.driver.mobileapp.ui.base.BaseFragment
import norsaria.driver.mobileapp.ui.main.MainActivity.SCREEN_MODE
import norsaria.driver.mobileapp.ui.main.MainViewModel
import norsaria.driver.mobileapp.ui.main.adapter.OrderListAdapter
import norsaria.driver.mobileapp.ui.main.adapter.showOrders

/** The orders the driver has done since logging in. */
@AndroidEntryPoint
class MainDoneListTabFragment : Hilt_MainDoneListTabFragment<FragmentMainOrderDoneBinding>() {
    /**
     * Shared with the host activity, so this tab reads the same view model state as the other
     * tabs.
     */
    private val viewModel: MainViewModel by activityViewModels()

    override fun bindingInflater(inflater: LayoutInflater, container: ViewGroup?) = FragmentMainOrderDoneBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh adapter is built on each view creation; showOrders also sets its shared-order
        // check.
        showOrders(viewModel, viewModel.doneList, viewModel.doneTextSizeFlow, binding.rvwOrderDone, binding.tvwEmpty, OrderListAdapter(SCREEN_MODE.ORDER_DONE, {}))
    }

    companion object {
        /**
         * The tab position goes into the arguments under "position"; nothing in this class reads
         * it.
         */
        fun newInstance(position: Int): BaseFragment = MainDoneListTabFragment().apply { arguments = bundleOf("position" to position) }
    }
}
