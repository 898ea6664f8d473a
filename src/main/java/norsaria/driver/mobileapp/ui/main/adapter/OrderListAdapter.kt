/*
 * Lists orders in a RecyclerView with one of three row layouts, chosen by the screen mode. The
 * top-level showOrders wires such a list to a fragment. It sets the layout manager and adapter,
 * then collects the order flow combined with a text size flow and the view model's shared-order
 * colour flow. Size and colour are pushed into the adapter before the items are replaced.
 * Replacing items rebinds every row, and each bind fills the layout's views, styles them through
 * the ViewHolder and routes taps to the given callbacks.
 */
package norsaria.driver.mobileapp.ui.main.adapter

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.RvItemMainOrderDoneBinding
import norsaria.driver.mobileapp.databinding.RvItemMainOrderListBinding
import norsaria.driver.mobileapp.databinding.RvItemMainOrderRunBinding
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.ui.base.BaseBindingFragment
import norsaria.driver.mobileapp.ui.main.MainActivity.SCREEN_MODE
import norsaria.driver.mobileapp.ui.main.MainViewModel
import java.util.Locale

/** The rows of the new (ORDER_LIST), running (ORDER_RUN) or done (ORDER_DONE) orders. */
class OrderListAdapter(
    private val mode: SCREEN_MODE,
    private val onClick: (OrderModel.Order) -> Unit,
    private val onMap: (OrderModel.Order) -> Unit = {}
) : RecyclerView.Adapter<OrderListAdapter.ViewHolder>() {
    // Assigning a list redraws every row with notifyDataSetChanged, with no diffing, so each
    // emission collected in showOrders rebinds the whole list.
    var items: List<OrderModel.Order> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** The settings the rows draw with: a text size in dp and the shared orders' colour (0 keeps the layout's). */
    var textSize = 0
    var shareColor = 0
    // Decides per order whether the shared colour applies; the default marks no order shared, and
    // showOrders replaces it with a view model check.
    var isShared: (OrderModel.Order) -> Boolean = { false }

    // Caches the three text views found in every row layout, with their original sizes and colour,
    // so style() can return a recycled row to the layout's look. Each of the three layouts must
    // contain views with these ids.
    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        private val texts = intArrayOf(R.id.tvwShopName, R.id.tvwArvLocate, R.id.tvwCost).map { binding.root.findViewById<TextView>(it) }
        /**
         * TextView.textSize reads back in pixels, which is why style() restores these values with
         * COMPLEX_UNIT_PX.
         */
        private val layoutSizes = texts.map { it.textSize }
        private val layoutColor = texts[0].textColors

        /**
         * A positive size is taken as dp, so 18 sets 18dp on all three texts; 0 or less restores
         * the cached pixel sizes. Only the shop name text takes the colour, and 0 restores its
         * layout colours.
         */
        fun style(size: Int, color: Int) {
            texts.forEachIndexed { i, text ->
                if (0 < size) text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size.toFloat()) else text.setTextSize(TypedValue.COMPLEX_UNIT_PX, layoutSizes[i])
            }
            if (0 != color) texts[0].setTextColor(color) else texts[0].setTextColor(layoutColor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // ORDER_LIST and any other mode fall to the list layout, the only one here with distance,
        // company and a map button.
        return ViewHolder(when (mode) {
            SCREEN_MODE.ORDER_RUN -> RvItemMainOrderRunBinding.inflate(inflater, parent, false)
            SCREEN_MODE.ORDER_DONE -> RvItemMainOrderDoneBinding.inflate(inflater, parent, false)
            else -> RvItemMainOrderListBinding.inflate(inflater, parent, false)
        })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = items[position]
        // Pay type text and shop cost joined by a fixed label; the same text fills the cost view
        // in all three layouts.
        val cost = order.getCustomerPayTypeString(false) + " · 배달료 " + order.getCalculationShopCost()
        when (val b = holder.binding) {
            is RvItemMainOrderListBinding -> {
                b.tvwShopName.text = order.shopName
                // distance is treated as metres: 2500 becomes 2.5 and shows as "2.5km" with one
                // decimal. The fixed Locale.KOREA keeps the decimal mark a dot whatever the device
                // locale.
                b.tvwDistance.text = String.format(Locale.KOREA, "%.1fkm", order.distance / 1000.0)
                b.tvwArvLocate.text = order.arvLocateName
                b.tvwCost.text = cost
                b.tvwCompany.text = order.companyName
                b.btnMap.setOnClickListener { onMap(order) }
            }
            is RvItemMainOrderRunBinding -> {
                b.tvwState.setText(ObjOrder.getStateStringId(order.stateCd))
                b.tvwShopName.text = order.shopName
                b.tvwArvLocate.text = order.arvLocateName
                b.tvwCost.text = cost
            }
            is RvItemMainOrderDoneBinding -> {
                b.tvwShopName.text = order.shopName
                b.tvwArvLocate.text = order.arvLocateName
                b.tvwCost.text = cost
            }
        }
        // Styling runs on every bind, not only at creation, because a recycled holder still
        // carries the previous order's size and colour.
        holder.style(textSize, if (isShared(order)) shareColor else 0)
        // Set again on each bind so a recycled row reports the order it now shows.
        holder.binding.root.setOnClickListener { onClick(order) }
    }

    override fun getItemCount() = items.size
}

/** Shows a list of the main view model in a tab, drawn with its text size, with its empty text while it has no order. */
fun BaseBindingFragment<*>.showOrders(vm: MainViewModel, orders: StateFlow<List<OrderModel.Order>>, textSize: StateFlow<Int>, list: RecyclerView,
                                      empty: View, adapter: OrderListAdapter) {
    // Uses requireContext and viewLifecycleOwner, so it must be called from onViewCreated or
    // later; the collection stops when the view is destroyed.
    list.layoutManager = LinearLayoutManager(requireContext())
    list.adapter = adapter
    // Evaluated at bind time, so a change in which companies are shared shows only on the next
    // rebind.
    adapter.isShared = { vm.isShareOrder(it.companyId) }
    viewLifecycleOwner.lifecycleScope.launch(mainContext) {
        // combine waits for a first value from each flow, then re-emits when any of them changes;
        // a size or colour change alone reassigns the same list and redraws all rows.
        combine(orders, textSize, vm.shareOrderColorFlow) { items, size, color ->
            adapter.textSize = size
            adapter.shareColor = color
            items
        }.collect {
            adapter.items = it
            // The empty view is shown only for an empty list and hidden otherwise.
            empty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
