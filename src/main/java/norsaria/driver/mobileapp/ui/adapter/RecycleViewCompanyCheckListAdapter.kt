/*
 * Shows each company as a CheckBox built in code and writes the checked state straight back into
 * the item's is_show, so the passed list itself holds the user's choices. When isShare is true,
 * each name gets a (공유) suffix.
 */
package norsaria.driver.mobileapp.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import norsaria.driver.mobileapp.`object`.ObjCompanyList

/** The companies to pick in the company filter; a row's box is its is_show. */
class RecycleViewCompanyCheckListAdapter(private val context: Context, val list: ArrayList<ObjCompanyList.Item>, private val isShare: Boolean) :
    RecyclerView.Adapter<RecycleViewCompanyCheckListAdapter.ViewHolder>() {
    class ViewHolder(val check: CheckBox) : RecyclerView.ViewHolder(check)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(CheckBox(context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        textSize = 15f
    })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // The listener is cleared before isChecked is set. Otherwise a recycled box would write
        // the new row's state into the previous row's item.
        holder.check.setOnCheckedChangeListener(null)
        holder.check.text = if (isShare) "${item.company_name} (공유)" else item.company_name
        holder.check.isChecked = item.is_show
        // The listener is bound to this row's item, so a tap changes only that item's is_show.
        holder.check.setOnCheckedChangeListener { _, checked -> item.is_show = checked }
    }

    override fun getItemCount() = list.size
}
