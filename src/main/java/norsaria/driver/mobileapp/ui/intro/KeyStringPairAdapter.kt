/*
 * Shows a list of integer-keyed string pairs and hands the tapped pair back to the caller.
 * DiffUtil treats two pairs as the same row when their integer keys match, and rebinds that row
 * only when the string also differs. Each row displays only the string part, while the click
 * callback passed to the constructor receives the whole pair.
 */
package norsaria.driver.mobileapp.ui.intro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.driver.mobileapp.databinding.ItemKeyValueBinding

class KeyStringPairAdapter (private val onClick:(Pair<Int,String>)->Unit)
    : ListAdapter<Pair<Int,String>, RecyclerView.ViewHolder>(KeyStringPairDiffUtil) {

    companion object {
        val KeyStringPairDiffUtil = object : DiffUtil.ItemCallback<Pair<Int,String>>() {
            override fun areItemsTheSame(oldItem: Pair<Int,String>, newItem: Pair<Int,String>): Boolean {
                // Row identity is the integer key alone, so a pair whose text changes but keeps
                // its key is updated in place instead of being removed and re-added.
                return oldItem.first == newItem.first
            }
            override fun areContentsTheSame( oldItem: Pair<Int,String>, newItem: Pair<Int,String>): Boolean {
                // DiffUtil calls this only after areItemsTheSame returned true, so the text
                // comparison decides whether the row is rebound.
                return (oldItem.first == newItem.first) && (oldItem.second == newItem.second)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding  = ItemKeyValueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The holder is always a ViewHolder because onCreateViewHolder creates nothing else, so
        // the type check only satisfies the generic signature.
        if(holder is ViewHolder) holder.bind(item)
    }

    inner class ViewHolder(private val binding: ItemKeyValueBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // The position is NO_POSITION while a row is being removed or before layout, and
                // calling getItem with it would throw, so such clicks are dropped.
                if(position != RecyclerView.NO_POSITION){
                    val item = getItem(position)
                    onClick(item)
                }
            }
        }
        fun bind(item: Pair<Int,String>) {
            with(binding) {
                tvwValue.text = item.second
            }
        }
    }
}
