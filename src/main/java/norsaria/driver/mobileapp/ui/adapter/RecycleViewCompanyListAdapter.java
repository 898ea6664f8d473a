/*
 * Lists company names in rv_item_company rows, whose root must be a TextView. The click handler is
 * set once per view holder and reports the holder's current adapter position, so the listener can
 * recover the company with getItemAt. setList swaps in a whole new list and redraws it. A null
 * list is treated as empty.
 */
package norsaria.driver.mobileapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.object.ObjCompanyList;

/** The companies a message can go to, by name; a tapped row is told to the listener by its position. */
public class RecycleViewCompanyListAdapter extends RecyclerView.Adapter<RecycleViewCompanyListAdapter.ViewHolder> {
    public interface OnEntryClickListener {
        void onEntryClick(View v, int view_type, int position);
    }

    private final Context mContext;
    private ArrayList<ObjCompanyList.Item> mList;
    private OnEntryClickListener mListener;

    public RecycleViewCompanyListAdapter(Context context, ArrayList<ObjCompanyList.Item> list) {
        mContext = context;
        // A null list becomes an empty one, so getItemCount and getItemAt never see null.
        mList = list == null ? new ArrayList<>() : list;
    }

    public void setList(ArrayList<ObjCompanyList.Item> list) {
        mList = list == null ? new ArrayList<>() : list;
        // Redraws every row because no finer change is known for a swapped-in list.
        notifyDataSetChanged();
    }

    public void setOnEntryClickListener(OnEntryClickListener listener) {
        mListener = listener;
    }

    public ObjCompanyList.Item getItemAt(int position) {
        // Returns null instead of throwing for -1 or for any index past the end.
        return position >= 0 && position < mList.size() ? mList.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.rv_item_company, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(mList.get(position).company_name);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View view) {
            super(view);
            view.setOnClickListener(v -> {
                // getBindingAdapterPosition gives -1 when the row is no longer bound, and
                // getItemAt turns that into null.
                if (mListener != null) mListener.onEntryClick(v, getItemViewType(), getBindingAdapterPosition());
            });
        }
    }
}
