/*
 * Fills a tab with the driver's running orders and opens an order screen on a tap. onViewCreated
 * hands several things to showOrders: the shared view model's run list and text size flow, the
 * tab's recycler and empty-state views, and an ORDER_RUN adapter. The adapter's tap callback
 * starts the screen for the tapped order.
 */
package norsaria.driver.mobileapp.ui.main.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.FragmentMainOrderRunBinding
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.base.BaseActivity
import norsaria.driver.mobileapp.ui.base.BaseFragment
import norsaria.driver.mobileapp.ui.main.MainActivity.SCREEN_MODE
import norsaria.driver.mobileapp.ui.main.MainViewModel
import norsaria.driver.mobileapp.ui.main.adapter.OrderListAdapter
import norsaria.driver.mobileapp.ui.main.adapter.showOrders

/** The driver's running orders; a tap opens the order's screen. */
@AndroidEntryPoint
class MainRunListTabFragment : Hilt_MainRunListTabFragment<FragmentMainOrderRunBinding>() {
    /**
     * Scoped to the host activity, so this is the same MainViewModel the activity and its other
     * fragments get.
     */
    private val viewModel: MainViewModel by activityViewModels()

    override fun bindingInflater(inflater: LayoutInflater, container: ViewGroup?) = FragmentMainOrderRunBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showOrders(viewModel, viewModel.runList, viewModel.runTextSizeFlow, binding.rvwOrderRun, binding.tvwEmpty, OrderListAdapter(SCREEN_MODE.ORDER_RUN, { order ->
            val activity = requireActivity() as BaseActivity<*>
            // The screen class is picked from the app option and the login's isOldAssignView. The
            // order id goes under the key_id string, so the opened screen must read it with that
            // same key.
            activity.startActivityWithFadeInOut(Intent(activity, TsUtil.getOrderClass(getAppCore().appDoc.mOption, viewModel.loginInfo.isOldAssignView, false))
                .putExtra(getString(R.string.key_id), order.orderId))
        }))
    }

    companion object {
        /**
         * The position is kept in the arguments bundle, which the system restores when it
         * recreates the fragment.
         */
        fun newInstance(position: Int): BaseFragment = MainRunListTabFragment().apply { arguments = bundleOf("position" to position) }
    }
}
