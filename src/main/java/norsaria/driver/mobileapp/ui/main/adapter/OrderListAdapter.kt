package norsaria.driver.mobileapp.ui.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.databinding.RvItemMainOrderDoneBinding
import norsaria.driver.mobileapp.databinding.RvItemMainOrderListBinding
import norsaria.driver.mobileapp.databinding.RvItemMainOrderRunBinding
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.ui.base.BaseBindingFragment
import norsaria.driver.mobileapp.ui.main.MainActivity.SCREEN_MODE
import java.util.Locale

/** The rows of the new (ORDER_LIST), running (ORDER_RUN) or done (ORDER_DONE) orders. */
class OrderListAdapter(
    private val mode: SCREEN_MODE,
    private val onClick: (OrderModel.Order) -> Unit,
    private val onMap: (OrderModel.Order) -> Unit = {}
) : RecyclerView.Adapter<OrderListAdapter.ViewHolder>() {
    var items: List<OrderModel.Order> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(when (mode) {
            SCREEN_MODE.ORDER_RUN -> RvItemMainOrderRunBinding.inflate(inflater, parent, false)
            SCREEN_MODE.ORDER_DONE -> RvItemMainOrderDoneBinding.inflate(inflater, parent, false)
            else -> RvItemMainOrderListBinding.inflate(inflater, parent, false)
        })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val o = items[position]
        val cost = o.getCustomerPayTypeString(false) + " · 배달료 " + o.getCalculationShopCost()
        when (val b = holder.binding) {
            is RvItemMainOrderListBinding -> {
                b.tvwShopName.text = o.shopName
                b.tvwDistance.text = String.format(Locale.KOREA, "%.1fkm", o.distance / 1000.0)
                b.tvwArvLocate.text = o.arvLocateName
                b.tvwCost.text = cost
                b.tvwCompany.text = o.companyName
                b.btnMap.setOnClickListener { onMap(o) }
            }
            is RvItemMainOrderRunBinding -> {
                b.tvwState.setText(ObjOrder.getStateStringId(o.stateCd))
                b.tvwShopName.text = o.shopName
                b.tvwArvLocate.text = o.arvLocateName
                b.tvwCost.text = cost
            }
            is RvItemMainOrderDoneBinding -> {
                b.tvwShopName.text = o.shopName
                b.tvwArvLocate.text = o.arvLocateName
                b.tvwCost.text = cost
            }
        }
        holder.binding.root.setOnClickListener { onClick(o) }
    }

    override fun getItemCount() = items.size
}

/** Shows a list of the main view model in a tab, with its empty text while it has no order. */
fun BaseBindingFragment<*>.showOrders(orders: StateFlow<List<OrderModel.Order>>, list: RecyclerView, empty: View, adapter: OrderListAdapter) {
    list.layoutManager = LinearLayoutManager(requireContext())
    list.adapter = adapter
    viewLifecycleOwner.lifecycleScope.launch(mainContext) {
        orders.collect {
            adapter.items = it
            empty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
