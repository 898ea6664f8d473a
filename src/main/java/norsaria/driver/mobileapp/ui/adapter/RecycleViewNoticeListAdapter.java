/*
 * Shows notices as rows with their head and reg_date, read from a copy that the adapter owns.
 * clearItem and addItem change that copy without notifying the RecyclerView, so the caller must
 * call a notify method after refilling it. Row clicks report the current position, which getItemAt
 * turns back into an item or null.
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
import norsaria.driver.mobileapp.object.ObjNoticeList;

/** The notice board's rows (head and date); a tapped row is told to the listener by its position. */
public class RecycleViewNoticeListAdapter extends RecyclerView.Adapter<RecycleViewNoticeListAdapter.ViewHolder> {
    public interface OnEntryClickListener {
        void onEntryClick(View v, int viewType, int pos);
    }

    private final Context mContext;
    /**
     * This copy is owned by the adapter and is what every count and bind reads.
     */
    private final ArrayList<ObjNoticeList.Item> mList = new ArrayList<>();
    private OnEntryClickListener mListener;

    public RecycleViewNoticeListAdapter(Context context, ArrayList<ObjNoticeList.Item> list) {
        mContext = context;
        // The rows are copied, so later changes to the caller's list are not seen here.
        if (list != null) mList.addAll(list);
    }

    public void setOnEntryClickListener(OnEntryClickListener listener) {
        mListener = listener;
    }

    public ObjNoticeList.Item getItemAt(int pos) {
        return pos >= 0 && pos < mList.size() ? mList.get(pos) : null;
    }

    public void clearItem() {
        // There is no notify call here. Until the caller sends one, the RecyclerView still counts
        // the old rows.
        mList.clear();
    }

    public void addItem(ObjNoticeList.Item item) {
        // Appends to the end. A duplicate item is added again and shows as a second row.
        mList.add(item);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.rv_item_notice, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ObjNoticeList.Item item = mList.get(position);
        holder.head.setText(item.head);
        holder.date.setText(item.reg_date);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final TextView head, date;

        ViewHolder(View view) {
            super(view);
            // The views are looked up once per holder and reused on every bind.
            head = view.findViewById(R.id.tvw_notice_head);
            date = view.findViewById(R.id.tvw_notice_date);
            view.setOnClickListener(v -> {
                // mListener is read at click time, so setting the listener after rows exist still
                // takes effect.
                if (mListener != null) mListener.onEntryClick(v, getItemViewType(), getBindingAdapterPosition());
            });
        }
    }
}
