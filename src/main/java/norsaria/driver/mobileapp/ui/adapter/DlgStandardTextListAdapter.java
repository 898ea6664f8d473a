/*
 * A ListView adapter that shows each pair's value in a list_item_standard_text row and uses the
 * pair's key as the item id. The list is held by reference and is not copied.
 */
package norsaria.driver.mobileapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.object.ObjKeyStringPair;

/** The standard texts offered in the message screens' pick dialog. */
public class DlgStandardTextListAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<ObjKeyStringPair> mList;

    public DlgStandardTextListAdapter(Context context, List<ObjKeyStringPair> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // A position out of range throws from List.get; there is no -1 fallback here.
        return mList.get(position).key;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A convertView that is a TextView is reused. Otherwise the layout is inflated, and its
        // root must itself be a TextView or the cast throws.
        TextView view = convertView instanceof TextView ? (TextView) convertView
                : (TextView) LayoutInflater.from(mContext).inflate(R.layout.list_item_standard_text, parent, false);
        view.setText(mList.get(position).value);
        return view;
    }
}
