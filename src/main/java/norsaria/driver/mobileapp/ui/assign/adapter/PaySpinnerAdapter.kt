/*
 * Draws a Spinner's string entries with two layouts: the closed spinner shows the chosen entry in
 * one, and the open list shows each entry in the other.
 */
package norsaria.driver.mobileapp.ui.assign.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import norsaria.driver.mobileapp.databinding.ItemComponentInstallmentSpinnerBinding
import norsaria.driver.mobileapp.databinding.ItemSpinnerBinding

/** The pay dialog's spinners (instalments, VANs): the chosen entry, and the entries when open. */
class PaySpinnerAdapter(context: Context, resource: Int, private val items: List<String>) : ArrayAdapter<String>(context, resource, items) {
    /**
     * Inflates a new view on every call and ignores convertView. position indexes items, the same
     * list handed to ArrayAdapter.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        ItemComponentInstallmentSpinnerBinding.inflate(LayoutInflater.from(context), parent, false).apply { item = items[position] }.root

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        ItemSpinnerBinding.inflate(LayoutInflater.from(context), parent, false).apply { item = items[position] }.root
}
