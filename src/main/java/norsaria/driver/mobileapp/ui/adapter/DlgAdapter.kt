package norsaria.driver.mobileapp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import norsaria.driver.mobileapp.databinding.ItemKeyValueBinding
import norsaria.driver.mobileapp.model.DialogItem

/** A pick list of DialogItems; a tap hands the item to onClick. */
class DlgAdapter(private val list: List<DialogItem>, private val onClick: (DialogItem) -> Unit) :
    RecyclerView.Adapter<DlgAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemKeyValueBinding) : RecyclerView.ViewHolder(binding.root)

    /** The assign screen's pick lists: the index picked in the list and the item's key and label. */
    interface DialogItemListener {
        fun onSelectItemListener(index: Int, isDialog: Boolean, arrSize: Int, objKey: Int, objKeyStr: String, objKeyFloat: Float, cancel: Boolean)
    }

    constructor(list: List<*>, listener: DialogItemListener) : this(list.filterIsInstance<DialogItem>(), { item ->
        listener.onSelectItemListener(list.indexOf(item), true, list.size, item.key, item.label, item.key.toFloat(), false)
    })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemKeyValueBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tvwValue.text = item.label
        holder.binding.root.setOnClickListener { onClick(item) }
    }

    override fun getItemCount() = list.size
}
