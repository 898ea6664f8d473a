/*
 * A generic RecyclerView adapter whose rows are plain TextViews built in code. The label function
 * turns each item into its row text, and a tap passes the item to onClick. setListItem replaces
 * the whole list and redraws every row.
 */
package norsaria.driver.mobileapp.ui.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import norsaria.driver.mobileapp.R

/** A pick list of one-line rows in a dialog; a tap hands the row's item on. */
open class TextRowAdapter<T>(private var items: List<T>, private val label: (T) -> String, private val onClick: (T) -> Unit) :
    RecyclerView.Adapter<TextRowAdapter.Holder>() {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    @SuppressLint("NotifyDataSetChanged")
    fun setListItem(list: List<T>) {
        items = list
        /**
         * Redraws every row because the new list may differ in any way from the old one.
         */
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Supplies a vertical LinearLayoutManager only when the RecyclerView has none, so a layout
        // manager the caller set stays in place.
        if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply {
        // Converts 14dp to pixels; at a density of 3.0 this gives 42 px of padding on each side.
        val pad = (14 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        textSize = 16f
        setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = label(item)
        // The listener is set again on each bind, so a recycled TextView always reports the item
        // it currently shows.
        holder.text.setOnClickListener { onClick(item) }
    }
}
