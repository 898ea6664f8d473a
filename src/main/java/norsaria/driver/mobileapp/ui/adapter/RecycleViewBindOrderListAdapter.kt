/*
 * A ListAdapter over the orders of a bundle. It shows each order's shop and arrival place and
 * sends its call and navigation button taps to the listener. New data arrives through submitList.
 * DiffUtil matches rows by orderId and treats a row as changed only when stateCd differs.
 */
package norsaria.driver.mobileapp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.driver.mobileapp.databinding.RvItemBindOrderBinding
import norsaria.driver.mobileapp.model.OrderModel

/** The orders of a bundle, each with a call and a navigation button (to its arrival, "arv"). */
class RecycleViewBindOrderListAdapter(private val listener: RecycleViewBindOrderClickListener) :
    ListAdapter<OrderModel.Order, RecycleViewBindOrderListAdapter.ViewHolder>(object : DiffUtil.ItemCallback<OrderModel.Order>() {
        override fun areItemsTheSame(oldItem: OrderModel.Order, newItem: OrderModel.Order) = oldItem.orderId == newItem.orderId
        /**
         * Only stateCd is compared, so an order whose shop or arrival name changes while its state
         * stays the same is not rebound.
         */
        override fun areContentsTheSame(oldItem: OrderModel.Order, newItem: OrderModel.Order) = oldItem.stateCd == newItem.stateCd
    }) {
    interface RecycleViewBindOrderClickListener {
        fun onListItemCallButtonClick(data: OrderModel.Order?)
        fun onListItemNavigationButtonClick(requestKey: String?, data: OrderModel.Order?)
    }

    class ViewHolder(val binding: RvItemBindOrderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RvItemBindOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.tvwShopName.text = item.shopName
        holder.binding.tvwArvLocate.text = item.arvLocateName
        holder.binding.btnCall.setOnClickListener { listener.onListItemCallButtonClick(item) }
        /**
         * The navigation button always passes the key "arv", so it targets the order's arrival
         * place.
         */
        holder.binding.btnNavi.setOnClickListener { listener.onListItemNavigationButtonClick("arv", item) }
    }
}
