/*
 * A ListView adapter that shows each pair's value as a row and uses the pair's key as the item id.
 * It reuses a recycled row's data binding when the row has one and inflates a new row otherwise.
 */
package norsaria.driver.mobileapp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import norsaria.driver.mobileapp.databinding.ListItemKeyValueBinding
import norsaria.driver.mobileapp.`object`.ObjKeyStringPair

/** A ListView pick list of key/label pairs; an item's id is its key. */
class DlgKeyStringPairAdapter(private val context: Context, private val list: List<ObjKeyStringPair>) : BaseAdapter() {
    override fun getCount() = list.size

    override fun getItem(position: Int) = list[position]

    /**
     * A position outside the list gives -1 instead of throwing.
     */
    override fun getItemId(position: Int) = list.getOrNull(position)?.key?.toLong() ?: -1L

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // getBinding returns null for a view with no binding attached. In that case a new row is
        // inflated instead of reusing convertView.
        val binding = convertView?.let { DataBindingUtil.getBinding<ListItemKeyValueBinding>(it) }
            ?: ListItemKeyValueBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.tvwValue.text = list[position].value
        return binding.root
    }
}
