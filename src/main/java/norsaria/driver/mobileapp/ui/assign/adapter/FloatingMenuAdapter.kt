/*
 * Lists the assign screen's quick-menu entries. Submitted lists are compared through Diff, each
 * row binds its FloatingMenuItem by data binding, and a tap passes that item to the listener.
 */
package norsaria.driver.mobileapp.ui.assign.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.driver.mobileapp.databinding.ItemFloatingBinding
import norsaria.driver.mobileapp.ui.assign.model.FloatingMenuModel

/** The assign screen's quick menu entries. */
class FloatingMenuAdapter(private val listener: FloatingMenuAdapterListener) :
    ListAdapter<FloatingMenuModel.FloatingMenuItem, FloatingMenuAdapter.Holder>(Diff) {
    interface FloatingMenuAdapterListener {
        fun onFloatingMenuItemClick(it: FloatingMenuModel.FloatingMenuItem?)
    }

    class Holder(val binding: ItemFloatingBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemFloatingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.binding.item = item
        /**
         * Applies the binding at once, so a recycled row never shows its previous item for a
         * frame.
         */
        holder.binding.executePendingBindings()
        /**
         * The lambda captures the item of this bind, and the next bind of the row replaces it.
         */
        holder.binding.root.setOnClickListener { listener.onFloatingMenuItemClick(item) }
    }

    private object Diff : DiffUtil.ItemCallback<FloatingMenuModel.FloatingMenuItem>() {
        /**
         * An entry keeps its row while menu matches. If any other field differs,
         * areContentsTheSame fails and that row is rebound in place.
         */
        override fun areItemsTheSame(a: FloatingMenuModel.FloatingMenuItem, b: FloatingMenuModel.FloatingMenuItem) = a.menu == b.menu
        override fun areContentsTheSame(a: FloatingMenuModel.FloatingMenuItem, b: FloatingMenuModel.FloatingMenuItem) = a == b
    }
}
